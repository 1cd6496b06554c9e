/*
 * Holds the values of one purchase event. Every identifier and amount may be null, the two fee
 * fields default to null, and only the vertical type is required.
 */
package tr.com.seldefen.analytics.dataroid.model

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType

data class PurchaseEventData(
        val orderNumber: String?,
        val transactionId: String?,
        val affiliation: String?,
        val value: Double?,
        val shipping: Double?,
        val tax: Double?,
        val plusDiscountTotal: Double? = null,
        val bagFee: Double? = null,
        val verticalType: AnalyticsVerticalType
)
