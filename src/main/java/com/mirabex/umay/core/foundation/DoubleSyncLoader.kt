/*
 * Reads the current Preferences snapshot once and stores it in a shared reference cell, so the
 * caller can read it after invoke returns.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal class DoubleSyncLoader(
    private val preferences: Ref.ObjectRef<Preferences>,
    private val winehouse: Winehouse
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // first() suspends until the DataStore delivers a value and then stops collecting.
        preferences.element = winehouse.context.dataStore.data.first()
    }
}
