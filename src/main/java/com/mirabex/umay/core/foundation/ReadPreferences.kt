package com.mirabex.umay.core.foundation

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

// Reads the current snapshot of the stored preferences.
internal suspend fun readPreferences(context: Context): Preferences {
    // first() takes one emission and stops collecting, so later writes aren't seen.
    return dataStoreOf(context).data.first()
}
