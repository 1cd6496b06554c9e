/*
 * Lets the user pick the card money will be drawn from. The card list and a foreign-balance flag
 * arrive as intent extras, and each card becomes a labelled row under a per-type header. Tapping a
 * row returns that card to the caller as an activity result and closes the screen; an empty list
 * shows an error instead. Callers build the launch intent with createIntent so the extra keys
 * match onCreate.
 */
package com.mirabex.parakod.sendMoney.kkpt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebitKartBasvuruHesapSecBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect.CardObjWithHeader
import com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect.CardSelectionWithHeaderAdapter
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.KKPTCardModel

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class KarttanKartaParaTransferiKartSecActivityV2 : BaseWalletActivity() {

    private val binding: ActivityDebitKartBasvuruHesapSecBinding by contentView(R.layout.activity_debit_kart_basvuru_hesap_sec)
    /**
     * Filled once in onCreate from the ext_0 extra; adapter row positions index straight into this
     * list.
     */
    private lateinit var cardList: ArrayList<KKPTCardModel>

    /**
     * When true, debit and prepaid cards that hold USD or EUR balances list them under the TL
     * balance.
     */
    private var showForeignLimit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read and cast without checks, so the activity expects the intent built
        // by createIntent.
        cardList = intent.getSerializableExtra("ext_0") as java.util.ArrayList<KKPTCardModel>
        showForeignLimit = intent.getSerializableExtra("ext_2") as Boolean
        initial()
    }

    private fun initial() {
        binding.infoLayout.apply {
            infoText.text = getString(R.string.text_kkpt_card_selection_info)}
        val toolbar: Toolbar = findViewById(R.id.toolbar_kkpt)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, "Paranın Çekileceği Kart", "", toolbar)

        if (cardList.isNotEmpty()) {

            // The header is shown only on the first card of each card type
            var headerOrdinal = mutableListOf<Int>()
            val items: ArrayList<CardObjWithHeader> = cardList.map {
                val showHeader = !headerOrdinal.contains(it.cardTypeMenu.CardType)
                // Cards with cardDci D or P are labelled with their balance, and any other value
                // gets the K.LİMİT line. Every label starts with the product name and the last
                // nine characters of cardNo.
                val item = if(it.cardDci=="D"  || it.cardDci=="P"){
                    // The multi-currency label needs both the flag and at least one foreign
                    // balance; a card with only USD shows the TL line, then the USD line, and no
                    // EURO line.
                    val title= if(showForeignLimit
                        && (it.hasCashAvailableLimitUSD || it.hasCashAvailableLimitEUR)) {

                        "${it.productName}, ${it.cardNo.substring(it.cardNo.length - 9)}" +
                                "\nBAKİYE TL: ${it.cashAvailableLimit}" +
                                "${if (it.hasCashAvailableLimitUSD) "\nBAKİYE USD: ${it.cashAvailableLimitUSD}" else ""}"+
                                "${if (it.hasCashAvailableLimitEUR) "\nBAKİYE EURO: ${it.cashAvailableLimitEUR}" else ""}"

                    }else "${it.productName}, ${it.cardNo.substring(it.cardNo.length - 9)}" +
                            "\nBAKİYE: ${it.cashAvailableLimit}"

                    CardObjWithHeader(
                        cardNo = title, cardToken = it.cardToken, cardDci = it.cardDci,
                        headerText = it.cardTypeMenu.Title,isShow = showHeader, cardObj =  it)
                }else CardObjWithHeader(
                    cardNo = "${it.productName}, ${it.cardNo.substring(it.cardNo.length - 9)}" +
                            "\nK.LİMİT: ${it.cashAvailableLimit}",
                    cardToken = it.cardToken, cardDci = it.cardDci,
                    headerText = it.cardTypeMenu.Title,isShow = showHeader, cardObj =  it)

                headerOrdinal.add(it.cardTypeMenu.CardType)
                item
            }.toCollection(ArrayList())


            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(ctx)
                // Because items is mapped one-to-one from cardList in the same order, the clicked
                // position i picks the same card from cardList.
                adapter = CardSelectionWithHeaderAdapter(items, RowClickListener { i, _ ->
                    val intent = Intent()
                    // The extra named EXTRA_ACCOUNT_INDEX carries the whole KKPTCardModel, not a
                    // number.
                    intent.putExtra("EXTRA_ACCOUNT_INDEX", cardList[i])
                    this@KarttanKartaParaTransferiKartSecActivityV2.setResult(Activity.RESULT_OK, intent)
                    this@KarttanKartaParaTransferiKartSecActivityV2.finish()
                })
            }
        } else {
            Utility.showErrorMessage(ctx, "Kart bulunamadı.", finishRunnable)
        }

    }

    companion object {

        @JvmStatic
        fun createIntent(

            context: Context,
            cardList: ArrayList<KKPTCardModel>,
            showYabanciCardLimits:Boolean,
        ): Intent {
            // Keys ext_0 and ext_2 must stay in step with the reads in onCreate.
            val intent = Intent(context, KarttanKartaParaTransferiKartSecActivityV2::class.java)
                .putExtra("ext_0", cardList).putExtra("ext_2", showYabanciCardLimits)
            return intent
        }
    }
}
