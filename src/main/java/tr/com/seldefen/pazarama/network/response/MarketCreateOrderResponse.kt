package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

/**
 * The answer's data of the market's create-order call. Its callers only pass it on as the
 * success value (no field of it is read anywhere), so it holds none.
 */
@Keep
class MarketCreateOrderResponse
