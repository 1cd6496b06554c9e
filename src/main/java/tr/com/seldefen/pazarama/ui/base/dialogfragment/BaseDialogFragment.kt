/*
 * Provides a base dialog fragment that inflates the layout passed to its constructor and can run
 * full screen, with a transparent, undimmed, screen-filling window and a styled status bar. The
 * title and subtitle setters and initToolbar all call updateTitle, so values set before a toolbar
 * is attached are written once initToolbar runs. Every lifecycle callback logs its step. When
 * PazaramaContainer.isPazarama() is true, a performance trace named after the concrete class
 * starts in onCreate and stops in onResume. isFullScreen is read in getTheme, onCreate,
 * onCreateDialog, onStart and onViewCreated, so a subclass must settle it before onCreate.
 */
package tr.com.seldefen.pazarama.ui.base.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance

import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.applyBlueStatusBar
import tr.com.seldefen.pazarama.extensions.applyDarkStatusBar
import tr.com.seldefen.pazarama.extensions.applyWhiteStatusBar
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.Taggable
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.logI

open class BaseDialogFragment(@LayoutRes val contentLayoutId: Int) :
    AppCompatDialogFragment(), Taggable {

    /**
     * Each assignment pushes the value into the toolbar right away; while no toolbar is attached
     * it is only stored.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            updateTitle()
        }

    var subtitle: String? = null
        set(value) {
            field = value
            updateTitle()
        }

    /**
     * Switches the theme, dialog style, window size and status bar handling, so it must not change
     * after onCreate.
     */
    open var isFullScreen: Boolean = false

    @IdRes
    open var titleResId: Int = R.id.toolbarTitle

    @IdRes
    open var subTitleResId: Int = R.id.toolbarSubtitle

    /**
     * Stays null until initToolbar runs, and while it is null updateTitle and the tooltip call in
     * onResume do nothing.
     */
    private var toolbar: Toolbar? = null

    /**
     * Set in onCreate and cleared in onResume, so only the first resume stops it and later resumes
     * find null.
     */
    private var screenTrace: Trace? = null

    @get:JvmName(name = "appTextKeysValue")
    val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.pazaramaAppTextKeys

    fun getAppTextKeys(): PzRemoteTextKeysConfig = appTextKeys

    var dismissListener: (() -> Unit)? = null

    /**
     * Full-screen dialogs get PzBottomSheetDialog; all others use the superclass theme.
     */
    override fun getTheme(): Int = if (isFullScreen) {
        R.style.PzBottomSheetDialog
    } else {
        super.getTheme()
    }

    /**
     * Null leaves the navigation icon untinted.
     */
    @get:ColorInt
    open val navigationIconTint: Int?
        get() = null

    @get:DrawableRes
    open val navigationIcon: Int
        get() = R.drawable.pz_ic_back_gray

    /**
     * The toolbar is stored before updateTitle so the current title and subtitle appear at once.
     * The back icon and dismiss-on-click are only added when showAlwaysBackButton is true.
     */
    @CallSuper
    open fun initToolbar(toolbar: MaterialToolbar, showAlwaysBackButton: Boolean) {
        this.toolbar = toolbar
        updateTitle()
        if (showAlwaysBackButton) {
            toolbar.run {
                setNavigationIcon(this@BaseDialogFragment.navigationIcon)
                this@BaseDialogFragment.navigationIconTint?.let {
                    setNavigationIconTint(it)
                }
                setNavigationOnClickListener { dismiss() }
            }
        }
    }

    @CallSuper
    open fun initToolbar(toolbar: MaterialToolbar) {
        initToolbar(toolbar = toolbar, showAlwaysBackButton = false)
    }

    /**
     * Looks up the title and subtitle views by id inside the toolbar and skips any id it cannot
     * find. The subtitle view is hidden (GONE) when the subtitle is null or "", and shown for any
     * other text.
     */
    private fun updateTitle() {
        toolbar?.run {
            findViewById<TextView?>(titleResId)
                ?.text = this@BaseDialogFragment.title
        }
        toolbar?.run {
            findViewById<TextView?>(subTitleResId)?.apply {
                text = this@BaseDialogFragment.subtitle
                isVisible = this@BaseDialogFragment.subtitle.isNullOrEmpty().not()
            }
        }
    }

    fun dismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * The unchecked cast throws if the fragment is not attached or the host is not a
     * PzBaseActivity.
     */
    val customActivity: PzBaseActivity
        get() = activity as PzBaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        logI("onCreateDialog ${this::class.java.simpleName}")
        logCrashlytics("onCreateDialog ${this::class.java.simpleName}")
        super.onCreate(savedInstanceState)
        if (PazaramaContainer.isPazarama()) {
            // The trace is named after the runtime subclass, so each dialog type is measured
            // separately.
            screenTrace = Firebase.performance.newTrace(this::class.java.simpleName).apply { start() }
        }
        if (isFullScreen) {
            // setStyle must come before the dialog is built, which happens after onCreate.
            setStyle(STYLE_NORMAL, R.style.PzTheme_MM_DialogFullscreen_White)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logI("onCreateDialog ${this::class.java.simpleName}")
        logCrashlytics("onCreateDialog ${this::class.java.simpleName}")
        return super.onCreateDialog(savedInstanceState).apply {
            if (isFullScreen) {
                // requestFeature only works before content is set on the window, so it is called
                // right after the dialog is built.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        logI("onCreateViewDialog ${this::class.java.simpleName}")
        logCrashlytics("onCreateViewDialog ${this::class.java.simpleName}")
        return inflater.inflate(
            contentLayoutId,
            container,
            false,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        logI("onDismissDialog ${this::class.java.simpleName}")
        logCrashlytics("onDismissDialog ${this::class.java.simpleName}")
        super.onDismiss(dialog)
        // Runs after the superclass dismissal handling, on every dismissal.
        dismissListener?.invoke()
    }

    override fun onStart() {
        logI("onStartDialog ${this::class.java.simpleName}")
        logCrashlytics("onStartDialog ${this::class.java.simpleName}")
        super.onStart()
        if (isFullScreen) {
            // After super.onStart the dialog has been shown and its window exists. The window is
            // stretched to fill the screen, loses its default background and stops dimming the
            // content behind it.
            dialog?.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onResume() {
        logI("onResumeDialog ${this::class.java.simpleName}")
        logCrashlytics("onResumeDialog ${this::class.java.simpleName}")
        super.onResume()
        // Runs on every resume because views may be rebuilt in the meantime.
        toolbar?.disableTooltips()
        if (PazaramaContainer.isPazarama()) {
            screenTrace?.stop()
            screenTrace = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logI("onViewCreatedDialog ${this::class.java.simpleName}")
        logCrashlytics("onViewCreatedDialog ${this::class.java.simpleName}")
        super.onViewCreated(view, savedInstanceState)

        if (isFullScreen) {
            updateStatusBar()
        }
    }

    /**
     * Uses the host activity's choice when the host is a PzBaseActivity, and DARK otherwise.
     */
    open fun statusBarType(): StatusBarType {
        val activity = (activity as? PzBaseActivity)
        return activity?.statusBarType() ?: StatusBarType.DARK
    }

    internal open fun updateStatusBar() {
        // NONE leaves the window as it is; nothing is applied while the fragment is detached.
        if (!isDetached) {
            when (statusBarType()) {
                StatusBarType.NONE -> { /* NOOP */
                }

                StatusBarType.LIGHT -> dialog?.window?.apply(Window::applyWhiteStatusBar)
                StatusBarType.DARK -> dialog?.window?.apply(Window::applyDarkStatusBar)
                StatusBarType.BLUE -> dialog?.window?.apply(Window::applyBlueStatusBar)
            }
        }
    }
}
