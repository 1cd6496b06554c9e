package com.mirabex.parakod.fastCardOperations.cash_advance.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.fastCardOperations.cash_advance.contract.CashAdvanceMainContract;
import com.mirabex.parakod.flows.GetPopUpContentFlow;
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.GenericFlow2;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CashAdvanceInstallmentDetailResponse;
import com.mirabex.parakod.walletObjects.CashAdvanceMainResponseObj;
import com.mirabex.parakod.walletObjects.CashAdvanceNoInstallementDetailResObj;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.CashAdvanceRequest;
import com.mirabex.parakod.walletObjects.TnaInformationResponse;

/**
 * Backend calls of the cash advance main screen: the information popup, the cards and accounts
 * (MoneyTrasferFromCustomerCreditCardStep1V5) with the allowed installment counts
 * (GetCardInstallmentsV2), and the detail of the chosen advance: single payment
 * (MoneyTrasferFromCustomerCreditCardStep2V4) or installments (TNAPaymentStep2V4).
 */
public class CashAdvanceMainPresenter {

    private final CashAdvanceMainContract.View view;

    public CashAdvanceMainPresenter(CashAdvanceMainContract.View view) {
        this.view = view;
    }

    public void getPopUpContent(String key) {
        GetPopUpContentFlow flow = GetPopUpContentFlow.Companion.getInstance();
        flow.setRequestKey(key);
        flow.fetchPopUpContent(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                view.onPopupContent(flow.getResponse());
            }

            @Override
            public void Exception() {
                view.onServiceError("TAG_EXCEPTION", errorText(), UrlConstants.getPopUpContent);
            }

            @Override
            public void unAuthorized() {
                view.onServiceError("TAG_UNAUTHORIZED", flow.getErrorResponse() != null ? flow.getErrorResponse().getErrorText() : errorText(), UrlConstants.getPopUpContent);
            }
        });
    }

    /** Keeps the advance in progress for the confirmation step (see {@link CashAdvanceConfirmationPresenter}). */
    public void saveSession(CashAdvanceObj cashAdvanceObj) {
        CashAdvanceConfirmationPresenter.session = cashAdvanceObj;
    }

    /** Asks for the cards and accounts, then for the installment counts the cash advance allows. */
    public void requestInstallments(CashAdvanceObj cashAdvanceObj) {
        send(new CashAdvanceMainResponseObj(), cashAdvanceObj, UrlConstants.moneyTransferFromCustomerCreditCardStep1V5,
                response -> view.onCardsLoaded((CashAdvanceMainResponseObj) response));
        send(new TnaInformationResponse(), cashAdvanceObj, UrlConstants.getCardInstallmentsV2,
                response -> view.onTnaInfoLoaded((TnaInformationResponse) response));
    }

    public void requestInstallmentDetail(CashAdvanceObj cashAdvanceObj) {
        send(new CashAdvanceInstallmentDetailResponse(), cashAdvanceObj, UrlConstants.tnaPaymentStep2V4,
                response -> view.onInstallmentDetail((CashAdvanceInstallmentDetailResponse) response));
    }

    public void requestNoInstallmentDetail(CashAdvanceObj cashAdvanceObj) {
        send(new CashAdvanceNoInstallementDetailResObj(), cashAdvanceObj, UrlConstants.moneyTransferFromCustomerCreditCardStep2V4,
                response -> view.onNoInstallmentDetail((CashAdvanceNoInstallementDetailResObj) response));
    }

    private interface OnAnswer {
        void onAnswer(BaseResponseObj response);
    }

    /**
     * A successful answer goes to onAnswer. An unsuccessful installment detail hands its new
     * session values back through onRetryResult; other failures go to onServiceError.
     */
    private <T extends BaseResponseObj> void send(T responseObj, CashAdvanceObj cashAdvanceObj, String url, OnAnswer onAnswer) {
        GenericFlow2<T, CashAdvanceRequest> flow = new GenericFlow2<>(responseObj, new CashAdvanceRequest(cashAdvanceObj), url, ApplicationConstants.RequestTag);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                BaseResponseObj response = flow.getResponse();
                if (response.isSuccess()) {
                    onAnswer.onAnswer(response);
                } else {
                    String message = response.getRError() != null ? response.getRError().getDescription() : errorText();
                    if (response instanceof CashAdvanceInstallmentDetailResponse) {
                        CashAdvanceInstallmentDetailResponse detail = (CashAdvanceInstallmentDetailResponse) response;
                        view.onRetryResult("TAG_FAIL", message, url, detail.getRandNo(), detail.getSessionId());
                    } else {
                        view.onServiceError("TAG_FAIL", message, url);
                    }
                }
            }

            @Override
            public void Exception() {
                view.onServiceError("TAG_EXCEPTION", errorText(), url);
            }

            @Override
            public void unAuthorized() {
                view.onServiceError("TAG_UNAUTHORIZED", flow.getHeaderError() != null ? flow.getHeaderError().getErrorText() : errorText(), url);
            }
        });
    }

    private static String errorText() {
        return WalletApplication.getInstance().getString(R.string.error_desc);
    }
}
