/*
 * Exposes the start repository's route-settings check as one suspending call, so callers must
 * invoke it from a coroutine.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start

import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.StartRepository

import javax.inject.Inject

class CheckRouteSettingsUseCase @Inject constructor(
    private val repository: StartRepository
) {
    suspend operator fun invoke() {
        repository.checkRouteSettings()
    }
}
