/*
 * Tracks four per-mod download flags and combines them into one flag that turns true once all four
 * are set. markDownloaded sets the flag for a mod number and then recomputes the combined flag,
 * and init runs the same computation at construction. installMod only delegates to the injected
 * use case and does not touch any flag.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.InstallModUseCase

import javax.inject.Inject

class DownloadViewModel @Inject constructor(private val installModUseCase: InstallModUseCase) : ViewModel(){

    /**
     * Each slot stays null until markDownloaded sets it, and nothing here resets it to false.
     */
    private val _mod1 = MutableLiveData<Boolean>()
    val mod1: LiveData<Boolean> get() = _mod1

    private val _mod2 = MutableLiveData<Boolean>()
    val mod2: LiveData<Boolean> get() = _mod2

    private val _mod3 = MutableLiveData<Boolean>()
    val mod3: LiveData<Boolean> get() = _mod3

    private val _mod4 = MutableLiveData<Boolean>()
    val mod4: LiveData<Boolean> get() = _mod4

    private val _modDownloaded = MutableLiveData<Boolean>()
    val modDownloaded: LiveData<Boolean> get() =_modDownloaded

    /**
     * Running the check at construction makes modDownloaded hold false rather than no value before
     * any mod is marked.
     */
    init {
        checkIsDownloaded()
    }

    fun installMod(){
        installModUseCase.invoke()
    }

    /**
     * Numbers outside 1 to 4 match no branch, so no flag changes, but the combined flag is still
     * recomputed; assigning value must happen on the main thread.
     */
    fun markDownloaded(mod: Int) {
        when (mod) {
            1 -> {
                _mod1.value = true
            }
            2 -> {
                _mod2.value = true
            }
            3 -> {
                _mod3.value =true
            }
            4 -> {
                _mod4.value = true
            }
        }
        checkIsDownloaded()
    }

    // Downloaded only once all four mods have been marked as downloaded.
    private fun checkIsDownloaded(){
        // The null checks come first so the !! reads cannot throw; with mods 1 to 3 set and mod 4
        // still null, the result is false.
        _modDownloaded.value = _mod1.value != null && _mod2.value != null && _mod3.value != null && _mod4.value != null && _mod1.value!! && _mod2.value!! && _mod3.value!! && _mod4.value!!
    }

}
