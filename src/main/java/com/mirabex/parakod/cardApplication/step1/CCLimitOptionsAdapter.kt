/*
 * Shows each limit option as a row with its text and a checkbox that reflects isSelected. Tapping
 * a row reports its adapter position and text to the row click listener, then flips the checkbox.
 */
package com.mirabex.parakod.cardApplication.step1

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.hub.util.inflateView
import com.mirabex.parakod.walletObjects.KartBasvuruDurumuDetailObject

class CCLimitOptionsAdapter(private val items: ArrayList<KartBasvuruDurumuDetailObject>,
                            private val rowClickListener: RowClickListener<String>
) : RecyclerView.Adapter<CCLimitOptionsAdapter.ViewHolder>(){

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder
        = ViewHolder(viewGroup.inflateView(R.layout.kart_basvuru_list_item))

    override fun onBindViewHolder(vh: ViewHolder, i: Int) {
        val item = items[i]

        vh.textView.text = item.text
        vh.checkBox.isChecked = item.isSelected

        vh.root.setOnClickListener {
             rowClickListener.onRowClick(vh.adapterPosition, item.text)

            // The toggle changes only the view. item.isSelected is left as it is, so a rebind
            // shows the stored value again.
            if (vh.checkBox.isChecked)
                vh.checkBox.isChecked = false
            else
                vh.checkBox.isChecked = true
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Looks up the text and checkbox once per holder, so binding does not search the row again.
     */
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val textView    = root.findViewById<TextView>(R.id.text_kart_basvur)
        val checkBox    = root.findViewById<CheckBox>(R.id.checkbox_kart_basvur)
    }
}
