/*
 * ViewModelProvider.Factory that creates a ViewModel by looking up its class in the map from
 * ViewModelModule and calling that entry's Provider.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The key must equal the requested class exactly; subclasses are not matched.
        return viewModelProviders[modelClass]?.get() as T
    }
}
