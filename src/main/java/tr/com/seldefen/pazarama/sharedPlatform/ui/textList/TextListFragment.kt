/*
 * Bottom sheet that lists text rows supplied by a TextItemInterface and closes itself when a row
 * is chosen. newInstance stores the interface in a plain field. On view creation the recycler view
 * is set up, and that first use of the lazy adapter builds it with the interface and a dismiss
 * callback. Rows are shown vertically with divider lines between them.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.textList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentListBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class TextListFragment: RoundedBottomSheetDialogFragment(R.layout.pz_shared_fragment_list) {
    private val binding by viewBinding(PzSharedFragmentListBinding::bind)

    /**
     * Set only by newInstance, and read once when the lazy adapter is first created.
     */
    private var textItemInterface: FeatureSharedPlatformContract.TextItemInterface? = null

    private fun initRecyclerView() = with(binding.listRecyclerView) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // This first access builds textListAdapter, so the interface must already be set before
        // the view is created.
        adapter = textListAdapter
        setHasFixedSize(true)
    }

    /**
     * Lazy, so one adapter is built on first use and kept; its close callback dismisses this sheet
     * after a row click.
     */
    private val textListAdapter by lazy {
        TextListAdapter(
            textItemInterface,
            { dismiss() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the Material bottom sheet dialog overlay as the style of the dialog.
        setStyle(
            STYLE_NORMAL,
            com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override val isCoverContent = true

    companion object {
        /**
         * Shown through this factory so that textItemInterface is set before the fragment goes
         * through its lifecycle.
         */
        fun newInstance(
            textItemInterface: FeatureSharedPlatformContract.TextItemInterface,
        ) = TextListFragment().apply {
            this.textItemInterface = textItemInterface
        }
    }
}
