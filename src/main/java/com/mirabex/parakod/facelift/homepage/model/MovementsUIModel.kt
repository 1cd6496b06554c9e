/*
 * Tells the home page whether the movements section is shown; equality and hash rest on that one
 * flag.
 */
package com.mirabex.parakod.facelift.homepage.model

class MovementsUIModel(
    val visible: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MovementsUIModel) return false

        if (visible != other.visible) return false

        return true
    }

    /**
     * On the JVM true hashes to 1231 and false to 1237.
     */
    override fun hashCode(): Int {
        return visible.hashCode()
    }

    override fun toString(): String {
        return "MovementsUIModel(visible=$visible)"
    }
}
