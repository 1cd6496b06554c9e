/*
 * Shows the user's visited products in a two-column grid and lets them open, delete or favorite
 * each one. The grid uses a ConcatAdapter that puts the product cells first and a loading row
 * after them. A scroll listener asks the injected view model for further pages. Observers on the
 * view model's list, delete and favorite events then update the adapter or show a notification.
 * Tapping an item either opens an adult-info sheet or routes to product detail. Tapping delete
 * opens a bottom sheet whose two choices call back into the view model.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.shouldShowAdultBottomSheet
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.myVisitedProducts.R
import tr.com.seldefen.pazarama.myVisitedProducts.contracts.MyVisitedProductItemListener
import tr.com.seldefen.pazarama.myVisitedProducts.contracts.OnDeleteItemListener
import tr.com.seldefen.pazarama.myVisitedProducts.databinding.PzMyVisitedProductsFragmentBinding
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

internal class MyVisitedProductsFragment :
    PzBaseFragment(R.layout.pz_my_visited_products_fragment) {

    companion object {
        fun newInstance(): MyVisitedProductsFragment = MyVisitedProductsFragment()
    }

    private val binding by viewBinding(PzMyVisitedProductsFragmentBinding::bind)
    private val viewModel by inject<MyVisitedProductsViewModel>()

    private val productDetailRouteContract by inject<FeatureProductDetailRouteContract>()

    /**
     * Built lazily on first use. Its listener is the only path from a cell's taps to navigation or
     * to the delete sheet.
     */
    private val visitedListAdapter: MyVisitedProductsAdapter by lazy {
        MyVisitedProductsAdapter(object : MyVisitedProductItemListener {
            override fun onDeleteClick(item: ProductModel, position: Int) {
                showDeleteItemBottomSheet(item)
            }

            override fun onItemClick(item: ProductModel, position: Int) {
                // Adult-flagged items first show the info sheet instead of product detail. Its
                // refresh callback reloads this adapter, and the early return skips navigation for
                // that tap.
                if (item.shouldShowAdultBottomSheet()) {
                    val featureSharedPlatformContract: FeatureSharedPlatformContract by this@MyVisitedProductsFragment.inject()
                    featureSharedPlatformContract.showAdultInfoBottomSheetFragment(
                        from = this@MyVisitedProductsFragment,
                        refreshPageAfterAdultInfoUpdate = { reloadAdapter() }
                    )
                    return
                }
                // Null seller or product ids are passed as empty strings. The deeplink is always
                // empty from this screen.
                productDetailRouteContract.launchFromFragment(
                    from = this@MyVisitedProductsFragment,
                    sellerId = item.sellerId.orEmpty(),
                    productId = item.id.orEmpty(),
                    deeplink = ""
                )
            }
        })
    }
    private val loadingAdapter: ItemLoadingAdapter by lazy { ItemLoadingAdapter() }
    /**
     * The order matters: the span lookup in setupRecyclerView treats every position at or past the
     * product count as the loading row.
     */
    private val concatRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter(visitedListAdapter, loadingAdapter)
    }

    private val paginationListener by lazy {
        // The cast is resolved only when this lazy is first read, at addOnScrollListener. That
        // happens after setupRecyclerView has installed a GridLayoutManager; reading it before
        // that point would fail the cast.
        object : EndlessRecyclerViewScrollListener(binding.adapter.layoutManager as GridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // No further page is requested until the view model reports a positive total. The
                // page number counted by the scroll listener goes straight into the request.
                if (viewModel.totalCount > 0) {
                    viewModel.getVisitedProductList(isFirstReq = false, pagerInput = VisitedProductsRequest(page))
                }
            }
        }
    }

    internal fun showDeleteItemBottomSheet(product: ProductModel) {
        showDialogFragment(
            MyVisitedItemBottomSheetDialogFragment.newInstance(
                object : OnDeleteItemListener {
                    override fun addToFavoriteAndDeleteItem() {
                        // Only the favorite-add is wrapped in loginIfNeeded. The delete on the
                        // next line is issued immediately either way.
                        loginIfNeeded { viewModel.addFavoriteDeleteItem(product) }
                        viewModel.deleteVisitedItem(product.id)
                    }

                    override fun deleteOnly() {
                        viewModel.deleteVisitedItem(product.id)
                    }
                }
            )
        )
    }

    /**
     * Used as the refresh callback after the adult info is updated from the item-click path.
     */
    internal fun reloadAdapter() {
        visitedListAdapter.reloadUISafely()
    }

    /**
     * Suppresses the lint warning for the full-adapter refresh done after a successful delete.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupObservers() {
        viewModel.visitedListEvent.observeEvent(viewLifecycleOwner) {
            if (it is PagingResource.Success) {
                // A null or empty page returns early, so the items already shown stay as they are.
                // A non-empty page is handed to setItems.
                if (it.list.isNullOrEmpty()) return@observeEvent
                visitedListAdapter.setItems(it.list.orEmpty())
            }
        }

        viewModel.deleteItemEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // The whole product list is redrawn, since the event carries no position.
                visitedListAdapter.notifyDataSetChanged()
            }
        }

        viewModel.addToFavoriteEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // The success notification and the wishlist event fire only when the returned
                // item's isFavorite is false.
                if (it.data.isFavorite == false) {
                    showNotification(
                        notificationType = NotificationType.SUCCESS,
                        message = getLocaleText(
                            appTextKeys.ADDED_TO_MY_FAVORITES,
                            str(tr.com.seldefen.pazarama.resources.R.string.pz_favorites_add_success)
                        )
                    )
                    viewModel.sendAddToWishlistEvent(it.data)
                }
            }
        }
    }

    override fun getNavigationIcon(): Int {
        return tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left
    }

    private fun setupRecyclerView() {
        with(binding.adapter) {
            adapter = concatRootAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridItemSpaceDecoration(2, 16.getDp()))

            val mGridLayoutManager = layoutManager as GridLayoutManager
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A row spans both columns only when its position lies past the product cells,
                    // in the last concatenated adapter; every other row fills one of the two columns.
                    val isLoadingAdapter =
                        position >= visitedListAdapter.itemCount
                    // For example, with 5 products, positions 0 to 4 take one column each, and
                    // position 5, the loading row, takes both.
                    return if (isLoadingAdapter) 2 else 1
                }
            }

            // The scroll listener is attached last, after the adapter and layout manager that it
            // reads.
            addOnScrollListener(paginationListener)
        }
    }

    /**
     * The order matters: the toolbar and the RecyclerView are set up before the observers, so the
     * first list event lands in an adapter that is already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.pz_my_visited_products_title))
        initToolbar(binding.appbar.toolbar)
        setupRecyclerView()
        setupObservers()
    }
}
