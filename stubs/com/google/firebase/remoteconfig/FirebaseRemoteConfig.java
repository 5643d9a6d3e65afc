package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config. No server is reached and no defaults are set, so it holds
 * no values: getString answers "", as the real one does for a key it holds no value for.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
