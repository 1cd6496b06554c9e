/*
 * Seller comments plus a flag that defaults to true when the list is null or empty.
 */
package tr.com.seldefen.pazarama.model

import java.util.ArrayList

data class SellerCommentsListStyle(
    val sellerComments: ArrayList<SellerCommentUIModel>? = null,
    val isCommentsListEmpty: Boolean = sellerComments.isNullOrEmpty()
)
