package com.mirabex.parakod.maximilTransfer

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentMaximilTransferDetailsBinding
import com.mirabex.parakod.databinding.FragmentMaximilTransferSelectCardBinding
import com.mirabex.parakod.databinding.FragmentMaximilTransferSummaryBinding
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferActivity
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferSelectCardFragment
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferSuccessActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaximilTransferActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOnlyCardsMaxiMilsGoToAnotherCardAfterTheSummary() {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["MaximilesDetail"] = """{"IsSuccess":true,"maximilesCardDetail":[{"cardNoEncrypt":"ENC-1",
            "cardNoMasked":"5400 **** 1234","maximilesAmount":800,"maximilesAmountStr":"800 MaxiMil"}]}"""
        backend.answers["MaximilesTransferPoint"] = """{"IsSuccess":true,"senderCardNo":"5400 **** 1234",
            "receiverCardNo":"4444 **** 8888","receiverEmbossName":"MEHMET KAYA","maxiMilAmount":250}"""
        val screen = Robolectric.buildActivity(MaximilTransferActivity::class.java).setup().get()
        val form = DataBindingUtil.findBinding<FragmentMaximilTransferDetailsBinding>(
            screen.supportFragmentManager.fragments.single().requireView())!!
        backend.waitFor { form.tvUsableMaxiMilAmount.text.toString().ifEmpty { null } }
        assertEquals("800 MaxiMil", form.tvUsableMaxiMilAmount.text.toString())

        form.etCardNumber.setText("4444555566667777")
        form.etMaxiMilTransferAmount.setText("250")
        assertTrue(form.btnContinue.isEnabled)
        form.btnContinue.performClick()

        val summary = backend.waitFor {
            screen.supportFragmentManager.fragments.getOrNull(1)?.view?.let { DataBindingUtil.findBinding<FragmentMaximilTransferSummaryBinding>(it) }
                ?.takeIf { it.tvReceiverName.text.isNotEmpty() }
        }
        assertEquals("MEHMET KAYA", summary.tvReceiverName.text.toString())
        val asked = backend.requests["MaximilesTransferPoint"]!!
        assertTrue(asked, asked.contains("ENC-1") && asked.contains("4444555566667777") && asked.contains("Ayşe Yılmaz"))

        summary.btnConfirm.performClick()
        val done = backend.waitFor { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(MaximilTransferSuccessActivity::class.java.name, done.intent.component!!.className)
        assertTrue(backend.requests.containsKey("MaximilesTransferPointApprove"))
    }

    @Test
    fun withTwoCardsTheMilesLeaveTheCardPickedOnItsList() {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["MaximilesDetail"] = """{"IsSuccess":true,"maximilesCardDetail":[
            {"cardNoEncrypt":"ENC-1","cardNoMasked":"5400 **** 1234","maximilesAmount":800,"maximilesAmountStr":"800 MaxiMil"},
            {"cardNoEncrypt":"ENC-2","cardNoMasked":"5400 **** 9999","maximilesAmount":300,"maximilesAmountStr":"300 MaxiMil"}]}"""
        val screen = Robolectric.buildActivity(MaximilTransferActivity::class.java).setup().get()
        val form = DataBindingUtil.findBinding<FragmentMaximilTransferDetailsBinding>(
            screen.supportFragmentManager.fragments.single().requireView())!!
        backend.kept(screen.supportFragmentManager.fragments.single(), "cards")
        assertEquals("", form.tvUsableMaxiMilAmount.text.toString())

        form.rlSelectCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<MaximilTransferSelectCardFragment>().single()
        val cards = DataBindingUtil.findBinding<FragmentMaximilTransferSelectCardBinding>(picker.requireView())!!
        rowOf(cards.cardsRecyclerView, 1)!!.itemView.performClick()
        cards.selectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5400 **** 9999", form.tvCardNoMasked.text.toString())
        assertEquals("300 MaxiMil", form.tvUsableMaxiMilAmount.text.toString())

        form.etCardNumber.setText("4444555566667777")
        form.etMaxiMilTransferAmount.setText("100")
        form.btnContinue.performClick()
        val asked = backend.waitFor { backend.requests["MaximilesTransferPoint"] }
        assertTrue(asked, asked.contains("ENC-2") && !asked.contains("ENC-1"))
    }

    @Test
    fun theCardTheScreenIsOpenedForStaysChosenWhenItIsRecreated() {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["MaximilesDetail"] = """{"IsSuccess":true,"maximilesCardDetail":[
            {"cardNoEncrypt":"ENC-1","cardNoMasked":"5400 **** 1234","maximilesAmount":800,"maximilesAmountStr":"800 MaxiMil"},
            {"cardNoEncrypt":"ENC-2","cardNoMasked":"5400 **** 9999","maximilesAmount":300,"maximilesAmountStr":"300 MaxiMil"}]}"""
        val controller = Robolectric.buildActivity(MaximilTransferActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MaximilTransferActivity::class.java).putExtra("cardNo", "5400 **** 9999")).setup()
        controller.recreate()
        val form = DataBindingUtil.findBinding<FragmentMaximilTransferDetailsBinding>(
            controller.get().supportFragmentManager.fragments.single().requireView())!!
        backend.waitFor { form.tvCardNoMasked.text.toString().ifEmpty { null } }
        assertEquals("5400 **** 9999", form.tvCardNoMasked.text.toString())
    }
}
