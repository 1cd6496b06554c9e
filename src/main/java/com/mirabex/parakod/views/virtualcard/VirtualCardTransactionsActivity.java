/*
 * Lists the limit movements of one virtual card, below a header that shows the card's own details.
 * createNavigation packs the card item and the card token into a Bundle under "ext_1" and "ext_2",
 * and onCreate reads them back under the same keys. onCreate then calls initialize,
 * bindCardDetails and loadTransactions in that order. loadTransactions asks the shared flow
 * singleton for the movements of the token. On a successful reply, the recycler view gets a linear
 * layout and a VirtualCardTransactionsAdapter over the returned list. Otherwise an error is shown
 * with the base activity's finishRunnable as its follow-up.
 */
package com.mirabex.parakod.views.virtualcard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.flows.GetVirtualCardLimitTransactionsRequestFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;

public class VirtualCardTransactionsActivity extends BaseWalletActivity {

    /**
     * Card passed in as extra "ext_1"; only its display fields and mainCardNo are used here.
     */
    private CreateVirtualCardResponse.VirtualCardItemBean virtualCardItem;
    private MaksimumTextView cardNumberText;
    private MaksimumTextView expiryDateText;
    private MaksimumTextView cvvText;
    private MaksimumTextView customerLimitText;
    private MaksimumTextView cardLimitText;
    private RecyclerView transactionsRecycler;
    /**
     * Token passed in as extra "ext_2" and sent as the only key of the transactions request.
     */
    private String cardToken;
    private GetVirtualCardLimitTransactionsRequestFlow transactionsFlow;

    /**
     * Builds the launch description from the provider; the keys put here are the same ones
     * onCreate reads, so a change must be made in both places.
     */
    public static ActivityNavigation createNavigation(VirtualCardOperationNavigationDependencyProvider provider){
        Bundle parameters = new Bundle();
        parameters.putSerializable("ext_1",provider.getVirtualCardItem());
        parameters.putString("ext_2",provider.getCardToken());

        ActivityNavigation navigation = new ActivityNavigation(VirtualCardTransactionsActivity.class, parameters);
        return navigation;
    }

    /**
     * Reads virtualCardItem.mainCardNo for the toolbar subtitle, so it must run after the extras
     * are loaded.
     */
    private void initialize() {
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(toolbar2);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, "Limit Hareketleri İzlenmesi",
                getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo, toolbar2);
        ActionBarSearch.setVisibility(View.GONE);
        ActionBarFilter.setVisibility(View.GONE);
        cardNumberText = (MaksimumTextView) findViewById(R.id.textview_sanal_kart_no);
        expiryDateText = (MaksimumTextView) findViewById(R.id.textview_skt);
        cvvText = (MaksimumTextView) findViewById(R.id.textview_cvv);
        customerLimitText = (MaksimumTextView) findViewById(R.id.textview_kullanilabilir_musteri_limiti);
        cardLimitText = (MaksimumTextView) findViewById(R.id.textview_kart_limit);
        transactionsRecycler = (RecyclerView) findViewById(R.id.recycler_view_transaction);
    }

    /**
     * Fills the header from the card item; it needs the text views found in initialize.
     */
    private void bindCardDetails() {
        cardNumberText.setText(virtualCardItem.virtualCardNo);
        expiryDateText.setText(virtualCardItem.virtualCardExpireDateStringNew);
        cvvText.setText(virtualCardItem.virtualCardCvvNew);
        customerLimitText.setText(Utility.formatLiraWithSymbol(ctx, virtualCardItem.customerAvailableLimit));
        cardLimitText.setText(Utility.formatLiraString(ctx, virtualCardItem.virtualCardAvailableLimit + "".replace(",", ".")));
    }

    /**
     * Shows the progress dialog, then fetches the movements for cardToken through the shared flow
     * instance kept in transactionsFlow.
     */
    private void loadTransactions() {
        showMdialog();
        transactionsFlow = GetVirtualCardLimitTransactionsRequestFlow.getInstance();
        transactionsFlow.fetchLimitTransactions(cardToken, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Unlike the success path, this branch passes finishRunnable to the error message
                // without dismissing the progress dialog first.
                Utility.showErrorMessage(VirtualCardTransactionsActivity.this.ctx,"",VirtualCardTransactionsActivity.this.finishRunnable);
            }

            @Override
            public void Success() {
                VirtualCardTransactionsActivity.this.dismissMdialog();
                // A reply that arrives but is not successful shows the server's error description
                // instead of the list.
                if (transactionsFlow.limitTransactionsResponse.isSuccess()) {
                    // The layout manager and the adapter are set only once data arrives, so the
                    // list stays empty while loading and after any failure.
                    VirtualCardTransactionsActivity.this.transactionsRecycler.setLayoutManager(new LinearLayoutManager(VirtualCardTransactionsActivity.this.ctx));
                    VirtualCardTransactionsActivity.this.transactionsRecycler.setAdapter(new VirtualCardTransactionsAdapter(VirtualCardTransactionsActivity.this.ctx, transactionsFlow.limitTransactionsResponse.getTransactionList()));
                } else {
                    Utility.showErrorMessage(VirtualCardTransactionsActivity.this.ctx,
                            transactionsFlow.limitTransactionsResponse.getRError().getDescription(),
                            VirtualCardTransactionsActivity.this.finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(VirtualCardTransactionsActivity.this.ctx, transactionsFlow.errorResponse);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before initialize, because the toolbar subtitle needs the card item.
        setContentView(R.layout.activity_virtual_card_transactions);
        virtualCardItem = (CreateVirtualCardResponse.VirtualCardItemBean) getIntent().getSerializableExtra("ext_1");
        cardToken = getIntent().getStringExtra("ext_2");
        initialize();
        bindCardDetails();
        loadTransactions();
    }
}
