/*
 * Lists KartBasvuruObject items as rows with a text and a checkbox, and each tick leaves only the
 * ticked item selected. A tick clears isSelected on every other selected item, sets it on the
 * ticked one and asks RecyclerView to rebind the changed rows. An untick is refused by restoring
 * the box from the item. Tapping a row reports it to rowClickListener. Both paths record the
 * position in selectedPosition.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.walletObjects.KartBasvuruObject

class ExtreListAdapter(
    private val itemList: ArrayList<KartBasvuruObject>,
    private val rowClickListener: RowClickListener<KartBasvuruObject>
) : RecyclerView.Adapter<ExtreListAdapter.MyViewHolder>() {
    /**
     * Starts at 0 and is only read during bind, where the item's isSelected then overrides it.
     */
    private var selectedPosition = 0

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: MaksimumTextView = itemView.findViewById(R.id.text_kart_basvur)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_kart_basvur)
        private val lineView: View = itemView.findViewById(R.id.lineView)

    }

    override fun getItemCount() = itemList.size

    companion object {
        // Keeps a single item selected: checking one clears all others
        private fun handleItemCheck(
            it: ExtreListAdapter,
            position: Int,
            holder: MyViewHolder,
            view: View
        ) {
            // Recorded before the checked test, so even a refused untick updates it.
            it.selectedPosition = position
            val cb = view as CheckBox
            if (cb.isChecked) {
                for (i in 0 until it.itemList.size) {
                    if (i != position) {
                        val item = it.itemList[i]
                        if (item.isSelected) {
                            item.isSelected = false
                            it.notifyItemChanged(i)
                        }
                    }
                }
                it.itemList[position].isSelected = cb.isChecked
                it.notifyItemChanged(position)
            } else {
                // The click has already turned the box off, and restoring it from isSelected keeps
                // a selected row ticked.
                holder.checkBox.isChecked = it.itemList[position].isSelected
            }
        }

        private fun handleItemClick(
            it: ExtreListAdapter,
            position: Int,
            view: View
        ) {
            it.selectedPosition = position
            it.rowClickListener.onRowClick(
                position,
                it.itemList[position]
            )
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Overwritten a few lines below by the item's own isSelected, so the box ends up showing
        // the item's flag.
        holder.checkBox.isChecked = position == selectedPosition
        holder.checkBox.setOnClickListener {
            ExtreListAdapter.handleItemCheck(
                this,
                position,
                holder,
                it
            )
        }
        val currentItem = itemList[position]
        holder.textView.text = currentItem.text
        holder.checkBox.isChecked = currentItem.isSelected
        holder.itemView.setOnClickListener {
            ExtreListAdapter.handleItemClick(
                this,
                position,
                it
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(
            inflater.inflate(
                R.layout.kart_basvuru_list_item,
                parent,
                false
            )
        )
    }
}
