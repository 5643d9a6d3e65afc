package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads: the adapter class that keys an AdRequest's network extras. */
public class AdMobAdapter {
}
