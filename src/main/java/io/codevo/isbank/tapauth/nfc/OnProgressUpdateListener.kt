package io.codevo.isbank.tapauth.nfc

/** Told of each step of a chip read with the progress so far, in percent. */
fun interface OnProgressUpdateListener {
    enum class Action {
        ACCESSING,
        READING_DATA,
        READING_IMAGE,
        AUTHENTICATING
    }

    fun onProgressUpdate(action: Action, progress: Int)
}
