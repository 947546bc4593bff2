/*
 * Declares the Dagger graph for the app, built from DataModule and ViewModelModule. One instance
 * is created through Factory with the Application, and its inject methods fill the @Inject fields
 * of the start activity and the main fragments.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di

import android.app.Application

import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.DownloadFragment
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment1
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment2
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment3
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment4
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment5
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.StartActivity

import dagger.BindsInstance
import dagger.Component

@ApplicationScope
@Component(
    modules = [
        DataModule::class,
        ViewModelModule::class
    ]
)
interface ApplicationComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Application passed here can be injected anywhere in the graph without a module
         * providing it.
         */
        fun create(@BindsInstance application: Application): ApplicationComponent
    }

    /**
     * Each overload names a concrete class, because Dagger injects only the fields of the declared
     * type, not those of subclasses.
     */
    fun inject(activity: StartActivity)

    fun inject(fragment: DownloadFragment)
    fun inject(fragment: ModFragment1)
    fun inject(fragment: ModFragment2)
    fun inject(fragment: ModFragment3)
    fun inject(fragment: ModFragment4)
    fun inject(fragment: ModFragment5)
}
