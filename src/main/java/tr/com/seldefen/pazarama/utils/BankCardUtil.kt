/*
 * Checks card numbers with the Luhn checksum and guesses the card network from the leading digits.
 * The public check passes one length as both bounds, so the number must be all digits and exactly
 * that long before the checksum runs. Provider detection tests prefixes in a fixed order and
 * returns the first match.
 */
package tr.com.seldefen.pazarama.utils

import android.text.TextUtils
import kotlin.text.Regex

object BankCardUtil {
    private const val REGEX_ONLY_DIGIT = "[0-9]+"
    private const val PREFIX_FOR_AMEX_1 = "34"
    private const val PREFIX_FOR_AMEX_2 = "37"
    private const val PREFIX_FOR_MASTERCARD = "5"
    private const val INDEX_SECOND_NUMBER = 1
    private const val MAX_VALID_SECOND_NUMBER_FOR_MASTERCARD = 5
    private const val PREFIX_FOR_UNIONPAY = "62"
    private const val PREFIX_FOR_VISA = "4"
    private const val TWO_DIGIT_NUMBER_START = 10

    private fun isNumericAndHasValidLength(cardNumber: String?, minLength: Int, maxLength: Int): Boolean {
        return cardNumber?.isNotEmpty() == true && cardNumber.matches(REGEX_ONLY_DIGIT.toRegex()) && cardNumber.length >= minLength && cardNumber.length <= maxLength
    }

    fun isValidCreditCardNumber(cardNumber: String?, length: Int): Boolean {
        return isValidCreditCardNumber(cardNumber, length, length)
    }

    private fun isValidCreditCardNumber(cardNumber: String?, minLength: Int, maxLength: Int): Boolean {
        if (minLength > maxLength) {
            // Through the public overload both bounds are equal, so this is not thrown on that
            // path.
            throw IllegalArgumentException("minLength value cannot be greater than maxLength value")
        }
        var isValid = false
        if (isNumericAndHasValidLength(cardNumber, minLength, maxLength) && cardNumber?.isNotEmpty() == true) {
            // Luhn checksum
            var sum = 0
            // Digits are walked from the rightmost one. Every second digit, starting with the
            // second from the right, is doubled.
            var alternate = false
            for (i in cardNumber.length - 1 downTo 0) {
                val substring = cardNumber.substring(i, i + 1)
                var tempNumber = Integer.parseInt(substring)

                if (alternate) {
                    tempNumber *= 2

                    if (tempNumber >= TWO_DIGIT_NUMBER_START) {
                        // A doubled digit is at most 18, so %10 + 1 gives its digit sum: 7 doubled
                        // is 14, which becomes 4 + 1 = 5.
                        tempNumber = tempNumber % 10 + 1
                    }
                }

                sum += tempNumber
                alternate = !alternate
            }

            // For example, 79927398713 sums to 70 and passes, while changing its last digit to 4
            // gives 71 and fails.
            isValid = sum % 10 == 0
        }
        return isValid
    }

    fun getCardProvider(cardNumber: String): CardProvider {
        if (TextUtils.isEmpty(cardNumber)) {
            return CardProvider.UNKNOWN
        }
        // Visa is tested first, so any number starting with 4 is VISA whatever its length.
        return if (cardNumber.startsWith(PREFIX_FOR_VISA)) {
            CardProvider.VISA
        } else if (cardNumber.startsWith(PREFIX_FOR_AMEX_1) || cardNumber.startsWith(
                PREFIX_FOR_AMEX_2
            )
        ) {
            CardProvider.AMEX
        } else if (cardNumber.startsWith(PREFIX_FOR_UNIONPAY)) {
            CardProvider.UNIONPAY
        } else if (cardNumber.startsWith(PREFIX_FOR_MASTERCARD) && cardNumber.length >= INDEX_SECOND_NUMBER + 1) {
            // Throws NumberFormatException if the second character is not a digit.
            val secondNumber = cardNumber[INDEX_SECOND_NUMBER].toString().toInt()
            // Accepts second digits 1 through 5. So 51 to 55 is MASTERCARD, and 50 or 56 to 59
            // falls to UNKNOWN.
            for (i in INDEX_SECOND_NUMBER..MAX_VALID_SECOND_NUMBER_FOR_MASTERCARD) {
                if (secondNumber == i) {
                    return CardProvider.MASTERCARD
                }
            }
            CardProvider.UNKNOWN
        } else {
            CardProvider.UNKNOWN
        }
    }

    /**
     * getCardProvider returns only VISA, MASTERCARD, AMEX, UNIONPAY or UNKNOWN.
     */
    enum class CardProvider {
        VISA,
        MASTERCARD,
        AMEX,
        UNIONPAY,
        UNKNOWN,
        DINERS,
        DISCOVER,
        CUP,
        JCB,
        OTHERS
    }
}
