/*
 * Shows the user's saved addresses in a vertical list, with an empty-state layout when there are
 * none, and passes add, edit, delete and set-default actions to the address form navigation or the
 * injected view model. The list is requested in onCreate. onViewCreated then wires click
 * listeners, fragment-result listeners and event observers before attaching the adapter.
 * Saved-address results and successful updates each request the list again, and the list observer
 * decides which views are visible from the returned data. The fromPlusPayment flag, set through
 * newInstance, reaches both the view model and every form launch.
 */
package tr.com.seldefen.pazarama.address.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.address.R
import tr.com.seldefen.pazarama.address.databinding.PzAddressFragmentAddressListBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class AddressListFragment :
    PzBaseFragment(R.layout.pz_address_fragment_address_list, "myaccount_addresses", AnalyticsVerticalType.MarketPlace) {

    /**
     * Built on first access from the main thread, so no locking is used. Its callbacks send each
     * row action to the view model, the address form or a dialog.
     */
    private val addressAdapter: AddressListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AddressListAdapter(
            onChangeDefaultAddress = { newDefaultAddress ->
                viewModel.onChangeDefaultAddress(newDefaultAddress)
            },
            onEditClick = { _, address ->
                val hasSingleAddress = viewModel.addressList.value?.size == 1
                featureAddress.launchAddressForm(
                    from = customActivity,
                    editMode = true,
                    addressToBeEdited = address,
                    firstAddress = address.isDefaultAddress.orFalse() && hasSingleAddress,
                    isPlusAddress = address.isPlusAddress.orFalse() || fromPlusPayment
                )
            },
            onRemoveClick = { _, address ->
                if (address.isPlusAddress.orFalse()) {
                    // Plus addresses are not deleted from here; the user sees a warning sheet
                    // instead.
                    showPlusAddressWarning()
                } else {
                    // The delete request is sent only when the user confirms in the bottom sheet,
                    // which then calls this callback.
                    showDialogFragment(
                        DeleteAddressBottomSheetFragment.newInstance(address) {
                            viewModel.onDeleteClicked(address)
                        },
                        TAG,
                    )
                }
            },
        )
    }

    private val binding by viewBinding(PzAddressFragmentAddressListBinding::bind)
    /**
     * inject is lazy, so parametersOf reads fromPlusPayment on first access in onCreate, after
     * newInstance has already set the flag.
     */
    private val viewModel: AddressListViewModel by inject { parametersOf(fromPlusPayment) }
    private val featureAddress: FeatureAddressNavigation by inject()
    /**
     * Defaults to false and is only changed by newInstance.
     */
    private var fromPlusPayment: Boolean = false

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left_gray

    /**
     * Two add buttons exist: the header one and the empty-state one.
     */
    fun listeners() = with(binding) {
        addressListAddAddress.setOnSingleClickListener {
            featureAddress.launchAddressForm(
                from = customActivity,
                isPlusAddress = fromPlusPayment
            )
        }
        // This button is only visible when the list is empty, so the form is opened as the first
        // address.
        emptyAddAddress.setOnSingleClickListener {
            featureAddress.launchAddressForm(
                from = customActivity,
                firstAddress = true,
                isPlusAddress = fromPlusPayment
            )
        }
        // The address form reports a new address under this key; the fragment shows a success
        // message and reloads the list so the new entry appears.
        setFragmentResultListener("TAG_ADD_ADDRESS") { _, _ ->
            showNotification(
                notificationType = NotificationType.SUCCESS,
                message = getStringFromLocale("NEW_ADDRESS_SAVED", R.string::class.java, null, "pz_add_address_success_message")
            )
            viewModel.getAddressList()
        }
        // Same handling for an edited address, which uses its own result key.
        setFragmentResultListener("TAG_UPDATE_ADDRESS") { _, _ ->
            showNotification(
                notificationType = NotificationType.SUCCESS,
                message = getStringFromLocale("NEW_ADDRESS_SAVED", R.string::class.java, null, "pz_add_address_success_message")
            )
            viewModel.getAddressList()
        }
    }

    fun observers() {
        // The recycler view is hidden for every non-success state. On success, visibility is
        // worked out again from the data.
        viewModel.addressListEvent.observeEvent(viewLifecycleOwner) { resource ->
            binding.addressListRecyclerView.isVisible = resource is Resource.Success
            if (resource is Resource.Success) {
                addressAdapter.submitList(resource.data)
                // An empty list shows the empty layout and hides both the recycler view and the
                // header add button; a non-empty list does the reverse.
                binding.emptyLayout.isVisible = resource.data.isEmpty()
                binding.addressListRecyclerView.isVisible = resource.data.isNotEmpty()
                binding.addressListAddAddress.isVisible = resource.data.isNotEmpty()
                TelnenixAnalyticsManager.getInstance().sendPageView(activity, "addressList")
            }
        }

        // Only a successful delete shows a message; other states are ignored here.
        viewModel.deleteAddressEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success)
                showNotification(
                    notificationType = NotificationType.SUCCESS,
                    message = getString(R.string.pz_address_delete_address_info)
                )
        }

        // A successful update shows a message and requests the list again so the rows reflect the
        // change.
        viewModel.updateAddressEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                showNotification(
                    notificationType = NotificationType.SUCCESS,
                    message = getString(ResourcesR.string.pz_address_save_success)
                )
                viewModel.getAddressList()
            }
        }
    }

    /**
     * Both add-address labels read the same localized key, with the same resource fallback.
     */
    private fun setFirebaseText() = with(binding) {
        addNewAddressTV.text = getStringFromLocale("ADD_NEW_ADDRESS", R.string::class.java, null, "pz_address_list_add_address")
        addNewAdress.text = getStringFromLocale("ADD_NEW_ADDRESS", R.string::class.java, null, "pz_address_list_add_address")
    }

    private fun showPlusAddressWarning() {
        // Resolved from Koin only when the warning is first shown.
        val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
        featureSharedPlatformContract.showAlertBottomSheetFragment(
            from = this,
            title = getString(R.string.pz_address_plus_address_warning),
            description = null,
            bottomLayoutType = "Horizontal",
            firstButtonText = getLocaleText("OK", str(ResourcesR.string.pz_btn_ok)),
            secondButtonText = null,
            imageResource = null,
            firstButtonCallback = {},
            secondButtonCallback = {},
            isCancelable = true
        )
    }

    /**
     * Requesting the list here, before any view exists, starts loading early; the result is
     * handled once observers() runs in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getAddressList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getStringFromLocale("MY_ADDRESS", R.string::class.java, null, "pz_address_list_title")

        // Listeners and observers are registered here because they use binding and
        // viewLifecycleOwner, which exist only after the view is created.
        initToolbar(binding.appbar.toolbar)
        listeners()
        observers()
        setFirebaseText()

        // Nested scrolling and focus are turned off on the list.
        binding.addressListRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = addressAdapter
            isNestedScrollingEnabled = false
            isFocusable = false
        }
    }

    companion object {
        /**
         * The flag is set on the instance after construction and is not stored in arguments.
         */
        fun newInstance(fromPlusPayment: Boolean = false) = AddressListFragment().apply {
            this.fromPlusPayment = fromPlusPayment
        }
    }
}
