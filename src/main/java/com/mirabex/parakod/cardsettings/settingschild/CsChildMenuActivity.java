package com.mirabex.parakod.cardsettings.settingschild;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.CsBaseActivity;
import com.mirabex.parakod.cardsettings.adapter.CsMenuHeaderAdapter;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The rows under one row of a card's settings menu: the card ("creditCardObj") and the tapped
 * NodeMenu row ("SelectedMenuItem", whose title heads the screen); its rows come from
 * GetCardSettingsChildMenu, grouped under their header titles, and taps are handled by
 * CsBaseActivity as in the top menu.
 */
public class CsChildMenuActivity extends CsBaseActivity {

    private RecyclerView recyclerView;
    private CsMenuHeaderAdapter<CsChildMenuActivity> adapter;
    private CsMenuItem parentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_main_menu);
        creditCardObj = (CreditCardObj) getIntent().getSerializableExtra("creditCardObj");
        parentItem = (CsMenuItem) getIntent().getSerializableExtra("SelectedMenuItem");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        String title = parentItem.getTitle();
        setToolBar(LoginStatusEnum.SearchTransaction, title == null ? "" : title, "", toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        loadMenu();
    }

    private void loadMenu() {
        showMdialog();
        final CsChildMenuFlow menuFlow = CsChildMenuFlow.getInstance();
        menuFlow.execute(creditCardObj, parentItem, new CustomWalletResponseStatusListener() {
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
    }

    @Override
    public void handleCustomSetting(CsMenuItem item) {
        // Like the top menu, a child menu has no settings of its own kind: the row only redraws.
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
