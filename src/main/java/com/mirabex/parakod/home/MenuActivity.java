package com.mirabex.parakod.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.hub.enums.ComponentType;
import com.mirabex.hub.model.Component;
import com.mirabex.hub.ui.components.PHMenuButtonComponent;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;

/**
 * A payment-hub sub menu (GetMenu with a "SubMenu" KeyValue) fetched by the caller: one button for
 * each BUTTON component; a tap opens the activity the component names in className, with the card
 * under "ext_0". A RESULT_OK from that screen is passed back, so the caller can refresh the card.
 */
public class MenuActivity extends BaseWalletActivity {

    private static final int REQUEST_MENU_ITEM = 1001;

    private ArrayList<Component> components;
    private CreditCardObj creditCard;

    public static Intent newIntent(Context context, ArrayList<Component> components, CreditCardObj creditCard) {
        return new Intent(context, MenuActivity.class)
                .putExtra("ext_0", components)
                .putExtra("ext_1", creditCard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        components = (ArrayList<Component>) getIntent().getSerializableExtra("ext_0");
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        // The menu's title comes with its first component, when the answer has one.
        String title = components != null && !components.isEmpty() ? components.get(0).getHeaderTitle() : "";
        setToolBar(LoginStatusEnum.SearchTransaction, title == null ? "" : title, "", toolbar);

        LinearLayout menuLayout = findViewById(R.id.llMenu);
        if (components != null) {
            for (Component component : components) {
                // Only BUTTON components are menu entries; the others are skipped.
                if (component.getType() != ComponentType.BUTTON) continue;
                PHMenuButtonComponent button = new PHMenuButtonComponent(this, component);
                button.setOnClickListener(view -> openComponent(component));
                menuLayout.addView(button);
            }
        }
    }

    private void openComponent(Component component) {
        try {
            Class<?> screen = Class.forName(component.getClassName() == null ? "" : component.getClassName());
            startActivityForResult(new Intent(ctx, screen).putExtra("ext_0", creditCard), REQUEST_MENU_ITEM);
        } catch (ClassNotFoundException e) {
            L.logException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MENU_ITEM && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
        }
    }
}
