package tr.com.seldefen.pazarama.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the requests in flight that show the spinner; [isLoading] is true while any is running.
 * A request may ask to skip the spinner for the current call.
 */
object LoadingHandler {
    private val counter = AtomicInteger(0)
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    @Volatile
    private var skipSpinner = false

    @JvmName("isLoadingFlow")
    fun isLoading(): StateFlow<Boolean> = isLoading

    fun increment() {
        _isLoading.value = counter.incrementAndGet() > 0
    }

    fun decrement() {
        val count = counter.updateAndGet { if (it > 0) it - 1 else 0 }
        _isLoading.value = count > 0
    }

    fun resetCounter() {
        counter.set(0)
        _isLoading.value = false
    }

    fun setSkipSpinner(skip: Boolean?) {
        skipSpinner = skip == true
    }

    fun clearSkipSpinnerFlag() {
        skipSpinner = false
    }

    fun shouldSkipSpinner(): Boolean = skipSpinner
}
