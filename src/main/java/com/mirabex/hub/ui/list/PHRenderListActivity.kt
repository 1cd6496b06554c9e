/*
 * Renders a list of Component sections, passed in through the launch intent, into a container of
 * views built in code, and returns the section the user taps. newIntent packs the list, an
 * optional title and an optional description under three extra keys, and onCreate reads them back
 * in that order. The steps flag from PaymentHubInit picks one of two toolbar layouts and decides
 * which toolbar view shows the title. After that, an optional description banner is added,
 * followed by one section per Component.
 */
package com.mirabex.hub.ui.list

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhRenderListBinding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.hub.util.localizedString
import com.mirabex.hub.util.resolveColor

class PHRenderListActivity : PHBaseActivity() {

    private val binding: ActivityPhRenderListBinding by viewBinding(R.layout.activity_ph__render_list)
    /**
     * Resolved by id on first access, so each lookup runs only after setupToolbar in onCreate has
     * installed a toolbar layout. titleView is used only in the steps branch; toolbar, backButton
     * and subHeaderView are used only in the default branch.
     */
    private val titleView by lazy { findTitleView() }
    private val backButton by lazy { findBackButton() }
    private val toolbar by lazy { findToolbar() }
    private val subHeaderView by lazy { findSubHeaderView() }

    companion object {

        /**
         * The list must be an ArrayList of Component so it can travel as a Serializable extra. A
         * blank title makes onCreate fall back to the localized sgkHomeTitle string, and a blank
         * desc means no description banner is added.
         */
        fun newIntent(
            context: Context,
            list: ArrayList<Component>,
            title: String = "",
            desc: String = ""
        ): Intent {
            return Intent(context, PHRenderListActivity::class.java)
                .putExtra(ext1Key, list)
                .putExtra(ext2Key, title)
                .putExtra(ext3Key, desc)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph__render_list)

        // Reads back the three extras stored by newIntent, under the same keys.
        val items = intent.getSerializableExtra(ext1Key) as ArrayList<Component>
        val title = intent.getStringExtra(ext2Key)
        val desc = intent.getStringExtra(ext3Key)

        // With steps disabled, the title goes into subHeaderView of the tax toolbar; with steps
        // enabled, it goes into titleView of the steps toolbar.
        val isStepsEnabled = PaymentHubInit.isStepsEnabled()

        if (!isStepsEnabled) {
            // default layout
            setupToolbar(R.layout.toolbar_ph_tax)

            toolbar.setBackgroundColor(resolveColor(R.color.toolbarColor))
            backButton.setImageResource(R.drawable.ic_header_back_button)

            // For example, a title of "" or "   " shows the localized sgkHomeTitle, while
            // "Payments" is shown unchanged.
            if (title.isNullOrBlank()) {
                subHeaderView.text = localizedString(R.string.sgkHomeTitle)
            } else {
                subHeaderView.text = title
            }
        } else {
            setupToolbar(R.layout.toolbar_ph_steps)

            if (title.isNullOrBlank()) {
                titleView.text = localizedString(R.string.sgkHomeTitle)
            } else {
                titleView.text = title
            }
        }

        supportActionBar?.show()

        // Runs only when desc is non-null and has at least one non-whitespace character. The
        // banner is added to the container before any section, so it always appears above the
        // list.
        if (desc.isNullOrBlank().not()) {
            val descriptionLayout = LinearLayout(selfActivity)
            descriptionLayout.layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            descriptionLayout.orientation = LinearLayout.VERTICAL

            val descriptionTextView = TextView(selfActivity)
            descriptionTextView.text = desc
            descriptionTextView.setPadding(
                descriptionTextView.resources.getDimensionPixelSize(R.dimen.marginLarge),
                descriptionTextView.resources.getDimensionPixelSize(R.dimen.marginLarge),
                descriptionTextView.resources.getDimensionPixelSize(R.dimen.marginLarge),
                descriptionTextView.resources.getDimensionPixelSize(R.dimen.marginLarge)
            )

            descriptionTextView.setBackgroundColor(resolveColor(R.color.regular_pink))
            descriptionTextView.setTextColor(resolveColor(R.color.white))
            descriptionTextView.isFocusable = false
            descriptionTextView.isClickable = false

            descriptionLayout.addView(descriptionTextView)
            binding.container.addView(descriptionLayout)
        }

        // Builds one section per Component, in list order, each appended below the previous one
        // and below any banner.
        for (item in items) {
            val sectionLayout =
                LinearLayout(selfActivity).also {

                    it.layoutParams = ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT
                    )
                    it.orientation = LinearLayout.VERTICAL

                    // Return the selected component to the caller
                    it.setOnClickListener {
                        // Reuses the launch intent, so ext1Key now holds the single tapped
                        // Component instead of the list; the caller reads its result from that
                        // same key.
                        intent.putExtra(ext1Key, item)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }

            // The radio button is display-only: because it is neither clickable nor focusable,
            // taps on it reach the section layout's click listener.
            val titleRadioButton =
                RadioButton(selfActivity).also {

                    it.text = item.title

                    it.setPadding(
                        it.resources.getDimensionPixelSize(R.dimen.marginLarge), 0, 0, 0
                    )

                    it.setBackgroundColor(resolveColor(R.color.light_gray))
                    it.isFocusable = false
                    it.isClickable = false
                }

            sectionLayout.addView(titleRadioButton)

            // A null children list gives a section with just the radio button. Only TEXT and LABEL
            // children produce views; every other type is skipped.
            item.children?.forEach {
                when (it.type) {
                    ComponentType.TEXT -> {
                        val view = PHTextComponent(selfActivity, it)
                        sectionLayout.addView(view)
                    }

                    ComponentType.LABEL -> {
                        val view = PHLabelComponent(selfActivity, it)
                        sectionLayout.addView(view)
                    }

                    else -> {

                    }
                }
            }
            binding.container.addView(sectionLayout)
        }
    }


    /**
     * Each lookup searches the activity's whole current view tree, including the toolbar layout
     * inflated by setupToolbar.
     */
    private fun findTitleView() = findViewById<TextView>(R.id.tvBaseToolbar)
    private fun findBackButton() = findViewById<ImageView>(R.id.ivBack)
    private fun findToolbar() = findViewById<Toolbar>(R.id.toolbarBackground)
    private fun findSubHeaderView() = findViewById<TextView>(R.id.tvSubHeader)
}
