/*
 * Implements FeatureAccountNavigation by turning each account-area request into a freshly built
 * screen fragment and handing it to the caller's navigator. The FragmentActivity overloads act
 * only when the caller is a PzBaseActivity, and call its navigate, or navigateTab for the profile
 * tab. The two Fragment overloads act only on a PzBaseFragment and go through its
 * navigationListener. A caller of any other type gets no navigation and no error. No state is kept
 * between calls, and every launch except the tab switch builds a new fragment with that screen's
 * newInstance.
 */
package tr.com.seldefen.pazarama.account.contracts

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import org.koin.core.component.KoinComponent

import tr.com.seldefen.pazarama.account.ui.agreements.MyAgreementsFragment
import tr.com.seldefen.pazarama.account.ui.changePW.ChangePasswordFragment
import tr.com.seldefen.pazarama.account.ui.chatbot.order.PzChatbotMessageFragment
import tr.com.seldefen.pazarama.account.ui.customerservice.CustomerServiceMenuFragment
import tr.com.seldefen.pazarama.account.ui.customerservice.FrequentlyAskedQuestionsFragment
import tr.com.seldefen.pazarama.account.ui.customerservice.message.MessageFragment
import tr.com.seldefen.pazarama.account.ui.inbox.InboxFragment
import tr.com.seldefen.pazarama.account.ui.myDemands.MyDemandsAndQuestionsFragment
import tr.com.seldefen.pazarama.account.ui.permissions.communication.CommunicationPermissionsFragment
import tr.com.seldefen.pazarama.account.ui.permissions.notification.NotificationPreferencesFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.PersonalInformationFragment
import tr.com.seldefen.pazarama.account.ui.refund.RefundFragment
import tr.com.seldefen.pazarama.address.ui.AddressListFragment
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailFragment
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureAccountNavigationImpl(val context: Context) : FeatureAccountNavigation, KoinComponent {
    override fun launchChangePassword(from: FragmentActivity) {
        // The smart cast to PzBaseActivity is what makes navigate reachable; any other
        // FragmentActivity skips the block, so the call quietly does nothing. Every
        // FragmentActivity overload below follows this pattern.
        if (from is PzBaseActivity) {
            from.navigate(ChangePasswordFragment.newInstance())
        }
    }

    override fun launchPersonalInformation(from: FragmentActivity, isAdding: Boolean) {
        if (from is PzBaseActivity) {
            // launchProfile opens the same fragment; isAdding changes nothing on this screen.
            from.navigate(PersonalInformationFragment.newInstance())
        }
    }

    override fun launchRefundList(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(RefundFragment.newInstance())

        }
    }

    /**
     * Always opened with isPlus false. relatedQuestion and anotherEndPointForFaqRequest go
     * in by position, so their order must match newInstance.
     */
    override fun launchFrequentlyAskedQuestions(from: FragmentActivity, relatedQuestion: String?, anotherEndPointForFaqRequest: String?) {
        if (from is PzBaseActivity) {
            from.navigate(FrequentlyAskedQuestionsFragment
                .newInstance(isPlus = false, relatedQuestion,anotherEndPointForFaqRequest))
        }
    }

    /**
     * FragmentActivity variant; the Fragment overload at the end of the class opens the same
     * screen through navigationListener.
     */
    override fun launchMyAgreements(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(MyAgreementsFragment.newInstance())
        }
    }

    /**
     * FragmentActivity variant of launchInbox; the Fragment overload further down forwards through
     * navigationListener instead.
     */
    override fun launchInbox(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(InboxFragment.newInstance())

        }
    }

    override fun launchCommunicationPermissions(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(CommunicationPermissionsFragment.newInstance())
        }
    }

    override fun launchAddressList(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(AddressListFragment.newInstance())
        }
    }

    /**
     * Always opens MyDemandsAndQuestionsFragment on DemandAndQuestionType.MY_DEMANDS;
     * launchMyQuestion makes the same call fixed to MY_QUESTIONS, so the two methods differ only
     * in that constant.
     */
    override fun launchMyDemand(
        from: FragmentActivity,
        demandAndQuestionType: DemandAndQuestionType,
    ) {
        if (from is PzBaseActivity) {
            from.navigate(MyDemandsAndQuestionsFragment.newInstance(DemandAndQuestionType.MY_DEMANDS))
        }
    }

    override fun launchMyQuestion(
        from: FragmentActivity,
        demandAndQuestionType: DemandAndQuestionType,
    ) {
        if (from is PzBaseActivity) {
            from.navigate(MyDemandsAndQuestionsFragment.newInstance(DemandAndQuestionType.MY_QUESTIONS))
        }
    }

    override fun launchProfile(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(PersonalInformationFragment.newInstance())
        }
    }

    /**
     * Opens MessageFragment from the customer service package, a different screen from the one
     * launchInbox opens.
     */
    override fun launchMyMessages(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(MessageFragment.newInstance())
        }
    }

    /**
     * isPlus is forwarded as is and may be null. relatedQuestion is not passed on this
     * path.
     */
    override fun launchFAQ(isPlus: Boolean?, from: FragmentActivity, isFrom: String?) {
        // Both arguments are passed by name, so any newInstance parameters left out here,
        // relatedQuestion among them, take their declared defaults.
        if (from is PzBaseActivity) {
            from.navigate(
                FrequentlyAskedQuestionsFragment.newInstance(
                    isPlus = isPlus,
                    isFrom = isFrom
                )
            )
        }
    }

    override fun launchCustomerServiceMenu(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(CustomerServiceMenuFragment.newInstance())
        }
    }

    override fun launchOnlineShoppingNotification(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(NotificationPreferencesFragment.newInstance())
        }
    }

    override fun launchChatbot(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(
                PzChatbotMessageFragment.newInstance()
            )
        }
    }

    /**
     * url is handed to OrderDetailFragment as its url. screenType may be null.
     */
    override fun launchOrderDetail(from: FragmentActivity, orderId: String,url:String,screenType: OrderDetailScreenType?, isGuest: Boolean) {
        // isGuest reaches the fragment under the name fromDeeplinkAsGuest; all four values are
        // passed by name, so their order here does not matter.
        if (from is PzBaseActivity) {
            from.navigate(
                OrderDetailFragment.newInstance(
                    orderId = orderId,
                    url = url,
                    screenType = screenType,
                    fromDeeplinkAsGuest = isGuest
                )
            )
        }
    }

    override fun launchOrderList(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigate(OrderListFragment.newInstance())
        }
    }

    /**
     * Switches the host to PazaramaTab.PROFILE through navigateTab rather than pushing a fragment,
     * so no new screen instance is created.
     */
    override fun navigateBackToMyAccount(from: FragmentActivity) {
        if (from is PzBaseActivity) {
            from.navigateTab(PazaramaTab.PROFILE)
        }
    }

    /**
     * Fragment overload: the new InboxFragment is handed to the fragment's navigationListener, and
     * a Fragment that is not a PzBaseFragment is ignored.
     */
    override fun launchInbox(from: Fragment) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(InboxFragment.newInstance())
        }
    }

    /**
     * Same route as the Fragment launchInbox, this time for MyAgreementsFragment.
     */
    override fun launchMyAgreements(from: Fragment) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(MyAgreementsFragment.newInstance())
        }
    }
}
