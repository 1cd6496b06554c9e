/*
 * Asks the user whether to open a pending payment order. The order's process id comes from the
 * intent or, failing that, from the GO_PROCESS_ID preference that GoPushHandlerActivity saves. If
 * GoPaymentActivity is already running, it shows only an informational message and closes.
 * Otherwise a two-button dialog either opens GoPaymentActivity with the id or sends a cancel
 * status through an update flow and closes when that call completes.
 */
package com.mirabex.parakod.go;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.mirabex.parakod.R;
import com.mirabex.parakod.go.data.GoOrderStatus;
import com.mirabex.parakod.go.flow.GoOrderUpdateCancelFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;

public class GoQuestionDialogActivity extends BaseWalletActivity {
    /**
     * Intent extra key for the process id; it matches the key GoPushHandlerActivity reads from its
     * own intent.
     */
    public static String tagProcessId = "TAG_PROCESS_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is added, so it comes before
        // setContentView; any exception is logged and creation continues.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            Log.e("Crash", e.toString());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_payment_question_dialog);
        String processId = getIntent().getStringExtra(tagProcessId);
        // The stored id is removed right after reading, so a later launch without an extra does
        // not reuse it; a missing preference yields an empty string.
        if (Utility.isNullOrEmpty(processId)) {
            processId = PreferenceConnector.readString(GoQuestionDialogActivity.this, "GO_PROCESS_ID", "");
            PreferenceConnector.remove(GoQuestionDialogActivity.this, "GO_PROCESS_ID");
        }
        // Only one payment screen is allowed at a time; dismissing the message runs
        // finishRunnable, and the return skips the question dialog.
        if (GoPaymentActivity.isRunning) {
            L.i("Has already GO operation");
            Utility.showSimpleError(ctx, getString(R.string.text_bilgi), "Onayınızı bekleyen başka bildirimler de bulunmaktadır. Hesabım sayfasından 'Bildirimler' menü adımı ile ulaşabilirsiniz. ", finishRunnable);
            return;
        }
        // The lambdas below need an effectively final copy because processId may be reassigned
        // above.
        final String fProcessId = processId;
        Utility.showTwoButtonDialogWithTexts(GoQuestionDialogActivity.this,
                getString(R.string.str_go_payment_dialog_header),
                getString(R.string.str_go_payment_dialog_info),
                getString(R.string.text_evet),
                getString(R.string.text_hayir),
                2, () -> openPaymentActivity(fProcessId), () -> cancelOrder(fProcessId));
    }

    /**
     * CLEAR_TOP removes activities above an existing GoPaymentActivity in the task; the id goes
     * under the "go_transaction_id" key that GoPaymentActivity reads in onResume.
     */
    private void openPaymentActivity(String processId) {
        Intent intent = new Intent(this, GoPaymentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("go_transaction_id", processId);
        this.startActivity(intent);
        finish();
    }

    private void cancelOrder(String processId) {
        updateCancelStatus(processId, GoOrderStatus.CANCEL);
    }

    /**
     * Unlike GoPaymentActivity, this uses GoOrderUpdateCancelFlow and reports failures with the
     * response's detail text; cancelOrder passes CANCEL, so a success from there sets RESULT_OK
     * and finishes.
     */
    private void updateCancelStatus(String orderId, GoOrderStatus status) {
        showMdialog();
        GoOrderUpdateCancelFlow flow = new GoOrderUpdateCancelFlow();
        flow.setParams(orderId, status);
        flow.execute(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    if (status == GoOrderStatus.APPROVE)
                        Utility.showDialogFromResources(ctx, R.string.txt_go_payment_success_header, R.string.txt_go_payment_success_text, finishRunnable);
                    else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    Utility.showErrorMessage(GoQuestionDialogActivity.this, flow.response.getDetail(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), this::finishScreen);
            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(ctx, flow.errorResponse.getErrorText());
            }

            private void finishScreen() {
                finish();
            }
        });
    }
}
