/*
 * Lets the user pick a county (ilçe) for a city passed in by the caller, and returns the choice as
 * a result. onCreate reads the city id and a preselected index from the intent, wires up the
 * toolbar, and runs GetIlceV2Flow. Its Success callback fills the list, builds the adapter and
 * attaches a touch listener that returns the tapped county. The toolbar search button and the text
 * field filter the adapter by name prefix. After each filter, applySelection re-marks the
 * preselected item. The shared indices initialIndex and selectedIndex always point into the full
 * list allTowns, never into the filtered rows.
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
import com.mirabex.parakod.flows.GetIlceV2Flow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.IlceResponseObject.LCountyBean;

import java.util.ArrayList;

public class AdresIlceSecimKartSKTActivity extends BaseWalletActivity {

	/**
	 * Read from the "ext_0" extra and handed to the flow as the city whose counties are requested.
	 */
	private String cityId;
	private RecyclerView recyclerView;
    IlSecimAdapterTemp adapter;
	private GetIlceV2Flow townFlow;
	/**
	 * Full, unfiltered county list; it holds the same bean objects, in the same order, as the list
	 * the adapter was built from.
	 */
	private ArrayList allTowns;
    private int selectedIndex;

    /**
     * Result extra key under which the chosen county's id string is returned.
     */
    public static String townIdKey = "TownId";

	private boolean isSearching;

    /**
     * Index into allTowns of the item to mark as selected; -1 (the extra's default) means nothing
     * is preselected, and applySelection then does nothing.
     */
    private int initialIndex;

    /**
     * Must run after setContentView, because it looks up views in that layout; the recyclerView it
     * stores is used later by the flow's Success callback.
     */
    public void initialize() {

        Toolbar myLocalToolbar = findViewById(R.id.toolbar_pay_gray_filter_search);      // Custom Toolbar Görevi Görecek
        // Setting the actual toolbar to be the local toolbar . . .
        setSupportActionBar(myLocalToolbar);

        String title = "\u0130l\u00e7e Se\u00e7iniz";
        String subTitle = "";
        setToolBar(LoginStatusEnum.SearchTransaction,
                title,
                subTitle,
                myLocalToolbar);

        RelativeLayout infoLinearLayout = findViewById(R.id.header_info_relative_id);

        MaksimumTextView headerText =  infoLinearLayout.findViewById(R.id.headerInfoText);
        headerText.setText(getString(R.string.text_choose_locality));

        ImageView search = findViewById(R.id.toolbar_search);
        search.setVisibility(View.VISIBLE);


        recyclerView = (RecyclerView) findViewById(R.id.address_il_recycle);
    }

	@Override
	protected void onCreate ( Bundle savedInstanceState ) {
		super.onCreate ( savedInstanceState );

		setContentView( R.layout.activity_adres_il_secim);
		// The progress dialog stays up until the flow reports Success or Exception, each of which
		// dismisses it.
		showMdialog();

		Intent dataBackIntent = getIntent();
		// If reading the extras throws, the index falls back to 0, so the first county is
		// preselected once data arrives.
		try {
		    cityId = dataBackIntent.getStringExtra("ext_0");
		    this.initialIndex = dataBackIntent.getIntExtra("billTypeIndex", -1);
        } catch (Exception e) {
		    this.initialIndex =0;
		}


		initialize();


		// Created before the flow starts so the Success callback has a list to fill.
		allTowns = new ArrayList();
   	 	townFlow = GetIlceV2Flow.getInstance();
        townFlow.setCityId(cityId);
        townFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                CustomDialogClass d = new CustomDialogClass(AdresIlceSecimKartSKTActivity.this,DialogStatusEnum.OneButtonWithImage, "",getResources().getString(R.string.error_desc),getResources().getString(R.string.text_tamam_buyuk),"",1);
                d.show();
                d.setCancelable(false);
                d.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        finish();
                    }
                });
            }

            @Override
            public void Success() {
                if(townFlow.response.isSuccess()){
                    final ArrayList counties = townFlow.response.getLCounty();
                    // A null or empty list gives 0, so the loops below are skipped and the adapter
                    // is built with no rows.
                    int itemSize = Utility.isEmptyList(counties) ? 0 : counties.size();

                    // Clears any selected flag the beans already carry, so at most the preselected
                    // one ends up marked.
                    for (int i=0 ; i<itemSize; i++){
                        ((LCountyBean) counties.get(i)).setSelected(false);
                    }

                    // Out-of-range indices are ignored; for example, initialIndex 5 with 3
                    // counties leaves everything unselected.
                    if(initialIndex >= 0 && initialIndex < itemSize){
                        ((LCountyBean) counties.get(initialIndex)).setSelected(true);
                    }

                    allTowns.addAll(counties);

                    //create an adapter
                    adapter = new IlSecimAdapterTemp(counties);
                    //create a layout manager
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);

                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // position refers to the filtered rows, so the tapped bean is mapped
                            // back to its index in the full list; for example, if the filter
                            // leaves full item 7 as row 0, a tap on row 0 gives 7. Because
                            // allTowns and counties share order, that index also works for
                            // counties below.
                            initialIndex = allTowns.indexOf(adapter.getFilteredItems().get(position));
                            selectedIndex = initialIndex; //clever way :), do not change. :)

                            Utility.hideKeyboard(edittext_toolbar_search);

                            // The result carries the county name, its index in the full list
                            // (which the caller can pass back as "billTypeIndex" to preselect it
                            // next time) and its id.
                            Intent dataBackIntent = new Intent();
                            dataBackIntent.putExtra("billTypeString",((LCountyBean)counties.get(selectedIndex)).getCounty());
                            dataBackIntent.putExtra("billTypeIndex", selectedIndex);
                            dataBackIntent.putExtra(townIdKey,((LCountyBean)counties.get(selectedIndex)).getIdStr());
                            setResult(RESULT_OK, dataBackIntent);
                            finish();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));

                } else {
                    // The server answered but reported failure; its error description is shown,
                    // and OK closes the screen.
                    CustomDialogClass d = new CustomDialogClass(AdresIlceSecimKartSKTActivity.this,DialogStatusEnum.OneButtonWithImage, "",townFlow.response.getRError().getDescription(),getResources().getString(R.string.text_tamam_buyuk),"",1);
                    d.show();
                    d.setCancelable(false);
                    d.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            finish();
                        }
                    });
                }
                // Reached after both the success and failure branches, so the progress dialog is
                // removed in either case.
                dismissMdialog();
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(AdresIlceSecimKartSKTActivity.this, townFlow.responseHeader);
            }
        });

		// Toggles search mode. Closing search clears the text and restores the full list. Opening
		// search shows and focuses the text field and toggles the keyboard. applySelection runs in
		// both directions so the selected flag stays on the preselected bean.
		ActionBarSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick ( View view ) {
				AppConnectInternal.collectButtonClickEvent(view);

				if(isSearching) {
				    applySelection();
					isSearching = false;
					ActionBarSearch.setImageResource ( R.drawable.icon_search_color);
					edittext_toolbar_search.setVisibility(View.GONE);
					ActionBarTitleTextView.setVisibility(View.VISIBLE);
					edittext_toolbar_search.setText("");

					if ( adapter != null ) {
						// Passing the empty string makes the adapter rebuild its filtered list
						// from every item.
						adapter.filter("");
					}

					Utility.hideKeyboard(edittext_toolbar_search);
				}
				else {

					ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
					edittext_toolbar_search.setVisibility( View.VISIBLE );
                    edittext_toolbar_search.requestFocus();

					ActionBarTitleTextView.setVisibility(View.GONE);

					isSearching = true;

					Utility.toggleKeyboard(AdresIlceSecimKartSKTActivity.this);

					//user may change search word after state change, to prevent get wrong item position
					//we call applySelection method
                    applySelection();
                }
			}
		});

        edittext_toolbar_search.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        edittext_toolbar_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {
				if ( adapter != null ) {
				    adapter.filter( editable.toString() );
					applySelection();
				}
			}

			@Override
			public void beforeTextChanged ( CharSequence s, int start, int count, int after ) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});
 	}


    /**
     * Holds two lists: allItems, the full list given at construction, and filteredItems, the rows
     * actually shown. Only filteredItems drives item count and binding.
     */
    public class IlSecimAdapterTemp extends RecyclerView.Adapter<IlSecimAdapterTemp.RowHolder> {
        private ArrayList<LCountyBean> allItems;
        private ArrayList<LCountyBean> filteredItems;

        public ArrayList<LCountyBean> getFilteredItems () {
            return filteredItems;
        }

        /**
         * Matching is a case-insensitive prefix test on the county name; for example, text "ab"
         * keeps a county named "Abc" but not "Cab".
         */
        public void filter(String text) {


            if(text.length() == 0 ) {
                // A fresh copy is needed because the other branch calls clear() on filteredItems;
                // sharing the allItems list would wipe the full list.
                filteredItems=  new ArrayList<>(allItems);
            } else {
                filteredItems.clear();
                for (LCountyBean item: allItems){
                    if(item.getCounty().toLowerCase().startsWith(text.toLowerCase())){
                        filteredItems.add(item);
                    }
                }
            }
            // Redraws every row, since filtering can remove or reorder any of them.
            notifyDataSetChanged();
        }

        public class RowHolder extends RecyclerView.ViewHolder{
            private MaksimumTextView cityText;
            public RowHolder(View itemView) {
                super(itemView);


                cityText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_city_list_site);

            }
        }

        public IlSecimAdapterTemp(ArrayList<LCountyBean> items) {
            this.allItems = items;
            // Copies the list for the same reason as in filter: clearing filteredItems must not
            // empty allItems.
            this.filteredItems = new ArrayList<>(allItems);
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cinema_city_list_item_layout, parent, false);
            return new RowHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {

            // Only the county name is bound; the selected flag is not shown on the row.
            LCountyBean  itemAtPos = filteredItems.get(position);
            holder.cityText.setText(itemAtPos.getCounty());
        }
    }

    /**
     * Finds the bean equal to allTowns[initialIndex] among the filtered rows, marks it selected
     * and unmarks the rest. Any exception, such as adapter still being null before the data loads,
     * is caught and printed.
     */
    public void applySelection(){
        if (initialIndex == -1){
            return;
        }

        try{

            final ArrayList filteredList = adapter.getFilteredItems();



            L.log(this.getClass().toString(), "Filter MFiler Size:", filteredList.size() +" "+initialIndex+ "Filtered List Size:" + allTowns.size());
            // If the preselected county has been filtered out, no flags are changed, so the hidden
            // item keeps its previous state.
            if(allTowns.size() != 0
                    && filteredList.contains(allTowns.get(initialIndex))) {

               ArrayList <LCountyBean> arrayList = (ArrayList) filteredList;
               for( LCountyBean  b: arrayList){
                   if (b.equals(allTowns.get(initialIndex))){
                       b.setSelected(true);
                       // Re-derives both indices from the full list, which keeps them in allTowns
                       // coordinates rather than filtered ones.
                       selectedIndex = allTowns.indexOf(b);
                       initialIndex = selectedIndex;
                   }else {
                       b.setSelected(false);
                   }
               }
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns raw touches on the RecyclerView into item clicks and long clicks, using a
     * GestureDetector. It never consumes the events, so scrolling keeps working.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent report the tap's
                    // finishing event, which onInterceptTouchEvent uses to fire onItemClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point; the long press is ignored when it lands
                    // between rows or no listener is set.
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
            // Every event reaches the detector, but only a completed single tap over a row returns
            // true here and triggers a click.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the RecyclerView still receives the events for scrolling.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Callback for the touch listener; position is the adapter position of the touched row, which
     * in this screen is a position in the filtered list.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }



}
