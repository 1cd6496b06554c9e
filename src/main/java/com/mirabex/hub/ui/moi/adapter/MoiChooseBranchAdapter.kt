/*
 * Binds BranchModel rows, each with a name, a description and a checkbox. A tick writes checked
 * back into the shared list, reports the row to the listener and then redraws every row.
 */
package com.mirabex.hub.ui.moi.adapter

import android.widget.CompoundButton
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowMoiBranchBinding
import com.mirabex.hub.ui.adapter.BaseRecyclerAdapter
import com.mirabex.hub.ui.moi.models.BranchModel
import com.mirabex.hub.util.RowClickListener

class MoiChooseBranchAdapter(private val items: ArrayList<BranchModel>, private val listener: RowClickListener<BranchModel>) : BaseRecyclerAdapter<BranchModel, RowMoiBranchBinding>() {
    override fun getLayoutId(): Int = R.layout.row_moi_branch

    override fun getItems(): ArrayList<BranchModel> = items

    override fun bindItem(binding: RowMoiBranchBinding, currentData: BranchModel, position: Int) {
        with(binding) {
            tvName.text = currentData.name

            tvDescription.text = currentData.description

            // Detached first so that restoring checked on a recycled row does not fire the
            // listener bound for its former position and overwrite that item.
            cbBranch.setOnCheckedChangeListener(null)
            cbBranch.isChecked = currentData.checked

            cbBranch.setOnCheckedChangeListener { compoundButton, isChecked ->
                onCheckedChanged(position, compoundButton, isChecked)
            }
        }
    }

    private fun onCheckedChanged(position: Int, compoundButton: CompoundButton?, isChecked: Boolean) {
        items[position].checked = isChecked

        listener.onRowClick(position, items[position])

        // Rebinds all rows after each toggle. Because bindItem detaches the listener before
        // setting isChecked, this redraw does not loop back into this method.
        notifyDataSetChanged()
    }
}
