package com.mirabex.parakod.maxiPara.parayukle

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListV1ResObj
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectMaxiParaCard
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaxiParaYukleSelectCardAndAmountActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun choosingTheCardToLoadListsAllMyMaxiParaCards() {
        backend.answers["MaxiParaCardListV2"] = """{"IsSuccess":true,"maxiParaCardList":[
            {"cardId":5,"productName":"MaxiPara","prepaidCardNo":"5400 **** 1234"}]}"""
        val load = Robolectric.buildActivity(MaxiParaYukleSelectCardAndAmountActivity::class.java).setup().get()
        load.findViewById<View>(R.id.cardViewSelectCard).performClick()

        val picker = backend.waitFor { shadowOf(load).nextStartedActivityForResult }
        assertEquals(MaxiParaYukleSelectMaxiParaCard::class.java.name, picker.intent.component!!.className)
        assertEquals(1001, picker.requestCode)
        assertEquals(5, (picker.intent.getSerializableExtra("ext_0") as MaxiParaCardListV1ResObj).maxiParaCardList[0].cardId)
        assertTrue(backend.requests["MaxiParaCardListV2"]!!.contains("\"selectionType\":0"))
    }
}
