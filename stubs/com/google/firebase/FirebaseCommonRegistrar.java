// Stand-in for Firebase Common's FirebaseCommonRegistrar, which is not served here: called members only, plain.
// a() makes a value safe to report as a library version: spaces and slashes become underscores.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
