/*
 * Collects a new customer address through a form and submits it, finishing with RESULT_OK once the
 * server accepts it. City and town are picked in separate activities whose results arrive in
 * onActivityResult; cityCode from the city result must be set before the town picker can be
 * opened. Every text change and picker result re-runs updateSaveButtonState, which keeps the save
 * button enabled only while the required fields are filled. The save click sends the field texts,
 * plus identity fields from the customer object passed in the launching intent, through
 * AddCustomerAddressRequestFlow.
 */
package com.mirabex.parakod.leftMenu.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.AddCustomerAddressRequestFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CustomerInfoResponseObj;

public class AddAddressActivity extends BaseWalletActivity {

    /**
     * Selection state shared between the two pickers. The -1 indexes mean nothing is picked, and
     * an empty cityCode keeps the town picker from opening.
     */
    private int cityIndex = -1;
    private String cityCode = "";
    private int townIndex = -1;
    private MaksimumEdittext nameInput;
    private MaksimumEdittext districtInput;
    private MaksimumEdittext addressInput;
    private MaksimumEdittext postalCodeInput;
    private MaksimumTextView cityView;
    private MaksimumTextView townView;
    private ImageView clearNameIcon;
    private ImageView clearDistrictIcon;
    private ImageView clearAddressIcon;
    private ImageView clearPostalCodeIcon;
    private MaksimumRoundedButton saveButton;
    private CustomerInfoResponseObj.CustomerInfoBean customerInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the AdresIlSecimActivity picker and 2 is AdresIlceSecimActivity,
        // matching the startActivityForResult calls in bindListeners.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            cityView.setText(data.getStringExtra("billTypeString"));
            int newCityIndex = data.getIntExtra("billTypeIndex", -1);
            // cityCode is updated even when the same city is picked again, so the town picker
            // always gets the latest code.
            cityCode = data.getStringExtra("ext_0");
            // A different city makes the old town invalid, so the town is cleared. For example,
            // moving from index 3 to 5 empties townView and resets townIndex to -1, which also
            // disables save. Picking index 3 again keeps the town.
            if (newCityIndex != cityIndex) {
                cityIndex = newCityIndex;
                townView.setText("");
                townIndex = -1;
            }

            updateSaveButtonState();

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            townView.setText(data.getStringExtra("billTypeString"));
            townIndex = data.getIntExtra("billTypeIndex", -1);
            updateSaveButtonState();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_address);
        // The customer object under "ext_0" supplies the TCKN, name and surname sent with the
        // address on save.
        customerInfo = (CustomerInfoResponseObj.CustomerInfoBean) getIntent().getSerializableExtra("ext_0");
        initialize();
        bindListeners();
    }


    public void initialize() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setToolBar(LoginStatusEnum.SearchTransaction, "Adres Ekle", "", toolbar);

        nameInput = findViewById(R.id.edittext_adres_adi);
        districtInput = findViewById(R.id.edittext_adres_semt);
        addressInput = findViewById(R.id.edittext_adres_adres);
        postalCodeInput = findViewById(R.id.edittext_adres_postakodu);
        cityView = findViewById(R.id.textview_adres_il);
        townView = findViewById(R.id.textview_adres_ilce);
        saveButton = findViewById(R.id.button_kaydet);
        clearNameIcon = findViewById(R.id.imageview_clear_adres_adi);
        clearDistrictIcon = findViewById(R.id.imageview_clear_adres_semt);
        clearAddressIcon = findViewById(R.id.imageview_clear_adres_adres);
        clearPostalCodeIcon = findViewById(R.id.imageview_clear_adres_postakodu);

        // Postal code input is capped at 5 characters, the only non-empty length
        // updateSaveButtonState accepts.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(5);
        postalCodeInput.setFilters(fArray);

        // Save starts disabled because every required field is empty at creation.
        saveButton.setEnabledCustom(false);
    }

    private void bindListeners() {
        clearNameIcon.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            // setText("") fires the name field's text watcher, which hides the icon and
            // re-evaluates the save button, so no explicit call is needed here.
            nameInput.setText("");
        });

        clearDistrictIcon.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            districtInput.setText("");
            updateSaveButtonState();
        });

        clearAddressIcon.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            addressInput.setText("");
            updateSaveButtonState();
        });

        clearPostalCodeIcon.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            postalCodeInput.setText("");
            updateSaveButtonState();
        });

        cityView.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            // The current cityIndex is passed in, presumably so the picker can preselect the
            // earlier choice. The result comes back with request code 1.
            Intent intent = new Intent(ctx, AdresIlSecimActivity.class);
            intent.putExtra("billTypeIndex", cityIndex);
            startActivityForResult(intent, 1);
        });

        townView.setOnClickListener(view -> {

            AppConnectInternal.collectButtonClickEvent(view);
            // The town picker is only opened once a city result has set cityCode. Before that, the
            // tap is recorded as an event but does nothing else.
            if (!cityCode.equalsIgnoreCase("")) {
                Intent intent = new Intent(ctx, AdresIlceSecimActivity.class);
                intent.putExtra("billTypeIndex", townIndex);
                intent.putExtra("ext_0", cityCode);
                startActivityForResult(intent, 2);
            }
        });

        nameInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each field's watcher shows its clear icon only while the field has text.
                // INVISIBLE rather than GONE keeps the icon's layout space, so the field does not
                // shift.
                if (editable != null && editable.length() > 0) {
                    clearNameIcon.setVisibility(View.VISIBLE);
                } else {
                    clearNameIcon.setVisibility(View.INVISIBLE);
                }
                updateSaveButtonState();

            }
        });

        addressInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    clearAddressIcon.setVisibility(View.VISIBLE);
                } else {
                    clearAddressIcon.setVisibility(View.INVISIBLE);
                }
                updateSaveButtonState();
            }
        });

        districtInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    clearDistrictIcon.setVisibility(View.VISIBLE);
                } else {
                    clearDistrictIcon.setVisibility(View.INVISIBLE);
                }
                updateSaveButtonState();
            }
        });

        postalCodeInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    clearPostalCodeIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPostalCodeIcon.setVisibility(View.INVISIBLE);
                }

                updateSaveButtonState();
            }
        });

        saveButton.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            // Passed to the error dialog below, so dismissing a server error still sets RESULT_OK
            // on this activity.
            Runnable dismissAction = () -> setResult(RESULT_OK);

            // A progress dialog is shown before the request starts. It is dismissed on the success
            // path.
            showMdialog();
            AddCustomerAddressRequestFlow requestFlow = AddCustomerAddressRequestFlow.getInstance();
            // City and town are sent as their displayed text, not as cityCode or the indexes.
            // Argument order is address, city, district, name, postal code, town, then the
            // customer's TCKN, name and surname.
            requestFlow.setRequestParameters(addressInput.getText() + "",
                    cityView.getText() + "",
                    districtInput.getText() + "",
                    nameInput.getText() + "",
                    postalCodeInput.getText() + "",
                    townView.getText() + "",
                    customerInfo.getTckn(),
                    customerInfo.getName(),
                    customerInfo.getSurname());

            requestFlow.start(new CustomWalletResponseStatusListener() {
                @Override
                public void Success() {
                    // Success() only means a response arrived. The response's own success flag
                    // decides between finishing and showing the server's error description.
                    if (requestFlow.response.isSuccess()) {
                        dismissMdialog();
                        Utility.showToast(ctx, "Adresiniz başarıyla eklendi", Toast.LENGTH_LONG);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Utility.showSimpleError(AddAddressActivity.this, "Hata", requestFlow.response.getRError().getDescription(), dismissAction);
                    }
                }

                @Override
                public void unAuthorized() {
                    // Authorization failures show the error carried in the flow's response header.
                    Utility.showHeaderError(ctx, requestFlow.responseHeader);
                }

                @Override
                public void Exception() {
                    // Other failures show a generic message with the inherited finishRunnable.
                    Utility.showErrorMessage(ctx, "", finishRunnable);
                }
            });
        });
    }

    /**
     * Checks fields in order and disables save at the first empty required one. Required fields
     * are name, city, town and address, while district is never checked.
     */
    private void updateSaveButtonState() {
        if (nameInput.getText().length() == 0) {
            saveButton.setEnabledCustom(false);
            return;
        }
        if (cityView.getText().length() == 0) {
            saveButton.setEnabledCustom(false);
            return;
        }
        if (townView.getText().length() == 0) {
            saveButton.setEnabledCustom(false);
            return;
        }
        if (addressInput.getText().length() == 0) {
            saveButton.setEnabledCustom(false);
            return;
        }
        // Postal code is optional but must be complete if given. An empty value or "34000" enables
        // save, while "3400" disables it.
        if (postalCodeInput.getText().length() == 5 || postalCodeInput.getText().length() == 0) {
            saveButton.setEnabledCustom(true);
        } else {
            saveButton.setEnabledCustom(false);
        }
    }
}
