package com.mirabex.parakod.businessVirtualCard.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.businessVirtualCard.transactions.flows.BusinessVirtualCardGetTransactionsFlow
import com.mirabex.parakod.businessVirtualCard.transactions.flows.BusinessVirtualCardGetTransactionsReq
import com.mirabex.parakod.businessVirtualCard.transactions.flows.VirtualCardLimitTransaction
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * Lists the limit movements of a business virtual card, as the virtual card's own transactions
 * screen does: the card on top, the transactions of the virtual card and its main card below.
 */
class BusinessVirtualCardTransactionsActivity : BaseWalletActivity() {

    private lateinit var virtualCardItem: BusinessVirtualCardItem
    private var creditCard: CreditCardObj? = null

    companion object {
        /** The keys "ext_0" and "ext_1" must match what onCreate reads. */
        @JvmStatic
        fun createIntent(context: Context, virtualCardItem: BusinessVirtualCardItem, creditCardObj: CreditCardObj?): Intent =
            Intent(context, BusinessVirtualCardTransactionsActivity::class.java)
                .putExtra("ext_0", virtualCardItem)
                .putExtra("ext_1", creditCardObj)

        @JvmStatic
        fun createNavigation(dependencyProvider: BusinessVirtualCardOperationsNavigationProvider) =
            ActivityNavigation(
                BusinessVirtualCardTransactionsActivity::class.java,
                Bundle().apply {
                    putSerializable("ext_0", dependencyProvider.virtualCardItem)
                    putSerializable("ext_1", dependencyProvider.creditCardObj)
                }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_card_transactions)
        virtualCardItem = intent.getSerializableExtra("ext_0") as BusinessVirtualCardItem
        creditCard = intent.getSerializableExtra("ext_1") as? CreditCardObj
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_two_line_filter_search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.SearchGrayTwoLine, "Limit Hareketleri İzlenmesi",
            getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo, toolbar
        )
        ActionBarSearch.visibility = View.GONE
        ActionBarFilter.visibility = View.GONE
        findViewById<TextView>(R.id.textview_sanal_kart_no).text = virtualCardItem.virtualCardNo
        findViewById<TextView>(R.id.textview_skt).text = virtualCardItem.virtualCardExpireDateStringNew
        findViewById<TextView>(R.id.textview_cvv).text = virtualCardItem.virtualCardCvvNew
        findViewById<TextView>(R.id.textview_kullanilabilir_musteri_limiti).text =
            Utility.formatLiraWithSymbol(ctx, virtualCardItem.mainCardAvailableLimit)
        findViewById<TextView>(R.id.textview_kart_limit).text =
            Utility.formatLiraWithSymbol(ctx, virtualCardItem.virtualCardAvailableLimit)
        loadTransactions()
    }

    private fun loadTransactions() {
        showMdialog()
        val flow = BusinessVirtualCardGetTransactionsFlow()
        val req = BusinessVirtualCardGetTransactionsReq(virtualCardItem.akilCardToken, creditCard?.akil_mainCardToken.orEmpty())
        flow.fetchTransactions(req, object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                val response = flow.getResponse ?: return
                if (response.isSuccess) {
                    findViewById<RecyclerView>(R.id.recycler_view_transaction).apply {
                        layoutManager = LinearLayoutManager(ctx)
                        adapter = TransactionsAdapter(response.TransactionList)
                    }
                } else {
                    Utility.showErrorMessage(ctx, response.rError.description, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.getHeaderError())
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }
        })
    }

    private inner class TransactionsAdapter(private val items: List<VirtualCardLimitTransaction>) :
        RecyclerView.Adapter<TransactionsAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val descriptionText: TextView = view.findViewById(R.id.textview_description)
            val amountText: TextView = view.findViewById(R.id.textview_tutar)
            val dateText: TextView = view.findViewById(R.id.textview_date)
            val timeText: TextView = view.findViewById(R.id.textview_time)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.virtual_card_transactions_item_layout, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val transaction = items[position]
            holder.descriptionText.text = transaction.getTransactionDetail()
            holder.amountText.text = Utility.formatLiraWithSymbol(ctx, transaction.getTransactionAmount())
            holder.dateText.text = transaction.getTransactionDate()
            holder.timeText.visibility = View.GONE
        }
    }
}
