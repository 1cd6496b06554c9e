/*
 * Carries the name, class, vertical type (Market unless given) and warehouse id of a market screen
 * view.
 */
package tr.com.seldefen.pazarama.market.model

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType

open class MarketScreenViewEvent(
    open val screenName: String,
    open val screenClass: String,
    open val verticalType: AnalyticsVerticalType = AnalyticsVerticalType.Market,
    open val wareHouseId: String
)
