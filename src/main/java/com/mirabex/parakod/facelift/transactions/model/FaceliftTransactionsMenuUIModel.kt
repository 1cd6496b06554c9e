/*
 * Turns a raw menu entry into a searchable display model and drops entries that lack a name or a
 * deeplink.
 */
package com.mirabex.parakod.facelift.transactions.model

import androidx.annotation.DrawableRes
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.search.Searchable
import com.mirabex.parakod.facelift.util.orFalse

data class FaceliftTransactionsMenuUIModel(
    val id: Int,
    override val name: String,
    val imageUrl: String?,
    private val deeplinkModel: DeeplinkNavigationDetails,
    val isNew: Boolean,
    override val searchKeywords: List<String>,
    @DrawableRes val placeholderResource: Int = R.drawable.placeholder_dynamic_list
) : Searchable {

    companion object {
        /**
         * Returns null when the name or deeplink is missing, so callers must skip null results;
         * the id comes from the caller, not the response.
         */
        fun createFromResponse(id: Int, response: FaceliftTransactionsMenu): com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenuUIModel? {
            val name = response.name ?: return null
            val deepLinkModel = response.deepLinkModel ?: return null
            // Builds the navigation details from the deeplink id as a string, the child menu id
            // (which may be null) and the entry name.
            val deepLink = DeeplinkNavigationDetails(
                deepLinkModel.id.toString(),
                response.childMenuId,
                name
            )
            return com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenuUIModel(
                id = id,
                name = name,
                imageUrl = response.imageUrl,
                deeplinkModel = deepLink,
                isNew = response.isNew.orFalse(),
                searchKeywords = response.searchKeywords.orEmpty().map { it ?: "" }
            )
        }
    }

    /**
     * Gives read-only public access to the private deeplinkModel.
     */
    val deeplinkDetails: DeeplinkNavigationDetails
        get() = deeplinkModel
}
