package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.MobileDeviceInfo;
import com.sylatix.mcbp.core.lde.WipeWalletResult;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.core.mcbpcards.profile.SyncroizeInfo;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.mirabex.ManageWalletResult;
import com.sylatix.mcbp.mirabex.wspresponse.CampainResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ChangeMobilePinResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetCampaignResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetWaitingJobsResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResTransactionHistory;
import com.sylatix.mcbp.mirabex.wspresponse.SyncronizeResponse;
import com.sylatix.mcbp.userinterface.UIListener;
import com.sylatix.mobile_api.bytes.ByteArray;

import java.util.List;
import java.util.Map;

/**
 * The card management system (CMS) and wallet service provider calls of the mobile payment
 * application.
 */
public interface CMSService {

	ChangeMobilePinResponse changeMobilePIN();

	boolean delete_syncronize_hceCard(String syncStatus);

	void generateAuthenticationCode(ByteArray rnsMessage, String walletID);

	List<DcSuk> getAllSuksByDCID(String dcId);

	CampainResponse getCampaingList();

	ResHCECardResponse getHCECardsFromService();

	ByteArray getMobileKeyMac();

	MCBPNotificationManager getNotificationManager();

	String getParakodUserID();

	LDERemoteManagementService getRemoteManagmentService();

	ResTransactionHistory getTransactionHistory();

	VisaKey getVisaKeyPayInfo(String payInfo);

	ResGetWaitingJobsResponse getWaitingJobs();

	void goOnlineForSync(String parakod_user_id);

	ResAddHCECardResponse initiateDebitCardProvision();

	ResAddHCECardResponse initiateDelete();

	ResAddHCECardResponse initiatePrePaidCardProvision();

	ResAddHCECardResponse initiateProvision();

	HCETokenResponse initiateResume();

	HCETokenResponse initiateSuspend();

	boolean insertParakodUserID(String userID);

	boolean insert_syncronize_hceCard(String walletID, String mcbpCardID);

	SyncronizeResponse isCardSyncronized();

	List<SyncroizeInfo> list_syncronize_hceCard();

	ManageWalletResult openManageSession(String data, int dataId, int sequenceNumber, String generatedAuthCodeStr, boolean dynamicMn);

	RegisterResult registerToCMS(String mobileTime);

	void registerUIListener(UIListener ui);

	WipeWalletResult remoteWipeWallet();

	ChangeMobilePinResponse resetMobilePIN();

	CMSInitializationInfo sendInformation(RNS_MPA_ID id, MobileDeviceInfo mobDevInfo);

	void setDc_id(String dc_id);

	ChangeMobilePinResponse setMobilePIN();

	void setRequestMap(Map<String, String> requestMap);

	void setWalletId(String mwi);

	ResGetCampaignResponse getCampaigns();

	boolean update_visa_key_atc(String digitalCardID, byte[] ATC);

	ResAddHCECardResponse updateHCECardLimit();
}
