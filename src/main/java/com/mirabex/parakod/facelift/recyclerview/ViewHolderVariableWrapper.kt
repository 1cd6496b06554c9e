/*
 * Holds an identity key and the object to bind, with value equality over both fields.
 */
package com.mirabex.parakod.facelift.recyclerview

class ViewHolderVariableWrapper(val id: Any, val wrappedObject: Any) {
    /**
     * Both fields must be equal. The diff callback, in contrast, compares `id` and `wrappedObject`
     * separately for identity and contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewHolderVariableWrapper) return false

        if (id != other.id) return false
        if (wrappedObject != other.wrappedObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + wrappedObject.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewHolderVariableWrapper(id=$id, wrappedObject=$wrappedObject)"
    }
}
