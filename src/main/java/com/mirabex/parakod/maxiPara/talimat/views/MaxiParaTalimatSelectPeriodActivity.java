/*
 * Picks a time period from the ext_0 limit result and, when the period needs a day, chains to the
 * month-day picker before answering its own caller. The chosen period is held in selectedPeriod
 * across that round trip. It is then paired with the month day in a single result intent.
 */
package com.mirabex.parakod.maxiPara.talimat.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.TimePeriod;
import com.mirabex.parakod.maxiPara.talimat.Adapter.MaxiParaTalimatPeriodAdapter;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Lets the user pick a time period from ext_0. For period types other than 1, it also asks for a
 * month day before returning both under SELECTED_TIME_PERIOD and SELECTED_MOUNT_DAY.
 */
public class MaxiParaTalimatSelectPeriodActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerText;
    private RecyclerView periodList;
    private MaxiParaTalimatPeriodAdapter periodAdapter;
    private GetLoadMoneyLimitResObj loadLimitResult;
    /**
     * Set on each tap and read in returnSelectedPeriod, possibly only after the month-day screen
     * has returned.
     */
    private TimePeriod selectedPeriod;

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_select_period), "", toolbar);
        // Init layout views
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(R.string.str_select_period_header);
        periodList = findViewById(R.id.selectPeriodList);
        setupPeriodAdapter();
    }

    /**
     * Callers must add ext_0 to this intent; the same object is passed on to the month-day picker.
     */
    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, MaxiParaTalimatSelectPeriodActivity.class);
    }

    private void readLoadLimit() {
        loadLimitResult = (GetLoadMoneyLimitResObj) getIntent().getSerializableExtra("ext_0");
    }

    // handler
    private void onPeriodSelected(int index, TimePeriod timePeriod) {
        selectedPeriod = timePeriod;
        // Type 1 needs no day and returns at once with an empty month day. Any other type opens
        // the month-day picker with the same limit result.
        if (timePeriod.getPeriodType() == 1) {
            returnSelectedPeriod("");
        } else {
            startActivityForResult(
                    MaxiParaTalimatSelectMonthDayActivity.getStartIntent(ctx).putExtra("ext_0", loadLimitResult),
                    1001
            );
        }
    }

    /**
     * Both extras are always set, so the caller reads SELECTED_MOUNT_DAY for every period type.
     */
    private void returnSelectedPeriod(String monthDay) {
        Intent intent = new Intent();
        intent.putExtra(MaxiParaInstructionMainActivity.SELECTED_TIME_PERIOD, selectedPeriod);
        intent.putExtra(MaxiParaInstructionMainActivity.SELECTED_MOUNT_DAY, monthDay);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setupPeriodAdapter() {
        periodAdapter = new MaxiParaTalimatPeriodAdapter(loadLimitResult.getTimePeriods(), this::onPeriodSelected);
        periodList.setAdapter(periodAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the month-day picker is backed out of, nothing is returned and this list stays open
        // for another choice. On RESULT_OK data is non-null, because the month-day screen always
        // sets an intent.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            returnSelectedPeriod(data.getStringExtra(MaxiParaInstructionMainActivity.SELECTED_MOUNT_DAY));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_talimat_select_period);
        readLoadLimit();
        init();
    }
}
