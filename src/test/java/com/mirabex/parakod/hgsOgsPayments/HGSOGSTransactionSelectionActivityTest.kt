package com.mirabex.parakod.hgsOgsPayments

import android.app.Activity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsBasvuruStep1Binding
import com.mirabex.parakod.databinding.ActivityHgsOgsTransactionsBinding
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.hgsOgsPayments.basvuru.step1.HGSOGSBasvuruStep1Activity
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.HGSOGSandBasvuruSelectionActivity
import com.mirabex.parakod.hgsOgsPayments.general.transactions.HGSOGSTransactionSelectionActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.login.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HGSOGSTransactionSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aTollRowAsksForLoginFirstThenOpensThatSystemsMenu() {
        backend.answers["GetTollMenuItems"] = """{"IsSuccess":true,"TollMenuItemsList":[
            {"Title":"OGS İşlemleri","Id":"3","SortNumber":2},{"Title":"HGS İşlemleri","Id":"2","SortNumber":1}]}"""
        ApplicationConstants.userStatus = UserStatusEnum.NotLogin
        val menu = Robolectric.buildActivity(HGSOGSTransactionSelectionActivity::class.java).setup().get()
        val rows = menu.screen<ActivityHgsOgsTransactionsBinding>().recyclerTransactions
        backend.waitFor { rows.findViewHolderForAdapterPosition(0) }
        assertEquals("HGS İşlemleri", ((rows.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        rows.getChildAt(0).performClick()
        val login = shadowOf(menu).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, login.intent.component!!.className)
        ApplicationConstants.userStatus = UserStatusEnum.Login
        shadowOf(menu).receiveResult(login.intent, Activity.RESULT_OK, null)

        val hgs = shadowOf(menu).nextStartedActivity
        assertEquals(HGSOGSandBasvuruSelectionActivity::class.java.name, hgs.component!!.className)
        assertEquals("HGS", (hgs.getSerializableExtra("ext_1") as HGSOGSProcessObj).selectedTransactionText)
    }

    @Test
    fun noTollSystemOfferedTellsSoAndClosesTheMenu() {
        backend.answers["GetTollMenuItems"] = """{"IsSuccess":true,"TollMenuItemsList":[]}"""
        val menu = Robolectric.buildActivity(HGSOGSTransactionSelectionActivity::class.java).setup().get()
        val notice = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        assertEquals(menu.getString(R.string.txt_uygun_islem_bulunamadi), notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun theApplicationRowOpensItsFirstStepWithTheBanksVehicleClasses() {
        backend.answers["GetTollMenuItems"] = """{"IsSuccess":true,"TollMenuItemsList":[{"Title":"HGS/OGS Başvurusu","Id":"1","SortNumber":1}]}"""
        backend.answers["GetVehicleClassAndInfoMessage"] = """{"IsSuccess":true,"VehicleClassList":["1. Sınıf","2. Sınıf"],
            "InfoText":"Etiketiniz PTT şubesinden teslim edilir."}"""
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val menu = Robolectric.buildActivity(HGSOGSTransactionSelectionActivity::class.java).setup().get()
        val rows = menu.screen<ActivityHgsOgsTransactionsBinding>().recyclerTransactions
        backend.waitFor { rows.findViewHolderForAdapterPosition(0) }
        rows.getChildAt(0).performClick()

        val step1 = Robolectric.buildActivity(HGSOGSBasvuruStep1Activity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val form = step1.screen<ActivityHgsOgsBasvuruStep1Binding>()
        backend.waitFor { form.tvInfoText.text.toString().ifEmpty { null } }
        assertEquals("Etiketiniz PTT şubesinden teslim edilir.", form.tvInfoText.text.toString())
        form.layoutVehicleClass.performClick()
        pickIn(step1, shadowOf(step1).nextStartedActivityForResult) { classes ->
            val list = (classes.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).children.filterIsInstance<ListView>().single()
            assertEquals(2, list.adapter.count)
            list.performItemClick(null, 1, 1)
        }
        assertEquals("2. Sınıf", form.tvVehicleClass.text.toString())
    }
}
