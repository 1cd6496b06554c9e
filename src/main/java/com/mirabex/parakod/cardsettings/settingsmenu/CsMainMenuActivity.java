package com.mirabex.parakod.cardsettings.settingsmenu;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.CsBaseActivity;
import com.mirabex.parakod.cardsettings.adapter.CsMenuHeaderAdapter;
import com.mirabex.parakod.cardsettings.model.CardSettingMenuType;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The card settings menu of one card ("creditCardObj"; "isListHCE" as the card list was
 * opened): the rows of GetCardSettingsV4 grouped under their header titles. Row taps are handled
 * by CsBaseActivity (child menus, switches, screens); a group to highlight (by its place among
 * the headers, -1 for none) is scrolled into view.
 */
public class CsMainMenuActivity extends CsBaseActivity {

    /** What the deeplink navigation needs to open the settings of a card. */
    public interface CsMainMenuNavigationDependencyProvider {
        CreditCardObj getCardObj();

        int getGroupIdToHighlight();

        int getRequestCode();

        boolean isListHCE();
    }

    private static final String EXTRA_GROUP_TO_HIGHLIGHT = "groupIdToHighlight";

    private RecyclerView recyclerView;
    private CsMenuHeaderAdapter<CsMainMenuActivity> adapter;
    private boolean isListHCE;

    public static ActivityNavigation createNavigation(CsMainMenuNavigationDependencyProvider dependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("creditCardObj", dependencyProvider.getCardObj());
        bundle.putBoolean("isListHCE", dependencyProvider.isListHCE());
        bundle.putInt(EXTRA_GROUP_TO_HIGHLIGHT, dependencyProvider.getGroupIdToHighlight());
        return new ActivityNavigation(CsMainMenuActivity.class, bundle, dependencyProvider.getRequestCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_main_menu);
        creditCardObj = (CreditCardObj) getIntent().getSerializableExtra("creditCardObj");
        isListHCE = getIntent().getBooleanExtra("isListHCE", false);

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        String title = creditCardObj.getAkil_productName();
        setToolBar(LoginStatusEnum.SearchTransaction, title == null ? "" : title, "", toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        loadMenu();
    }

    private void loadMenu() {
        showMdialog();
        final CsMainMenuFlow menuFlow = CsMainMenuFlow.getInstance();
        menuFlow.execute(creditCardObj, CardSettingMenuType.NONE, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (menuFlow.response.isSuccess()) {
                    bindGroupedItems(menuFlow.response.getItemList());
                } else {
                    Utility.showErrorMessage(ctx, menuFlow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, menuFlow.unauthorizedInfo);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });
    }

    private void bindGroupedItems(List<CsMenuItem> menuList) {
        // Headers in first-seen order, items in answer order within a header.
        LinkedHashMap<String, List<CsMenuItem>> groupedMenus = new LinkedHashMap<>();
        if (menuList != null) {
            for (CsMenuItem item : menuList) {
                List<CsMenuItem> group = groupedMenus.get(item.getHeaderTitle());
                if (group == null) {
                    group = new ArrayList<>();
                    groupedMenus.put(item.getHeaderTitle(), group);
                }
                group.add(item);
            }
        }
        adapter = new CsMenuHeaderAdapter<>(ctx, groupedMenus, this);
        recyclerView.setAdapter(adapter);

        int groupToHighlight = getIntent().getIntExtra(EXTRA_GROUP_TO_HIGHLIGHT, -1);
        if (groupToHighlight >= 0 && groupToHighlight < groupedMenus.size()) {
            int position = 0;
            int group = 0;
            for (List<CsMenuItem> items : groupedMenus.values()) {
                if (group++ == groupToHighlight) break;
                position += items.size() + 1;
            }
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void handleCustomSetting(CsMenuItem item) {
        // The main menu has no settings of its own kind: a custom setting row only redraws.
        adapter.updateItem(item);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCloseCardResult(CsMenuItem item) {
        adapter.updateItem(item);
    }
}
