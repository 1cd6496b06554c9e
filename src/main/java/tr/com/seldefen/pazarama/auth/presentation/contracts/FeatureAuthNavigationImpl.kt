/*
 * Routes the auth feature's navigation: it starts the login screen, queues success and failure
 * callbacks, and shows the agreement and account-merge dialogs. Login callbacks live in file-level
 * shared lists, so one login screen can serve many waiting callers. openLogin adds its callbacks
 * and launches the screen only when no login is already running. completeLoginActions or
 * clearLoginActions then drains the queue and resets the in-progress flag. Until one of them runs,
 * later openLogin calls only enqueue.
 */
package tr.com.seldefen.pazarama.auth.presentation.contracts

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.agreement.UpdatedAgreementListDialogFragment
import tr.com.seldefen.pazarama.auth.presentation.contracts.handleLogin
import tr.com.seldefen.pazarama.auth.presentation.contracts.pzFailLoginActions
import tr.com.seldefen.pazarama.auth.presentation.contracts.pzLoginActionFromHost
import tr.com.seldefen.pazarama.auth.presentation.contracts.pzLoginActions
import tr.com.seldefen.pazarama.auth.presentation.contracts.pzLoginActionsInProgress
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.UserMergeCodeBottomSheetDialogFragment
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.PzLoginListener
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class FeatureAuthNavigationImpl(val context: Context) : FeatureAuthNavigation {
    override fun openLogin(
        loginScreenType: LoginScreenType?,
        action: () -> Unit,
        failAction: () -> Unit
    ) {
        // Enqueueing and testing the flag share one lock so that two concurrent callers cannot
        // both start the login screen.
        synchronized(pzLoginActions) {
            pzLoginActions.add(action)
            pzFailLoginActions.add(failAction)
            // Example: callers A then B arrive, and only A launches the screen. When login
            // completes, A's and then B's success action run in that order.
            if (!pzLoginActionsInProgress) {
                pzLoginActionsInProgress = true
            } else {
                return
            }
        }
        handleLogin(context, loginScreenType ?: LoginScreenType.Default)
    }

    override fun clearLoginActions() {
        // The success list is emptied without firing it. Only the queued failure callbacks run,
        // each once, and then that list is cleared.
        pzLoginActionsInProgress = false
        pzLoginActions.clear()
        synchronized(pzFailLoginActions) {
            pzFailLoginActions.forEach {
                it()
            }
            pzFailLoginActions.clear()
        }
    }

    override fun openPzLogin(
        loginScreenType: LoginScreenType,
        loginActionFromHost: PzLoginListener
    ) {
        // The host listener is replaced, and the in-progress flag is not checked, so this path
        // always starts the auth activity.
        pzLoginActionFromHost = loginActionFromHost
        handleLogin(context, loginScreenType)
    }

    override fun completeLoginActions() {
        // The host listener is told the current login state and token before the queued actions
        // run. Clearing it afterwards stops a later completion from notifying it again.
        pzLoginActionFromHost?.onLogin(PzLoginManager.isLogin, PzLoginManager.getAccessToken())
        pzLoginActionFromHost = null
        // The failure list is cleared together with the success list, so those callbacks will not
        // fire on a later clearLoginActions. Resetting the flag lets the next openLogin launch a
        // fresh screen.
        synchronized(pzLoginActions) {
            pzLoginActions.forEach {
                it()
            }
            pzLoginActions.clear()
            pzFailLoginActions.clear()
            pzLoginActionsInProgress = false
        }
    }

    override fun updateAgreementList(
        from: Fragment,
        agreementList: List<PzAgreement>,
        approveAction: ((List<String>) -> Unit)?,
        dialogDismissListener: () -> Unit,
    ) {
        // requireActivity throws if the fragment is not attached to an activity.
        updateAgreementList(
            from.requireActivity(),
            agreementList,
            approveAction,
            dialogDismissListener
        )
    }

    override fun updateAgreementList(
        activity: FragmentActivity,
        agreementList: List<PzAgreement>,
        onSuccessAction: ((List<String>) -> Unit)?,
        onError: () -> Unit,
    ) {
        activity.showDialogFragment(
            UpdatedAgreementListDialogFragment.newInstance(
                PzLoginManager.userId ?: "",
                agreementList
            ).apply {
                this.approveAction = onSuccessAction
                // The error callback is wired as the dismiss listener, so it runs whenever the
                // dialog is dismissed.
                this.dismissListener = onError
            },
            UpdatedAgreementListDialogFragment.TAG
        )
    }

    override fun launchToGetUserMergeCode(from: FragmentActivity) {
        // Any activity that is not a PzBaseActivity is silently ignored.
        if (from is PzBaseActivity) {
            from.navigate(UserMergeCodeBottomSheetDialogFragment.newInstance())
        }
    }
}
