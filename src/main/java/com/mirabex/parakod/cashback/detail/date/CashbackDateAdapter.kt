/*
 * Shows cashback date rows with one row highlighted at a time, starting with the first. Tapping a
 * row passes its model to the callback, then moves the highlight and redraws every row, so the old
 * and new rows both update.
 */
package com.mirabex.parakod.cashback.detail.date

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.mirabex.hub.ui.adapter.BaseRecyclerAdapter
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.RowCashbackDateBinding

class CashbackDateAdapter(
    private val list: ArrayList<CashbackDateModel>,
    private val callBack: (CashbackDateModel) -> Unit
) : BaseRecyclerAdapter<CashbackDateModel, RowCashbackDateBinding>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is shown as selected before
     * any tap. It is not checked against the list size.
     */
    private var selectedPosition = 0

    override fun getItems(): ArrayList<CashbackDateModel> = list
    override fun getLayoutId(): Int = R.layout.row_cashback_date
    override fun bindItem(binding: RowCashbackDateBinding, currentData: CashbackDateModel, position: Int) {
        val isSelected = selectedPosition == position

        binding.viewSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.tvDate.text = currentData.text
        binding.tvDate.setTextColor(resolveTextColor(binding.root.context, isSelected))
        binding.layoutRow.setOnClickListener { onRowClicked(currentData, position, it) }
    }

    /**
     * The callback runs while selectedPosition still holds the old index. The position is the one
     * captured when the row was bound. A full redraw is used because both the old and the new row
     * need rebinding.
     */
    private fun onRowClicked(model: CashbackDateModel, position: Int, view: View) {
        callBack.invoke(model)
        selectedPosition = position
        notifyDataSetChanged()
    }

    private fun resolveTextColor(context: Context, isSelected: Boolean): Int =
        ContextCompat.getColor(context, if (isSelected) R.color.selected_seat_color else R.color.wallet_regular_black)
}
