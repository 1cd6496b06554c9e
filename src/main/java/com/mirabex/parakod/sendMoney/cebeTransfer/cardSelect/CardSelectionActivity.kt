/*
 * Lets the user pick a card for a money transfer and hands it back to the caller. createIntent
 * stores the transfer type under "ext_0", and onCreate reads it in init. loadCards then asks the
 * shared GetKKTPCardsFlow for that type's cards and turns each one into a CardObjWithHeader row
 * for CardSelectionWithHeaderAdapter. Tapping a row sets RESULT_OK with that row under "ext_1" and
 * finishes, so callers start this activity for a result.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.ActivityCebeTransferSelectCardBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.GetKKTPCardsFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.MoneyTransferType
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest

class CardSelectionActivity : BaseWalletActivity() {

    private val binding by contentView<ActivityCebeTransferSelectCardBinding>(R.layout.activity_cebe_transfer_select_card)

    /**
     * Set only in init from the "ext_0" extra; loadCards reads it, so reading it before init
     * throws.
     */
    lateinit var moneyTransferType: MoneyTransferType

    companion object {

        /**
         * The "ext_0" key must match the one init reads back.
         */
        fun createIntent(context: Context, moneyTransferType: MoneyTransferType): Intent =
            Intent(context, CardSelectionActivity::class.java)
            .putExtra("ext_0", moneyTransferType)

    }

    fun init() {
        val toolbar: Toolbar = findViewById(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.cebe_transfer_select_card), "", toolbar)

        findViewById<MaksimumTextView>(R.id.headerInfoText).text = getString(R.string.cebe_transfer_select_card_header)

        moneyTransferType = intent.getSerializableExtra("ext_0") as MoneyTransferType
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init has to run before loadCards, which needs moneyTransferType to build the request.
        init()

        loadCards()

        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun loadCards() {

        showMdialog()
        // The flow is a shared instance: the transfer type set here, and the response and header
        // read in the callbacks below, all live on it.
        val cardsFlow = GetKKTPCardsFlow.getInstance()
        cardsFlow.setTransferType(moneyTransferType)

        val request = RetrieveMoneyTransferCardListRequest()
        request.setMoneyTransferType(moneyTransferType.id)
        cardsFlow.getCards(
            request,
            object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
                }

                override fun Success() {
                    // Closes the progress dialog opened at the start of loadCards.
                    dismissMdialog()
                    if (cardsFlow.response.isSuccess) {
                        // With an empty list no adapter is attached, so the list stays blank.
                        if (cardsFlow.response.CardList.size > 0) {
                            val items = ArrayList<CardObjWithHeader>()
                            // A header is shown only for the first card of each card type
                            val shownCardTypes = ArrayList<Int>()
                            cardsFlow.response.CardList.forEach {
                                val pName = it.productName
                                // Keeps only the last 9 characters, e.g. "1234567890123456"
                                // (length 16) gives substring(7) = "890123456".
                                val cardNo = it.cardNo.substring(it.cardNo.length - 9)
                                // Credit cards get the limit label and all other cards the balance
                                // label, placed before cashAvailableLimit on the second line.
                                val showLimit = if (it.isCreditCard) "K.L\u0130M\u0130T: " else "BAK\u0130YE: "
                                val cardText = "$pName, $cardNo\n$showLimit${it.cashAvailableLimit}"
                                // The check is against every type seen so far, so a type that
                                // shows up again after another type's cards gets no second header.
                                val isShow = !shownCardTypes.contains(it.cardTypeMenu.CardType)
                                items.add(CardObjWithHeader(cardText, it.cardToken, it.cardDci, it.cardTypeMenu.Title, isShow, it))
                                shownCardTypes.add(it.cardTypeMenu.CardType)
                            }
                            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
                            // The row index is ignored; the whole row goes back as the result,
                            // which works because CardObjWithHeader is Serializable.
                            binding.recyclerView.adapter = CardSelectionWithHeaderAdapter(items, RowClickListener{ i, st ->
                                setResult(RESULT_OK,
                                    Intent().putExtra("ext_1", st)
                                )
                                finish()
                            })

                        }
                    }
                    else{
                        // A failed response shows the server's error, and no list is built.
                        Utility.showResponseError(ctx, cardsFlow.response.rError, null)
                    }
                }

                override fun unAuthorized() {
                    // Shows the error carried in the flow's response header.
                    Utility.showHeaderError(ctx, cardsFlow.header)
                }

            })
    }
}
