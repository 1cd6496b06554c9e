package com.mirabex.parakod.facelift.creditcards.alltransactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigation;
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailDeeplinkNavigationHolder;
import com.mirabex.parakod.facelift.deeplink.DefaultDeeplinkNavigationHub;
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails;
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationHub;
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationManager;
import com.mirabex.parakod.facelift.transactions.FaceliftTransactionsMenuFlow;
import com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenu;
import com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenuResponse;
import com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenuUIModel;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.List;

/**
 * All card transactions: the transactions menu of the backend (TransactionsMenuList), one row per
 * entry; a row opens its deep link through DeeplinkNavigationManager. Opened from a deep link (the
 * menu's entry id under "objectId", the row shown first, and its name under "extra", the title)
 * or from a card's detail ("Other" in its menu grid). The card's detail gives its card and flags
 * (provider); they go into the extras ("cardObj", "DisplayEk97", "DisplayYBandEk2",
 * "isYbApprove") and the rows resolve for that card through the card detail's deep link hub.
 */
public class TransactionsMenuActivity extends BaseWalletActivity {

    private final List<FaceliftTransactionsMenuUIModel> items = new ArrayList<>();
    private ListView menuList;
    private int position;

    public static Intent newIntent(Context context, int position, String packageName) {
        return new Intent(context, TransactionsMenuActivity.class)
                .putExtra("objectId", position)
                .putExtra("extra", packageName);
    }

    public static ActivityNavigation createNavigation(int objectId, String extra, CardDetailNavigationDependencyProvider provider) {
        Bundle bundle = new Bundle();
        bundle.putInt("objectId", objectId);
        bundle.putString("extra", extra);
        bundle.putSerializable("cardObj", provider.getCardObj());
        bundle.putBoolean("DisplayEk97", provider.getDisplayEk97());
        bundle.putBoolean("DisplayYBandEk2", provider.getDisplayYBandEk2());
        bundle.putBoolean("isYbApprove", provider.getYbApprove());
        return new ActivityNavigation(TransactionsMenuActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transactions);
        position = getIntent().getIntExtra("objectId", 0);
        String title = getIntent().getStringExtra("extra");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.PayLeftIconText, Utility.isNullOrEmpty(title) ? getString(R.string.islemler) : title, "", toolbar);

        menuList = findViewById(R.id.activity_all_transactions_recyclerview);
        menuList.setOnItemClickListener((parent, view, index, id) -> openItem(items.get(index)));
        loadMenu();
    }

    private void loadMenu() {
        showMdialog();
        new FaceliftTransactionsMenuFlow().fetchTransactionsMenu(new DefaultFaceLiftResponseLister<FaceliftTransactionsMenuResponse>() {
            @Override
            public void onSuccess(FaceliftTransactionsMenuResponse response) {
                dismissMdialog();
                if (!response.isSuccess()) {
                    Utility.showResponseError(ctx, response.getRError(), finishRunnable);
                    return;
                }
                items.clear();
                List<String> names = new ArrayList<>();
                List<FaceliftTransactionsMenu> menu = response.getTransactionsMenuList();
                if (menu != null) {
                    for (int i = 0; i < menu.size(); i++) {
                        // Entries without a name or deep link are left out.
                        FaceliftTransactionsMenuUIModel item = FaceliftTransactionsMenuUIModel.Companion.createFromResponse(i, menu.get(i));
                        if (item != null) {
                            items.add(item);
                            names.add(item.getName());
                        }
                    }
                }
                menuList.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, names));
                if (position > 0 && position < names.size())
                    menuList.setSelection(position);
            }

            @Override
            public void onFail() {
                dismissMdialog();
                super.onFail();
            }

            @Override
            public void onUnauthorized(com.mirabex.parakod.walletObjects.HeaderErrorResponse headerErrorResponse) {
                dismissMdialog();
                super.onUnauthorized(headerErrorResponse);
            }
        });
    }

    private void openItem(FaceliftTransactionsMenuUIModel item) {
        DeeplinkNavigationDetails details = item.getDeeplinkDetails();
        if (details.getScreenId() == null)
            return;
        CreditCardObj card = (CreditCardObj) getIntent().getSerializableExtra("cardObj");
        DeeplinkNavigationHub hub = card == null ? null : new DefaultDeeplinkNavigationHub(new CardDetailDeeplinkNavigationHolder(card,
                () -> getIntent().getBooleanExtra("DisplayEk97", false), () -> getIntent().getBooleanExtra("DisplayYBandEk2", false),
                () -> getIntent().getBooleanExtra("isYbApprove", false), null, null, null));
        DeeplinkNavigationManager.INSTANCE.navigateFromActivity(this,
                new DeeplinkNavigation(details.getScreenId(), details.getObjectId(), hub, details.getExtra(), null, null, null));
    }
}
