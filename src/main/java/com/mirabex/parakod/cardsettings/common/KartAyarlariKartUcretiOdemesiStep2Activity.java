/*
 * Fetches the fee amount and the point-based fee for one card and shows them, then forwards
 * everything to Step3 when the pay button is tapped. onCreate reads the extras and binds the views
 * in initViews, wires up the listeners, and then starts the retrieve flow with the card token. On
 * success the fee layout is revealed with the two formatted strings. The pay click reads the
 * flow's current response and starts Step3 with request code 1001, and a RESULT_OK coming back is
 * passed up to the caller before this screen closes.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.KrediKartKUORetrieveCampaignCardFeePaymentPointFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.RetrieveCampaignCardFeePaymentPointResponse;

public class KartAyarlariKartUcretiOdemesiStep2Activity extends BaseWalletActivity {

    private Context activityContext;
    private String cardToken;
    private String cardNo;
    /**
     * Kept as a field so the pay button handler can read the same flow's response after the
     * request finishes.
     */
    private KrediKartKUORetrieveCampaignCardFeePaymentPointFlow retrieveFlow;
    private MaksimumRoundedButton payButton;
    private MaksimumTextView cardFeeAmountText, pointCardFeeText;
    /**
     * Holds the menu node id passed in by the previous screen, forwarded unchanged to Step3.
     */
    private int positionList;
    private LinearLayout feeLayout;

    /**
     * When Step3 finishes with RESULT_OK under 1001, this screen passes RESULT_OK up to its own
     * caller and closes, so that caller's matching check can close as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_kuo_step2);
        activityContext = this;
        initViews();
        setupClickListeners();
        // Runs after initViews because the request needs cardToken from the extras.
        loadFeePaymentPoint();
    }

    /**
     * Shows the progress dialog, prepares the shared flow with the card token and sends it; the
     * Success callback dismisses the dialog before it reads the result.
     */
    private void loadFeePaymentPoint() {
        showMdialog();
        retrieveFlow = KrediKartKUORetrieveCampaignCardFeePaymentPointFlow.getInstance();
        retrieveFlow.prepareRequest(cardToken);
        retrieveFlow.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, retrieveFlow.errorResponse);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Success fills the fee views; failure shows the response's error with
                // finishRunnable.
                if (retrieveFlow.getResponse().isSuccess()) {
                    if (retrieveFlow.getResponse() != null) {
                        showFeeDetails(retrieveFlow.getResponse());
                    }
                } else {
                    Utility.showResponseError(ctx, retrieveFlow.getResponse().getRError(), finishRunnable);
                }
            }
        });
    }

    /**
     * The fee layout is made visible only here, after a successful response, together with the two
     * preformatted strings.
     */
    private void showFeeDetails(RetrieveCampaignCardFeePaymentPointResponse resp) {
        feeLayout.setVisibility(View.VISIBLE);
        cardFeeAmountText.setText(resp.getCardFeeAmountStr());
        pointCardFeeText.setText(resp.getPointCardFeeStr());
    }

    /**
     * Enabled state, clickability and background are always changed together so that the button's
     * look matches whether it accepts taps.
     */
    public void setButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            payButton.setEnabled(true);
            payButton.setClickable(true);
            payButton.setBackgroundResource(R.drawable.rounded_pink_background);

        } else {
            payButton.setClickable(false);
            payButton.setEnabled(false);
            payButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        }
    }

    public void setupClickListeners() {
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                onBackPressed();
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(KartAyarlariKartUcretiOdemesiStep2Activity.this.activityContext, KartAyarlariKartUcretiOdemesiStep3Activity.class);
                intent.putExtra("akilCardToken", cardToken);
                intent.putExtra("akilCardNo", cardNo);
                intent.putExtra("positionList", positionList);
                // Each value is read from retrieveFlow.getResponse() at click time, so the extras
                // reflect the most recent response that the flow holds.
                intent.putExtra("CanBePaidByKupe", retrieveFlow.getResponse().isCanBePaidByKupe());
                intent.putExtra("CardFeeAmount", retrieveFlow.getResponse().getCardFeeAmount());
                intent.putExtra("CardFeeAmountStr", retrieveFlow.getResponse().getCardFeeAmountStr());
                intent.putExtra("PointCardFee", retrieveFlow.getResponse().getPointCardFee());
                intent.putExtra("PointCardFeeStr", retrieveFlow.getResponse().getPointCardFeeStr());
                intent.putExtra("CrdFeePymtPntInstrFlag", retrieveFlow.getResponse().getCrdFeePymtPntInstrFlag());
                intent.putExtra("ErrorDescription", retrieveFlow.getResponse().getErrorDescription());
                intent.putExtra("NewCrdFeePymtPntInstrCode", retrieveFlow.getResponse().getNewCrdFeePymtPntInstrCode());
                intent.putExtra("OldCrdFeePymtPntInstrCode", retrieveFlow.getResponse().getOldCrdFeePymtPntInstrCode());
                // The same 1001 code that onActivityResult checks.
                startActivityForResult(intent, 1001);
            }
        });
    }

    public void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.str_aninda_maxi_puan_ile_odeme), "", toolbar);
        cardToken = getIntent().getExtras().getString("akilCardToken");
        cardNo = getIntent().getExtras().getString("akilCardNo");
        // Bundle.getInt returns 0 when the key is missing.
        positionList = getIntent().getExtras().getInt("positionList");

        MaksimumTextView title = (MaksimumTextView) findViewById(R.id.toolbar_title);
        title.setTextSize(16);
        title.setTextColor(ContextCompat.getColor(activityContext, R.color.wallet_dark_gray));
        cardFeeAmountText = findViewById(R.id.tvCardFeeAmountStr);
        pointCardFeeText = findViewById(R.id.tvPointCardFee);
        payButton = findViewById(R.id.btnDevam);
        feeLayout = findViewById(R.id.llKartUcretOdeme);
        // The button is enabled as soon as the views are bound.
        setButtonEnabled(true);
    }
}
