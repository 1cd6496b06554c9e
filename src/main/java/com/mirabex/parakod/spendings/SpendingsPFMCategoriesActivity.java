package com.mirabex.parakod.spendings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionFilterObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.SpendingsFilterLCategoryObj;
import com.mirabex.parakod.walletObjects.SpendingsFilterLSubCategoryObj;
import java.util.ArrayList;

/**
 * The category choice of the spendings filter, on the cards screen's layout: each category
 * ("lCategory") with its sub-categories under it. Ticking a category ticks all of its
 * sub-categories; the selection starts from "checkedCategories" and "alreadyCheckedSubCategories".
 * Continue returns the category codes (ext_0), the sub-category codes (ext_1) and the chosen
 * categories' pictures (ext_2).
 */
public class SpendingsPFMCategoriesActivity extends BaseWalletActivity {

    private LinearLayout parentLayout;
    private Button continueButton;
    private MaksimumTextView removeFilterView, titleView;
    private ArrayList<SpendingsFilterLCategoryObj> categories = new ArrayList<>();
    private ArrayList<String> checkedCategories = new ArrayList<>(), checkedSubCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_spendings_without_filter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Kategoriler", "", toolbar);
        parentLayout = findViewById(R.id.parent_linear);
        continueButton = findViewById(R.id.button_devam);
        removeFilterView = findViewById(R.id.text_remove_filter);
        titleView = findViewById(R.id.text_title);
        titleView.setText("KATEGORİ SEÇİMİ");

        Bundle extras = getIntent().getExtras();
        if (extras.getParcelableArrayList("lCategory") != null) {
            categories = extras.getParcelableArrayList("lCategory");
        }
        if (extras.getStringArrayList("checkedCategories") != null) {
            checkedCategories = new ArrayList<>(extras.getStringArrayList("checkedCategories"));
        }
        if (extras.getStringArrayList("alreadyCheckedSubCategories") != null) {
            checkedSubCategories = new ArrayList<>(extras.getStringArrayList("alreadyCheckedSubCategories"));
        }

        continueButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            ArrayList<String> images = new ArrayList<>();
            for (SpendingsFilterLCategoryObj category : categories) {
                if (checkedCategories.contains(category.getCategoryCode()) && category.getCategoryPicture() != null) {
                    images.add(category.getCategoryPicture());
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ext_0", checkedCategories);
            intent.putStringArrayListExtra("ext_1", checkedSubCategories);
            intent.putStringArrayListExtra("ext_2", images);
            setResult(RESULT_OK, intent);
            finish();
        });
        removeFilterView.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            checkedCategories.clear();
            checkedSubCategories.clear();
            addCategoryViews();
        });
        addCategoryViews();
    }

    private void addCategoryViews() {
        parentLayout.removeAllViewsInLayout();
        for (SpendingsFilterLCategoryObj category : categories) {
            boolean checked = checkedCategories.contains(category.getCategoryCode());
            CardTransactionFilterObject categoryView = new CardTransactionFilterObject(ctx,
                    category.categoryName.replaceAll("\\s{2,}", " ").trim(), "", "", category.getCategoryPicture(), checked);
            parentLayout.addView(categoryView);
            for (SpendingsFilterLSubCategoryObj subCategory : category.getlSubCategory()) {
                CardTransactionFilterObject subView = new CardTransactionFilterObject(ctx,
                        subCategory.getCategoryName(), " ", "", "", checkedSubCategories.contains(subCategory.getCategoryCode()));
                categoryView.subItemLayout.addView(subView);
                subView.checkImage.setOnClickListener(v -> {
                    AppConnectInternal.collectButtonClickEvent(v);
                    toggle(checkedSubCategories, subCategory.getCategoryCode());
                    addCategoryViews();
                });
            }
            categoryView.checkImage.setOnClickListener(v -> {
                AppConnectInternal.collectButtonClickEvent(v);
                boolean nowChecked = toggle(checkedCategories, category.getCategoryCode());
                for (SpendingsFilterLSubCategoryObj subCategory : category.getlSubCategory()) {
                    checkedSubCategories.remove(subCategory.getCategoryCode());
                    if (nowChecked) {
                        checkedSubCategories.add(subCategory.getCategoryCode());
                    }
                }
                addCategoryViews();
            });
        }
        boolean any = checkedCategories.size() > 0 || checkedSubCategories.size() > 0;
        continueButton.setEnabled(any);
        continueButton.setBackgroundResource(any ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
        removeFilterView.setVisibility(any ? View.VISIBLE : View.INVISIBLE);
    }

    /** Adds the code when absent, removes it when present; true when it is now chosen. */
    private static boolean toggle(ArrayList<String> codes, String code) {
        if (codes.remove(code)) {
            return false;
        }
        codes.add(code);
        return true;
    }
}
