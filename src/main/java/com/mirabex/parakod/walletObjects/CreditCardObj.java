/*
 * Holds one payment card's data as a flat, serializable bean. It covers identity values such as
 * the card number, tokens and ids, and display values such as bank, brand, images and names.
 * Amounts, limits and dates are kept as strings, alongside many boolean flags. It is filled either
 * through the no-argument constructor plus setters, or in one step from a PaymentCardMerged, which
 * copies a subset of fields and leaves the rest at their defaults. A few methods derive display
 * values from the stored state: digit suffixes of kkNO, a bank-and-brand title line, and names
 * that switch between linked-card data and the bank name on isLinkedToCustomerNo.
 */
package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization. The fields are Strings,
 * booleans, doubles or Objects, so serialization succeeds only if whatever is stored in the
 * Object-typed fields (type, vendor, bankId) is itself serializable.
 */
public class CreditCardObj implements Serializable {
    /**
     * Used as the fallback for getCardProductName and getCardName when the card is not linked, and
     * as the first part of every cardSecondLineTitle result.
     */
    private String bank;
    /**
     * Typed as Object, so any value can be stored and readers of getType must cast; nothing here
     * checks what it holds.
     */
    private Object type;
    private String nickname;
    /**
     * Read by getCardProductName, getCardName and checkIsGKCard. The PaymentCardMerged constructor
     * sets it to the negation of isOtherBank, and both setIsLinkedToCustomerNo and
     * setLinkedToCustomerNo write it.
     */
    private boolean isLinkedToCustomerNo;
    private boolean isSFU;
    /**
     * Written by two setters, setIsDefaultCard and setDefaultCard, which do the same assignment.
     */
    private boolean isDefaultCard;
    private String cardImageUrl;
    private String status;
    /**
     * Independent of cardBrand, akil_cardType and newCardType; cardSecondLineTitle reads
     * cardBrand, not this field.
     */
    private String cardType;
    /**
     * Separate from akil_cardToken; the merged constructor fills each from a different source
     * field, so the two can hold different values.
     */
    private String cardToken;

    /**
     * Capitalized field reached through isPoasPointUsable and setPoasPointUsable.
     */
    private boolean IsPoasPointUsable;

    /**
     * Public and without accessors in this class, so callers read and write it directly.
     */
    public boolean akil_IsShowYBContract;

    private String cardTypeImage;
    private String cardTypeImageGeneral;
    /**
     * Object-typed like type and bankId, so callers of getVendor must cast.
     */
    private Object vendor;
    private String cardPaymentSystem;
    private boolean akil_isMasterCard;

    private String expiryDate;
    private String akil_productName;
    /**
     * Input to cardSecondLineTitle, where it is compared case-insensitively against both
     * one-letter codes and full brand names.
     */
    private String cardBrand;
    private boolean akil_isMaximiles;
    private boolean akil_isCurrencyCard;
    /**
     * Read by both isPrepaidCard and isAkil_isPrepaidCard, and written by both setPrepaidCard and
     * setAkil_isPrepaidCard. None of those four methods touch the public IsPrepaidCard below, so
     * the two flags can differ after a setter call.
     */
    private boolean akil_isPrepaidCard;
    /**
     * Public copy of the prepaid flag; within this class only the PaymentCardMerged constructor
     * assigns it.
     */
    public boolean IsPrepaidCard;
    public boolean akil_isYoungGenerationCard;

    /**
     * Exposed through two getters, getAkil_isHceCard and isAkil_isHceCard, which return the same
     * value.
     */
    private boolean  akil_isHceCard;
    public boolean akil_IsActualBhsFormStatus;
    public boolean akil_IsBhsFormStatus;

    /**
     * Public field with no accessor in this class.
     */
    public String akil_hceCardNo;

    private boolean akil_isYBCard;
    private  String   akil_userOrApplicant;
    private  String  akil_remainingStmtAmountStr;
    private  String  akil_availablePoint;
    private  String  akil_cardType;
    private  String  akil_statusText;
    private  String  akil_expireDate;
    private  String  akil_availableMile;
    /**
     * Read by checkIsGKCard, which calls a method on it for linked cards, so it must be non-null
     * whenever isLinkedToCustomerNo is true.
     */
    private  String  akil_cardStatusCode;
    private  boolean   akil_isImece;
    private  boolean   akil_isAuthentic;
    private  boolean   akil_isInternationalEcomApprove;
    private  boolean   akil_isDomesticEcomApprove;
    private  String          akil_remMinPaymentAmountStr;
    private  boolean akil_IsPreCreditCard;
    private  boolean akil_IsChildAgreementAccepted;
    /**
     * Returned by getCardName for linked cards; unlinked cards show the bank instead.
     */
    private  String  fullname;
    private  String         akil_logoCode;
    /**
     * The PaymentCardMerged constructor fills this from the merged card's availableLimitStr after
     * Utility.normalizeAmount, not from a limit field.
     */
    private  String         akil_limit;
    private  String         akil_postingModelCode;
    private  String       akil_remMinPaymentAmount;
    private  String        akil_statementDateStr;
    /**
     * Full card number string; getLastFourDigit and getLastSevenDigit take their suffixes from it.
     */
    private String kkNO;
    private  String     akil_availableLimit;
    private  String  akil_limitUsed;
    private  boolean  akil_isEkKart;
    private  boolean akil_isNFCCard;
    private  String        akil_customerName;
    private  String     akil_mainCardNo;
    private  boolean  akil_isAdded;
    private  boolean     akil_isEkKartHolderLogin;
    private  boolean     akil_isMasterCardHolderLogin;
    private  boolean          akil_isDifferentExtract;
    private  String         akil_currencyCode;
    private  String       akil_balanceAmountStr;
    private  String             akil_nextStatementDate;
    private  String      cardId;
    private  String         akil_outstandingAmount;
    private  String       akil_statementDate;
    private  String         akil_dueDate;
    private  String     akil_cardAccountIban;
    private  String           akil_cardNo;
    private String             akil_billingAmountStr;
    private  String         akil_digitalCardId;
    private String     akil_embossName;
    public String      akil_EmbossCode;
    public String      akil_ClosedCardTnaLimit;

    private  String          akil_billingAmount;
    private  String          akil_remainingInstallAmount;
    private  String     akil_cardAccountNumber;
    private  String      akil_remainingInstallAmountStr;
    private  String          akil_balanceAmount;
    private  boolean         akil_isBusiness;
    private  boolean      akil_isCommonExtract;
    private String          akil_mileType;
    private  String       akil_availableLimitStr;
    private  String    akil_prevStatementAmount;
    private  String       akil_internetCashAvailableLimitStr;
    /**
     * Shared by two getters (isVirtualCard, isAkil_isVirtualCard) and two setters
     * (setAkil_isVirtualCard, setVirtualCard).
     */
    private  boolean         akil_isVirtualCard;
    private  String        akil_mainCardToken;
    private  String         akil_minPaymentAmount;
    /**
     * Its accessors are spelled getAkil_isHceCarForWatch and setAkil_isHceCarForWatch, so searches
     * for the field name will not find them.
     */
    private boolean  akil_isHceCardForWatch;
    /**
     * Public, yet also wrapped by isDigitalExtreApproved and setDigitalExtreApproved; both routes
     * touch the same value.
     */
    public boolean isDigitalExtreApproved;
    private String         akil_cardLevel;
    private String         akil_nextDueDate;
    private String          akil_cardBranchCode;
    private  String        akil_internetCashAvailableLimit;
    /**
     * Changes cardSecondLineTitle: when true, a brand mapped to the Visa title is shown with the
     * Electron suffix.
     */
    private  boolean         akil_isDebit;
    private  boolean         akil_IsAgreementAcceptedFlag;
    private  String        akil_remainingStmtAmount;
    private  String      akil_nextStatementDateStr;
    private  String        akil_cardToken;

    /**
     * Object-typed, so getBankId callers must cast to whatever type was stored.
     */
    private  Object  bankId;
    private  String     newCardType;

    private  String  cvv;
    private  boolean     isSFUConfirmed;
    private  boolean             akil_isDigitalCard;

    private  String  cardDefaultImage;

    /**
     * Leaves every field at its Java default (null for Strings and Objects, false for booleans,
     * 0.0 for doubles), so callers fill it through setters or public fields.
     */
    public CreditCardObj() {
    }

    /**
     * Returns the last four digits of the card number, or an empty string if they cannot be read.
     */
    public String getLastFourDigit() {
        // Example: kkNO "1234567890123456" has length 16, so substring(12) returns "3456".
        try {
            String kkn = kkNO;
            return kkn.substring(kkn.length() - 4);
        } catch (Exception e) {
            // A null kkNO, or one shorter than four characters, throws inside the try; that
            // exception is handed to L.logException and control falls through to the empty-string
            // return.
            L.logException(e);
        }
        return ""; // This line to enforce return value at catched exception cases
    }

/**
 * Builds a "bank, brand" line by mapping cardBrand to a display brand, adjusting it for debit
 * cards, then prefixing getBank(). A null bank still concatenates, giving text beginning with
 * "null, ".
 */
public String cardSecondLineTitle() {
    // Stays empty when cardBrand is null or matches none of the codes, because equalsIgnoreCase on
    // a literal returns false for null. The result then ends with ", " and no brand, for example
    // "B, ".
    String cardNameSurname = "";
    // This local shadows the cardType field and holds cardBrand, so the mapping below never looks
    // at the cardType field.
    String cardType = getCardBrand();

  /*  MC Maestro      -> Maestro
    MC              -> Maestro
    V [VISA]        -> electron olacak. (Debitse)
    T [Troy]        -> Troy Electron
    M [MasterCard]  -> Maestro*/

    if ("MC Maestro".equalsIgnoreCase(cardType)
            || "MC".equalsIgnoreCase(cardType)
            || "M".equalsIgnoreCase(cardType)
            || "MasterCard".equalsIgnoreCase(cardType)) {

        cardNameSurname = "Maestro";
    } else if ("V".equalsIgnoreCase(cardType)
            || "VISA".equalsIgnoreCase(cardType)) {

        cardNameSurname = "Visa";
    } else if ("T".equalsIgnoreCase(cardType)
            || "Troy".equalsIgnoreCase(cardType)) {

        cardNameSurname = "Troy Electron";
    }


    // Runs after the mapping, so only a brand that became "Visa" is changed. Example: cardBrand
    // "v", debit true, bank "B" gives "B, Visa Electron"; with debit false it gives "B, Visa".
    // Maestro and Troy titles are unaffected.
    if (akil_isDebit) {
        if ("Visa".equalsIgnoreCase(cardNameSurname)) {
            cardNameSurname = "Visa Electron";
        }
    }

    //bank ksim
    return  getBank()+", "+cardNameSurname;
}

    /**
     * Returns the last seven digits of the card number.
     */
    public String getLastSevenDigit() {
        // Unlike getLastFourDigit there is no catch, so kkNO must be non-null and at least seven
        // characters long; otherwise NullPointerException or StringIndexOutOfBoundsException
        // reaches the caller. Example: "1234567890123456" gives substring(9), which is "0123456".
        String kkn = kkNO;
        return kkn.substring(kkn.length() - 7);
    }

    /**
     * Returns false for unlinked cards without reading the status code. For linked cards the
     * comparison ignores case, so both "N" and "n" give false, while any other value, including an
     * empty string, gives true.
     */
    public boolean checkIsGKCard() {
        if (!isLinkedToCustomerNo())
            return false;
        // A linked card counts unless its status code is "N".
        return !getAkil_cardStatusCode().equalsIgnoreCase("N");
    }

    public String getBank() {
        return bank;
    }

    public String getCardTypeImage() {
        return cardTypeImage;
    }

    public String getCardTypeImageGeneral() {
        return cardTypeImageGeneral;
    }

    /**
     * Linked cards show their product name, which the merged constructor copies from productName;
     * other cards fall back to the bank name.
     */
    public String getCardProductName() {
        return isLinkedToCustomerNo() ? getAkil_productName() : getBank();
    }

    /**
     * Same switch as getCardProductName, but a linked card shows fullname. The merged constructor
     * does not set fullname, so a linked card built that way returns null here unless setFullname
     * is called.
     */
    public String getCardName() {
        return isLinkedToCustomerNo() ? getFullname() :getBank();
    }

    public Object getType() {
        return type;
    }

    public Object getVendor() {
        return vendor;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setVendor(Object vendor) {
        this.vendor = vendor;
    }

    public boolean isLinkedToCustomerNo() {
        return isLinkedToCustomerNo;
    }

    /**
     * Does the same assignment as setLinkedToCustomerNo below; either can be used.
     */
    public void setIsLinkedToCustomerNo(boolean linkedToCustomerNo) {
        isLinkedToCustomerNo = linkedToCustomerNo;
    }

    public boolean isSFU() {
        return isSFU;
    }

    /**
     * Writes isSFU only; isSFUConfirmed is a separate flag with its own setter.
     */
    public void setSFU(boolean SFU) {
        isSFU = SFU;
    }

    public boolean isDefaultCard() {
        return isDefaultCard;
    }

    /**
     * Duplicate of setDefaultCard; both write isDefaultCard.
     */
    public void setIsDefaultCard(boolean defaultCard) {
        isDefaultCard = defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        isDefaultCard = defaultCard;
    }

    /**
     * Duplicate of setIsLinkedToCustomerNo.
     */
    public void setLinkedToCustomerNo(boolean linkedToCustomerNo) {
        isLinkedToCustomerNo = linkedToCustomerNo;
    }

    /**
     * Reads the capitalized IsPoasPointUsable field.
     */
    public boolean isPoasPointUsable() {
        return IsPoasPointUsable;
    }

    public void setPoasPointUsable(boolean poasPointUsable) {
        IsPoasPointUsable = poasPointUsable;
    }

    /**
     * Returns the public isDigitalExtreApproved field, which callers can also change directly.
     */
    public boolean isDigitalExtreApproved() {
        return isDigitalExtreApproved;
    }

    public void setDigitalExtreApproved(boolean digitalExtreApproved) {
        isDigitalExtreApproved = digitalExtreApproved;
    }


    public String getCardPaymentSystem() {
        return cardPaymentSystem;
    }

    /**
     * Writes cardToken only; akil_cardToken has its own accessors.
     */
    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getCardToken() {
        return cardToken;
    }


    public String getNickname() {
        return nickname;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns the full number unmasked; the digit methods above return only suffixes.
     */
    public String getKkNO() {
        return kkNO;
    }

    public void setKkNO(String kkNO) {
        this.kkNO = kkNO;
    }

    public Object getBankId() {
        return bankId;
    }

    public String getNewCardType() {
        return newCardType;
    }

    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }


    /**
     * Independent of setSFU; setting one flag leaves the other unchanged.
     */
    public void setSFUConfirmed(boolean SFUConfirmed) {
        isSFUConfirmed = SFUConfirmed;
    }

    public boolean isSFUConfirmed() {
        return isSFUConfirmed;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }


    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Reads akil_isPrepaidCard, not the public IsPrepaidCard field, so it follows setPrepaidCard
     * and setAkil_isPrepaidCard.
     */
    public boolean isPrepaidCard() {
        return akil_isPrepaidCard;
    }

    /**
     * Returns the value that cardSecondLineTitle maps into a display brand.
     */
    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardDefaultImage() {
        return cardDefaultImage;
    }

    public void setCardDefaultImage(String cardDefaultImage) {
        this.cardDefaultImage = cardDefaultImage;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardImageUrl(String imageUrl) {
        this.cardImageUrl = imageUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Writes akil_isPrepaidCard, the same field as setAkil_isPrepaidCard; the public IsPrepaidCard
     * stays as it was.
     */
    public void setPrepaidCard(boolean prepaidCard) {
        akil_isPrepaidCard = prepaidCard;
    }


    public boolean isAkil_isDigitalCard() {
        return akil_isDigitalCard;
    }

    /**
     * Amounts and limits are kept as strings, many in pairs such as akil_availableLimit and
     * akil_availableLimitStr. This class stores each member of a pair separately and never derives
     * one from the other.
     */
    public String getAkil_availableLimit() {
        return akil_availableLimit;
    }

    public String getAkil_availableLimitStr() {
        return akil_availableLimitStr;
    }

    public String getAkil_availableMile() {
        return akil_availableMile;
    }

    public String getAkil_availablePoint() {
        return akil_availablePoint;
    }

    public String getAkil_balanceAmount() {
        return akil_balanceAmount;
    }

    public String getAkil_balanceAmountStr() {
        return akil_balanceAmountStr;
    }

    public String getAkil_billingAmount() {
        return akil_billingAmount;
    }

    public String getAkil_billingAmountStr() {
        return akil_billingAmountStr;
    }

    public String getAkil_cardAccountIban() {
        return akil_cardAccountIban;
    }

    public String getAkil_cardAccountNumber() {
        return akil_cardAccountNumber;
    }

    public String getAkil_cardBranchCode() {
        return akil_cardBranchCode;
    }

    public String getAkil_cardLevel() {
        return akil_cardLevel;
    }

    public String getAkil_cardNo() {
        return akil_cardNo;
    }

    public String getAkil_nextDueDate() {
        return akil_nextDueDate;
    }

    public String getAkil_cardType() {
        return akil_cardType;
    }

    public String getAkil_expireDate() {
        return akil_expireDate;
    }

    public String getAkil_mainCardNo() {
        return akil_mainCardNo;
    }

    public String getAkil_minPaymentAmount() {
        return akil_minPaymentAmount;
    }

    /**
     * Dates are also held as strings, in plain and Str pairs that are set independently.
     */
    public String getAkil_nextStatementDate() {
        return akil_nextStatementDate;
    }

    public String getAkil_nextStatementDateStr() {
        return akil_nextStatementDateStr;
    }

    public String getAkil_outstandingAmount() {
        return akil_outstandingAmount;
    }

    public String getAkil_customerName() {
        return akil_customerName;
    }

    public String getAkil_postingModelCode() {
        return akil_postingModelCode;
    }

    public String getAkil_internetCashAvailableLimit() {
        return akil_internetCashAvailableLimit;
    }

    public String getAkil_internetCashAvailableLimitStr() {
        return akil_internetCashAvailableLimitStr;
    }

    public String getAkil_limit() {
        return akil_limit;
    }

    public String getAkil_remMinPaymentAmount() {
        return akil_remMinPaymentAmount;
    }

    public String getAkil_remMinPaymentAmountStr() {
        return akil_remMinPaymentAmountStr;
    }

    public String getAkil_remainingInstallAmount() {
        return akil_remainingInstallAmount;
    }

    public String getAkil_remainingInstallAmountStr() {
        return akil_remainingInstallAmountStr;
    }


    public String getAkil_remainingStmtAmount() {
        return akil_remainingStmtAmount;
    }

    public String getAkil_remainingStmtAmountStr() {
        return akil_remainingStmtAmountStr;
    }

    public String getAkil_statementDate() {
        return akil_statementDate;
    }

    public String getAkil_statementDateStr() {
        return akil_statementDateStr;
    }

    public String getAkil_statusText() {
        return akil_statusText;
    }

    public String getAkil_userOrApplicant() {
        return akil_userOrApplicant;
    }

    public String getAkil_currencyCode() {
        return akil_currencyCode;
    }

    public String getAkil_digitalCardId() {
        return akil_digitalCardId;
    }

    public String getAkil_dueDate() {
        return akil_dueDate;
    }

    public String getAkil_embossName() {
        return akil_embossName;
    }

    /**
     * Agreement and pre-credit flags are plain stored booleans with no logic attached in this
     * class.
     */
    public boolean isAkil_IsAgreementAcceptedFlag() {
        return akil_IsAgreementAcceptedFlag;
    }

    public boolean isAkil_IsPreCreditCard() {
        return akil_IsPreCreditCard;
    }

    public String getAkil_limitUsed() {
        return akil_limitUsed;
    }

    public String getAkil_logoCode() {
        return akil_logoCode;
    }

    public String getAkil_prevStatementAmount() {
        return akil_prevStatementAmount;
    }

    public String getAkil_mileType() {
        return akil_mileType;
    }

    public String getAkil_productName() {
        return akil_productName;
    }

    /**
     * Feeds checkIsGKCard; a null value there throws for linked cards.
     */
    public String getAkil_cardStatusCode() {
        return akil_cardStatusCode;
    }

    /**
     * Same field as isAkil_isHceCard below; the two names return identical values.
     */
    public boolean getAkil_isHceCard() {
        return akil_isHceCard;
    }

    public boolean isAkil_isHceCard() {
        return akil_isHceCard;
    }

    /**
     * Spelled "HceCar" but returns akil_isHceCardForWatch.
     */
    public boolean getAkil_isHceCarForWatch() {
        return akil_isHceCardForWatch;
    }

    /**
     * Same field as isAkil_isAdded.
     */
    public boolean getAkil_isAdded() {
        return akil_isAdded;
    }

    public boolean isAkil_isAdded() {
        return akil_isAdded;
    }


    /**
     * Same field as isAkil_isMaximiles.
     */
    public boolean isMaximiles() {
        return akil_isMaximiles;
    }

    public boolean isAkil_isMaximiles() {
        return akil_isMaximiles;
    }

    /**
     * Same field as isAkil_isVirtualCard.
     */
    public boolean isVirtualCard() {
        return akil_isVirtualCard;
    }

    public boolean isAkil_isMasterCard() {
        return akil_isMasterCard;
    }

    public boolean isAkil_isEkKart() {
        return akil_isEkKart;
    }

    public boolean isAkil_isEkKartHolderLogin() {
        return akil_isEkKartHolderLogin;
    }

    public boolean isAkil_isMasterCardHolderLogin() {
        return akil_isMasterCardHolderLogin;
    }

    public String getAkil_mainCardToken() {
        return akil_mainCardToken;
    }

    /**
     * Unlike the other setters, returns the value it assigned, because a Java assignment
     * expression yields the assigned value.
     */
    public String setAkil_mainCardToken(String akil_mainCardToken) {
        return this.akil_mainCardToken = akil_mainCardToken;
    }

    public boolean isAkil_isDomesticEcomApprove() {
        return akil_isDomesticEcomApprove;
    }

    public boolean isAkil_IsChildAgreementAccepted() {
        return akil_IsChildAgreementAccepted;
    }

    public boolean isAkil_isInternationalEcomApprove() {
        return akil_isInternationalEcomApprove;
    }

    public boolean isAkil_isCurrencyCard() {
        return akil_isCurrencyCard;
    }

    public boolean isAkil_isBusiness() {
        return akil_isBusiness;
    }

    public boolean isAkil_isImece() {
        return akil_isImece;
    }

    public boolean isAkil_isCommonExtract() {
        return akil_isCommonExtract;
    }

    public boolean isAkil_isVirtualCard() {
        return akil_isVirtualCard;
    }

    public boolean isAkil_isAuthentic() {
        return akil_isAuthentic;
    }

    public boolean isAkil_isDifferentExtract() {
        return akil_isDifferentExtract;
    }

    public boolean isAkil_isDebit() {
        return akil_isDebit;
    }

    /**
     * Reads akil_isCreditCard, which is declared further down. Within this class it is written
     * only by the merged constructor and setAkil_isCreditCard.
     */
    public boolean isAkil_isCreditCard() {
        return akil_isCreditCard;
    }

    public boolean isAkil_isYBCard() {
        return akil_isYBCard;
    }

    public boolean isAkil_isPrepaidCard() {
        return akil_isPrepaidCard;
    }

    /**
     * Declared between methods, which Java allows; its position has no effect on initialization.
     */
    private boolean akil_isCreditCard;
    public boolean isAkil_isNFCCard() {
        return akil_isNFCCard;
    }

    /**
     * Reads a public field, so direct writes to akil_isYoungGenerationCard are reflected here.
     */
    public boolean isAkil_isYoungGenerationCard() {
        return akil_isYoungGenerationCard;
    }

    

    /**
     * Setters from here on store their argument as given, with no parsing, trimming or null
     * checks.
     */
    public void setAkil_availableLimit(String akil_availableLimit) {
        this.akil_availableLimit = akil_availableLimit;
    }

    public void setAkil_availableLimitStr(String akil_availableLimitStr) {
        this.akil_availableLimitStr = akil_availableLimitStr;
    }

    public void setAkil_availableMile(String akil_availableMile) {
        this.akil_availableMile = akil_availableMile;
    }

    public void setAkil_availablePoint(String akil_availablePoint) {
        this.akil_availablePoint = akil_availablePoint;
    }

    public void setAkil_balanceAmount(String akil_balanceAmount) {
        this.akil_balanceAmount = akil_balanceAmount;
    }

    public void setAkil_balanceAmountStr(String akil_balanceAmountStr) {
        this.akil_balanceAmountStr = akil_balanceAmountStr;
    }

    public void setAkil_billingAmount(String akil_billingAmount) {
        this.akil_billingAmount = akil_billingAmount;
    }

    public void setAkil_billingAmountStr(String akil_billingAmountStr) {
        this.akil_billingAmountStr = akil_billingAmountStr;
    }

    public void setAkil_cardAccountIban(String akil_cardAccountIban) {
        this.akil_cardAccountIban = akil_cardAccountIban;
    }

    public void setAkil_cardAccountNumber(String akil_cardAccountNumber) {
        this.akil_cardAccountNumber = akil_cardAccountNumber;
    }

    public void setAkil_cardBranchCode(String akil_cardBranchCode) {
        this.akil_cardBranchCode = akil_cardBranchCode;
    }

    public void setAkil_cardLevel(String akil_cardLevel) {
        this.akil_cardLevel = akil_cardLevel;
    }

    public void setAkil_cardNo(String akil_cardNo) {
        this.akil_cardNo = akil_cardNo;
    }

    public void setAkil_nextDueDate(String akil_nextDueDate) {
        this.akil_nextDueDate = akil_nextDueDate;
    }

    public void setAkil_cardType(String akil_cardType) {
        this.akil_cardType = akil_cardType;
    }

    public void setAkil_expireDate(String akil_expireDate) {
        this.akil_expireDate = akil_expireDate;
    }

    public void setAkil_mainCardNo(String akil_mainCardNo) {
        this.akil_mainCardNo = akil_mainCardNo;
    }

    public void setAkil_minPaymentAmount(String akil_minPaymentAmount) {
        this.akil_minPaymentAmount = akil_minPaymentAmount;
    }

    public void setAkil_nextStatementDate(String akil_nextStatementDate) {
        this.akil_nextStatementDate = akil_nextStatementDate;
    }

    public void setAkil_nextStatementDateStr(String akil_nextStatementDateStr) {
        this.akil_nextStatementDateStr = akil_nextStatementDateStr;
    }

    public void setAkil_outstandingAmount(String akil_outstandingAmount) {
        this.akil_outstandingAmount = akil_outstandingAmount;
    }

    public void setAkil_customerName(String akil_customerName) {
        this.akil_customerName = akil_customerName;
    }

    public void setAkil_postingModelCode(String akil_postingModelCode) {
        this.akil_postingModelCode = akil_postingModelCode;
    }

    public void setAkil_internetCashAvailableLimit(String akil_internetCashAvailableLimit) {
        this.akil_internetCashAvailableLimit = akil_internetCashAvailableLimit;
    }

    public void setAkil_internetCashAvailableLimitStr(String akil_internetCashAvailableLimitStr) {
        this.akil_internetCashAvailableLimitStr = akil_internetCashAvailableLimitStr;
    }

    public void setAkil_limit(String akil_limit) {
        this.akil_limit = akil_limit;
    }

    public void setAkil_remMinPaymentAmount(String akil_remMinPaymentAmount) {
        this.akil_remMinPaymentAmount = akil_remMinPaymentAmount;
    }

    public void setAkil_remMinPaymentAmountStr(String akil_remMinPaymentAmountStr) {
        this.akil_remMinPaymentAmountStr = akil_remMinPaymentAmountStr;
    }

    public void setAkil_remainingInstallAmount(String akil_remainingInstallAmount) {
        this.akil_remainingInstallAmount = akil_remainingInstallAmount;
    }

    public void setAkil_remainingInstallAmountStr(String akil_remainingInstallAmountStr) {
        this.akil_remainingInstallAmountStr = akil_remainingInstallAmountStr;
    }

    public void setAkil_remainingStmtAmount(String akil_remainingStmtAmount) {
        this.akil_remainingStmtAmount = akil_remainingStmtAmount;
    }

    public void setAkil_remainingStmtAmountStr(String akil_remainingStmtAmountStr) {
         this.akil_remainingStmtAmountStr = akil_remainingStmtAmountStr;
    }

    public void setAkil_statementDate(String akil_statementDate) {
        this.akil_statementDate = akil_statementDate;
    }

    public void setAkil_statementDateStr(String akil_statementDateStr) {
        this.akil_statementDateStr = akil_statementDateStr;
    }

    public void setAkil_statusText(String akil_statusText) {
        this.akil_statusText = akil_statusText;
    }

    public void setAkil_userOrApplicant(String akil_userOrApplicant) {
        this.akil_userOrApplicant = akil_userOrApplicant;
    }

    public void setAkil_currencyCode(String akil_currencyCode) {
        this.akil_currencyCode = akil_currencyCode;
    }

    public void setAkil_digitalCardId(String akil_digitalCardId) {
        this.akil_digitalCardId = akil_digitalCardId;
    }

    public void setAkil_dueDate(String akil_dueDate) {
        this.akil_dueDate = akil_dueDate;
    }

    public void setAkil_embossName(String akil_embossName) {
        this.akil_embossName = akil_embossName;
    }

    public void setAkil_IsAgreementAcceptedFlag(boolean akil_IsAgreementAcceptedFlag) {
        this.akil_IsAgreementAcceptedFlag = akil_IsAgreementAcceptedFlag;
    }

    public void setAkil_IsPreCreditCard(boolean akil_IsPreCreditCard) {
        this.akil_IsPreCreditCard = akil_IsPreCreditCard;
    }

    public void setAkil_IsChildAgreementAccepted(boolean akil_IsChildAgreementAccepted) {
        this.akil_IsChildAgreementAccepted = akil_IsChildAgreementAccepted;
    }

    public void setAkil_limitUsed(String akil_limitUsed) {
        this.akil_limitUsed = akil_limitUsed;
    }

    public void setAkil_logoCode(String akil_logoCode) {
        this.akil_logoCode = akil_logoCode;
    }

    public void setAkil_prevStatementAmount(String akil_prevStatementAmount) {
        this.akil_prevStatementAmount = akil_prevStatementAmount;
    }

    public void setAkil_mileType(String akil_mileType) {
        this.akil_mileType = akil_mileType;
    }

    public void setAkil_productName(String akil_productName) {
        this.akil_productName = akil_productName;
    }

    /**
     * Changing this can flip checkIsGKCard for linked cards, for example from true to false when
     * set to "N".
     */
    public void setAkil_cardStatusCode(String akil_cardStatusCode) {
        this.akil_cardStatusCode = akil_cardStatusCode;
    }

    public void setAkil_isHceCard(boolean akil_isHceCard) {
        this.akil_isHceCard = akil_isHceCard;
    }

    /**
     * Spelled "HceCar"; writes akil_isHceCardForWatch.
     */
    public void setAkil_isHceCarForWatch(boolean akil_isHceCardForWatch) {
        this.akil_isHceCardForWatch = akil_isHceCardForWatch;
    }

    public void setAkil_isAdded(boolean akil_isAdded) {
        this.akil_isAdded = akil_isAdded;
    }

    /**
     * Separate from setCardToken; each token field keeps its own value.
     */
    public void setAkil_cardToken(String akil_cardToken) {
        this.akil_cardToken = akil_cardToken;
    }

    public String getAkil_cardToken() {
        return akil_cardToken;
    }

    /**
     * Duplicate of setIsMaximiles; both write akil_isMaximiles.
     */
    public void setAkil_isMaximiles(boolean akil_isMaximiles) {
        this.akil_isMaximiles = akil_isMaximiles;
    }

    public void setIsMaximiles(boolean akil_isMaximiles) {
        this.akil_isMaximiles = akil_isMaximiles;
    }

    /**
     * Duplicate of setVirtualCard; both write akil_isVirtualCard.
     */
    public void setAkil_isVirtualCard(boolean akil_isVirtualCard) {
        this.akil_isVirtualCard = akil_isVirtualCard;
    }

    public void setVirtualCard(boolean akil_isVirtualCard) {
        this.akil_isVirtualCard = akil_isVirtualCard;
    }

    public void setAkil_isCurrencyCard(boolean akil_isCurrencyCard) {
        this.akil_isCurrencyCard = akil_isCurrencyCard;
    }

    /**
     * Writes the same field as setPrepaidCard; the public IsPrepaidCard is not updated.
     */
    public void setAkil_isPrepaidCard(boolean akil_isPrepaidCard) {
        this.akil_isPrepaidCard = akil_isPrepaidCard;
    }

    public void setAkil_isMasterCard(boolean akil_isMasterCard) {
        this.akil_isMasterCard = akil_isMasterCard;
    }

    public void setAkil_isEkKart(boolean akil_isEkKart) {
        this.akil_isEkKart = akil_isEkKart;
    }

    public void setAkil_isEkKartHolderLogin(boolean akil_isEkKartHolderLogin) {
        this.akil_isEkKartHolderLogin = akil_isEkKartHolderLogin;
    }

    public void setAkil_isMasterCardHolderLogin(boolean akil_isMasterCardHolderLogin) {
        this.akil_isMasterCardHolderLogin = akil_isMasterCardHolderLogin;
    }

    public void setAkil_isDomesticEcomApprove(boolean akil_isDomesticEcomApprove) {
        this.akil_isDomesticEcomApprove = akil_isDomesticEcomApprove;
    }

    public void setAkil_isInternationalEcomApprove(boolean akil_isInternationalEcomApprove) {
        this.akil_isInternationalEcomApprove = akil_isInternationalEcomApprove;
    }

    public void setAkil_isBusiness(boolean akil_isBusiness) {
        this.akil_isBusiness = akil_isBusiness;
    }

    public void setAkil_isImece(boolean akil_isImece) {
        this.akil_isImece = akil_isImece;
    }

    public void setAkil_isCommonExtract(boolean akil_isCommonExtract) {
        this.akil_isCommonExtract = akil_isCommonExtract;
    }

    public void setAkil_isDifferentExtract(boolean akil_isDifferentExtract) {
        this.akil_isDifferentExtract = akil_isDifferentExtract;
    }

    public void setAkil_isAuthentic(boolean akil_isAuthentic) {
        this.akil_isAuthentic = akil_isAuthentic;
    }

    /**
     * Writes the field that isAkil_isCreditCard reads.
     */
    public void setAkil_isCreditCard(boolean akil_isCreditCard) {
        this.akil_isCreditCard = akil_isCreditCard;
    }

    /**
     * Changing this changes the Visa title in cardSecondLineTitle.
     */
    public void setAkil_isDebit(boolean akil_isDebit) {
        this.akil_isDebit = akil_isDebit;
    }

    public void setAkil_isYBCard(boolean akil_isYBCard) {
        this.akil_isYBCard = akil_isYBCard;
    }

    public void setAkil_isYoungGenerationCard(boolean akil_isYoungGenerationCard) {
        this.akil_isYoungGenerationCard = akil_isYoungGenerationCard;
    }

    public void setAkil_isNFCCard(boolean akil_isNFCCard) {
        this.akil_isNFCCard = akil_isNFCCard;
    }

    /**
     * Public doubles that start at 0.0 and are not assigned anywhere in this class.
     */
    public double akil_ClosedCardDebitMobileAmount;
    public double akil_ClosedCardDebitInternetAmount;
    /**
     * Public and independent of akil_dueDate, which has its own accessors.
     */
    public String        akil_dueDateStr;

    /**
     * Image setters store the given string; getCardTypeImage and getCardTypeImageGeneral return it
     * unchanged.
     */
    public void setCardTypeImage(String cardTypeImage) {
        this.cardTypeImage = cardTypeImage;
    }

    public void setCardTypeImageGeneral(String cardTypeImageGeneral) {
        this.cardTypeImageGeneral = cardTypeImageGeneral;
    }

    public void setCardPaymentSystem(String cardPaymentSystem) {
        this.cardPaymentSystem = cardPaymentSystem;
    }


    /**
     * Copies selected values from a merged card; every field not listed keeps its default. The
     * argument must be non-null, since its members are read on the first line.
     */
    public CreditCardObj(PaymentCardMerged paymentCardMerged) {
        // A card from another bank is treated as unlinked, which makes getCardProductName and
        // getCardName return the bank name.
        isLinkedToCustomerNo = !paymentCardMerged.isOtherBank;
        cardToken = paymentCardMerged.cardToken;
        akil_isCreditCard = paymentCardMerged.isCreditCard();
        akil_isEkKartHolderLogin = paymentCardMerged.isEkKartHolderLogin();
        akil_isVirtualCard = paymentCardMerged.IsVirtualCard;
        akil_isBusiness = paymentCardMerged.isBusiness();
        akil_cardToken = paymentCardMerged.akil_cardToken;
        // The normalized value goes into akil_limit. akil_availableLimit and
        // akil_availableLimitStr are left null even though the source is the available-limit
        // string.
        akil_limit = Utility.normalizeAmount(paymentCardMerged.availableLimitStr);
        akil_isDebit = paymentCardMerged.akil_isDebit;
        // Supplies kkNO, so getLastFourDigit and getLastSevenDigit work on cards built this way
        // when cardNo is long enough.
        kkNO = paymentCardMerged.cardNo;
        expiryDate = paymentCardMerged.expiryDate;
        akil_productName = paymentCardMerged.productName;
        // Supplies the brand that cardSecondLineTitle maps. Together with akil_isDebit above, it
        // decides whether the title shows the Electron suffix.
        cardBrand = paymentCardMerged.cardBrand;
        // This sets both the public IsPrepaidCard field and akil_isPrepaidCard, so
        // isPrepaidCard() and isAkil_isPrepaidCard() report the merged card's prepaid flag.
        IsPrepaidCard = paymentCardMerged.IsPrepaidCard;
        akil_isPrepaidCard = paymentCardMerged.IsPrepaidCard;
    }
}
