/*
 * Binds Component packages to rows with a checkbox and keeps one row checked at a time.
 * selectedPosition starts at 0, so the first row shows as checked before any click, which matches
 * the activity defaulting its choice to the first item. A checkbox click records that row, hands
 * its Component to itemSelectedListener and redraws every row.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowFhGsmPackageBinding
import com.mirabex.hub.model.Component
import java.util.ArrayList

class FHPackageAdapter(
    private val items: ArrayList<Component>,
    private val itemSelectedListener: ((Component) -> Unit)?
) :
    RecyclerView.Adapter<FHPackageAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowFhGsmPackageBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowFhGsmPackageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_fh_gsm_package,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.name
        // Shows the first non-null value among the package's sub components
        holder.binding.detailText.text = item.children?.firstNotNullOfOrNull { it.value }
        holder.binding.checkBox.isChecked = selectedPosition == position
        holder.binding.checkBox.setOnClickListener { itemClickView ->
            selectedPosition = position
            itemSelectedListener?.invoke(items[position])
            // Rebinding every row unchecks the previously chosen one, because each checkbox's
            // state is set from selectedPosition in onBindViewHolder.
            notifyDataSetChanged()
        }
    }
}
