/*
 * Lists the card application options and sends each tap to its application screen. setupViews
 * picks the header text and which options show, based on device registration, the static customer
 * age and the feature flags in ApplicationConstants. bindClickListeners then wires each option,
 * reading the is_other_activation preference at tap time so that other-bank customers go to the
 * card type screen instead. Screens started with request code 1 lead back home when they finish
 * with RESULT_OK, and leaving with a FROM extra of 99 opens the home page on tab 2.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.leftMenu.SlidingMenuFragment;
import com.mirabex.parakod.maxiPara.views.MaxiParaCardApplicationActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;

public class KartBasvurDebitMaxiparaActivity extends BaseWalletActivity {
    private Context context;
    private MaksimumTextView headerInfoText;
    private LinearLayout debitCardLayout;
    private LinearLayout cardLayout;
    private LinearLayout supplementaryCardLayout;
    private LinearLayout maxiParaCardLayout;
    private LinearLayout sportsCardLayout;


    private void setSomeFlag(boolean leftAligned) {
    }

    /**
     * The toolbar back button calls this, so it gets the same FROM handling as the system back
     * key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by both the credit card and sports card launches, so either one
        // ending with RESULT_OK opens the home page; any other result leaves this screen as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startActivity(AndroidExtensionsKt.createHomeIntent(ctx));
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes this screen. The home page is then started only when the
        // caller put FROM 99, since a missing extra reads as 0.
        super.onBackPressed();
        if (getIntent() != null && getIntent().getIntExtra("FROM", 0) == 99) {
            startActivity(HomePageActivity.createIntent(ctx, 2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aninda_kart);
        // setupViews must run before bindClickListeners, which uses the layouts it finds. context
        // is assigned afterwards, which works because the listeners read it only when tapped.
        setupViews();
        bindClickListeners();
        context = this;
    }


    public void bindClickListeners() {
        debitCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The preference is read on each tap, so a change made after this screen opened
                // still takes effect.
                boolean isOtherBankCustomer = PreferenceConnector.readBoolean(context, "is_other_activation", false);

                Utility.trackEventWithItems(ApplicationConstants.debitCardApplyEvent);

                // Other-bank customers go to KartBasvurKartTuruActivity from the debit, credit and
                // supplementary options alike; only other customers reach each option's own
                // screen.
                if (isOtherBankCustomer) {
                    Intent myIntent = new Intent(context, KartBasvurKartTuruActivity.class);
                    myIntent.putExtra("IsOtherBankCustomer", isOtherBankCustomer);
                    myIntent.putExtra("NoCard", false);
                    startActivity(myIntent);
                } else {
                    Intent myIntent = new Intent(context, KartBasvurDebitKartActivity.class);
                    myIntent.putExtra("IsOtherBankCustomer", isOtherBankCustomer);
                    myIntent.putExtra("NoCard", false);
                    startActivity(myIntent);
                }
            }
        });


        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                boolean isOtherBankCustomer = PreferenceConnector.readBoolean(context, "is_other_activation", false);
                if (isOtherBankCustomer) {
                    Intent myIntent = new Intent(context, KartBasvurKartTuruActivity.class);
                    myIntent.putExtra("IsOtherBankCustomer", isOtherBankCustomer);
                    myIntent.putExtra("NoCard", false);
                    startActivity(myIntent);
                } else {
                    // Started for a result with request code 1, so a successful card selection
                    // returns through onActivityResult and goes home.
                    startActivityForResult(CCCardSelectionActivity.Companion.createIntent(context), 1);
                }

            }
        });

        supplementaryCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                boolean isOtherBankCustomer = PreferenceConnector.readBoolean(context, "is_other_activation", false);
                if (isOtherBankCustomer) {
                    Intent myIntent = new Intent(context, KartBasvurKartTuruActivity.class);
                    myIntent.putExtra("IsOtherBankCustomer", isOtherBankCustomer);
                    myIntent.putExtra("NoCard", false);
                    startActivity(myIntent);
                } else {
                    Intent myIntent = new Intent(context, KartBasvurEkKartEkleActivity.class);
                    myIntent.putExtra("IsOtherBankCustomer", isOtherBankCustomer);
                    myIntent.putExtra("NoCard", false);
                    startActivity(myIntent);
                }
            }
        });


        // The MaxiPara and sports options do not read the is_other_activation preference.
        maxiParaCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(context, MaxiParaCardApplicationActivity.class);
                startActivity(intent);
            }
        });

        sportsCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(context, CCCardSelectionActivity.class);
                // Opens the same selection screen as the credit option, marked as a sports card
                // application and also using request code 1.
                intent.putExtra("isSportsCardApplication", true);
                startActivityForResult(intent, 1);
            }
        });

        ActionBarBackButton.setOnClickListener(v -> {
            onBackClicked(v);
        });
    }

    public void setupViews() {

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.PayLeftIconText, getResources().getString(R.string.isbank_kart_basvur), "", toolbar);

        ActionBarTitleTextView.setTextSize(16f);
        headerInfoText = (MaksimumTextView) findViewById(R.id.headerInfoText);



        // A registered device gets the full option list in the header, with Ön Ödemeli Kart added
        // when MaxiPara applying is enabled. Otherwise customers over 17 get the credit card text
        // and younger ones the prepaid text. SlidingMenuFragment.customerInfo must already be set,
        // since its getAge() is read here and below.
        if (DeviceMatchingUtil.isDeviceRegistered(this)) {
            if (ApplicationConstants.isMaxiParaApplyEnable) {
                headerInfoText.setText("Örnek Finans Kartına Başvur menüsünden Kredi Kartı, Ek Kart, Ön Ödemeli Kart, Bankamatik Kart başvurusunda bulunabilirsiniz.");
            } else {
                headerInfoText.setText("Örnek Finans Kartına Başvur menüsünden Kredi Kartı, Ek Kart, Bankamatik Kart başvurusunda bulunabilirsiniz.");
            }

        } else if (SlidingMenuFragment.customerInfo.getAge() > 17) {
            headerInfoText.setText("Örnek Finans Kartına Başvur menüsünden Kredi Kartına başvurabilirsiniz.");
        } else {
            headerInfoText.setText("Örnek Finans Kartına Başvur menüsünden Ön Ödemeli Kart başvurusunda bulunabilirsiniz.");
        }


        debitCardLayout = findViewById(R.id.linear_debitkart_basvuru);
        cardLayout = findViewById(R.id.linear_kart_basvuru);
        supplementaryCardLayout = findViewById(R.id.linear_ekkart_basvuru);
        maxiParaCardLayout = findViewById(R.id.linear_maxiparakart_basvuru);
        sportsCardLayout = findViewById(R.id.linear_spor_kart_basvuru);

        // Under 18, four options are hidden and maxiParaCardLayout keeps whatever visibility the
        // layout defines. From 18 upward, each option follows its flag in ApplicationConstants.
        if (SlidingMenuFragment.customerInfo.getAge() < 18) {
            debitCardLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            supplementaryCardLayout.setVisibility(View.GONE);
            sportsCardLayout.setVisibility(View.GONE);
        } else {
            Utility.setVisible(sportsCardLayout, ApplicationConstants.isSportsCardEnabled);
            Utility.setVisible(cardLayout, ApplicationConstants.isCreditCardEnable);
            Utility.setVisible(supplementaryCardLayout, ApplicationConstants.isCreditAddedCardEnable);
            Utility.setVisible(debitCardLayout, ApplicationConstants.isDebitCardEnable);
            Utility.setVisible(maxiParaCardLayout, ApplicationConstants.isMaxiParaApplyEnable);
        }

        // These rules run after the age rules, so an unregistered device hides the debit and
        // supplementary options even when their flags are on. For example, an unregistered
        // 25-year-old with all flags on sees only the credit, MaxiPara and sports options, under
        // the credit card header.
        if (!DeviceMatchingUtil.isDeviceRegistered(this)) {
            debitCardLayout.setVisibility(View.GONE);
            supplementaryCardLayout.setVisibility(View.GONE);
        }
        setSomeFlag(true);
    }

    /**
     * Logs an analytics event each time an intent is built and copies the is_other_activation
     * preference into the IsOtherBankCustomer extra; this screen itself reads the preference, not
     * that extra.
     */
    public static Intent createIntent(Context context) {
        AnalyticsService.logEvent("M7_Ödemeler_Anında_Kart_Oluştur_görseli");
        Intent intent = new Intent(context, KartBasvurDebitMaxiparaActivity.class);
        intent.putExtra("IsOtherBankCustomer", PreferenceConnector.readBoolean(context, "is_other_activation", false));
        intent.putExtra("NoCard", false);
        return intent;
    }

}
