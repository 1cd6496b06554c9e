/*
 * Shows each plate as a row with its formatted plate text, its gadget id and a status label. A tap
 * on a row is passed to the RowClickListener with the row's position and object. Item count and
 * binding both read plateList, so the rows follow that list's order and size. The list is read by
 * index and never changed here.
 */
package com.mirabex.parakod.hgsOgsPayments.general.selectPlate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.hub.util.inflateView

class HGSOGSPlateAdapter(
    private var selectedPlateObj: HGSOGSPlateObj?,
    private val plateList: List<HGSOGSPlateObj>,
    private val rowClickListener: RowClickListener<HGSOGSPlateObj>
) : RecyclerView.Adapter<HGSOGSPlateAdapter.ViewHolder>() {

    /**
     * A separate ArrayList built from plateList at construction time, so later changes to the
     * caller's list do not reach it.
     */
    private val plateCopy: MutableList<HGSOGSPlateObj> = ArrayList(plateList)

    override fun getItemCount(): Int = plateList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = plateList[position]

        // The raw plate text goes through Utility.formatCardGroups before display, not as the
        // server sent it.
        holder.plateView.text = Utility.formatCardGroups(obj.plateText)
        holder.transactionIdView.text = obj.gadgetId
        // Only HgsOgsStatus.Active shows "AKTİF". Every other status shows "İPTAL".
        if (obj.gadgetStatus == HgsOgsStatus.Active)
            holder.statusView.text = "AKTİF"
        else
            holder.statusView.text = "İPTAL"
        if (rowClickListener != null)
            // The lambda captures the position and object from this bind. A recycled holder gets a
            // new listener each time it is bound.
            holder.root.setOnClickListener { onPlateSelected(position, obj, it) }
    }

    private fun onPlateSelected(position: Int, obj: HGSOGSPlateObj, it: View) {
        // The listener runs before selectedPlateObj is updated to the tapped plate.
        rowClickListener.onRowClick(position, obj)
        selectedPlateObj = obj
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.row_hgs_ogs_plates))
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val plateView: TextView = itemView.findViewById(R.id.tvPlate)
        val transactionIdView: TextView = itemView.findViewById(R.id.tvTransactionId)
        val statusView: TextView = itemView.findViewById(R.id.tvStatus)
    }
}
