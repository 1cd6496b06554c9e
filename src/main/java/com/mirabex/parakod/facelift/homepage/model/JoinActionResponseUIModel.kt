/*
 * Result of a join action for the UI, built from moveToJoinedState alone.
 */
package com.mirabex.parakod.facelift.homepage.model

class JoinActionResponseUIModel(
    val moveToJoinedState: Boolean,
) {
    /**
     * These four mutable fields are set after construction and are ignored by equals, so results
     * that differ only here compare equal.
     */
    var message: String? = null
    var error: Error? = null
    var showDialog: Boolean = false
    var completed: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinActionResponseUIModel) return false

        if (moveToJoinedState != other.moveToJoinedState) return false

        return true
    }

    override fun hashCode(): Int {
        return moveToJoinedState.hashCode()
    }

    override fun toString(): String {
        return "JoinActionResponseUIModel(moveToJoinedState=$moveToJoinedState)"
    }
}
