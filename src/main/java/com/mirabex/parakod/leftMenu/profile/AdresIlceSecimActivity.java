/*
 * Shows the counties of one province, fetched through GetIlceFlow, in a list that can be narrowed
 * by a typed prefix, and returns the tapped county to the calling screen. onCreate reads the
 * province id and any earlier choice from the intent, builds the views in initialize, then starts
 * the request; the Success callback builds the adapter and the tap handler. The response list,
 * allCounties and the adapter's filtered list all hold the same bean objects, so indexOf turns a
 * filtered row back into its place in the full list. preselectedIndex and selectedPosition always
 * index the full, unfiltered list.
 */
package com.mirabex.parakod.leftMenu.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetIlceFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.IlceResponseObject;

import java.util.ArrayList;

/**
 * Reads "ext_0" (province id) and "billTypeIndex" (earlier choice) from its intent, and finishes
 * with RESULT_OK carrying the county name, its index in the full list and its id.
 */
public class AdresIlceSecimActivity extends BaseWalletActivity {

    private GetIlceFlow ilceFlow;
    private String provinceId;
    IlSecimAdapterTemp adapter;
    private RecyclerView recyclerView;
    /**
     * Index of the tapped county in the full list; it is always set together with
     * preselectedIndex.
     */
    private int selectedPosition;
    /**
     * Full unfiltered list in response order; the index returned as "billTypeIndex" follows this
     * order.
     */
    private ArrayList allCounties;

    /**
     * True while the search field replaces the toolbar title; the search button flips it.
     */
    private boolean searchOpen;
    /**
     * Index in the full list of the county to mark as selected, or -1 for none.
     */
    private int preselectedIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adres_il_secim);
        // The progress dialog stays up until the Exception or Success callback dismisses it.
        showMdialog();
        Intent intent = getIntent();
        try {
            provinceId = intent.getStringExtra("ext_0");
            // getIntExtra gives -1 when the extra is absent, so a first visit marks nothing; the
            // catch below falls back to 0, the first county.
            preselectedIndex = intent.getIntExtra("billTypeIndex", -1);
        } catch (Exception e) {
            preselectedIndex = 0;
        }
        // Must run before the request so recyclerView is set by the time Success uses it.
        initialize();
        allCounties = new ArrayList<>();
        ilceFlow = GetIlceFlow.getInstance();
        // The province id has to be on the flow before execute, since it selects which counties
        // come back.
        ilceFlow.setProvinceId(provinceId);
        ilceFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                CustomDialogClass cc = new CustomDialogClass(AdresIlceSecimActivity.this, DialogStatusEnum.OneButtonWithImage, "", getResources().getString(R.string.error_desc), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                cc.show();
                cc.setCancelable(false);
                cc.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        finish();
                    }
                });
            }

            @Override
            public void Success() {
                if (ilceFlow.response.isSuccess()) {
                    // Clears every selected flag first so that at most the preselected county is
                    // marked.
                    for (int i = 0; i < ilceFlow.response.getLCounty().size(); i++) {
                        ((IlceResponseObject.LCountyBean) ilceFlow.response.getLCounty().get(i)).setSelected(false);
                    }
                    // preselectedIndex must be below the list size here, or get throws; a value
                    // passed back from an earlier result meets this only if the province's list is
                    // unchanged.
                    if (preselectedIndex != -1) {
                        ((IlceResponseObject.LCountyBean) ilceFlow.response.getLCounty().get(preselectedIndex)).setSelected(true);
                    }

                    // Copies the bean references, not the beans, which is what lets indexOf on a
                    // filtered item find its full-list position.
                    allCounties.addAll(ilceFlow.response.getLCounty());
                    adapter = new IlSecimAdapterTemp(ilceFlow.response.getLCounty());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);

                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {
                            // Maps the tapped row back to the full list: with counties [A, B, C]
                            // and filter leaving [C], tapping row 0 gives indexOf(C) = 2.
                            preselectedIndex = allCounties.indexOf(adapter.getFiltered().get(position));
                            selectedPosition = preselectedIndex;
                            Utility.hideKeyboard(edittext_toolbar_search);
                            Intent returnIntent = new Intent();
                            // Name and id are read from the full response list at the full-list
                            // index, so the right county is returned whatever filter is active.
                            returnIntent.putExtra("billTypeString", ((IlceResponseObject.LCountyBean) ilceFlow.response.getLCounty().get(selectedPosition)).getCounty());
                            returnIntent.putExtra("billTypeIndex", selectedPosition);
                            returnIntent.putExtra("TownId", ((IlceResponseObject.LCountyBean) ilceFlow.response.getLCounty().get(selectedPosition)).getIdStr());
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }

                        @Override
                        public void onLongClick(View view, int position) {
                        }
                    }));

                } else {
                    // The call answered but reported failure, so the server's own error
                    // description is shown; OK closes the screen.
                    CustomDialogClass cc = new CustomDialogClass(AdresIlceSecimActivity.this, DialogStatusEnum.OneButtonWithImage, "", ilceFlow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    cc.show();
                    cc.setCancelable(false);
                    cc.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            finish();
                        }
                    });
                }
                dismissMdialog();
            }

            @Override
            public void unAuthorized() {
                // Hands the response header to the shared error display; the progress dialog is
                // not dismissed here.
                Utility.showHeaderError(AdresIlceSecimActivity.this, ilceFlow.responseHeader);
            }
        });

        ActionBarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Closing search: clears the text and resets the filter to every county, so the
                // list is whole again when the title comes back.
                if (searchOpen) {
                    syncSelection();
                    searchOpen = false;
                    ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                    edittext_toolbar_search.setVisibility(View.GONE);
                    ActionBarTitleTextView.setVisibility(View.VISIBLE);
                    edittext_toolbar_search.setText("");
                    // adapter is still null if the search button is used before the response
                    // arrives.
                    if (adapter != null) {
                        adapter.filter("");
                    }
                    Utility.hideKeyboard(edittext_toolbar_search);
                } else {
                    // Opening search: shows and focuses the field, then reapplies the selected
                    // flag to the current list.
                    ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                    edittext_toolbar_search.setVisibility(View.VISIBLE);

                    edittext_toolbar_search.requestFocus();
                    ActionBarTitleTextView.setVisibility(View.GONE);
                    searchOpen = true;
                    Utility.toggleKeyboard(AdresIlceSecimActivity.this);
                    syncSelection();
                }
            }
        });
        edittext_toolbar_search.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        edittext_toolbar_search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            // Each edit refilters by prefix and then reapplies the selected flag to the rows that
            // remain.
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filter(s.toString());
                    syncSelection();
                }
            }
        });

    }

    public void initialize() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        // Sets up the search-style toolbar with a fixed title and an empty subtitle.
        setToolBar(LoginStatusEnum.SearchTransaction, "İlçe Seçiniz", "", toolbar);

        RelativeLayout headerRelative = findViewById(R.id.header_info_relative_id);
        MaksimumTextView headerDesc = (MaksimumTextView) headerRelative.findViewById(R.id.headerInfoText);
        headerDesc.setText(getString(R.string.text_choose_locality));
        findViewById(R.id.toolbar_search).setVisibility(View.VISIBLE);

        recyclerView = findViewById(R.id.address_il_recycle);
    }


    /**
     * Does nothing when no county is preselected or the list has not loaded. If the preselected
     * bean survives the current filter, it is marked selected and every other visible bean is
     * cleared; beans hidden by the filter keep whatever flag they had. The index is recomputed
     * with indexOf, which returns the first element equal to that bean.
     */
    public void syncSelection() {
        if (-1 == preselectedIndex || adapter == null) {
            return;
        }
        ArrayList<IlceResponseObject.LCountyBean> allcounties = adapter.getFiltered();
        L.log(this.getClass().toString(), "Filter MFiler Size:", allcounties.size() + " " + preselectedIndex + "Filtered List Size:" + allCounties.size());
        // Guards allCounties.get against an empty response.
        if (allCounties.size() == 0) return;
        if (allcounties.contains(allCounties.get(preselectedIndex))) {
            for (IlceResponseObject.LCountyBean mItem : allcounties) {
                if (mItem.equals(allCounties.get(preselectedIndex))) {
                    mItem.setSelected(true);
                    preselectedIndex = allCounties.indexOf(mItem);
                    selectedPosition = preselectedIndex;
                } else {
                    mItem.setSelected(false);
                }
            }
        }
    }

    /**
     * Holds the full list in counties and shows only filtered; filter replaces or rebuilds
     * filtered and then redraws every row.
     */
    public class IlSecimAdapterTemp extends RecyclerView.Adapter<IlSecimAdapterTemp.RowHolder> {

        private ArrayList<IlceResponseObject.LCountyBean> counties = new ArrayList<>();
        private ArrayList<IlceResponseObject.LCountyBean> filtered;

        public IlSecimAdapterTemp(ArrayList<IlceResponseObject.LCountyBean> counties) {
            this.counties = counties;
            // A separate copy, so that filter clearing it never empties counties.
            filtered = new ArrayList<>(counties);
        }

        /**
         * An empty string restores a fresh copy of every county; otherwise only names that start
         * with the text are kept, with both sides lowercased in the default locale, so "ab" keeps
         * "Abc" but not "Cab".
         */
        public void filter(String charText) {
            if (charText.length() == 0) {
                filtered = new ArrayList<>(counties);
            } else {
                filtered.clear();
                for (IlceResponseObject.LCountyBean mItem : counties) {
                    if (mItem.getCounty().toLowerCase().startsWith(charText.toLowerCase())) {
                        filtered.add(mItem);
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return filtered.size();
        }

        /**
         * Returns the live list, so a caller sees later filter changes made through clear and add.
         */
        public ArrayList getFiltered() {
            return this.filtered;
        }

        @Override
        public void onBindViewHolder(final RowHolder holder,
                                     final int position) {
            // Only the county name is bound; the selected flag has no effect on how a row is
            // drawn.
            final IlceResponseObject.LCountyBean mItem = filtered.get(position);
            holder.cityText.setText(mItem.getCounty());
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.cinema_city_list_item_layout, parent, false);
            RowHolder mh = new RowHolder(view);
            return mh;
        }

        public class RowHolder extends RecyclerView.ViewHolder {
            private MaksimumTextView cityText;

            public RowHolder(View itemView) {
                super(itemView);
                cityText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_city_list_site);
            }
        }
    }

    /**
     * Receives the row view and its adapter position for taps and long presses.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touch events on the list into click and long-click callbacks using a
     * GestureDetector.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener listener;

        public RecyclerTouchListener(Context context,
                                     final RecyclerView recyclerView, final ClickListener clickListener) {
            this.listener = clickListener;
            gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // Returning true makes the detector report the tap-up event, which is
                            // when onInterceptTouchEvent fires the click.
                            return true;
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {
                            // A long press reports the row under the finger, or nothing if it
                            // lands between rows.
                            View child = recyclerView.findChildViewUnder(e.getX(),
                                    e.getY());
                            if (child != null && clickListener != null) {
                                clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                            }
                        }
                    });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // The detector only sees events that land on a row, because the checks before it
            // short-circuit. The position can be RecyclerView.NO_POSITION while the adapter is
            // changing.
            View child = rv.findChildViewUnder(e.getX(),
                    e.getY());
            if (child != null && listener != null
                    && gestureDetector.onTouchEvent(e)) {
                listener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so scrolling and the row's own touch
            // handling still work.
            return false;
        }

        /**
         * Left empty because onInterceptTouchEvent never claims a gesture, so nothing is routed
         * here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
