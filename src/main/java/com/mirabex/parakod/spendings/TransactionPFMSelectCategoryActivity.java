/*
 * Shows a two-level list of spending categories and their sub categories, and returns the sub
 * category the user picks to the calling activity. onCreate binds the views, reads the preselected
 * sub category code from the launching intent, wires the continue button and then requests the
 * filter settings. When the request succeeds, populateCategories builds one expandable card per
 * category with its sub category rows. Tapping a row records its code and name in fields that the
 * continue button later puts into the result intent. The preselected code, the marked card and the
 * chosen values live in fields shared by these callbacks.
 */
package com.mirabex.parakod.spendings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionFilterObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.getPFMFilterSettingsFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.SpendingsFilterLCategoryObj;
import com.mirabex.parakod.walletObjects.SpendingsFilterLSubCategoryObj;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity that lists PFM categories with their sub categories and returns the selected sub category
 */
public class TransactionPFMSelectCategoryActivity extends BaseWalletActivity {

    private RecyclerView filterRecyclerView;
    private LinearLayout parentLayout;
    private ImageView statusImage;
    private MaksimumTextView titleText;
    private MaksimumTextView removeFilterText;
    private MaksimumRoundedButton continueButton;
    /**
     * Set only when a sub category row is tapped, and later sent back as the "categoryCode" result
     * extra together with selectedCategoryName.
     */
    private String selectedCategoryCode;
    private String selectedCategoryName;
    /**
     * Code of the sub category that is currently checked; it starts as the "subSectorId" extra and
     * is replaced on each row tap.
     */
    private String subSectorId;
    /**
     * Category card holding the preselected sub category, so its check mark can be cleared when
     * another row is tapped.
     */
    CardTransactionFilterObject selectedItem;
    private getPFMFilterSettingsFlow filterSettingsFlow;
    private String maxAmount;
    private String minAmount;
    private String startDate;
    private String endDate;

    /**
     * Replaced by the pfm_filter_types string array once settings load; its size drives how many
     * summary slots are built.
     */
    private ArrayList filterTypes = new ArrayList();

    private ArrayList categoryList = null;
    public ArrayList tempCategories = new ArrayList();

    private ArrayList pendingFilters = new ArrayList();

    // selected category codes helper array
    private ArrayList selectedCategoryCodes = new ArrayList();
    // selected sub category codes helper array
    private ArrayList selectedSubCategoryCodes = new ArrayList();
    public ArrayList tags = null;
    public ArrayList cards = null;

    // summary of applied filters
    private ArrayList filterSummaries = new ArrayList();
    private String cardsSummary = "";
    private String tagsSummary = "";
    private String categoriesSummary = "";

    // selected tags, joined into the tags summary
    private ArrayList selectedTags = new ArrayList();

    // selected cards, joined into the cards summary
    private ArrayList selectedCards = new ArrayList();

    /**
     * Builds a plain intent for this screen; the caller must still add the "subSectorId" extra
     * that readSubSectorId reads.
     */
    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, TransactionPFMSelectCategoryActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transaciton_pfm_select_category);

        // The order matters: views must be bound before listeners() uses continueButton, and
        // subSectorId must be read before the categories are built, so the preselected row can be
        // matched.
        init();
        readSubSectorId();
        listeners();
        loadFilterSettings();
    }

    /**
     * Populates the category list layout with the received categories and their sub categories
     * @param categories categories to show
     */
    private void populateCategories(ArrayList categories){
        // Each category becomes one card added to parentLayout in list order, so child index j of
        // parentLayout matches categories.get(j) in the click handlers.
        for(int i = 0; i < categories.size(); i++){
            CardTransactionFilterObject item = null;
            SpendingsFilterLCategoryObj category = (SpendingsFilterLCategoryObj)categories.get(i);

            // A card starts checked when its code is in selectedCategoryCodes; sub category rows
            // use selectedSubCategoryCodes the same way.
            if(selectedCategoryCodes.contains(category.getCategoryCode())){
                item = new CardTransactionFilterObject(ctx,
                        category.categoryName.replaceAll("\\s{2,}", " ").trim(),
                        "",
                        "",
                        category.getCategoryPicture(),
                        true);
            }else{
                item = new CardTransactionFilterObject(ctx,
                        category.categoryName.replaceAll("\\s{2,}", " ").trim(),
                        "",
                        "",
                        category.getCategoryPicture(),
                        false);
            }

            final CardTransactionFilterObject cardView = item;
            parentLayout.addView(cardView);
            // Categories without sub categories still get a card, but with no rows to choose from.
            if(category.getlSubCategory().size() > 0){
                for(int a = 0; a < category.getlSubCategory().size(); a++){
                    CardTransactionFilterObject subItem = null;
                    SpendingsFilterLSubCategoryObj subCategory = (SpendingsFilterLSubCategoryObj) category.getlSubCategory().get(a);
                    if(selectedSubCategoryCodes.contains(((SpendingsFilterLSubCategoryObj) category.getlSubCategory().get(a)).getCategoryCode())){
                        subItem = new CardTransactionFilterObject(ctx,
                                subCategory.getCategoryName(),
                                " ",
                                "",
                                "",
                                true);
                    }else{
                        subItem = new CardTransactionFilterObject(ctx,
                                subCategory.getCategoryName(),
                                " ",
                                "",
                                "",
                                false);
                    }

                    ShapeDrawable mydrawable = new ShapeDrawable(new OvalShape() );
                    mydrawable.setBounds(new Rect(10, 10, 10, 10));
                    // The category color is stored without a leading hash, so "FF8800" becomes
                    // "#FF8800"; a value Color.parseColor cannot read makes it throw.
                    mydrawable.getPaint().setColor(Color.parseColor("#" + category.getCategoryColor()));
                    subItem.colorDot.setBackgroundDrawable(mydrawable);
                    // Sizes the dot to 20 by 20 pixels, since the drawable bounds set above do not
                    // size the view.
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(20, 20);
                    subItem.colorDot.setLayoutParams(layout);
                    subItem.colorDot.setVisibility(View.VISIBLE);

                    final CardTransactionFilterObject finalSubItem = subItem;
                    cardView.subItemLayout.addView(finalSubItem);
                    // Rows start collapsed; tapping the category card toggles them.
                    cardView.subItemLayout.setVisibility(View.GONE);

                    // Marks both the row and its parent card when the row's code equals the
                    // preselected id, and remembers that card in selectedItem.
                    if(subCategory.getCategoryCode().equals(subSectorId)){
                        selectedItem = cardView;
                        cardView.checkImage.setImageResource(R.drawable.check);
                        finalSubItem.checkImage.setImageResource(R.drawable.check);

                    }

                    // Tapping a row makes it the single checked sub category across all
                    // categories.
                    finalSubItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppConnectInternal.collectButtonClickEvent(view);

                            // Walks every category card in parentLayout and sets each of its rows
                            // to unchecked, so only one row stays checked after this handler.
                            for(int j = 0; j < categories.size(); j++){
                                CardTransactionFilterObject categoryObj = (CardTransactionFilterObject) parentLayout.getChildAt(j);
                                // Clearing the sub category items of every category
                                for(int k = 0; k < categoryObj.subItemLayout.getChildCount(); k++){
                                    CardTransactionFilterObject subCategoryObj = (CardTransactionFilterObject) categoryObj.subItemLayout.getChildAt(k);
                                    subCategoryObj.checkImage.setImageResource(R.drawable.uncheck);
                                }
                                // Clearing the sub category items of the tapped category
                                for(int l = 0; l < category.getlSubCategory().size(); l++){
                                    CardTransactionFilterObject subCategoryObj = (CardTransactionFilterObject) cardView.subItemLayout.getChildAt(l);
                                    subCategoryObj.checkImage.setImageResource(R.drawable.uncheck);
                                }
                            }
                            // The preselected parent card is checked separately from the rows, so
                            // it is cleared here too.
                            if(selectedItem != null){
                                selectedItem.checkImage.setImageResource(R.drawable.uncheck);
                            }
                            // Updating subSectorId keeps the current choice in one field,
                            // alongside the code and name used for the result.
                            subSectorId = subCategory.getCategoryCode();
                            finalSubItem.checkImage.setImageResource(R.drawable.check);
                            selectedCategoryCode = subCategory.categoryCode;
                            selectedCategoryName = subCategory.categoryName;
                            // The continue button only becomes usable after a row has been tapped,
                            // even when a preselected row is already checked.
                            continueButton.setEnabledCustom(true);
                            removeFilterText.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            // Toggles the card's sub category rows between visible and gone.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    if(cardView.subItemLayout.getVisibility() == View.VISIBLE){
                        cardView.subItemLayout.setVisibility(View.GONE);
                    }else{
                        cardView.subItemLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        tempCategories.clear();
    }

    private void readSubSectorId() {
        // Expects the launching intent to carry extras; getExtras returns null otherwise, and the
        // getString call then throws.
        Bundle bundle = getIntent().getExtras();
        subSectorId = bundle.getString("subSectorId");
    }

    /**
     * Shows the progress dialog and closes it in each of the three callbacks, so every outcome
     * hides it.
     */
    private void loadFilterSettings(){
        showMdialog();
        // GetPFMFilterSettings request
        filterSettingsFlow = getPFMFilterSettingsFlow.getInstance();
        filterSettingsFlow.fetchFilterSettings(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
            }

            @Override
            public void Success() {
                dismissMdialog();
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                };

                // Categories are drawn only when the response reports success; otherwise the
                // screen stays empty.
                if(filterSettingsFlow.getSettings().isSuccess()){
                    categoryList = filterSettingsFlow.getSettings().getlCategory();
                    tags = filterSettingsFlow.getSettings().getlTags();
                    cards = filterSettingsFlow.getSettings().getlCards();

                    // The string array fixes the order of filter types, and the loop below fills
                    // summary slots 0 to 4 by that index.
                    filterTypes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.pfm_filter_types)));

                    // Builds the summary value of each filter type
                    for(int a = 0; a < filterTypes.size(); a++){
                        String filterValue = "";
                        if(a == 0){
                            // Each add uses the loop index, and the loop runs in order from an
                            // empty list, so each call appends to the end.
                            filterSummaries.add(0, filterValue);
                        }
                        if(a == 1){
                            // The amount range is shown as "min - max", for example "100 - 500",
                            // once a minimum is present.
                            if(minAmount != null) filterValue = minAmount + " - " + maxAmount;
                            filterSummaries.add(1, filterValue);
                        }
                        if(a == 2){
                            if(startDate != null) filterValue = startDate + " - " + endDate;
                            filterSummaries.add(2, filterValue);
                        }
                        if(a == 3){
                            // Each tag is added as " tag, ", so ["A", "B"] gives " A,  B, ".
                            if(selectedTags.size() > 0){
                                for(String item : (ArrayList<String>) selectedTags){
                                    tagsSummary += " " + item + ", ";
                                }
                            }
                            if(tagsSummary != null) filterValue = tagsSummary;
                            filterSummaries.add(3, filterValue);
                        }
                        if(a == 4){
                            if(selectedCards.size() > 0){
                                for(String item : (ArrayList<String>) selectedCards){
                                    cardsSummary += " " + item + ", ";
                                }
                            }
                            if(cardsSummary != null) filterValue = cardsSummary;
                            filterSummaries.add(4, filterValue);
                        }
                    }
                    // Builds the views only after the summaries, from the category list taken out
                    // of the same response.
                    populateCategories(categoryList);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
            }
        });
    }

    private void init() {
        Toolbar toolBar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolBar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Sets the toolbar title, then shows the search action and hides the filter action below.
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, "Kategori Seçimi", "", toolBar);

        ActionBarSearch.setVisibility(View.VISIBLE);

        filterRecyclerView = findViewById(R.id.recyclerview_filter_list);
        parentLayout = findViewById(R.id.parent_linear);
        statusImage = findViewById(R.id.iamgeview_pfm_status);
        continueButton = findViewById(R.id.button_devam);
        titleText = findViewById(R.id.text_title);
        titleText.setText("KATEGORİ SEÇİMİ");
        removeFilterText = findViewById(R.id.text_remove_filter);
        // Disabled at start, so the result cannot be returned before a sub category has been
        // chosen.
        continueButton.setEnabledCustom(false);
        ActionBarFilter.setVisibility(View.INVISIBLE);
    }

    private void listeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Returns RESULT_OK with the chosen code and name and closes the screen.
                Intent intent = new Intent();
                intent.putExtra("categoryCode", selectedCategoryCode);
                intent.putExtra("categoryName", selectedCategoryName);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
