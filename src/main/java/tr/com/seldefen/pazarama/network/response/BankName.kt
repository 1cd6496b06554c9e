/*
 * Pairs the bank constant with its uppercase bank name string.
 */
package tr.com.seldefen.pazarama.network.response

enum class BankName(val value: String) {
    IS_BANK(value = "İŞ BANKASI")
}
