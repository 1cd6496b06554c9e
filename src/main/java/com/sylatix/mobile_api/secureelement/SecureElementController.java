/*
 * Drives a secure element through three card applications: a CRS application that lists,
 * activates, disables and prioritises cardlets, a PPSE application whose template is read and
 * rewritten, and a card manager that is read once for CPLC data. Each operation builds a command
 * APDU, sends it with exchangeData and reads the two-byte status word at the end of the response.
 * Responses that arrive in several parts ending in 0x6310 are joined before TLV parsing. Most
 * operations disconnect their application interface in a finally block, so calls do not share an
 * open channel. A DEFAULT_SE property starting with "eSE" changes the SET STATUS encoding and
 * skips priority changes.
 */
package com.sylatix.mobile_api.secureelement;

import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.configuration.PropertiesManager;
import com.sylatix.mobile_api.payment.EMVApplication;
import com.sylatix.mobile_api.payment.impl.MobilePaypassV1Impl;
import com.sylatix.mobile_api.secureelement.impl.ApplicationImpl;
import com.sylatix.mobile_api.utils.ListFactory;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.apdu.Apdu;
import com.sylatix.mobile_api.utils.apdu.emv.GetDataApdu;
import com.sylatix.mobile_api.utils.apdu.emv.GetTemplateApdu;
import com.sylatix.mobile_api.utils.apdu.emv.PutTemplateApdu;
import com.sylatix.mobile_api.utils.apdu.globalplatform.GetStatusApdu;
import com.sylatix.mobile_api.utils.apdu.globalplatform.SetStatusApdu;
import com.sylatix.mobile_api.utils.tlv.BERTLVUtils;
import com.sylatix.mobile_api.utils.tlv.ParsingException;
import com.sylatix.mobile_api.utils.tlv.TLVHandler;
import com.sylatix.mobile_api.utils.tlv.TLVParser;

import java.util.List;

/**
 * State is kept per instance: the three interfaces, the cached lists and the cached CPLC string
 * are filled by the methods below and reused across calls.
 */
public class SecureElementController {

    /**
     * Value of the CPLC_Tag Tag without flag
     */
    public static final short CPLC_TAG = (short) 0x9f7f;
    
    /**
     * Current mode Tag
     */
    public static final byte CURRENT_MODE_TAG = (byte) 0x89;

    /**
     * internal mode value
     */
    public static final byte INTERNAL_MODE = (byte) 0x02;

    /**
     * external mode value
     */
    public static final byte EXTERNAL_MODE = (byte) 0x01;

    /**
     * eSE tag
     */
    public static final String ESE_VALUE = "eSE";

    /**
     * List of the Cardlets available in the Secure Element
     */
    protected List applicationsList = ListFactory.getInstance().getList();
    /**
     * Groups fetched by refreshGroupsList; an empty list means not loaded, so getGroupsList and
     * getApplicationInGroup fetch again whenever it is empty.
     */
    private List groupsList = ListFactory.getInstance().getList();

    /**
     * Created by initializeApplicationsAndReader only when isCRSAvailable is true; it carries
     * every SET STATUS and GET STATUS command.
     */
    protected Application crsApplicationInterface;
    /**
     * Built from the configured PPSE_AID and the seFactory connexion; used for GET and PUT
     * TEMPLATE and for the priority scan.
     */
    Application ppseApplicationInterface;
    /**
     * Used only by getCPCLData.
     */
    Application cardManagerApplication;

    /**
     * Stored by initializeApplicationsAndReader and exposed by getSEIdentifier; nothing else here
     * reads it.
     */
    private String SEIdentifier;
    /**
     * Cache for getCPCLData; null means not read yet.
     */
    String CPLCData;
    /**
     * Supplies only the PPSE connexion; the CRS, card manager, application and group connexions
     * come from SecureElementConnexionFactory.getInstance() instead.
     */
    SecureElementConnexionFactory seFactory;


    /**
     * Constructor using the default connexion factory
     */
    public SecureElementController() {
        // This constructor and the factory constructor create no interfaces, so
        // initializeApplicationsAndReader must be called before any card operation.
        seFactory = SecureElementConnexionFactory.getInstance();
    }

    /**
     * Constructor, initializes the cardlet interfaces for the given connexion
     *
     * @param SEIdentifier
     * @throws CardletNotFoundException
     * @throws CardException
     * @throws CardletSecurityException
     */
    public SecureElementController(String SEIdentifier) throws CardletNotFoundException, CardException, CardletSecurityException {
        // seFactory is still null here, so initializeApplicationsAndReader falls back to the
        // singleton factory; failures inside it are printed, not thrown, despite the declared
        // exceptions.
        initializeApplicationsAndReader(SEIdentifier);
    }

    /**
     * Constructor using the given connexion factory
     *
     * @param seFactory
     */
    public SecureElementController(SecureElementConnexionFactory seFactory) {
        // A null factory is replaced by the singleton later, in initializeApplicationsAndReader.
        this.seFactory = seFactory;
    }

    /**
     * activate the Cardlet for the given AID
     *
     * @param AID AID to activate
     * @return List containing the AID of conflict Cardlet
     * @throws CardException Thrown if an error occurs with the Secure Element
     * @throws CardletSecurityException Thrown if the Cardlet execution encounters a problem
     * @throws CardletNotFoundException Thrown if no Cardlet designed by aid is found
     */
    private List activateApplication(String AID) throws CardException, CardletSecurityException, CardletNotFoundException {
        // Two encodings of the AID are prepared: the raw bytes b1, and aidSetStatus, which holds
        // the same bytes behind tag 0x4F and a one-byte length. For A0000000041010 the second is
        // 4F 07 A0 00 00 00 04 10 10.
        byte[] b1 = Utils.readHexString(AID);
        byte[] aidSetStatus = new byte[b1.length + 2];
        aidSetStatus[0] = (byte) 0x4f;
        aidSetStatus[1] = (byte) b1.length;
        System.arraycopy(b1, 0, aidSetStatus, 2, b1.length);

        // Stays empty when the card answers 0x9000, and that empty list is what the caller then
        // receives.
        List listReturned = ListFactory.getInstance().getList();
        byte[] byteAccu = null;
        boolean isDone;
        short sigm;

        try {
            // isDone works as the continuation flag: false for the first command, true only after
            // a 0x6310 part, and passed into the next SetStatusApdu.
            isDone = false;

            do {
                Apdu setStatus;
                // With a DEFAULT_SE starting with eSE the command carries 0x28/0x01 and the bare
                // AID; otherwise it carries 0x01/0x01 and the 0x4F-wrapped AID. disableApplication
                // sends the same pairs with 0x00 as the second byte.
                if (PropertiesManager.getInstance().getDEFAULT_SE().startsWith(SecureElementController.ESE_VALUE)) {
                    setStatus = new SetStatusApdu(Utils.makeShort((byte) 0x28, (byte) 0x01), b1, isDone);    //set status : Activation flag and cardlet mode
                } else {
                    setStatus = new SetStatusApdu(Utils.makeShort((byte) 0x01, (byte) 0x01), aidSetStatus, isDone);    //set status : Activation flag and cardlet mode
                }
                // Every SET STATUS and GET STATUS here ends with one extra 0x00 byte, added
                // through appendData with false.
                ByteArray baArg = ByteArrayFactory.getInstance().getByteArray(0);
                baArg.appendByte((byte) 0);

                setStatus.appendData(baArg, false);
                byte[] rapdu = crsApplicationInterface.exchangeData(setStatus.getBytes());
                // Reset before the switch so that only a 0x6310 response keeps the loop going.
                isDone = false;
                // The status word is the last two bytes of the response; everything before it is
                // data.
                sigm = Utils.readShort(rapdu, rapdu.length - 2);

                switch (sigm) {
                case (short) 0x9000:
                    break;
                case (short) 0x6310:
                    // more data available: accumulate and ask for the next part
                    if (byteAccu == null) {
                        // A part made only of the status word adds nothing and leaves byteAccu
                        // null.
                        if (rapdu.length != 2) {
                            byteAccu = new byte[rapdu.length - 2];
                            System.arraycopy(rapdu, 0, byteAccu, 0, rapdu.length - 2);
                        }
                    } else {
                        // Later parts are appended after the earlier ones, each without its two
                        // status bytes; parts of 10 and 6 bytes give a buffer of 8 + 4 = 12 bytes.
                        byte[] newArray = new byte[byteAccu.length + rapdu.length - 2];
                        System.arraycopy(byteAccu, 0, newArray, 0, byteAccu.length);
                        System.arraycopy(rapdu, 0, newArray, byteAccu.length, rapdu.length - 2);
                        byteAccu = newArray;
                    }
                    isDone = true;
                    break;
                // Both status words end the exchange the same way: the last part is added, then
                // the whole body is parsed as a conflict report.
                case (short) 0x6330:
                case (short) 0x6985:
                    if (byteAccu == null) {
                        if (rapdu.length != 2) {
                            byteAccu = new byte[rapdu.length - 2];
                            System.arraycopy(rapdu, 0, byteAccu, 0, rapdu.length - 2);
                        }
                    } else {
                        byte[] newArray = new byte[byteAccu.length + rapdu.length - 2];
                        System.arraycopy(byteAccu, 0, newArray, 0, byteAccu.length);
                        System.arraycopy(rapdu, 0, newArray, byteAccu.length, rapdu.length - 2);
                        byteAccu = newArray;
                    }
                    // The joined body must start with 0x61; an empty body also fails here.
                    if (byteAccu == null || byteAccu[0] != 0x61) {
                        throw new CardException();
                    }
                    ApplicationTLVHandler tlvHandler;
                    tlvHandler = new ApplicationTLVHandler();
                    // Only a one-byte length after 0x61 is read, and parsing starts at offset 2,
                    // right after it.
                    byte tlvLength = byteAccu[1];
                    // The handler is told to collect both the AID and the conflict members.
                    tlvHandler.setAIDToParse(true);
                    tlvHandler.setConflictMembersToParse(true);
                    try {
                        TLVParser.parseTLV(byteAccu, 2, tlvLength, tlvHandler);
                    } catch (ParsingException e) {
                        throw new CardException();
                    }
                    listReturned = tlvHandler.getConflictMembersList();
                    // The report counts only if the handler's tag check passes and it names at
                    // least one conflicting AID.
                    if (!tlvHandler.checkTags() || listReturned.size() == 0) {
                        throw new CardException();
                    }
                    // The AID in the report must be the one requested, compared as hex text
                    // ignoring case.
                    if (!AID.equalsIgnoreCase(Utils.getAsHexString(tlvHandler.getAid()))) {
                        throw new CardException();
                    }
                    return listReturned;

                // Any other status word ends in CardException.
                default:
                    throw new CardException();
                }
            } while (isDone);
        } finally {
            // Runs on every exit, including the early return with the conflict list and any
            // exception.
            crsApplicationInterface.disconnect();
        }
        // Reached only after a 0x9000 response; data gathered from earlier 0x6310 parts is not
        // used on this path.
        return listReturned;
    }

    /**
     * get the ppse fci
     *
     * @param disconnectAfter true to disconnect the ppse cardlet once the fci is read
     * @return the fci
     * @throws CardException
     * @throws CardletSecurityException
     * @throws CardletNotFoundException
     */
    private byte[] getPPSEFci(boolean disconnectAfter)
            throws CardException, CardletSecurityException, CardletNotFoundException {
        byte[] rapdu;
        try {
            // Template selector 0x04 is the same one that cancelPPSEOverride writes with
            // PutTemplateApdu.
            Apdu ppseApdu = new GetTemplateApdu((byte) 0x04);
            rapdu = ppseApplicationInterface.exchangeData(ppseApdu.getBytes());
            // Only 0x9000 is accepted; the returned array still ends with the two status bytes,
            // which isModeExternal accounts for.
            short sigm = Utils.readShort(rapdu, rapdu.length - 2);
            if (sigm != (short) 0x9000) {
                throw new CardException();
            }
        } finally {
            // ppseUpdate passes false so the PPSE channel stays open for its PUT TEMPLATE; it
            // disconnects in its own finally block.
            if (disconnectAfter) {
                ppseApplicationInterface.disconnect();
            }
        }
        return rapdu;
    }

    /**
     * ask if the internal-external mode is in external mode or not
     *
     * @return true : external / false : internal
     * @throws ParsingException
     */
    private boolean isModeExternal(byte[] fci) throws ParsingException {

        // FCI length without the status word. The checks below require one exact layout: 6F,
        // length, 84, name length, name, A5, length, two-byte tag 0x9F08, length, value, then
        // CURRENT_MODE_TAG, length and mode byte.
        byte dataTagLen = (byte) (fci.length - 0x02);

        // The outer length must equal the size minus the tag, the length byte and the status word:
        // a 40-byte response gives dataTagLen 38 and requires fci[1] to be 36.
        if (fci[0] != 0x6F || fci[0x01] != (byte) (dataTagLen - 0x02)) {
            throw new ParsingException();
        }

        // The name inside tag 0x84 must match this interface's AID byte for byte.
        byte[] nameParameter = Utils.readHexString(ppseApplicationInterface.getAID());

        if (fci[0x02] != (byte) 0x84 || fci[0x03] != (byte) nameParameter.length) {
            throw new ParsingException();
        }

        if (!Utils.arrayCompare(fci, 0x04, nameParameter, 0, nameParameter.length)) {
            throw new ParsingException();
        }

        // With a name of n bytes, tag 0xA5 sits at index 4 + n and its length must cover the rest
        // up to the status word: n = 14 and dataTagLen 38 put 0xA5 at index 18 and require a
        // length of 38 − 20 = 18.
        if (fci[0x04 + nameParameter.length] != (byte) 0xA5 || fci[0x05 + nameParameter.length] != (byte) (dataTagLen - (0x06 + nameParameter.length))) {
            throw new ParsingException();
        }

        // i now points at the first tag inside the 0xA5 template, index 20 in the example.
        int i = 0x06 + nameParameter.length;

        if (Utils.readShort(fci, i) != (short) 0x9f08) {
            throw new ParsingException();
        }

        i += 0x02;

        // The 0x9F08 value is skipped by its one-byte length without being read.
        int glob = fci[i++];

        i += glob;
        if (fci[i] != CURRENT_MODE_TAG) {
            throw new ParsingException();
        }

        // The mode byte is read at i + 2, so the mode entry's length is taken to fill one byte;
        // any value other than EXTERNAL_MODE or INTERNAL_MODE is a parse error.
        switch (fci[i + 0x02]) {
        case EXTERNAL_MODE:
            return true;
        case INTERNAL_MODE:
            return false;
        default:
            throw new ParsingException();
        }
    }

    /**
     * give the highest priority to the Cardlet
     *
     * @param AID AID of the Cardlet to set as highest priority
     * @return List containing the AID of conflict Cardlet, null on an eSE
     * @throws CardException
     * @throws CardletSecurityException
     * @throws CardletNotFoundException
     */
    private List setHighestPriority(String AID) throws CardException, CardletSecurityException, CardletNotFoundException {

        // Same AID encoding as activateApplication.
        byte[] b1 = Utils.readHexString(AID);
        byte[] aidSetStatus = new byte[b1.length + 2];
        aidSetStatus[0] = (byte) 0x4f;
        aidSetStatus[1] = (byte) b1.length;
        System.arraycopy(b1, 0, aidSetStatus, 2, b1.length);

        List listReturned = ListFactory.getInstance().getList();
        byte[] byteAccu = null;
        boolean isDone;
        short sigm;

        try {

            // On an eSE no command is sent and null is returned; the finally block still
            // disconnects the CRS interface. enableApplication treats null as no conflicts.
            if (PropertiesManager.getInstance().getDEFAULT_SE().startsWith("eSE")) {
                return null;
            }

            isDone = false;

            do {
                // Unlike activation there is no eSE variant here; the command always carries
                // 0x02/0x01 and the 0x4F-wrapped AID.
                Apdu setStatus = new SetStatusApdu(Utils.makeShort((byte) 2, (byte) 1), aidSetStatus, isDone);
                ByteArray baArg = ByteArrayFactory.getInstance().getByteArray(0);
                baArg.appendByte((byte) 0);
                setStatus.appendData(baArg, false);
                byte[] rapdu = crsApplicationInterface.exchangeData(setStatus.getBytes());
                sigm = Utils.readShort(rapdu, rapdu.length - 2);

                isDone = false;
                // Response handling mirrors activateApplication: 0x9000 returns an empty list,
                // 0x6310 adds the part and repeats, and 0x6330 or 0x6985 yields the checked
                // conflict list.
                switch (sigm) {
                case (short) 0x9000:
                    break;
                case (short) 0x6310:
                    // more data available: accumulate and ask for the next part
                    if (byteAccu == null) {
                        if (rapdu.length != 2) {
                            byteAccu = new byte[rapdu.length - 2];
                            System.arraycopy(rapdu, 0, byteAccu, 0, rapdu.length - 2);
                        }
                    } else {
                        byte[] newArray = new byte[byteAccu.length + rapdu.length - 2];
                        System.arraycopy(byteAccu, 0, newArray, 0, byteAccu.length);
                        System.arraycopy(rapdu, 0, newArray, byteAccu.length, rapdu.length - 2);
                        byteAccu = newArray;
                    }
                    isDone = true;
                    break;
                case (short) 0x6330:
                case (short) 0x6985:
                    if (byteAccu == null) {
                        if (rapdu.length != 2) {
                            byteAccu = new byte[rapdu.length - 2];
                            System.arraycopy(rapdu, 0, byteAccu, 0, rapdu.length - 2);
                        }
                    } else {
                        byte[] newArray = new byte[byteAccu.length + rapdu.length - 2];
                        System.arraycopy(byteAccu, 0, newArray, 0, byteAccu.length);
                        System.arraycopy(rapdu, 0, newArray, byteAccu.length, rapdu.length - 2);
                        byteAccu = newArray;
                    }
                    if (byteAccu == null || byteAccu[0] != 0x61) {
                        throw new CardException();
                    }
                    ApplicationTLVHandler tlvHandler;
                    tlvHandler = new ApplicationTLVHandler();
                    byte tlvLength = byteAccu[1];
                    tlvHandler.setAIDToParse(true);
                    tlvHandler.setConflictMembersToParse(true);
                    try {
                        TLVParser.parseTLV(byteAccu, 2, tlvLength, tlvHandler);
                    } catch (ParsingException e) {
                        throw new CardException();
                    }
                    listReturned = tlvHandler.getConflictMembersList();
                    if (!tlvHandler.checkTags() || listReturned.size() == 0) {
                        throw new CardException();
                    }
                    if (!AID.equalsIgnoreCase(Utils.getAsHexString(tlvHandler.getAid()))) {
                        throw new CardException();
                    }
                    return listReturned;

                default:
                    throw new CardException();
                }
            } while (isDone);
        } finally {
            crsApplicationInterface.disconnect();
        }
        return listReturned;
    }

    /**
     * cancel override about the ppse
     *
     * @throws CardException
     */
    public void cancelPPSEOverride() throws CardException {
        // Template selector 0x04 with null data. Exceptions from the cardlet layer are turned into
        // CardException, so callers see only one checked type.
        Apdu ppsePutTemplateApdu = new PutTemplateApdu((byte) 0x04, null);

        try {
            byte[] rapdu = ppseApplicationInterface.exchangeData(ppsePutTemplateApdu.getBytes());
            short sigm = Utils.readShort(rapdu, rapdu.length - 2);
            if (sigm != (short) 0x9000) {
                throw new CardException();
            }
        } catch (CardletNotFoundException e) {
            throw new CardException();
        } catch (CardletSecurityException e) {
            throw new CardException();
        } finally {
            // The PPSE interface is disconnected whether or not the command succeeded.
            ppseApplicationInterface.disconnect();
        }
    }

    /**
     * Disable the Cardlet installed in the Secure Element designed by the AID parameter
     *
     * @param AID AID of the Cardlet to Disable
     * @throws CardException Thrown if an error occurs with the Secure Element
     * @throws CardletSecurityException Thrown if the Cardlet execution encounters a problem
     * @throws CardletNotFoundException Thrown if no Cardlet designed by aid is found
     */
    @SuppressWarnings("SameReturnValue")
    public void disableApplication(String AID) throws CardException, CardletNotFoundException, CardletSecurityException {

        // AID encoding matches activateApplication.
        byte[] b1 = Utils.readHexString(AID);
        byte[] aidSetStatus = new byte[b1.length + 2];
        aidSetStatus[0] = (byte) 0x4f;
        aidSetStatus[1] = (byte) b1.length;
        System.arraycopy(b1, 0, aidSetStatus, 2, b1.length);

        try {
            // Only AIDs that pass isMasterCardApplication can be disabled; others fail with
            // CardletNotFoundException before anything is sent. enableApplication therefore stops
            // at the first conflicting AID with another prefix.
            if (!isMasterCardApplication(AID)) {
                throw new CardletNotFoundException();
            }
            Apdu setStatus;
            // Same two encodings as activation, with 0x00 instead of 0x01 as the second byte.
            if (PropertiesManager.getInstance().getDEFAULT_SE().startsWith(SecureElementController.ESE_VALUE)) {
                setStatus = new SetStatusApdu(Utils.makeShort((byte) 0x28, (byte) 0x00), b1, false);
            } else {
                setStatus = new SetStatusApdu(Utils.makeShort((byte) 0x01, (byte) 0x00), aidSetStatus, false);
            }
            ByteArray baArg = ByteArrayFactory.getInstance().getByteArray(0);
            baArg.appendByte((byte) 0);
            setStatus.appendData(baArg, false);   //set status : Activation flag and cardlet mode
            byte[] rapdu = crsApplicationInterface.exchangeData(setStatus.getBytes());
            short sigm = Utils.readShort(rapdu, rapdu.length - 2);
            // No multi-part handling: anything but 0x9000 is a CardException.
            switch (sigm) {
            case (short) 0x9000:
                return;
            default:
                throw new CardException();
            }

        } finally {
            // Runs even when the prefix check throws, so the CRS interface is disconnected without
            // having been used.
            crsApplicationInterface.disconnect();
        }
    }

    /**
     * Activate the Cardlet installed in the Secure Element designed by the AID parameter
     *
     * @param AID AID of the Cardlet to Enable
     * @param additionalParameter if conflict Cardlet must be disable
     * @return List containing the AID of conflict Cardlet
     * @throws CardException Thrown if an error occurs with the Secure Element
     * @throws CardletSecurityException Thrown if the Cardlet execution encounters a problem
     * @throws CardletNotFoundException Thrown if no Cardlet designed by aid is found
     */
    public List enableApplication(String AID, boolean additionalParameter) throws CardException, CardletSecurityException, CardletNotFoundException {
        // Activation and priority follow the same pattern: run once, and if conflicts were
        // reported and additionalParameter is true, disable every conflicting cardlet and run
        // again.
        List listReturned;
        listReturned = activateApplication(AID);

        int len = listReturned.size();
        String aid2disable;

        if (len != 0 && additionalParameter) {
            for (Object aListReturned : listReturned) {
                aid2disable = (String) aListReturned;
                disableApplication(aid2disable);
            }
            // The conflict list from this second activation is not inspected; a failure still
            // propagates as an exception.
            activateApplication(AID);
        }

        // The priority result replaces the activation result, so the caller sees only the
        // conflicts from the priority step.
        listReturned = setHighestPriority(AID);


        // setHighestPriority returns null on an eSE; that counts as no conflicts, and null is then
        // also what this method returns.
        len = listReturned == null ? 0 : listReturned.size();

        if ((len != 0) && additionalParameter) {
            for (Object aListReturned : listReturned) {
                aid2disable = (String) aListReturned;
                disableApplication(aid2disable);
            }
            // The returned list comes from this second priority call. Without conflicts, or with
            // additionalParameter false, the first priority call's list is returned as it is, so
            // the caller gets the conflicts to resolve itself.
            listReturned = setHighestPriority(AID);
        }

        return listReturned;

    }

    public Application getApplication(String aAID) throws CardletNotFoundException, CardException, CardletSecurityException {
        if (aAID != null) {
            // getApplicationsList queries the card only when the cached list is empty; the field
            // is reassigned to its own result.
            applicationsList = this.getApplicationsList();
            for (Object anApplicationsList : applicationsList) {
                Application application = (Application) anApplicationsList;
                // The first case-insensitive match wins; a null AID or no match ends in
                // CardletNotFoundException.
                if (aAID.equalsIgnoreCase(application.getAID())) {
                    return application;
                }
            }
        }
        throw new CardletNotFoundException();
    }

    public Application getApplicationInGroup(String aAID) throws CardletNotFoundException, CardException, CardletSecurityException {
        // Loaded lazily, as in getGroupsList. aAID must not be null once the list has entries,
        // because equalsIgnoreCase is called on it.
        if (groupsList.size() == 0) {
            refreshGroupsList();
        }

        for (Object anApplicationsList : groupsList) {
            Application application = (Application) anApplicationsList;
            if (aAID.equalsIgnoreCase(application.getAID())) {
                return application;
            }
        }
        throw new CardletNotFoundException();
    }

    /**
     * Getter for the applications list
     *
     * @return the applicationsList
     * @throws CardletNotFoundException
     * @throws CardException
     * @throws CardletSecurityException
     */
    public List getApplicationsList() throws CardletNotFoundException, CardException, CardletSecurityException {
        // An empty list counts as not loaded, so a card with no listed applications is queried
        // again on every call.
        if (applicationsList.size() == 0) {
            refreshApplicationsList();
        }
        return applicationsList;
    }

    public String getCPCLData() throws CardException {

        // Read once from the card manager; later calls return the cached string without card
        // access. An empty string from a response that lacks the tag is cached too, because only
        // null triggers a read.
        if (CPLCData == null) {
            final StringBuffer scplc = new StringBuffer();
            Apdu tdes = new GetDataApdu(CPLC_TAG);

            try {
                byte[] rspApdu = cardManagerApplication.exchangeData(tdes.getBytes());

                // Parsing covers the response minus its two status bytes; the status word is not
                // checked first.
                TLVParser.parseTLV(rspApdu, 0, rspApdu.length - 2, new TLVHandler() {

                    // One-byte tags are ignored; only the two-byte form can match CPLC_TAG.
                    public void parseTag(byte tag, int length, byte[] value, int offset) throws ParsingException {
                    }

                    public void parseTag(short tag, int length, byte[] value, int offset) throws ParsingException {
                        if (tag == CPLC_TAG) {
                            // Appends the tag value as hex text; if the tag appeared more than
                            // once, the values would be joined.
                            scplc.append(Utils.getAsHexString(value, offset, length));
                        }
                    }
                });
                CPLCData = scplc.toString();
            } catch (Exception e11) {
                throw new CardException();
            } finally {
                try {
                    // Errors while disconnecting are swallowed so that they do not hide the result
                    // or the CardException above.
                    cardManagerApplication.disconnect();
                } catch (Exception e) {
                    // Ignore error on disconnect
                }
            }

        }
        return CPLCData;
    }

    /**
     * Getter for the Card Manager Interface
     *
     * @return the cardManagerApplication
     */
    public Application getCardManagerApplication() {
        return cardManagerApplication;
    }

    /**
     * Getter for the CRS Interface
     *
     * @return the crsApplicationInterface
     */
    public Application getCrsApplicationInterface() {
        return crsApplicationInterface;
    }

    /**
     * Getter for the groups list
     *
     * @return the groupsList
     * @throws CardletNotFoundException
     * @throws CardException
     * @throws CardletSecurityException
     */
    public List getGroupsList() throws CardletNotFoundException, CardException, CardletSecurityException {
        if (groupsList.size() == 0) {
            refreshGroupsList();
        }
        return groupsList;
    }

    /**
     * @throws CardException
     * @throws CardletSecurityException
     * @throws CardletNotFoundException
     */
    public String getHighestPrioritytPaymentAID() throws CardException, CardletSecurityException, CardletNotFoundException {

        try {
            byte[] rspApdu;
            // There are two ways to get the PPSE FCI: a GET TEMPLATE with selector 0x01, or, when
            // the PropertiesManager flag checked here is set, a fresh disconnect and connect whose
            // returned bytes are parsed as the response.
            if (!PropertiesManager.getInstance().isCREDENSE_NXP_PPSE()) {
                Apdu ppseApdu = new GetTemplateApdu((byte) 0x01);
                rspApdu = ppseApplicationInterface.exchangeData(ppseApdu.getBytes());
            } else {
                ppseApplicationInterface.disconnect();
                rspApdu = ppseApplicationInterface.connect();
            }

            // Unlike most methods here, a failed status word or an unexpected layout returns null
            // instead of throwing.
            short sigm = Utils.readShort(rspApdu, rspApdu.length - 2);
            if (sigm != (short) 0x9000) {
                return null;
            }
            if (rspApdu[0] != 0x6F) {
                return null;
            }
            // index walks the FCI: it skips the 6F length field, then the 0x84 name, then the 0xA5
            // length field, to reach the two-byte tag 0xBF0C whose value holds the entries.
            // getTLVLengthByte is used as the size of a length field and getTLVLength as the value
            // length.
            int index = 1;
            int tlvLen = BERTLVUtils.getTLVLengthByte(rspApdu, index);
            index += tlvLen;
            if (rspApdu[index++] != (byte) 0x84) {
                return null;
            }
            tlvLen = BERTLVUtils.getTLVLength(rspApdu, index);
            index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
            index += tlvLen;
            if (rspApdu[index++] != (byte) 0xA5) {
                return null;
            }
            index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
            int tag = Utils.readShort(rspApdu, index);
            if (tag != (short) 0xbf0c) {
                return null;
            }
            index += 2;
            tlvLen = BERTLVUtils.getTLVLength(rspApdu, index);
            index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
            // stop bounds the entry loop to the 0xBF0C value.
            int stop = index + tlvLen;
            int priority = -1;
            String aid = null;
            while (index < stop) {
                // Each entry must start with 0x61 and then 0x4F; otherwise the best AID found so
                // far is returned, which may be null.
                if (rspApdu[index++] != (byte) 0x61) {
                    return aid;
                }
                index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
                if (rspApdu[index++] != (byte) 0x4f) {
                    return aid;
                }
                tlvLen = BERTLVUtils.getTLVLength(rspApdu, index);
                index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
                String appAID = Utils.getAsHexString(rspApdu, index, tlvLen);
                index += tlvLen;
                // The label, if present, is skipped; only the AID and the priority are used.
                if (rspApdu[index] == (byte) 0x50) { //Parse App Label
                    index++;
                    tlvLen = BERTLVUtils.getTLVLength(rspApdu, index);
                    index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
                    index += tlvLen;
                }

                // Entries without a priority tag are never chosen. Only the first value byte
                // counts: indicators 0x02 then 0x01 give val 1 then 0, so the second entry wins.
                if (rspApdu[index] == (byte) 0x87) { //Parse App Priority
                    index++;
                    tlvLen = BERTLVUtils.getTLVLength(rspApdu, index);
                    index += BERTLVUtils.getTLVLengthByte(rspApdu, index);
                    int val = (rspApdu[index] - 1) & 0x0F;
                    index += tlvLen;
                    // The lowest priority indicator value wins, and 0 (no priority) ranks after 15.
                    // -1 means none found yet. With equal values, the earlier entry is kept.
                    if (priority < 0 || val < priority) {
                        priority = val;
                        aid = appAID;
                    }
                }
            }
            return aid;
        } finally {
            try {
                // Disconnect errors are ignored here as well.
                ppseApplicationInterface.disconnect();
            } catch (Exception e) {
            }
        }
    }

    /**
     * To get ppse cardlet interface
     *
     * @return the ppseApplicationInterface
     */
    public Application getPpseApplicationInterface() {
        return ppseApplicationInterface;
    }

    public String getSEIdentifier() {
        return SEIdentifier;
    }

    /**
     * To initialize all SE cardlets using available connexion
     *
     * @param SEIdentifier the identifier of the connexion object
     */
    public void initializeApplicationsAndReader(String SEIdentifier) {

        // Lets the SEIdentifier constructor, which has no factory yet, use the singleton.
        if (seFactory == null) {
            seFactory = SecureElementConnexionFactory.getInstance();
        }
        this.SEIdentifier = SEIdentifier;
        try {
            // Without a CRS the field stays null; the refresh methods check the same flag and
            // throw CardletNotFoundException.
            if (PropertiesManager.getInstance().isCRSAvailable()) {
                crsApplicationInterface = new ApplicationImpl(PropertiesManager.getInstance().getCRS_AID(), SecureElementConnexionFactory.getInstance().getSecureElementConnexion(this));
            }

            // Only this interface uses the seFactory field; the other two use the singleton
            // factory.
            ppseApplicationInterface = new ApplicationImpl(PropertiesManager.getInstance().getPPSE_AID(), seFactory.getSecureElementConnexion(this));

            cardManagerApplication = new ApplicationImpl(PropertiesManager.getInstance().getCM_AID(), SecureElementConnexionFactory.getInstance().getSecureElementConnexion(this));
        } catch (Throwable e) {
            // Any failure is printed and swallowed, so some interfaces may stay null and callers
            // get no exception.
            e.printStackTrace();
        }
    }

    /**
     * tells if an Application is a MasterCard Application
     *
     * @param aid AID of the Cardlet to test
     * @return true if Cardlet is a mastercard Application,false otherwise
     */
    protected boolean isMasterCardApplication(String aid) {
        // Matches the AID prefix A000000004; its only letter is the leading A, so checking fully
        // upper and fully lower case covers every spelling.
        if (aid.startsWith("A000000004")) {
            return true;
        }
        return aid.startsWith("a000000004");
    }

    /*
     *  Cancel AID to override and add installed parameter
     */

    public void ppseUpdate(String AID, boolean additionalParameter) throws CardException, CardletSecurityException, CardletNotFoundException {



        // Value placed in the 0x87 entry of the template built below.
        byte installed = (byte) 0x01;
        // A PPSE_MODE_IN_EXT of 0 turns the update off before any card access, and then no
        // disconnect happens.
        if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 0) {
            return;
        }
        try {
            // Unless the flag checked here is set, the FCI is read first and the update goes ahead
            // only in external mode; that early return still runs the finally block, which
            // disconnects the PPSE.
            if (!PropertiesManager.getInstance().isCREDENSE_NXP_PPSE()) {
                byte[] rapdu;

                rapdu = getPPSEFci(false);

                boolean isModeExt;
                try {
                    isModeExt = isModeExternal(rapdu);
                } catch (Exception e) {
                    throw new CardException();
                }
                if (!isModeExt) {
                    return;
                }
            }

            ByteArray acar = ByteArrayFactory.getInstance().getByteArray(0);
            // A null AID is written as tag 0x4F with length 0 followed by one 0x00 byte; otherwise
            // as 0x4F, length and AID bytes.
            if (AID == null) {
                acar.appendByte((byte) 0x4F);
                acar.appendByte((byte) 0x00);
                acar.appendByte((byte) 0x00);


            } else {
                if (PropertiesManager.getInstance().isUse_short_aid()) {
                    // With short AIDs only the first 14 hex characters, 7 bytes, are kept; a
                    // shorter string throws StringIndexOutOfBoundsException.
                    AID = AID.substring(0, 14);
                }

                byte[] fieldAID = Utils.readHexString(AID);

                acar.appendByte((byte) 0x4F);
                acar.appendByte((byte) fieldAID.length);
                acar.appendBytes(fieldAID, fieldAID.length);

            }

            acar.appendByte((byte) 0x87);
            acar.appendByte((byte) 0x01);
            acar.appendByte(installed);

            // The entry is wrapped from the inside out: acar goes into tag 0x61, that into 0xBF0C,
            // and that into 0xA5, each length written by appendByteArrayAsLV. For A0000000041010
            // the inner part is 4F 07 A0 00 00 00 04 10 10 87 01 01.
            ByteArray bcar = ByteArrayFactory.getInstance().getByteArray(0);
            bcar.appendByte((byte) 0x61);

            bcar.appendByteArrayAsLV(acar);


            ByteArray ccar = ByteArrayFactory.getInstance().getByteArray(0);
            ccar.appendByte((byte) 0xBF);
            ccar.appendByte((byte) 0x0C);
            ccar.appendByteArrayAsLV(bcar);


            ByteArray datar = ByteArrayFactory.getInstance().getByteArray(0);
            datar.appendByte((byte) 0xA5);
            datar.appendByteArrayAsLV(ccar);


            byte[] rpduensiste_80;

            // Template selector for PUT TEMPLATE: 5 for a null AID, 3 when additionalParameter is
            // true, 1 otherwise. cancelPPSEOverride writes with 4, and the reads use 1 and 4.
            int mode = 0x01;
            if (AID == null) {
                mode = 5;
            } else {
                if (additionalParameter) {
                    mode = 3;
                }
            }


            short ensiste_84;
            Apdu ppsePutTemplateApdu = new PutTemplateApdu((byte) mode, datar);
            rpduensiste_80 = ppseApplicationInterface.exchangeData(ppsePutTemplateApdu.getBytes());

            ensiste_84 = Utils.readShort(rpduensiste_80, rpduensiste_80.length - 2);
            // Only 0x9000 succeeds; the named status words and the default all throw the same
            // CardException.
            switch (ensiste_84) {
            case (short) 0x9000:
                break;

            case (short) 0x6a86:
                throw new CardException();
            case (short) 0x6984:
            case (short) 0x6985:
                throw new CardException();

            default:
                throw new CardException();
            }

        } finally {
            // Guarded because initializeApplicationsAndReader can leave this field null.
            if (ppseApplicationInterface != null) {
                ppseApplicationInterface.disconnect();
            }
        }


    }

    /**
     * Refresh list of Applications from the Secure Element
     *
     * @throws CardException
     * @throws CardletSecurityException
     * @throws CardletNotFoundException
     */
    public void refreshApplicationsList() throws CardletNotFoundException, CardException, CardletSecurityException {

        // Needs the CRS; without it CardletNotFoundException is thrown before the try, so nothing
        // is disconnected.
        if (!PropertiesManager.getInstance().isCRSAvailable()) {
            throw new CardletNotFoundException();
        }
        try {
            byte[] fullRespAPDU = null;
            byte[] respAPDU;
            short sigm;
            boolean more = false;
            do {
                // The first command is built with more false and every later one with true,
                // because more is set to true right after this line and cleared only by 0x9000.
                Apdu apdu = new GetStatusApdu(more);

                // Filter data: tag 0x4F with an empty value, then a 0x5C list naming tag 0x4F.
                ByteArray filter = ByteArrayFactory.getInstance().getByteArray(0);
                filter.appendByte((byte) 0x4f);
                filter.appendByte((byte) 0x00);
                filter.appendByte((byte) 0x5c);
                more = true;
                filter.appendByte((byte) 0x01);
                filter.appendByte((byte) 0x4f);
                apdu.appendData(filter, true);
                ByteArray baArg = ByteArrayFactory.getInstance().getByteArray(0);
                baArg.appendByte((byte) 0);
                apdu.appendData(baArg, false);

                respAPDU = crsApplicationInterface.exchangeData(apdu.getBytes());

                sigm = Utils.readShort(respAPDU, respAPDU.length - 2);

                switch (sigm) {
                // 0x9000 falls through into the 0x6310 branch, so the final part is appended
                // before the loop ends.
                case (short) 0x9000:
                    more = false;
                case (short) 0x6310:
                    // The body of each part, without its status bytes, is joined into
                    // fullRespAPDU.
                    if (fullRespAPDU == null) {
                        fullRespAPDU = new byte[respAPDU.length - 2];
                        System.arraycopy(respAPDU, 0, fullRespAPDU, 0, respAPDU.length - 2);
                    } else {
                        byte[] newArray = new byte[fullRespAPDU.length + respAPDU.length - 2];
                        System.arraycopy(fullRespAPDU, 0, newArray, 0, fullRespAPDU.length);
                        System.arraycopy(respAPDU, 0, newArray, fullRespAPDU.length, respAPDU.length - 2);
                        fullRespAPDU = newArray;
                    }
                    break;
                // Mapped to CardletNotFoundException rather than CardException.
                case (short) 0x6a88:
                    throw new CardletNotFoundException();

                default:
                    throw new CardException();
                }
            }
            while (more);

            ApplicationTLVHandler tlvHandler = new ApplicationTLVHandler();
            List aidList;
            try {
                // Parses the whole joined body into AID strings.
                aidList = tlvHandler.getAidList(fullRespAPDU, 0, fullRespAPDU.length);

            } catch (ParsingException e) {
                throw new CardException();
            }

            //fill the applicationsList

            applicationsList = ListFactory.getInstance().getList();


            // The cached list is replaced only after a full, successful fetch and parse, so a
            // failure leaves the previous list in place. AIDs accepted by isMasterCardApplication
            // become MobilePaypassV1Impl and the rest ApplicationImpl, each with its own
            // connexion.
            for (Object anAidList : aidList) {
                String aid = (String) anAidList;
                if (!isMasterCardApplication(aid)) {
                    applicationsList.add(new ApplicationImpl(aid, SecureElementConnexionFactory.getInstance().getSecureElementConnexion(this)));
                } else {
                    applicationsList.add(new MobilePaypassV1Impl(aid, SecureElementConnexionFactory.getInstance().getSecureElementConnexion(this)));
                }
            }

        } finally {
            // Guarded by the same flag, because the interface exists only with a CRS.
            if (PropertiesManager.getInstance().isCRSAvailable()) {
                crsApplicationInterface.disconnect();
            }
        }
    }

    /**
     * Refresh list of groups of Payment Applications from the Secure Element
     *
     * @throws CardException
     * @throws CardletSecurityException
     * @throws CardletNotFoundException
     */
    public void refreshGroupsList() throws CardletNotFoundException, CardException, CardletSecurityException {

        if (!PropertiesManager.getInstance().isCRSAvailable()) {
            throw new CardletNotFoundException();
        }
        try {
            byte[] fullRespAPDU = null;
            byte[] respAPDU;
            short sigm;
            boolean more = false;
            do {
                Apdu apdu = new GetStatusApdu(more);

                ByteArray filter = ByteArrayFactory.getInstance().getByteArray(0);
                // Same paging as refreshApplicationsList; the filter adds A2 00 between the 0x4F
                // criterion and the 0x5C tag list.
                filter.appendByte((byte) 0x4F);
                filter.appendByte((byte) 0x00);
                filter.appendByte((byte) 0xa2);
                filter.appendByte((byte) 0x00);
                filter.appendByte((byte) 0x5C);
                more = true;
                filter.appendByte((byte) 0x01);
                filter.appendByte((byte) 0x4F);

                apdu.appendData(filter, true);

                ByteArray baArg = ByteArrayFactory.getInstance().getByteArray(0);
                baArg.appendByte((byte) 0);
                apdu.appendData(baArg, false);

                respAPDU = crsApplicationInterface.exchangeData(apdu.getBytes());

                sigm = Utils.readShort(respAPDU, respAPDU.length - 2);
                switch (sigm) {
                case (short) 0x9000:
                    more = false;
                case (short) 0x6310:
                    // groupsList is recreated on every successful part, so it stays empty until
                    // the loop finishes; after a failure, a later getGroupsList finds it empty and
                    // fetches again.
                    groupsList = ListFactory.getInstance().getList();

                    // A part with no data ends the refresh with an empty list, even if earlier
                    // parts had data; the finally block still disconnects.
                    if (respAPDU.length - 2 == 0) {
                        return; 
                    } if (fullRespAPDU == null) {

                        fullRespAPDU = new byte[respAPDU.length - 2];
                        System.arraycopy(respAPDU, 0, fullRespAPDU, 0, respAPDU.length - 2);
                    } else {
                        byte[] newArray = new byte[fullRespAPDU.length + respAPDU.length - 2];
                        System.arraycopy(fullRespAPDU, 0, newArray, 0, fullRespAPDU.length);
                        System.arraycopy(respAPDU, 0, newArray, fullRespAPDU.length, respAPDU.length - 2);
                        fullRespAPDU = newArray;
                    }
                    break;
                case (short) 0x6a88:
                    throw new CardletNotFoundException();

                default:
                    throw new CardException();
                }
            }
            while (more);

            ApplicationTLVHandler tlvHandler = new ApplicationTLVHandler();
            List aidList;

            try {
                // A parse failure becomes CardException and leaves groupsList empty.
                aidList = tlvHandler.getAidList(fullRespAPDU, 0, fullRespAPDU.length);

            } catch (ParsingException e) {
                throw new CardException();
            }

            //fill the groupsList
            for (Object anAidList : aidList) {
                String aid = (String) anAidList;
                Group group = new Group(aid, SecureElementConnexionFactory.getInstance().getSecureElementConnexion(this));
                groupsList.add(group);
            }

        } finally {
            // Guarded like refreshApplicationsList, since the CRS interface exists only with a
            // CRS.
            if (PropertiesManager.getInstance().isCRSAvailable()) {
                crsApplicationInterface.disconnect();
            }
        }
    }


    public List setDefaultPaymentApplication(EMVApplication emvApplication) throws CardException, CardletSecurityException, CardletNotFoundException {

        // This empty list is replaced by the result of enableApplication.
        List applicationsToDisable;
        applicationsToDisable = ListFactory.getInstance().getList();

        // Enables the application with conflicts disabled, then writes it into the PPSE with
        // selector 1. The returned list holds the conflicts from the priority step, or null on an
        // eSE.
        applicationsToDisable = this.enableApplication(emvApplication.getAID(), true);
        this.ppseUpdate(emvApplication.getAID(), false);
        return applicationsToDisable;
    }

}
