/*
 * Shows the point details of one product code. The launch intent carries a product code, a product
 * name and a flag that picks one of two fetch flows. Either flow's response fills up to seven
 * screen sections. Each show*Section method hides its view when its data is empty; otherwise it
 * inflates rows and adds a marker string to sectionNames. If no marker is added, an error view
 * appears whose retry link repeats the same fetch. Amount strings use dots as thousands separators
 * and a comma as the decimal mark, and are converted before any numeric check.
 */
package com.mirabex.parakod.maxiPuan;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.LinearLayoutManagerWithScrollDuration;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.HideCreditCardObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.RetrieveCustomerPointDetailsFlow;
import com.mirabex.parakod.flows.RetrieveCustomerPointDetailsV2Flow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.AdvancePoint;
import com.mirabex.parakod.walletObjects.DefinitePointObj;
import com.mirabex.parakod.walletObjects.PoolCardList;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsResponseObj;
import com.mirabex.parakod.walletObjects.UsedPointObj;

import java.util.ArrayList;

/**
 * Screen built on BaseWalletActivity, which supplies ctx, the action bar views, the progress
 * dialog helpers and finishRunnable used throughout.
 */
public class MaxipuanBilgileriDetayActivity extends BaseWalletActivity
{
    /**
     * Drives the header title, the help button, the theme colours from Utility.getMaxipuanColor
     * and the card section title.
     */
    private String productCode;
    /**
     * Taken from the intent, but init replaces it with a string resource for code "PRX", before
     * any section text is built from it.
     */
    private String productName;
    private RecyclerView recyclerView;
    private View bottomLine;
    /**
     * Last successful response; showCardSection reads its card list directly, so it must be
     * assigned before that method runs.
     */
    private RetrieveCustomerPointDetailsResponseObj pointDetailsResponse;
    private RetrieveCustomerPointDetailsFlow pointDetailsFlow;
    private RetrieveCustomerPointDetailsV2Flow pointDetailsV2Flow;
    /**
     * Read once in onCreate and read again by the retry link, so a retry always uses the same flow
     * as the first load.
     */
    private Boolean useV2Api;
    /**
     * Collects one marker per section actually shown; only its size matters, as the sign that at
     * least one section had data.
     */
    private ArrayList sectionNames = new ArrayList();

    /**
     * Loads the layout, reads the extras and configures the toolbar in init before starting the
     * fetch, because the fetch callbacks fill views that init looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.maxipuan_detay_activity);

        // Keys ext_1, ext_2 and ext_3 must match those written by createIntent; a missing ext_3
        // defaults to false, which selects the first flow.
        productCode = getIntent().getExtras().getString("ext_1");
        productName = getIntent().getExtras().getString("ext_2");
        useV2Api = getIntent().getExtras().getBoolean("ext_3", false);

        init();

        if (useV2Api) {
            loadPointDetailsV2();
        } else {
            loadPointDetails();
        }
    }

    /**
     * Sets up the toolbar and caches the pool list views; it must run before either load method,
     * since showPointSection uses recyclerView and bottomLine.
     */
    private void init(){
        Toolbar toolbarCard = findViewById(R.id.toolbar_card_details);
        setSupportActionBar(toolbarCard);

        // The header title comes from getHeaderTitle, so an unknown product code still gets the
        // generic details header.
        setToolBar(LoginStatusEnum.CardDetails, getHeaderTitle(productCode), "", toolbarCard);

        ActionBarStepTextView.setVisibility(View.GONE);

        // Only code "MBL" gets the restyled toolbar with a help button; for every other code the
        // settings icon is hidden.
        if (productCode.equals("MBL")) {
            setupToolbarHelp();
        } else {
            ActionBarSettings.setVisibility(View.GONE);
        }

        if (productCode.equals("PRX")) {
            productName = getString(R.string.maxipuan);
        }

        recyclerView = findViewById(R.id.rvItems);
        bottomLine = findViewById(R.id.vGridViewBottomLine);
    }

    /**
     * Fetches through the first flow singleton: initRequest with the product code, then
     * fetchPointDetails, whose listener reports success, an authorisation failure or an exception.
     * Each outcome dismisses the dialog opened here first.
     */
    private void loadPointDetails()
    {
        showMdialog();

        pointDetailsFlow = RetrieveCustomerPointDetailsFlow.getInstance();
        pointDetailsFlow.initRequest(productCode);

        pointDetailsFlow.fetchPointDetails(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {

                dismissMdialog();
                // A call that completes can still carry a failed business result; that case shows
                // the response error with finishRunnable from the base class rather than the error
                // view.
                if (pointDetailsFlow.getResponseObj().isSuccess())
                {
                    // Reset before the sections run, so markers from an earlier load do not keep
                    // the error view hidden.
                    sectionNames = new ArrayList();
                    pointDetailsResponse = pointDetailsFlow.getResponseObj();
                    if (pointDetailsResponse != null)
                    {
                        // Order here sets the order in which markers are added, but visibility is
                        // decided per section, so each section can be shown or hidden
                        // independently.
                        showPointSection(pointDetailsResponse.getPoolList());
                        showAdvancePointSection(pointDetailsResponse.getAdvancePoint());
                        showNotificationSection(pointDetailsResponse.getPoolNotificationList());
                        showDefinitePointSection(pointDetailsResponse.getDefinitePoint());

                        showUsedPointSection(pointDetailsResponse.getUsedPointList());
                        showPreviousUsesSection(pointDetailsResponse.getPreviousPointList());
                        showCardSection(pointDetailsResponse.getPoolCardList());

                        // Shows the retryable error view when no section had data, and hides it
                        // otherwise.
                        if (sectionNames == null){
                            setErrorViewVisible(true);
                        }else if (sectionNames.size() == 0){
                            setErrorViewVisible(true);
                        }else{
                            setErrorViewVisible(false);
                        }
                    } else {
                        setErrorViewVisible(true);
                    }
                }
                else
                {
                    Utility.showResponseError(ctx, pointDetailsFlow.getResponseObj().getRError(), finishRunnable);
                }
            }

            // Authorisation failures report the flow's errorResponse through the header error
            // dialog.
            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, pointDetailsFlow.errorResponse);
            }

            // Any other failure shows a generic error message with an empty text argument.
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }

    /**
     * Same sequence as loadPointDetails, but against the second flow, whose singleton is reached
     * through its Companion object; the success handling is identical.
     */
    private void loadPointDetailsV2()
    {
        showMdialog();

        pointDetailsV2Flow = RetrieveCustomerPointDetailsV2Flow.Companion.getInstance();
        pointDetailsV2Flow.initRequest(productCode);

        pointDetailsV2Flow.fetchPointDetails(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {

                dismissMdialog();
                if (pointDetailsV2Flow.getResponseObj().isSuccess())
                {
                    sectionNames = new ArrayList();
                    pointDetailsResponse = pointDetailsV2Flow.getResponseObj();
                    if (pointDetailsResponse != null)
                    {
                        showPointSection(pointDetailsResponse.getPoolList());
                        showAdvancePointSection(pointDetailsResponse.getAdvancePoint());
                        showNotificationSection(pointDetailsResponse.getPoolNotificationList());
                        showDefinitePointSection(pointDetailsResponse.getDefinitePoint());

                        showUsedPointSection(pointDetailsResponse.getUsedPointList());
                        showPreviousUsesSection(pointDetailsResponse.getPreviousPointList());
                        showCardSection(pointDetailsResponse.getPoolCardList());

                        if (sectionNames == null){
                            setErrorViewVisible(true);
                        }else if (sectionNames.size() == 0){
                            setErrorViewVisible(true);
                        }else{
                            setErrorViewVisible(false);
                        }
                    } else {
                        setErrorViewVisible(true);
                    }
                }
                else
                {
                    Utility.showResponseError(ctx, pointDetailsV2Flow.getResponseObj().getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, pointDetailsV2Flow.errorResponse);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }

    /**
     * Fills the horizontal pool list; an empty or null list leaves it untouched and adds no
     * marker.
     */
    private void showPointSection(ArrayList poolList)
    {
        if (Utility.isEmptyList(poolList)) {
            return;
        }

        sectionNames.add("SectionPoint");

        // A custom LinearLayoutManager subclass in horizontal orientation, not reversed, so item 0
        // sits at the start.
        recyclerView.setLayoutManager(new LinearLayoutManagerWithScrollDuration(ctx, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new MaxipuanListAdapter(poolList, false));
        bottomLine.setVisibility(View.VISIBLE);

        // With more than three pools, after 400 ms the list scrolls to the last item and then,
        // through scrollToLast, back to the first.
        if (poolList.size() > 3) {
            recyclerView.postDelayed(() -> scrollToLast(poolList), 400);
        }
    }

    /**
     * Passing true shows the error view with the points error title and binds its retry link;
     * false only hides it.
     */
    private void setErrorViewVisible(boolean b){
        LinearLayout errorView = findViewById(R.id.errorView);
        if (b){
            errorView.setVisibility(View.VISIBLE);
            MaksimumTextView tvTitle = errorView.findViewById(R.id.tvErrorTitle);
            tvTitle.setText(getString(R.string.error_puan));
            MaksimumTextView tvRequestAgain = errorView.findViewById(R.id.tvRequestAgain);
            // The listener is bound each time the view is shown, replacing the earlier one, so
            // only one retry action is attached.
            tvRequestAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);

                    // The view is hidden before reloading; the reload's own result decides whether
                    // it comes back.
                    setErrorViewVisible(false);
                    if (useV2Api) {
                        loadPointDetailsV2();
                    } else {
                        loadPointDetails();
                    }
                }
            });
        }else{
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row per used-point entry whose amount parses to a positive number; entries with a
     * null, zero or negative amount add no row, yet the section and its marker still appear
     * whenever the list is non-empty.
     */
    private void showUsedPointSection(ArrayList listUsedPoint){
        LinearLayout linearUsesPoint = findViewById(R.id.llSectionUsesPoint);
        if (listUsedPoint != null && listUsedPoint.size() > 0){
            linearUsesPoint.setVisibility(View.VISIBLE);
            sectionNames.add("SectionUsedPoint");
            for (int i = 0; i < listUsedPoint.size(); i++) {
                try {
                // Converts the amount before comparing: "1.250,50" becomes "1250,50" and then
                // "1250.50", which is 1250.5 and passes the check.
                if (((UsedPointObj)listUsedPoint.get(i)).getAmount() != null && Double.parseDouble(((UsedPointObj)listUsedPoint.get(i)).getAmount().replace(".","").replace(",",".")) > 0)
                {
                    View viewMP = LayoutInflater.from(this).inflate(R.layout.item_maxipuan_used_point, null);
                    setButtonTintSafely((Button) AppConnectInternal.findViewById(viewMP, R.id.btnUsedPoint), ContextCompat.getColorStateList(this, Utility.getMaxipuanColor(productCode, false)));
                    ((MaksimumTextView) AppConnectInternal.findViewById(viewMP, R.id.tvPreviosValue)).setText(((UsedPointObj)listUsedPoint.get(i)).getAmount());
                    ((MaksimumTextView) AppConnectInternal.findViewById(viewMP, R.id.tvPreviosTitle)).setText(((UsedPointObj)listUsedPoint.get(i)).getTitle());
                    linearUsesPoint.addView(viewMP);
                }
                } catch (NumberFormatException e) {
                    // A row whose amount cannot be parsed is logged and skipped, and the loop
                    // moves on to the next entry.
                    L.logException(e);
                }
            }
        }else{
            linearUsesPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores a missing button or colour list and runs the tint through Utility.runSafely.
     */
    private void setButtonTintSafely(Button button, ColorStateList color){
        if (button == null || color == null){
            return;
        }

        Utility.runSafely(() -> setButtonTint(button, color));
    }
    /**
     * ViewCompat applies the background tint list in a way that works on older API levels too.
     */
    private static void setButtonTint(Button button, ColorStateList tintList) {
        ViewCompat.setBackgroundTintList(button, tintList);
    }

    /**
     * Unlike the used-point section, every entry adds a row here, with no amount check, and each
     * element is cast to UsedPointObj.
     */
    private void showPreviousUsesSection(ArrayList listPreviousPoint){
        LinearLayout linearPreviousUses = findViewById(R.id.llSectionPreviousUses);
        if (listPreviousPoint != null && listPreviousPoint.size() > 0){
            linearPreviousUses.setVisibility(View.VISIBLE);
            sectionNames.add("SectionPreviousUses");
            for (int i = 0; i < listPreviousPoint.size(); i++) {
                View viewMP = LayoutInflater.from(this).inflate(R.layout.item_maxipuan_previous_point, null);
                ((MaksimumTextView) AppConnectInternal.findViewById(viewMP, R.id.tvPreviosTitle)).setText(((UsedPointObj)listPreviousPoint.get(i)).getTitle());
                ((MaksimumTextView) AppConnectInternal.findViewById(viewMP, R.id.tvPreviosValue)).setText(((UsedPointObj)listPreviousPoint.get(i)).getAmount());
                linearPreviousUses.addView(viewMP);
            }
        }else{
            linearPreviousUses.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the cards for this product; it checks the parameter but iterates
     * pointDetailsResponse's card list, which the callers pass as that same parameter.
     */
    private void showCardSection(ArrayList listPoolCard){
        LinearLayout linearUsesCart = findViewById(R.id.llCardGenereal);
        if (listPoolCard != null && listPoolCard.size() > 0) {
            linearUsesCart.setVisibility(View.VISIBLE);
            sectionNames.add("SectionCard");
            LinearLayout linearKartlar = findViewById(R.id.linear_kartlar);
            MaksimumTextView tvCardTitlePuan = findViewById(R.id.tvCardTitlePuan);
            // Code "MOP" gets a fixed title; every other code builds the title from productName,
            // which init may already have replaced.
            if (productCode.equalsIgnoreCase("MOP")){
                tvCardTitlePuan.setText("OPET MAXİPUAN KULLANABİLECEĞİNİZ KARTLARINIZ");
            }else{
                tvCardTitlePuan.setText(productName + " KULLANABİLECEĞİNİZ KARTLARINIZ");
            }
            for (int i = 0; i < pointDetailsResponse.getPoolCardList().size(); i++)
            {
                HideCreditCardObject card = (HideCreditCardObject) LayoutInflater.
                        from(this).
                        inflate(R.layout.hide_credit_card_object, null);
                MaksimumTextView tvLastFour = card.findViewById(R.id.textview_card_type_last_four);
                MaksimumTextView tvBank = card.findViewById(R.id.textview_card_bankname_cardtype);
                MaksimumTextView tvBakiye = card.findViewById(R.id.textview_card_bakiye);
                MaksimumTextView tvLimit = card.findViewById(R.id.textview_card_limit);
                MaksimumTextView tvEmbosName = card.findViewById(R.id.textview_ekkart_embos_name);
                ImageView ivLogo = card.findViewById(R.id.ivLogo);
                ImageView ivWhiteLine = card.findViewById(R.id.ivWhiteLine);
                // The logo and white line of the inflated card view are hidden; only the product
                // name and the str() text are filled.
                ivLogo.setVisibility(View.GONE);
                ivWhiteLine.setVisibility(View.GONE);
                tvLastFour.setText(((PoolCardList)pointDetailsResponse.getPoolCardList().get(i)).getProductName());
                tvBank.setText(((PoolCardList)pointDetailsResponse.getPoolCardList().get(i)).str());
                linearKartlar.addView(card);
            }
        }else{
            linearUsesCart.setVisibility(View.GONE);
        }
    }

    /**
     * Each element is cast to CharSequence and shown as one notification row.
     */
    private void showNotificationSection(ArrayList list){
        LinearLayout linearNotification = findViewById(R.id.llNotification);
        if (list != null && list.size() > 0){
            linearNotification.setVisibility(View.VISIBLE);
            sectionNames.add("SectionNotification");
            for (int i = 0; i < list.size(); i++) {
                View vItemAdvancePoint = LayoutInflater.from(this).inflate(R.layout.item_maxipuan_notification, null);
                MaksimumTextView tvNotificaitonTitle = (MaksimumTextView) AppConnectInternal.findViewById(vItemAdvancePoint, R.id.tvNotificaitonTitle);
                tvNotificaitonTitle.setText((CharSequence) list.get(i));
                linearNotification.addView(vItemAdvancePoint);
            }
        }else{
            linearNotification.setVisibility(View.GONE);
        }
    }

    /**
     * The click listener is set before the visibility check; the card is only visible, and so only
     * clickable, when the amount parsed to a positive number.
     */
    private void showDefinitePointSection(DefinitePointObj definitePoint){
        try{
            CardView cardDefinite = findViewById(R.id.cvDefinite);
            // Opens the definite-point details screen with the pool code, pool name and title;
            // FLAG_ACTIVITY_NEW_TASK is set on the intent.
            cardDefinite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);

                    Intent myIntent = new Intent(MaxipuanBilgileriDetayActivity.this, MaxipuanBilgileriDefinitePointDetailsActivity.class);
                    myIntent.putExtra("poolCode", productCode);
                    myIntent.putExtra("poolName", productName);
                    myIntent.putExtra("poolTitle", definitePoint.getTitle());
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MaxipuanBilgileriDetayActivity.this.startActivity(myIntent);
                }
            });

            MaksimumTextView tvDefiniteTitle = findViewById(R.id.tvDefiniteTitle);
            MaksimumTextView tvDefiniteAmount = findViewById(R.id.tvDefiniteAmount);
            // Same conversion as the used-point rows, e.g. "300,00" to 300.0. A parse failure
            // falls to the catch below and is logged, leaving the card's visibility unchanged.
            if (definitePoint != null && definitePoint.getAmount() != null && Double.parseDouble(definitePoint.getAmount().replace(".","").replace(",",".")) > 0)
            {
                cardDefinite.setVisibility(View.VISIBLE);
                sectionNames.add("SectionDefinitePoint");
                tvDefiniteTitle.setText(definitePoint.getTitle());
                tvDefiniteAmount.setText(definitePoint.getAmount());
            }else{
                cardDefinite.setVisibility(View.GONE);
            }
        }catch(Exception e){
            L.logException(e);
        }
    }

    /**
     * Writes the three extras that onCreate reads; the keys ext_1, ext_2 and ext_3 are the
     * contract between the two.
     */
    public static Intent createIntent(Context ctx, String productCode, String productName, Boolean useV2Api)
    {
        return new Intent(ctx, MaxipuanBilgileriDetayActivity.class)
                .putExtra("ext_1", productCode)
                .putExtra("ext_2", productName)
                .putExtra("ext_3", useV2Api);
    }

    /**
     * The section appears only when both the closed and the remaining advance strings are non-null
     * and non-empty.
     */
    private void showAdvancePointSection(AdvancePoint advancePoint){
        LinearLayout linearAdvancePoint = findViewById(R.id.llsectionAdvancedPoint);
        try{
            // The null checks inside this branch can never fail, because this condition has
            // already ruled out null values.
            if (advancePoint != null && advancePoint.getClosedAdvancePoint() != null && advancePoint.getRemainingAdvancePoint() != null && !advancePoint.getClosedAdvancePoint().equalsIgnoreCase("") && !advancePoint.getRemainingAdvancePoint().equalsIgnoreCase("")){
                linearAdvancePoint.setVisibility(View.VISIBLE);
                sectionNames.add("SectionAdvancedPoint");
                MaksimumTextView tvAdvancePointTitle = findViewById(R.id.tvAdvancePointTitle);
                MaksimumTextView tvAdvanceDayCount = findViewById(R.id.tvAdvanceDayCount);
                MaksimumTextView tvAdvancePointValue = findViewById(R.id.tvAdvancePointValue);
                MaksimumTextView tvAdvancePointValueTitle = findViewById(R.id.tvAdvancePointValueTitle);
                MaksimumTextView tvClosedAdvancePointValue = findViewById(R.id.tvClosedAdvancePointValue);
                MaksimumTextView tvClosedAdvancePointValueTitle = findViewById(R.id.tvClosedAdvancePointValueTitle);
                Button btnAdvancePoint = findViewById(R.id.btnAdvancePoint);
                Button btnClosedAdvancePoint = findViewById(R.id.btnClosedAdvancePoint);

                // The ring takes its two colours from the product's theme, with the same dimension
                // for both widths. It animates over 2500 ms to the closed share computed by
                // getClosedPercentage.
                CircularProgressBar circularProgressBar = findViewById(R.id.pb);
                circularProgressBar.setProgressBarColor(ContextCompat.getColor(this,Utility.getMaxipuanColor(productCode,true)));
                circularProgressBar.setBackgroundColor(ContextCompat.getColor(this,Utility.getMaxipuanColor(productCode,false)));
                circularProgressBar.setProgressBarWidth(getResources().getDimension(R.dimen.circularProgressBar));
                circularProgressBar.setBackgroundProgressBarWidth(getResources().getDimension(R.dimen.circularProgressBar));
                circularProgressBar.setProgressWithAnimation(getClosedPercentage(advancePoint), 2500L);

                // Titles append productName, so for "PRX" they show the string resource init
                // assigned.
                tvAdvancePointTitle.setText("AVANS " + this.productName);

                if (advancePoint != null && advancePoint.getRemainingAdvanceDayCountStr() != null) {
                    tvAdvanceDayCount.setText(advancePoint.getRemainingAdvanceDayCountStr());
                }

                if (advancePoint != null && advancePoint.getRemainingAdvancePoint() != null) {
                    tvAdvancePointValue.setText(advancePoint.getRemainingAdvancePoint());
                }else{
                    tvAdvancePointValue.setText("0");
                }
                tvAdvancePointValueTitle.setText("KALAN AVANS " + this.productName);

                if (advancePoint != null && advancePoint.getClosedAdvancePoint() != null) {
                    tvClosedAdvancePointValue.setText(advancePoint.getClosedAdvancePoint());
                }else{
                    tvClosedAdvancePointValue.setText("0");
                }

                tvClosedAdvancePointValueTitle.setText("KAPATILAN AVANS " + this.productName);
                setButtonTintSafely(btnAdvancePoint, ContextCompat.getColorStateList(this, Utility.getMaxipuanColor(productCode,false)));
                setButtonTintSafely(btnClosedAdvancePoint, ContextCompat.getColorStateList(this, Utility.getMaxipuanColor(productCode,true)));
            }else {
                linearAdvancePoint.setVisibility(View.GONE);
            }
        }catch(Exception e){
            // Any failure while building this section, including a parse error inside
            // getClosedPercentage, shows a message with the exception's text.
            Utility.showErrorMessage(this,e.getMessage(),null);
        }
    }


    /**
     * Closed points as a whole-number percentage of closed plus remaining: closed 250 and
     * remaining 750 give 250*100/1000 = 25. When both are 0, the double division gives NaN, which
     * the int cast turns into 0.
     */
    private int getClosedPercentage(AdvancePoint advancePoint) {
        double closedAndRemaining = getRemainingPointValue(advancePoint) + getClosedPointValue(advancePoint);
        return (int)((getClosedPointValue(advancePoint) * 100) / closedAndRemaining);
    }

    /**
     * Returns the remaining advance as a non-negative double; null, empty or null-object input
     * gives 0.
     */
    private double getRemainingPointValue(AdvancePoint advancePoint) {
        double remainingAdvancePointValue = 0;
        if (advancePoint != null && !Utility.isNullOrEmpty(advancePoint.getRemainingAdvancePoint())) {
            // "1.500,75" becomes "1500.75" before parsing; a string in another format throws
            // NumberFormatException to the caller.
            remainingAdvancePointValue = Double.parseDouble(advancePoint.getRemainingAdvancePoint().replace(".","").replace(",","."));
        }

        // Negative values are flipped, so a remaining value of -200 counts as 200 in the
        // percentage.
        if (remainingAdvancePointValue < 0)
            remainingAdvancePointValue = remainingAdvancePointValue * -1;
        return remainingAdvancePointValue;
    }


    /**
     * Mirror of getRemainingPointValue for the closed advance, with the same conversion and sign
     * flip.
     */
    private double getClosedPointValue(AdvancePoint advancePoint) {
        double closedAdvancePointValue = 0;
        if (advancePoint != null && !Utility.isNullOrEmpty(advancePoint.getClosedAdvancePoint())) {
            closedAdvancePointValue = Double.parseDouble(advancePoint.getClosedAdvancePoint().replace(".", "").replace(",", "."));
        }

        if (closedAdvancePointValue < 0)
            closedAdvancePointValue = closedAdvancePointValue * -1;
        return closedAdvancePointValue;
    }

    private void scrollToFirst(){
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Scrolls to the last position (size 5 gives index 4), then posts a return to position 0 after
     * 900 ms on the same view.
     */
    private void scrollToLast(ArrayList poolList){
        recyclerView.smoothScrollToPosition(poolList.size()-1);
        recyclerView.postDelayed(this::scrollToFirst, 900);
    }

    /**
     * Applies the light toolbar style with gray title text and a dark header, and turns the
     * settings icon into a help button.
     */
    private void setupToolbarHelp() {
        ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ActionBarTitleTextView.setTextColor(ContextCompat.getColor(ctx, R.color.wallet_medium_gray));

        View toolbarCard = findViewById(R.id.toolbar_card_details);
        toolbarCard.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));

        View llHeaderInfo = findViewById(R.id.header_info_relative_id);
        llHeaderInfo.setBackgroundColor(ContextCompat.getColor(ctx, R.color.wallet_koyu_gri));

        // The settings icon is reused as the help entry and opens openHelp when tapped.
        ActionBarSettings.setImageResource(R.drawable.help);
        ActionBarSettings.setOnClickListener(this::openHelp);
    }

    /**
     * Opens BrowserActivity titled with the same header as this screen, on the address held in
     * ApplicationConstants.v.
     */
    private void openHelp(View view) {
        Intent intent = BrowserActivity.createIntent(
                ctx,
                getHeaderTitle(productCode),
                ApplicationConstants.v
        );
        startActivity(intent);
    }

    /**
     * Maps each known product code to its header string resource; any other code, including one
     * that differs only in case, falls through to the generic details header.
     */
    private String getHeaderTitle(String productCode)
    {
        String headerTitle = productCode.equals("MIL") ? getString(R.string.maximil_detail_header) : (productCode.equals("MAX") ? getString(R.string.maxipuan_detail_header) : (productCode.equals("MOP") ? getString(R.string.opet_maxipuan_detail_header) : (productCode.equals("POA") ? getString(R.string.po_maxipuan_detail_header) : (productCode.equals("MKP") ? getString(R.string.makro_maxipuan_detail_header) : (productCode.equals("MDM") ? getString(R.string.maximiles_maxipuan_detail_header) : (productCode.equals("MBL") ? getString(R.string.pazarama_maxipuan_detail_header) : (productCode.equals("GMG") ? getString(R.string.gaming_maxipuan_detail_header) : (productCode.equals("PAT") ? getString(R.string.pati_maxipuan_detail_header) : (productCode.equals("PRX") ? getString(R.string.privia_black_title) : getString(R.string.details_header))))))))));

        return headerTitle;
    }
}
