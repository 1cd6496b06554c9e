/*
 * Shows ServiceKeyValueProducts checkbox rows in one of two modes, chosen by isOtherProd. In the
 * other-products mode, rows 0, 2, 6 and 11 show a fixed section title in the header and every
 * other row hides it. Otherwise all headers are hidden, rows 0 and 1 are auto-selected on first
 * bind, and row 0 cannot be tapped. Every check change, automatic or tapped, updates isSelected
 * and reaches the listener.
 */
package com.mirabex.hub.ui.moi.adapter

import android.view.View
import android.widget.CompoundButton
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.RowMoiCheckboxBinding
import com.mirabex.hub.ui.adapter.BaseRecyclerAdapter
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import com.mirabex.hub.util.RowClickListener

class MoiChooseProductAdapter(private val items: ArrayList<ServiceKeyValueProducts>,
                              private val listener: RowClickListener<ServiceKeyValueProducts>,
                              private val isOtherProd: Boolean) :
    BaseRecyclerAdapter<ServiceKeyValueProducts, RowMoiCheckboxBinding>() {

    override fun getLayoutId(): Int = R.layout.row_moi_checkbox

    override fun getItems(): ArrayList<ServiceKeyValueProducts> = items

    /**
     * Records which of rows 0 and 1 have already been auto-selected. add returns true only the
     * first time, so a rebind after scrolling neither re-ticks a row the user cleared nor calls
     * the listener again.
     */
    private val preselectedPositions = HashSet<Int>()

    override fun bindItem(binding: RowMoiCheckboxBinding, currentData: ServiceKeyValueProducts, position: Int) {
        with(binding) {
            checkBox.setOnCheckedChangeListener(null)
            // Reset on every bind because a recycled view may come from row 0, which is made
            // unclickable below.
            checkBox.isClickable = true
            checkBox.isChecked = currentData.isSelected

            tvHeader.text = currentData.value

            tvLabel.text = currentData.headerValue

            // For example, in this mode position 6 shows its section title above the row, while
            // position 7 hides the header.
            if (isOtherProd) {
                when (position) {
                    0 -> {
                        tvHeader.visibility = View.VISIBLE
                        tvHeader.text = "Yatırım Ürünleri"
                    }

                    2 -> {
                        tvHeader.visibility = View.VISIBLE
                        tvHeader.text = "Bireysel Ürünler"
                    }

                    6 -> {
                        tvHeader.visibility = View.VISIBLE
                        tvHeader.text = "Ticari Ürünler"
                    }

                    11 -> {
                        tvHeader.visibility = View.VISIBLE
                        tvHeader.text = "Kredi Ürünleri"
                    }

                    else -> {
                        tvHeader.visibility = View.GONE
                    }
                }
            } else {
                tvHeader.visibility = View.GONE
                // Rows 0 and 1 are pre-selected on their first bind; later binds show the stored
                // selection.
                when (position) {
                    0, 1 -> {
                        // The listener is called from inside binding, just as if the user had
                        // ticked the row.
                        if (preselectedPositions.add(position)) {
                            items[position].isSelected = true

                            listener.onRowClick(position, items[position])
                        }

                        checkBox.isChecked = items[position].isSelected

                        if (position == 0) checkBox.isClickable = false
                    }
                }
            }

            // Attached last so that none of the programmatic isChecked changes above reach
            // onCheckedChanged.
            checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                onCheckedChanged(position, compoundButton, isChecked)
            }
        }
    }

    private fun onCheckedChanged(position: Int, compoundButton: CompoundButton?, isChecked: Boolean) {
        items[position].isSelected = isChecked

        listener.onRowClick(position, items[position])
    }
}
