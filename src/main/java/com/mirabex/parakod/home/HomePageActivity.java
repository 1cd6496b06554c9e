package com.mirabex.parakod.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mirabex.parakod.facelift.creditcards.CreditCardsListTabFragment;
import com.mirabex.parakod.facelift.homepage.FaceliftHomePageFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.views.campaings.CampaignsHomeFragment;

/**
 * The bank's own home (the program's home is the shop's shell): a pager over the tabs that
 * {@link HomePageConfigurator} orders. Screens that finish a flow return here, on a given tab.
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
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setOffscreenPageLimit(HomePageConfigurator.TAB_COUNT);
        setContentView(viewPager);
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB, HomePageConfigurator.INSTANCE.getDefaultTab()));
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
        TabsAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
