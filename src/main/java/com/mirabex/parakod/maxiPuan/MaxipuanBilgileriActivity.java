package com.mirabex.parakod.maxiPuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.RetrieveCustomerPointsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.walletObjects.PoolListObj;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointsResponseObj;

/**
 * The customer's points (RetrieveCustomerPointsV5): the point pools, each opening its detail
 * page (MaxipuanBilgileriDetayActivity, by pool code), and the campaigns that come with them,
 * each opening the campaign detail (fromFlag 3 carries a CampaignMaxiObj).
 */
public class MaxipuanBilgileriActivity extends BaseWalletActivity {

    private RecyclerView poolList;
    private ViewPager campaignPager;

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, MaxipuanBilgileriActivity.class);
    }

    public static Intent createIntent(Context ctx) {
        return newIntent(ctx);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxipuan_bilgileri);
        init();
        loadPoints();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.maxipuan), "", toolbar);
        poolList = findViewById(R.id.rvItems);
        poolList.setLayoutManager(new LinearLayoutManager(ctx));
        campaignPager = findViewById(R.id.viewPager);
    }

    private void loadPoints() {
        showMdialog();
        final RetrieveCustomerPointsFlow flow = RetrieveCustomerPointsFlow.getInstance();
        flow.retrievePoints(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    showPoints(flow.response);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.headerErrorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }
        });
    }

    private void showPoints(RetrieveCustomerPointsResponseObj points) {
        MaxipuanListAdapter adapter = new MaxipuanListAdapter(points.getPoolList(), true);
        adapter.setRowClickListener((position, item) -> openPoolDetail((PoolListObj) item));
        poolList.setAdapter(adapter);

        if (points.getCampaignList() == null || points.getCampaignList().isEmpty()) {
            campaignPager.setVisibility(View.GONE);
        } else {
            campaignPager.setVisibility(View.VISIBLE);
            campaignPager.setAdapter(new MaxipuanBilgileriKampanyaAdapter(ctx, points.getCampaignList(),
                    (position, campaign) -> openCampaign(campaign)));
        }
    }

    private void openPoolDetail(PoolListObj pool) {
        startActivity(MaxipuanBilgileriDetayActivity.createIntent(ctx, pool.getPoolCode(), pool.getPoolName(), false));
    }

    private void openCampaign(CampaignMaxiObj campaign) {
        startActivity(new Intent(ctx, CampaignsDetailActivity.class)
                .putExtra("CampaignVO", campaign)
                .putExtra("fromFlag", 3));
    }
}
