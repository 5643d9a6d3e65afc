package com.cocos.lib;

/**
 * Stand-in for the Cocos engine's script bridge. The app's side: setCallback and sendToScript. The
 * script's side, played by the tests and the start command: sendToNative and setScriptCallback.
 */
public class JsbBridge {
    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    private static ICallback callback;
    private static ICallback scriptCallback;

    /** The app's receiver of what the script sends. */
    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    public static void sendToScript(String arg0, String arg1) {
        if (scriptCallback != null) {
            scriptCallback.onScript(arg0, arg1);
        }
    }

    /** The script's receiver of what the app sends. */
    public static void setScriptCallback(ICallback cb) {
        scriptCallback = cb;
    }

    public static void sendToNative(String arg0, String arg1) {
        if (callback != null) {
            callback.onScript(arg0, arg1);
        }
    }
}
