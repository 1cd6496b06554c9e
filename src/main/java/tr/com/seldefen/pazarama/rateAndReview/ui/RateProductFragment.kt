/*
 * Shows a screen where a buyer rates and reviews one product from an order, either as a new review
 * or as an edit of an existing one. Arguments set by newInstance drive the mode, the prefilled
 * rating and text, and whether the seller-rating screen follows. Star, switch and text listeners
 * keep rate, isVisibleName and comment current, and rvPreviewPhotos holds the photo slots shown in
 * the horizontal list. The evaluate button builds a request from that state and hands it to the
 * view model. Observers of view-model events then show a notification and leave the screen, or
 * update a photo slot after an upload.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewProductResponse
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewProductReviewPhotosAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentRateableDetailBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.components.RateProductAddImageBottomSheetFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.components.RateProductDeleteImageBottomSheetFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.listener.ProductImageSelectionListener
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Also serves as the image listener for the add-photo sheet, which reports the chosen image and
 * its slot position back to onImageSelected.
 */
class RateProductFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.rateAndReview.R.layout.pz_rate_and_review_fragment_rateable_detail),
    ProductImageSelectionListener {

    /**
     * Bound to the fragment's layout view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding: PzRateAndReviewFragmentRateableDetailBinding by viewBinding(
        PzRateAndReviewFragmentRateableDetailBinding::bind
    )

    private val orderNumber: String? by lazy {
        arguments?.getString(KEY_ORDER_NUMBER)
    }

    private val sellerName: String? by lazy {
        arguments?.getString(KEY_SELLER_NAME)
    }

    private val sellerId: String? by lazy {
        arguments?.getString(KEY_SELLER_ID)
    }

    /**
     * The product is read with a non-null cast on first use, so it has to be present before initUi
     * runs.
     */
    private val orderProduct: OrderProductNew by lazy {
        arguments?.get(KEY_ORDER_PRODUCT) as OrderProductNew
    }

    private val commentRule: String? by lazy {
        arguments?.getString(KEY_COMMENT_RULE)
    }

    private val commentText: String? by lazy {
        arguments?.getString(KEY_COMMENT_TEXT)
    }

    /**
     * Bundle.getInt returns 0 when the key is absent or holds null, so with any arguments this is
     * never null and an unset rating becomes 0.
     */
    private val commentRating: Int? by lazy {
        arguments?.getInt(KEY_COMMENT_RATING)
    }

    private val openForEdit: Boolean? by lazy {
        arguments?.getBoolean(KEY_OPEN_FOR_EDIT)
    }

    /**
     * getBoolean yields false for an absent or null value, so each of these flags is false unless
     * the caller passed true.
     */
    private val routeSellerToRate: Boolean? by lazy {
        arguments?.getBoolean(KEY_ROUTE_SELLER_TO_RATE)
    }

    private val isSellerActive: Boolean? by lazy {
        arguments?.getBoolean(KEY_IS_SELLER_ACTIVE)
    }

    /**
     * Null when the hosting activity does not implement the handler, in which case onResume skips
     * the tab and keyboard calls.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val rateSellerNavigation: FeatureRateAndReviewNavigation by inject()

    private val viewModel: RateReviewViewModel by inject()

    /**
     * Photo slots for the list adapter; initUi pads it to at least three entries and later code
     * mutates those entries in place so the adapter sees the changes.
     */
    private var rvPreviewPhotos: MutableList<ProductCommentPhoto>? = null
    /**
     * Mirrors the name-visibility switch and is sent as-is in the request.
     */
    private var isVisibleName: Boolean = false
    /**
     * Zero means no star has been chosen; user input always raises it to at least 1.
     */
    private var rate: Int = 0
    private var comment: String = ""
    /**
     * Cached result of the question-criteria request; a non-blank description lets later clicks
     * open the rules sheet without fetching again.
     */
    private var QACriteriaDescription: String? = null
    private var QACriteriaTitle: String? = null

    /**
     * Builds the request from the current state and decides whether it may be sent based on
     * uploaded photos and the comment.
     */
    private fun handleBtnEvaluateClick() {
        binding.apply {
            // Only slots with a non-blank url count as uploaded; empty padding slots are dropped,
            // so with no uploads this is an empty list.
            val imagesNotEmpty = rvPreviewPhotos?.filter { it?.url.isNotNullOrBlank() }
            // The order number is turned into a Long through its string form, so it must hold
            // digits; a missing seller id becomes the text produced by toString on null.
            val rateReviewProductRequest = RateReviewProductRequest(
                orderNumber = orderNumber.toString().toLong(),
                productId = orderProduct.product?.productId.toString(),
                sellerId = sellerId.toString(),
                rate = rate,
                comment = comment,
                isVisibleName = isVisibleName,
                commentImages = imagesNotEmpty
            )

            // A comment is mandatory only when photos exist: photos plus text sends, photos
            // without text marks the comment field as an error and sends nothing, and no photos
            // sends even with an empty comment.
            if (imagesNotEmpty != null && imagesNotEmpty.isNotEmpty() && comment.isNotNullOrBlank()) {
                openForEdit(rateReviewProductRequest)
            } else if (imagesNotEmpty != null && imagesNotEmpty.isNotEmpty()) {
                sellerCommentValue.setErrorActivated(true)
                sellerCommentValue.updateHintColor(isFocus = false, isButton = true)
            } else {
                openForEdit(rateReviewProductRequest)
            }
        }
    }

    /**
     * After a successful create, either chains to the seller-rating screen or closes this one.
     */
    private fun handleSuccessfulRateReview(response: Resource.Success<RateReviewProductResponse?>) {
        showSuccessNotification(response)
        if (shouldNavigateToSellerRating()) {
            navigateToSellerRating()
        } else {
            navigationListener.onBackPressed()
        }
    }

    /**
     * Prefills the controls for edit mode; the assignments go through fields so that a send
     * without further input reuses the old rating and text.
     */
    private fun initAdditionalUiForEdit() {
        binding.apply {
            val orderProduct = orderProduct
            // With a rating of 0 from a missing key, rate stays 0 and the star bar shows none.
            if (commentRating != null) {
                rate = commentRating!!
                ratingBar.rating = rate.toFloat()
            }

            if (commentText != null) {
                comment = commentText!!
                sellerCommentValue.setText(comment)
            }

            milSwitch.isChecked = isVisibleName

            btnEvaluate.setText(
                appTextKeys.REVIEW_PRODUCT,
                str(R.string.pz_btn_evaluate)
            )
        }
    }

    /**
     * Sets title, texts, product details and the photo list; it runs before listeners are
     * attached, so its programmatic changes to the switch and rating do not reach the listeners.
     */
    private fun initUi() {
        binding.apply {
            val returnDate =
                if (openForEdit.orFalse()) {
                    getLocaleText(appTextKeys.EDIT_EVALUATION, str(R.string.pz_edit_evaluation))
                } else {
                    getLocaleText(appTextKeys.MAKE_EVALUATION, str(R.string.pz_order_rateable_evaluate))
                }
            setTitle(returnDate)
            initToolbar(appbar.toolbar)
            // Edit prefill happens here so that setRateInfoText below already sees the prefilled
            // rate.
            if (openForEdit.orFalse()) {
                initAdditionalUiForEdit()
            }

            sellerSeeMyName.setText(
                appTextKeys.ALLOW_NAME_TO_BE_VISIBLE,
                str(R.string.pz_seller_see_my_name)
            )

            reviewPhotos.setText(
                appTextKeys.OPTIONAL_PRODUCT_IMAGES,
                str(R.string.pz_refund_select_images)
            )

            sellerImage.loadUrl(orderProduct.product?.imageUrl)

            commentPublishingRulesText.setText(
                appTextKeys.COMMENT_CRITERIAS,
                str(R.string.pz_comment_publishing_rule_web_view_title)
            )
            btnEvaluate.setText(
                appTextKeys.REVIEW_PRODUCT, str(R.string.pz_btn_evaluate)
            )

            sellerDetails.text = orderProduct.product?.name
            sellerRateTheProduct.setText(
                appTextKeys.YOU_CAN_COMMENT_DOWN_BELOW, str(R.string.pz_seller_rate_the_product_follow)
            )
            orderPrice.setPrice(orderProduct.totalSalePrice)
            pzRateAndReviewTvCommentPhotosInfo.setText(
                appTextKeys.MAX_3_FILES_ALLOWED_SHOULD_NOT_EXCEED_1MB,
                str(R.string.pz_rate_and_review_photo_rules)
            )
            // RV PHOTOS
            if (rvPreviewPhotos.isNullOrEmpty()) {
                // An empty prefilled list is swapped for a fresh one, so the padding below always
                // works on a list this fragment owns.
                rvPreviewPhotos = ArrayList()
            }

            // comment photo array always must be 3 items
            for (i in 0 until 3) {
                // Each missing index gets an empty photo appended; for example one prefilled photo
                // gains two empty slots, giving three, while a longer list is left unchanged.
                val uri = rvPreviewPhotos?.getOrNull(i)
                if (uri == null) {
                    rvPreviewPhotos = rvPreviewPhotos?.plus(ProductCommentPhoto())?.toMutableList()
                }
            }

            rvPreviewPhotos?.let { images ->
                rvRateableProductPhotos.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The first callback opens the delete sheet for a slot and the second opens the
                // add sheet, passing the slot position so the result comes back to this fragment.
                rvRateableProductPhotos.adapter = RateReviewProductReviewPhotosAdapter(images, { position ->
                    this@RateProductFragment.showDialogFragment(RateProductDeleteImageBottomSheetFragment.newInstance(
                            clickedYesButton = { onRemovePhoto(null, null, position) },
                            position = position
                        )
                    )
                }, {
                    this@RateProductFragment.showDialogFragment(RateProductAddImageBottomSheetFragment.newInstance(
                            listener = this@RateProductFragment,
                            position = it
                        )
                    )
                })
            }
            // Shows the label for a prefilled rating; a rate of 0 hides it.
            setRateInfoText(rate)
            sellerCommentValue.isVisible(false)
            sellerCommentValue.setEditTextHint(
                getLocaleText(
                    appTextKeys.START_WRITING_REVIEW_WITH_PHOTOS,
                    str(R.string.pz_seller_comment_hint)
                )
            )
        }
    }

    /**
     * Attaches all input handlers; the order inside matters only for the button, whose enabled
     * state is set last.
     */
    private fun listeners() {
        binding.apply {
            milSwitch.setOnCheckedChangeListener { _, isVisible ->
                isVisibleName = isVisible
            }
            // With no cached description the criteria are fetched first, and
            // observeQuestionCriteriaEvent opens the sheet when they arrive.
            commentPublishingRulesText.setOnSingleClickListener {
                if (QACriteriaDescription.isNotNullOrBlank()) {
                    openCommentPublishingRulesSheet()
                } else {
                    viewModel.getQuestionCriteria()
                }
            }
            sellerCommentValue.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    comment = s.toString()
                }
            })

            // With at least one uploaded photo, leaving the field while the comment is blank turns
            // the error on, and focusing it turns the error off; with no photos the error state is
            // left as it is.
            sellerCommentValue.setOnFocusChangeListener { _, hasFocus ->
                val images = rvPreviewPhotos?.filter { it?.url.isNotNullOrBlank() }
                if (images != null) {
                    if (images.isNotEmpty()) {
                        sellerCommentValue.setErrorActivated(!hasFocus && !comment.isNotNullOrBlank())
                    }
                }
                sellerCommentValue.updateHintColor(hasFocus)
            }

            // Setting ratingBar.rating below calls this listener again with fromUser false, and
            // the early return stops that from looping.
            ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (!fromUser) return@setOnRatingBarChangeListener
                // Rounds partial stars up and forbids zero: a touch at 2.5 gives 3 and a touch at
                // 0 gives 1, so the button is always enabled after user input.
                rate = ceil(rating.coerceAtLeast(1f)).toInt()
                ratingBar.rating = rate.toFloat()
                btnEvaluate.isEnabled = rate > 0
                setRateInfoText(rate)
            }
            // In create mode the button stays disabled until a star is chosen; in edit mode the
            // prefilled rating allows an immediate send.
            btnEvaluate.isEnabled = openForEdit == true
            btnEvaluate.setOnSingleClickListener { handleBtnEvaluateClick() }
        }
    }

    /**
     * Opens seller rating as a fresh, non-edit rating starting at 0, marked as coming from the
     * product review.
     */
    private fun navigateToSellerRating() {
        rateSellerNavigation.launchRateSeller(
            from = this,
            orderNumber = orderNumber,
            sellerId = sellerId,
            sellerName = sellerName,
            rating = 0.0,
            openForEdit = false,
            isComingFromProductRate = true
        )
    }

    /**
     * Only the first criteria entry is used; a success with a blank title or description falls
     * back to the comment-rule argument inside openCommentPublishingRulesSheet.
     */
    private fun observeQuestionCriteriaEvent() {
        viewModel.questionCriteriaEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success<List<QuestionCriteriaResponse?>?>) {
                // An empty or null list leaves both cached fields null, so the next click requests
                // the criteria again.
                val response = it.data?.firstOrNull()
                QACriteriaTitle = response?.title
                QACriteriaDescription = response?.detail
                openCommentPublishingRulesSheet()
            }
        }
    }

    /**
     * Handles the response to a new review.
     */
    private fun observeRateReviewProductEvent() {
        viewModel.rateReviewProductEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success<RateReviewProductResponse?>) {
                handleSuccessfulRateReview(it)
            } else if (it is Resource.Error<RateReviewProductResponse?>) {
                // An error closes the screen without any notification shown here.
                navigationListener.onBackPressed()
            }
        }
    }

    /**
     * Handles the response to an edit, which never chains to seller rating.
     */
    private fun observeRateReviewProductForEditEvent() {
        viewModel.rateReviewProductForEditEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success<RateReviewProductResponse?>) {
                showSuccessNotification(it)
                navigationListener.onBackPressed()
            } else if (it is Resource.Error<RateReviewProductResponse?>) {
                navigationListener.onBackPressed()
            }
        }
    }

    /**
     * Fills the photo slot named by the position in the upload response and refreshes that item
     * only.
     */
    private fun observeUploadProductReviewImageEvent() {
        viewModel.uploadProductReviewImageEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success<ProductCommentPhoto>) {
                // A missing position skips the update and the title refresh; a position beyond the
                // slot list skips only the slot update.
                val resPosition = it.data.position?.toInt()
                resPosition?.let { position ->
                    rvPreviewPhotos?.getOrNull(position)?.run {
                        url = it.data.url
                        // The adapter holds the same slot objects, so changing url in place and
                        // notifying is enough to redraw that photo.
                        binding.rvRateableProductPhotos.adapter?.notifyItemChanged(position)
                    }
                    setCommentTitle()
                }
            } else if (it is Resource.Error<ProductCommentPhoto>) {
                showAlert(
                    title = getLocaleText(appTextKeys.ERROR_2, str(R.string.pz_error_2)),
                    message = it.message
                )
            }
        }
    }

    /**
     * Registered against the view lifecycle owner, so this must run after the view exists, as it
     * does in onViewCreated.
     */
    private fun observers() {
        observeRateReviewProductEvent()
        observeRateReviewProductForEditEvent()
        observeUploadProductReviewImageEvent()
        observeQuestionCriteriaEvent()
    }

    /**
     * Shows the rules in a web-view sheet, using fetched criteria when both parts are present and
     * the comment-rule argument otherwise.
     */
    private fun openCommentPublishingRulesSheet() {
        val sharedPlatformContract: FeatureSharedPlatformContract by inject()
        // The fetched description is passed as the sheet's url argument.
        if (QACriteriaTitle.isNotNullOrBlank() && QACriteriaDescription.isNotNullOrBlank()) {
            sharedPlatformContract.showWebViewBottomSheetFragment(
                from = this,
                toolbarTitle = QACriteriaTitle.orEmpty(),
                url = QACriteriaDescription,
                toolbarIsVisible = true,
                isFullScreen = false
            )
        } else if (commentRule != null) {
            // Falls back to the rule passed in the arguments, with a localized title; when neither
            // source is usable nothing is shown.
            sharedPlatformContract.showWebViewBottomSheetFragment(
                this,
                getLocaleText(
                    appTextKeys.COMMENT_CRITERIAS,
                    str(R.string.pz_comment_publishing_rule_web_view_title)
                ),
                commentRule,
                "",
                true,
                false
            )
        }
    }

    /**
     * Routes the same request to the edit call or the create call depending on the edit-mode
     * argument.
     */
    private fun openForEdit(rateReviewProductRequest: RateReviewProductRequest) {
        if (openForEdit.orFalse()) {
            viewModel.editRateReviewProduct(rateReviewProductRequest)
        } else {
            viewModel.getRateReviewProductRes(rateReviewProductRequest)
        }
    }

    /**
     * The label switches to the required wording once any slot has an uploaded url, matching the
     * rule enforced in handleBtnEvaluateClick.
     */
    private fun setCommentTitle() {
        binding.apply {
            val images = rvPreviewPhotos?.filter { it?.url.isNotNullOrBlank() }
            if (!images.isNullOrEmpty()) {
                sellerComment.setText(appTextKeys.WRITE_REVIEW, str(R.string.pz_seller_coment_no_option))
            } else {
                sellerComment.setText(
                    appTextKeys.WRITE_REVIEW_OPTIONAL,
                    str(R.string.pz_write_review_optional)
                )
            }
        }
    }

    /**
     * Maps a star count to its label; values outside 1 to 5 leave the current text unchanged.
     */
    private fun setRateInfoText(rate: Int) {
        binding.apply {
            // Hidden at 0 so that a screen with no rating shows no label.
            ratingBarTextStarInfo.isVisible = rate != 0
            when (rate) {
                1 ->
                    ratingBarTextStarInfo.setText(
                        appTextKeys.VERY_BAD, str(R.string.pz_very_bad)
                    )
                2 ->
                    ratingBarTextStarInfo.setText(appTextKeys.BAD, str(R.string.pz_bad))
                3 ->
                    ratingBarTextStarInfo.setText(
                        appTextKeys.MIDDLE, str(R.string.pz_middle)
                    )
                4 ->
                    ratingBarTextStarInfo.setText(appTextKeys.GOOD, str(R.string.pz_good))
                5 ->
                    ratingBarTextStarInfo.setText(
                        appTextKeys.VERY_GOOD, str(R.string.pz_very_good)
                    )
            }
        }
    }

    /**
     * Chains to seller rating only when both flags were passed as true.
     */
    private fun shouldNavigateToSellerRating(): Boolean {
        return routeSellerToRate.orFalse() && isSellerActive.orFalse()
    }

    /**
     * Prefers a non-blank message from the response and otherwise shows the localized fallback.
     */
    private fun showSuccessNotification(response: Resource.Success<RateReviewProductResponse?>) {
        showNotification(
            notificationType = NotificationType.SUCCESS,
            message = response.data?.successMessage.takeIf { it.isNotNullOrBlank() }
                ?: getLocaleText(
                    appTextKeys.REVIEW_SUBMITTED,
                    str(R.string.pz_rate_and_review_edit_success)
                )
        )
    }

    override fun getNavigationIcon() = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray

    /**
     * A null image string ignores the selection; otherwise the upload starts and its result comes
     * back through observeUploadProductReviewImageEvent.
     */
    override fun onImageSelected(imageUri: Uri?, setImage: String?, position: Int) {
        setImage?.let {
            viewModel.uploadProductPreviewImage(it, position)
        }
    }

    /**
     * Empties the slot rather than removing it, so the list keeps its three positions.
     */
    override fun onRemovePhoto(imageUri: Uri?, setImage: String?, position: Int) {
        rvPreviewPhotos?.getOrNull(position)?.run {
            url = null
            uri = null
            binding.rvRateableProductPhotos.adapter?.notifyItemChanged(position)
        }
        setCommentTitle()

        // The slot just cleared has a null url, so for a valid position this list is non-empty and
        // the comment error is reset.
        val notImage = rvPreviewPhotos?.filter { it?.url.isNullOrEmpty() }
        if (!notImage.isNullOrEmpty()) {
            binding.sellerCommentValue.setErrorActivated(false)
            binding.sellerCommentValue.updateHintColor(
                isFocus = false,
                isButton = false
            )
        }
    }

    /**
     * Runs on every resume, so the tab bar and keyboard stay hidden after returning from a sheet
     * or another screen.
     */
    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
        hideTabKeyboard(bottomNavHandler)
    }

    /**
     * UI is built first, then observers, then listeners, so listeners attach only after the
     * initial values are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observers()
        listeners()
        TelnenixAnalyticsManager.getInstance().reportOpenScreen(activity, "rateProduct")
    }

    /**
     * Bundle keys shared by newInstance and the lazy argument readers; the two sides must use the
     * same keys.
     */
    companion object {
        private const val KEY_ORDER_NUMBER = "key_order_number"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_ORDER_PRODUCT = "key_order_product"
        private const val KEY_COMMENT_RULE = "key_comment_rule"
        private const val KEY_COMMENT_TEXT = "key_comment_text"
        private const val KEY_COMMENT_RATING = "key_comment_rating"
        private const val KEY_OPEN_FOR_EDIT = "key_open_for_edit"
        private const val KEY_ROUTE_SELLER_TO_RATE = "key_route_seller_to_rate"
        private const val KEY_IS_SELLER_ACTIVE = "key_is_seller_active"

        /**
         * Creates the fragment with its arguments; prefilled photos are set directly on the
         * instance and are not part of the arguments bundle.
         */
        fun newInstance(
            orderNumber: String?,
            sellerId: String?,
            sellerName: String?,
            orderProduct: OrderProductNew? = null,
            commentRule: String,
            comment: String? = null,
            commentRating: Int? = null,
            openForEdit: Boolean? = null,
            routeSellerToRate: Boolean? = null,
            commentImages: List<ProductCommentPhoto>? = null,
            isSellerActive: Boolean? = null
        ) = RateProductFragment().apply {
            // Null values are stored as nulls, which the getString readers return as null and the
            // getInt and getBoolean readers turn into 0 and false.
            arguments = bundleOf(
                KEY_ORDER_NUMBER to orderNumber,
                KEY_SELLER_ID to sellerId,
                KEY_SELLER_NAME to sellerName,
                KEY_ORDER_PRODUCT to orderProduct,
                KEY_COMMENT_RULE to commentRule,
                KEY_COMMENT_TEXT to comment,
                KEY_COMMENT_RATING to commentRating,
                KEY_OPEN_FOR_EDIT to openForEdit,
                KEY_ROUTE_SELLER_TO_RATE to routeSellerToRate,
                KEY_IS_SELLER_ACTIVE to isSellerActive,
                this.TAG to this.tag
            )
            // Copied into a mutable list so initUi can pad it and the adapter can update entries
            // without touching the caller's list.
            rvPreviewPhotos = commentImages?.toMutableList()
        }
    }
}
