package com.mirabex.parakod.sendMoney.kkpt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.RecyclerTouchListener;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;
import com.mirabex.parakod.walletObjects.MoneyTransferType;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer type picker: lists the types passed as "TransferTypes" by their titles and returns the
 * chosen {@link MoneyTransferType} under "EXTRA_ACCOUNT_INDEX", as the other pickers of the
 * transfer screen do. Confirm stays disabled until a row is tapped.
 */
public class KarttanKartaParaTransferiTransferTipSecActivity extends BaseWalletActivity {

    private final ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private List transferTypes;
    private KartBasvuruMainAdapter adapter;
    private MaksimumRoundedButton confirmButton;
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kartborcuhesapsec);
        transferTypes = (List) getIntent().getSerializableExtra("TransferTypes");
        if (transferTypes == null) transferTypes = new ArrayList();

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Transfer Tipi", "", toolbar);
        MaksimumTextView headerInfoView = findViewById(R.id.headerInfoText);
        headerInfoView.setText("Lütfen transfer tipini seçiniz.");

        confirmButton = findViewById(R.id.btnOk);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this::onConfirm);
        setButtonEnabled(false);

        for (Object type : transferTypes) {
            items.add(new KartBasvuruObject(((MoneyTransferType) type).getTitle(), false));
        }
        adapter = new KartBasvuruMainAdapter(ctx, items);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_accounts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(ctx, recyclerView, new RecylerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (position < 0 || position >= items.size()) return;
                for (KartBasvuruObject item : items) item.setSelected(false);
                items.get(position).setSelected(true);
                selectedIndex = position;
                adapter.notifyDataSetChanged();
                setButtonEnabled(true);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    private void onConfirm(View view) {
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_ACCOUNT_INDEX", (MoneyTransferType) transferTypes.get(selectedIndex)));
        finish();
    }

    private void setButtonEnabled(boolean enabled) {
        confirmButton.setBackgroundResource(enabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
        confirmButton.setEnabled(enabled);
        confirmButton.setClickable(enabled);
    }
}
