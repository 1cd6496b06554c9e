/*
 * Collects named string values as public static fields of one class: mostly single tokens in mixed
 * letter case, plus one full web address. Every field is a non-final String, set once in
 * declaration order when the class is initialised, and two fields copy their value from an earlier
 * field instead of from a literal. Many literals appear under more than one field name, and
 * several pairs differ only in letter case. A reader of any field gets exactly the literal shown,
 * casing included. Because no field is final, an assignment from anywhere in the program changes
 * what every later reader of that field sees.
 */
package com.mirabex.parakod.utils;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance holds no state because every field is static. The fields lack
 * final, so none of them is a constant expression. Other classes read each field's current value
 * at run time, and no field here can serve as a switch case label or an annotation value.
 */
public final class UrlConstants {

    /**
     * Values cannot be rebuilt from field names. Here the value is the name with its first letter
     * raised to upper case, but addCardInstallment a few lines down keeps its lowercase name as
     * the value. Code must take each value from its literal.
     */
    public static String updateMaxiparaCardApp = "UpdateMaxiparaCardApp";
    public static String getDevicePushNotificationStatus = "GetDevicePushNotificationStatus";
    public static String cancelVirtualCardV2 = "CancelVirtualCardV2";
    public static String addCardInstallment = "addCardInstallment";
    public static String transferMoneyToMaxiparaStep2V1 = "TransferMoneyToMaxiparaStep2V1";
    public static String taxFeeStep1 = "TaxFeeStep1";
    public static String prePaymentValidation = "PrePaymentValidation";
    /** The DoldurGec post-auth poll; the source has no name for it: named after its flow, as PrePaymentValidation is. */
    public static String doldurGecPostAuth = "PostAuth";
    public static String getClosestCampaignByCampaignIdV3 = "GetClosestCampaignByCampaignIdV3";
    /**
     * This value is a prefix of getClosestLBSWithBranchCode's value on the next line. A startsWith
     * test against the shorter string also matches the longer one, so only equals tells the two
     * apart.
     */
    public static String getClosestLBS = "GetClosestLBS";
    public static String getClosestLBSWithBranchCode = "GetClosestLBSWithBranchCode";
    /**
     * This literal starts in lower case while AddCustomerAddress beside it starts in upper case.
     * String.equals is case-sensitive, so "updateCustomerAddressV2" and "UpdateCustomerAddressV2"
     * count as different strings, and the literal's exact casing is what a reader receives.
     */
    public static String updateCustomerAddressV2 = "updateCustomerAddressV2";
    public static String addCustomerAddress = "AddCustomerAddress";
    public static String getVirtualCardLimitTransactionsV2 = "GetVirtualCardLimitTransactionsV2";
    public static String addCardInstallmentForWaitingTransaction = "AddCardInstallmentForWaitingTransaction";
    public static String getMaxiparaInstructions = "GetMaxiparaInstructions";
    public static String taxFeeStep2 = "TaxFeeStep2";
    public static String completeFAPPayment = "CompleteFAPPayment";
    public static String updateCardsDeliveryOptions = "UpdateCardsDeliveryOptions";
    public static String getCustomerAddressForCam = "getCustomerAddressForCam";
    /**
     * The class holds three variants of this value: this V3 field, the unversioned
     * upgradeVirtualCardLimit, and UPGRADE_VIRTUAL_CARD_LIMIT_URL, whose literal equals the
     * unversioned one. Changing the version in one field does not move the others.
     */
    public static String upgradeVirtualCardLimitV3 = "UpgradeVirtualCardLimitV3";
    public static String creditCardContract = "CreditCardContract";
    public static String cancelMaxiparaInstruction = "CancelMaxiparaInstruction";
    public static String getCalculateDebt = "GetCalculateDebt";
    public static String getGamificationSectorsV2 = "GetGamificationSectorsV2";
    public static String savePlate = "SavePlate";
    public static String getCities = "GetCities";
    public static String resetVirtualCardLimitV2 = "ResetVirtualCardLimitV2";
    public static String checkQrMerchtPayment = "CheckQrMerchtPayment";
    public static String getDebitCardTransactionsV8 = "GetDebitCardTransactionsV8";
    public static String migrateRegisterDevice = "MigrateRegisterDevice";
    public static String setGamificationSectors = "SetGamificationSectors";
    public static String getPoCardInfo = "GetPoCardInfo";
    /**
     * getCities and getCitiesV2 are separate fields with separate literals, as are getCounties and
     * getCountiesV2. Nothing in the class ties a versioned value to its unversioned one, so
     * editing one member of a pair leaves the other unchanged.
     */
    public static String getCitiesV2 = "GetCitiesV2";
    public static String virtualCardLimitTransferInstructionV2 = "VirtualCardLimitTransferInstructionV2";
    public static String getKKPTReceiverQrDetails = "GetKKPTReceiverQrDetails";
    public static String getMaxiparaCardDetail = "GetMaxiparaCardDetail";

    public static String createDisputeRecord = "CreateDisputeRecord";
    public static String getAsBanner = "GetAsBanner";
    public static String poStatusControl = "PoStatusControl";
    public static String getCounties = "GetCounties";
    public static String cancelVirtualCardLimitTransferInstructionV2 = "CancelVirtualCardLimitTransferInstructionV2";
    public static String transferAndQueryV3 = "TransferAndQueryV3";
    public static String sendMoneyToMaxipara = "SendMoneyToMaxipara";
    public static String getDisputeRecordStatus = "GetDisputeRecordStatus";
    /**
     * getAllV3 and getAllV3Secondary are declared a few lines apart and start out with the same
     * literal. Java interns string literals, so both fields first point at one String object, and
     * even an == comparison between them is true until either field is reassigned.
     */
    public static String getAllV3 = "getAllV3";
    public static String getPoCardProvisionAmount = "GetPoCardProvisionAmount";
    public static String getCountiesV2 = "GetCountiesV2";
    public static String addLogFromMobileApp = "AddLogFromMobileApp";
    public static String transferAndQueryV2 = "TransferAndQueryV2";
    public static String updateMOI = "updateMOI";
    public static String getDisputeQuestionnaire = "GetDisputeQuestionnaire";
    /**
     * Despite its Secondary suffix, this field's value carries no suffix. getMenuSecondary, by
     * contrast, holds a value that does end in Secondary, so a suffix in a field name says nothing
     * about its value.
     */
    public static String getAllV3Secondary = "getAllV3";
    public static String setPoCardProvisionAmount = "SetPoCardProvisionAmount";
    public static String insertOrUpdateCustomerDefaultCard = "InsertOrUpdateCustomerDefaultCard";
    public static String updateStatementDate = "UpdateStatementDate";
    public static String moneySend = "MoneySend";
    public static String updateMaxiparaCardAgrementAccepted = "UpdateMaxiparaCardAgrementAccepted";
    public static String getCardListForNewDisputeCreate = "GetCardListForNewDisputeCreate";

    /**
     * The literal is entirely lower case, so equals against "GetCardDetail" is false while
     * equalsIgnoreCase is true. getCardDetailChildMenu nearby keeps camel case, so the two values
     * do not share a casing pattern.
     */
    public static String getCardDetail = "getcarddetail";
    public static String getLastPoDetail = "GetLastPoDetail";
    public static String getCustomerCardDetailV5 = "GetCustomerCardDetailV5";
    public static String lostStolenCardNotificationV6 = "LostStolenCardNotificationV6";
    public static String checkRecipientCardNumber = "CheckRecipientCardNumber";
    public static String getVoucher = "GetVoucher";
    public static String getUserInfo = "GetUserInfo";
    public static String getCardDetailChildMenu = "getCardDetailChildMenu";
    public static String setPoCreditCardV3 = "SetPoCreditCardV3";
    public static String getCardSpendingsV2 = "GetCardSpendingsV2";
    public static String getCardStatementDay = "GetCardStatementDay";
    public static String getCurrenciesForMoneyTransferAbroad = "GetCurrenciesForMoneyTransferAbroad";
    public static String earnMaximumMobilePoints = "EarnMaximumMobilePoints";
    public static String getDebtInquiry = "GetDebtInquiry";
    public static String getCardStatementCycleDates = "getCardStatementCycleDates";
    public static String checkPoasCreditCard = "CheckPoasCreditCard";
    public static String getPFMSpendings = "getPFMSpendings";
    public static String getCardAutoPaymentInstructions = "GetCardAutoPaymentInstructions";
    public static String retrieveShortlinks = "RetrieveShortlinks";
    public static String withdrawOrDepositMoney = "WithdrawOrDepositMoney";
    public static String getDebtInquiryIsOffline = "GetDebtInquiryIsOffline";
    public static String getTransactionMenu = "getTransactionMenu";

    public static String getPoasPreProvisionAmount = "GetPoasPreProvisionAmount";
    public static String getPFMFilterSettings = "getPFMFilterSettings";
    public static String autoPaymentInstructionV2 = "AutoPaymentInstructionV2";
    public static String oneClickIsExist = "OneClickIsExist";
    public static String insertCustomerDocumentApprove = "InsertCustomerDocumentApprove";
    public static String prePayment = "PrePayment";
    public static String getCardsByDeeplinkId = "getCardsByDeeplinkId";
    public static String forgetDevice = "forgetDevice";
    public static String getPFMCalculationByMonth = "getPFMCalculationByMonth";
    public static String getAccountsForCloseInstallment = "GetAccountsForCloseInstallment";
    public static String validateMobileWalletActivationDeleteDevice = "validateMobileWalletActivationDeleteDevice";
    public static String getPointsForPaymentV3 = "GetPointsForPaymentV3";
    public static String createDCVV2 = "CreateDCVV2";
    /**
     * Its value starts with a lowercase g. getMenuItems and getMenuTertiary both hold "GetMenu"
     * with a capital G, and getMenuSecondary holds a longer value. Under equals, choosing this
     * field instead of getMenuItems changes the exact text a reader gets.
     */
    public static String getMenu = "getMenu";
    public static String forgetDeviceV2 = "forgetDeviceV2";
    public static String getPFMTransactionDetail = "getPFMTransactionDetail";
    public static String getAccountsForAutoPaymentInstruction = "GetAccountsForAutoPaymentInstruction";
    public static String getCustomerDeviceListV2 = "getCustomerDeviceListV2";
    public static String getQrCodeInfoV2 = "GetQrCodeInfoV2";
    public static String getQRFirms = "GetQRFirms";
    public static String getPointsForPayment = "GetPointsForPayment";
    public static String homeDCVV2 = "HomeDCVV2";
    public static String approveAgreeementsV2 = "ApproveAgreeementsV2";
    /**
     * The literal writes its middle word with a lowercase l, unlike the field name. An equals
     * comparison with "secureLogOff" is therefore false, and only the literal's own casing
     * matches.
     */
    public static String secureLogOff = "securelogOff";
    public static String commentPFMTransaction = "commentPFMTransaction";
    public static String retrieveDefermentOfAccountStatement = "RetrieveDefermentOfAccountStatement";
    public static String getAccountsForCardMappingV2 = "GetAccountsForCardMappingV2";
    public static String deleteNottifyMessages = "DeleteNottifyMessages";
    public static String fdsForDebitAndMaxiparaCardSwich = "FDSForDebitAndMaxiparaCardSwich";
    /**
     * The literal's wording differs from the field name. A later field, named after the literal's
     * own wording, holds identical text. Because both are initialised from equal literals, they
     * compare equal with equals and start out as the same interned String object.
     */
    public static String getUserIdByMarketplaceToken = "GetUserIdByPazaramaToken";
    /**
     * The fields whose names end in ForExternalChannel all hold literals whose wording differs
     * from the field name: this one, doLoginForExternalChannel,
     * deactivateDeviceForExternalChannel, validateOTPForExternalChannelV2 and
     * registerDeviceForExternalChannelV3. The field name alone does not reveal the text delivered.
     */
    public static String secureLogOffForExternalChannel = "securelogOffForNonIsbankChannel";
    public static String getCustomerTransactionsV2 = "GetCustomerTransactionsV2";
    public static String addDefermentStatement = "AddDefermentStatement";
    public static String cardAccountMapping = "CardAccountMapping";
    public static String getNottifyMessages = "GetNottifyMessages";
    public static String simulateMoneyOrderToMobile = "SimulateMoneyOrderToMobile";
    /**
     * The literal names something other than what the field name says. The last field of the class
     * is named after this literal and holds the same text, so the two agree under equals unless
     * one of them is reassigned.
     */
    public static String getPartnerCardLimit = "GetMokaCardLimit";
    public static String registerDeviceV5 = "registerDeviceV5";
    public static String getCustomerTransactionDetails = "GetCustomerTransactionDetails";
    public static String getAccountsForDebitCardApplicationV2 = "GetAccountsForDebitCardApplicationV2";
    /**
     * The field name and the literal disagree on the word before QrPayment. Readers receive the
     * literal's wording, not the field's.
     */
    public static String cancelMerchantQrPayment = "CancelIsyerimQrPayment";
    public static String readNottifyMessage = "ReadNottifyMessage";
    public static String executeMoneyOrderToMobile = "ExecuteMoneyOrderToMobile";

    /**
     * The literal's last word is spelled differently from the last word of the field name. A text
     * search for the field's spelling finds the field but not its literal, while getOctopusToken a
     * few lines later keeps matching spelling.
     */
    public static String getOctopusChallenge = "getOctopusChallange";

    public static String validateOTPChannelV3 = "validateOTPChannelV3";
    public static String getBillOrderDetailById = "GetBillOrderDetailById";
    public static String createDebitCardApplicationV3 = "CreateDebitCardApplicationV3";
    public static String saveQrCancelPaymentV2 = "SaveQrCancelPaymentV2";
    public static String getCategorySubscriptionList = "GetCategorySubscriptionList";
    /**
     * This is the only value that is a full address with a scheme. Every other literal in the
     * class is a bare token with no slash, so nothing here joins the two kinds of value.
     */
    public static String appConnectBaseUrl = "https://appconnect.example";
    public static String getOctopusToken = "getOctopusToken";

    /**
     * A field near the end of the class is initialised from this one rather than from a literal.
     * That copy is taken once, during class initialisation, so later reassigning this field does
     * not change the copy. The copy must also stay declared after this field, because Java rejects
     * a forward reference by simple name in a static field initialiser.
     */
    public static String validateOTPForExternalChannelV2 = "validateOTPForNonIsbankChannelV2";
    public static String deleteCustomerCreditCard = "DeleteCustomerCreditCard";
    public static String approveCardsAccountEcomPermissionV2 = "ApproveCardsAccountEcomPermissionV2";
    public static String transfer2CallCenter = "Transfer2CallCenter";
    public static String setCategorySubscription = "SetCategorySubscription";
    public static String ialaLimitUpdate = "IalaLimitUpdate";

    public static String maximilesDetail = "MaximilesDetail";
    public static String validateMobileWalletActivationWithMNoChannelV3 = "validateMobileWalletActivationWithMNoChannelV3";
    public static String setCCardPin = "SetCCardPin";

    public static String getMerchantInfoWithQrCode = "GetMerchantInfoWithQrCode";
    public static String getCardAdditionalInstallments = "GetCardAdditionalInstallments";
    public static String getNottifyDeviceList = "GetNottifyDeviceList";
    public static String ialaLimitUpdateAndSendOrderForPayment = "IalaLimitUpdateAndSendOrderForPayment";
    public static String maximilesTransferPoint = "MaximilesTransferPoint";
    /**
     * A field near the end of the class takes its initial value from this one. It must stay
     * declared after this line to compile, and it keeps the value it received at class
     * initialisation even if this field is reassigned later.
     */
    public static String registerDeviceForExternalChannelV3 = "RegisterDeviceForNonIsbankChannelV3";
    public static String updateHceCardStatusV2 = "UpdateHceCardStatusV2";
    public static String saveQrPaymentResult = "SaveQrPaymentResult";
    public static String addInstallmentTransaction = "addInstallmentTransaction";
    public static String activateNottifyDevice = "ActivateNottifyDevice";
    public static String ialaLimitUpdateAndTNAPaymentStep3 = "IalaLimitUpdateAndTNAPaymentStep3";
    public static String maximilesTransferPointApprove = "MaximilesTransferPointApprove";
    /**
     * This literal begins with a lowercase letter. A later field holds the same word with its
     * first letter in upper case, so equals treats the two as different and equalsIgnoreCase as
     * equal. The field chosen decides the exact text read.
     */
    public static String checkMissingMarketplaceAgreements = "checkMissingPazaramaAgreements";
    public static String cancelHceCards = "CancelHceCards";
    public static String retrieveCustomerPointsV5 = "RetrieveCustomerPointsV5";
    public static String addInstallmentCancelTransaction = "addInstallmentCancelTransaction";
    public static String getPFMSpendingGoal = "getPFMSpendingGoal";
    public static String ialaLimitUpdateAndTransferAndQueryV3 = "IalaLimitUpdateAndTransferAndQueryV3";
    public static String creditCardContractV1 = "CreditCardContractV1";
    public static String activateUserInfoStepChannel = "activateUserInfoStepChannel";
    public static String addHCECardV2 = "AddHCECardV2";
    public static String cashBackDetailV2 = "CashBackDetailV2";
    public static String addInstallmentToProvision = "addInstallmentToProvision";
    public static String updatePFMSpendingGoal = "updatePFMSpendingGoal";
    public static String ialaNotificationLimitCheck = "IalaNotificationLimitCheck";
    public static String approveContract = "ApproveContract";
    public static String savePin = "savePin";
    public static String addDebitHCECardV2 = "AddDebitHCECardV2";
    public static String retrieveCustomerPointDetailsV2 = "RetrieveCustomerPointDetailsV2";
    public static String addCityCard = "AddCityCard";
    public static String deletePFMSpendingGoal = "deletePFMSpendingGoal";
    public static String ialaNotificationLimitUpdate = "IalaNotificationLimitUpdate";
    public static String approveContracts = "ApproveContracts";
    public static String doLoginForExternalChannel = "doLoginForNonIsbank";
    public static String addPrepaidHCECardV2 = "AddPrepaidHCECardV2";
    public static String getCustomerPointDetails = "getCustomerPointDetails";
    public static String getCustomerCityCardsList = "GetCustomerCityCardsList";
    public static String getPFMSuggestionByTotalAmount = "getPFMSuggestionByTotalAmount";

    public static String getUserBusinessCards = "GetUserBusinessCards";
    public static String getWatchSlider = "GetWatchSlider";
    public static String deactivateDeviceForExternalChannel = "deactivateDeviceForNonIsbankChannel";
    public static String updateHCECard = "UpdateHCECard";
    public static String retrieveCustomerPeriodicalPoints = "RetrieveCustomerPeriodicalPoints";
    public static String getCityCardDetailsV2 = "GetCityCardDetailsV2";
    public static String getPFMSuggestionByCard = "getPFMSuggestionByCard";
    public static String cancelVirtualCard = "CancelVirtualCard";
    public static String generateOTP = "GenerateOTP";
    public static String digitalCardDetailFDS = "digitalCardDetailFDS";
    /**
     * The literal's middle word differs from the one in the field name, so the field name does not
     * reveal the literal's text.
     */
    public static String changeBankPassword = "changeIsbankPassword";
    public static String thirdPersonDeliveryApprove = "ThirdPersonDeliveryApprove";
    public static String retrieveStatementPostingModelCodes = "RetrieveStatementPostingModelCodes";
    public static String deleteCityCard = "DeleteCityCard";
    public static String getPFMSuggestionByCategory = "getPFMSuggestionByCategory";
    public static String getVirtualCardLimitTransactions = "GetVirtualCardLimitTransactions";
    /**
     * ATMTransaction near the end of the class holds the same literal under an upper-case name.
     * Java identifiers are case-sensitive, so these are two independent fields that each start
     * with equal text, and reassigning one leaves the other unchanged.
     */
    public static String atmTransaction = "ATMTransaction";

    public static String maximumApiGetOrderList = "MaximumApiGetOrderList";
    public static String getCountryCode = "getCountryCode";

    public static String creditCardApplicationStep1V7 = "CreditCardApplicationStep1V7";
    public static String updateCardPostingModelCode = "UpdateCardPostingModelCode";

    public static String getPaymentDetail = "GetPaymentDetail";
    public static String cashAdvanceCreateInstallmentStep1V1 = "CashAdvanceCreateInstallmentStep1V1";
    public static String createVirtualCard = "CreateVirtualCard";
    public static String logout = "logout";
    public static String insertSecurityMessageStatusForMobileWallet = "InsertSecurityMessageStatusForMobileWallet";
    public static String getImageCaptcha = "GetImageCaptcha";
    public static String creditCardApplicationStep1V8 = "CreditCardApplicationStep1V8";
    /**
     * GET_CARD_FEE_PAYMENT_SUB_MENU_URL further down holds this same literal, so either field
     * yields equal text as long as neither is reassigned.
     */
    public static String getCardFeePaymentSubMenu = "GetCardFeePaymentSubMenu";
    public static String getCityCardTransactions = "GetCityCardTransactions";
    public static String cashAdvanceCreateInstallmentStep2V1 = "CashAdvanceCreateInstallmentStep2V1";
    /**
     * Three fields cover this value in two versions: this one,
     * virtualCardLimitTransferInstructionV2, and VIRTUAL_CARD_LIMIT_TRANSFER_INSTRUCTION_URL,
     * whose literal equals this unversioned one. The cancel pair follows the same split, with
     * cancelVirtualCardLimitTransferInstruction and its V2 form.
     */
    public static String virtualCardLimitTransferInstruction = "VirtualCardLimitTransferInstruction";
    public static String getBiometricTransactionId = "GetBiometricTransactionId";
    public static String maximumPayOrderDetail = "MaximumPayOrderDetail";
    public static String goOrderDetail = "GoOrderDetail";
    public static String goOrderUpdate = "GoOrderUpdate";
    public static String goOrderUpdateCancel = "GoOrderUpdateCancel";
    public static String verifyCaptcha = "VerifyCaptcha";
    public static String creditCardLimitIncreaseStep1V8 = "CreditCardLimitIncreaseStep1V8";
    public static String retrieveCampaignCardFeePaymentPoint = "RetrieveCampaignCardFeePaymentPoint";
    public static String getCustomerCityCardInstruction = "GetCustomerCityCardInstruction";
    public static String cashAdvanceCreateInstallmentStep3V1 = "CashAdvanceCreateInstallmentStep3V1";
    public static String resetVirtualCardLimit = "ResetVirtualCardLimit";
    public static String fdsValidateNfcTransaction = "FdsValidateNfcTransaction";
    public static String instantPinMenu = "InstantPinMenu";
    public static String retrieveCardListPreDecision = "RetrieveCardListPreDecision";
    public static String creditCardApplicationStep2V6 = "CreditCardApplicationStep2V6";
    public static String updateCampaignCardFeePaymentPoint = "UpdateCampaignCardFeePaymentPoint";
    public static String addOrUpdateCityCardInstruction = "AddOrUpdateCityCardInstruction";
    public static String getPaymentPlan = "GetPaymentPlan";
    public static String cancelVirtualCardLimitTransferInstruction = "CancelVirtualCardLimitTransferInstruction";
    public static String fdsValidateOcrTransaction = "FdsValidateOcrTransaction";
    public static String instantPinEntryV2 = "InstantPinEntryV2";
    public static String creditCardLimitIncreaseV5 = "CreditCardLimitIncreaseV5";
    public static String creditCardApplicationStep2V7 = "CreditCardApplicationStep2V7";
    public static String retrieveCardFeePaymentInstructionTypes = "RetrieveCardFeePaymentInstructionTypes";
    public static String deleteCityCardInstruction = "DeleteCityCardInstruction";

    public static String getStampUserInfo = "GetStampUserInfo";

    public static String getVirtualCardDetailV2 = "GetVirtualCardDetailV2";
    public static String getCardAuthorization = "GetCardAuthorization";
    public static String instantPinCheckIGA = "InstantPinCheckIGA";
    public static String creditCardLimitDecreaseStep1 = "CreditCardLimitDecreaseStep1";
    public static String creditCardApplicationStep3V6 = "CreditCardApplicationStep3V6";
    public static String getAllFaults = "GetAllFaults";
    public static String getAddCityCardButtons = "GetAddCityCardButtons";

    public static String continueForStamp = "ContinueForStamp";
    public static String upgradeVirtualCardLimit = "UpgradeVirtualCardLimit";
    public static String setCardAuthorization = "SetCardAuthorization";
    public static String instantPinValidateSecurityInfo = "InstantPinValidateSecurityInfo";
    public static String creditCardLimitDecreaseStep2 = "CreditCardLimitDecreaseStep2";
    public static String creditCardApplicationStep3V8 = "CreditCardApplicationStep3V8";
    public static String getFaultMessage = "GetFaultMessage";

    public static String mtvPaymentStep1V1 = "MtvPaymentStep1V1";
    public static String getTaxInfo = "GetTaxInfo";
    public static String getTollMenuItems = "GetTollMenuItems";
    public static String userLimitCheck = "UserLimitCheck";

    public static String instantPinApproveV2 = "InstantPinApproveV2";
    /**
     * In this literal and in the Step2V4 and Step3V5 literals that follow, the second word is one
     * letter shorter than the field name's Transfer. Searching for the field's spelling finds the
     * fields but not their values. The three steps also carry different version numbers.
     */
    public static String moneyTransferFromCustomerCreditCardStep1V5 = "MoneyTrasferFromCustomerCreditCardStep1V5";
    public static String creditCardAllocationDescriptionV2 = "CreditCardAllocationDescriptionV2";
    public static String getCustomerCardsMergedV6 = "GetCustomerCardsMergedV6";
    public static String mtvPaymentStep2V3 = "MtvPaymentStep2V3";
    public static String maximumApiGetCustomerCardListForPayment = "MaximumApiGetCustomerCardListForPayment";

    public static String getHgsOgsDeviceByType = "GetHgsOgsDeviceByType";
    public static String userLimitUpdate = "UserLimitUpdate";
    public static String processIsApproved = "ProcessIsApproved";
    public static String moneyTransferFromCustomerCreditCardStep2V4 = "MoneyTrasferFromCustomerCreditCardStep2V4";
    public static String customerInformationValidate = "CustomerInformationValidate";
    public static String retrieveMoneyTransferCardList = "RetrieveMoneyTransferCardList";
    public static String mtvPaymentStep2KTV1 = "MtvPaymentStep2KTV1";
    public static String creditCardStatementInstallmentEntry = "CreditCardStatementInstallmentEntry";
    public static String getHgsOgsDeviceBaseListByType = "GetHgsOgsDeviceBaseListByType";
    public static String saveKVKApprove = "SaveKVKApprove";
    public static String moneyTransferFromCustomerCreditCardStep3V5 = "MoneyTrasferFromCustomerCreditCardStep3V5";
    public static String crossCheckCustomerInformation = "CrossCheckCustomerInformation";
    public static String getMoneyTransferTypes = "GetMoneyTransferTypes";
    public static String getMtvOrderDetailById = "GetMtvOrderDetailById";
    public static String creditCardStatementInstallmentSummary = "CreditCardStatementInstallmentSummary";
    public static String updateHgsOgsDevice = "UpdateHgsOgsDevice";

    public static String generateEmbossName = "GenerateEmbossName";

    /**
     * Steps of one flow carry independent version numbers. The TNA payment steps end in V4, V4 and
     * V5, and the debt payment steps below end in V5, V6 and V4, so a step's version cannot be
     * inferred from its neighbours.
     */
    public static String tnaPaymentStep1V4 = "TNAPaymentStep1V4";
    public static String debtPaymentSimulationV3 = "DebtPaymentSimulationV3";
    public static String saveGPlantPayment = "saveGPlantPayment";
    public static String getReceiptById = "GetReceiptById";

    public static String creditCardStatementInstallmentApprove = "CreditCardStatementInstallmentApprove";
    public static String loadBalanceToHgsOgsDevice = "LoadBalanceToHgsOgsDevice";

    /**
     * The literal is entirely lower case, while getCardInstallmentsV2 and
     * getCardAdditionalInstallments hold camel-case values. Matching by equals needs this exact
     * lowercase text.
     */
    public static String getInstallments = "getinstallments";
    public static String tnaPaymentStep2V4 = "TNAPaymentStep2V4";
    public static String debtPaymentStep1V5 = "DebtPaymentStep1V5";
    public static String activateCreditCard = "ActivateCreditCard";
    public static String setCardSFUControl = "SetCardSFUControl";
    public static String setInAuthTransactionId = "SetInAuthTransactionId";
    /**
     * getMenuTertiary later in the class holds the identical literal "GetMenu". Both fields start
     * out as the same interned object, and either can be reassigned without affecting the other.
     */
    public static String getMenuItems = "GetMenu";
    public static String getHgsOgsTransactions = "GetHgsOgsTransactions";
    /** The HGS/OGS application's vehicle classes; the source has no name for it: named after its listener. */
    public static String getVehicleClassAndInfoMessage = "GetVehicleClassAndInfoMessage";
    public static String addCancelTransaction = "AddCancelTransaction";

    public static String tnaPaymentStep3V5 = "TNAPaymentStep3V5";
    public static String debtPaymentStep2V6 = "DebtPaymentStep2V6";
    public static String cancelPoasPayment = "CancelPoasPayment";
    public static String maxiParaStep1V1 = "MaxiParaStep1V1";
    /**
     * The OPT_ plate fields hold literals with an upper-case prefix and an underscore. No other
     * literal in the class contains an underscore.
     */
    public static String optGetAllPlate = "OPT_GetAllPlate";
    public static String approveDigitalExtract = "ApproveDigitalExtract";
    public static String closeInstallment = "closeInstallment";
    public static String updateCardBhsFormStatusV2 = "UpdateCardBhsFormStatusV2";
    public static String debtPaymentStep3V4 = "DebtPaymentStep3V4";
    public static String getCardTransactionsMergedNewV6 = "GetCardTransactionsMergedNewV6";
    public static String maxiParaStep2V1 = "MaxiParaStep2V1";
    public static String optAddPlate = "OPT_AddPlate";
    public static String rejectDigitalExtract = "RejectDigitalExtract";
    public static String getCardsForCloseInstallment = "getCardsForCloseInstallment";
    public static String getPopUpContent = "GetPopUpContent";
    public static String getCardDeliveryOptionBranchListV3 = "GetCardDeliveryOptionBranchListV3";
    public static String getImeceCardTransactionList = "GetImeceCardTransactionList";
    public static String maxiParaStep2P2V1 = "MaxiParaStep2P2V1";
    public static String optDeletePlate = "OPT_DeletePlate";
    public static String updateYoungCardInfo = "UpdateYoungCardInfo";
    public static String getInstallmentsForCloseInstallment = "getInstallmentsForCloseInstallment";
    public static String checkVersionV2 = "CheckVersionV2";
    public static String getCardDeliveryOptionBranchListV4 = "GetCardDeliveryOptionBranchListV4";
    public static String pinControl = "PinControl";
    public static String maxiParaStep1P2V1 = "MaxiParaStep1P2V1";

    public static String optAssignPayment = "OPT_AssignPayment";

    /**
     * This repeats getMenuItems' value exactly. Its name suffix is not reflected in the literal,
     * unlike getMenuSecondary, whose literal carries its own suffix.
     */
    public static String getMenuTertiary = "GetMenu";

    public static String getCardSettingsV4 = "GetCardSettingsV4";
    public static String retrieveContentSetting = "RetrieveContentSetting";
    public static String getDemandedCCardList = "GetDemandedCCardList";
    public static String getBillCategories = "getBillCategories";
    public static String moneyLoadingInstructionsStep1V1 = "MoneyLoadingInstructionsStep1V1";
    public static String optCompletePaymentV2 = "OPT_CompletePaymentV2";

    /**
     * Unlike optAddPlate, this literal has no OPT_ prefix, so the two fields hold different text
     * and cannot stand in for each other. The same holds for deletePlate against optDeletePlate.
     */
    public static String addPlate = "AddPlate";

    public static String setCardSettings = "SetCardSettings";
    public static String getCustomerCardsForPaymentV6 = "GetCustomerCardsForPaymentV6";

    public static String getDemandedCCardListV2 = "GetDemandedCCardListV2";
    public static String getOnlineBillsV3Step1 = "GetOnlineBillsV3Step1";
    public static String moneyLoadingInstructionsStep2V1 = "MoneyLoadingInstructionsStep2V1";
    public static String getCardDeliveryAddress = "GetCardDeliveryAddress";
    public static String deletePlate = "DeletePlate";

    public static String setCardSettingsV2 = "SetCardSettingsV2";
    public static String sendOrderForPaymentV5 = "SendOrderForPaymentV5";
    public static String getDemandedCCardHistory = "GetDemandedCCardHistory";
    public static String getOnlineBillsV4Step2 = "GetOnlineBillsV4Step2";
    public static String getMaxiParaStep1ChildInfoV2 = "GetMaxiParaStep1ChildInfoV2";

    public static String approveTempAddress = "ApproveTempAddress";
    public static String getCustomerPlates = "GetCustomerPlates";
    public static String getCardOperationSettings = "GetCardOperationSettings";
    public static String sendOrderForPaymentV6 = "SendOrderForPaymentV6";
    public static String get3DTokenForPayment = "Get3DTokenForPayment";
    public static String getCardPostponeSettings = "getCardPostponeSettings";

    public static String getMaxiParaOrderDetailById = "GetMaxiParaOrderDetailById";
    public static String createOrUpdateTempAddress = "CreateOrUpdateTempAddress";
    /**
     * getFuelAmountList, getFuelPaymentCodes and completeFuelPayment hold literals whose middle
     * word differs from the field name. The first two share their values with two later fields
     * that are named after those literals.
     */
    public static String getFuelAmountList = "GetAytemizAmountList";

    public static String getStatementDates = "GetStatementDates";
    public static String saveAfter3dOrder = "SaveAfter3dOrder";
    public static String overridePaymentRequest = "OverridePaymentRequest";
    public static String get3DTokenForPaymentV2 = "Get3DTokenForPaymentV2";
    public static String getCardPostponeSettingsForWaitingTransaction = "GetCardPostponeSettingsForWaitingTransaction";
    public static String maxiParaStep3V2 = "MaxiParaStep3V2";
    public static String updateDeliveryChoice = "UpdateDeliveryChoice";
    public static String getFuelPaymentCodes = "GetAytemizPaymentCodes";
    public static String getCardSettingsChildMenu = "GetCardSettingsChildMenu";

    public static String getStMessages = "GetStMessages";

    public static String get3DTokenForPaymentV3 = "Get3DTokenForPaymentV3";

    public static String addCardPostpone = "addCardPostpone";
    public static String maxiParaCardListV2 = "MaxiParaCardListV2";
    public static String taxList = "TaxList";
    public static String completeFuelPayment = "CompleteAytemizPayment";

    public static String getKKPTCardOwnerQrDetails = "GetKKPTCardOwnerQrDetails";
    public static String getCardInstallmentsV2 = "GetCardInstallmentsV2";
    public static String createVirtualCardInit = "CreateVirtualCardInit";
    public static String addCardPostponeForWaitingTransaction = "AddCardPostponeForWaitingTransaction";
    public static String paymentCardListForMaxiParaV1 = "PaymentCardListForMaxiParaV1";
    /**
     * TAX_USER_INFO_URL further down holds the same literal, so the two fields start equal and
     * then vary independently if either is reassigned.
     */
    public static String taxUserInfo = "TaxUserInfo";

    public static String updatePlate = "UpdatePlate";

    public static String getCardOperationsMenu = "GetCardOperationsMenu";
    public static String setCardLimitOrderV2 = "SetCardLimitOrderV2";
    public static String createVirtualCardV2 = "CreateVirtualCardV2";
    public static String getCardInstallmentSettings = "getCardInstallmentSettings";

    public static String getLoadMoneyLimit = "GetLoadMoneyLimit";
    public static String getTaxOffices = "GetTaxOffices";
    public static String getFuelTypeList = "GetFuelTypeList";
    public static String retrievePrepaidProductDetailsForNewApplication = "RetrievePrepaidProductDetailsForNewApplication";
    public static String setPushmessageAsRecieved = "SetPushmessageAsRecieved";
    public static String getVirtualCardDetailV3 = "GetVirtualCardDetailV3";
    public static String getCardInstallmentSettingsForWaitingTransaction = "GetCardInstallmentSettingsForWaitingTransaction";

    public static String transferMoneyToMaxiparaStep1V1 = "TransferMoneyToMaxiparaStep1V1";
    public static String getTaxPeriods = "GetTaxPeriods";
    public static String getNearestGasStationList = "GetNearestGasStationList";

    public static String checkMissingPazaramaAgreements = "CheckMissingPazaramaAgreements";
    /**
     * From here on, many fields repeat earlier literals under names that differ only in the case
     * of the first letter, for example CreateDCVV2 against createDCVV2 and SetCardSettings against
     * setCardSettings. Java keeps each pair as two separate fields, so an assignment to one never
     * reaches the other.
     */
    public static String CreateDCVV2 = "CreateDCVV2";
    public static String SetCardSettings = "SetCardSettings";
    public static String getUserIdByPazaramaToken = "GetUserIdByPazaramaToken";
    public static String getAytemizPaymentCodes = "GetAytemizPaymentCodes";
    public static String IalaLimitUpdate = "IalaLimitUpdate";
    public static String Restrictions = "Restrictions";
    public static String RestrictionsUpdate = "RestrictionsUpdate";
    public static String GetTollMenuItems = "GetTollMenuItems";
    /**
     * Unlike getAllV3Secondary, this field's literal carries its Secondary suffix, so it differs
     * from the "GetMenu" held by getMenuItems and getMenuTertiary.
     */
    public static String getMenuSecondary = "GetMenuSecondary";
    public static String getAytemizAmountList = "GetAytemizAmountList";
    public static String ATMTransaction = "ATMTransaction";
    public static String TalvirenTransactionID = "TalvirenTransactionID";
    public static String TalvirenValidateNFC = "TalvirenValidateNFC";
    public static String TalvirenValidateOCR = "TalvirenValidateOCR";
    /**
     * Field names written in upper case with underscores hold ordinary camel-case literals, so the
     * naming style of a field says nothing about the style of its value.
     */
    public static String TAX_USER_INFO_URL = "TaxUserInfo";
    /**
     * This literal ends in Date, while getCardStatementDay's ends in Day, and getStatementDates
     * and getCardStatementCycleDates hold other text again. None of them is equal to another.
     */
    public static String GET_CARD_STATEMENT_DATE_URL = "GetCardStatementDate";
    /**
     * Initialised from registerDeviceForExternalChannelV3 rather than a literal. The value is
     * copied once during class initialisation, and the referenced field is declared earlier, which
     * Java requires for a simple-name reference in a static initialiser.
     */
    public static String registerDeviceForNonIsbankChannelV3 = registerDeviceForExternalChannelV3;
    public static String GET_VIRTUAL_CARD_DETAIL_URL = "GetVirtualCardDetail";
    /**
     * The literal writes Pfm with only its first letter capitalised and starts with an upper-case
     * G, while getPFMSpendings holds "getPFMSpendings". equals treats the two as different and
     * equalsIgnoreCase as equal.
     */
    public static String GET_PFM_SPENDINGS_URL = "GetPfmSpendings";
    public static String validateOtpStNew = "ValidateOtpStNew";
    public static String UPGRADE_VIRTUAL_CARD_LIMIT_URL = "UpgradeVirtualCardLimit";
    /**
     * Takes the current value of validateOTPForExternalChannelV2 once, at class initialisation. A
     * later reassignment of either field leaves the other as it was.
     */
    public static String VALIDATE_OTP_FOR_NON_ISBANK_CHANNEL_URL = validateOTPForExternalChannelV2;
    public static String VIRTUAL_CARD_LIMIT_TRANSFER_INSTRUCTION_URL = "VirtualCardLimitTransferInstruction";
    public static String WIPE_ALL_HCE_CARDS_URL = "WipeAllHceCards";
    public static String UPDATE_STATEMENT_DATE_URL = "UpdateStatementDate";
    public static String UPDATE_HCE_CARD_LIMIT_URL = "UpdateHceCardLimit";
    public static String GET_CARD_FEE_PAYMENT_SUB_MENU_URL = "GetCardFeePaymentSubMenu";
    /**
     * This unversioned literal differs from updateHceCardStatusV2's by its V2 suffix, so the two
     * fields are not interchangeable under equals.
     */
    public static String UPDATE_HCE_CARD_STATUS_URL = "UpdateHceCardStatus";
    public static String GetFaultMessage = "GetFaultMessage";
    public static String UPDATE_NOTIFICATION_STATUS_URL = "UpdateNotificationStatus";
    public static String RETRIEVE_CAMPAIGN_CARD_FEE_PAYMENT_POINT_URL = "RetrieveCampaignCardFeePaymentPoint";
    /**
     * getPFMFilterSettings holds the same words with a lowercase g and PFM in capitals. The two
     * literals match only under a case-insensitive comparison.
     */
    public static String GET_PFM_FILTER_SETTINGS_URL = "GetPfmFilterSettings";
    public static String RETRIEVE_STATEMENT_POSTING_MODEL_CODES_URL = "RetrieveStatementPostingModelCodes";
    public static String UPDATE_CARD_POSTING_MODEL_CODE_URL = "UpdateCardPostingModelCode";
    public static String GET_VIRTUAL_CARD_LIMIT_TRANSACTIONS_URL = "GetVirtualCardLimitTransactions";
    public static String RETRIEVE_DEFERMENT_OF_ACCOUNT_STATEMENT_URL = "RetrieveDefermentOfAccountStatement";
    public static String MoneyTransferLimitDetail = "MoneyTransferLimitDetail";
    public static String MonetTransferLimitUpdate = "MonetTransferLimitUpdate";
    /**
     * These two fields repeat, letter for letter, the literals of two earlier camel-case fields
     * whose names differ only in the case of their first letter.
     */
    public static String MaximilesTransferPointApprove = "MaximilesTransferPointApprove";
    public static String MaximilesTransferPoint = "MaximilesTransferPoint";
    public static String TransactionsMenuList = "TransactionsMenuList";
    public static String CreditCards = "CreditCards";
    public static String CreditCardsV2 = "CreditCardsV2";
    /**
     * This literal has no get prefix, so it differs from getCardStatementCycleDates' value
     * "getCardStatementCycleDates", and a startsWith or equals test cannot match one against the
     * other.
     */
    public static String CardStatementCycleDates = "CardStatementCycleDates";
    public static String CardDetails = "CardDetails";
    /**
     * This repeats GET_VIRTUAL_CARD_DETAIL_URL's literal exactly. getVirtualCardDetailV2 and
     * getVirtualCardDetailV3 hold separate versioned values, and GetVirtualCardDetailForBusiness
     * extends this literal, so a startsWith test against this value matches it too.
     */
    public static String GetVirtualCardDetail = "GetVirtualCardDetail";
    public static String GetVirtualCardDetailForBusiness = "GetVirtualCardDetailForBusiness";
    public static String GetCardFDSDetail = "GetCardFDSDetail";
    public static String FDSForDebitAndMaxiparaCardSwich = "FDSForDebitAndMaxiparaCardSwich";
    public static String ThirdPersonDeliveryApprove = "ThirdPersonDeliveryApprove";
    /**
     * This unversioned literal is a prefix of getCustomerTransactionsV2's value, so only equals,
     * not startsWith, separates the two.
     */
    public static String GetCustomerTransactions = "GetCustomerTransactions";
    public static String MaxiPazaramaMenu = "MaxiPazaramaMenu";
    public static String WatchGenerateOTP = "WatchGenerateOTP";
    public static String WalkThroughWatchToPhone = "WalkThroughWatchToPhone";
    /**
     * This field closes the class with the same literal as getPartnerCardLimit. Both start as one
     * interned String, and reassigning either leaves the other unchanged.
     */
    public static String getMokaCardLimit = "GetMokaCardLimit";
}
