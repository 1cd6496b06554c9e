package com.sylatix.mcbp.core.lde.services;

import com.sylatix.mcbp.core.lde.LDEEventListener;
import com.sylatix.mcbp.core.lde.LDEState;
import com.sylatix.mcbp.core.lde.ProvisionSUKResult;
import com.sylatix.mcbp.core.lde.Provision_DC_CP_Result;
import com.sylatix.mcbp.core.lde.TransactionLog;
import com.sylatix.mcbp.core.lde.WipeCardResult;
import com.sylatix.mcbp.core.lde.WipeSukResult;
import com.sylatix.mcbp.core.lde.WipeWalletResult;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;
import com.sylatix.mcbp.core.mcbpcards.profile.SyncroizeInfo;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.remotemanagement.RegisterResult;
import com.sylatix.mobile_api.bytes.ByteArray;

import java.util.List;
import java.util.Map;

/**
 * The local data store as the remote management side uses it: wallet registration data, card
 * profiles, single-use keys and the wallet's bookkeeping.
 */
public interface LDERemoteManagementService {

	LDEState getLDEState();

	RegisterResult register(Map<String, String> requestMap, RegisterResult result);

	void insertServerMessageCinfo(String cInfo);

	void inserConfig(String config);

	void insertWalletEntries(RegisterResult registerResult);

	String getTableWalletid();

	Provision_DC_CP_Result provisionDC_CP(String dcId, ByteArray cardProfileData);

	Provision_DC_CP_Result activateProfile(String dcId);

	void suspendCardProfile(ByteArray dcId);

	DC_CP getDC_CP(String dcId);

	Map<String, DC_CP> getAllCardProfiles();

	ProvisionSUKResult provisionDC_SUK(DcSuk suk);

	String getCardProfileIdByHash(DcSuk suk);

	List<DcSuk> getAllSuks(String dcId);

	List<DcSuk> getAllSuksByDCID(String dcId);

	WipeSukResult remoteWipeDC_SUK(ByteArray dcId);

	WipeCardResult remoteWipeDigitizedCard(String dcId);

	WipeWalletResult remoteWipeWallet();

	void resetMPAToInstalledState(LDEEventListener listener);

	List<TransactionLog> getTransactionLogs(String dcId);

	boolean insert_visa_key(String dcId, String createdDate, String useCount);

	boolean delete_visa_key(String dcId);

	boolean update_visa_key_atc(String dcId, byte[] atc);

	VisaKey getVisaKeyPayInfo(String dcId);

	boolean insertCARD_derivedPin(String dcId, String derivedPin);

	boolean insert_defaultCard(String dcId);

	String get_defaultCard();

	boolean delete_defaultCard();

	boolean insert_syncronize_hceCard(String walletId, String mcbpCardId);

	boolean delete_syncronize_hceCard(String mcbpCardId);

	List<SyncroizeInfo> list_syncronize_hceCard();

	boolean insert_notification_message(String cardId, String text, String type);

	boolean insertParakodUserID(String userId);

	String getParakodUserID();

	boolean insertDevicefingerprint(String fingerprint);

	String getDevicefingerprint();
}
