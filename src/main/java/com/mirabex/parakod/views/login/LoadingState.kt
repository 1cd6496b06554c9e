/*
 * Two states a screen uses to show or hide its loading indicator.
 */
package com.mirabex.parakod.views.login

sealed class LoadingState {
    object ShowLoading : LoadingState()
    object HideLoading : LoadingState()
}
