package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK, which the game only starts as a mediation network; it serves no
 * ads here, so starting it does nothing.
 */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initializeSdk() {
    }
}
