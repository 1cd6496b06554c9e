/*
 * Holds the process-wide login state shared by the navigation implementation: the host listener,
 * the in-progress flag and the success and failure callback queues. It also holds the helper that
 * starts the auth activity.
 */
@file:JvmName("FeatureAuthNavigationImplKt")

package tr.com.seldefen.pazarama.auth.presentation.contracts

import android.content.Context
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.contracts.PzLoginListener
import tr.com.seldefen.pazarama.utils.PzContextManager

internal var pzLoginActionFromHost: PzLoginListener? = null

internal var pzLoginActionsInProgress = false

internal var pzLoginActions = arrayListOf<(() -> Unit)>()

internal var pzFailLoginActions = arrayListOf<(() -> Unit)>()

/**
 * When no context is passed, the application context is used. The screen type's value is placed in
 * the intent.
 */
internal fun handleLogin(
    context: Context = PzContextManager.appContext,
    loginScreenType: LoginScreenType
) {
    context.startActivity(AuthActivity.newIntent(context, loginScreenType.value))
}
