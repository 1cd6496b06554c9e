package tr.com.seldefen.pazarama.orders.ui.demand

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.network.request.OrderRefundRequestModel
import tr.com.seldefen.pazarama.network.request.RefundProductModel
import tr.com.seldefen.pazarama.network.response.OrderRefundInfoResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentMakeRefundDetailsBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Refund details of the products picked in MakeRefundFirstFragment (one seller): reason, count,
 * images and explanation per line, the commercial invoice when the answer asks for one, then
 * orderRefund. Confirmation messages of the answer are asked again with customerConfirmed.
 */
class MakeRefundDetailsFragment : PzBaseFragment(R.layout.pz_orders_fragment_make_refund_details),
    OnRefundClickListener, MakeRefundImageSelectionListener {

    private var orderId: String = ""
    private var products: List<OrderRefundableProduct> = emptyList()
    private var response: OrderRefundInfoResponse? = null
    private var sellerGroup: OrderSeller? = null
    private var subjectProduct: OrderRefundableProduct? = null

    private val binding by viewBinding(PzOrdersFragmentMakeRefundDetailsBinding::bind)
    private val refundViewModel: MakeDemandViewModel by inject()
    private val detailsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MakeRefundDetailsAdapter(
            { product -> subjectProduct = product; refundViewModel.getRefundSubjectList() },
            { product -> showDialogFragment(MakeRefundCountBottomSheetFragment.newInstance(product)) },
            this,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refundViewModel.updatedRefundableProducts = products
        refundViewModel.setRefundCommercialInvoice(null)
        refundViewModel.setRefundCommercialAddition(null)
        with(binding) {
            demandAppbar.backToMyAccount.text = getStringFromLocale(
                "CREATE_RETURN_REQUEST", null, ResourcesR.string::class.java,
                "pz_orders_make_demand_make_demand_title", null
            )
            demandAppbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            rvItems.adapter = detailsAdapter
            detailsAdapter.setItems(refundViewModel)
            initCommercialInvoice()
            demandContinueBtn.setOnSingleClickListener { sendRefund(false) }
        }
        // The count sheet is shown through the activity, so its result arrives on the activity's manager.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            MakeRefundCountBottomSheetFragment.TAG_ORDER_PPODUCT_FOR_COUNT, viewLifecycleOwner
        ) { _, _ ->
            detailsAdapter.notifyDataSetChanged()
            goOnButtonVisibility()
        }
        observers()
        goOnButtonVisibility()
    }

    private fun initCommercialInvoice() = with(binding) {
        val info = response?.customerRefundInvoiceInfo
        layoutCommercialInfo.isVisible = info != null
        if (info == null) return@with
        tvRequiredTypesText.text = info.requiredTypesText
        tvSampleInvoice.text = info.sampleImageText
        tvCommercialInfoMessage.text = info.messages?.joinToString("\n") { it.text.orEmpty() }
        addRefundInvoiceView.setOnSingleClickListener { onCommercialInvoiceAddImage() }
        addAdditionImage.setOnSingleClickListener { onCommercialAdditionImage() }
        deleteImageInvoice.setOnSingleClickListener { onRemovePhoto(0, OrderRefundableProduct(), fromCommercialInvoice = true) }
        deleteImageAddition.setOnSingleClickListener { onRemovePhoto(0, OrderRefundableProduct(), fromCommercialAddition = true) }
        inputInvoiceNumber.editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                refundViewModel.commercialInvoiceNumber = s?.toString()?.trim()
                goOnButtonVisibility()
            }
        })
        inputDate.editText.isFocusable = false
        inputDate.editText.setOnSingleClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                val date = Calendar.getInstance().apply { set(year, month, day) }.time
                refundViewModel.commercialInvoiceDate = date
                inputDate.editText.setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date))
                goOnButtonVisibility()
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.maxDate = now.timeInMillis
            }.show()
        }
    }

    private fun observers() = with(refundViewModel) {
        subjectListEvent.observeEvent(viewLifecycleOwner) { resource ->
            val product = subjectProduct ?: return@observeEvent
            when (resource) {
                is Resource.Success -> {
                    val subjects = resource.data
                    AlertDialog.Builder(requireContext())
                        .setItems(subjects.map { it.name.orEmpty() }.toTypedArray()) { _, which ->
                            val subject = subjects[which]
                            product.refundType = subject.type
                            product.refundName = subject.name
                            product.descriptionRequired = subject.isDescriptionRequired()
                            product.documentRequired = subject.isDocumentRequired()
                            detailsAdapter.notifyDataSetChanged()
                            goOnButtonVisibility()
                        }
                        .show()
                }
                is Resource.Error -> showNotification(NotificationType.ERROR, resource.message)
                else -> Unit
            }
        }
        makeRefundEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val answer = resource.data
                    if (!answer.confirmationMessages.isNullOrEmpty()) {
                        showDialogFragment(
                            MakeRefundConfirmationBottomSheetFragment.newInstance(answer.confirmationMessages) {
                                sendRefund(true)
                            }
                        )
                    } else {
                        showNotification(
                            NotificationType.SUCCESS,
                            answer.requestDescription?.text ?: answer.requestSubject.orEmpty()
                        )
                        navigationListener.onBackPressed()
                    }
                }
                is Resource.Error -> showNotification(NotificationType.ERROR, resource.message)
                else -> Unit
            }
        }
    }

    private fun isInvoiceComplete(): Boolean {
        val info = response?.customerRefundInvoiceInfo ?: return true
        return refundViewModel.refundCommercialInvoiceImage.value?.bytes != null &&
            (refundViewModel.commercialInvoiceNumber?.length ?: 0) >= (info.minNoLength ?: 1) &&
            refundViewModel.commercialInvoiceDate != null
    }

    override fun goOnButtonVisibility() {
        if (view == null) return
        binding.demandContinueBtn.isEnabled = isInvoiceComplete() && products.all { product ->
            product.refundType != null && product.refundType != -1 &&
                (!product.descriptionRequired || !product.refundExplanation.isNullOrBlank()) &&
                (!product.documentRequired || product.documentObjects.orEmpty().any { it.bytes != null }) &&
                (product.isImeiOptional || product.extraInfos.orEmpty().none { it.isBlank() })
        }
    }

    private fun sendRefund(customerConfirmed: Boolean) {
        refundViewModel.setInvoiceForRequest()
        refundViewModel.orderRefund(
            OrderRefundRequestModel(
                orderId = orderId,
                sellerId = products.firstOrNull()?.sellerId,
                customerConfirmed = customerConfirmed,
                refundProducts = products.map {
                    RefundProductModel(
                        productId = it.productId,
                        refundType = it.refundType,
                        description = it.refundExplanation,
                        quantity = it.refundCount ?: 1,
                        documentObjects = it.documentObjects.orEmpty().filter { doc -> doc.bytes != null },
                        productExtraInfos = it.extraInfos
                    )
                },
                invoice = refundViewModel.invoiceForRequest.takeIf { response?.customerRefundInvoiceInfo != null }
            )
        )
    }

    private fun documentOf(uri: Uri, imageBase64: String, imageType: String) = DocumentObject(
        name = "${System.currentTimeMillis()}.${imageType.substringAfter("/")}",
        bytes = imageBase64,
        uri = uri
    )

    override fun onImageSelected(uri: Uri, imageBase64: String, position: Int, product: OrderRefundableProduct, imageType: String) {
        product.documentObjects = product.documentObjects.orEmpty().toMutableList().also {
            if (position in it.indices) it[position] = documentOf(uri, imageBase64, imageType)
        }
        detailsAdapter.notifyDataSetChanged()
        goOnButtonVisibility()
    }

    override fun onProductAddClick(position: Int, product: OrderRefundableProduct) {
        showDialogFragment(MakeRefundProductAddImageBottomSheetFragment.newInstance(this, position, product))
    }

    override fun onImageSelectedForCommercial(
        uri: Uri,
        imageBase64: String,
        imageType: String,
        fromCommercialInvoice: Boolean,
        fromCommercialAddition: Boolean
    ) {
        val document = documentOf(uri, imageBase64, imageType)
        if (fromCommercialInvoice) refundViewModel.setRefundCommercialInvoice(document)
        if (fromCommercialAddition) refundViewModel.setRefundCommercialAddition(document)
        showCommercialImages()
    }

    override fun onRemovePhoto(
        position: Int,
        product: OrderRefundableProduct,
        fromCommercialInvoice: Boolean,
        fromCommercialAddition: Boolean
    ) {
        when {
            fromCommercialInvoice -> refundViewModel.setRefundCommercialInvoice(null)
            fromCommercialAddition -> refundViewModel.setRefundCommercialAddition(null)
            else -> {
                product.documentObjects = product.documentObjects.orEmpty().toMutableList().also {
                    if (position in it.indices) it[position] = DocumentObject()
                }
                detailsAdapter.notifyDataSetChanged()
            }
        }
        showCommercialImages()
    }

    private fun showCommercialImages() = with(binding) {
        val invoice = refundViewModel.refundCommercialInvoiceImage.value
        val addition = refundViewModel.refundCommercialAdditionImage.value
        framePreviewAndDeleteImageInvoice.isVisible = invoice?.uri != null
        llEmptyImageInvoice.isVisible = invoice?.uri == null
        invoice?.uri?.let { previewImageInvoice.setImageURI(it) }
        framePreviewAndDeleteImageAddition.isVisible = addition?.uri != null
        llEmptyImageAddition.isVisible = addition?.uri == null
        addition?.uri?.let { previewImageAddition.setImageURI(it) }
        goOnButtonVisibility()
    }

    override fun onCommercialInvoiceAddImage() {
        showDialogFragment(
            MakeRefundProductAddImageBottomSheetFragment.newInstance(this, 0, OrderRefundableProduct(), fromCommercialInvoice = true)
        )
    }

    override fun onCommercialAdditionImage() {
        showDialogFragment(
            MakeRefundProductAddImageBottomSheetFragment.newInstance(this, 0, OrderRefundableProduct(), fromCommercialAddition = true)
        )
    }

    companion object {
        fun newInstance(
            orderId: String,
            selectedProducts: List<OrderRefundableProduct>,
            response: OrderRefundInfoResponse?,
            sellerGroup: OrderSeller?
        ) = MakeRefundDetailsFragment().apply {
            this.orderId = orderId
            this.products = selectedProducts
            this.response = response
            this.sellerGroup = sellerGroup
        }
    }
}
