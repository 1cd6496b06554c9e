/*
 * Shows each CampaignSectorModel as an icon-only item and forwards taps to an optional listener.
 * It picks the selected or gray icon the same way as the grid adapter but shows no badge or
 * amount. Views are looked up in the ViewHolder at creation and filled in onBindViewHolder, and
 * selection comes from each model's isSelected.
 */
package com.mirabex.parakod.views.campaings.gamification

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.inflateView

class GamificationSelectHorizontalAdapter(private val items: List<CampaignSectorModel>,
                                          private val rowClickListener: RowClickListener<CampaignSectorModel>?) : RecyclerView.Adapter<GamificationSelectHorizontalAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = R.layout.row_campaign_sector
        val v = parent.inflateView(layout)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val imgRes = if (item.isSelected) Utility.getCategoryIcon(item.PFMIconNumber) else Utility.getGrayFilterIcon(item.PFMIconNumber)
        holder.itemImage.setImageResource(imgRes)
        // The row layout also holds a badge and an amount view, and both are hidden via hide() on
        // every bind.
        holder.badgeImage.hide()
        // tvAmount has no ViewHolder field, so it is looked up again on each bind.
        holder.root.findViewById<View>(R.id.tvAmount).hide()
        holder.root.setOnClickListener { onRowClick(position, item) }
    }

    private fun onRowClick(i: Int, model: CampaignSectorModel) {
        // With a null listener, taps do nothing.
        rowClickListener?.onRowClick(i, model)
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val itemImage: ImageView = itemView.findViewById(R.id.ivItem)
        val badgeImage: ImageView = itemView.findViewById(R.id.ivBadge)
    }

}
