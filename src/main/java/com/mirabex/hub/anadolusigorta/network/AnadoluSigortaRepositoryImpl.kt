package com.mirabex.hub.anadolusigorta.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the repository's calls on the given dispatcher and wraps what they return, or the
 * exception that stopped them, in a UseCaseResult.
 */
class AnadoluSigortaRepositoryImpl {

    suspend fun <T> execute(dispatcher: CoroutineDispatcher, block: suspend () -> T): UseCaseResult<T> =
        withContext(dispatcher) {
            try {
                UseCaseResult.Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UseCaseResult.NetworkError(e.message ?: e.toString())
            }
        }

    companion object {
        private var instance: AnadoluSigortaRepositoryImpl? = null

        fun getInstance(): AnadoluSigortaRepositoryImpl? {
            if (instance == null) {
                instance = AnadoluSigortaRepositoryImpl()
            }
            return instance
        }
    }
}
