package io.codevo.isbank.tapauth.nfc

/** Why a document chip read failed. */
enum class ReadError {
    GENERAL_ERROR,
    TAG_LOST,
    ACCESS_CONTROL_FAILED,
    BAD_CHALLENGE
}
