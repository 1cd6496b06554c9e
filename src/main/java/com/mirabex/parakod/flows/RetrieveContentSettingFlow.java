/*
 * Fetches the server's content settings and spreads them across the app. The whole reply is cached
 * in preferences under CONTENT_SETTINGS. Top-level flags are copied into static fields of
 * ApplicationConstants, and the URL list seeds UrlService. Coded header entries are routed by
 * their content code into either ApplicationConstants or saved preference strings and booleans.
 * Later screens read these statics and preferences without using this class, and the listener
 * hears Success only after all of this is written. For a logged-in user, the watch manager is also
 * told to send its key parameters.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.maximum_wallet.WalletApplicationExtKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.utils.UrlService;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveContentSettingRes;

public class RetrieveContentSettingFlow {

    private static RetrieveContentSettingFlow instance;
    Gson gson;

    public RetrieveContentSettingRes response;
    public HeaderErrorResponse errorResponse;

    private RetrieveContentSettingFlow(){

        gson = new Gson();

    }

    public static RetrieveContentSettingFlow getInstance(){

        if(instance == null){
            instance = new RetrieveContentSettingFlow();
        }
        return instance;
    }

    /**
     * Sends an empty body under its own request tag.
     */
    public void retrieveContentSetting(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                // A missing payload is reported as Exception. A payload is parsed as an error body
                // and reported as unAuthorized.
                if (result == null) {

                    listener.Exception();

                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);

                    listener.unAuthorized();

                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result.toString() != null) {
                    // The application instance serves as the Context for every preference read and
                    // write below.
                    WalletApplication wa = WalletApplication.getInstance();
                    response = gson.fromJson(result.toString(), RetrieveContentSettingRes.class);
                    // The old cached settings are removed first, then this reply is written under
                    // the same key.
                    PreferenceConnector.remove(wa, "CONTENT_SETTINGS");
                    PreferenceConnector.writeObject(wa, "CONTENT_SETTINGS", response);
                    // Top-level booleans are copied straight into static flags, overwriting the
                    // values from any earlier retrieval.
                    ApplicationConstants.isDisputeEnabled = response.isDisputeEnabled;
                    ApplicationConstants.isLocationMandatoryInPOB = response.isLocationMandatoryInPOB;

                    ApplicationConstants.isBusinessVirtualCardEnabled = response.isBusinessVirtualCardEnabled;
                    ApplicationConstants.isStatementPdfAllowedToShow = response.isStatementPdfAllowedToShow;
                    ApplicationConstants.isIstanbulCardEnabled = response.isIstanbulCardEnabled;
                    ApplicationConstants.isFHPaymentHubEnabled = response.isFHPaymentHubEnabled;
                    ApplicationConstants.isSportsCardEnabled = response.isSportsCardEnabled;

                    // UrlService is initialized with the URL list exactly as the server returned
                    // it.
                    UrlService.init(response.urlList);

                    // Each header entry is matched, ignoring case, against a fixed chain of codes.
                    // The first matching branch runs, and codes that match none are skipped. If
                    // the same code appears twice, the later entry overwrites the earlier one. For
                    // example, two MAXI entries with Is_Active 1 and then 0 leave isMaxiActive
                    // false.
                    for(RetrieveContentSettingRes.OpportunityListBean item : response.headerList){
                        if(item.getContent_Code().equalsIgnoreCase("MAXI")){
                            // Only an Is_Active value of exactly 1 counts as active. Any other
                            // number, such as 0 or 2, gives false.
                            ApplicationConstants.isMaxiActive = (item.getIs_Active() == 1) ? true : false;

                        }else if(item.getContent_Code().equalsIgnoreCase("VISA_KEY_COUNT")){
                            // Key count and threshold entries are saved as preference strings
                            // under their own code. The text in Content_Name is stored unchanged,
                            // without being parsed here.
                            Utility.savePreferenceString(wa,"VISA_KEY_COUNT", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("MASTER_KEY_TRESHOLD")){
                            Utility.savePreferenceString(wa,"MASTER_KEY_TRESHOLD", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("VISA_KEY_TRESHOLD")){
                            Utility.savePreferenceString(wa,"VISA_KEY_TRESHOLD", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("MASTER_KEY_COUNT")){
                            Utility.savePreferenceString(wa,"MASTER_KEY_COUNT", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("VISA_KEY_MAX_SUK_DAY_COUNT")){
                            Utility.savePreferenceString(wa,"VISA_KEY_MAX_SUK_DAY_COUNT", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("MAXIPARAACTIVE")){
                            ApplicationConstants.isMaxiparaActive = (item.getIs_Active() == 1) ? true : false;

                        }else if(item.getContent_Code().equalsIgnoreCase("ASUCUSUMGUVENDEBANNER")) {
                            ApplicationConstants.isAsucusumGuvendeBannerActive = (item.getIs_Active() == 1) ? true : false;

                        }else if(item.getContent_Code().equalsIgnoreCase("isSKKChangePasswordEnabled")) {
                            ApplicationConstants.isSKKChangePasswordEnabled = (item.getIs_Active() == 1) ? true : false;

                        }else if(item.getContent_Code().equalsIgnoreCase("maximilesTahsisLimit")) {
                            // The limits are kept as text, with no numeric check at this point.
                            ApplicationConstants.maximilesTahsisLimit = item.getContent_Name();

                        }else if(item.getContent_Code().equalsIgnoreCase("maximilesBlackTahsisLimit")) {
                            ApplicationConstants.maximilesBlackTahsisLimit = item.getContent_Name();

                        }else if(item.getContent_Code().equalsIgnoreCase("isContainerEnable")) {
                            // Codes are compared ignoring case, but this value is compared
                            // exactly. Only "true" yields true, while "True" or "1" yield false.
                            boolean isContainerEnable = item.getContent_Name().equals("true");
                            Utility.savePreferenceBoolean(wa,"IS_CONTAINER_ENABLE", isContainerEnable);

                        }else if(item.getContent_Code().equalsIgnoreCase("ybMaxiparaCardMessageNFCAmount")) {
                            ApplicationConstants.ybMaxiparaCardMessageNFCAmount = item.getContent_Name();

                        }else if(item.getContent_Code().equalsIgnoreCase("ybMaxiparaCardMessageInternetAmount")) {
                            ApplicationConstants.ybMaxiparaCardMessageInternetAmount = item.getContent_Name();

                        }else if(item.getContent_Code().equalsIgnoreCase("VISA_KEY_COUNT_WATCH")){
                            // The _WATCH codes are saved under their own keys, separate from the
                            // matching codes without that suffix.
                            Utility.savePreferenceString(wa,"VISA_KEY_COUNT_WATCH", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("MASTER_KEY_TRESHOLD_WATCH")){
                            Utility.savePreferenceString(wa,"MASTER_KEY_TRESHOLD_WATCH", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("VISA_KEY_TRESHOLD_WATCH")){
                            Utility.savePreferenceString(wa,"VISA_KEY_TRESHOLD_WATCH", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("MASTER_KEY_COUNT_WATCH")){
                            Utility.savePreferenceString(wa,"MASTER_KEY_COUNT_WATCH", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("VISA_KEY_MAX_SUK_DAY_COUNT_WATCH")){
                            Utility.savePreferenceString(wa,"VISA_KEY_MAX_SUK_DAY_COUNT_WATCH", item.getContent_Name());

                        }else if(item.getContent_Code().equalsIgnoreCase("isWatchInfoDisplayEnable")) {
                            // Unlike the Is_Active flags above, these booleans come from the
                            // Content_Name text, which must be exactly "true".
                            ApplicationConstants.isWatchInfoDisplayEnable = item.getContent_Name().equals("true");

                        }else if (item.getContent_Code().equalsIgnoreCase("isCreditCardEnable")) {
                                ApplicationConstants.isCreditCardEnable = item.getContent_Name().equals("true");

                        }else if (item.getContent_Code().equalsIgnoreCase("isCreditAddedCardEnable")) {
                                ApplicationConstants.isCreditAddedCardEnable = item.getContent_Name().equals("true");

                        }else if (item.getContent_Code().equalsIgnoreCase("isDebitCardEnable")) {
                                ApplicationConstants.isDebitCardEnable = item.getContent_Name().equals("true");

                            } else if (item.getContent_Code().equalsIgnoreCase("isMaxiParaApplyEnable")) {
                            ApplicationConstants.isMaxiParaApplyEnable = item.getContent_Name().equals("true");

                        } else if (item.getContent_Code().equalsIgnoreCase("isCaptchaVerifyClient")) {
                            ApplicationConstants.isCaptchaVerifyClient = item.getContent_Name().equals("true");

                            }

                    }

                    // This runs after the header loop, so the watch manager sees the key counts
                    // and thresholds that were just saved.
                    if (PreferenceConnector.isUserLoggedIn()) {
                        WalletApplicationExtKt.getWatchManager(wa).sendMastercardVisaKeyParameters();
                    }

                    // The payment list is scanned only for the liveness threshold code. If that
                    // code appears more than once, the last match wins.
                    for(RetrieveContentSettingRes.PaymentListBean item : response.getPaymentList()) {
                        if (item.getContent_Code().equalsIgnoreCase("OCR_LIVENESS_TRESHOLD")) {
                            ApplicationConstants.ocrLivenessThreshold = item.getContent_Name();
                        }
                    }
                    // Success is reported only after every static flag and preference above has
                    // been updated.
                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.retrieveContentSetting,
                "",
                VolleyRequestType.JsonObject,
                "RetrieveContentSetting"
        );
    }

}
