/*
 * Shows the several bills returned by one online bill query, sorted by due date in descending
 * order, and lets the user pick one to pay. onCreate reads the query response and request from
 * intent extras, then initialize sorts the response's bill list in place and hands that same list
 * to the adapter, so adapter positions and selectedIndex both index the sorted list. Check events
 * from the adapter update hasSelection and selectedIndex. The continue button builds a payment
 * bundle from the selected bill and opens the summary screen, choosing the payment types from the
 * fromTekTus extra.
 */
package com.mirabex.parakod.paybill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paybill.summary.PayBillSummaryActivitiy;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BillObject;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep1RequestObject;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep1ResponseObject;
import com.mirabex.parakod.walletObjects.PayBillBundle;

import java.util.Collections;
import java.util.Comparator;

public class PayBillFormListActivitiy extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private PayBillFormListAdapter adapter;
    /**
     * Position in the sorted bill list; it is 0 until the first check event.
     */
    private int selectedIndex;
    /**
     * Reflects only the latest check event, so unchecking any row blocks continuing.
     */
    private boolean hasSelection = false;
    private GetOnlineBillsStep1ResponseObject response;
    private String atmBillTypeId;
    private boolean hasOneClick;
    private GetOnlineBillsStep1RequestObject request;
    private String flowTypeName;
    private boolean isFromTekTus;

    private void initialize() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.bill_form_header), "", toolbar);

        TextView headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(getResources().getString(R.string.bill_form_header_info));

        recyclerView = findViewById(R.id.rvPayBillForm);
        // Compares b2 with b1 to reverse the natural order of due dates, so the greatest sorts
        // first; it must run before the adapter is built, since positions refer to this order.
        Collections.sort(response.getBillList(), new Comparator<BillObject>() {
            @Override
            public int compare(BillObject b1, BillObject b2) {
                return b2.getBillDueDate().compareTo(b1.getBillDueDate());
            }
        });
        adapter = new PayBillFormListAdapter(this, response.getBillList(), this::onItemChecked);
        LinearLayoutManager mCurBillManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(mCurBillManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        Button button = findViewById(R.id.btnDevam);
        button.setOnClickListener(this::onContinueClicked);
    }

    /**
     * Notifies the old position and then the new one so both rows redraw; moving from 0 to 2
     * refreshes rows 0 and 2.
     */
    private void selectItem(int pos) {
        adapter.notifyItemChanged(this.selectedIndex);
        this.selectedIndex = pos;
        adapter.notifyItemChanged(pos);
    }

    private void onItemChecked(int pos, boolean checked) {
        hasSelection = checked;

        // Posting defers the redraw to a later main-thread pass instead of running it inside the
        // adapter's callback.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> selectItem(pos));
    }

    private void onContinueClicked(View view) {
        if(hasSelection) {
            PayBillBundle bundle = new PayBillBundle();
            bundle.setSelectedBill(response.getBillList().get(selectedIndex));
            bundle.setTotalAmount(bundle.getSelectedBill().getTotalAmount());
            bundle.setPaymentContextId(response.getPaymentContextId());
            bundle.setBillRequest(request);
            bundle.setHasOneclick(response.isOneClickIsExist());
            // The fromTekTus extra selects the Tektus payment types; otherwise the types match the
            // single-bill path in PayBillFormActivity.
            if(isFromTekTus) {
                bundle.setMsuPaymentType(MsuPaymentType.FaturaOdemeTektus);
                bundle.setPaymentProcessType(PaymentProcessTypeV2.FaturaOdemeTektus);
            } else {
                bundle.setMsuPaymentType(MsuPaymentType.FaturaOdeme);
                bundle.setPaymentProcessType(PaymentProcessTypeV2.Bill);
            }
            startActivity(PayBillSummaryActivitiy.newIntent(ctx, bundle));
        } else {
            // With no selection, the header info text is shown as the error message.
            Utility.showErrorMessage(ctx, getResources().getString(R.string.bill_form_header_info), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill_form_list);

        // The response must be present, because initialize sorts its bill list right away.
        response = (GetOnlineBillsStep1ResponseObject) getIntent().getSerializableExtra("ext_0");
        atmBillTypeId = getIntent().getStringExtra("ext_1");
        hasOneClick = getIntent().getBooleanExtra("ext_2", false);
        request = (GetOnlineBillsStep1RequestObject) getIntent().getSerializableExtra("ext_3");
        flowTypeName = getIntent().getStringExtra("FLOW_TYPE_NAME");
        isFromTekTus = getIntent().getBooleanExtra("fromTekTus", false);

        initialize();
    }
}
