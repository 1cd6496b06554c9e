package io.codevo.isbank.sealmfa

/** Receives the outcome of an authorization chain (written from AuthorizationChain). */
internal fun interface ResultCallback {
    fun onResult(result: PrompterWrapperResult)
}
