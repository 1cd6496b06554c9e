/*
 * Shows payment cards as selectable rows and passes a tapped card to a RowClickListener. bindItem
 * fills each row from its PaymentCardMerged. selectedIndex is shared by all rows and holds the
 * last tap. A tap records that index, flags that card, calls the listener, then rebinds every row
 * so the other cards lose their isSelected flag.
 */
package com.mirabex.hub.ui.pays.bkmqr.home

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.BkmqrCardItemBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.adapter.BaseRecyclerAdapter
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.extensions.applyTheme

class BKMQRCardAdapter(
  list: ArrayList<PaymentCardMerged>,
  listener: RowClickListener<PaymentCardMerged>,
) : BaseRecyclerAdapter<PaymentCardMerged, BkmqrCardItemBinding>() {

  private var cardList = list
  private val rowClickListener = listener

  /**
   * A value of -1 means no row has been tapped yet, so the first bind clears isSelected on every
   * card.
   */
  private var selectedIndex = -1

  override fun getLayoutId(): Int {
    return R.layout.bkmqr_card_item
  }

  override fun getItems(): ArrayList<PaymentCardMerged> {
    return cardList
  }

  override fun bindItem(
    binding: BkmqrCardItemBinding,
    currentData: PaymentCardMerged,
    position: Int,
  ) {

    binding.rbSelectCard.applyTheme(PaymentHubInit.isCustomTheme())
    binding.rbSelectCard.isChecked = currentData.isChecked

    // Only the last tapped row keeps its selection flag
    if (selectedIndex != position) {
      cardList[position].isSelected = false
    }
    binding.tvCardInfo.text =
      "${currentData.cardNo} ${currentData.productName} - ${currentData.currencyName}"
    binding.tvCardLimit.text = "K.LİMİT: ${currentData.availableLimitStr}"

    binding.layoutCard.setOnClickListener {

      binding.rbSelectCard.isSelected = true

      selectedIndex = position
      cardList[selectedIndex].isSelected = true
      rowClickListener.onRowClick(position, currentData)

      // This rebinds all rows, so the row tapped before runs the clearing branch above.
      notifyDataSetChanged()
    }

  }
}
