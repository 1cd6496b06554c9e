/*
 * Loads the user's current available process through the shared PoasGetAvailableProcess flow and
 * passes the result to the view. Success hands flow.response straight to showCurrentProcess. A
 * transport failure shows a generic error whose action closes the screen, and an authorization
 * failure forwards the flow's header error. Each callback checks view for null, so detachView
 * makes late replies do nothing.
 */
package com.mirabex.parakod.payAtCar.poas.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.poas.contract.PoasFindProcessContract;
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetAvailableProcess;
import com.mirabex.parakod.service.support.BasePresenter;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;

public class PoasFindProcessPresenter extends BasePresenter implements PoasFindProcessContract.Presenter {

    private PoasFindProcessContract.View view;

    public PoasFindProcessPresenter(PoasFindProcessContract.View view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void detachView() {
        if(view != null)
            view = null;
    }

    public void loadAvailableProcess() {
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
                if(view !=null)
                    view.showCurrentProcess(flow.response);
            }

            @Override
            public void unAuthorized() {
                if(view !=null)
                    view.onUnauthorized(flow.headerError);
            }
        });
    }


    /**
     * The body is empty; loading begins only when loadAvailableProcess is called.
     */
    public void start() {

    }
}
