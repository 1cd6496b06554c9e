package com.mirabex.parakod.compose.verification

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentManager

/**
 * The host activity, its fragment manager and its application, provided by FTheme to the
 * verification screens.
 */
val localAppcompatActivity = staticCompositionLocalOf<AppCompatActivity> { error("no activity provided") }
val localFragmentManager = staticCompositionLocalOf<FragmentManager> { error("no fragment manager provided") }
val localApplication = staticCompositionLocalOf<Application> { error("no application provided") }
