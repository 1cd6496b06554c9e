/*
 * Shows the outcome of a MaxiPara card application, using the MaxiParaStep3V1ResObj passed in the
 * intent: HTML screen text, an optional MOI card, and links to load money, go home or open the
 * guidance page. init captures ResultObj.self into isOwnSelf and then calls ResultObj.reset(), so
 * later code in this screen relies on isOwnSelf rather than the singleton. Pressing back does not
 * return to earlier steps. Instead it opens the card detail screen, built from the step result's
 * prepaid card info, on a cleared task.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.leftMenu.GuidanceActivity;
import com.mirabex.parakod.maxiPara.data.MaxiParaStep3V1ResObj;
import com.mirabex.parakod.maxiPara.data.ResultObj;
import com.mirabex.parakod.maxiPara.detail.MaxiParaCardDetailActivity;
import com.mirabex.parakod.maxiPara.flow.MaxiParaUpdateMOIFlow;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

public class MaxiParaResultActivity extends BaseWalletActivity {
    @Override
    public void onBackPressed() {
        openCardDetail();
    }

    private Toolbar toolbar;
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView userMenusText, screenText;
    private LinearLayout loadMoneyLayout;
    /**
     * A required intent extra. init, the MOI click and openCardDetail all dereference it without a
     * null check.
     */
    private MaxiParaStep3V1ResObj stepResult;
    private boolean isOwnSelf;
    private CardView moiCardView;
    private ImageView toolbarLeftIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_maxipara);
        init();
        listener();
        linkGuidanceText();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "MaxiPara Kart Başvurusu", "", toolbar);
        continueButton = findViewById(R.id.btnContinue);
        userMenusText = findViewById(R.id.userMenusTxt);
        loadMoneyLayout = findViewById(R.id.linearLoadMoney);
        screenText = findViewById(R.id.screenText);
        moiCardView = findViewById(R.id.cardViewMOI);
        toolbarLeftIcon = findViewById(R.id.tool_bar_left_icon);
        toolbarLeftIcon.setVisibility(View.GONE);
        stepResult = (MaxiParaStep3V1ResObj) getIntent().getSerializableExtra("maxiParaStep3V1ResObj");
        // Read before reset so the flag survives whatever reset does to the singleton.
        isOwnSelf = ResultObj.getInstance().self == 1;
        ResultObj.reset();
        if (stepResult.showMOIButton) {
            moiCardView.setVisibility(View.VISIBLE);
        } else {
            moiCardView.setVisibility(View.GONE);
        }
        // Parsed as HTML, so tags in stepResult.screenText become styling rather than literal
        // text.
        screenText.setText(Html.fromHtml(stepResult.screenText));
    }

    private void listener() {
        continueButton.setOnClickListener(this::goHome);
        loadMoneyLayout.setOnClickListener(this::openLoadMoney);
        moiCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The MOI update flow is started with a default listener and its result is not
                // awaited; the browser opens moiLink immediately afterward.
                final MaxiParaUpdateMOIFlow flow = MaxiParaUpdateMOIFlow.getInstance();
                flow.execute(new CustomWalletResponseStatusListener());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(stepResult.moiLink));
                startActivity(browserIntent);

            }
        });
    }

    private void openCardDetail() {
        CreditCardObj value = new CreditCardObj();
        value.setAkil_cardToken(stepResult.prepaidCardInfo.akilCardToken);
        value.setAkil_cardNo(stepResult.prepaidCardInfo.cardNo);
        value.setCardBrand(stepResult.prepaidCardInfo.cardBrandName);
        value.setAkil_productName(stepResult.prepaidCardInfo.productName);
        value.setBank("EXAMPLE BANK CO. ");
        value.setAkil_cardBranchCode(stepResult.prepaidCardInfo.cardBranchCode);
        value.setAkil_cardAccountNumber(stepResult.prepaidCardInfo.cardAccountNo);
        value.setAkil_currencyCode("949");
        // NEW_TASK combined with CLEAR_TASK drops the whole back stack, so pressing back on the
        // card detail screen cannot return to this result or to the application steps.
        startActivity(
                new Intent(ctx, MaxiParaCardDetailActivity.class)
                        .putExtra("CreditCardValue", value)
                        .putExtra("isFromResult", true)
                        .putExtra("isForMyChild", isOwnSelf)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );

    }

    private void goHome(View view) {
        // Stores true under maxipara_application_status before opening the home page; finish then
        // removes this screen from the stack.
        Utility.savePreferenceBoolean(this,"maxipara_application_status",true);
        startActivity(HomePageActivity.createIntent(this.ctx));
        finish();
    }

    private void openLoadMoney(View view) {
        startActivity(new Intent(this, MaxiParaYukleSelectCardAndAmountActivity.class));
    }

    // Turns the guidance part of the text into a pink link
    private void linkGuidanceText() {
        // The span offsets assume the layout's text is at least 70 characters long; shorter text
        // makes setSpan throw IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(userMenusText.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(GuidanceActivity.createIntent(ctx));
            }
        };
        // Characters 49 up to, but not including, 70 become tappable and open the guidance screen.
        ss.setSpan(clickableSpan, 49, 70, 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink));
        ss.setSpan(foregroundColorSpan, 49, 70, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        userMenusText.setText(ss);
        userMenusText.setClickable(true);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // would be styled but taps would not reach it.
        userMenusText.setMovementMethod(LinkMovementMethod.getInstance());


    }
}
