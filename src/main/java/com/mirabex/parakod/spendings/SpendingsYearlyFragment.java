/*
 * Shows one month's spending split by category, plus a row of monthly bars, from a calculation
 * response that is loaded the first time the page becomes visible. loadCalculation runs the
 * calculation flow, and its Success callback takes the last month in the response as the starting
 * month. It fills the header texts and the category list and builds one scaled bar per month.
 * Tapping a category marks it and redraws every stored bar at that category's share of its month.
 * Tapping a month bar swaps the category list to that month and keeps the chosen category by id.
 * The listeners read and replace the shared fields categories, barViews, barHeights,
 * selectedCategoryId and barHeight, so they depend on the build in Success having run first.
 */
package com.mirabex.parakod.spendings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.BarViewSpendObject;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.flows.GetPFMCalculationByMonth;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.interfaces.SerbestSecimListener;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCalculationResponseObj;

import java.util.ArrayList;
import java.util.List;

public class SpendingsYearlyFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private RecyclerView expenseRecyclerView;
    /**
     * Horizontal list with one bar per month; its adapter is set only in the success callback.
     */
    RecyclerView topRecyclerView;
    private LinearLayout parentLayout;

    /**
     * Scratch value shared by the bar build loop and the category click handler. It holds a height
     * in dp-units before conversion to pixels.
     */
    private int barHeight;
    /**
     * Spacing between month bars in dp, split evenly as left and right padding of each bar item.
     */
    private int barPadding = 30;
    private MaksimumTextView totalPaymentText, categoryCountText, dateText;
    /**
     * Month total truncated to an int, overwritten on each loop pass; only the latest value
     * survives.
     */
    private int amount;
    /**
     * Largest truncated month total seen; it starts at 0 and only grows, and it is the divisor for
     * the percent bar heights.
     */
    private int maxAmount = 0;
    /**
     * Raw list of LCategoryBean for the month now shown; the bar click handler replaces it, and
     * the category click handler reads it at tap time.
     */
    private List categories = new ArrayList<>();
    private LinearLayout errorLayout;
    private MaksimumTextView errorTextView;
    /**
     * Last value passed to setUserVisibleHint; the success callback reads it to decide whether to
     * toggle the empty-month message.
     */
    private boolean visibleToUser;
    private Context context;
    /**
     * Category id chosen by the last category tap, empty until then; a bar tap uses it to mark the
     * same category in another month.
     */
    private String selectedCategoryId = "";

    private GetPFMCalculationByMonth calculationFlow;
    private SpendingsRecyclerViewAdapter categoryAdapter;
    SpendingsBarRecylerListAdapter barAdapter;

    /**
     * Bar views in month order, so index z matches month z of the response list.
     */
    private ArrayList barViews = new ArrayList();
    /**
     * Integer bar height per month on a 0 to 100 scale relative to the largest month, in the same
     * order as barViews.
     */
    private ArrayList barHeights = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the monthly layout, so the view ids looked up in bindViews come from that layout.
        rootView = inflater.inflate(R.layout.activity_spendings_monthly, container, false);
        // The host must be a SpendingsHomePageActivity, or this cast throws ClassCastException;
        // later code also casts this context to BaseWalletActivity.
        context = (SpendingsHomePageActivity) getActivity();

        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView) {

        expenseRecyclerView = (RecyclerView) AppConnectInternal.findViewById(rootView, R.id.recyclerViewHarcamalar);
        topRecyclerView = (RecyclerView) AppConnectInternal.findViewById(rootView, R.id.recyclerViewTop);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        topRecyclerView.setLayoutManager(horizontalLayoutManagaer);

        totalPaymentText = (MaksimumTextView) AppConnectInternal.findViewById(rootView, R.id.textview_payment_total);
        categoryCountText = (MaksimumTextView) AppConnectInternal.findViewById(rootView, R.id.textview_kategori);
        dateText = (MaksimumTextView) AppConnectInternal.findViewById(rootView, R.id.textview_date);
        // Runs before any data arrives, so categories is still empty and the count shows 0 until
        // the success callback rewrites it.
        categoryCountText.setText(categories.size() + " " + getResources().getString(R.string.text_kategori));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        expenseRecyclerView.setLayoutManager(mLayoutManager);
        expenseRecyclerView.setItemAnimator(new DefaultItemAnimator());

        parentLayout = (LinearLayout) AppConnectInternal.findViewById(rootView, R.id.parent_linear);
        errorLayout = (LinearLayout) AppConnectInternal.findViewById(rootView, R.id.linear_error_transaction);
        errorTextView = (MaksimumTextView) AppConnectInternal.findViewById(rootView, R.id.error_request_textview);

        ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setVisibility(View.INVISIBLE);
        ((SpendingsHomePageActivity) getActivity()).ActionBarFilter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Stored before the load starts so that a response arriving later sees whether the page is
        // still visible.
        visibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Loads only when there is no flow or its response is still null. Once a response is
            // held, returning to the page keeps the views already built.
            if (calculationFlow == null || calculationFlow.response == null) {
                loadCalculation();

                if (isAdded()) {
                    ((SpendingsHomePageActivity) getActivity()).ActionBarSearch.setVisibility(View.INVISIBLE);
                    ((SpendingsHomePageActivity) getActivity()).ActionBarFilter.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void loadCalculation() {
        if ((SpendingsHomePageActivity) getActivity() != null)
            ((SpendingsHomePageActivity) getActivity()).showMdialog();
        // The response is read back from this same instance's response field inside every callback
        // below.
        calculationFlow = GetPFMCalculationByMonth.getInstance();
        calculationFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void Success() {

                // Returns before touching views, getActivity or getResources, because a detached
                // fragment has no activity and getResources would throw IllegalStateException.
                if (!isAdded())
                    return;

                if ((SpendingsHomePageActivity) getActivity() != null)
                    ((SpendingsHomePageActivity) getActivity()).dismissMdialog();

                if (calculationFlow.response.isSuccess()) {
                    if (calculationFlow.response.getLCalculation().size() > 0) {
                        // The last element of the month list is shown first; the month row is also
                        // scrolled to this last index further down.
                        final int position = calculationFlow.response.getLCalculation().size() - 1;
                        categories = calculationFlow.response.getLCalculation().get(position).getValue().getLCategory();
                        // Clears selection flags left on the shared response objects so that no
                        // category starts highlighted.
                        for (int i = 0; i < categories.size(); i++) {
                            ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).setSelected(false);
                        }
                        dateText.setText(calculationFlow.response.getLCalculation().get(position).getValue().getMonth());
                        // Uses a literal suffix here, while bindViews builds the same label from a
                        // string resource.
                        categoryCountText.setText(calculationFlow.response.getLCalculation().get(position).getValue().getLCategory().size() + " Kategori");
                        totalPaymentText.setText(Utility.formatAmount(context, calculationFlow.response.getLCalculation().get(position).getValue().getTotalMonthAmount()));
                        final GetCalculationResponseObj.LCalculationBean data = calculationFlow.response.getLCalculation().get(position);
                        if (data.getValue() != null) {
                            if (data.getValue().getTotalMonthAmount() != null) {

                                // Largest positive month total parsed directly with
                                // Double.valueOf. It stays 0 when no month is positive and is
                                // handed to the month bar adapter.
                                double maxDouble = 0;
                                for (int i = 0; i < calculationFlow.response.getLCalculation().size(); i++) {

                                    if (Double.valueOf((calculationFlow.response.getLCalculation().get(i).getValue().getTotalMonthAmount())) > 0)
                                        if (Double.valueOf((calculationFlow.response.getLCalculation().get(i).getValue().getTotalMonthAmount())) > maxDouble)
                                            maxDouble = Double.valueOf(calculationFlow.response.getLCalculation().get(i).getValue().getTotalMonthAmount());
                                }

                                final String totalMonthlyAmount = calculationFlow.response.getLCalculation().get(position).getValue().getTotalMonthAmount();
                                categoryAdapter = new SpendingsRecyclerViewAdapter(context, categories, totalMonthlyAmount + "", new SerbestSecimListener() {

                                });

                                expenseRecyclerView.setAdapter(categoryAdapter);

                                // The empty-month message is toggled only if the page was visible
                                // when the response arrived. The month bar handler below toggles
                                // it unconditionally.
                                if (visibleToUser) {
                                    // Empty is detected by exact text, so only a total spelled
                                    // "0.0" counts; "0" or "0,0" would show the list instead.
                                    if (calculationFlow.response.getLCalculation().get(position).getValue().getTotalMonthAmount().equalsIgnoreCase("0.0")) {

                                        errorLayout.setVisibility(View.VISIBLE);
                                        errorTextView.setText(calculationFlow.response.getLCalculation().get(position).getValue().getMonth() + " " + getResources().getString(R.string.no_transaction));
                                        expenseRecyclerView.setVisibility(View.GONE);
                                    } else {
                                        errorLayout.setVisibility(View.GONE);
                                        expenseRecyclerView.setVisibility(View.VISIBLE);
                                    }
                                }

                                for (int i = 0; i < calculationFlow.response.getLCalculation().size(); i++) {
                                    String amound = calculationFlow.response.getLCalculation().get(i).getValue().getTotalMonthAmount();
                                    // Double.parseDouble accepts only a dot as decimal separator,
                                    // so "1234,56" becomes "1234.56" and parses to 1234.56.
                                    amound = amound.replaceAll(",", ".");
                                    double amountDouble = Double.parseDouble(amound);
                                    // The cast truncates toward zero, so 99.9 becomes 99 before it
                                    // is compared with maxAmount.
                                    amount = (int) amountDouble;

                                    if (maxAmount < amount) {
                                        maxAmount = amount;
                                    }
                                }

                                for (int i = 0; i < calculationFlow.response.getLCalculation().size(); i++) {

                                    String amound = calculationFlow.response.getLCalculation().get(i).getValue().getTotalMonthAmount();
                                    amound = amound.replaceAll(",", ".");
                                    double amountDouble = Double.parseDouble(amound);
                                    amount = (int) amountDouble;

                                    if (amountDouble != 0 && maxAmount != 0) {
                                        // Integer percent of the largest month. With totals
                                        // 250.75, 1000.4 and 0, maxAmount is 1000 and barHeights
                                        // becomes 25, 100 and 0; any fraction of a percent is
                                        // dropped.
                                        barHeight = (amount * 100) / maxAmount;
                                        barHeights.add(barHeight);

                                    } else {
                                        barHeights.add(0);
                                    }

                                    ViewGroup.LayoutParams modifiedParam;
                                    LinearLayout barlay = new LinearLayout((SpendingsHomePageActivity) getActivity());
                                    modifiedParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    barlay.setGravity(Gravity.BOTTOM);

                                    // Bar width is 45 dp and its height is the barHeight field
                                    // converted from dp, so a bar with height 100 is 100 dp tall.
                                    BarViewSpendObject barView = new BarViewSpendObject((SpendingsHomePageActivity) getActivity(), (int) Utility.dpToPx((SpendingsHomePageActivity) getActivity(), 45), (int) Utility.dpToPx((SpendingsHomePageActivity) getActivity(), barHeight), Color.parseColor("#" + "ff0d86"), 0, calculationFlow.response.getLCalculation().get(i).getValue().getMonth());
                                    // Every bar gets the same view id, so the views are told apart
                                    // by the month index stored as the tag on the next line.
                                    barView.setId(114);
                                    barView.setTag(i);
                                    barView.setName(calculationFlow.response.getLCalculation().get(i).getValue().getMonth());

                                    LayoutInflater inflater = getLayoutInflater();
                                    View barLayout = inflater.inflate(R.layout.barview_total_object, null);
                                    LinearLayout item_ins = (LinearLayout) AppConnectInternal.findViewById(barLayout, R.id.item_ins_total_obj);
                                    // Half of barPadding on each side, giving 15 dp left and 15 dp
                                    // right with the default 30.
                                    item_ins.setPadding((int) Utility.dpToPx((SpendingsHomePageActivity) getActivity(), barPadding) / 2, 0, (int) Utility.dpToPx((SpendingsHomePageActivity) getActivity(), barPadding) / 2, 0);

                                    RelativeLayout item_ins_obj = (RelativeLayout) AppConnectInternal.findViewById(barLayout, R.id.item_ins_obj);
                                    TextView month = (MaksimumTextView) AppConnectInternal.findViewById(barLayout, R.id.month);
                                    TextView monthPayment = (MaksimumTextView) AppConnectInternal.findViewById(barLayout, R.id.monthTotalSpending);
                                    month.setText(calculationFlow.response.getLCalculation().get(i).getValue().getMonth());
                                    monthPayment.setText(Utility.formatAmount(context, calculationFlow.response.getLCalculation().get(i).getValue().getTotalMonthAmount()));

                                    item_ins_obj.addView(barView);
                                    barlay.addView(item_ins);
                                    // Kept so the category click handler can resize this month's
                                    // bar later by index.
                                    barViews.add(barView);
                                }

                                // The bar adapter receives the largest month total, 100 dp
                                // converted to pixels and the full month list.
                                barAdapter = new SpendingsBarRecylerListAdapter(context, maxDouble, Utility.dpToPxInt(context, 100), calculationFlow.response.getLCalculation());
                                topRecyclerView.setAdapter(barAdapter);
                                // The scroll is posted to run 200 ms later, after the adapter set
                                // above, and lands on the last month, which is the one shown
                                // first.
                                topRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        topRecyclerView.scrollToPosition(calculationFlow.response.getLCalculation().size() - 1);
                                    }
                                }, 200);


                                //category click listener
                                expenseRecyclerView.addOnItemTouchListener(new SpendingsNewActivity.RecyclerTouchListener(context, expenseRecyclerView, new ClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {

                                        // Both values hold the same id; idcat is compared against
                                        // each month's categories below, and selectedCategoryId is
                                        // kept for later bar taps.
                                        String idcat = ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).getCategoryId();
                                        selectedCategoryId = ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).getCategoryId();

                                        for (int i = 0; i < categories.size(); i++) {
                                            if (((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).isSelected())
                                                ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).setSelected(false);
                                        }
                                        ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).setSelected(true);
                                        // The adapter redraws from the same category objects, so
                                        // the selection flag set just above is what it shows.
                                        categoryAdapter.notifyDataSetChanged();

                                        // Each bar is first collapsed to height 0 in the tapped
                                        // category's color. A month that lacks that category
                                        // therefore stays empty.
                                        for (int z = 0; z < calculationFlow.response.getLCalculation().size(); z++) {
                                            ((BarViewSpendObject) barViews.get(z)).updateBar((int) Utility.dpToPx(getContext(), 45), 0, Color.parseColor("#" + ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).getCategoryColor()));
                                            for (int j = 0; j < calculationFlow.response.getLCalculation().get(z).getValue().getLCategory().size(); j++) {

                                                if (calculationFlow.response.getLCalculation().get(z).getValue().getLCategory().get(j).getCategoryId().equalsIgnoreCase(idcat)) {

                                                    String catprice = calculationFlow.response.getLCalculation().get(z).getValue().getLCategory().get(j).getTotalCategoryAmount();
                                                    catprice = catprice.replaceAll(",", ".");
                                                    double catpriceDb = Double.parseDouble(catprice);
                                                    if (catpriceDb != 0) {
                                                        // Scales the month's percent height by the
                                                        // category's share of that month. For a total of
                                                        // 1000, a stored height of 100 and a category of 50,
                                                        // the result is 5; 1000, 25 and 3 gives 0.075, which
                                                        // truncates to 0.
                                                        barHeight = (int) ((catpriceDb * ((Integer) barHeights.get(z))) / Double.parseDouble(calculationFlow.response.getLCalculation().get(z).getValue().getTotalMonthAmount().replaceAll(",", ".")));
                                                        // Raised to 1 so that a non-zero category share
                                                        // always stays visible as at least a 1 dp bar.
                                                        if (barHeight == 0)
                                                            barHeight = 1;

                                                        ((BarViewSpendObject) barViews.get(z)).updateBar((int) Utility.dpToPx(getContext(), 45), (int) Utility.dpToPx(getContext(), barHeight), Color.parseColor("#" + ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position)).getCategoryColor()));
                                                    }

                                                }
                                            }
                                        }

                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));

                                ((SpendingsHomePageActivity) getActivity()).dismissMdialog();

                                //bar listener
                                topRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, topRecyclerView, new ClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {

                                        // Lets the adapter show which month bar was tapped before
                                        // the lists below are swapped.
                                        barAdapter.selectBar(view);
                                        GetCalculationResponseObj.LCalculationBean value = calculationFlow.response.getLCalculation().get(position);

                                        // Points the shared list at the tapped month's categories;
                                        // later category taps index into this list, not the first
                                        // month's.
                                        categories = value.getValue().getLCategory();

                                        dateText.setText(value.getValue().getMonth());
                                        categoryCountText.setText(value.getValue().getLCategory().size() + " Kategori");
                                        totalPaymentText.setText(Utility.formatAmount(context, value.getValue().getTotalMonthAmount()));
                                        for (int i = 0; i < categories.size(); i++) {
                                            if (((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).isSelected())
                                                ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).setSelected(false);
                                            // Re-marks the category whose id matches the last
                                            // category tap. If the month has no such category,
                                            // nothing stays selected.
                                            if (((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).getCategoryId().equalsIgnoreCase(selectedCategoryId)) {
                                                ((GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(i)).setSelected(true);
                                            }
                                        }

                                        // The total is passed here with commas turned into dots,
                                        // unlike the first adapter built in the success path.
                                        categoryAdapter = new SpendingsRecyclerViewAdapter(context, categories, value.getValue().getTotalMonthAmount().replace(",", ".") + "", new SerbestSecimListener() {
                                        });

                                        expenseRecyclerView.setAdapter(categoryAdapter);


                                        // Same exact "0.0" text test as the first load, but
                                        // applied whether or not the page is visible.
                                        if (value.getValue().getTotalMonthAmount().equalsIgnoreCase("0.0")) {
                                            errorLayout.setVisibility(View.VISIBLE);
                                            errorTextView.setText(value.getValue().getMonth() + " " + getResources().getString(R.string.no_transaction));
                                            expenseRecyclerView.setVisibility(View.GONE);
                                        } else {
                                            errorLayout.setVisibility(View.GONE);
                                            expenseRecyclerView.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));
                                // The content area is revealed only after both lists and their
                                // listeners are set up.
                                parentLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (calculationFlow.response.getLCalculation().size() <= 0) {
                        // Reached when the response succeeds but holds no months.
                        showNoExpenseDialog();
                    }

                } else {
                    // Uses the server's error description when one is present, otherwise the
                    // generic error text.
                    String message = calculationFlow.response.getRError() == null ?
                            getString(R.string.error_desc) :
                            calculationFlow.response.getRError().getDescription();

                    final CustomDialogClass dialog = new CustomDialogClass(context, DialogStatusEnum.OneButtonWithImage,
                            "",
                            message,
                            getResources().getString(R.string.text_tamam_buyuk),
                            "",
                            1);
                    // The dialog cannot be cancelled, so the OK button is the only way out, and it
                    // also leaves this screen.
                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);

                            dialog.dismiss();
                            // Pops the host's back stack, so an error returns the user to the
                            // previous screen instead of leaving an empty page.
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    });
                }
            }

            @Override
            public void unAuthorized() {
                if ((SpendingsHomePageActivity) getActivity() != null)
                    ((SpendingsHomePageActivity) getActivity()).dismissMdialog();
                // The error comes from the flow's header error, not from response.
                Utility.handleUnauthorized(getActivity(), calculationFlow.header);
            }

            @Override
            public void Exception() {

                // The progress dialog is closed before any error UI is shown.
                if ((SpendingsHomePageActivity) getActivity() != null)
                    ((SpendingsHomePageActivity) getActivity()).dismissMdialog();

                // Skips the dialog when the host activity is finishing, since a dialog shown on a
                // closing window can fail.
                if (!((BaseWalletActivity) context).isFinishing()) {

                    final CustomDialogClass dialog = new CustomDialogClass(context, DialogStatusEnum.OneButtonWithImage,
                            "",
                            getResources().getString(R.string.error_desc),
                            getResources().getString(R.string.text_tamam_buyuk),
                            "",
                            1);

                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            dialog.dismiss();

                            // As with the other failure paths, OK closes the dialog and leaves
                            // this screen through the back stack.
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    });
                }
            }
        });
    }

    /**
     * Warns that the response held no months, then leaves this screen when OK is pressed.
     */
    private void showNoExpenseDialog() {
        final CustomDialogClass dialog = new CustomDialogClass(context, DialogStatusEnum.OneButtonWithImage,
                getResources().getString(R.string.text_uyari),
                "Harcama Bulunamadı",
                getResources().getString(R.string.text_tamam_buyuk),
                "",
                1);
        dialog.show();
        dialog.setCancelable(false);
        dialog.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                dialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Only reports the click event; nothing else reacts to clicks routed here.
     */
    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
    }

    /**
     * Turns taps and long presses on a RecyclerView into ClickListener calls with the adapter
     * position of the child under the finger. That position can be RecyclerView.NO_POSITION when
     * the child's position is not known.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the finishing up event of a single
                    // tap as consumed, which is the signal onInterceptTouchEvent uses to fire
                    // onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press is reported from the detector's own callback, because
                    // onInterceptTouchEvent reacts only to the tap signal.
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
            // Every event is fed to the detector, but only a completed single tap over a child
            // reaches onClick.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Never intercepts, so the RecyclerView and its children still receive every touch and
            // scrolling keeps working.
            return false;
        }

        /**
         * Left empty because onInterceptTouchEvent never claims a gesture, so nothing is routed
         * here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        /**
         * Left empty, so a child asking the parent not to intercept has no effect on this
         * listener.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
