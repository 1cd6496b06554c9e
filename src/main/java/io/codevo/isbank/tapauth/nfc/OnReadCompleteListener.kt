package io.codevo.isbank.tapauth.nfc

/** Receives the result of MrtdReader.startRead: the token for the server, or the error. */
interface OnReadCompleteListener {
    fun onSuccess(serverToken: String)

    fun onFail(error: ReadError)
}
