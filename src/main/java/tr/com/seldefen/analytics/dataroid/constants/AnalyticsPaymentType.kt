package tr.com.seldefen.analytics.dataroid.constants

/**
 * How an order is paid, as the payment events carry it.
 */
enum class AnalyticsPaymentType(val value: String) {
    CreditDebit("credit_debit"),
    MaxiPuan("maxipuan"),
    PazaramaPuan("pazaramapuan"),
    MaxiMil("maximil"),
    TEH("teh");

    companion object {
        /** Joins several payment means into one value, the card first when it pays a part. */
        fun combine(withCard: Boolean, vararg types: AnalyticsPaymentType): String =
            ((if (withCard) listOf(CreditDebit) else emptyList()) + types).joinToString("_") { it.value }
    }
}
