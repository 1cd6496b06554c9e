package com.mirabex.parakod.atmQr.view.deposit.selectCard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.atmQr.data.AtmProcessType;
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maxiPara.parayukle.adapter.MaxiParaCardRecylerViewAdapter;
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListParaYukle;
import com.mirabex.parakod.maxiPara.parayukle.flow.MaxiParaCardListV1Flow;
import com.mirabex.parakod.maxiPara.provider.PrepaidCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.maxiPara.views.MaxiParaCardApplicationActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AsyncResultListener;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Cash deposit to a MaxiPara card at an ATM: the customer picks the card (the given card's alone
 * when "ext_0" names one), the position is taken, and the QR scanner opens in deposit mode with the
 * card and position (the amount is put in at the ATM). As the withdrawal screen, with no amount.
 */
public class MaxiParaDepositSelectCardActivity extends BaseWalletActivity implements AsyncResultListener<Location> {
    private CreditCardObj creditCard;
    private RecyclerView cardRecyclerView;
    private MaksimumRoundedButton continueButton;
    private LocationFinder locationFinder;
    private Location location;
    private MaxiParaCardListParaYukle selectedMaxiParaCard;

    public static Intent createIntent(Context context) {
        return new Intent(context, MaxiParaDepositSelectCardActivity.class);
    }

    public static Intent createIntent(Context context, CreditCardObj creditCard) {
        return new Intent(context, MaxiParaDepositSelectCardActivity.class).putExtra("ext_0", creditCard);
    }

    public static ActivityNavigation createNavigation(PrepaidCardOperationNavigationDependencyProvider navigationDependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_0", navigationDependencyProvider.getCardObj());
        return new ActivityNavigation(MaxiParaDepositSelectCardActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_card_maxipara_activity);
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_0");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_atm_qr_header), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(getString(R.string.str_atm_qr_info));
        cardRecyclerView = findViewById(R.id.recycler_view);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setEnabledCustom(false);
        continueButton.setOnClickListener(this::onContinueClicked);

        loadCards();
        locationFinder = new LocationFinder(this);
        if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationFlow();
        } else {
            requestPermissions(false, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    private void loadCards() {
        showMdialog();
        MaxiParaCardListV1Flow flow = MaxiParaCardListV1Flow.getInstance();
        flow.execute(3, creditCard != null ? creditCard.getAkil_cardToken() : "", new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.response.isSuccess()) {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                } else if (!Utility.isEmptyList(flow.response.getMaxiParaCardList())) {
                    showCardList(flow.response.getMaxiParaCardList());
                } else if (!isFinishing()) {
                    Utility.showTwoButtonDialogWithTexts(ctx, "", getString(R.string.str_no_maxipara_card_continue_with_apply),
                            "Karta Ba\u015fvur", getString(R.string.text_vazgec), 0, () -> openCardApplication(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, flow.headerError);
            }
        });
    }

    private void openCardApplication() {
        startActivity(new Intent(ctx, MaxiParaCardApplicationActivity.class));
        finish();
    }

    private void showCardList(List<MaxiParaCardListParaYukle> cards) {
        List<MaxiParaCardListParaYukle> shown = cards;
        if (creditCard != null) {
            for (MaxiParaCardListParaYukle card : cards) {
                if (card.getLastFourDigit().equals(creditCard.getLastFourDigit())) {
                    shown = new ArrayList<>();
                    shown.add(card);
                    break;
                }
            }
        }
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        MaxiParaCardRecylerViewAdapter<MaxiParaCardListParaYukle> adapter =
                new MaxiParaCardRecylerViewAdapter<>(ctx, shown, (position, card) -> onCardSelected(card));
        cardRecyclerView.setAdapter(adapter);
        if (shown.size() == 1) {
            adapter.setSelectedPosition(0);
            onCardSelected(shown.get(0));
        }
    }

    private void onCardSelected(MaxiParaCardListParaYukle card) {
        selectedMaxiParaCard = card;
        continueButton.setEnabledCustom(true);
    }

    private void startLocationFlow() {
        if (locationFinder.isLocationEnabled()) {
            if (locationFinder.canRequestLocation()) {
                locationFinder.findLocation(this);
            }
        } else {
            Utility.showWarningDialog(ctx, "",
                    "\u0130\u015fleminize devam edebilmek i\u00e7in l\u00fctfen konum servislerini a\u00e7\u0131k duruma getiriniz.",
                    this::finish);
        }
    }

    private void requestLocation() {
        if (locationFinder.isLocationEnabled()) {
            locationFinder.findLocation(this);
        }
    }

    private void onContinueClicked(View v) {
        if (location == null) {
            Utility.showErrorDialog(ctx,
                    "Lokasyon bilgilerine ula\u015f\u0131l\u0131yor. L\u00fctfen bekleyiniz. \u0130\u015flem tamamlan\u0131nca otomatik olarak y\u00f6nlendirileceksiniz.",
                    null);
            return;
        }
        if (selectedMaxiParaCard == null)
            return;
        MaxiParaAtmBundle bundle = new MaxiParaAtmBundle();
        bundle.setCard(selectedMaxiParaCard);
        bundle.setLatitude(location.getLatitude());
        bundle.setLongitude(location.getLongitude());
        bundle.setProcessType(AtmProcessType.Deposit);
        Intent intent = ScanQRCodeActivity.create(ctx, false);
        intent.putExtra("ATM_QR_DEPOSIT", true);
        intent.putExtra("MaxiAtmBundle", bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1122)
            requestLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationFinder.isLocationEnabled()) {
            locationFinder.stopLocationUpdates();
        }
    }

    @Override
    public void onResult(Exception e, Location location) {
        if (e == null) {
            this.location = location;
            if (selectedMaxiParaCard != null)
                continueButton.performClick();
        } else {
            requestLocation();
        }
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        super.onPermissionsGranted(permissions);
        startLocationFlow();
    }
}
