/*
 * Shows a card's number and the name of the posting model it uses now, and lets the user choose a
 * new model. initViews reads the card token, card number and current model code from the launching
 * intent. loadStatement then fetches the model list (code and name) with the token and shows the
 * name that matches the current code. Tapping the selection row opens
 * KartAyarlariHOPBSelectedActivity with that list. Its result under request code 4000 fills in the
 * new model and enables continue, which passes the old and new models plus the card data to
 * KartAyarlariHOPBDegistirmeStep2Activity.
 */
package com.mirabex.parakod.cardsettings.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.KrediKartHOPBGetStatementFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

public class KartAyarlariHOPBDegistirmeActivity extends BaseWalletActivity {

    private Context context;

    private MaksimumTextView toolbarTitle;
    private MaksimumTextView headerText;
    private MaksimumTextView cardNumberText;
    private MaksimumTextView hktDayText;
    private MaksimumTextView depositDayText;

    private MaksimumRoundedButton continueButton;

    private LinearLayout selectedCodeLayout;

    private String cardToken;
    private String cardNo;
    /**
     * The current model code as text from the intent; it is compared as a number with each entry's
     * int model code.
     */
    private String postingModelCode;
    /**
     * The name of the entry whose code matches postingModelCode; stays null until the request
     * succeeds or when no entry matches.
     */
    private String statementModelName;
    private String selectedModelName;
    /**
     * The code returned by the selection screen; 0 when the result has no "selectedCode".
     */
    private int selectedModelCode;

    private KrediKartHOPBGetStatementFlow statementFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_hopb_step_1);
        // Set before initViews, whose loadStatement callbacks cast it to Activity to show error
        // messages.
        context = this;
        initViews();
        setListeners();
    }

    public void initViews() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.hopb_header), "", toolbar);
        // getExtras() is used without a check, so this screen must be started with extras; a
        // missing key just gives a null string.
        cardToken = getIntent().getExtras().getString("akilCardToken");
        cardNo = getIntent().getExtras().getString("akilCardNo");
        postingModelCode = getIntent().getExtras().getString("akil_postingModelCode");
        toolbarTitle = (MaksimumTextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setTextSize(16);
        headerText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        cardNumberText = (MaksimumTextView) findViewById(R.id.text_kredi_kart_no);
        selectedCodeLayout = (LinearLayout) findViewById(R.id.llNewSelectedManyCode);
        hktDayText = (MaksimumTextView) findViewById(R.id.edit_hkt_gun);
        depositDayText = (MaksimumTextView) findViewById(R.id.edit_mevduat_hesabi_gun);
        headerText.setText("Hesap özeti para birimi tercihinizi değiştirebilirsiniz.");
        headerText.setTextSize(14);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        cardNumberText.setText(cardNo);
        // The request is only started here; continue stays disabled until onActivityResult gets a
        // new model.
        loadStatement();
        setButtonEnabled(false);
    }

    private void loadStatement() {
        showMdialog();
        // prepareRequest gets the card token before sendRequest; the callbacks then read response
        // and errorResponse back from the same flow object.
        statementFlow = KrediKartHOPBGetStatementFlow.getInstance();
        statementFlow.prepareRequest(cardToken);
        statementFlow.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Each callback first closes the progress dialog opened by showMdialog.
                dismissMdialog();
                Utility.showErrorMessage((Activity) context, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Matching needs a non-null code and a non-empty list, and postingModelCode must
                // be numeric text for Integer.parseInt. The loop does not stop at a match, so the
                // last matching entry wins: code "2" with entries (1, A) and (2, B) gives B.
                if (postingModelCode != null && statementFlow.response.statementPostingModelCodeList != null && statementFlow.response.statementPostingModelCodeList.size() > 0) {
                    for (int i = 0; i < statementFlow.response.statementPostingModelCodeList.size(); i++) {
                        if (Integer.parseInt(postingModelCode) == statementFlow.response.statementPostingModelCodeList.get(i).getModelCode()) {
                            statementModelName = statementFlow.response.statementPostingModelCodeList.get(i).getModelName();
                        }
                    }
                }
                // Runs even when nothing matched, so the text is then set from a null name.
                hktDayText.setText(statementModelName);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError((Activity) context, statementFlow.errorResponse);
            }
        });
    }


    /**
     * Turns the continue button on with the pink background, or off and unclickable with the light
     * gray one.
     */
    public void setButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
        } else {
            continueButton.setClickable(false);
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 4000 is the request code used when the selection screen is opened; other codes and
        // cancelled results leave this screen unchanged.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // The chosen name and code come back as "selected" and "selectedCode"; the code is
                // 0 if absent.
                selectedModelName = data.getStringExtra("selected");
                selectedModelCode = data.getIntExtra("selectedCode", 0);
                depositDayText.setText(selectedModelName);
                // Continue becomes usable only after a new model has been chosen.
                setButtonEnabled(true);
            }
        }
    }


    public void setListeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Forwards both the current and the chosen model, along with the card token,
                // number and code read in initViews.
                Intent intent = new Intent(context, KartAyarlariHOPBDegistirmeStep2Activity.class);
                intent.putExtra("statementModelName", statementModelName);
                intent.putExtra("selectedModelName", selectedModelName);
                intent.putExtra("selectedModelCode", selectedModelCode);
                intent.putExtra("akilCardToken", cardToken);
                intent.putExtra("akilCardNo", cardNo);
                intent.putExtra("akil_postingModelCode", postingModelCode);
                // Plain startActivity: nothing comes back from the next step, and this screen is
                // not finished.
                startActivity(intent);
            }
        });
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                onBackPressed();
            }
        });

        selectedCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(context, KartAyarlariHOPBSelectedActivity.class);
                // Passes the response object the flow holds when the row is tapped, together with
                // the current code.
                intent.putExtra("ext_0", statementFlow.response);
                intent.putExtra("akil_postingModelCode", postingModelCode);
                // The choice comes back through onActivityResult with request code 4000.
                startActivityForResult(intent, 4000);

            }
        });
    }
}
