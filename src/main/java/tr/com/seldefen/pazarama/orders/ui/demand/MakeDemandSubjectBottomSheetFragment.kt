/*
 * Shows a bottom sheet where the user picks a subject for a request about an ordered product, may
 * type a description, and sends it. The order and product data come from the bundle built by
 * newInstance, while the result listener is set straight on the instance. onViewCreated sets up
 * the list and texts, registers observers and asks the view model for the subject list. Picking a
 * subject stores it in the view model and re-attaches the input and button listeners. On a
 * successful send, the result goes to the listener and the sheet closes.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetFragmentMakeDemandSubjectBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showAlert
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class MakeDemandSubjectBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_fragment_make_demand_subject) {

    /**
     * Each argument is read from the bundle on first access; the cast to a non-null type throws if
     * the key is missing or holds another type.
     */
    private val selectedProduct by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(SELECTED_PRODUCT) as OrderProductNew }
    private val sellerId by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(SELLER_ID) as String }
    private val sellerName by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(SELLER_NAME) as String }
    /**
     * Stored as a Long by newInstance, so the cast matches as long as the sheet is created through
     * it.
     */
    private val orderNo by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(ORDER_NO) as Long }
    private val orderId by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(ORDER_ID) as String }

    private val binding by viewBinding(PzOrdersBottomSheetFragmentMakeDemandSubjectBinding::bind)

    private val viewModel: MakeDemandViewModel by inject()

    /**
     * Not kept in the bundle, so a sheet not built through newInstance has no listener; the
     * success handler checks isInitialized before calling it.
     */
    private lateinit var makeDemandSuccessListener: MakeDemandSubjectListener
    /**
     * Becomes true at the end of onViewCreated.
     */
    var isDemand: Boolean = false
    /**
     * Used as fallbacks when the response has no requestSubject or requestDescription; nothing in
     * this class assigns them, so the fallback is "".
     */
    private var messageTitle: String = ""
    private var messageDetail: String = ""
    private var screen: PazaramaTabTargetScreen? = null

    override val isCoverContent: Boolean = true

    private val subjectListAdapter: OrderMakeDemandListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Runs when a subject is picked: the view model gets the subject and its description flag,
        // then listeners() adds another text watcher and clears the input.
        OrderMakeDemandListAdapter { subjectModel, isDescriptionRequired ->
            viewModel.isDescriptionRequired = isDescriptionRequired
            viewModel.selectedSubject = subjectModel
            listeners()
        }
    }

    companion object {

        const val TAG = "MakeDemandSubjectFragment"
        private const val SELECTED_PRODUCT = "selected_product"
        private const val SELLER_ID = "seller_id"
        private const val SELLER_NAME = "seller_name"
        private const val BUTTON_TYPE = "button_type"
        private const val ORDER_NO = "order_no"
        private const val ORDER_ID = "order_id"

        fun newInstance(
            selectedProduct: OrderProductNew,
            sellerId: String,
            orderNo: Long,
            sellerName: String,
            orderId: String,
            listener: MakeDemandSubjectListener
        ): MakeDemandSubjectBottomSheetFragment {
            val fragment = MakeDemandSubjectBottomSheetFragment().apply {
                arguments = bundleOf(
                    SELECTED_PRODUCT to selectedProduct,
                    SELLER_ID to sellerId,
                    ORDER_NO to orderNo,
                    SELLER_NAME to sellerName,
                    ORDER_ID to orderId
                )
            }
            // Set after the bundle is built because a listener object is not put into the
            // arguments.
            fragment.makeDemandSuccessListener = listener
            return fragment
        }
    }

    private fun createDemandInputViewListener() = binding.run {

        // callOnClick runs the input's click listener, if any, and reports whether one ran; the
        // keyboard is hidden unless the input is focused and such a listener ran.
        if (!demandInputView.hasFocus() || !demandInputView.callOnClick()) {
            demandInputView.hideKeyboard()
        }

        demandInputView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The view model always holds the trimmed text, e.g. "  broken box " becomes
                // "broken box".
                viewModel.explanation = editable.toString().trim()
                // A description is mandatory for subjects that require it and for type 6 subjects
                if (viewModel.selectedSubject?.isDescriptionRequired() == true || viewModel.selectedSubject?.type == 6) {
                    // Whitespace-only text such as "   " counts as empty: the error shows and the
                    // continue button stays disabled.
                    if (demandInputView.text.isEmpty() || demandInputView.text.trim().isEmpty()) {
                        demandInputView.isErrorActivated = true
                        demandContinueBtn.isEnabled = false
                    } else {
                        demandInputView.isErrorActivated = false
                        demandContinueBtn.isEnabled = true
                    }
                } else {
                    demandInputView.isErrorActivated = false
                    demandContinueBtn.isEnabled = true
                }
            }

        })

        // Clears the input each time listeners() runs, so a newly picked subject starts with no
        // description.
        demandInputView.setText("")
    }

    private fun demandObservers() {
        viewModel.subjectListEvent.observeEvent(viewLifecycleOwner) {
            // The spinner shows only while the state is Loading and hides again on Error or
            // Success.
            binding.loading.isVisible = it == Resource.Loading

            when (it) {
                is Resource.Error -> {
                    showAlert(message = it.message)
                }
                is Resource.Success -> {
                    // The content stays hidden until the subject list loads successfully.
                    binding.contentLayout.isVisible = true
                    subjectListAdapter.setItems(it.data)

                    // Listeners are attached again once the list is shown.
                    listeners()
                }
                else -> {}
            }
        }

        viewModel.makeDemandEvent.observeEvent(viewLifecycleOwner) {
            // The same Loading rule applies while the request is being sent.
            binding.loading.isVisible = it == Resource.Loading

            when (it) {
                is Resource.Error -> {
                    showAlert(message = it.message)
                }
                is Resource.Success -> {
                    val demandNo = "${it.data.requestNo}"
                    // The second argument is always passed as ""; the shipment code comes from the
                    // response as is.
                    if (::makeDemandSuccessListener.isInitialized) makeDemandSuccessListener.onDemandSubjectClick(
                        demandNo,
                        "",
                        it.data.requestSubject ?: messageTitle,
                        it.data.requestDescription ?: messageDetail,
                        selectedProduct,
                        sellerName,
                        it.data.shipmentCode
                    )
                    // Closes the sheet only after the listener has handled the result.
                    dismiss()
                }
                else -> {}
            }
        }
    }

    private fun handleContinueButtonClick() {
        // The subject sent is the adapter's selectedItem, not viewModel.selectedSubject.
        val selectedSubject = subjectListAdapter.selectedItem
        // If validation fails, nothing is sent and no event is posted.
        if (viewModel.isValidInput()) {
            viewModel.makeDemand(
                selectedProduct.product?.productId,
                sellerId,
                selectedSubject,
                orderNo,
                viewModel.explanation,
                orderId
            )
        }
    }

    /**
     * Called from onViewCreated, after the subject list loads, and on each subject pick.
     */
    private fun listeners() {

        createDemandInputViewListener()

        binding.demandContinueBtn.setOnSingleClickListener {
            handleContinueButtonClick()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            demandRecyclerView.layoutManager =
                LinearLayoutManager(demandRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            demandRecyclerView.adapter = subjectListAdapter

            // Tapping the sheet's background hides the keyboard; returning false lets the touch
            // carry on.
            root.setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }

            // Each label comes from an app text key, with a string resource name passed to
            // getStringFromLocale alongside it.
            demandFooterInfo.text = PzDataManager.getPazaramaAppTextKeys().WRITE_REVIEW
                .getStringFromLocale(
                    null,
                    tr.com.seldefen.pazarama.resources.R.string::class.java,
                    "pz_seller_coment_no_option",
                    null
                )

            demandContinueBtn.text = PzDataManager.getPazaramaAppTextKeys().SEND
                .getStringFromLocale(
                    null,
                    tr.com.seldefen.pazarama.resources.R.string::class.java,
                    "pz_btn_send",
                    null
                )

            demandInputView.setErrorText(
                PzDataManager.getPazaramaAppTextKeys().ENTER_DESCRIPTION
                    .getStringFromLocale(
                        null,
                        tr.com.seldefen.pazarama.resources.R.string::class.java,
                        "pz_enter_description",
                        null
                    )
            )
        }

        // Observers are registered before getDemandSubjectList runs at the end, so its Loading and
        // result events reach them.
        demandObservers()
        listeners()

        // This call passes the orders module's R.string, while the labels above pass the shared
        // resources module's R.string.
        binding.title.text = PzDataManager.getPazaramaAppTextKeys().CREATE_REQUEST
            .getStringFromLocale(R.string::class.java, null, "pz_order_make_demand", null)

        // Starts loading the subjects; the list appears through the subjectListEvent observer.
        viewModel.getDemandSubjectList()

        // Marks this sheet as the Demands screen; nothing in this class reads the value.
        screen = PazaramaTabTargetScreen.Demands

        isDemand = true
    }
}
