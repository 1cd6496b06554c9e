/*
 * Lists price Components as titled rows with a round checkbox and keeps one row checked at a time.
 * selectedPosition begins at 0, so the first row starts checked. Clicking a checkbox stores its
 * position, passes items[position] to itemSelectedListener and redraws all rows so that only that
 * row stays checked.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowCheckboxCircleBinding
import com.mirabex.hub.model.Component
import java.util.ArrayList

class FHPriceAdapter(
    private val items: ArrayList<Component>,
    private val itemSelectedListener: ((Component) -> Unit)?
) :
    RecyclerView.Adapter<FHPriceAdapter.ViewHolder>() {
    class ViewHolder(val binding: RowCheckboxCircleBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var selectedPosition = 0
    /**
     * Holds the Component most recently bound, so it changes each time a row is bound while
     * scrolling and is not tied to any one row.
     */
    lateinit var item: Component
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowCheckboxCircleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_checkbox_circle,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        item = items[position]
        holder.binding.titleText.text = item.name
        // Because the whole list is redrawn on each click, this check is the only place a row's
        // checked state is set.
        holder.binding.checkBox.isChecked = selectedPosition == position
        holder.binding.checkBox.setOnClickListener { itemClickView ->
            selectedPosition = position
            Log.d("ThisIsMy", "${item.name}${item.value}")
            itemSelectedListener?.invoke(items[position])
            notifyDataSetChanged()
        }
    }
}
