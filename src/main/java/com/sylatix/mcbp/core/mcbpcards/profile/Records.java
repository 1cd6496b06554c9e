package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * One record of the card profile, as READ RECORD returns it.
 */
public class Records {

	private ByteArray recordValue;

	public ByteArray getRecordValue() {
		return recordValue;
	}
}
