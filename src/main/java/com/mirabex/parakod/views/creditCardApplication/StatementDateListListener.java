/*
 * Handles a statement-date request: on success it lists the returned days in GeneralListActivity
 * under request code 100, otherwise it shows the response or header error. dateFlow and activity
 * must be set before the flow calls back.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Intent;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity;
import com.mirabex.parakod.customComponents.generalList.GeneralListModel;
import com.mirabex.parakod.flows.GetStatementDateFlow;
import com.mirabex.parakod.flows.HKTDate;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;

class StatementDateListListener extends CustomWalletResponseStatusListener {
    GetStatementDateFlow dateFlow;
    KartBasvurEkKartEkleStep2Activity activity;

    @Override
    public void Exception() {
        Utility.showErrorMessage(activity.ctx, "", null);
    }

    @Override
    public void Success() {
        // The loading dialog is dismissed before the response is read.
        activity.dismissMdialog();
        if (dateFlow.getStatementDateRes().isSuccess()) {
            ArrayList<HKTDate> list = dateFlow.getStatementDateRes().getStmtList();
            GeneralListModel<HKTDate> cont = new GeneralListModel<>();
            cont.setItems(list);
            cont.setScreenTitle("Hesap Kesim G\u00fcn\u00fc");
            cont.setShowHeaderInfoText(true);
            cont.setInfoText(activity.str(R.string.str_select_new_hkt_date));
            cont.setShowRowChecks(true);
            // The row callback is set on GeneralListModel itself rather than on cont, and maps
            // each row to its statement day.
            GeneralListModel.setGlobalCallback(o -> ((HKTDate) o).getStatementDay());

            Intent intent = GeneralListActivity.createIntent(
                    activity.ctx,
                    cont
            );
            // Request code 100 sends the result into the same activity branch that handles the
            // statement-date picker.
            activity.startActivityForResult(intent, 100);
        } else {
            Utility.showResponseError(activity.ctx, dateFlow.getStatementDateRes().getRError(), null);
        }
    }

    @Override
    public void unAuthorized() {
        Utility.showHeaderError(activity.ctx, dateFlow.getHeaderErrorResponse());
    }
}
