/*
 * Offers the same branch picker as the non-V4 screen, but loads branches through the V4
 * branch-list flow and shows them with NearBranchesV4Adapter. onCreate takes the caller's location
 * and mode flag, sets up the toolbar search, then requests the list. The adapter is created only
 * on a non-empty successful response, and every search edit filters it. A row tap finishes with
 * the V4 branch model under "ext_1", or in branch-code mode first asks for the closest LBS and
 * finishes with the first one under "branch".
 */
package com.mirabex.parakod.leftMenu.nearBranches;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetCardDeliveryOptionBranchListV4Flow;
import com.mirabex.parakod.flows.GetClosestLBSWithBranchCodeFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSWithBranchCodeRequest;
import com.mirabex.parakod.walletObjects.LatLngObj;

public class NearBranchesListV4Activity extends BaseWalletActivity {
    /**
     * Null until loadBranchList succeeds; the search text watcher filters through it.
     */
    private NearBranchesV4Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * Read only in fetchClosestLbs, where its coordinates go into the request.
     */
    private LatLng userLocation;
    /**
     * Defaults to false when "ext_2" is missing, which selects the plain-branch result.
     */
    private boolean useBranchCode;
    /**
     * The keys must match those read in onCreate: "ext_1" for the LatLng and "ext_2" for the flag.
     */
    public static Intent createIntent(Context context, LatLng latLng, boolean useBranchCode) {
        Intent intent = new Intent(context, NearBranchesListV4Activity.class);
        intent.putExtra("ext_1", latLng);
        intent.putExtra("ext_2", useBranchCode);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_branches_list);
        // Required when the flag is true, since fetchClosestLbs dereferences it to build its
        // request.
        userLocation = getIntent().getParcelableExtra("ext_1");
        useBranchCode = getIntent().getBooleanExtra("ext_2", false);

        // setupToolbar comes first because the success callback sets the adapter on the
        // recyclerView it assigns.
        setupToolbar();
        loadBranchList();
        AnalyticsService.trackScreen("Şube Arama");
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.nearBranchesSearch), "", toolbar);
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(this::toggleSearch);

        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent));
        // The full text is sent on each edit. NearBranchesV4Adapter.filter restores all branches
        // for an empty string and otherwise matches code or name ignoring case.
        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });

        recyclerView = (RecyclerView)findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The title's visibility is the only search state: if it is visible the field is shown and
     * focused, otherwise the field is hidden and cleared.
     */
    private void toggleSearch(View v) {
        if (ActionBarTitleTextView.getVisibility() == View.VISIBLE) {
            ActionBarSearch.setImageResource(R.drawable.icon_clear_black);

            edittext_toolbar_search.setVisibility(View.VISIBLE);
            edittext_toolbar_search.requestFocus();
            ActionBarTitleTextView.setVisibility(View.GONE);
            Utility.toggleKeyboard(ctx);
        } else {
            ActionBarSearch.setImageResource(R.drawable.icon_search_color);

            edittext_toolbar_search.setVisibility(View.GONE);
            // Setting "" fires the watcher, and the adapter treats an empty term as "show
            // everything".
            edittext_toolbar_search.setText("");
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
        }
    }

    /**
     * Starts the V4 branch-list flow behind the progress dialog; callbacks read results from that
     * flow instance's response and header fields.
     */
    private void loadBranchList() {
        showMdialog();
        GetCardDeliveryOptionBranchListV4Flow flow = GetCardDeliveryOptionBranchListV4Flow.getInstance();
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // Both a failed response and an empty or null branch list go to the error branch,
                // so the adapter is only built when there is a branch to show.
                if (flow.response.isSuccess() && !Utility.isEmptyList(flow.response.getBranchList())) {
                    adapter = new NearBranchesV4Adapter(flow.response.getBranchList(), (position, branchModel) -> onBranchSelected(position, branchModel));
                    recyclerView.setAdapter(adapter);
                } else {
                    // finishRunnable is passed with the error, as in Exception below.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            // Either resolves the closest LBS for the branch or returns the branch itself
            private void onBranchSelected(int position, GetCardDeliveryOptionBranchListV4ResObj.BranchModel branchModel) {
                if (useBranchCode) {
                    fetchClosestLbs(branchModel.getCode());
                } else {
                    // Returns the V4 branch model under "ext_1"; the caller casts it back to
                    // GetCardDeliveryOptionBranchListV4ResObj.BranchModel.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("ext_1", branchModel));
                    finish();
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Used only in branch-code mode: sends the tapped code and userLocation, then returns the
     * first GetClosestLBSObj under the key "branch".
     */
    private void fetchClosestLbs(String branchCode) {
        showMdialog();
        GetClosestLBSWithBranchCodeFlow flow = GetClosestLBSWithBranchCodeFlow.getInstance();
        flow.execute(new GetClosestLBSWithBranchCodeRequest(branchCode,
                new LatLngObj(userLocation.latitude, userLocation.longitude)), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess() && !Utility.isEmptyList(flow.response.LBSList)) {
                    // Entries after index 0 are never looked at.
                    GetClosestLBSObj branch = flow.response.LBSList.get(0);
                    setResult(Activity.RESULT_OK, new Intent().putExtra("branch", branch));
                    finish();
                } else {
                    // A null runnable and no finish call here, unlike the list-load failure, so
                    // the screen stays open for another choice.
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

}
