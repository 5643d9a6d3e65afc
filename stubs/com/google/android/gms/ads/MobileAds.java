package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

/** Stand-in for Google Mobile Ads: start-up, which completes on the main looper. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** The stand-in's load rule: it answers on the main looper and fails only for an empty ad unit id. */
    static void answerLoad(String adUnitId, Consumer<LoadAdError> onFailed, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.accept(new LoadAdError(1, "The ad unit id is empty."));
            } else {
                onLoaded.run();
            }
        });
    }
}
