/*
 * Shows a paged, filterable list of seller reviews for one product and lets the user open one
 * seller's comments. onViewCreated sets the labels, builds a RecyclerView over a ConcatAdapter of
 * review rows plus a loading/error footer, sends the first request, then subscribes to the view
 * model and wires the filter controls. The fields rate, commentOrder and
 * commentListOnlyFromThisSeller hold the current filter, and both first-page and paging requests
 * read them. Results come back two ways: a LiveData list that fills the adapter, and a one-shot
 * Loading/Success/Error event stream that drives the progress bar, footer, scroll reset and retry.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract.TextItemInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.CommentOrderFilter
import tr.com.seldefen.pazarama.network.request.Comments
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewSellerAllListAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewSellerFragmentBinding
import tr.com.seldefen.pazarama.resources.R.string as StringsResource
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class RateReviewSellerFragment : PzBaseFragment(R.layout.pz_rate_and_review_seller_fragment) {

    /**
     * Each argument is read from the Bundle built by newInstance on first access, and is null when
     * the fragment was created without it.
     */
    private val productId: String? by lazy { arguments?.getString(KEY_PRODUCT_ID) }
    private val sellerId: String? by lazy { arguments?.getString(KEY_SELLER_ID) }
    private val royalGroupCode: String? by lazy { arguments?.getString(KEY_ROYAL_GROUP_CODE) }
    private val imageUrl: String? by lazy { arguments?.getString(KEY_IMAGE_URL) }
    private val productName: String? by lazy { arguments?.getString(KEY_PRODUCT_NAME) }
    private val brandName: String? by lazy { arguments?.getString(KEY_BRAND_NAME) }

    /**
     * Zero until the selectedScore observer receives a non-null score, and it is sent as the
     * rating filter on every request.
     */
    private var rate = 0
    private var commentListOnlyFromThisSeller = false
    private var commentOrder =  CommentOrderFilter.DEFAULT

    internal val binding: PzRateAndReviewSellerFragmentBinding by viewBinding {
        PzRateAndReviewSellerFragmentBinding.bind(it)
    }

    private val loadingAdapter: ItemLoadingAdapter by lazy(LazyThreadSafetyMode.NONE) { ItemLoadingAdapter() }
    internal val viewModel: RateReviewViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null

    /**
     * A row click opens RateSellerCommentsFragment for the clicked row; the lambda's sellerId and
     * name come from that row and shadow the sellerId field.
     */
    private val sellerRateReviewAdapter: RateReviewSellerAllListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RateReviewSellerAllListAdapter { sellerId, name ->
            navigationListener.navigate(RateSellerCommentsFragment.newInstance(productId, sellerId, name, royalGroupCode, imageUrl, brandName, productName))
        }
    }

    /**
     * Review rows come first and the loading adapter last, so the loading or error row sits at the
     * bottom of the list.
     */
    private val concatRootAdapter by lazy {
        ConcatAdapter(sellerRateReviewAdapter, loadingAdapter)
    }

    /**
     * takeIf on the fragment yields null when the toggle is off, so the result is sellerId only
     * while "only this seller" is checked.
     */
    internal fun onlyThisSellerCommentsCheck(): String? {
        return takeIf { commentListOnlyFromThisSeller }?.let { sellerId }
    }

    /**
     * An explicit reviewSellerId wins; with no argument the toggle decides, e.g. toggle off gives
     * a null seller and so no seller filter.
     */
    private fun getReviewList(reviewSellerId: String? = null) {
        viewModel.getRateReviewFirstSellerListRes(
            productId.orEmpty(),
            reviewSellerId ?: onlyThisSellerCommentsCheck(),
            rate,
            commentOrder,
        )
    }

    private fun initView() {
        // The default score label is shown only while the view model has no selected score id.
        binding.textViewRateSeller.isVisible = viewModel.selectedScoreId.isNullOrEmpty()

        binding.rvSellerRateList.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = concatRootAdapter
        }
        // rvLoadMore casts the layout manager set above, so it must run after it.
        rvLoadMore()
    }

    /**
     * Each label uses a localized key and falls back to the given string resource.
     */
    private fun setText() {
        // Header
        title = "SELLER_REVIEWS".getLocaleText(StringsResource.pz_seller_reviews.str())
        binding.appbar.textViewToolbarTitle.text = title

        //Top Section
        binding.pzRateAndReviewFilterRateSeller.setText("FILTERING", StringsResource.pz_filter.str())

        binding.onlyThisSellerComments.setText("BUY_FROM_THIS_SELLER", StringsResource.pz_rate_and_review_only_this_seller.str())

        binding.pzRateAndReviewFilterOrder.setText("SORT_BY", StringsResource.pz_sort_by.str())

        binding.textViewRateSeller.setText("DEFAULT", StringsResource.pz_default.str())

        binding.pzRateAndReviewTextViewOrder.setText("DEFAULT", StringsResource.pz_default.str())

    }

    private fun listeners() {
        binding.appbar.pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
        }


        binding.linearLayoutFilterArea.setOnSingleClickListener {
            // getTitle and onRowClick both index this same list, so the row the user taps is the
            // item sent to the view model.
            val listItem = viewModel.score
            listItem.reverse()
            val textListRateReviewFragment = TextListRateReviewFragment.newInstance(
                object : TextItemInterface {
                    override fun getItemCount(): Int {
                        return listItem.size
                    }

                    override fun getTitle(position: Int): String {
                        return listItem[position].name.orEmpty()
                    }

                    // No reload starts here; list reloads come from the selectedScore observer.
                    override fun onRowClick(position: Int) {
                        viewModel.onCitySelected(listItem[position])
                        binding.textViewRateSeller.isVisible = false
                    }
                },
                rate
            )
            showDialogFragment(textListRateReviewFragment, null)
        }

        binding.linearLayoutOrderArea.setOnSingleClickListener {
            val textListRateReviewFragment = RateReviewCommentOrderDialogFragment.newInstance(
                commentOrder
            ){ order ->
                commentOrder = order
                binding.pzRateAndReviewTextViewOrder.text = order.value
                getReviewList()
            }

            showDialogFragment(textListRateReviewFragment, null)
        }

        // When checked, sellerId is passed explicitly. When unchecked, the view model is called
        // directly with a null seller, so no seller filter is sent.
        binding.onlyThisSellerComments.setOnCheckedChangeListener { _, checked ->
            if (checked){
                commentListOnlyFromThisSeller = true
                getReviewList(sellerId)
            } else {
                commentListOnlyFromThisSeller = false
                viewModel.getRateReviewFirstSellerListRes(productId.orEmpty(), null, rate, commentOrder)
            }
        }
    }

    private fun observeSelectedScore() {
        with(binding) {
            // Every emission reloads the first page, even a null one. A non-null score also sets
            // rate and shows the rating bar, e.g. an emitted 4 gives rate 4 and four stars.
            viewModel.selectedScore
                .observe(viewLifecycleOwner) { score ->
                    score?.let {
                        rate = it.toInt()
                        ratingBarSeller.isVisible = true
                        ratingBarSeller.rating = it.toFloat()
                    }
                    getReviewList()
                }
        }
    }

    private fun observeRateReviewSellerListLiveData() {
        // A null or empty result clears the rows; otherwise the review adapter is added to the
        // ConcatAdapter and given the new items.
        viewModel.rateReviewSellerListLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isNullOrEmpty()) {
                sellerRateReviewAdapter.setItems(null)
            }else{
                concatRootAdapter.addAdapter(sellerRateReviewAdapter)
                sellerRateReviewAdapter.setItems(result)
            }
        }
    }

    private fun observeRateReviewListEvent() {
        viewModel.rateReviewListEvent
            .observeEvent(viewLifecycleOwner) { response ->
                handleRateReviewListResponse(response)
            }
    }

    /**
     * When isPagingLoading is false, the footer loading row is added and shown. When it is true,
     * the progress bar shows, the footer is removed and the list is hidden if the current result
     * is empty.
     */
    private fun handleRateReviewListLoadingState(isPagingLoading: Boolean) {
        binding.progressBar.isVisible = isPagingLoading

        if (isPagingLoading.not()) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showLoading()
        } else {
            concatRootAdapter.removeAdapter(loadingAdapter)
            viewModel.rateReviewSellerListLiveData.value?.let {
                ifResultNullSetEmptyLayout(it.size)
            }
        }
    }

    private fun ifResultNullSetEmptyLayout(itemCount: Int) {
        // The list is hidden when it has no items, e.g. itemCount 0 gives isVisible false.
        binding.rvSellerRateList.isVisible = itemCount != 0
    }

    private fun handleRateReviewListSuccess(isFirstReq: Boolean) {
        // Only a first-page success resets anything; a later page keeps the user's scroll
        // position.
        if (isFirstReq.not()) return

        binding.rvSellerRateList.scrollToPosition(0)
        // Resetting the endless listener makes page counting start again for the new result set.
        paginationListener?.resetState()
    }

    private fun handleRateReviewListError(isPaging: Boolean, message: String?) {
        // A paging failure shows a retry action in the footer row; a first-page failure shows an
        // alert. Both retries call getReviewList, so they request the first page with the current
        // filters.
        if (isPaging) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showError { getReviewList() }
        } else {
            showAlert(
                "ERROR_2".getLocaleText(StringsResource.pz_error_2.str()),
                message.orEmpty()
            ) { getReviewList() }
        }
    }

    private fun handleRateReviewListResponse(response: PagingOutputResource<List<Comments>>) {
        // Each PagingOutputResource subtype is routed to its own handler.
        when (response) {
            is PagingOutputResource.Loading -> handleRateReviewListLoadingState(response.isPagingLoading)
            is PagingOutputResource.Success -> handleRateReviewListSuccess(response.isFirstReq)
            is PagingOutputResource.Error -> handleRateReviewListError(response.isPaging, response.message)
        }
    }

    private fun observers() {
        observeSelectedScore()
        observeRateReviewSellerListLiveData()
        observeRateReviewListEvent()
    }

    private fun rvLoadMore() {
        paginationListener = object : EndlessRecyclerViewScrollListener(binding.rvSellerRateList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The next page is requested only while the loaded count does not exceed
                // viewModel.totalCount, e.g. with a total of 50, 40 loaded asks again and 51 does
                // not.
                if (totalItemsCount <= viewModel.totalCount)
                    viewModel.getRateReviewSellerListForPaging(
                        productId.orEmpty(),
                        onlyThisSellerCommentsCheck(),
                        rate,
                        commentOrder,
                    )
            }
        }

        with(binding.rvSellerRateList) {
            // The scroll listener is added only after the first layout pass.
            doOnLayout {
                addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setText()
        initView()
        // The first request goes out before observers and listeners are attached.
        getReviewList()
        observers()
        listeners()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of [RateReviewSellerFragment]
         */
        fun newInstance(productId: String?, sellerId: String?, sellerName: String?, royalGroupCode: String?, imageUrl: String?, brandName: String?, productName: String?) =
            RateReviewSellerFragment().apply {
                // Each value is stored under its key constant, and the lazy fields above read the
                // same keys back.
                arguments = bundleOf(
                    KEY_PRODUCT_ID to productId,
                    KEY_SELLER_ID to sellerId,
                    KEY_SELLER_NAME to sellerName,
                    KEY_ROYAL_GROUP_CODE to royalGroupCode,
                    KEY_IMAGE_URL to imageUrl,
                    KEY_BRAND_NAME to brandName,
                    KEY_PRODUCT_NAME to productName,
                )
            }

        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val KEY_ROYAL_GROUP_CODE = "key_royal_group_code"
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_BRAND_NAME = "key_brand_name"
        private const val KEY_PRODUCT_NAME = "key_name"
    }
}
