package tr.com.seldefen.pazarama.datamanager

/**
 * The element type of the market list kept under "market_shared_pref_key"; logout writes null
 * there.
 */
class MarketResponse
