package com.mirabex.parakod.maxiPuan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.RetrieveCustomerPeriodicalPoint;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.DefinitePointObj;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPeriodicalPointResponseObj;

/**
 * A pool's definite points by period, opened from the definite points card of the point detail
 * screens ("poolCode", "poolName", "poolTitle" as the screen's title): RetrieveCustomerPeriodicalPoint
 * for the pool, one row (title, amount) per period.
 */
public class MaxipuanBilgileriDefinitePointDetailsActivity extends BaseWalletActivity {

    private String poolCode;
    private LinearLayout pointList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maxipuan_definite_point_activity);
        poolCode = getIntent().getStringExtra("poolCode");
        String poolTitle = getIntent().getStringExtra("poolTitle");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, poolTitle == null ? getIntent().getStringExtra("poolName") : poolTitle, "", toolbar);
        pointList = findViewById(R.id.linear_maxipuan);
        loadPeriodicalPoints();
    }

    private void loadPeriodicalPoints() {
        showMdialog();
        final RetrieveCustomerPeriodicalPoint flow = RetrieveCustomerPeriodicalPoint.getInstance();
        flow.setPoolCode2(poolCode);
        flow.retrievePeriodicalPoint(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                RetrieveCustomerPeriodicalPointResponseObj response = flow.getResponse();
                if (response.isSuccess()) {
                    showPoints(response);
                } else {
                    Utility.showResponseError(ctx, response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }
        });
    }

    private void showPoints(RetrieveCustomerPeriodicalPointResponseObj response) {
        pointList.removeAllViews();
        if (response.getPeriodicalPointList() == null) return;
        for (DefinitePointObj point : response.getPeriodicalPointList()) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_definite_point, pointList, false);
            ((MaksimumTextView) row.findViewById(R.id.tvDefiniteTitle)).setText(point.getTitle());
            ((MaksimumTextView) row.findViewById(R.id.tvDefiniteAmount)).setText(point.getAmount());
            pointList.addView(row);
        }
    }
}
