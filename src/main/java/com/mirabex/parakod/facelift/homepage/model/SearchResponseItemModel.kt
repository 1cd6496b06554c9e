/*
 * One entry of MainPageResponseModel.searchList as Gson reads it, with a menu id, deeplink,
 * description, image URL, new flag, keywords and type. Every field is nullable, and equality and
 * hashing treat two nulls as equal while a null field adds 0 to the hash. Being Serializable, it
 * can be written with Java serialization, which works only when Deeplink, Type and the keyword
 * list are serializable too.
 */
package com.mirabex.parakod.facelift.homepage.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.faceliftMMHome.homePage.Deeplink
import com.mirabex.parakod.faceliftMMHome.homePage.Type
import java.io.Serializable

class SearchResponseItemModel(
    @SerializedName("childMenuId")
    val childMenuId: Int?,
    @SerializedName("deeplink")
    val deeplink: Deeplink?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("isNew")
    val isNew: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("searchKeywords")
    val searchKeywords: List<String?>?,
    @SerializedName("type")
    val type: Type?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResponseItemModel) return false

        if (childMenuId != other.childMenuId) return false
        if (deeplink != other.deeplink) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (isNew != other.isNew) return false
        if (name != other.name) return false
        // Keyword lists compare element by element in order, and a null entry equals only another
        // null entry.
        if (searchKeywords != other.searchKeywords) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: an item whose fields are all null hashes to 0, since each step gives 31 * 0 +
        // 0.
        var result = childMenuId?.hashCode() ?: 0
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (searchKeywords?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResponseItemModel(childMenuId=$childMenuId, deeplink=$deeplink, description=$description, imageUrl=$imageUrl, isNew=$isNew, name=$name, searchKeywords=$searchKeywords, type=$type)"
    }
}
