/*
 * Runs a cash advance flow as a stack of fragments in the flFragments container, with the activity
 * as the callback target that fragments use to add, hide, show, replace and pop one another.
 * onCreate reads card, session and display flags from the launching intent into fields and a fresh
 * CashAdvanceObj, may start another activity for result first, then initialize sets up the toolbar
 * and header and shows the first CashAdvanceMainFragment. A RESULT_OK from a started activity
 * clears a display flag on the shared card information and marks it changed, and back handling
 * reports that as RESULT_OK when the activity finishes. createNavigation builds the bundle of
 * extras that onCreate reads.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.interfaces.FragmentResponderActivity;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.KKRNakitAvansVO;

import java.util.ArrayList;
import java.util.List;

public class CashAdvanceMainActivity extends BaseWalletActivity implements FragmentResponderActivity {

    /**
     * Static, so it is shared by every instance: set true in onCreate and false in onDestroy.
     */
    public static boolean isActive;
    private Toolbar toolbar;
    public static String savedText;
    public MaksimumTextView headerInfoText;
    private String cardNo;
    private String cardLimit;
    private ArrayList items;
    private CashAdvanceObj advanceObj;
    /**
     * Set only in onActivityResult when RESULT_OK arrives and card information exists;
     * onBackPressed reads it to choose the activity result.
     */
    public boolean cardInfoChanged = false;
    /**
     * These three flags come from intent extras and default to false; together they decide whether
     * onCreate starts the extra activity and whether the first fragment gets the card number and
     * limit.
     */
    public boolean ybApprove = false;
    public boolean comingInCard = false;
    public boolean displayYBandEk2 = false;


    /**
     * Has no body here, so the call from onActivityResult has no effect in this class.
     */
    @Override
    public void onResultData(Object data) {

    }

    @Override
    public void removeFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .remove(fragment)
                .commit();
    }

    @Override
    public void onFragmentsCleared() {

    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible)
            showMdialog();
        else
            dismissMdialog();
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // Skips the transaction when the activity is already finishing.
        if (isFinishing())
            return;
        try {
            // The tag is the simple class name, while the back stack entry uses the full class
            // name, which popFragment later pops by.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flFragments, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        } catch (IllegalStateException e) {
            // commit throws IllegalStateException once state is saved; the retry allows state loss
            // and adds the fragment without a tag.
            L.logException(e);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flFragments, fragment)
                    .addToBackStack(fragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /** A step opened from the main screen goes on top of it (the main screen hides on its tap). */
    @Override
    public void addFragment(BaseFragment fragment) {
        showFragment(fragment);
    }

    @Override
    public void onFragmentInteraction(BaseFragment fragment) {
        // Hides rather than removes, so onBackPressed can show the same fragment again through
        // detachFragment.
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        // Not added to the back stack, so back navigation will not restore what was replaced.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragments, fragment).commit();
    }

    @Override
    public void setHeaderText(String text) {
        headerInfoText.setText(text);
    }

    @Override
    public void popFragment(BaseFragment fragment) {

        getSupportFragmentManager().beginTransaction().remove(fragment).commit();

        // Inclusive pop drops the entry named after this class and every entry above it.
        getSupportFragmentManager().popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the main fragment with the stored card number and limit, replacing whatever
        // fills the container.
        if (resultCode == 2000) {
            replaceFragment(CashAdvanceMainFragment.newInstance(cardNo, cardLimit, comingInCard));
        } else if (resultCode == Activity.RESULT_OK) {
            if (getAdvanceObj() != null) {
                CashAdvanceObj obj = (CashAdvanceObj) getAdvanceObj();
                KKRNakitAvansVO cardInformation = obj.getCardInformation();
                if (cardInformation != null) {
                    cardInformation.setDisplayYBandEk2(false);
                    obj.setCardInformation(cardInformation);
                    onResultData(obj);
                    cardInfoChanged = true;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // With one entry left (the first fragment), the activity finishes; RESULT_OK is set only
        // if card information changed, otherwise the default result stands.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (cardInfoChanged)
                setResult(Activity.RESULT_OK);
            finish();
        } else {
            // popBackStack is asynchronous, so the count on the next lines still holds the value
            // from before the pop. With three entries and fragments [A, B, C], index 3 - 2 = 1
            // picks B, the fragment under the top, and shows it again.
            List list = getSupportFragmentManager().getFragments();
            getSupportFragmentManager().popBackStack();

            detachFragment((BaseFragment) list.get(getSupportFragmentManager().getBackStackEntryCount() - 2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cash_advance_main);

        // Read before the null check on the intent; getItems returns it.
        items = (ArrayList) getIntent().getSerializableExtra("ext_1");

        isActive = true;

        getApp().flowData = "";

        // One object per creation, holding the random number and session ID passed from login;
        // getAdvanceObj hands it to callers.
        advanceObj = new CashAdvanceObj();

        if (getIntent() != null) {
            cardNo = getIntent().getStringExtra("cardNo");
            cardLimit = getIntent().getStringExtra("CARD_LIMIT");
            advanceObj.setRandNo(getIntent().getStringExtra("RandNoLogin"));
            advanceObj.setSessionID(getIntent().getStringExtra("SessionIdLogin"));

            displayYBandEk2 = getIntent().getBooleanExtra("DisplayYBandEk2", false);
            comingInCard = getIntent().getBooleanExtra("comingInCard", false);

            ybApprove = getIntent().getBooleanExtra("isYbApprove", false);

            // Only when all three conditions hold; it forwards the card extras and uses request
            // code 2001.
            if (comingInCard && displayYBandEk2 && !ybApprove) {
                Intent intent = new Intent(ctx, KrediKartiBilgTalepFormuBilgilendirmesiActivity.class);
                intent.putExtra("comingInCard", getIntent().getBooleanExtra("comingInCard", false));
                intent.putExtra("DisplayEk97", getIntent().getBooleanExtra("DisplayEk97", false));
                intent.putExtra("DisplayYBandEk2", getIntent().getBooleanExtra("DisplayYBandEk2", false));
                intent.putExtra("closedCardTnaLimit", getIntent().getStringExtra("closedCardTnaLimit"));
                intent.putExtra("cardToken", getIntent().getStringExtra("cardToken"));
                startActivityForResult(intent, 2001);
            }

        }

        // Runs even when the other activity was started, so the first fragment is added beneath
        // it.
        initialize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    private void initialize() {

        toolbar = findViewById(R.id.toolBarCashAdvance);

        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.text_nakit_avans), "", toolbar);
        // The toolbar back button goes through the same logic as the system back key.
        ActionBarBackButton.setOnClickListener(this::onBackButtonClick);

        RelativeLayout hInfoTextRelative = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        headerInfoText = (MaksimumTextView) hInfoTextRelative.findViewById(R.id.headerInfoText);
        headerInfoText.setTextColor(Color.WHITE);

        setHeaderText(getResources().getString(R.string.text_cash_advance_info));

        // Before approval, the first fragment is created without card number or limit.
        if (displayYBandEk2 && !ybApprove)
            showFragment(CashAdvanceMainFragment.newInstance(null, null, comingInCard));
        else
            showFragment(CashAdvanceMainFragment.newInstance(cardNo, cardLimit, comingInCard));

    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    public ArrayList getItems() {
        return items;
    }

    public void detachFragment(BaseFragment fragment) {
        // Makes a fragment hidden by onFragmentInteraction visible again.
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    @Override
    public Object getAdvanceObj() {
        return advanceObj;
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        // GONE also removes the toolbar's space from the layout.
        if (visible)
            toolbar.setVisibility(View.VISIBLE);
        else
            toolbar.setVisibility(View.GONE);
    }

    /**
     * Supplies the values createNavigation puts into the launch bundle.
     */
    public interface CardDetailNavigationDependencyProvider {
        String getCardNo();

        String getCardLimit();

        boolean isDisplayEk97();

        String getCardToken();

        boolean isDisplayYBandEk2();

        boolean isYbApprove();

        String getClosedCardLimit();

        boolean isComingInCard();
    }

    /**
     * The keys match the ones onCreate reads; the bundle does not include RandNoLogin,
     * SessionIdLogin or ext_1, so onCreate reads those as absent when launched from this bundle.
     */
    public static ActivityNavigation createNavigation(CardDetailNavigationDependencyProvider dependencyProvider) {
        Bundle bundle = new Bundle();

        bundle.putString("cardNo", dependencyProvider.getCardNo());
        bundle.putString("CARD_LIMIT", dependencyProvider.getCardLimit());
        bundle.putString("cardToken", dependencyProvider.getCardToken());
        bundle.putString("closedCardTnaLimit", dependencyProvider.getClosedCardLimit());
        bundle.putBoolean("DisplayEk97", dependencyProvider.isDisplayEk97());
        bundle.putBoolean("DisplayYBandEk2", dependencyProvider.isDisplayYBandEk2());
        bundle.putBoolean("isYbApprove", dependencyProvider.isYbApprove());
        bundle.putBoolean("comingInCard", dependencyProvider.isComingInCard());

        return new ActivityNavigation(CashAdvanceMainActivity.class, bundle);
    }


}
