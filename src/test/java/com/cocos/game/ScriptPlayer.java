/*
 * Base class of the app tests. Before each test it installs a script-side bridge callback, then
 * builds AppActivity through create, start and resume. Messages the app sends back are recorded as
 * "arg0 arg1" strings, and helpers send messages, run the main looper, pause and resume the
 * activity, and read the analytics log.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.JsbBridge;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts AppActivity as Android does and plays the game script's side of the bridge. */
abstract class ScriptPlayer {
    /**
     * arg0 and arg1 are joined by one space even when arg1 is empty, which is why tests expect
     * entries such as "closeInterstitial ".
     */
    final List<String> toScript = new ArrayList<>();
    /**
     * finishInitIAP arguments, kept apart: the store start-up thread of an app that an earlier test
     * started may still send one, 5 s after its start.
     */
    final List<String> productLists = new ArrayList<>();
    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void startApp() {
        // The callback is set before the activity is built, so messages sent during start-up are
        // caught too.
        JsbBridge.setScriptCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String arg0, String arg1) {
                if (arg0.equals("finishInitIAP")) {
                    productLists.add(arg1);
                } else {
                    toScript.add(arg0 + " " + arg1);
                }
            }
        });
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** One message from the script; then the main looper runs what is due. */
    void send(String arg0, String arg1) {
        JsbBridge.sendToNative(arg0, arg1);
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player leaves the game and comes back. */
    void comeBack() {
        // Pause then resume makes AppActivity.onResume run again, with its purchase pass and its
        // app-open offer.
        controller.pause().resume();
    }

    /** What AdAnalytics logged. */
    List<String> analytics() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdAnalytics")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** IAPManager asks the store for its products 5 s after start, by its own code. */
    void waitForStore() throws Exception {
        Field productsAnswered = IAPManager.class.getDeclaredField("finishQueryProduct");
        productsAnswered.setAccessible(true);
        // Polls the private flag at most 200 times, 50 ms apart, 10 s in all, twice the store's 5
        // s delay; sleeping gives that thread real time, and idle runs what is due on the main
        // looper.
        for (int i = 0; i < 200 && !productsAnswered.getBoolean(IAPManager.getInstance()); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
    }
}
