package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.ProvisionSUKResult;
import com.sylatix.mcbp.core.lde.Provision_DC_CP_Result;
import com.sylatix.mcbp.core.lde.WipeWalletResult;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.TestLog;
import com.sylatix.mcbp.mirabex.wspresponse.ChangeMobilePinResponse;
import com.sylatix.mcbp.mirabex.wspresponse.HCESingleton;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetCampaignResponse;
import com.sylatix.mcbp.userinterface.UIListener;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.http.HttpResponse;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;
import java.util.Map;

/**
 * Client for the CMS remote management calls. The register, PIN and card-limit calls go out as
 * HTTP posts and are mapped to a WSPResultStatus. Card profile, SUK, wipe and suspend work is
 * handed to the remote management service.
 */
public class CMSServiceImpl implements CMSService {

   /** The DC Identifier. */
   private String dc_id;

   /** Internal log. */
   private final Logger log = LoggerFactory.getInstance().getLogger(null);

   /** Mapping of all request parameters. */
   private Map<String, String> requestMap;

   /** The user interface listener. */
   private UIListener ui;

   private final MCBPJsonFactory jsonFactory;
   private final HttpFactory httpFactory;

   private String walletId;

   /**
    * Deserializes the profile, provisions it and then activates it, all in this call. The returned
    * task is always null, so callers must not try to execute it.
    */
   public CMSActivationTask provisionCardProfile(final ByteArray cardProfileData) throws MMPPCryptoException {
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | deserializeCardProfile starts...");
      DC_CP cardProfile;
      try {
         cardProfile = MCBPJsonFactory.getInstance().deserializeCardProfile(cardProfileData);
         // Set only after deserialization succeeds. A profile that cannot be parsed leaves the
         // previous id in the shared singleton untouched.
         HCESingleton.getInstance().digitalCardID_Lastly_Provisioned_or_Deleted = cardProfile
            .getMobileCardProfileId().getHexString();
      } catch (Exception e) {
         this.log.i("CMSServiceImpl ****** ERROR | provisionCardProfile | parse hatası :" + e.getMessage());
         // Rethrown after logging, so nothing is provisioned or activated for data that cannot be
         // parsed.
         throw e;
      }
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | deserializeCardProfile finished");
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | provisionDC_CP starts...");
      // Both steps are keyed by the profile id's hex string, the same value stored in the
      // singleton above.
      final Provision_DC_CP_Result provisionResult = getRemoteManagmentService()
         .provisionDC_CP(cardProfile.getMobileCardProfileId().getHexString(), cardProfileData);
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | provisionDC_CP finished resultProvision = "
         + provisionResult);
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | activateProfile starts...");
      // Activation runs whatever provisionDC_CP returned. Both results are only logged and never
      // change the flow.
      final Provision_DC_CP_Result activationResult = getRemoteManagmentService()
         .activateProfile(cardProfile.getMobileCardProfileId().getHexString());
      this.log.i("CMSServiceImpl MANAGE | PROVISION | provisionCardProfile | activateProfile finished resultActivation = "
         + activationResult);
      return null;
   }

   /**
    * Provisions each SUK in the JSON array in order. An empty array provisions nothing, and the
    * returned task is always null.
    */
   public CMSActivationTask provisionSuk(final ByteArray sukData, final String operation) {
      // Decoded with the platform default charset, because no charset is passed.
      final String sukJson = new String(sukData.getBytes());
      this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | deserializeStringArray starts...");
      final String[] sukList = this.jsonFactory.deserializeStringArray(sukJson);
      this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | array lenght = " + sukList.length);
      this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | deserializeStringArray finished");
      for (int index = 0; index < sukList.length; index++) {
         // one-based position, used in the log lines
         final int count = index + 1;
         this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | deserializeSUK starts... for " + count);
         // Not guarded: an exception here ends the loop, and later entries in the array are not
         // provisioned.
         final DcSuk suk = this.jsonFactory.deserializeSUK(sukList[index]);
         this.log.i("CMSServiceImpl MANAGE | " + operation + " || provisionSuk | deserializeSUK finished for " + count);
         this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | provisionDC_SUK starts... for " + count);
         final ProvisionSUKResult provisionResult = getRemoteManagmentService().provisionDC_SUK(suk);
         this.log.i("CMSServiceImpl MANAGE | " + operation + " | provisionSuk | provisionDC_SUK finished for " + count);
         // The result is only logged, so a failed SUK does not stop the loop. A result not listed
         // in this chain logs nothing.
         if (provisionResult == ProvisionSUKResult.OK) {
            this.log.i("CMSServiceImpl MANAGE | " + operation + " | remoteWipeDigitizedCard result : OK");
         } else if (provisionResult == ProvisionSUKResult.ERROR_INVALID_DC_SUK) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_INVALID_DC_SUK");
         } else if (provisionResult == ProvisionSUKResult.ERROR_CARD_NOT_FOUND) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_CARD_NOT_FOUND");
         } else if (provisionResult == ProvisionSUKResult.ERROR_INVALID_DC_ID) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_INVALID_DC_ID");
         } else if (provisionResult == ProvisionSUKResult.ERROR_UNINITIALIZED_LDE) {
            this.log.i("CMSServiceImpl MANAGE | " + operation
               + " | remoteWipeDigitizedCard result : ERROR_UNINITIALIZED_LDE");
         }
         // Visa cards also need their key entry stored
         try {
            // Runs even when provisionDC_SUK failed. Any exception here, including a missing
            // profile, is logged and swallowed, so the next SUK is still processed.
            final String cardProfileIdByHash = getRemoteManagmentService().getCardProfileIdByHash(suk);
            // The network name is compared case-insensitively, so "VISA" and "visa" both match.
            if (getRemoteManagmentService().getDC_CP(cardProfileIdByHash).getPaymentNetwork()
               .equalsIgnoreCase("Visa")) {
               final boolean insertVisaKey = getRemoteManagmentService()
                  .insert_visa_key(cardProfileIdByHash, MyDateUtil.getCurrentTime(), "0");
               this.log.i("CMSServiceImpl insert_visa_key : " + insertVisaKey);
            }
         } catch (Exception e) {
            this.log.i("CMSServiceImpl ERROR : insert_visa_key e:" + e.getMessage());
         }
      }
      return null;
   }

   /**
    * The mobile time is sent in the request. The service's own time comes back in the response and
    * is logged next to the local times for comparison.
    */
   @Override
   public RegisterResult registerToCMS(final String mobileTime) {

      // Default result. Every branch of the status switch below replaces or updates it.
      RegisterResult result = new RegisterResult(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl registerToCMS | building request");
      // One timestamp is used both to build the request and in the log, so the two always agree.
      final String time_real = MyDateUtil.getCurrentTimeForLog();
      final HttpPostRequest request = buildRegisterRequest(mobileTime, time_real);

      this.log.i("CMSServiceImpl registerToCMS | sending request" + request.toString());
      this.log.i("CMSServiceImpl registerToCMS | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "registerToCMS | request sent time (real) : " + time_real,
         null);

      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl registerToCMS | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "registerToCMS | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl registerToCMS | response code : "
         + rsp.getStatusCode());
      // Status mapping: 200 is SUCCESS; 400, 401 and 500 give ERROR_MCBP; 404 gives ERROR_URL;
      // every other code, including other 2xx codes, gives ERROR_NETWORK.
      switch (rsp.getStatusCode()) {
         case 200:
            // the content carries the mobile keys, so it is not logged
            this.log.i("CMSServiceImpl registerTosponse content content : <hidden>");
            try {
               result = this.jsonFactory.deserializeRegister(rsp.getContent());
               this.log.i("CMSServiceImpl registerToCMS | request get time (from service) : "
                  + result.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "registerToCMS | request get time (from service) : " + result.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | registerToCMS | parse hatası :" + e.getMessage());
               this.log
                  .e("CMSServiceImpl ****** ERROR | registerToCMS | parse hatası: " + e.getMessage());
            }

            // These reads use whatever result holds after the try block.
            this.log.i("CMSServiceImpl registerToCMS | HCE RESPONSE CODE : " + result.getResponseCode());
            this.log.i("CMSServiceImpl registerToCMS | HCE RESPONSE MESSAGE : " + result.getResponseMessage());
            this.log.i("CMSServiceImpl registerToCMS | response deserializeCMSActivationData.MkConf : <hidden>");
            this.log.i("CMSServiceImpl registerToCMS | response deserializeCMSActivationData.MkMac : <hidden>");
            this.log.i("CMSServiceImpl registerToCMS | response deserializeCMSActivationData.WalletID : "
               + result.getWalletId());
            this.log.i("CMSServiceImpl registerToCMS | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new RegisterResult(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new RegisterResult(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new RegisterResult(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new RegisterResult(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new RegisterResult(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | registerToCMS | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;
   }

   @Override
   public void registerUIListener(final UIListener ui) {
      this.ui = ui;
   }
   
   @Override
   public WipeWalletResult remoteWipeWallet() {
      WipeWalletResult wipeResult = getRemoteManagmentService().remoteWipeWallet();
      return wipeResult;
   }

   @Override
   public ChangeMobilePinResponse resetMobilePIN() {

      ChangeMobilePinResponse result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl resetMobilePIN | building request");
      // One timestamp feeds both the request and the "sent" log line.
      final String time_real = MyDateUtil.getCurrentTimeForLog();
      final HttpPostRequest request = buildChangeMobilePINRequest(time_real);

      this.log.i("CMSServiceImpl resetMobilePIN | sending request");
      this.log.i("CMSServiceImpl resetMobilePIN | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "resetMobilePIN | request sent time (real) : " + time_real,
         null);

      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl resetMobilePIN | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "resetMobilePIN | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl resetMobilePIN | response code : "
         + rsp.getStatusCode());
      // Same status mapping as registerToCMS: 200 is SUCCESS; 400, 401 and 500 give ERROR_MCBP;
      // 404 gives ERROR_URL; anything else gives ERROR_NETWORK.
      switch (rsp.getStatusCode()) {
         case 200:
            this.log.i("CMSServiceImpl resetMobilePIN | response content : "
               + rsp.getContent().getString());
            try {
               ChangeMobilePinResponse changeMobilePinResponse = jsonFactory
                  .deserializeChangeMobilePIN(rsp.getContent());
               result = changeMobilePinResponse;
               this.log.i("CMSServiceImpl resetMobilePIN | request get time (from service) : "
                  + changeMobilePinResponse.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "resetMobilePIN | request get time (from service) : " + changeMobilePinResponse.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | resetMobilePIN | parse hatası :" + e.getMessage());
               Integer.parseInt("sdsf");
            }

            this.log.i("CMSServiceImpl resetMobilePIN | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | resetMobilePIN | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;
   }

   @Override
   public CMSInitializationInfo sendInformation(final RNS_MPA_ID id,
      final MobileDeviceInfo mobDevInfo) {
      throw new UnsupportedOperationException(
         "Not supported with current CMS implementation");
   }
   
   @Override
   public void setDc_id(String dc_id) {
      this.dc_id = dc_id;
   }

   @Override
   public ChangeMobilePinResponse setMobilePIN() {

      ChangeMobilePinResponse result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl setMobilePIN | building request");
      final String time_real = MyDateUtil.getCurrentTimeForLog();
      final HttpPostRequest request = buildChangeMobilePINRequest(time_real);

      this.log.i("CMSServiceImpl setMobilePIN | sending request");
      this.log.i("CMSServiceImpl setMobilePIN | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "setMobilePIN | request sent time (real) : " + time_real,
         null);

      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl setMobilePIN | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "setMobilePIN | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl setMobilePIN | response code : "
         + rsp.getStatusCode());
      // Same status mapping as resetMobilePIN.
      switch (rsp.getStatusCode()) {
         case 200:
            this.log.i("CMSServiceImpl setMobilePIN | response content : "
               + rsp.getContent().getString());
            try {
               ChangeMobilePinResponse changeMobilePinResponse = jsonFactory
                  .deserializeChangeMobilePIN(rsp.getContent());
               result = changeMobilePinResponse;
               this.log
                  .i("CMSServiceImpl setMobilePIN | request get time (from service) : "
                     + changeMobilePinResponse.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "setMobilePIN | request get time (from service) : " + changeMobilePinResponse.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | setMobilePIN | parse hatası :" + e.getMessage());
               Integer.parseInt("sdsf");
            }

            this.log.i("CMSServiceImpl setMobilePIN | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new ChangeMobilePinResponse(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | setMobilePIN | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;
   }

   @Override
   public void setRequestMap(final Map<String, String> requestMap) {
      this.requestMap = requestMap;
   }

   @Override
   public void setWalletId(String mwi) {
      this.walletId = mwi;
   }

   /**
    * Nothing is suspended when this is called. The card is suspended only when the returned task's
    * execute runs.
    */
   public CMSActivationTask suspend(final ByteArray dc_Id) {
      return new CMSActivationTask() {

         @Override
         public void execute() throws MMPPCryptoException {
            // The suspension is done first, so the notification is published only if
            // suspendCardProfile did not throw.
            CMSServiceImpl.this.getRemoteManagmentService().suspendCardProfile(dc_Id);
            // No notification manager means the suspension still happens, only without a user
            // notification.
            if (CMSServiceImpl.getNotificationManager2(CMSServiceImpl.this) != null) {
               CMSServiceImpl.getNotificationManager2(CMSServiceImpl.this).publish("Card Suspend Received",
                  "Your card has been suspended");
            }
         }

         @Override
         public String getJobId() {
            // Fixed job id shared by every suspend task, so it does not tell one card from
            // another.
            return "SUSPEND";
         }

         @Override
         public Object getResult() {
            // Returns the id given to suspend, whether or not execute has run or succeeded.
            return dc_Id.getHexString();
         }
      };
   }

   @Override
   public ResGetCampaignResponse getCampaigns() {
      return null;
   }

   @Override
   public boolean update_visa_key_atc(String digitalCardID, byte[] ATC){
      return getRemoteManagmentService().update_visa_key_atc(digitalCardID, ATC);
   }

   @Override
   public ResAddHCECardResponse updateHCECardLimit() {
      ResAddHCECardResponse result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);

      this.log.i("CMSServiceImpl updateHCECardLimit | building request");
      // One timestamp feeds both the request and the "sent" log line.
      final String time_real = MyDateUtil.getCurrentTimeForLog();

      final HttpPostRequest request = buildUpdateHCECardLimitRequest(time_real);

      this.log.i("CMSServiceImpl updateHCECardLimit | sending request");
      this.log.i("CMSServiceImpl updateHCECardLimit | request sent time (real) : "
         + time_real);
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "updateHCECardLimit | request sent time (real) : " + time_real,
         null);
      final HttpResponse rsp = this.httpFactory.getClient().post(request);

      this.log.i("CMSServiceImpl updateHCECardLimit | request get time (real) : "
         + MyDateUtil.getCurrentTimeForLog());
      TestLog.getInstance().writeToFile(4,
         "CMSServiceImpl ",
         "updateHCECardLimit | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(),
         null);

      this.log.i("CMSServiceImpl updateHCECardLimit | response code : "
         + rsp.getStatusCode());
      // 200 is SUCCESS; 400, 401 and 500 give ERROR_MCBP; 404 gives ERROR_URL; anything else gives
      // ERROR_NETWORK.
      switch (rsp.getStatusCode()) {
         case 200:
            this.log.i("CMSServiceImpl updateHCECardLimit | response content : "
               + rsp.getContent().getString());
            try {
               ResAddHCECardResponse udpateHCECardLimitResponse = jsonFactory
                  .deserializeUpdateHCECardLimit(rsp.getContent());
               result = udpateHCECardLimitResponse;
               this.log
                  .i("CMSServiceImpl updateHCECardLimit | request get time (from service) : "
                     + udpateHCECardLimitResponse.getMobileTime());

               TestLog.getInstance().writeToFile(4,
                  "CMSServiceImpl ",
                  "updateHCECardLimit | request get time (from service) : "
                     + udpateHCECardLimitResponse.getMobileTime(),
                  null);
            } catch (final Exception e) {
               this.log
                  .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | parse hatası :" + e.getMessage());
               Integer.parseInt("sdsf");
            }

            this.log.i("CMSServiceImpl updateHCECardLimit | response deserialized");
            result.setStatus(WSPResultStatus.SUCCESS);
            break;

         case 401:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_UNAUTHORIZED");
            break;
         case 400:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_BAD_REQUEST");
            break;
         case 500:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_INTERNAL_SERVER_ERROR");
            break;
         case 404:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.SC_NOT_FOUND");
            break;
         default:
            result = new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
            this.log
               .i("CMSServiceImpl ****** ERROR | updateHCECardLimit | HttpResponse.ERROR_NETWORK");
            break;
      }
      return result;

   }

}
