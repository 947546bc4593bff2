/*
 * Use case that has AdsRepository load a native ad into the given FrameLayout. Nothing is returned
 * to the caller.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads

import android.widget.FrameLayout

import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.AdsRepository

import javax.inject.Inject

class LoadNativeUseCase @Inject constructor(
    private val repository: AdsRepository
) {

    /**
     * This is a suspending call, so it must run inside a coroutine.
     */
    suspend operator fun invoke(frameAds: FrameLayout) {
        repository.loadNative(frameAds)
    }
}
