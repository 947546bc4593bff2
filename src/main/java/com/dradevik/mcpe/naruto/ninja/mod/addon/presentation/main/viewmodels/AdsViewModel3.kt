/*
 * Loads an interstitial ad through the use case inside viewModelScope and exposes it read-only as
 * interstitialAds, leaving the showing of the ad to whoever observes it.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadInterstitialUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdsViewModel3 @Inject constructor(
    private val loadInterstitialUseCase: LoadInterstitialUseCase
) : ViewModel() {

    private val _interstitialAds = MutableLiveData<InterstitialAd>()
    val interstitialAds: LiveData<InterstitialAd>
        get() = _interstitialAds

    fun loadInterstitial(activity: Activity) {
        viewModelScope.launch {
            // A null result leaves any earlier ad in the LiveData unchanged, and the coroutine is
            // cancelled when the ViewModel is cleared.
            val ads = loadInterstitialUseCase(activity)
            ads?.let {
                _interstitialAds.value = it
            }
        }
    }
}
