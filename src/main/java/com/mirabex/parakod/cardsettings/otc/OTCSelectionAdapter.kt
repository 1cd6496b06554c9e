/*
 * Binds each SubSettingItem to a row that shows its Title and a checkbox reflecting IsSwitchOn.
 * When a listener is given, toggling a checkbox writes the new state into the item itself and then
 * reports the position and item. With a null listener the checkboxes still toggle on screen but
 * the items are never changed.
 */
package com.mirabex.parakod.cardsettings.otc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.model.SubSettingItem
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.utils.RowClickListener

class OTCSelectionAdapter(private val context: Context, private val items: ArrayList<SubSettingItem>, private val rowClickListener: RowClickListener<SubSettingItem>?) : RecyclerView.Adapter<OTCSelectionAdapter.ViewHolder>() {

    class ViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        val checkBox: CheckBox = root.findViewById(R.id.cbSwitch)
        val textView: MaksimumTextView = root.findViewById(R.id.tvOtcText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_otc, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.Title
        // Clearing first stops a recycled holder's old listener from firing when isChecked is
        // restored, which would otherwise alter the previous item and send a spurious update.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.IsSwitchOn
        rowClickListener?.let {
            holder.checkBox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                item.IsSwitchOn = isChecked
                // item is the same object held in the list, so the listener sees the already
                // updated IsSwitchOn.
                rowClickListener.onRowClick(position, item)
            }
        }
    }
}
