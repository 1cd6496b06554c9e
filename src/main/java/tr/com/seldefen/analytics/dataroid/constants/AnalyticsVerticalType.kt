package tr.com.seldefen.analytics.dataroid.constants

/**
 * The business line an analytics event belongs to; value is what the events carry as
 * vertical_type.
 */
enum class AnalyticsVerticalType(val value: String) {
    MarketPlace("marketplace"),
    Market("market"),
    SuperDraw("superdraw"),
    Pet("pet"),
    Wallet("wallet"),
    Inherit("inherit"),
}
