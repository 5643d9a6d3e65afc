package com.vungle.ads

/** Stand-in for the ad network SDK core: what its listeners are told about. */
interface VungleAd
