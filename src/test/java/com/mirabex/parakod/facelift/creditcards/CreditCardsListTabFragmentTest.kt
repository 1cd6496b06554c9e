package com.mirabex.parakod.facelift.creditcards

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.FaceLiftCardDetailsHostActivity
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.home.HomePageConfigurator
import com.mirabex.parakod.leftMenu.HelpActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's credit cards tab: the customer's cards in the carousel; a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
class CreditCardsListTabFragmentTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardsAreInTheCarouselAndACardOpensItsDetail() {
        backend.answers["CreditCards"] = """{"IsSuccess":true,"cards":[
            {"akil_cardToken":"ct-1","isLinkedToCustomerNo":true,"akil_cardNo":"5555 **** **** 1111","newCardType":"Kredi Kartı","akil_productName":"Maximum"},
            {"akil_cardToken":"ct-2","isLinkedToCustomerNo":true,"akil_cardNo":"5555 **** **** 2222","newCardType":"Kredi Kartı","akil_productName":"Maximiles"}]}"""
        val intent = HomePageActivity.newIntent(RuntimeEnvironment.getApplication(), HomePageConfigurator.CREDIT_CARDS_TAB)
        val activity = Robolectric.buildActivity(HomePageActivity::class.java, intent).setup().get()
        val carousel = backend.waitFor { activity.findViewById<ViewPager>(R.id.creditCardsViewPager)?.takeIf { it.adapter != null } }

        assertEquals(2, carousel.adapter!!.count)
        carousel.currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        carousel.getChildAt(1).performClick()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(FaceLiftCardDetailsHostActivity::class.java.name, detail.component!!.className)
        assertEquals("ct-2", (detail.getSerializableExtra("keyCardResponse") as CreditCardObj).akil_cardToken)
    }

    @Test
    fun aQuickTransactionShowsItsNameAndOpensItsScreen() {
        backend.answers["CreditCards"] = """{"IsSuccess":true,"cards":[],
            "cardTransactionsDynamicMenu":[{"deeplink":{"id":147},"name":"Yardım","imageUrl":""}]}"""
        val intent = HomePageActivity.newIntent(RuntimeEnvironment.getApplication(), HomePageConfigurator.CREDIT_CARDS_TAB)
        val activity = Robolectric.buildActivity(HomePageActivity::class.java, intent).setup().get()
        val rows = backend.waitFor { activity.findViewById<RecyclerView>(R.id.creditCardsDynamicListRecyclerView)?.takeIf { it.adapter?.itemCount == 1 } }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 600)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup

        assertEquals("Yardım", (row.getChildAt(0) as TextView).text.toString())
        row.performClick()
        backend.started(HelpActivity::class.java)
    }
}
