/*
 * Use case that forwards to DownLoadRepository.installMod.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases

import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.DownLoadRepository

import javax.inject.Inject

class InstallModUseCase @Inject constructor(
    private val repository: DownLoadRepository
) {

    /**
     * operator invoke lets callers write installModUseCase(); it returns Unit.
     */
    operator fun invoke() {
        return repository.installMod()
    }
}
