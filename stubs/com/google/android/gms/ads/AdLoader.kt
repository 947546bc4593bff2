/*
 * Stand-in for the Google Mobile Ads SDK's native ad loader (see MobileAds in stubs/): loadAd
 * answers later on the main thread with one native ad whose text says it is a stand-in ad for the
 * unit id.
 */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener?
) {

    fun loadAd(adRequest: AdRequest) {
        // Always answers with this one fixed ad, even offline; the SDK fetches and can fail.
        Handler(Looper.getMainLooper()).post {
            nativeAdLoadedListener?.onNativeAdLoaded(
                NativeAd(
                    headline = "Stand-in ad",
                    body = "Stand-in native ad for $adUnitId",
                    icon = NativeAd.Image(ColorDrawable(Color.GRAY)),
                    starRating = 4.0
                )
            )
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply {
            nativeAdLoadedListener = listener
        }

        fun build(): AdLoader = AdLoader(adUnitId, nativeAdLoadedListener)
    }
}
