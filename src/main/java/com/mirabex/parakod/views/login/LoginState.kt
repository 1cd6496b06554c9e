/*
 * Closed set of login screen states, each a singleton object.
 */
package com.mirabex.parakod.views.login

sealed class LoginState {
    object TCKNState: LoginState()
    object PasswordState: LoginState()
    object MOKState: LoginState()
    object ActiveState: LoginState()
}
