/*
 * Runs a route settings check at creation and then publishes an ads status flag through LiveData
 * for the start screen. Both use cases are called in sequence inside one coroutine on
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.CheckRouteSettingsUseCase
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.GetStatusAdsUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class StartViewModel @Inject constructor(private val getStatusAdsUseCase: GetStatusAdsUseCase, private val checkRouteSettingsUseCase: CheckRouteSettingsUseCase): ViewModel() {

    private val _statusAds = MutableLiveData<Boolean>()
    /**
     * It holds no value until the coroutine finishes, so observers receive nothing before then.
     */
    val statusAds: LiveData<Boolean> = _statusAds

    init {
        checkRouteSettings()
    }

    // The ads status is read only after the route settings check has finished.
    private fun checkRouteSettings() {
        viewModelScope.launch {
            checkRouteSettingsUseCase.invoke()
            _statusAds.value = getStatusAdsUseCase()
        }
    }
}
