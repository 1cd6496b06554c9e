package com.mirabex.parakod.home

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Deep link 11: the bank's home, its pages named and picked on its tabs; the toolbar searches the campaigns page; the cards page loads the cards once picked. */
@RunWith(RobolectricTestRunner::class)
class HomePageActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theHomeOfItsLinkSearchesTheCampaignsFromItsToolbarAndLoadsTheCardsOncePicked() {
        backend.answers["GetContainer"] = """{"IsSuccess":true,"Public":[
            {"CampaignId":"7","Title":"Market alışverişine 50 TL","Url":"market-50","CategoryId":"8","EndDate":"31.12.2026"},
            {"CampaignId":"8","Title":"Restoranlarda 3 taksit","Url":"yeme-3","CategoryId":"15","EndDate":"31.12.2026"}]}"""
        backend.answers["CreditCards"] = """{"IsSuccess":true,"cards":[{"akil_cardToken":"ct-1","isLinkedToCustomerNo":true,
            "akil_cardNo":"5555 **** **** 1111","newCardType":"Kredi Kartı","akil_productName":"Maximum"}]}"""
        ApplicationConstants.userStatus = UserStatusEnum.Login          // a logged-in customer
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "11"
        DeepLinkManager(menu).navigateToDeepLink()
        val home = Robolectric.buildActivity(HomePageActivity::class.java, backend.started(HomePageActivity::class.java)).setup().visible().get()
        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Ana Sayfa", "Kampanyalar", "Ödemeler", "Kartlarım"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(HomePageConfigurator.CAMPAIGNS_TAB)!!.view.performClick()
        backend.waitFor { home.window.decorView.withText("Market alışverişine 50 TL") }
        home.toolbarSearchView.setQuery("restoran", false)
        backend.waitFor { home.window.decorView.takeIf { it.withText("Market alışverişine 50 TL") == null }?.withText("Restoranlarda 3 taksit") }
        home.window.decorView.withText(home.getString(R.string.text_katildiklarim_buyuk))!!.let { (it.parent as View).performClick() }
        assertEquals("", home.toolbarSearchView.query.toString())      // the campaigns' own tabs clear the search

        tabs.getTabAt(HomePageConfigurator.CREDIT_CARDS_TAB)!!.view.performClick()
        val carousel = backend.waitFor { home.findViewById<ViewPager>(R.id.creditCardsViewPager)?.takeIf { it.adapter != null } }
        assertEquals(1, carousel.adapter!!.count)
    }
}
