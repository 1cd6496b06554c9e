/*
 * Shows one month of spending at a time as a pie chart, a category list and a bar list, using a
 * calculation response fetched once through the GetPFMCalculationByMonth singleton. The fetch
 * starts from setUserVisibleHint when the page first becomes visible. The Success callback then
 * shows the newest month and creates the adapters and the row tap handler. The arrow listeners
 * later move monthPosition and rebuild the list, header texts and chart for another entry of that
 * same response. The fields totalAmount, categories, selectedIndex and chartManager are shared by
 * these paths, and each month switch overwrites them.
 */
package com.mirabex.parakod.spendings;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.ChartManager;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.flows.GetPFMCalculationByMonth;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.interfaces.SerbestSecimListener;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCalculationResponseObj;

import java.util.ArrayList;
import java.util.List;

public class SpendingsMonthlyFragment extends BaseFragment {

    private View rootView;
    private RecyclerView recyclerView;
    private Context context;
    private MaksimumTextView categoryCountText, paymentTotalText, errorText, dateText;
    /**
     * Sum of the shown month's category amounts, used as the denominator for pie slice
     * percentages; the arrow handlers reset it to zero before summing again.
     */
    private double totalAmount;
    /**
     * Largest monthly total across all months, truncated to int; it sets the scale for the bar
     * list.
     */
    private int maxAmount = 0;
    private int currentAmount;
    /**
     * Raw list of category beans for the month now shown; the row tap handler reads this field at
     * tap time, so it always resolves positions against the current month.
     */
    private List categories = new ArrayList();
    private ChartManager chartManager;
    private SpendingsRecyclerViewAdapter adapter;
    private LinearLayout parentLayout;
    private RelativeLayout monthlyLayout;
    SpendingsBarRecylerListAdapter barListAdapter;
    private String selectedCategoryId = "";
    private GetPFMCalculationByMonth pfmCalculation;
    private ImageView rightArrow, leftArrow;
    private LinearLayout emptyErrorLayout;
    /**
     * Index into the calculation list of the month now shown, kept equal to list size minus
     * monthPosition.
     */
    private int selectedIndex;
    private int dayCount = 30;
    private ArrayList monthlyItems = new ArrayList();
    private ArrayList pendingItems = new ArrayList();
    // 1 is the latest month; counts back from the end of the calculation list
    private int monthPosition = 1;

    /**
     * Shows the activity's progress dialog, then runs the monthly calculation request; all screen
     * setup happens in the Success callback.
     */
    private void loadMonthlyData() {

        ((SpendingsHomePageActivity) getActivity()).showMdialog();
        pfmCalculation = GetPFMCalculationByMonth.getInstance();
        pfmCalculation.execute(new WalletResponseStatusListener() {

            @Override
            public void Exception() {
                // A failed request only shows a generic error message here.
                Utility.showErrorMessage(getActivity(), "", null);


            }

            @Override
            public void Success() {

                // The response can arrive after the fragment is detached, when getActivity and
                // resources are no longer usable.
                if (!isAdded()) {
                    return;
                }

                if (pfmCalculation.response.isSuccess()) {

                    // A successful response with no months falls through to the no-spendings
                    // dialog in the else branch.
                    if (pfmCalculation.response.getLCalculation().size() > 0) {
                        // The newest month is shown first, so there is no later month to move
                        // right to.
                        rightArrow.setVisibility(View.GONE);

                        chartManager = new ChartManager(getContext());
                        chartManager.setup(monthlyLayout);
                        // The last list entry is the newest month, matching monthPosition 1.
                        selectedIndex = pfmCalculation.response.getLCalculation().size() - 1;

                        categories = pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getLCategory();
                        // Clears any selection left from an earlier display and accumulates
                        // totalAmount from each category's amount string.
                        for (int i = 0; i < categories.size(); i++) {
                            ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).setSelected(false);
                            totalAmount += Double.parseDouble(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getTotalCategoryAmount());
                        }
                        dateText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getMonth());
                        // Header shows the category count with a fixed suffix, e.g. 4 categories
                        // gives "4 Kategori".
                        categoryCountText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getLCategory().size() + " Kategori");
                        paymentTotalText.setText(Utility.formatLiraString(context, pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount()));

                        GetCalculationResponseObj.LCalculationBean item = pfmCalculation.response.getLCalculation().get(selectedIndex);
                        // When the selected month has no value or no total, setup stops here,
                        // before the adapter, bar list and row tap handler are built.
                        if (item.getValue() == null || item.getValue().getTotalMonthAmount() == null) {

                            return;
                        }
                        String totalMonthAmount = pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount();
                        adapter = new SpendingsRecyclerViewAdapter(context, categories, totalMonthAmount, new SerbestSecimListener() {
                        });
                        recyclerView.setAdapter(adapter);

                        // The empty state appears only when the month total string equals "0.0"
                        // ignoring case; any other text keeps the list visible.
                        if (pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount().equalsIgnoreCase("0.0")) {
                            emptyErrorLayout.setVisibility(View.VISIBLE);
                            errorText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getMonth() + " " + getResources().getString(R.string.no_transaction));
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            emptyErrorLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Scans every month for the bar scale: a total such as "1234,56" becomes
                        // 1234.56 after the comma is replaced, then 1234 after the int cast, and
                        // the largest such value is kept.
                        for (int i = 0; i < pfmCalculation.response.getLCalculation().size(); i++) {
                            double parseDouble = Double.parseDouble(pfmCalculation.response.getLCalculation().get(i).getValue().getTotalMonthAmount().replaceAll(",", "."));

                            currentAmount = (int) parseDouble;
                            if (maxAmount < currentAmount) {
                                maxAmount = currentAmount;
                            }
                        }

                        // Each slice is the category's truncated share in percent: amounts 150,
                        // 250 and 100 with total 500 give 30, 50 and 20, while three equal amounts
                        // give 33 each.
                        for (int i = 0; i < categories.size(); i++) {
                            chartManager.addSlice((int) (Double.parseDouble(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getTotalCategoryAmount()) * 100 / totalAmount), ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getCategoryColor());
                        }
                        // The bar adapter receives the whole month list, the maximum total and a
                        // 100 dp height in pixels, so bars are sized against maxAmount.
                        barListAdapter = new SpendingsBarRecylerListAdapter(context, maxAmount, Utility.dpToPxInt(context, 100), pfmCalculation.response.getLCalculation());
                        ((SpendingsHomePageActivity) getActivity()).dismissMdialog();

                        // Registered once, on the first successful load; later month switches
                        // reuse it because it reads the categories field on each tap.
                        recyclerView.addOnItemTouchListener(new SpendingsYearlyFragment.RecyclerTouchListener(context, recyclerView, new ClickListener() {
                            // Click yapınca çalışır
                            @Override
                            public void onClick(View view, int position) {
                                // Row position maps directly to an index in the current categories
                                // list.
                                String categoryId = ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).getCategoryId();
                                selectedCategoryId = ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).getCategoryId();
                                // Leaves exactly one category marked selected: the one just
                                // tapped.
                                for (int i = 0; i < categories.size(); i++) {
                                    if (((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).isSelected()) {
                                        ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).setSelected(false);
                                    }
                                }

                                ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).setSelected(true);
                                // Redraws the list so the new selection flag is shown.
                                adapter.notifyDataSetChanged();

                                // Passes the same selection to the bar list adapter, which
                                // receives the tapped category bean.
                                barListAdapter.selectCategory(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)));
                            }

                            @Override
                            public void onLongClick(View view, int position) {

                            }
                        }));


                        // The main content stays hidden until a successful load reaches this
                        // point.
                        parentLayout.setVisibility(View.VISIBLE);
                    } else {

                        // Shows the no-spendings dialog when the month list is empty.
                        if (pfmCalculation.response.getLCalculation().size() <= 0) {
                            showNoSpendingsDialog();
                        }
                    }


                } else {
                    // Server-side failure shows the response's error description; the base
                    // activity's finish runnable is passed along with it.
                    Utility.showSimpleError(getActivity(), "Hata", pfmCalculation.response.getRError().getDescription(), getBaseActivity().finishRunnable);
                }
                // Runs after both branches, so the chart is drawn with whichever ChartManager is
                // current at this point.
                chartManager.draw(monthlyLayout);


            }

            @Override
            public void unAuthorized() {
                // Passes the request header to the header error display.
                Utility.showHeaderError(getActivity(), pfmCalculation.header);
            }
        });


    }

    /**
     * Looks up every view the fragment uses; listeners depends on the arrows found here, so this
     * must run first.
     */
    private void bindViews(View view) {
        recyclerView = (RecyclerView) AppConnectInternal.findViewById(view, R.id.recyclerViewHarcamalar);
        errorText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.error_request_textview);
        paymentTotalText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_payment_total);
        categoryCountText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_kategori);
        dateText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_date);
        // At this point categories is still the empty initial list, so the header starts with a
        // count of 0.
        categoryCountText.setText(categories.size() + " " + getResources().getString(R.string.text_kategori));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        parentLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.parent_linear);
        monthlyLayout = (RelativeLayout) AppConnectInternal.findViewById(view, R.id.relative_monthly);
        rightArrow = (ImageView) AppConnectInternal.findViewById(view, R.id.imageview_right_arrow);
        leftArrow = (ImageView) AppConnectInternal.findViewById(view, R.id.imageview_left_arrow);
        emptyErrorLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.linear_error_transaction);
        // Provides an initial ChartManager; Success and the arrow handlers each replace it with a
        // new one.
        chartManager = new ChartManager(getContext());


    }

    /**
     * Warning dialog for an account with no monthly calculations; it cannot be cancelled, so the
     * user must press its button.
     */
    private void showNoSpendingsDialog() {
        final CustomDialogClass dialogClass = new CustomDialogClass(context, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari), "Harcama Bulunamadı", getResources().getString(R.string.text_tamam_buyuk), "", 1);
        dialogClass.show();
        dialogClass.setCancelable(false);
        dialogClass.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the button click, closes the dialog and pops the back stack to leave this
                // screen.
                AppConnectInternal.collectButtonClickEvent(view);
                dialogClass.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    /**
     * Turns raw touches on RecyclerView rows into tap and long-press callbacks through a
     * GestureDetector.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private com.mirabex.parakod.interfaces.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final com.mirabex.parakod.interfaces.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on the tap-up
                    // event, which is what triggers onClick below.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point; presses outside any row report nothing.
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
            // Every event goes through the detector, but onClick fires only when the detector
            // recognises a single tap over a row.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Never intercepts, so the RecyclerView still scrolls and handles the touch normally.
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
     * Arrow navigation: monthPosition counts back from the newest month, so selectedIndex equals
     * size minus monthPosition. With six months, position 1 is index 5 and position 6 is index 0.
     */
    public void listeners() {
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Moving right leaves an older month behind, so the left arrow can always be shown
                // again.
                leftArrow.setVisibility(View.VISIBLE);
                // Position 1 is already the newest month, so a right tap there does nothing.
                if (monthPosition > 1) {

                    // Going from position 2 to 1 reaches the newest month, where the right arrow
                    // is hidden.
                    if (monthPosition == 2) {
                        rightArrow.setVisibility(View.GONE);
                    } else {
                        rightArrow.setVisibility(View.VISIBLE);
                    }
                    // Reset before the month's categories are summed again for the pie below.
                    totalAmount = 0;
                    monthPosition--;
                    // For example, six months and a new position of 2 select index 4.
                    selectedIndex = pfmCalculation.response.getLCalculation().size() - monthPosition;

                    String totalMonthAmount = pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount();
                    categories = pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getLCategory();
                    adapter = new SpendingsRecyclerViewAdapter(context, categories, totalMonthAmount, new SerbestSecimListener() {
                    });
                    recyclerView.setAdapter(adapter);
                    dateText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getMonth());
                    categoryCountText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getLCategory().size() + " Kategori");
                    paymentTotalText.setText(Utility.formatLiraString(context, pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount()));

                    // Same empty-state rule as the first load: only a total of "0.0" hides the
                    // list.
                    if (pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount().equalsIgnoreCase("0.0")) {
                        emptyErrorLayout.setVisibility(View.VISIBLE);
                        errorText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getMonth() + " " + getResources().getString(R.string.no_transaction));
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    monthlyLayout.removeView(monthlyLayout);
                    // Rebuilds totalAmount for the new month before the slice percentages are
                    // computed against it.
                    for (int i = 0; i < categories.size(); i++) {

                        totalAmount += Double.parseDouble(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getTotalCategoryAmount());
                    }
                    // A fresh ChartManager is set up on the same layout for each month shown.
                    chartManager = new ChartManager(getContext());
                    chartManager.setup(monthlyLayout);
                    for (int i = 0; i < categories.size(); i++) {
                        // Slice shares use the same truncated percent formula as the first load.
                        chartManager.addSlice((int) (Double.parseDouble(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getTotalCategoryAmount()) * 100 / totalAmount), ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getCategoryColor());
                    }
                    chartManager.draw(monthlyLayout);


                }
            }
        });
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Moving left always leaves a newer month to return to, so the right arrow is
                // shown.
                rightArrow.setVisibility(View.VISIBLE);
                // The oldest month sits at position size, index 0, so taps there do nothing.
                if (monthPosition < pfmCalculation.response.getLCalculation().size()) {
                    // Hides the left arrow when this step lands on index 0: with six months, going
                    // from position 5 to 6.
                    if (monthPosition + 1 == pfmCalculation.response.getLCalculation().size()) {
                        leftArrow.setVisibility(View.GONE);
                    } else {
                        leftArrow.setVisibility(View.VISIBLE);
                    }
                    monthPosition++;
                    totalAmount = 0;
                    // For example, six months and a new position of 3 select index 3.
                    selectedIndex = pfmCalculation.response.getLCalculation().size() - monthPosition;
                    String totalMonthAmount = pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount();
                    categories = pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getLCategory();
                    adapter = new SpendingsRecyclerViewAdapter(context, categories, totalMonthAmount, new SerbestSecimListener() {
                    });
                    recyclerView.setAdapter(adapter);
                    dateText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getMonth());
                    categoryCountText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getLCategory().size() + " Kategori");
                    paymentTotalText.setText(Utility.formatLiraString(context, pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount()));
                    if (pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getTotalMonthAmount().equalsIgnoreCase("0.0")) {
                        emptyErrorLayout.setVisibility(View.VISIBLE);
                        errorText.setText(pfmCalculation.response.getLCalculation().get(selectedIndex).getValue().getMonth() + " " + getResources().getString(R.string.no_transaction));
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    // A new chart is created and filled the same way as in the right arrow
                    // handler.
                    chartManager = new ChartManager(getContext());
                    monthlyLayout.removeView(monthlyLayout);
                    for (int i = 0; i < categories.size(); i++) {
                        totalAmount += Double.parseDouble(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getTotalCategoryAmount());
                    }
                    chartManager.setup(monthlyLayout);
                    // Slices use the month's categories and the totalAmount just summed.
                    for (int i = 0; i < categories.size(); i++) {
                        chartManager.addSlice((int) (Double.parseDouble(((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getTotalCategoryAmount()) * 100 / totalAmount), ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getCategoryColor());
                    }
                    chartManager.draw(monthlyLayout);


                }
            }
        });


    }

    /**
     * Hides the host activity's search and filter actions while this page is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setVisibility(View.INVISIBLE);
        ((SpendingsHomePageActivity) getActivity()).ActionBarFilter.setVisibility(View.INVISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching; the ViewPager or container adds the view itself.
        rootView = inflater.inflate(R.layout.activity_spendings_cur_month, container, false);
        // The host must be a SpendingsHomePageActivity, because other methods cast getActivity to
        // it.
        context = (SpendingsHomePageActivity) getActivity();
        bindViews(rootView);
        // Must follow bindViews, since the arrow listeners are attached to views found there.
        listeners();
        return rootView;
    }

    /**
     * Called when the page becomes visible or hidden; the data fetch is lazy and starts here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The isAdded check keeps getActivity usable, because this callback can arrive before the
        // fragment is attached.
        if (isVisibleToUser && isAdded()) {
            ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setVisibility(View.INVISIBLE);
            ((SpendingsHomePageActivity) getActivity()).ActionBarFilter.setVisibility(View.INVISIBLE);
            // Loads only when no request has run yet or it left no response, so switching pages
            // does not refetch data already loaded.
            if (pfmCalculation == null || pfmCalculation.response == null) {

                loadMonthlyData();
            }
        }
    }
}
