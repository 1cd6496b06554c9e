/*
 * A single-method callback type, with a no-op `Empty` instance.
 */
package com.mirabex.parakod.facelift.recyclerview

fun interface Action {
    fun run()

    object Empty : Action {
        override fun run() {}
    }
}
