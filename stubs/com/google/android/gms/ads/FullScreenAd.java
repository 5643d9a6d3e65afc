package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Google Mobile Ads: what its full-screen ads share (not a class of the SDK).
 * A load answers on the main looper with the new ad, or with a LoadAdError for an empty ad unit
 * id. A show runs through at once: shown, the reward for the rewarded kinds, dismissed. An ad
 * object shows once; a second show fails to show.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown = false;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem());
        }
        callback.onAdDismissedFullScreenContent();
    }

    protected static <T> void answer(String adUnitId, AdLoadCallback<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty."));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }
}
