package io.codevo.isbank.sealmfa

/**
 * One step of an authorization chain that asks the user (PIN, NFC, confirmation) and reports the
 * outcome to the callback.
 */
interface PrompterActions {
    fun prompt(callback: AuthorizationCallback)
}
