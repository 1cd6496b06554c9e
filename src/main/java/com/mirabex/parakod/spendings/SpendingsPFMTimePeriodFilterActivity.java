/*
 * Lets the user pick a spending time filter, either a preset of last week, month or year or a
 * custom range of two dates, and returns it to the calling activity as a result intent. onCreate
 * builds the views and then wires the listeners. The radio group listener sets selectedPeriod and
 * periodIndex, shows the date fields only for the custom range, and toggles the continue button.
 * Tapping either date field builds a fresh DatePickerDialog bound to that field. The continue
 * click packs either a label or the two dates into the result, along with the period index, and
 * finishes the activity.
 */
package com.mirabex.parakod.spendings;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SpendingsPFMTimePeriodFilterActivity extends BaseWalletActivity {

    private MaksimumEdittext minInput, maxInput;
    private MaksimumRoundedButton continueButton;

    private RadioGroup periodRadioGroup;
    private LinearLayout limitLayout;
    /**
     * Null until the radio listener runs; the continue click compares it with equals.
     */
    private LastDateEnum selectedPeriod;
    /**
     * Code sent back as the period extra: 0 for none, 1 for week, 2 for month, 3 for year and 4
     * for custom range.
     */
    private int periodIndex = 0;

    private MaksimumTextView removeFilterText;

    /**
     * Replaced in showDatePicker by a dd.MM.yyyy Turkish-locale format; after the dots are swapped
     * for dashes, both give dd-MM-yyyy.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Set to 23:59 of the current day each time showDatePicker runs, and stays unset if parsing
     * fails.
     */
    private java.util.Date endOfToday;
    private DatePickerDialog datePicker;

    /**
     * Today's year, 1-based month and day, refreshed by showDatePicker; the dialog callback's own
     * parameters of the same names shadow them.
     */
    private int year;
    private int month;
    private int day;


    // Returns the current date and the date one period back, both as dd-MM-yyyy.
    private DateLastNowObject getDateRange(LastDateEnum lastLastDateEnum) {
        // Both calendars start at now and only cal_new_date is moved back, so adding 0 leaves
        // cal_last_date unchanged.
        Calendar cal_last_date = Calendar.getInstance();
        Calendar cal_new_date = Calendar.getInstance();

        switch (lastLastDateEnum) {
            case LastWeek: {
                cal_new_date.add(Calendar.WEEK_OF_YEAR, -1);
                cal_last_date.add(Calendar.WEEK_OF_YEAR, 0);
                // The millisecond value is turned into text and parsed back into a Date, formatted
                // as dd/MM/yyyy, and its slashes are swapped for dashes; the current date is
                // passed to the constructor first and the earlier date second.
                return new DateLastNowObject(DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(cal_last_date.getTimeInMillis() + ""))).toString().replace("/", "-"),
                        DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(cal_new_date.getTimeInMillis() + ""))).toString().replace("/", "-"));
            }
            // Month subtraction clamps the day, so going back from a 31st into a 30-day month
            // lands on the 30th.
            case LastMont: {
                cal_new_date.add(Calendar.MONTH, -1);
                cal_last_date.add(Calendar.MONTH, 0);
                return new DateLastNowObject(DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(cal_last_date.getTimeInMillis() + ""))).toString().replace("/", "-"),
                        DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(cal_new_date.getTimeInMillis() + ""))).toString().replace("/", "-"));
            }
            case LastYear: {
                cal_new_date.add(Calendar.YEAR, -1);
                cal_last_date.add(Calendar.YEAR, 0);
                return new DateLastNowObject(DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(cal_last_date.getTimeInMillis() + ""))).toString().replace("/", "-"),
                        DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(cal_new_date.getTimeInMillis() + ""))).toString().replace("/", "-"));
            }
        }
        // Range has no case here, so the method returns null for it.
        return null;
    }

    private void initDefaults() {

    }


    /**
     * Builds, but does not show, a dialog that writes the chosen date into editText; callers store
     * it in datePicker and then call show.
     */
    private void showDatePicker(MaksimumEdittext editText) {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, so the +1 gives the human month number used in the
        // endOfToday text.
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);


        Calendar calendarToday = Calendar.getInstance();
        // One day ahead of now; the dialog starts with this date selected.
        calendarToday.add(Calendar.DAY_OF_MONTH, 1);

        dateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        try {
            // Builds text of the form day/month/year 23:59 from the fields and parses it with a
            // default-locale format.
            endOfToday = format.parse(day + "/" + month + "/" + year + " 23:59");
        } catch (ParseException e) {
            L.logException(e);
        }

        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selectDate = Calendar.getInstance();
                Calendar currentDate = Calendar.getInstance();

                // DatePicker passes a 0-based month, which is what Calendar.set expects, so no
                // adjustment is needed here.
                selectDate.set(year, month, dayOfMonth);

                // Dots become dashes, so the stored text is in dd-MM-yyyy form, the form sent back
                // for a custom range.
                editText.setText(dateFormat.format(selectDate.getTime()).replace(".", "-"));

                // This only enables the button; the radio listener and the remove-filter click are
                // what disable it again.
                if (!minInput.getText().toString().equals("") && !maxInput.getText().toString().equals(""))
                    continueButton.setEnabledCustom(true);

            }
        }, calendarToday.get(Calendar.YEAR), calendarToday.get(Calendar.MONTH), calendarToday.get(Calendar.DAY_OF_MONTH));

        // The selectable window runs from one year before now up to now, because the second add
        // undoes the first.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -1);
        datePicker.getDatePicker().setMinDate(cal.getTimeInMillis());
        cal.add(Calendar.YEAR, 1);
        datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
    }

    private void initUI() {
        Toolbar mainToolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(mainToolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Zaman Dilimi", "", mainToolbar);

        minInput = findViewById(R.id.edit_input_min);
        maxInput = findViewById(R.id.edit_input_max);
        continueButton = findViewById(R.id.button_devam);
        periodRadioGroup = findViewById(R.id.radio_pfm_period);
        limitLayout = findViewById(R.id.linear_limit);

        removeFilterText = findViewById(R.id.text_remove_filter);

        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        continueButton.setEnabledCustom(false);


    }

    private void listeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent resultIntent = new Intent();

                // Each preset calls getDateRange twice and reads its fields, but the extras carry
                // only a display label and an empty second value.
                if (selectedPeriod.equals(LastDateEnum.LastWeek)) {
                    DateLastNowObject lastUserNow = new DateLastNowObject(getDateRange(selectedPeriod).endDate, getDateRange(selectedPeriod).startDate);
                    resultIntent.putExtra("ext_0", "Son 1 Hafta");
                    resultIntent.putExtra("ext_1", "");

                } else if (selectedPeriod.equals(LastDateEnum.LastMont)) {

                    DateLastNowObject lastUserNow = new DateLastNowObject(getDateRange(selectedPeriod).endDate, getDateRange(selectedPeriod).startDate);
                    resultIntent.putExtra("ext_0", "Son 1 Ay");
                    resultIntent.putExtra("ext_1", "");

                } else if (selectedPeriod.equals(LastDateEnum.LastYear)) {

                    DateLastNowObject lastUserNow = new DateLastNowObject(getDateRange(selectedPeriod).endDate, getDateRange(selectedPeriod).startDate);
                    resultIntent.putExtra("ext_0", "Son 1 Y\u0131l");
                    resultIntent.putExtra("ext_1", "");

                } else if (selectedPeriod.equals(LastDateEnum.Range)) {
                    // The custom range sends back the two field texts as shown, in dd-MM-yyyy
                    // form.
                    resultIntent.putExtra("ext_0", minInput.getText().toString());
                    resultIntent.putExtra("ext_1", maxInput.getText().toString());
                }
                // The index is added for every choice, including the presets, so the caller can
                // tell which option was picked.
                resultIntent.putExtra("period", periodIndex);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });

        minInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // A new dialog is built on each tap, so it targets the tapped field and starts
                // from the current calendar.
                showDatePicker(minInput);
                datePicker.show();
            }
        });

        maxInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                showDatePicker(maxInput);
                datePicker.show();
            }
        });


        periodRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppConnectInternal.collectOnCheckedChangeEvents(group, checkedId);
                // Hidden first; only the final else branch shows it again.
                limitLayout.setVisibility(View.GONE);
                if (checkedId == R.id.radiobtn_last_week) {
                    continueButton.setEnabledCustom(true);
                    periodIndex = 1;
                    selectedPeriod = LastDateEnum.LastWeek;
                } else if (checkedId == R.id.radiobtn_last_month) {
                    continueButton.setEnabledCustom(true);
                    periodIndex = 2;
                    selectedPeriod = LastDateEnum.LastMont;
                } else if (checkedId == R.id.radiobtn_last_year) {
                    continueButton.setEnabledCustom(true);
                    periodIndex = 3;
                    selectedPeriod = LastDateEnum.LastYear;
                } else {
                    // Any id other than the three presets, including the custom-range button, is
                    // handled as a custom range.
                    limitLayout.setVisibility(View.VISIBLE);
                    if (!minInput.getText().toString().equals("") && !maxInput.getText().toString().equals(""))
                        continueButton.setEnabledCustom(true);
                    else
                        continueButton.setEnabledCustom(false);

                    selectedPeriod = LastDateEnum.Range;
                    periodIndex = 4;
                }
            }
        });


        removeFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                periodIndex = 0;
                maxInput.setText("");
                minInput.setText("");
                // clearCheck notifies the radio listener with -1, which falls into its else
                // branch; the hide and disable calls that follow undo that branch's visibility and
                // button state.
                periodRadioGroup.clearCheck();
                limitLayout.setVisibility(View.GONE);
                continueButton.setEnabledCustom(false);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run before listeners, because the listeners dereference the view fields that
        // initUI looks up.
        setContentView(R.layout.activity_spendings_pfm_time_period);
        initUI();
        listeners();
        initDefaults();
    }
}
