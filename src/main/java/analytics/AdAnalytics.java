/*
 * Reports ad impressions, named events and purchases as debug log lines under one tag, with every
 * argument pasted into the message as given. ScriptPlayer.analytics reads these lines back by that
 * tag, so the tests compare against the exact wording of each message.
 */
package analytics;

import android.util.Log;

/**
 * The ad and purchase events that the game reports. No analytics backend is named here, so each
 * call writes one log line with its arguments.
 */
public class AdAnalytics {
    public static final String TAG = "AdAnalytics";

    /** The format is a number: 1 interstitial, 2 rewarded, 3 banner. */
    public static void trackImpression(int format, String placement, String adUnitId) {
        // A numeric format becomes digits, so 2 logs format=2; AppOpenManager calls the string
        // form directly with AppOpen.
        trackFormatImpression(String.valueOf(format), placement, adUnitId);
    }

    public static void trackFormatImpression(String format, String placement, String adUnitId) {
        Log.d(TAG, "impression format=" + format + " placement=" + placement + " unit=" + adUnitId);
    }

    public static void logEvent(String name, String params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public static void logPurchase(String store, String currency, float value, String sku, String category, String orderId, String data) {
        Log.d(TAG, "purchase store=" + store + " sku=" + sku + " value=" + value + " " + currency
                + " category=" + category + " order=" + orderId + " data=" + data);
    }
}
