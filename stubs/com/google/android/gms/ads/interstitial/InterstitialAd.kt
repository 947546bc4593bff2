/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (see MobileAds in stubs/): a load
 * answers later on the main thread with an ad, or with a load error when the device has no network,
 * and show puts a full-screen dialog saying it is a stand-in ad over the activity; a tap or back
 * closes it.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor(private val adUnitId: String) {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        // A Dialog over this activity, where the SDK opens its own full-screen activity.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(TextView(dialog.context).apply {
            text = "Stand-in interstitial ad for $adUnitId"
            gravity = Gravity.CENTER
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setOnShowListener { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        dialog.setOnDismissListener { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: InterstitialAdLoadCallback
        ) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            // Success rests on connectivity alone; nothing is fetched.
            val online = connectivity.activeNetworkInfo?.isConnected == true
            Handler(Looper.getMainLooper()).post {
                if (online) loadCallback.onAdLoaded(InterstitialAd(adUnitId))
                else loadCallback.onAdFailedToLoad(LoadAdError())
            }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
