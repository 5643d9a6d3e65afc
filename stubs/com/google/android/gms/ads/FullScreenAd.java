package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Google Mobile Ads: what its full-screen ads share (not a class of the SDK).
 * A load answers by MobileAds.answerLoad with the new ad. A show runs through at once: shown,
 * the reward for the rewarded kinds, dismissed. An ad object shows once; a second show fails.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown = false;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * A content callback must be set here, or showing throws. The SDK shows without one.
     */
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
        MobileAds.answerLoad(adUnitId, loadCallback::onAdFailedToLoad, () -> loadCallback.onAdLoaded(ad));
    }
}
