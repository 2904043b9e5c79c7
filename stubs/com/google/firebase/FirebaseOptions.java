// Stand-in for FirebaseOptions (see FirebaseApp): called members only.
package com.google.firebase;

public class FirebaseOptions {
    public String gcmSenderId;
    public String applicationId;
}
