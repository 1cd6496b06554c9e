package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType

interface FeatureAccountNavigation {
    fun launchChangePassword(from: FragmentActivity)
    fun launchPersonalInformation(from: FragmentActivity, isAdding: Boolean = false)
    fun launchRefundList(from: FragmentActivity)
    fun launchFrequentlyAskedQuestions(from: FragmentActivity, relatedQuestion: String?, anotherEndPointForFaqRequest: String?)
    fun launchMyAgreements(from: FragmentActivity)
    fun launchInbox(from: FragmentActivity)
    fun launchCommunicationPermissions(from: FragmentActivity)
    fun launchAddressList(from: FragmentActivity)
    fun launchMyDemand( from: FragmentActivity, demandAndQuestionType: DemandAndQuestionType, )
    fun launchMyQuestion( from: FragmentActivity, demandAndQuestionType: DemandAndQuestionType, )
    fun launchProfile(from: FragmentActivity)
    fun launchMyMessages(from: FragmentActivity)
    fun launchFAQ(isPlus: Boolean?, from: FragmentActivity, isFrom: String? = null)
    fun launchCustomerServiceMenu(from: FragmentActivity)
    fun launchOnlineShoppingNotification(from: FragmentActivity)
    fun launchChatbot(from: FragmentActivity)
    fun launchOrderDetail(from: FragmentActivity, orderId: String,url:String,screenType: OrderDetailScreenType?, isGuest: Boolean = false)
    fun launchOrderList(from: FragmentActivity)
    fun navigateBackToMyAccount(from: FragmentActivity)
    fun launchInbox(from: Fragment)
    fun launchMyAgreements(from: Fragment)
}
