package tr.com.seldefen.pazarama.address;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int pz_address_ic_edit = 2131231869;

        public static int pz_address_ic_empty_address = 2131231870;

        private drawable() {
        }
    }

    public static final class id {
        public static int addNewAddressTV = 2131361968;

        public static int addNewAdress = 2131361969;

        public static int addressBottomSheetIndicator = 2131361989;

        public static int addressCommunicationAgreementLayout = 2131361990;

        public static int addressCommunicationAgreementText = 2131361991;

        public static int addressItemLayout = 2131361992;

        public static int addressItemName = 2131361993;

        public static int addressItemRadioButton = 2131361994;

        public static int addressTypeRadioGroup = 2131361996;

        public static int address_list_add_address = 2131362000;

        public static int address_list_recycler_view = 2131362002;

        public static int appbar = 2131362082;

        public static int back = 2131362149;

        public static int btnApplyAddressSection = 2131362339;

        public static int buttonSaveAddress = 2131362587;

        public static int cbAddressCommunicationAgreement = 2131362852;

        public static int checkboxDefaultAddress = 2131362953;

        public static int companyInformationTitle = 2131363067;

        public static int confirmButton = 2131363084;

        public static int cvAddress = 2131363283;

        public static int deleteAddress = 2131363355;

        public static int deleteAddressCancel = 2131363356;

        public static int emptyLayout = 2131363699;

        public static int empty_add_address = 2131363705;

        public static int image = 2131364309;

        public static int infoIcon = 2131364485;

        public static int inputAddressText = 2131364516;

        public static int inputAddressTitle = 2131364517;

        public static int inputCity = 2131364518;

        public static int inputCompanyName = 2131364519;

        public static int inputDistrict = 2131364524;

        public static int inputIdentityNumber = 2131364527;

        public static int inputName = 2131364530;

        public static int inputPhone = 2131364532;

        public static int inputStreetNeighborhood = 2131364535;

        public static int inputSurname = 2131364536;

        public static int inputTaxNumber = 2131364537;

        public static int inputTaxOffice = 2131364538;

        public static int inputTaxOfficeCity = 2131364539;

        public static int ivChangeAddress = 2131364958;

        public static int message = 2131365947;

        public static int otpView = 2131366330;

        public static int pz_address_add_adress_type = 2131366850;

        public static int radioButtonCommercialAddress = 2131367056;

        public static int radioButtonIndividualAddress = 2131367057;

        public static int rbSelect = 2131367180;

        public static int recyclerViewAddress = 2131367253;

        public static int removeAddress = 2131367493;

        public static int resendText = 2131367498;

        public static int state_view = 2131368716;

        public static int taxOfficeInfo = 2131368888;

        public static int taxOfficeInfoText = 2131368889;

        public static int toolbarTitle = 2131369646;

        public static int tvAddrDesc = 2131369756;

        public static int tvAddrHeader = 2131369757;

        public static int tvAddressTitle = 2131369760;

        public static int tvErrorMsg = 2131370022;

        public static int tvNameTitle = 2131370263;

        public static int tvPhoneNumber = 2131370371;

        public static int validationInfoDescription = 2131370987;

        public static int validationInfoValue = 2131370988;

        public static int validationSheetHandle = 2131370991;

        public static int validationTitle = 2131370992;

        private id() {
        }
    }

    public static final class integer {
        public static int pz_address_company_name_max_length = 2131427424;

        public static int pz_address_name_max_length = 2131427425;

        public static int pz_address_single_line = 2131427426;

        public static int pz_address_surname_max_length = 2131427427;

        public static int pz_address_tax_number_max_length = 2131427428;

        public static int pz_address_text_max_length = 2131427429;

        public static int pz_address_text_min_lines = 2131427430;

        public static int pz_address_title_max_length = 2131427431;

        private integer() {
        }
    }

    public static final class layout {
        public static int pz_address_bottom_sheet_otp_validation = 2131559585;

        public static int pz_address_bottomsheet_delete_address = 2131559586;

        public static int pz_address_fragment_address_form = 2131559587;

        public static int pz_address_fragment_address_list = 2131559588;

        public static int pz_address_fragment_address_text_list = 2131559589;

        public static int pz_address_item_address_city = 2131559590;

        public static int pz_address_item_selection_address = 2131559591;

        public static int pz_address_toolbar = 2131559592;

        private layout() {
        }
    }

    public static final class string {
        public static int pz_add_address_success_message = 2131953532;
        public static int pz_address_online_add_address_address_name = 2132015056;
        public static int pz_address_online_little_tax_office = 2132015057;
        public static int pz_address_add_address_address_type = 2131953559;

        public static int pz_address_add_address_address_type_commercial = 2131953560;

        public static int pz_address_add_address_address_type_individual = 2131953561;

        public static int pz_address_add_address_define_default_address = 2131953562;

        public static int pz_address_add_address_delete_address = 2131953563;

        public static int pz_address_add_address_save_address = 2131953564;

        public static int pz_address_add_address_tax_number = 2131953565;

        public static int pz_address_add_address_tc_no = 2131953566;

        public static int pz_address_add_company_information_title = 2131953567;

        public static int pz_address_add_personal_information_title = 2131953568;

        public static int pz_address_address_error = 2131953569;

        public static int pz_address_address_little_title = 2131953570;

        public static int pz_address_company_name_error = 2131953571;

        public static int pz_address_delete_address_info = 2131953572;

        public static int pz_address_delete_confirm_text = 2131953573;

        public static int pz_address_delete_confirm_title = 2131953574;

        public static int pz_address_empty = 2131953575;

        public static int pz_address_firm_tax_information = 2131953576;

        public static int pz_address_food_apply_selection = 2131953577;

        public static int pz_address_identity_number_error = 2131953578;

        public static int pz_address_list_add_address = 2131953579;

        public static int pz_address_list_edit_address = 2131953580;

        public static int pz_address_list_title = 2131953581;

        public static int pz_address_name_error = 2131953583;

        public static int pz_address_nickname_error = 2131953584;

        public static int pz_address_online_address_max_limit_error = 2131953585;

        public static int pz_address_online_address_min_limit_error = 2131953586;

        public static int pz_address_online_city_error = 2131953587;

        public static int pz_address_online_district_error = 2131953588;

        public static int pz_address_online_street_neighborhood_error = 2131953589;

        public static int pz_address_phone_error = 2131953590;

        public static int pz_address_plus_address_warning = 2131953591;

        public static int pz_address_select_tax_office_city = 2131953595;

        public static int pz_address_surname_error = 2131953597;

        public static int pz_address_tax_address_error = 2131953598;

        public static int pz_address_tax_no_empty_error = 2131953599;

        public static int pz_address_tax_no_invalid_error = 2131953600;

        public static int pz_address_tax_office_city = 2131953601;

        public static int pz_address_title_address_name = 2131953602;

        public static int pz_address_title_company_name = 2131953604;

        public static int pz_address_title_district = 2131953605;

        public static int pz_address_title_neighborhood = 2131953606;

        public static int pz_address_title_tax_office = 2131953607;

        public static int pz_address_validation_gsm_toolstext = 2131953608;

        public static int pz_address_validation_title = 2131953609;

        public static int pz_address_validation_via_sms_description = 2131953610;

        private string() {
        }
    }

    public static final class style {
        public static int PzAddressDialogCorners = 2132017614;

        public static int PzAddressLocationDialogTheme = 2132017615;

        public static int PzAddressLocationDialogTheme_Button_Neutral = 2132017616;

        public static int PzAddressLocationDialogTheme_Button_Positive = 2132017617;

        public static int PzAddressLocationDialogTitleTextStyle = 2132017618;

        public static int PzAddressMaterialAlertDialog_rounded = 2132017619;

        private style() {
        }
    }
}
