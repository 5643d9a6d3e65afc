/*
 * Runs the app under Robolectric from the command line by starting itself as a JUnit test, then
 * feeds standard input to the bridge one line at a time. After every line the main looper runs
 * what is due, and each activity the app asked to start is printed, a chooser together with its
 * inner intent. The exit code is 0 only when the run finished without failure.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * The start command: runs AppActivity under Robolectric and plays the game script. Each input line
 * "arg0 [arg1]" is one message through JsbBridge.sendToNative; "wait N" lets N seconds pass. It
 * prints what the app sends to the script, the activities it asks Android to start, and its log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        // Running through JUnitCore lets RobolectricTestRunner build the Android environment that
        // a plain main would lack.
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        JsbBridge.setScriptCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String arg0, String arg1) {
                System.out.println("to script: " + arg0 + " " + arg1);
            }
        });
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // Splitting into at most two parts keeps the spaces inside arg1, so "share hello
            // there" sends share with "hello there".
            String[] parts = line.trim().split(" ", 2);
            String arg1 = parts.length > 1 ? parts[1] : "";
            if (parts[0].equals("wait")) {
                // wait 1.5 gives 1500 ms: a real sleep lets background threads advance, then the
                // looper clock moves by the same span.
                long millis = (long) (Double.parseDouble(arg1) * 1000);
                Thread.sleep(millis);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            } else if (!parts[0].isEmpty()) {
                // A blank line sends nothing but still idles the looper and prints any started
                // activities.
                JsbBridge.sendToNative(parts[0], arg1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            // Drains every start request recorded since the previous line, in order.
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                System.out.println("started: " + describe(started));
            }
        }
    }

    /** The intent with its extras, an intent among them described the same way. */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.toString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(' ').append(key).append('=')
                        .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return text.toString();
    }
}
