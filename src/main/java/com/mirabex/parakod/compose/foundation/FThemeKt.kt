/*
 * Sets up the composition environment for screens: Theme applies the default MaterialTheme and
 * turns off overscroll effects, and FTheme nests inside it providers that give descendants the
 * passed activity, its support fragment manager and its application as composition locals.
 */
package com.mirabex.parakod.compose.foundation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.mirabex.parakod.compose.verification.localAppcompatActivity
import com.mirabex.parakod.compose.verification.localApplication
import com.mirabex.parakod.compose.verification.localFragmentManager

@Composable
fun FTheme(activity : AppCompatActivity, content : @Composable () -> Unit) {
    Theme {
        CompositionLocalProvider(
            localAppcompatActivity provides activity,
            localFragmentManager provides activity.supportFragmentManager,
            localApplication provides activity.application
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Theme(content : @Composable () -> Unit) =
    MaterialTheme {
        // A null overscroll configuration removes the overscroll visual effect from scrollables in
        // content.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            content()
        }
    }
