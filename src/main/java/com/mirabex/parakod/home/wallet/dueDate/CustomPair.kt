/*
 * Holds one string key and value. It is Serializable, so a list of pairs can be passed as an
 * Intent extra, and it keeps equals and hashCode consistent for hash-based collections.
 */
package com.mirabex.parakod.home.wallet.dueDate

import java.io.Serializable

/** Serializable key/value pair that is compared by its key and value. */
class CustomPair(val key: String, val value: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomPair) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // For example, key "a" (hash 97) and value "b" (hash 98) give 31 * 97 + 98 = 3105.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomPair(key=$key, value=$value)"
    }

}
