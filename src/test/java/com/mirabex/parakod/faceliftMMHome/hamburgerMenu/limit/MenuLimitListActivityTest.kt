package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list.MenuLimitListActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.moneyTransferLimits.MoneyTransferLimitActivity
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Menu limits (deep link 173): a group opens its own list, whose row goes on to that limit's screen. */
@RunWith(RobolectricTestRunner::class)
class MenuLimitListActivityTest {

    @After
    fun logOut() {
        ApplicationConstants.userStatus = UserStatusEnum.Activation
    }

    private fun open(intent: Intent): Pair<MenuLimitListActivity, RecyclerView> {
        val screen = Robolectric.buildActivity(MenuLimitListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return screen to list
    }

    @Test
    fun deepLink173OpensTheLimitGroupsAndACardLimitOpensItsScreen() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "173"
        DeepLinkManager(home).navigateToDeepLink()

        val (groups, groupList) = open(shadowOf(home).nextStartedActivity)
        groupList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val (limits, limitList) = open(shadowOf(groups).nextStartedActivity)
        assertEquals(2, limitList.adapter!!.itemCount)
        val row = limitList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Karttan Karta Para Gönderme Limiti", row.findViewById<TextView>(R.id.menuItemTitle).text.toString())
        row.performClick()

        val next = shadowOf(limits).nextStartedActivity
        assertEquals(MoneyTransferLimitActivity::class.java.name, next.component!!.className)
        assertEquals("KKPT", next.getStringExtra("key_limit_key"))
    }
}
