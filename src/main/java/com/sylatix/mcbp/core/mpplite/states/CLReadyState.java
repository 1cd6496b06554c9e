package com.sylatix.mcbp.core.mpplite.states;

import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP_MPP;
import com.sylatix.mcbp.core.mcbpcards.profile.Records;
import com.sylatix.mcbp.core.mpplite.MPPLiteStateValue;
import com.sylatix.mcbp.core.mpplite.TransactionCredentials;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.utils.Utils;

/**
 * Base of the contactless states of the payment application: each answers the terminal's
 * commands (GET PROCESSING OPTIONS, READ RECORD, COMPUTE CRYPTOGRAPHIC CHECKSUM, GENERATE AC) with
 * a response APDU. The ready state's own answers (SELECT, GET PROCESSING OPTIONS) are not in this
 * tree; its subclasses are.
 */
public abstract class CLReadyState {

	protected final MPPLiteStateContext ctx;

	public CLReadyState(MPPLiteStateContext ctx) {
		this.ctx = ctx;
	}

	public abstract MPPLiteStateValue getState();

	protected abstract ByteArray processGPO(ByteArray apduGPO);

	protected abstract ByteArray processComputeCC(ByteArray apduComplete);

	protected abstract ByteArray processGenAC(ByteArray apduComplete);

	protected abstract ByteArray processReadRecord(ByteArray apduComplete);

	/**
	 * True for an offline-only terminal (EMV terminal type, tag 9F35: second digit 3 attended or
	 * 6 unattended), which cannot take an online cryptogram.
	 */
	static boolean isTerminalOffline(ByteArray terminalType) {
		int type = terminalType.getByte(0) & 0x0F;
		return type == 3 || type == 6;
	}

	/**
	 * Ends the payment: its session keys serve one transaction only, so they are wiped and the
	 * credentials dropped.
	 */
	protected void cancelPayment() {
		TransactionCredentials credentials = ctx.getCredentials();
		if (credentials != null) {
			Utils.clearByteArray(credentials.getUMDSessionKey());
			Utils.clearByteArray(credentials.getMDSessionKey());
		}
		ctx.setCredentials(null);
	}

	/**
	 * READ RECORD: P1 is the record number, P2 the SFI in its upper five bits. Answers the
	 * profile's record with 9000, or 6A83 when the profile has no such record.
	 */
	protected ByteArray readRecord(ByteArray apduComplete) {
		ByteArrayFactory baf = ByteArrayFactory.getInstance();
		int recordNumber = apduComplete.getByte(2) & 0xFF;
		int sfi = (apduComplete.getByte(3) & 0xFF) >> 3;
		DC_CP_MPP profile = ctx.getProfile();
		if (profile.getRecords() != null) {
			for (Records record : profile.getRecords()) {
				if (record.getRecordNumber() == recordNumber && record.getSFI() == sfi) {
					ByteArray response = baf.getFromByteArray(record.getRecordValue());
					response.append(baf.getFromWord(0x9000));
					return response;
				}
			}
		}
		return baf.getFromWord(0x6A83);
	}
}
