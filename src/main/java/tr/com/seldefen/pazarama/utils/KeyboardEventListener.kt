package tr.com.seldefen.pazarama.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells [callback] when the soft keyboard opens or closes over [activity], judged by how much of
 * the window's content the visible frame leaves out. Removed with the activity.
 */
class KeyboardEventListener(
    private val activity: ComponentActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : DefaultLifecycleObserver {

    private var lastState: Boolean = false

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val isOpen = isKeyboardOpen()
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }

    init {
        callback(isKeyboardOpen().also { lastState = it })
        contentView()?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        contentView()?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    private fun contentView(): View? = activity.findViewById(android.R.id.content)

    private fun isKeyboardOpen(): Boolean {
        val view = contentView() ?: return false
        val visibleBounds = Rect()
        view.rootView.getWindowVisibleDisplayFrame(visibleBounds)
        val heightDiff = view.rootView.height - visibleBounds.height()
        return heightDiff > view.rootView.height * KEYBOARD_MIN_HEIGHT_RATIO
    }

    private companion object {
        const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
    }
}
