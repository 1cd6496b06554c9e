package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.lde.LDEState;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.mirabex.ManageWalletResult;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.TestLog;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.http.HttpResponse;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.DefaultByteArrayImpl;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;
import java.util.Map;

/**
 * Holds the auth code, wallet id, token and request map across calls, so a session spanning
 * several sequence numbers depends on state left by earlier calls on the same instance.
 */
public class CMSServiceImpl implements CMSService {

	private final Logger log = LoggerFactory.getInstance().getLogger(null);

	private final HttpFactory httpFactory;
	private final MCBPJsonFactory jsonFactory;
	
	/**
	 * Set on a sequence-0 call and reused by every later call; cleared to null only when
	 * generation throws.
	 */
	private ByteArray generatedAuthCode = null;
	private String walletId = null;
	
	private HCEProcessType globalProcessType = null;
	/**
	 * Appended to the auth-code validation error, so a null here shows up as the text "null" in
	 * that message.
	 */
	private String logDetail_AuthCodeGeneration = null;
	
	private HCEToken hceToken = null;
	
	/**
	 * The PIN flows read the "currentPIN" and "newPIN" keys from this map, so it has to be filled
	 * before a PIN function type can arrive.
	 */
	private Map<String, String> requestMap = null;

	/**
	 * Runs one round trip of the manage session. A non-terminal step returns the shared
	 * manageResult, while step 24 returns a fresh success result and never reaches the end of the
	 * method.
	 */
	@Override
	public ManageWalletResult openManageSession(String data, int dataId,
			int sequenceNumber, String generatedAuthCodeStr, boolean dynamicMn) {
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		log.i("CMSServiceImpl --------------------- openManageSession -----------------------");
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		String sendTime;

		// These defaults are what the HTTP error branches return when they set nothing else. For
		// example, a 400 with no body keeps errorMessage as "".
		ManageWalletResult manageResult = new ManageWalletResult();
		manageResult.isAllOperationsSuccessfullyDone = false;
		manageResult.errorMessage = "";
		manageResult.hasValidationError = false;

		// The LDE state is checked first, so an uninitialized LDE is rejected before any auth code
		// work or network call.
		LDEState ldeState = getRemoteManagmentService().getLDEState();
		if (LDEState.UNINITIALIZED == ldeState) {
			log.i("ERROR | MANAGE | LDE is Uninitialized ****************");
			ManageWalletResult manageWalletResult = geneate_ManageResult_as_ValidationError("Validation error : LDE initialize edilmemiş");
			return manageWalletResult;
		}

		// The auth code is built only on the first call of a session (sequence 0) with a non-empty
		// string. Later calls, including the recall at the bottom, pass "" and reuse the stored
		// code.
		if (sequenceNumber == 0) {
			if ((generatedAuthCodeStr != null) && (generatedAuthCodeStr.length() > 0)) {

				log.i("CMSServiceImpl MANAGE | AuthCode is generating...");
				log.i("CMSServiceImpl walletId = " + walletId);

				try {
					ByteArray generatedAuthCodeArray = new DefaultByteArrayImpl(generatedAuthCodeStr);
					generateAuthenticationCode(generatedAuthCodeArray, walletId);
				} catch (Exception e) {
					// Clearing the field makes the null check below reject this call instead of
					// going on with a code from an earlier session.
					generatedAuthCode = null;
					log.i("CMSServiceImpl ERROR | MANAGE | generateAuthenticationCode error e :" + e.getMessage());
				}

			}
		}
		
		// This catches a failed generation and also a first call made with a null or empty auth
		// string while nothing was stored before.
		if (generatedAuthCode == null) {
			log.i("CMSServiceImpl ERROR | MANAGE | AuthCode is NULL ****************");
			ManageWalletResult manageWalletResult = geneate_ManageResult_as_ValidationError("Validation error : Auth Code oluşturulamamış detay: " + logDetail_AuthCodeGeneration);
			return manageWalletResult;
		}

		log.i("CMSServiceImpl MANAGE | Validations passed. ManageWallet continues...");

		try {
			
			// The shared token is overwritten in place, so the recursive recall call replaces
			// these values with its own data, dataId and sequence number.
			hceToken.setData(data);
			hceToken.setDataId(dataId);
			hceToken.setSequenceNumber(sequenceNumber);

			log.i("CMSServiceImpl MANAGE | building ManageWallet request");
			log.i("CMSServiceImpl MANAGE | sequenceNumber = " + sequenceNumber);

			// The same timestamp is passed into the request and logged, so the log line matches
			// what was sent.
			sendTime = MyDateUtil.getCurrentTimeForLog();
			HttpPostRequest httpRequest = this.buildManageRequest(hceToken, dynamicMn, sendTime);

			log.i("CMSServiceImpl MANAGE | sending ManageWallet request...");
			log.i("CMSServiceImpl MANAGE | request sent time (real) : " + sendTime);
			TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "MANAGE | request sent time (real) : " + sendTime, null);

			// Any exception from here on, including a null response body or a failed deserialize,
			// ends in the generic catch below.
			HttpResponse httpResponse = httpFactory.getClient().post(httpRequest);
			log.i("CMSServiceImpl MANAGE | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
			TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "MANAGE | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);

			log.i("CMSServiceImpl MANAGE | Server ResponseCode : " + httpResponse.getStatusCode());
			switch (httpResponse.getStatusCode()) {

			case 200:
				
				log.i("CMSServiceImpl MANAGE | Server ResponseCode : SC_OK");

				ByteArray responseContent = httpResponse.getContent();

				log.i("CMSServiceImpl MANAGE | Server ResponseContent deserializing...");
				HCETokenResponse hceResponse = jsonFactory.deserializeHCETokenResponse(responseContent.getString());
				log.i("CMSServiceImpl MANAGE | Server ResponseContent deserializing done.");
				
				log.i("CMSServiceImpl MANAGE | request get time (from service) : " + hceResponse.getMobileTime());
				TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "MANAGE | request get time (from service) : " + hceResponse.getMobileTime(), null);

				log.i("CMSServiceImpl MANAGE | .responseCode :" + hceResponse.getResponseCode());
				log.i("CMSServiceImpl MANAGE | .responseMessage :" + hceResponse.getResponseMessage());
				log.i("CMSServiceImpl MANAGE | .recallWebService :" + hceResponse.getRecallWebService());
				log.i("CMSServiceImpl MANAGE | .mobileCardId :" + hceResponse.getMobileCardId());
				log.i("CMSServiceImpl MANAGE | .currentStep :" + hceResponse.getCurrentStep());
				log.i("CMSServiceImpl MANAGE | .functionType :" + hceResponse.getFunctionType());

				
				// On HTTP 200 the status is SUCCESS even when the response code is not 0000. The
				// outcome is carried by the success flag and the branch taken.
				manageResult.setSuccess(hceResponse.isSuccess());
				manageResult.status = WSPResultStatus.SUCCESS;

				// The literal is on the left, so a null response code goes to the else branch
				// instead of throwing.
				if ("0000".equals(hceResponse.getResponseCode())) {
					
					log.i("CMSServiceImpl MANAGE | ManageWallet ResponseCode = 0000");
					
					// registration
					if (String.valueOf(107).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | REGISTRATION | continues...");
						
						globalProcessType = HCEProcessType.REGISTER;

						// Step 24 is the only value that ends a registration. Every other step
						// becomes an error, because registration has no intermediate steps here.
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REGISTRATION | step 24");
							log.i("CMSServiceImpl MANAGE | REGISTRATION | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | REGISTRATION | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// provision
					if (String.valueOf(103).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | PROVISION | continues...");
						
						globalProcessType = HCEProcessType.ADDCARD;

						// For steps other than 24, the step handler runs and control falls to the
						// break, so the caller gets manageResult with the server's success flag.
						if (String.valueOf(16).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Wipes Mobile Card | step 16 starts...");
							manageWallet_wipesMobileCard_16(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(25).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Donwload Mobile Card Image | step 25 starts...");
							manageWallet_downloadMobileCardImage_25(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(13).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Download Mobile Card | step 13 starts...");
							manageWallet_downloadMobileCard_13(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "PROVISION");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | PROVISION | step 24");
							log.i("CMSServiceImpl MANAGE | PROVISION | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | PROVISION | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 736", null);
							return result;
						}

					} else 
					// delete card
					if (String.valueOf(102).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | DELETE CARD | continues...");
						
						globalProcessType = HCEProcessType.DELETECARD;

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | DELETE CARD | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "DELETE CARD");
						} else 
						if (String.valueOf(16).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | DELETE CARD | Wipes Mobile Card | step 15 starts...");
							manageWallet_wipesMobileCard_16(sequenceNumber, hceResponse.getData(), "DELETE CARD");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | DELETE CARD | step 24");
							log.i("CMSServiceImpl MANAGE | DELETE CARD | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | DELETE CARD | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 883", null);
							return result;
						}

					} else 
					// replenish
					if (String.valueOf(104).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | REPLENISH | continues...");
						
						globalProcessType = HCEProcessType.REPLENISH;

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | step 24");
							log.i("CMSServiceImpl MANAGE | REPLENISH | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | REPLENISH | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 967", null);
							return result;
						}

					} else 
					// replenish (second function type, same steps)
					if (String.valueOf(130).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | REPLENISH | continues...");
						
						globalProcessType = HCEProcessType.REPLENISH;

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "REPLENISH");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | step 24");
							log.i("CMSServiceImpl MANAGE | REPLENISH | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | REPLENISH | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 967", null);
							return result;
						}

					} else 
					// get device info
					if (String.valueOf(101).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | continues...");
						
						globalProcessType = HCEProcessType.GETDEVICEINFORMATION;

						// Step 12 needs no response data, because the handler only receives the
						// sequence number and a label.
						if (String.valueOf(12).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | All Things of MPA, step 12 starts...");
							manageWallet_getMobileDeviceInfo_12(sequenceNumber, "GET_DEVICE_INFO");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | REPLENISH | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "GET_DEVICE_INFO");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | step 24");
							log.i("CMSServiceImpl MANAGE | GET_DEVICE_INFO | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | GET_DEVICE_INFO | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 998", null);
							return result;
						}

					} else 
					// resume
					if (String.valueOf(105).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | RESUME | continues...");
						
						globalProcessType = HCEProcessType.RESUME;

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "RESUME");
						} else 
						if (String.valueOf(20).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | Send Trans. History | step 20 starts...");
							manageWallet_sendTransactionHistory_20(sequenceNumber, hceResponse.getData(), "RESUME");
						} else 
						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "RESUME");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESUME | step 24");
							log.i("CMSServiceImpl MANAGE | RESUME | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | RESUME | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1027", null);
							return result;
						}

					} else 
					// suspend
					if (String.valueOf(106).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | SUSPEND | continues...");
						
						globalProcessType = HCEProcessType.SUSPEND;

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SUSPEND | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "SUSPEND");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SUSPEND | step 24");
							log.i("CMSServiceImpl MANAGE | SUSPEND | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | SUSPEND | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1049", null);
							return result;
						}

					} else 
					// change pin
					if (String.valueOf(123).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | CHANGE_PIN | continues...");

						globalProcessType = HCEProcessType.CHANGEMOBILEPIN;

						if (String.valueOf(27).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Get current and new mobile pin | step 27 starts...");
							manageWallet_getCurrentAndNewPIN_27(sequenceNumber, "CHANGE_PIN", requestMap.get("currentPIN"), requestMap.get("newPIN"));
						}

						if (String.valueOf(28).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Check current pin and save new pin | step 28 starts...");
							manageWallet_saveNewPin_28(sequenceNumber, requestMap.get("newPIN"), "CHANGE_PIN");
						}

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "CHANGE_PIN");
						}

						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "CHANGE_PIN");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | step 24");
							log.i("CMSServiceImpl MANAGE | CHANGE_PIN | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ERROR | MANAGE | CHANGE_PIN | response currentStep is invalid!");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1049", null);
							return result;
						}

					} else 
					// reset pin
					if (String.valueOf(126).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | RESET_PIN | continues...");
						
						globalProcessType = HCEProcessType.RESETMOBILEPIN;

						if (String.valueOf(17).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Get Mobile PIN | step 17 starts...");
							manageWallet_getMobilePin_17(sequenceNumber, "SET_PIN",requestMap.get("newPIN"));
						} else 
						if (String.valueOf(29).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Set Mobile PIN | step 26 starts...");
							manageWallet_setMobilePin_26(sequenceNumber, requestMap.get("newPIN"), "RESET_PIN");
						}

						if (String.valueOf(28).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Check current pin and save new pin | step 28 starts...");
							manageWallet_saveNewPin_28(sequenceNumber, requestMap.get("newPIN"), "RESET_PIN");
						}

						if (String.valueOf(15).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN CARD | Wipes Temp Keys | step 15 starts...");
							manageWallet_wipesTempKeys_15(sequenceNumber, hceResponse.getData(), "RESET_PIN CARD");
						}

						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "RESET_PIN");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | RESET_PIN | step 24");
							log.i("CMSServiceImpl MANAGE | RESET_PIN | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | RESET_PIN | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// set mobile pin
					if (String.valueOf(125).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | SET_PIN | continues...");
						
						globalProcessType = HCEProcessType.SETMOBILEPIN;

						if (String.valueOf(17).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Get Mobile PIN | step 17 starts...");
							manageWallet_getMobilePin_17(sequenceNumber, "SET_PIN",requestMap.get("newPIN"));
						} else 
						if (String.valueOf(26).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Set Mobile PIN | step 26 starts...");
							manageWallet_setMobilePin_26(sequenceNumber, requestMap.get("newPIN"), "SET_PIN");
						}

						if (String.valueOf(28).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Check current pin and save new pin | step 28 starts...");
							manageWallet_saveNewPin_28(sequenceNumber, requestMap.get("newPIN"), "SET_PIN");
						}

						if (String.valueOf(14).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | Download Temporary Key(s) | step 14 starts...");
							manageWallet_downloadTempKeys_14(sequenceNumber, hceResponse.getData(), "SET_PIN");
						} else 
						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | SET_PIN | step 24");
							log.i("CMSServiceImpl MANAGE | SET_PIN | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | SET_PIN | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// auto replenish
					if (String.valueOf(128).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | AUTO_REPLENISH | continues...");
						
						globalProcessType = HCEProcessType.CHANGEMOBILEPIN;

						// For this function type the finishing step is 10, not 24, and the result
						// reports REPLENISH.
						if (String.valueOf(10).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | AUTO REPLENISH | step 10");
							log.i("CMSServiceImpl MANAGE | AUTO REPLENISH | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(HCEProcessType.REPLENISH);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | AUTO_REPLENISH | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else 
					// login wallet
					if (String.valueOf(129).equals(hceResponse.getFunctionType())) {
						
						log.i("CMSServiceImpl MANAGE | LOGIN_WALLET | continues...");
						
						globalProcessType = HCEProcessType.LOGIN_WALLET;

						if (String.valueOf(24).equals(hceResponse.getCurrentStep())) {
							log.i("CMSServiceImpl MANAGE | LOGIN_WALLET | step 24");
							log.i("CMSServiceImpl MANAGE | LOGIN_WALLET | successfully DONE -- OK -- OK -- OK -- OK -- OK --");
							return geneate_ManageResult_as_SuccessfullyFinished(globalProcessType);
						} else {
							log.i("CMSServiceImpl ****** ERROR | MANAGE | LOGIN_WALLET | response currentStep is invalid");
							ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 700", null);
							return result;
						}

					} else {
						log.i("CMSServiceImpl ERROR | MANAGE | ManageWallet response functionType is invalid!");
						ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1060", null);
						return result;
					}
				
				} else { // ResponseCode is not "0000"

					log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet ResponseCode is not 0000");

					// 1005 is checked before the recall flag, so a 1005 response never triggers a
					// resend, even if recallWebService is "1".
					if ("1005".equals(hceResponse.getResponseCode())) {
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet ResponseCode is 1005");
						ManageWalletResult result = geneate_ManageResult_as_StrangeError("Notifikasyon sistem sorunu", hceResponse.getResponseCode());
						return result;

					} else 
					if ("1".equals(hceResponse.getRecallWebService())) {
						
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet Response RecallWebService = 1");
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet request sending again...");

						// The resend uses the next sequence number and an empty auth string, so it
						// reuses the stored auth code and skips regeneration. Every further recall
						// adds one more level of recursion. After it returns, this call leaves the
						// switch and returns its own manageResult.
						openManageSession("0000", 1, (sequenceNumber + 1), "", false);

					} else {
						log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet Response RecallWebService is NOT 1");
						ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1092", hceResponse.getResponseCode());
						return result;
					}

				}
				break;
				
			// For 400, 401 and 500 the body text becomes the error message, decoded with the
			// platform default charset. An absent body leaves the message empty.
			case 400:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_BAD_REQUEST");
				manageResult.status = WSPResultStatus.ERROR_MCBP;
				if (httpResponse.getContent() != null) {
					manageResult.errorMessage = new String(httpResponse.getContent().getBytes());
				}
				break;
				
			case 401:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_UNAUTHORIZED");
				manageResult.status = WSPResultStatus.ERROR_MCBP;
				if (httpResponse.getContent() != null) {
					manageResult.errorMessage = new String(httpResponse.getContent().getBytes());
				}
				break;
				
			case 404:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_NOT_FOUND");
				// A 404 gets its own status and a fixed message instead of the server body.
				manageResult.status = WSPResultStatus.ERROR_URL;
				manageResult.errorMessage = "Servis bulunamadı";
				break;
				
			case 500:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response HttpResponse.SC_INTERNAL_SERVER_ERROR");
				manageResult.status = WSPResultStatus.ERROR_MCBP;
				if (httpResponse.getContent() != null) {
					manageResult.errorMessage = new String(httpResponse.getContent().getBytes());
				}
				break;
				
			// Every status not listed above, including other 2xx and 3xx codes, is reported as a
			// network error.
			default:
				log.i("CMSServiceImpl ****** ERROR | MANAGE | ManageWallet response ERROR_NETWORK");
				manageResult.status = WSPResultStatus.ERROR_NETWORK;
				break;
			}

		} catch (Exception ex) {
			ManageWalletResult result = geneate_ManageResult_as_StrangeError("Birşeyler ters gitti 1231", null);
			return result;
		}
		
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		log.i("CMSServiceImpl --------------------------- The END ---------------------------");
		log.i("CMSServiceImpl ---------------------------------------------------------------");
		// Only the paths that reach the break come here: intermediate steps, recalls and the HTTP
		// error statuses. The early returns above do not pass through this call.
		createThreadSafeSingletonManageResponse(manageResult);

		return manageResult;
	}
	
}
