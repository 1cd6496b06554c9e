/*
 * Shows the full detail of one order inside a chatbot message through a nested vertical list
 * driven by OrderDetailListAdapter. bind flattens the order response into one mixed list. Each
 * seller appears as a non-clickable copy carrying the order's allItemsDonation flag, followed by
 * the products and then the progress entries of each of its product groups. Cargo taps in that
 * adapter reach cargoListener with the tapped OrderProgress.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.LazyThreadSafetyMode

import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderDetailBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatOrderUIModel
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailListAdapter

/**
 * Sipariş detayı listesinin viewHolder'ı.
 */
class ChatbotOrderViewHolder(
    val cargoListener: ((OrderProgress) -> Unit),
    val binding: PzAccountItemChatbotOrderDetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created on first bind and reused by later binds of this holder. NONE skips locking.
     */
    private val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailListAdapter(navigateToCargoDetailAction = { model, _ ->
            cargoListener.invoke(model)
        })
    }

    /**
     * Gelen sipariş modelini sellerlara ve ürünlere göre ayırın ekliyotuz.
     * Gidecek data sellerlar ve ürünler.
     */
    private fun getUiProductList(it: ChatOrderUIModel): List<Any> {
        val productList = ArrayList<Any>()


        val sellers = it.orderDetailResponseModel.sellers
        // Null sellers, groups, products or progresses add nothing, so an order without sellers
        // yields an empty list.
        sellers?.forEach { seller ->
            val newSeller = seller.copy(isClickable = false)

            newSeller.allItemsDonation = it.orderDetailResponseModel.allItemsDonation
            productList.add(newSeller)

            val productGroup = newSeller.productGroups
            productGroup?.forEach { group ->

                group.products?.let { products ->
                    productList.addAll(products)
                }

                group.progresses?.let { progress ->
                    productList.addAll(progress)
                }
            }
        }

        return productList
    }

    fun bind(it: ChatOrderUIModel) = with(binding.productsRecyclerView) {
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = productListAdapter
        isNestedScrollingEnabled = false

        val productList = getUiProductList(it)
        productListAdapter.setItems(productList)
    }
}
