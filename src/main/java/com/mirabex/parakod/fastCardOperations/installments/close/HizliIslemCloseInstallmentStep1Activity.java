package com.mirabex.parakod.fastCardOperations.installments.close;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.fastCardOperations.installments.model.lCloseInstallmentObj;
import com.mirabex.parakod.flows.GetInstallmentsForCloseInstallmentFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.RecyclerTouchListener;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of closing an installment transaction early ("Taksit Kapatma"). The card comes from
 * the navigation model, or is picked (or matched to the card passed as "ext_1") by
 * {@link CloseInstallmentsGetCardsActivity}; then the card's closable installment transactions are
 * listed, and the tapped one goes on to the account choice ({@link CloseInstallmentsGetAccountsActivity}).
 */
public class HizliIslemCloseInstallmentStep1Activity extends BaseWalletActivity {

    public static boolean isActive;

    private static final String EXTRA_CARD_MODEL = "closeInstallmentCard";
    private static final int REQUEST_CARD = 1;

    private RecyclerView recyclerView;
    private final ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private KartBasvuruMainAdapter adapter;
    private List<lCloseInstallmentObj> installments = new ArrayList<>();
    private String cardNo, cardToken, cardLevel;

    public interface NavigationDependencyProvider {
        CloseInstallmentUIModel getCloseInstallmentCardModel();
    }

    public static ActivityNavigation createNavigation(NavigationDependencyProvider dependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CARD_MODEL, dependencyProvider.getCloseInstallmentCardModel());
        return new ActivityNavigation(HizliIslemCloseInstallmentStep1Activity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);
        isActive = true;
        init();

        CloseInstallmentUIModel model = getIntent().getParcelableExtra(EXTRA_CARD_MODEL);
        if (model != null && model.getCardToken() != null) {
            cardNo = model.getCardNo();
            cardToken = model.getCardToken();
            cardLevel = model.getCardLevel();
            loadInstallments();
        } else {
            CreditCardObj creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_1");
            startActivityForResult(new Intent(ctx, CloseInstallmentsGetCardsActivity.class).putExtra("ext_1", creditCard), REQUEST_CARD);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Taksit Kapatma", "", toolbar);
        MaksimumTextView headerText = findViewById(R.id.headerInfoText);
        headerText.setText("Kapatmak istediğiniz taksitli işlemi seçiniz.");

        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new KartBasvuruMainAdapter(ctx, items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(ctx, recyclerView, new RecylerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                onInstallmentSelected(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CARD) return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            cardNo = data.getStringExtra("ext_0");
            cardToken = data.getStringExtra("ext_1");
            cardLevel = data.getStringExtra("ext_2");
            loadInstallments();
        } else {
            finish();
        }
    }

    private void loadInstallments() {
        showMdialog();
        GetInstallmentsForCloseInstallmentFlow flow = GetInstallmentsForCloseInstallmentFlow.getInstance();
        flow.setParams(cardToken, cardLevel);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.response.isSuccess()) {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                } else if (Utility.isEmptyList(flow.response.lCloseInstallment)) {
                    Utility.showSimpleError(ctx, "Bilgi", "Kapatılabilecek taksitli işleminiz bulunmamaktadır.", finishRunnable);
                } else {
                    installments = flow.response.lCloseInstallment;
                    items.clear();
                    for (lCloseInstallmentObj obj : installments) {
                        // e.g. "12.03.2025 - 1.200,00 (6 taksit)"
                        items.add(new KartBasvuruObject(obj.transactionDate + " - " + Utility.formatAmount(obj.totalAmount)
                                + " (" + obj.installCount + " taksit)", false));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.authResult);
            }
        });
    }

    private void onInstallmentSelected(int position) {
        if (position < 0 || position >= installments.size()) return;
        for (KartBasvuruObject item : items) item.setSelected(false);
        items.get(position).setSelected(true);
        adapter.notifyDataSetChanged();

        lCloseInstallmentObj obj = installments.get(position);
        Intent intent = new Intent(ctx, CloseInstallmentsGetAccountsActivity.class);
        intent.putExtra("tnxGuid", obj.guid);
        intent.putExtra("tnxTotalAmount", String.valueOf(obj.totalAmount));
        intent.putExtra("transactionDate", obj.transactionDate);
        intent.putExtra("totalInstNumber", obj.installCount);
        intent.putExtra("isFromInstallments", true);
        intent.putExtra("isFromAdditional", false);
        intent.putExtra("ext_1", cardToken);
        intent.putExtra("ext_2", cardNo);
        intent.putExtra("ext_3", cardLevel);
        startActivity(intent);
    }
}
