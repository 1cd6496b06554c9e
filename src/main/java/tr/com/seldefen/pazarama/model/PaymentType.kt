/*
 * Enumerates payment types by integer key; fromKey turns a nullable key back into its type.
 */
package tr.com.seldefen.pazarama.model

enum class PaymentType(val type: Int) {
    NONE(0),
    BANK_CREDIT_CARD(1),
    IS_PAY(11),
    GIFT_POINT(13),
    HASO(14),
    ZIP(18),
    PLUXEE(20),
    GARANTI_PAY_V2(24);

    companion object {
        /**
         * Null, 0 and unlisted keys such as 2 all fall to else and give NONE, so the result is
         * never null.
         */
        fun fromKey(value: Int?): PaymentType? {
            return when (value) {
                BANK_CREDIT_CARD.type -> BANK_CREDIT_CARD
                IS_PAY.type -> IS_PAY
                GIFT_POINT.type -> GIFT_POINT
                HASO.type -> HASO
                ZIP.type -> ZIP
                PLUXEE.type -> PLUXEE
                GARANTI_PAY_V2.type -> GARANTI_PAY_V2
                else -> NONE
            }
        }
    }
}
