package tr.com.seldefen.pazarama.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.utils.BankCardUtil.CardProvider

@RunWith(RobolectricTestRunner::class)
class BankCardUtilTest {

    @Test
    fun aCardNumberIsValidOnlyWithItsLengthAndLuhnChecksum() {
        assertTrue(BankCardUtil.isValidCreditCardNumber("4111111111111111", 16))
        // One digit changed breaks the checksum; a valid number of another length is refused.
        assertFalse(BankCardUtil.isValidCreditCardNumber("4111111111111112", 16))
        assertFalse(BankCardUtil.isValidCreditCardNumber("4111111111111111", 15))
        assertFalse(BankCardUtil.isValidCreditCardNumber("4111 1111 1111 1111", 19))
    }

    @Test
    fun theProviderFollowsTheNumbersPrefix() {
        assertEquals(CardProvider.VISA, BankCardUtil.getCardProvider("4111"))
        assertEquals(CardProvider.AMEX, BankCardUtil.getCardProvider("3714"))
        assertEquals(CardProvider.UNIONPAY, BankCardUtil.getCardProvider("6212"))
        assertEquals(CardProvider.MASTERCARD, BankCardUtil.getCardProvider("5500"))
        // 56 is outside Mastercard's 51-55, and a lone 5 says nothing yet.
        assertEquals(CardProvider.UNKNOWN, BankCardUtil.getCardProvider("5600"))
        assertEquals(CardProvider.UNKNOWN, BankCardUtil.getCardProvider("5"))
    }
}
