/*
 * Confirms a change of a credit card's statement currency model and sends it to the server. The
 * card token, card number, current and newly chosen model names, the new model code and the
 * current posting model code all arrive as intent extras. They are shown on screen, and pressing
 * Continue hands them to the shared KrediKartHOPBDegistirmeFlow. Its three response callbacks
 * dismiss the progress dialog and then show either the error description or the success
 * notification. From the success notification the user is sent to the home page.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.KrediKartHOPBDegistirmeFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.KrediKartHOPBDegistirmeRes;

public class KartAyarlariHOPBDegistirmeStep2Activity extends BaseWalletActivity {
    private Toolbar toolbar;

    private MaksimumTextView titleText,headerInfoText,oldTitleText,newTitleText,cardTitleText;
    private MaksimumRoundedButton continueButton,cancelButton;
    /**
     * Filled from the launching intent's extras in initViews; selectedModelCode falls back to 0
     * when its extra is missing.
     */
    private String selectedModelName,cardToken,cardNo,statementModelName,postingModelCode;
    private int selectedModelCode;
    private Context context;
    /**
     * Assigned only when Continue is pressed; the response callbacks read its result, so each of
     * them checks it and the nested fields for null before use.
     */
    protected KrediKartHOPBDegistirmeFlow flow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_hopb_step2);
        // initViews must run before bindClickListeners, because the latter calls
        // setContinueEnabled and attaches listeners to continueButton and cancelButton, which stay
        // null until findViewById assigns them.
        initViews();
        bindClickListeners();
        context = this;

    }

    public void bindClickListeners() {

        // Continue starts enabled here, since this screen only confirms values already passed in
        // through the intent.
        setContinueEnabled(true);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // The progress dialog opens before the request, and each of the three callbacks
                // below dismisses it as its first step.
                showMdialog();
                flow = KrediKartHOPBDegistirmeFlow.getInstance();
                // prepareRequest is called before sendRequest so the request carries the card
                // token, the newly chosen model code and the card's current posting model code.
                flow.prepareRequest(cardToken,selectedModelCode,postingModelCode);
                flow.sendRequest(new WalletResponseStatusListener() {
                    @Override
                    public void Exception() {
                        dismissMdialog();
                        if(flow!=null) {
                            if (flow.result != null) {
                                if (flow.result.getRError() != null) {
                                    if (flow.result.getRError().getDescription() != null) {
                                        Utility.showErrorWithReturn(KartAyarlariHOPBDegistirmeStep2Activity.this, flow.result.getRError().getDescription());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void Success() {
                        dismissMdialog();


                        // Passed to the info dialog below rather than run directly; when run, it
                        // marks this activity's result as OK and opens the home page on tab index
                        // 3 with isLogin set to true.
                        Runnable myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK);
                                Intent intent = new Intent(KartAyarlariHOPBDegistirmeStep2Activity.this, HomePageActivity.class);
                                intent.putExtra("TabIndex", 3);
                                intent.putExtra("isLogin", true);
                                // Adding the two flags gives the same value as OR-ing them,
                                // because each is a distinct single bit; CLEAR_TOP removes the
                                // activities above an existing HomePageActivity in its task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK +
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        };

                        if (flow != null) {
                            if (flow.result != null) {
                                if (flow.result.getNotification() != null) {
                                    // A null or empty notification skips the dialog, so the
                                    // runnable is never handed over and the screen stays open
                                    // after a successful response.
                                    if (!flow.result.getNotification().equals("")) {

                                        Utility.showInfoDialog(KartAyarlariHOPBDegistirmeStep2Activity.this,getString(R.string.text_bilgi),flow.result.getNotification(),myRunnable);
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void unAuthorized() {

                        dismissMdialog();
                        if(flow!=null) {
                            if (flow.result != null) {
                                if (flow.result.getRError() != null) {
                                    if (flow.result.getRError().getDescription() != null) {
                                        Utility.showErrorWithReturn(KartAyarlariHOPBDegistirmeStep2Activity.this, flow.result.getRError().getDescription());
                                    }
                                }
                            }
                        }


                    }
                });
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // Cancel goes back without sending any request.
                onBackPressed();
            }
        });
    }

    public void initViews(){
        titleText = findViewById(R.id.toolbar_title);
        oldTitleText = findViewById(R.id.title_hkt_old);
        newTitleText = findViewById(R.id.title_hkt_new);
        cardTitleText= findViewById(R.id.title_kredi_karti);
        headerInfoText = findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);

        headerInfoText.setText(getResources().getString(R.string.hopb_hesap_ozeti_para_birimi_step_3));

        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);

        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.hopb_hesap_ozeti_para_birimi_step_1),"",toolbar);
        titleText.setTextSize(16);

        // getExtras() is dereferenced directly, so this screen must be started with extras; the
        // individual string extras may still be null, and setText then shows empty text.
        cardToken = getIntent().getExtras().getString("akilCardToken");
        selectedModelName = getIntent().getExtras().getString("selectedModelName");
        selectedModelCode = getIntent().getExtras().getInt("selectedModelCode",0);
        cardNo =  getIntent().getExtras().getString("akilCardNo");
        statementModelName =  getIntent().getExtras().getString("statementModelName");
        postingModelCode =  getIntent().getExtras().getString("akil_postingModelCode");

        oldTitleText.setText(statementModelName);
        newTitleText.setText(selectedModelName);
        cardTitleText.setText(cardNo);
    }

    /**
     * Swaps the background drawable together with the enabled and clickable state, so the button's
     * look matches whether it accepts taps.
     */
    private void setContinueEnabled(boolean b) {

        if(b) {
            continueButton.setBackgroundResource(R.drawable.rounded_tekrar_gonder_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);

        }else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_sag_ust_alt_light_grey_background);
            continueButton.setClickable(false);
        }

    }
}
