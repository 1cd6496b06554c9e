/*
 * Shows a list of LabelKeyValue choices in a rounded bottom sheet and reports the tapped one
 * through a callback. newInstance stores the list, the preselected index and the callback on the
 * instance. onViewCreated then resolves the preselected item, attaches the adapter and hands it
 * the list. A tap records the position and item, invokes the callback and dismisses the sheet.
 */
package tr.com.seldefen.pazarama.orders.ui.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.data.LabelKeyValue
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentOrdertypeBottomsheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class OrderTypeBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_orders_fragment_ordertype_bottomsheet) {

    private val binding: PzOrdersFragmentOrdertypeBottomsheetBinding by viewBinding(PzOrdersFragmentOrdertypeBottomsheetBinding::bind)

    private var selectItem: LabelKeyValue? = null
    /**
     * Only newInstance assigns this, so a tap on an instance built any other way would throw on
     * the uninitialized lateinit.
     */
    private lateinit var itemClick: (data: LabelKeyValue, position: Int) -> Unit

    private var itemList: List<LabelKeyValue>? = null
    private var selectedPosition = -1
    private var itemPosition: Int? = null

    /**
     * Lazy so the adapter is built on first use in onViewCreated, after newInstance has set
     * selectedPosition; built earlier, it would receive -1.
     */
    private val orderSheetAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderBottomSheetAdapter(selectedPosition) { int: Int, result: LabelKeyValue ->
            itemPosition = int
            selectItem = result
            selectItem?.let { itemClick(it, int) }
            dismiss()
        }
    }

    private fun initView() {
        // elementAtOrNull yields null for the default -1, an out-of-range index or a null list, so
        // no item is preselected in those cases.
        selectItem = itemList?.elementAtOrNull(selectedPosition)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = orderSheetAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupRecyclerView()
        orderSheetAdapter.setItems(itemList)
    }

    companion object {
        fun newInstance(
            itemList: List<LabelKeyValue>,
            selectedPosition: Int,
            itemClick: (data: LabelKeyValue, position: Int) -> Unit
        ) =
            OrderTypeBottomSheetFragment().apply {
                this.itemList = itemList
                this.itemClick = itemClick
                this.selectedPosition = selectedPosition
            }
    }
}
