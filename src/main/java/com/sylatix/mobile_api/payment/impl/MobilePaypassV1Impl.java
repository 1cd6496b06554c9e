/*
 * Drives a payment applet on a secure element by sending commands built by Apdu classes through
 * exchangeData and mapping the trailing two-byte status word to a return or an exception. The
 * public constructor reads the timeouts, security word, option bytes, PIN flags, expiry date and
 * card layout once while connected, then disconnects. Many operations close the session in a
 * finally block. Several PIN operations first send GET PROCESSING OPTIONS, compare the PIN through
 * the inherited comparePinValues, and afterwards reset applet state with SET/RESET PARAM commands
 * of types 0 to 4. The three timeouts feed two timers: applicationTimer for the ack, CVM and
 * dual-tap windows, and CLDTimer for switching the card layout back to its no-PIN version.
 */
package com.sylatix.mobile_api.payment.impl;

import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.configuration.PropertiesManager;
import com.sylatix.mobile_api.payment.CardHolderConfigurableOptions;
import com.sylatix.mobile_api.payment.IncorrectPinException;
import com.sylatix.mobile_api.payment.InvalidPinException;
import com.sylatix.mobile_api.payment.IssuerConfigurableOptions;
import com.sylatix.mobile_api.payment.MCII;
import com.sylatix.mobile_api.payment.MobilePaypassV1;
import com.sylatix.mobile_api.payment.PinBlockedException;
import com.sylatix.mobile_api.payment.TimeoutListener;
import com.sylatix.mobile_api.payment.TransactionRecord;
import com.sylatix.mobile_api.payment.cld.CLD;
import com.sylatix.mobile_api.payment.cld.CardSide;
import com.sylatix.mobile_api.secureelement.CardException;
import com.sylatix.mobile_api.secureelement.CardletNotFoundException;
import com.sylatix.mobile_api.secureelement.CardletSecurityException;
import com.sylatix.mobile_api.secureelement.SecureElementConnexion;
import com.sylatix.mobile_api.timers.TimerAPICallBack;
import com.sylatix.mobile_api.timers.TimerFactory;
import com.sylatix.mobile_api.timers.TimerInterface;
import com.sylatix.mobile_api.utils.Date;
import com.sylatix.mobile_api.utils.ListFactory;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.apdu.Apdu;
import com.sylatix.mobile_api.utils.apdu.emv.GetDataApdu;
import com.sylatix.mobile_api.utils.apdu.emv.GetProcessingOptions;
import com.sylatix.mobile_api.utils.apdu.emv.OfflineChangePINApdu;
import com.sylatix.mobile_api.utils.apdu.emv.PutData80Apdu;
import com.sylatix.mobile_api.utils.apdu.emv.SetResetParamApdu;
import com.sylatix.mobile_api.utils.apdu.mchip.ActivateManagementModeApdu;
import com.sylatix.mobile_api.utils.apdu.mchip.ActivateRemotePaymentModeApdu;
import com.sylatix.mobile_api.utils.tlv.ParsingException;
import com.sylatix.mobile_api.utils.tlv.TLVHandler;
import com.sylatix.mobile_api.utils.tlv.TLVParser;

import java.util.List;

/** Implementation of the {@link MobilePaypassV1} interface.
 *
 */
public class MobilePaypassV1Impl extends EMVApplicationImpl implements MobilePaypassV1 {
    
    /**
     * The value under this tag is read as a short at index 3 of the GET DATA response, after two
     * tag bytes and one length byte. It becomes cvm_reset_timeout, which verifyPin and the
     * PIN-taking getCLD pass to their timers.
     */
    private static final short CVM_RESET_TIMEOUT_TAG = (short) 0xDF4D;
    
    /**
     * Read the same way into ack_reset_timeout, the duration setAck starts applicationTimer with.
     */
    private static final short ACK_RESET_TIMEOUT_TAG = (short) 0xDF55;

    /**
     * Read the same way into dual_tap_reset_timeout, used by startDualTapTimer.
     */
    private static final short DUAL_TAP_RESET_TIMEOUT_TAG = (short) 0xDF4A;
    
    /**
     * Two-byte tag searched in record 1 of SFI_2. When its length byte is 3, its three value bytes
     * become year, month and day of expiryDate.
     */
    private static final short APPLICATION_EXPIRATION_DATE = (short) 0x5F24;
    
    /**
     * The response has a length byte at index 2 and that many value bytes from index 3. They are
     * turned into securityWord with the platform default charset.
     */
    private static final short SECURITY_WORD = (short) 0xDF50;
    
    /**
     * Only the MASK_PIN_CHANGE_REQUIRED bit of the first value byte (index 3) is tested. When it
     * is set, the constructor marks an offline PIN change as required.
     */
    private static final short OFFLINE_CHANGE_PIN_REQUIRED = (short) 0xDF5F;
    /**
     * One-byte tag, so getData checks only response[0] and the first value byte sits at index 2,
     * one earlier than for two-byte tags. Its MASK_OFFLINE_CHV_SUPPORTED bit sets
     * state.setCHVSupported, which later decides whether setConfigurableCardOptions compares a
     * PIN.
     */
    private static final short APPLICATION_CONTROL_MANAGEMENT = (short) 0xD5;
    private static final byte MASK_OFFLINE_CHV_SUPPORTED = (byte) 0x04;
    private static final short MASK_PIN_CHANGE_REQUIRED = (short) 0x01;
    /**
     * Resource names whose raw string bytes go into the fallback layout built by defaultCLD.
     */
    private static final String DEFAULT_FRONT_BACKGROUND = "card_default_front";
    private static final String DEFAULT_BACK_BACKGROUND = "card_default_back";
    private static final byte SFI_2 = 2;
    
    /**
     * Transaction records are read from this file, starting at record 1.
     */
    private static final byte TRANS_LOG_FILE_SFI = 11;

    private static final short SW_NORMAL_PROCESSING = (short) 0x9000;
    
    /**
     * Filled from card data by the public constructor and set to 16 by the protected one. The unit
     * is whatever TimerInterface.startTimer expects.
     */
    private int cvm_reset_timeout;
    private int ack_reset_timeout;
    private int dual_tap_reset_timeout;
    
    /**
     * Kept apart from applicationTimer, so the layout revert started by getCLD(byte[], ...) runs
     * on its own. cancelCLDTimer stops only this timer.
     */
    protected TimerInterface CLDTimer;
    private boolean isChangePinRequired;
    protected TimerInterface dualTapTimer;
    
    /**
     * These three are set only by the public constructor and stay null after the protected one.
     */
    String securityWord;
    IssuerConfigurableOptions issuerOptions;
    Date expiryDate;
    
    /**
     * cld_no_pin holds the layout read without a PIN. cld is what getCLD returns and can be
     * replaced by a PIN-read layout. setCLDNoPin compares the two by reference.
     */
    protected CLD cld_no_pin;
    protected CLD cld;
    
    /**
     * All card reads sit in one try. A response too short for a fixed index becomes a
     * CardException, and the finally disconnects whether reading succeeded or failed.
     */
    public MobilePaypassV1Impl(String aid, SecureElementConnexion connexion)
            throws CardletNotFoundException, CardException, CardletSecurityException {
        super(aid, connexion);
        // initialize timers
        applicationTimer = TimerFactory.getInstance().getTimer();
        CLDTimer = TimerFactory.getInstance().getTimer();
        try {
            // store timeout from tlv
            cvm_reset_timeout = Utils.readShort(getData(CVM_RESET_TIMEOUT_TAG, false), 3);
            // Example: a response DF 4D 02 00 1E 90 00 passes getData's tag check, and readShort
            // at index 3 yields 0x001E, that is 30.
            ack_reset_timeout = Utils.readShort(getData(ACK_RESET_TIMEOUT_TAG, false), 3);
            dual_tap_reset_timeout = Utils.readShort(getData(DUAL_TAP_RESET_TIMEOUT_TAG, false), 3);
            // security word from DGI
            byte[] dgi = getData(SECURITY_WORD, false);
            // The length byte is a signed value, and new String takes exactly that many bytes from
            // index 3.
            byte length = dgi[2];
            securityWord = new String(dgi, 3, length);
            // Type 3 is the reset resetAckCvm sends. It runs here with disconnect false so the
            // remaining reads share the open session. Any status word other than 0x9000 throws and
            // aborts construction.
            performReset((short) 3, false);
            getPinTryCounter(false);
            // try to get issuer configurable option
            byte[] dgi9062 = getData((short) 0xDF56, false);
            // Accepted only when the length byte is exactly 1 and the response ends in 0x9000. The
            // single option byte at index 3 then builds issuerOptions.
            if (dgi9062[2] != 0x01
                    || Utils.readShort(dgi9062, dgi9062.length - 2) != SW_NORMAL_PROCESSING) {
                throw new CardException();
            }
            else {
                issuerOptions = new IssuerConfigurableOptions(dgi9062[3]);
            }
            if ((getData(OFFLINE_CHANGE_PIN_REQUIRED, false)[3] & MASK_PIN_CHANGE_REQUIRED) == MASK_PIN_CHANGE_REQUIRED) {
                setChangePinRequired(true);
            }
            if ((getData(APPLICATION_CONTROL_MANAGEMENT, false)[2] & MASK_OFFLINE_CHV_SUPPORTED) == MASK_OFFLINE_CHV_SUPPORTED) {
                state.setCHVSupported(true);
            }
            else {
                state.setCHVSupported(false);
            }
            // if needed : activate REMOTE PAYMENT MODE
            if (PropertiesManager.getInstance().isMasterPassEnabled()) {
                // When the property is on, record 1 of SFI_2 is read in remote payment mode and
                // management mode is restored right after. The responses to these two mode
                // switches are not examined.
                exchangeData(new ActivateRemotePaymentModeApdu().getBytes());
            }
            byte[] appData = this.getRecord((byte)0x01, SFI_2);
            // if needed : go back to MANAGEMENT MODE
            if (PropertiesManager.getInstance().isMasterPassEnabled()) {
                exchangeData(new ActivateManagementModeApdu().getBytes());
            }
            // If the record read does not end in 0x9000, or the length byte is not 3, expiryDate
            // stays null.
            if (Utils.readShort(appData, appData.length - 2) == SW_NORMAL_PROCESSING) {
                int offset = Utils.findTag(APPLICATION_EXPIRATION_DATE, appData, 0, appData.length);
                if (appData[offset + 2] == 0x03) {
                    // Each byte's hex text is parsed as a decimal number, so a byte 0x27 gives 27.
                    int year = Integer.parseInt(Utils.getAsHexString(appData, offset + 3, 1));
                    int month = Integer.parseInt(Utils.getAsHexString(appData, offset + 4, 1));
                    int day = Integer.parseInt(Utils.getAsHexString(appData, offset + 5, 1));
                    expiryDate = new Date(year, month, day);
                }
            }
            // Both fields start as the same object, which setCLDNoPin treats as having nothing to
            // clear.
            cld = cld_no_pin = readCLD(false);
            // init is a protected method called last while still connected, so a subclass can
            // override it to read more before the finally disconnects.
            init();
        } catch (ArrayIndexOutOfBoundsException e) {
            // A response too short for the fields read above is a card error.
            throw new CardException();
        } finally {
            disconnect();
        }
    }
    
    /**
     * Fallback layout returned when layout data cannot be parsed or read. The front background and
     * a newly built back side each get parameter byte 4 and the bytes of their default resource
     * name.
     */
    private static CLD defaultCLD() {
        CLD cld = new CLD();
        cld.getFrontSide().getCardBackground().setBackgroundParams((byte) 4, DEFAULT_FRONT_BACKGROUND.getBytes());
        CardSide backSide = new CardSide((byte) 2);
        backSide.getCardBackground().setBackgroundParams((byte) 4, DEFAULT_BACK_BACKGROUND.getBytes());
        cld.setBackSide(backSide);
        return cld;
    }
    
    /**
     * Sends SET/RESET PARAM of the given type. Callers use type 0 in setAck, and types 1 to 4
     * through resetAck, resetCvm, resetAckCvm and resetTrans. When disconnect is true the session
     * also closes if the exchange throws.
     */
    private void performReset(short type, boolean disconnect)
            throws CardException, CardletSecurityException, CardletNotFoundException {
        Apdu apdu = new SetResetParamApdu(type);
        try {
            byte[] response = exchangeData(apdu.getBytes());
            short sw = Utils.readShort(response, response.length - 2);
            // Only 0x9000 returns normally. Any other status word throws.
            if (sw == SW_NORMAL_PROCESSING) {
                return;
            }
            else if (sw == 0x6700 || sw == 0x6985 || sw == 0x6A86) {
                throw new CardException();
            }
            else {
                throw new CardException();
            }
        } finally {
            if (disconnect) {
                disconnect();
            }
        }
    }

    /**
     * Reads the layout under tag 0xDF47 and parses everything except the trailing status word. A
     * 0x9000 response with bad TLV data yields defaultCLD rather than an error. 0x6A88 raises
     * CardletNotFoundException and other words raise CardException. With disconnect true, the
     * finally sends resetCvm(false) instead of disconnecting, so callers close the session
     * themselves, as both getCLD methods do.
     */
    private CLD readCLD(boolean disconnect)
            throws CardException, CardletNotFoundException, CardletSecurityException {
        try {
            byte[] response = getData((short) 0xDF47, false);
            short sw = Utils.readShort(response, response.length - 2);
            if (sw == SW_NORMAL_PROCESSING) {
                try {
                    return new CLD(response, 0, response.length - 2);
                } catch (ParsingException e) {
                    // errors in tlv encoding
                    return defaultCLD();
                }
            }
            else if (sw == 0x6985) {
                throw new CardException();
            }
            else if (sw == 0x6A88) {
                throw new CardletNotFoundException();
            }
            else {
                throw new CardException();
            }
        } finally {
            if (disconnect) {
                resetCvm(false);
            }
        }
    }

    /**
     * Checks the two status bytes directly. Security and not-found failures from the exchange are
     * rethrown as plain CardException, so callers deal with that single checked type.
     */
    @Override
    public void activateRemotePaymentMode() throws CardException {
        Apdu apdu = new ActivateRemotePaymentModeApdu();
        try {
            byte[] response = exchangeData(apdu.getBytes());
            if (response[response.length - 2] != (byte) 0x90
                    || response[response.length - 1] != (byte) 0x00) {
                throw new CardException();
            }
        } catch (CardletSecurityException | CardletNotFoundException e) {
            throw new CardException();
        }
    }

    @Override
    public void cancelCLDTimer(boolean disconnect) {
        CLDTimer.stopTimer(disconnect);
    }
    
    /**
     * applicationTimer may be running for the ack, CVM or dual-tap window, so this stops whichever
     * one was started last through it.
     */
    @Override
    public void cancelTimer(boolean disconnect) {
        applicationTimer.stopTimer(disconnect);
    }
    
    /**
     * Order: GET PROCESSING OPTIONS must return 0x9000, then the old PIN is compared, then the new
     * PIN length is checked and the change command sent.
     */
    @Override
    public void changeOfflinePin(byte[] oldPin, boolean disconnect, byte[] newPin)
            throws CardletSecurityException, CardException, InvalidPinException, IncorrectPinException,
            PinBlockedException, CardletNotFoundException {
        // GPO
        byte[] gpoResp = exchangeData(new GetProcessingOptions().getBytes());
        if (Utils.readShort(gpoResp, gpoResp.length - 2) != SW_NORMAL_PROCESSING) {
            throw new CardException();
        }
        comparePinValues(oldPin, disconnect, false);
        Apdu apdu = null;
        try {
            // The length check runs before the command is built, so on a 3- or 13-byte PIN apdu
            // stays null and the finally skips clear.
            if (newPin.length < 4 || newPin.length > 12) {
                throw new InvalidPinException();
            }
            apdu = new OfflineChangePINApdu(newPin, null);
            byte[] changeResp = exchangeData(apdu.getBytes());
            // The first two response bytes are matched against 0x63Cx, and the low nibble is
            // passed on as the try counter. Example: 0x63C2 masks to 0x63C0 and gives
            // IncorrectPinException(2).
            if ((Utils.readShort(changeResp, 0) & 0xFFF0) == 0x63C0) {
                int tryCounter = Utils.readShort(changeResp, 0) & 0x000F;
                throw new IncorrectPinException(tryCounter);
            }
            // Remaining mapping: 0x6700 and 0x6A86 throw IllegalArgumentException, 0x6984
            // InvalidPinException, 0x6A83 PinBlockedException, anything else CardException.
            short sw = Utils.readShort(changeResp, changeResp.length - 2);
            if (sw != SW_NORMAL_PROCESSING) {
                if (sw == 0x6700 || sw == 0x6A86) {
                    throw new IllegalArgumentException();
                }
                else if (sw == 0x6984) {
                    throw new InvalidPinException();
                }
                else if (sw == 0x6A83) {
                    throw new PinBlockedException();
                }
                else {
                    throw new CardException();
                }
            }
        } finally {
            // Runs for every outcome after the old-PIN comparison. It sends reset types 3 and 4
            // while still connected, wipes both PIN arrays and the command bytes, then
            // disconnects.
            resetAckCvmTrans(false);
            Utils.clearByteArray(oldPin);
            Utils.clearByteArray(newPin);
            if (apdu != null) {
                apdu.clear();
            }
            disconnect();
        }
    }
    
    /**
     * resetAckCvm runs only if the comparison succeeds, and it closes the session itself. The PIN
     * array is wiped in every case when it is not null.
     */
    @Override
    public void checkPin(byte[] pinValue, boolean disconnect)
            throws CardletSecurityException, CardException, CardletNotFoundException,
            InvalidPinException, IncorrectPinException, PinBlockedException {
        try {
            comparePinValues(pinValue, disconnect, false);
            resetAckCvm();
        } finally {
            if (pinValue != null) {
                // reset pin value
                Utils.clearByteArray(pinValue);
            }
        }
    }
    
    @Override
    public int getAck_reset_timeout() {
        return ack_reset_timeout;
    }
    
    /**
     * Loads the layout lazily, only when cld is null, as after the protected constructor. Any
     * exception, runtime ones included, falls back to defaultCLD, and the session is closed either
     * way.
     */
    @Override
    public CLD getCLD() {
        if (cld == null) {
            try {
                cld = readCLD(true);
            } catch (Exception e) {
                cld = defaultCLD();
            } finally {
                disconnect();
            }
        }
        return cld;
    }
    
    /**
     * Uses the same rule as the issuer options: a length byte of 1 and a trailing 0x9000, with the
     * option byte at index 3. It disconnects on every path.
     */
    @Override
    public CardHolderConfigurableOptions getCardHolderConfigurableOptions()
            throws CardletSecurityException, CardException, CardletNotFoundException {
        try {
            byte[] dgi9065 = getData((short) 0xDF48, false);
            if (dgi9065[2] != 0x01 || Utils.readShort(dgi9065,
                    dgi9065.length - 2) != SW_NORMAL_PROCESSING) {
                throw new CardException();
            }
            else {
                return new CardHolderConfigurableOptions(dgi9065[3]);
            }
        } finally {
            disconnect();
        }
    }
    
    /**
     * Sends GET PROCESSING OPTIONS and, only on 0x9000, returns the inherited getChallenge result.
     * No disconnect happens here.
     */
    @Override
    public byte[] getChallengeAndProcessing()
            throws CardException, CardletSecurityException, CardletNotFoundException {
        byte[] gpoResp = exchangeData(new GetProcessingOptions().getBytes());
        if (Utils.readShort(gpoResp, gpoResp.length - 2) != SW_NORMAL_PROCESSING) {
            throw new CardException();
        }
        return super.getChallenge();
    }
    
    @Override
    public int getCvm_reset_timeout() {
        return cvm_reset_timeout;
    }
    
    /**
     * The response must begin with the requested tag. The mask matters because a short such as
     * 0xDF51 is negative: masked it is 0xDF51, at least 0x0100, so the first two bytes are
     * compared. 0xD5 masks below 0x0100, so only response[0] is compared. The status word is left
     * for callers to read from the last two bytes.
     */
    @Override
    public byte[] getData(short tag, boolean disconnect)
            throws CardException, CardletNotFoundException, CardletSecurityException {
        Apdu apdu = new GetDataApdu(tag);
        byte[] response;
        try {
            response = exchangeData(apdu.getBytes());
            if ((tag & 0xFFFF) >= 0x0100) {
                if (Utils.readShort(response, 0) != tag) {
                    throw new CardException();
                }
            }
            else {
                if (response[0] != (byte) tag) {
                    throw new CardException();
                }
            }
        } finally {
            if (disconnect) {
                disconnect();
            }
        }
        return response;
    }

    public int getDual_tap_reset_timeout() {
        return dual_tap_reset_timeout;
    }

    @Override
    public Date getExpiryDate() {
        return expiryDate;
    }
    
    @Override
    public IssuerConfigurableOptions getIssuerConfigurableOptions() {
        return issuerOptions;
    }
    
    /**
     * The length byte at index 2 gives how many bytes, starting at index 3, are copied into the
     * MCII. The status word is not examined.
     */
    @Override
    public MCII getMCII(boolean disconnect) throws CardException, CardletNotFoundException, CardletSecurityException {
        try {
            byte[] dgi9F67 = getData((short) 0xDF51, false);
            byte length = dgi9F67[2];
            byte[] mcii = new byte[length];
            System.arraycopy(dgi9F67, 3, mcii, 0, length);
            return new MCII(mcii);
        } finally {
            if (disconnect) {
                disconnect();
            }
        }
    }

    /**
     * The result is cached in name. It starts as the default string and stays so when fci is null
     * or holds no matching tag.
     */
    @Override
    public String getName() {
        
        if (name == null) {
            name = "Mastercard";
            if (fci == null) {
                return name;
            }
            try {
                // Parsing skips the first two bytes of fci. Callbacks for two-byte tags are empty,
                // so only one-byte tags are looked at.
                TLVParser.parseTLV(fci, 2, fci.length - 2, new TLVHandler() {
                    
                    @Override
                    public void parseTag(short tag, int length, byte[] buf, int valueOffset) throws ParsingException {
                    }
                    
                    @Override
                    public void parseTag(byte tag, int length, byte[] buf, int valueOffset) throws ParsingException {
                        // Inside the template tagged 0xA5, the value of tag 0x50 becomes the name,
                        // decoded with the default charset. If several appear, the last one wins.
                        if (tag == (byte) 0xA5) {
                            TLVParser.parseTLV(buf, valueOffset, length, new TLVHandler() {
                                
                                @Override
                                public void parseTag(short tag, int length, byte[] buf, int valueOffset) throws ParsingException {
                                }
                                
                                @Override
                                public void parseTag(byte tag, int length, byte[] buf, int valueOffset) throws ParsingException {
                                    if (tag == (byte) 0x50) {
                                        name = new String(buf, valueOffset, length);
                                    }
                                }
                            });
                        }
                    }
                });
            } catch (ParsingException e) {
                // A parse error can come after name was already set by a partial parse, so the
                // default is written back.
                name = "Mastercard";
            }
        }
        return name;
    }
    
    /**
     * This and the three getters below pass their tag to the inherited one-argument getData and
     * return its bytes unchanged.
     */
    @Override
    public byte[] getOfflineAccumulatorBalance1()
            throws CardException, CardletNotFoundException, CardletSecurityException {
        return getData((short) 0x9F50);
    }
    
    @Override
    public byte[] getOfflineAccumulatorBalance2()
            throws CardException, CardletNotFoundException, CardletSecurityException {
        return getData((short) 0x9F58);
    }
    
    @Override
    public byte[] getOfflineCounterBalance1()
            throws CardException, CardletNotFoundException, CardletSecurityException {
        return getData((short) 0x9F7A);
    }
    
    @Override
    public byte[] getOfflineCounterBalance2()
            throws CardException, CardletNotFoundException, CardletSecurityException {
        return getData((short) 0x9F59);
    }
    
    @Override
    public String getSecurityWord() {
        return securityWord;
    }
    
    /**
     * Reads record 1, 2 and so on from TRANS_LOG_FILE_SFI, adding one TransactionRecord per 0x9000
     * response.
     */
    @Override
    public List getTransactionLog(boolean stopFirst, boolean disconnect)
            throws CardletSecurityException, CardException, CardletNotFoundException {
        List transactionLog = ListFactory.getInstance().getList();
        byte recordNumber = 0x01;
        try {
            while (true) {
                byte[] transRecord = getRecord(recordNumber, TRANS_LOG_FILE_SFI);
                short sw = Utils.readShort(transRecord, transRecord.length - 2);
                if (sw == SW_NORMAL_PROCESSING) {
                    transactionLog.add(new TransactionRecord(transRecord));
                }
                else if (sw == 0x6A82 || sw == 0x6A86) {
                    throw new CardException();
                }
                else {
                    // end of records
                    break;
                }
                // With stopFirst, at most record 1 is returned. If record 1 itself ends the loop,
                // the list is empty.
                if (recordNumber == 0x01 && stopFirst) {
                    break;
                }
                recordNumber++;
            }
        } finally {
            if (disconnect) {
                disconnect();
            }
        }
        return transactionLog;
    }
    
    @Override
    public boolean isOfflinePinChangeRequired() {
        return isChangePinRequired;
    }

    /**
     * resetAck, resetAckCvm and resetTrans each send one reset type and always disconnect.
     * resetCvm leaves that to its flag.
     */
    @Override
    public void resetAck()
            throws SecurityException, CardException, CardletNotFoundException, CardletSecurityException {
        performReset((short) 1, true);
    }

    @Override
    public void resetAckCvm()
            throws CardletSecurityException, CardException, CardletNotFoundException {
        performReset((short) 3, true);
    }

    /**
     * Type 3 then type 4. If type 3 fails, type 4 is never sent and the session is left open
     * whatever the flag says.
     */
    @Override
    public void resetAckCvmTrans(boolean disconnect)
            throws CardletSecurityException, CardException, CardletNotFoundException {
        performReset((short) 3, false);
        performReset((short) 4, disconnect);
    }

    @Override
    public void resetCvm(boolean disconnect)
            throws CardletSecurityException, CardException, CardletNotFoundException {
        performReset((short) 2, disconnect);
    }
    
    @Override
    public void resetTrans()
            throws CardletSecurityException, CardException, CardletNotFoundException {
        performReset((short) 4, true);
    }
    
    /**
     * On 0x9000 with a non-null listener, starts applicationTimer for ack_reset_timeout,
     * forwarding ticks and the timeout status. The timer starts before the finally disconnects.
     */
    @Override
    public void setAck(final TimeoutListener listener, boolean disconnect)
            throws CardletSecurityException, CardException, CardletNotFoundException {
        Apdu apdu = new SetResetParamApdu((short) 0);
        try {
            byte[] response = exchangeData(apdu.getBytes());
            short sw = Utils.readShort(response, response.length - 2);
            if (sw == SW_NORMAL_PROCESSING) {
                if (listener != null) {
                    applicationTimer.startTimer(ack_reset_timeout, new TimerAPICallBack() {
                        @Override
                        public void tick(int ticks) {
                            listener.tick(ticks);
                        }
                        @Override
                        public void processCallBack(boolean status) {
                            listener.timeoutEvent(status);
                        }
                    });
                }
            }
            else if (sw == 0x6700 || sw == 0x6985 || sw == 0x6A86) {
                // These three words throw IllegalArgumentException, and any other non-0x9000 word
                // throws CardException.
                throw new IllegalArgumentException();
            }
            else {
                throw new CardException();
            }
        } finally {
            if (disconnect) {
                disconnect();
            }
        }
    }
    
    /**
     * The PIN-read layout is cleared only when it is a different object from cld_no_pin. Clearing
     * the shared one would wipe the layout that is being restored.
     */
    @Override
    public void setCLDNoPin() {
        if (cld != cld_no_pin) {
            cld.clear();
        }
        cld = cld_no_pin;
    }

    @Override
    public void setChangePinRequired(boolean isRequired) {
        isChangePinRequired = isRequired;
    }
    
    /**
     * GET PROCESSING OPTIONS is sent only when disconnect is false. A PIN is compared only when
     * the constructor found offline CHV supported.
     */
    @Override
    public void setConfigurableCardOptions(CardHolderConfigurableOptions options, byte[] pin,
            boolean disconnect)
            throws CardletSecurityException, InvalidPinException, IncorrectPinException,
            CardException, PinBlockedException, CardletNotFoundException {
        // GPO
        if (!disconnect) {
            byte[] gpoResp = exchangeData(new GetProcessingOptions().getBytes());
            if (Utils.readShort(gpoResp, gpoResp.length - 2) != SW_NORMAL_PROCESSING) {
                throw new CardException();
            }
        }
        // check PIN if offline CHV is supported
        if (state.isCHVSupported()) {
            comparePinValues(pin, disconnect, false);
        }
        // The same single option byte is written to 0xDF48, the tag
        // getCardHolderConfigurableOptions reads, and then to 0xDF60. If the first write fails,
        // the second is not attempted.
        byte[] dataBytes = { options.getAsByte() };
        ByteArray data = ByteArrayFactory.getInstance().getByteArray(dataBytes,
                dataBytes.length);
        Apdu apdu = new PutData80Apdu((short) 0xDF48, data);
        try {
            byte[] response = exchangeData(apdu.getBytes());
            short sw = Utils.readShort(response, response.length - 2);
            if (sw != SW_NORMAL_PROCESSING) {
                if (sw == 0x6700 || sw == 0x6A88) {
                    throw new IllegalArgumentException();
                }
                else {
                    throw new CardException();
                }
            }
            apdu = new PutData80Apdu((short) 0xDF60, data);
            response = exchangeData(apdu.getBytes());
            sw = Utils.readShort(response, response.length - 2);
            if (sw != SW_NORMAL_PROCESSING) {
                if (sw == 0x6700 || sw == 0x6A88) {
                    throw new IllegalArgumentException();
                }
                else {
                    throw new CardException();
                }
            }
        } finally {
            // reset ACK and CVM
            resetAckCvm();
            // resetAckCvm has already disconnected by way of performReset, and the second
            // disconnect follows it. Both run whether the writes succeeded or not.
            disconnect();
        }
    }

    /**
     * Runs on applicationTimer, the same timer setAck and verifyPin use, for
     * dual_tap_reset_timeout. With a null listener nothing starts.
     */
    @Override
    public void startDualTapTimer(final TimeoutListener timeoutListener) {
        if (timeoutListener != null) {
            applicationTimer.startTimer(dual_tap_reset_timeout, new TimerAPICallBack() {
                @Override
                public void tick(int ticks) {
                    timeoutListener.tick(ticks);
                }
                @Override
                public void processCallBack(boolean status) {
                    timeoutListener.timeoutEvent(status);
                }
            });
        }
    }
    
    @Override
    public String toString() {
        return getName();
    }
    
    /**
     * Sends the change command with the old-PIN argument null and newPin second. 0x6982 maps to
     * IncorrectPinException, 0x6A83 to PinBlockedException, 0x6984 and 0x6985 to
     * InvalidPinException, and other words to IllegalArgumentException. The PIN and command bytes
     * are wiped and the session closed on every path after the GET PROCESSING OPTIONS check.
     */
    @Override
    public void unblockPin(byte[] newPin)
            throws InvalidPinException, CardException, CardletSecurityException,
            CardletNotFoundException, IncorrectPinException, PinBlockedException {
        // GPO
        byte[] gpoResp = exchangeData(new GetProcessingOptions().getBytes());
        if (Utils.readShort(gpoResp, gpoResp.length - 2) != SW_NORMAL_PROCESSING) {
            throw new CardException();
        }
        Apdu unblockApdu = null;
        try {
            unblockApdu = new OfflineChangePINApdu(null, newPin);
            byte[] unblockResp = exchangeData(unblockApdu.getBytes());
            short sw = Utils.readShort(unblockResp, unblockResp.length - 2);
            if (sw != SW_NORMAL_PROCESSING) {
                if (sw == 0x6982) {
                    throw new IncorrectPinException();
                }
                else if (sw == 0x6A83) {
                    throw new PinBlockedException();
                }
                else if (sw == 0x6984 || sw == 0x6985) {
                    throw new InvalidPinException();
                }
                else {
                    // unexpected result
                    throw new IllegalArgumentException();
                }
            }
        } finally {
            Utils.clearByteArray(newPin);
            if (unblockApdu != null) {
                unblockApdu.clear();
            }
            disconnect();
        }
    }

    /**
     * disconnect and disconnect2 are both handed to comparePinValues. The CVM timer starts only
     * after a successful comparison and only with a listener, and the PIN array is wiped either
     * way.
     */
    @Override
    public void verifyPin(byte[] pin, boolean disconnect, final TimeoutListener listener,
            boolean disconnect2)
            throws CardletSecurityException, CardletNotFoundException, InvalidPinException,
            IncorrectPinException, CardException, PinBlockedException {
        try {
            comparePinValues(pin, disconnect, disconnect2);
            if (listener != null) {
                applicationTimer.startTimer(cvm_reset_timeout, new TimerAPICallBack() {
                    @Override
                    public void tick(int ticks) {
                        listener.tick(ticks);
                    }
                    @Override
                    public void processCallBack(boolean status) {
                        listener.timeoutEvent(status);
                    }
                });
            }
        } finally {
            if (pin != null) {
                Utils.clearByteArray(pin);
            }
        }
    }
    
    /**
     * After a successful comparison the PIN is wiped and the layout is re-read, ending with a CVM
     * reset. CLDTimer then runs for cvm_reset_timeout. On expiry, setCLDNoPin swaps back to the
     * no-PIN layout before the listener is told.
     */
    @Override
    public CLD getCLD(byte[] pinValue, boolean disconnect1, final TimeoutListener timeoutListener)
            throws CardletSecurityException, CardException, CardletNotFoundException,
            InvalidPinException, IncorrectPinException, PinBlockedException {
        try {
            comparePinValues(pinValue, disconnect1, false);
            Utils.clearByteArray(pinValue);
            cld = readCLD(true);
            CLDTimer.startTimer(cvm_reset_timeout, new TimerAPICallBack() {
                @Override
                public void tick(int ticks) {
                    timeoutListener.tick(ticks);
                }
                @Override
                public void processCallBack(boolean status) {
                    setCLDNoPin();
                    timeoutListener.timeoutEvent(status);
                }
            });
            return cld;
        } finally {
            disconnect();
        }
    }
    
    /**
     * Sends the change command with newPin first and oldPin second. Only 0x6982 maps to
     * IncorrectPinException.
     */
    @Override
    public void unblockPin(byte[] oldPin, byte[] newPin)
            throws IncorrectPinException, CardException {
        Apdu apdu = new GetProcessingOptions();
        Apdu changePinApdu = null;
        try {
            byte[] resp = exchangeData(apdu.getBytes());
            if (Utils.readShort(resp, resp.length - 2) != SW_NORMAL_PROCESSING) {
                throw new CardException();
            }
            
            changePinApdu = new OfflineChangePINApdu(newPin, oldPin);
            resp = exchangeData(changePinApdu.getBytes());
            short sw = Utils.readShort(resp, resp.length - 2);
            if (sw != SW_NORMAL_PROCESSING) {
                if (sw == 0x6982) {
                    throw new IncorrectPinException();
                }
                else {
                    throw new CardException();
                }
            }
        } catch (Exception e) {
            // Every exception from the try, including the one thrown just above, is caught here.
            // An exact IncorrectPinException class is rethrown as a new IncorrectPinException, and
            // anything else becomes CardException.
            if (e.getClass() == IncorrectPinException.class) {
                throw new IncorrectPinException();
            }
            else {
                throw new CardException();
            }
        } finally {
            Utils.clearByteArray(oldPin);
            Utils.clearByteArray(newPin);
            if (changePinApdu != null) {
                changePinApdu.clear();
            }
            disconnect();
        }
    }

    /**
     * Makes no card reads. The timeouts default to 16, and securityWord, issuerOptions, expiryDate
     * and both layouts stay null until getCLD loads one.
     */
    protected MobilePaypassV1Impl(String aid, SecureElementConnexion connexion, boolean disconnect)
            throws CardletNotFoundException, CardException, CardletSecurityException {
        super(aid, connexion, disconnect);
        applicationTimer = TimerFactory.getInstance().getTimer();
        CLDTimer = TimerFactory.getInstance().getTimer();
        cvm_reset_timeout = 16;
        ack_reset_timeout = 16;
        dual_tap_reset_timeout = 16;
    }
    
    @Override
    public void activateManagmentMode() throws CardException {
    }

    protected void init() throws CardletNotFoundException, CardletSecurityException, CardException {
        
    }
    
}
