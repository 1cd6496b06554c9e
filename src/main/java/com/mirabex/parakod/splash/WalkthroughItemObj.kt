/*
 * Holds one walkthrough page: an image resource id, a title and a description. There are no
 * setters, so these values are set only by the constructor. Equality compares all three values.
 */
package com.mirabex.parakod.splash

import java.io.Serializable

class WalkthroughItemObj(
    private var image: Int,
    private var title: String,
    private var desc: String
) : Serializable {

    fun getImage(): Int {
        return image
    }

    fun getTitle(): String {
        return title
    }

    fun getDesc(): String {
        return desc
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WalkthroughItemObj) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (desc != other.desc) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the three fields with the usual 31 multiplier, so items that are equal under
        // equals also get the same hash.
        return (image.hashCode() * 31 + title.hashCode()) * 31 + desc.hashCode()
    }

    override fun toString(): String {
        return "WalkthroughItemObj(image=$image, title=$title, desc=$desc)"
    }
}
