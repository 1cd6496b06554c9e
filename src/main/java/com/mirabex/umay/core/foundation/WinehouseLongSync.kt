/*
 * Suspends for the first emission of the context's dataStore data flow, returns that snapshot and
 * stops collecting.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

suspend fun Winehouse.readLongPreferences(): Preferences {
    return context.dataStore.data.first()
}
