/*
 * Hosts three swipeable tabs through a ViewPager: a yearly view, a monthly view and the
 * SpendingsFragment transaction list. The toolbar search and filter icons it owns are public and
 * are shown, hidden and rewired by SpendingsFragment. The filter icon starts the filter screen,
 * and its result is read in onActivityResult and pushed straight into the transactions fragment
 * through loadTransactions. A transaction detail screen started from the list also returns here
 * and causes a full unfiltered reload. A help dialog shows on start until the user chooses not to
 * see it again.
 */
package com.mirabex.parakod.spendings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.tabs.TabLayout;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customadapters.ViewPagerAdapter;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.walletObjects.DicSectorLTransactionObj;

import java.util.ArrayList;

/**
 * Relies on BaseWalletActivity for the toolbar fields ActionBarSearch, ActionBarFilter, the search
 * box and the title, and for ctx and changeTabsFont.
 */
public class SpendingsHomePageActivity extends BaseWalletActivity {

    public ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter pagerAdapter;
    /**
     * The filter lists start empty from the constructor and are replaced by whatever the filter
     * screen returns.
     */
    private ArrayList checkedCategories;
    private ArrayList checkedCards;
    private ArrayList checkedTags;
    private String minFee, maxFee, periodFrom, periodTo;
    private int period;
    private Bundle filterBundle;
    private SpendingsFragment transactionsFragment;
    /**
     * Request code used both to start the filter screen and to recognize its result; the detail
     * screen uses 115 instead.
     */
    private static int filterRequestCode = 60;

    public SpendingsHomePageActivity(){
        checkedCards = new ArrayList<String>();
        checkedTags = new ArrayList<String>();
        checkedCategories = new ArrayList<String>();
    }

    private void openFilters(View view){
        // Open PFM filter page
        startActivityForResult(new Intent(ctx, SpendingsPFMFiltersMainActivity.class), filterRequestCode);

    }

    /**
     * Tab order is yearly, monthly, transactions; tabLayout takes its tab titles from the titles
     * given to addFragment.
     */
    private void setupViewPager(ViewPager viewPager) {

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new SpendingsYearlyFragment(), getResources().getString(R.string.yillik)); // Yearly page - index 0
        pagerAdapter.addFragment(new SpendingsMonthlyFragment(), getResources().getString(R.string.aylik)); // Monthly page - index 1

        transactionsFragment = new SpendingsFragment();
        transactionsFragment.setArguments(filterBundle);
        pagerAdapter.addFragment(transactionsFragment, getResources().getString(R.string.islemler)); // Transactions page - index 2

        // A limit of 3 covers all three pages, so the ViewPager keeps every fragment alive and the
        // transactions list is not rebuilt on swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
    }

    // Called when the filter options page or the transaction details page returns

    @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a confirmed result from the filter screen applies filters; a cancelled one
            // leaves the list unchanged.
            if (requestCode == filterRequestCode && resultCode == Activity.RESULT_OK) {
                // Get fee and period values
                minFee = data.getStringExtra("min_fee");
                maxFee = data.getStringExtra("max_fee");

                // getStringArrayListExtra returns null for a missing key, so any of these lists
                // can be null after this point.
                checkedCategories = data.getStringArrayListExtra("checkedCategories");
                checkedCards = data.getStringArrayListExtra("checkedCards");
                checkedTags = data.getStringArrayListExtra("checkedTags");

                periodFrom = data.getStringExtra("period_from");
                periodTo = data.getStringExtra("period_to");
                // The period defaults to 0 when the filter screen did not send one.
                period = data.getIntExtra("period",0);

                // The same filter values are also packed into filterBundle under the keys the
                // filter screen used.
                filterBundle = new Bundle();
                filterBundle.putStringArrayList("checkedCategories", checkedCategories);
                filterBundle.putStringArrayList("checkedCards", checkedCards);
                filterBundle.putStringArrayList("checkedTags", checkedTags);
                filterBundle.putInt("period", period);
                filterBundle.putString("period_from",periodFrom);
                filterBundle.putString("period_to",periodTo);
                filterBundle.putString("min_fee",minFee);
                filterBundle.putString("max_fee",maxFee);

                // Show transactions filtered
                viewPager.setCurrentItem(3);
                pagerAdapter.notifyDataSetChanged();

                // filterActive 1 makes the fragment show its remove-filter bar, and clearLinear
                // true replaces the current list instead of appending.
                transactionsFragment.loadTransactions(minFee, maxFee, checkedCards, checkedCategories, periodFrom, periodTo, period, checkedTags,null,1,"",true);

            }

            // Back from the transaction details page
            if (requestCode == 115) {
                viewPager.setCurrentItem(3);
                pagerAdapter.notifyDataSetChanged();

                // Coming back from a transaction's detail screen drops any filter and reloads the
                // first unfiltered page.
                transactionsFragment.loadTransactions(null, null, null, null, null, null, 0, null,null,0,"",true);
            }
            }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactions_home_page);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);


        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(toolBar);
        // The toolbar must be set up before ActionBarFilter gets its click listener on the next
        // line.
        setToolBar(LoginStatusEnum.SearchGrayOneLine, getResources().getString(R.string.text_harcama_yonetimi), "", toolBar);

        ActionBarFilter.setOnClickListener(view -> openFilters(view)
        );
        // Harcamalar sayfasında 3 sekme: Yıllık, Aylık ve İşlemler
        setupViewPager(viewPager);
        // The app starts on the yearly tab; the search and filter icons stay hidden until the
        // transactions tab becomes visible.
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.wallet_regular_pink));
        changeTabsFont(tabLayout);

        ActionBarSearch.setVisibility(View.INVISIBLE);
        ActionBarFilter.setVisibility(View.INVISIBLE);
        // Bilgi penceresini göster
      showHelpDialog();

    }

    /**
     * Starts the detail screen with request code 115 so that returning from it reloads the
     * transaction list.
     */
    public void openTransactionDetails(DicSectorLTransactionObj transaction, String icon, String iconDefault, String sectorColor){

        Intent i = new Intent(SpendingsHomePageActivity.this, TransactionPFMDetailsActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("dicSectorLTransactionObj",transaction);
        b.putString("icon",icon);
        b.putString("iconDefault",iconDefault);
        // Only the color gets a "#" prefix here; a sector color such as A1B2C3 reaches the detail
        // screen as #A1B2C3.
        b.putString("sectorColor","#" + sectorColor);
        i.putExtras(b);
        startActivityForResult(i,115);
    }

    public void showHelpDialog(){
            // The preference defaults to true, so the dialog shows on every start until the second
            // button stores false.
            if (PreferenceConnector.readBoolean(SpendingsHomePageActivity.this, "harcamalar_help", true)){
                final CustomDialogClass cdd = new CustomDialogClass(SpendingsHomePageActivity.this, DialogStatusEnum.TwoButtonNoImage, "Bilgi",
                        getResources().getString(R.string.text_harcamalar_dialog_info), getResources().getString(R.string.text_tamam_buyuk), getString(R.string.text_tekrar_gosterme_buyuk), 1);
                // The dialog cannot be dismissed by back or outside taps, so the user must choose
                // one of its two buttons.
                cdd.setCancelable(false);
                cdd.show();
                cdd.okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        cdd.dismiss();
                    }
                });
                // The second button closes the dialog and turns it off for future starts; the OK
                // button only closes it.
                cdd.secondButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        cdd.dismiss();
                        PreferenceConnector.writeBoolean(SpendingsHomePageActivity.this, "harcamalar_help", false);
                    }
                });

            }

    }
    }
