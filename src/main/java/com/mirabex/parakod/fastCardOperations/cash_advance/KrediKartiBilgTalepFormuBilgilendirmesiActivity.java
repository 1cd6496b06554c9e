package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mirabex.parakod.R;
import com.mirabex.parakod.contract.flows.ApproveContractFlow;
import com.mirabex.parakod.contract.flows.CreditCardContractV1Flow;
import com.mirabex.parakod.contract.model.ApproveContractReq;
import com.mirabex.parakod.contract.model.CreditCardContractV1Res;
import com.mirabex.parakod.contract.viewModel.YbCardInformationViewModel;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.network.NetworkResult;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.KKRNakitAvansVO;

/**
 * The credit card information form ("Kredi Kartı Bilgi Talep Formu") a card with the YB/Ek2 flag
 * must have approved before a cash advance: shows the form of the card ("cardToken") that
 * {@link YbCardInformationViewModel} loads, and once the customer ticks it, approves it; the
 * approval answers RESULT_OK. Leaving without approving answers RESULT_CANCELED.
 */
public class KrediKartiBilgTalepFormuBilgilendirmesiActivity extends BaseWalletActivity {

    private YbCardInformationViewModel viewModel;
    private CreditCardContractV1Res contract;
    private MaksimumTextView contentText;
    private CheckBox approveCheck;
    private MaksimumRoundedButton approveButton;

    public static Intent newIntent(Context context, KKRNakitAvansVO card) {
        return new Intent(context, KrediKartiBilgTalepFormuBilgilendirmesiActivity.class)
                .putExtra("cardToken", card.getCardToken())
                .putExtra("DisplayYBandEk2", card.isDisplayYBandEk2());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kredi_karti_bilg_talep_formu);

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Bilgi Talep Formu", "", toolbar);
        contentText = findViewById(R.id.text_bilgi_talep_formu);
        approveCheck = findViewById(R.id.checkbox_bilgi_talep_formu);
        approveButton = findViewById(R.id.btnOk);
        approveCheck.setOnCheckedChangeListener((button, checked) -> setApproveEnabled(checked && contract != null));
        approveButton.setOnClickListener(v -> approve());
        setApproveEnabled(false);

        String cardToken = getIntent().getStringExtra("cardToken");
        viewModel = new ViewModelProvider(this, new YbCardInformationViewModel.YbCardInformationViewModelFactory(
                new CreditCardContractV1Flow(), new ApproveContractFlow(), cardToken)).get(YbCardInformationViewModel.class);
        viewModel.getCardInfoResult().observe(this, this::onCardInfo);
        viewModel.getApproveResult().observe(this, this::onApproved);

        showMdialog();
        viewModel.loadCardInfo();
    }

    private void onCardInfo(NetworkResult<?> result) {
        if (result instanceof NetworkResult.Loading) return;
        dismissMdialog();
        if (result instanceof NetworkResult.Success) {
            contract = (CreditCardContractV1Res) ((NetworkResult.Success<?>) result).getResponse();
            if (contract.getContent() != null) {
                contentText.setText(HtmlCompat.fromHtml(contract.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            setApproveEnabled(approveCheck.isChecked());
        } else {
            showFailure(result);
        }
    }

    private void approve() {
        Long contractId = contract.getContractId();
        showMdialog();
        viewModel.submitApproveContract(new ApproveContractReq(contractId != null ? contractId : 0L));
    }

    private void onApproved(NetworkResult<?> result) {
        if (result instanceof NetworkResult.Loading) return;
        dismissMdialog();
        if (result instanceof NetworkResult.Success) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showFailure(result);
        }
    }

    /** A header error shows the header error; an unsuccessful answer its error, then the screen closes. */
    private void showFailure(NetworkResult<?> result) {
        if (result instanceof NetworkResult.UnAuthorized) {
            Utility.showHeaderError(ctx, ((NetworkResult.UnAuthorized<?>) result).getUnAuthorizedError());
        } else {
            Object error = ((NetworkResult.Failure<?>) result).getError();
            if (error instanceof BaseResponseObj && ((BaseResponseObj) error).getRError() != null) {
                Utility.showResponseError(ctx, ((BaseResponseObj) error).getRError(), finishRunnable);
            } else {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }
        }
    }

    private void setApproveEnabled(boolean enabled) {
        approveButton.setBackgroundResource(enabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
        approveButton.setEnabled(enabled);
    }
}
