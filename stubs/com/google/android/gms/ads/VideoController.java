package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the controller of a native ad's video. The stand-in's ads carry
 * no video, so no callback is ever due.
 */
public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
