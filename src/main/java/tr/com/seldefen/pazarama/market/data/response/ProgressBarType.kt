/*
 * Names the numeric progress bar type codes.
 */
package tr.com.seldefen.pazarama.market.data.response

enum class ProgressBarType(val value: Int) {
    MIN_ORDER(1),
    FREE_DELIVERY(2),
    COMPLETED(3);

    companion object {
        /**
         * A null or unmatched code, such as 4, gives null.
         */
        fun fromValue(value: Int?): ProgressBarType? =
            entries.find { it.value == value }
    }
}
