/*
 * Shows a full-screen bottom sheet for rating and reviewing one pending product, with a star
 * rating, a comment, a name-visibility switch and three photo slots. The sheet must be built by
 * newInstance, which sets item and onDone. onViewCreated then builds the UI, subscribes to
 * view-model events and requests the comment criteria, in that order. Listeners keep comment,
 * customRating and isVisibleName in sync with the views, and the submit button turns them into one
 * request. That request goes to the edit or the create call depending on the item's previous
 * rating, and success stores the rating, dismisses the sheet and runs onDone.
 */
package tr.com.seldefen.pazarama.rateAndReview.eview.ui.components

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewProductReviewPhotosAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentRateableDetailBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.RateReviewViewModel
import tr.com.seldefen.pazarama.rateAndReview.ui.components.RateProductAddImageBottomSheetFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.components.RateProductDeleteImageBottomSheetFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.listener.ProductImageSelectionListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showAlert
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotificationAboveDialog
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import kotlin.math.ceil
import tr.com.seldefen.pazarama.resources.R as CoreR

/**
 * Implements ProductImageSelectionListener so the add-image sheet can report a chosen image back
 * through onImageSelected with the slot index it was opened for.
 */
class RateProductBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_rate_and_review_fragment_rateable_detail),
    ProductImageSelectionListener {

    /**
     * Set only by newInstance. The callback cannot be kept in arguments, so a sheet the system
     * recreates has neither and closes in onViewCreated before anything reads the item.
     */
    private lateinit var item: PendingProduct
    /**
     * Runs after the sheet is dismissed on a successful submit; onViewCreated treats null as a
     * sheet not created through newInstance.
     */
    private var onDone: (() -> Unit)? = null

    /**
     * Title and detail of the first comment criterion. The title becomes the web view toolbar
     * title and the detail its URL; both stay null until the criteria event succeeds.
     */
    private var criteriaPair: Pair<String?, String?>? = null
    private val binding by viewBinding(PzRateAndReviewFragmentRateableDetailBinding::bind)
    private val viewModel by lazy { getViewModel<RateReviewViewModel>() }
    /**
     * Set in onViewCreated from item.rating != 0, so an item that already carries a rating is
     * edited rather than newly reviewed.
     */
    private var isForEdit = false
    /**
     * Starts false on every open rather than being read from the item; only the switch listener
     * changes it.
     */
    private var isVisibleName = false
    /**
     * Mirrored from the edit text on every change, so the request sends an empty string when
     * nothing was typed.
     */
    private var comment = ""
    /**
     * Seeded from item.rating in initUI, replaced by user taps on the rating bar, and written back
     * into item on success.
     */
    private var customRating = 0
    /**
     * Photo slots backing the adapter; a slot whose url is blank counts as empty. Uploads and
     * removals change elements of this list in place and then notify the adapter.
     */
    private var rvPreviewPhotos: MutableList<ProductCommentPhoto>? = null

    /**
     * Prefers a non-blank server message and otherwise falls back to the localized success text;
     * the sheet only closes from the notification's callback.
     */
    private fun handleSuccessResponse(message: String?) {
        showNotificationAboveDialog(
            notificationType = NotificationType.SUCCESS,
            message = message?.takeIf { it.isNotNullOrBlank() }
                ?: getLocaleText("REVIEW_SUBMITTED", str(CoreR.string.pz_rate_and_review_edit_success)),
            dialog = dialog
        ) {
            onSuccessReturn()
        }
    }

    private fun initCommentLayout() = with(binding) {
        with(sellerCommentValue) {
            isVisible(false)
            setEditTextHint(getLocaleText("START_WRITING_REVIEW_WITH_PHOTOS", str(CoreR.string.pz_seller_comment_hint)))
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    comment = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The error state is only recalculated while at least one slot holds an uploaded URL:
            // it turns on when the field loses focus with a blank comment. The hint colour follows
            // focus in every case.
            setOnFocusChangeListener { _, hasFocus ->
                if (rvPreviewPhotos?.mapNotNull { if (it?.url.isNotNullOrBlank()) it else null }
                        .isNullOrEmpty().not()) {
                    setErrorActivated(!hasFocus && !comment.isNotNullOrBlank())
                }
                updateHintColor(hasFocus)
            }
            // Setting the input type as raw keeps multi-line text entry while the keyboard's
            // action key stays Done.
            editText.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE
            editText.setRawInputType(
                android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                        android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            )
        }
    }

    private fun initObservers() {

        // Only the first returned question is used; an empty or null list hides the rules link.
        viewModel.questionCriteriaEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val question = resource.data?.firstOrNull()
                    binding.commentRulesLayout.visibility = if (question != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    criteriaPair = question?.title to question?.detail
                }
                else -> Unit
            }
        }

        // The response carries the slot position, so a result updates the slot it was started for.
        // A null or out-of-range position leaves every slot unchanged, and loading states are
        // ignored.
        viewModel.uploadProductReviewImageEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.data?.let { newPhotoData ->
                        newPhotoData.position?.toInt()?.let { index ->
                            rvPreviewPhotos?.elementAtOrNull(index)?.apply {
                                this.url = newPhotoData.url
                                binding.rvRateableProductPhotos.adapter?.notifyItemChanged(index)
                            }
                            setCommentTitle()
                        }
                    }
                }

                is Resource.Error -> {
                    showAlert(
                        getLocaleText("ERROR_2", str(CoreR.string.pz_error_2)),
                        resource.message
                    )
                }
                else -> Unit
            }
        }

        // Edit and create results are handled identically, so the success path is the same for
        // both.
        viewModel.rateReviewProductForEditEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    handleSuccessResponse(resource.data?.successMessage)
                }

                is Resource.Error -> {
                    showAlert(
                        getLocaleText("ERROR_2", str(CoreR.string.pz_error_2)),
                        resource.message
                    )
                }
                else -> Unit
            }
        }

        viewModel.rateReviewProductEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    handleSuccessResponse(resource.data?.successMessage)
                }

                is Resource.Error -> {
                    showAlert(
                        getLocaleText("ERROR_2", str(CoreR.string.pz_error_2)),
                        resource.message
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Fills the list up to three slots. For example, an empty list gets a blank photo appended at
     * index 0, then 1, then 2. Each append builds a new list, so only the final list reaches the
     * adapter.
     */
    private fun initPhotoLayout() {
        if (rvPreviewPhotos.isNullOrEmpty()) {
            rvPreviewPhotos = mutableListOf()
        }

        // Pad the list with empty slots so that three photo slots are shown
        (0..2).forEach { index ->
            if (rvPreviewPhotos?.elementAtOrNull(index) == null) {
                rvPreviewPhotos = rvPreviewPhotos?.plus(ProductCommentPhoto())?.toMutableList()
            }
        }

        // The adapter receives the same list object the field holds from here on, so later
        // in-place changes to elements are seen by the adapter.
        rvPreviewPhotos?.let { rvPreviewPhotos ->
            binding.rvRateableProductPhotos.run {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Delete asks for confirmation first, and only the yes button clears the slot. Add
                // opens the image sheet with this fragment as the listener and the slot index.
                adapter = RateReviewProductReviewPhotosAdapter(
                    photoList = rvPreviewPhotos,
                    onDeletePhotoClick = { index ->
                        showDialogFragment(
                            RateProductDeleteImageBottomSheetFragment.newInstance(
                                clickedYesButton = { onRemovePhoto(null, null, index) },
                                position = index
                            )
                        )
                    },
                    onAddPhotoClick = { index ->
                        showDialogFragment(RateProductAddImageBottomSheetFragment.newInstance(this@RateProductBottomSheetFragment, index))
                    }
                )
            }
        }
    }

    /**
     * Only user changes are handled. The value is rounded up with a minimum of 1, so 2.5 becomes 3
     * and 0 becomes 1. Writing the rounded value back fires the listener again with fromUser
     * false, which the check ignores.
     */
    private fun initRatingBar() {
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            if (b) {
                customRating = ceil(fl.coerceAtLeast(1f)).toInt()
                ratingBar.rating = customRating.toFloat()
                binding.btnEvaluate.isEnabled = customRating.isGreaterThan(0)
            }
        }
    }

    /**
     * Each text takes a remote key plus a local string used as the fallback.
     */
    private fun initTexts() {
        binding.appbar.toolbarTitle.setText(
            remoteStr = "EDIT_EVALUATION",
            localString = str(CoreR.string.pz_edit_evaluation)
        )

        binding.sellerSeeMyName.setText(
            remoteStr = "ALLOW_NAME_TO_BE_VISIBLE",
            localString = str(CoreR.string.pz_seller_see_my_name)
        )

        binding.reviewPhotos.setText(
            remoteStr = "OPTIONAL_PRODUCT_IMAGES",
            localString = str(CoreR.string.pz_refund_select_images)
        )

        binding.commentPublishingRulesText.setText(
            remoteStr = "COMMENT_CRITERIAS",
            localString = str(CoreR.string.pz_comment_publishing_rule_web_view_title)
        )

        binding.btnEvaluate.setText(
            remoteStr = "REVIEW_PRODUCT",
            localString = str(CoreR.string.pz_btn_evaluate)
        )

        binding.sellerRateTheProduct.setText(
            remoteStr = "YOU_CAN_COMMENT_DOWN_BELOW",
            localString = str(CoreR.string.pz_seller_rate_the_product_follow)
        )

        binding.pzRateAndReviewTvCommentPhotosInfo.setText(
            remoteStr = "MAX_3_FILES_ALLOWED_SHOULD_NOT_EXCEED_1MB",
            localString = str(CoreR.string.pz_rate_and_review_photo_rules)
        )

        binding.sellerDetails.text = item.productName
    }

    /**
     * Texts and listeners are set first. The stored rating is applied afterwards without going
     * through the listener, so customRating is assigned explicitly.
     */
    private fun initUI() {
        initTexts()
        initRatingBar()
        initPhotoLayout()
        initCommentLayout()

        binding.appbar.rateAndReviewToolbarCloseButton.isVisible = true

        binding.sellerImage.loadUrl(
            imageUrl = item.productImageUrl
        )
        binding.ratingBar.rating = item.rating.toFloat()
        customRating = item.rating

        binding.milSwitch.isChecked = isVisibleName

        // A first-time review (rating 0) starts with the button disabled until the user taps a
        // star.
        binding.btnEvaluate.isEnabled = item.rating.isGreaterThan(0)

        binding.commentPublishingRulesText.setOnSingleClickListener {
            // Resolved through Koin on click, the first time the delegate is read.
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            featureSharedPlatformContract.showWebViewBottomSheetFragment(
                from = this,
                toolbarTitle = criteriaPair?.first.orEmpty(),
                url = criteriaPair?.second,
                toolbarIsVisible = true,
                isFullScreen = false
            )
        }

        binding.btnEvaluate.setOnSingleClickListener {
            // Only slots with an uploaded URL are sent, which can be an empty list.
            val rvPhotos = rvPreviewPhotos?.mapNotNull {
                if (it?.url.isNotNullOrBlank()) it else null
            }

            // A missing order number becomes 0 and missing ids become empty strings.
            val request = RateReviewProductRequest(
                orderNumber = (item.orderNumber ?: 0L).toLong(),
                productId = item.productId ?: "",
                sellerId = item.sellerId ?: "",
                rate = customRating,
                comment = comment,
                isVisibleName = isVisibleName,
                commentImages = rvPhotos
            )

            // A review with photos needs a comment
            if (rvPhotos.isNullOrEmpty() || comment.isNotNullOrBlank()) {
                // Sends when there are no photos or when the comment is not blank.
                makeRequest(request)
            } else if (rvPhotos.isNullOrEmpty().not()) {
                // Photos are present and the comment is blank, so the field is marked as an error
                // instead of sending.
                binding.sellerCommentValue.setErrorActivated(true)
                binding.sellerCommentValue.updateHintColor(
                    isFocus = false,
                    isButton = true
                )
            } else {
                makeRequest(request)
            }
        }

        binding.milSwitch.setOnCheckedChangeListener { _, isChecked ->
            isVisibleName = isChecked
        }

        binding.appbar.rateAndReviewToolbarCloseButton.setOnSingleClickListener {
            // Allows dismissing even after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * The choice between edit and create depends on isForEdit, which is fixed when the view is
     * created.
     */
    private fun makeRequest(request: RateReviewProductRequest) {
        if (isForEdit) {
            viewModel.editRateReviewProduct(request)
        } else {
            viewModel.getRateReviewProductRes(request)
        }
    }

    override val isFullScreen: Boolean = true

    /**
     * The item object is the one passed to newInstance, so the caller sees the new rating when
     * onDone runs.
     */
    private fun onSuccessReturn() {
        item.rating = customRating
        dismissAllowingStateLoss()
        onDone?.invoke()
    }

    /**
     * With at least one uploaded photo, the title uses the wording without the optional label;
     * otherwise it says the review is optional.
     */
    private fun setCommentTitle() {
        if (
            rvPreviewPhotos?.mapNotNull { if (it?.url.isNotNullOrBlank()) it else null }
                .isNullOrEmpty().not()
        ) {
            binding.sellerComment.setText(
                remoteStr = "WRITE_REVIEW",
                localString = str(CoreR.string.pz_seller_coment_no_option)
            )
        } else {
            binding.sellerComment.setText(
                remoteStr = "WRITE_REVIEW_OPTIONAL",
                localString = str(CoreR.string.pz_write_review_optional)
            )
        }
    }

    /**
     * Only the setImage string is uploaded, tagged with its slot; imageUri is not used, and a null
     * setImage does nothing. The result arrives through uploadProductReviewImageEvent.
     */
    override fun onImageSelected(imageUri: Uri?, setImage: String?, position: Int) {
        setImage?.let {
            viewModel.uploadProductPreviewImage(
                setImage,
                position
            )
        }
    }

    /**
     * Clears the slot rather than removing it, so three slots remain. An index with no slot
     * changes nothing, but the title is still refreshed.
     */
    override fun onRemovePhoto(imageUri: Uri?, setImage: String?, position: Int) {
        rvPreviewPhotos?.elementAtOrNull(position)?.let {
            it.url = null
            it.uri = null
            binding.rvRateableProductPhotos.adapter?.notifyItemChanged(position)
        }
        setCommentTitle()

        // The check looks for any slot with an empty URL. Right after a removal the cleared slot
        // itself matches, so the comment error is cleared even if other photos remain.
        if (
            rvPreviewPhotos?.mapNotNull { if (it?.url.isNullOrEmpty()) it else null }
                .isNullOrEmpty().not()
        ) {
            binding.sellerCommentValue.setErrorActivated(false)
            binding.sellerCommentValue.updateHintColor(
                isFocus = false,
                isButton = false
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet without a callback closes before initUI, which would otherwise read the unset
        // item.
        if (onDone == null) {
            dismiss()
            return
        }
        isForEdit = item.rating != 0
        initUI()
        initObservers()
        // Requested after the observers are attached so the criteria result is delivered to them.
        viewModel.getQuestionCriteria()
    }

    companion object {
        /**
         * Assigns the fields directly on the new instance; both exist only in memory and are not
         * saved with the fragment.
         */
        fun newInstance(
            item: PendingProduct,
            onDone: () -> Unit
        ): RateProductBottomSheetFragment {
            return RateProductBottomSheetFragment().apply {
                this.item = item
                this.onDone = onDone
            }
        }
    }


}
