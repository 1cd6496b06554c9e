/*
 * Screen that gathers spending filters (amount range, period, tags, cards and categories) and
 * hands them back to the activity that started it. On create it wires the views, then asks the
 * filter-settings flow singleton for the category, tag and card lists behind a progress dialog. On
 * success it builds a four-row summary list. Tapping a row or the categories panel opens a child
 * screen with its own request code. onActivityResult stores what that screen returned, rewrites
 * the matching summary and enables the continue button, which returns every selection as result
 * extras and closes the screen.
 */
package com.mirabex.parakod.spendings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.getPFMFilterSettingsFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;

public class SpendingsPFMFiltersMainActivity extends BaseWalletActivity {

    /**
     * Request codes tell onActivityResult which child screen a result came from, so the five
     * values must stay distinct.
     */
    private static int paymentRequestCode = 90;
    private static int cardsRequestCode = 91;
    private static int periodRequestCode = 92;
    private static int tagsRequestCode = 93;
    private static int categoriesRequestCode = 94;

    private LinearLayout selectedCategoriesLayout;
    private RelativeLayout categoriesLayout;
    private RecyclerView recyclerView;

    /**
     * Replaced from a string-array resource once settings load; its size sets the row count, but
     * only positions 0 to 3 get summary text.
     */
    private ArrayList filterTypes = new ArrayList();
    private ArrayList categories = null;
    public ArrayList tags = null;
    public ArrayList cards = null;

    /**
     * The amount and period values stay null until the user picks them; the three texts build up "
     * name, " pieces for the summary rows.
     */
    private String minFee, maxFee, periodFrom, periodTo, cardsText = "", tagsText = "", categoriesText = "";

    /**
     * These start empty and are replaced by the lists the child screens return; they are sent back
     * into those screens and out in the final result.
     */
    private ArrayList checkedCards = new ArrayList(), checkedTags = new ArrayList(),
                      checkedCategories = new ArrayList(), checkedSubCategories = new ArrayList(),
                      displayItems = new ArrayList(), checkedCardNames = new ArrayList(),
                      categoryImages = new ArrayList();

    private MaksimumRoundedButton continueButton;

    private SpendingsPFMFiltersAdapter adapter;

    /**
     * Period value returned by the time-period screen, 0 until one is chosen.
     */
    private int period = 0;

    private getPFMFilterSettingsFlow settingsFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_pfm_filters);
        initUI();
        loadFilterSettings();
    }

    /**
     * Each of the three callbacks dismisses the dialog shown here before reporting or using the
     * response.
     */
    private void loadFilterSettings() {
        showMdialog();
        settingsFlow = getPFMFilterSettingsFlow.getInstance();
        settingsFlow.fetchFilterSettings(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(SpendingsPFMFiltersMainActivity.this, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Handed to the error dialog so that a failed settings load closes the whole
                // screen once the message is acknowledged.
                Runnable finishRunnable = () -> finish();
                if (settingsFlow.getSettings().isSuccess()) {
                    categories = settingsFlow.getSettings().getlCategory();
                    tags = settingsFlow.getSettings().getlTags();
                    cards = settingsFlow.getSettings().getlCards();
                    filterTypes = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.pfm_filter_types)));

                    // displayItems starts empty and positions are filled in order, so each add(i,
                    // ...) acts as an append. On first load minFee and periodFrom are null, which
                    // gives blank rows 0 and 1. With minFee "100" and maxFee "500" row 0 would
                    // read "100 - 500".
                    for (int i = 0; i < filterTypes.size(); i++) {
                        switch (i) {
                            case 0:
                                displayItems.add(0, minFee != null ? minFee + " - " + maxFee : "");
                                break;
                            case 1:
                                displayItems.add(1, periodFrom != null ? periodFrom + " - " + periodTo : "");
                                break;
                            case 2:
                                // Each tag adds " tag, " to the text, so ["Food", "Fuel"] gives "
                                // Food,  Fuel, " with a trailing comma.
                                if (checkedTags.size() > 0) {
                                    for (String tag : (ArrayList<String>) checkedTags) {
                                        tagsText += " " + tag + ", ";
                                    }
                                }
                                displayItems.add(2, tagsText != null ? tagsText : "");
                                break;
                            case 3:
                                if (checkedCards.size() > 0) {
                                    for (String card : (ArrayList<String>) checkedCards) {
                                        cardsText += " " + card + ", ";
                                    }
                                }
                                displayItems.add(3, cardsText != null ? cardsText : "");
                                break;
                        }
                    }
                    // Rows exist only after this adapter is attached, so the row result handlers
                    // run with a non-null adapter. The categories panel can be tapped before
                    // loading ends, which is why its handler checks for null.
                    adapter = new SpendingsPFMFiltersAdapter(ctx, filterTypes, displayItems);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                } else {
                    // The response arrived but reported failure; its error description is shown
                    // and finishRunnable closes the screen afterwards.
                    Utility.showSimpleError(SpendingsPFMFiltersMainActivity.this, "Hata", settingsFlow.getSettings().getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized()
            {
                dismissMdialog();
                Utility.showHeaderError(SpendingsPFMFiltersMainActivity.this, settingsFlow.errorResponse);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results whose code is not RESULT_OK are ignored, so cancelling a child screen keeps the
        // earlier selection and the button state.
        if (requestCode == paymentRequestCode) {
            if (resultCode == RESULT_OK) {
                minFee = data.getStringExtra("ext_0");
                maxFee = data.getStringExtra("ext_1");
                continueButton.setEnabledCustom(true);
                // Unlike the first-load text, this adds currency units: 100 and 500 display as
                // "100TL - 500 TL".
                displayItems.set(0, minFee + "TL - " + maxFee + " TL");
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == cardsRequestCode) {
            if (resultCode == RESULT_OK) {
                // Cleared before rebuilding so a new selection replaces the old text instead of
                // adding to it. ext_0 holds the card values sent out on continue; ext_1 holds the
                // names shown here.
                cardsText = "";
                checkedCardNames = data.getStringArrayListExtra("ext_1");
                checkedCards = data.getStringArrayListExtra("ext_0");
                continueButton.setEnabledCustom(true);

                // Blanked first so an empty selection leaves the cards row empty rather than
                // showing the previous cards.
                displayItems.set(3, "");
                if (checkedCardNames.size() > 0) {
                    for (String card : (ArrayList<String>) checkedCardNames) {
                        cardsText += " " + card + ", ";
                    }
                    displayItems.set(3, cardsText);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == periodRequestCode) {
            if (resultCode == RESULT_OK) {
                periodFrom = data.getStringExtra("ext_0");
                periodTo = data.getStringExtra("ext_1");
                period = data.getIntExtra("period", 0);
                continueButton.setEnabledCustom(true);
                // An empty end value marks a single-value period, and the row then shows
                // periodFrom alone.
                if (periodTo.length() > 0) {
                    displayItems.set(1, periodFrom + " - " + periodTo);
                } else {
                    displayItems.set(1, periodFrom);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == tagsRequestCode) {
            if (resultCode == RESULT_OK) {
                // Reset for the same reason as cardsText, so only the newly returned tags appear
                // in row 2.
                tagsText = "";
                checkedTags = data.getStringArrayListExtra("ext_0");
                continueButton.setEnabledCustom(true);
                displayItems.set(2, "");
                if (checkedTags.size() > 0) {
                    for (String tag : (ArrayList<String>) checkedTags) {
                        tagsText += " " + tag + ", ";
                    }
                    displayItems.set(2, tagsText);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == categoriesRequestCode) {
            if (resultCode == RESULT_OK) {
                categoriesText = "";
                // Old thumbnails are removed so that each result redraws the panel from scratch.
                selectedCategoriesLayout.removeAllViewsInLayout();
                checkedCategories = data.getStringArrayListExtra("ext_0");
                checkedSubCategories = data.getStringArrayListExtra("ext_1");
                categoryImages = data.getStringArrayListExtra("ext_2");
                continueButton.setEnabledCustom(true);
                if (categoryImages.size() > 0) {
                    boolean moreThanFour = false;
                    int size = categoryImages.size();
                    // At most four thumbnails are drawn. With 7 images, four are shown followed by
                    // a "+3" badge.
                    if (categoryImages.size() > 4) {
                        moreThanFour = true;
                        size = 4;
                    }
                    for (int i = 0; i < size; i++) {
                        ImageView categoryImageView = new ImageView(this);
                        Glide.with(this).load((String)categoryImages.get(i)).into(categoryImageView);
                        // Each thumbnail is a fixed 100 x 100 pixels with 10-pixel margins on
                        // every side.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
                        layoutParams.setMargins(10,10,10,10);
                        categoryImageView.setLayoutParams(layoutParams);
                        selectedCategoriesLayout.addView(categoryImageView);
                    }
                    // Only the first four images are shown; the rest are summarised as "+N"
                    if (moreThanFour) {
                        // The badge is a 100 x 100 dark-pink oval holding white text, placed after
                        // the four thumbnails.
                        RelativeLayout layout = new RelativeLayout(ctx);
                        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
                        oval.setBounds(new Rect(10, 10, 10, 0));
                        oval.getPaint().setColor(ctx.getResources().getColor(R.color.wallet_dark_pink));
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                        layout.setBackgroundDrawable(oval);
                        TextView textView = new TextView(this);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 0, 0, 0);
                        textView.setLayoutParams(params);
                        textView.setText("+" + (categoryImages.size() - 4));
                        textView.setTextSize(20);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        layout.addView(textView);
                        selectedCategoriesLayout.addView(layout);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Looks up the toolbar, panels, list and button, then attaches the tap handlers. Continue
     * stays disabled until at least one child screen returns RESULT_OK.
     */
    private void initUI() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Filtreleme", "", toolbar);

        selectedCategoriesLayout = findViewById(R.id.linear_selected_categories);
        categoriesLayout = findViewById(R.id.relative_categories);
        recyclerView = findViewById(R.id.recyclerview_filter_list);
        continueButton = findViewById(R.id.button_devam);

        continueButton.setEnabledCustom(false);

        categoriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(ctx, SpendingsPFMCategoriesActivity.class);
                // The current selection is passed in so the categories screen can show it
                // pre-checked; its answer arrives under categoriesRequestCode.
                intent.putParcelableArrayListExtra("lCategory", categories);
                intent.putStringArrayListExtra("checkedCategories", checkedCategories);
                intent.putStringArrayListExtra("alreadyCheckedSubCategories", checkedSubCategories);
                intent.putStringArrayListExtra("checkedCategoryImages", categoryImages);
                startActivityForResult(intent, categoriesRequestCode);
            }
        });

        recyclerView.addOnItemTouchListener(new SpendingsPFMFiltersMainActivity.RecyclerTouchListener(getApplicationContext(), recyclerView, new SpendingsPFMFiltersMainActivity.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Positions follow the row order built in loadFilterSettings: 0 amount, 1 period,
                // 2 tags, 3 cards. The amount and period screens receive no earlier values. The
                // tag and card screens get the lists loaded from settings.
                switch (position) {
                    case 0:
                        Intent intent1 = new Intent(ctx, SpendingsPFMPaymentFilterActivity.class);
                        startActivityForResult(intent1, paymentRequestCode);
                        break;
                    case 1:
                        Intent intent2 = new Intent(ctx, SpendingsPFMTimePeriodFilterActivity.class);
                        startActivityForResult(intent2, periodRequestCode);
                        break;
                    case 2:
                        Intent intent4 = new Intent(ctx, SpendingsPFMTagFilterActivity.class);
                        intent4.putParcelableArrayListExtra("lTags", tags);
                        startActivityForResult(intent4, tagsRequestCode);
                        break;
                    case 3:
                        Intent intent = new Intent(ctx, SpendingsPFMCardsFilterActivity.class);
                        intent.putParcelableArrayListExtra("lCards", cards);
                        startActivityForResult(intent, cardsRequestCode);
                        break;
                }
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent();
                // The caller receives the subcategory list under the key "checkedCategories". The
                // top-level category list is only fed back into the categories screen. Values
                // never chosen are sent as null strings, or 0 for period.
                intent.putStringArrayListExtra("checkedCategories", checkedSubCategories);
                intent.putStringArrayListExtra("checkedCards", checkedCards);
                intent.putStringArrayListExtra("checkedTags", checkedTags);
                intent.putExtra("period", period);
                intent.putExtra("period_from", periodFrom);
                intent.putExtra("period_to", periodTo);
                intent.putExtra("min_fee", minFee);
                intent.putExtra("max_fee", maxFee);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Callback through which RecyclerTouchListener reports the adapter position of a tapped or
     * long-pressed row.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the list into row clicks using a GestureDetector, without taking the
     * touches away from the list.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private SpendingsPFMFiltersMainActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final SpendingsPFMFiltersMainActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes the detector report the up event of a single tap,
                    // and onInterceptTouchEvent treats that as a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point. Presses over empty list space are
                    // dropped.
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
            // Because of short-circuiting, the detector is only fed events over a row and only
            // when a listener is set. A gesture that starts or ends off a row is therefore not
            // seen in full.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the list keeps scrolling normally and the row views still receive
            // their touches.
            return false;
        }

        /**
         * Never called with events here, because onInterceptTouchEvent never claims a gesture.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        /**
         * Nothing to do here: this listener holds no interception state for a child to override.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
