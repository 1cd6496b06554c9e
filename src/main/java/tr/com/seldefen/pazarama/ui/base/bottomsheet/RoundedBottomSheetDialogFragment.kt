package tr.com.seldefen.pazarama.ui.base.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.Taggable

/**
 * Base of the shop's bottom sheets: rounded top corners, the layout given to the constructor, and
 * opened fully expanded when the sheet covers the content (isCoverContent) or the whole screen
 * (isFullScreen).
 */
open class RoundedBottomSheetDialogFragment(@LayoutRes val contentLayoutId: Int) :
    BottomSheetDialogFragment(contentLayoutId), Taggable {

    open val isCoverContent: Boolean = false

    open val isFullScreen: Boolean = false

    @get:JvmName(name = "appTextKeysValue")
    val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.pazaramaAppTextKeys

    fun getAppTextKeys(): PzRemoteTextKeysConfig = appTextKeys

    override fun getTheme(): Int = R.style.PzBottomSheetDialog

    private var onDismissAction: (() -> Unit)? = null

    /** Runs [listener] each time the sheet is dismissed. */
    fun dismissListener(listener: () -> Unit) {
        onDismissAction = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            if (isFullScreen) {
                sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            if (isFullScreen || isCoverContent) {
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }
}
