package com.mirabex.parakod.payAtCar.poas.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.poas.contract.PoasSelectCardContract;
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetStatusFlow;
import com.mirabex.parakod.payAtCar.poas.flows.PoasUpdateStatusFlow;
import com.mirabex.parakod.payAtCar.poas.flows.SetPoasCardInfoV3Flow;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.service.support.BasePresenter;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

/**
 * The POAS card step: loads the cards usable at the station, sends the chosen card (and points)
 * for the process, asks the process's state for the screen's polling, and cancels it. After
 * destroy the view is gone and answers are dropped.
 */
public class PoasSelectCardPresenter extends BasePresenter implements PoasSelectCardContract.Presenter {

    private PoasSelectCardContract.View view;

    public PoasSelectCardPresenter(PoasSelectCardContract.View view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    private String errorText() {
        return WalletApplication.getInstance().getString(R.string.error_desc);
    }

    /** A card already chosen in this flow (kept by the host) is shown again. */
    @Override
    public void init() {
        if (view != null && PoasMainActivity.paymentCard != null)
            view.onCardSelected(PoasMainActivity.paymentCard, PoasMainActivity.paymentPoints);
    }

    /**
     * Point details are sent only when both merchant and section are known. With no card chosen
     * yet, the customer's default card is taken.
     */
    @Override
    public void getCustomerCards(String merchant, String section) {
        GetCustomerCardsForPaymentFlow flow = GetCustomerCardsForPaymentFlow.getInstance();
        if (Utility.isNullOrEmpty(merchant) || Utility.isNullOrEmpty(section))
            flow.setParameters(PaymentProcessTypeV2.Poas.getValue(), 1, null, null);
        else
            flow.setParameters(PaymentProcessTypeV2.Poas.getValue(), 1, merchant, section);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                if (view != null)
                    view.showError(errorText(), () -> view.closeScreen());
            }

            @Override
            public void Success() {
                if (view == null)
                    return;
                if (!flow.response.isSuccess()) {
                    view.showError(flow.response.getRError().getDescription(), () -> view.closeScreen());
                    return;
                }
                view.onCardsLoaded(flow.response);
                if (PoasMainActivity.paymentCard == null && flow.response.cards != null) {
                    for (PaymentCardMerged card : flow.response.cards) {
                        if (card.isDefaultCard) {
                            view.onCardSelected(card, null);
                            break;
                        }
                    }
                }
            }

            @Override
            public void unAuthorized() {
                if (view != null)
                    view.onHeaderError(flow.errorResponse);
            }
        });
    }

    /** A refused card goes to the host's card error handling; an accepted one starts the polling. */
    @Override
    public void startPayment(int processId, String option, PaymentCardMerged card, String point, String pointName) {
        SetPoasCardInfoV3Flow flow = SetPoasCardInfoV3Flow.getInstance();
        flow.setCardInfo(processId, option, card, point, pointName);
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                if (view != null)
                    view.showError(errorText(), null);
            }

            @Override
            public void Success() {
                if (view == null)
                    return;
                if (flow.BaseResponseObj.isSuccess())
                    view.startStatusCheck();
                else
                    view.onCardError(flow.BaseResponseObj.getRError());
            }

            @Override
            public void unAuthorized() {
                if (view != null)
                    view.onHeaderError(flow.headerError);
            }
        });
    }

    @Override
    public void checkStatus(int processId) {
        PoasGetStatusFlow flow = PoasGetStatusFlow.getInstance();
        flow.setId(processId);
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                if (view != null)
                    view.showError(errorText(), () -> view.closeScreen());
            }

            @Override
            public void Success() {
                if (view == null)
                    return;
                if (flow.response.isSuccess())
                    view.onStatusResult(flow.response);
                else
                    view.showError(flow.response.getRError().getDescription(), null);
            }

            @Override
            public void unAuthorized() {
                if (view != null)
                    view.onHeaderError(flow.headerError);
            }
        });
    }

    @Override
    public void updateStatus(int processId, int status) {
        PoasUpdateStatusFlow flow = PoasUpdateStatusFlow.getInstance();
        flow.setStatus(processId, status);
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                if (view != null)
                    view.showError(errorText(), () -> view.closeScreen());
            }

            @Override
            public void Success() {
                if (view == null)
                    return;
                if (flow.response.isSuccess())
                    view.onProcessCancelled();
                else
                    view.showError(flow.response.getRError().getDescription(), null);
            }

            @Override
            public void unAuthorized() {
                if (view != null)
                    view.onHeaderError(flow.headerError);
            }
        });
    }

    /** Nothing runs between calls, so there is nothing to stop. */
    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        view = null;
    }
}
