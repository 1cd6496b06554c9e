/*
 * Carries card figures, request status and two sets of customer details as one plain mutable
 * object between the code that fills it and the code that reads it. Nothing here computes,
 * validates or converts: each getter returns its field and each setter overwrites it. Unset
 * primitive fields read as 0 or false and unset object fields read as null, so a reader can't tell
 * a missing value from a real zero or false. The three static nested holders are reached only
 * through reference fields on the outer object, so a holder obtained from a getter and then
 * changed is changed for every object that holds it.
 */
package com.mirabex.parakod.walletObjects;

/**
 * A plain holder with the implicit no-argument constructor, so every field starts at its default
 * until a setter runs; no field is final, and no method is synchronized, so sharing one instance
 * across threads relies on outside coordination.
 */
public class CreditCardLimitIncreaseStep1Res {

    /**
     * Reference to the nested card holder; stays null until setCObject is called, so reading card
     * figures through getCObject() on a fresh object throws a NullPointerException at the caller.
     */
    private CObjectBean cObject;
    /**
     * A plain int, so its range tops out at 2,147,483,647 and an unset value reads as 0, the same
     * as an explicit 0.
     */
    private int partyId;
    /**
     * Defaults to false, so an object whose setter never ran reads the same as one explicitly
     * marked unsuccessful; the flag is independent of rError and detail, and nothing here keeps
     * them consistent.
     */
    private boolean success;
    /**
     * Kept as raw text with no parsing or format check, so any string, including an empty one, is
     * stored as given.
     */
    private String mobiletime;
    /**
     * Holds one of the two identically shaped customer-detail blocks; it may be null independently
     * of kpsCustomerInfo.
     */
    private MbyCustomerInfoBean mbyCustomerInfo;
    /**
     * Free text with no length or content rule; null when never set.
     */
    private String detail;
    /**
     * A plain int like partyId; a value of 0 can't be told apart from an unset field.
     */
    private int basvuruId;
    /**
     * Its type's contents aren't defined here; this class only stores and returns the reference,
     * with no check against the success flag.
     */
    private ResponseError rError;
    /**
     * Stored as an opaque string; no method here reads, compares or regenerates it.
     */
    private String sesId;
    /**
     * Second customer-detail block, of a distinct type from mbyCustomerInfo even though both
     * declare the same fields, so one can't be assigned where the other is expected.
     */
    private KpsCustomerInfoBean kpsCustomerInfo;

    /**
     * Under the JavaBeans decapitalizing rule a name whose first two letters are upper case keeps
     * its case, so tools that read accessors see this property as "CObject", not "cObject" like
     * the field.
     */
    public CObjectBean getCObject() {
        return cObject;
    }

    /**
     * Stores the caller's reference as is; later changes the caller makes through that reference
     * show here too.
     */
    public void setCObject(CObjectBean cObject) {
        this.cObject = cObject;
    }

    /**
     * Returns 0 when never set, because int fields default to zero.
     */
    public int getPartyId() {
        return partyId;
    }

    /**
     * Accepts any int, including negative values; nothing checks the range.
     */
    public void setPartyId(int partyId) {
        this.partyId = partyId;
    }

    /**
     * The is-prefix on a boolean getter follows the bean convention, so accessor-based tools see a
     * property named "success".
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the flag without touching rError or detail, so a caller marking success must
     * clear any error fields itself if they should not remain.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored text unchanged, or null if never set.
     */
    public String getMobiletime() {
        return mobiletime;
    }

    public void setMobiletime(String mobiletime) {
        this.mobiletime = mobiletime;
    }

    /**
     * Returns the live nested object, not a copy, so setting fields on the result changes this
     * response.
     */
    public MbyCustomerInfoBean getMbyCustomerInfo() {
        return mbyCustomerInfo;
    }

    /**
     * Passing null is allowed and clears the block.
     */
    public void setMbyCustomerInfo(MbyCustomerInfoBean mbyCustomerInfo) {
        this.mbyCustomerInfo = mbyCustomerInfo;
    }

    /**
     * Returns exactly what setDetail stored, or null.
     */
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Like every int field here, an unset value reads as 0.
     */
    public int getBasvuruId() {
        return basvuruId;
    }

    public void setBasvuruId(int basvuruId) {
        this.basvuruId = basvuruId;
    }

    /**
     * Same naming rule as getCObject: because "RError" starts with two capitals, bean-based tools
     * keep the property name "RError", which differs from the field name "rError".
     */
    public ResponseError getRError() {
        return rError;
    }

    /**
     * Stores the reference without copying or checking it; null clears it.
     */
    public void setRError(ResponseError rError) {
        this.rError = rError;
    }

    /**
     * Returns the stored text unchanged.
     */
    public String getSesId() {
        return sesId;
    }

    /**
     * Any string is accepted, including null or empty.
     */
    public void setSesId(String sesId) {
        this.sesId = sesId;
    }

    /**
     * Returns the live nested object, or null if never set.
     */
    public KpsCustomerInfoBean getKpsCustomerInfo() {
        return kpsCustomerInfo;
    }

    /**
     * Replaces the whole block at once; there is no merge with a previously stored value.
     */
    public void setKpsCustomerInfo(KpsCustomerInfoBean kpsCustomerInfo) {
        this.kpsCustomerInfo = kpsCustomerInfo;
    }

    /**
     * Static nested, so it can be built with new CreditCardLimitIncreaseStep1Res.CObjectBean()
     * without an outer instance; holds card-level figures and switches, none of which are checked
     * against each other.
     */
    public static class CObjectBean {

        /**
         * Field name begins with "is", so its getter becomes isIsAdditional; accessor-based tools
         * derive the property "isAdditional" from that getter, while field-based tools see the
         * same name directly.
         */
        private boolean isAdditional;
        /**
         * An int, unlike cardNo and mainCardNo which are long; values above 2,147,483,647 don't
         * fit.
         */
        private int creditCardCustNo;
        /**
         * Independent of limitIncreaseEnabled; nothing ties one boolean to another.
         */
        private boolean hasAutomaticLimitIncrease;
        /**
         * This flag and limitDecreaseEnabled are separate, so both can be true or both false at
         * once.
         */
        private boolean limitIncreaseEnabled;
        /**
         * Held apart from excLimit as its own int; nothing here combines the two or checks the
         * unit against the amount.
         */
        private int excLimitMonetaryUnit;
        private boolean limitDecreaseEnabled;
        /**
         * One of several int limit fields (with limitTL, excLimit and mainCardLimit); no code
         * relates them, so they can disagree.
         */
        private int krediKartLimiti;
        /**
         * A plain switch defaulting to false.
         */
        private boolean optionalIncome;
        /**
         * A long holds at most 19 digits (up to 9,223,372,036,854,775,807) and drops leading
         * zeros, so a card number stored here prints without them.
         */
        private long mainCardNo;
        /**
         * An int limit with no unit conversion; whole numbers only, fractions can't be stored.
         */
        private int limitTL;
        private int excLimit;
        /**
         * Nothing checks this against isAdditional or mainCardNo; it is stored whether or not the
         * card is marked additional.
         */
        private int mainCardLimit;
        /**
         * Same long storage as mainCardNo, so a number starting with zero loses that digit; an
         * unset value reads as 0.
         */
        private long cardNo;

        /**
         * Returns the stored flag; the doubled "Is" comes from applying the is-prefix to a field
         * already named isAdditional.
         */
        public boolean isIsAdditional() {
            return isAdditional;
        }

        /**
         * Overwrites only this flag; mainCardNo and mainCardLimit stay as they were.
         */
        public void setIsAdditional(boolean isAdditional) {
            this.isAdditional = isAdditional;
        }

        /**
         * Returns 0 when never set.
         */
        public int getCreditCardCustNo() {
            return creditCardCustNo;
        }

        public void setCreditCardCustNo(int creditCardCustNo) {
            this.creditCardCustNo = creditCardCustNo;
        }

        /**
         * The getter adds "is" to a field that already starts with "has", giving the property name
         * "hasAutomaticLimitIncrease" to accessor-based tools.
         */
        public boolean isHasAutomaticLimitIncrease() {
            return hasAutomaticLimitIncrease;
        }

        /**
         * No side effect on limitIncreaseEnabled.
         */
        public void setHasAutomaticLimitIncrease(boolean hasAutomaticLimitIncrease) {
            this.hasAutomaticLimitIncrease = hasAutomaticLimitIncrease;
        }

        /**
         * Reads false until set.
         */
        public boolean isLimitIncreaseEnabled() {
            return limitIncreaseEnabled;
        }

        public void setLimitIncreaseEnabled(boolean limitIncreaseEnabled) {
            this.limitIncreaseEnabled = limitIncreaseEnabled;
        }

        /**
         * Returns the stored int, or 0 if never set.
         */
        public int getExcLimitMonetaryUnit() {
            return excLimitMonetaryUnit;
        }

        public void setExcLimitMonetaryUnit(int excLimitMonetaryUnit) {
            this.excLimitMonetaryUnit = excLimitMonetaryUnit;
        }

        /**
         * Reads false until set, the same as an explicit false.
         */
        public boolean isLimitDecreaseEnabled() {
            return limitDecreaseEnabled;
        }

        public void setLimitDecreaseEnabled(boolean limitDecreaseEnabled) {
            this.limitDecreaseEnabled = limitDecreaseEnabled;
        }

        /**
         * Returns the stored int; no rounding or conversion.
         */
        public int getKrediKartLimiti() {
            return krediKartLimiti;
        }

        public void setKrediKartLimiti(int krediKartLimiti) {
            this.krediKartLimiti = krediKartLimiti;
        }

        /**
         * Reads false until set.
         */
        public boolean isOptionalIncome() {
            return optionalIncome;
        }

        public void setOptionalIncome(boolean optionalIncome) {
            this.optionalIncome = optionalIncome;
        }

        /**
         * Returns 0 when no main card number was stored.
         */
        public long getMainCardNo() {
            return mainCardNo;
        }

        public void setMainCardNo(long mainCardNo) {
            this.mainCardNo = mainCardNo;
        }

        /**
         * Returns the int as stored.
         */
        public int getLimitTL() {
            return limitTL;
        }

        public void setLimitTL(int limitTL) {
            this.limitTL = limitTL;
        }

        /**
         * Returns the stored int, or 0.
         */
        public int getExcLimit() {
            return excLimit;
        }

        public void setExcLimit(int excLimit) {
            this.excLimit = excLimit;
        }

        /**
         * Returns the stored int, or 0.
         */
        public int getMainCardLimit() {
            return mainCardLimit;
        }

        public void setMainCardLimit(int mainCardLimit) {
            this.mainCardLimit = mainCardLimit;
        }

        /**
         * Returns 0 when never set; a caller formatting this for display must pad it if leading
         * zeros matter.
         */
        public long getCardNo() {
            return cardNo;
        }

        public void setCardNo(long cardNo) {
            this.cardNo = cardNo;
        }
    }

    /**
     * Static nested holder of customer details; it declares the same fields and accessors as
     * KpsCustomerInfoBean, but the two share no supertype besides Object, so moving data between
     * them means copying field by field.
     */
    public static class MbyCustomerInfoBean {

        /**
         * Free text with no trimming or case rule.
         */
        private String surname;
        private boolean extreDeliveryOptionSms;
        /**
         * An int with no range check, so a value such as 0 or 45 is stored as given.
         */
        private int additionalCardStatementDate;
        /**
         * Kept as a String, so leading zeros survive, unlike citizenId which is a long and drops
         * them.
         */
        private String additionalCardTckn;
        private String additionalCardName;
        /**
         * This flag is not linked to any other field; setting registration-related text does not
         * change it.
         */
        private boolean registrationInfoAssigned;
        private String cardAutomaticPaymentOptionCode;
        private boolean cardDeliveryOptionBranch;
        private String typeOfResidence;
        /**
         * Set only through its own setter; storing registeredVolumeNo leaves this flag unchanged,
         * so the two can disagree.
         */
        private boolean registeredVolumeNoAssigned;
        private String secondContactName;
        private String birthplace;
        /**
         * Independent of additionalcardLimitPercentage; both can be set together without a check.
         */
        private boolean additionalCardUseCommonlimit;
        private String educationLevel;
        private String secondContactSurName;
        private String workPhone;
        /**
         * Same int storage as additionalCardStatementDate, with no range rule.
         */
        private int cardStatementDate;
        private String secondContactPhone;
        private String additionalCardSurname;
        private String cardDeliveryOption;
        /**
         * A double uses binary floating point, so amounts such as 0.1 are stored approximately;
         * sums of several incomes can show small rounding errors.
         */
        private double monthlyIncome;
        private String additionalCardPhone;
        /**
         * Stored as free text; no fixed set of values is enforced.
         */
        private String gender;
        private String registeredVillage;
        private String nationality;
        /**
         * Kept as a String, so leading zeros and non-digit characters are preserved.
         */
        private String taxId;
        private String homePhone;
        private String workAddress;
        private boolean additionalCardUseMyPoint;
        private String name;
        private String registeredToCityTrafficCode;
        /**
         * An int, while cardDeliveryOptionBranch is a boolean; setting one does not update the
         * other.
         */
        private int cardDeliveryOptionBranchCode;
        private String jobTitle;
        private String mobilePhone;
        /**
         * Like the other *Assigned flags, changed only by its own setter, not by
         * setFamilySequenceNo.
         */
        private boolean familySequenceNoAssigned;
        /**
         * A String here, while requestedCardLimit is an int, so comparing the two needs a parse by
         * the caller, which can fail on non-numeric text.
         */
        private String currentCustomerLimit;
        private String motherName;
        /**
         * No link to the additionalCard* fields; they can hold values while this stays false.
         */
        private boolean additionalCardDemanded;
        private String occupationStatus;
        private String dateOfStartingExistingWork;
        private String maritalStatus;
        private String segment;
        private String cardDisplayName;
        private String birthdate;
        /**
         * An int with no lower bound, so a negative count is stored as given.
         */
        private int numberOfEmployees;
        private String additionalCardEmail;
        private String selectedCurrencyCode;
        private String extreDeliveryOption;
        /**
         * An int with no range check, so 150 or -5 is accepted as is.
         */
        private int additionalcardLimitPercentage;
        /**
         * The field name starts with a capital letter; accessor-based tools derive the property
         * "number" from getNumber, while field-based tools see "Number", so the two styles name it
         * differently.
         */
        private int Number;
        /**
         * A long, so leading zeros are lost and an unset value reads as 0.
         */
        private long citizenId;
        private String fathername;
        /**
         * Set only through its own setter; no other setter flips it.
         */
        private boolean basicInfoAssigned;
        private String selectedAccountNumber;
        private String applicationResultDeliveryOption;
        private String registeredVolumeNo;
        private String registeredToCity;
        private String extreCurrencyCode;
        /**
         * Not updated by setBirthdate; a stored birthdate with this flag false is possible.
         */
        private boolean birthdateAssigned;
        private String profession;
        /**
         * An int, so the largest storable request is 2,147,483,647 and fractions can't be held.
         */
        private int requestedCardLimit;
        /**
         * Separate from selectedAccountNumber, which is a String; nothing checks that they belong
         * together.
         */
        private int selectedAccountBranchCode;
        private String homeAddress;
        /**
         * Defaults to 0 when never set, the same as an explicit 0.
         */
        private int familySequenceNo;
        private String employerCompanyName;
        private String emailAddress;

        /**
         * Returns the stored text or null.
         */
        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public boolean isExtreDeliveryOptionSms() {
            return extreDeliveryOptionSms;
        }

        public void setExtreDeliveryOptionSms(boolean extreDeliveryOptionSms) {
            this.extreDeliveryOptionSms = extreDeliveryOptionSms;
        }

        public int getAdditionalCardStatementDate() {
            return additionalCardStatementDate;
        }

        public void setAdditionalCardStatementDate(int additionalCardStatementDate) {
            this.additionalCardStatementDate = additionalCardStatementDate;
        }

        public String getAdditionalCardTckn() {
            return additionalCardTckn;
        }

        public void setAdditionalCardTckn(String additionalCardTckn) {
            this.additionalCardTckn = additionalCardTckn;
        }

        public String getAdditionalCardName() {
            return additionalCardName;
        }

        public void setAdditionalCardName(String additionalCardName) {
            this.additionalCardName = additionalCardName;
        }

        public boolean isRegistrationInfoAssigned() {
            return registrationInfoAssigned;
        }

        public void setRegistrationInfoAssigned(boolean registrationInfoAssigned) {
            this.registrationInfoAssigned = registrationInfoAssigned;
        }

        public String getCardAutomaticPaymentOptionCode() {
            return cardAutomaticPaymentOptionCode;
        }

        public void setCardAutomaticPaymentOptionCode(String cardAutomaticPaymentOptionCode) {
            this.cardAutomaticPaymentOptionCode = cardAutomaticPaymentOptionCode;
        }

        public boolean isCardDeliveryOptionBranch() {
            return cardDeliveryOptionBranch;
        }

        public void setCardDeliveryOptionBranch(boolean cardDeliveryOptionBranch) {
            this.cardDeliveryOptionBranch = cardDeliveryOptionBranch;
        }

        public String getTypeOfResidence() {
            return typeOfResidence;
        }

        public void setTypeOfResidence(String typeOfResidence) {
            this.typeOfResidence = typeOfResidence;
        }

        public boolean isRegisteredVolumeNoAssigned() {
            return registeredVolumeNoAssigned;
        }

        public void setRegisteredVolumeNoAssigned(boolean registeredVolumeNoAssigned) {
            this.registeredVolumeNoAssigned = registeredVolumeNoAssigned;
        }

        public String getSecondContactName() {
            return secondContactName;
        }

        public void setSecondContactName(String secondContactName) {
            this.secondContactName = secondContactName;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public boolean isAdditionalCardUseCommonlimit() {
            return additionalCardUseCommonlimit;
        }

        public void setAdditionalCardUseCommonlimit(boolean additionalCardUseCommonlimit) {
            this.additionalCardUseCommonlimit = additionalCardUseCommonlimit;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public String getSecondContactSurName() {
            return secondContactSurName;
        }

        public void setSecondContactSurName(String secondContactSurName) {
            this.secondContactSurName = secondContactSurName;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }

        public int getCardStatementDate() {
            return cardStatementDate;
        }

        public void setCardStatementDate(int cardStatementDate) {
            this.cardStatementDate = cardStatementDate;
        }

        public String getSecondContactPhone() {
            return secondContactPhone;
        }

        public void setSecondContactPhone(String secondContactPhone) {
            this.secondContactPhone = secondContactPhone;
        }

        public String getAdditionalCardSurname() {
            return additionalCardSurname;
        }

        public void setAdditionalCardSurname(String additionalCardSurname) {
            this.additionalCardSurname = additionalCardSurname;
        }

        public String getCardDeliveryOption() {
            return cardDeliveryOption;
        }

        public void setCardDeliveryOption(String cardDeliveryOption) {
            this.cardDeliveryOption = cardDeliveryOption;
        }

        /**
         * Returns the double exactly as stored; no rounding is applied.
         */
        public double getMonthlyIncome() {
            return monthlyIncome;
        }

        public void setMonthlyIncome(double monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public String getAdditionalCardPhone() {
            return additionalCardPhone;
        }

        public void setAdditionalCardPhone(String additionalCardPhone) {
            this.additionalCardPhone = additionalCardPhone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getRegisteredVillage() {
            return registeredVillage;
        }

        public void setRegisteredVillage(String registeredVillage) {
            this.registeredVillage = registeredVillage;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public boolean isAdditionalCardUseMyPoint() {
            return additionalCardUseMyPoint;
        }

        public void setAdditionalCardUseMyPoint(boolean additionalCardUseMyPoint) {
            this.additionalCardUseMyPoint = additionalCardUseMyPoint;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegisteredToCityTrafficCode() {
            return registeredToCityTrafficCode;
        }

        public void setRegisteredToCityTrafficCode(String registeredToCityTrafficCode) {
            this.registeredToCityTrafficCode = registeredToCityTrafficCode;
        }

        public int getCardDeliveryOptionBranchCode() {
            return cardDeliveryOptionBranchCode;
        }

        public void setCardDeliveryOptionBranchCode(int cardDeliveryOptionBranchCode) {
            this.cardDeliveryOptionBranchCode = cardDeliveryOptionBranchCode;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public boolean isFamilySequenceNoAssigned() {
            return familySequenceNoAssigned;
        }

        public void setFamilySequenceNoAssigned(boolean familySequenceNoAssigned) {
            this.familySequenceNoAssigned = familySequenceNoAssigned;
        }

        /**
         * Returns the text as stored; any numeric meaning is left to the caller.
         */
        public String getCurrentCustomerLimit() {
            return currentCustomerLimit;
        }

        public void setCurrentCustomerLimit(String currentCustomerLimit) {
            this.currentCustomerLimit = currentCustomerLimit;
        }

        public String getMotherName() {
            return motherName;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public boolean isAdditionalCardDemanded() {
            return additionalCardDemanded;
        }

        public void setAdditionalCardDemanded(boolean additionalCardDemanded) {
            this.additionalCardDemanded = additionalCardDemanded;
        }

        public String getOccupationStatus() {
            return occupationStatus;
        }

        public void setOccupationStatus(String occupationStatus) {
            this.occupationStatus = occupationStatus;
        }

        public String getDateOfStartingExistingWork() {
            return dateOfStartingExistingWork;
        }

        public void setDateOfStartingExistingWork(String dateOfStartingExistingWork) {
            this.dateOfStartingExistingWork = dateOfStartingExistingWork;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getSegment() {
            return segment;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public int getNumberOfEmployees() {
            return numberOfEmployees;
        }

        public void setNumberOfEmployees(int numberOfEmployees) {
            this.numberOfEmployees = numberOfEmployees;
        }

        public String getAdditionalCardEmail() {
            return additionalCardEmail;
        }

        public void setAdditionalCardEmail(String additionalCardEmail) {
            this.additionalCardEmail = additionalCardEmail;
        }

        public String getSelectedCurrencyCode() {
            return selectedCurrencyCode;
        }

        public void setSelectedCurrencyCode(String selectedCurrencyCode) {
            this.selectedCurrencyCode = selectedCurrencyCode;
        }

        public String getExtreDeliveryOption() {
            return extreDeliveryOption;
        }

        public void setExtreDeliveryOption(String extreDeliveryOption) {
            this.extreDeliveryOption = extreDeliveryOption;
        }

        public int getAdditionalcardLimitPercentage() {
            return additionalcardLimitPercentage;
        }

        public void setAdditionalcardLimitPercentage(int additionalcardLimitPercentage) {
            this.additionalcardLimitPercentage = additionalcardLimitPercentage;
        }

        /**
         * Returns the capitalized Number field; the accessor name is lower-cased by bean
         * convention, which is where the property name comes from.
         */
        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        /**
         * Returns 0 when never set.
         */
        public long getCitizenId() {
            return citizenId;
        }

        public void setCitizenId(long citizenId) {
            this.citizenId = citizenId;
        }

        public String getFathername() {
            return fathername;
        }

        public void setFathername(String fathername) {
            this.fathername = fathername;
        }

        public boolean isBasicInfoAssigned() {
            return basicInfoAssigned;
        }

        public void setBasicInfoAssigned(boolean basicInfoAssigned) {
            this.basicInfoAssigned = basicInfoAssigned;
        }

        public String getSelectedAccountNumber() {
            return selectedAccountNumber;
        }

        public void setSelectedAccountNumber(String selectedAccountNumber) {
            this.selectedAccountNumber = selectedAccountNumber;
        }

        public String getApplicationResultDeliveryOption() {
            return applicationResultDeliveryOption;
        }

        public void setApplicationResultDeliveryOption(String applicationResultDeliveryOption) {
            this.applicationResultDeliveryOption = applicationResultDeliveryOption;
        }

        public String getRegisteredVolumeNo() {
            return registeredVolumeNo;
        }

        public void setRegisteredVolumeNo(String registeredVolumeNo) {
            this.registeredVolumeNo = registeredVolumeNo;
        }

        public String getRegisteredToCity() {
            return registeredToCity;
        }

        public void setRegisteredToCity(String registeredToCity) {
            this.registeredToCity = registeredToCity;
        }

        public String getExtreCurrencyCode() {
            return extreCurrencyCode;
        }

        public void setExtreCurrencyCode(String extreCurrencyCode) {
            this.extreCurrencyCode = extreCurrencyCode;
        }

        public boolean isBirthdateAssigned() {
            return birthdateAssigned;
        }

        public void setBirthdateAssigned(boolean birthdateAssigned) {
            this.birthdateAssigned = birthdateAssigned;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        /**
         * Returns 0 when never set, the same as an explicit zero request.
         */
        public int getRequestedCardLimit() {
            return requestedCardLimit;
        }

        public void setRequestedCardLimit(int requestedCardLimit) {
            this.requestedCardLimit = requestedCardLimit;
        }

        public int getSelectedAccountBranchCode() {
            return selectedAccountBranchCode;
        }

        public void setSelectedAccountBranchCode(int selectedAccountBranchCode) {
            this.selectedAccountBranchCode = selectedAccountBranchCode;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public int getFamilySequenceNo() {
            return familySequenceNo;
        }

        public void setFamilySequenceNo(int familySequenceNo) {
            this.familySequenceNo = familySequenceNo;
        }

        public String getEmployerCompanyName() {
            return employerCompanyName;
        }

        public void setEmployerCompanyName(String employerCompanyName) {
            this.employerCompanyName = employerCompanyName;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        /**
         * Any string is accepted; there is no format check.
         */
        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }
    }

    /**
     * Declared with the same fields, types and accessors as MbyCustomerInfoBean but as a separate
     * static nested type, so a field added to one is absent from the other until added there too.
     */
    public static class KpsCustomerInfoBean {

        /**
         * Free text with no trimming or case rule, as in the other block.
         */
        private String surname;
        private boolean extreDeliveryOptionSms;
        private int additionalCardStatementDate;
        /**
         * Kept as a String, so leading zeros survive, unlike this block's long citizenId.
         */
        private String additionalCardTckn;
        private String additionalCardName;
        private boolean registrationInfoAssigned;
        private String cardAutomaticPaymentOptionCode;
        private boolean cardDeliveryOptionBranch;
        private String typeOfResidence;
        /**
         * Changed only through its own setter; setRegisteredVolumeNo leaves it as it was.
         */
        private boolean registeredVolumeNoAssigned;
        private String secondContactName;
        private String birthplace;
        private boolean additionalCardUseCommonlimit;
        private String educationLevel;
        private String secondContactSurName;
        private String workPhone;
        private int cardStatementDate;
        private String secondContactPhone;
        private String additionalCardSurname;
        private String cardDeliveryOption;
        /**
         * Same double storage as in the other block, so decimal amounts are approximated in
         * binary.
         */
        private double monthlyIncome;
        private String additionalCardPhone;
        private String gender;
        private String registeredVillage;
        private String nationality;
        private String taxId;
        private String homePhone;
        private String workAddress;
        private boolean additionalCardUseMyPoint;
        private String name;
        private String registeredToCityTrafficCode;
        private int cardDeliveryOptionBranchCode;
        private String jobTitle;
        private String mobilePhone;
        private boolean familySequenceNoAssigned;
        /**
         * Text here and int in requestedCardLimit, so any numeric comparison needs a parse by the
         * caller.
         */
        private String currentCustomerLimit;
        private String motherName;
        private boolean additionalCardDemanded;
        private String occupationStatus;
        private String dateOfStartingExistingWork;
        private String maritalStatus;
        private String segment;
        private String cardDisplayName;
        private String birthdate;
        private int numberOfEmployees;
        private String additionalCardEmail;
        private String selectedCurrencyCode;
        private String extreDeliveryOption;
        /**
         * No range check, so values outside 0 to 100 are stored unchanged.
         */
        private int additionalcardLimitPercentage;
        /**
         * Capitalized field; accessor-based tools see it as "number" through getNumber,
         * field-based tools as "Number".
         */
        private int Number;
        /**
         * A long, so leading zeros are dropped and an unset value reads as 0.
         */
        private long citizenId;
        private String fathername;
        private boolean basicInfoAssigned;
        private String selectedAccountNumber;
        private String applicationResultDeliveryOption;
        private String registeredVolumeNo;
        private String registeredToCity;
        private String extreCurrencyCode;
        /**
         * Not set by setBirthdate; the two fields can disagree.
         */
        private boolean birthdateAssigned;
        private String profession;
        /**
         * An int, so requests above 2,147,483,647 can't be stored.
         */
        private int requestedCardLimit;
        private int selectedAccountBranchCode;
        private String homeAddress;
        private int familySequenceNo;
        private String employerCompanyName;
        private String emailAddress;

        /**
         * Returns the stored text or null.
         */
        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public boolean isExtreDeliveryOptionSms() {
            return extreDeliveryOptionSms;
        }

        public void setExtreDeliveryOptionSms(boolean extreDeliveryOptionSms) {
            this.extreDeliveryOptionSms = extreDeliveryOptionSms;
        }

        public int getAdditionalCardStatementDate() {
            return additionalCardStatementDate;
        }

        public void setAdditionalCardStatementDate(int additionalCardStatementDate) {
            this.additionalCardStatementDate = additionalCardStatementDate;
        }

        public String getAdditionalCardTckn() {
            return additionalCardTckn;
        }

        public void setAdditionalCardTckn(String additionalCardTckn) {
            this.additionalCardTckn = additionalCardTckn;
        }

        public String getAdditionalCardName() {
            return additionalCardName;
        }

        public void setAdditionalCardName(String additionalCardName) {
            this.additionalCardName = additionalCardName;
        }

        public boolean isRegistrationInfoAssigned() {
            return registrationInfoAssigned;
        }

        public void setRegistrationInfoAssigned(boolean registrationInfoAssigned) {
            this.registrationInfoAssigned = registrationInfoAssigned;
        }

        public String getCardAutomaticPaymentOptionCode() {
            return cardAutomaticPaymentOptionCode;
        }

        public void setCardAutomaticPaymentOptionCode(String cardAutomaticPaymentOptionCode) {
            this.cardAutomaticPaymentOptionCode = cardAutomaticPaymentOptionCode;
        }

        public boolean isCardDeliveryOptionBranch() {
            return cardDeliveryOptionBranch;
        }

        public void setCardDeliveryOptionBranch(boolean cardDeliveryOptionBranch) {
            this.cardDeliveryOptionBranch = cardDeliveryOptionBranch;
        }

        public String getTypeOfResidence() {
            return typeOfResidence;
        }

        public void setTypeOfResidence(String typeOfResidence) {
            this.typeOfResidence = typeOfResidence;
        }

        public boolean isRegisteredVolumeNoAssigned() {
            return registeredVolumeNoAssigned;
        }

        public void setRegisteredVolumeNoAssigned(boolean registeredVolumeNoAssigned) {
            this.registeredVolumeNoAssigned = registeredVolumeNoAssigned;
        }

        public String getSecondContactName() {
            return secondContactName;
        }

        public void setSecondContactName(String secondContactName) {
            this.secondContactName = secondContactName;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public boolean isAdditionalCardUseCommonlimit() {
            return additionalCardUseCommonlimit;
        }

        public void setAdditionalCardUseCommonlimit(boolean additionalCardUseCommonlimit) {
            this.additionalCardUseCommonlimit = additionalCardUseCommonlimit;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public String getSecondContactSurName() {
            return secondContactSurName;
        }

        public void setSecondContactSurName(String secondContactSurName) {
            this.secondContactSurName = secondContactSurName;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }

        public int getCardStatementDate() {
            return cardStatementDate;
        }

        public void setCardStatementDate(int cardStatementDate) {
            this.cardStatementDate = cardStatementDate;
        }

        public String getSecondContactPhone() {
            return secondContactPhone;
        }

        public void setSecondContactPhone(String secondContactPhone) {
            this.secondContactPhone = secondContactPhone;
        }

        public String getAdditionalCardSurname() {
            return additionalCardSurname;
        }

        public void setAdditionalCardSurname(String additionalCardSurname) {
            this.additionalCardSurname = additionalCardSurname;
        }

        public String getCardDeliveryOption() {
            return cardDeliveryOption;
        }

        public void setCardDeliveryOption(String cardDeliveryOption) {
            this.cardDeliveryOption = cardDeliveryOption;
        }

        /**
         * Returns the double as stored, with no rounding.
         */
        public double getMonthlyIncome() {
            return monthlyIncome;
        }

        public void setMonthlyIncome(double monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public String getAdditionalCardPhone() {
            return additionalCardPhone;
        }

        public void setAdditionalCardPhone(String additionalCardPhone) {
            this.additionalCardPhone = additionalCardPhone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getRegisteredVillage() {
            return registeredVillage;
        }

        public void setRegisteredVillage(String registeredVillage) {
            this.registeredVillage = registeredVillage;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public boolean isAdditionalCardUseMyPoint() {
            return additionalCardUseMyPoint;
        }

        public void setAdditionalCardUseMyPoint(boolean additionalCardUseMyPoint) {
            this.additionalCardUseMyPoint = additionalCardUseMyPoint;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegisteredToCityTrafficCode() {
            return registeredToCityTrafficCode;
        }

        public void setRegisteredToCityTrafficCode(String registeredToCityTrafficCode) {
            this.registeredToCityTrafficCode = registeredToCityTrafficCode;
        }

        public int getCardDeliveryOptionBranchCode() {
            return cardDeliveryOptionBranchCode;
        }

        public void setCardDeliveryOptionBranchCode(int cardDeliveryOptionBranchCode) {
            this.cardDeliveryOptionBranchCode = cardDeliveryOptionBranchCode;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public boolean isFamilySequenceNoAssigned() {
            return familySequenceNoAssigned;
        }

        public void setFamilySequenceNoAssigned(boolean familySequenceNoAssigned) {
            this.familySequenceNoAssigned = familySequenceNoAssigned;
        }

        /**
         * Returns the text as stored; a caller parsing it must handle null and non-numeric
         * content.
         */
        public String getCurrentCustomerLimit() {
            return currentCustomerLimit;
        }

        public void setCurrentCustomerLimit(String currentCustomerLimit) {
            this.currentCustomerLimit = currentCustomerLimit;
        }

        public String getMotherName() {
            return motherName;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public boolean isAdditionalCardDemanded() {
            return additionalCardDemanded;
        }

        public void setAdditionalCardDemanded(boolean additionalCardDemanded) {
            this.additionalCardDemanded = additionalCardDemanded;
        }

        public String getOccupationStatus() {
            return occupationStatus;
        }

        public void setOccupationStatus(String occupationStatus) {
            this.occupationStatus = occupationStatus;
        }

        public String getDateOfStartingExistingWork() {
            return dateOfStartingExistingWork;
        }

        public void setDateOfStartingExistingWork(String dateOfStartingExistingWork) {
            this.dateOfStartingExistingWork = dateOfStartingExistingWork;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getSegment() {
            return segment;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public int getNumberOfEmployees() {
            return numberOfEmployees;
        }

        public void setNumberOfEmployees(int numberOfEmployees) {
            this.numberOfEmployees = numberOfEmployees;
        }

        public String getAdditionalCardEmail() {
            return additionalCardEmail;
        }

        public void setAdditionalCardEmail(String additionalCardEmail) {
            this.additionalCardEmail = additionalCardEmail;
        }

        public String getSelectedCurrencyCode() {
            return selectedCurrencyCode;
        }

        public void setSelectedCurrencyCode(String selectedCurrencyCode) {
            this.selectedCurrencyCode = selectedCurrencyCode;
        }

        public String getExtreDeliveryOption() {
            return extreDeliveryOption;
        }

        public void setExtreDeliveryOption(String extreDeliveryOption) {
            this.extreDeliveryOption = extreDeliveryOption;
        }

        public int getAdditionalcardLimitPercentage() {
            return additionalcardLimitPercentage;
        }

        public void setAdditionalcardLimitPercentage(int additionalcardLimitPercentage) {
            this.additionalcardLimitPercentage = additionalcardLimitPercentage;
        }

        /**
         * Returns the capitalized Number field under the lower-case property name "number".
         */
        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        /**
         * Returns 0 when never set.
         */
        public long getCitizenId() {
            return citizenId;
        }

        public void setCitizenId(long citizenId) {
            this.citizenId = citizenId;
        }

        public String getFathername() {
            return fathername;
        }

        public void setFathername(String fathername) {
            this.fathername = fathername;
        }

        public boolean isBasicInfoAssigned() {
            return basicInfoAssigned;
        }

        public void setBasicInfoAssigned(boolean basicInfoAssigned) {
            this.basicInfoAssigned = basicInfoAssigned;
        }

        public String getSelectedAccountNumber() {
            return selectedAccountNumber;
        }

        public void setSelectedAccountNumber(String selectedAccountNumber) {
            this.selectedAccountNumber = selectedAccountNumber;
        }

        public String getApplicationResultDeliveryOption() {
            return applicationResultDeliveryOption;
        }

        public void setApplicationResultDeliveryOption(String applicationResultDeliveryOption) {
            this.applicationResultDeliveryOption = applicationResultDeliveryOption;
        }

        public String getRegisteredVolumeNo() {
            return registeredVolumeNo;
        }

        public void setRegisteredVolumeNo(String registeredVolumeNo) {
            this.registeredVolumeNo = registeredVolumeNo;
        }

        public String getRegisteredToCity() {
            return registeredToCity;
        }

        public void setRegisteredToCity(String registeredToCity) {
            this.registeredToCity = registeredToCity;
        }

        public String getExtreCurrencyCode() {
            return extreCurrencyCode;
        }

        public void setExtreCurrencyCode(String extreCurrencyCode) {
            this.extreCurrencyCode = extreCurrencyCode;
        }

        public boolean isBirthdateAssigned() {
            return birthdateAssigned;
        }

        public void setBirthdateAssigned(boolean birthdateAssigned) {
            this.birthdateAssigned = birthdateAssigned;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        /**
         * Returns 0 when never set.
         */
        public int getRequestedCardLimit() {
            return requestedCardLimit;
        }

        public void setRequestedCardLimit(int requestedCardLimit) {
            this.requestedCardLimit = requestedCardLimit;
        }

        public int getSelectedAccountBranchCode() {
            return selectedAccountBranchCode;
        }

        public void setSelectedAccountBranchCode(int selectedAccountBranchCode) {
            this.selectedAccountBranchCode = selectedAccountBranchCode;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        /**
         * Returns 0 when never set, the same as an explicit zero.
         */
        public int getFamilySequenceNo() {
            return familySequenceNo;
        }

        public void setFamilySequenceNo(int familySequenceNo) {
            this.familySequenceNo = familySequenceNo;
        }

        public String getEmployerCompanyName() {
            return employerCompanyName;
        }

        public void setEmployerCompanyName(String employerCompanyName) {
            this.employerCompanyName = employerCompanyName;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        /**
         * Accepts any string, including null or empty, with no format check.
         */
        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }
    }
}
