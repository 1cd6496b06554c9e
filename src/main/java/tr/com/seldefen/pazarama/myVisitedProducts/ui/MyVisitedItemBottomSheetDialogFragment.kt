/*
 * Shows a bottom sheet with two buttons: one adds a visited product to favorites and removes it,
 * the other only removes it. newInstance stores the caller's OnDeleteItemListener. onViewCreated
 * labels the buttons and wires their clicks. Each click reports the choice to the listener and
 * then closes the sheet.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.ui

import android.os.Bundle
import android.view.View

import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.myVisitedProducts.R
import tr.com.seldefen.pazarama.myVisitedProducts.contracts.OnDeleteItemListener
import tr.com.seldefen.pazarama.myVisitedProducts.databinding.PzMyVisitedProductsBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class MyVisitedItemBottomSheetDialogFragment : RoundedBottomSheetDialogFragment(
    R.layout.pz_my_visited_products_bottom_sheet_fragment
) {
    private val binding by viewBinding(PzMyVisitedProductsBottomSheetFragmentBinding::bind)
    /**
     * Only newInstance sets this, and it is not placed in the arguments bundle. Every use is a
     * safe call, so if it is null a click only dismisses the sheet.
     */
    private var onDeleteItemListener : OnDeleteItemListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    private fun setupUI(){
        // Each button gets a key string together with a resource string through the project's
        // setText extension.
        binding.btnAddFavoriteAndDelete.setText("ADD_REMOVE_FAVORITES", str(ResourcesR.string.pz_add_remove_favorites))
        binding.btnDelete.setText("REMOVE_ONLY", str(ResourcesR.string.pz_remove_only))
    }

    private fun setClickListeners(){
        binding.btnAddFavoriteAndDelete.setOnSingleClickListener {
            // The listener is called before dismiss, so the choice is reported before the sheet
            // closes.
            onDeleteItemListener?.addToFavoriteAndDeleteItem()
            dismiss()
        }
        binding.btnDelete.setOnSingleClickListener {
            onDeleteItemListener?.deleteOnly()
            dismiss()
        }

    }

    /**
     * Uses the not-round bottom sheet style from the shared resources module instead of the
     * default dialog theme.
     */
    override fun getTheme(): Int {
        return ResourcesR.style.PzBottomSheetDialogNotRound
    }
    companion object {
        fun newInstance(onVisitedDeleteItemListener: OnDeleteItemListener): MyVisitedItemBottomSheetDialogFragment {
            val myVisitedItemBottomSheetFragment = MyVisitedItemBottomSheetDialogFragment()
            myVisitedItemBottomSheetFragment.onDeleteItemListener = onVisitedDeleteItemListener
            return myVisitedItemBottomSheetFragment
        }
    }
}
