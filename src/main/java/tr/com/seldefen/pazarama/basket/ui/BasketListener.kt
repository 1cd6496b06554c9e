/*
 * Declares the callbacks that basket UI pieces use to report user actions to a single host. The
 * actions cover seller and delivery choices, coupons and discount codes, insurance removal,
 * quantity changes, previously viewed and favorite product lists, deeplink detail requests and pet
 * items. Each method only passes along the data that is needed, such as ids, models or request
 * objects. The host decides what each action does.
 */
package tr.com.seldefen.pazarama.basket.ui

import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.model.DeliveryOptionsItemModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.QuantityView
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.response.InsuranceProductInfos
import tr.com.seldefen.pazarama.network.response.PetItem
import tr.com.seldefen.pazarama.network.response.ProductModel

interface BasketListener {

    fun onSelectedButtonClickListener(selectType: Int, sellerId: String)

    fun onNotificationShow(type: NotificationType, message: String)

    fun onSellerDetailClickListener(sellerId: String, sellerName: String?)

    fun deleteInsuranceClickListener(item: InsuranceProductInfos)

    fun onCouponDeleteItemClick(deleteDiscountCode: DeleteDiscountCode)

    fun getDetail(deeplinkUrl: String?)

    fun onTabSelected()

    fun onSelectDiscountsClickListener(item: BasketItemItemModel)

    fun onRemoveBasketClicked()

    fun onPreviousAddBasketClick(item: ProductModel, visited: Boolean)

    fun onPreviousItemClick(item: ProductModel, visited: Boolean)

    fun onPreviousListSelected()

    fun onFavoriteListSelected()

    /**
     * The visited flag goes along with the products on screen, so the host can tell the list's
     * state apart from the items.
     */
    fun onPreviousProductsVisible(visited: Boolean, visibleProducts: ArrayList<ProductModel>)

    fun onProductsScrolled(visited: Boolean, visibleProducts: ArrayList<ProductModel>)

    fun onBasketItemDetailClick(item: BasketItemItemModel)

    /**
     * The QuantityView itself is passed along with the requested state, so the host can answer on
     * that same view.
     */
    fun onProductQuantityChanged(
        view: QuantityView,
        item: BasketItemItemModel,
        newState: QuantityView.StateChangeRequest
    )

    fun onDeliveryChangeButtonClick(item: DeliveryOptionsItemModel)

    fun onCouponItemDetailClick(item: Coupons)

    /**
     * Callers that leave out isGuest pass false. Interface defaults apply through the interface
     * type, and overriding methods cannot declare their own.
     */
    fun onCouponApplyItemDetailClick(postDiscountCode: PostDiscountCode, isGuest: Boolean = false)

    fun addBasketPet(productListModel: PetItem)
}
