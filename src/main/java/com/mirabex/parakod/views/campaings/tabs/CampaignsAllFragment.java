package com.mirabex.parakod.views.campaings.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.campaings.adapters.CampaignAllAdapter;
import com.mirabex.parakod.views.campaings.flow.NewCampaignFlow;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.campaings.model.NewCampaignListResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab listing all campaigns: the public list with the private, popular, family and shop campaigns
 * as the sliders above it. It loads when it first becomes visible; the host filters the list
 * through {@link #adapter}.
 */
public class CampaignsAllFragment extends BaseFragment implements RowClickListener<CampaignObj> {

    private RecyclerView recyclerView;
    public CampaignAllAdapter adapter;

    public void fetchCampaigns() {
        showLoading();
        new NewCampaignFlow().fetchCampaigns(new FaceLiftResponseListener<NewCampaignListResponseObj>() {
            @Override
            public void onSuccess(NewCampaignListResponseObj response) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                hideLoading();
                if (response.isSuccess()) {
                    adapter = new CampaignAllAdapter(getActivity(), orEmpty(response.getPublic()),
                            orEmpty(response.getPrivate()), orEmpty(response.getPopular()),
                            response.getPopularCampaignHeader(), orEmpty(response.isAilem()),
                            response.getCampaignListHeader(), orEmpty(response.getPazarama()));
                    adapter.setRowClickListener(CampaignsAllFragment.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    Utility.showResponseError(getActivity(), response.getRError(), null);
                }
            }

            @Override
            public void onFail() {
                hideLoading();
                Utility.showErrorMessage(getActivity(), "", null);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                hideLoading();
                Utility.showHeaderError(getActivity(), headerErrorResponse);
            }
        });
    }

    private static List<CampaignObj> orEmpty(List<CampaignObj> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    /** Redraws the list after a campaign changed (joined from its detail screen). */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_campaigns_all, container, false);
        recyclerView = v.findViewById(R.id.kampanya_recycle);
        AnalyticsService.trackScreen("M28_Kampanyalar_Sayfası_Tümü");
        return v;
    }

    /** The first tab's visible hint comes before it is added: it loads once its view exists. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint() && adapter == null) {
            fetchCampaigns();
        }
    }

    @Override
    public void onRowClick(int position, CampaignObj campaignVO) {
        Intent intent = new Intent(getActivity(), CampaignsDetailActivity.class);
        intent.putExtra("CampaignVO", campaignVO);
        intent.putExtra("fromFlag", 1);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded() && adapter == null) {
            fetchCampaigns();
        }
    }
}
