package com.mirabex.parakod.sendMoney.moneysend

import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.sendMoney.cebeTransfer.home.CebeTransferHomeActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.MoneyTransferType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendMoneyTransferTypeSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aLoggedInCustomerPickingTheMobileNumberTypeOpensTheTransferToAMobileNumber() {
        backend.answers["GetMoneyTransferTypes"] = """{"IsSuccess":true,"MoneyTransferTypeList":[
            {"Id":2,"Title":"Karta","Value":2},{"Id":3,"Title":"Cep Telefonuna","Value":3}]}"""
        val saved = ApplicationConstants.userStatus
        ApplicationConstants.userStatus = UserStatusEnum.Login
        try {
            val screen = Robolectric.buildActivity(SendMoneyTransferTypeSelectionActivity::class.java).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            val row = backend.waitFor { rowOf(list, 1) }
            row.itemView.performClick()

            val next = shadowOf(screen).nextStartedActivity
            assertEquals(CebeTransferHomeActivity::class.java.name, next.component!!.className)
            assertEquals("Cep Telefonuna", (next.getSerializableExtra("ext_0") as MoneyTransferType).title)
        } finally {
            ApplicationConstants.userStatus = saved
        }
    }
}
