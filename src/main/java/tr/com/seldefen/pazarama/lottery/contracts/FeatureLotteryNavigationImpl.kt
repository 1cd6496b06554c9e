/*
 * Opens lottery and Plus screens for the navigation contract in one of three ways: by starting
 * PzPlusWalkThroughActivity, by pushing fragments through the app's base activity or fragment, or
 * by showing a bottom sheet. The two launch overloads map the same target values to the same
 * fragments. One calls navigate on a PzBaseActivity, and the other calls it on a PzBaseFragment's
 * navigationListener. A host of any other type, a null target or an unmatched target leads to no
 * navigation.
 */
package tr.com.seldefen.pazarama.lottery.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.core.component.KoinComponent
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.lottery.plus.PzPlusWalkThroughActivity
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusBenefitsBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.scratch.ui.DepositGamePointFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryBasketFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryOurWinnersTabFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryResultsFragment
import tr.com.seldefen.pazarama.lottery.ui.MyTickets.LotteryMyTicketsFragment
import tr.com.seldefen.pazarama.network.response.LotteryWalletArgs
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureLotteryNavigationImpl(
    val context: Context
) : FeatureLotteryNavigation, KoinComponent {

    /**
     * Starts the walkthrough with no wallet arguments, from the given activity itself.
     */
    override fun launchPlusWalktrough(contentName: String?, from: AppCompatActivity) {
        val intent = PzPlusWalkThroughActivity.newInstance(null, from, contentName)
        // Assignment replaces any flags newInstance put on the intent, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        from.startActivity(intent)
    }

    /**
     * Same as launchPlusWalktrough, but forwards the wallet arguments to the walkthrough instead
     * of null.
     */
    override fun launchWalktroughActivity(plusWalletArgs: LotteryWalletArgs, contentName: String?, from: FragmentActivity) {
        val intent = PzPlusWalkThroughActivity.newInstance(plusWalletArgs, from, contentName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        from.startActivity(intent)
    }

    override fun launch(from: Activity, targetScreenType: PazaramaTabTargetScreen?, args: LotteryWalletArgs?) {
        if (from is PzBaseActivity) {
            // Each branch builds a fresh fragment instance for the matched target.
            if (targetScreenType == PazaramaTabTargetScreen.SupperDraw) {
                from.navigate(LotteryFragment.newInstance(null))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawBasket) {
                from.navigate(LotteryBasketFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawResults) {
                from.navigate(LotteryResultsFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTickets) {
                // SupperDrawTickets, SupperDrawTicketsResults, SupperDrawTicketQuery and
                // SupperDrawTicketsWon all open LotteryMyTicketsFragment. They differ only in
                // passing position 1, openLink false or position 2.
                from.navigate(LotteryMyTicketsFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTicketsResults) {
                from.navigate(LotteryMyTicketsFragment.newInstance(position = 1))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTicketQuery) {
                from.navigate(LotteryMyTicketsFragment.newInstance(openLink = false))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTicketsWon) {
                from.navigate(LotteryMyTicketsFragment.newInstance(position = 2))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperOurWinnersWon) {
                from.navigate(LotteryOurWinnersTabFragment.newInstance())
            }
        }
    }

    /**
     * Mirrors the Activity overload target by target, so a new target has to be added to both.
     */
    override fun launch(from: Fragment, targetScreenType: PazaramaTabTargetScreen?, args: LotteryWalletArgs?) {
        // Navigation goes through the fragment's navigationListener rather than its activity.
        if (from is PzBaseFragment) {
            if (targetScreenType == PazaramaTabTargetScreen.SupperDraw) {
                from.navigationListener.navigate(LotteryFragment.newInstance(null))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawBasket) {
                from.navigationListener.navigate(LotteryBasketFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawResults) {
                from.navigationListener.navigate(LotteryResultsFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTickets) {
                from.navigationListener.navigate(LotteryMyTicketsFragment.newInstance())
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTicketsResults) {
                from.navigationListener.navigate(LotteryMyTicketsFragment.newInstance(position = 1))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTicketQuery) {
                from.navigationListener.navigate(LotteryMyTicketsFragment.newInstance(openLink = false))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperDrawTicketsWon) {
                from.navigationListener.navigate(LotteryMyTicketsFragment.newInstance(position = 2))
            } else if (targetScreenType == PazaramaTabTargetScreen.SupperOurWinnersWon) {
                from.navigationListener.navigate(LotteryOurWinnersTabFragment.newInstance())
            }
        }
    }

    /**
     * Only a PzBaseActivity host can show the deposit screen, and other activities get nothing.
     */
    override fun launchDepositGamePointFragment(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            // Unlike launch, this call passes null and true as extra navigate arguments.
            from.navigate(DepositGamePointFragment.newInstance(), null, true)
        }
    }

    override fun launchBottomSheet(contentName: String?, from: Fragment) {
        val bottomSheet = PlusBenefitsBottomSheetFragment.newInstance(contentName)
        // Uses the fragment's child fragment manager, so the sheet is owned by from. The tag
        // passed is the new fragment's own, which is null until it is added.
        bottomSheet.show(from.childFragmentManager, bottomSheet.tag)
    }
}
