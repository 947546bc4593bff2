/*
 * Map key annotation: its class value becomes the key of a ViewModel entry in the multibound map.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKeys(
    val value: KClass<out ViewModel>
)
