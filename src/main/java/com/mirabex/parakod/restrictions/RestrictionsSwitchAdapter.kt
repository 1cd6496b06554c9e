/*
 * Shows one row per KeyValueItem, with a primary label, an optional secondary label and a toggle.
 * Each toggle change is forwarded to a RestrictionsClickListener, and a null list is treated as
 * empty.
 */
package com.mirabex.parakod.restrictions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R

class RestrictionsSwitchAdapter(
    private var items: List<RestrictionsCardFlow.KeyValueItem>?,
    private val listener: RestrictionsClickListener
) :
    RecyclerView.Adapter<RestrictionsSwitchAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Safe to unwrap here because getItemCount reports zero for a null list, so no row is
        // bound.
        val item = items!![position]
        with(holder) {
            primaryText?.text = item.key
            // Visibility is set explicitly in both branches, so a reused row never keeps the
            // previous item's label.
            if (item.secondKey?.key.isNullOrEmpty()){
                secondaryText?.visibility = View.GONE
            }else {
                secondaryText?.visibility = View.VISIBLE
                secondaryText?.text = item.secondKey?.key
            }
            // The old listener is cleared before isChecked is set, so restoring a reused row's
            // state does not report a change for the wrong item.
            `switch`?.setOnCheckedChangeListener(null)
            `switch`?.isChecked = item.value
            // item.value is passed unchanged as the original state, so the listener can tell
            // whether the new state differs from the loaded one.
            `switch`?.setOnCheckedChangeListener { t, isChecked ->
                listener.onClick(item.code, isChecked, item.value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_restrictions_switch, parent, false)
        )

    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: View = itemView
        val primaryText: TextView? = itemView.findViewById(R.id.switch_primary_text)
        val secondaryText: TextView? = itemView.findViewById(R.id.switch_secondary_text)
        val `switch`: ToggleButton? = itemView.findViewById(R.id.custom_switch)
    }
}
