/*
 * Supplies the standard coroutine dispatchers for main, IO and CPU-bound default work through the
 * DispatcherProvider interface.
 */
package tr.com.seldefen.pazarama.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider : DispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}
