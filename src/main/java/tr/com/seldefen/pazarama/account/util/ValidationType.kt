/*
 * Pairs an email or phone-number value with its numeric confirm type.
 */
package tr.com.seldefen.pazarama.account.util

sealed class ValidationType(val value: String, val confirmTypeValue: Int) {
    data class Email(val email: String) : ValidationType(email, 1)
    data class Sms(val gsmNo: String) : ValidationType(gsmNo, 2)
}
