/*
 * A receipt screen for a finished Maxipara load: it shows the total amount text from the step-one
 * response and the current time, formatted as "dd MMM yyyy, HH:mm" in the default locale. Both the
 * OK button and Back start the home page instead of finishing this screen.
 */
package com.mirabex.parakod.maxiPara.parayukle.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep1V1ResObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MaxiParaYukleResultActivity extends BaseWalletActivity {

    private TransferMoneyToMaxiparaStep1V1ResObj transferResObj;
    private String cardToken;
    /**
     * SimpleDateFormat is not thread-safe and, being static, is shared by every instance. The
     * shown code formats only from onCreate's init on the UI thread.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());

    private TextView dateText;
    private TextView amountText;
    private ImageView categoryImage;
    private TextView infoText;
    private MaksimumRoundedButton okButton;

    private String branchName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_yukle_result);
        // The keys are positional; the values that createIntent puts under "ext_0" to "ext_2" land
        // in the fields read here in the same key order.
        transferResObj = ( TransferMoneyToMaxiparaStep1V1ResObj ) getIntent().getSerializableExtra( "ext_0" );
        cardToken = getIntent().getStringExtra( "ext_1" );
        branchName = getIntent().getStringExtra( "ext_2" );
        init();
        listeners();
    }

    private void init() {
        dateText = findViewById(R.id.tvDate);
        amountText = findViewById(R.id.tvAmount);
        categoryImage = findViewById(R.id.ivCategory);
        infoText = findViewById(R.id.tvInfo);
        okButton = findViewById(R.id.btnOk);
        // refreshAmountAndDate writes the same sources again, so the texts end up holding the time
        // of the second call.
        bindAmountAndDate();
        refreshAmountAndDate();
    }

    private void listeners( ) {
        okButton.setOnClickListener(this::onOkClicked);
    }

    /**
     * The arguments go under "ext_0", "ext_1" and "ext_2" in parameter order.
     */
    public static Intent createIntent(Context context, TransferMoneyToMaxiparaStep1V1ResObj resObj, String branchName , String cardTypeImage) {
        return new Intent(context, MaxiParaYukleResultActivity.class)
                .putExtra( "ext_0", resObj )
                .putExtra( "ext_1", branchName )
                .putExtra( "ext_2", cardTypeImage );
    }

    private void bindAmountAndDate() {
        // getAmount must be non-null here. The screen that opens this one checks that before any
        // transfer starts.
        amountText.setText( transferResObj.getAmount().getTotalAmountText() );
        Date today = Calendar.getInstance().getTime();
        String dateString = dateFormat.format(today);
        dateText.setText( dateString );
    }

    private void refreshAmountAndDate() {
        amountText.setText( transferResObj.getAmount().getTotalAmountText());
        Date today = Calendar.getInstance().getTime();
        String dateString = dateFormat.format(today);
        dateText.setText(dateString);
    }

    private void onOkClicked(View view) {
        // OK reuses the back handling, so both lead to the home page.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished by Back; the home
        // page opens on top of it.
        Intent homePageActivityIntent = HomePageActivity.createIntent(ctx);
        startActivity(homePageActivityIntent);
    }
}
