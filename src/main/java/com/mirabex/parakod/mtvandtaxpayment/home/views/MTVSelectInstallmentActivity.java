/*
 * Shows a list of debt entries passed in by the launching screen and returns the one the user
 * picks. onCreate reads the list from the "debtInfoList" extra before init, because init builds
 * the adapter from it. The Continue button starts disabled and is enabled by selectItem, which
 * stores the entry at the given position. A Continue click puts that entry in the result intent
 * under "selectedInstallmentItem", sets RESULT_OK and closes the screen.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.adapter.MTVSelectInstallmentRecyclerAdapter;
import com.mirabex.parakod.walletObjects.DebtInfoList;

import java.util.ArrayList;

public class MTVSelectInstallmentActivity extends BaseWalletActivity {
    /**
     * Raw list read from the "debtInfoList" extra; if the extra is absent, getSerializableExtra
     * returns null and the adapter is built with null.
     */
    public ArrayList debtInfoList;
    /**
     * Null until selectItem runs; each later call replaces it.
     */
    public DebtInfoList selectedDebtInfo;
    private RecyclerView recyclerView;
    private MaksimumRoundedButton continueButton;


    private void init() {
        Toolbar toolbarContainer = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarContainer);
        setToolBar(LoginStatusEnum.NonLogin, "Ödenecek Taksit Seçimi", "", toolbarContainer);
        continueButton = findViewById(R.id.btnContinue);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        MTVSelectInstallmentRecyclerAdapter adapter = new MTVSelectInstallmentRecyclerAdapter(MTVSelectInstallmentActivity.this, debtInfoList);
        recyclerView.setAdapter(adapter);

        // Disabled here so that nothing can be returned until selectItem has stored an entry.
        continueButton.setEnabledCustom(false);
    }

    private void initListeners() {

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics SDK before the result is built.
                AppConnectInternal.collectButtonClickEvent(v);
                Intent dataIntent = new Intent();
                dataIntent.putExtra("selectedInstallmentItem", selectedDebtInfo);
                setResult(RESULT_OK, dataIntent);
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtv_tax_installment_activity);
        // Must run before init(), which hands this list to the adapter.
        debtInfoList = (ArrayList) getIntent().getSerializableExtra("debtInfoList");

        init();
        initListeners();
    }

    /**
     * period is a plain list index: 0 picks the first entry, and an index outside the list throws
     * IndexOutOfBoundsException before the button is enabled.
     */
    public void selectItem(int period) {
        selectedDebtInfo = (DebtInfoList) debtInfoList.get(period);
        continueButton.setEnabledCustom(true);
    }

}
