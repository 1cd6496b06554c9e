/*
 * Binds travel proposal offers into RecyclerView rows. Each row shows the title, the TL premium
 * with its euro value, and one sub-row for every cover in coverIVOList. A tap stores the row in
 * selectedPosition, which checks that row's radio button on later binds, and forwards the item to
 * the RowClickListener.
 */
package com.mirabex.hub.anadolusigorta.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowPackageOfferTravelBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.ProposalsListTravelModel
import com.mirabex.hub.util.extensions.formatPrice

class CreatePropasalTravelAdapter(
    private var context: Context,
    private var arrayList: ArrayList<ProposalsListTravelModel>,
    private var listener: RowClickListener<ProposalsListTravelModel>
) : RecyclerView.Adapter<CreatePropasalTravelAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected. It is read only during binding.
     */
    private var selectedPosition = -1

    class ViewHolder(val binding: RowPackageOfferTravelBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            RowPackageOfferTravelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.rbOffer.isChecked = false
        if (selectedPosition == position) {
            holder.binding.rbOffer.isChecked = true
        }

        val data = arrayList[position]

        holder.binding.tvOfferTitle.text = data.title

        // grossPremiumTl must be non-null since !! throws. The euro value is appended as it is,
        // without formatPrice.
        val price = data.grossPremiumTl!!.formatPrice()
        holder.binding.tvOfferPrice.text = "₺$price (${data.grossPremiumEuro} EUR)"


        holder.binding.offerContainer.setOnClickListener {
            selectedPosition = position
            listener.onRowClick(data, position)
        }

        // Emptied before filling, since a recycled holder keeps the previous offer's cover rows.
        holder.binding.llAddView.removeAllViews()

        addChildCovers(holder.binding.llAddView, position)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun addChildCovers(layout: LinearLayout, position: Int) {

        // Every top-level cover gets a row here, and child covers are not read.
        arrayList[position].coverIVOList?.forEach { model ->
            val view = LayoutInflater.from(context).inflate(R.layout.row_child_cover, layout, false)

            val tvTitle = view.findViewById<MaksimumTextView>(R.id.tvPropasalTitle)
            val tvPrice = view.findViewById<MaksimumTextView>(R.id.tvPropasalPrice)

            tvTitle.text = model.coverExtCodeVORef

            val text = model.coverInsuranceAmount.toString().formatPrice()

            // Only amounts that parse as numbers get the currency sign
            val amount = if (text?.isNotEmpty()!!) {
                try {
                    model.coverInsuranceAmount?.toDouble()
                    "₺$text"
                } catch (e: Exception) {
                    model.coverInsuranceAmount
                }
            } else {
                model.coverInsuranceAmount
            }

            tvPrice.text = amount

            layout.addView(view)
        }

    }

}
