/*
 * Keeps a screen's ad state: loadInterstitial runs the interstitial use case in viewModelScope and
 * publishes each non-null ad through the read-only interstitialAds, which a view observes and
 * passes back to showInterstitial. showInterstitial lets one ViewModel instance show at most one
 * ad, guarded by interstitialShown. loadNative only hands the FrameLayout to its use case, and
 * nothing it yields is kept here.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadInterstitialUseCase
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadNativeUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdsViewModel @Inject constructor(
    private val loadNativeUseCase: LoadNativeUseCase,
    private val loadInterstitialUseCase: LoadInterstitialUseCase
) : ViewModel() {

    private val _interstitialAds = MutableLiveData<InterstitialAd>()
    val interstitialAds: LiveData<InterstitialAd>
        get() = _interstitialAds

    /**
     * Set once a view has shown the held interstitial, so a recreated view does not show the
     * single-use ad again.
     */
    private var interstitialShown = false

    /**
     * The flag is set before show and nothing in this class clears it, so an ad published by a
     * later loadInterstitial call is not shown through this instance.
     */
    fun showInterstitial(ad: InterstitialAd, activity: Activity) {
        if (!interstitialShown) {
            interstitialShown = true
            ad.show(activity)
        }
    }

    fun loadNative(frameLayout: FrameLayout) {
        viewModelScope.launch { loadNativeUseCase(frameLayout) }
    }

    fun loadInterstitial(activity: Activity) {
        viewModelScope.launch {
            // A null result is skipped, so the LiveData keeps any earlier ad; setting value
            // directly works because viewModelScope runs on the main thread.
            val ads = loadInterstitialUseCase(activity)
            ads?.let {
                _interstitialAds.value = it
            }
        }
    }
}
