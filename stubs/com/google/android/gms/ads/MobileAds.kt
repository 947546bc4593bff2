/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network, no real
 * ads. Initialization completes on the main thread, as the SDK's does.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var initializationStatus: InitializationStatus? = null

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post {
            val status = InitializationStatus()
            initializationStatus = status
            listener.onInitializationComplete(status)
        }
    }

    /** Null until initialize has completed. */
    @JvmStatic
    fun getInitializationStatus(): InitializationStatus? = initializationStatus
}
