/*
 * Shows a product's seller reviews: a header with the average score, the total comment count and a
 * five-row star distribution, above a paged list of comments that can be filtered by star rating
 * and re-sorted. On view creation it sends the summary request and the first comment-page request
 * to the injected RateReviewViewModel, then observes that view model's events and LiveData to
 * update the screen. The list runs through a ConcatAdapter holding the comment adapter and a
 * footer loading adapter, which is added or removed as paging loads or fails. The fields rate and
 * commentOrder hold the current filter, and every first-page and paging request reads them, so
 * changing either and calling getReviewList restarts the list under the new filter.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract.TextItemInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.CommentOrderFilter
import tr.com.seldefen.pazarama.network.request.Comments
import tr.com.seldefen.pazarama.network.request.Rates
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewSellerCommentAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewSellerCommentsFragmentBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class RateSellerCommentsFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.rateAndReview.R.layout.pz_rate_and_review_seller_comments_fragment) {

    /**
     * Arguments are read lazily on first access from the Bundle built in newInstance; a missing
     * key yields null, which the request methods turn into an empty string with orEmpty.
     */
    private val productId by lazy { arguments?.getString(KEY_PRODUCT_ID) }
    private val sellerId by lazy { arguments?.getString(KEY_SELLER_ID) }
    private val royalGroupCode by lazy { arguments?.getString(KEY_ROYAL_GROUP_CODE) }
    private val imageUrl by lazy { arguments?.getString(KEY_IMAGE_URL) }
    private val productName by lazy { arguments?.getString(KEY_PRODUCT_NAME) }
    private val brandName by lazy { arguments?.getString(KEY_BRAND_NAME) }

    private val sellerNavigation: FeatureSellerNavigation by inject()
    private val binding by viewBinding(PzRateAndReviewSellerCommentsFragmentBinding::bind)

    /**
     * Created by rvLoadMore during initView and null before that, which is why
     * handleRateReviewListSuccess uses a safe call on it.
     */
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null
    internal val viewModel: RateReviewViewModel by inject()

    /**
     * Current sort order and star filter; rate stays 0 until a star row or score is chosen, and 0
     * is sent to the view model as is.
     */
    internal var commentOrder: CommentOrderFilter = CommentOrderFilter.DEFAULT
    internal var rate: Int = 0

    /**
     * NONE skips lazy synchronization, which holds only while this adapter is touched from the
     * main thread alone.
     */
    private val loadingAdapter: ItemLoadingAdapter by lazy(LazyThreadSafetyMode.NONE) { ItemLoadingAdapter() }

    /**
     * Comments come first and the loading footer second, so the footer sits below the last
     * comment; building this also creates the comment adapter.
     */
    private val concatRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter(rateReviewSellerCommentAdapter, loadingAdapter)
    }

    private val rateReviewSellerCommentAdapter: RateReviewSellerCommentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Tapping a comment's seller opens the seller screen with that id and name, an empty
        // string and false for the last two arguments.
        RateReviewSellerCommentAdapter { commentSellerId, commentSellerName ->
            sellerNavigation.start(this, commentSellerId, commentSellerName, "", false)
        }
    }

    /**
     * Needs at least five entries, because rows 0 to 4 index into rates directly;
     * updateRateDistributionUI only calls this with exactly five.
     */
    private fun bindStarRates(
        rates: List<Rates>,
    ) {

        // Row order matches list order, so after the ascending sort the "One" views get the entry
        // with the lowest index.
        val rateReviewInfoList = listOf(
            Triple(binding.textViewRatesOne, binding.progressBarPersentOne, binding.textViewCountOne),
            Triple(binding.textViewRatesTwo, binding.progressBarPersentTwo, binding.textViewCountTwo),
            Triple(binding.textViewRatesThree, binding.progressBarPersentThree, binding.textViewCountThree),
            Triple(binding.textViewRatesFour, binding.progressBarPersentFour, binding.textViewCountFour),
            Triple(binding.textViewRatesFive, binding.progressBarPersentFive, binding.textViewCountFive)
        )

        rateReviewInfoList.forEachIndexed { index, (textViewRates, progressBarPersent, textViewCount) ->
            textViewRates.text = rates[index].index.toString()
            // The percentage is truncated, not rounded: 42.7 gives progress 42, and a null
            // percentage gives 0.
            progressBarPersent.progress = rates[index].persent?.toInt() ?: 0
            textViewCount.text = rates[index].count.toString()
        }
    }

    /**
     * Loads the average, total count and distribution; the result arrives through
     * observeRateReviewProductRateProductIdEvent.
     */
    private fun getRateReviewProductRateProductId() {
        viewModel.getRateReviewProductRateProductId(
            productId.orEmpty(),
            royalGroupCode.orEmpty(),
            sellerId.orEmpty()
        )
    }

    /**
     * Requests the first page with the current rate and order; royalGroupCode is passed through
     * nullable here, unlike in the summary request.
     */
    private fun getReviewList() {
        viewModel.getRateReviewFirstSellerCommentRes(
            productId.orEmpty(),
            sellerId.orEmpty(),
            rate,
            commentOrder,
            royalGroupCode
        )
    }

    /**
     * A paging failure shows a retry in the list footer, while a first-page failure shows an
     * alert; both retry by reloading the first page.
     */
    private fun handleRateReviewListError(isPaging: Boolean, message: String?) {
        if (isPaging) {
            // ConcatAdapter.addAdapter returns false and changes nothing if the adapter is already
            // present, so repeated calls do not stack footers.
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showError { getReviewList() }
            return
        }
        showAlert(
            getLocaleText(appTextKeys.ERROR_2, str(R.string.pz_error_2)),
            message.orEmpty()
        ) { getReviewList() }
    }

    private fun handleRateReviewListLoadingState(isPagingLoading: Boolean) {
        // The full-screen progress bar is shown only when isPagingLoading is true; otherwise the
        // footer adapter shows its loading row.
        binding.progressBar.visibility = if (isPagingLoading) View.VISIBLE else View.GONE
        if (!isPagingLoading) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showLoading()
            return
        }

        // Once the footer is removed, the list is hidden if the current comment list is empty; if
        // the LiveData holds no value yet, visibility is left as it is.
        concatRootAdapter.removeAdapter(loadingAdapter)
        viewModel.rateReviewSellerCommentListLiveData.value?.size?.let {
            ifResultNullSetEmptyLayout(it)
        }
    }

    private fun handleRateReviewListResponse(response: PagingOutputResource<List<Comments>>) {
        when (response) {
            is PagingOutputResource.Loading -> {
                handleRateReviewListLoadingState(response.isPagingLoading)
            }
            is PagingOutputResource.Success -> {
                handleRateReviewListSuccess(response.isFirstReq)
            }
            is PagingOutputResource.Error -> {
                handleRateReviewListError(response.isPaging, response.message)
            }
        }
    }

    private fun handleRateReviewListSuccess(isFirstReq: Boolean) {
        // Only a first-page result, such as one after a filter or order change, scrolls back to
        // the top and resets the pagination listener so page counting starts again.
        if (!isFirstReq) return
        binding.rvSellerCommentList.scrollToPosition(0)
        paginationListener?.resetState()
    }

    /**
     * A size of 0 hides the list (GONE); a size of 3 shows it.
     */
    private fun ifResultNullSetEmptyLayout(productListSize: Int) {
        val isResultEmpty = productListSize == 0
        binding.rvSellerCommentList.visibility = if (isResultEmpty.not()) View.VISIBLE else View.GONE
    }

    private fun initView() {
        title = getLocaleText(appTextKeys.SELLER_REVIEWS, str(R.string.pz_seller_reviews))
        binding.appbar.textViewToolbarTitle.text = title
        // The default label shows only while the view model has no selected score id.
        binding.textViewRateComment.visibility =
            if (viewModel.selectedScoreId.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.textViewRateComment.setText(appTextKeys.DEFAULT, str(R.string.pz_default))
        binding.pzRateAndReviewFilterRateComment.setText(appTextKeys.FILTERING, str(R.string.pz_filter))
        binding.pzRateAndReviewFilterOrder.setText(appTextKeys.SORT_BY, str(R.string.pz_sort_by))
        binding.pzRateAndReviewTextViewOrder.setText(appTextKeys.DEFAULT, str(R.string.pz_default))

        binding.rvSellerCommentList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = concatRootAdapter
        }

        // Must run after the layout manager is set, because rvLoadMore casts it to
        // LinearLayoutManager.
        rvLoadMore()

        binding.imageViewItemProduct.loadUrl(imageUrl, roundingRadius = 6)

        // Builds a label with the brand in bold followed by the plain product name; Kotlin string
        // concatenation turns a null brandName into the text "null", and toString does the same
        // for productName.
        val boldText = SpannableStringBuilder()

        val bold = StyleSpan(Typeface.BOLD)
        val start = boldText.length
        boldText.append(brandName + " ")
        // INCLUSIVE_EXCLUSIVE keeps text appended after the span's end out of the bold style, so
        // the product name stays regular.
        boldText.setSpan(
            bold,
            start,
            boldText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        boldText.append(productName.toString())

        binding.textViewProductName.text = boldText
    }

    private fun listeners() {
        // Each star row sets rate to its star count and reloads the first page through updateRate.
        binding.linearLayoutFiveArea.setOnSingleClickListener {
            updateRate(5)
        }

        binding.linearLayoutFourArea.setOnSingleClickListener {
            updateRate(4)
        }

        binding.linearLayoutThreeArea.setOnSingleClickListener {
            updateRate(3)
        }

        binding.linearLayoutTwoArea.setOnSingleClickListener {
            updateRate(2)
        }

        binding.linearLayoutOneArea.setOnSingleClickListener {
            updateRate(1)
        }

        binding.appbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        binding.linearLayoutFilterArea.setOnSingleClickListener {

            // The dialog rows index into this score list for both their titles and their click
            // results.
            val score = viewModel.score.apply { reversed() }

            showDialogFragment(
                TextListRateReviewFragment.newInstance(
                    textItemInterface = object : TextItemInterface {
                        override fun getItemCount(): Int = score.size
                        override fun getTitle(index: Int): String {
                            return score[index].name.orEmpty()
                        }

                        // The chosen entry goes to the view model and the default label is hidden;
                        // no list reload is requested directly here.
                        override fun onRowClick(index: Int) {
                            viewModel.onCitySelected(score[index])
                            binding.textViewRateComment.visibility = View.GONE
                        }
                    },
                    number = rate
                ),
                null
            )
        }

        binding.linearLayoutOrderArea.setOnSingleClickListener {
            showDialogFragment(
                RateReviewCommentOrderDialogFragment.newInstance(commentOrder) {
                    commentOrder = it
                    binding.pzRateAndReviewTextViewOrder.text = it.value
                    getReviewList()
                },
                null
            )
        }
    }

    private fun observeRateReviewListEvent() {
        viewModel.rateReviewListEvent.observeEvent(viewLifecycleOwner) { response ->
            handleRateReviewListResponse(response)
        }
    }

    private fun observeRateReviewProductRateProductIdEvent() {
        viewModel.rateReviewProductRateProductIdEvent.observeEvent(viewLifecycleOwner) { response ->

            binding.progressBar.visibility = if (response == Resource.Loading) View.VISIBLE else View.GONE

            if (response is Resource.Success) {
                updateRateAndCommentText(
                    response.data?.rateAverage,
                    response.data?.totalCount?.toInt() ?: 0
                )

                updateRateDistributionUI(
                    response.data?.rates
                )
            } else if (response is Resource.Error) {
                showAlert(
                    getLocaleText(appTextKeys.ERROR_2, str(R.string.pz_error_2)),
                    response.message
                )
            }
        }
    }

    private fun observeRateReviewSellerCommentListLiveData() {
        viewModel.rateReviewSellerCommentListLiveData.observe(viewLifecycleOwner) {
            // A null or empty list clears the adapter; a non-empty one re-adds the comment
            // adapter, which is a no-op when it is already in the ConcatAdapter.
            if (it.isNullOrEmpty()) {
                rateReviewSellerCommentAdapter.setItems(null)
            } else {
                concatRootAdapter.addAdapter(rateReviewSellerCommentAdapter)
                rateReviewSellerCommentAdapter.setItems(it)
            }
        }
    }

    private fun observeSelectedScore() {
        viewModel.selectedScore.observe(viewLifecycleOwner) {

            // A null score is ignored; otherwise it becomes the rate filter, is shown on the
            // rating bar, and the first page is reloaded.
            if (it != null) {
                rate = it.toInt()
                binding.ratingBarComment.visibility = View.VISIBLE
                binding.ratingBarComment.rating = it.toFloat()
                getReviewList()
            }
        }
    }

    private fun observers() {
        // Observers are registered only after onViewCreated has sent the initial requests, and
        // they are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        observeSelectedScore()
        observeRateReviewProductRateProductIdEvent()
        observeRateReviewSellerCommentListLiveData()
        observeRateReviewListEvent()
    }

    private fun rvLoadMore() {
        paginationListener =
            object : EndlessRecyclerViewScrollListener(binding.rvSellerCommentList.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    // Paging continues while the loaded count is at most the view model's total:
                    // with a total of 40, a count of 40 still requests another page and 41 stops
                    // it.
                    if (totalItemsCount <= viewModel.totalCount) {
                        viewModel.getRateReviewSellerCommentForPaging(
                            productId.orEmpty(),
                            sellerId.orEmpty(),
                            rate,
                            commentOrder,
                            royalGroupCode
                        )
                    }
                }
            }

        // Attach the pagination listener only once the list has been laid out
        binding.rvSellerCommentList.run {
            if (!isLaidOut || isLayoutRequested) {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes this a one-shot listener, so later layouts
                        // do not attach extra scroll listeners that would fire onLoadMore more
                        // than once.
                        v.removeOnLayoutChangeListener(this)
                        this@run.addOnScrollListener(paginationListener!!)
                    }
                })
            } else {
                this.addOnScrollListener(paginationListener!!)
            }
        }
    }

    /**
     * Shows the chosen star count on the rating bar, hides the default label, and restarts the
     * list under the new filter.
     */
    private fun updateRate(rateCount: Int) {
        rate = rateCount
        binding.ratingBarComment.visibility = View.VISIBLE
        binding.textViewRateComment.visibility = View.GONE
        binding.ratingBarComment.rating = rateCount.toFloat()
        getReviewList()
    }

    private fun updateRateAndCommentText(rateAverage: Double?, totalCount: Int) {

        // Formats with one decimal in the fixed LOCALE_TR locale, not the device default; Java's
        // Formatter prints "null" for a null average.
        binding.textViewRateAverage.text =
            String.format(LOCALE_TR, STRING_FORMAT_TYPE, rateAverage)

        binding.textViewRateReviewName.text =
            totalCount.toString() + " " + getLocaleText(appTextKeys.COMMENT, str(R.string.pz_comment))
    }

    private fun updateRateDistributionUI(rates: ArrayList<Rates>?) {
        // Sorts in place by ascending index when there are two or more entries, so the star rows
        // line up in index order.
        rates?.apply {
            if (size > 1) {
                this.sortBy { it.index }
            }
            reversed()
        }

        // Any list whose size is not exactly five leaves the distribution rows unchanged.
        if (rates != null && rates.size == 5) {
            bindStarRates(rates)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set up first, so the adapter and pagination listener exist before any
        // response can reach them; then the summary and first page are requested, and observers
        // and click listeners are attached last.
        initView()
        getRateReviewProductRateProductId()
        getReviewList()
        observers()
        listeners()
    }

    companion object {
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val KEY_ROYAL_GROUP_CODE = "key_royal_group_code"
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_BRAND_NAME = "key_brand_name"
        private const val KEY_PRODUCT_NAME = "key_name"
        /**
         * One decimal place, used for the average score.
         */
        private const val STRING_FORMAT_TYPE = "%.1f"

        fun newInstance(
            productId: String?,
            sellerId: String?,
            sellerName: String?,
            royalGroupCode: String?,
            imageUrl: String?,
            brandName: String?,
            productName: String?
        ) = RateSellerCommentsFragment().apply {
            // All values are nullable and stored under the keys above; the lazy fields read them
            // back on first use.
            arguments = bundleOf(
                KEY_PRODUCT_ID to productId,
                KEY_SELLER_ID to sellerId,
                KEY_SELLER_NAME to sellerName,
                KEY_ROYAL_GROUP_CODE to royalGroupCode,
                KEY_IMAGE_URL to imageUrl,
                KEY_BRAND_NAME to brandName,
                KEY_PRODUCT_NAME to productName
            )
        }
    }
}
