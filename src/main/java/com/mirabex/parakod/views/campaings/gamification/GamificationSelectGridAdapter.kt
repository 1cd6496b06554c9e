/*
 * Shows each CampaignSectorModel as a grid cell with icon, selection badge, sector name and
 * threshold amount, and passes taps to rowClickListener. The nested ViewHolder looks up its views
 * once, and onBindViewHolder fills them from the model at each position. Selection is read from
 * each model's isSelected, so a cell changes only after its model is updated and the adapter is
 * notified.
 */
package com.mirabex.parakod.views.campaings.gamification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setViewVisibleIf

class GamificationSelectGridAdapter(
    private val sectorList: ArrayList<CampaignSectorModel>,
    private val rowClickListener: RowClickListener<CampaignSectorModel>
) : RecyclerView.Adapter<GamificationSelectGridAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return sectorList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layout = R.layout.row_campaign_sector_with_amount
        // Passing false leaves attaching the view to RecyclerView.
        val v = LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sectorList[position]
        // A selected sector gets the category icon and an unselected one gets the gray icon, both
        // from the same PFMIconNumber.
        val imgRes = if (item.isSelected) Utility.getCategoryIcon(item.PFMIconNumber) else Utility.getGrayFilterIcon(
            item.PFMIconNumber)
        holder.itemImage.setImageResource(imgRes)
        holder.badgeImage.setViewVisibleIf(item.isSelected)
        holder.sectorNameView.text = item.SectorName
        with (holder.amountView) {
            text = item.TresholdAmount.value
        }
        // The listener keeps the position and item from this bind.
        holder.root.setOnClickListener { onRowClick(position, item) }
    }

    private fun onRowClick(i: Int, model: CampaignSectorModel) {
        rowClickListener.onRowClick(i, model)
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val itemImage: ImageView = itemView.findViewById(R.id.ivItem)
        val badgeImage: ImageView = itemView.findViewById(R.id.ivBadge)
        val sectorNameView: MaksimumTextView = itemView.findViewById(R.id.tvSectorName)
        val amountView: MaksimumTextView = itemView.findViewById(R.id.tvAmount)
    }

}
