package com.vungle.ads

/** Stand-in for the ad network SDK core: an ad's settings; the stand-in takes none. */
open class AdConfig
