package tr.com.seldefen.pazarama.extensions

inline fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    if (elements.all { it != null }) {
        // All elements are non-null here, so filterNotNull keeps every element in order and only
        // narrows the type.
        closure(elements.filterNotNull())
    }
}

/**
 * With no elements, an empty list is returned.
 */
inline fun <T> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
    return if (elements.all { it != null }) {
        elements.filterNotNull()
    } else {
        // Returns Nothing, so the closure must throw or return from the caller.
        closure()
    }
}

fun Any?.isNull() = this == null

/** The call form `isNull(value)` of [isNull]. */
@JvmName("isNullValue")
fun isNull(value: Any?) = value == null

fun Any?.isNotNull() = this != null

/** The call form `isNotNull(value)` of [isNotNull]. */
@JvmName("isNotNullValue")
fun isNotNull(value: Any?) = value != null

/*
   Runs the block only when both values are non-null.
*/
inline fun <T1, T2> pairNullCheck(first: T1?, second: T2?, block: (T1, T2) -> Unit) {
    if (first != null && second != null) {
        block(first, second)
    }
}

fun <R> R?.orElse(block: () -> R): R = this ?: block.invoke()

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
