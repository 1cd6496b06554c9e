/*
 * Binds a fixed list of campaign sectors to rows built from row_campaign_sector, each showing an
 * icon, a completion badge and a threshold amount, and passes taps to an optional listener.
 */
package com.mirabex.parakod.views.campaings.gamification

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.inflateView
import com.mirabex.parakod.utils.setViewVisibleIf

class CampaignSectorsAdapter(private val items: List<CampaignSectorObj>, private val rowClickListener: RowClickListener<CampaignSectorObj>?) : RecyclerView.Adapter<CampaignSectorsAdapter.ViewHolder>(){

    private val itemsCopy = ArrayList<CampaignSectorObj>(items)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateView(R.layout.row_campaign_sector))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        val item = items[position]
        // Completed sectors get the colored category icon for their PFMIconNumber, and other
        // sectors get the gray version of the same icon.
        itemImage.setImageResource(if (item.IsCompleted) Utility.getCategoryIcon(item.PFMIconNumber) else Utility.getGrayFilterIcon(item.PFMIconNumber))
        badgeImage.setViewVisibleIf(item.IsCompleted)

        // A missing threshold hides the amount, so a recycled row does not keep the amount of an
        // earlier item. A present threshold shows its formatted text only when its value is above
        // zero, so a value of 0 stays hidden.
        item.Threshold?.let {
            amountText.text = it.formattedValue
            amountText.setViewVisibleIf(it.value> 0)
        }?: amountText.hide()

        // Passes the position captured at bind time with the item; a null listener makes taps do
        // nothing.
        root.setOnClickListener { rowClickListener?.onRowClick(position, item) }
    }

    class ViewHolder (val root:View) : RecyclerView.ViewHolder(root){
        val itemImage:ImageView = root.findViewById(R.id.ivItem)
        val badgeImage:ImageView = root.findViewById(R.id.ivBadge)
        val amountText:TextView = root.findViewById(R.id.tvAmount)
    }

}
