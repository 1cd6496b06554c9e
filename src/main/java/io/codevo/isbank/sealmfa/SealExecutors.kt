package io.codevo.isbank.sealmfa

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The SDK's shared background executor (written from KeyNegotiator, which runs its probing on it). */
object SealExecutors {
    @JvmStatic
    val executorInstance: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
}
