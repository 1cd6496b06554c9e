/*
 * Reports a toggled restriction's code with its new and originally loaded state.
 */
package com.mirabex.parakod.restrictions

interface RestrictionsClickListener {
    fun onClick(code: String, newValue: Boolean, originalValue: Boolean)
}
