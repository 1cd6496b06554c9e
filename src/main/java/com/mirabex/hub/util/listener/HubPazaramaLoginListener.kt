/*
 * Defines login callbacks whose methods all have empty default bodies.
 */
package com.mirabex.hub.util.listener

interface HubPazaramaLoginListener {
    fun onLoginResult(isSuccess: Boolean, isRegister: Boolean) {}
    fun onLoginStatusChanged(isLoggedIn: Boolean) {}
    fun onLoginCancelled() {}
}
