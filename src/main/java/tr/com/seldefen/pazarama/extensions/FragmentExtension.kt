/*
 * Fragment helpers for result listeners, for arguments read lazily from the arguments bundle, and
 * for running code only while attached.
 */
package tr.com.seldefen.pazarama.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T> Fragment.setFragmentResultListener(requestKey: String, listener: (requestKey: String, bundle: Bundle) -> Unit) {
    // Registered with this fragment as lifecycle owner, so delivery follows its lifecycle; the
    // bundle is passed on unchanged.
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        listener(key,bundle)
    }
}

@Deprecated("Use inline method called requireArgument")
inline fun <reified T> Fragment.fragmentArgument(
    key: String,
    defaultValue: T? = null
): Lazy<T> {
    // NONE mode does no locking, and the bundle is read on first access rather than at
    // declaration.
    return lazy (LazyThreadSafetyMode.NONE) {
        val desiredValue = arguments?.get(key)
        catchError(defaultValue, desiredValue) as T
    }
}

@Deprecated("Use inline method called requireArgument")
fun <T> catchError(defaultValue: T?, desiredValue: T?) = desiredValue ?: defaultValue

inline fun <reified T> Fragment.argument(
    key: String
): Lazy<T?> {
    return lazy (LazyThreadSafetyMode.NONE) {
        // Yields null both when the key is missing and when the stored value is not a T.
        arguments?.get(key) as? T
    }
}

inline fun <reified T : Any> Fragment.argument(
    key: String,
    defaultValue: T
): Lazy<T> {
    return lazy (LazyThreadSafetyMode.NONE) {
        try {
            // Falls back to defaultValue for a missing key or a wrong type, and the catch also
            // maps any exception thrown here to it.
            arguments?.get(key) as? T ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }
}

inline fun <reified T> Fragment.requireArgument(
    key: String
): Lazy<T> {
    return lazy (LazyThreadSafetyMode.NONE) {
        // A missing key casts null to T, which fails unless T is nullable.
        arguments?.get(key) as T
    }
}

fun Fragment.checkIfFragmentAttached(fragmentAttached: () -> Unit) {
    // Requires both added state and a non-null context before running the block.
    if (isAdded && context.isNotNull()) {
        fragmentAttached()
    }
}
