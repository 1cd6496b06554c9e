/*
 * Maps card-type text to integer codes 0 through 3, which follow the order the constants are
 * declared in.
 */
package tr.com.seldefen.pazarama.model

enum class CreditType(val value: String) {
    NONE("None"),
    CREDIT_CARD("CreditCard"),
    DEBIT_CARD("DebitCard"),
    FOREIGN_CARD("ForeignCard");

    companion object {
        /**
         * The match on value is exact and case-sensitive, so null or any unknown text returns
         * null.
         */
        fun fromString(value: String?): Int? {
            return when (value) {
                NONE.value -> 0
                CREDIT_CARD.value -> 1
                DEBIT_CARD.value -> 2
                FOREIGN_CARD.value -> 3
                else -> null
            }
        }
    }
}
