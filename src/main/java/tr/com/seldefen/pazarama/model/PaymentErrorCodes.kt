/*
 * Pairs each payment error code string with an integer deep-link code.
 */
package tr.com.seldefen.pazarama.model

enum class PaymentErrorCodes(val code: String, val deepLinkCode: Int) {
    /**
     * NONE holds an empty code and deep-link code 0.
     */
    NONE("", 0),
    BASKET_PAYMENT_AMOUNT_NOT_EQUEAL("BSK27", 0),
    PAYMENT_BASKET_AMOUNT_NOT_EQUEAL("BSK57", 0),
    ECOMMERCE_AUTHORIZATIONERROR("PAY-78", 140),
    PAYMENT_LIMIT_ERROR("PAY-79", 112),
    IALALIMITERROR("PAY-82",0),
    BASKET_PAYMENT_GOLD_AMOUNT_FAILED("BSK83",0)
}
