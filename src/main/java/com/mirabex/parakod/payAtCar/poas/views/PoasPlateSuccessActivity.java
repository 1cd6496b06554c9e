/*
 * Shows a confirmation screen and closes when OK is tapped. The information text includes the
 * plate that newIntent puts in the "ext_0" extra. onCreate must call init to bind the views before
 * listeners and the text update use them.
 */
package com.mirabex.parakod.payAtCar.poas.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;

public class PoasPlateSuccessActivity extends HostEcoBaseActivity {

    private MaksimumRoundedButton okButton;
    private TextView infoText;

    /**
     * Metot    : newIntent
     * Fonksiyon: Yeni intent nesnesi oluşturur
     */
    public static Intent newIntent(Context context, String plate) {
        // The extra key here must match the one onCreate reads back with getStringExtra.
        return new Intent(context, PoasPlateSuccessActivity.class).putExtra("ext_0", plate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poas_plate_success);

        init();
        listeners();

        String extPlate = getIntent().getStringExtra("ext_0");

        // The plate is passed as the format argument of the registration information string, so
        // the resource must have a placeholder for it.
        infoText.setText(getString(R.string.str_complate_registration_information2, extPlate));
    }

    /**
     * Metot    : init
     * Fonksiyon: Elemanları Başlatır
     */
    private void init() {
        infoText = findViewById(R.id.tvInfo);
        okButton = findViewById(R.id.btnOk);
    }

    /**
     * Metot    : listeners
     * Fonksiyon: Tüm elemanlara listener ekler
     */
    private void listeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged through AppConnectInternal before finish closes this
                // activity.
                AppConnectInternal.collectButtonClickEvent(view);
                finish();
            }
        });
    }
}
