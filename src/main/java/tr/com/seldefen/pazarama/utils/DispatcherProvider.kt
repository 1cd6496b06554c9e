package tr.com.seldefen.pazarama.utils

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the code runs its work on, so tests can put their own in.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
