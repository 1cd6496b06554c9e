package com.sylatix.mcbp.core.lde.containers;

import com.sylatix.mcbp.core.lde.LocalDataStore;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;

/**
 * The wallet's environment: its CMS MPA id and mobile keys, as registration stored them, and the
 * remote management URL.
 */
public class EnvironmentContainer {

	private final LocalDataStore store;
	private final String urlRm;

	public EnvironmentContainer(LocalDataStore store, String urlRm) {
		this.store = store;
		this.urlRm = urlRm;
	}

	/** The wallet id (hex when it is hex, its UTF-8 bytes otherwise); null before registration. */
	public ByteArray getCMSMPA_ID() {
		String walletId = store.getTableWalletid();
		if (walletId == null) {
			return null;
		}
		if (walletId.matches("([0-9A-Fa-f]{2})+")) {
			return ByteArrayFactory.getInstance().fromHexString(walletId);
		}
		return ByteArrayFactory.getInstance().convertString(walletId);
	}

	public MobileKeys getMobileKeys() {
		return new MobileKeys(ByteArrayFactory.getInstance().fromHexString(store.getMkConf()),
				ByteArrayFactory.getInstance().fromHexString(store.getMkMac()));
	}

	public String getURL_RM() {
		return urlRm;
	}

	/** The confidentiality and MAC keys that the CMS issued at registration. */
	public static class MobileKeys {

		private final ByteArray confKey;
		private final ByteArray macKey;

		public MobileKeys(ByteArray confKey, ByteArray macKey) {
			this.confKey = confKey;
			this.macKey = macKey;
		}

		public ByteArray getConfKey() {
			return confKey;
		}

		public ByteArray getMacKey() {
			return macKey;
		}
	}
}
