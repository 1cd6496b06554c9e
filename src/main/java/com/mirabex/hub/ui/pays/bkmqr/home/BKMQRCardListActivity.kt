/*
 * Lists the payment cards passed in through newIntent and finishes with the tapped card as an OK
 * result. restoreState loads the list from the intent extra into cardList. initObservers then
 * wraps cardList in a BKMQRCardAdapter whose row click calls returnSelectedCard.
 */
package com.mirabex.hub.ui.pays.bkmqr.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmqrCardsBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.pays.bkmqr.PHBKMBaseActivity
import com.mirabex.hub.util.SimpleDividerItemDecoration
import com.mirabex.hub.util.getColorCompat

class BKMQRCardListActivity :
  PHBKMBaseActivity<ActivityBkmqrCardsBinding>() {

  companion object {
    fun newIntent(context: Context, cardList: ArrayList<PaymentCardMerged>): Intent {
      // The class is taken from a freshly created instance
      return Intent(context, BKMQRCardListActivity()::class.java).apply {
        putExtra(ext1Key, cardList)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun init() {
    // This is an unchecked cast that assumes the extra holds the list put by newIntent. cardList
    // is lateinit, so this must run before initObservers reads it, or access throws.
    cardList = intent.getSerializableExtra(ext1Key) as ArrayList<PaymentCardMerged>
  }

  private fun returnSelectedCard(index: Int, item: PaymentCardMerged) {
    // This replaces the list extra on the launching intent with the chosen card, so the caller
    // reads one PaymentCardMerged under the same key.
    intent.putExtra(ext1Key, item)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun goBack(view: View?) {
    onBackPressed()
  }


  lateinit var cardList: ArrayList<PaymentCardMerged>

  override fun getLayoutId(): Int {
    return R.layout.activity_bkmqr_cards
  }

  override fun restoreState(savedInstanceState: Bundle?) {
    init()
  }

  override fun initViews() {
    binding.toolbar.tvTitle.text = getString(R.string.text_qr_code_card_title)
    if (!PaymentHubInit.isCustomTheme()) {
      // Only the default theme sets this back-button drawable here.
      binding.toolbar.btnBack.setBackgroundResource(R.drawable.ic_back_button)
    }
  }

  override fun initObservers() {
    binding.rvCards.addItemDecoration(
      SimpleDividerItemDecoration(
        ColorDrawable(this.getColorCompat(R.color.separator)), 1, 0
      )
    )
    // The lambda acts as the RowClickListener, so a tap returns that card and closes the screen.
    val adapter = BKMQRCardAdapter(cardList) { index, item ->
      returnSelectedCard(index, item as PaymentCardMerged)
    }
    binding.rvCards.adapter = adapter
    binding.toolbar.btnBack.setOnClickListener {
      goBack(it)
    }
  }

  override fun listeners() {
  }

}
