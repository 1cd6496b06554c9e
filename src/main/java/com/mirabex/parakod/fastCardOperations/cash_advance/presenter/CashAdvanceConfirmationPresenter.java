package com.mirabex.parakod.fastCardOperations.cash_advance.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.fastCardOperations.cash_advance.contract.CashAdvanceConfirmationContract;
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.GenericFlow2;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.CashAdvanceRequest;

/**
 * Confirms the cash advance: a single payment through MoneyTrasferFromCustomerCreditCardStep3V5
 * with the advance the main screen saved ({@link CashAdvanceMainPresenter#saveSession}), an
 * installment advance through TNAPaymentStep3V5 with the given one.
 */
public class CashAdvanceConfirmationPresenter {

    /** The advance in progress, kept by the main screen's saveSession. */
    static CashAdvanceObj session;

    private final CashAdvanceConfirmationContract.View view;

    public CashAdvanceConfirmationPresenter(CashAdvanceConfirmationContract.View view) {
        this.view = view;
    }

    public void confirmCashAdvance() {
        confirm(session, UrlConstants.moneyTransferFromCustomerCreditCardStep3V5);
    }

    public void confirmInstallmentCashAdvance(CashAdvanceObj cashAdvanceObj) {
        confirm(cashAdvanceObj, UrlConstants.tnaPaymentStep3V5);
    }

    /**
     * Success shows the success dialog. An unsuccessful answer is reported with the advance's
     * session values through onTransactionSigned; no answer or a header error through showError.
     */
    private void confirm(CashAdvanceObj cashAdvanceObj, String url) {
        GenericFlow2<BaseResponseObj, CashAdvanceRequest> flow = new GenericFlow2<>(new BaseResponseObj(), new CashAdvanceRequest(cashAdvanceObj), url, ApplicationConstants.RequestTag);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                BaseResponseObj response = flow.getResponse();
                if (response.isSuccess()) {
                    view.showSuccessDialog();
                } else {
                    String message = response.getRError() != null ? response.getRError().getDescription() : errorText();
                    view.onTransactionSigned("TAG_FAIL", message, message, cashAdvanceObj.getRandNo(), cashAdvanceObj.getSessionID());
                }
            }

            @Override
            public void Exception() {
                view.showError("TAG_EXCEPTION", errorText(), errorText());
            }

            @Override
            public void unAuthorized() {
                String message = flow.getHeaderError() != null ? flow.getHeaderError().getErrorText() : errorText();
                view.showError("TAG_UNAUTHORIZED", message, message);
            }
        });
    }

    private static String errorText() {
        return WalletApplication.getInstance().getString(R.string.error_desc);
    }
}
