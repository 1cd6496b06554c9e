/*
 * Lets the user pick one credit card or account for the amount given in the "amount" extra and
 * hands the chosen selection value back to the caller. onCreate wires the views, then starts the
 * shared MaxiParaSelectCardOrAccountFlow singleton with that amount. On a successful response the
 * card and account lists become one list of header and row models on the RecyclerView. Tapping a
 * row with a non-empty selection value stores it and enables continue, which returns it as
 * "selectedItem" with RESULT_OK.
 */
package com.mirabex.parakod.maxiPara.views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.parayukle.adapter.MaxiParaYukleSelectCardOrAccountAdapter;
import com.mirabex.parakod.maxiPara.parayukle.data.AccountList;
import com.mirabex.parakod.maxiPara.parayukle.data.CreditCardList;
import com.mirabex.parakod.maxiPara.parayukle.data.ParaYukleSelectCardOrAmountRecyclerAdapterModel;
import com.mirabex.parakod.maxiPara.data.SelectCardOrAccountResObj;
import com.mirabex.parakod.maxiPara.flow.MaxiParaSelectCardOrAccountFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class MaxiParaSelectCardOrAccountActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;
    private SelectCardOrAccountResObj resObj;
    private MaxiParaYukleSelectCardOrAccountAdapter adapter;
    private RecyclerView recyclerView;
    private MaksimumRoundedButton continueButton;
    /**
     * amount is read once in init and passed to the flow; selectedItem stays null until a row with
     * a non-empty selection value is tapped, and later taps overwrite it.
     */
    private String amount, selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card_or_account);
        init();
        listener();
        // loadCards runs last so that amount, the recycler view and the continue button already
        // exist when the flow's callbacks use them.
        loadCards();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_maxipara_card_apply), "", toolbar);
        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(R.string.str_select_card_or_account_header);
        // The starting intent must carry extras; if getExtras() returns null this line throws
        // before any view work finishes.
        amount = getIntent().getExtras().getString("amount");
        recyclerView = findViewById(R.id.rv_cash_advance_card_or_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        // adapter is still null at this point; the list gets its real adapter from setupAdapter
        // only after the flow succeeds.
        recyclerView.setAdapter(adapter);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setEnabledCustom(false); //enabled degeri false olmali bastan
    }


    private void listener() {
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    /**
     * Flattens the response into header, cards, header, accounts. Headers carry their section size
     * as count and rows carry 0; for example 2 cards and 1 account give 5 items: header(2), card,
     * card, header(1), account.
     */
    private List buildItems(SelectCardOrAccountResObj resObj) {
        List items = new ArrayList<>();
        // view type 0 is a section header, 1 is a selectable row
        items.add(new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(0)
                .setTitle("KREDİ KARTLARIM")
                .setCount(resObj.getCreditCardList().size()).build());
        for (CreditCardList cardList : resObj.getCreditCardList()) {
            items.add(new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(1)
                    .setCreditCard(cardList).setCount(0).build());
        }
        items.add(new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(0).setTitle("HESAPLARIM")
                .setCount(resObj.getAccountList().size()).build());
        for (AccountList accountList : resObj.getAccountList()) {
            items.add(new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(1)
                    .setAccount(accountList).setCount(0).build());
        }
        return items;
    }

    private void setupAdapter(SelectCardOrAccountResObj resObj) {
        // Each rebuild replaces the adapter, and its tap callback routes every row tap to
        // onItemSelected.
        adapter = new MaxiParaYukleSelectCardOrAccountAdapter(buildItems(resObj), (position, model) -> {
            onItemSelected(position, model);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * A model may hold a card, an account or neither. Rows with an empty selection value change
     * neither selectedItem nor the button, so continue enables only after a usable row. Any tap on
     * a model without a card also switches the header text to the account prompt.
     */
    private void onItemSelected(int position, ParaYukleSelectCardOrAmountRecyclerAdapterModel model) {
        if (model.creditCardList != null) {
            if (!model.creditCardList.getSelectionValue().equals("")) {
                selectedItem = model.creditCardList.getSelectionValue();
                continueButton.setEnabledCustom(true);
            }
        } else {
            headerInfoText.setText(R.string.str_select_account_header);
        }
        if (model.accountList != null) {
            if (!model.accountList.getSelectionValue().equals("")) {
                selectedItem = model.accountList.getSelectionValue();
                continueButton.setEnabledCustom(true);
            }
        }

    }


    private void onContinueClicked(View view) {
        // The result is the same intent that started the screen, so its original extras such as
        // amount go back alongside "selectedItem".
        getIntent().putExtra("selectedItem", selectedItem);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private void loadCards() {
        showMdialog();
        MaxiParaSelectCardOrAccountFlow flow = MaxiParaSelectCardOrAccountFlow.getInstance();
        flow.setAmount(amount);
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Every callback dismisses the progress dialog first, so it never stays open after
                // the flow reports back.
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // On a response that reports failure only its error is shown, and the list keeps
                // no items because no adapter is built.
                if (flow.response.isSuccess()) {
                    resObj = flow.response;
                    setupAdapter(resObj);
                } else {

                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);

            }
        });
    }
}
