/*
 * Collects the details of a Maximil transfer. It selects a card from the list the view model
 * loads, sends each input edit to the view model, and enables the continue button from the view
 * model's buttonEnabled value. The select-card screen returns its choice through the
 * "SELECTED_CARD_KEY" fragment result, and continue adds the summary screen on top of this one.
 * The binding, and so every listener and observer here, is valid only between onCreateView and
 * onDestroyView.
 */
package com.mirabex.parakod.maximilTransfer.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentMaximilTransferDetailsBinding
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.maximilTransfer.flow.MaximilDetailFlow
import com.mirabex.parakod.maximilTransfer.flow.MaximilDetailFlow.MaximilesCardDetail
import com.mirabex.parakod.maximilTransfer.viewModel.MaximilTransferViewModel
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.FourDigitCardFormatWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.show
import kotlin.LazyThreadSafetyMode

class MaximilTransferFragment : BaseFragment() {

    private var _binding: FragmentMaximilTransferDetailsBinding? = null

    private val binding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    /**
     * This stays null until the first Success result, so tapping the card selector before loading
     * finishes opens the select screen with null.
     */
    private var cards: ArrayList<MaximilesCardDetail>? = null
    private var selectedCard: MaximilesCardDetail? = null
    /**
     * The field set in newInstance is lost when the system recreates the fragment, which is why
     * onViewCreated reads it back from the arguments.
     */
    private var cardNo: String? = null

    private val viewModelDelegate by viewModels<MaximilTransferViewModel> {
        MaximilTransferViewModel.MaximilDetailViewModelFactory(MaximilDetailFlow.getInstance())
    }
    /**
     * This resolves to null when the host is another activity; the toolbar and navigation calls
     * then quietly do nothing through their ?. chains.
     */
    private val activityDelegate by lazy(LazyThreadSafetyMode.NONE) { activity as? MaximilTransferActivity }

    private val viewModel get() = viewModelDelegate


    companion object {

        fun newInstance(cardNo: String?) =
            MaximilTransferFragment().apply {
                arguments = bundleOf("CARD_NO_KEY" to cardNo)
                this.cardNo = cardNo
            }

    }


    /**
     * Any result other than Loading hides the indicator, so Success, Failure and UnAuthorized all
     * clear it before their own handling.
     */
    private fun handleLoadingState(result: NetworkResult<*>) {
        if (result == NetworkResult.Loading) showLoading()
        else hideLoading()

    }

    private fun initHeader() {
        binding.layoutHeaderInfo.tvHeaderInfo.setText(getString(R.string.maximil_transfer_header_info))
        maximilActivity?.setupToolbar()
    }

    /**
     * The current fragment is hidden rather than replaced, so its view and typed input survive.
     * Because of addToBackStack, back removes the added fragment and shows this one again.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = maximilActivity?.supportFragmentManager?.beginTransaction()
        maximilActivity
            ?.supportFragmentManager
            ?.findFragmentById(R.id.fragmentContainerView)
            ?.let { transaction?.hide(it) }

        transaction
            ?.add(
                R.id.fragmentContainerView,
                fragment
            )
            ?.addToBackStack("maximil_transfer")
            ?.commit()
    }

    private fun observeViewModel() {
        viewModel.maximilDetailResult.observe(viewLifecycleOwner) {
            // The loading state is settled first, so an error dialog never appears on top of the
            // loading indicator.
            handleLoadingState(it)
            when (it) {
                is NetworkResult.Success -> {
                    onCardsLoaded(result = it.response as MaximilDetailFlow.Result?)
                }

                is NetworkResult.UnAuthorized -> {
                    // The lambda parameter is ignored, so `it` inside still refers to the
                    // NetworkResult. The block runs only while the fragment is attached.
                    activity?.let { _ ->
                        Utility.handleUnauthorized(
                            maximilActivity,
                            it.unAuthorizedError
                        )
                    }
                }

                is NetworkResult.Failure -> {
                    activity?.let { _ ->
                        Utility.showErrorDialog(
                            maximilActivity,
                            (it.error as MaximilDetailFlow.Result?)?.rError?.description,
                            errorListener
                        )
                    }
                }

                else -> {}
            }
        }

        // The observer sets the standard enabled flag and also calls setEnabledCustom with the
        // same value.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) {
            binding.btnContinue.apply {
                isEnabled = it
                setButtonEnabled(it)
            }
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.btnContinue.setEnabledCustom(enabled)
    }

    private fun fillDefaultName() {
        binding.apply {
            // The name is filled in only when the field is empty, so changing the card never
            // overwrites a description the user typed.
            if (etEnterDescription.text.isNullOrEmpty())
                etEnterDescription.setText(SlidingMenuFragment.customerInfo.fullName)
        }
    }

    private fun listeners() {
        binding.apply {
            // All whitespace is stripped from the card number, so "1234 5678 9012 3456" is sent as
            // "1234567890123456". The amount and description are passed as typed, and the card
            // argument is null when no card is selected.
            btnContinue.setOnClickListener {
                replaceFragment(
                    MaximilTransferSummaryFragment.newInstance(
                        selectedCard?.cardNoEncrypt,
                        etCardNumber.text.toString()
                            .replace(Regex("\\s"), ""),
                        etMaxiMilTransferAmount.text.toString(),
                        etEnterDescription.text.toString(),
                    )
                )
            }

            // The view model gets the text with only the ends trimmed, so the internal spaces
            // added by the formatter remain, unlike the value sent on continue. The status
            // argument is not used.
            etCardNumber.addTextChangedListener(
                FourDigitCardFormatWatcher { status ->
                    viewModel.setCardNumber(
                        etCardNumber.text?.trim().toString()
                    )
                }
            )

            etMaxiMilTransferAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setAmount(s.toString())
                }
            })

            etEnterDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setDescription(s.toString())
                }
            })

            rlSelectCard.setOnClickListener {
                replaceFragment(
                    MaximilTransferSelectCardFragment.newInstance(
                        cards
                    )
                )
            }

            // When the field gains focus, the short hint is shown. When it loses focus and is
            // empty, the hint goes back to the prompt. When it loses focus and holds text, the
            // current hint is kept.
            etMaxiMilTransferAmount.setOnFocusChangeListener { view, focused ->
                if (focused)
                    tilMaxiMilTransferAmount.setHint(R.string.maximil_transfer_amount)

                if (focused == false && etMaxiMilTransferAmount.text.isNullOrEmpty()) {
                    tilMaxiMilTransferAmount.setHint(R.string.enter_maximil_transfer_amount)
                }
            }

            // The card returned from the select screen overrides whatever onCardsLoaded picked.
            setFragmentResultListener("SELECTED_CARD_KEY") { _, result ->
                selectedCard =
                    result.get("SELECTED_CARD_KEY") as MaximilesCardDetail?
                showCardDetail(selectedCard)
            }

        }
    }

    /**
     * A given cardNo is matched against the masked numbers. If nothing matches, for example cards
     * [A] with cardNo "B", selectedCard becomes null but the panel is still shown. Without a
     * cardNo, a card is chosen automatically only when exactly one exists. The list is stored
     * last, for the select screen.
     */
    private fun onCardsLoaded(result: MaximilDetailFlow.Result?) {
        binding.apply {
            cardNo?.let {
                selectedCard = result?.maximilesCardDetail?.firstOrNull {
                        cardDetail -> cardDetail.cardNoMasked == it
                }
                showCardDetail(selectedCard)
            } ?: run {
                if (result?.maximilesCardDetail?.size == 1) {
                    selectedCard = result.maximilesCardDetail.first()
                    showCardDetail(selectedCard)
                }
            }
        }
        cards = result?.maximilesCardDetail
    }

    /**
     * The panel is shown even for a null card, with empty texts, and the view model then receives
     * "" as the selected number.
     */
    private fun showCardDetail(card: MaximilesCardDetail?) {
        binding.apply {
            rlUsableMaxiMil.show()
            tvCardNoMasked.text = card?.cardNoMasked
            tvUsableMaxiMilAmount.text = card?.maximilesAmountStr ?: ""
            viewModel.setSelectedCardNo(card?.cardNoMasked ?: "")
            fillDefaultName()
        }
    }

    private val maximilActivity get() = activityDelegate

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMaximilTransferDetailsBinding
            .inflate(inflater)
        val view = _binding?.root
        return view
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read back from the arguments, so a fragment the system recreated selects the same card.
        arguments?.let { cardNo = it.getString("CARD_NO_KEY") }
        initHeader()
        listeners()
        // Observation starts last, because onCardsLoaded depends on cardNo already being restored
        // from the arguments above.
        observeViewModel()
    }

}
