/*
 * Collects seven ViewModel classes into one Map<Class<out ViewModel>, Provider<ViewModel>>, which
 * Dagger passes to ViewModelFactory. Each entry is keyed by the class named in @ViewModelKeys.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di

import androidx.lifecycle.ViewModel

import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel1
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel2
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel3
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel4
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.DownloadViewModel
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.viewmodels.StartViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKeys(AdsViewModel1::class)
    fun bindAdsViewModel1(viewModel: AdsViewModel1): ViewModel

    @Binds
    @IntoMap
    @ViewModelKeys(AdsViewModel2::class)
    fun bindAdsViewModel2(viewModel: AdsViewModel2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKeys(AdsViewModel3::class)
    fun bindAdsViewModel3(viewModel: AdsViewModel3): ViewModel

    @Binds
    @IntoMap
    @ViewModelKeys(AdsViewModel4::class)
    fun bindAdsViewModel4(viewModel: AdsViewModel4): ViewModel

    @Binds
    @IntoMap
    @ViewModelKeys(AdsViewModel::class)
    fun bindAdsViewModel(viewModel: AdsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKeys(StartViewModel::class)
    fun bindStartViewModel(viewModel: StartViewModel): ViewModel

    /**
     * A new ViewModel needs a method in this same three-annotation pattern. Without one, the map
     * that ViewModelFactory reads has no provider for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKeys(DownloadViewModel::class)
    fun bindDownloadViewModel(viewModel: DownloadViewModel): ViewModel
}
