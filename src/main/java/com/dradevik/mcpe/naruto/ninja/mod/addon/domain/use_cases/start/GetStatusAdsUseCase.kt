/*
 * Reads the start repository's statusAds flag on each call and returns it unchanged as a Boolean.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start

import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.StartRepository

import javax.inject.Inject

class GetStatusAdsUseCase @Inject constructor(
    private val repository: StartRepository
) {
    operator fun invoke(): Boolean = repository.statusAds
}
