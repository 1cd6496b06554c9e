/*
 * Binds traffic proposal offers into RecyclerView rows. Each row shows the first cover's title, a
 * discount note when discountRate is nonzero, the gross premium with a ₺ sign, and one inflated
 * sub-row for each child cover of that first cover. The selectedPosition field holds the tapped
 * row. onBindViewHolder checks the radio button only for that position, and a tap stores the
 * position and forwards the item to the RowClickListener.
 */
package com.mirabex.hub.anadolusigorta.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowPackageOfferTrafficBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.traffic.models.ProposalsListModel
import com.mirabex.hub.util.applyDiscountStyle
import com.mirabex.hub.util.extensions.formatPrice

class CreatePropasalAdapter(
    private var context: Context,
    private var arrayList: ArrayList<ProposalsListModel>,
    private var listener: RowClickListener<ProposalsListModel>
) : RecyclerView.Adapter<CreatePropasalAdapter.ViewHolder>() {

    /**
     * -1 means no row is chosen. It is read only in onBindViewHolder, so a new selection shows on
     * the radio buttons once rows are bound again.
     */
    private var selectedPosition = -1

    class ViewHolder(val binding: RowPackageOfferTrafficBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            RowPackageOfferTrafficBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Reset first because holders are reused, and a holder checked for an earlier position
        // would otherwise stay checked.
        holder.binding.rbOffer.isChecked = false
        if (selectedPosition == position) {
            holder.binding.rbOffer.isChecked = true
        }

        val data = arrayList[position]

        // Only the first cover is used, so a non-null but empty coverIVOList makes get(0) throw.
        holder.binding.tvOfferTitle.text = data.coverIVOList?.get(0)?.coverExtCodeVORef

        // discountRate must be non-null here, since !! throws. The minus sign is stripped for
        // display, so -15 shows as %15.
        if (data.discountRate!! != 0) {
            holder.binding.tvOfferSale.visibility = View.VISIBLE
            holder.binding.tvOfferSale.text =
                "Bu teklifte %" + data.discountRate.toString().replace("-", "") + " hasarsızlık indirimi uygulanmıştır."
            holder.binding.tvOfferSale.applyDiscountStyle()
        } else {
            holder.binding.tvOfferSale.text = ""
            // INVISIBLE keeps the note's space in the layout, unlike GONE.
            holder.binding.tvOfferSale.visibility = View.INVISIBLE
        }

        val price = data.grossPremium?.formatPrice()
        holder.binding.tvOfferPrice.text = "₺$price"

        // position and data are captured when the row is bound, and the listener receives those
        // values.
        holder.binding.offerContainer.setOnClickListener {
            selectedPosition = position
            listener.onRowClick(data, position)
        }

        // Cleared before adding, because a reused holder still contains the previous item's
        // sub-rows.
        holder.binding.llAddView.removeAllViews()

        addChildCovers(holder.binding.llAddView, position)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun addChildCovers(layout: LinearLayout, position: Int) {

        // Nothing is added when coverIVOList or childCoverVOList is null. A null child amount
        // becomes the string "null" through toString before formatPrice.
        arrayList[position].coverIVOList?.get(0)?.let { model ->
            model.childCoverVOList?.forEach { list ->
                val view = LayoutInflater.from(context).inflate(R.layout.row_child_cover, layout, false)

                val tvTitle = view.findViewById<MaksimumTextView>(R.id.tvPropasalTitle)
                val tvPrice = view.findViewById<MaksimumTextView>(R.id.tvPropasalPrice)

                tvTitle.text = list.coverExtCodeVORef
                tvPrice.text = "₺${list.coverInsuranceAmount.toString().formatPrice()}"

                layout.addView(view)
            }
        }

    }

}
