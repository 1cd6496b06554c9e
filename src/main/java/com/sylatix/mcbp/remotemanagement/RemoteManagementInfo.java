package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The data of a remote management request that names a card (delete, suspend, resume, PIN
 * change): the digitized card id.
 */
public class RemoteManagementInfo {

	private ByteArray data;

	public ByteArray getData() {
		return data;
	}
}
