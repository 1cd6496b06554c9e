/*
 * Runs the notifications screen: two tabs over a ViewPager2 that cannot be swiped, plus a toolbar
 * text button that switches the current list between normal and edit mode. onCreate sets the
 * layout, and init then wires the toolbar, pager, tab mediator and click listeners. The toolbar
 * click, tab changes and select-all each update the label and the bottom action bar. Edit actions
 * reach only a NotificationsFragment, so the inbox tab ignores them. A successful result for
 * request 11 marks the user as logged in and opens the digital extension screen.
 */
package com.mirabex.parakod.notifications.home.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.digitalExtension.DigitalExtensionActivty
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.notification_badge.NotificationBadgeEvent
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.walletObjects.event.LoginEvent

class NotificationsActivity : BaseWalletActivity() {

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout

    /**
     * Created when the activity is constructed and shared by the pager and getSelectedFragment, so
     * a tab index maps directly to an array index.
     */
    private val pageAdapter = NotificationPageAdapter(this)
    private lateinit var txtSelectAll: TextView
    private lateinit var txtDelete: TextView
    lateinit var bottom_layout: LinearLayout
    private var editing = false
    /**
     * With no tab selected the position is -1, and getOrNull turns that into null; callers then
     * type-check the result, so the inbox at index 0 gets no edit calls.
     */
    private fun getSelectedFragment(): Fragment? {
        return pageAdapter.fragments.getOrNull(tabLayout.selectedTabPosition)
    }
    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! depends on the setSupportActionBar call just above having installed this toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.NonLogin,
            str(R.string.text_bildirimler),
            "Düzenle",
            toolbar
        )

        ActionBarStepTextView = toolbar.findViewById(R.id.toolbar_step_title)
        txtDelete = findViewById(R.id.txt_delete)
        txtSelectAll = findViewById(R.id.txt_select_all)
        bottom_layout = findViewById(R.id.bottom_layout)

        // The step-title view is made visible here because it acts as the Düzenle/İptal toggle.
        ActionBarStepTextView.visibility = View.VISIBLE
        // Toggles between edit mode and normal mode
        ActionBarStepTextView.setOnClickListener {
            // The mode is read from the label text rather than from the editing flag: a label
            // containing Düzenle, ignoring case, enters edit mode, and any other label leaves it.
            if (ActionBarStepTextView.text.toString().contains("Düzenle", true)) {
                ActionBarStepTextView.text = "İptal"
                editing = true
                val currentFragment = getSelectedFragment()
                if (currentFragment is NotificationsFragment) {
                    currentFragment.setSelectionMode(false)
                }
            } else {
                ActionBarStepTextView.text = "Düzenle"
                editing = false
                val currentFragment = getSelectedFragment()
                if (currentFragment is NotificationsFragment) {
                    currentFragment.setSelectionMode(true)
                }
            }
            // The bottom bar, which holds select-all and delete, is shown only while editing.
            bottom_layout.visibility = if (editing) View.VISIBLE else View.GONE
        }

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.notificationTabLayout)

        viewPager.adapter = pageAdapter
        // With swiping off, pages change only through tab taps, and those go through the listener
        // below.
        viewPager.isUserInputEnabled = false

        // With two pages, a limit of 2 keeps both fragments alive across tab switches.
        viewPager.offscreenPageLimit = 2


        // Each title is padded with two spaces on both sides; position 0 gets the first tab string
        // and every other position gets the second.
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setText("  " + getString(
                    when (position) {
                        0 -> R.string.text_notifications_tab_pz
                        else -> R.string.text_notifications_tab_isbank
                    }
                ) + "  ")
            }

        TabLayoutMediator(
            tabLayout,
            viewPager,
            tabConfigurationStrategy
        ).attach()

        // Any tab change forces normal mode: the label goes back to Düzenle, the flag becomes
        // false, the bar is hidden, and a selected NotificationsFragment receives
        // setSelectionMode(true), the same call the toolbar makes when leaving edit mode.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ActionBarStepTextView.text = "Düzenle"
                editing = false
                val currentFragment = getSelectedFragment()
                if (currentFragment is NotificationsFragment) {
                    currentFragment.setSelectionMode(true)
                }
                bottom_layout.visibility = if (editing) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The label becomes İptal and the bottom bar is shown before the current list is asked to
        // select all items.
        txtSelectAll.setOnClickListener {
            ActionBarStepTextView.text = "İptal"
            this.bottom_layout.visibility = View.VISIBLE
            val currentFragment = getSelectedFragment()
            if (currentFragment is NotificationsFragment) {
                currentFragment.selectAllItems()
            }
        }
        // On the inbox tab this click does nothing.
        txtDelete.setOnClickListener {
            val currentFragment = getSelectedFragment()
            if (currentFragment is NotificationsFragment) {
                currentFragment.deleteSelected()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code continues only for request code 11 with RESULT_OK; the user status is set and a
        // LoginEvent is posted before the next activity starts.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK)  {
            ApplicationConstants.userStatus = UserStatusEnum.Login
            BusProvider.post(this, LoginEvent(true))
            // Passes a PHItem with InstitutionType 7, the GetComponents call name, and the
            // documents title string.
            startActivity(DigitalExtensionActivty.createIntent(ctx, PHItem("InstitutionType", "7"), "GetComponents", getString(
                R.string.my_documents_and_digital_extensions), "", false))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.activity_notifications)
        init()
        // The badge is reset first, and a NotificationBadgeEvent is then posted on the shared bus.
        resetNotificationBadge()
        BusProvider.getInstance().post(NotificationBadgeEvent())
        AnalyticsService.trackScreen("M15_Sol_Menü_Bildirimler_Sayfası")

    }
    companion object
}
