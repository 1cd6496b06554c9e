/*
 * Handles plate operations: it checks the stored card information through CheckPoasCardInfoFlow
 * and submits an amount with a PoasPlateOperation through the shared PoasPlateOperationsFlow. Each
 * callback returns early or skips its UI call when the view is null, so detachView may be called
 * before replies arrive. A transport failure shows a generic error whose action closes the screen,
 * and an authorization failure forwards the flow's header error. A submitted operation counts as
 * successful when its reply has no error object; its detail is shown then. Otherwise the error
 * description is shown, and its action tells the view that the operation failed.
 */
package com.mirabex.parakod.payAtCar.poas.presenter;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.poas.contract.PoasPlateOperationsContract;
import com.mirabex.parakod.payAtCar.poas.enums.PoasPlateOperation;
import com.mirabex.parakod.payAtCar.poas.flows.CheckPoasCardInfoFlow;
import com.mirabex.parakod.payAtCar.poas.flows.PoasPlateOperationsFlow;
import com.mirabex.parakod.service.support.BasePresenter;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;

public class PoasPlateOperationPresenter extends BasePresenter implements PoasPlateOperationsContract.Presenter {

    private PoasPlateOperationsContract.View view;

    public PoasPlateOperationPresenter(PoasPlateOperationsContract.View view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void checkCardInfo() {
        // A new flow instance is created for each check, so results from earlier checks do not
        // carry over.
        CheckPoasCardInfoFlow serviceFlowCore = CheckPoasCardInfoFlow.Companion.create();
        serviceFlowCore.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                if(view == null)
                    return;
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
                // isSuccess decides between showing the card info and showing the server's error
                // description.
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
                if(view !=null)
                    view.onUnauthorized(serviceFlowCore.getHeader());
            }
        });
    }

    /**
     * After this, each pending callback skips its UI work.
     */
    public void detachView() {
        if(view != null)
            view = null;
    }

    /**
     * amount is passed on as text unchanged and option as its value, both stored on the shared
     * flow before send builds the request.
     */
    public void submitOperation(String amount, PoasPlateOperation option) {

        PoasPlateOperationsFlow flow = PoasPlateOperationsFlow.getInstance();
        flow.setOperation(amount,option.getValue());
        flow.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                if(view == null)
                    return;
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
                // Unlike checkCardInfo, this reply is judged by whether an error object is
                // present, not by an isSuccess flag.
                if(flow.response.getRError()==null){
                    if(view !=null)
                        view.showOperationResult(flow.response.getDetail());
                }
                else{
                    if(view == null)
                        return;
                    // The action attached to this error calls onOperationFailed instead of closing
                    // the screen, so the view decides what happens after a rejected operation.
                    view.showError(flow.response.getRError().getDescription(), new Runnable() {
                        @Override
                        public void run() {
                            view.onOperationFailed();
                        }
                    });
                }
            }

            @Override
            public void unAuthorized() {
                if(view !=null)
                    view.onUnauthorized(flow.headerError);
            }
        });

    }
}
