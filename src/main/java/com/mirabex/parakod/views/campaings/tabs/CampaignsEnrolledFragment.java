/*
 * Loads the user's joined and expired campaigns into a RecyclerView and opens a detail screen when
 * a row is tapped. Loading starts when the tab becomes visible while the campaigns list is empty.
 * refreshCampaigns fetches at once if a session is active; otherwise it calls
 * Utility.ensureCustomerActivatedFragment with request code 1000 and fetches only when that
 * returns false. The outcome comes back through onActivityResult: on RESULT_OK it flags the
 * activation and refreshes, and on any other result it switches the host to tab 0. The fragment
 * registers on the event bus in onActivityCreated and unregisters in onDestroy.
 */
package com.mirabex.parakod.views.campaings.tabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.campaings.CampaignsHomeActivity;
import com.mirabex.parakod.views.campaings.adapters.CampaignsEnrolledAdapter;
import com.mirabex.parakod.views.campaings.flow.NewCampaignFlow;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.campaings.model.NewEnrolledCampaignListResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.event.LoginEvent;

import java.util.ArrayList;
import java.util.List;

public class CampaignsEnrolledFragment extends BaseFragment implements RowClickListener<CampaignObj>
{
    private List campaigns;
    private RecyclerView recyclerView;
    public CampaignsEnrolledAdapter adapter;
    // set after a successful activation so that a login event is posted once the list loads
    private boolean activatedFromResult;

    /**
     * The request code 1000 passed below must match the one checked in onActivityResult, or the
     * activation result is ignored.
     */
    public void refreshCampaigns() {

        if (Utility.isSessionActive()) {
            fetchEnrolledCampaigns();
        } else {
            if (!Utility.ensureCustomerActivatedFragment(this, 1000))
            {
                fetchEnrolledCampaigns();
            }
        }
    }

    public void fetchEnrolledCampaigns()
    {
        showLoading();

        NewCampaignFlow campaignFlow = new NewCampaignFlow();

        campaignFlow.fetchJoinedCampaigns(new FaceLiftResponseListener<NewEnrolledCampaignListResponseObj>() {
            @Override
            public void onSuccess(NewEnrolledCampaignListResponseObj response) {
                // The response can arrive after the activity has started finishing, so all UI work
                // is skipped in that case.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    hideLoading();

                    // The flag is cleared before posting, so only the first load after an
                    // activation posts a LoginEvent.
                    if (activatedFromResult)
                    {
                        activatedFromResult = false;
                        BusProvider.post(new LoginEvent(true));
                    }
                    
                    if (response.isSuccess())
                    {
                        // Each successful response builds a new adapter from the joined and
                        // expired lists and replaces the previous one.
                        adapter = new CampaignsEnrolledAdapter(getBaseActivity(), response.getJoined(), response.getExpired());
                        adapter.setRowClickListener(CampaignsEnrolledFragment.this);
                        recyclerView.setAdapter(adapter);
                    } else
                    {
                        Utility.showResponseError(getActivity(), response.getRError(), null);
                    }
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BusProvider.register(this);


        AnalyticsService.trackScreen("M28_Kampanyalar_Sayfası_Katıldıklarım");
        //Initialize the list of campaigns
        campaigns = new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive once the host is finishing or the fragment is detached are dropped.
        if (getActivity() == null || getActivity().isFinishing() || isDetached())
            return;
        else if (requestCode == 1000) {

            // If the customer does not finish activation, the cast requires the host to be
            // CampaignsHomeActivity, which is sent back to its first tab.
            if (resultCode == Activity.RESULT_OK) {
                activatedFromResult = true;
                refreshCampaigns();
            } else {
                ((CampaignsHomeActivity) getActivity()).selectTab(0);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_campaigns_enrolled_me, container, false);
        recyclerView = (RecyclerView) AppConnectInternal.findViewById(v, R.id.kampanya_joined_recycle);
        return v;
    }

    @Override
    public void onDestroy() {

        // Balances the BusProvider.register call in onActivityCreated.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRowClick(int position, CampaignObj campaignVO) {
        // CampaignsDetailActivity receives the tapped campaign under "CampaignVO" and the value 2
        // under "fromFlag".
        Intent intent = new Intent(getActivity(), CampaignsDetailActivity.class);
        intent.putExtra("CampaignVO", campaignVO);
        intent.putExtra("fromFlag", 2);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded is checked because the visibility hint can be set before the fragment is
        // attached, when starting activities or fetching would not work.
        if (isVisibleToUser && isAdded() && Utility.isEmptyList(campaigns)) {
            refreshCampaigns();
        }
    }
}
