/*
 * Lets the user pick a city for a card address from a list fetched by
 * GetCitiesForCardAddressUpdateFlow for the country passed in the intent, then hands the choice
 * back through setResult. onCreate shows a progress dialog, reads the preselected index, starts
 * the request and wires the search toggle. When the request succeeds, the callback builds
 * IlSecimAdapterTemp over the city list and attaches RecyclerTouchListener. Typing in the toolbar
 * box narrows the adapter's visible list by name prefix, and restoreSelection re-marks the earlier
 * choice inside it. A tap maps the visible row back to its position in the full list before the
 * result is sent.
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
import com.mirabex.parakod.enums.CountryCodeEnum;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetCitiesForCardAddressUpdateFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CitiesVO;

import java.util.ArrayList;

public class AdresIlSecimKartSKTActivity extends BaseWalletActivity {

    /**
     * Extra keys shared with the caller: the index and country arrive in the starting intent, and
     * the index and city name go back in the result intent.
     */
    public static String billTypeIndexKey = "billTypeIndex";
    public static String countryCodeKey = "countryCode";
    public static String billTypeStringKey = "billTypeString";
    private CountryCodeEnum countryCode;
    /**
     * billTypeIndex counts positions in the full, unfiltered city list; -1 means no city is
     * preselected. selectedCityIndex mirrors it once a city is chosen.
     */
    private int billTypeIndex = 0, selectedCityIndex;
    private GetCitiesForCardAddressUpdateFlow cityFlow;
    /**
     * Despite its name, this holds every city in response order and is never narrowed, so indexOf
     * on it turns a visible item back into its full-list position.
     */
    private ArrayList filteredCities;
    private RecyclerView cityRecyclerView;
    /**
     * Stays null until the city request succeeds, which is why the search handlers check it before
     * filtering.
     */
    IlSecimAdapterTemp cityAdapter;
    /**
     * True while the toolbar search box is open; the search icon click toggles it.
     */
    private boolean isSearching;

    public void initialize() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_sehir_secin), "", toolbar);
        View headerRL = findViewById(R.id.header_info_relative_id);
        MaksimumTextView infoTV = (MaksimumTextView) AppConnectInternal.findViewById(headerRL, R.id.headerInfoText);
        String text = getString(R.string.text_sehir_seciniz);
        infoTV.setText(text);

        ((ImageView) findViewById(R.id.toolbar_search)).setVisibility(View.VISIBLE);

        cityRecyclerView = findViewById(R.id.address_il_recycle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shown until the city request answers and dismissMdialog runs.
        showMdialog();

        setContentView(R.layout.activity_adres_il_secim);

        Intent intent = getIntent();
        try {
            // An absent index extra yields -1, so nothing is marked selected. An absent country
            // extra leaves countryCode null, and that value still reaches the flow.
            billTypeIndex = intent.getIntExtra(billTypeIndexKey, -1);
            countryCode = (CountryCodeEnum) intent.getSerializableExtra(countryCodeKey);
        } catch (Exception e) {
            billTypeIndex = 0;
        }
        filteredCities = new ArrayList();


        initialize();
        // The response is read later from cityFlow.response inside the callback, so it is only
        // valid once Success runs.
        cityFlow = GetCitiesForCardAddressUpdateFlow.getInstance();
        cityFlow.setCountryCode(countryCode);
        cityFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                if (cityFlow.response.isSuccess()) {
                    //burada bir önceki seçimlere göre ayarla
                    //eğer bu bilgi gelmişse ekleyeceğiz
                    for (int i = 0; i < cityFlow.response.getLCity().size(); i++) {
                        cityFlow.response.getLCity().get(i).setSelected(false);
                    }
                    // For example, billTypeIndex 2 marks the third city of the full list.
                    if (billTypeIndex != -1)
                        cityFlow.response.getLCity().get(billTypeIndex).setSelected(true);
                    // filteredCities gets its own copy of the full list, while the adapter
                    // receives the response list itself as its allCities.
                    filteredCities.addAll(cityFlow.response.getLCity());
                    cityAdapter = new IlSecimAdapterTemp(cityFlow.response.getLCity());

                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    cityRecyclerView.setLayoutManager(layoutManager);
                    cityRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    cityRecyclerView.setAdapter(cityAdapter);

                    cityRecyclerView.addOnItemTouchListener(new AdresIlSecimKartSKTActivity.RecyclerTouchListener(getApplicationContext(), cityRecyclerView, new AdresIlSecimKartSKTActivity.ClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            cityAdapter.notifyDataSetChanged();
                            Utility.hideKeyboard(edittext_toolbar_search);
                            // Positions are relative to the filtered rows. With cities Adana,
                            // Ankara and Bursa and the search text "an", only Ankara is visible;
                            // tapping row 0 finds Ankara at index 1 of the full list, and 1 is
                            // returned.
                            billTypeIndex = filteredCities.indexOf(cityAdapter.getVisibleCities().get(position));
                            selectedCityIndex = billTypeIndex;
                            Intent data = new Intent();
                            // The result carries the city name, its full-list index and its id
                            // string under "ext_0", and finish closes the picker right after.
                            data.putExtra(billTypeStringKey, cityFlow.response.getLCity().get(selectedCityIndex).getCity());
                            data.putExtra(billTypeIndexKey, selectedCityIndex);
                            data.putExtra("ext_0", cityFlow.response.getLCity().get(selectedCityIndex).getIdStr());
                            setResult(RESULT_OK, data);

                            finish();

                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));
                } else {
                    // The request answered but reported failure: the server's error text is shown,
                    // and OK closes the picker without a result.
                    final CustomDialogClass dialogClass = new CustomDialogClass(AdresIlSecimKartSKTActivity.this, DialogStatusEnum.OneButtonWithImage, "", cityFlow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    dialogClass.show();
                    dialogClass.setCancelable(false);
                    dialogClass.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            dialogClass.dismiss();
                            finish();
                        }
                    });
                }
                // Runs on both branches, so the progress dialog shown in onCreate is dismissed
                // once an answer arrives.
                dismissMdialog();
            }

            @Override
            public void Exception() {
                // Transport or parsing failure: a generic error message replaces the progress
                // dialog, and OK closes the picker.
                dismissMdialog();
                final CustomDialogClass dialogClass = new CustomDialogClass(AdresIlSecimKartSKTActivity.this, DialogStatusEnum.OneButtonWithImage, "", AdresIlSecimKartSKTActivity.this.getResources().getString(R.string.error_desc), AdresIlSecimKartSKTActivity.this.getResources().getString(R.string.text_tamam_buyuk), "", 1);
                dialogClass.show();
                dialogClass.setCancelable(false);
                dialogClass.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        dialogClass.dismiss();
                        finish();
                    }
                });

            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(ctx, "");
            }
        });

        // One button both opens and closes search; isSearching decides which way.
        ActionBarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (isSearching) {
                    // Closing search empties the box, which fires the text watcher, and filter("")
                    // also runs directly, so the full list comes back even when the adapter is
                    // still null.
                    restoreSelection();
                    isSearching = false;
                    ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                    edittext_toolbar_search.setVisibility(View.GONE);
                    ActionBarTitleTextView.setVisibility(View.VISIBLE);
                    edittext_toolbar_search.setText("");


                    if (cityAdapter != null) {
                        cityAdapter.filter("");
                    }

                    Utility.hideKeyboard(edittext_toolbar_search);


                }else{
                    // Opening search swaps the icon to a clear icon, hides the title, focuses the
                    // box and raises the keyboard.
                    ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                    edittext_toolbar_search.setVisibility(View.VISIBLE);
                    edittext_toolbar_search.requestFocus();

                    ActionBarTitleTextView.setVisibility(View.GONE);
                    isSearching = true;

                    Utility.toggleKeyboard(AdresIlSecimKartSKTActivity.this);

                    restoreSelection();

                }


            }
        });

        edittext_toolbar_search.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        edittext_toolbar_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (cityAdapter != null) {
                    cityAdapter.filter(s.toString());
                    restoreSelection();
                }
            }
        });

    }

    // Marks the previously chosen city as selected within the currently visible list
    public void restoreSelection(){
        // Nothing to mark when no city was chosen or the list has not loaded yet.
        if(billTypeIndex == -1 || cityAdapter == null)
            return;
        ArrayList MFiler = cityAdapter.getVisibleCities();
        L.log(this.getClass().toString(),"Filter MFiler Size:",MFiler.size() + " "+billTypeIndex + "Filtered List Size:" + filteredCities.size());
        if(filteredCities.size() == 0)
            return;
        // If the chosen city is filtered out, flags on the visible rows are left untouched.
        if(!MFiler.contains(filteredCities.get(billTypeIndex)))
            return;
        for (Object m:MFiler) {
            if(((CitiesVO.LCityBean)m).equals(filteredCities.get(billTypeIndex))){
                ((CitiesVO.LCityBean)m).setSelected(true);
                // Recomputes the full-list index from the matched bean so billTypeIndex and
                // selectedCityIndex stay equal.
                billTypeIndex = filteredCities.indexOf(m);
                selectedCityIndex = billTypeIndex;
            }else {
                ((CitiesVO.LCityBean)m).setSelected(false);
            }
        }

    }

    public interface ClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the list into item clicks and long presses, reported to ClickListener
     * with the child's adapter position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private AdresIlSecimKartSKTActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView,
                                     final AdresIlSecimKartSKTActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on a tap
                    // release, which is what onInterceptTouchEvent checks to fire a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported through the detector's own callback, since
                    // onLongPress has no return value that intercept could test.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every event is fed to the detector, but a click fires only when a child sits under
            // the finger and the detector reports a completed single tap.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Never claims the gesture, so the RecyclerView keeps scrolling normally.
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
     * Keeps the full city list and a separate visible list; filter rebuilds the visible one, and
     * every binding and count reads only from it.
     */
    public class IlSecimAdapterTemp extends RecyclerView.Adapter<IlSecimAdapterTemp.RowHolder> {
        private ArrayList allCities = new ArrayList();
        private ArrayList visibleCities;

        public IlSecimAdapterTemp(ArrayList<CitiesVO.LCityBean> lcbeanList) {
            allCities = lcbeanList;
            // The visible list is a copy, so clearing it in filter never empties allCities, which
            // is the response list shared with the activity.
            visibleCities = new ArrayList(lcbeanList);
        }

        public void filter(String text) {
            // Empty text restores the full list as a fresh copy instead of clearing and refilling
            // the current one.
            if (text.length() == 0) {
                visibleCities = new ArrayList(allCities);
            } else {
                visibleCities.clear();
                for (Object lcs : allCities) {
                    // Case-insensitive prefix match: "BUR" keeps Bursa but not a city that merely
                    // contains "bur" later in its name.
                    if (((CitiesVO.LCityBean) lcs).getCity().toLowerCase().startsWith(text.toLowerCase())) {
                        visibleCities.add(lcs);
                    }
                }
            }

            notifyDataSetChanged();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cinema_city_list_item_layout, parent, false);
            return new RowHolder(view);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            // Rows are bound from the visible list, so positions here match the positions passed
            // to onItemClick.
            CitiesVO.LCityBean lcb = (CitiesVO.LCityBean) visibleCities.get(position);
            holder.cityTextView.setText(lcb.getCity());
        }

        @Override
        public int getItemCount() {
            return visibleCities.size();
        }

        /**
         * Returns the live list, not a copy, so restoreSelection changes flags on the very beans
         * the adapter shows.
         */
        public ArrayList getVisibleCities() {
            return visibleCities;
        }

        public class RowHolder extends RecyclerView.ViewHolder {

            private MaksimumTextView cityTextView;

            public RowHolder(View view) {
                super(view);
                cityTextView = (MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textview_city_list_site);
            }

        }
    }
}
