/*
 * Shows the point details for one card pool: it receives a pool code and name through intent
 * extras, requests the details through RetrieveCustomerPointDetailsFlow, and fills six sections of
 * one layout from the response. onCreate reads the extras, init sets up the toolbar and finds the
 * list, and fetchPointDetails then runs the request. Its success callback calls each bind method
 * in turn. Each bind method shows or hides its own section and records a name in sectionNames when
 * it shows it. If no name was recorded after all binds, the screen switches to an error view with
 * a retry button.
 */
package com.mirabex.parakod.facelift.points;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.recyclerview.DividerItemDecoration;
import com.mirabex.parakod.flows.RetrieveCustomerPointDetailsFlow;
import com.mirabex.parakod.maxiPuan.MaxipuanBilgileriDefinitePointDetailsActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.AdvancePoint;
import com.mirabex.parakod.walletObjects.DefinitePointObj;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsResponseObj;
import com.mirabex.parakod.walletObjects.UsedPointObj;

import java.util.ArrayList;

public class FaceliftCardPointsDetailActivity extends BaseWalletActivity {

    /**
     * Pool code read from extra "ext_1"; it picks the header text, whether the help action shows,
     * the progress and button colors, and the request sent by the flow.
     */
    private String productCode;
    /**
     * Pool name read from extra "ext_2"; init replaces it for code "PRX", and it is used in the
     * advance section titles and passed on to the definite point details screen.
     */
    private String productName;
    private RecyclerView itemsRecyclerView;
    /**
     * Set from getInstance on each fetch; its response object is read inside the success callback
     * after the request completes.
     */
    private RetrieveCustomerPointDetailsFlow pointDetailsFlow;
    private RetrieveCustomerPointDetailsResponseObj pointDetailsResponse;

    // Names of the sections that were shown; empty means nothing to display
    private ArrayList sectionNames = new ArrayList();

    /**
     * Splits the list's usable width into three equal columns for the horizontal points list. For
     * example, a 1080 px wide screen with 30 px left and right margins gives (1080 - 60) / 3 = 340
     * px per item.
     */
    private int getColumnWidth() {
        DisplayMetrics dm = Utility.getDisplayMetrics3(ctx);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemsRecyclerView.getLayoutParams();
        return (dm.widthPixels - (params.leftMargin + params.rightMargin)) / 3;
    }

    /**
     * Share of closed advance in the total of closed plus remaining, as an integer percent. For
     * example, remaining "1.500,00" and closed "500,00" give 1500 + 500 = 2000, and 500 * 100 /
     * 2000 = 25.
     */
    private int getProgressPercent(AdvancePoint advancePoint) {
        double sum = getRemainingAdvanceValue(advancePoint) + getClosedAdvanceValue(advancePoint);
        return (int) ((getClosedAdvanceValue(advancePoint) * 100) / sum);
    }

    /**
     * Returns 0 for a null or empty amount. Otherwise it parses the amount and returns its
     * absolute value, so a negative balance still counts as a positive share in
     * getProgressPercent.
     */
    private double getRemainingAdvanceValue(AdvancePoint advancePoint) {
        if (Utility.isNullOrEmpty(advancePoint.getRemainingAdvancePoint()))
            return 0;

        // Amounts come as "1.234,56": drop thousand separators, use '.' as decimal point
        double price = Double.parseDouble(advancePoint.getRemainingAdvancePoint().replace(".", "").replace(",", "."));

        // Negative amounts are flipped, so the progress ring always works with non-negative parts.
        if (price < 0)
            price = price * (-1);

        return price;
    }

    /**
     * Same parsing and sign rule as getRemainingAdvanceValue, applied to the closed advance
     * amount.
     */
    private double getClosedAdvanceValue(AdvancePoint advancePoint) {
        if (Utility.isNullOrEmpty(advancePoint.getClosedAdvancePoint()))
            return 0;

        double price = Double.parseDouble(advancePoint.getClosedAdvancePoint().replace(".", "").replace(",", "."));

        if (price < 0)
            price = price * (-1);

        return price;
    }

    /**
     * Builds a full-width, 1 dp line in the divider color, placed between rows of the notification
     * and previous-use lists.
     */
    private View createDivider() {
        View divider = new View(ctx);
        LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dpToPx(1));
        divider.setLayoutParams(dividerLayoutParams);
        divider.setBackground(new ColorDrawable(Utility.getColorCompat(R.color.no_info_divider_color)));
        return divider;
    }

    /**
     * Packs the pool code and name under "ext_1" and "ext_2"; onCreate reads the same keys, so
     * both sides must change together.
     */
    public static ActivityNavigation buildNavigation(FaceliftCardPointsModel data) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_1", data.getPoolCode());
        bundle.putString("ext_2", data.getPoolName());

        return new ActivityNavigation(FaceliftCardPointsDetailActivity.class, bundle);
    }

    /**
     * Maps a pool code to its header string resource, and falls back to the generic details header
     * for any code not listed.
     */
    private String getDetailHeader(String code) {
        return code.equals("MIL") ? getString(R.string.maximil_detail_header) :
                code.equals("MAX") ? getString(R.string.maxipuan_detail_header) :
                        code.equals("MOP") ? getString(R.string.opet_maxipuan_detail_header) :
                                code.equals("POA") ? getString(R.string.po_maxipuan_detail_header) :
                                        code.equals("MKP") ? getString(R.string.makro_maxipuan_detail_header) :
                                                code.equals("MDM") ? getString(R.string.maximiles_maxipuan_detail_header) :
                                                        code.equals("MBL") ? getString(R.string.pazarama_maxipuan_detail_header) :
                                                                code.equals("GMG") ? getString(R.string.gaming_maxipuan_detail_header) :
                                                                        code.equals("PAT") ? getString(R.string.pati_maxipuan_detail_header) :
                                                                                code.equals("PRX") ? getString(R.string.privia_black_title) :
                                                                                        getString(R.string.details_header);
    }

    /**
     * Opens the help page in BrowserActivity, titled with the same header as the toolbar.
     */
    private void openHelp(View v) {
        Intent myIntent = BrowserActivity.createIntent(ctx, getDetailHeader(productCode), ApplicationConstants.HELP_URL);
        startActivity(myIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facelift_card_point_detail);
        // Both extras are read before init, because init and every bind method depend on
        // productCode and productName.
        productCode = getIntent().getExtras().getString("ext_1");
        productName = getIntent().getExtras().getString("ext_2");
        // init must run before the fetch: bindPoints uses itemsRecyclerView, which init looks up.
        init();
        fetchPointDetails();
    }

    private void init() {
        Toolbar tbEarn = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(tbEarn);
        // The toolbar title comes from getDetailHeader, so it matches the header of the help page
        // opened from it.
        setToolBar(LoginStatusEnum.SearchTransaction, getDetailHeader(productCode), "", tbEarn);
        // Default title size; setupSearchAction lowers it to 14 sp when the help icon is shown for
        // "MBL".
        ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (productCode.equals("MBL"))
            setupSearchAction();
        else
            ActionBarSearch.setVisibility(View.GONE);

        // For "PRX", the shown name is replaced with a fixed string before any section title is
        // built from it.
        if (productCode.equals("PRX"))
            productName = getString(R.string.maxipuan);

        itemsRecyclerView = findViewById(R.id.rvItems);
    }

    private void fetchPointDetails() {

        // The progress dialog is dismissed at the start of the success callback.
        showMdialog();

        pointDetailsFlow = RetrieveCustomerPointDetailsFlow.getInstance();
        // The request must be prepared with the pool code before fetchPointDetails is called on
        // the shared flow.
        pointDetailsFlow.initRequest(productCode);
        pointDetailsFlow.fetchPointDetails(new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {

                dismissMdialog();

                if (pointDetailsFlow.getResponseObj().isSuccess()) {

                    // The list is reset on every successful response, so a retry counts only the
                    // sections shown by this response.
                    sectionNames = new ArrayList();
                    pointDetailsResponse = pointDetailsFlow.getResponseObj();
                    if (pointDetailsResponse != null) {
                        // Bind order follows the section order of the layout; each call adds its
                        // name to sectionNames only when it makes its section visible.
                        bindPoints(pointDetailsResponse.getPoolList());
                        bindAdvancePoint(pointDetailsResponse.getAdvancePoint());
                        bindNotifications(pointDetailsResponse.getPoolNotificationList());
                        bindUsedPoints(pointDetailsResponse.getUsedPointList());
                        bindDefinitePoint(pointDetailsResponse.getDefinitePoint());
                        bindPreviousUses(pointDetailsResponse.getPreviousPointList());

                        // When no section was shown, the error view replaces the content; when at
                        // least one was shown, it is hidden.
                        if (sectionNames == null)
                            setErrorView(true);
                        else if (sectionNames.size() == 0)
                            setErrorView(true);
                        else
                            setErrorView(false);

                    } else
                        setErrorView(true);

                } else
                    Utility.showResponseError(ctx, pointDetailsFlow.getResponseObj().getRError(), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, pointDetailsFlow.errorResponse);
            }
        });
    }

    /**
     * Shows or hides the error layout. When shown, its title is set and its retry button hides the
     * view and repeats the whole fetch.
     */
    private void setErrorView(boolean v) {
        LinearLayout errorConstraintLayout = findViewById(R.id.errorView);
        if (v) {
            errorConstraintLayout.setVisibility(View.VISIBLE);
            MaksimumTextView title = errorConstraintLayout.findViewById(R.id.tvErrorTitle);
            title.setText(getString(R.string.error_puan));
            MaksimumTextView okBtn = errorConstraintLayout.findViewById(R.id.tvRequestAgain);
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    setErrorView(false);
                    fetchPointDetails();
                }
            });
        } else
            errorConstraintLayout.setVisibility(View.GONE);
    }

    /**
     * Reuses the toolbar's search button as a help button: it shows the help icon and opens the
     * help page on tap.
     */
    private void setupSearchAction() {

        ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setImageResource(R.drawable.help);
        ActionBarSearch.setOnClickListener(view -> openHelp (view));
    }

    /**
     * Returns without adding a section name when the list is empty, so the error view check counts
     * this section only when it has items.
     */
    private void bindPoints(ArrayList points) {

        if (Utility.isEmptyList(points))
            return;


        sectionNames.add("SectionPoint");

        // Points are laid out horizontally, and each item gets one third of the usable width from
        // getColumnWidth.
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        FaceliftCardPointsListAdapter adapter = new FaceliftCardPointsListAdapter(points, getColumnWidth());
        itemsRecyclerView.setAdapter(adapter);
        itemsRecyclerView.addItemDecoration(new DividerItemDecoration(ctx, new ColorDrawable(Utility.getColorCompat(R.color.no_info_divider_color)), true, Utility.dpToPx(20), Utility.dpToPx(40)));

    }

    /**
     * Sets the button's background tint through ViewCompat, which applies the color state list to
     * the button's background.
     */
    private void tintButton(Button button, ColorStateList color){
        ViewCompat.setBackgroundTintList(button, color);
    }

    /**
     * The advance section is shown only when both the closed and remaining amounts are non-null
     * and non-empty; otherwise it and its top line are hidden.
     */
    private void bindAdvancePoint(AdvancePoint advancePoint) {

        LinearLayout advancePointView = findViewById(R.id.llsectionAdvancedPoint);
        View advanceTopLineView = findViewById(R.id.sectionAdvancedPointTopLine);

        try {
            if (advancePoint != null
                    && advancePoint.getClosedAdvancePoint() != null
                    && advancePoint.getRemainingAdvancePoint() != null
                    && !advancePoint.getClosedAdvancePoint().equalsIgnoreCase("")
                    && !advancePoint.getRemainingAdvancePoint().equalsIgnoreCase("")
            ) {
                advancePointView.setVisibility(View.VISIBLE);
                advanceTopLineView.setVisibility(View.VISIBLE);
                sectionNames.add("SectionAdvancedPoint");

                TextView tvAdvancePointTitle = findViewById(R.id.tvAdvancePointTitle),
                        tvAdvanceDayCount = findViewById(R.id.tvAdvanceDayCount),
                        tvAdvancePointValue = findViewById(R.id.tvAdvancePointValue),
                        tvAdvancePointValueTitle = findViewById(R.id.tvAdvancePointValueTitle),
                        tvClosedAdvancePointValue = findViewById(R.id.tvClosedAdvancePointValue),
                        tvClosedAdvancePointValueTitle = findViewById(R.id.tvClosedAdvancePointValueTitle);
                Button btnAdvancePoint = findViewById(R.id.btnAdvancePoint);
                Button btnClosedAdvancePoint = findViewById(R.id.btnClosedAdvancePoint);

                // The progress arc uses the pool's primary color (flag true) and the track uses
                // its secondary color (flag false); the closed share from getProgressPercent fills
                // the ring over 2.5 seconds.
                CircularProgressBar pb = findViewById(R.id.pb);
                pb.setProgressBarColor(ContextCompat.getColor(this,
                        Utility.getMaxipuanColor(productCode, true)));
                pb.setBackgroundColor(ContextCompat.getColor(
                        this,
                        Utility.getMaxipuanColor(productCode, false)));
                pb.setProgressBarWidth(getResources().getDimension(R.dimen.circularProgressBar));
                pb.setBackgroundProgressBarWidth(getResources().getDimension(R.dimen.circularProgressBar));
                pb.setProgressWithAnimation(getProgressPercent(advancePoint), 2500L);

                tvAdvancePointTitle.setText("AVANS " + productName);
                if (advancePoint.getRemainingAdvanceDayCountStr() != null)
                    tvAdvanceDayCount.setText(advancePoint.getRemainingAdvanceDayCountStr());
                if (advancePoint.getRemainingAdvancePoint() != null)
                    tvAdvancePointValue.setText(advancePoint.getRemainingAdvancePoint());
                else tvAdvancePointValue.setText("0");
                tvAdvancePointValueTitle.setText("KALAN AVANS " + productName);
                if (advancePoint.getClosedAdvancePoint() != null)
                    tvClosedAdvancePointValue.setText(advancePoint.getClosedAdvancePoint());
                else tvClosedAdvancePointValue.setText("0");
                tvClosedAdvancePointValueTitle.setText("KAPATILAN AVANS " + productName);

                // The remaining button takes the track color and the closed button the arc color,
                // so each button matches its part of the ring.
                tintButton(btnAdvancePoint, ContextCompat.getColorStateList(this, Utility.getMaxipuanColor(productCode, false)));
                tintButton(btnClosedAdvancePoint, ContextCompat.getColorStateList(this, Utility.getMaxipuanColor(productCode, true)));

            } else {
                advancePointView.setVisibility(View.GONE);
                advanceTopLineView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Utility.showErrorMessage(this, e.getMessage(), null);
        }
    }

    /**
     * Adds one inflated row per notification string. A divider goes between rows but not after the
     * last, so 3 notifications give 3 rows and 2 dividers.
     */
    private void bindNotifications(ArrayList notifications) {

        LinearLayout notificationsLayout = findViewById(R.id.llNotification);

        if (notifications == null || notifications.size() <= 0) {
            notificationsLayout.setVisibility(View.GONE);
            return;
        }

        notificationsLayout.setVisibility(View.VISIBLE);
        sectionNames.add("SectionNotification");

        for (int i = 0; i < notifications.size(); i++) {

            View notification = LayoutInflater.from(this).inflate(R.layout.item_maxipuan_notification, null);

            MaksimumTextView title = (MaksimumTextView) AppConnectInternal.findViewById(notification, R.id.tvNotificaitonTitle);
            // Each list element is cast to CharSequence, so the list must hold text values.
            title.setText((CharSequence) notifications.get(i));

            notificationsLayout.addView(notification);

            if (i != notifications.size() - 1)
                notificationsLayout.addView(createDivider());
        }
    }

    /**
     * The section becomes visible and is counted as soon as the list is non-empty, even if every
     * row is then skipped by the amount filter below.
     */
    private void bindUsedPoints(ArrayList usedPoints) {

        LinearLayout usedPointsLayout = findViewById(R.id.llSectionUsesPoint);

        if (usedPoints == null || usedPoints.size() <= 0) {
            usedPointsLayout.setVisibility(View.GONE);
            return;
        }

        usedPointsLayout.setVisibility(View.VISIBLE);
        sectionNames.add("SectionUsedPoint");

        for (int i = 0; i < usedPoints.size(); i++) {

            // Rows are added only for amounts that parse above zero. For example, "0,00" becomes
            // 0.0 and is skipped, and a null amount is skipped before parsing.
            if (((UsedPointObj) usedPoints.get(i)).getAmount() != null && Double.parseDouble(((UsedPointObj) usedPoints.get(i)).getAmount().replace(".", "").replace(",", ".")) > 0) {

                View usedPoint = LayoutInflater.from(this).inflate(R.layout.item_maxipuan_used_point, null);

                MaksimumTextView value = (MaksimumTextView) AppConnectInternal.findViewById(usedPoint, R.id.tvPreviosValue);
                value.setText(((UsedPointObj) usedPoints.get(i)).getAmount());

                MaksimumTextView title = (MaksimumTextView) AppConnectInternal.findViewById(usedPoint, R.id.tvPreviosTitle);
                title.setText(((UsedPointObj) usedPoints.get(i)).getTitle());
                usedPointsLayout.addView(usedPoint);

            }
        }
    }

    /**
     * Binds the definite point card. A parse failure is logged and leaves the card's visibility
     * unchanged.
     */
    private void bindDefinitePoint(DefinitePointObj definitePoint) {
        try {

            View defineView = findViewById(R.id.cvDefinite);
            // The click listener is attached before the amount check. It reads definitePoint only
            // on click, which can happen only while the card is visible.
            defineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    Intent definitePointDetailsIntent = new Intent(FaceliftCardPointsDetailActivity.this, MaxipuanBilgileriDefinitePointDetailsActivity.class);
                    definitePointDetailsIntent.putExtra("poolCode", productCode);
                    definitePointDetailsIntent.putExtra("poolName", productName);
                    definitePointDetailsIntent.putExtra("poolTitle", definitePoint.getTitle());
                    // The details screen is started with FLAG_ACTIVITY_NEW_TASK, and it receives
                    // the pool code, name and definite title under its own extra keys.
                    definitePointDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(definitePointDetailsIntent);
                };
            });

            MaksimumTextView tvDefiniteTitle = findViewById(R.id.tvDefiniteTitle);
            MaksimumTextView tvDefiniteAmount = findViewById(R.id.tvDefiniteAmount);

            // The card is shown only for an amount above zero after converting the '.'/',' format.
            // For example, "12,50" becomes 12.5 and is shown.
            if (definitePoint != null
                    && definitePoint.getAmount() != null
                    && Double.parseDouble(definitePoint.getAmount().replace(".", "").replace(",", ".")) > 0
            ) {
                defineView.setVisibility(View.VISIBLE);
                sectionNames.add("SectionDefinitePoint");
                tvDefiniteTitle.setText(definitePoint.getTitle());
                tvDefiniteAmount.setText(definitePoint.getAmount());
            } else {
                defineView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.logException(e);
        }
    }

    /**
     * Lists each previous use as a title and amount row with no amount filter. Dividers go between
     * rows and not after the last one.
     */
    private void bindPreviousUses(ArrayList previousPoints) {

        LinearLayout previousPointsView = findViewById(R.id.llSectionPreviousUses);

        if (previousPoints == null || previousPoints.size() <= 0) {
            previousPointsView.setVisibility(View.GONE);
            return;
        }

        previousPointsView.setVisibility(View.VISIBLE);
        sectionNames.add("SectionPreviousUses");

        // The last index is computed once and used to leave out the divider after the final row.
        int lastItemIndex = previousPoints.size() - 1;
        for (int i = 0; i < previousPoints.size(); i++) {

            View usedPoint = LayoutInflater.from(this).inflate(R.layout.item_maxipuan_previous_point, null);

            MaksimumTextView title = (MaksimumTextView) AppConnectInternal.findViewById(usedPoint, R.id.tvPreviosTitle);
            title.setText(((UsedPointObj) previousPoints.get(i)).getTitle());
            MaksimumTextView value = (MaksimumTextView) AppConnectInternal.findViewById(usedPoint, R.id.tvPreviosValue);
            value.setText(((UsedPointObj) previousPoints.get(i)).getAmount());
            previousPointsView.addView(usedPoint);

            if (i != lastItemIndex)
                previousPointsView.addView(createDivider());
        }
    }
}
