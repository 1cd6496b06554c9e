/*
 * Declares one no-argument reload operation for types to implement.
 */
package com.mirabex.parakod.facelift.base

interface Reloadable {
    fun reload()
}
