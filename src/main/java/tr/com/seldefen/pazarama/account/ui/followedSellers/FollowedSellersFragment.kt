/*
 * Shows the sellers the user follows as a paged list, with an empty-state view and a basket badge
 * in the toolbar. Each onResume asks FollowedSellersViewModel for the first page. Results come
 * back through followedSellerListEvent, and only Success results reach handleSuccessFollowerList,
 * which switches between the list and the empty state. A scroll listener built in rvLoadMore asks
 * for later pages. It is reset whenever a first-page result arrives, so its paging starts over.
 */
package tr.com.seldefen.pazarama.account.ui.followedSellers

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentFollowedSellersBinding
import tr.com.seldefen.pazarama.components.PzButtonStyle
import tr.com.seldefen.pazarama.components.PzButtonType
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.response.SellerFollowersResponse
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class FollowedSellersFragment : PzBaseFragment(R.layout.pz_account_fragment_followed_sellers) {

    private val binding by viewBinding(PzAccountFragmentFollowedSellersBinding::bind)
    internal val viewModel: FollowedSellersViewModel by inject()
    private val basketNavigation: FeatureBasketNavigation by inject()
    private val basketItemCountPublisher: BasketItemCountPublisherContract by inject()
    /**
     * Null until rvLoadMore assigns it during onViewCreated, so code that may run earlier uses
     * safe calls.
     */
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        fun newInstance() = FollowedSellersFragment()
    }

    /**
     * Created on first use without locking, so it must only be touched from the main thread. A row
     * click passes the adapter's value to seller navigation, keeping the tab bar shown.
     */
    private val followedSellerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FollowedSellersAdapter {
            val navigation: FeatureSellerNavigation by inject()
            navigation.start(
                this,
                it,
                null,
                hideTab = false,
            )
        }
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left_gray

    override fun onResume() {
        super.onResume()
        // Passing true asks for the first page, so the list is fetched afresh every time the
        // fragment resumes, not only when it is first created.
        viewModel.getFollowedSellers(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // initView must run before observer: it sets the adapter and creates paginationListener,
        // which handleSuccessFollowerList uses once list events start arriving.
        initView()
        observer()
    }

    private fun handleSuccessFollowerList(data: SellerFollowersResponse?, isFirstReq: Boolean) {
        val followedSellers = data?.favoriteSellers

        // A null list and an empty list are treated alike: the recycler view is hidden and the
        // state view is shown.
        binding.followedSellersRecyclerView.isVisible = followedSellers.isNotNullOrEmpty()
        binding.favoriteSellersStateView.isVisible = followedSellers.isNullOrEmpty()

        if (followedSellers.isNotNullOrEmpty()) {
            // Null entries from the response are dropped before they reach the adapter.
            followedSellerAdapter.setItems(followedSellers?.filterNotNull())

            // A first-page result scrolls back to the top and resets the listener's page counting,
            // so loading more starts again from this fresh list.
            if (isFirstReq) {
                binding.followedSellersRecyclerView.scrollToPosition(0)
                paginationListener?.resetState()
            }
        } else {
            // The title falls back to an empty string when the response or its title is null. The
            // button returns to home and selects the HOME tab.
            binding.favoriteSellersStateView.showEmptyStateWithDetail(
                message = data?.title ?: "",
                detailMessage = data?.subTitle,
                resId = ResourcesR.drawable.pz_ic_store_blue,
                buttonStyle = PzButtonStyle(
                    buttonType = PzButtonType.DEFAULT,
                    title = appTextKeys.START_SHOPING.getLocaleText(str(ResourcesR.string.pz_start_shopping)),
                ),
                buttonAction = {
                    navigationListener.navigateHome()
                    navigationListener.navigateTab(PazaramaTab.HOME)
                },
            )
            // Clearing the adapter keeps old rows from reappearing when a later result makes the
            // list visible again.
            followedSellerAdapter.setItems(null)
        }
    }

    private fun initToolbar() {
        binding.appbar.run {
            initToolbar(toolbar)
            toolbarTitle.text = PzDataManager.pazaramaAppTextKeys.MERCHANT_HEADER_STORES_I_FOLLOW
                .getLocaleText(str(ResourcesR.string.pz_seller_my_followed_stores))
            btnAddBasket.setOnSingleClickListener {
                basketNavigation.launch(requireContext())
            }
        }
    }

    private fun initView() {
        binding.followedSellersRecyclerView.run {
            layoutManager = LinearLayoutManager(
                /* context = */ context,
                /* orientation = */ LinearLayoutManager.VERTICAL,
                /* reverseLayout = */ false,
            )
            adapter = followedSellerAdapter
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    verticalSpaceHeight = 10.getDp(),
                ),
            )
        }
        rvLoadMore()
    }

    private fun observer() {
        viewModel.followedSellerListEvent.observeEvent(viewLifecycleOwner) {
            // Events other than Success are ignored here, so they change nothing on screen.
            if (it is PagingOutputResource.Success) {
                handleSuccessFollowerList(data = it.data, isFirstReq = it.isFirstReq)
            }
        }

        // Tied to the view lifecycle, so badge updates stop when the view is destroyed.
        basketItemCountPublisher.itemCount.observe(this.viewLifecycleOwner) {
            basketItemCountPublisher.basketHandler(
                itemCount = it,
                tvBadgeCount = binding.appbar.badgeCount,
                imgShoppingBasket = binding.appbar.btnAddBasket,
            )
        }
    }

    private fun rvLoadMore() {
        val layoutManager = binding.followedSellersRecyclerView.layoutManager
        // The cast needs the LinearLayoutManager set just before in initView. If rvLoadMore ran
        // earlier, the layout manager would be null and the cast would throw.
        paginationListener = object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView,
            ) {
                // A further page is requested only while the loaded count has not passed
                // totalCount. For example, with totalCount 25, 20 items load more, but 26 items
                // stop.
                if (totalItemsCount <= viewModel.totalCount) {
                    viewModel.getFollowedSellers(false)
                }
            }
        }

        // The pagination listener is attached only once the list has been laid out.
        with(binding.followedSellersRecyclerView) {
            // A list that is already laid out with no pending layout gets the scroll listener at
            // once.
            if (isLaidOut && !isLayoutRequested) {
                addOnScrollListener(paginationListener!!)
            } else {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself on the first layout change, so the
                            // scroll listener is added only once even though layouts repeat.
                            v.removeOnLayoutChangeListener(this)
                            addOnScrollListener(paginationListener!!)
                        }
                    },
                )
            }
        }
    }
}
