package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.pin.validation.PasswordValidationPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordPolicyChainTest {

    private fun policy(id: String, check: (CharArray) -> Boolean) = object : PasswordValidationPolicy {
        override fun validate(passwordInput: CharArray) = check(passwordInput)
        override fun getPolicyId() = id
    }

    @Test
    fun theFirstFailingPolicyNamesTheResult() {
        val chain = PasswordPolicyChain(
            policy("length") { it.size == 6 },
            policy("digits") { pin -> pin.all { it.isDigit() } },
            policy("repeat") { pin -> pin.toSet().size > 1 })

        val failed = chain.checkPassword("12a".toCharArray())
        assertFalse(failed.valid)
        assertEquals("length", failed.failedPolicyId)
        assertEquals("repeat", chain.checkPassword("111111".toCharArray()).failedPolicyId)

        val passed = chain.checkPassword("135790".toCharArray())
        assertTrue(passed.valid)
        assertNull(passed.failedPolicyId)
    }
}
