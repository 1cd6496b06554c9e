/*
 * Lists the user's pending payment-API orders and takes a chosen order through detail lookup,
 * optional installment choice and the payment card screen. Loading the list shows an empty view or
 * the list, or with exactly one order jumps straight to it with the list hidden. orderId and
 * merchantCode are shared fields: the list click or the single-order path sets them before
 * fetchOrderDetail reads them. The orderModel built from the detail response is kept until the
 * installment screen returns. A successful result with request code 1000 reloads the list, and one
 * with 1002 carries the chosen installment into openPaymentCard.
 */
package com.mirabex.parakod.maximumPayApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.PushType;
import com.mirabex.parakod.go.GoPaymentActivity;
import com.mirabex.parakod.maximumPayApi.installement.InstallmentActivity;
import com.mirabex.parakod.maximumPayApi.installement.model.GPlantOrderType;
import com.mirabex.parakod.maximumPayApi.installement.model.InstallmentBundle;
import com.mirabex.parakod.maximumPayApi.installement.model.InstallmentObj;
import com.mirabex.parakod.maximumPayApi.model.MaxiPayDetailRes;
import com.mirabex.parakod.maximumPayApi.service.MaxiPayDetailFlow;
import com.mirabex.parakod.maximumPayApi.service.MaxiPayOrderListFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.MaximumApiOrderListResponse;
import com.mirabex.parakod.walletObjects.MaximumApiOrderOBJ;

public class MaxiPayActivity extends BaseWalletActivity {

    /**
     * Static flag raised in onCreate and lowered in onDestroy, so other code can check whether
     * this screen is alive.
     */
    public static boolean isRunning;

    private MaxiPayAdapter adapter;
    private MaximumApiOrderListResponse orderListResponse;
    private MaxiPayOrderListFlow orderListFlow;
    private String merchantCode;
    private String orderId;
    private MaxiPayOrderModel orderModel;
    private RelativeLayout mainLayout;
    private RecyclerView recyclerView;
    private RelativeLayout noOrderLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maximumpay_list);
        isRunning = true;
        init();
        // Intent extras seed the order fields, but loadOrderList overwrites them when it finds
        // exactly one order or the user picks one.
        orderId = getIntent().getStringExtra("ext_0");
        merchantCode = getIntent().getStringExtra("ext_1");
        loadOrderList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the INVISIBLE set for the single-order jump, so coming back shows the list that
        // was built behind it.
        mainLayout.setVisibility(View.VISIBLE);
    }

    public void loadOrderList() {
        // Each success branch that shows a screen dismisses this dialog itself; the single non-GO
        // order hands over to fetchOrderDetail, which shows and dismisses its own.
        showMdialog();

        orderListFlow = MaxiPayOrderListFlow.getInstance();
        orderListFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Failures pass finishRunnable to the error display, while unauthorized responses
                // are shown from the flow's response headers.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                orderListResponse = orderListFlow.getResponse();

                if (orderListResponse.isSuccess()) {

                    // When Utility.isEmptyList reports the list empty, the no-order view is shown
                    // and the method returns before any adapter is created.
                    if (Utility.isEmptyList(orderListResponse.getOrderList())) {
                        dismissMdialog();
                        recyclerView.setVisibility(View.GONE);
                        noOrderLayout.setVisibility(View.VISIBLE);
                        return;
                    }

                    // a single order is opened directly instead of showing the list
                    if (orderListResponse.getOrderList().size() == 1) {
                        final MaximumApiOrderOBJ orderOBJ = orderListResponse.getOrderList().get(0);
                        mainLayout.setVisibility(View.INVISIBLE);
                        orderId = orderOBJ.getOrderId();
                        merchantCode = orderOBJ.getMerchantCode();
                        // The global 3D flag is set from the order only on this single-order path;
                        // the list-click path does not touch it.
                        ApplicationConstants.isPay3d = orderOBJ.isPay3d();

                        // GO orders skip the detail request and open GoPaymentActivity with the
                        // order id; request code 1000 makes a successful return reload the list.
                        if (orderOBJ.getOrderType() == PushType.GO_PUSH) {
                            dismissMdialog();
                            Intent intent = new Intent(ctx, GoPaymentActivity.class);
                            intent.putExtra("go_transaction_id", orderId);
                            startActivityForResult(intent, 1000);
                        } else {
                            fetchOrderDetail(orderOBJ);
                        }
                    } else {
                        mainLayout.setVisibility(View.VISIBLE);
                        dismissMdialog();
                    }

                    // The adapter is built for every non-empty list, including the single-order
                    // case, so the list is ready when onRestart makes the layout visible again.
                    adapter = new MaxiPayAdapter(orderListResponse.getOrderList(), (position, data) -> {
                        // orderId is set on every click and merchantCode only for non-GO orders;
                        // both must be in place first because fetchOrderDetail reads the fields,
                        // not the clicked order.
                        orderId = data.getOrderId();

                        if (data.getOrderType() == PushType.GO_PUSH) {
                            Intent intent = new Intent(ctx, GoPaymentActivity.class);
                            intent.putExtra("go_transaction_id", orderId);
                            // Unlike the single-order path, this launch has no request code, so
                            // returning does not reload the list.
                            startActivity(intent);
                        } else {
                            merchantCode = data.getMerchantCode();
                            fetchOrderDetail(data);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    // A response flagged unsuccessful shows its error description and passes
                    // finishRunnable.
                    Utility.showSimpleError(ctx, "", orderListResponse.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, orderListFlow.responseHeaders);
            }
        });
    }

    public void init() {
        Toolbar mActionBarToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        setToolBar(LoginStatusEnum.NonLogin, str(R.string.txt_pay_instant_payments), "", mActionBarToolbar);
        recyclerView = findViewById(R.id.recyclerview);
        mainLayout = findViewById(R.id.mainRlv);
        noOrderLayout = findViewById(R.id.rlNoOrder);
        // Layout manager and animator are set once here; loadOrderList later only swaps the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void fetchOrderDetail(MaximumApiOrderOBJ order) {
        showMdialog();
        final MaxiPayDetailFlow detailFlow = MaxiPayDetailFlow.getInstance();
        // Uses the shared fields for the request; the order argument only supplies installability,
        // installment count, redirectUrl and channel.
        detailFlow.setOrder(orderId, merchantCode);
        detailFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (detailFlow.response.isSuccess()) {
                    MaxiPayDetailRes.OrderDetailBean data = detailFlow.response.getOrderDetail();

                    orderModel = new MaxiPayOrderModel();
                    // amount keeps the string form of getAmount(), for example 150.0 becomes
                    // "150.0", which openPaymentCard parses back with Double.valueOf for orders
                    // without installments.
                    orderModel.amount = data.getAmount() + "";
                    orderModel.amountStr = data.getAmountStr();
                    orderModel.amountD = data.getAmount();
                    orderModel.merchantName = data.getMerchantName();
                    orderModel.merchantCode = data.getMerchantCode();
                    orderModel.sectionCode = data.getSectionCode();
                    orderModel.message = data.getMessage();
                    orderModel.orderId = data.getOrderId();
                    orderModel.isInstallable = order.isInstallable();
                    orderModel.redirectUrl = order.redirectUrl;
                    orderModel.channel = order.channel;


                    // Installable orders go to InstallmentActivity with request code 1002 and
                    // continue in onActivityResult; the rest go straight to the card screen with
                    // the order's fixed installment count.
                    if (order.isInstallable()) {
                        InstallmentBundle bundle = new InstallmentBundle(data.getAmount(), data.getOrderId(), data.getMerchantCode(), data.getSectionCode(), data.getInstallmentData());
                        startActivityForResult(InstallmentActivity.createIntent(ctx, bundle, GPlantOrderType.MaximumPay), 1002);
                    } else {
                        // The count is the order's installment number as a string, which
                        // openPaymentCard parses with Integer.valueOf, so 3 becomes "3" and then 3
                        // again.
                        final InstallmentObj installmentObj = new InstallmentObj(String.valueOf(order.getInstallement()), "");
                        openPaymentCard(orderModel, installmentObj);
                    }
                } else {
                    Utility.showResponseError(ctx, detailFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, detailFlow.responseHeaders);
            }
        });
    }

    private void openPaymentCard(MaxiPayOrderModel data, InstallmentObj installmentObj) {
        // The chosen installment is stored on the order model, which also travels on as the card
        // model's data.
        data.installmentObj = installmentObj;

        final PaymentCardModelV2 cardModel = new PaymentCardModelV2();
        cardModel.type = PaymentProcessTypeV2.MaximumPay;
        // Installable orders pay installmentObj.InterestTotal, others the plain amount string;
        // whichever is used must parse as a double.
        cardModel.amount = Double.valueOf(data.isInstallable ? installmentObj.InterestTotal : data.amount);
        cardModel.title = data.merchantName;
        cardModel.data = data;
        cardModel.installementCount = Integer.valueOf(installmentObj.Count);
        cardModel.sectionCode = data.sectionCode;
        cardModel.merchantId = data.merchantCode;

        startActivity(PaymentCardActivityV2.createIntent(ctx, cardModel));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing; only RESULT_OK reaches the request-code
        // switch.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case 1000:
                loadOrderList();
                break;

            case 1002: // installment
                // orderModel is the one built by the latest fetchOrderDetail, and the chosen
                // installment comes back under the "EXT_INSTALLMENT" extra.
                openPaymentCard(orderModel, (InstallmentObj) data.getSerializableExtra("EXT_INSTALLMENT"));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
