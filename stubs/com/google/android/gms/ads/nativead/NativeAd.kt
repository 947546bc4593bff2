/*
 * Stand-in for the Google Mobile Ads SDK's native ad and its view (see MobileAds in stubs/).
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd internal constructor(
    val headline: String?,
    val body: String?,
    val icon: Image?,
    val starRating: Double?
) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var callToActionView: View? = null

    /** The stand-in has no clicks or impressions to report for the ad, so it keeps nothing. */
    fun setNativeAd(ad: NativeAd) {}
}
