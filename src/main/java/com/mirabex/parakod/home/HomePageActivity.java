package com.mirabex.parakod.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.creditcards.CreditCardsListTabFragment;
import com.mirabex.parakod.facelift.homepage.FaceliftHomePageFragment;
import com.mirabex.parakod.facelift.search.SearchOwner;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;
import com.mirabex.parakod.views.campaings.CampaignsHomeFragment;

/**
 * The bank's own home (the program's home is the shop's shell): under the bank toolbar, a pager
 * over the tabs that {@link HomePageConfigurator} orders, named and picked on the tab strip. The
 * toolbar's search view shows on the campaigns page and filters it. Screens that finish a flow
 * return here, on a given tab.
 */
public class HomePageActivity extends BaseWalletActivity {

    /** The tab to show, under the name the screens that return home put it. */
    public static final String EXTRA_TAB = "TabIndex";

    public static boolean isActive;

    public ViewPager viewPager;

    public static Intent newIntent(Context ctx) {
        return newIntentWithTab(ctx, HomePageConfigurator.INSTANCE.getDefaultTab());
    }

    public static Intent newIntent(Context ctx, int tab) {
        return newIntentWithTab(ctx, tab);
    }

    public static Intent createIntent(Context ctx) {
        return newIntent(ctx);
    }

    public static Intent createIntent(Context ctx, int tab) {
        return newIntentWithTab(ctx, tab);
    }

    public static Intent newIntentWithTab(Context ctx, int tab) {
        return new Intent(ctx, HomePageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_TAB, tab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        setToolBar(LoginStatusEnum.Login, "", "", findViewById(R.id.toolbar));
        toolbarSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                for (Fragment page : getSupportFragmentManager().getFragments()) {
                    if (page instanceof SearchOwner) ((SearchOwner) page).onQueryTextChange(newText);
                }
                return true;
            }
        });
        viewPager = findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(HomePageConfigurator.TAB_COUNT);
        viewPager.setAdapter(new TabsAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSearchOn(position);
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        changeTabsFont(tabs);
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB, HomePageConfigurator.INSTANCE.getDefaultTab()));
        showSearchOn(viewPager.getCurrentItem());
    }

    private void showSearchOn(int position) {
        toolbarSearchView.setVisibility(position == HomePageConfigurator.CAMPAIGNS_TAB ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_TAB)) {
            viewPager.setCurrentItem(intent.getIntExtra(EXTRA_TAB, HomePageConfigurator.INSTANCE.getDefaultTab()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    private static class TabsAdapter extends FragmentPagerAdapter {
        private static final int[] TITLES = {R.string.home_tabHome, R.string.home_tabCampaigns,
                R.string.home_tabPayments, R.string.home_tabCards};

        private final Context context;

        // The pages read their visibility from setUserVisibleHint (the cards load when shown).
        TabsAdapter(Context context, FragmentManager fm) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.context = context;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(TITLES[position]);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case HomePageConfigurator.CAMPAIGNS_TAB:
                    return new CampaignsHomeFragment();
                case HomePageConfigurator.PAYMENTS_TAB:
                    // DebtHomeFragment needs the DebtInfo of a chosen card (DebtPaymentHomeActivity's step 1).
                    return new Fragment();
                case HomePageConfigurator.CREDIT_CARDS_TAB:
                    return CreditCardsListTabFragment.Companion.newInstance();
                default:
                    return FaceliftHomePageFragment.Companion.newInstance();
            }
        }

        @Override
        public int getCount() {
            return HomePageConfigurator.TAB_COUNT;
        }
    }
}
