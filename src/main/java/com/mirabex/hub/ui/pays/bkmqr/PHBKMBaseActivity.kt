/*
 * Base for data-binding screens: onCreate runs restoreState, initViews, listeners and
 * initObservers in that order. On API 30 and up, content is drawn under the system bars with dark
 * bar icons. onPostCreate then pads the root view by the bar sizes to make up for this.
 */
package com.mirabex.hub.ui.pays.bkmqr

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.extensions.contentViewBinding

abstract class PHBKMBaseActivity<DB : ViewDataBinding> : PHBaseActivity() {

    /**
     * The delegate argument is evaluated while this base class is being constructed, so
     * getLayoutId must return a constant and must not read subclass fields.
     */
    private val viewBinding: DB by contentViewBinding(getLayoutId())
    val binding: DB get() = viewBinding
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun listeners()
    abstract fun initObservers()
    abstract fun restoreState(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)

            controller.isAppearanceLightStatusBars = true  // Status bar içerik rengi
            controller.isAppearanceLightNavigationBars = true  // Navigation bar içerik rengi
        }

        // Runs before view setup so that restored values are ready; the bundle is null on a fresh
        // start.
        restoreState(savedInstanceState)
        initViews()
        listeners()
        initObservers()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rootView = findViewById<ViewGroup>(android.R.id.content)
            // Only the first child of the content frame is padded; if there is no child, no
            // listener is set.
            if (rootView != null && rootView.childCount > 0) {
                rootView.getChildAt(0).setOnApplyWindowInsetsListener { view, insets ->
                    applySystemBarInsets(view, insets)
                }
            }
        }
    }

    companion object {

        private fun applySystemBarInsets(view: View, insets: WindowInsets): WindowInsets {
            // This replaces any padding from the layout: for example, a top inset of 63 px and a
            // bottom inset of 126 px become top padding 63 and bottom padding 126.
            val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top, // Status bar yüksekliğini ekliyoruz
                systemBars.right,
                systemBars.bottom // Navigation bar yüksekliğini ekliyoruz
            )
            return insets
        }
    }
}
