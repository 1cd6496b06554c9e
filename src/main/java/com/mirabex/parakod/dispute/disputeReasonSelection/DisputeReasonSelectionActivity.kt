/*
 * Lets the user pick a dispute reason for a card and then passes the card and that reason on to
 * transaction selection. onCreate reads the card from the intent, shows a progress dialog,
 * disables the continue button and asks the view model for reasons. The view model answers through
 * a LiveData state, which handleState turns into a list or an error dialog. Tapping a list row
 * stores that row as the selected reason and enables the button, so the click handler runs only
 * once a reason is set. For some reason codes the click handler shows a warning before or instead
 * of opening the next screen.
 */
package com.mirabex.parakod.dispute.disputeReasonSelection

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListAdapter
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityDisputeReasonSelectionBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeTransactionSelection.DisputeTransactionSelectionActivity
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility

class DisputeReasonSelectionActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityDisputeReasonSelectionBinding
    private lateinit var viewModel: DisputeReasonSelectionViewModel
    /**
     * Each pair is a reason code and its explanation text; the list starts empty and stays empty
     * if the response has no formatted list.
     */
    private var reasons: List<Pair<String, String>> = ArrayList()
    private lateinit var selectedCard: CardObjectForDispute
    /**
     * Only a list row tap sets this; reading it before then throws, so the button stays disabled
     * until a row is tapped.
     */
    private lateinit var selectedDisputeReason: Pair<String, String>


    /**
     * Both extras go out as Serializable values, the reason as the whole code-and-text pair, and
     * the card goes under the same key onCreate read it from.
     */
    private fun openTransactionSelection(){
        val intent = Intent(ctx, DisputeTransactionSelectionActivity::class.java)
        intent.putExtra("SELECTED_CARD", selectedCard)
        intent.putExtra("SELECTED_REASON", selectedDisputeReason)
        startActivity(intent)
    }
    private fun handleState(state: VMState?) {
        when (state) {
            is DisputeReasonSelectionState.SetDisputeReasons -> {
                dismissMdialog()
                // A null list leaves the previous reasons in place, so on the first load the list
                // renders empty.
                state.responseBag.formattedDisputeList?.let {
                    reasons = it
                }
                // The display callback is assigned on GeneralListModel itself, not on the instance
                // built here, so it is state shared at class level.
                GeneralListModel<Pair<String, String>>().apply {
                    items = reasons as ArrayList<Pair<String, String>>
                    // Items are shown by their reason explanation
                    GeneralListModel.globalCallback = {
                        (it as Pair<String, String>).second
                    }
                }.let {
                    binding.reasonList.adapter =
                        GeneralListAdapter(it) { _, model ->
                            selectedDisputeReason = model!!
                            // The callback's model is force-unwrapped, so a row that yields a null
                            // model throws here.
                            binding.continueButton.setEnabledCustom(true)
                        }
                }
            }
            is DisputeReasonSelectionState.RequestUnSuccess ->
                Utility.showErrorMessage(ctx, state.errorDescription, finishRunnable)

            is DisputeReasonSelectionState.RequestException ->
                Utility.showErrorMessage(ctx, "", finishRunnable)

            is DisputeReasonSelectionState.RequestUnAuthorized ->
                Utility.showHeaderError(ctx, state.headerErrorResponse)
        }
    }

    private fun setupViews() {

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.PayLeftIconText,
            "Harcama İtirazı",
            "",
            binding.toolbarLayout.toolbar
        )

        binding.descriptionLayout.descriptionText.setText(
            "" +
                "İtiraz nedeninizi seçiniz. İtirazınız, seçtiğiniz itiraz nedeni doğrultusunda değerlendirilecektir. Doğru seçim yapabilmek için, ekranı aşağıya kaydırarak İTİRAZ NEDENLERİNİN TAMAMINI OKUYUNUZ."
        )

        binding.continueButton.setOnClickListener {

            // Reasons "02" and "01" warn when the selected card is not closed
            if (selectedDisputeReason.first == "02") {
                // The warning's callback still opens transaction selection, so for this reason the
                // warning only delays the step; any other isClosed value skips the warning.
                if (selectedCard.isClosed == false)
                    Utility.showErrorMessage(
                        ctx,
                        getString(R.string.dispute_reason02_error)
                    ) {
                        openTransactionSelection()
                    }
                else
                    openTransactionSelection()

            } else if (selectedDisputeReason.first == "01") {
                // With a null callback the user stays on this screen after the warning, so the
                // next step opens only when isClosed is not false.
                if (selectedCard.isClosed == false)
                    Utility.showErrorMessage(
                        ctx,
                        getString(R.string.dispute_reason01_error),
                        null
                    )
                else openTransactionSelection()
            } else
                openTransactionSelection()


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_dispute_reason_selection)
        viewModel = ViewModelProviders.of(this).get(DisputeReasonSelectionViewModel::class.java)

        binding.setViewModel(viewModel)
        // The lifecycle owner lets LiveData values bound in the layout update the views.
        binding.lifecycleOwner = this
        setupViews()


        // The guard stops a second observer from being added to the same LiveData; the observer
        // reads the current value again instead of using its argument.
        if (!viewModel.getStateLiveData().hasObservers())
            viewModel.getStateLiveData().observe(this, Observer {
                handleState(viewModel.getStateLiveData().value)
            })

        // Casting to a non-null type throws if the intent has no CardObjectForDispute under this
        // key.
        selectedCard = intent.getSerializableExtra("SELECTED_CARD") as CardObjectForDispute

        // The dialog stays up until handleState receives the reasons.
        showMdialog()
        // Keeping the button disabled until a row is tapped means selectedDisputeReason is set
        // before any click can read it.
        binding.continueButton.setEnabledCustom(false)
        viewModel.getDisputeReasons()
    }
}
