package tr.com.seldefen.pazarama.lottery.ui.deletebottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryBasketDeleteBottomSheetBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Asks whether a ticket line whose count went to zero is removed from the lottery basket, like
 * the shop basket's BasketDeleteItemBottomSheetDialogFragment without the favorite option.
 */
class LotteryBasketItemDeleteBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_lottery_basket_delete_bottom_sheet) {

    private val binding by viewBinding(PzLotteryBasketDeleteBottomSheetBinding::bind)

    private var onBasketDeleteItemListener: OnBasketDeleteItemListener? = null

    companion object {
        val TAG: String = LotteryBasketItemDeleteBottomSheet::class.java.simpleName

        /**
         * The listener is a field, not an argument, so a sheet rebuilt by the system has none.
         */
        fun newInstance(onBasketDeleteItemListener: OnBasketDeleteItemListener) =
            LotteryBasketItemDeleteBottomSheet().apply {
                this.onBasketDeleteItemListener = onBasketDeleteItemListener
            }
    }

    /** Back press or an outside tap keeps the ticket. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onBasketDeleteItemListener?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnDeleteLotteryBasket.setOnSingleClickListener {
                dismiss()
                onBasketDeleteItemListener?.deleteOnly()
            }
            // dismiss() does not go through onCancel, so cancel is sent here.
            btnCancelLotteryBasket.setOnSingleClickListener {
                dismiss()
                onBasketDeleteItemListener?.cancel()
            }
            deleteMessageText.setText(with(PzDataManager.pazaramaAppTextKeys) { "DELETE_PRODUCT_CONFIRM" }, R.string.pz_lottery_basket_delete_message.str())
            btnDeleteLotteryBasket.setText(with(PzDataManager.pazaramaAppTextKeys) { "DELETE" }, ResourcesR.string.pz_delete.str())
            btnCancelLotteryBasket.setText(with(PzDataManager.pazaramaAppTextKeys) { "CANCEL" }, ResourcesR.string.pz_cancel.str())
        }
    }
}
