/*
 * Lets the user pick one of their business cards and create a business virtual card from it.
 * onCreate binds the layout, sets up the toolbar, disables the confirm button and then loads the
 * cards; the adapter's row callback stores the selection and enables the button. Confirming opens
 * a dialog showing the masked last digits. Accepting calls the create flow, and on success a
 * message leads to the summary screen with the new card's token and the main card's token. After a
 * card is created, back returns RESULT_OK.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.CreateBusinessVirtualCardFlow
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.CreateBusinessVirtualCardReq
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.CreateBusinessVirtualCardRes
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.GetUserBusinessCardsFlow
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.MCardItemMerged
import com.mirabex.parakod.businessVirtualCard.createVirtualSummary.CreateBusinessVirtualCardSummaryActivity
import com.mirabex.parakod.databinding.ActivityBusinessCardSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

class CreateBusinessVirtualCardSelectionActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityBusinessCardSelectionBinding
    private var cards = listOf<MCardItemMerged>()
    private var selectedCard: MCardItemMerged? = null
    private lateinit var creditCardObj: CreditCardObj

    private fun createAdapter(): BusinessCardSelectionAdapter {
        // The adapter starts with no selection, so no row is checked at first. The method
        // reference acts as the row click listener and keeps the activity's selectedCard in step
        // with the adapter.
        return BusinessCardSelectionAdapter(null, cards, this::onCardSelected)
    }

    private fun onCardSelected(index: Int, item: MCardItemMerged) {
        selectedCard = item
        updateConfirmButton()
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onConfirmClicked(ev: View) {
        selectedCard?.let {
            // Does nothing while no card is selected. For card number 1234567812345678 the text
            // ends with "**** **** **** 5678". Only the confirm choice runs confirmCreateCard.
            Utility.showTwoButtonDialogWithTexts(
                ctx,
                getString(R.string.create_virtual_card),
                getString(R.string.businessVirtualCard_pop_up_text) + "\n **** **** **** " + it.cardNo.substring(
                    it.cardNo.length - 4,
                    it.cardNo.length
                ),
                getString(R.string.text_onayla_buyuk),
                getString(R.string.text_vazgec_buyuk),
                0,
                { confirmCreateCard() }, null
            )
        }
    }

    private fun confirmCreateCard() {
        // Relies on this being reached only from the confirm dialog, which opens only when
        // selectedCard is non-null.
        createBusinessVirtualCard(selectedCard!!.akilCardToken)
    }

    /**
     * Set only after a successful creation; onBackPressed reads it to choose the result.
     */
    private var cardCreated = false
    private fun createBusinessVirtualCard(akilCardToken: String) {
        showMdialog()
        val req = CreateBusinessVirtualCardReq(akilCardToken)
        val flow = CreateBusinessVirtualCardFlow()
        flow.createCard(req, object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // Success means the call finished. The response's isSuccess decides between the
                // success dialog and the server error description. A null response shows nothing
                // beyond dismissing the progress dialog.
                flow.response?.let {
                    if (it.isSuccess) {
                        cardCreated = true
                        Utility.showDialogFromResources(
                            ctx,
                            R.string.create_virtual_card_success,
                            R.string.create_virtual_card_success_desc
                        ) { showCreatedCard(it) }
                    } else {
                        Utility.showErrorMessage(ctx, it.rError.description, null)
                    }
                }
            }

            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(ctx, flow.errorResponse)
            }

            private fun showCreatedCard(it: CreateBusinessVirtualCardRes) {
                // The summary screen gets the new virtual card's token and, as the main token, the
                // token of the card picked here.
                creditCardObj = CreditCardObj()
                creditCardObj.akil_cardToken = it.virtualCardItem.akilCardToken
                creditCardObj.akil_mainCardToken = selectedCard!!.akilCardToken

                startActivity(
                    CreateBusinessVirtualCardSummaryActivity.createIntent(
                        ctx, it.virtualCardItem, creditCardObj, true
                    )
                )
            }

        })
    }

    private fun loadUserCards() {
        // The content stays hidden until a non-empty card list arrives, so the user never sees an
        // empty list.
        hideRoot()
        showMdialog()
        val flow = GetUserBusinessCardsFlow()
        flow.fetchBusinessCards(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                flow.response?.let {
                    if (it.isSuccess) {
                        cards = it.businessCards
                        if (cards.isEmpty()) {
                            // With no cards the error dialog gets finishRunnable as its dismissal
                            // action instead of showing an empty list.
                            Utility.showErrorMessage(
                                ctx, getString(R.string.virtual_card_not_founded),
                                finishRunnable
                            )
                            return
                        }

                        showRoot()
                        // Built after cards is assigned, because createAdapter reads the cards
                        // field when it is called.
                        binding.d.adapter = createAdapter()
                    } else {
                        Utility.showErrorMessage(
                            ctx, flow.response?.rError?.description,
                            finishRunnable
                        )
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(
                    ctx, getString(R.string.error_desc),
                    finishRunnable
                )
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }

        })
    }

    private fun updateConfirmButton() {
        // The confirm button is enabled exactly when a card is selected.
        binding.a.setEnabledCustom(selectedCard != null)
    }

    private fun init() {
        setSupportActionBar(binding.e.d)
        this.setToolBar(
            LoginStatusEnum.PayLeftIconText,
            getString(R.string.expense_create_bussiness_virtual_card),
            "", binding.e.d
        )

        // Starts disabled because no card is selected before the user taps a row.
        binding.a.setEnabledCustom(false)
    }

    private fun listeners() {
        ActionBarBackButton.setOnClickListener { v -> onBackClicked(v) }
        binding.a.setOnClickListener { ev -> onConfirmClicked(ev) }
    }

    override fun onBackPressed() {
        // After creation, back reports RESULT_OK and finishes instead of using the default back
        // behaviour.
        if (cardCreated) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_business_card_selection
        )
        // The binding must exist before init and listeners use its views. Loading runs last, once
        // the button state and click handlers are in place.
        init()
        listeners()
        loadUserCards()
    }
}
