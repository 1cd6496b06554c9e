package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.CreditCardStatementInstallmentFlow;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentConfirmActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Statement installment ("Borç Taksitlendirme"), first step: the statement amount of the card and
 * one choice row per installment count offered (CreditCardStatementInstallmentEntry); the chosen
 * count's summary (CreditCardStatementInstallmentSummary) opens the confirm screen. The card comes
 * from the launching screen under "ext_1".
 */
public class ActivityCreditCardStatementInstallmentMainSelection extends BaseWalletActivity {

    public interface NavigationDependencyProvider {
        CreditCardObj getCreditCard();
    }

    private CreditCardObj card;
    private final CreditCardStatementInstallmentFlow flow = new CreditCardStatementInstallmentFlow();
    private ListView optionList;
    private MaksimumRoundedButton confirmButton;
    private MaksimumTextView headerInfoText;
    private List<Integer> installmentCounts = new ArrayList<>();

    public static Intent newIntent(Context context, CreditCardObj card) {
        return new Intent(context, ActivityCreditCardStatementInstallmentMainSelection.class).putExtra("ext_1", card);
    }

    /** The same extra as newIntent. */
    public static ActivityNavigation createNavigation(NavigationDependencyProvider dependencyProvider) {
        Bundle extras = new Bundle();
        extras.putSerializable("ext_1", dependencyProvider.getCreditCard());
        return new ActivityNavigation(ActivityCreditCardStatementInstallmentMainSelection.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borc_taksitlendirme_main);
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_borc_taksitlendirme), "", toolbar);
        ActionBarBackButton.setOnClickListener(v -> onBackPressed());
        headerInfoText = findViewById(R.id.headerInfoText);

        optionList = findViewById(R.id.list);
        optionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        optionList.setOnItemClickListener((parent, view, position, id) -> confirmButton.setEnabled(true));
        confirmButton = findViewById(R.id.button_onayla);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(v -> loadSummary());

        loadOptions();
    }

    private void loadOptions() {
        showMdialog();
        flow.getEntry(card, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.entryResponse.isSuccess()) {
                    Utility.showResponseError(ctx, flow.entryResponse.getRError(), finishRunnable);
                    return;
                }
                if (flow.entryResponse.data == null || flow.entryResponse.data.InstallmentCounts == null) {
                    Exception();
                    return;
                }
                installmentCounts = flow.entryResponse.data.InstallmentCounts;
                headerInfoText.setText(Utility.formatAmount(flow.entryResponse.data.Amount));
                List<String> rows = new ArrayList<>();
                for (Integer count : installmentCounts) {
                    rows.add(count + " AY");
                }
                optionList.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_single_choice, rows));
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.text_teknik_neden_hata), finishRunnable);
            }
        });
    }

    private void loadSummary() {
        int position = optionList.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION || position >= installmentCounts.size())
            return;
        int month = installmentCounts.get(position);
        showMdialog();
        flow.getSummary(card, month, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.summaryResponse.isSuccess()) {
                    startActivity(CreditCardStatementInstallmentConfirmActivity.createIntent(ctx, flow.summaryResponse, month, flow.entryResponse.data.Amount, card));
                } else {
                    Utility.showResponseError(ctx, flow.summaryResponse.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.text_teknik_neden_hata), null);
            }
        });
    }
}
