/*
 * Maps integer order-status codes to enum entries and collapses them into four progress steps.
 */
package tr.com.seldefen.pazarama.market.data.response

enum class MarketOrderStatusEnum(val value: Int) {
    Active(0),
    Waiting(1),
    Preparing(2),
    OnTheWay(3),
    Delivered(4),
    Canceled(5),
    Refured(6),
    Prepared(7);

    /**
     * Prepared (7) shares step 2 with Preparing; Delivered, Canceled and Refured all fall into
     * step 4.
     */
    fun progress() =
        when (this) {
            Active, Waiting -> 1
            Preparing, Prepared -> 2
            OnTheWay -> 3
            else -> 4

        }


    companion object {
        /**
         * Scans entries linearly and returns null for an unknown code, for example 8.
         */
        fun fromValue(value: Int): MarketOrderStatusEnum? {
            return MarketOrderStatusEnum.entries.find { it.value == value }
        }
    }
}
