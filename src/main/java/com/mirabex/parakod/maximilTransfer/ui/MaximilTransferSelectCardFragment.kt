/*
 * Shows the cards passed in at creation and remembers the last card the user taps. When the select
 * button is pressed, it sends that card back as a fragment result and pops the back stack. The
 * list is kept in both a field and the fragment arguments, and setupList reads the arguments when
 * the field is empty. onViewCreated wires the header, then the list, then the button. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.mirabex.parakod.maximilTransfer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentMaximilTransferSelectCardBinding
import com.mirabex.parakod.maximilTransfer.adapter.MaximilTransferCardsAdapter
import com.mirabex.parakod.maximilTransfer.flow.MaximilDetailFlow.MaximilesCardDetail
import com.mirabex.parakod.maximum_wallet.BaseFragment
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode.NONE

class MaximilTransferSelectCardFragment : BaseFragment() {

  private var binding: FragmentMaximilTransferSelectCardBinding? = null

  /**
   * Set only through newInstance(), which also puts it into the arguments so it can be read back
   * after the fragment is recreated.
   */
  private var cards: ArrayList<MaximilesCardDetail>? = null

  /**
   * This is null when the host is not a MaximilTransferActivity, so the toolbar setup and the
   * back-stack pop are skipped without error.
   */
  private val maximilActivity by lazy(NONE) { activity as? MaximilTransferActivity }
  /**
   * The adapter is built once per fragment instance and outlives the view, so each new view
   * attaches the same adapter.
   */
  private val adapter by lazy(NONE) { createAdapter() }
  /**
   * This stays null until a card is tapped, so pressing select first sends a null card in the
   * result bundle.
   */
  private var selectedCard: MaximilesCardDetail? = null

  /**
   * error() throws IllegalStateException if the binding is read before onCreateView or after
   * onDestroyView.
   */
  private val requireBinding: FragmentMaximilTransferSelectCardBinding
    get() = binding ?: error("Trying to access the binding outside of the view lifecycle.")

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentMaximilTransferSelectCardBinding.inflate(inflater).also { binding = it }
    return binding?.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupHeader()
    setupList()
    listener()
  }

  private fun setCards(cards: ArrayList<MaximilesCardDetail>?) {
    this.cards = cards
    arguments = bundleOf("CARDS_KEY" to cards)
  }

  private fun listener() {
    requireBinding.selectButton.setOnClickListener(::onSelectClicked)
  }

  private fun setupList() {
    requireBinding.cardsRecyclerView.apply {
      adapter = cardsAdapter()
      layoutManager = LinearLayoutManager(requireMaximilActivity)
    }

    // After recreation the field starts null, so the list comes back from the arguments. A failed
    // cast yields null, and submitList(null) shows an empty list.
    if (cards == null) cards = arguments?.getSerializable("CARDS_KEY") as? ArrayList<MaximilesCardDetail>
    cardsAdapter().submitList(cards)
  }

  private fun cardsAdapter() = adapter

  private fun setupHeader() {
    requireBinding.headerInfoLayout.headerInfoText.text = getString(R.string.maximil_transfer_header_info_select_card)
    requireMaximilActivity?.setupToolbar(getString(R.string.maximil_transfer_select_card_toolbar_header))
  }

  private fun onSelectClicked(view: View) {
    finishWithSelection()
  }

  private fun createAdapter() = MaximilTransferCardsAdapter { position, maximilCard -> onCardSelected(position, maximilCard) }

  /**
   * The position is ignored; each tap replaces the previous choice, so only the last tapped card
   * is kept.
   */
  private fun onCardSelected(position: Int, maximilCard: MaximilesCardDetail) {
    selectedCard = maximilCard
  }

  private fun finishWithSelection() {
    // The same string is used as the request key and the bundle key, so the receiving listener
    // must use it for both.
    setFragmentResult("SELECTED_CARD_KEY", bundleOf("SELECTED_CARD_KEY" to selectedCard))
    // The fragment is removed only after the result is set, so the listener runs as this screen
    // closes.
    requireMaximilActivity?.supportFragmentManager?.popBackStack()
  }

  private val requireMaximilActivity get() = maximilActivity

  companion object {
    fun newInstance(cards: ArrayList<MaximilesCardDetail>?) = MaximilTransferSelectCardFragment().apply { setCards(cards) }
  }
}
