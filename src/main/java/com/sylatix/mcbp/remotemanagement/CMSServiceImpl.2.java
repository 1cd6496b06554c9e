package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.ApplicationInfo;
import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.TransactionLog;
import com.sylatix.mcbp.core.lde.WipeCardResult;
import com.sylatix.mcbp.core.lde.WipeSukResult;
import com.sylatix.mcbp.core.lde.containers.EnvironmentContainer;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.data.mobilecheck.DC_CP_Logs;
import com.sylatix.mcbp.core.lde.data.mobilecheck.DC_CP_Tx_Log;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MPA_Data;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MPA_SpecificData;
import com.sylatix.mcbp.core.lde.data.mobilecheck.MobileCheckResponse;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;
import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.mirabex.ManageWalletResult;
import com.sylatix.mcbp.mirabex.wspresponse.HCESingleton;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;
import java.util.List;
import java.util.Map;

/**
 * Builds remote management tasks from CMS tokens and runs the manage session steps. Each step
 * answers the server with a request numbered stepId + 1.
 */
public class CMSServiceImpl implements CMSService {
    /**
     * The session id is used to derive the session keys, so it must be set before any request data
     * is built.
     */
    private ByteArray sessionId;
    private final ByteArrayFactory baf = ByteArrayFactory.getInstance();
    private final Logger log = LoggerFactory.getInstance().getLogger(null);
    private ApplicationInfo applicationInfo;
    private final MCBPJsonFactory jsonFactory;
    /**
     * This value is copied into every success result.
     */
    private HCEProcessType globalProcessType;
    private final EnvironmentContainer envContainer;
    private final MCBPCryptoService crypto;
    private final MobileDeviceInfo deviceInfo;

    /**
     * The task wipes the DC SUK of the given card. It publishes a notification only when a
     * notification manager exists. Its result is the card id in hex.
     */
    private CMSActivationTask changePin(ByteArray dcId) {
        return new CMSActivationTask() {
            @Override
            public void execute() throws MMPPCryptoException {
                CMSServiceImpl.this.getRemoteManagmentService().remoteWipeDC_SUK(dcId);
                if (CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this) != null) {
                    CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this).publish("PIN Changed", "Your PIN has been changed");
                }
            }

            @Override
            public String getJobId() {
                return "CHANGEMOBILEPIN";
            }

            @Override
            public Object getResult() {
                return dcId.getHexString();
            }
        };
    }

    // copies the manage result into the shared singleton once a process has been started
    private void createThreadSafeSingletonManageResponse(ManageWalletResult result) {
        // Nothing is copied unless a process has been started.
        if (!HCESingleton.getInstance().isProcessStarted) {
            return;
        }
        log.i("CMSServiceImpl MANAGE | createThreadSafeSingletonManageResponse + + + + + + + + + + + + + + + + + ");
        HCESingleton.getInstance().isAllOperationsSuccessfullyDone = result.isAllOperationsSuccessfullyDone;
        HCESingleton.getInstance().hasValidationError = result.hasValidationError;
        HCESingleton.getInstance().errorMessage = result.errorMessage;
        HCESingleton.getInstance().status = result.status;
        HCESingleton.getInstance().processType = result.processType;
        HCESingleton.getInstance().responseCode = result.responseCode;
        HCESingleton.getInstance().setSessionOUT(result.isSessionOUT());
        HCESingleton.getInstance().setrError(result.getrError());
        HCESingleton.getInstance().setDetail(result.getDetail());
        HCESingleton.getInstance().setSuccess(result.isSuccess());
        // The flag is cleared so that later results are not copied until a new process starts.
        // Only the first result after a start is published.
        HCESingleton.getInstance().isProcessStarted = false;
        // The full result is stored last, after its individual fields.
        HCESingleton.getInstance().result = result;
    }

    /**
     * The task wipes the digitized card. It publishes a notification only when a notification
     * manager exists. Its result is the card id in hex.
     */
    private CMSActivationTask delete(ByteArray dcId) {
        return new CMSActivationTask() {
            @Override
            public void execute() throws MMPPCryptoException {
                CMSServiceImpl.this.getRemoteManagmentService().remoteWipeDigitizedCard(dcId.getHexString());
                if (CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this) != null) {
                    CMSServiceImpl.notificationManagerOf(CMSServiceImpl.this).publish("Delete card", "A card has been deleted");
                }
            }

            @Override
            public String getJobId() {
                return "DELETE";
            }

            @Override
            public Object getResult() {
                return dcId.getHexString();
            }
        };
    }

    // builds the task matching the service requested by the token
    private CMSActivationTask executeToken(CMSToken token) throws MMPPCryptoException {
        CMSActivationTask task;
        // The service ID is mapped to its int value. Any service not listed yields a null task, so
        // callers must handle null.
        switch (ServiceRequestUtils.getServiceRequestIntValue(token.getServiceRequest().getServiceID())) {
            case CHANGEMOBILEPIN:
                // The service data holds serialized remote management info, whose data is the card
                // id.
                task = changePin(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            case DELETE:
                task = delete(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            case GETDEVICEINFORMATION:
                task = mobileCheck();
                break;
            case PROVISIONCP:
                task = provisionCardProfile(baf.convertString(token.getServiceRequest().getServiceData()));
                break;
            case PROVISIONSUK:
                // "executeToken" is the label passed as the log tag, in the same position where
                // manage steps pass their data string.
                task = provisionSuk(baf.convertString(token.getServiceRequest().getServiceData()), "executeToken");
                break;
            case RESETMPA:
                task = remoteWipe();
                break;
            case RESUME:
                task = resume(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            case SUSPEND:
                task = suspend(MCBPJsonFactory.getInstance()
                        .deserializeRemMgtInfo(baf.convertString(token.getServiceRequest().getServiceData())).getData());
                break;
            default:
                task = null;
                break;
        }
        return task;
    }

    /**
     * This result sets a response code but leaves processType unset.
     */
    private ManageWalletResult geneate_ManageResult_as_StrangeError(String errorMessage, String responseCode) {
        ManageWalletResult result = new ManageWalletResult();
        result.isAllOperationsSuccessfullyDone = false;
        result.errorMessage = errorMessage;
        result.hasValidationError = true;
        result.responseCode = responseCode;
        result.status = WSPResultStatus.ERROR_MCBP;
        createThreadSafeSingletonManageResponse(result);
        return result;
    }

    /**
     * The process type comes from globalProcessType, so it must be set before a success result is
     * built.
     */
    private ManageWalletResult geneate_ManageResult_as_SuccessfullyFinished(HCEProcessType type) {
        ManageWalletResult result = new ManageWalletResult();
        result.isAllOperationsSuccessfullyDone = true;
        result.errorMessage = "";
        result.hasValidationError = false;
        result.processType = globalProcessType;
        result.status = WSPResultStatus.SUCCESS;
        createThreadSafeSingletonManageResponse(result);
        return result;
    }

    private ManageWalletResult geneate_ManageResult_as_ValidationError(String errorMessage) {
        ManageWalletResult result = new ManageWalletResult();
        result.isAllOperationsSuccessfullyDone = false;
        result.errorMessage = errorMessage;
        result.hasValidationError = true;
        result.status = WSPResultStatus.ERROR_MCBP;
        createThreadSafeSingletonManageResponse(result);
        return result;
    }

    // sends the serialized mobile device information
    private void manageWallet_getMobileDeviceInfo_12(int stepId, String data) {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | serializeMobileDeviceInfo starts...");
        String requestData = parseDataForManageRequest(jsonFactory.serializeMobileDeviceInfo(deviceInfo), stepId + 1, 1, null);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | serializeMobileDeviceInfo finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        // The serialized device info goes through parseDataForManageRequest with format 1, so it
        // takes the PIN block path.
        openManageSession(requestData, 1, stepId + 1, "", false);
    }

    // sends the current and new PINs
    private void manageWallet_getCurrentAndNewPIN_27(int stepId, String data, String pinValue, String newPin) {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataForManageRequest starts...");
        String retValue = parseDataForManageRequest(
                pinValue, stepId + 1, 1, newPin);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataForManageRequest finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        // newPin is passed so that the request carries the current and new PIN blocks one after
        // the other.
        openManageSession(retValue, 3, stepId + 1, "", false);
    }

    /**
     * The derived PIN is saved before the next step is acknowledged with "0000".
     */
    private void manageWallet_saveNewPin_28(int stepId, String pinData, String pinInfo) {
        saveDerivedPin(pinData, pinInfo, "manageWallet_saveNewPin_28");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }

    /**
     * The derived PIN is saved before the next step is acknowledged with "0000".
     */
    private void manageWallet_setMobilePin_26(int stepId, String pinData, String pinInfo) {
        saveDerivedPin(pinData, pinInfo, "manageWallet_setMobilePin_26");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }

    private void manageWallet_downloadMobileCardImage_25(int stepId, String msg, String data) {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | downloadMobileCardImage starts...");
        log.i("CMSServiceImpl MANAGE | " + data
                + " | downloadMobileCardImage finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }

    // provisions the card profile carried by the manage response
    private void manageWallet_downloadMobileCard_13(int stepId, String msg, String data) throws MMPPCryptoException {
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataFromManageResponse starts...");
        // The response is parsed with the current step id, while the reply uses stepId + 1.
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        log.i("CMSServiceImpl MANAGE | " + data + " | parseData = "
                + localByteArray);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | parseDataFromManageResponse finished");
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionCardProfile starts...");
        provisionCardProfile(localByteArray);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionCardProfile finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }

    // provisions the single use keys carried by the manage response
    private void manageWallet_downloadTempKeys_14(int stepId, String msg, String data) throws MMPPCryptoException {
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionSuk starts...");
        provisionSuk(localByteArray, data);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | provisionSuk finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }

    // wipes every DC SUK listed in the response (17 bytes each); the outcome is that of the last wipe
    private void manageWallet_wipesTempKeys_15(int stepId, String msg, String data) throws MMPPCryptoException {
        log.i("CMSServiceImpl notificationMessage =" + msg);
        log.i("CMSServiceImpl NnotificationMessage =" + msg);
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        boolean isSuccess = false;
        // Each DC SUK id takes 17 bytes, so the count drops any remainder. For example, 34 bytes
        // give 2 ids, and 40 bytes also give 2 with the last 6 bytes skipped. Fewer than 17 bytes
        // give no iteration at all.
        int x = localByteArray.getLength() / 17;
        for (int i = 0; i < x; i++) {
            ByteArray dcSukId = localByteArray.copyOfRange(17 * i,
                    17 * i + 17);
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDC_SUK starts... for " + i + " localByteArray=" + dcSukId);
            WipeSukResult remoteWipeDC_SUK_returnValue = getRemoteManagmentService().remoteWipeDC_SUK(dcSukId);
            // The flag is overwritten on every pass, so only the last wipe decides the outcome.
            // With no ids it stays false, and "0001" is sent unless the Visa branch sets it.
            isSuccess = remoteWipeDC_SUK_returnValue == WipeSukResult.OK;
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDC_SUK result : " + remoteWipeDC_SUK_returnValue.toString());
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDC_SUK finished for " + i + " localByteArray=" + dcSukId);
            // Each copied id is cleared once its wipe is done.
            dcSukId.clear();
        }

        // Visa cards additionally need their key deleted
        try {

            // The profile is looked up with the hex of the whole response buffer, not with a
            // single id. Any exception here, including a null profile, is logged and swallowed,
            // which leaves the flag from the loop in place.
            if (getRemoteManagmentService().getDC_CP(localByteArray.getHexString()).getPaymentNetwork()
                    .equalsIgnoreCase("Visa")) {
                // For Visa cards the key deletion result replaces the outcome of the SUK wipes.
                isSuccess = getRemoteManagmentService().delete_visa_key(localByteArray.getHexString());

                log.i("CMSServiceImpl delete_visa_key : " + isSuccess);
            }

        } catch (Exception e) {
            log.i("CMSServiceImpl ERROR : delete_visa_key e:" + e.getMessage());
        }

        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        // "0000" reports success and "0001" failure; both go out on the next step.
        if (isSuccess)
            openManageSession("0000", 1, stepId + 1, "", false);
        else
            openManageSession("0001", 1, stepId + 1, "", false);
    }

    /**
     * The card named by the response is wiped.
     */
    private void manageWallet_wipesMobileCard_16(int stepId, String msg, String data) throws MMPPCryptoException {
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        log.i("CMSServiceImpl MANAGE | " + data
                + " | remoteWipeDigitizedCard starts...");
        WipeCardResult wipeCardResult = getRemoteManagmentService().remoteWipeDigitizedCard(localByteArray.getHexString());
        // The wipe result is only logged. The next request is always "0000" whatever the outcome,
        // and results not listed here are not logged.
        if (wipeCardResult == WipeCardResult.OK) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : OK");
        } else if (wipeCardResult == WipeCardResult.ERROR_CARD_NOT_FOUND) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : ERROR_CARD_NOT_FOUND");
        } else if (wipeCardResult == WipeCardResult.ERROR_INVALID_DC_ID) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : ERROR_INVALID_DC_ID");
        } else if (wipeCardResult == WipeCardResult.ERROR_UNINITIALIZED_LDE) {
            log.i("CMSServiceImpl MANAGE | " + data
                    + " | remoteWipeDigitizedCard result : ERROR_UNINITIALIZED_LDE");
        }
        log.i("CMSServiceImpl MANAGE | " + data
                + " | remoteWipeDigitizedCard finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession("0000", 1, stepId + 1, "", false);
    }

    // sends the transaction logs of the card named in the response
    private void manageWallet_sendTransactionHistory_20(int stepId, String msg, String data) throws MMPPCryptoException {
        // Transaction logs are fetched for the card id carried in the response.
        ByteArray localByteArray = parseDataFromManageResponse(msg, stepId);
        List<TransactionLog> txnLogList = getRemoteManagmentService()
                .getTransactionLogs(localByteArray.getHexString());


        // The array is sized to the log list, so no logs give an empty array.
        DC_CP_Tx_Log[] dc_cp_tx_logArr = new DC_CP_Tx_Log[txnLogList.size()];
        if (txnLogList.size() > 0) {
            for (int i = 0; i < txnLogList.size(); i++) {
                DC_CP_Tx_Log dc_cp_tx_log = new DC_CP_Tx_Log();
                TransactionLog txLog = txnLogList.get(i);
                dc_cp_tx_log.setAmount(txLog.getAmount().getHexString());
                dc_cp_tx_log.setApplicationCryptogram(txLog.getApplicationCryptogram().getHexString());
                dc_cp_tx_log.setAtc(txLog.getAtc().getHexString());
                dc_cp_tx_log.setHostingMEJailbroken(txLog.isHostingMEJailbroken());
                dc_cp_tx_log.setRecentAttack(txLog.isRecentAttack());
                dc_cp_tx_log.setUnpredictableNumber(txLog.getUnpredictableNumber().getHexString());
                dc_cp_tx_log.setCryptogramFormat(txLog.getCryptogramFormat());
                dc_cp_tx_log.setCurrencyCode(txLog.getCurrencyCode().getHexString());
                dc_cp_tx_log.setDate(txLog.getDate().getHexString());
                dc_cp_tx_log.setDcID(txLog.getDcID());

                dc_cp_tx_logArr[i] = dc_cp_tx_log;
            }
        }

        data = parseDataForManageRequest(dc_cp_tx_logArr.toString(),
                stepId + 1, 1, null);
        this.log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession(data, 4, stepId + 1, "", false);
    }

    /**
     * The data string is encrypted as a PIN block on the next step.
     */
    private void manageWallet_getMobilePin_17(int stepId, String msg, String data) {
        log.i("CMSServiceImpl MANAGE | " + msg
                + " | parseDataForManageRequest starts...");
        String requestData = parseDataForManageRequest(data, stepId + 1, 1, null);
        log.i("CMSServiceImpl MANAGE | " + msg
                + " | parseDataForManageRequest finished");
        log.i("CMSServiceImpl NEW MANAGE Request sending...");
        openManageSession(requestData, 4, stepId + 1, "", false);
    }

    // collects application, card profile, key and transaction data for the mobile check
    private CMSActivationTask mobileCheck() throws MMPPCryptoException {
        MPA_SpecificData specificData = new MPA_SpecificData();
        specificData.setRFU(applicationInfo.getRFU());
        specificData.setStatus(applicationInfo.getStatus());
        specificData.setVersion(applicationInfo.getVersion());
        Map<String, DC_CP> allCardProfiles = getRemoteManagmentService().getAllCardProfiles();
        // The array holds one entry per profile, filled in the order of the map's key set.
        DC_CP_Logs[] cardProfileLogs = new DC_CP_Logs[allCardProfiles.size()];
        int index = 0;
        for (String dcId : allCardProfiles.keySet()) {
            List<DcSuk> allSuks = getRemoteManagmentService().getAllSuks(dcId);
            DC_CP_Logs cardLogs = new DC_CP_Logs();
            cardLogs.setDC_ID(dcId);
            cardLogs.setNumberOfKeysLoaded(allSuks.size());
            // Only the key count is kept, and the returned list is cleared after counting.
            allSuks.clear();
            List<TransactionLog> transactionLogs = getRemoteManagmentService().getTransactionLogs(dcId);
            // A card without logs gets null transaction data, not an empty array.
            if (!transactionLogs.isEmpty()) {
                int size = transactionLogs.size();
                DC_CP_Tx_Log[] txLogs = new DC_CP_Tx_Log[size];
                for (int i = 0; i < size; i++) {
                    txLogs[i] = new DC_CP_Tx_Log();
                    TransactionLog txLog = transactionLogs.get(i);
                    txLogs[i].setAmount(txLog.getAmount().getHexString());
                    txLogs[i].setApplicationCryptogram(txLog.getApplicationCryptogram().getHexString());
                    txLogs[i].setAtc(txLog.getAtc().getHexString());
                    txLogs[i].setCryptogramFormat(txLog.getCryptogramFormat());
                    txLogs[i].setCurrencyCode(txLog.getCurrencyCode().getHexString());
                    txLogs[i].setDate(txLog.getDate().getHexString());
                    txLogs[i].setDcID(txLog.getDcID());
                    txLogs[i].setHostingMEJailbroken(txLog.isHostingMEJailbroken());
                    txLogs[i].setRecentAttack(txLog.isRecentAttack());
                    txLogs[i].setUnpredictableNumber(txLog.getUnpredictableNumber().getHexString());
                }
                cardLogs.setTransactionData(txLogs);
            } else {
                cardLogs.setTransactionData(null);
            }
            cardProfileLogs[index] = cardLogs;
            index++;
        }
        MPA_Data mpaData = new MPA_Data();
        mpaData.setCardProfiles(cardProfileLogs);
        mpaData.setMobileDeviceData(deviceInfo);
        mpaData.setMPA_SpecificData(specificData);
        MobileCheckResponse mobileCheckResponse = new MobileCheckResponse();
        mobileCheckResponse.setCMSMPA_ID(envContainer.getCMSMPA_ID().getHexString());
        mobileCheckResponse.setMPA_Data(mpaData);
        // All data is gathered when the task is built, so execute has nothing left to do. The
        // response reflects the state at the moment the token is handled.
        return new CMSActivationTask() {
            @Override
            public String getJobId() {
                return "GETDEVICEINFORMATION";
            }

            @Override
            public Object getResult() {
                return mobileCheckResponse;
            }

            @Override
            public void execute() {}
        };
    }

    // encrypts the request data with the session confidentiality key and appends its MAC
    private String parseDataForManageRequest(String data, int stepId,
                                             int receivedMessageFormatResult, String newPin) {
        ByteArray mobileSessionKeyMac;
        ByteArray mobileSessionKeyConf;

        try {
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | mobileSessionKeys creation starts...");
            // Both session keys are derived from sessionId and the stored mobile MAC and
            // confidentiality keys. Any failure makes the method return "", and callers send that
            // string as it is.
            mobileSessionKeyMac = new FnGenMSKey()
                    .withService(crypto)
                    .withSessionID(sessionId)
                    .withKey(envContainer.getMobileKeys().getMacKey())
                    .generateMSKey();
            mobileSessionKeyConf = new FnGenMSKey()
                    .withService(crypto)
                    .withSessionID(sessionId)
                    .withKey(envContainer.getMobileKeys().getConfKey())
                    .generateMSKey();
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | mobileSessionKeys created");
        } catch (Exception ex) {
            log.i("CMSServiceImpl ERROR | MANAGE | parseDataForManageRequest | mobileSessionKeys could NOT be CREATED ex: " + ex.getMessage());
            ex.printStackTrace();
            return "";
        }

        try {

            ByteArray localByteArray = null;
            ByteArray returnArray = null;
            // Format 1 treats the data as hex and turns it into a PIN block. A non-null newPin
            // adds a second block after the first. Any other format sends the converted data
            // unchanged.
            if (receivedMessageFormatResult == 1) {
                log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | generatePinBlock starts...");
                //the received data containing PIN or newPIN in hex
                localByteArray = generatePinBlock(baf.convertString(data));
                log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | generatePinBlock end.");
                if (newPin != null)
                    localByteArray.append(generatePinBlock(baf.convertString(newPin)));

            } else {
                localByteArray = baf.convertString(data);
            }
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | encryptedPin starts...");
            // The step id is the CTR counter. It must equal the step id given to openManageSession
            // for the same request, which is why every caller passes stepId + 1 to both.
            returnArray = crypto.encryptDecryptUsingCTRMode(localByteArray, mobileSessionKeyConf, stepId, false, true);
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | encryptedPin created.");

            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | calculatedMac starts...");
            // The MAC is computed over the ciphertext, not the plaintext. It is appended, so the
            // hex result is ciphertext followed by MAC.
            ByteArray P = crypto.AESCBCMAC(returnArray, mobileSessionKeyMac);
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | calculatedMac end.");
            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | calculatedMac = " + P);

            returnArray.append(P);

            log.i("CMSServiceImpl MANAGE | parseDataForManageRequest | encryptedPin + calculatedMac finished");
            return returnArray.getHexString();
        } catch (Exception ex) {
            ex.printStackTrace();
            log.i("CMSServiceImpl ERROR | MANAGE | parseDataForManageRequest | Sth goes wrong ex: " + ex.getMessage());
            return "";
        }
    }
}
