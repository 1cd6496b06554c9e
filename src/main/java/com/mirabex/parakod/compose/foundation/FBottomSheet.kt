/*
 * Builds the base for Compose bottom sheets: subclasses supply SheetContent, and UmayContent wraps
 * it in the app theme inside a full-width surface with rounded top corners. Above the content sits
 * either a notch strip or a text header with a close icon, chosen by two overridable flags. The
 * close icon dismisses the sheet. Dismissal then hides the keyboard, runs the callback the caller
 * set and only then hands over to the parent class.
 */
package com.mirabex.parakod.compose.foundation

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.mirabex.parakod.compose.components.Space
import com.mirabex.parakod.compose.theme.colors
import com.mirabex.parakod.compose.theme.drawables
import com.mirabex.parakod.utils.hideKeyboard
import com.mirabex.umay.component.Image
import com.mirabex.umay.component.foundation.SingleClick
import com.mirabex.umay.view.UmayBottomSheet

abstract class FBottomSheet : UmayBottomSheet() {

    /**
     * Shown only when isNotchVisible is false; null means no header row at all.
     */
    protected open val bsHeader: String?
        get() = null
    protected open val isNotchVisible: Boolean
        get() = true

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    protected val fActivity get() = requireActivity() as AppCompatActivity
    /**
     * Holds at most one listener: each call to dismissCallback replaces it, and passing null
     * clears it.
     */
    private var dismissCallback: (() -> Unit)? = null

    fun dismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    @Composable
    abstract fun SheetContent()

    @Composable
    override fun UmayContent() {
        FTheme(fActivity) {
            // The nested scroll interop connection passes scrolling inside the Compose content on
            // to the View-based sheet container.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
                color = colors.background,
                contentColor = colors.background
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Notch and header never appear together; with the notch off and bsHeader
                    // null, SheetContent starts right at the top edge.
                    if (isNotchVisible) Noooo()
                    else bsHeader?.let { header -> Header(header) }

                    SheetContent()
                }
            }
        }
    }

    @Composable
    private fun Header(text: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(colors.background)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = text,
                style = TextStyle()
            )

            // Read once per composition of Header and captured by the click lambda below.
            val defaultDelay = SingleClick.defaultDelay
            Image.Drawable(
                drawables.xClose,
                Modifier
                    .size(14.dp)
                    // Click without ripple; repeated taps are throttled by SingleClick
                    .composed {
                        // Remembered inside composed, so each icon keeps its own interaction
                        // source across recompositions.
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = null
                        ) {
                            SingleClick.execute({ dismiss() }, defaultDelay)
                        }
                    }
            )
        }
    }

    @Composable
    private fun Noooo() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 8 dp of space above and below the 5 dp notch gives a strip 21 dp tall.
            Space.Vertical(8.dp)
            Notch()
            Space.Vertical(8.dp)
        }
    }

    /**
     * The keyboard is hidden and the callback runs before super.onDismiss, so both happen while
     * the fragment can still reach its activity through requireActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        requireActivity().hideKeyboard()
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
