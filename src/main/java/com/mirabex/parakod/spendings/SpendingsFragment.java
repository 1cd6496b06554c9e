/*
 * Shows the user's spending transactions as a scrollable list grouped by day and then by sector,
 * with search, a filter-removal control and page-by-page loading. Every load goes through
 * loadTransactions, which builds a request on the object returned by
 * getPFMSpendingsFlow.getInstance() and, on success, appends day headers, collapsible sector cards
 * and transaction rows to parentLayout. The flags loading, loadingMore and hasNextPage and the
 * field lastTransactionId are shared between the scroll listener and the response callback to
 * decide when to fetch the next page and when to show the no-result text. The toolbar search and
 * filter icons belong to the host SpendingsHomePageActivity; this fragment shows them, hides them
 * and rewires their listeners, so it must be attached to that activity.
 */
package com.mirabex.parakod.spendings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionObject;
import com.mirabex.parakod.flows.getPFMSpendingsFlow;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.interfaces.ScrollViewListener;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.ScrollViewExt;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.DicSectorLTransactionObj;
import com.mirabex.parakod.walletObjects.DicSectorObj;
import com.mirabex.parakod.walletObjects.GetPFMSpendingsResponseObj;
import com.mirabex.parakod.walletObjects.PFMTagObj;

import java.util.ArrayList;

/**
 * Transactions tab of SpendingsHomePageActivity; every cast of getActivity() in this class assumes
 * that host.
 */
public class SpendingsFragment extends BaseFragment {
    public MaksimumEdittext searchEditText;
    /**
     * Paging cursor taken from the last response; an empty value means the server reported no
     * further page.
     */
    public String lastTransactionId = "";
    /**
     * True while appending a further page, so an empty page does not bring up the no-result text
     * over rows already shown; any load with clearLinear set resets it.
     */
    public boolean loadingMore;
    /**
     * Set at the start of every request and cleared in each callback; the scroll listener uses it
     * to avoid firing a second page request while one is pending.
     */
    public boolean loading;
    public ScrollViewExt scrollView;
    private View rootView;
    private LinearLayout parentLayout;
    private LinearLayout removeLayout;
    private ImageView removeFilterImage;
    private MaksimumTextView noResultTextView;
    private boolean searchActive = false;
    private String searchQuery;
    private getPFMSpendingsFlow spendingsFlow;
    private GetPFMSpendingsResponseObj response;
    /**
     * Derived from lastTransactionId after each successful response and checked by the scroll
     * listener before paging.
     */
    private boolean hasNextPage;
    private SpendingsHomePageActivity baseActivity;

    /**
     * Wires the remove-filter icon, infinite scrolling and the toolbar search box; it runs from
     * onCreateView, after initViews has assigned the views it uses.
     */
    private void listeners() {
        removeFilterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Removing the filter clears the list and reloads with every filter null,
                // filterActive 0 and an empty query, which also hides removeLayout.
                parentLayout.removeAllViewsInLayout();
                loadTransactions(null, null, null, null, null, null, 0, null, null, 0, "", true);
                noResultTextView.setVisibility(View.INVISIBLE);
            }
        });

        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExt scrollViewExt, int x, int y, int oldx, int oldy) {
                // The last child of the scroll view holds the whole content, so its bottom edge
                // marks the end of the list.
                View view = scrollViewExt.getChildAt(scrollViewExt.getChildCount() - 1);
                // Zero means the user has scrolled exactly to the end; for example a child bottom
                // of 2000 px, a view height of 800 and scrollY 1200 give 2000 - (800 + 1200) = 0.
                int diff = (view.getBottom() - (scrollViewExt.getHeight() + scrollViewExt.getScrollY()));
                if (diff == 0 && hasNextPage) {
                    if (!loading) {
                        loadingMore = true;

                        // The next page reuses only the cursor and the current search query; all
                        // filter arguments are null, and clearLinear is false so new rows are
                        // appended.
                        loadTransactions(null, null, null, null, null, null, 0, null, lastTransactionId, 0, searchQuery, false);

                    }
                }
            }
        });

        // setupSearchButton and the lines after it reach the activity's toolbar, so they rely on
        // the fragment being attached when onCreateView runs.
        setupSearchButton();
        ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent));

        ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box starts no search, but the action is still consumed by returning
                    // true below.
                    if (v.getEditableText().toString().length() > 0) {
                        searchQuery = v.getEditableText().toString();
                        parentLayout.removeAllViewsInLayout();
                        loadTransactions(null, null, null, null, null, null, 0, null, null, 0, searchQuery, true);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    // Assign id for views
    private void initViews(View view) {
        parentLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.parent_linear);
        removeFilterImage = (ImageView) AppConnectInternal.findViewById(view, R.id.image_remove_filter);
        removeLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.layout_remove);
        scrollView = (ScrollViewExt) AppConnectInternal.findViewById(view, R.id.parent_scroll_view);

        ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setVisibility(View.INVISIBLE);
        ((SpendingsHomePageActivity) getActivity()).ActionBarFilter.setVisibility(View.INVISIBLE);

        noResultTextView = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_uygun_sonuc_bulunamadi);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_spendings_layout, container, false);
        // baseActivity is stored here, but the code below keeps casting getActivity() where it
        // needs the host.
        baseActivity = ((SpendingsHomePageActivity) getActivity());
        initViews(rootView);
        listeners();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isAdded guards against a visibility callback that arrives before the fragment is
        // attached, when getActivity() would be null.
        if (isVisibleToUser && isAdded()) {

            ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setVisibility(View.VISIBLE);
            ((SpendingsHomePageActivity) getActivity()).ActionBarFilter.setVisibility(View.VISIBLE);

            // spendingsFlow is assigned only in loadTransactions, so the first unfiltered load
            // happens the first time the tab is shown, and later visits keep the list already
            // built.
            if (spendingsFlow == null) {
                loadTransactions(null, null, null, null, null, null, 0, null, null, 0, "", true);
            }
        }
    }

    // Fetch transactions from getPFMSpendingsFlow

    public void loadTransactions(String minFee, String maxFee, ArrayList cards, ArrayList categories, String periodFrom, String periodTo, int period, ArrayList tags, String lastTransId, int filterActive, String searchQuery, boolean clearLinear) {
        // Loads one page of spendings with the given filters and renders it. lastTransId selects
        // the page (null for the first), filterActive 1 shows the remove-filter bar, and
        // clearLinear empties the list before new rows arrive.
        loading = true;

        if (((SpendingsHomePageActivity) getActivity()) != null) {
            ((SpendingsHomePageActivity) getActivity()).showMdialog();
        }
        // The query is stored so that later page requests from the scroll listener keep the same
        // search.
        this.searchQuery = searchQuery;
        // A fresh load resets paging mode so the no-result text can show again if the new result
        // is empty.
        if (clearLinear) {
            loadingMore = false;
            parentLayout.removeAllViewsInLayout();
        }
        if (filterActive == 1) {
            removeLayout.setVisibility(View.VISIBLE);
        } else {
            removeLayout.setVisibility(View.GONE);
        }

        // The request is built with createRequest and then sent with fetchSpendings, so the two
        // calls must stay in this order.
        spendingsFlow = getPFMSpendingsFlow.getInstance();
        spendingsFlow.createRequest(minFee, maxFee, cards, categories, periodFrom, periodTo, period, tags, lastTransId, searchQuery);
        spendingsFlow.fetchSpendings(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                loading = false;
                if (((SpendingsHomePageActivity) getActivity()) != null) {
                    ((SpendingsHomePageActivity) getActivity()).dismissMdialog();
                }
                // The Exception callback reports an error without checking isAdded, unlike
                // Success.
                Utility.showErrorMessage(getActivity(), "", null);

            }

            @Override
            public void Success() {
                loading = false;
                // The response can arrive after the fragment has been detached; returning early
                // stops view work and getResources calls that need a host.
                if (!isAdded()) {
                    return;
                }
                if (((SpendingsHomePageActivity) getActivity()) != null) {
                    ((SpendingsHomePageActivity) getActivity()).dismissMdialog();
                }
                response = spendingsFlow.getResponse();
                // isSuccess separates a business error, shown through getRError below, from a
                // transport failure, which goes to Exception.
                if (response.isSuccess()) {
                    // An empty page shows the no-result text only on a fresh load; while paging an
                    // empty page leaves the list as it is.
                    if (response.dicDay.size() == 0) {
                        if (!loadingMore) {
                            noResultTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        noResultTextView.setVisibility(View.INVISIBLE);
                    }
                    lastTransactionId = response.getLastTransactionUniqueId();
                    // A non-empty cursor allows one more page to be requested when the user
                    // reaches the bottom.
                    if (lastTransactionId.length() > 0) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }

                    // Rows are only appended; clearing the list is done before the request by
                    // clearLinear or by the callers.
                    for (int k = 0; k < response.getDicDay().size(); k++) {
                        // Day
                        LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins and padding are raw pixel values, not density-scaled dp.
                        infoLayoutParams.setMargins(20, 5, 5, 5);

                        TextView textView = new TextView(((SpendingsHomePageActivity) getActivity()));
                        textView.setTextSize(14);
                        textView.setPadding(5, 10, 5, 10);
                        textView.setLayoutParams(infoLayoutParams);
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                        textView.setText(response.getDicDay().get(k).getKey());
                        parentLayout.addView(textView);

                        for (int i = 0; i < response.getDicDay().get(k).getValue().getDicSector().size(); i++) {
                            // Sector
                            DicSectorObj cat = response.getDicDay().get(k).getValue().getDicSector().get(i);

                            // Runs of two or more whitespace characters in the sector name
                            // collapse to one space and the ends are trimmed, so "Food   and
                            // Drink " becomes "Food and Drink"; the subtitle is the transaction
                            // count of the sector.
                            final CardTransactionObject card = new CardTransactionObject((SpendingsHomePageActivity) getActivity(),
                                    cat.getKey().replaceAll("\\s{2,}", " ").trim(),
                                    cat.getValue().getlTransaction().size() + " İşlem",
                                    cat.getValue().getTotalSectorAmountString(),
                                    cat.getValue().getIcon());
                            card.titleTextView.setTextColor(getResources().getColor(R.color.wallet_regular_black));
                            parentLayout.addView(card);

                            for (int j = 0; j < cat.getValue().getlTransaction().size(); j++) {
                                // Transaction
                                DicSectorLTransactionObj transaction = cat.getValue().getlTransaction().get(j);

                                final CardTransactionObject inner_card = new CardTransactionObject((SpendingsHomePageActivity) getActivity(), transaction.getMerchantName(), " ", transaction.getAmountString(), transaction.getId());

                                // Each transaction row gets a small oval dot filled with its
                                // sector's color, fixed at 20 by 20 pixels by the layout params
                                // below.
                                ShapeDrawable circle = new ShapeDrawable(new OvalShape());
                                circle.setBounds(new Rect(10, 10, 10, 10));
                                // The sector color arrives without a leading "#"; Color.parseColor
                                // throws IllegalArgumentException if the result is not a valid
                                // color string.
                                circle.getPaint().setColor(Color.parseColor("#" + cat.getValue().getSectorColor()));
                                inner_card.sectorDot.setBackgroundDrawable(circle);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(20, 20);
                                inner_card.sectorDot.setLayoutParams(params);

                                // Transaction rows go inside the sector card's details area, which
                                // stays collapsed until the sector card is tapped.
                                card.detailsLayout.addView(inner_card);
                                card.detailsLayout.setVisibility(View.GONE);

                                // Tags are joined into one line, each tag followed by ", ", and
                                // added under the transaction row; a transaction with no tags gets
                                // no extra line.
                                if (transaction.getTags().size() > 0) {
                                    // Tag
                                    String myTags = "";
                                    for (PFMTagObj tag : transaction.getTags()) {
                                        myTags = myTags + tag.getTag() + ", ";
                                    }
                                    TextView textView2 = new TextView(((SpendingsHomePageActivity) getActivity()));
                                    textView2.setTextSize(14);
                                    textView2.setPadding(5, 10, 5, 10);
                                    textView2.setLayoutParams(infoLayoutParams);
                                    textView2.setText(myTags);
                                    inner_card.detailsLayout.addView(textView2);

                                }

                                // Tapping a transaction opens its detail screen through the host,
                                // passing the sector's icon, default icon and color with it.
                                inner_card.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppConnectInternal.collectButtonClickEvent(v);
                                        if (((SpendingsHomePageActivity) getActivity()) != null) {
                                            ((SpendingsHomePageActivity) getActivity()).openTransactionDetails(transaction, cat.getValue().getIcon(), cat.getValue().getIconDefault(), cat.getValue().getSectorColor());
                                        }
                                    }
                                });
                            }
                            // Tapping a sector card toggles its transaction rows between visible
                            // and gone.
                            card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppConnectInternal.collectButtonClickEvent(v);
                                    if (card.detailsLayout.getVisibility() == View.VISIBLE) {
                                        card.detailsLayout.setVisibility(View.GONE);
                                    } else {
                                        card.detailsLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }


                    }
                } else {
                    // A failed response shows the server's error description in a simple dialog.
                    Utility.showSimpleError(getActivity(), "Hata", response.getRError().getDescription(), null);
                }
            }


            @Override
            public void unAuthorized() {
                loading = false;
                if (((SpendingsHomePageActivity) getActivity()) != null) {
                    ((SpendingsHomePageActivity) getActivity()).dismissMdialog();
                }
                // An unauthorized reply is handed on with the flow's errorResponse.
                Utility.showHeaderError(getActivity(), spendingsFlow.errorResponse);
            }

        });


    }


    /**
     * Installs a toggle on the toolbar search icon. Opening search swaps in a second listener that
     * clears the query, reloads the full list and calls this method again to put the toggle back,
     * so every open and close cycle goes through that replacement listener.
     */
    public void setupSearchButton() {

        ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Closing search resets the toolbar to its title and clears the text, without
                // reloading the list.
                if (searchActive) {
                    searchActive = false;
                    ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setText("");
                    ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                    ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setVisibility(View.GONE);
                    ((SpendingsHomePageActivity) getActivity()).ActionBarTitleTextView.setVisibility(View.VISIBLE);

                    Utility.hideKeyboard(searchEditText);

                } else {

                    ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                    ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setVisibility(View.VISIBLE);
                    ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.requestFocus();
                    ((SpendingsHomePageActivity) getActivity()).ActionBarTitleTextView.setVisibility(View.GONE);
                    ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            // Closing from the active state always reloads the unfiltered list
                            // before restoring the toolbar.
                            loadTransactions(null, null, null, null, null, null, 0, null, null, 0, "", true);

                            searchActive = false;
                            // Reinstalls the original toggle listener, which replaces this one.
                            setupSearchButton();
                            ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setText("");
                            ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                            ((SpendingsHomePageActivity) getActivity()).edittext_toolbar_search.setVisibility(View.GONE);
                            ((SpendingsHomePageActivity) getActivity()).ActionBarTitleTextView.setVisibility(View.VISIBLE);

                            Utility.hideKeyboard(searchEditText);
                        }
                    });
                    // searchActive is set only after the replacement listener is in place, and the
                    // keyboard is toggled so the user can type at once.
                    searchActive = true;
                    Utility.toggleKeyboard(((SpendingsHomePageActivity) getActivity()));
                }


            }
        });
    }


    // Recycler View on click listener

    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Detects single taps and long presses on RecyclerView rows and reports them to
         * clickListener with the row view and its adapter position.
         */
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                // Returning true here makes gestureDetector.onTouchEvent report the tap-up, which
                // triggers onClick in onInterceptTouchEvent.
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The pressed row is found from the touch coordinates; nothing is reported if
                    // the press is outside every row.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row that is
            // being laid out or removed.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so the RecyclerView still scrolls and
            // its children still get their touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

}
