/*
 * Bottom sheet base that draws Compose content on a full-width surface with 40 dp rounded top
 * corners. The surface holds a centred 72 by 8 dp handle bar, followed by the subclass's
 * SheetContent inside a column. Dismissing hides the keyboard before the parent's dismiss handling
 * runs. show adds the sheet through a transaction committed with state loss allowed and catches
 * IllegalStateException, so a failed show returns without displaying anything rather than
 * crashing.
 */
package com.mirabex.parakod.compose.foundation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.mirabex.parakod.compose.theme.colors
import com.mirabex.parakod.utils.hideKeyboard
import com.mirabex.umay.view.UmayBottomSheet

abstract class ComposeBottomSheet : UmayBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        observeServerEvents()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observeServerEvents() {

    }

    @Composable
    override fun UmayContent() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp),
            color = colors.primary
        ) {
            // The column aligns its children to the start; the handle overrides this with
            // CenterHorizontally.
            Column(
                Modifier.fillMaxWidth(),
                Arrangement.Top,
                Alignment.Start
            ) {
                // Leaves 8 dp above the handle. SheetContent follows the handle directly, with no
                // gap.
                Spacer(Modifier.height(8.dp))
                // The handle is drawn in colors.background on top of the colors.primary sheet.
                Surface(
                    modifier = Modifier
                        .height(8.dp)
                        .width(72.dp)
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(4.dp),
                    color = colors.background,
                    border = BorderStroke(1.dp, colors.background)
                ) {}
                SheetContent()
            }
        }
    }

    /**
     * Runs inside the column, so the ColumnScope receiver lets implementations use column
     * modifiers such as align and weight.
     */
    @Composable
    abstract fun ColumnScope.SheetContent()

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard first so it does not stay open once the sheet is gone.
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            // Allowing state loss lets the sheet be shown even after the manager has saved its
            // state. In that case the add is not kept if that state is later restored.
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Fragment cannot be displayed
        }
    }

}
