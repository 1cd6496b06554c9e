package tr.com.seldefen.pazarama.composeNavigation

import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BottomSheetResultManager {
    
    private val _results = MutableSharedFlow<BottomSheetResultEvent>(
        extraBufferCapacity = 10
    )
    val results: SharedFlow<BottomSheetResultEvent> = _results.asSharedFlow()
    
    // Store pending callbacks by requestId
    private val pendingCallbacks = mutableMapOf<String, BottomSheetCallbacks>()
    
    data class BottomSheetCallbacks(
        val onApply: () -> Unit,
        val onCancel: () -> Unit,
        val onDismiss: () -> Unit
    )

    /**
     * Returns the key that must later be passed to sendResult.
     */
    fun registerCallbacks(
        onApply: () -> Unit,
        onCancel: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ): String {
        // A random UUID keeps each registration's key distinct, so open sheets don't share
        // callbacks.
        val requestId = UUID.randomUUID().toString()
        pendingCallbacks[requestId] = BottomSheetCallbacks(onApply, onCancel, onDismiss)
        return requestId
    }

    fun sendResult(requestId: String, action: String) {
        // An unknown requestId does nothing. Any action, even an unrecognised one, is posted to
        // results and removes the entry, so each registration fires at most once.
        pendingCallbacks[requestId]?.let { callbacks ->
            when (action) {
                "apply" -> callbacks.onApply()
                "cancel" -> callbacks.onCancel()
                "dismissed" -> callbacks.onDismiss()
            }
            _results.tryEmit(BottomSheetResultEvent(requestId, action))
            // Clean up after calling
            pendingCallbacks.remove(requestId)
        }
    }
}
