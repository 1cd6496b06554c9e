package com.sylatix.mcbp.core.lde;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.services.LDEBusinessLogicService;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;
import com.sylatix.mcbp.core.mcbpcards.profile.SyncroizeInfo;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.remotemanagement.CMSService;
import com.sylatix.mcbp.remotemanagement.RegisterResult;
import com.sylatix.mcbp.remotemanagement.WSPResultStatus;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet's local data store (LDE), kept in the application's private preferences: the
 * registration data, card profiles with their state, single-use keys, transaction logs and the
 * wallet's bookkeeping (default card, synchronised cards, Visa key use, notifications).
 */
public class LocalDataStore implements LDERemoteManagementService, LDEBusinessLogicService {

	private static final String PREFS = "mcbp_lde";
	private static final String WALLET_ID = "wallet_id";
	private static final String MK_CONF = "mk_conf";
	private static final String MK_MAC = "mk_mac";
	private static final String CINFO = "cinfo";
	private static final String CONFIG = "config";
	private static final String PROFILES = "profiles";
	private static final String PROFILE_STATES = "profile_states";
	private static final String SUKS = "suks";
	private static final String TX_LOGS = "tx_logs";
	private static final String VISA_KEYS = "visa_keys";
	private static final String DERIVED_PINS = "derived_pins";
	private static final String DEFAULT_CARD = "default_card";
	private static final String CONTACTLESS_DEFAULT = "contactless_default";
	private static final String SYNC_CARDS = "sync_cards";
	private static final String NOTIFICATIONS = "notifications";
	private static final String PARAKOD_USER_ID = "parakod_user_id";
	private static final String DEVICE_FINGERPRINT = "device_fingerprint";

	private static final String ACTIVE = "ACTIVE";
	private static final String PROVISIONED = "PROVISIONED";
	private static final String SUSPENDED = "SUSPENDED";

	private final SharedPreferences prefs;
	private final Gson gson = MCBPJsonFactory.getInstance().getGson();
	private CMSService cms;

	public LocalDataStore(Context context) {
		this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** The CMS through which register() sends the wallet registration. */
	public void setCMSService(CMSService cms) {
		this.cms = cms;
	}

	// --- storage helpers

	private <T> T read(String key, Type type, T fallback) {
		String json = prefs.getString(key, null);
		if (json == null) {
			return fallback;
		}
		T value = gson.fromJson(json, type);
		return value == null ? fallback : value;
	}

	private void write(String key, Object value) {
		prefs.edit().putString(key, gson.toJson(value)).apply();
	}

	private Map<String, String> readMap(String key) {
		return read(key, new TypeToken<LinkedHashMap<String, String>>() { }.getType(), new LinkedHashMap<String, String>());
	}

	private Map<String, List<String>> readSuks() {
		return read(SUKS, new TypeToken<LinkedHashMap<String, List<String>>>() { }.getType(), new LinkedHashMap<String, List<String>>());
	}

	private Map<String, List<TransactionLog>> readTxLogs() {
		return read(TX_LOGS, new TypeToken<LinkedHashMap<String, List<TransactionLog>>>() { }.getType(), new LinkedHashMap<String, List<TransactionLog>>());
	}

	private Map<String, VisaKey> readVisaKeys() {
		return read(VISA_KEYS, new TypeToken<LinkedHashMap<String, VisaKey>>() { }.getType(), new LinkedHashMap<String, VisaKey>());
	}

	private List<SyncroizeInfo> readSync() {
		return read(SYNC_CARDS, new TypeToken<ArrayList<SyncroizeInfo>>() { }.getType(), new ArrayList<SyncroizeInfo>());
	}

	private static String key(String dcId) {
		return dcId == null ? null : dcId.toUpperCase();
	}

	private boolean isInitialized() {
		return getLDEState() == LDEState.INITIALIZED;
	}

	// --- registration

	@Override
	public LDEState getLDEState() {
		String walletId = prefs.getString(WALLET_ID, null);
		return walletId == null || walletId.length() == 0 ? LDEState.UNINITIALIZED : LDEState.INITIALIZED;
	}

	@Override
	public RegisterResult register(Map<String, String> requestMap, RegisterResult result) {
		if (cms == null) {
			result.setStatus(WSPResultStatus.ERROR_MCBP);
			return result;
		}
		cms.setRequestMap(requestMap);
		return cms.registerToCMS(MyDateUtil.getCurrentTime());
	}

	@Override
	public void insertServerMessageCinfo(String cInfo) {
		prefs.edit().putString(CINFO, cInfo).apply();
	}

	@Override
	public void inserConfig(String config) {
		prefs.edit().putString(CONFIG, config).apply();
	}

	@Override
	public void insertWalletEntries(RegisterResult registerResult) {
		prefs.edit()
				.putString(WALLET_ID, registerResult.getWalletId())
				.putString(MK_CONF, registerResult.getMkConf())
				.putString(MK_MAC, registerResult.getMkMac())
				.apply();
	}

	@Override
	public String getTableWalletid() {
		return prefs.getString(WALLET_ID, null);
	}

	public String getMkConf() {
		return prefs.getString(MK_CONF, null);
	}

	public String getMkMac() {
		return prefs.getString(MK_MAC, null);
	}

	// --- card profiles

	@Override
	public Provision_DC_CP_Result provisionDC_CP(String dcId, ByteArray cardProfileData) {
		if (!isInitialized()) {
			return Provision_DC_CP_Result.ERROR_UNINITIALIZED_LDE;
		}
		if (dcId == null || dcId.length() == 0 || cardProfileData == null) {
			return Provision_DC_CP_Result.ERROR_INVALID_DC_CP;
		}
		Map<String, String> profiles = readMap(PROFILES);
		profiles.put(key(dcId), cardProfileData.getString());
		write(PROFILES, profiles);
		Map<String, String> states = readMap(PROFILE_STATES);
		states.put(key(dcId), PROVISIONED);
		write(PROFILE_STATES, states);
		return Provision_DC_CP_Result.OK;
	}

	@Override
	public Provision_DC_CP_Result activateProfile(String dcId) {
		if (!isInitialized()) {
			return Provision_DC_CP_Result.ERROR_UNINITIALIZED_LDE;
		}
		Map<String, String> states = readMap(PROFILE_STATES);
		if (!states.containsKey(key(dcId))) {
			return Provision_DC_CP_Result.ERROR_CARD_NOT_FOUND;
		}
		states.put(key(dcId), ACTIVE);
		write(PROFILE_STATES, states);
		return Provision_DC_CP_Result.OK;
	}

	@Override
	public void suspendCardProfile(ByteArray dcId) {
		Map<String, String> states = readMap(PROFILE_STATES);
		if (states.containsKey(key(dcId.getHexString()))) {
			states.put(key(dcId.getHexString()), SUSPENDED);
			write(PROFILE_STATES, states);
		}
	}

	/** Whether the card's profile is activated and not suspended. */
	public boolean isCardActive(String dcId) {
		return ACTIVE.equals(readMap(PROFILE_STATES).get(key(dcId)));
	}

	@Override
	public DC_CP getDC_CP(String dcId) {
		String json = readMap(PROFILES).get(key(dcId));
		return json == null ? null : gson.fromJson(json, DC_CP.class);
	}

	@Override
	public Map<String, DC_CP> getAllCardProfiles() {
		Map<String, DC_CP> out = new LinkedHashMap<>();
		for (Map.Entry<String, String> e : readMap(PROFILES).entrySet()) {
			out.put(e.getKey(), gson.fromJson(e.getValue(), DC_CP.class));
		}
		return out;
	}

	// --- single-use keys

	@Override
	public ProvisionSUKResult provisionDC_SUK(DcSuk suk) {
		if (!isInitialized()) {
			return ProvisionSUKResult.ERROR_UNINITIALIZED_LDE;
		}
		if (suk == null || suk.getTEMP_KEY_CONTENT() == null) {
			return ProvisionSUKResult.ERROR_INVALID_DC_SUK;
		}
		if (suk.getDC_ID() == null || suk.getDC_ID().length() == 0) {
			return ProvisionSUKResult.ERROR_INVALID_DC_ID;
		}
		if (!readMap(PROFILES).containsKey(key(suk.getDC_ID()))) {
			return ProvisionSUKResult.ERROR_CARD_NOT_FOUND;
		}
		Map<String, List<String>> suks = readSuks();
		List<String> list = suks.get(key(suk.getDC_ID()));
		if (list == null) {
			list = new ArrayList<>();
			suks.put(key(suk.getDC_ID()), list);
		}
		list.add(gson.toJson(suk));
		write(SUKS, suks);
		return ProvisionSUKResult.OK;
	}

	@Override
	public String getCardProfileIdByHash(DcSuk suk) {
		String wanted = key(suk.getDC_ID());
		return readMap(PROFILES).containsKey(wanted) ? wanted : null;
	}

	@Override
	public List<DcSuk> getAllSuks(String dcId) {
		List<DcSuk> out = new ArrayList<>();
		List<String> list = readSuks().get(key(dcId));
		if (list != null) {
			for (String json : list) {
				out.add(gson.fromJson(json, DcSuk.class));
			}
		}
		return out;
	}

	@Override
	public List<DcSuk> getAllSuksByDCID(String dcId) {
		return getAllSuks(dcId);
	}

	@Override
	public WipeSukResult remoteWipeDC_SUK(ByteArray dcId) {
		if (!isInitialized()) {
			return WipeSukResult.ERROR_UNINITIALIZED_LDE;
		}
		if (dcId == null || dcId.getLength() == 0) {
			return WipeSukResult.ERROR_INVALID_DC_ID;
		}
		if (!readMap(PROFILES).containsKey(key(dcId.getHexString()))) {
			return WipeSukResult.ERROR_CARD_NOT_FOUND;
		}
		Map<String, List<String>> suks = readSuks();
		suks.remove(key(dcId.getHexString()));
		write(SUKS, suks);
		return WipeSukResult.OK;
	}

	@Override
	public WipeCardResult remoteWipeDigitizedCard(String dcId) {
		if (!isInitialized()) {
			return WipeCardResult.ERROR_UNINITIALIZED_LDE;
		}
		if (dcId == null || dcId.length() == 0) {
			return WipeCardResult.ERROR_INVALID_DC_ID;
		}
		Map<String, String> profiles = readMap(PROFILES);
		if (profiles.remove(key(dcId)) == null) {
			return WipeCardResult.ERROR_CARD_NOT_FOUND;
		}
		write(PROFILES, profiles);
		Map<String, String> states = readMap(PROFILE_STATES);
		states.remove(key(dcId));
		write(PROFILE_STATES, states);
		Map<String, List<String>> suks = readSuks();
		suks.remove(key(dcId));
		write(SUKS, suks);
		Map<String, List<TransactionLog>> logs = readTxLogs();
		logs.remove(key(dcId));
		write(TX_LOGS, logs);
		if (key(dcId).equals(key(prefs.getString(CONTACTLESS_DEFAULT, null)))) {
			prefs.edit().remove(CONTACTLESS_DEFAULT).apply();
		}
		return WipeCardResult.OK;
	}

	@Override
	public WipeWalletResult remoteWipeWallet() {
		if (!isInitialized()) {
			return WipeWalletResult.ERROR_UNINITIALIZED_LDE;
		}
		prefs.edit().clear().apply();
		return WipeWalletResult.OK;
	}

	@Override
	public void resetMPAToInstalledState(LDEEventListener listener) {
		prefs.edit().clear().apply();
		if (listener != null) {
			listener.onLDEReset();
		}
	}

	// --- transactions

	@Override
	public List<TransactionLog> getTransactionLogs(String dcId) {
		List<TransactionLog> list = readTxLogs().get(key(dcId));
		return list == null ? new ArrayList<TransactionLog>() : list;
	}

	/** Keeps the log of a payment made with the card. */
	public void addTransactionLog(TransactionLog log) {
		Map<String, List<TransactionLog>> logs = readTxLogs();
		List<TransactionLog> list = logs.get(key(log.getDcID()));
		if (list == null) {
			list = new ArrayList<>();
			logs.put(key(log.getDcID()), list);
		}
		list.add(log);
		write(TX_LOGS, logs);
	}

	// --- Visa keys

	@Override
	public boolean insert_visa_key(String dcId, String createdDate, String useCount) {
		Map<String, VisaKey> keys = readVisaKeys();
		keys.put(key(dcId), new VisaKey(key(dcId), createdDate, useCount));
		write(VISA_KEYS, keys);
		return true;
	}

	@Override
	public boolean delete_visa_key(String dcId) {
		Map<String, VisaKey> keys = readVisaKeys();
		boolean removed = keys.remove(key(dcId)) != null;
		write(VISA_KEYS, keys);
		return removed;
	}

	/** Counts one more use of the card's Visa key (one payment, whose counter is atc). */
	@Override
	public boolean update_visa_key_atc(String dcId, byte[] atc) {
		Map<String, VisaKey> keys = readVisaKeys();
		VisaKey current = keys.get(key(dcId));
		if (current == null) {
			return false;
		}
		int count = current.getUseCount() == null ? 0 : Integer.parseInt(current.getUseCount());
		keys.put(key(dcId), new VisaKey(key(dcId), current.getCreatedDate(), String.valueOf(count + 1)));
		write(VISA_KEYS, keys);
		return true;
	}

	@Override
	public VisaKey getVisaKeyPayInfo(String dcId) {
		return readVisaKeys().get(key(dcId));
	}

	// --- wallet bookkeeping

	@Override
	public boolean insertCARD_derivedPin(String dcId, String derivedPin) {
		Map<String, String> pins = readMap(DERIVED_PINS);
		pins.put(key(dcId), derivedPin);
		write(DERIVED_PINS, pins);
		return true;
	}

	@Override
	public boolean insert_defaultCard(String dcId) {
		prefs.edit().putString(DEFAULT_CARD, dcId).apply();
		return true;
	}

	@Override
	public String get_defaultCard() {
		return prefs.getString(DEFAULT_CARD, null);
	}

	@Override
	public boolean delete_defaultCard() {
		boolean had = prefs.contains(DEFAULT_CARD);
		prefs.edit().remove(DEFAULT_CARD).apply();
		return had;
	}

	@Override
	public boolean insert_syncronize_hceCard(String walletId, String mcbpCardId) {
		List<SyncroizeInfo> list = readSync();
		list.add(new SyncroizeInfo(walletId, mcbpCardId));
		write(SYNC_CARDS, list);
		return true;
	}

	@Override
	public boolean delete_syncronize_hceCard(String mcbpCardId) {
		List<SyncroizeInfo> list = readSync();
		boolean removed = false;
		for (Iterator<SyncroizeInfo> it = list.iterator(); it.hasNext(); ) {
			if (it.next().getMcbpCardId().equals(mcbpCardId)) {
				it.remove();
				removed = true;
			}
		}
		write(SYNC_CARDS, list);
		return removed;
	}

	@Override
	public List<SyncroizeInfo> list_syncronize_hceCard() {
		return readSync();
	}

	@Override
	public boolean insert_notification_message(String cardId, String text, String type) {
		List<String[]> list = read(NOTIFICATIONS, new TypeToken<ArrayList<String[]>>() { }.getType(), new ArrayList<String[]>());
		list.add(new String[] { cardId, text, type, MyDateUtil.getCurrentTime() });
		write(NOTIFICATIONS, list);
		return true;
	}

	@Override
	public boolean insertParakodUserID(String userId) {
		prefs.edit().putString(PARAKOD_USER_ID, userId).apply();
		return true;
	}

	@Override
	public String getParakodUserID() {
		return prefs.getString(PARAKOD_USER_ID, null);
	}

	@Override
	public boolean insertDevicefingerprint(String fingerprint) {
		prefs.edit().putString(DEVICE_FINGERPRINT, fingerprint).apply();
		return true;
	}

	@Override
	public String getDevicefingerprint() {
		return prefs.getString(DEVICE_FINGERPRINT, null);
	}

	// --- business logic side

	@Override
	public MCBPCard[] getCards() {
		Map<String, DC_CP> profiles = getAllCardProfiles();
		List<MCBPCard> cards = new ArrayList<>();
		for (DC_CP profile : profiles.values()) {
			cards.add(new MCBPCard(profile));
		}
		return cards.toArray(new MCBPCard[0]);
	}

	@Override
	public GetAllCardResult getAllCards() {
		return new GetAllCardResult(getLDEState(), getCards());
	}

	@Override
	public long setContactlessDefaultCard(MCBPCard card) {
		if (card == null || card.getDcId() == null || getDC_CP(card.getDcId()) == null) {
			return -1L;
		}
		prefs.edit().putString(CONTACTLESS_DEFAULT, card.getDcId()).apply();
		return 1L;
	}

	@Override
	public MCBPCard getContactlessDefaultCard() {
		String dcId = prefs.getString(CONTACTLESS_DEFAULT, null);
		DC_CP profile = dcId == null ? null : getDC_CP(dcId);
		return profile == null ? null : new MCBPCard(profile);
	}
}
