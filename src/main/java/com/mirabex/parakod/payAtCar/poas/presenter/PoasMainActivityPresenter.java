/*
 * Drives the main POAS screen by chaining several service flows. checkCardInfo and
 * fetchAvailableProcess report their results to the view directly. fetchStatus stores the reply's
 * Merchant and BolumNo on PoasMainActivity's static pendingMessage and pendingTitle fields, and in
 * the AfterPreAuth state it calls loadCards instead of showing the status. loadCards fetches the
 * customer's payment cards and picks the one whose token matches the status reply, so the view can
 * show the card tied to that process. Each flow reports through Exception, Success or
 * unAuthorized, and a transport failure shows a generic error whose action closes the screen.
 */
package com.mirabex.parakod.payAtCar.poas.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.poas.contract.PoasMainContract;
import com.mirabex.parakod.payAtCar.poas.enums.PoasStatus;
import com.mirabex.parakod.payAtCar.poas.flows.CheckPoasCardInfoFlow;
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetAvailableProcess;
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetStatusFlow;
import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.service.support.BasePresenter;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

public class PoasMainActivityPresenter extends BasePresenter implements PoasMainContract.Presenter {

    private PoasMainContract.View view;

    public PoasMainActivityPresenter(PoasMainContract.View view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void checkCardInfo() {
        // A new flow is created for each check, whereas the status and process flows are shared
        // instances.
        CheckPoasCardInfoFlow serviceFlowCore = CheckPoasCardInfoFlow.Companion.create();
        serviceFlowCore.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                String msg = WalletApplication.getInstance().getString(R.string.error_desc);

                view.showError(msg, new Runnable() {
                    @Override
                    public void run() {
                        view.closeScreen();
                    }
                });
            }

            @Override
            public void Success() {
                // isSuccess separates a server-side rejection, shown with the server's error
                // description, from an accepted result, which is passed to showCardInfo.
                if(serviceFlowCore.getResult().isSuccess()){
                    if(view !=null)
                        view.showCardInfo(serviceFlowCore.getResult());
                }
                else{
                    if(view !=null)
                        view.showError(serviceFlowCore.getResult().getRError().getDescription(),null);
                }
            }

            @Override
            public void unAuthorized() {
                view.onUnauthorized(serviceFlowCore.getHeader());
            }
        });
    }

    public void fetchStatus(int id) {
        PoasGetStatusFlow flow = PoasGetStatusFlow.getInstance();
        // The id is stored on the shared flow before send, so the request carries this id.
        flow.setId(id);
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                String msg = WalletApplication.getInstance().getString(R.string.error_desc);

                view.showError(msg, new Runnable() {
                    @Override
                    public void run() {
                        view.closeScreen();
                    }
                });
            }

            @Override
            public void Success() {
                if(flow.response.isSuccess()){

                    // These values go to static fields on the activity class rather than through
                    // the view, and the next successful status or process reply overwrites them.
                    PoasMainActivity.pendingMessage = flow.response.Merchant;
                    PoasMainActivity.pendingTitle = flow.response.BolumNo;

                    // In the AfterPreAuth state the reply's card token is looked up among the
                    // user's cards before anything is shown; every other status goes straight to
                    // showStatus.
                    if(flow.response.getProcessStatus().equals(PoasStatus.AfterPreAuth))
                        loadCards(flow.response);
                    else
                    if(view !=null)
                        view.showStatus(flow.response);
                }
                else{
                    // When the reply has no error object, the generic error text is used, so the
                    // view always receives a message.
                    if(view !=null)
                        view.showError(flow.response.getRError() != null
                                ? flow.response.getRError().getDescription()
                                : WalletApplication.getInstance().getString(R.string.error_desc),null);
                }
            }

            @Override
            public void unAuthorized() {
                view.onUnauthorized(flow.headerError);
            }
        });
    }

    public void fetchAvailableProcess() {
        PoasGetAvailableProcess flow = PoasGetAvailableProcess.getInstance();
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                String msg = WalletApplication.getInstance().getString(R.string.error_desc);

                if(view !=null)
                    view.showError(msg, new Runnable() {
                        @Override
                        public void run() {
                            view.closeScreen();
                        }
                    });
            }

            @Override
            public void Success() {
                if(flow.response.isSuccess()){

                    // These are the same static fields fetchStatus writes, so whichever reply
                    // arrives last decides their values.
                    PoasMainActivity.pendingMessage = flow.response.Merchant;
                    PoasMainActivity.pendingTitle = flow.response.BolumNo;

                    if(view !=null)
                        view.showCurrentProcess(flow.response);
                }
                else{
                    if(view !=null)
                        view.showError(flow.response.getRError().getDescription(),null);
                }
            }

            @Override
            public void unAuthorized() {
                view.onUnauthorized(flow.headerError);
            }
        });
    }

    /**
     * Requests the user's cards for the Poas process type, then selects the card whose token
     * equals the card token in the status reply.
     */
    private void loadCards(PoStatusControlResponse model) {
        GetCustomerCardsForPaymentFlow flow = GetCustomerCardsForPaymentFlow.getInstance();
        // If either Merchant or BolumNo is null or empty, both are sent as null; for example, a
        // Merchant of "A" with an empty BolumNo sends null for both.
        if(Utility.isNullOrEmpty(model.Merchant) || Utility.isNullOrEmpty(model.BolumNo))
            flow.setParameters(PaymentProcessTypeV2.Poas.getValue(), 1, null, null);
        else
            flow.setParameters(PaymentProcessTypeV2.Poas.getValue(),1, model.Merchant, model.BolumNo);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                String msg = WalletApplication.getInstance().getString(R.string.error_desc);

                if(view !=null)
                    view.showError(msg, new Runnable() {
                        @Override
                        public void run() {
                            view.closeScreen();
                        }
                    });
            }

            @Override
            public void Success() {
                if(flow.response.isSuccess()){
                    if(flow.response.cards!=null){
                        PaymentCardMerged temp = null;
                        // The loop stops at the first token match; with no match temp stays null
                        // and the view shows a technical-error message instead of a card.
                        for (PaymentCardMerged p:flow.response.cards){
                            if(p.cardToken.equals(model.getCardToken())){
                                temp = p;
                                break;
                            }
                        }

                        if(temp!=null)
                            view.showSelectedCard(model.getId(),temp);
                        else
                            view.showError(getView().getContext().getString(R.string.text_teknik_neden_hata),null);
                        // The early return keeps the handled cases from also reaching
                        // showResponseError below.
                        return;
                    }
                }
                // Reached when the reply is not successful or its card list is null; the reply's
                // error object is passed to the view.
                view.showResponseError(flow.response.getRError());
            }

            @Override
            public void unAuthorized() {
                // This flow exposes its header error as errorResponse rather than headerError.
                view.onUnauthorized(flow.errorResponse);
            }
        });
    }
}
