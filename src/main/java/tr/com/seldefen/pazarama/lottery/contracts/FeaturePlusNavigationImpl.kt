/*
 * Maps Plus target screens to Plus fragments and pushes them through a PzBaseActivity host. Any
 * other activity type leads to no navigation.
 */
package tr.com.seldefen.pazarama.lottery.contracts

import android.app.Activity
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.lottery.plus.ui.PlusHomeFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.PlusManageFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.campaigns.PlusCampaignsDetailFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.earnings.EarningsTabFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class FeaturePlusNavigationImpl() : FeaturePlusNavigation {

    /**
     * Only PlusManage is handled here, with isDeeplink passed on to the fragment, and other
     * targets do nothing.
     */
    override fun launch(isDeeplink: Boolean?, from: Activity, targetScreenType: PazaramaTabTargetScreen?) {
        if (from is PzBaseActivity) {
            if (targetScreenType == PazaramaTabTargetScreen.PlusManage) {
                from.navigate(PlusManageFragment.newInstance(isDeeplink))
            }
        }
    }

    /**
     * Opens the earnings tab for any target value. Unlike the plain earnings branch below, it
     * passes null and true to navigate.
     */
    override fun launchEarningFromPayment(from: Activity, targetScreenType: PazaramaTabTargetScreen?) {
        if (from is PzBaseActivity) {
            from.navigate(EarningsTabFragment.newInstance(), null, true)
        }
    }
    /**
     * Only the campaign detail branch uses plusUrl, which may be null. Home and earnings open with
     * no arguments.
     */
    override fun launch(from: Activity, targetScreenType: PazaramaTabTargetScreen?, plusUrl: String?, isRefreshControl: Boolean?) {
        if (from is PzBaseActivity) {
            if (targetScreenType == PazaramaTabTargetScreen.PlusHome) {
                from.navigate(PlusHomeFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.PlusEarning) {
                from.navigate(EarningsTabFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.PlusCampaignDetail) {
                from.navigate(PlusCampaignsDetailFragment.newInstance(plusUrl))
            }
        }
    }
}
