/*
 * A banner entry with a required id and image URL, plus an optional deep link, child menu id,
 * name, popup message, popup flag and banner deep-link URL. Its hand-written equals, hashCode and
 * toString cover all eight properties, as a data class would.
 */
package com.mirabex.parakod.facelift.creditcards.model

/**
 * Only itemId and imageUrl are required. The deepLink property defaults to an empty string, and
 * every other property defaults to null.
 */
class CreditCardsBannerItemUIModel(
    val itemId: Int,
    val imageUrl: String,
    val deepLink: String = "",
    val childMenuId: Int? = null,
    val name: String? = null,
    val popUpMessage: String? = null,
    val isPopupVisible: Boolean? = null,
    val bannerDeeplinkUrl: String? = null
) {
    /**
     * Checks run field by field and stop at the first difference. Kotlin's != on the nullable
     * fields is null-safe, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardsBannerItemUIModel) return false

        if (itemId != other.itemId) return false
        if (imageUrl != other.imageUrl) return false
        if (deepLink != other.deepLink) return false
        if (childMenuId != other.childMenuId) return false
        if (name != other.name) return false
        if (popUpMessage != other.popUpMessage) return false
        if (isPopupVisible != other.isPopupVisible) return false
        if (bannerDeeplinkUrl != other.bannerDeeplinkUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + deepLink.hashCode()
        // A null field contributes 0 to the hash, which keeps hashCode consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (childMenuId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (popUpMessage?.hashCode() ?: 0)
        result = 31 * result + (isPopupVisible?.hashCode() ?: 0)
        result = 31 * result + (bannerDeeplinkUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditCardsBannerItemUIModel(itemId=$itemId, imageUrl=$imageUrl, deepLink=$deepLink," +
                " childMenuId=$childMenuId, name=$name, popUpMessage=$popUpMessage, isPopupVisible=$isPopupVisible," +
                " bannerDeeplinkUrl=$bannerDeeplinkUrl)"
    }


}
