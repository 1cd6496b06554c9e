/*
 * Reads a Serializable extra by key and class on every API level.
 */
package tr.com.seldefen.pazarama.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

fun <T : Serializable> Intent.getSerializableCompat(key: String, m_class: Class<T>): T? {
    // From API 33 the typed overload checks the class itself.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, m_class)
    } else {
        // Older levels use the untyped call, and the safe cast gives null when the value is
        // missing or not a T.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializableExtra(key) as? T
    }
}

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializable(key) as? T
    }
}
