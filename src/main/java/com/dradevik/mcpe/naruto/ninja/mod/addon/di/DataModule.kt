/*
 * Binds each of the three domain repository interfaces to its data-layer implementation, so use
 * cases depend only on the interface.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di

import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.AdsRepositoryImpl
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.DownLoadRepositoryImpl
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.StartRepositoryImpl
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.AdsRepository
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.DownLoadRepository
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.StartRepository

import dagger.Binds
import dagger.Module

@Module
interface DataModule {

    @ApplicationScope
    @Binds
    fun bindMainRepository(impl: DownLoadRepositoryImpl): DownLoadRepository

    @ApplicationScope
    @Binds
    fun bindAdsRepository(impl: AdsRepositoryImpl): AdsRepository

    @ApplicationScope
    @Binds
    fun bindStartRepository(impl: StartRepositoryImpl): StartRepository
}
