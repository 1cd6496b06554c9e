/*
 * Shows a titled bottom sheet with a single-choice list and sends the chosen index back to the
 * caller. newInstance sets the title, the list and the callback on a new instance, and
 * onViewCreated then fills in the view. Tapping a row only stores its position, and the apply
 * button passes that position to the callback before the sheet closes.
 */
package tr.com.seldefen.pazarama.address.ui.textList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import tr.com.seldefen.pazarama.address.R
import tr.com.seldefen.pazarama.address.databinding.PzAddressFragmentAddressTextListBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

internal class AddressTextListFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_address_fragment_address_text_list) {

    /**
     * Only newInstance sets this, so an instance built any other way has no callback when apply is
     * pressed after a row tap.
     */
    private lateinit var selectedAddressPositionCallback: ((index: Int) -> Unit)
    private var addressSelectionList: List<GetCityResponseDataItem>? = null
    private var title: String? = null

    /**
     * Lazy creation without locking is used because the adapter is only reached from the UI
     * thread.
     */
    private val addressTextListAdapter: AddressTextListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AddressTextListAdapter {
            selectedAddressPosition = it
        }
    }
    /**
     * Stays null until a row is tapped, so a row that only came in already selected is never
     * reported.
     */
    private var selectedAddressPosition: Int? = null

    private val binding: PzAddressFragmentAddressTextListBinding by viewBinding(PzAddressFragmentAddressTextListBinding::bind)

    companion object {
        fun newInstance(
            title: String,
            addressSelectionList: List<GetCityResponseDataItem>,
            selectedAddressPositionCallback: ((index: Int) -> Unit)
        ): AddressTextListFragment {
            return AddressTextListFragment().apply {
                this.title = title
                this.addressSelectionList = addressSelectionList
                this.selectedAddressPositionCallback = selectedAddressPositionCallback
            }
        }
    }

    override val isCoverContent = true

    private fun initRecyclerView() {
        binding.recyclerViewAddress.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addressTextListAdapter
            // A mutable copy is submitted because the adapter's submitList takes a MutableList,
            // and a null list shows no rows.
            addressTextListAdapter.submitList(addressSelectionList?.toMutableList())
            setHasFixedSize(true)
        }
    }

    private fun setCLickListeners() {
        binding.btnApplyAddressSection.setOnSingleClickListener {
            // With no tapped row the callback is skipped, but the sheet is still dismissed.
            selectedAddressPosition?.let { position ->
                selectedAddressPositionCallback.invoke(position)
            }
            dismiss()
        }
    }

    private fun setupUI() {
        binding.apply {
            tvAddressTitle.text = title
            btnApplyAddressSection.setText(appTextKeys.APPLY_SELECTION, str(R.string.pz_address_food_apply_selection))
        }
    }

    /**
     * The view binding is only valid from here on, which is why the title, list and listeners are
     * all set up in this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        initRecyclerView()
        setCLickListeners()
    }
}
