package com.mirabex.umay.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the Compose [UmayContent] of the subclass; [getHeightType]
 * chooses whether the sheet fills the screen or wraps its content.
 */
abstract class UmayBottomSheet : BottomSheetDialogFragment() {

    enum class HeightType {
        FullScreen,
        WrapContent
    }

    open fun getHeightType(): HeightType = HeightType.FullScreen

    @Composable
    abstract fun UmayContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        ComposeView(requireContext()).apply {
            setContent {
                UmayContent()
            }
        }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // Full screen stretches the sheet to the window; both open expanded without a peek state.
        if (getHeightType() == HeightType.FullScreen) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        sheet.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        sheetDialog.behavior.skipCollapsed = true
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
