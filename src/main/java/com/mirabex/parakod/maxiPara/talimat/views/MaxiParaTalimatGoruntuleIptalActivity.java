package com.mirabex.parakod.maxiPara.talimat.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maxiPara.provider.PrepaidCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.maxiPara.talimat.Adapter.MaxiParaTalimatListAdapter;
import com.mirabex.parakod.maxiPara.talimat.data.CancelMaxiparaInstructionReq;
import com.mirabex.parakod.maxiPara.talimat.data.GetMaxiparaInstructionsReq;
import com.mirabex.parakod.maxiPara.talimat.data.GetMaxiparaInstructionsRes.Instruction;
import com.mirabex.parakod.maxiPara.talimat.flow.CancelMaxiparaInstructionFlow;
import com.mirabex.parakod.maxiPara.talimat.flow.GetMaxiparaInstructionsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

/**
 * Shows the MaxiPara card's load instructions (GetMaxiparaInstructions) and cancels the one the
 * user taps after a confirmation (CancelMaxiparaInstruction), then reloads the list. The card
 * comes as "cardToken"; without it the customer's instructions are asked for.
 */
public class MaxiParaTalimatGoruntuleIptalActivity extends BaseWalletActivity {

    private String cardToken;
    private RecyclerView instructionList;

    public static Intent createIntent(Context context) {
        return new Intent(context, MaxiParaTalimatGoruntuleIptalActivity.class);
    }

    public static ActivityNavigation createNavigation(PrepaidCardOperationNavigationDependencyProvider dependencyProvider) {
        String akilkartToken = dependencyProvider.getAkilCardToken();
        Bundle bundle = new Bundle();
        if (akilkartToken != null)
            bundle.putString("cardToken", akilkartToken);
        return new ActivityNavigation(MaxiParaTalimatGoruntuleIptalActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_talimat_goruntule_iptal);
        cardToken = getIntent().getStringExtra("cardToken");
        init();
        loadInstructions();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_instruction), "", toolbar);
        instructionList = findViewById(R.id.rvInstructionsPrefer);
        instructionList.setLayoutManager(new LinearLayoutManager(ctx));
    }

    private void loadInstructions() {
        showMdialog();
        final GetMaxiparaInstructionsFlow flow = GetMaxiparaInstructionsFlow.getInstance();
        flow.setRequest(new GetMaxiparaInstructionsReq(cardToken));
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    instructionList.setAdapter(new MaxiParaTalimatListAdapter(ctx, flow.response.instructions,
                            MaxiParaTalimatGoruntuleIptalActivity.this::onInstructionClick));
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }
        });
    }

    private void onInstructionClick(int position, Instruction instruction) {
        final CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage,
                "", getString(R.string.str_cancel_instruction_conf_desc),
                getString(R.string.text_vazgec), getString(R.string.text_onayla_buyuk), 2);
        cdc.setCancelable(false);
        cdc.firstButton.setOnClickListener(view -> cdc.dismiss());
        cdc.secondButton.setOnClickListener(view -> {
            cdc.dismiss();
            cancelInstruction(instruction);
        });
        cdc.show();
    }

    private void cancelInstruction(Instruction instruction) {
        showMdialog();
        final CancelMaxiparaInstructionFlow flow = CancelMaxiparaInstructionFlow.getInstance();
        flow.setRequest(new CancelMaxiparaInstructionReq(cardToken, instruction.instructionId));
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    loadInstructions();
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", null);
            }
        });
    }
}
