package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.contracts.PzLoginListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import java.util.ArrayList

interface MMMiddleware {
    fun approveCommunicationAgreement(communicationAgreementId: String)
    fun saveToken(accessToken: String?, refreshToken: String?)
    fun getBanners(callback: (ArrayList<PzBanner>?) -> Unit)
    fun getCommunicationAgreement(callback: (Boolean?, String?, String?) -> Unit)
    fun isLogin(): Boolean
    fun openSearchFragment(activity: FragmentActivity)
    fun isComeFromInbox(): Boolean
    fun basketDataHolder(basketNavId: Int)
    fun getPzAccessToken(): String?
    fun navigate(activity: Activity?, fragment: Fragment)
    fun openPivPoasActivity(showPoasWarning: Boolean?)
    fun openPivPoasAddVehicleActivity()
    fun checkVehicleFromMM(companyType: Int, callback: (Boolean?) -> Unit)
    fun openNoVehicleBottomSheetFragment(activity: FragmentActivity)
    fun getGuestToken()
    fun getNewAppParameters()
    fun getGuestId(): String
    fun setAppStarted(isStarted: Boolean)
    fun setDeviceNotificationPermissionGrantedByUser(isPermission: Boolean)
    fun openPzLogin(loginActionFromHost: PzLoginListener)
    fun openHostAppLogin(completeAction: () -> Unit)
    fun fetchCategoryHierarchy()
    fun pausedOnResume(activity: Activity, isPaused: Boolean)
    fun setMagentaMenuAdapter(adapter: RecyclerView.Adapter<*>?)
    fun onBackPressed(activity: Activity?)
    fun navigateHome(activity: Activity?)
    fun addCardActivityIntent(context: Context): Intent
    fun homeActivityIntent(context: Context): Intent
    fun userMergeCodeIntent(context: Context): Intent
    fun inboxFragmentInstance(activity: FragmentActivity): Fragment
    fun logout()
    fun openOnlineShoppingActivity(context: Context)
    fun fetchAppContentTexts()
    fun isDisableMMDataroid(): Boolean
    fun fetchCdnData()
}
