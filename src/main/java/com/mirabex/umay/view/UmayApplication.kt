/*
 * Base application that watches the whole process's lifecycle and turns it into two hooks for
 * subclasses. ON_START sets the foreground flag and calls onForeground, and ON_STOP clears it and
 * calls onBackground; all other events are ignored.
 */
package com.mirabex.umay.view

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

open class UmayApplication :
    Application() {
    private var foreground: Boolean = false

    override fun onCreate() {
        super.onCreate()

        val application = this

        // Registered once in onCreate, so the observer stays in place for the life of the process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { owner, event ->
                dispatchLifecycleEvent(application, owner, event)
            },
        )
    }

    private fun dispatchLifecycleEvent(
        application: UmayApplication,
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                application.foreground = true
                application.onForeground()
            }
            Lifecycle.Event.ON_STOP -> {
                application.foreground = false
                application.onBackground()
            }
            else -> {}
        }
    }

    open fun onForeground() {}

    open fun onBackground() {}
}
