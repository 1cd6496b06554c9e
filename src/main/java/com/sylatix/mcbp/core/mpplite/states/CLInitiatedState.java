/*
 * Answers contactless payment commands in the state after a transaction has been set up. It
 * answers Compute Cryptographic Checksum with a CVC3-based magstripe response and Generate AC with
 * an AAC or ARQC cryptogram, optionally signed with CDA, and it refuses GPO. processComputeCC and
 * processGenAC validate the APDU and fill the shared transaction context. They run checkContext
 * for transit and context conflicts, set the POSCII and then hand off to decline/online or to
 * buildAacResponse/buildArqcResponse. Those builders feed buildAcResponse through the cvr field,
 * so processGenAC must load cvr before calling them. Every outcome except a GPO refusal ends with
 * cancelPayment.
 */
package com.sylatix.mcbp.core.mpplite.states;

import com.sylatix.mcbp.core.mcbpcards.ContactlessTransactionContext;
import com.sylatix.mcbp.core.mcbpcards.ContextType;
import com.sylatix.mcbp.core.mcbpcards.profile.AlternateContactlessPaymentData;
import com.sylatix.mcbp.core.mcbpcards.profile.ContactlessPaymentData;
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP_MPP;
import com.sylatix.mcbp.core.mpplite.CryptogramOutput;
import com.sylatix.mcbp.core.mpplite.MPPLiteStateValue;
import com.sylatix.mcbp.core.mpplite.TransactionCredentials;
import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.utils.TLV;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.apdu.RespApdu;
import com.sylatix.mobile_api.utils.apdu.emv.CCCRespApdu;
import com.sylatix.mobile_api.utils.apdu.emv.ComputeCCApdu;
import com.sylatix.mobile_api.utils.apdu.emv.GenACRespApdu;
import com.sylatix.mobile_api.utils.apdu.emv.GenerateACApdu;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reuses the inherited readRecord, isTerminalOffline and cancelPayment, and overrides the command
 * handlers; each handler returns either a full response or a bare two-byte status word.
 */
public class CLInitiatedState extends CLReadyState {
	/**
	 * Value written to POSCII byte 1 by checkContext for both currency and amount conflicts.
	 */
	private static final int CHECK_CONTEXT_POSCII_CONTEXT_CONFLICT_VALUE = 0x08;
	/**
	 * Fills the run of padding inside the CDA signed data; its length depends on the RSA key
	 * length.
	 */
	private static final byte PADDING_BYTE = (byte) 0xbb;
	private static final byte DDA_HEADER = (byte) 0x6a;
	private static final byte DDA_TRAILER = (byte) 0xbc;
	private static final byte DAD_SIGNED_DATA_FORMAT = 5;
	private static final byte DAD_HASH_ALGORITHM_INDICATOR = 1;
	/**
	 * Written as the ICC dynamic data length byte in the CDA signed data.
	 */
	private final static byte DAD_ICC_DYNAMIC_DATA_LENGTH = 38;
	private static final int AAC_P1_DDA_AC_REQUESTED = 0x10;
	private static final int AAC_DDA_AC_REQUESTED_CVR_BYTE3_VALUE = 0x40;
	private static final int AAC_CVR_BYTE_0_VALUE = 0x10;
	/**
	 * Set in CVR byte 3 on a first tap, and reused as POSCII byte 1 to report that a PIN is
	 * required.
	 */
	private static final int GENAC_OFFLINE_PIN_ERRORNEOUSLY_OK = 1;
	private static final int GENAC_CVR_PIN_REQUIRED = 0x08;
	private static final int GENAC_POSCII_BYTE_2_VALUE = 1;
	/**
	 * Accepted values of CVM results byte 0 after masking with GENAC_CVM_RB_MASK; GENAC_CVM_OK_2
	 * is also ORed into CVR byte 3 when the terminal country differs from the card's.
	 */
	private static final int GENAC_CVM_OK_1 = 1;
	private static final int GENAC_CVM_OK_2 = 4;
	/**
	 * Required value of CVM results byte 2, and also the bit ORed into CVR byte 3 for a domestic
	 * terminal.
	 */
	private static final int GENAC_CVM_BYTE_3_VALUE = 2;
	private static final int GENAC_CVM_RB_MASK = 0x3f;
	/**
	 * Any of these P1 bits makes processGenAC answer 0x6A86, so only bits 0x80, 0x40 and 0x10 may
	 * be set.
	 */
	private static final int GENAC_P1_MASK_1 = 0x2f;
	private static final int GENAC_P1_MASK_2 = 0xc0;
	/**
	 * bits 8 & 7 of the P1 byte of the GenAC APDU: 0 requests an AAC, both
	 * bits set is rejected
	 */
	private static final int GENAC_P1_BITS_87_MASK = 0xc0;
	/**
	 * If either low bit is set in CVR mask byte 5 or CIAC decline byte 2, the additional check
	 * table runs.
	 */
	private static final int GENAC_CHECKTABLE_MASK = 0x03;
	private static final int GENAC_CVM_NOT_SATISFIED = 0x08;

	/**
	 * Set in CVR byte 1 on the ARQC path; buildAcResponse tests this same bit to decide whether to
	 * compute a CDA signature.
	 */
	private static final int ARQC_CVR_DDAAC_RETURNED = 0x40;

	/**
	 * Compute CC is accepted only with exactly this P1 and P2.
	 */
	private static final int CCC_P2 = 0x80;
	private static final int CCC_P1 = 0x8E;

	/**
	 * The two Lc values Compute CC accepts; any other length gives 0x6700.
	 */
	private static final int CCC_LGTH_1 = 22;
	private static final int CCC_LGTH_2 = 16;

	private static final int ONLINE_MOBILE_SUPPORT_INDICATOR_MASK = 0x01;
	/**
	 * Mobile support indicator bit that makes Compute CC ask for a PIN when no CVM was entered.
	 */
	private static final int CCC_MOBILE_INDICATOR_MASK = 0x02;
	private static final int CCC_POSCII_PIN_REQUIRED = 0x01;
	private static final int CCC_POSCII_CVM_ENTERED = 0x10;

	/**
	 * Number of CVR bytes, which sit at issuer application data offsets 2 to 7.
	 */
	static final int CVR_LENGTH = 6;

	private static final int ONLINE_CID_VALUE = 0x80;
	private static final int ONLINE_POSCII_OFFLINE_PIN_VERIFIED = 0x10;

	/**
	 * Merchant category codes for which a zero-amount transaction is turned into an AAC or a
	 * decline by checkContext.
	 */
	static final short MERCHANT_CATEGORY_CODE_4131 = 0x4131;
	static final short MERCHANT_CATEGORY_CODE_4111 = 0x4111;
	static final short MERCHANT_CATEGORY_CODE_4784 = 0x4784;
	static final short MERCHANT_CATEGORY_CODE_7523 = 0x7523;

	private static final String LOG_TAG = "CLInitiatedState ";
	private static Logger log = LoggerFactory.getInstance().getLogger(null);

	/**
	 * Range of the CDOL data that starts the MAC input in buildAcResponse.
	 */
	private static final int APP_CRYPTO_GENERATION_CDOL_PART_OFFSET = 0;
	private static final int APP_CRYPTO_GENERATION_CDOL_PART_LAST_BYTE = 29;
	static final int OFFSET_TRANSACTION_TYPE = 3;

	private final ByteArrayFactory baf = ByteArrayFactory.getInstance();
	private final MCBPCryptoService crypto = MCBPCryptoService.getInstance();
	/**
	 * Six-byte CVR for the current Generate AC; processGenAC loads it from issuer application
	 * data, and the build methods flag, mask and copy it.
	 */
	private ByteArray cvr; // New CVR

	public CLInitiatedState(MPPLiteStateContext ctx) {
		super(ctx);
	}

	private ByteArray buildAacResponse(GenerateACApdu gen) {
		// Marks the result as an AAC: CVR byte 0 gets bit 0x10 and the CID is 0x00 in both the
		// crypto output and the transaction context.
		log.i(LOG_TAG + "aac ...");

		byte bitsp1 = gen.getP1();
		byte cvrb = cvr.getByte(0);

		cvrb |= AAC_CVR_BYTE_0_VALUE;

		cvr.setByte(0, cvrb);

		// CIDMPP = AAC
		ctx.getClContext().getCryptoOut().setCid((byte) 0x00);
		ctx.getClContext().getTransactionContext().setCid((byte) 0x00);

		// Exact comparison: P1 0x10 passes, but P1 0x90 reaching here from a decline path does
		// not, and then CVR byte 3 is left unchanged.
		if (bitsp1 == AAC_P1_DDA_AC_REQUESTED) { // DDA AC requested

			if (ctx.getClContext().isCvmEntered()
					|| !ctx.getClContext().isCVMRequired()) {
				cvrb = cvr.getByte(3);
				cvrb |= AAC_DDA_AC_REQUESTED_CVR_BYTE3_VALUE;
				cvr.setByte(3, cvrb);

			}

		}

		return buildAcResponse(gen);

	}

	/*
	 * Construction of the response to the GENERATE APPLICATION CRYPTOGRAM
	 * command
	 */

	private ByteArray buildAcResponse(GenerateACApdu gen) {
		// Builds the MAC input from the first part of the CDOL, the AIP, the ATC and the CVR. It
		// MACs that input under two session keys and patches a copy of the issuer application data
		// with the CVR, an IDN-related value and part of the second MAC, then returns the Generate
		// AC response.
		log.i(LOG_TAG + "ac ...");

		ContactlessPaymentData cpd;

		// For the alternate AID only five fields are copied, and only the CVR mask is used below;
		// the issuer application data and ICC key still come from the main profile.
		if (ctx.getClContext().isAlternateAID()) {
			AlternateContactlessPaymentData acpd = ctx.getProfile()
					.getContactlessPaymentData()
					.getAlternateContactlessPaymentData();
			cpd = new ContactlessPaymentData();
			cpd.setAID(acpd.getAID());
			cpd.setPaymentFCI(acpd.getPaymentFCI());
			cpd.setGPO_Response(acpd.getGPO_Response());
			cpd.setCVR_MaskAnd(acpd.getCVR_MaskAnd());
			cpd.setCIAC_Decline(acpd.getCIAC_Decline());
		} else {
			cpd = ctx.getProfile().getContactlessPaymentData();
		}

		// update CVR with Cvr_Mask_And
		cvr = cvr.bitWiseAnd(cpd.getCVR_MaskAnd());
		ByteArray cdolFullData = gen.getCDOL();


		ByteArray dataToMac = baf.getFromByteArray(cdolFullData.copyOfRange(
				APP_CRYPTO_GENERATION_CDOL_PART_OFFSET,
				APP_CRYPTO_GENERATION_CDOL_PART_LAST_BYTE));
		// Snapshot of the masked CVR, so the MAC input and the issuer application data carry the
		// same six bytes.
		ByteArray cvrBackup = cvr.clone();
		dataToMac.append(ctx.getClContext().getAIP());
		dataToMac.append(ctx.getCredentials().getATC());
		dataToMac.append(cvrBackup);

		ByteArray cryptogram = null;

		try {
			// The MAC under the UMD session key becomes the cryptogram, stored in both the crypto
			// output and the transaction context for the listener.
			cryptogram = crypto.mac(dataToMac,  ctx
					.getCredentials().getUMDSessionKey());
			ctx.getClContext().getCryptoOut().setCryptogram(cryptogram);
			ctx.getClContext().getTransactionContext()
					.setCryptoGram(cryptogram);

			// The MAC under the MD session key is not returned directly; its first five bytes are
			// placed in issuer application data bytes 11 to 15.
			ByteArray macCalcRes = crypto.mac(dataToMac, ctx
					.getCredentials().getMDSessionKey());


			// Copies the CVR back to offsets 2 to 7, the same range processGenAC read it from with
			// copyOfRange(2, 8).
			ByteArray ipkCvr = ctx.getProfile().getContactlessPaymentData()
					.getIssuerApplicationData().clone();

			int iCvr = 0;
			while (iCvr < CVR_LENGTH) {
				ipkCvr.setByte(iCvr + 2, cvrBackup.getByte(iCvr));
				iCvr++;
			}

			// If CDOL bytes 32 to 40 are all zero, bytes 8 and 9 come from the APDU's data
			// authentication code; otherwise they come from CDOL bytes 32 and 33.
			boolean isISF = Utils.isZero(cdolFullData.copyOfRange(32, 40));
			int iIdn = 0;
			if (isISF) {
				while (iIdn < 2) {
					ipkCvr.setByte(
							iIdn + 8,
							gen.getDataAuthenticationCode().getByte(
									iIdn));
					iIdn++;
				}
			} else {
				while (iIdn < 2) {
					ipkCvr.setByte(iIdn + 8,
							cdolFullData.copyOfRange(32, 34).getByte(iIdn));
					iIdn++;
				}
			}

			// bytes 11 to 15 = first 5 bytes of the MD session key MAC
			iIdn = 0;

			while (iIdn < 5) {
				ipkCvr.setByte(iIdn + 11, macCalcRes.copyOfRange(0, 5)
						.getByte(iIdn));
				iIdn++;

			}

			// CDA requested when CVR byte 1 bit 0x40 is set
			boolean ddaCompletionRequested = (cvr.getByte(1) & 0x40) == 0x40;
			if (ddaCompletionRequested) {

				// The IDN credential is signed as the ICC dynamic number, and the returned
				// signature takes the cryptogram's place in the response.
				ByteArray icc_Master_Key = ctx.getCredentials().getIDN();

				cryptogram = computeCdaSignature(gen, cryptogram, ipkCvr, ctx
						.getClContext().getCryptoOut().getCid(), icc_Master_Key);

			}

			ByteArray poscii = ctx.getClContext().getPOSCII();


			// The POSCII is included whatever path set it, and the CDA flag tells GenACRespApdu
			// that the cryptogram argument is a signature.
			RespApdu resp = new GenACRespApdu(ddaCompletionRequested,
					cryptogram, ctx.getCredentials().getATC(), ctx
							.getClContext().getCryptoOut().getCid(), ipkCvr,
					poscii);
			// The listener is notified only on success; the crypto failure branch just cancels and
			// returns 0x6F00.
			ctx.getClContext().getTransactionListener()
					.onContactlessTransactionCompleted(
							ctx.getClContext().getTransactionContext());
			cancelPayment();
			return resp.getByteArray();
		} catch (MMPPCryptoException e) {
			cancelPayment();
			return baf.getFromWord(0x6F00);
		}

	}

	private ByteArray buildArqcResponse(GenerateACApdu gen) {
		// Marks the result as an ARQC with CVR byte 0 |= 0xA0 and CID 0x80. For example P1 0x90
		// sets CVR byte 1 bit 0x40, which later triggers CDA in buildAcResponse, while P1 0x80
		// does not.
		log.i(LOG_TAG + "arqc ...");

		byte mBitsp1 = gen.getP1();
		byte cvrb = cvr.getByte(0);
		cvrb |= 0xA0;
		cvr.setByte(0, cvrb);

		// CIDMPP = ARQC
		ctx.getClContext().getCryptoOut().setCid((byte) 0x80);
		ctx.getClContext().getTransactionContext().setCid((byte) 0x80);

		if ((mBitsp1 & 0x10) == 0x10) {
			cvrb = cvr.getByte(1);
			cvrb |= ARQC_CVR_DDAAC_RETURNED;
			cvr.setByte(1, cvrb);
		}

		return buildAcResponse(gen);

	}

	private ByteArray computeCdaSignature(GenerateACApdu gen,
			ByteArray cryptogram, ByteArray ipkCvr, byte cid, ByteArray icc_Master_Key)
			throws MMPPCryptoException {
		// Hashes the transaction data with SHA-1, builds the signed dynamic data around that hash,
		// and RSA-signs a block exactly one key length long using the ICC private key from the
		// main profile.
		log.i(LOG_TAG + "cda ...");

		ByteArray cdolFullData = gen.getCDOL();
		ByteArray pdol = ByteArrayFactory.getInstance().getFromByteArray(
				ctx.getClContext().getPdol());



		// Digest input order: PDOL data, full CDOL, then tag 9F27 with length byte 1
		// (DAD_HASH_ALGORITHM_INDICATOR reused) and the CID, tag 9F36 with length 2 and the ATC,
		// tag 9F10 with the patched issuer data, and the DF4B POSCII when present.
		ByteArray digestedData = pdol;
		digestedData.append(cdolFullData);
		digestedData.append(baf.getFromWord((short) 0x9F27));
		digestedData.appendByte(DAD_HASH_ALGORITHM_INDICATOR);
		digestedData.appendByte(cid);
		digestedData.append(baf.getFromWord((short) 0x9F36));
		digestedData.appendByte((byte) 2);
		digestedData.append(ctx.getCredentials().getATC());
		digestedData.append(TLV.create(
				baf.getFromWord((short) 0x9F10), ipkCvr));
		if (ctx.getClContext().getPOSCII() != null) {
			digestedData.append(TLV.create(
					baf.getFromWord((short) 0xDF4B),
					ctx.getClContext().getPOSCII().clone()));

		}

		ByteArray idnHash = crypto.SHA1( digestedData);

		ContactlessPaymentData cpd = ctx.getProfile()
				.getContactlessPaymentData();

		// The returned key length is used as a byte count, both for the padding length and for the
		// size of the recoverable block.
		int rsaKeylength = crypto.initRSAPrivateKey(
				cpd.getICC_privateKey_p(), cpd.getICC_privateKey_q(),
				cpd.getICC_privateKey_dp(), cpd.getICC_privateKey_dq(),
				cpd.getICC_privateKey_a());

		// With a 128-byte key the padding is 65 bytes.
		ByteArray paddingBytes = ByteArrayFactory.getInstance().getByteArray(
				(rsaKeylength - 63));

		paddingBytes.fill(PADDING_BYTE);

		ByteArray signedData = baf.getByteArray(1);
		signedData.setByte(0, DAD_SIGNED_DATA_FORMAT);
		signedData.appendByte(DAD_HASH_ALGORITHM_INDICATOR);
		signedData.appendByte(DAD_ICC_DYNAMIC_DATA_LENGTH);
		signedData.appendByte((byte) icc_Master_Key.getLength());
		signedData.append(icc_Master_Key);
		signedData.appendByte(cid);
		signedData.append(cryptogram);
		signedData.append(idnHash);
		signedData.append(paddingBytes);
		signedData.append(gen.getUnpredictableNumber());

		ByteArray signedDataHash = crypto.SHA1(
				 signedData);

		// The block is the 0x6A header, the first k minus hash length minus 2 bytes of signedData,
		// the hash and the 0xBC trailer. With k = 128 and a 20-byte SHA-1 hash that is 1 + 106 +
		// 20 + 1 = 128 bytes, while the hash covers all of signedData.
		ByteArray recoverableData = baf.getByteArray(1);
		recoverableData.setByte(0, DDA_HEADER);
		recoverableData.append(signedData.copyOfRange(0, rsaKeylength
				- signedDataHash.getLength() - 2));
		recoverableData.append(signedDataHash);
		recoverableData.appendByte(DDA_TRAILER);

		ByteArray recoveredSignature = crypto.RSA(recoverableData);

		return recoveredSignature;

	}

	private void checkContext(CLContext context, ByteArray merchantCategoryCode)
			throws AACException {
		// Throws AACException for an unsupported transit transaction or a context conflict, after
		// setting the result and a 3-byte POSCII. It returns normally when no stored amount exists
		// or when the checks pass.
		log.i(LOG_TAG + "AACException ...");

		// zero amount transactions are not supported for transit merchants
		if (Utils.isZero(context.getTransactionContext().getAmount())) {
			// Reads the first two bytes of the merchant category code as one short to compare with
			// the transit constants.
			short mcc = Utils.readShort(merchantCategoryCode.getBytes(), 0);
			if (mcc == MERCHANT_CATEGORY_CODE_4111
					|| mcc == MERCHANT_CATEGORY_CODE_4131
					|| mcc == MERCHANT_CATEGORY_CODE_4784
					|| mcc == MERCHANT_CATEGORY_CODE_7523) {
				context.getTransactionContext()
						.setResult(ContextType.UNSUPPORTED_TRANSIT);
				context.setPOSCII(ByteArrayFactory.getInstance().getByteArray(3));
				throw new AACException();
			}
		}

		// The currency and amount checks run only when a stored amount is set in the context.
		if (context.getBlAmount() != null) {
			if (!context.getTransactionContext().getCurrencyCode()
					.isEqual(context.getBlCurrency())) {
				context.getTransactionContext()
						.setResult(ContextType.CONTEXT_CONFLICT);
				ByteArray poscii = ByteArrayFactory.getInstance().getByteArray(3);
				poscii.setByte(1, (byte) CHECK_CONTEXT_POSCII_CONTEXT_CONFLICT_VALUE);
				context.setPOSCII(poscii);
				throw new AACException();
			}

			// No conflict when the amounts are equal. Otherwise a conflict arises when an exact
			// amount is required or when Utils.superior(blAmount, amount) is false, so a different
			// amount passes only if it is not exact and superior holds.
			if ((context.isBlExactAmount() || !Utils.superior(
					context.getBlAmount(),
					context.getTransactionContext().getAmount()))
					&& !context.getBlAmount().isEqual(
							context.getTransactionContext().getAmount())) {
				context.getTransactionContext()
						.setResult(ContextType.CONTEXT_CONFLICT);
				ByteArray poscii = ByteArrayFactory.getInstance().getByteArray(3);
				poscii.setByte(1, (byte) CHECK_CONTEXT_POSCII_CONTEXT_CONFLICT_VALUE);
				context.setPOSCII(poscii);
				throw new AACException();
			}
		}
	}

	private boolean checkMchipParameters(DC_CP_MPP profile) {
		// Gate for Generate AC: it is false if any of the four issuer fields is missing from the
		// main profile, even when the alternate AID is in use.
		log.i(LOG_TAG + "checkMchipParameters ...");

		ContactlessPaymentData cpd = profile.getContactlessPaymentData();

		return cpd.getCIAC_Decline() != null
				&& cpd.getCVR_MaskAnd() != null
				&& cpd.getIssuerApplicationData() != null
				&& cpd.getICC_privateKey_a() != null;

	}

	/*
	 * Decline of the transaction
	 */
	private ByteArray decline(ComputeCCApdu apdu) {

		// Sets CID 0x00 and answers either with a bare status word or with a CCC response holding
		// the ATC and POSCII, depending on mobile support indicator bit 0. It then notifies the
		// listener and cancels the payment.
		log.i(LOG_TAG + "decline ...");
		ctx.getClContext().getTransactionContext().setCid((byte) 0x00);
		ByteArray respApdu = null;
		if ((apdu.getMobileSupportIndicator().getByte(0) & 1) != 1) {

			ByteArray temp = baf.getFromWord(0x6982);
			respApdu = temp;
		} else {

			ByteArray computerCriCardAuthProp = baf.getFromWord((short) 0x9F36);
			computerCriCardAuthProp.appendByte((byte) 2);
			computerCriCardAuthProp.append(ctx.getCredentials().getATC());
			computerCriCardAuthProp.append(baf.getFromWord((short) 0xDF4B));
			// The length is fixed at 3 because every POSCII created in this class is a 3-byte
			// array.
			computerCriCardAuthProp.appendByte((byte) 3);
			computerCriCardAuthProp.append(ctx.getClContext().getPOSCII());

			CCCRespApdu ccc = new CCCRespApdu(computerCriCardAuthProp);
			respApdu = ccc.getByteArray();

		}

		ctx.getClContext().getTransactionListener()
				.onContactlessTransactionCompleted( ctx.getClContext().getTransactionContext());
		cancelPayment();
		return respApdu;

	}

	private void initializeCryptoOutput() {
		// Creates a fresh crypto output per Generate AC with a copy of the ATC, or two zero bytes
		// when there are no credentials, and a copy of the issuer application data.
		log.i(LOG_TAG + "initializeCryptoOutput ...");

		CryptogramOutput cryptoOut = new CryptogramOutput();

		if (ctx.getCredentials() != null) {
			cryptoOut.setATC(ctx.getCredentials()
					.getATC().clone());
		} else {
			cryptoOut.setATC(baf.getByteArray(2));
		}

		cryptoOut.setIssuerApplicationData(ctx.getProfile()
				.getContactlessPaymentData().getIssuerApplicationData().clone());
		ctx.getClContext().setCryptoOut(cryptoOut);
	}

	/**
	 * Fills the transaction context from the Generate AC data; a null session gives a two-byte
	 * zero ATC instead of failing.
	 */
	private void initializeTransactionContext(GenerateACApdu gen,
			TransactionCredentials mppSession, ContactlessTransactionContext ctc) {
		log.i(LOG_TAG + "initializeTransactionContext ...");

		if (mppSession == null) {
			ctc.setATC(baf.getByteArray(2));
		} else {
			ctc.setATC(mppSession.getATC().clone());
		}
		ctc.setAmount(gen.getAuthorizedAmount());
		ctc.setCurrencyCode(gen.getTransactionCurrencyCode());
		ctc.setTrxDate(gen.getTransactionDate());
		ctc.setTrxType(gen.getTransactionType());
		ctc.setUN(gen.getUnpredictableNumber());
	}

	private ByteArray online(ComputeCCApdu apdu) {
		// Derives CVC3 and CRYPTO_ATC from two 3DES results over track data, UN and ATC, returns
		// them in a CCC response, and records them as an 8-byte cryptogram.
		log.i(LOG_TAG + "online ...");

		ctx.getClContext().getTransactionContext()
				.setCid((byte) ONLINE_CID_VALUE);

		try {

			ByteArray dataToCVC3 = ByteArrayFactory.getInstance()
					.getFromByteArray(
							ctx.getProfile().getContactlessPaymentData()
									.getPIN_IV_CVC3_Track2());
			dataToCVC3.append(apdu.getUnpredictableNumber());
			ByteArray atc = ctx.getCredentials().getATC();
			dataToCVC3.append(atc);
			ByteArray udkCvc3 = crypto.DES3(dataToCVC3, ctx
					.getCredentials().getUMDSessionKey().clone(),
					true);
			ByteArray mdkCvc3 = crypto.DES3(dataToCVC3, ctx
					.getCredentials().getMDSessionKey().clone(),
					true);
			log.i(LOG_TAG + "online | Calculate CVC3 and CryptoATC ...");

			// derive the two values from the DES3 results and the ATC
			int tans = Integer.parseInt(mdkCvc3.copyOfRange(0, 2)
					.getHexString(), 16);
			int udk = Integer.parseInt(udkCvc3.copyOfRange(6, 8)
					.getHexString(), 16);
			// Each value is parsed as an unsigned big-endian number: mdkCvc3 bytes 0 to 1, udkCvc3
			// bytes 6 to 7, and the whole ATC.
			int atc_s = Integer.parseInt(atc.getHexString(), 16);

			int a = tans % 1000;
			int b = udk % 1000;
			int c = atc_s % 1000;

			// Example: tans 0x1234 = 4660 gives a = 660, and ATC 0x0123 = 291 gives c = 291, so x
			// = 660 + 29 * 1000 = 29660. With udk 0x0ABC = 2748, b = 748 and y = 748 + 1 * 1000 =
			// 1748.
			int x = a + (c / 10) * 1000;
			int y = b + (c % 10) * 1000;

			// Only the low two bytes of the big-endian int are kept, so 29660 becomes 0x73 0xDC.
			byte[] x1 = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN)
					.putInt(x).array();
			ByteArray CVC3 = ByteArrayFactory.getInstance().getByteArray(2);
			CVC3.setByte(0, x1[2]);
			CVC3.setByte(1, x1[3]);
			byte[] y1 = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN)
					.putInt(y).array();
			ByteArray CRYPTO_ATC = ByteArrayFactory.getInstance()
					.getByteArray(2);
			CRYPTO_ATC.setByte(0, y1[2]);
			CRYPTO_ATC.setByte(1, y1[3]);

			// The stored cryptogram is CRYPTO_ATC then CVC3, followed by four zero bytes.
			byte[] tempCryptoGram = new byte[8];
			tempCryptoGram[0] = CRYPTO_ATC.getByte(0);
			tempCryptoGram[1] = CRYPTO_ATC.getByte(1);
			tempCryptoGram[2] = CVC3.getByte(0);
			tempCryptoGram[3] = CVC3.getByte(1);
			ByteArray cryptoGram = ByteArrayFactory.getInstance()
					.getByteArray(tempCryptoGram, 8);
			ctx.getClContext().getTransactionContext()
					.setCryptoGram(cryptoGram);

			ByteArray cccPrimitive = baf.getFromWord((short) 0x9F61);
			cccPrimitive.appendByte((byte) 2);
			cccPrimitive.append(CRYPTO_ATC);

			cccPrimitive.append(baf
					.getFromWord((short) 0x9F60));
			cccPrimitive.appendByte((byte) 2);
			cccPrimitive.append(CRYPTO_ATC);
			cccPrimitive.append(baf.getFromWord((short) 0x9F36));
			cccPrimitive.appendByte((byte) 2);
			cccPrimitive.append(CVC3);

			// Only when mobile support indicator bit 0 is set is POSCII byte 1 ORed with 0x10 and
			// the POSCII appended under tag DF4B.
			if ((apdu.getMobileSupportIndicator().getByte(0) & 1) == 1) {

				// poscii = old_poscii | offline_pin_verified(x10)
				byte poscii = ctx.getClContext().getPOSCII().getByte(1);
				poscii |= ONLINE_POSCII_OFFLINE_PIN_VERIFIED;
				ctx.getClContext().getPOSCII().setByte(1, poscii);

				cccPrimitive.append(TLV.create(
						baf.getFromWord((short) 0xDF4B), ctx
								.getClContext().getPOSCII().clone()));

			}

			// Notification and cancelPayment happen before the response bytes are built.
			ctx.getClContext().getTransactionListener()
					.onContactlessTransactionCompleted(
							ctx.getClContext().getTransactionContext());

			cancelPayment();

			CCCRespApdu ccc = new CCCRespApdu(cccPrimitive);
			return ccc.getByteArray();

		} catch (MMPPCryptoException e) {
			cancelPayment();
			return baf.getFromWord(0x6F00);
		}

	}

	/**
	 * Runs the same checks as Generate AC but turns AACException into DeclineException, so Compute
	 * CC declines instead of building an AAC.
	 */
	public void checkCCContext(CLContext context, ByteArray terminalCategory_code)
			throws DeclineException {
		log.i(LOG_TAG + "checkCCContext ...");

		try {
			checkContext(context, terminalCategory_code);
		} catch (AACException e) {
			throw new DeclineException(e);
		}

	}

	@Override
	public MPPLiteStateValue getState() {
		return MPPLiteStateValue.CLInitiated;
	}

	/**
	 * Unlike the Generate AC version, this copies the ATC without a null check, so it needs
	 * credentials to be present.
	 */
	public void initCCCTransactionContext(ComputeCCApdu apdu) {
		log.i(LOG_TAG + "initCCCTransactionContext ...");

		ContactlessTransactionContext ctc = ctx.getClContext().getTransactionContext();

		ctc.setAmount(apdu.getAuthorizedAmount().clone());
		ctc.setATC(ctx.getCredentials().getATC().clone());
		ctc.setCurrencyCode(apdu.getTransactionCurrencyCode());
		ctc.setTrxDate(apdu.getTransactionDate());
		ctc.setTrxType(apdu.getTransactionType());
		ctc.setUN(apdu.getUnpredictableNumber());

	}

	/**
	 * Runs its checks in a fixed order: profile fields, P1/P2, Lc and terminal type, each failing
	 * with a status word after cancelPayment. It then fills the context and POSCII and runs the
	 * context check, the country-based CIAC mask and the CVM checks, and finally goes online or
	 * declines.
	 */
	@Override
	protected ByteArray processComputeCC(ByteArray apduComplete) {
		log.i(LOG_TAG + "processComputeCC ...");
		ComputeCCApdu apdu = new ComputeCCApdu(apduComplete);
		byte bitsP1 = apduComplete.getByte(2);
		byte p2 = apduComplete.getByte(3);
		// Lc is read unsigned from the fifth header byte, so a 0x16 byte gives 22.
		int lc = apduComplete.getByte(4) & 0xFF;

		DC_CP_MPP mbcp_mpp = ctx.getProfile();
		ContactlessPaymentData cpd = mbcp_mpp.getContactlessPaymentData();

		if (cpd.getPIN_IV_CVC3_Track2() == null
				|| cpd.getCIAC_DeclineOnPPMS() == null) {
			cancelPayment();
			log.i(LOG_TAG + "processComputeCC | SW_CONDITIONS_NOT_SATISFIED");
			return baf.getFromWord(0x6985);

		}

		if ((bitsP1 != (byte) CCC_P1) || (p2 != (byte) CCC_P2)) {
			cancelPayment();
			log.i(LOG_TAG + "processComputeCC | SW_INCORRECT_P1P2");
			return baf.getFromWord(0x6A86);
		}

		if ((lc != CCC_LGTH_1) && (lc != CCC_LGTH_2)) {
			cancelPayment();
			log.i(LOG_TAG + "processComputeCC | SW_WRONG_LENGTH");
			return baf.getFromWord(0x6700);
		}

		if (CLReadyState.isTerminalOffline(apdu.getTerminalType())) {
			cancelPayment();
			log.i(LOG_TAG + "processComputeCC | SW_CONDITIONS_NOT_SATISFIED");
			return baf.getFromWord(0x6985);
		}

		initCCCTransactionContext(apdu);

		// The fresh POSCII replaces any earlier one; byte 1 gets 0x10 when a CVM was already
		// entered.
		ByteArray poscii = baf.getByteArray(3);

		if (ctx.getClContext().isCvmEntered()) {
			poscii.setByte(1, (byte) CCC_POSCII_CVM_ENTERED);
		}

		ctx.getClContext().setPOSCII(poscii);

		try {
			checkCCContext(ctx.getClContext(),
					apdu.getMerchantCategoryCode());
		} catch (DeclineException e) {
			log.i(LOG_TAG + "processComputeCC | decline.. 1");
			return decline(apdu);
		}

		DC_CP_MPP profile = ctx.getProfile();

		// card country code == terminal country code
		if (profile.getCardRiskManagementData().getCRM_CountryCode()
				.isEqual(apdu.getTerminalCountryCode())) {
			// Same country tests bit 0x0200 of CIAC_DeclineOnPPMS, another country tests 0x0400; a
			// set bit declines with result MAGSTRIPE_COMPLETED.
			ByteArray cprMask = baf.getFromWord(0x0200);

			if ((profile.getContactlessPaymentData()
					.getCIAC_DeclineOnPPMS().bitWiseAnd(cprMask))
					.isEqual(cprMask)) {
				ctx.getClContext().getTransactionContext()
						.setResult(ContextType.MAGSTRIPE_COMPLETED);
				log.i(LOG_TAG + "processComputeCC | decline.. 2");
				return decline(apdu);
			}
		} else {
			ByteArray cprMask = baf.getFromWord(0x0400);

			if ((profile.getContactlessPaymentData()
					.getCIAC_DeclineOnPPMS().bitWiseAnd(cprMask))
					.isEqual(cprMask)) {
				ctx.getClContext().getTransactionContext()
						.setResult(ContextType.MAGSTRIPE_COMPLETED);
				log.i(LOG_TAG + "processComputeCC | decline.. 3");
				return decline(apdu);
			}
		}

		// Without an entered CVM, indicator bit 0x02 or a required CVM declines as a first tap
		// with POSCII byte 1 |= 0x01, asking the holder for a PIN.
		if (!ctx.getClContext().isCvmEntered()) {
			byte poscii1;
			byte mobileSupportIndicatorByte = apdu
					.getMobileSupportIndicator().getByte(0);
			if ((mobileSupportIndicatorByte & CCC_MOBILE_INDICATOR_MASK) == CCC_MOBILE_INDICATOR_MASK) {
				ctx.getClContext().getTransactionContext()
						.setResult(ContextType.MAGSTRIPE_FIRST_TAP);
				// poscii = old_poscii | pin_required(x01)
				poscii1 = ctx.getClContext().getPOSCII().getByte(1);
				poscii1 |= CCC_POSCII_PIN_REQUIRED;
				ctx.getClContext().getPOSCII().setByte(1, poscii1);
				log.i(LOG_TAG + "processComputeCC | decline.. 4");
				return decline(apdu);

			} else {
				if (ctx.getClContext().isCVMRequired()) {
					ctx.getClContext().getTransactionContext()
							.setResult(ContextType.MAGSTRIPE_FIRST_TAP);
					// poscii = old_poscii | pin_required(x01)
					poscii1 = ctx.getClContext().getPOSCII().getByte(1);
					poscii1 |= CCC_POSCII_PIN_REQUIRED;
					ctx.getClContext().getPOSCII().setByte(1, poscii1);
					log.i(LOG_TAG + "processComputeCC | decline.. 5");
					return decline(apdu);
				}
			}
		}

		ctx.getClContext().getTransactionContext()
				.setResult(ContextType.MAGSTRIPE_COMPLETED);

		// Reached only when the CVM is entered or not needed; online builds CVC3, otherwise the
		// transaction declines.
		if (!ctx.getClContext().isOnlineAllowed()) {
			log.i(LOG_TAG + "processComputeCC | decline.. 6");
			return decline(apdu);
		} else {

			return online(apdu);
		}

	}

	@Override
	protected ByteArray processGPO(ByteArray apduGPO) {
		// GPO is not accepted in this state
		log.i(LOG_TAG + "processGPO | SW_CONDITIONS_NOT_SATISFIED");
		// Unlike the rejections in the other handlers, no cancelPayment call is made here.
		return baf.getFromWord(0x6985);
	}

	/**
	 * Runs its checks in order: profile fields, P1/P2, length and terminal type. It then
	 * initialises the context, crypto output and cvr, flags the CVR, and picks an AAC or an ARQC.
	 * Each rejection before cvr is loaded returns only a status word, so the build methods never
	 * see a stale cvr from this call.
	 */
	@Override
	protected ByteArray processGenAC(ByteArray apduComplete) {
		log.i(LOG_TAG + "processGenAC ...");
		byte mBitsP1 = apduComplete.getByte(2);
		byte mBitsP2 = apduComplete.getByte(3);
		int lc = apduComplete.getByte(4) & 0xff;

		DC_CP_MPP profile = ctx.getProfile();

		ContactlessPaymentData cpd = null;
		if (ctx.getClContext().isAlternateAID()) {
			AlternateContactlessPaymentData acpd = profile
					.getContactlessPaymentData()
					.getAlternateContactlessPaymentData();
			cpd = new ContactlessPaymentData();
			cpd.setAID(acpd.getAID());
			cpd.setPaymentFCI(acpd.getPaymentFCI());
			cpd.setGPO_Response(acpd.getGPO_Response());
			cpd.setCVR_MaskAnd(acpd.getCVR_MaskAnd());
			cpd.setCIAC_Decline(acpd.getCIAC_Decline());
		} else {
			cpd = profile.getContactlessPaymentData();
		}

		if (!checkMchipParameters(profile)) {
			cancelPayment();

			ctx.getClContext().getTransactionListener()
					.onContactlessTransactionCompleted(
							ctx.getClContext().getTransactionContext());

			return baf.getFromWord(0x6985);
		}

		// Example: P1 0x90 passes, P1 0x01 fails on mask 0x2F, and P1 0xC0 fails because both top
		// bits are set.
		if (((byte) (mBitsP1 & GENAC_P1_MASK_1) != 0) || (mBitsP2 != 0)
				|| ((mBitsP1 & GENAC_P1_BITS_87_MASK) == GENAC_P1_BITS_87_MASK)) {
			cancelPayment();

			ctx.getClContext().getTransactionListener()
					.onContactlessTransactionCompleted(
							ctx.getClContext().getTransactionContext());

			return baf.getFromWord(0x6A86);
		}

		// The total length must equal a 5-byte header plus Lc plus one trailing byte, so Lc 43
		// needs 49 bytes.
		if (lc == 0 || apduComplete.getLength() - 6 != lc) {
			cancelPayment();
			return baf.getFromWord(0x6700);

		}

		GenerateACApdu gen = new GenerateACApdu(apduComplete);

		if (CLReadyState.isTerminalOffline(gen.getTerminalType())) {
			cancelPayment();
			return baf.getFromWord(0x6985);
		}

		initializeTransactionContext(gen, ctx.getCredentials(), ctx.getClContext().getTransactionContext());

		initializeCryptoOutput();

		// Loads cvr from the main profile's issuer application data even for the alternate AID.
		cvr = profile.getContactlessPaymentData()
				.getIssuerApplicationData().clone().copyOfRange(2, 8);

		byte cvrb = cvr.getByte(3);

		// CVR byte 3 gets 0x02 for a terminal in the card's country and 0x04 otherwise.
		if (profile.getCardRiskManagementData().getCRM_CountryCode().isEqual(
				gen.getTerminalCountryCode())) {
			cvrb |= GENAC_CVM_BYTE_3_VALUE;
			cvr.setByte(3, cvrb);
		} else {
			cvrb |= GENAC_CVM_OK_2;
			cvr.setByte(3, cvrb);
		}

		if (((cpd.getCVR_MaskAnd().getByte(5) & GENAC_CHECKTABLE_MASK) != 0)
				|| ((cpd.getCIAC_Decline().getByte(2) & GENAC_CHECKTABLE_MASK) != 0)) {
			CheckTable.processAddCheckTable(gen.getCDOL(), profile
					.getCardRiskManagementData().getAdditionalCheckTable(),
					cvr);
		}

		// CVR byte 0 gets 0x05 when a CVM was entered, else 0x20.
		cvrb = cvr.getByte(0);
		if (ctx.getClContext().isCvmEntered()) {
			cvrb |= 0x05;
			cvr.setByte(0, cvrb);
		} else {
			cvrb |= 0x20;
			cvr.setByte(0, cvrb);
		}

		// A conflict returns an AAC straight away, keeping the result and POSCII set by
		// checkContext.
		try {
			checkContext(ctx.getClContext(),
					 gen.getMerchantCategoryCode());
		} catch (AACException e) {
			return buildAacResponse(gen);
		}

		// A terminal asking for an AAC gets one with result MCHIP_COMPLETED and an all-zero
		// POSCII.
		if ((byte) (mBitsP1 & (byte) GENAC_P1_BITS_87_MASK) == 0) {
			ctx.getClContext().getTransactionContext()
					.setResult(ContextType.MCHIP_COMPLETED);

			// poscii=0
			ctx.getClContext().setPOSCII(baf.getByteArray(3));
			return buildAacResponse(gen);
		}

		// Any overlap between CVR bytes from offset 3 and the CIAC decline forces an AAC.
		if ((!(Utils.isZero(cvr.copyOfRange(3, 5).bitWiseAnd(
				cpd.getCIAC_Decline()))))) {
			ctx.getClContext().getTransactionContext()
					.setResult(ContextType.MCHIP_COMPLETED);

			// poscii=0
			ctx.getClContext().setPOSCII(baf.getByteArray(3));

			return buildAacResponse(gen);
		}

		if (!ctx.getClContext().isCvmEntered()) {

			ByteArray cvmResults = gen.getCvmResults();
			byte cvmResultsb = cvmResults.getByte(0);

			// Example: CVM results 0x41 0x00 0x02 masks to 0x01 with byte 2 equal to 2, giving a
			// first tap with CVR byte 3 bit 0x01 and byte 5 bit 0x08.
			if (((byte) (cvmResultsb & GENAC_CVM_RB_MASK) == GENAC_CVM_OK_1 || (byte) (cvmResultsb & GENAC_CVM_RB_MASK) == GENAC_CVM_OK_2)
					&& (cvmResults.getByte(2)) == GENAC_CVM_BYTE_3_VALUE) {

				// First tap
				cvrb = cvr.getByte(3);
				cvrb |= GENAC_OFFLINE_PIN_ERRORNEOUSLY_OK;
				cvr.setByte(3, cvrb);

				cvrb = cvr.getByte(5);
				cvrb |= GENAC_CVR_PIN_REQUIRED;
				cvr.setByte(5, cvrb);
				ctx.getClContext().getTransactionContext()
						.setResult(ContextType.MCHIP_FIRST_TAP);

				// poscii = PIN required
				ByteArray poscii = baf.getByteArray(3);
				poscii.setByte(1, (byte) GENAC_OFFLINE_PIN_ERRORNEOUSLY_OK);
				ctx.getClContext().setPOSCII(poscii);

				return buildAacResponse(gen);
			} else {
				// Any other CVM result still gives a first tap if a CVM is required, but sets only
				// CVR byte 5.
				if (ctx.getClContext().isCVMRequired()) {
					cvrb = cvr.getByte(5);
					cvrb |= GENAC_CVR_PIN_REQUIRED;
					cvr.setByte(5, cvrb);
					ctx.getClContext().getTransactionContext()
							.setResult(ContextType.MCHIP_FIRST_TAP);
					// poscii = PIN required
					ByteArray poscii = baf.getByteArray(3);
					poscii.setByte(1, (byte) GENAC_OFFLINE_PIN_ERRORNEOUSLY_OK);
					ctx.getClContext().setPOSCII(poscii);

					return buildAacResponse(gen);
				}
			}
		}

		ctx.getClContext().getTransactionContext()
				.setResult(ContextType.MCHIP_COMPLETED);

		// Without online permission the transaction ends as an AAC with a zero POSCII even though
		// every check passed.
		if (!ctx.getClContext().isOnlineAllowed()) {

			// poscii=0
			ctx.getClContext().setPOSCII(baf.getByteArray(3));
			return buildAacResponse(gen);
		} else {

			return buildArqcResponse(gen);

		}

	}

	/**
	 * Record reads are answered the same way as in the parent state.
	 */
	@Override
	protected ByteArray processReadRecord(ByteArray apduComplete) {
		log.i(LOG_TAG + "processReadRecord ...");
		return readRecord(apduComplete);
	}

}
