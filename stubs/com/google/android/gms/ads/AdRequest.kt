/*
 * Stand-in for the Google Mobile Ads SDK's ad request, errors and full-screen callback (see
 * MobileAds in stubs/). The stand-in loads need no request options.
 */
package com.google.android.gms.ads

open class AdRequest {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

/**
 * Unlike the SDK's, holds no code or message.
 */
open class AdError

class LoadAdError : AdError()

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
