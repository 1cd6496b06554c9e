/*
 * Builds and fills one row of the card points list. The constructor inflates the pool layout into
 * the parent, without attaching it, and looks up the name, points and icon views once. bind then
 * copies a PoolListObj into those views and can run many times on the same holder.
 */
package com.mirabex.parakod.facelift.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.PoolListObj

class FaceliftCardPointsPoolItemViewHolder(
    parentView: ViewGroup,
    itemWidth: Int,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parentView.context)
        .inflate(R.layout.layout_facelift_card_points_pool, parentView, false),
) {
    private val rootView: View = itemView
    private val poolNameTextView: TextView = itemView.findViewById(R.id.textview_maxi_puan_adi)
    private val poolPointsTextView: TextView = itemView.findViewById(R.id.textview_maxi_puan)
    private val poolIconImageView: ImageView = itemView.findViewById(R.id.imageview_maxipuan)

    init {
        // This replaces the layout params from inflation with a fixed width and content height, so
        // every cell has the adapter's itemWidth.
        rootView.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(poolItem: PoolListObj) {
        poolNameTextView.text = poolItem.poolName
        poolPointsTextView.text = poolItem.poolPointStr
        // The icon resource id comes from Utility.getMaxipuanIcon, looked up by the pool's code.
        poolIconImageView.setImageResource(Utility.getMaxipuanIcon(poolItem.poolCode))
    }
}
