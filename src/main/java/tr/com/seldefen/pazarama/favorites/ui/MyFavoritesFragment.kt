package tr.com.seldefen.pazarama.favorites.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.favorites.R
import tr.com.seldefen.pazarama.favorites.databinding.PzFavoritesFragmentBinding
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductListGridAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The user's favorite products (the Favorites tab, also opened from the account screen and the
 * favorites deeplink): a two-column grid that pages on, a heart to remove a product and a button
 * to put it in the basket.
 */
class MyFavoritesFragment : PzBaseFragment(R.layout.pz_favorites_fragment) {

    companion object {
        private const val IS_FROM_TAB = "isFromTab"

        fun newInstance(isFromTab: Boolean = false): MyFavoritesFragment =
            MyFavoritesFragment().apply {
                arguments = Bundle().apply { putBoolean(IS_FROM_TAB, isFromTab) }
            }
    }

    private val binding by viewBinding(PzFavoritesFragmentBinding::bind)
    private val viewModel by inject<MyFavoritesViewModel>()
    private val productDetailRouteContract by inject<FeatureProductDetailRouteContract>()

    // Opened as a tab root there is nothing to go back to, so the toolbar shows no back button.
    private val isFromTab: Boolean
        get() = arguments?.getBoolean(IS_FROM_TAB) ?: false

    private val favoritesAdapter: ProductListGridAdapter by lazy {
        ProductListGridAdapter(object : ProductItemListener {
            override fun onAddBasketClick(item: ProductModel, position: Int) {
                viewModel.addBasket(
                    PostBasketItemRequest(item.sellerId.orEmpty(), item.id.orEmpty(), 1, categoryId = item.categoryId),
                    item
                )
            }

            override fun onFavoriteClick(item: ProductModel, position: Int) {
                viewModel.removeFromFavorites(item)
            }

            override fun onItemClick(item: ProductModel, position: Int) {
                productDetailRouteContract.launchFromFragment(
                    from = this@MyFavoritesFragment,
                    sellerId = item.sellerId.orEmpty(),
                    productId = item.id.orEmpty(),
                    deeplink = ""
                )
            }
        })
    }

    private val paginationListener by lazy {
        object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager as GridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The next page is asked for only while fewer favorites are shown than exist.
                if (totalItemsCount < viewModel.totalCount) viewModel.getFavoriteList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.pz_favorites_toolbar_title))
        initToolbar(binding.appbar.toolbar, !isFromTab)
        setupRecyclerView()
        setupObservers()
        // The list is loaded from its first page each time the screen is created.
        loginIfNeeded {
            viewModel.clearList()
            viewModel.getFavoriteList()
        }
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = GridLayoutManager(requireContext(), 2)
        addItemDecoration(GridItemSpaceDecoration(2, 16.getDp()))
        adapter = favoritesAdapter
        addOnScrollListener(paginationListener)
    }

    private fun setupObservers() {
        viewModel.favoriteListEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PagingResource.Loading -> if (it.isFirstReq) binding.stateView.showLoading()
                is PagingResource.Success -> {
                    binding.stateView.hide()
                    val list = it.list.orEmpty()
                    favoritesAdapter.updateList(list)
                    binding.recyclerView.isVisible = list.isNotEmpty()
                    if (list.isEmpty()) {
                        binding.stateView.showEmptyState(getString(R.string.pz_favorites_empty_list))
                    }
                }
                is PagingResource.Error -> binding.stateView.showError(it.message) {
                    viewModel.clearList()
                    viewModel.getFavoriteList()
                }
            }
        }

        viewModel.updateFavoriteEvent.observeEvent(viewLifecycleOwner) {
            // A removed product leaves the grid; the view model keeps the list it refills from.
            if (it is Resource.Success) favoritesAdapter.updateList(viewModel.favoriteList)
        }
    }
}
