/*
 * Holds an order's detail data and flattens its sellers, product groups, products and progress
 * steps into mixed lists for display. Each builder walks sellers in order and adds a seller entry
 * followed by its items, so list order follows seller and group order. getUiProductList also
 * writes to the objects it visits: seller, order and buyback values on products, and the
 * allItemsDonation flag on this response. getUiProductListForDemand copies allItemsDonation back
 * onto each seller, so its result depends on whether getUiProductList ran first.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.extensions.orFalse

/**
 * allItemsDonation is a var because getUiProductList overwrites it while walking sellers.
 */
@Keep
@Parcelize
data class OrderDetailResponse(
        val orderBasicInfoDto: OrderBasicInfoDto? = null,
        val orderSummary: OrderSummary? = null,
        val orderOperation: OrderOperation? = null,
        val addressDetail: OrderAddressDetail? = null,
        val payment: Payment? = null,
        val priceDetail: OrderPriceDetail? = null,
        val contracts: List<OrderAgreement>? = null,
        val parameter: OrderParameter? = null,
        val sellers: List<OrderSeller>? = null,
        val plusBanners: List<PlusBanner>? = null,
        var allItemsDonation: Boolean? = null,

        val guestUserHeaderMessage: String? = null,
        val guestUserHeaderDetailMessage: String? = null

) : Parcelable {
    fun getUiProductList(): List<Any> {
        val uiList = mutableListOf<Any>()
        // Counts buyback items across all sellers and groups, so slots run in one sequence: two
        // buyback products under the first seller and one under the second get slots 0, 1 and 2.
        var buyback_index = 0
        sellers?.forEachIndexed { index, orderSeller ->
            allItemsDonation = orderSeller.allItemsDonation
            orderSeller.commentPublishingRuleUrl = parameter?.commentPublishingRuleUrl
            uiList.add(orderSeller)
            orderSeller.productGroups?.forEachIndexed { productGroupIndex, orderProductGroupsNew ->
                orderProductGroupsNew.products?.let {
                    uiList.addAll(it)
                    it.forEach { opn ->
                        opn.buybackDetail?.apply {
                            this.creativeSlot = buyback_index
                            buyback_index += 1

                        }
                        opn.sellerId = orderSeller.seller?.sellerId
                        opn.orderId = orderBasicInfoDto?.orderId
                        opn.sellerName = orderSeller.seller?.sellerName
                        opn.sellerScore = orderSeller.rating
                    }
                }

                orderProductGroupsNew.progresses?.let { listProgress ->
                    listProgress.findLast { it.enabled.orFalse() }?.apply {
                        askSellerButtonVisible = orderProductGroupsNew.askSellerButtonVisible
                        askSellerButtonText = orderProductGroupsNew.askSellerButtonText
                        this.orderSeller = orderSeller

                    }
                    // With exactly one step, a single StatuResult and any delivery tracking are
                    // added in place of the step itself.
                    if (listProgress.size == 1) { // tek status varsa
                        listProgress.single().let {
                            uiList.add(StatuResult(
                                    it.text,
                                    it.iconUrl,
                                    it.dateString,
                                    null,
                                    it.color,
                                    it.message

                            ))
                            it.deliveryTracking?.apply {
                                uiList.add(this)
                            }

                        }
                    } else {
                        // Each step is tagged with its seller and group positions so it can be
                        // traced back to its place in sellers.
                        listProgress.forEach { ap ->
                            ap.sellerIndex = index
                            ap.productGroupIndex = productGroupIndex
                        }
                        // Only the first step with a store detail and the first with a refund
                        // detail contribute. They are added after all the steps.
                        val addressDetail: SellerStoreDetail? =
                                listProgress.find { it.storeDetail != null }?.storeDetail
                        val refundDetail: RefundDetail? =
                                listProgress.find { it.refundDetail != null }?.refundDetail
                        uiList.addAll(listProgress)
                        addressDetail?.let { uiList.add(it) }
                        refundDetail?.let { uiList.add(it) }
                    }
                }
            }

        }
        return uiList
    }

    /**
     * Builds only seller and product entries, with no progress steps, after pushing this
     * response's allItemsDonation onto every seller.
     */
    fun getUiProductListForDemand(): List<Any> {
        val uiList = mutableListOf<Any>()
        sellers?.forEachIndexed { _, orderSeller ->
            orderSeller.allItemsDonation = allItemsDonation
            uiList.add(orderSeller)
            orderSeller.productGroups?.forEachIndexed { _, orderProductGroupsNew ->
                orderProductGroupsNew.products?.let {
                    uiList.addAll(it)
                }
            }
        }
        return uiList
    }

    fun getUiProductListForRefund(): List<Any> {
        val uiList = mutableListOf<Any>()
        sellers?.forEachIndexed { _, orderSeller ->
            orderSeller.refundableProducts?.let {
                // A seller header is added only when it has at least one refundable product.
                if (it.isNotEmpty()) {
                    uiList.add(orderSeller)
                }
            }
            orderSeller.refundableProducts?.forEach {
                it.sellerName = orderSeller.seller?.sellerName
                it.sellerId = orderSeller.seller?.sellerId
                it.sellerScore = orderSeller.rating.toString()
                // Products whose refundableCount is null or 0 get seller data but are left out of
                // the list.
                it.refundableCount?.let { count ->
                    if (it.refundableCount != 0)
                        uiList.add(it)
                }
            }

        }
        return uiList
    }

}
