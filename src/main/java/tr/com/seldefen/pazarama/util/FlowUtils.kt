/*
 * Creates a MutableSharedFlow for one-off events: nothing is replayed to new collectors, and by
 * default one buffered slot drops the oldest value when full.
 */
package tr.com.seldefen.pazarama.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> sharedEvent(
    extraBufferCapacity: Int = 1,
    onBufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
) = MutableSharedFlow<T>(
    replay = 0,
    extraBufferCapacity = extraBufferCapacity,
    onBufferOverflow = onBufferOverflow
)
