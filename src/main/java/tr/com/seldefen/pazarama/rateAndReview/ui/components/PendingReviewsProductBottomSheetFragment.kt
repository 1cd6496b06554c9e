/*
 * Shows products waiting for a review in a swipeable pager inside a bottom sheet and sends each
 * star rating to the view model. The products come from the fragment arguments and are submitted
 * to PendingReviewsPagerAdapter, whose rating callback creates or edits a rating through
 * RateReviewViewModel. rateReviewProductEvent reports the outcome: on success a notification
 * appears and the pager moves one page forward after a delay, and on error the adapter rolls back
 * its latest rated item. The canScroll flag links these steps, so each rating or finished review
 * allows at most one automatic advance. Swiping forward past a product that has no rating reports
 * it as skipped.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.pagetransformer.CarouselPageTransformer
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.PendingReviewsPagerAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.RateReviewViewModel
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotificationAboveDialog
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.postDelay
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PendingReviewsProductBottomSheetFragment :
    RoundedBottomSheetDialogFragment(
        R.layout.pz_rate_and_review_fragment_pending_reviews_product_bottom_sheet
    ) {
    private val binding by viewBinding(PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding::bind)
    private val viewModel: RateReviewViewModel by inject()

    /**
     * Read lazily from the arguments without synchronization; it is null when the argument is
     * missing or holds another type.
     */
    private val pendingUnReviewedProducts: UnReviewedProductResponse? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARG_PENDING_PRODUCTS) as? UnReviewedProductResponse
    }
    /**
     * Starting a comment clears canScroll, so a delayed advance from an earlier rating does not
     * move the pager while the user writes. The second callback argument is ignored.
     */
    private val pendingReviewsAdapter: PendingReviewsPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PendingReviewsPagerAdapter(
            onRatingChange = ::handleRatingChange,
            onEnterComment = { item, _ ->
                canScroll = false
                makeCommentClickListener?.invoke(item)
            }
        )
    }

    /**
     * Held apart from binding so the lifecycle observer can unregister the page callback.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Last selected page, compared with the new one to detect forward swipes.
     */
    private var previousPosition: Int = 0
    /**
     * Gate for goNextProduct. It is set by a rating or reviewDone and cleared after one advance or
     * when comment entry starts.
     */
    private var canScroll: Boolean = false
    private var makeCommentClickListener: ((PendingProduct) -> Unit)? = null

    private val viewPagerPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                handlePageSelection(position)
            }
        }

    /**
     * The stored listener receives the product whose comment entry was tapped.
     */
    fun makeCommentClickListener(listener: (PendingProduct) -> Unit) {
        makeCommentClickListener = listener
    }

    companion object {
        val tag = PendingReviewsProductBottomSheetFragment::class.java.simpleName
        /**
         * Milliseconds between a success notification and the move to the next product.
         */
        private const val DELAY_AFTER_RATING = 3000L
        private const val ARG_PENDING_PRODUCTS = "arg_pending_products"

        @JvmStatic
        fun newInstance(pendingUnReviewedProducts: UnReviewedProductResponse?) =
            PendingReviewsProductBottomSheetFragment().apply {
                // bundleOf accepts only types a Bundle can hold and throws
                // IllegalArgumentException for any other type.
                arguments =
                    bundleOf(
                        ARG_PENDING_PRODUCTS to pendingUnReviewedProducts
                    )
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeEvents()
        registerLifecycleCleanup()
    }

    private fun registerLifecycleCleanup() {
        // The fragment outlives its view, so the callback is detached from the old pager when the
        // view lifecycle is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewPager?.unregisterOnPageChangeCallback(viewPagerPageChangeCallback)
                }
            }
        )
    }

    internal fun handleRatingChange(
        item: PendingProduct,
        newRating: Int?
    ) {
        // A null rating is ignored.
        newRating ?: return
        // A rating of 0 means the product was never rated. Changing 0 to 4 sends a create request,
        // while 3 to 5 sends an edit. The item is changed in place before the request is built.
        val isFirstRating = item.rating == 0
        item.rating = newRating
        if (isFirstRating) {
            makeRating(item)
        } else {
            updateRating(item)
        }
        // Lets the next success event advance the pager.
        canScroll = true
    }

    /**
     * Marks the current page done in the adapter and advances at once instead of after the delay.
     */
    fun reviewDone() {
        val currentPageIndex = binding.pendingReviewPager.currentItem
        canScroll = true
        pendingReviewsAdapter.reviewDone(currentPageIndex)
        goNextProduct()
    }

    private fun handlePageSelection(position: Int) {
        // Moving forward past an unrated product reports it as skipped
        if (previousPosition != position && previousPosition < position) {
            // Moving from page 1 to page 2 while page 1 still has rating 0 sends a skip. Moving
            // back from 2 to 1 sends nothing.
            val previousItem = pendingReviewsAdapter.getItemAt(previousPosition)
            previousItem?.takeIf { it.rating == 0 }?.let { viewModel.sendSkippedReview(it) }
        }
        previousPosition = position
        setPagerProgressLabel(position)
    }

    private fun goNextProduct() {
        // The delayed call can run after the view is gone, and then binding must not be touched.
        view ?: return
        val currentPage = binding.pendingReviewPager.currentItem
        // Redraws the current page so it shows its updated state.
        pendingReviewsAdapter.notifyItemChanged(currentPage)
        pendingUnReviewedProducts
            ?.pendingReviewItems
            ?.let { reviewItems ->
                if (currentPage != reviewItems.lastIndex && canScroll) {
                    binding.pendingReviewPager.setCurrentItem(currentPage + 1, true)
                    canScroll = false
                }
            }
    }

    private fun makeRating(item: PendingProduct) {
        viewModel.getRateReviewProductRes(buildRequest(item))
    }

    private fun updateRating(item: PendingProduct) {
        viewModel.editRateReviewProduct(buildRequest(item))
    }

    /**
     * A missing order number becomes 0 and missing ids become empty strings. Only the star rating
     * is sent: the comment is empty and the name is hidden.
     */
    private fun buildRequest(item: PendingProduct) =
        RateReviewProductRequest(
            orderNumber = item.orderNumber?.toLong() ?: 0L,
            productId = item.productId ?: "",
            sellerId = item.sellerId ?: "",
            rate = item.rating,
            comment = "",
            isVisibleName = false
        )

    private fun observeEvents() {
        viewModel.rateReviewProductEvent.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {
                    // Passing dialog shows the notification above the bottom sheet rather than
                    // under it.
                    showNotificationAboveDialog(
                        NotificationType.SUCCESS,
                        event.data?.successMessage ?: "",
                        dialog
                    )
                    postDelay(DELAY_AFTER_RATING) { goNextProduct() }
                }
                is Resource.Error -> {
                    // On error the adapter undoes its latest rating. The message is shown only
                    // when it is not blank.
                    pendingReviewsAdapter.resetLatestRatedItem()
                    event.message.takeIf(String?::isNotNullOrBlank)?.let { message ->
                        showNotificationAboveDialog(NotificationType.ERROR, message, dialog)
                    }
                }
                else -> {}
            }
        }
    }

    private fun setPagerProgressLabel(position: Int) {
        // position is zero-based, so position 0 of 5 items shows "1/5".
        binding.pageCountLabel.text =
            StringBuilder()
                .append(position.inc())
                .append("/")
                .append(pendingUnReviewedProducts?.pendingReviewItems?.size.safeGet())
    }

    private fun setupUI() {
        with(binding) {
            title.setText(
                "CATALOG_TITLE_REVIEW_OLD_ORDERS",
                str(ResourcesR.string.pz_review_past_orders_title)
            )
            description.setText(
                "CATALOG_DESCRIPTION_REVIEW_OLD_ORDERS",
                str(ResourcesR.string.pz_review_past_orders_description)
            )
            viewPager = pendingReviewPager
            // Keeps up to three pages on each side of the current one alive.
            pendingReviewPager.offscreenPageLimit = 3
            // The carousel transform and spacing are added only when there are more than one item.
            if (pendingUnReviewedProducts?.pendingReviewItems?.size
                    .isGreaterThan(1)
            ) {
                pendingReviewPager.setPageTransformer(
                    CarouselPageTransformer(
                        pageTranslationX = getDp(24),
                        nextItemScaleY = 1.toFloat()
                    )
                )
                pendingReviewPager.addItemDecoration(
                    HorizontalSpaceItemDecoration(getDp(16), true)
                )
            }
            pendingReviewPager.adapter = pendingReviewsAdapter
            pendingReviewPager.registerOnPageChangeCallback(viewPagerPageChangeCallback)
            pendingReviewsAdapter.submitList(pendingUnReviewedProducts?.pendingReviewItems?.toList())
            // The label starts on the first page before any page is selected.
            setPagerProgressLabel(0)
        }
    }
}
