/*
 * Lists the firms that accept QR payment. onCreate logs an analytics event and sets up the
 * toolbar, then loadFirms runs GetQRFirmsFlow with a progress dialog shown and the root hidden. On
 * success each firm is marked with setItem(true), added to firms and shown through
 * QRCodeInformationRecyclerViewAdapter. A failed response or an exception shows an error with
 * finishRunnable as the follow-up action.
 */
package com.mirabex.parakod.views.payqr;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetQRFirmsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.QRCodeInformationResponseObj;

import java.util.ArrayList;

public class QRCodeInformationActivity extends BaseWalletActivity {

    private QRCodeInformationRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Raw list that is handed to the adapter by reference, so the adapter shows these same
     * objects.
     */
    private ArrayList firms = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_information);
        AnalyticsService.logEvent("M8A_\u00d6demeler_Karekod_\u0130\u015flemleri_Se\u00e7im");

        init();
        loadFirms();
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        super.setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_qr_odeme), "", toolbar);

        // The step text view may be absent, hence the null check before hiding it.
        if (super.ActionBarStepTextView != null) {
            super.ActionBarStepTextView.setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recyclerview_allitem);
    }

    private void loadFirms() {
        showMdialog();
        hideRoot();

        final GetQRFirmsFlow flow = GetQRFirmsFlow.getInstance();
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                showRoot();

                // flow.response.isSuccess() separates a server-side failure, shown with its
                // rError, from a transport success.
                if(flow.response.isSuccess()){

                    for(int i=0;i<flow.response.getLFirms().size();i++){
                        ((QRCodeInformationResponseObj.LFirmsBean) flow.response.getLFirms().get(i)).setItem(true);
                        firms.add((QRCodeInformationResponseObj.LFirmsBean) flow.response.getLFirms().get(i));
                    }

                    // The row listener is non-null but empty, so a tap only makes the adapter
                    // refresh its rows.
                    adapter = new QRCodeInformationRecyclerViewAdapter(getApplicationContext(), firms, (pos,firm) -> {
                    });
                    recyclerView.setAdapter(adapter);

                }else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }

            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }
}
