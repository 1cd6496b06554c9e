package com.sylatix.mcbp.remotemanagement;
import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.containers.EnvironmentContainer;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MobileCheckResponse;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.TestLog;
import com.sylatix.mcbp.mirabex.wspresponse.ChangeMobilePinResponse;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.http.HttpResponse;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.bytes.DefaultByteArrayImpl;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 * CMSService implementation of CMS related processes such as account activation
 * and provisioning.
 */
public class CMSServiceImpl implements CMSService {

    private final ByteArrayFactory baf = ByteArrayFactory.getInstance();

    private final Logger log = LoggerFactory.getInstance().getLogger(null);
    
    private String dc_id; 
    private String notificationDate;
    private String retrievalReferenceNumber;
    private ByteArray generatedAuthCode;
    private ByteArray sessionId;
    private HCEToken hceToken;

    private final HttpFactory httpFactory;
    private final MobileDeviceInfo deviceInfo;
    private final MCBPJsonFactory jsonFactory;
    private final LDERemoteManagementService remoteManagementService;
    private final EnvironmentContainer envContainer;
    private final MCBPCryptoService crypto;
    
    private String logDetail_AuthCodeGeneration;

    private ByteArray parseDataFromManageResponse(String dataGot,int counter) 
    		throws MMPPCryptoException {
        
    	try {
    		log.i("CMSServiceImpl sessionId = "+sessionId);
          
    		ByteArray mobileSessionKeyMac = new FnGenMSKey()
    	    	    .withService(crypto)
    	    	    	.withSessionID(sessionId)
    	    	    		.withKey(envContainer.getMobileKeys().getMacKey())
    	    	    			.generateMSKey();
    		ByteArray mobileSessionKeyConf = new FnGenMSKey()
    	    	    .withService(crypto)
    	    	    	.withSessionID(sessionId)
    	    	    		.withKey(envContainer.getMobileKeys().getConfKey())
    	    	    			.generateMSKey();
              
    		log.i("CMSServiceImpl macKey generated");
    		log.i("CMSServiceImpl conf generated");
    		log.i("CMSServiceImpl mobileSessionKeyMac || mobileSessionKeyConf olustu :");
    		
            log.i("CMSServiceImpl dataGot :"+dataGot);
    	    ByteArray gotData = baf.fromHexString(dataGot);
    	    log.i("CMSServiceImpl parseDataFromManageResponse 1");
    	    
    	    log.i("CMSServiceImpl gotData :"+gotData);
    	    
    	    ByteArray gotEncryptedData = gotData.copyOfRange(0, gotData.getLength()-8);
    	    log.i("CMSServiceImpl parseDataFromManageResponse 2");
    	    log.i("CMSServiceImpl gotEncryptedData :"+gotEncryptedData.getHexString());
    	    
    	    ByteArray gotMSMacKey = gotData.copyOfRange(gotData.getLength()-8, gotData.getLength());
    	    log.i("CMSServiceImpl parseDataFromManageResponse 3");
    	    
    	    log.i("CMSServiceImpl gotMSMacKey :"+gotMSMacKey.getHexString());
    	    log.i("CMSServiceImpl gotMSMacKey :"+gotMSMacKey.getString());
    	    log.i("CMSServiceImpl gotMSMacKey :"+gotMSMacKey);
    	    
    	    gotData.clear();
    	    gotData = null;
    	    
    	    log.i("CMSServiceImpl parseDataFromManageResponse 4");
    	    ByteArray decryptedData =crypto.AESCBCMAC(gotEncryptedData, mobileSessionKeyMac);
    	    
    	    log.i("CMSServiceImpl parseDataFromManageResponse 5");
    	    log.i("CMSServiceImpl decryptedData :"+decryptedData);

    	    mobileSessionKeyMac.clear();
    	    mobileSessionKeyMac = null;

    	    log.i("CMSServiceImpl parseDataFromManageResponse 6");
    	    log.i("CMSServiceImpl decryptedData.getBytes() :"+decryptedData.getBytes());
    	    log.i("CMSServiceImpl gotMSMacKey.getBytes() :"+gotMSMacKey.getBytes());
    	    log.i("CMSServiceImpl decryptedData.getBytes() :"+decryptedData.getHexString());
    	    log.i("CMSServiceImpl gotMSMacKey.getBytes() :"+gotMSMacKey.getHexString());
    	    log.i("CMSServiceImpl decryptedData.getBytes() :"+decryptedData);
    	    log.i("CMSServiceImpl gotMSMacKey.getBytes() :"+gotMSMacKey);
    	    
            // A MAC mismatch stops parsing; the data is not decrypted
            if(!java.security.MessageDigest.isEqual(decryptedData.getBytes(), gotMSMacKey.getBytes())){
           	  log.i("CMSServiceImpl ERROR | MANAGE | MAC does not match!");
           	  decryptedData.clear();
           	  mobileSessionKeyConf.clear();
           	  throw new IllegalStateException("MAC does not match");
            }
            log.i("CMSServiceImpl parseDataFromManageResponse 7");
            decryptedData.clear();
            decryptedData = null;

            log.i("CMSServiceImpl parseDataFromManageResponse 8");
            decryptedData = crypto.encryptDecryptUsingCTRMode(gotEncryptedData, mobileSessionKeyConf, counter, true,false);

            log.i("CMSServiceImpl parseDataFromManageResponse 9");
            log.i("CMSServiceImpl dataParsed :"+decryptedData);

            mobileSessionKeyConf.clear();
            mobileSessionKeyConf = null;

            return decryptedData;

    	} catch (Exception e) {

            log.i("CMSServiceImpl ERROR | MANAGE | parseDataFromManageResponse e:"+e.getMessage());
            throw e;
        }

    }

    
    /**
     * Performs Mobile Pin change workflow.
     * 
     * @return the change mobile PIN response
     */
    @Override
    public ChangeMobilePinResponse changeMobilePIN() {
    	ChangeMobilePinResponse responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
            final String currentRealTimeForChangePINRequest = MyDateUtil.getCurrentTimeForLog();
            
            log.i("CMSServiceImpl changeMobilePIN | building request");
            HttpPostRequest request = buildChangeMobilePINRequest(currentRealTimeForChangePINRequest);
            log.i("CMSServiceImpl changeMobilePIN | sending request");
            log.i("CMSServiceImpl changeMobilePIN | request sent time (real) : "+currentRealTimeForChangePINRequest);
            TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "changeMobilePIN | request sent time (real) : "+currentRealTimeForChangePINRequest, null);
            HttpResponse response = httpFactory.getClient().post(request);
            log.i("CMSServiceImpl changeMobilePIN | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
            TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "changeMobilePIN | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);
            log.i("CMSServiceImpl changeMobilePIN | response code : "+response.getStatusCode());

            switch (response.getStatusCode()) {
                            case (200):
                                            log.i("CMSServiceImpl changeMobilePIN | response content : "+response.getContent().getString());
                                            try{
                                                responseFromWSP = jsonFactory.deserializeChangeMobilePIN(response.getContent());
                                                log.i("CMSServiceImpl changeMobilePIN | request get time (from service) : "+responseFromWSP.getMobileTime());
                                                TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "changeMobilePIN | request get time (from service) : "+responseFromWSP.getMobileTime(), null);

                                            }catch (Exception e) {
                                                log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | parse hatas\u0131 :"+e.getMessage());
                                                Integer.parseInt("sdsf");
                                            }

                                            log.i("CMSServiceImpl changeMobilePIN | response deserialized");
                                            responseFromWSP.setStatus(WSPResultStatus.SUCCESS);
                                            break;
                            case (404):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_URL);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_NOT_FOUND");
                                    break;
                            case (500):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                                    break;
                            case (400):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_BAD_REQUEST");
                                    break;
                            case (401):
                            	    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_MCBP);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.SC_UNAUTHORIZED");
                                    break;
                            default:
                                    responseFromWSP = new ChangeMobilePinResponse(WSPResultStatus.ERROR_NETWORK);
                                    log.i("CMSServiceImpl ****** ERROR | changeMobilePIN | HttpResponse.ERROR_NETWORK");
                                    break;
            }
            return responseFromWSP;
	}

    /**
     * Tries to delete syncronized HCE card
     *
     * @param syncStatus
     * @return Returns true if successful otherwise returns false
     */
    @Override
    public boolean delete_syncronize_hceCard(String syncStatus) {
    	    return getRemoteManagmentService().delete_syncronize_hceCard(syncStatus);
    }

    /**
     * Generates Authentication Code from rnsMessage
     */
    @Override
    public void generateAuthenticationCode(ByteArray rnsMessage,String walletID) {
    	logDetail_AuthCodeGeneration+="rnsMessage:"+rnsMessage+" walletID:"+walletID+"\n";
		generatedAuthCode = null;

		// 1.De-construct Registration NS Message
		notificationDate = rnsMessage.copyOfRange(10, 14).toString();

		retrievalReferenceNumber = rnsMessage.copyOfRange(54, 60).toString();

		rnsMessage.copyOfRange(0, 14);
		
		ByteArray Second32BytesEncryptedIntermediateSessionID = rnsMessage.copyOfRange(14, 14 + 32);
		ByteArray Third8BytesMacOfEncryptedIntermediateSessionID = rnsMessage.copyOfRange(46, 46 + 8);
		
		log.i("CMSServiceImpl 32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID.getHexString());
		log.i("CMSServiceImpl 32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID);
		log.i("CMSServiceImpl 8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID.getHexString());
		log.i("CMSServiceImpl 8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID);
		
		logDetail_AuthCodeGeneration+="32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID.getHexString()+"\n";
		logDetail_AuthCodeGeneration+="32 bytes is encrypted intermediate session id :"+Second32BytesEncryptedIntermediateSessionID+"\n";
		logDetail_AuthCodeGeneration+="8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID.getHexString()+"\n";
		logDetail_AuthCodeGeneration+="8 bytes is mac of encrypted intermediate session id :"+Third8BytesMacOfEncryptedIntermediateSessionID+"\n";
		
		// 2. Verify Message
		Boolean isEqualMac = false;
		try {
			ByteArray macKey = envContainer.getMobileKeys().getMacKey().clone();
			log.i("CMSServiceImpl macKey (auth creation) loaded");
			logDetail_AuthCodeGeneration+="macKey (auth creation) loaded"+"\n";
			ByteArray calculatedMac = crypto.AESCBCMAC(Second32BytesEncryptedIntermediateSessionID, macKey);
			macKey.clear();
			macKey = null;
			isEqualMac = Arrays.equals(calculatedMac.getBytes(),
					Third8BytesMacOfEncryptedIntermediateSessionID.getBytes());
		} catch (MMPPCryptoException e) {
			e.printStackTrace();
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 1 fails");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 1 fails"+"\n";
			return;
		}

		if (!isEqualMac) {
			log.e("MCBP_PROTOCOL;MAC_DATA_MISMATCH");
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | MACs are NOT equal");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | MACs are NOT equal"+"\n";
			return;
		}

		// 3.Decrypt Intermediate Session Id value
		try {
			ByteArray configKey = envContainer.getMobileKeys().getConfKey().clone();
			log.i("CMSServiceImpl configKey (auth creation) loaded");
			logDetail_AuthCodeGeneration+="configKey (auth creation) :"+"\n";
			ByteArray IntermediateSessionID = crypto.AES(Second32BytesEncryptedIntermediateSessionID, configKey, false);
			configKey.clear();
			configKey = null;
			sessionId = IntermediateSessionID.copyOfRange(3, 32);
			
			log.i("CMSServiceImpl sessionId (ilk) = "+sessionId);
			logDetail_AuthCodeGeneration+="sessionId (ilk) = "+sessionId+"\n";

		} catch (MMPPCryptoException e) {
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 2 fails");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 2 fails"+"\n";
			e.printStackTrace();
			return;
		}
        
        // 4. Generate Device Fingerprint (stored value is reused when present)
		ByteArray deviceFingerPrint = null;

		String alreadyCalculatedValue = getRemoteManagmentService().getDevicefingerprint();
		log.i("CMSServiceImpl alreadyCalculatedValue = "+alreadyCalculatedValue);
		if (alreadyCalculatedValue != null && alreadyCalculatedValue.length() > 0) {
			log.i("CMSServiceImpl alreadyCalculatedValue = YES");
			byte[] ba = Utils.readHexString(alreadyCalculatedValue);
			deviceFingerPrint = new DefaultByteArrayImpl(ba);
		}else{
			log.i("CMSServiceImpl alreadyCalculatedValue = NO...");
			try {
				log.i("CMSServiceImpl walletID (ilk) = "+walletID);
				logDetail_AuthCodeGeneration+="walletID (ilk) = "+walletID+"\n";
				deviceFingerPrint = deviceInfo
						.calculateDeviceFingerPrint(walletID);
				log.i("CMSServiceImpl walletID (ilk) = "+walletID);
				log.i("CMSServiceImpl insertDevicefingerprint = "+deviceFingerPrint.getHexString());
				getRemoteManagmentService().insertDevicefingerprint(deviceFingerPrint.getHexString());
			} catch (MMPPCryptoException e) {

				log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 5 fails");
				logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 5 fails"+"\n";
				e.printStackTrace();
				return;
			}
		}

		// 5. Generate Authentication Code
		try {
			generatedAuthCode = new FnGenAuthCode().withMCBPCryptoService(crypto)
					.withCMSMPA_ID(envContainer.getCMSMPA_ID()).withSessionID(sessionId)
					.withDeviceFingerPrint(deviceFingerPrint).generateCode();

			hceToken = new HCEToken();
			hceToken.setAuthanticationCode(generatedAuthCode.getHexString());
			hceToken.setNotificationDate(notificationDate);
			hceToken.setRetrievalReferenceNumber(retrievalReferenceNumber);
			hceToken.setWalletId(envContainer.getCMSMPA_ID().getHexString());
			hceToken.setWspId("3000");

			log.i("CMSServiceImpl AuthCode (ilk) = "+generatedAuthCode.getHexString());
			log.i("CMSServiceImpl registerToCMS | onPostExecute | AuthCode is generated :)");
			logDetail_AuthCodeGeneration+="registerToCMS | onPostExecute | AuthCode is generated :)"+"\n";

		} catch (Exception e) {
			log.i("CMSServiceImpl ****** ERROR | MANAGE | AuthCode | step 6 fails");
			logDetail_AuthCodeGeneration+="****** ERROR | MANAGE | AuthCode | step 6 fails"+"\n";
			e.printStackTrace();
		}

	}

	public ByteArray generatePinBlock(ByteArray pin){
		String PIN = pin.getString();
		String pinstr;
		String acnum = "0000" + envContainer.getCMSMPA_ID().getHexString().substring(3,15);

		pinstr = '3' + String.valueOf(pin.getLength());

		for (int i = 0; i < pin.getLength(); i++)
			pinstr =pinstr+ PIN.charAt(i);

		// pad the PIN block to 16 hex digits
		for(int i = pin.getLength() + 2;i < 16 ; i++)
			pinstr =pinstr+ 'A';

		ByteArray pinblock = baf.fromHexString(pinstr);
		ByteArray acbA = baf.fromHexString(acnum);
		pinblock = acbA.makeXor(pinblock);
		return pinblock;
	}

	@Override
	public List<DcSuk> getAllSuksByDCID(String dcId) {
		return getRemoteManagmentService().getAllSuksByDCID(dcId);
	}
	
	private CMSActivationTask remoteWipe() {

	    return new CMSActivationTask() {
			
			@Override
			public void execute() {
				getRemoteManagmentService().remoteWipeWallet();
				if(getNotificationManager2(CMSServiceImpl.this) != null)
					getNotificationManager2(CMSServiceImpl.this).publish("Remote Wipe Received","Your card has been removed.");
			}
			
			@Override
			public Object getResult() {
				return null;
			}
			
			@Override
			public String getJobId() {
				return "RESETMPA";
			}
		};
	}

	private CMSActivationTask resume(final ByteArray dcID) {
		return new CMSActivationTask() {
			@Override
			public void execute() {
				if(getNotificationManager2(CMSServiceImpl.this) != null)
					getNotificationManager2(CMSServiceImpl.this).publish("Card Resume Received","Your card has been re-activated");
			}

			@Override
			public Object getResult() {
				return dcID.getHexString();
			}

			@Override
			public String getJobId() {
				return "RESUME";
			}
		};
	}
	
	private boolean saveDerivedPin(String pin, String opName, String sn) {
		log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" starts...");

		log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" | pin received");
		log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" | mobile key mac loaded");
		String paddedMacPin = "";
        try {
        	paddedMacPin = crypto.macSHA512(pin.getBytes(),getMobileKeyMac().getBytes());
        } catch (MMPPCryptoException e) {
			log.i("CMSServiceImpl MANAGE | "+opName+" | "+sn+" ERROR e:"+e.getMessage());
        	paddedMacPin = null;
        }

        log.i("CMSServiceImpl MANAGE | "+opName+" | paddedMacPin (calculated) = "+(paddedMacPin != null));
        log.i("CMSServiceImpl MANAGE | "+opName+" | dc_id = "+dc_id);
		return remoteManagementService.insertCARD_derivedPin(dc_id, paddedMacPin);
	}

	private HttpResponse sendActivationProof(CMSToken wrapperToken,
			CMSActivationTask taskToClose, ByteArray sessionKey,
			ByteArray macKey) throws MMPPCryptoException {

		wrapperToken.increment_M2C();

		ByteArray byteArrayToCrypt = baf.getByteArray(0);
		ProofContainer proofContainer;
		ServiceRequestUtils.ServiceRequestEnum opeType = ServiceRequestUtils.getServiceRequestIntValue(wrapperToken
				.getServiceRequest().getServiceID());

		switch (opeType) {
		case DELETE:
		case RESUME:
		case SUSPEND:
		case CHANGEMOBILEPIN:
		case PROVISIONCP:
		case PROVISIONSUK:
			byteArrayToCrypt.appendByte((byte) 104);
			byteArrayToCrypt.append(crypto.SHA256(new DefaultByteArrayImpl(
					"OK".getBytes(Charset.forName("UTF-8")))));
			String dc_id = (String) taskToClose.getResult();
			List<DcSuk> dcSukList = getRemoteManagmentService().getAllSuks(dc_id);
			byteArrayToCrypt.appendByte((byte) (dcSukList.size() & 0xFF));
			for (DcSuk dcSuk : dcSukList)
				byteArrayToCrypt.append(dcSuk.getTEMP_KEY_CONTENT().getATC());
			dcSukList.clear();
			break;

		case RESETMPA:
		case GETDEVICEINFORMATION:
			byteArrayToCrypt.append(crypto.SHA256(new DefaultByteArrayImpl(
					"OK".getBytes(Charset.forName("UTF-8")))));
			break;
		default:
			break;
		}

		proofContainer = new ProofContainer();
		proofContainer.setActivationProof(byteArrayToCrypt.getHexString());
		proofContainer.setDeviceInformation(null);
		byteArrayToCrypt.clear();
		byteArrayToCrypt = null;

		if (opeType == ServiceRequestUtils.ServiceRequestEnum.GETDEVICEINFORMATION) {
			MobileCheckResponse checkResponse = (MobileCheckResponse) taskToClose
					.getResult();
			proofContainer.setDeviceInformation(jsonFactory
					.serializeMobileCheckResponse(checkResponse));
		} else {
			proofContainer.setDeviceInformation(null);
		}

		String data = jsonFactory.serializeProofContainer(proofContainer);
		ServiceResponse serviceResponce = new ServiceResponse();
		serviceResponce.setServiceData(data);
		serviceResponce.setServiceResponseCode("OK");
		serviceResponce.setServiceRequestID(wrapperToken.getServiceRequest()
				.getServiceRequestID());

		data = null;
		data = jsonFactory.serializeServiceResponse(serviceResponce);

		byteArrayToCrypt = new DefaultByteArrayImpl(data.getBytes());
		ByteArray encrryptedData = crypto.encryptDecryptUsingCTRMode(
				byteArrayToCrypt, sessionKey, wrapperToken.getM2C_Counter(),
				false, true);
		ByteArray macData = crypto.AESCBCMAC(encrryptedData, macKey);

		// counter is sent as three hex digits, left-padded with '0'
		byte[] bytes = new byte[3];
		byte[] bs = baf.integerToHex(wrapperToken.getM2C_Counter()).getBytes();
		switch (bs.length) {
		case 1:
			bytes[0] = 48;
			bytes[1] = 48;
			bytes[2] = bs[0];
			break;
		case 2:
			bytes[0] = 48;
			bytes[1] = bs[0];
			bytes[2] = bs[1];
			break;
		case 3:
			bytes[0] = bs[0];
			bytes[1] = bs[1];
			bytes[2] = bs[2];
			break;
		}
		byteArrayToCrypt = new DefaultByteArrayImpl(bytes);
		byteArrayToCrypt.append(encrryptedData);
		byteArrayToCrypt.append(macData);

		encrryptedData.clear();
		encrryptedData = null;
		macData.clear();
		macData = null;

		HttpPostRequest xHttpRequest = buildPostProofRequest(opeType,
				byteArrayToCrypt);
		byteArrayToCrypt.clear();
		byteArrayToCrypt = null;
		sessionKey = null;
		macKey = null;
		return httpFactory.getClient().post(xHttpRequest);
	}
}
