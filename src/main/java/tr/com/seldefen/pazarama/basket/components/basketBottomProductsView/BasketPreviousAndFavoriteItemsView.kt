/*
 * A horizontal strip on the basket screen that switches between previously added products and
 * favorites, and reports which products are scrolled into view. bind must run first, because it
 * sets the lateinit listener and builds the adapter that every later method uses. A tab click only
 * records the selected type and asks the listener for data. The host then passes the data back
 * through updateVisitedList or updateFavoriteList, and each of those does nothing unless its own
 * type is selected. The visited flag goes with every callback to say which tab produced it.
 */
package tr.com.seldefen.pazarama.basket.components.basketBottomProductsView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.components.basketBottomProductsView.ProductListType.FAVORITE
import tr.com.seldefen.pazarama.basket.components.basketBottomProductsView.ProductListType.PREVIOUS
import tr.com.seldefen.pazarama.basket.databinding.PzBasketPreviousAndFavoriteItemsViewBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductListGridAdapter

@SuppressLint("NotifyDataSetChanged")
class BasketPreviousAndFavoriteItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind, so any click, scroll or list update that reaches it before bind throws.
     */
    private lateinit var listener: BasketListener

    private lateinit var productListAdapter: ProductListGridAdapter

    /**
     * Drops repeated item clicks until the posted reset runs, so a quick double tap opens the
     * product once.
     */
    private var isItemClickHandled = false

    private val binding = PzBasketPreviousAndFavoriteItemsViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Starts as PREVIOUS, matching setupUI's selected button and the initial visited = true.
     */
    private var selectedListType: ProductListType = PREVIOUS

    /**
     * True while the previous-products tab is selected and false for favorites; passed to every
     * listener callback.
     */
    private var visited = true

    /**
     * Returns the non-null products from firstVisible to lastVisible inclusive, collapsing equal
     * models into one entry. Example: size 10, first 2 and last 4 give subList(2, 5), which is
     * items 2, 3 and 4. A reversed range, or a last index at or past the list size, yields an
     * empty set.
     */
    private fun collectVisibleProducts(
        productList: List<ProductModel?>,
        firstVisible: Int,
        lastVisible: Int
    ): Set<ProductModel> {

        val visibleProducts = mutableSetOf<ProductModel>()

        // Sadece gerçekten görünür aralığı al
        if (firstVisible <= lastVisible && lastVisible < productList.size) {
            productList
                .subList(firstVisible, ((lastVisible + 1).coerceAtMost(productList.size)))
                .forEach { product ->
                    product?.let { visibleProducts.add(it) }
                }
        }

        return visibleProducts
    }

    /**
     * Reads the visible position range and the adapter's current list, then calls
     * onPreviousProductsVisible for whichever tab is shown. It returns without reporting if the
     * layout manager isn't linear, nothing is laid out, the adapter is another type, or the list
     * is empty.
     */
    private fun notifyScrolledProducts(recyclerView: RecyclerView) {

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // NO_POSITION is returned while no item is laid out.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return

        try {
            // Visible pozisyonlardan ürün al
            val adapter = recyclerView.adapter as? ProductListGridAdapter ?: return
            val currentList = adapter.currentList

            if (currentList.isEmpty()) return

            val visibleProducts = collectVisibleProducts(
                currentList,
                firstVisibleItemPosition,
                lastVisibleItemPosition
            )

            if (visibleProducts.isNotEmpty()) {
                listener.onPreviousProductsVisible(visited, ArrayList(visibleProducts))
            }
        } catch (e: Exception) {
            // Errors from the range read or the listener are logged and swallowed, so scrolling is
            // not interrupted.
            Log.e("ScrollListener", "Error processing visible products", e)
        }
    }

    /**
     * A getter, so each access reads PzDataManager's current text keys.
     */
    private val remoteString: PzRemoteTextKeysConfig get() = PzDataManager.pazaramaAppTextKeys

    /**
     * Shows the placeholder for the given type and hides the list. The adapter is also emptied, so
     * it holds no old items once the list is hidden.
     */
    private fun setEmptyArea(productListType: ProductListType) {
        with(binding) {
            ivNoProduct.setImageResource(productListType.image)
            tvNoProduct.setText(
                productListType.defaultTitleKey,
                productListType.title.str()
            )

            // Only FAVORITE has a second line; for PREVIOUS, title2 is null and the run branch
            // hides tvNoProduct2.
            productListType.title2?.let { stringRes ->
                tvNoProduct2.setText(
                    productListType.defaultTitle2Key ?: "",
                    stringRes.str()
                )
                tvNoProduct2.visibility = VISIBLE
            } ?: run {
                tvNoProduct2.visibility = GONE
            }

            rvBottomProducts.visibility = GONE
            productListAdapter.updateList(emptyList())
            productListAdapter.notifyDataSetChanged()
            llNoProduct.visibility = VISIBLE
        }
    }

    /**
     * Both labels receive a remote text key together with a bundled string resource.
     */
    private fun setFirebaseText() {
        with(binding) {
            btnFavorite.setText(
                remoteString.BASKET_TEXT_FAVORITES,
                R.string.pz_basket_favorite_products.str()
            )
            btnVisited.setText(
                remoteString.BASKET_TEXT_PREV_PRODUCTS,
                R.string.pz_basket_previously_added_products.str()
            )
        }
    }

    /**
     * Each handler returns early when its tab is already selected, so the listener is asked for
     * data only on a real switch.
     */
    private fun setupClickListeners() {
        binding.btnVisited.setOnSingleClickListener {
            if (selectedListType == PREVIOUS) return@setOnSingleClickListener
            selectedListType = PREVIOUS
            listener.onPreviousListSelected()
            binding.btnVisited.isSelected = true
            binding.btnFavorite.isSelected = false
            visited = true
        }

        // The selected states are set before the early return, so a repeat tap on favorites still
        // reapplies them.
        binding.btnFavorite.setOnSingleClickListener {
            binding.btnVisited.isSelected = false
            binding.btnFavorite.isSelected = true
            if (selectedListType == FAVORITE) return@setOnSingleClickListener
            selectedListType = FAVORITE
            listener.onFavoriteListSelected()
            visited = false
        }
    }

    /**
     * Wraps adapterListener by delegation. Add-to-basket and item clicks are sent to the
     * BasketListener with the visited flag, while favorite clicks and all other members still go
     * to adapterListener.
     */
    private fun setupRecyclerView(adapterListener: ProductItemListener) {
        productListAdapter = ProductListGridAdapter(
            listener = object : ProductItemListener by adapterListener {
                override fun onAddBasketClick(
                    item: ProductModel, position: Int
                ) = listener.onPreviousAddBasketClick(item, visited)

                override fun onItemClick(
                    item: ProductModel, position: Int
                ) {
                    if (isItemClickHandled) return
                    isItemClickHandled = true
                    listener.onPreviousItemClick(item, visited)

                    // The reset is posted to the RecyclerView's queue, so only clicks handled
                    // before it runs are dropped.
                    binding.rvBottomProducts.post {
                        isItemClickHandled = false
                    }
                }

                override fun onFavoriteClick(
                    item: ProductModel, position: Int
                ) = adapterListener.onFavoriteClick(item, position)
            },
            showLikeButton = false,
            isHorizontal = true
        )

        with(binding.rvBottomProducts) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only horizontal movement triggers reporting; callbacks with dx 0 are
                    // ignored.
                    if (dx == 0) return
                    notifyScrolledProducts(recyclerView)
                }
            })

            adapter = productListAdapter
        }
    }

    private fun setupUI() {
        binding.btnVisited.isSelected = true
        binding.btnFavorite.isSelected = false
    }

    /**
     * Sets selection state and labels first, then creates the adapter, then the click listeners
     * that use the listener set in bind.
     */
    private fun setupViews(adapterListener: ProductItemListener) {
        setupUI()
        setFirebaseText()
        setupRecyclerView(adapterListener)
        setupClickListeners()
    }

    /**
     * Must run before any other public method. Calling it again creates a new adapter and adds
     * another scroll listener.
     */
    fun bind(listener: BasketListener, adapterListener: ProductItemListener) {
        this.listener = listener
        setupViews(adapterListener)
    }

    /**
     * Asks again for the selected tab's data without changing the selection.
     */
    fun updateCurrentList() {
        if (selectedListType == FAVORITE) {
            listener.onFavoriteListSelected()
        } else {
            listener.onPreviousListSelected()
        }
    }

    /**
     * Acts only while FAVORITE is selected. A null list is not treated as empty: null?.isEmpty()
     * is null, orFalse turns it into false, and the else branch shows an empty list instead of the
     * placeholder.
     */
    fun updateFavoriteList(newItems: List<ProductModel>?) {
        if (selectedListType != PREVIOUS) {
            when {
                newItems?.isEmpty().orFalse() -> {
                    setEmptyArea(selectedListType)
                }

                else -> {
                    with(binding) {
                        llNoProduct.visibility = GONE
                        rvBottomProducts.visibility = VISIBLE
                        productListAdapter.updateList(newItems.orEmpty())
                        productListAdapter.notifyDataSetChanged()

                        // Posted so the first visible products are reported without waiting for a
                        // scroll.
                        rvBottomProducts.post {
                            notifyScrolledProducts(rvBottomProducts)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as updateFavoriteList, but acts only while PREVIOUS is selected; a null list also shows
     * an empty list rather than the placeholder.
     */
    fun updateVisitedList(newItems: List<ProductModel>?) {
        if (selectedListType != FAVORITE) {
            when {
                newItems?.isEmpty().orFalse() -> {
                    setEmptyArea(selectedListType)
                }

                else -> {
                    with(binding) {
                        llNoProduct.visibility = GONE
                        rvBottomProducts.visibility = VISIBLE
                        productListAdapter.updateList(newItems.orEmpty())
                        productListAdapter.notifyDataSetChanged()

                        rvBottomProducts.post {
                            notifyScrolledProducts(rvBottomProducts)
                        }
                    }
                }
            }
        }
    }
}
