package com.mirabex.parakod.facelift.util

fun Int?.orZero(): Int = this ?: 0

/** The value, or [default] when there is none. */
fun Int?.toIntOrDefault(default: Int): Int = this ?: default
