/*
 * Asks PoasGetStatusFlow for the status of one process id and routes the outcome to the view. A
 * reply whose isSuccess is true is shown with showStatus. Otherwise the server's error description
 * is shown when the reply carries one, and nothing is shown if it does not. A transport failure
 * shows a generic error whose action closes the screen, and an authorization failure passes the
 * flow's header error to the view.
 */
package com.mirabex.parakod.payAtCar.poas.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.poas.contract.PoasFinalizePaymentContract;
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetStatusFlow;
import com.mirabex.parakod.service.support.BasePresenter;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;

public class PoasFinalizePaymentPresenter extends BasePresenter implements PoasFinalizePaymentContract.Presenter {

    private PoasFinalizePaymentContract.View view;

    public PoasFinalizePaymentPresenter(PoasFinalizePaymentContract.View view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void fetchStatus(int number) {
        PoasGetStatusFlow flow = PoasGetStatusFlow.getInstance();
        // The id is stored on the shared flow instance, so it has to be set before send reads it.
        flow.setId(number);
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                String msg = WalletApplication.getInstance().getString(R.string.error_desc);

                if(view !=null)
                    view.showError(msg, ()->retry() );
            }

            @Override
            public void Success() {
                if(flow.response.isSuccess()){
                    if(view !=null)
                        view.showStatus(flow.response);
                }
                else{
                    if(view !=null && flow.response!=null && flow.response.getRError()!=null)
                        view.showError(flow.response.getRError().getDescription(),null);
                }
            }

            // This is the action passed with the generic error; it closes the screen rather than
            // calling fetchStatus again.
            private void retry() {
                view.closeScreen();
            }

            @Override
            public void unAuthorized() {
                if(view !=null)
                    view.onUnauthorized(flow.headerError);
            }
        });
    }

    /**
     * Once view is null, the callbacks skip their UI calls, so replies that arrive after detaching
     * are dropped.
     */
    public void detachView() {
        if(view != null)
            view = null;
    }
}
