package tr.com.seldefen.pazarama.components;

public final class R {
  private R() {}

  public static final class anim {
    public static int alerter_slide_in_from_bottom = 2130771980;

    public static int alerter_slide_in_from_top = 2130771981;

    public static int alerter_slide_out_to_bottom = 2130771982;

    public static int alerter_slide_out_to_top = 2130771983;

    public static int interpolator_slight_anticipate = 2130772011;

    public static int interpolator_slight_overshoot = 2130772012;

    private anim() {}
  }

  public static final class attr {
    public static int autoScroll = 2130968672;

    public static int fab_bg_color = 2130969296;

    public static int fab_content = 2130969297;

    public static int fab_duration = 2130969298;

    public static int fab_expanded = 2130969299;

    public static int fab_icon = 2130969300;

    public static int fab_padding = 2130969301;

    public static int fab_padding_text_icon = 2130969302;

    public static int fab_text_color = 2130969303;

    public static int fab_text_size = 2130969304;

    public static int fab_typeface = 2130969305;

    public static int isInfinite = 2130969458;

    public static int itemAspectRatio = 2130969467;

    public static int priceColor = 2130969998;

    public static int priceFloatColor = 2130969999;

    public static int pzBgCompat = 2130970007;

    public static int pzFlexItemSpacing = 2130970036;

    public static int pzFlexSpanCount = 2130970037;

    public static int pzHasCheckbox = 2130970039;

    public static int pzHasChip = 2130970040;

    public static int pzHasDescription = 2130970041;

    public static int pzHwRatio = 2130970047;

    public static int pzIsDiscountRateVisible = 2130970053;

    public static int pzIsFavorite = 2130970054;

    public static int pzIsPlusPriceVisible = 2130970056;

    public static int pzIsSheet = 2130970057;

    public static int pzLineSpacing = 2130970058;

    public static int pzPriceFloatTextSize = 2130970065;

    public static int pzPriceTextSize = 2130970066;

    public static int pzSquare = 2130970067;

    public static int pzTagSpacing = 2130970069;

    public static int scrollInterval = 2130970141;

    public static int viewpagerAspectRatio = 2130970842;

    public static int wrap_content = 2130970864;

    private attr() {}
  }

  public static final class color {
    public static int pzColorVariantLine = 2131100654;

    public static int pz_auth_text_pin = 2131100699;

    public static int pz_haso_deposit_money_pay_with_another_card_text_color = 2131100746;

    public static int pz_text_pin = 2131100796;

    private color() {}
  }

  public static final class dimen {
    public static int alerter_activity_horizontal_margin = 2131165269;

    public static int alerter_activity_vertical_margin = 2131165270;

    public static int alerter_alert_icn_size = 2131165271;

    public static int alerter_alert_max_height = 2131165272;

    public static int alerter_alert_min_height = 2131165273;

    public static int alerter_alert_negative_margin_top = 2131165274;

    public static int alerter_alert_padding = 2131165275;

    public static int alerter_alert_progress_size = 2131165276;

    public static int alerter_alert_view_padding_top = 2131165277;

    public static int alerter_padding_default = 2131165278;

    public static int alerter_padding_half = 2131165279;

    public static int alerter_padding_small = 2131165280;

    public static int alerter_progress_bar_size = 2131165281;

    public static int alerter_text_medium = 2131165282;

    public static int alerter_text_small = 2131165283;

    public static int card_elevation = 2131165304;

    public static int padding_fab_default = 2131166157;

    public static int padding_text_icon_default = 2131166158;

    public static int text_size_action_button_default = 2131166579;

    public static int zero_elevation = 2131166625;

    private dimen() {}
  }

  public static final class drawable {
    public static int pz_banner_ic_video_muted = 2131231951;

    public static int pz_banner_ic_video_pause = 2131231952;

    public static int pz_banner_ic_video_play = 2131231953;

    public static int pz_banner_ic_video_play_small = 2131231954;

    public static int pz_banner_ic_video_volume = 2131231955;

    public static int pz_checkbox_on_disabled = 2131232069;

    public static int pz_haso_quick_selection_bg = 2131232113;

    public static int pz_haso_quick_selection_selected_bg = 2131232114;

    public static int pz_ic_arrow_down_white_filled = 2131232150;

    public static int pz_ic_bullet_dot = 2131232190;

    public static int pz_ic_dark_down_icon = 2131232227;

    public static int pz_ic_down_icon = 2131232243;

    public static int pz_ic_moveable_close = 2131232344;

    public static int pz_info = 2131232500;

    public static int pz_info_black = 2131232501;

    public static int pz_info_done = 2131232502;

    public static int pz_minus = 2131232582;

    public static int pz_payment_radio_button_bg_test = 2131232665;

    public static int pz_plus = 2131232723;

    public static int pz_plus_gray = 2131232736;

    public static int pz_plus_logo = 2131232747;

    public static int pz_quantity_bg = 2131232819;

    public static int pz_rectangle_notification_view = 2131232845;

    public static int pz_skeleton_circle_bg = 2131232883;

    public static int pz_skeleton_rectangle_bg = 2131232884;

    public static int pz_small_arrow_icon = 2131232886;

    public static int pz_trash = 2131232915;

    public static int pz_wallet_limit_error_card_background = 2131232920;

    public static int pz_wallet_limit_icon = 2131232921;

    public static int pz_wallet_limit_info_gradient_background = 2131232922;

    private drawable() {}
  }

  public static final class id {
    public static int addCardNamePlaceHolder = 2131361960;

    public static int addCardNickName = 2131361961;

    public static int addCardView = 2131361963;

    public static int addToBasketButton = 2131361976;

    public static int amountLayout = 2131362058;

    public static int appbar = 2131362082;

    public static int availableLimitLabel = 2131362138;

    public static int badgeCount = 2131362159;

    public static int bannerVideoPlayerView = 2131362181;

    public static int barrier = 2131362189;

    public static int barrier12 = 2131362190;

    public static int barrier2 = 2131362191;

    public static int barrier9 = 2131362192;

    public static int basketPriceLayout = 2131362205;

    public static int bottomPlayButton = 2131362276;

    public static int bottomSoundButton = 2131362279;

    public static int buttonLayout = 2131362581;

    public static int buttonLeft = 2131362582;

    public static int buttonRight = 2131362586;

    public static int buttonsArea = 2131362630;

    public static int cardInfoError = 2131362733;

    public static int cardInfoSuccess = 2131362735;

    public static int cardLayout = 2131362737;

    public static int cardNameLabel = 2131362745;

    public static int cardNicKNameGroup = 2131362746;

    public static int cardNumberInputLayout = 2131362749;

    public static int cardNumberLabel = 2131362750;

    public static int cardOwnerNameInputLayout = 2131362752;

    public static int cardView = 2131362759;

    public static int card_view = 2131362779;

    public static int cbCheckbox = 2131362857;

    public static int cbPostponePayment = 2131362883;

    public static int checkBox = 2131362935;

    public static int childLinear = 2131363002;

    public static int circleView = 2131363009;

    public static int clCashPrice = 2131363021;

    public static int clFuelStation = 2131363024;

    public static int clPaymentInfoHeader = 2131363027;

    public static int componentInputViewFrameLayout = 2131363076;

    public static int componentInputViewImageView = 2131363077;

    public static int componentInputViewTextView = 2131363078;

    public static int containerInfo = 2131363114;

    public static int containerMile = 2131363133;

    public static int containerPoint = 2131363147;

    public static int cvLoadFastMoney = 2131363297;

    public static int cvvBottomBarrier = 2131363316;

    public static int cvvInfo = 2131363317;

    public static int cvvInputLayout = 2131363318;

    public static int discountRate = 2131363495;

    public static int discountRateCard = 2131363496;

    public static int divider = 2131363500;

    public static int dot = 2131363536;

    public static int downArrow = 2131363538;

    public static int downArrowSecond = 2131363539;

    public static int emptyState = 2131363702;

    public static int error = 2131363720;

    public static int errorText = 2131363723;

    public static int expandIcon = 2131363914;

    public static int expandImage = 2131363915;

    public static int expandableMileView = 2131363922;

    public static int expandablePointView = 2131363923;

    public static int expirationDateInputLayout = 2131363929;

    public static int fillingAmount = 2131363977;

    public static int firstLine = 2131363993;

    public static int firstView = 2131363996;

    public static int flClickShield = 2131364011;

    public static int flRightIconContainer = 2131364014;

    public static int giftPointListRecyclerView = 2131364099;

    public static int hasoPaymentInfoLayout = 2131364159;

    public static int helperArea = 2131364190;

    public static int ic_bottom_info = 2131364270;

    public static int icon = 2131364284;

    public static int image = 2131364309;

    public static int imageView = 2131364326;

    public static int infoBottomSheetClose = 2131364473;

    public static int infoBottomSheetText = 2131364475;

    public static int infoBottomSheetTitle = 2131364476;

    public static int inputOtherAmount = 2131364531;

    public static int inputView = 2131364540;

    public static int inputViewCounter = 2131364541;

    public static int inputViewEditText = 2131364542;

    public static int inputViewTextInputLayout = 2131364543;

    public static int inputViewTextviewErrorHelper = 2131364544;

    public static int installableAmountLabel = 2131364548;

    public static int installmentDivider = 2131364552;

    public static int installmentInfoMessageIcon = 2131364555;

    public static int installmentInfoText = 2131364556;

    public static int installmentInfoTitle = 2131364557;

    public static int installmentList = 2131364561;

    public static int installmentView = 2131364566;

    public static int ivCardBrand = 2131364948;

    public static int ivCardLogo = 2131364952;

    public static int ivCompanyIcon = 2131364965;

    public static int ivDownPaymentWarning = 2131364991;

    public static int ivDropDown = 2131364992;

    public static int ivIcon = 2131365008;

    public static int ivInfoPayment = 2131365023;

    public static int ivPointCampaignDescription = 2131365054;

    public static int ivPointValidityInfo = 2131365055;

    public static int ivRightIcon = 2131365063;

    public static int label = 2131365154;

    public static int labelClosed = 2131365155;

    public static int layoutCardNumber = 2131365177;

    public static int layoutCreditCardItem = 2131365182;

    public static int layoutDiscountRate = 2131365191;

    public static int layoutDownPaymentAmountInfo = 2131365192;

    public static int layoutDownPaymentInfo = 2131365193;

    public static int layoutInfoMessage = 2131365200;

    public static int layoutInfoMessageForMdm = 2131365201;

    public static int layoutInfoMessageForPoint = 2131365202;

    public static int layoutInstallmentOptions = 2131365203;

    public static int layoutPayWithMaxipuan = 2131365212;

    public static int layoutPlusPrice = 2131365220;

    public static int layoutPlusPriceSheet = 2131365221;

    public static int layoutPredictedDiscount = 2131365223;

    public static int layoutPredictedDiscountSheet = 2131365224;

    public static int layoutUsedPointDetails = 2131365235;

    public static int learnLimitButton = 2131365279;

    public static int left = 2131365280;

    public static int likeImage = 2131365292;

    public static int limitLabel = 2131365299;

    public static int limitValueLabel = 2131365302;

    public static int limitValueText = 2131365303;

    public static int limitView = 2131365304;

    public static int linear = 2131365319;

    public static int linearProgressBar = 2131365369;

    public static int listPrice = 2131365455;

    public static int llAlertBackground = 2131365490;

    public static int llButtonContainer = 2131365514;

    public static int llCheckBoxes = 2131365535;

    public static int llCont = 2131365543;

    public static int llDepositMoney = 2131365557;

    public static int llDropDownTitleContainer = 2131365560;

    public static int llPlusView = 2131365638;

    public static int llPluxeeOneTimePayment = 2131365639;

    public static int llPluxeePaymentTitle = 2131365640;

    public static int llPointCampaignDescription = 2131365645;

    public static int llPointSaveCardInfoContainer = 2131365646;

    public static int llPointValidityInfo = 2131365647;

    public static int llRefillContainer = 2131365652;

    public static int llTryAgain = 2131365683;

    public static int loading = 2131365792;

    public static int loadingImage = 2131365793;

    public static int lowPriceInfo = 2131365829;

    public static int materialTextView = 2131365881;

    public static int material_card_view = 2131365883;

    public static int maxipuanInputView = 2131365918;

    public static int mdmInfoMessageForMdm = 2131365926;

    public static int mdmInfoMessageIcon = 2131365927;

    public static int message = 2131365947;

    public static int messageDetail = 2131365948;

    public static int midPlayButton = 2131365967;

    public static int mileInputView = 2131365971;

    public static int mileListRecyclerView = 2131365972;

    public static int mileSwitchLayout = 2131365973;

    public static int more = 2131366000;

    public static int moreInstallmentView = 2131366001;

    public static int moveableIcon = 2131366004;

    public static int moveable_close = 2131366005;

    public static int notificationViewClose = 2131366144;

    public static int notificationViewRoot = 2131366145;

    public static int notificationViewText = 2131366146;

    public static int otp_error_text = 2131366332;

    public static int otp_input_view = 2131366333;

    public static int payWithOtherCardLabel = 2131366435;

    public static int paymentAddCardInformation = 2131366437;

    public static int pazaramaMaxiPoint = 2131366464;

    public static int pegasusInfo = 2131366474;

    public static int plusIcon = 2131366627;

    public static int plusPrice = 2131366634;

    public static int plusWithText = 2131366644;

    public static int pluxeePhoneNumber = 2131366645;

    public static int pluxeeSecurityCode = 2131366646;

    public static int pointAmount = 2131366654;

    public static int pointAndMileView = 2131366655;

    public static int pointDiscount = 2131366656;

    public static int pointIcon = 2131366657;

    public static int pointInfoMessageForPoint = 2131366659;

    public static int pointInfoMessageIcon = 2131366660;

    public static int pointInputView = 2131366661;

    public static int pointLabel = 2131366662;

    public static int pointListRecyclerView = 2131366665;

    public static int pointName = 2131366666;

    public static int pointSwitchLayout = 2131366667;

    public static int pointView = 2131366668;

    public static int pointWillUseLayout = 2131366670;

    public static int postponeView = 2131366679;

    public static int postponeViewRoot = 2131366680;

    public static int predictedDiscountText = 2131366681;

    public static int predictedDiscountValue = 2131366682;

    public static int priceFloat = 2131366691;

    public static int priceLayout = 2131366693;

    public static int price_view = 2131366705;

    public static int progressBar = 2131366792;

    public static int propertyNameLabel = 2131366814;

    public static int puan_ile_de = 2131366818;

    public static int pzAddCardLabel = 2131366820;

    public static int pzAddVisaCardLabel = 2131366821;

    public static int pzBackButton = 2131366822;

    public static int pzBannerImageView = 2131366823;

    public static int pzBannerLottieView = 2131366824;

    public static int pzVideoView = 2131366848;

    public static int quantity_switcher = 2131367028;

    public static int quantity_text = 2131367029;

    public static int rbCreditCard = 2131367157;

    public static int recyclerSubPrices = 2131367251;

    public static int registeredCardView = 2131367313;

    public static int remainingValueText = 2131367480;

    public static int remove = 2131367492;

    public static int removeText = 2131367494;

    public static int right = 2131367528;

    public static int rlCheckBox = 2131367552;

    public static int rootCardLayout = 2131367689;

    public static int rootLayoutDepositMoney = 2131367694;

    public static int rvInstallmentList = 2131367765;

    public static int rv_bodyText = 2131367824;

    public static int salePrice = 2131367831;

    public static int saveCardCheckBox = 2131367840;

    public static int saveVisaCardCheckBox = 2131367844;

    public static int secondView = 2131367975;

    public static int seeAllBtn = 2131367992;

    public static int selectedCard = 2131368018;

    public static int selectedPropertyLabel = 2131368021;

    public static int shadow = 2131368105;

    public static int shareIcon = 2131368107;

    public static int skeletonContainer = 2131368635;

    public static int skeletonView = 2131368636;

    public static int state_view = 2131368716;

    public static int switchesContainer = 2131368829;

    public static int tagLayout = 2131368861;

    public static int taglayout = 2131368879;

    public static int textAlphaNumeric = 2131368936;

    public static int textMaxLength = 2131368964;

    public static int textMaxiPoint = 2131368965;

    public static int textMinLength = 2131368967;

    public static int textPazaramaPoint = 2131368969;

    public static int textView = 2131368987;

    public static int title = 2131369549;

    public static int toggle_pay_with_mile = 2131369603;

    public static int toggle_pay_with_point = 2131369604;

    public static int toolbar = 2131369618;

    public static int toolbarTitle = 2131369646;

    public static int totalAmountLabel = 2131369695;

    public static int tryAgain = 2131369721;

    public static int tryAgainButton = 2131369722;

    public static int tvCashPrice = 2131369881;

    public static int tvChangeCard = 2131369888;

    public static int tvCheckBoxText = 2131369892;

    public static int tvCompanyName = 2131369911;

    public static int tvContent = 2131369915;

    public static int tvDetails = 2131369989;

    public static int tvDownPaymentAmount = 2131369998;

    public static int tvDownPaymentAmountInfo = 2131369999;

    public static int tvDownPaymentInfo = 2131370000;

    public static int tvInfo = 2131370106;

    public static int tvInfoPayment = 2131370116;

    public static int tvInstallmentInfoTitle = 2131370139;

    public static int tvInstallmentOption = 2131370140;

    public static int tvInstallmentOptions = 2131370141;

    public static int tvLimitText = 2131370201;

    public static int tvLoadFastMoneyWithBankOrCreditCard = 2131370206;

    public static int tvLoadMoney100 = 2131370208;

    public static int tvLoadMoney150 = 2131370209;

    public static int tvLoadMoney50 = 2131370210;

    public static int tvLoadMoneyOthers = 2131370211;

    public static int tvMileToUse = 2131370233;

    public static int tvPayWithMile = 2131370338;

    public static int tvPayWithOtherCardOrSavedCard = 2131370339;

    public static int tvPayWithPoint = 2131370340;

    public static int tvPayment = 2131370342;

    public static int tvPaymentDate = 2131370347;

    public static int tvPaymentInfo = 2131370349;

    public static int tvPlateNo = 2131370377;

    public static int tvPointAmountWillUse = 2131370387;

    public static int tvPointCampaignDescription = 2131370388;

    public static int tvPointSaveCardInfo = 2131370393;

    public static int tvPointToUse = 2131370394;

    public static int tvPointValidityInfo = 2131370395;

    public static int tvPostponeOptions = 2131370406;

    public static int tvPostponePayment = 2131370407;

    public static int tvPumpNo = 2131370429;

    public static int tvRefillAmount = 2131370452;

    public static int tvRemaining = 2131370456;

    public static int tvRemainingTime = 2131370459;

    public static int tvSeeAll = 2131370484;

    public static int tvSeeAllInstallmentOptions = 2131370485;

    public static int tvText = 2131370581;

    public static int tvUsed = 2131370674;

    public static int tvUsedPointDetails = 2131370676;

    public static int upArrow = 2131370923;

    public static int usedAndRemainingValuesView = 2131370933;

    public static int usedValueText = 2131370937;

    public static int vAlertContentContainer = 2131370944;

    public static int videoCoverPicture = 2131371022;

    public static int webView = 2131371133;

    private id() {}
  }

  public static final class layout {
    public static int pz_banner_base_view = 2131559613;

    public static int pz_banner_video_banner_custom_view = 2131559686;

    public static int pz_base_info_and_success_bottom_sheet_dialog = 2131559694;

    public static int pz_base_otp_view = 2131559695;

    public static int pz_component_check_view = 2131559756;

    public static int pz_component_expandable_gift_point_view = 2131559757;

    public static int pz_component_expandable_mile_view = 2131559758;

    public static int pz_component_haso_deposit_money_layout = 2131559759;

    public static int pz_component_horizantal_timer_view = 2131559760;

    public static int pz_component_image_moveable_button = 2131559761;

    public static int pz_component_info_view = 2131559762;

    public static int pz_component_inputview = 2131559763;

    public static int pz_component_inputview_password = 2131559764;

    public static int pz_component_item_close_variant = 2131559765;

    public static int pz_component_item_first_variant_close = 2131559766;

    public static int pz_component_item_first_variant_open = 2131559767;

    public static int pz_component_item_installment = 2131559768;

    public static int pz_component_item_open_variant = 2131559769;

    public static int pz_component_layout_add_card = 2131559770;

    public static int pz_component_layout_expandable_installment = 2131559771;

    public static int pz_component_layout_haso_view = 2131559772;

    public static int pz_component_layout_hidden_card = 2131559773;

    public static int pz_component_layout_payment_card_input_view = 2131559774;

    public static int pz_component_layout_payment_installment_view = 2131559775;

    public static int pz_component_layout_payment_method_view = 2131559776;

    public static int pz_component_layout_payment_selected_card_view = 2131559777;

    public static int pz_component_layout_pluxee = 2131559778;

    public static int pz_component_layout_selected_card = 2131559779;

    public static int pz_component_layout_tag_title_view = 2131559780;

    public static int pz_component_notification = 2131559781;

    public static int pz_component_notification_alert_views = 2131559782;

    public static int pz_component_notiticaition_alert_layout = 2131559783;

    public static int pz_component_pay_in_vehicle_item = 2131559784;

    public static int pz_component_pay_with_maxipuan_selection_view = 2131559785;

    public static int pz_component_payment_expandable_point_view = 2131559786;

    public static int pz_component_payment_installment_item = 2131559787;

    public static int pz_component_payment_item_gift_point = 2131559788;

    public static int pz_component_payment_mile_view = 2131559789;

    public static int pz_component_payment_point_and_mile_view = 2131559790;

    public static int pz_component_payment_point_list_item = 2131559791;

    public static int pz_component_payment_point_view = 2131559792;

    public static int pz_component_postpone_payment_view = 2131559793;

    public static int pz_component_priceview = 2131559794;

    public static int pz_component_quantityview = 2131559795;

    public static int pz_component_tag_button = 2131559796;

    public static int pz_component_tag_view = 2131559797;

    public static int pz_component_toolbar_dialog_webview = 2131559798;

    public static int pz_component_view_floating_action_button = 2131559799;

    public static int pz_component_web_view = 2131559800;

    public static int pz_component_with_dot_item = 2131559801;

    public static int pz_item_loading = 2131559868;

    public static int pz_item_styled_key_value = 2131559872;

    public static int pz_item_styled_sub_key_value = 2131559873;

    public static int pz_layout_discount_rate_card = 2131559878;

    public static int pz_layout_empty_state = 2131559879;

    public static int pz_layout_home_pazarama_round_button = 2131559880;

    public static int pz_layout_home_round_button = 2131559881;

    public static int pz_layout_low_price_info = 2131559885;

    public static int pz_layout_plus_price = 2131559887;

    public static int pz_layout_predicted_discount_price = 2131559888;

    public static int pz_layout_try_again = 2131559889;

    public static int pz_like_view = 2131559891;

    public static int pz_payment_checkbox_and_info_item = 2131560042;

    public static int pz_point_view = 2131560197;

    public static int pz_price_view_layout = 2131560198;

    public static int pz_product_basket_price = 2131560199;

    public static int pz_product_sheet_plus_price = 2131560276;

    public static int pz_skeleton_adapter_item = 2131560361;

    public static int pz_skeleton_category_item = 2131560362;

    public static int pz_skeleton_circle = 2131560363;

    public static int pz_skeleton_divider = 2131560364;

    public static int pz_skeleton_empty_view_item = 2131560365;

    public static int pz_skeleton_header = 2131560366;

    public static int pz_skeleton_header_multi_line = 2131560367;

    public static int pz_skeleton_main_menu_cell = 2131560368;

    public static int pz_skeleton_multi_text_item = 2131560369;

    public static int pz_skeleton_pet_card = 2131560370;

    public static int pz_skeleton_pet_profile = 2131560371;

    public static int pz_skeleton_product = 2131560372;

    public static int pz_skeleton_rectangle = 2131560373;

    public static int pz_skeleton_space = 2131560374;

    public static int pz_skeleton_view = 2131560375;

    public static int pz_wallet_haso_info_card = 2131560419;

    public static int pz_wallet_limit_info_card = 2131560420;

    public static int pz_wallet_limit_info_card_error = 2131560421;

    public static int pz_wallet_limit_info_card_success = 2131560422;

    private layout() {}
  }

  public static final class string {
    public static int pz_card_settings = 2131953983;

    public static int pz_cards_list_info_text = 2131953987;

    public static int pz_component_cvv = 2131954065;

    public static int pz_component_expire_date = 2131954066;

    public static int pz_component_remaining_time_place_holder = 2131954067;

    public static int pz_error_alpha_numeric = 2131954188;

    public static int pz_error_max_25_char = 2131954220;

    public static int pz_error_min_8_char = 2131954221;

    public static int pz_expire_date_prefix = 2131954229;

    public static int pz_haso_deposit_money_with_another_card = 2131954275;

    public static int pz_haso_deposit_money_with_saved_card_info = 2131954276;

    public static int pz_input_counter_tools_text = 2131954350;

    public static int pz_inputview_textoverflow_error_str = 2131954352;

    public static int pz_payment_pay_with_maxi_mile = 2131954858;

    public static int pz_payment_payment_with_maxi_mile_will_use = 2131954863;

    public static int pz_payment_piv_pump_number = 2131954866;

    public static int pz_see_all = 2131955173;

    private string() {}
  }

  public static final class style {
    public static int PzAlertStyle = 2132017621;

    public static int PzText_Agreement = 2132017796;

    public static int PzText_PasswordHelper = 2132017992;

    private style() {}
  }

  public static final class styleable {
    public static int[] FloatingButtonExpandable = new int[]{
      2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
      2130969301, 2130969302, 2130969303, 2130969304, 2130969305};

    public static int FloatingButtonExpandable_fab_bg_color = 0;

    public static int FloatingButtonExpandable_fab_content = 1;

    public static int FloatingButtonExpandable_fab_duration = 2;

    public static int FloatingButtonExpandable_fab_expanded = 3;

    public static int FloatingButtonExpandable_fab_icon = 4;

    public static int FloatingButtonExpandable_fab_padding = 5;

    public static int FloatingButtonExpandable_fab_padding_text_icon = 6;

    public static int FloatingButtonExpandable_fab_text_color = 7;

    public static int FloatingButtonExpandable_fab_text_size = 8;

    public static int FloatingButtonExpandable_fab_typeface = 9;

    public static int[] PzCenteredFlexboxLayout = new int[]{
      2130970036, 2130970037};

    public static int PzCenteredFlexboxLayout_pzFlexItemSpacing = 0;

    public static int PzCenteredFlexboxLayout_pzFlexSpanCount = 1;

    public static int[] PzFavoriteView = new int[]{
      2130970054};

    public static int PzFavoriteView_pzIsFavorite = 0;

    public static int[] PzLoopingViewPager = new int[]{
      2130968672, 2130969458, 2130969467, 2130970141, 2130970842,
      2130970864};

    public static int PzLoopingViewPager_autoScroll = 0;

    public static int PzLoopingViewPager_isInfinite = 1;

    public static int PzLoopingViewPager_itemAspectRatio = 2;

    public static int PzLoopingViewPager_scrollInterval = 3;

    public static int PzLoopingViewPager_viewpagerAspectRatio = 4;

    public static int PzLoopingViewPager_wrap_content = 5;

    public static int[] PzPriceView = new int[]{
      16843087, 2130969998, 2130969999, 2130970065, 2130970066};

    public static int PzPriceView_android_text = 0;

    public static int PzPriceView_priceColor = 1;

    public static int PzPriceView_priceFloatColor = 2;

    public static int PzPriceView_pzPriceFloatTextSize = 3;

    public static int PzPriceView_pzPriceTextSize = 4;

    public static int[] PzProductCardsPricesView = new int[]{
      2130970053, 2130970056, 2130970057};

    public static int PzProductCardsPricesView_pzIsDiscountRateVisible = 0;

    public static int PzProductCardsPricesView_pzIsPlusPriceVisible = 1;

    public static int PzProductCardsPricesView_pzIsSheet = 2;

    public static int[] PzTagViewLayout = new int[]{
      2130970058, 2130970069};

    public static int PzTagViewLayout_pzLineSpacing = 0;

    public static int PzTagViewLayout_pzTagSpacing = 1;

    public static int[] PzToggleDescriptionView = new int[]{
      2130970039, 2130970040, 2130970041};

    public static int PzToggleDescriptionView_pzHasCheckbox = 0;

    public static int PzToggleDescriptionView_pzHasChip = 1;

    public static int PzToggleDescriptionView_pzHasDescription = 2;

    public static int[] PzVectorImageView = new int[]{
      2130970007, 2130970047, 2130970067};

    public static int PzVectorImageView_pzBgCompat = 0;

    public static int PzVectorImageView_pzHwRatio = 1;

    public static int PzVectorImageView_pzSquare = 2;

    private styleable() {}
  }

  public static final class transition {
    public static int float_action_button_toggle = 2132148224;

    private transition() {}
  }
}
