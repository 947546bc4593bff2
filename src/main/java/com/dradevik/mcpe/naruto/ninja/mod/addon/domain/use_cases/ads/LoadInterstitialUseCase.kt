/*
 * Use case that asks AdsRepository for an interstitial tied to the given Activity and passes its
 * nullable result back unchanged.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads

import android.app.Activity

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.AdsRepository

import javax.inject.Inject

class LoadInterstitialUseCase @Inject constructor(
    private val repository: AdsRepository
) {

    /**
     * Suspends for as long as the repository's load does, so it must be called from a coroutine.
     */
    suspend operator fun invoke(activity: Activity): InterstitialAd? {
        return repository.loadInterstitial(activity)
    }
}
