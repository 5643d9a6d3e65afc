package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: video options of a native ad request; the stand-in plays no video, so
 * it keeps none.
 */
public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
