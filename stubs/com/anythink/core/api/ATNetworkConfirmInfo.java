// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: called members only. Every load
// reports no fill through its listener, on the main thread after the call returns; no ad is ever ready.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
