/*
 * Shows a list of PoolListObj entries in a RecyclerView. Each position gets its own
 * FaceliftCardPointsPoolItemViewHolder, which fills its views from that entry. Every holder is
 * created with the same itemWidth, so all cells share one width.
 */
package com.mirabex.parakod.facelift.points

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.walletObjects.PoolListObj

class FaceliftCardPointsListAdapter(
    private val itemList: List<PoolListObj>,
    private val itemWidth: Int,
) : RecyclerView.Adapter<FaceliftCardPointsPoolItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FaceliftCardPointsPoolItemViewHolder {
        // viewType is ignored because every row uses the same pool layout.
        return FaceliftCardPointsPoolItemViewHolder(parent, itemWidth)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: FaceliftCardPointsPoolItemViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so the index is in range.
        holder.bind(itemList[position])
    }
}
