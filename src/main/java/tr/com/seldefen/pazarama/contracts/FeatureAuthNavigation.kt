package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.contracts.PzLoginListener
import tr.com.seldefen.pazarama.network.response.PzAgreement

interface FeatureAuthNavigation {
    fun openLogin( loginScreenType: LoginScreenType? = LoginScreenType.Default, action: () -> Unit = {}, failAction: () -> Unit = {} )
    fun clearLoginActions()
    fun openPzLogin(loginScreenType: LoginScreenType = LoginScreenType.Default, loginActionFromHost: PzLoginListener)
    fun completeLoginActions()
    fun updateAgreementList( from: Fragment, agreementList: List<PzAgreement>, approveAction: ((List<String>) -> Unit)?, dialogDismissListener: () -> Unit, )
    fun updateAgreementList( activity: FragmentActivity, agreementList: List<PzAgreement>, onSuccessAction: ((List<String>) -> Unit)?, onError: () -> Unit, )
    fun launchToGetUserMergeCode(from: FragmentActivity)
}
