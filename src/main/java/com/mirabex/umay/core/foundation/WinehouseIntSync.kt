/*
 * Suspends until the context's dataStore data flow emits once, then returns that single
 * Preferences snapshot.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

suspend fun Winehouse.readIntPreferences(): Preferences {
    return context.dataStore.data.first()
}
