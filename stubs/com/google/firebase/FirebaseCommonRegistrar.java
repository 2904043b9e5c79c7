// Stand-in for a helper of Firebase Common's FirebaseCommonRegistrar, which the library keeps
// private: called members only, plain.
// safeValue() makes a value safe to report as a library version: spaces and slashes become underscores.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
