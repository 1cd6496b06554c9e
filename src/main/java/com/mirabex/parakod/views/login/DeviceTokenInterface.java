/*
 * Callback set with three outcomes: plain success, a received token string, or an error described
 * by a KgsLoginErrorModel.
 */
package com.mirabex.parakod.views.login;

import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel;

public interface DeviceTokenInterface {
    void onSuccess();

    void onTokenReceived(String token);

    void onError(KgsLoginErrorModel kgsLoginErrorModel);
}
