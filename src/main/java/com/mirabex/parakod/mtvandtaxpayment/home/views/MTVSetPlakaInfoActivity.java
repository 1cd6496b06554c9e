/*
 * Collects a plate, a tax year and a citizen ID for a vehicle tax query, then opens
 * MTVHomeActivityV2 with them. Readiness is tracked in the three-slot validationStates list
 * (plate, period, ID). Text watchers, the year picker, the radio group and the service response
 * each update their slot, and updateContinueButton enables Continue only when all three are true.
 * onCreate runs initData before init because init already reads the flags, and wires listeners
 * before fetchVehicleInfo, which fills in the user's own ID and plate and turns on optional
 * sections. When the next screen returns RESULT_OK, this screen passes RESULT_OK on and closes.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.flow.MTVSetPlakaFlow;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.MaximumPicker;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.text.Regex;

public class MTVSetPlakaInfoActivity extends BaseWalletActivity {
    // Validation flags: 0 = plate, 1 = tax period, 2 = TCKN
    private ArrayList validationStates;
    /**
     * Decides in onContinueClicked whether the ID comes from the service (true) or from the typed
     * field (false).
     */
    public boolean isMyVehicle = true;
    /**
     * Year strings, newest first, from the current year down to 1960 inclusive, giving (current
     * year − 1960 + 1) entries.
     */
    private ArrayList years;
    private ImageView backButton;
    private MaksimumRoundedButton continueButton;
    private LinearLayout taxPeriodLayout;
    private MaksimumTextView headerText, taxYearText, tcknNumberText;
    private MaksimumEdittext plateEditText, tcknEditText;
    /**
     * Code that onActivityResult matches against the result from MTVHomeActivityV2.
     */
    private final int requestCode = 101;
    private RadioGroup vehicleGroup;
    /**
     * Matches every character that is not an ASCII letter, a digit, one of the listed Turkish
     * letters or a space.
     */
    private Regex plateRegex = new Regex("[^A-Za-z0-9ğüşöçıİĞÜŞÖÇ ]");
    private LinearLayout myTcknLayout, someoneLayout, oldVersionLayout;
    private MaksimumTextView plateTitleText, periodTitleText;
    /**
     * Filled only from the service response; it is sent as the ID for the user's own vehicle.
     */
    private String citizenId;
    private CheckBox additionalMtvCheckBox;
    /**
     * Set true only by the service flag; onYearSelected shows the checkbox only while this is
     * true.
     */
    private Boolean isAdditionalMtvEnabled = false;
    private Boolean isOldVersionActive = false;

    private void initData() {
        years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        for (int i = currentYear; i >= 1960; i--) {
            years.add("" + i);
        }

        validationStates = new ArrayList();
        // All three flags start false, so Continue starts disabled.
        for (int i = 0; i < 3; i++) {
            validationStates.add(false);
        }
    }

    private void init() {
        Toolbar toolbarContainer = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarContainer);
        setToolBar(LoginStatusEnum.NonLogin, str(R.string.mtv_title), "", toolbarContainer);
        backButton = findViewById(R.id.toolbar_back_button);

        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(getResources().getString(R.string.mtv_plaka_info_header));

        taxPeriodLayout = findViewById(R.id.linearTaxPeriod);
        oldVersionLayout = findViewById(R.id.oldVersionLinearLayout);
        taxYearText = findViewById(R.id.txtCheckBoxHeader);
        tcknNumberText = findViewById(R.id.tckn_number_text);
        taxYearText.setText(getResources().getString(R.string.str_tax_period));
        plateEditText = findViewById(R.id.textview_plaka);
        continueButton = findViewById(R.id.btnContinue);

        vehicleGroup = findViewById(R.id.optionVehicleGroup);
        myTcknLayout = findViewById(R.id.linearMyTckn);
        someoneLayout = findViewById(R.id.linearSomeone);
        tcknEditText = findViewById(R.id.edit_tckn_number_someone);
        // This runs before listeners() registers the change listener, so onVehicleOptionChanged
        // does not fire for this default. The ID flag therefore stays false until fetchVehicleInfo
        // succeeds.
        vehicleGroup.check(R.id.myVehicle);

        plateTitleText = findViewById(R.id.plate_title);
        periodTitleText = findViewById(R.id.period_title);

        additionalMtvCheckBox = findViewById(R.id.cb_AdditionalMtv);

        // The filters limit the plate to 11 characters and upper-case it, so the watcher's 7–11
        // range covers every allowed length above 6.
        plateEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputFilter.AllCaps()});

        updateContinueButton();
    }

    private void listeners() {
        taxPeriodLayout.setOnClickListener(this::onTaxPeriodClicked);

        backButton.setOnClickListener(this::onBackClicked);

        plateEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A length of 7 to 11 marks the plate as valid: 7 characters pass, 6 do not.
                if (s.toString().length() > 6 && s.toString().length() < 12) {
                    validationStates.set(0, true);
                } else {
                    validationStates.set(0, false);
                }

                // The title appears once text is typed and is not hidden here again.
                if (s.toString().length() > 0) {
                    plateTitleText.setVisibility(View.VISIBLE);
                }

                // Removes the disallowed characters, then the spaces, which the regex itself
                // keeps. For example "34 ab-12" becomes "34ab12".
                String plate = plateRegex.replace(s.toString(), "").replace(" ", "");
                // The text is only rewritten when cleaning changed it. setText fires this watcher
                // again, the second pass finds nothing to strip, and the recursion stops there.
                // The nested pass also recomputes the plate flag on the cleaned text.
                if (!s.toString().equals(plate)) {
                    plateEditText.setText(plate);
                    // Moves the cursor to the end so that typing continues after the cleaned text.
                    plateEditText.setSelection(plate.length());
                }

                updateContinueButton();
            }
        });

        tcknEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A typed ID of 6 to 11 characters counts as valid.
                if (s.toString().length() > 5 && s.toString().length() < 12) {
                    validationStates.set(2, true);
                } else {
                    validationStates.set(2, false);
                }

                updateContinueButton();
            }
        });

        // This field shows the user's own ID from the service, so filling it re-judges the ID flag
        // by the same 6–11 rule.
        tcknNumberText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 5 && s.toString().length() < 12) {
                    validationStates.set(2, true);
                } else {
                    validationStates.set(2, false);
                }

                updateContinueButton();
            }
        });

        vehicleGroup.setOnCheckedChangeListener(this::onVehicleOptionChanged);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onTaxPeriodClicked(View v) {
        FragmentManager fm = getSupportFragmentManager();

        // The picker opens on the current year (index 0), and the callback receives an index into
        // years.
        MaximumPicker.newInstance(years, (String) years.get(0), index -> onYearSelected(index)).show(fm, null);
    }

    private void onYearSelected(int index) {
        taxYearText.setText((String) years.get(index));

        // The checkbox is shown only for 2023 or later and only when the service enabled it. For
        // 2022 it is unchecked and hidden, so "0" is sent.
        if (Integer.parseInt((String) years.get(index)) >= 2023 && isAdditionalMtvEnabled) {
            additionalMtvCheckBox.setVisibility(View.VISIBLE);
        } else {
            additionalMtvCheckBox.setChecked(false);
            additionalMtvCheckBox.setVisibility(View.GONE);
        }

        periodTitleText.setVisibility(View.VISIBLE);
        // Set true only here, after a real year is shown; a radio change resets the text and this
        // flag together.
        validationStates.set(1, true);
        updateContinueButton();
    }

    private void onVehicleOptionChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.myVehicle) {
            myTcknLayout.setVisibility(View.VISIBLE);
            someoneLayout.setVisibility(View.GONE);
            // Clearing the plate also fires its watcher, which clears the plate flag as well.
            plateEditText.setText("");
            taxYearText.setText(getResources().getString(R.string.str_tax_period));
            taxPeriodLayout.setClickable(true);
            tcknEditText.setEnabled(true);
            plateEditText.setEnabled(true);
            // For the user's own vehicle the ID comes from the service, so the ID slot counts as
            // satisfied.
            validationStates.set(2, true);
            validationStates.set(1, false);
            validationStates.set(0, false);
            isMyVehicle = true;
            updateContinueButton();
        } else if (checkedId == R.id.someoneVehicle) {
            myTcknLayout.setVisibility(View.GONE);
            someoneLayout.setVisibility(View.VISIBLE);
            // Clearing the typed ID also fires its watcher; the loop below then clears all three
            // slots anyway.
            tcknEditText.setText("");
            plateEditText.setText("");
            taxYearText.setText(getResources().getString(R.string.str_tax_period));
            taxPeriodLayout.setClickable(true);
            tcknEditText.setEnabled(true);
            plateEditText.setEnabled(true);
            isMyVehicle = false;
            for (int i = 0; i < 3; i++) {
                validationStates.set(i, false);
            }
            updateContinueButton();
        }
    }

    public void fetchVehicleInfo() {
        showMdialog();

        MTVSetPlakaFlow flow = MTVSetPlakaFlow.getInstance();
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Unlike the installment screen, an exception here ends the screen through
                // finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    tcknNumberText.setText(flow.response.getCitizenId());
                    citizenId = flow.response.getCitizenId();
                    plateEditText.setText(flow.response.getPlate());

                    // The null check comes first because comparing a null Integer with 1 would
                    // unbox it and throw NullPointerException.
                    if (flow.response.getIsOldVersionActived() != null && flow.response.getIsOldVersionActived() == 1) {
                        isOldVersionActive = true;
                        oldVersionLayout.setVisibility(View.VISIBLE);
                    }

                    if (flow.response.getIsAdditionalMtvEnabled() != null && flow.response.getIsAdditionalMtvEnabled() == 1) {
                        isAdditionalMtvEnabled = true;
                        additionalMtvCheckBox.setVisibility(View.VISIBLE);
                    }

                    // A null plate leaves the slot false. Otherwise the setText above has already
                    // fired the watcher, which judged the plate by its length.
                    if (flow.response.getPlate() == null) {
                        validationStates.set(0, false);
                    }

                    // After a successful response, the ID slot is true whatever the radio state.
                    validationStates.set(2, true);
                    updateContinueButton();
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * A logical AND of the three flags: any false slot disables Continue.
     */
    public void updateContinueButton() {
        boolean result = true;
        for (int i = 0; i < 3; i++) {
            if (!(boolean) validationStates.get(i)) {
                result = false;
            }
        }

        continueButton.setEnabledCustom(result);
    }

    private void onContinueClicked(View v) {
        Intent intent = new Intent(ctx, MTVHomeActivityV2.class);

        // The own-vehicle branch sends the service ID, which is null if the response never
        // arrived.
        intent.putExtra("citizenId", isMyVehicle ? citizenId : tcknEditText.getText().toString());
        intent.putExtra("plate", plateEditText.getText().toString().toUpperCase());
        // Continue requires the period slot, which is set only together with a chosen year, so
        // this sends a year and not the placeholder.
        intent.putExtra("taxYear", taxYearText.getText().toString());
        // The flag is sent as the string "1" or "0", not as a boolean.
        if (additionalMtvCheckBox.isChecked()) {
            intent.putExtra("isAdditionalMtv", "1");
        } else {
            intent.putExtra("isAdditionalMtv", "0");
        }

        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request is passed on; any other result keeps this screen open
        // for another try.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtv_set_plaka_info_activity);

        // Must come before init(), whose updateContinueButton call reads validationStates.
        initData();
        init();
        listeners();

        fetchVehicleInfo();
    }
}
