package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: a native ad's media; the stand-in's ads carry no video. */
public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
