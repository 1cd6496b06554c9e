/*
 * Binds kasko proposal offers into RecyclerView rows. Each row gets a title, an optional discount
 * note, a ₺ price, and two containers filled from the offer's covers: priced rows in llAddView and
 * checkbox rows in llCheckboxAddView. The selectedPosition field marks the tapped offer's radio
 * button on the next bind, and row taps go to RowClickListener. Checkbox toggles go to
 * RowCheckListener with the offer's adapter position, so the caller can tell which offer a cover
 * belongs to.
 */
package com.mirabex.hub.anadolusigorta.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowPackageOfferKaskoBinding
import com.mirabex.hub.anadolusigorta.listeners.RowCheckListener
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CoverIVOListKaskoModel
import com.mirabex.hub.anadolusigorta.ui.kasko.model.ProposalsListKaskoModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.util.applyDiscountStyle
import com.mirabex.hub.util.extensions.formatPrice

class CreatePropasalForKaskoAdapter(
    private var context: Context,
    private var arrayList: ArrayList<ProposalsListKaskoModel>,
    private var listener: RowClickListener<ProposalsListKaskoModel>,
    private var checkListener: RowCheckListener<CoverIVOListKaskoModel>
) : RecyclerView.Adapter<CreatePropasalForKaskoAdapter.ViewHolder>() {

    /**
     * -1 means no offer is selected. It is only read while binding, so the radio buttons reflect a
     * new value once rows are bound again.
     */
    private var selectedPosition = -1

    class ViewHolder(val binding: RowPackageOfferKaskoBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            RowPackageOfferKaskoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = arrayList[position]

        // Cleared first because a recycled holder may have been checked for another position.
        holder.binding.rbOffer.isChecked = false
        if (selectedPosition == position) {
            holder.binding.rbOffer.isChecked = true
        }

        holder.binding.tvOfferTitle.text = data.title

        // discountRate must be non-null since !! throws. The minus sign is stripped, so -20 shows
        // as %20. A zero rate only empties the text and leaves the view's visibility as it was.
        if (data.discountRate!! != 0) {
            holder.binding.tvOfferSale.text =
                "Bu teklifte %" + data.discountRate.toString().replace("-", "") + " hasarsızlık indirimi uygulanmıştır."
            holder.binding.tvOfferSale.applyDiscountStyle()
        } else {
            holder.binding.tvOfferSale.text = ""
        }

        val price = data.amount?.formatPrice()
        holder.binding.tvOfferPrice.text = "₺$price"


        // The position captured here is the one at bind time, and it becomes selectedPosition on
        // tap.
        holder.binding.offerContainer.setOnClickListener {
            selectedPosition = position
            listener.onRowClick(data, position)
        }

        // Both containers are emptied because holders are reused. Without this, cover rows from
        // the earlier item would stay and new ones would be appended after them.
        holder.binding.llAddView.removeAllViews()
        holder.binding.llCheckboxAddView.removeAllViews()


        addCoverViews(holder.binding.llAddView, position, holder.binding.llCheckboxAddView)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Types "1" and "" are listed with their amount, types "2" and "3" are shown as checkboxes
    private fun addCoverViews(coverLayout: LinearLayout, pos: Int, checkboxLayout: LinearLayout) {
        // Each cover is handled once for itself and then once for each of its children. Cover
        // types other than "1", "", "2" and "3" add no row for the cover or its children, since
        // the when has no else branch.
        arrayList[pos].coverIVOList?.forEach { model ->

            when (model.coverType) {
                "1", "" -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.row_child_cover, coverLayout, false)

                    val tvTitle = view.findViewById<MaksimumTextView>(R.id.tvPropasalTitle)
                    val tvPrice = view.findViewById<MaksimumTextView>(R.id.tvPropasalPrice)

                    tvTitle.text = model.coverExtCodeVORef

                    val text = model.coverInsuranceAmount.toString().formatPrice()

                    // The ₺ prefix is added only when formatPrice returns a non-empty string.
                    // Otherwise the raw amount is shown unchanged. The !! throws if formatPrice
                    // returns null.
                    val amount = if (text?.isNotEmpty()!!) {
                        "₺$text"
                    } else {
                        model.coverInsuranceAmount
                    }

                    tvPrice.text = amount

                    coverLayout.addView(view)
                }

                "2" -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.row_checkbox, checkboxLayout, false)

                    val tvRow = view.findViewById<MaksimumTextView>(R.id.tvRow)
                    val cbRow = view.findViewById<CheckBox>(R.id.cbRow)

                    tvRow.text = model.coverExtCodeVORef
                    // The state is set before the listener is attached, so binding does not call
                    // checkListener. A later toggle passes this cover, the offer position and the
                    // new state.
                    cbRow.isChecked = model.isChecked

                    cbRow.setOnCheckedChangeListener { _, isChecked ->
                        checkListener.onRowChecked(model, pos, isChecked)
                    }

                    checkboxLayout.addView(view)

                }

                "3" -> {
                    // This branch is identical to type "2", placing the row in the checkbox
                    // container with the same callback.
                    val view = LayoutInflater.from(context).inflate(R.layout.row_checkbox, checkboxLayout, false)

                    val tvRow = view.findViewById<MaksimumTextView>(R.id.tvRow)
                    val cbRow = view.findViewById<CheckBox>(R.id.cbRow)

                    tvRow.text = model.coverExtCodeVORef
                    cbRow.isChecked = model.isChecked

                    cbRow.setOnCheckedChangeListener { _, isChecked ->
                        checkListener.onRowChecked(model, pos, isChecked)
                    }

                    checkboxLayout.addView(view)
                }


            }

            // Amount rows take title and amount from the child. Checkbox rows take the title from
            // the parent and the checked state from the child.
            model.childCoverVOList?.forEach { list ->

                when (model.coverType) {
                    "1", "" -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.row_child_cover, coverLayout, false)

                        val tvTitle = view.findViewById<MaksimumTextView>(R.id.tvPropasalTitle)
                        val tvPrice = view.findViewById<MaksimumTextView>(R.id.tvPropasalPrice)

                        tvTitle.text = list.coverExtCodeVORef

                        val text = list.coverInsuranceAmount.toString().formatPrice()

                        // Same rule as for the parent cover: ₺ only for a non-empty formatted
                        // value, otherwise the child's raw amount is shown.
                        val amount = if (text?.isNotEmpty()!!) {
                            "₺$text"
                        } else {
                            list.coverInsuranceAmount
                        }

                        tvPrice.text = amount

                        coverLayout.addView(view)
                    }

                    "2" -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.row_checkbox, checkboxLayout, false)

                        val tvRow = view.findViewById<MaksimumTextView>(R.id.tvRow)
                        val cbRow = view.findViewById<CheckBox>(R.id.cbRow)

                        // The parent's title is used for every child, so a cover with two children
                        // gives two checkbox rows with the same text. Each row shows a different
                        // child's state.
                        tvRow.text = model.coverExtCodeVORef
                        cbRow.isChecked = list.isChecked

                        cbRow.setOnCheckedChangeListener { _, isChecked ->
                            val convertedModel = AnadoluSigortaUtility.convertObject(list, CoverIVOListKaskoModel::class.java) as CoverIVOListKaskoModel
                            checkListener.onRowChecked(convertedModel, pos, isChecked)
                        }

                        checkboxLayout.addView(view)

                    }

                    "3" -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.row_checkbox, checkboxLayout, false)

                        val tvRow = view.findViewById<MaksimumTextView>(R.id.tvRow)
                        val cbRow = view.findViewById<CheckBox>(R.id.cbRow)

                        tvRow.text = model.coverExtCodeVORef
                        cbRow.isChecked = list.isChecked

                        // Same conversion as for type "2" children, and the listener is attached
                        // after the checked state is set.
                        cbRow.setOnCheckedChangeListener { _, isChecked ->
                            val convertedModel = AnadoluSigortaUtility.convertObject(list, CoverIVOListKaskoModel::class.java) as CoverIVOListKaskoModel
                            checkListener.onRowChecked(convertedModel, pos, isChecked)
                        }

                        checkboxLayout.addView(view)
                    }
                }
            }

        }

    }

}
