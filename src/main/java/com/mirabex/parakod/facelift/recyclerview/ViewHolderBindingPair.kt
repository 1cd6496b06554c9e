/*
 * Pairs a variable wrapper with the binding variable id it should be set to. Value equality and
 * hashing over both fields let list comparisons work element by element.
 */
package com.mirabex.parakod.facelift.recyclerview

class ViewHolderBindingPair(
    val variableWrapper: ViewHolderVariableWrapper,
    val bindingId: Int,
) {
    /**
     * Equal only when both the wrapper and the binding id are equal. `hashCode` combines the same
     * two fields with a multiplier of 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewHolderBindingPair) return false

        if (variableWrapper != other.variableWrapper) return false
        if (bindingId != other.bindingId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = variableWrapper.hashCode()
        result = 31 * result + bindingId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewHolderBindingPair(variableWrapper=$variableWrapper, bindingId=$bindingId)"
    }
}
