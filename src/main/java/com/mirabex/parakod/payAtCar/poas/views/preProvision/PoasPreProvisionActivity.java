package com.mirabex.parakod.payAtCar.poas.views.preProvision;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.payAtCar.poas.flows.PoasPreProvisionAmountFlow;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;

/**
 * Changes the POAS pre-provision: the amounts offered are listed with the current one checked; the
 * chosen amount is saved and the screen closes after the success message. The page is built in
 * code: no layout for it is in the source.
 */
public class PoasPreProvisionActivity extends HostEcoBaseActivity {
    private ListView amountList;
    private ArrayList<PoasPreProvisionAmountFlow.ProvisionAmount> amounts = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, PoasPreProvisionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.str_poas_pre_provision_tool_bar);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        amountList = new ListView(this);
        amountList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        root.addView(amountList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button saveButton = new Button(this);
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(v -> save());
        root.addView(saveButton);
        setContentView(root);
        load();
    }

    private void load() {
        showMdialog();
        PoasPreProvisionAmountFlow flow = PoasPreProvisionAmountFlow.getInstance();
        flow.load(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.response.isSuccess()) {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                    return;
                }
                amounts = flow.response.Amounts != null ? flow.response.Amounts : new ArrayList<>();
                ArrayList<String> texts = new ArrayList<>();
                for (PoasPreProvisionAmountFlow.ProvisionAmount amount : amounts)
                    texts.add(amount.AmountStr != null ? amount.AmountStr : Utility.formatLiraWithSymbol(ctx, amount.Amount));
                amountList.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_single_choice, texts));
                for (int i = 0; i < amounts.size(); i++)
                    if (amounts.get(i).IsSelected) amountList.setItemChecked(i, true);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    private void save() {
        int position = amountList.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION || position >= amounts.size())
            return;
        showMdialog();
        PoasPreProvisionAmountFlow flow = PoasPreProvisionAmountFlow.getInstance();
        flow.save(amounts.get(position).Amount, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.saveResponse.isSuccess())
                    Utility.showSuccessDialog(ctx, "", getString(R.string.str_poas_pre_provision_basarili_islem), finishRunnable);
                else
                    Utility.showResponseError(ctx, flow.saveResponse.getRError(), null);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }
}
