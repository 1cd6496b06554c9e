/*
 * Shows ServiceKeyValueProducts rows with value as the header, headerValue as the label and a
 * checkbox that mirrors isSelected. A tap writes the new state into the list item and passes that
 * same object to the listener. MoiChooseIncomesActivity uses these calls to maintain its selected
 * list.
 */
package com.mirabex.hub.ui.moi.adapter

import android.widget.CompoundButton
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowMoiCheckboxBinding
import com.mirabex.hub.ui.adapter.BaseRecyclerAdapter
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import com.mirabex.hub.util.RowClickListener

class MoiChooseIncomeAdapter(private val items: ArrayList<ServiceKeyValueProducts>,
                             private val listener: RowClickListener<ServiceKeyValueProducts>,
                             private val isOtherProd: Boolean) :
    BaseRecyclerAdapter<ServiceKeyValueProducts, RowMoiCheckboxBinding>() {

    override fun getLayoutId(): Int = R.layout.row_moi_checkbox

    override fun getItems(): ArrayList<ServiceKeyValueProducts> = items

    /**
     * The checkbox state is restored from isSelected here, with the listener detached while it is
     * set, and the listener is replaced per bind.
     */
    override fun bindItem(binding: RowMoiCheckboxBinding, currentData: ServiceKeyValueProducts, position: Int) {
        with(binding) {
            tvHeader.text = currentData.value

            tvLabel.text = currentData.headerValue

            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = currentData.isSelected == true

            checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                onCheckedChanged(position, compoundButton, isChecked)
            }
        }
    }

    /**
     * position is the one captured at bind time. Setting isSelected before calling the listener
     * lets it read the new state straight from the item. No redraw is needed, since the checkbox
     * already shows that state.
     */
    private fun onCheckedChanged(position: Int, compoundButton: CompoundButton?, isChecked: Boolean) {
        items[position].isSelected = isChecked

        listener.onRowClick(position, items[position])
    }
}
