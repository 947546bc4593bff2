/*
 * Application subclass holding the ApplicationComponent built from this Application.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di.main

import android.app.Application

import com.dradevik.mcpe.naruto.ninja.mod.addon.di.ApplicationComponent
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.DaggerApplicationComponent

class SpidermanMod: Application() {

    /**
     * lazy builds the graph on first read and then reuses it, so scoped bindings stay single.
     */
    val component: ApplicationComponent by lazy {
        DaggerApplicationComponent.factory()
            .create(this)
    }
}
