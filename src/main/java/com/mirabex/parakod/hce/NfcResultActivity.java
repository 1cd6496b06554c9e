/*
 * Shows the outcome of a contactless payment from three intent extras (amount, cardType,
 * paymentStatus), then checks the card key state held by HCEManager and asks for a key refresh
 * when keys are exhausted or running low. The refresh goes through checkNetworkAndReplenish. When
 * logged in, that calls fetchCardsAndReplenish directly. Otherwise it calls fetchFeatures on the
 * view model, whose Success result opens AuthenticationActivity; the return in onActivityResult
 * then fetches cards. Fetched cards go to replenishCards, where HCEManager picks which to refresh.
 * While resumed, the activity listens on the event bus for a later amount and marks HCE as active.
 */
package com.mirabex.parakod.hce;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mcbp.core.BusinessServices;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.ParaBirimiEnum;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.methods.CurrenySymbolMethod;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.network.NetworkResult;
import com.mirabex.parakod.splash.SplashViewModel;
import com.mirabex.parakod.splash.features.FeaturesFlow;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.AuthenticationActivity;
import com.mirabex.parakod.walletObjects.CreditCardListResponseObject;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Odeme sonucunu (tutar, tarih, kart tipi ve islem durumu) gosteren activity
 */
public class NfcResultActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;

    private TextView amountText;
    private TextView dateText;
    private ImageView cardTypeImage;
    private ImageView successImage;

    private Button okButton;

    private TextView statusText;

    /**
     * Starts as the raw amount extra and is rewritten in place into display form when it contains
     * TRY.
     */
    private String amount = "";
    /**
     * A value of 1 selects the mc_black image. Any other value, including the default 0 when the
     * extra is missing, selects visa_lacivert.
     */
    private int cardType;

    private boolean paymentSuccess;

    private BusinessServices businessServices;
    private SplashViewModel viewModel;

    /**
     * Set only from a card response whose success flag is true.
     */
    public CreditCardListResponseObject creditCardList;
    public GetCustomerCardsMergedFlow cardsFlow;
    private final String replenishTag = "Replenish";

    /**
     * Null whenever no loading dialog is held; showMdialog and dismissMdialog keep it that way.
     */
    public Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 30 and above, content is drawn behind the system bars with dark bar icons.
        // onPostCreate then pads the root view by the bar sizes so nothing is hidden.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
        {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(true);windowInsetsController.setAppearanceLightNavigationBars(true);
        }

        setContentView(R.layout.activity_nfc_success);

        context = this;

        amountText = (TextView) findViewById(R.id.activityNfcSuccess_tvAmount);
        dateText = (TextView) findViewById(R.id.activityNfcSuccess_tvDate);
        cardTypeImage = (ImageView) findViewById(R.id.activityNfcSuccess_ivCardType);
        okButton = (Button) findViewById(R.id.activityNfcSuccess_btnOk);
        statusText = (TextView)findViewById(R.id.activityNfcSucces_tvStatus);

        successImage = (ImageView) findViewById(R.id.nfcSuccess);
        successImage.setVisibility(View.VISIBLE);

        okButton.setOnClickListener(this);

        //Tutar amount="TRY70.80"
        Intent i = getIntent();
        amount = i.getStringExtra("amount");
        cardType = i.getIntExtra("cardType", 0);
        paymentSuccess = i.getBooleanExtra("paymentStatus", false);
        businessServices = ((WalletApplication)getApplication()).getBusinessServices();

        viewModel = new ViewModelProvider(this, new SplashViewModel.SplashViewModelFactory(
                getApplication(), new FeaturesFlow()
        )).get(SplashViewModel.class);

        // Results of fetchFeatures reach handleNetworkResult only through this observer, which
        // stops with this activity's lifecycle.
        observeResult();

        // An empty or zero amount is treated as a no-amount result. Only the status text is set,
        // and the amount, date and card image keep their layout values.
        if (amount.length() == 0 || amount.equalsIgnoreCase("TRY0.00") || amount.equalsIgnoreCase("0.00")){
            L.warn(getClass().toString(), "HCE Process", "İPTAL");
            if (paymentSuccess){
                statusText.setText("İşleminiz tamamlanmıştır lütfen POS cihazından kontrol ediniz.");
            }
            else {
                statusText.setText("Ödeme İşleminiz Hata Almıştır.");
            }
        }
        else {
            L.event(getClass().toString(), "HCE Process", "ÖDEME");
            L.event(getClass().toString(), "HCE Process", "ÖDEME tutar : " + amount);

            // For example, "TRY70.80" becomes "TRY70,80", then "70,80", and is then prefixed with
            // the lira symbol and passed through DecimalFormatter.
            if (amount.contains("TRY")){
                amount = amount.replace('.', ',');
                amount = amount.replace("TRY","");
                amount = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format(amount);
            }

            // The amount is shown unless the payment failed and the amount string is exactly "0".
            if (paymentSuccess || !amount.equalsIgnoreCase("0")){
                amountText.setText(amount);
            }

            Date dateNow = new Date();

            // kk counts hours 1 to 24, so a time just after midnight prints as 24:05.
            SimpleDateFormat curFormat = new SimpleDateFormat("dd MMM yyyy, kk:mm ", Locale.getDefault());
            dateText.setText(curFormat.format(dateNow));

            if (cardType == 1) {
                cardTypeImage.setImageResource(R.drawable.mc_black);
                if (paymentSuccess)
                    statusText.setText("İşleminiz tamamlanmıştır lütfen POS cihazından kontrol ediniz.");
                else
                    statusText.setText("Ödeme İşleminiz Hata Almıştır.");
            }
            else {
                cardTypeImage.setImageResource(R.drawable.visa_lacivert);
                if (paymentSuccess)
                    statusText.setText("İşleminiz tamamlanmıştır lütfen POS cihazından kontrol ediniz.");
                else
                    statusText.setText("Ödeme İşleminiz Hata Almıştır.");
            }
        }

        // Exhaustion is checked first, so the H234 dialog wins when both conditions hold; if
        // neither holds, no dialog appears.
        if (HCEManager.getInstance().areKeysExhausted(businessServices, context))
            showUpdateRequiredH234Dialog();
        else if (HCEManager.getInstance().isKeyCountCritical(businessServices, context))
            showUpdateRequiredH235Dialog();
    }

    private void observeResult() {
        viewModel.getResult().observe(this, result -> handleNetworkResult(result));
    }

    private void handleNetworkResult(NetworkResult result) {
        if (result instanceof NetworkResult.Loading) {
            showMdialog();
        }
        else if (result instanceof NetworkResult.Success) {
            dismissMdialog();
            // Request code 127 is not inspected in onActivityResult, which reacts to any returning
            // result.
            startActivityForResult(AuthenticationActivity.createIntent(this), 127);
        }
        else {
            dismissMdialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared here as well as in onPause, so the flag is true only between onResume and
        // onPause.
        HCEManager.getInstance().hceActive = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so AmountEvent is delivered only
        // while this activity is resumed.
        BusProvider.getInstance().register(this);
        HCEManager.getInstance().hceActive = true;
    }

    @Override
    protected void onPause() {
        HCEManager.getInstance().hceActive = false;
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onAmountReceived(final AmountEvent event)
    {
        // The event's amount is shown exactly as sent, without the symbol formatting applied in
        // onCreate, and the status always reads as success.
        amountText.setText(event.amount);
        statusText.setText("İşleminiz tamamlanmıştır lütfen POS cihazından kontrol ediniz.");
    }

    @Override
    public void onClick(View v) {

        AppConnectInternal.collectButtonClickEvent(v);

        int itemId = v.getId();

        if (itemId == R.id.activityNfcSuccess_btnOk) {

            // Only the OK button is handled; it closes the screen.
            finish();
        }


    }




    public void showUpdateRequiredH235Dialog() {

        final CustomDialogClass cdc = new CustomDialogClass(context,
                DialogStatusEnum.OneButtonNoImage,
                "Bilgilendirme",
                getResources().getString(R.string.hce_please_update_message) + " H235",
                getResources().getString(R.string.text_tamam_buyuk),
                "",
                0);

        // Not cancelable, so the button is the only way out, and tapping it always starts the
        // refresh before dismissing.
        cdc.setCancelable(false);

        cdc.firstButton.setOnClickListener(v -> {
            checkNetworkAndReplenish();
            cdc.dismiss();
        });

        cdc.show();
    }

    public void showOfflineDialog() {

        final CustomDialogClass cdc = new CustomDialogClass(context,
                DialogStatusEnum.OneButtonNoImage,
                "Bilgilendirme",
                getResources().getString(R.string.hce_not_online_message),
                getResources().getString(R.string.text_tamam_buyuk),
                "",
                0);

        cdc.setCancelable(false);

        // The button only closes the dialog; no retry is attempted.
        cdc.firstButton.setOnClickListener(v -> {
            cdc.dismiss();
        });

        cdc.show();

    }

    public void showUpdateRequiredH234Dialog() {

        final CustomDialogClass cdc = new CustomDialogClass(context,
                DialogStatusEnum.OneButtonNoImage,
                "Bilgilendirme",
                getResources().getString(R.string.hce_please_update_message) + " H234",
                getResources().getString(R.string.text_tamam_buyuk),
                "",
                0);

        cdc.setCancelable(false);

        cdc.firstButton.setOnClickListener(v -> {
            checkNetworkAndReplenish();
            cdc.dismiss();
        });

        cdc.show();
    }

    public void checkNetworkAndReplenish() {

        // A connecting network counts as online. Logged-in users refresh immediately; others must
        // log in first via the fetchFeatures path.
        if (isNetworkConnected()) {
            if (ApplicationConstants.userStatus.isLogin()) {
                fetchCardsAndReplenish();
            }
            else {
                //viewmodel'den başarılı dönerse login ekranına gider
                viewModel.fetchFeatures();
            }
        }
        else {
            showOfflineDialog();
        }


    }

    public void dismissMdialog() {
        // The dialog is hidden, dismissed and released. Any exception is logged, but the field may
        // then stay non-null.
        if (this.progressDialog != null) {
            try {
                this.progressDialog.hide();
                this.progressDialog.dismiss();
                this.progressDialog = null;
            } catch (Exception e) {
                L.exception(e);
            }
        }
    }
    public void showMdialog() {
        // An already-showing dialog is reused. A stale one that is not showing is cleared first,
        // and none is created once the activity is finishing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            return;
        }
        dismissMdialog();
        if (isFinishing()) {
            return;
        }
        this.progressDialog = Utility.createLoadingDialog(this);
        this.progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Regardless of request or result code, a refresh follows only if the user is now logged
        // in.
        if (ApplicationConstants.userStatus.isLogin()) {
            fetchCardsAndReplenish();
        }
    }

    public void fetchCardsAndReplenish() {

        showMdialog();

        // The flow is a shared instance, and the listener reads its response field once Success is
        // called.
        cardsFlow = GetCustomerCardsMergedFlow.getInstance();

        cardsFlow.execute(new CustomWalletResponseStatusListener() {
            public void Success() {
                NfcResultActivity.this.dismissMdialog();

                CreditCardListResponseObject cardObj = cardsFlow.response;

                // When the response reports failure, the loading dialog is closed and nothing else
                // happens.
                if(cardObj.success){
                    creditCardList = cardObj;
                    replenishCards(creditCardList);
                }
            }

            public void Exception() {
                NfcResultActivity.this.dismissMdialog();
                Utility.showErrorDialog(NfcResultActivity.this, "", null);
            }

            public void unAuthorized() {
                NfcResultActivity.this.dismissMdialog();
                Utility.showSessionTimeoutDialog(NfcResultActivity.this, "");
            }
        });
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A missing active network gives false; connecting counts as connected.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public void replenishCards(CreditCardListResponseObject creditCardList) {

        L.debug(replenishTag, "startReplenish: ");

        // HCEManager chooses which of the returned cards need new keys. An empty result only logs
        // and replenishes nothing.
        ArrayList cards = HCEManager.getInstance().getCardsToReplenish(businessServices, creditCardList.getCards(), this);

        if (!Utility.isEmptyList(cards)) {
            L.debug(replenishTag, "cardsToReplenish size: " + cards.size());
            HCEManager.getInstance().replenishCards(cards, businessServices);
        } else {
            L.debug(replenishTag, "cardsToReplenish is empty");
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            // The listener goes on the first child of the content frame, the root inflated from
            // activity_nfc_success.
            if (contentView != null && contentView.getChildCount() > 0) {
                View rootView = contentView.getChildAt(0);
                rootView.setOnApplyWindowInsetsListener((v, insets) -> applyWindowInsets(v, insets));
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private static WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        // Pads the view by the system bar sizes on each edge. The insets are returned unconsumed,
        // so child views still receive them.
        Insets systemInsets = insets.getInsets(WindowInsets.Type.systemBars());
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);

        return insets;
    }
}
