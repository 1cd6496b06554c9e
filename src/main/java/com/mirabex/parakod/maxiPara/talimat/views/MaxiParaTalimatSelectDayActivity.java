/*
 * Shows the week days from the ext_0 limit result as a list and hands the tapped day back to the
 * caller, closing at once. onCreate reads the extra before init because the adapter is built from
 * it.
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
import com.mirabex.parakod.maxiPara.parayukle.data.WeekDay;
import com.mirabex.parakod.maxiPara.talimat.Adapter.MaxiParaTalimatDayAdapter;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Lists the week days from the limit result passed as ext_0. It returns the chosen WeekDay under
 * SELECTED_WEEK_DAY with RESULT_OK.
 */
public class MaxiParaTalimatSelectDayActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerText;
    private RecyclerView dayList;
    private MaxiParaTalimatDayAdapter dayAdapter;
    private GetLoadMoneyLimitResObj loadLimitResult;

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_select_day), "", toolbar);
        // Init layout views
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(R.string.str_select_day_header);
        dayList = findViewById(R.id.selectDayList);
        setupDayAdapter();
    }

    /**
     * The returned intent carries no extras. Callers must add ext_0 holding a
     * GetLoadMoneyLimitResObj, or setupDayAdapter is reached with a null result.
     */
    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, MaxiParaTalimatSelectDayActivity.class);
    }

    private void readLoadLimit() {
        loadLimitResult = (GetLoadMoneyLimitResObj) getIntent().getSerializableExtra("ext_0");
    }

    // handler
    private void onDaySelected(int index, WeekDay weekDay) {
        returnSelectedDay(weekDay);
    }

    /**
     * setResult has to come before finish for the caller's onActivityResult to receive the day.
     */
    private void returnSelectedDay(WeekDay weekDay) {
        Intent intent = new Intent();
        intent.putExtra(MaxiParaInstructionMainActivity.SELECTED_WEEK_DAY, weekDay);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setupDayAdapter() {
        // Tapping a row calls onDaySelected with its position and day.
        dayAdapter = new MaxiParaTalimatDayAdapter(loadLimitResult.getWeekDays(), this::onDaySelected);
        dayList.setAdapter(dayAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_talimat_select_day);
        // The limit result has to be read before init builds the adapter from it.
        readLoadLimit();
        init();
    }
}
