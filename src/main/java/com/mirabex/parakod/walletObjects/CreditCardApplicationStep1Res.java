/*
 * Holds the data of a credit card application response: an application id, two
 * customer-information records built from largely the same personal, address, job, delivery and
 * additional-card fields, and a list of offered cards, each with its own list of contracts.
 * Callers fill it through setters and read it through getters, with no constructor logic and no
 * required call order, so every field holds its Java default (null, 0 or false) until set. The
 * only computed answers are on CardListBean, which matches logoCode and logoDesc against fixed
 * strings. A card can also hold a selected-card record whose type belongs to
 * CreditCardApplicationStep2Res, which ties the two response classes together.
 */
package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.KartBasvuruMuaffakatnameType;
import com.mirabex.parakod.enums.YouthCardTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level holder for the four parts of the response. The parts are independent references:
 * nothing here checks that both customer records are present, that they describe the same
 * applicant, or that cardList matches either of them.
 */
public class CreditCardApplicationStep1Res extends BaseResponseObj {

    /**
     * Customer record of the first shape. It is null until setKpsCustomerInfo runs, so readers
     * must check for null before calling its getters.
     */
    private KpsCustomerInfoBean kpsCustomerInfo;
    /**
     * Customer record of the second, wider shape. It adds internet-shopping flags, overdraft and
     * zero-limit answers, and extra additional-card fields to the first shape. It is also null
     * until set.
     */
    private MbyCustomerInfoBean mbyCustomerInfo;
    /**
     * Boxed Long rather than long, so a response that never received an id reports null instead of
     * 0. Unboxing it, as in long id = res.getApplicationId(), throws NullPointerException when it
     * is unset.
     */
    private Long ApplicationId;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type. It is null
     * until set, which is a different state from an empty list with zero cards.
     */
    private ArrayList<CardListBean> cardList;

    /**
     * Three-valued answer used by MbyCustomerInfoBean in place of a plain boolean. Because a field
     * of this type also starts out null, a reader can meet four states: null, TRUE, FALSE and
     * EMPTY.
     */
    public static enum BooleanType {
        TRUE,
        FALSE,
        /**
         * The third constant lets a stored answer differ from both TRUE and FALSE. Code that
         * switches on this enum must give it a branch of its own and must handle a null field
         * before the switch, or the switch throws NullPointerException.
         */
        EMPTY,
    }

    /**
     * Returns the boxed id as stored, which may be null. Accessor names follow bean style, so the
     * property is applicationId even though the field itself starts with a capital letter.
     */
    public Long getApplicationId() {
        return ApplicationId;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing cards through the
     * returned reference changes this response directly.
     */
    public ArrayList<CardListBean> getCardList() {
        return cardList;
    }

    /**
     * May return null. Every field of the returned record keeps its default until its own setter
     * runs.
     */
    public KpsCustomerInfoBean getKpsCustomerInfo() {
        return kpsCustomerInfo;
    }

    /**
     * May return null. This record is separate from the one returned by getKpsCustomerInfo, so
     * changing one does not change the other.
     */
    public MbyCustomerInfoBean getMbyCustomerInfo() {
        return mbyCustomerInfo;
    }

    /**
     * Flat record of applicant, address, job, statement, delivery and additional-card values. It
     * is static, so it is created without an enclosing response. Every field is a String or a
     * primitive, so default Java serialization can write the whole object.
     */
    public static class KpsCustomerInfoBean implements Serializable {
        public String getAdditionalCardEmail() {
            return additionalCardEmail;
        }

        public String getAdditionalCardName() {
            return additionalCardName;
        }

        public String getAdditionalCardPhone() {
            return additionalCardPhone;
        }

        /**
         * Kept as an int, so an unset statement date reads as 0. The range of allowed values is
         * not checked anywhere in this record.
         */
        public int getAdditionalCardStatementDate() {
            return additionalCardStatementDate;
        }

        public String getAdditionalCardSurname() {
            return additionalCardSurname;
        }

        /**
         * The accessor keeps the lower-case "card" spelling of its field, so bean-style tools
         * report the property as additionalcardLimitPercentage. The value is stored as given, with
         * no bounds check; for example, 150 or -5 would be kept unchanged.
         */
        public int getAdditionalcardLimitPercentage() {
            return additionalcardLimitPercentage;
        }

        public String getApplicationResultDeliveryOption() {
            return applicationResultDeliveryOption;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public String getCardAutomaticPaymentOptionCode() {
            return cardAutomaticPaymentOptionCode;
        }

        public String getCardDeliveryOption() {
            return cardDeliveryOption;
        }

        /**
         * This branch code is stored separately from the cardDeliveryOptionBranch flag and the
         * cardDeliveryOption string. Setting one of the three does not update the others.
         */
        public int getCardDeliveryOptionBranchCode() {
            return cardDeliveryOptionBranchCode;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public int getCardStatementDate() {
            return cardStatementDate;
        }

        /**
         * Stored as a long, so numbers above 2,147,483,647 fit, which an int could not hold. A
         * value that was never set reads as 0.
         */
        public long getCitizenId() {
            return citizenId;
        }

        /**
         * The current limit is a String here while requestedCardLimit is an int. Comparing the two
         * requires parsing this one first, and that parse fails on null or on text that is not a
         * number.
         */
        public String getCurrentCustomerLimit() {
            return currentCustomerLimit;
        }

        public String getDateOfStartingExistingWork() {
            return dateOfStartingExistingWork;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEmployerCompanyName() {
            return employerCompanyName;
        }

        public String getExtreCurrencyCode() {
            return extreCurrencyCode;
        }

        public String getExtreDeliveryOption() {
            return extreDeliveryOption;
        }

        public int getFamilySequenceNo() {
            return familySequenceNo;
        }

        public String getFathername() {
            return fathername;
        }

        public String getGender() {
            return gender;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getMiddlename() {
            return middlename;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        /**
         * The income is an int in this record but a double in MbyCustomerInfoBean. Moving a value
         * from the second record to this one needs a cast, and the cast drops the fraction:
         * 1234.75 becomes 1234.
         */
        public int getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getMotherName() {
            return motherName;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        /**
         * Returns the field spelled with a capital N. Because Java is case-sensitive, that field
         * is distinct from the lower-case parameter in setNumber, which is why setNumber can
         * assign it without using this.
         */
        public int getNumber() {
            return Number;
        }

        public int getNumberOfEmployees() {
            return numberOfEmployees;
        }

        public String getOccupationStatus() {
            return occupationStatus;
        }

        public String getProfession() {
            return profession;
        }

        public String getRegisteredToCity() {
            return registeredToCity;
        }

        public String getRegisteredToCityTrafficCode() {
            return registeredToCityTrafficCode;
        }

        public String getRegisteredVillage() {
            return registeredVillage;
        }

        public String getRegisteredVolumeNo() {
            return registeredVolumeNo;
        }

        public int getRequestedCardLimit() {
            return requestedCardLimit;
        }

        public String getSecondContactName() {
            return secondContactName;
        }

        public String getSecondContactPhone() {
            return secondContactPhone;
        }

        public String getSecondContactSurName() {
            return secondContactSurName;
        }

        public String getSegment() {
            return segment;
        }

        public int getSelectedAccountBranchCode() {
            return selectedAccountBranchCode;
        }

        public String getSelectedAccountNumber() {
            return selectedAccountNumber;
        }

        public String getSelectedCurrencyCode() {
            return selectedCurrencyCode;
        }

        public String getSurname() {
            return surname;
        }

        public String getTaxId() {
            return taxId;
        }

        public String getTypeOfResidence() {
            return typeOfResidence;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        /**
         * Returns only the stored flag. It is not derived from whether any additionalCard name,
         * phone or email has been filled in.
         */
        public boolean isAdditionalCardDemanded() {
            return additionalCardDemanded;
        }

        public boolean isAdditionalCardUseCommonlimit() {
            return additionalCardUseCommonlimit;
        }

        public boolean isAdditionalCardUseMyPoint() {
            return additionalCardUseMyPoint;
        }

        /**
         * A standalone flag with no value field of its own. It is false until
         * setBasicInfoAssigned(true) is called, whatever other fields have been set.
         */
        public boolean isBasicInfoAssigned() {
            return basicInfoAssigned;
        }

        /**
         * Stored separately from birthdate. setBirthdate does not touch this flag, so code that
         * fills in the date must set the flag as well if readers rely on it.
         */
        public boolean isBirthdateAssigned() {
            return birthdateAssigned;
        }

        public boolean isCardDeliveryOptionBranch() {
            return cardDeliveryOptionBranch;
        }

        public boolean isExtreDeliveryOptionSms() {
            return extreDeliveryOptionSms;
        }

        /**
         * familySequenceNo reads 0 both when it was never set and when it was set to 0. This flag
         * is the only field here that can record the difference, and it does so only if callers
         * keep it in step.
         */
        public boolean isFamilySequenceNoAssigned() {
            return familySequenceNoAssigned;
        }

        /**
         * Paired with registeredVolumeNo in the same way as the other assigned flags. Setting the
         * string leaves this flag unchanged.
         */
        public boolean isRegisteredVolumeNoAssigned() {
            return registeredVolumeNoAssigned;
        }

        public boolean isRegistrationInfoAssigned() {
            return registrationInfoAssigned;
        }

        /**
         * Plain assignment with no side effects. Turning this off does not clear the
         * additionalCard name, phone, email or limit fields.
         */
        public void setAdditionalCardDemanded(boolean additionalCardDemanded) {
            this.additionalCardDemanded = additionalCardDemanded;
        }

        public void setAdditionalCardEmail(String additionalCardEmail) {
            this.additionalCardEmail = additionalCardEmail;
        }

        public void setAdditionalCardName(String additionalCardName) {
            this.additionalCardName = additionalCardName;
        }

        public void setAdditionalCardPhone(String additionalCardPhone) {
            this.additionalCardPhone = additionalCardPhone;
        }

        public void setAdditionalCardStatementDate(int additionalCardStatementDate) {
            this.additionalCardStatementDate = additionalCardStatementDate;
        }

        public void setAdditionalCardSurname(String additionalCardSurname) {
            this.additionalCardSurname = additionalCardSurname;
        }

        public void setAdditionalCardUseCommonlimit(boolean additionalCardUseCommonlimit) {
            this.additionalCardUseCommonlimit = additionalCardUseCommonlimit;
        }

        public void setAdditionalCardUseMyPoint(boolean additionalCardUseMyPoint) {
            this.additionalCardUseMyPoint = additionalCardUseMyPoint;
        }

        public void setAdditionalcardLimitPercentage(int additionalcardLimitPercentage) {
            this.additionalcardLimitPercentage = additionalcardLimitPercentage;
        }

        public void setApplicationResultDeliveryOption(String applicationResultDeliveryOption) {
            this.applicationResultDeliveryOption = applicationResultDeliveryOption;
        }

        /**
         * Sets only the flag. None of the name, surname or other basic fields are checked or
         * changed.
         */
        public void setBasicInfoAssigned(boolean basicInfoAssigned) {
            this.basicInfoAssigned = basicInfoAssigned;
        }

        /**
         * Stores the date as raw text. No format is parsed or checked, and null is accepted.
         */
        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        /**
         * Independent of setBirthdate. The two calls may come in either order.
         */
        public void setBirthdateAssigned(boolean birthdateAssigned) {
            this.birthdateAssigned = birthdateAssigned;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public void setCardAutomaticPaymentOptionCode(String cardAutomaticPaymentOptionCode) {
            this.cardAutomaticPaymentOptionCode = cardAutomaticPaymentOptionCode;
        }

        public void setCardDeliveryOption(String cardDeliveryOption) {
            this.cardDeliveryOption = cardDeliveryOption;
        }

        public void setCardDeliveryOptionBranch(boolean cardDeliveryOptionBranch) {
            this.cardDeliveryOptionBranch = cardDeliveryOptionBranch;
        }

        public void setCardDeliveryOptionBranchCode(int cardDeliveryOptionBranchCode) {
            this.cardDeliveryOptionBranchCode = cardDeliveryOptionBranchCode;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public void setCardStatementDate(int cardStatementDate) {
            this.cardStatementDate = cardStatementDate;
        }

        /**
         * Accepts any long, including 0 and negative values. No check of length or digits is made
         * here.
         */
        public void setCitizenId(long citizenId) {
            this.citizenId = citizenId;
        }

        public void setCurrentCustomerLimit(String currentCustomerLimit) {
            this.currentCustomerLimit = currentCustomerLimit;
        }

        public void setDateOfStartingExistingWork(String dateOfStartingExistingWork) {
            this.dateOfStartingExistingWork = dateOfStartingExistingWork;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setEmployerCompanyName(String employerCompanyName) {
            this.employerCompanyName = employerCompanyName;
        }

        public void setExtreCurrencyCode(String extreCurrencyCode) {
            this.extreCurrencyCode = extreCurrencyCode;
        }

        public void setExtreDeliveryOption(String extreDeliveryOption) {
            this.extreDeliveryOption = extreDeliveryOption;
        }

        public void setExtreDeliveryOptionSms(boolean extreDeliveryOptionSms) {
            this.extreDeliveryOptionSms = extreDeliveryOptionSms;
        }

        /**
         * A stored 0 cannot be told apart from an unset value except through
         * familySequenceNoAssigned.
         */
        public void setFamilySequenceNo(int familySequenceNo) {
            this.familySequenceNo = familySequenceNo;
        }

        public void setFamilySequenceNoAssigned(boolean familySequenceNoAssigned) {
            this.familySequenceNoAssigned = familySequenceNoAssigned;
        }

        public void setFathername(String fathername) {
            this.fathername = fathername;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setMiddlename(String middlename) {
            this.middlename = middlename;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        /**
         * Whole-number income only. Passing a fractional amount requires the caller to cast or
         * round before this call.
         */
        public void setMonthlyIncome(int monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        /**
         * Writes the capitalised field. The parameter name differs only by case, so the
         * unqualified name on the left refers to the field.
         */
        public void setNumber(int number) {
            Number = number;
        }

        public void setNumberOfEmployees(int numberOfEmployees) {
            this.numberOfEmployees = numberOfEmployees;
        }

        public void setOccupationStatus(String occupationStatus) {
            this.occupationStatus = occupationStatus;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setRegisteredToCity(String registeredToCity) {
            this.registeredToCity = registeredToCity;
        }

        public void setRegisteredToCityTrafficCode(String registeredToCityTrafficCode) {
            this.registeredToCityTrafficCode = registeredToCityTrafficCode;
        }

        public void setRegisteredVillage(String registeredVillage) {
            this.registeredVillage = registeredVillage;
        }

        public void setRegisteredVolumeNo(String registeredVolumeNo) {
            this.registeredVolumeNo = registeredVolumeNo;
        }

        public void setRegisteredVolumeNoAssigned(boolean registeredVolumeNoAssigned) {
            this.registeredVolumeNoAssigned = registeredVolumeNoAssigned;
        }

        public void setRegistrationInfoAssigned(boolean registrationInfoAssigned) {
            this.registrationInfoAssigned = registrationInfoAssigned;
        }

        public void setRequestedCardLimit(int requestedCardLimit) {
            this.requestedCardLimit = requestedCardLimit;
        }

        public void setSecondContactName(String secondContactName) {
            this.secondContactName = secondContactName;
        }

        public void setSecondContactPhone(String secondContactPhone) {
            this.secondContactPhone = secondContactPhone;
        }

        public void setSecondContactSurName(String secondContactSurName) {
            this.secondContactSurName = secondContactSurName;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public void setSelectedAccountBranchCode(int selectedAccountBranchCode) {
            this.selectedAccountBranchCode = selectedAccountBranchCode;
        }

        public void setSelectedAccountNumber(String selectedAccountNumber) {
            this.selectedAccountNumber = selectedAccountNumber;
        }

        public void setSelectedCurrencyCode(String selectedCurrencyCode) {
            this.selectedCurrencyCode = selectedCurrencyCode;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public void setTypeOfResidence(String typeOfResidence) {
            this.typeOfResidence = typeOfResidence;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }

        /**
         * Field block. Strings start as null, numbers as 0 and booleans as false, because the
         * class declares no constructor and Java's default no-argument constructor sets nothing
         * else.
         */
        private String additionalCardEmail;
        private String additionalCardName;
        private String additionalCardPhone;
        /**
         * int statement day; 0 means either unset or an explicit zero.
         */
        private int additionalCardStatementDate;
        private String additionalCardSurname;
        /**
         * Stored as a whole-number percentage with no range enforced, so a value such as 150 is
         * kept as given.
         */
        private int additionalcardLimitPercentage;
        private String applicationResultDeliveryOption;
        private String birthdate;
        private String birthplace;
        private String cardAutomaticPaymentOptionCode;
        private String cardDeliveryOption;
        private int cardDeliveryOptionBranchCode;
        private String cardDisplayName;
        private int cardStatementDate;
        /**
         * long, so values wider than an int fit.
         */
        private long citizenId;
        /**
         * Text, unlike the numeric requestedCardLimit below.
         */
        private String currentCustomerLimit;
        private String dateOfStartingExistingWork;
        private String educationLevel;
        private String emailAddress;
        private String employerCompanyName;
        private String extreCurrencyCode;
        private String extreDeliveryOption;
        /**
         * Meaningful together with familySequenceNoAssigned.
         */
        private int familySequenceNo;
        private String fathername;
        private String gender;
        private String homeAddress;
        private String homePhone;
        private String jobTitle;
        private String maritalStatus;
        private String middlename;
        private String mobilePhone;
        /**
         * int here, double in the wider record.
         */
        private int monthlyIncome;
        private String motherName;
        private String name;
        private String nationality;
        /**
         * The capital N is what getNumber and setNumber read and write.
         */
        private int Number;
        private int numberOfEmployees;
        private String occupationStatus;
        private String profession;
        private String registeredToCity;
        private String registeredToCityTrafficCode;
        private String registeredVillage;
        private String registeredVolumeNo;
        /**
         * Whole-number limit with no bounds check.
         */
        private int requestedCardLimit;
        private String secondContactName;
        private String secondContactPhone;
        private String secondContactSurName;
        private String segment;
        private int selectedAccountBranchCode;
        private String selectedAccountNumber;
        private String selectedCurrencyCode;
        private String surname;
        private String taxId;
        private String typeOfResidence;
        private String workAddress;
        private String workPhone;
        /**
         * Additional-card switches follow; each one is independent of the additionalCard string
         * fields above.
         */
        private boolean additionalCardDemanded;
        private boolean additionalCardUseCommonlimit;
        private boolean additionalCardUseMyPoint;
        /**
         * The assigned flags below are plain booleans that no setter in this record updates on its
         * own.
         */
        private boolean basicInfoAssigned;
        private boolean birthdateAssigned;
        private boolean cardDeliveryOptionBranch;
        private boolean extreDeliveryOptionSms;
        private boolean familySequenceNoAssigned;
        private boolean registeredVolumeNoAssigned;
        private boolean registrationInfoAssigned;

    }

    /**
     * Same core fields as KpsCustomerInfoBean plus extra ones, yet the two classes share no
     * supertype. Copying between them must be done field by field, and monthlyIncome changes type
     * on the way. All fields are Strings, primitives or the enum BooleanType, so default Java
     * serialization can write the object.
     */
    public static class MbyCustomerInfoBean implements Serializable {
        public String getAccountingCode() {
            return accountingCode;
        }

        public String getAdditionalCardCountryCode() {
            return additionalCardCountryCode;
        }

        public String getAdditionalCardEmail() {
            return additionalCardEmail;
        }

        public String getAdditionalCardName() {
            return additionalCardName;
        }

        public String getAdditionalCardPhone() {
            return additionalCardPhone;
        }

        /**
         * Same int statement date as in the first record, with 0 as its unset value.
         */
        public int getAdditionalCardStatementDate() {
            return additionalCardStatementDate;
        }

        public String getAdditionalCardSurname() {
            return additionalCardSurname;
        }

        /**
         * Extra identity text for the additional card that the first record lacks. It is stored as
         * a String, unlike citizenId, which is a long.
         */
        public String getAdditionalCardTckn() {
            return additionalCardTckn;
        }

        public int getAdditionalcardLimitPercentage() {
            return additionalcardLimitPercentage;
        }

        public String getApplicationResultDeliveryOption() {
            return applicationResultDeliveryOption;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public String getCardAutomaticPaymentOptionCode() {
            return cardAutomaticPaymentOptionCode;
        }

        public String getCardDeliveryOption() {
            return cardDeliveryOption;
        }

        public int getCardDeliveryOptionBranchCode() {
            return cardDeliveryOptionBranchCode;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public int getCardStatementDate() {
            return cardStatementDate;
        }

        /**
         * long, as in the first record; an unset value reads 0.
         */
        public long getCitizenId() {
            return citizenId;
        }

        public String getCurrentCustomerLimit() {
            return currentCustomerLimit;
        }

        public String getDateOfStartingExistingWork() {
            return dateOfStartingExistingWork;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEmployerCompanyName() {
            return employerCompanyName;
        }

        public String getExtreCurrencyCode() {
            return extreCurrencyCode;
        }

        public String getExtreDeliveryOption() {
            return extreDeliveryOption;
        }

        public int getFamilySequenceNo() {
            return familySequenceNo;
        }

        public String getFathername() {
            return fathername;
        }

        public String getGender() {
            return gender;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getHomePhone() {
            return homePhone;
        }

        /**
         * Returns the three-valued form, which is null until set. It is independent of the plain
         * boolean behind isUsedOverDraftForPayment, so the two can disagree.
         */
        public BooleanType getIsUsedOverDraftForPaymentType() {
            return isUsedOverDraftForPaymentType;
        }

        /**
         * Three-valued and null until set. CardListBean keeps its own plain boolean for a zero
         * limit, and nothing links the two.
         */
        public BooleanType getIsZeroLimitSelectedType() {
            return isZeroLimitSelectedType;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getMiddlename() {
            return middlename;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        /**
         * Returns a double, so fractional income survives here, unlike in the first record.
         */
        public double getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getMotherName() {
            return motherName;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        /**
         * Reads the capitalised field, as in the first record.
         */
        public int getNumber() {
            return Number;
        }

        public int getNumberOfEmployees() {
            return numberOfEmployees;
        }

        public String getOccupationStatus() {
            return occupationStatus;
        }

        public String getProfession() {
            return profession;
        }

        public String getRegisteredToCity() {
            return registeredToCity;
        }

        public String getRegisteredToCityTrafficCode() {
            return registeredToCityTrafficCode;
        }

        public String getRegisteredVillage() {
            return registeredVillage;
        }

        public String getRegisteredVolumeNo() {
            return registeredVolumeNo;
        }

        public int getRequestedCardLimit() {
            return requestedCardLimit;
        }

        public String getSecondContactName() {
            return secondContactName;
        }

        public String getSecondContactPhone() {
            return secondContactPhone;
        }

        public String getSecondContactSurName() {
            return secondContactSurName;
        }

        public String getSegment() {
            return segment;
        }

        public int getSelectedAccountBranchCode() {
            return selectedAccountBranchCode;
        }

        public String getSelectedAccountNumber() {
            return selectedAccountNumber;
        }

        public String getSelectedCurrencyCode() {
            return selectedCurrencyCode;
        }

        public String getSurname() {
            return surname;
        }

        public String getTaxId() {
            return taxId;
        }

        public String getTypeOfResidence() {
            return typeOfResidence;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        /**
         * The internet-shopping flags for the main card and the additional card are four separate
         * booleans. Setting one has no effect on the others.
         */
        public boolean isAbroadInternetShoppingAuthority() {
            return abroadInternetShoppingAuthority;
        }

        public boolean isAdditionalCardAbroadInternetShoppingAuthority() {
            return additionalCardAbroadInternetShoppingAuthority;
        }

        public boolean isAdditionalCardDemanded() {
            return additionalCardDemanded;
        }

        public boolean isAdditionalCardDomesticInternetShoppingAuthority() {
            return additionalCardDomesticInternetShoppingAuthority;
        }

        public boolean isAdditionalCardUseCommonlimit() {
            return additionalCardUseCommonlimit;
        }

        public boolean isAdditionalCardUseMyPoint() {
            return additionalCardUseMyPoint;
        }

        public boolean isBasicInfoAssigned() {
            return basicInfoAssigned;
        }

        public boolean isBirthdateAssigned() {
            return birthdateAssigned;
        }

        public boolean isCardDeliveryOptionBranch() {
            return cardDeliveryOptionBranch;
        }

        public boolean isDomesticInternetShoppingAuthority() {
            return domesticInternetShoppingAuthority;
        }

        public boolean isExtreDeliveryOptionSms() {
            return extreDeliveryOptionSms;
        }

        public boolean isFamilySequenceNoAssigned() {
            return familySequenceNoAssigned;
        }

        public boolean isRegisteredVolumeNoAssigned() {
            return registeredVolumeNoAssigned;
        }

        public boolean isRegistrationInfoAssigned() {
            return registrationInfoAssigned;
        }

        /**
         * The getter and setter here follow bean naming for a property called
         * usedOverDraftForPayment, while the field keeps the is prefix. Anything that maps by
         * field name rather than by accessor sees the longer name.
         */
        public boolean isUsedOverDraftForPayment() {
            return isUsedOverDraftForPayment;
        }

        /**
         * Plain assignment; the additional card's matching flag is left as it was.
         */
        public void setAbroadInternetShoppingAuthority(boolean abroadInternetShoppingAuthority) {
            this.abroadInternetShoppingAuthority = abroadInternetShoppingAuthority;
        }

        public void setAccountingCode(String accountingCode) {
            this.accountingCode = accountingCode;
        }

        public void setAdditionalCardAbroadInternetShoppingAuthority(boolean additionalCardAbroadInternetShoppingAuthority) {
            this.additionalCardAbroadInternetShoppingAuthority = additionalCardAbroadInternetShoppingAuthority;
        }

        public void setAdditionalCardCountryCode(String additionalCardCountryCode) {
            this.additionalCardCountryCode = additionalCardCountryCode;
        }

        public void setAdditionalCardDemanded(boolean additionalCardDemanded) {
            this.additionalCardDemanded = additionalCardDemanded;
        }

        public void setAdditionalCardDomesticInternetShoppingAuthority(boolean additionalCardDomesticInternetShoppingAuthority) {
            this.additionalCardDomesticInternetShoppingAuthority = additionalCardDomesticInternetShoppingAuthority;
        }

        public void setAdditionalCardEmail(String additionalCardEmail) {
            this.additionalCardEmail = additionalCardEmail;
        }

        public void setAdditionalCardName(String additionalCardName) {
            this.additionalCardName = additionalCardName;
        }

        public void setAdditionalCardPhone(String additionalCardPhone) {
            this.additionalCardPhone = additionalCardPhone;
        }

        public void setAdditionalCardStatementDate(int additionalCardStatementDate) {
            this.additionalCardStatementDate = additionalCardStatementDate;
        }

        public void setAdditionalCardSurname(String additionalCardSurname) {
            this.additionalCardSurname = additionalCardSurname;
        }

        public void setAdditionalCardTckn(String additionalCardTckn) {
            this.additionalCardTckn = additionalCardTckn;
        }

        public void setAdditionalCardUseCommonlimit(boolean additionalCardUseCommonlimit) {
            this.additionalCardUseCommonlimit = additionalCardUseCommonlimit;
        }

        public void setAdditionalCardUseMyPoint(boolean additionalCardUseMyPoint) {
            this.additionalCardUseMyPoint = additionalCardUseMyPoint;
        }

        /**
         * Stores the branch as an int, alongside cardDeliveryOptionBranchCode for the main card.
         * The two values are kept apart.
         */
        public void setAdditionalCardDeliveryBranch(int additionalCardDeliveryBranch) {
            this.additionalCardDeliveryBranch = additionalCardDeliveryBranch;
        }

        /**
         * The limit amount is taken as text, while additionalcardLimitPercentage is an int. Both
         * can be set at once and nothing reconciles them.
         */
        public void setAdditionalCardLimitAmount(String additionalCardLimitAmount) {
            this.additionalCardLimitAmount = additionalCardLimitAmount;
        }

        public void setAdditionalCardType(String additionalCardType) {
            this.additionalCardType = additionalCardType;
        }

        public void setAdditionalcardLimitPercentage(int additionalcardLimitPercentage) {
            this.additionalcardLimitPercentage = additionalcardLimitPercentage;
        }

        public void setApplicationResultDeliveryOption(String applicationResultDeliveryOption) {
            this.applicationResultDeliveryOption = applicationResultDeliveryOption;
        }

        public void setBasicInfoAssigned(boolean basicInfoAssigned) {
            this.basicInfoAssigned = basicInfoAssigned;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setBirthdateAssigned(boolean birthdateAssigned) {
            this.birthdateAssigned = birthdateAssigned;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public void setCardAutomaticPaymentOptionCode(String cardAutomaticPaymentOptionCode) {
            this.cardAutomaticPaymentOptionCode = cardAutomaticPaymentOptionCode;
        }

        public void setCardDeliveryOption(String cardDeliveryOption) {
            this.cardDeliveryOption = cardDeliveryOption;
        }

        public void setCardDeliveryOptionBranch(boolean cardDeliveryOptionBranch) {
            this.cardDeliveryOptionBranch = cardDeliveryOptionBranch;
        }

        public void setCardDeliveryOptionBranchCode(int cardDeliveryOptionBranchCode) {
            this.cardDeliveryOptionBranchCode = cardDeliveryOptionBranchCode;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public void setCardStatementDate(int cardStatementDate) {
            this.cardStatementDate = cardStatementDate;
        }

        public void setCitizenId(long citizenId) {
            this.citizenId = citizenId;
        }

        public void setCurrentCustomerLimit(String currentCustomerLimit) {
            this.currentCustomerLimit = currentCustomerLimit;
        }

        public void setDateOfStartingExistingWork(String dateOfStartingExistingWork) {
            this.dateOfStartingExistingWork = dateOfStartingExistingWork;
        }

        public void setDomesticInternetShoppingAuthority(boolean domesticInternetShoppingAuthority) {
            this.domesticInternetShoppingAuthority = domesticInternetShoppingAuthority;
        }

        public void setEducationLevel(String educationLevel) {
            this.educationLevel = educationLevel;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setEmployerCompanyName(String employerCompanyName) {
            this.employerCompanyName = employerCompanyName;
        }

        public void setExtreCurrencyCode(String extreCurrencyCode) {
            this.extreCurrencyCode = extreCurrencyCode;
        }

        public void setExtreDeliveryOption(String extreDeliveryOption) {
            this.extreDeliveryOption = extreDeliveryOption;
        }

        public void setExtreDeliveryOptionSms(boolean extreDeliveryOptionSms) {
            this.extreDeliveryOptionSms = extreDeliveryOptionSms;
        }

        public void setFamilySequenceNo(int familySequenceNo) {
            this.familySequenceNo = familySequenceNo;
        }

        public void setFamilySequenceNoAssigned(boolean familySequenceNoAssigned) {
            this.familySequenceNoAssigned = familySequenceNoAssigned;
        }

        public void setFathername(String fathername) {
            this.fathername = fathername;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        /**
         * Accepts null as well as the three constants. The plain boolean overdraft flag is not
         * changed.
         */
        public void setIsUsedOverDraftForPaymentType(BooleanType isUsedOverDraftForPaymentType) {
            this.isUsedOverDraftForPaymentType = isUsedOverDraftForPaymentType;
        }

        /**
         * Accepts null as well as the three constants.
         */
        public void setIsZeroLimitSelectedType(BooleanType isZeroLimitSelectedType) {
            this.isZeroLimitSelectedType = isZeroLimitSelectedType;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setMiddlename(String middlename) {
            this.middlename = middlename;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        /**
         * Keeps fractional income; copying it to KpsCustomerInfoBean truncates it toward zero.
         */
        public void setMonthlyIncome(double monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        /**
         * Same case-sensitive assignment to the capitalised field as in the first record.
         */
        public void setNumber(int number) {
            Number = number;
        }

        public void setNumberOfEmployees(int numberOfEmployees) {
            this.numberOfEmployees = numberOfEmployees;
        }

        public void setOccupationStatus(String occupationStatus) {
            this.occupationStatus = occupationStatus;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setRegisteredToCity(String registeredToCity) {
            this.registeredToCity = registeredToCity;
        }

        public void setRegisteredToCityTrafficCode(String registeredToCityTrafficCode) {
            this.registeredToCityTrafficCode = registeredToCityTrafficCode;
        }

        public void setRegisteredVillage(String registeredVillage) {
            this.registeredVillage = registeredVillage;
        }

        public void setRegisteredVolumeNo(String registeredVolumeNo) {
            this.registeredVolumeNo = registeredVolumeNo;
        }

        public void setRegisteredVolumeNoAssigned(boolean registeredVolumeNoAssigned) {
            this.registeredVolumeNoAssigned = registeredVolumeNoAssigned;
        }

        public void setRegistrationInfoAssigned(boolean registrationInfoAssigned) {
            this.registrationInfoAssigned = registrationInfoAssigned;
        }

        public void setRequestedCardLimit(int requestedCardLimit) {
            this.requestedCardLimit = requestedCardLimit;
        }

        public void setSecondContactName(String secondContactName) {
            this.secondContactName = secondContactName;
        }

        public void setSecondContactPhone(String secondContactPhone) {
            this.secondContactPhone = secondContactPhone;
        }

        public void setSecondContactSurName(String secondContactSurName) {
            this.secondContactSurName = secondContactSurName;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public void setSelectedAccountBranchCode(int selectedAccountBranchCode) {
            this.selectedAccountBranchCode = selectedAccountBranchCode;
        }

        public void setSelectedAccountNumber(String selectedAccountNumber) {
            this.selectedAccountNumber = selectedAccountNumber;
        }

        public void setSelectedCurrencyCode(String selectedCurrencyCode) {
            this.selectedCurrencyCode = selectedCurrencyCode;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public void setTypeOfResidence(String typeOfResidence) {
            this.typeOfResidence = typeOfResidence;
        }

        /**
         * The setter name drops the is prefix so that it pairs with isUsedOverDraftForPayment();
         * it writes the boolean field, not the BooleanType one.
         */
        public void setUsedOverDraftForPayment(boolean isUsedOverDraftForPayment) {
            this.isUsedOverDraftForPayment = isUsedOverDraftForPayment;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }

        /**
         * Field block. Everything starts at its Java default; the two BooleanType fields start as
         * null, not EMPTY.
         */
        private String accountingCode;
        private String additionalCardCountryCode;
        private String additionalCardEmail;
        private String additionalCardName;
        private String additionalCardPhone;
        private int additionalCardStatementDate;
        private String additionalCardSurname;
        private String additionalCardTckn;
        private int additionalcardLimitPercentage;
        /**
         * Additional-card delivery branch; 0 until set.
         */
        private int additionalCardDeliveryBranch;
        private String additionalCardLimitAmount;
        private String additionalCardType;
        private String applicationResultDeliveryOption;
        private String birthdate;
        private String birthplace;
        private String cardAutomaticPaymentOptionCode;
        private String cardDeliveryOption;
        private int cardDeliveryOptionBranchCode;
        private String cardDisplayName;
        private int cardStatementDate;
        private long citizenId;
        private String currentCustomerLimit;
        private String dateOfStartingExistingWork;
        private String educationLevel;
        private String emailAddress;
        private String employerCompanyName;
        private String extreCurrencyCode;
        private String extreDeliveryOption;
        private int familySequenceNo;
        private String fathername;
        private String gender;
        private String homeAddress;
        private String homePhone;
        /**
         * Unlike the primitive flags, these two can be null, so readers must check for null before
         * switching on them.
         */
        private BooleanType isUsedOverDraftForPaymentType;
        private BooleanType isZeroLimitSelectedType;
        private String jobTitle;
        private String maritalStatus;
        private String middlename;
        private String mobilePhone;
        /**
         * double income, which can hold fractions.
         */
        private double monthlyIncome;
        private String motherName;
        private String name;
        private String nationality;
        private int Number;
        private int numberOfEmployees;
        private String occupationStatus;
        private String profession;
        private String registeredToCity;
        private String registeredToCityTrafficCode;
        private String registeredVillage;
        private String registeredVolumeNo;
        private int requestedCardLimit;
        private String secondContactName;
        private String secondContactPhone;
        private String secondContactSurName;
        private String segment;
        private int selectedAccountBranchCode;
        private String selectedAccountNumber;
        private String selectedCurrencyCode;
        private String surname;
        private String taxId;
        private String typeOfResidence;
        private String workAddress;
        private String workPhone;
        private boolean abroadInternetShoppingAuthority;
        private boolean additionalCardAbroadInternetShoppingAuthority;
        private boolean additionalCardDemanded;
        private boolean additionalCardDomesticInternetShoppingAuthority;
        private boolean additionalCardUseCommonlimit;
        private boolean additionalCardUseMyPoint;
        private boolean basicInfoAssigned;
        private boolean birthdateAssigned;
        private boolean cardDeliveryOptionBranch;
        private boolean domesticInternetShoppingAuthority;
        private boolean extreDeliveryOptionSms;
        private boolean familySequenceNoAssigned;
        private boolean registeredVolumeNoAssigned;
        private boolean registrationInfoAssigned;
        /**
         * Plain overdraft answer, kept apart from isUsedOverDraftForPaymentType.
         */
        private boolean isUsedOverDraftForPayment;

    }

    /**
     * Accepts null, which resets the response to the no-id state.
     */
    public void setApplicationId(Long applicationId) {
        ApplicationId = applicationId;
    }

    /**
     * Keeps the caller's list object without copying it. Later changes the caller makes to that
     * list show up in this response.
     */
    public void setCardList(ArrayList<CardListBean> cardList) {
        this.cardList = cardList;
    }

    /**
     * Stores the record reference; null clears it.
     */
    public void setKpsCustomerInfo(KpsCustomerInfoBean kpsCustomerInfo) {
        this.kpsCustomerInfo = kpsCustomerInfo;
    }

    /**
     * Stores the record reference; null clears it.
     */
    public void setMbyCustomerInfo(MbyCustomerInfoBean mbyCustomerInfo) {
        this.mbyCustomerInfo = mbyCustomerInfo;
    }

    /**
     * One offered card: codes, display text, flags, a list of contract records and an optional
     * selected-card record. Static and Serializable, but serializing it also walks isOptional,
     * youthCardType and selectedCardInfo, whose types must themselves be serializable for that to
     * succeed.
     */
    public static class CardListBean implements Serializable {


        public String getButtonIndex() {
            return buttonIndex;
        }

        /**
         * Returns the contract list itself, null until set. The bean property is cardContracts
         * even though the field starts with a capital letter.
         */
        public ArrayList<ContractsBean> getCardContracts() {
            return CardContracts;
        }

        public String getCardID() {
            return cardID;
        }

        public String getCardInfoText() {
            return cardInfoText;
        }

        public String getCardKindCode() {
            return cardKindCode;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardTypeCode() {
            return cardTypeCode;
        }

        public String getChannel() {
            return channel;
        }

        public String getChasisNo() {
            return chasisNo;
        }

        public String getContactlessSelection() {
            return contactlessSelection;
        }

        public String getDemandCode() {
            return demandCode;
        }

        public String getImage() {
            return Image;
        }

        /**
         * The underscore spelling carries into the property name income_required. The value is
         * text, not a boolean.
         */
        public String getIncome_required() {
            return income_required;
        }

        public String getIsInAkil() {
            return isInAkil;
        }

        /**
         * Returns the stored value of the imported type, null until set. Despite the is prefix,
         * this is not a boolean getter.
         */
        public KartBasvuruMuaffakatnameType getIsOptional() {
            return isOptional;
        }

        public String getLogoCode() {
            return logoCode;
        }

        public String getLogoDesc() {
            return logoDesc;
        }

        public String getMain_card_type() {
            return main_card_type;
        }

        /**
         * The limit is kept as a String, so numeric use needs parsing, and that parse fails on
         * null.
         */
        public String getMaximumCardAssignPermission() {
            return MaximumCardAssignPermission;
        }

        /**
         * Returns a record typed in CreditCardApplicationStep2Res, so changes to that nested class
         * affect this one. It is null until set.
         */
        public CreditCardApplicationStep2Res.SelectedCardInfoBean getSelectedCardInfo() {
            return selectedCardInfo;
        }

        /**
         * Stored apart from the isYouthCard flag, so a card can hold a youth type while the flag
         * is false, or the reverse.
         */
        public YouthCardTypeEnum getYouthCardType() {
            return youthCardType;
        }

        /**
         * The bean property is agreementApproved, while the field is named IsAgreementApproved.
         * Accessor-based and field-based mappings therefore see different names.
         */
        public boolean isAgreementApproved() {
            return IsAgreementApproved;
        }

        /**
         * Computed, not stored: true only when logoCode equals this literal exactly, with case
         * counted. "BJKT" matches, while "bjkt" or "BJKT " does not. The literal sits on the left,
         * so a null logoCode gives false instead of throwing.
         */
        public boolean isBjk() {
            return "BJKT".equals(logoCode);
        }

        /**
         * Plain flag, independent of the contactlessSelection string.
         */
        public boolean isContactless() {
            return contactless;
        }

        /**
         * True when either of the two logoDesc checks matches. Both compare the same field against
         * different literals, so at most one can be true for a given card. Trace: logoDesc
         * "Universiteli" makes isUniversite true and the result true; null or "universiteli" makes
         * both checks false.
         */
        public boolean isDocumentMust() {
            return isMercedes() || isUniversite();
        }

        public boolean isHasGroupCard() {
            return HasGroupCard;
        }

        /**
         * Stored flag, not derived from logoCode or logoDesc, so it can disagree with isBjk.
         */
        public boolean isLogoCard() {
            return isLogoCard;
        }

        /**
         * Exact, case-sensitive match of logoDesc against a fixed literal. With the literal on the
         * left, a null logoDesc gives false.
         */
        public boolean isMercedes() {
            return "Mercedes".equals(logoDesc);
        }

        /**
         * Same pattern as the check above with a different literal. Any extra space or change of
         * letter case makes it false.
         */
        public boolean isUniversite() {
            return "Universiteli".equals(logoDesc);
        }

        public boolean isYouthCard() {
            return isYouthCard;
        }

        /**
         * Card-level zero-limit flag, separate from the BooleanType answer in MbyCustomerInfoBean.
         */
        public boolean isZeroLimitSelected() {
            return IsZeroLimitSelected;
        }

        /**
         * Writes the capitalised field. Parameter and field differ in name, so this. is not
         * needed.
         */
        public void setAgreementApproved(boolean agreementApproved) {
            IsAgreementApproved = agreementApproved;
        }

        public void setButtonIndex(String buttonIndex) {
            this.buttonIndex = buttonIndex;
        }

        /**
         * Keeps the caller's list without copying it. Passing null clears the contracts.
         */
        public void setCardContracts(ArrayList<ContractsBean> cardContracts) {
            CardContracts = cardContracts;
        }

        public void setCardID(String cardID) {
            this.cardID = cardID;
        }

        public void setCardInfoText(String cardInfoText) {
            this.cardInfoText = cardInfoText;
        }

        public void setCardKindCode(String cardKindCode) {
            this.cardKindCode = cardKindCode;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardTypeCode(String cardTypeCode) {
            this.cardTypeCode = cardTypeCode;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChasisNo(String chasisNo) {
            this.chasisNo = chasisNo;
        }

        /**
         * Sets the boolean only; contactlessSelection keeps its text.
         */
        public void setContactless(boolean contactless) {
            this.contactless = contactless;
        }

        /**
         * Text selection stored alongside, not in place of, the contactless boolean.
         */
        public void setContactlessSelection(String contactlessSelection) {
            this.contactlessSelection = contactlessSelection;
        }

        public void setDemandCode(String demandCode) {
            this.demandCode = demandCode;
        }

        public void setHasGroupCard(boolean hasGroupCard) {
            HasGroupCard = hasGroupCard;
        }

        /**
         * Writes the capitalised Image field. Its content is stored as given.
         */
        public void setImage(String image) {
            Image = image;
        }

        public void setIncome_required(String income_required) {
            this.income_required = income_required;
        }

        public void setIsInAkil(String isInAkil) {
            this.isInAkil = isInAkil;
        }

        public void setIsOptional(KartBasvuruMuaffakatnameType isOptional) {
            this.isOptional = isOptional;
        }

        public void setLogoCode(String logoCode) {
            this.logoCode = logoCode;
        }

        public void setLogoDesc(String logoDesc) {
            this.logoDesc = logoDesc;
        }

        public void setMain_card_type(String main_card_type) {
            this.main_card_type = main_card_type;
        }

        public void setMaximumCardAssignPermission(String maximumCardAssignPermission) {
            MaximumCardAssignPermission = maximumCardAssignPermission;
        }

        /**
         * Stores a reference to a record owned by the step-two response type; null clears it.
         */
        public void setSelectedCardInfo(CreditCardApplicationStep2Res.SelectedCardInfoBean selectedCardInfo) {
            this.selectedCardInfo = selectedCardInfo;
        }

        /**
         * Writes isYouthCard; youthCardType is left unchanged.
         */
        public void setYouthCard(boolean youthCard) {
            isYouthCard = youthCard;
        }

        public void setYouthCardType(YouthCardTypeEnum youthCardType) {
            this.youthCardType = youthCardType;
        }

        public void setZeroLimitSelected(boolean zeroLimitSelected) {
            IsZeroLimitSelected = zeroLimitSelected;
        }

        /**
         * Field block. Six flags start false and the rest start null, so a freshly built card
         * reports false from every check, including the derived ones, because logoCode and
         * logoDesc are null.
         */
        private String buttonIndex;
        /**
         * Contract list. A null value and an empty list are different states.
         */
        private ArrayList<ContractsBean> CardContracts;
        private String cardID;
        private String cardInfoText;
        private String cardKindCode;
        private String cardName;
        private String cardTypeCode;
        private String channel;
        private String chasisNo;
        private String contactlessSelection;
        private String demandCode;
        /**
         * Capitalised field name, reached through getImage and setImage.
         */
        private String Image;
        private String income_required;
        private String isInAkil;
        private KartBasvuruMuaffakatnameType isOptional;
        private String logoCode;
        private String logoDesc;
        private String main_card_type;
        private String MaximumCardAssignPermission;
        /**
         * Reference to another response class's nested type, which creates a compile-time
         * dependency on that class.
         */
        private CreditCardApplicationStep2Res.SelectedCardInfoBean selectedCardInfo;
        private YouthCardTypeEnum youthCardType;
        /**
         * The flags from here down are primitives, so none of them can be null.
         */
        private boolean contactless;
        private boolean HasGroupCard;
        /**
         * Has a getter but is not used by isBjk or the logoDesc checks.
         */
        private boolean isLogoCard;
        private boolean isYouthCard;
        private boolean IsAgreementApproved;
        private boolean IsZeroLimitSelected;
    }

    /**
     * One contract attached to a card: ids, name, type, text, language and approval values. Every
     * field is a primitive, a String or an Integer, so default Java serialization can write it,
     * which CardListBean needs when it serializes its contract list.
     */
    public static class ContractsBean implements Serializable {
        /**
         * An int, so an unset value reads 0. The bean property is cardId.
         */
        public int getCardId() {
            return CardId;
        }

        public String getContractContent() {
            return ContractContent;
        }

        public String getContractId() {
            return ContractId;
        }

        public String getContractInfo() {
            return ContractInfo;
        }

        public String getContractName() {
            return ContractName;
        }

        public String getContractTrx() {
            return ContractTrx;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getLangId() {
            return LangId;
        }

        public String getOptionalApprove() {
            return OptionalApprove;
        }

        /**
         * A boxed Integer, null until assigned. Unboxing it, as in int id = c.getSealContractId(),
         * throws NullPointerException in that case.
         */
        public Integer getSealContractId() {
            return SealContractId;
        }

        /**
         * The doubled prefix makes this getter and setIsActive agree on a bean property named
         * isActive.
         */
        public boolean isIsActive() {
            return IsActive;
        }

        /**
         * Stores the contract text as given, with no length limit or trimming.
         */
        public void setContractContent(String contractContent) {
            ContractContent = contractContent;
        }

        public void setContractId(String contractId) {
            ContractId = contractId;
        }

        public void setContractInfo(String contractInfo) {
            ContractInfo = contractInfo;
        }

        public void setContractName(String contractName) {
            ContractName = contractName;
        }

        public void setContractTrx(String contractTrx) {
            ContractTrx = contractTrx;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        /**
         * Writes IsActive. The matching getter is isIsActive.
         */
        public void setIsActive(boolean isActive) {
            IsActive = isActive;
        }

        public void setLangId(String langId) {
            LangId = langId;
        }

        public void setOptionalApprove(String optionalApprove) {
            OptionalApprove = optionalApprove;
        }

        /**
         * CardId is an int, ContractId is a String and SealContractId is an Integer, so the three
         * ids differ in type and in how an unset value reads: 0, null and null.
         */
        private int CardId;
        private String ContractContent;
        private String ContractId;
        private String ContractInfo;
        private String ContractName;
        private String ContractTrx;
        private String ContractType;
        /**
         * The only boxed number in this class, so it is the only id here that can be null.
         */
        private Integer SealContractId;
        private String LangId;
        private String OptionalApprove;
        /**
         * Defaults to false until setIsActive(true) is called.
         */
        private boolean IsActive;
    }
}
