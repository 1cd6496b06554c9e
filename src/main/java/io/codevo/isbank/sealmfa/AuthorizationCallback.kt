package io.codevo.isbank.sealmfa

/** Receives the outcome of one authorization step (PIN, confirmation or NFC). */
interface AuthorizationCallback {
    fun onStep(step: AuthorizationStep)
}
