/*
 * Shows one vertical list of the user's credit cards and accounts, each group under a header with
 * its count, and hands the tapped row back to the calling activity. onCreate must run init before
 * setupAdapter, because init binds the RecyclerView and reads the card list that buildListItems
 * consumes. setupAdapter must also come before listener, which attaches the row click handler to
 * the adapter. A row tap stores that row's model in selectedItem and enables Continue; Continue
 * puts the model in the result Intent under "selectedRecyclerItem" with RESULT_OK and closes the
 * screen. The mode flag changes only the toolbar title.
 */
package com.mirabex.parakod.maxiPara.parayukle.views;

import android.content.Context;
import android.content.Intent;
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
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentCardListForMaxiParaResponseObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Card or account selection screen for MaxiPara load money flow
 * Presents grouped list of user cards and accounts for selection
 *
 * @param <T> Serializable type parameter
 */
public class MaxiParaYukleSelectCardOrAccountActivity<T extends Serializable> extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;
    private RecyclerView recyclerView;
    private MaksimumRoundedButton continueButton;

    /**
     * Read from the "ext_1" extra in init. buildListItems calls getCreditCardList and
     * getAccountList with no null checks, so the extra and both lists must be present.
     */
    private PaymentCardListForMaxiParaResponseObj cardList;
    /**
     * Read from "ext_2" and false when that extra is absent; init uses it only to pick the toolbar
     * title.
     */
    private boolean instructMode; // true for instruct money, false for load money

    // ========== Selection State ==========
    private Serializable selectedItem;
    private final String selectedItemKey = "selectedRecyclerItem";

    // ========== Adapter ==========
    private MaxiParaYukleSelectCardOrAccountAdapter adapter;

    // ========== Lifecycle Methods ==========

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_yukle_select_card_or_account);

        readExtras();
        init();
        setupAdapter(cardList);
        listener();
    }

    // ========== Setup Methods ==========

    public static Intent createIntent(Context context){
        // The Intent carries no extras, so the card list ("ext_1") and the mode flag ("ext_2")
        // that this screen reads must be added before launching.
        return new Intent(context, MaxiParaYukleSelectCardOrAccountActivity.class);
    }

    private void init() {
        // Setup toolbar
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        if(instructMode)
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_instruct_money), "", toolbar);
        else
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_load_money), "", toolbar);

        // Setup header text
        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(R.string.str_select_card_or_account_header);

        // Setup continue button - initially disabled
        continueButton = findViewById(R.id.btnContinue);
        // Stays disabled until onItemSelected runs, so Continue is not offered before a row has
        // been chosen.
        continueButton.setEnabledCustom(false);

        // Setup recycler view with vertical layout
        recyclerView = findViewById(R.id.rv_cash_advance_card_or_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx ,RecyclerView.VERTICAL,false));

        // Get card list from intent
        cardList = (PaymentCardListForMaxiParaResponseObj)getIntent().getSerializableExtra("ext_1");
    }

    private void readExtras(){
        // Determine mode: true for instruct money, false for load money
        instructMode = getIntent().getBooleanExtra("ext_2", false);
    }

    private void listener(){
        // Handle continue button click
        continueButton.setOnClickListener(view -> onContinueClicked(view));

        // Handle item selection
        adapter.setOnItemClickListener((index, item) -> onItemSelected(index, item));
    }

    // ========== Adapter Setup ==========

    private void setupAdapter(PaymentCardListForMaxiParaResponseObj cardList) {
        // Rows are built once from the list read in init; nothing shown here rebuilds or changes
        // them later.
        adapter = new MaxiParaYukleSelectCardOrAccountAdapter(buildListItems(cardList));
        recyclerView.setAdapter(adapter);
    }

    // ========== Event Handlers ==========

    private void onContinueClicked(View view) {
        // Return selected item to calling activity
        Intent intent = new Intent().putExtra(selectedItemKey, selectedItem);
        // The putExtra(String, Serializable) overload is used because selectedItem is typed
        // Serializable, so the row model travels to the caller as a serialized extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    // ========== Helper Methods ==========

    /**
     * Build grouped list with headers for credit cards and accounts
     * (row type 0 = header, 1 = item)
     */
    private List buildListItems(PaymentCardListForMaxiParaResponseObj cardList){
        // Rows are ordered card header, cards, account header, accounts. Headers use row type 0
        // and carry their group size as the count; items use type 1 with count 0. For example, 2
        // cards and 1 account give 5 rows: header(2), card, card, header(1), account. An empty
        // group still gets its header, with count 0.
        List listItems = new ArrayList();

        // Credit cards header
        listItems.add(
                new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(0)
                        .setTitle("KRED\u0130 KARTLARIM")
                        .setCount(cardList.getCreditCardList().size())
                        .build());

        // Credit cards list
        for (CreditCardList credit : cardList.getCreditCardList()) {
            listItems.add(
                    new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(1)
                            .setCreditCard(credit)
                            .setCount(0)
                            .build());
        }

        // Accounts header
        listItems.add(
                new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(0)
                        .setTitle("HESAPLARIM")
                        .setCount(cardList.getAccountList().size())
                        .build()
        );

        // Accounts list
        for (AccountList account : cardList.getAccountList()) {
            listItems.add(
                    new ParaYukleSelectCardOrAmountRecyclerAdapterModel.BuilderSelectCard(1)
                            .setAccount(account)
                            .setCount(0)
                            .build()
            );
        }

        return listItems;
    }

    /**
     * The index is not used. Whatever model the adapter passes becomes the result, and the button
     * stays enabled from then on.
     */
    private void onItemSelected(int index, ParaYukleSelectCardOrAmountRecyclerAdapterModel itemModel) {
        selectedItem = itemModel;
        continueButton.setEnabledCustom(true);
    }
}
