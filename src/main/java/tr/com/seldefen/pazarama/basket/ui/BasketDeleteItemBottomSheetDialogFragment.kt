/*
 * Bottom sheet that asks the user to confirm removing a basket item and passes the choice to an
 * OnBasketDeleteItemListener. newInstance stores the listener and the insurance flag on the
 * instance. onViewCreated then uses that flag to choose which buttons show and what they say, and
 * makes each button dismiss the sheet before calling one listener method. Cancelling by back press
 * or an outside tap reaches the listener through onCancel instead.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketBottomsheetDeleteItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BasketDeleteItemBottomSheetDialogFragment: RoundedBottomSheetDialogFragment(R.layout.pz_basket_bottomsheet_delete_item) {

    private val binding by viewBinding(PzBasketBottomsheetDeleteItemBinding::bind)

    /**
     * Has three states. True shows only the delete and cancel buttons, and false also shows the
     * add-to-favorites button. Null hides that button as true does, but still takes the label
     * branch that false takes.
     */
    private var insurance: Boolean? = false

    /**
     * Only newInstance sets this, not the fragment arguments, so an instance the system recreates
     * has it unset; every call site checks isInitialized first.
     */
    private lateinit var onBasketDeleteItemListener: OnBasketDeleteItemListener

    companion object {
        val TAG: String = BasketDeleteItemBottomSheetDialogFragment::class.java.simpleName
        fun newInstance(onBasketDeleteItemListener: OnBasketDeleteItemListener, insurance: Boolean?) : BasketDeleteItemBottomSheetDialogFragment {
            return BasketDeleteItemBottomSheetDialogFragment().apply {
                this.onBasketDeleteItemListener = onBasketDeleteItemListener
                this.insurance = insurance
            }
        }
    }

    override fun getTheme(): Int {
        return ResourcesR.style.PzBottomSheetDialog_OverKeyboard
    }

    /**
     * Runs on back press or an outside tap. The cancel button calls dismiss, which does not go
     * through onCancel, so each path calls cancel only once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (::onBasketDeleteItemListener.isInitialized) onBasketDeleteItemListener.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            btnAddFavoriteAndDelete.setOnSingleClickListener {
                dismiss()
                if (::onBasketDeleteItemListener.isInitialized) onBasketDeleteItemListener.addToFavoriteAndDeleteItem()
            }

            btnDelete.setOnSingleClickListener {
                dismiss()
                if (::onBasketDeleteItemListener.isInitialized) onBasketDeleteItemListener.deleteOnly()
            }

            btnCancel.setOnSingleClickListener {
                dismiss()
                if (::onBasketDeleteItemListener.isInitialized) onBasketDeleteItemListener.cancel()
            }

            // Example: with insurance null, null == false is false, so the button is hidden, yet
            // the else branch below still sets its text.
            btnAddFavoriteAndDelete.isVisible = insurance == false

            if (insurance == true){
                btnDelete.setText(with(PzDataManager.pazaramaAppTextKeys) { "DELETE" }, ResourcesR.string.pz_delete.str())
            } else {
                btnAddFavoriteAndDelete.setText(with(PzDataManager.pazaramaAppTextKeys) { "ADD_FAVORITES_AND_DELETE" }, R.string.pz_basket_btn_delete_item_and_add_favorite.str())
                btnDelete.setText(with(PzDataManager.pazaramaAppTextKeys) { "REMOVE_ONLY" }, ResourcesR.string.pz_remove_only.str())
            }

            deleteMessageText.setText(with(PzDataManager.pazaramaAppTextKeys) { "DELETE_PRODUCT_CONFIRM" }, R.string.pz_basket_delete_item_message.str() )

            btnCancel.setText(with(PzDataManager.pazaramaAppTextKeys) { "CANCEL" }, ResourcesR.string.pz_cancel.str())
        }
    }

}
