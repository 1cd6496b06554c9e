package com.mirabex.umay.core.extensions

/** True for null and for an empty text, collection, map or array; false for any other value. */
fun Any?.isNullOrEmptyAny(): Boolean = when (this) {
    null -> true
    is CharSequence -> isEmpty()
    is Collection<*> -> isEmpty()
    is Map<*, *> -> isEmpty()
    is Array<*> -> isEmpty()
    else -> false
}

/** True when the text holds at least one character. */
fun CharSequence?.isNotEmptyText(): Boolean = !isNullOrEmpty()

fun Int.isEven(): Boolean = this % 2 == 0
