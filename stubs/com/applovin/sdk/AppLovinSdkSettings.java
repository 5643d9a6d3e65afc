package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's settings; it has no creative debugger to turn on or off. */
public class AppLovinSdkSettings {
    public void setCreativeDebuggerEnabled(boolean enabled) {
    }
}
