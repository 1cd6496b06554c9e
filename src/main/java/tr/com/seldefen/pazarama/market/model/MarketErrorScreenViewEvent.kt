/*
 * Analytics screen-view event for market error screens, adding an error type to the fields shared
 * with MarketScreenViewEvent.
 */
package tr.com.seldefen.pazarama.market.model

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType

/**
 * The vertical defaults to Market, and each overridden property is forwarded unchanged to the
 * parent constructor.
 */
data class MarketErrorScreenViewEvent(
    val errorType: String,
    override val screenName: String,
    override val screenClass: String,
    override val verticalType: AnalyticsVerticalType = AnalyticsVerticalType.Market,
    override val wareHouseId: String
) : MarketScreenViewEvent(
    screenName = screenName,
    screenClass = screenClass,
    verticalType = verticalType,
    wareHouseId = wareHouseId
)
