// Stand-in for the AdMob class merged into NativeAdController (play-services-ads is Google's
// Maven only, not served here): called members only.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public enum PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }
}
