package io.codevo.isbank.sealmfa

/**
 * Why a key generation gave no key (written from its callers, KeyPairManager and
 * KeyStoreSealIssuer): the attempt threw, the key was made outside secure hardware, or the key type
 * is not supported on this API level.
 */
sealed class ResultState

class ErrorState private constructor() : ResultState() {
    companion object {
        @JvmField
        val instance = ErrorState()
    }
}

class FailedState private constructor() : ResultState() {
    companion object {
        @JvmField
        val instance = FailedState()
    }
}

class UnsupportedState private constructor() : ResultState() {
    companion object {
        @JvmField
        val instance = UnsupportedState()
    }
}
