/*
 * Search result ready for display, holding text, category and deepLink as non-null strings.
 */
package com.mirabex.parakod.facelift.homepage.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchResultUIModel(
    val text: String,
    val category: String,
    val deepLink: String
) : Serializable, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultUIModel) return false

        if (text != other.text) return false
        if (category != other.category) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + deepLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultUIModel(text=$text, category=$category, deepLink=$deepLink)"
    }
}
