/*
 * Scope annotation that makes a binding a single instance per ApplicationComponent.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope {
}
