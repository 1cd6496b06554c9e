/*
 * Shows a searchable list of cities fetched from the server and returns the city the user taps to
 * the calling screen. onCreate starts GetCitiesFlow. On success, the callback builds
 * IlSecimAdapterTemp over the response's city list, keeps a parallel copy in cities, and attaches
 * RecyclerTouchListener, so that a tap maps the filtered row back to its full-list index and
 * finishes with RESULT_OK. billTypeIndex carries the preselected or chosen index through the whole
 * screen. The search toggle and text watcher narrow the adapter by name prefix and then call
 * syncSelectionWithFilter to keep the selected flag on that city. The adapter stays null until the
 * request succeeds, which is why the search handlers check it.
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
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetCitiesFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CitiesVO;

import java.util.ArrayList;

public class AdresIlSecimActivity extends BaseWalletActivity {
    private RecyclerView recyclerView;
    IlSecimAdapterTemp adapter;
    /**
     * Holds the same city objects as the response list, in the same order, so an index into it is
     * also an index into getLCity().
     */
    private ArrayList cities;
    /**
     * Index into cities of the selected city, or -1 when none is selected; the initial 0 is
     * replaced in onCreate.
     */
    private int billTypeIndex = 0;
    private GetCitiesFlow citiesFlow;
    /**
     * Mirrors billTypeIndex after a tap or a sync, and is the index used to read the response list
     * when building the result.
     */
    private int selectedIndex;
    /**
     * True while the search field is shown; it decides which branch a click on the search icon
     * takes.
     */
    private boolean searchOpen;

    /**
     * Looks up views in the inflated layout, so it must run after setContentView, as onCreate
     * does.
     */
    public void initialize() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(mToolbar);

        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_sehir_secin), "", mToolbar);

        final MaksimumTextView headerText = (MaksimumTextView) AppConnectInternal.findViewById(findViewById(R.id.header_info_relative_id),R.id.headerInfoText);
        headerText.setText(getString(R.string.text_sehir_seciniz));

        final ImageView actionBarSearch = findViewById(R.id.toolbar_search);
        actionBarSearch.setVisibility(View.VISIBLE);


        // The list gets its layout manager and adapter only once the cities arrive.
        recyclerView = findViewById(R.id.address_il_recycle);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress dialog shown here is dismissed once the cities request answers.
        showMdialog();
        setContentView(R.layout.activity_adres_il_secim);

        Intent intent = getIntent();
        // getIntExtra returns -1 when the extra is absent, meaning nothing is preselected; the
        // catch falls back to the first city.
        try {
            billTypeIndex = intent.getIntExtra("billTypeIndex", -1);
        } catch (Exception e) {
            billTypeIndex = 0;
        }

        cities = new ArrayList<>();

        initialize();

        citiesFlow=GetCitiesFlow.getInstance();
        citiesFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(AdresIlSecimActivity.this.ctx, "");
            }

            @Override
            public void Success() {
                boolean isSuccess = citiesFlow.response.isSuccess();

                if (isSuccess) {

                    // Clears every flag before marking the preselected city, so at most one city
                    // starts out selected.
                    for (int i = 0; i < citiesFlow.response.getLCity().size(); i++) {
                        citiesFlow.response.getLCity().get(i).setSelected(false);
                    }
                    // The incoming index addresses the response list directly and is expected to
                    // be within its range.
                    if (billTypeIndex != -1)
                        citiesFlow.response.getLCity().get(billTypeIndex).setSelected(true);

                    // Because cities keeps the response order, onItemClick can use an index found
                    // in cities to read getLCity().
                    cities.addAll(citiesFlow.response.getLCity());

                    // The adapter uses the response list itself as its unfiltered source.
                    adapter = new IlSecimAdapterTemp(citiesFlow.response.getLCity());

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(AdresIlSecimActivity.this.getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                    recyclerView.addOnItemTouchListener(new AdresIlSecimActivity.RecyclerTouchListener(AdresIlSecimActivity.this.getApplicationContext(), recyclerView, new ClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // position counts rows of the filtered list; indexOf maps it back to
                            // the full list. For example, if typing "an" leaves [Ankara, Antalya]
                            // and Antalya sits at index 6 in cities, tapping position 1 returns
                            // index 6.
                            adapter.notifyDataSetChanged();
                            Utility.hideKeyboard(edittext_toolbar_search);
                            billTypeIndex = cities.indexOf(adapter.getFilteredList().get(position));
                            selectedIndex = billTypeIndex;

                            // Returns the city name, its full-list index and its id string under
                            // ext_0.
                            Intent intent = new Intent();
                            intent.putExtra("billTypeString", citiesFlow.response.getLCity().get(selectedIndex).getCity());
                            intent.putExtra("billTypeIndex", selectedIndex);
                            intent.putExtra("ext_0",citiesFlow.response.getLCity().get(selectedIndex).getIdStr());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));
                } else {
                    // A failed response shows the server's error description in a non-cancelable
                    // dialog, and OK closes this screen without a result.
                    CustomDialogClass customDialogClass = new CustomDialogClass(AdresIlSecimActivity.this,
                            DialogStatusEnum.OneButtonWithImage,
                            "",
                            citiesFlow.response.getRError().getDescription(),
                            getResources().getString(R.string.text_tamam_buyuk),
                            "", 1);
                    customDialogClass.show();
                    customDialogClass.setCancelable(false);
                    customDialogClass.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            customDialogClass.dismiss();
                            AdresIlSecimActivity.this.finish();
                        }
                    });

                }
                // Ends the progress dialog opened in onCreate in both branches.
                dismissMdialog();
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // Any exception from the request gets the generic error text and the same
                // close-on-OK dialog.
                CustomDialogClass customDialogClass = new CustomDialogClass(AdresIlSecimActivity.this,
                        DialogStatusEnum.OneButtonWithImage,
                        "",
                        AdresIlSecimActivity.this.getResources().getString(R.string.error_desc),
                        getResources().getString(R.string.text_tamam_buyuk),
                        "", 1);
                customDialogClass.show();
                customDialogClass.setCancelable(false);
                customDialogClass.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        customDialogClass.dismiss();
                        AdresIlSecimActivity.this.finish();
                    }
                });

            }

        });

        ActionBarSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Closing search first syncs the selection against the current filter, then
                // clearing the text and filtering with "" brings back the full list.
                if (searchOpen) {
                    syncSelectionWithFilter();
                    searchOpen = false;
                    ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                    edittext_toolbar_search.setVisibility(View.GONE);
                    ActionBarTitleTextView.setVisibility(View.VISIBLE);
                    // Clearing the text also fires afterTextChanged, which filters with "" again
                    // when the adapter exists.
                    edittext_toolbar_search.setText("");

                    // tüm listeyi sıfırlar.
                    if(adapter!=null){
                        adapter.filter("");
                    }
                    Utility.hideKeyboard(edittext_toolbar_search);

                } else {
                    // Opening search swaps the icon for a clear icon, shows and focuses the field,
                    // and brings up the keyboard.
                    ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                    edittext_toolbar_search.setVisibility(View.VISIBLE);
                    edittext_toolbar_search.requestFocus();
                    ActionBarTitleTextView.setVisibility(View.GONE);
                    searchOpen = true;
                    Utility.toggleKeyboard(AdresIlSecimActivity.this);
                    syncSelectionWithFilter();

                }

            }
        });

        edittext_toolbar_search.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        edittext_toolbar_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters and resyncs the selection; typing before the cities arrive
                // has no effect.
                if(adapter!=null) {
                    adapter.filter(s.toString());
                    syncSelectionWithFilter();
                }

            }
        });


    }


    // Keeps the selected city marked in the filtered list and updates the selected index.
    public void syncSelectionWithFilter() {
        // There is nothing to sync when no city is selected or the data has not loaded yet.
        if (billTypeIndex == -1 || adapter == null)
            return;

        ArrayList listx = adapter.getFilteredList();
        L.log(getClass().toString(), "Filter MFiler Size:", listx.size() + " " + billTypeIndex + "Filtered List Size:" + cities.size());
        // Flags are rewritten only when the selected city is among the visible rows; otherwise
        // they stay as they were.
        if (cities.size()!=0&&listx.contains(cities.get(billTypeIndex))) {
            for (CitiesVO.LCityBean filt : (ArrayList<CitiesVO.LCityBean>) listx) {
                if (filt.equals(cities.get(billTypeIndex))) {
                    filt.setSelected(true);
                    // indexOf returns the first equal element, so the index stays the same unless
                    // an equal city appears earlier in the list.
                    billTypeIndex = cities.indexOf(filt);
                    selectedIndex = billTypeIndex;
                } else {
                    filt.setSelected(false);
                }
            }
        }


    }

    /**
     * Keeps the full list in sourceCities and the rows on screen in filteredCities; the activity
     * reads the visible rows through getFilteredList.
     */
    public class IlSecimAdapterTemp extends RecyclerView.Adapter<IlSecimAdapterTemp.RowHolder> {

        private ArrayList<CitiesVO.LCityBean> filteredCities = new ArrayList<>();
        private ArrayList<CitiesVO.LCityBean> sourceCities = new ArrayList<>();

        public IlSecimAdapterTemp(ArrayList<CitiesVO.LCityBean> list) {
            this.sourceCities = list;
            // A separate copy lets filter clear filteredCities in place without emptying the
            // source list.
            this.filteredCities = new ArrayList<>(list);
        }

        @Override
        public int getItemCount() {
            return filteredCities.size();
        }


        /**
         * Keeps the cities whose names start with the text, ignoring case: "an" keeps Ankara and
         * Antalya but drops Adana. text must not be null.
         */
        public void filter(String text) {
            if (text.length() == 0) {
                // Empty text replaces the list object with a fresh full copy, while other text
                // refills the current list in place.
                this.filteredCities = new ArrayList<>(this.sourceCities);
            } else {
                filteredCities.clear();
                for (CitiesVO.LCityBean cityVO : sourceCities) {
                    if (cityVO.getCity().toLowerCase().startsWith(text.toLowerCase())) {
                        filteredCities.add(cityVO);
                    }
                }
            }
            // Redraws every row, because the row count and order may both change.
            this.notifyDataSetChanged();
        }

        /**
         * Returns the live list, which filter may replace, so callers fetch it again after
         * filtering, as onItemClick and syncSelectionWithFilter do.
         */
        public ArrayList<CitiesVO.LCityBean> getFilteredList() {
            return this.filteredCities;
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            // Each row shows only the city name; the selected flag is not drawn here.
            CitiesVO.LCityBean l = filteredCities.get(position);
            holder.cityText.setText(l.getCity());


        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cinema_city_list_item_layout, parent, false);
            RowHolder pvh = new RowHolder(v);
            return pvh;
        }

        public class RowHolder extends RecyclerView.ViewHolder {

            private MaksimumTextView cityText;

            public RowHolder(View view) {
                super(view);
                cityText = (MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textview_city_list_site);

            }

        }
    }


    /**
     * Turns raw touches on the list into item tap and long-press callbacks, finding the row from
     * the touch coordinates.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private AdresIlSecimActivity.ClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final AdresIlSecimActivity.ClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on the
                    // finger-up of a single tap, which is when onItemClick fires.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press is reported through this callback, not through
                    // onInterceptTouchEvent, so it uses the press coordinates to find the row.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every event is fed to the detector so that it sees the whole gesture, and only a tap
            // that lands on a row triggers the click.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the touch, so the RecyclerView keeps scrolling
            // normally.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
    }

    /**
     * Receives the touched row view and its adapter position, which refers to the currently
     * filtered list.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


}
