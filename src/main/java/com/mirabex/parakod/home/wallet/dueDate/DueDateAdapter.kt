/*
 * Shows each pair of the list as one row of row_due_date, with the key in tvCard after a fixed
 * mask prefix and the value in tvDate. The adapter keeps the list reference it is given, and its
 * row count always equals the list size.
 */
package com.mirabex.parakod.home.wallet.dueDate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.inflateView
import java.util.ArrayList

class DueDateAdapter(private val items: ArrayList<CustomPair>) : RecyclerView.Adapter<DueDateAdapter.ViewHolder>() {

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

        /**
         * The views are looked up once per holder, so binding does not repeat findViewById calls.
         */
        val cardText: TextView = root.findViewById(R.id.tvCard)
        val dateText: TextView = root.findViewById(R.id.tvDate)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val customPair = items[position]
        // The key is appended unchanged, so key "1234" shows as "**** 1234".
        viewHolder.cardText.text = MASK_DIGITS + customPair.key
        viewHolder.dateText.text = customPair.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.row_due_date))
    }

    private companion object {
        const val MASK_DIGITS = "**** "
    }

}
