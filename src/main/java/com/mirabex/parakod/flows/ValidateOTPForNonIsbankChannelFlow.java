/*
 * Validates an OTP entered outside the bank's own channel, and on success spreads the returned
 * identity to two other components. The caller first stores a request object with setRequest.
 * validateOTP posts it, parses the reply into response, and may then push customer details to
 * PaymentHubInit and access tokens to the Pazarama SDK container. Only after that does it call the
 * listener. Failure payloads go to errorResponse as in the other flows, and the single instance
 * keeps this state between calls.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse;
import com.mirabex.hub.network.PaymentHubInit;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PazaramaLoginResponseHost;
import com.mirabex.parakod.walletObjects.ValidateOTPForNonIsbankChannelReqObj;
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj;

import tr.com.seldefen.pazarama.PzSDKContainer;

public class ValidateOTPForNonIsbankChannelFlow {
    private static ValidateOTPForNonIsbankChannelFlow instance;
    private ValidateOTPForNonIsbankChannelReqObj request;
    public ValidateOTPSTResponseObj response;
    public HeaderErrorResponse errorResponse;

    public static ValidateOTPForNonIsbankChannelFlow getInstance() {
        if (instance == null) instance = new ValidateOTPForNonIsbankChannelFlow();
        return instance;
    }

    private ValidateOTPForNonIsbankChannelFlow(){

    }

    /**
     * The caller's object ends up as the request, so any changes made to it before validateOTP
     * runs are included in the JSON sent.
     */
    public void setRequest(ValidateOTPForNonIsbankChannelReqObj request) {
        this.request = new ValidateOTPForNonIsbankChannelReqObj();
        this.request = request;
    }

    public void validateOTP(final WalletResponseStatusListener listener) {
        final Gson gson = new Gson();

        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                if(object != null){
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }else{
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                if(object != null){
                    response=gson.fromJson(object.toString(), ValidateOTPSTResponseObj.class);
                    // When the reply carries customer data, a CustomerInfoResponse from
                    // Utility.convertByJson is filled field by field and registered with the
                    // PaymentHubInit singleton.
                    if(response.getCustInfoBean() != null) {
                        CustomerInfoResponse customerInfoResponse = (CustomerInfoResponse) Utility.convertByJson(new Object(), CustomerInfoResponse.class);
                        ValidateOTPSTResponseObj.CustInfoBean customer = response.getCustInfoBean();
                        customerInfoResponse.setTckn(customer.getTckn());
                        customerInfoResponse.setBankCustomerNo(customer.getBankCustomerNo());
                        customerInfoResponse.setName(customer.getName());
                        customerInfoResponse.setSurname(customer.getSurname());
                        customerInfoResponse.setEmail(customer.getEmail());
                        // The phone is rebuilt as "+" followed by the country code and then the
                        // number: code "44" and phone "7000000000" give "+447000000000".
                        customerInfoResponse.setPhone("+" + customer.getPhoneCountryCode() + customer.getPhone());
                        PaymentHubInit paymentHub = PaymentHubInit.INSTANCE;
                        paymentHub.setCustomerInfo(customerInfoResponse);
                        // Sets the loaded flag after the info is stored, so readers of
                        // PaymentHubInit see the data first and the flag second.
                        paymentHub.setCustomerInfoLoaded(true);
                    }

                    // Saves the access and refresh tokens to the Pazarama SDK only when a login
                    // payload is present and Utility.isEmptyList reports its agreements list as
                    // empty.
                    if (response != null
                            && response.pazaramaResponse != null
                            && response.pazaramaResponse.getData() != null
                            && Utility.isEmptyList(response.pazaramaResponse.getData().getAgreements())) {
                        PazaramaLoginResponseHost user = response.pazaramaResponse.getData();

                        PzSDKContainer.INSTANCE.getInstance().saveToken(user.getAccessToken(), user.getRefreshToken());
                    }
                    // Success is signalled after both optional hand-offs, so a listener can rely
                    // on them having run.
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        String jsonString = gson.toJson(request);
        // Unlike the generic "tag" used elsewhere, this request carries
        // ApplicationConstants.VALIDATE_OTP_TAG.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.VALIDATE_OTP_FOR_NON_ISBANK_CHANNEL_URL, jsonString, VolleyRequestType.JsonObject, ApplicationConstants.VALIDATE_OTP_TAG);
    }
}
