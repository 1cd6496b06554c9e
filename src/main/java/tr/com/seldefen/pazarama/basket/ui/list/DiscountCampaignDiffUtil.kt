/*
 * Treats two strings as the same list item, with unchanged content, only when they are equal.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import androidx.recyclerview.widget.DiffUtil

internal object DiscountCampaignDiffUtil :
    DiffUtil.ItemCallback<String>() {
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
