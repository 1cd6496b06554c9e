/*
 * Shows a searchable list of branches fetched from the server and returns the user's pick to the
 * calling screen. onCreate reads the caller's location and mode flag from the intent, builds the
 * toolbar and search field, then starts the branch-list request. The adapter exists only after
 * that request succeeds, and the search field's text watcher filters it. A row tap either finishes
 * with the tapped branch model as the result or, in branch-code mode, sends the branch code and
 * stored location to a second request and finishes with the first entry it returns. Callers build
 * the start intent with createIntent and read a plain branch result with getSelectedBranch.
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
import com.mirabex.parakod.flows.GetCardDeliveryOptionBranchListFlow;
import com.mirabex.parakod.flows.GetClosestLBSWithBranchCodeFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSWithBranchCodeRequest;
import com.mirabex.parakod.walletObjects.LatLngObj;

public class NearBranchesListActivity extends BaseWalletActivity {
    /**
     * Stays null until the branch-list request succeeds; the search watcher calls filter on it.
     */
    private NearBranchesAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Read only by fetchClosestLbs, which sends its latitude and longitude with the branch code.
     */
    private LatLng userLocation;
    /**
     * Chooses which result a row tap produces; it is false when the caller left out the "ext_2"
     * extra.
     */
    private boolean useBranchCode;
    /**
     * onCreate reads these two keys back, so "ext_1" must hold a parcelable LatLng and "ext_2" a
     * boolean.
     */
    public static Intent createIntent(Context context, LatLng latLng, boolean useBranchCode) {
        Intent intent = new Intent(context, NearBranchesListActivity.class);
        intent.putExtra("ext_1", latLng);
        intent.putExtra("ext_2", useBranchCode);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_branches_list);
        // Must be supplied whenever useBranchCode is true, because fetchClosestLbs reads its
        // coordinates.
        userLocation = getIntent().getParcelableExtra("ext_1");
        useBranchCode = getIntent().getBooleanExtra("ext_2", false);

        // setupToolbar must run before loadBranchList, since the success callback sets the adapter
        // on the recyclerView assigned there.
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
        // One button both opens and closes the search field; toggleSearch decides which from the
        // title's visibility.
        ActionBarSearch.setOnClickListener(this::toggleSearch);

        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent));
        // Every edit passes the whole field text to the adapter, not just the changed characters.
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
     * A visible title means search is closed, so a tap swaps in the focused field, the clear icon
     * and the keyboard. Otherwise it hides the field, empties it and brings back the title.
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
            // Emptying the field fires the text watcher again, so the adapter is re-filtered with
            // an empty term.
            edittext_toolbar_search.setText("");
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
        }
    }

    /**
     * Shows the progress dialog, then runs the branch-list flow; each callback reads the outcome
     * from that flow instance's response and header fields.
     */
    private void loadBranchList() {
        showMdialog();
        GetCardDeliveryOptionBranchListFlow flow = GetCardDeliveryOptionBranchListFlow.getInstance();
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                // The dialog is dismissed before the branch, so it closes whether the list is
                // shown or an error is.
                dismissMdialog();
                // A successful response with a null or empty list is handled like a failed one, so
                // the adapter is only built when there is at least one branch.
                if (flow.response.isSuccess() && !Utility.isEmptyList(flow.response.getBranchList())) {
                    adapter = new NearBranchesAdapter(flow.response.getBranchList(), (position, branchModel) -> onBranchSelected(position, branchModel));
                    recyclerView.setAdapter(adapter);
                } else {
                    // finishRunnable is handed to the error display here, as it is in Exception
                    // below.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            // Either resolves the closest LBS for the branch or returns the branch itself
            private void onBranchSelected(int position, GetCardDeliveryOptionBranchListResObj.BranchModel branchModel) {
                if (useBranchCode) {
                    fetchClosestLbs(branchModel.getCode());
                } else {
                    // The result reuses the key "ext_1", which getSelectedBranch reads back.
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
     * Runs only in branch-code mode. It pairs the tapped branch code with userLocation and returns
     * a GetClosestLBSObj under "branch", a different key and type from the plain branch result.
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
                    // Only the first entry of the list is used; any later entries are ignored.
                    GetClosestLBSObj branch = flow.response.LBSList.get(0);
                    setResult(Activity.RESULT_OK, new Intent().putExtra("branch", branch));
                    finish();
                } else {
                    // No runnable is passed and finish is not called, so after this error the list
                    // stays in place for another pick.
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

    /**
     * Only valid for results from the plain-branch path. It casts the "ext_1" extra back to
     * BranchModel, while branch-code results must be read from "branch".
     */
    public static GetCardDeliveryOptionBranchListResObj.BranchModel getSelectedBranch(Intent data) {
        return (GetCardDeliveryOptionBranchListResObj.BranchModel)data.getSerializableExtra("ext_1");
    }
}
