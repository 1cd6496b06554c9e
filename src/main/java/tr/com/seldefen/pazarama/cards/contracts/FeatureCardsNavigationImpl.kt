package tr.com.seldefen.pazarama.cards.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.cards.ui.CvvInfoBottomSheetFragment
import tr.com.seldefen.pazarama.cards.ui.addCard.PzAddCardActivity
import tr.com.seldefen.pazarama.cards.ui.cardList.CardListFragment
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

/**
 * The saved-cards screens: the card list pushed on the current tab, the CVV info sheet and the
 * add-card activity.
 */
class FeatureCardsNavigationImpl : FeatureCardsNavigation {

    override fun launchCardsList(from: Activity) {
        if (from is PzBaseActivity) {
            from.navigate(CardListFragment.newInstance())
        }
    }

    override fun launchCVVBottomSheetFragment(from: Activity) {
        (from as? FragmentActivity)?.showDialogFragment(CvvInfoBottomSheetFragment.newInstance())
    }

    override fun addCardActivityIntent(context: Context): Intent = PzAddCardActivity.newIntent(context)
}
