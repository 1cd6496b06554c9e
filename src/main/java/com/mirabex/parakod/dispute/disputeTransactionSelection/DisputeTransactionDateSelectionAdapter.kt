/*
 * Shows date strings in a RecyclerView, one row each, and reports a tapped date to the row click
 * listener along with its position. A tap anywhere on a row is passed on to the date text's click
 * handler, so both routes end in the same callback. The chosen date is also stored in selectedKey,
 * which starts from the value given to the constructor.
 */
package com.mirabex.parakod.dispute.disputeTransactionSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.RowDateSelectionBinding
import com.mirabex.parakod.utils.RowClickListener

class DisputeTransactionDateSelectionAdapter(
    private var selectedKey: String?,
    private val items: ArrayList<String>,
    private val rowClickListener: RowClickListener<String>
) : RecyclerView.Adapter<DisputeTransactionDateSelectionAdapter.ViewHolder>()
{
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DisputeTransactionDateSelectionAdapter.ViewHolder, position: Int) {
        val listValue = items[position]
        holder.binding.dateText.text = listValue
        // Sends the row tap through performClick on the date text, so the handler set just below
        // deals with both kinds of tap.
        holder.binding.root.setOnClickListener { performHolderClick(holder, it) }

        if (rowClickListener != null) {
            holder.binding.dateText.setOnClickListener { onDateRowSelected(position, listValue, it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DisputeTransactionDateSelectionAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RowDateSelectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_date_selection,
            parent,
            false
        )
        return ViewHolder(binding)
    }



    private fun performHolderClick(holder: ViewHolder, v: View) {
        holder.binding.dateText.performClick()
    }


    /**
     * The position is the one captured when the row was bound, not looked up again when it is
     * tapped.
     */
    private fun onDateRowSelected(position: Int, transaction: String, v: View)
    {
        rowClickListener.onRowClick(position, transaction)
        selectedKey = transaction
    }
    class ViewHolder(val binding: RowDateSelectionBinding) : RecyclerView.ViewHolder(binding.root)

}
