/*
 * Shows a rounded bottom sheet listing sorting options, where picking a row or the info link
 * reports the choice back through a callback and then closes the sheet. newInstance stores the
 * option list, the info data and both callbacks in fields. onViewCreated then fills the list and
 * the title from those fields and wires the clicks, so the fields must be set before the view is
 * created.
 */
package tr.com.seldefen.pazarama.productList.ui.smartSorting

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.productList.R
import tr.com.seldefen.pazarama.productList.databinding.PzProductListFragmentSmartSortingBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class SmartSortingFragment : RoundedBottomSheetDialogFragment(R.layout.pz_product_list_fragment_smart_sorting) {

    companion object {
        fun newInstance(
            sortingInfo: AboutSorting?,
            selectedType: List<SmartSortingType>?,
            onRowClick: (SmartSortingType) -> Unit,
            onSortingInfoClick: (AboutSorting) -> Unit
        ): SmartSortingFragment {
            return SmartSortingFragment().apply {
                this.orderList = selectedType
                this.onRowClick = onRowClick
                this.sortingInfo = sortingInfo
                this.onSortingInfoClick = onSortingInfoClick
            }
        }
    }


    private val binding by viewBinding(PzProductListFragmentSmartSortingBinding::bind)
    private var onRowClick: ((SmartSortingType) -> Unit)? = null
    private var onSortingInfoClick: ((AboutSorting) -> Unit)? = null
    private var orderList: List<SmartSortingType>? = null
    private var sortingInfo: AboutSorting? = null

    /**
     * Built lazily on first use in setupUI; each row tap forwards the chosen type to onRowClick,
     * if one is set, and then dismisses the sheet.
     */
    private val smartSortAdapter by lazy {
        SmartSortingAdapter { item ->
            onRowClick?.invoke(item)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    private fun setClickListeners() = with(binding) {
        pzBackButton.setOnSingleClickListener { dismiss() }
        // The info callback fires only when sortingInfo is non-null, but the sheet is dismissed
        // either way.
        infoLayout.setOnSingleClickListener {
            sortingInfo?.let { onSortingInfoClick?.invoke(it) }
            dismiss()
        }
    }

    private fun setupUI() = with(binding) {
        // A null orderList is submitted as an empty list, so the recycler shows no rows.
        smartSortAdapter.submitList(orderList)
        recycler.adapter = smartSortAdapter
        sortingText.underline()
        sortingText.textColor(tr.com.seldefen.pazarama.resources.R.color.pz_silver)
        sortingText.text = sortingInfo?.title
    }

}
