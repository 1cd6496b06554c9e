package tr.com.seldefen.pazarama.payinvehicle;

public final class R {
  private R() {
  }

  public static final class color {
    public static int pz_piv_tab=2131100767;

    private color() {
    }
  }

  public static final class drawable {
    public static int pz_piv_add_vehicle_bg=2131232699;

    public static int pz_piv_background_rounded_gray=2131232700;

    public static int pz_piv_background_rounded_pink=2131232701;

    public static int pz_piv_card_pin=2131232702;

    public static int pz_piv_card_valid_icon=2131232703;

    public static int pz_piv_currency_info_indicator=2131232704;

    public static int pz_piv_error_icon=2131232705;

    public static int pz_piv_ic_plus_rounded=2131232706;

    public static int pz_piv_ic_pump=2131232707;

    public static int pz_piv_lukoil_station=2131232709;

    public static int pz_piv_marter_logo=2131232710;

    public static int pz_piv_maxi_icon=2131232711;

    public static int pz_piv_pazarama_icon=2131232712;

    public static int pz_piv_poas=2131232713;

    public static int pz_piv_provision_background=2131232714;

    public static int pz_piv_rectangle_blue=2131232715;

    public static int pz_piv_rounded_active_bg=2131232716;

    public static int pz_piv_rounded_gray_bg=2131232717;

    public static int pz_piv_rounded_passive_bg=2131232718;

    public static int pz_piv_search_fuel_pump=2131232719;

    public static int pz_piv_selected_icon=2131232720;

    public static int pz_piv_unselected_icon=2131232722;

    private drawable() {
    }
  }

  public static final class id {
    public static int activeVehicleContainer=2131361929;

    public static int addVehicleButton=2131361979;

    public static int addVehicleTitle=2131361980;

    public static int add_vehicle=2131361984;

    public static int allSpending=2131362045;

    public static int amount=2131362053;

    public static int appbar=2131362082;

    public static int applyButton=2131362091;

    public static int bottomNavigation=2131362275;

    public static int brandModelListBottomSheetIndicator=2131362309;

    public static int brandOrModelNotFoundText=2131362310;

    public static int brandOrModelNotFoundView=2131362311;

    public static int briefDescription=2131362317;

    public static int btnApplyBrandOrModel=2131362340;

    public static int btnApplySection=2131362341;

    public static int btnCancel=2131362355;

    public static int btnClose=2131362376;

    public static int btnContinue=2131362382;

    public static int btnIncreaseLimit=2131362438;

    public static int btnPayLate=2131362474;

    public static int buttonLayout=2131362581;

    public static int campaignBannerContainer=2131362671;

    public static int campaignList=2131362673;

    public static int cbPermissionToContract=2131362881;

    public static int changeLimitBtn=2131362914;

    public static int chooseDefaultVehicle=2131363004;

    public static int clACreatePlate=2131363012;

    public static int clAUpdatePlate=2131363013;

    public static int clProvisionAmount=2131363028;

    public static int clRoot=2131363030;

    public static int close=2131363044;

    public static int closeIcon=2131363048;

    public static int companyList=2131363068;

    public static int companyLogo=2131363069;

    public static int createPlateIcon=2131363253;

    public static int createPlateText=2131363254;

    public static int date=2131363325;

    public static int defaultCar=2131363350;

    public static int defaultVehicleCheck=2131363352;

    public static int deleteVehicleButton=2131363364;

    public static int description=2131363435;

    public static int divider=2131363500;

    public static int divider2=2131363501;

    public static int dividerProvision=2131363509;

    public static int error=2131363720;

    public static int explanation=2131363934;

    public static int fuelType=2131364084;

    public static int fuelTypeSelection=2131364085;

    public static int gasStationList=2131364091;

    public static int gasStationsTitle=2131364092;

    public static int img=2131364423;

    public static int imgFuel=2131364433;

    public static int itemButton=2131364624;

    public static int itemCheck=2131364628;

    public static int itemDesc=2131364630;

    public static int itemList=2131364633;

    public static int itemText=2131364649;

    public static int itemTitle=2131364651;

    public static int ivCustomPin=2131364973;

    public static int iv_bottom_sheet_indicator=2131365096;

    public static int iv_image=2131365102;

    public static int lastTransactionList=2131365160;

    public static int lastTransactionsContainer=2131365161;

    public static int lastTransactionsTitle=2131365162;

    public static int limitButton=2131365296;

    public static int linearLayout=2131365324;

    public static int llAllSpending=2131365492;

    public static int llCheckedContainer=2131365537;

    public static int llDefaultCarInfo=2131365551;

    public static int llNoneDefaultCar=2131365616;

    public static int llProvisionAmount=2131365649;

    public static int noVehicleDesc=2131366115;

    public static int no_registered_vehicle_title=2131366118;

    public static int pastSpending=2131366424;

    public static int pazarama=2131366462;

    public static int permissionText=2131366487;

    public static int pivHome=2131366572;

    public static int piv_provision_amount=2131366573;

    public static int plate=2131366585;

    public static int plateCityNumberInput=2131366586;

    public static int plateContainer=2131366587;

    public static int plateLetter=2131366588;

    public static int plateNumber=2131366589;

    public static int plateStatus=2131366590;

    public static int plateStatusLayout=2131366591;

    public static int plateTitle=2131366592;

    public static int provisionAmountUpdateIcon=2131366815;

    public static int provisionItem=2131366816;

    public static int provisionItemLayout=2131366817;

    public static int pzBackButton=2131366822;

    public static int recyclerView=2131367252;

    public static int recyclerViewBrandModel=2131367256;

    public static int rvTransactions=2131367818;

    public static int saveVehicleButton=2131367843;

    public static int scrollContainer=2131367912;

    public static int scrollView=2131367915;

    public static int searchBar=2131367936;

    public static int seeAllTransactions=2131367998;

    public static int state_view=2131368716;

    public static int tabHome=2131368839;

    public static int tabPastSpending=2131368847;

    public static int tabPazarama=2131368848;

    public static int title=2131369549;

    public static int toolbar=2131369618;

    public static int toolbarTitle=2131369646;

    public static int toolbar_shadow=2131369673;

    public static int topLayout=2131369686;

    public static int tvActiveVehicle=2131369742;

    public static int tvAddVehicleSubtitle=2131369752;

    public static int tvBrandModelTitle=2131369826;

    public static int tvBrands=2131369827;

    public static int tvContinuePayingFuel=2131369917;

    public static int tvDescription=2131369985;

    public static int tvNickName=2131370275;

    public static int tvNoRegisteredVehicle=2131370284;

    public static int tvNoneTransaction=2131370285;

    public static int tvNumber=2131370287;

    public static int tvOrYouDecide=2131370303;

    public static int tvPlate=2131370374;

    public static int tvPlateNo=2131370377;

    public static int tvProvisionAmountUpdate=2131370427;

    public static int tvProvisionLimit=2131370428;

    public static int tvSearchFuel=2131370480;

    public static int tvSelectAmount=2131370486;

    public static int tvStationName=2131370531;

    public static int tvTitle=2131370597;

    public static int updatePlateIcon=2131370924;

    public static int updatePlateText=2131370925;

    public static int vehicleBrandInput=2131371002;

    public static int vehicleFuelTypeInput=2131371003;

    public static int vehicleKmInput=2131371004;

    public static int vehicleModelInput=2131371005;

    public static int vehicleNickNameInput=2131371006;

    public static int vehicleYearInput=2131371007;

    public static int vehiclesRecycler=2131371010;

    public static int welcomeUserName=2131371137;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_piv_activity=2131560136;

    public static int pz_piv_add_vehicle_fragment=2131560137;

    public static int pz_piv_bottomsheet_no_vehicle=2131560138;

    public static int pz_piv_brand_model_list_fragment=2131560139;

    public static int pz_piv_car_bottom_sheet_fragment=2131560140;

    public static int pz_piv_car_bottom_sheet_item=2131560141;

    public static int pz_piv_checkbox_view_item=2131560142;

    public static int pz_piv_company_item=2131560143;

    public static int pz_piv_custom_marker=2131560144;

    public static int pz_piv_dialog_toolbar=2131560145;

    public static int pz_piv_filling_process_fragment=2131560146;

    public static int pz_piv_filter_item_option_radio_button=2131560147;

    public static int pz_piv_fuel_type_bottom_sheet_fragment=2131560148;

    public static int pz_piv_gas_station_check_item=2131560149;

    public static int pz_piv_home_fragment=2131560150;

    public static int pz_piv_no_vehicle_bottom_sheet_fragment=2131560151;

    public static int pz_piv_past_transaction_item=2131560152;

    public static int pz_piv_past_transactions_fragment=2131560153;

    public static int pz_piv_payment_toolbar=2131560154;

    public static int pz_piv_plate_status_item=2131560155;

    public static int pz_piv_poas_fragment=2131560156;

    public static int pz_piv_provision_item=2131560157;

    public static int pz_piv_provision_limit_update_confirmation_bottom_sheet_fragment=2131560158;

    public static int pz_piv_search_fuel_point_fragment=2131560159;

    public static int pz_piv_set_provision_limit_dialog_fragment=2131560160;

    public static int pz_piv_toolbar=2131560161;

    public static int pz_piv_transaction_cancellation_warning_bottom_sheet=2131560162;

    private layout() {
    }
  }

  public static final class menu {
    public static int pz_piv_bottom_navigation=2131689488;

    public static int pz_piv_mm_bottom_navigation=2131689489;

    private menu() {
    }
  }

  public static final class string {
    public static int pz_btn_update=2131953935;
    public static int pz_piv_home_tab_title=2131954999;

    public static int pz_piv_mm_tab_title=2131955001;

    public static int pz_piv_no_registered_vehicle_info=2131955003;

    public static int pz_piv_past_transactions_tab_title=2131955006;

    private string() {
    }
  }
}
