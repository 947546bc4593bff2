/*
 * Domain contract for ads: loading a native ad into a given FrameLayout, and loading an
 * interstitial for an Activity, whose result may be null.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories

import android.app.Activity
import android.widget.FrameLayout

import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdsRepository {

    suspend fun loadNative(frameAds: FrameLayout)

    suspend fun loadInterstitial(activity: Activity): InterstitialAd?
}
