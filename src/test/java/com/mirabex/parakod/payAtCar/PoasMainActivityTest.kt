package com.mirabex.parakod.payAtCar

import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.payAtCar.poas.views.PoasBoardingFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoasMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun withNoOpenProcessAndNoRegisteredCardANewUserSeesTheOnboarding() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetLastPoDetail"] = """{"IsSuccess":true,"Id":0}"""
        backend.answers["CheckPoasCreditCard"] = """{"IsSuccess":true,"Id":0}"""
        val poas = Robolectric.buildActivity(PoasMainActivity::class.java).setup().get()

        backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasBoardingFragment::class.java.name) }
    }
}
