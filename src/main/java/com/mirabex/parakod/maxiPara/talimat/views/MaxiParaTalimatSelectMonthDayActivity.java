/*
 * Shows the month days from the ext_0 limit result and returns the tapped one, closing itself. The
 * period picker starts it with request code 1001 and forwards the day it returns to its own
 * caller.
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
import com.mirabex.parakod.maxiPara.talimat.Adapter.MaxiParaTalimatMonthDayAdapter;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Lists the month days from the limit result in ext_0. It returns the chosen day as a String under
 * SELECTED_MOUNT_DAY with RESULT_OK.
 */
public class MaxiParaTalimatSelectMonthDayActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerText;
    private RecyclerView monthDayList;
    private MaxiParaTalimatMonthDayAdapter monthDayAdapter;
    private GetLoadMoneyLimitResObj loadLimitResult;

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_select_day), "", toolbar);
        // Init layout views
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(R.string.str_select_day_header);
        monthDayList = findViewById(R.id.list);
        setupMonthDayAdapter();
    }

    /**
     * No extras are added here. The caller has to put ext_0, as the period picker does, or
     * setupMonthDayAdapter reads from a null result.
     */
    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, MaxiParaTalimatSelectMonthDayActivity.class);
    }

    private void readLoadLimit() {
        loadLimitResult = (GetLoadMoneyLimitResObj) getIntent().getSerializableExtra("ext_0");
    }

    // handler
    private void onMonthDaySelected(int index, String monthDay) {
        returnSelectedMonthDay(monthDay);
    }

    /**
     * setResult must come before finish so that the starter receives RESULT_OK with the day.
     */
    private void returnSelectedMonthDay(String monthDay) {
        Intent intent = new Intent();
        intent.putExtra(MaxiParaInstructionMainActivity.SELECTED_MOUNT_DAY, monthDay);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setupMonthDayAdapter() {
        // The adapter reports each tap through onMonthDaySelected with the row position and the
        // day string.
        monthDayAdapter = new MaxiParaTalimatMonthDayAdapter(loadLimitResult.getMonthDays(), this::onMonthDaySelected);
        monthDayList.setAdapter(monthDayAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_talimat_select_month_day);
        // readLoadLimit runs first because init builds the adapter from loadLimitResult.
        readLoadLimit();
        init();
    }
}
