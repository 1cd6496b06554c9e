/*
 * Shows a list of labelled checkboxes backed by CheckBoxAdapterModel items. Each bind copies the
 * item's text and selection into the recycled ViewHolder. It then attaches a listener that reports
 * a toggle through RowCheckListener and writes the new state back into the same model, so the list
 * keeps the selection across scrolling.
 */
package com.mirabex.hub.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.listeners.RowCheckListener
import com.mirabex.hub.util.inflate
import java.io.Serializable
import java.util.ArrayList

class CheckBoxAdapter(
    private var context: Context,
    private var items: ArrayList<CheckBoxAdapterModel>,
    private var listener: RowCheckListener<CheckBoxAdapterModel>,
) : RecyclerView.Adapter<CheckBoxAdapter.ViewHolder>() {

    companion object {

      private fun onCheckChanged(
          listener: RowCheckListener<CheckBoxAdapterModel>,
          items: ArrayList<CheckBoxAdapterModel>,
          itemAtPosition: Int,
          checkbox: CompoundButton?,
          isChecked: Boolean,
      ) {
          // The listener runs before the model is updated, so inside onRowChecked the item's
          // getSelected() still returns the previous state.
          listener.onRowChecked(
              items[itemAtPosition], itemAtPosition, isChecked
          )
          items[itemAtPosition].setSelected(isChecked)
      }

    }
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.getTextView().text = items[position].getText()
        // Detaching first stops the isChecked assignment below from firing the listener left by
        // this holder's previous binding, which would report and store a change for a different
        // row.
        holder.getCheckBox().setOnCheckedChangeListener(null)
        holder.getCheckBox().isChecked = items[position].getSelected()
        holder.getCheckBox().setOnCheckedChangeListener { checkbox, isChecked ->
            onCheckChanged(
                listener,
                items,
                position,
                checkbox,
                isChecked,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.row_checkbox))

    /**
     * As a data class, its equals and hashCode include isSelected, so toggling a row changes how
     * the item compares to others.
     */
    data class CheckBoxAdapterModel(
        private var isSelected: Boolean,
        private var id: String,
        private var text: String,
    ) : Serializable {
        fun getText(): String = text

        fun getSelected(): Boolean = isSelected

        fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    class ViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Both views are looked up once per holder and reused on every later bind.
         */
        private val checkBox: CheckBox = AppConnectInternal.findViewById(root, R.id.cbRow) as CheckBox
        private val textView: TextView = AppConnectInternal.findViewById(root, R.id.tvRow) as TextView
        fun getCheckBox() = checkBox
        fun getTextView() = textView
    }

}
