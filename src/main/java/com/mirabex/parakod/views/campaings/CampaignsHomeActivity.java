/*
 * Hosts two campaign lists, all campaigns and enrolled campaigns, as ViewPager tabs. Each tab
 * keeps its own search query and category filter in paired fields, and page index 0 or 1 decides
 * which pair is read or written. The toolbar search box, the category clear button and the filter
 * picker result (request 778) update the current tab's pair and then call applyFilters, which
 * passes that pair to the tab fragment's adapter. Switching pages closes the search box and shows
 * the new tab's category chip. onCreate runs init before bindListeners, because the listeners use
 * the pager and category views that init looks up.
 */
package com.mirabex.parakod.views.campaings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.tabs.TabLayout;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customadapters.ViewPagerAdapter;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.tabs.CampaignsAllFragment;
import com.mirabex.parakod.views.campaings.tabs.CampaignsEnrolledFragment;
import com.mirabex.parakod.views.core.CampaignFilterActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;
import com.mirabex.parakod.walletObjects.event.LoginEvent;

public class CampaignsHomeActivity extends BaseWalletActivity {
    private ViewPagerAdapter pagerAdapter;
     private View categoryLayout;
     private ImageView categoryImageView;
     private MaksimumTextView categoryTextView;
    private View categoryClearView;
    public ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * A null category means that tab has no category filter; the value is set from the filter
     * screen's result and cleared by the chip's clear button.
     */
    private CategoryFilterVO allCategory;
    private CategoryFilterVO enrolledCategory;

    /**
     * Holds a query of at least three characters or an empty string, as set by the search text
     * watcher and toggleSearch.
     */
    private String allSearchQuery;
    private String enrolledSearchQuery;

    private CampaignsAllFragment allFragment;
    private CampaignsEnrolledFragment enrolledFragment;

    // Set before changing the search text in code so the next text change is skipped
    private boolean ignoreTextChange;

    private void bindListeners(){
        ActionBarSearch.setOnClickListener(this::toggleSearch);
        categoryClearView.setOnClickListener(new View.OnClickListener() {
            // Clears only the current tab's category and then reapplies that tab's filters,
            // leaving the other tab's category in place.
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                categoryLayout.setVisibility(View.GONE);
                if (viewPager.getCurrentItem() == 0) {
                    allCategory = null;
                } else if (viewPager.getCurrentItem() == 1) {
                    enrolledCategory = null;
                }
                applyFilters();
            }
        });
        ActionBarFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Stays -1 when the current tab has no category; otherwise the category's position
                // string is parsed to an int, so it must hold digits.
                int position = -1;
                if (viewPager.getCurrentItem() == 0 && allCategory != null) {
                    position = Integer.parseInt(allCategory.position);
                } else if (viewPager.getCurrentItem() == 1 && enrolledCategory != null) {
                    position = Integer.parseInt(enrolledCategory.position);
                }
                // Request code 778 must match the branch in onActivityResult that reads the chosen
                // category back.
                startActivityForResult(CampaignFilterActivity.create(ctx, position), 778);
            }
        });
        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }
                // Queries shorter than three characters are stored as empty. Typing "ab" clears
                // the text filter, while "abc" filters by "abc".
                if (s.length() < 3) {
                    if (viewPager.getCurrentItem() == 0) {
                        allSearchQuery = "";
                    } else if (viewPager.getCurrentItem() == 1) {
                        enrolledSearchQuery = "";
                    }
                } else {
                    if (viewPager.getCurrentItem() == 0) {
                        allSearchQuery = s.toString();
                    } else if (viewPager.getCurrentItem() == 1) {
                        enrolledSearchQuery = s.toString();
                    }
                }
                applyFilters();
            }
        });
        viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ActionBarSearch.setImageResource(R.drawable.icon_search_white);
                edittext_toolbar_search.setVisibility(View.GONE);
                ActionBarTitleTextView.setVisibility(View.VISIBLE);
                ActionBarFilter.setVisibility(View.VISIBLE);
                Utility.hideKeyboard(edittext_toolbar_search);

                if (edittext_toolbar_search.getText().length() > 0) {
                    // This setText is not guarded by ignoreTextChange, so the text watcher runs
                    // and resets the now-current tab's query to empty before applying filters.
                    edittext_toolbar_search.setText("");
                }
                categoryLayout.setVisibility(View.GONE);
                CategoryFilterVO filter = null;
                if (viewPager.getCurrentItem() == 0) {
                    filter = allCategory;
                } else if (viewPager.getCurrentItem() == 1) {
                    filter = enrolledCategory;
                }
                // A null category returns early in showCategory, so the chip stays hidden and no
                // filtering is done here.
                showCategory(filter);
            }
        });
    }

     /**
      * Sends an analytics event on every call, including category changes. Only the current tab's
      * adapter is filtered, and nothing happens while that fragment or its adapter does not exist
      * yet.
      */
     private void applyFilters() {
        AnalyticsService.trackEvent("M30_Kampanyalar_Sayfas\u0131_Kampanya_Arama");
        if (viewPager.getCurrentItem() == 0 && allFragment != null && allFragment.adapter != null) {
            allFragment.adapter.filterCampaigns(allSearchQuery, allCategory);
        } else if (viewPager.getCurrentItem() == 1 && enrolledFragment != null && enrolledFragment.adapter != null) {
            enrolledFragment.adapter.filterCampaigns(enrolledSearchQuery, enrolledCategory);
        }
    }

     /**
      * Changing the page through setCurrentItem fires onPageSelected, which closes the search box
      * and shows the target tab's category.
      */
     public void selectTab(int tabPosition) {
        viewPager.setCurrentItem(tabPosition);
    }

     private void setupTabs() {
        setupPager();
        tabLayout.setupWithViewPager(viewPager);
        changeTabsFont(tabLayout);
    }

     private boolean isSearchVisible() {
        return edittext_toolbar_search.getVisibility() == View.VISIBLE;
    }

     /**
      * Closing the search box clears the current tab's query and filters explicitly, while
      * ignoreTextChange keeps the watcher from filtering a second time. Opening it puts back a
      * stored query, again with the watcher skipped, and places the cursor at the end.
      */
     private void toggleSearch(View view) {
        if (isSearchVisible()) {
            ActionBarSearch.setImageResource(R.drawable.icon_search_white);
            edittext_toolbar_search.setVisibility(View.GONE);
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            ActionBarFilter.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
            if (viewPager.getCurrentItem() == 0) {
                allSearchQuery = "";
            } else if (viewPager.getCurrentItem() == 1) {
                enrolledSearchQuery = "";
            }
            ignoreTextChange = true;
            edittext_toolbar_search.setText("");
            applyFilters();
        } else {
            ActionBarSearch.setImageResource(R.drawable.icon_clear_white);
            edittext_toolbar_search.setVisibility(View.VISIBLE);
            ActionBarTitleTextView.setVisibility(View.GONE);
            ActionBarFilter.setVisibility(View.INVISIBLE);
            edittext_toolbar_search.requestFocus();
            Utility.toggleKeyboard(ctx);
            if (viewPager.getCurrentItem() == 0 && !TextUtils.isEmpty(allSearchQuery)) {
                ignoreTextChange = true;
                edittext_toolbar_search.setText(allSearchQuery);
            } else if (viewPager.getCurrentItem() == 1 && !TextUtils.isEmpty(enrolledSearchQuery)) {
                ignoreTextChange = true;
                edittext_toolbar_search.setText(enrolledSearchQuery);
            }
            edittext_toolbar_search.setSelection(edittext_toolbar_search.length());
        }
    }

     private void setupPager() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        allFragment = new CampaignsAllFragment();
        enrolledFragment = new CampaignsEnrolledFragment();
        // Fragments that the fragment manager restored, for example after the activity was
        // recreated, replace the new instances. This way the fields point at the fragments
        // actually on screen.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CampaignsAllFragment) allFragment = (CampaignsAllFragment) fragment;
            if (fragment instanceof CampaignsEnrolledFragment) enrolledFragment = (CampaignsEnrolledFragment) fragment;
        }
        pagerAdapter.addFragment(allFragment, getString(R.string.text_tumu_buyuk));
        pagerAdapter.addFragment(enrolledFragment, getString(R.string.text_katildiklarim_buyuk));

        // Keeping as many offscreen pages as there are tabs (two) keeps both fragments attached
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
    }

     /**
      * A non-null category reapplies filters and then shows the chip with an icon looked up from
      * the category's numeric position, tinted pink, plus the category's text.
      */
     private void showCategory(CategoryFilterVO category) {
        L.i("showCategory:" + category);
        if (category == null) {
            return;
        }
        applyFilters();
        categoryLayout.setVisibility(View.VISIBLE);
        categoryImageView.setImageResource(Utility.getCategoryIcon(Integer.parseInt(category.position)));
        categoryImageView.setColorFilter(Utility.getColorCompat(com.mirabex.parakod.R.color.wallet_regular_pink));
        categoryTextView.setText(category.text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 778 && resultCode == RESULT_OK) {
            // A GONE title means the search box is open. The simulated click closes it through
            // toggleSearch, which clears the current tab's query before the category is stored.
            if (ActionBarTitleTextView.getVisibility() == View.GONE) {
                ActionBarSearch.performClick();
            }
            // The chosen category arrives under the "ext_2" extra and is stored only for the tab
            // shown when the result arrives.
            CategoryFilterVO category = (CategoryFilterVO) data.getSerializableExtra("ext_2");
            if (viewPager.getCurrentItem() == 0) {
                allCategory = category;
            } else if (viewPager.getCurrentItem() == 1) {
                enrolledCategory = category;
            }
            showCategory(category);
        }
        else if (requestCode == 1000 && resultCode == RESULT_OK) {
            BusProvider.post(new LoginEvent(true));
        }
        else if (requestCode == 1002 && ApplicationConstants.userStatus.isLogin()) {
            if (Utility.isOtherActivationEnabled()) {
                startActivity(KartBasvurKartTuruActivity.newIntent(ctx, Utility.isOtherActivationEnabled(), false));
            } else {
                ctx.startActivity(CCCardSelectionActivity.Companion.createIntent(ctx));
            }
        }
        else if (requestCode == 1003) {
            // Only the all-campaigns tab is refreshed, and only when its fragment already has an
            // adapter.
            if (resultCode == RESULT_OK) {
                if (allFragment != null && allFragment.hasAdapter()) {
                    allFragment.refreshAdapter();
                }
            }
        }
    }

     private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_pink_two_line_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchFilterPink, getString(R.string.text_kampanyalar), "", toolbar);
        categoryLayout = findViewById(R.id.rlvCategory);
        categoryImageView = findViewById(R.id.ivCategory);
        categoryTextView = findViewById(R.id.tvCategory);
        categoryClearView = findViewById(R.id.ivCategoryClear);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Makes the toolbar search field transparent and single-line, with a Done action on the
        // keyboard.
        edittext_toolbar_search.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        edittext_toolbar_search.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edittext_toolbar_search.setSingleLine();

        setupTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns_home);
        init();
        bindListeners();

    }

    @Override
    protected void onPause() {
        super.onPause();
        WalletApplication.getInstance().trackScreen("tag");
    }

}
