/*
 * Turns order DTOs into list-row UI models. Each order gets labeled key/value pairs for its
 * number, date and total, built from the order's own data. Each label comes from getLocalizedKey,
 * which pairs a remote text key with a bundled string. Each row also carries a status model and a
 * comma-joined summary of its item statuses, and toUIModelList applies the same mapping to every
 * order in a list.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import androidx.annotation.StringRes
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDTO
import tr.com.seldefen.pazarama.market.data.response.MarketOrderKeyValue
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStatus
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderListUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderStatusUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear
import tr.com.seldefen.pazarama.utils.dateToTime

/**
 * Resolves the bundled string first and passes it with the remote key to getLocaleText; all three
 * key/value builders below use this.
 */
private fun getLocalizedKey(remoteKey: String, @StringRes localResId: Int): String {
    return getLocaleText(remoteKey, str(localResId))
}

private fun MarketOrderDTO.createOrderDateKeyValue(): MarketOrderKeyValue {
    // Reads the app text keys before the localized lookup
    PzDataManager.pazaramaAppTextKeys
    return MarketOrderKeyValue(
        key = getLocalizedKey("ORDER_DATE_TWO_DOTS", R.string.pz_order_date_two_dots),
        value = orderDate.dateToDayAndMonthAndYear() + " " + orderDate.dateToTime()
    )
}

private fun MarketOrderDTO.createOrderNumberKeyValue(): MarketOrderKeyValue {
    // Reads the app text keys before the localized lookup
    PzDataManager.pazaramaAppTextKeys
    return MarketOrderKeyValue(
        key = getLocalizedKey("ORDER_NO_2", R.string.pz_order_no_2),
        value = orderNumber
    )
}

private fun MarketOrderDTO.createTotalPriceKeyValue(): MarketOrderKeyValue {
    // Reads the app text keys before the localized lookup
    PzDataManager.pazaramaAppTextKeys
    val totalText = getLocalizedKey("TOTAL", R.string.pz_total_new)
    // A colon is appended to the resolved label here. The value is null whenever totalPrice is
    // null.
    return MarketOrderKeyValue(
        key = "$totalText:",
        value = this.totalPrice?.valueString
    )
}

/**
 * Extension functions for data models
 */
fun MarketOrderDTO.toUIModel(): MarketOrderListUIModel {
    // For itemStatusJoined, a null itemStatusList gives null text, and entries with null text are
    // dropped before joining. For example, texts "A", null and "B" give "A, B", and an empty list
    // gives an empty string.
    return MarketOrderListUIModel(
        orderId = this.id,
        orderNumber = this.createOrderNumberKeyValue(),
        orderDate = this.createOrderDateKeyValue(),
        totalPrice = this.createTotalPriceKeyValue(),
        orderStatus = this.orderStatus.toUIModel(),
        imageUrlList = this.imageUrlList,
        itemStatusJoined = MarketOrderStatusUIModel(
            itemStatusList?.mapNotNull { it.text }?.joinToString(", ")
        )
    )
}

/**
 * Maps each element in order, so the result has the same size and order as the input.
 */
fun List<MarketOrderDTO>.toUIModelList(): List<MarketOrderListUIModel> {
    return this.map { it.toUIModel() }
}

/**
 * A null receiver yields null. Otherwise text, color and iconUrl are copied field by field into
 * the UI model.
 */
private fun MarketOrderStatus?.toUIModel(): MarketOrderStatusUIModel? {
    return this?.let { status ->
        MarketOrderStatusUIModel(
            text = status.text,
            color = status.color,
            iconUrl = status.iconUrl
        )
    }
}
