/*
 * Loads ads through the Google Mobile Ads SDK, and skips every request when getStatusAdsUseCase
 * returns true. loadInterstitial turns the callback-based interstitial load into a suspend call.
 * It hands the loaded ad back to the caller to show, with a logging full-screen callback already
 * attached. loadNative starts a native ad load and returns at once. If an ad arrives later, it is
 * filled into the native_ads layout and placed in the given FrameLayout.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.dradevik.mcpe.naruto.ninja.mod.addon.R
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.AdsRepository
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.GetStatusAdsUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdsRepositoryImpl @Inject constructor(
    private val application: Application,
    private val getStatusAdsUseCase: GetStatusAdsUseCase,
) : AdsRepository {

    companion object {
        /**
         * Shared log tag, which StartRepositoryImpl also logs under.
         */
        const val TAG: String = "TEST_ADS"
    }

    /**
     * Returns null without making any request when getStatusAdsUseCase reports ads as disabled.
     * Otherwise it suspends until the load callback resumes it, with null when the load fails.
     */
    override suspend fun loadInterstitial(activity: Activity): InterstitialAd? {
        return if (!getStatusAdsUseCase()) {
            // The callbacks below capture this local. The caller gets the value passed to resume,
            // so resetting it to null on dismissal or show failure changes only this local.
            var mInterstitialAd: InterstitialAd? = null
            val adRequest = AdRequest.Builder().build()
            // Built once per call and attached to the ad when it loads, so these logs fire only
            // when the caller later shows that ad.
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
            // Exactly one of the two load callbacks runs per load, so the continuation is resumed
            // once. A second resume would throw IllegalStateException.
            suspendCoroutine<InterstitialAd?> { continuation ->
                InterstitialAd.load(application.applicationContext,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, adError.toString())
                            mInterstitialAd = null
                            continuation.resume(null)
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.d(TAG, "Ad was loaded.")
                            mInterstitialAd = interstitialAd
                            // Attached before resuming, so the callback is in place by the time
                            // the caller can show the ad.
                            interstitialAd.fullScreenContentCallback = fullScreenContentCallback
                            continuation.resume(mInterstitialAd)
                        }
                    })
            }
        } else null
    }

    override suspend fun loadNative(frameAds: FrameLayout) {
        // Nothing is awaited: the function returns once loadAd is issued, and frameAds changes
        // only if an ad is delivered.
        if (!getStatusAdsUseCase()) {
            AdLoader.Builder(
                application.applicationContext,
                "YOUR_NATIVE_AD_UNIT_ID"
            )
                .forNativeAd { ad ->
                    frameAds.removeAllViews()
                    // frameAds is cleared just before this, so each delivered ad replaces the
                    // previous one instead of stacking. Inflating with a null parent leaves the
                    // layout root's XML layout params unapplied.
                    val adView = LayoutInflater.from(application.applicationContext)
                        .inflate(R.layout.native_ads, null) as NativeAdView
                    adView.findViewById<ImageView>(R.id.ad_app_icon)
                        .setImageDrawable(ad.icon?.drawable)
                    adView.findViewById<TextView>(R.id.ad_headline).text = ad.headline
                    adView.findViewById<TextView>(R.id.ad_body).text = ad.body
                    // starRating is truncated, so 4.7 gives progress 4, and a missing rating gives
                    // 0.
                    adView.findViewById<RatingBar>(R.id.rating_bar).progress =
                        ad.starRating?.toInt() ?: 0
                    // Registering this view as the call to action lets the SDK handle clicks on it
                    // once setNativeAd binds the ad.
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.setNativeAd(ad)
                    frameAds.addView(adView)
                    // The frame is made visible only here. No failure listener is set, so when no
                    // ad arrives the frame keeps its earlier visibility and children.
                    frameAds.visibility = View.VISIBLE
                }.build().loadAd(AdManagerAdRequest.Builder().build())
        }
    }
}
