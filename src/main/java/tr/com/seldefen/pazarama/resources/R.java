package tr.com.seldefen.pazarama.resources;

// Resource identifiers, grouped by resource type.
public final class R {
    private R() {}
    public static final class anim {

        private anim() {}

        public static int pz_decelerate_quint = 2130772033;
        public static int pz_fade_in = 2130772034;
        public static int pz_fade_out = 2130772035;
        public static int pz_fragment_slide_left_enter = 0x7f026010;
        public static int pz_fragment_slide_left_exit = 0x7f026011;
        public static int pz_fragment_slide_right_enter = 0x7f026012;
        public static int pz_fragment_slide_right_exit = 0x7f026013;
        public static int pz_item_animation_fall_down = 2130772040;
        public static int pz_layout_animation_fall_down = 2130772041;
        public static int pz_slide_down = 2130772042;
        public static int pz_slide_in = 2130772043;
        public static int pz_slide_out = 2130772044;
        public static int pz_slide_up = 2130772045;
    }
    public static final class array {

        private array() {}

        public static int pz_deeplink_pisano_node_id_prod = 2130903048;
        public static int pz_deeplink_pisano_node_id_uat = 2130903049;
        public static int pz_register_info_permission = 2130903050;
    }
    public static final class attr {
        public static int pzIsFavorite = 2130970054;


        private attr() {}

        public static int pzAllCapsEnabled = 2130970004;
        public static int pzBasketBottomBar = 2130970005;
        public static int pzBasketDeliveryOptionStyle = 2130970006;
        public static int pzCheckViewChecked = 2130970008;
        public static int pzCheckViewClickText = 2130970009;
        public static int pzCheckViewClickTextColor = 2130970010;
        public static int pzCheckViewClickTextUnderline = 2130970011;
        public static int pzCheckViewText = 2130970012;
        public static int pzCheckViewTextAppearance = 2130970013;
        public static int pzColorBorderPrimary = 2130970014;
        public static int pzColorBorderSecondary = 2130970015;
        public static int pzColorButtonPassive = 2130970016;
        public static int pzColorDivider = 2130970017;
        public static int pzColorError = 0x7f012000;
        public static int pzColorPlaceHolder = 0x7f012001;
        public static int pzColorSuccess = 2130970020;
        public static int pzColorTextPrimary = 2130970021;
        public static int pzColorTextSecondary = 2130970022;
        public static int pzColorThird = 2130970023;
        public static int pzCounterEnabled = 2130970024;
        public static int pzCounterMaxLength = 2130970025;
        public static int pzCounterPosition = 2130970026;
        public static int pzCounterText = 2130970027;
        public static int pzCustomErrorImage = 2130970028;
        public static int pzCustomErrorTextAppearance = 2130970029;
        public static int pzCustomHelperTextAppearance = 2130970030;
        public static int pzDefaultBackgroundRes = 2130970031;
        public static int pzEndIcon = 2130970032;
        public static int pzErrorBackgroundRes = 2130970033;
        public static int pzErrorHintColor = 2130970034;
        public static int pzErrorText = 2130970035;
        public static int pzFlexItemSpacing = 2130970036;
        public static int pzFlexSpanCount = 2130970037;
        public static int pzFocusedHintColor = 2130970038;
        public static int pzHelperErrorTextAppearance = 2130970042;
        public static int pzHelperText = 2130970043;
        public static int pzHint = 2130970044;
        public static int pzHintColor = 2130970045;
        public static int pzHintTextSize = 2130970046;
        public static int pzInfoViewClickText = 2130970048;
        public static int pzInfoViewClickTextColor = 2130970049;
        public static int pzInfoViewClickTextUnderline = 2130970050;
        public static int pzInfoViewText = 2130970051;
        public static int pzInfoViewTextAppearance = 2130970052;
        public static int pzMoneyHint = 2130970059;
        public static int pzNumberOfSteps = 2130970060;
        public static int pzOtpViewStyle = 2130970061;
        public static int pzPasswordEnabled = 2130970062;
        public static int pzPoint = 2130970063;
        public static int pzPointText = 2130970064;
        public static int pzSrcCompat = 2130970068;
        public static int pzText = 2130970070;
        public static int pzTextAppearance = 2130970071;
        public static int pzTextInputLayoutTheme = 2130970072;
        public static int pzTextSize = 2130970073;
        public static int pzUserInputEnabled = 2130970074;
    }
    public static final class color {

        private color() {}

        public static int pzAccountTextColor = 2131100602;
        public static int pzBackgroundOrderInsurance = 2131100603;
        public static int pzBadgeBgColor = 2131100604;
        public static int pzBlue100 = 2131100605;
        public static int pzBlue500 = 2131100606;
        public static int pzBlue700 = 2131100607;
        public static int pzCardBackground = 2131100608;
        public static int pzCardBorder = 2131100609;
        public static int pzChatBgPrimary = 2131100610;
        public static int pzChatBgSecondary = 2131100611;
        public static int pzCirclePink = 2131100612;
        public static int pzClearAllPink = 2131100613;
        public static int pzColorAccent = 2131100614;
        public static int pzColorAddBasketInfo = 2131100615;
        public static int pzColorBankAnimBorder = 2131100616;
        public static int pzColorBlackOpacity50 = 2131100617;
        public static int pzColorBlue100 = 2131100618;
        public static int pzColorBlue400 = 2131100619;
        public static int pzColorBlueTextLinkPrimary = 2131100620;
        public static int pzColorBorderPassive = 2131100621;
        public static int pzColorBorderPrimary = 2131100622;
        public static int pzColorBorderSecondary = 2131100623;
        public static int pzColorBorderThird = 2131100624;
        public static int pzColorButtonGrey = 2131100625;
        public static int pzColorButtonPassive = 2131100626;
        public static int pzColorCloseVariantText = 2131100627;
        public static int pzColorDarkGray = 2131100628;
        public static int pzColorDarkGray50Opacity = 2131100629;
        public static int pzColorDarkGray60Opacity = 2131100630;
        public static int pzColorError = 2131100631;
        public static int pzColorExtraSoftBlue = 2131100632;
        public static int pzColorInfo = 2131100633;
        public static int pzColorInputTextColor = 2131100634;
        public static int pzColorMessageDetailBackground = 2131100635;
        public static int pzColorMessageDetailView = 2131100636;
        public static int pzColorOpenVariantText = 2131100637;
        public static int pzColorPlaceHolder = 2131100638;
        public static int pzColorPlusBlue = 2131100639;
        public static int pzColorPlusDarkBlue = 2131100640;
        public static int pzColorPrimary = 2131100641;
        public static int pzColorPrimaryDark = 2131100642;
        public static int pzColorProgressBarWaiting = 2131100643;
        public static int pzColorRateableButton = 2131100644;
        public static int pzColorSecondary = 2131100645;
        public static int pzColorSecondaryBlue = 2131100646;
        public static int pzColorSelectedVariantBorder = 2131100647;
        public static int pzColorSoftBlue = 2131100648;
        public static int pzColorSuccess = 2131100649;
        public static int pzColorTextPrimary = 2131100650;
        public static int pzColorTextSecondary = 2131100651;
        public static int pzColorTextThird = 2131100652;
        public static int pzColorThird = 2131100653;
        public static int pzColorVariantStroke = 2131100655;
        public static int pzDager100 = 2131100656;
        public static int pzDager600 = 2131100657;
        public static int pzDeepPurple = 2131100658;
        public static int pzDoneBlue = 2131100659;
        public static int pzEasternBlue = 2131100660;
        public static int pzEcosystemMinorTextColor = 2131100661;
        public static int pzEmptyCategoryGray = 2131100662;
        public static int pzFacebook = 2131100663;
        public static int pzFacebook_bar = 2131100664;
        public static int pzFleshPink = 2131100665;
        public static int pzGoogle = 2131100666;
        public static int pzGrayBackgroundMarketBasket = 2131100667;
        public static int pzGrayScaleBlack = 2131100668;
        public static int pzGreen100 = 2131100669;
        public static int pzGreenLightBackground = 2131100670;
        public static int pzIsbank = 2131100671;
        public static int pzLightPurple = 2131100672;
        public static int pzMagenta200 = 2131100673;
        public static int pzMarketBackgroundFilter = 2131100674;
        public static int pzMidBlue = 2131100675;
        public static int pzMmRegularPink = 2131100676;
        public static int pzMmTitleColor = 2131100677;
        public static int pzNotificationUnread = 2131100678;
        public static int pzOceanGreen = 2131100679;
        public static int pzPaymentCardBorder = 2131100680;
        public static int pzProductDetailAttributeText = 2131100681;
        public static int pzProductDetailSpannableText = 2131100682;
        public static int pzRadioBtnTintBlue = 2131100683;
        public static int pzRadioButtonEnable = 2131100684;
        public static int pzRedViolet = 2131100685;
        public static int pzScorpion = 2131100686;
        public static int pzSecondaryRippleColor = 2131100687;
        public static int pzSocialTransparentApi23 = 2131100688;
        public static int pzTransparentBackgroundColor = 2131100689;
        public static int pzTransparentTint = 2131100690;
        public static int pzUnreadNotificationIndicatorColor = 2131100691;
        public static int pzVideoProgressBarTransparent = 2131100692;
        public static int pzWarning = 2131100693;
        public static int pzWhiteStatusBarBackground = 2131100694;
        public static int pz_account_hello = 2131100695;
        public static int pz_background_gray = 2131100700;
        public static int pz_banner_timer_border = 2131100701;
        public static int pz_bg_full_transparent = 2131100702;
        public static int pz_bg_transparent = 2131100703;
        public static int pz_bg_transparentr = 2131100704;
        public static int pz_black = 2131100705;
        public static int pz_black_c = 2131100706;
        public static int pz_block_screen_background = 2131100707;
        public static int pz_bright_foreground_disabled = 2131100708;
        public static int pz_button_icon_color_selector = 2131100709;
        public static int pz_button_primary_gray = 2131100710;
        public static int pz_button_rate_review_passive_seller_delete_button_text = 2131100711;
        public static int pz_button_text = 2131100712;
        public static int pz_button_text_color_primary = 2131100713;
        public static int pz_button_text_color_secondary = 2131100714;
        public static int pz_button_text_primary = 2131100715;
        public static int pz_button_text_secondary = 2131100716;
        public static int pz_card_border_gray = 2131100717;
        public static int pz_card_item_insurance_background_color = 2131100718;
        public static int pz_card_item_insurance_selected_stroke_color = 2131100719;
        public static int pz_card_list_background = 2131100720;
        public static int pz_chip_stroke_color_primary = 2131100721;
        public static int pz_chip_text_color_primary = 2131100722;
        public static int pz_color_account_settings_text = 2131100723;
        public static int pz_color_button_tint = 2131100724;
        public static int pz_dark_gray = 2131100725;
        public static int pz_dark_pink = 2131100726;
        public static int pz_divider = 2131100727;
        public static int pz_drop_shadow = 2131100728;
        public static int pz_dull_gray = 2131100729;
        public static int pz_filterHeader = 2131100730;
        public static int pz_filterValue = 2131100731;
        public static int pz_gallery = 2131100732;
        public static int pz_gray = 2131100733;
        public static int pz_gray_blue = 2131100734;
        public static int pz_gray_dark = 2131100735;
        public static int pz_gray_light = 2131100736;
        public static int pz_grayscale = 2131100737;
        public static int pz_grayscale_100 = 2131100738;
        public static int pz_grayscale_12200 = 2131100739;
        public static int pz_grayscale_200 = 2131100740;
        public static int pz_grayscale_400 = 2131100741;
        public static int pz_grayscale_600 = 2131100742;
        public static int pz_grayscale_700 = 2131100743;
        public static int pz_grayscale_800 = 2131100744;
        public static int pz_green = 2131100745;
        public static int pz_home_banner_bg = 2131100747;
        public static int pz_input_hint_icon_secondary = 2131100748;
        public static int pz_input_text = 2131100749;
        public static int pz_light_blue = 2131100750;
        public static int pz_light_gray = 2131100751;
        public static int pz_light_silver = 2131100752;
        public static int pz_magenta = 2131100753;
        public static int pz_magenta_100 = 2131100754;
        public static int pz_magenta_400 = 2131100755;
        public static int pz_magenta_500 = 2131100756;
        public static int pz_magenta_600 = 2131100757;
        public static int pz_market_fill_color = 2131100758;
        public static int pz_orange = 2131100759;
        public static int pz_payment_delivery_point_background = 2131100761;
        public static int pz_payment_result_header = 2131100762;
        public static int pz_pet_food_chip_bg_color = 2131100763;
        public static int pz_pet_food_chip_stroke_color = 2131100764;
        public static int pz_pet_food_chip_text_color = 2131100765;
        public static int pz_pink = 2131100766;
        public static int pz_plus_primary_blur = 2131100768;
        public static int pz_point_0_to_5 = 2131100769;
        public static int pz_point_5_to_7 = 2131100770;
        public static int pz_point_7_to_10 = 2131100771;
        public static int pz_product_detail_background = 2131100772;
        public static int pz_purple_500 = 2131100773;
        public static int pz_purple_700 = 2131100774;
        public static int pz_radio_button_primary = 2131100775;
        public static int pz_radio_button_secondary = 2131100776;
        public static int pz_radio_button_secondary_color = 2131100777;
        public static int pz_rating_active = 2131100778;
        public static int pz_rating_passive = 2131100779;
        public static int pz_selector_button_color_blue_silver = 2131100780;
        public static int pz_semi_light_gray = 2131100781;
        public static int pz_separator = 2131100782;
        public static int pz_silver = 2131100783;
        public static int pz_skeleton = 2131100784;
        public static int pz_tab_market = 2131100792;
        public static int pz_tab_secondary = 2131100793;
        public static int pz_teal_200 = 2131100794;
        public static int pz_teal_700 = 2131100795;
        public static int pz_transparent_yellow = 2131100797;
        public static int pz_white = 2131100798;
        public static int pz_white_background = 2131100799;
        public static int pz_yellow = 2131100800;
        public static int pz_yellow_secondary = 2131100801;
    }
    public static final class drawable {
        public static int pz_basket_ticket_bg = 0x7f08f7a0;
        public static int pz_ic_isbank_logo_blue = 0x7f08f710;
        public static int pz_basket_delivery_bg = 0x7f08f610;
        public static int pz_basket_delivery_bg_red = 0x7f08f611;
        public static int pz_basket_shop_detail_arrow_down = 0x7f08f612;
        public static int pz_basket_shop_detail_arrow_up = 0x7f08f613;
        public static int pz_ic_arrow_right_red = 0x7f08f614;
        public static int pz_ic_delivery_option_cargo_outlined = 0x7f08f615;
        public static int pz_ic_delivery_truch_black = 0x7f08f616;
        public static int pz_ic_delivery_truch_red = 0x7f08f617;
        public static int pz_ic_online_shopping_car = 0x7f08f6d0;
        public static int pz_ic_account_empty_messages = 0x7f08f201;
        public static int pz_ic_background_arrow_back_android_black = 0x7f08f202;
        public static int pz_avm_ic_arrow_down = 0x7f08d184;
        public static int pz_button_background_border_gray_scale = 0x7f08d185;
        public static int pz_button_background_border_meganta = 0x7f08d186;
        public static int pz_ic_heart_filled_white = 0x7f08d187;
        public static int pz_background_rounded_blue_soft_blue_solid = 0x7f08e504;
        public static int pz_background_rounded_red_magenta_solid = 0x7f08e505;
        public static int pz_back_grayscale = 0x7f08e503;
        public static int pz_background_rounded_blue_stroke = 0x7f08e600;
        public static int pz_background_rounded_gray_button = 0x7f08e601;
        public static int pz_button_background = 0x7f080523;
        public static int pz_ic_arrow_back = 0x7f08e603;
        public static int pz_ic_arrow_down_blue = 0x7f08e604;
        public static int pz_ic_like_thumbs_up_empty = 0x7f08e605;
        public static int pz_ic_like_thumbs_up_filled = 0x7f08e606;
        public static int pz_ic_image_error = 0x7f08e607;
        public static int pz_ic_iade = 0x7f08e502;
        public static int pz_background_bank_animation = 0x7f08c100;
        public static int pz_background_rounded_pink = 0x7f08c101;
        public static int pz_ic_arrow_right_blue = 0x7f08c102;
        public static int pz_ic_arrow_right_gray = 0x7f08c103;
        public static int pz_ic_back_gray = 0x7f08c104;
        public static int pz_ic_back_new = 0x7f08c105;
        public static int pz_ic_check_done = 0x7f08c106;
        public static int pz_ic_file_blue = 0x7f08c107;
        public static int pz_ic_file_with_circle = 0x7f08c108;
        public static int pz_ic_notification_bs = 0x7f08c109;
        public static int pz_ic_arrow_up = 0x7f08b617;
        public static int pz_ic_invoice = 0x7f08b618;
        public static int ic_icon_free = 0x7f08b600;
        public static int pz_account_ic_heart = 0x7f08b601;
        public static int pz_account_ic_points = 0x7f08b602;
        public static int pz_account_ic_shopping_cart = 0x7f08b603;
        public static int pz_avm_ic_arrow_up = 0x7f08b604;
        public static int pz_broken_image_v1 = 0x7f08b605;
        public static int pz_check_circle = 0x7f08b606;
        public static int pz_ic_arrow_down = 0x7f08058e;
        public static int pz_ic_arrow_down_darkblue = 0x7f08b608;
        public static int pz_ic_arrow_left = 0x7f080599;
        public static int pz_ic_arrow_right_white = 0x7f08b60a;
        public static int pz_ic_arrow_right_white_second = 0x7f08b60b;
        public static int pz_ic_close_black = 0x7f08b60c;
        public static int pz_ic_error_blue = 0x7f08b60d;
        public static int pz_ic_info_profile = 0x7f08b60e;
        public static int pz_ic_info_reverse = 0x7f08b60f;
        public static int pz_ic_info_soft_blue = 0x7f08b610;
        public static int pz_ic_market_address_location = 0x7f08b611;
        public static int pz_ic_market_arrow_up_dark_blue = 0x7f08b612;
        public static int pz_ic_market_drawable_arrow_down_darkblue = 0x7f08b613;
        public static int pz_ic_notification = 0x7f08b614;
        public static int pz_ic_notification_black = 0x7f08b615;
        public static int pz_ic_quote_location = 0x7f08b616;
        public static int pz_ic_minus = 0x7f08701a;

        public static int pz_ic_mail = 0x7f087019;

        public static int pz_ic_info_agreement = 0x7f087018;

        public static int pz_ic_info = 0x7f087017;

        public static int pz_ic_heart_outlined_gray = 0x7f087016;

        public static int pz_ic_heart_outlined = 0x7f087015;

        public static int pz_ic_heart_filled = 0x7f087014;

        public static int pz_ic_close_gray = 0x7f087013;

        public static int pz_ic_close = 0x7f087012;
        public static int pz_ic_close_primary_color = 0x7f08e506;

        public static int pz_ic_checkbox_unchecked = 0x7f0805cc;

        public static int pz_ic_checkbox_checked_green = 0x7f087010;

        public static int pz_ic_checkbox_checked = 0x7f0805c7;

        public static int pz_ic_arrow_right = 0x7f08059c;

        public static int pz_ic_arrow_left_gray = 0x7f08700d;

        public static int pz_ic_arrow_left_blue = 0x7f08700c;

        public static int pz_ic_approval = 0x7f08700b;

        public static int pz_home_broken_image = 0x7f080577;

        public static int pz_divider_horizontal_1 = 0x7f087009;

        public static int pz_circle = 0x7f087008;

        public static int pz_bg_white_rounded_gray = 0x7f087007;

        public static int pz_bg_input_view_error = 0x7f087006;

        public static int pz_bg_input_view = 0x7f087005;

        public static int pz_background_rounded_white_bg_blue_stroke = 0x7f087004;

        public static int pz_account_ic_settings = 0x7f087003;

        public static int pz_account_ic_plus_new = 0x7f087002;

        public static int pz_account_ic_plus = 0x7f087001;

        public static int ic_market_profile = 0x7f087000;

        public static int pz_ic_heart_outlined_blue_menu = 0x7f080a43;
        public static int pz_ic_heart_outlined_gray_menu = 0x7f080a44;
        public static int pz_ic_heart_outlined_pink_menu = 0x7f080a45;
        public static int pz_ic_home_magenta = 0x7f080a46;
        public static int pz_ic_home_mm_campaign = 0x7f08061a;
        public static int pz_ic_online_shopping_categories = 0x7f080a48;
        public static int pz_ic_online_shopping_categories_blue = 0x7f080a49;
        public static int pz_ic_online_shopping_categories_magenta = 0x7f080a4a;
        public static int pz_ic_online_shopping_home = 0x7f080a4b;
        public static int pz_ic_online_shopping_home_blue = 0x7f080a4c;

        public static int pz_ic_order_empty = 0x7f080667;

        public static int pz_ic_order_ready_active = 0x7f080668;

        public static int pz_ic_order_ready_passive = 0x7f080669;

        public static int pz_ic_order_refund_active = 0x7f08066a;

        public static int pz_ic_order_refund_passive = 0x7f08066b;

        public static int pz_ic_order_shipping_active = 0x7f08066c;

        public static int pz_ic_order_shipping_passive = 0x7f08066d;

        public static int pz_ic_password = 0x7f08066e;

        public static int pz_ic_password_off = 0x7f08066f;

        public static int pz_ic_password_off_error = 0x7f080670;

        public static int pz_ic_password_off_focused = 0x7f080671;

        public static int pz_ic_password_on = 0x7f080672;

        public static int pz_ic_password_on_error = 0x7f080673;

        public static int pz_ic_password_on_focused = 0x7f080674;

        public static int pz_ic_pay_in_car = 0x7f080676;

        public static int pz_ic_payment_delivery_point = 0x7f080677;

        public static int pz_ic_payment_info_black = 0x7f080678;

        public static int pz_ic_payment_info_pink = 0x7f080679;

        public static int pz_ic_payment_info_red = 0x7f08067a;

        public static int pz_ic_pazarama = 0x7f08067b;

        public static int pz_ic_pazarama_shop = 0x7f08067c;

        public static int pz_ic_pet_grooming_info = 0x7f08067f;

        public static int pz_ic_pet_medical_record = 0x7f080680;

        public static int pz_ic_pet_shop = 0x7f080681;

        public static int pz_ic_pet_vaccination_card = 0x7f080682;

        public static int pz_ic_phone = 0x7f080683;

        public static int pz_ic_pink_switch_off = 0x7f080684;

        public static int pz_ic_pink_switch_on = 0x7f080685;

        public static int pz_ic_plus = 0x7f080687;

        public static int pz_ic_plus_blue = 0x7f080688;

        public static int pz_ic_plus_circle = 0x7f080689;

        public static int pz_ic_plus_close = 0x7f08068a;

        public static int pz_ic_plus_color = 0x7f08068b;

        public static int pz_ic_plus_info_magenta = 0x7f08068c;

        public static int pz_ic_plus_new = 0x7f08068d;

        public static int pz_ic_plus_suspend_magenta = 0x7f08068e;

        public static int pz_ic_plus_white = 0x7f08068f;

        public static int pz_ic_positive_white = 0x7f080690;

        public static int pz_ic_profile = 0x7f080691;

        public static int pz_ic_qr_search_camera_blue = 0x7f080692;

        public static int pz_ic_radio = 0x7f080693;

        public static int pz_ic_radio_off = 0x7f080694;

        public static int pz_ic_radio_on = 0x7f080695;

        public static int pz_ic_refresh = 0x7f080696;

        public static int pz_ic_refresh_small = 0x7f080697;

        public static int pz_ic_remove_basket = 0x7f080698;

        public static int pz_ic_resource_return = 0x7f080699;

        public static int pz_ic_resource_return_passive = 0x7f08069a;

        public static int pz_ic_return = 0x7f08069b;

        public static int pz_ic_right_arrow_grey = 0x7f08069c;

        public static int pz_ic_right_arrow_soft_grey = 0x7f08069d;

        public static int pz_ic_right_forward = 0x7f08069e;

        public static int pz_ic_sale = 0x7f08069f;

        public static int pz_ic_search = 0x7f0806a0;

        public static int pz_ic_search_arrow = 0x7f0806a1;

        public static int pz_ic_search_camera = 0x7f0806a2;

        public static int pz_ic_search_filter = 0x7f0806a3;

        public static int pz_ic_search_gray = 0x7f0806a4;

        public static int pz_ic_search_icon = 0x7f0806a5;

        public static int pz_ic_search_product_list = 0x7f0806a6;

        public static int pz_ic_settings = 0x7f0806a7;

        public static int pz_ic_share = 0x7f0806a8;

        public static int pz_ic_share_grey = 0x7f0806a9;

        public static int pz_ic_share_white = 0x7f0806aa;

        public static int pz_ic_shopping_cart_white = 0x7f0806ab;

        public static int pz_ic_sorting_down = 0x7f0806ac;

        public static int pz_ic_star = 0x7f0806ad;

        public static int pz_ic_star_12 = 0x7f0806ae;

        public static int pz_ic_star_yellow2 = 0x7f0806af;

        public static int pz_ic_start_yellow = 0x7f0806b0;

        public static int pz_ic_store = 0x7f0806b1;

        public static int pz_ic_store_blue = 0x7f0806b2;

        public static int pz_ic_storefront = 0x7f0806b3;

        public static int pz_ic_success = 0x7f0806b4;

        public static int pz_ic_success_blue = 0x7f0806b5;

        public static int pz_ic_success_green = 0x7f0806b6;

        public static int pz_ic_sunrise = 0x7f0806b7;

        public static int pz_ic_super_hours = 0x7f0806b8;

        public static int pz_ic_swap_arrows = 0x7f0806b9;

        public static int pz_ic_switch_no = 0x7f0806ba;

        public static int pz_ic_switch_off = 0x7f0806bb;

        public static int pz_ic_switch_on = 0x7f0806bc;

        public static int pz_ic_switch_selected = 0x7f0806bd;

        public static int pz_ic_switch_yes = 0x7f0806be;

        public static int pz_ic_tab_basket = 0x7f0806bf;

        public static int pz_ic_tab_basket_blue = 0x7f0806c0;

        public static int pz_ic_tab_basket_gray = 0x7f0806c1;

        public static int pz_ic_tab_basket_magenta = 0x7f0806c2;

        public static int pz_ic_tab_categories = 0x7f0806c3;

        public static int pz_ic_tab_firsatlar = 0x7f0806c4;

        public static int pz_ic_tab_firsatlar_blue = 0x7f0806c5;

        public static int pz_ic_tab_firsatlar_magenta = 0x7f0806c6;

        public static int pz_ic_tab_home = 0x7f0806c7;

        public static int pz_ic_tab_home_piv = 0x7f0806c8;

        public static int pz_ic_tab_past_spending = 0x7f0806c9;

        public static int pz_ic_tab_past_spending_blue = 0x7f0806ca;

        public static int pz_ic_tab_past_spending_magenta = 0x7f0806cb;

        public static int pz_ic_tab_profile = 0x7f0806cc;

        public static int pz_ic_tab_profile_new = 0x7f0806cd;

        public static int pz_ic_tab_profile_new_blue = 0x7f0806ce;

        public static int pz_ic_tab_profile_new_magenta = 0x7f0806cf;

        public static int pz_ic_tab_wallet = 0x7f0806d0;

        public static int pz_ic_tab_wallet_blue = 0x7f0806d1;

        public static int pz_ic_tab_wallet_magenta = 0x7f0806d2;

        public static int pz_ic_ticket = 0x7f0806d4;

        public static int pz_ic_ticket_percent_outline = 0x7f0806d5;

        public static int pz_ic_time = 0x7f0806d6;

        public static int pz_ic_to_right = 0x7f0806d7;

        public static int pz_ic_toggle_button_off = 0x7f0806d8;

        public static int pz_ic_toggle_button_on = 0x7f0806d9;

        public static int pz_ic_trash = 0x7f0806da;

        public static int pz_ic_trash_15 = 0x7f0806db;

        public static int pz_ic_trash_address = 0x7f0806dc;

        public static int pz_ic_trash_can_outline = 0x7f0806dd;

        public static int pz_ic_trash_can_outline_small = 0x7f0806de;

        public static int pz_ic_trash_can_outline_white = 0x7f0806df;

        public static int pz_ic_trash_gray = 0x7f0806e0;

        public static int pz_ic_trash_simple = 0x7f0806e1;

        public static int pz_ic_trash_white = 0x7f0806e2;

        public static int pz_ic_truck_check = 0x7f0806e4;

        public static int pz_ic_truck_fast = 0x7f0806e5;

        public static int pz_ic_truck_fast_basket = 0x7f0806e6;

        public static int pz_ic_truck_fast_outline = 0x7f0806e7;

        public static int pz_ic_truck_fast_request = 0x7f0806e8;

        public static int pz_ic_upload = 0x7f0806e9;

        public static int pz_ic_visa = 0x7f0806ea;

        public static int pz_ic_wallet_ping = 0x7f0806eb;

        public static int pz_ic_warning = 0x7f0806ec;

        public static int pz_ic_warning_blue = 0x7f0806ed;

        public static int pz_ic_warning_user_merge_available = 0x7f0806ee;

        public static int pz_ic_web = 0x7f0806ef;

        public static int pz_ic_yapikredi = 0x7f0806f0;

        public static int pz_ic_zoom = 0x7f0806f1;

        public static int pz_image_frame = 0x7f0806f2;

        public static int pz_indicator_grey = 0x7f0806f3;

        public static int pz_is_logo_blue = 0x7f0806f8;

        public static int pz_istanbul_kart = 0x7f0806f9;

        public static int pz_layout_border = 0x7f0806fc;

        public static int pz_layout_border_1_pink = 0x7f0806fd;

        public static int pz_layout_border_1dp = 0x7f0806fe;

        public static int pz_layout_border_2dp = 0x7f0806ff;

        public static int pz_layout_border_blue = 0x7f080700;

        public static int pz_layout_border_blue_stroke = 0x7f080701;

        public static int pz_layout_border_filled_active_2dp = 0x7f080702;

        public static int pz_layout_payment_card_border = 0x7f080703;

        public static int pz_line_horizontal = 0x7f080704;

        public static int pz_loading_gif = 0x7f080705;

        public static int pz_logo = 0x7f080706;

        public static int pz_logo_maximum = 0x7f080707;

        public static int pz_logo_maximum_white = 0x7f080708;

        public static int pz_logo_pazarama_blue_magenta = 0x7f080709;

        public static int pz_logo_pazarama_pet = 0x7f08070a;

        public static int pz_lottery_resulted_ticket_green = 0x7f08071b;

        public static int pz_market_basket_ticket_bg = 0x7f080720;

        public static int pz_market_logo_default = 0x7f080734;

        public static int pz_market_logo_plus = 0x7f080735;

        public static int pz_market_phone = 0x7f080736;

        public static int pz_market_selected_super_ticket_bg = 0x7f080739;

        public static int pz_market_selected_ticket_bg = 0x7f08073a;

        public static int pz_market_super_ticket_bg = 0x7f08073b;

        public static int pz_maximum_card = 0x7f080745;

        public static int pz_mm_checkbox_kare_selector = 0x7f080747;

        public static int pz_mm_control_checkbox_off = 0x7f080748;

        public static int pz_mm_control_checkbox_on = 0x7f080749;

        public static int pz_mm_rounded_gray_background = 0x7f08074a;

        public static int pz_mm_rounded_pink_background = 0x7f08074b;

        public static int pz_mm_uyari = 0x7f08074c;

        public static int pz_my_pets = 0x7f08074d;

        public static int pz_ninepatch_bubble = 0x7f080753;

        public static int pz_notification_background = 0x7f080754;

        public static int pz_open_variant_view = 0x7f080755;

        public static int pz_order_address_empty = 0x7f080756;

        public static int pz_orders_bg_plus_banner_gradient = 0x7f080764;

        public static int pz_orders_button_gray = 0x7f080766;

        public static int pz_orders_button_gray_silver = 0x7f080767;

        public static int pz_orders_ic_cancel_active = 0x7f08076e;

        public static int pz_orders_ic_content_copy = 0x7f080773;

        public static int pz_payment_bottomsheet_round_bg = 0x7f08078a;

        public static int pz_payment_ic_warning = 0x7f080793;

        public static int pz_payment_input_view_white_bg = 0x7f080794;

        public static int pz_payment_result_header = 0x7f08079a;

        public static int pz_payment_rounded_background_grayscale = 0x7f08079b;

        public static int pz_payment_teh_icon = 0x7f0807a0;

        public static int pz_pazarama = 0x7f0807a2;

        public static int pz_pazarama_logo_opak_beyaz = 0x7f0807a3;

        public static int pz_pazarama_market_icon = 0x7f0807a4;

        public static int pz_pet_pazaramapet_group = 0x7f0807b4;

        public static int pz_pet_pazaramapet_plus_group = 0x7f0807b5;

        public static int pz_pink_checkbox_selector = 0x7f0807b9;

        public static int pz_pink_circle = 0x7f0807ba;

        public static int pz_piv_info_indicator_icon = 0x7f0807c4;

        public static int pz_piv_rounded_gray_bg = 0x7f0807cd;

        public static int pz_piv_tab_mm_icon = 0x7f0807d1;

        public static int pz_plus_account_badge_monthly = 0x7f0807d4;

        public static int pz_plus_account_badge_monthly_passive = 0x7f0807d5;

        public static int pz_plus_account_badge_suggestion = 0x7f0807d6;

        public static int pz_plus_account_badge_yearly = 0x7f0807d7;

        public static int pz_plus_account_badge_yearly_passive = 0x7f0807d8;

        public static int pz_plus_all_pink = 0x7f0807d9;

        public static int pz_plus_banner_dot_gray = 0x7f0807da;

        public static int pz_plus_banner_dot_primary_blue = 0x7f0807db;

        public static int pz_plus_bg_ping_border = 0x7f0807dc;

        public static int pz_plus_bg_plus_active = 0x7f0807dd;

        public static int pz_plus_home = 0x7f0807e1;

        public static int pz_plus_home_border = 0x7f0807e2;

        public static int pz_plus_home_setting_border = 0x7f0807e3;

        public static int pz_plus_ic_aggrement_pink = 0x7f0807e4;

        public static int pz_plus_ic_checkmark = 0x7f0807e5;

        public static int pz_plus_ic_clock = 0x7f0807e6;

        public static int pz_plus_ic_clock_blue = 0x7f0807e7;

        public static int pz_plus_ic_costomer_pink = 0x7f0807e8;

        public static int pz_plus_ic_exclamation = 0x7f0807e9;

        public static int pz_plus_ic_question_pink = 0x7f0807ea;

        public static int pz_plus_ping_border = 0x7f0807ec;

        public static int pz_plus_white_icon = 0x7f0807ed;

        public static int pz_point_background_green = 0x7f0807ee;

        public static int pz_point_view_gray_stroke = 0x7f0807ef;

        public static int pz_product_detail_haso_icon = 0x7f08080c;

        public static int pz_product_detail_super_coupon_bg = 0x7f080820;

        public static int pz_product_list_scrollbar = 0x7f08082b;

        public static int pz_progressbar = 0x7f08082c;

        public static int pz_progressbar_dark_blue = 0x7f08082d;

        public static int pz_progressbar_green = 0x7f08082e;

        public static int pz_progressbar_grey_yelow = 0x7f08082f;

        public static int pz_progressbar_magenta = 0x7f080830;

        public static int pz_progressbar_red = 0x7f080831;

        public static int pz_progressbar_waiting_blue = 0x7f080832;

        public static int pz_radio_button = 0x7f080834;

        public static int pz_radio_button_off = 0x7f080835;

        public static int pz_radio_button_on = 0x7f080836;

        public static int pz_right_arrow_bold = 0x7f08084e;

        public static int pz_right_arrow_brown = 0x7f08084f;

        public static int pz_right_arrow_gray_new = 0x7f080850;

        public static int pz_rounded_background_grayscale_stroke = 0x7f080851;

        public static int pz_rounded_progress = 0x7f080853;

        public static int pz_rounded_progress_white = 0x7f080854;

        public static int pz_search_blue = 0x7f080855;

        public static int pz_search_clear = 0x7f080856;

        public static int pz_search_edit_text_bakground = 0x7f080858;

        public static int pz_selected_dot = 0x7f08085a;

        public static int pz_selected_indicator = 0x7f08085b;

        public static int pz_separator_rounded = 0x7f080861;

        public static int pz_seperator_gradient = 0x7f080862;

        public static int pz_seperator_gradient_maxi = 0x7f080863;

        public static int pz_shadow = 0x7f080864;

        public static int pz_shadow_bottom_navigation = 0x7f080865;

        public static int pz_shadow_light = 0x7f080866;

        public static int pz_shadow_transparan = 0x7f080867;

        public static int pz_shield_check = 0x7f08086b;

        public static int pz_shopping_basket = 0x7f08086c;

        public static int pz_shopping_basket_pink = 0x7f08086d;

        public static int pz_shopping_cart = 0x7f08086e;

        public static int pz_shopping_cart_add = 0x7f08086f;

        public static int pz_shopping_cart_blue = 0x7f080870;

        public static int pz_shopping_cart_check = 0x7f080871;

        public static int pz_siparis_empty = 0x7f080872;

        public static int pz_slider_tab_selector = 0x7f080875;

        public static int pz_smart_sort_close = 0x7f080877;

        public static int pz_sorting_icon = 0x7f080880;

        public static int pz_star_off = 0x7f080885;

        public static int pz_star_on = 0x7f080886;

        public static int pz_step_check = 0x7f080887;

        public static int pz_tab_active_selection = 0x7f080888;

        public static int pz_tab_indicator = 0x7f080889;

        public static int pz_tab_item_background = 0x7f08088a;

        public static int pz_tab_item_bg = 0x7f08088b;

        public static int pz_tab_selector = 0x7f08088c;

        public static int pz_tag_view = 0x7f08088d;

        public static int pz_thumbs_down_blank = 0x7f08088e;

        public static int pz_thumbs_up_blank = 0x7f08088f;

        public static int pz_toggle_pink_selector = 0x7f080890;

        public static int pz_toggle_selector = 0x7f080891;

        public static int pz_toggle_selector_yes_no = 0x7f080892;

        public static int pz_viewpager_indicator_normal = 0x7f080894;

        public static int pz_viewpager_indicator_selected = 0x7f080895;

        public static int pz_viewpager_indicator_selector = 0x7f080896;

        public static int pz_wallet_logo = 0x7f08089b;

        private drawable() {}

        public static int pz_bg_blue_rounded = 0x7f08e500;

        public static int pz_bg_gray_rounded = 0x7f08e501;
        public static int pz_ic_arrow_down_gray = 0x7f08d000;
        public static int pz_ic_close_text_secondary = 0x7f08d001;
        public static int pz_divider_2_light_grey = 0x7f08d541;
        public static int pz_ic_celebration = 0x7f08d182;
        public static int pz_ic_home = 0x7f08d543;
    }
    public static final class font {
        public static int pz_bold = 0x7f090012;

        public static int pz_bolditalic = 0x7f090013;

        public static int pz_extrabold = 0x7f090014;

        public static int pz_extrabolditalic = 0x7f090015;

        public static int pz_italic = 0x7f090016;

        public static int pz_lato_black = 0x7f090017;

        public static int pz_lato_black_italic = 0x7f090018;

        public static int pz_lato_bold = 0x7f090019;

        public static int pz_lato_bold_italic = 0x7f09001a;

        public static int pz_lato_hairline = 0x7f09001b;

        public static int pz_lato_hairline_italic = 0x7f09001c;

        public static int pz_lato_heavy = 0x7f09001d;

        public static int pz_lato_heavy_italic = 0x7f09001e;

        public static int pz_lato_italic = 0x7f09001f;

        public static int pz_lato_light = 0x7f090020;

        public static int pz_lato_light_italic = 0x7f090021;

        public static int pz_lato_medium = 0x7f090022;

        public static int pz_lato_medium_italic = 0x7f090023;

        public static int pz_lato_regular = 0x7f090024;

        public static int pz_lato_semibold = 0x7f090025;

        public static int pz_lato_semibold_italic = 0x7f090026;

        public static int pz_lato_thin = 0x7f090027;

        public static int pz_lato_thin_italic = 0x7f090028;

        public static int pz_light = 0x7f090029;

        public static int pz_lightitalic = 0x7f09002a;

        public static int pz_regular = 0x7f09002b;

        public static int pz_semibold = 0x7f09002c;

        public static int pz_semibolditalic = 0x7f09002d;

        private font() {}
    }
    public static final class id {
        public static int add_pet = 0x7f0a00bf;

        public static int agreementItemContentLayout = 0x7f0a00e2;

        public static int back = 0x7f0a0165;

        public static int backToMyAccount = 0x7f0a016a;

        public static int badgeCount = 0x7f0a016f;

        public static int badgeCountHome = 0x7f0a0170;

        public static int basketIcon = 0x7f0a0198;

        public static int campaignBadgeImage = 0x7f0a036b;

        public static int campaignBadgeImageSeparator = 0x7f0a036c;

        public static int campaignBadgeText = 0x7f0a036e;

        public static int campaign_header = 0x7f0a0377;

        public static int campaign_title = 0x7f0a037a;

        public static int category_campaign_concat = 0x7f0a0413;

        public static int category_campaign_image = 0x7f0a0414;

        public static int category_campaign_separator = 0x7f0a0415;

        public static int center = 0x7f0a0455;

        public static int clear = 0x7f0a04db;

        public static int close = 0x7f0a04e4;

        public static int delete = 0x7f0a061a;

        public static int dialog_btn_dismiss = 0x7f0a068f;

        public static int dialog_btn_yes = 0x7f0a0690;

        public static int dialog_message = 0x7f0a0692;

        public static int dialog_title = 0x7f0a0693;

        public static int end = 0x7f0a0782;

        public static int explorePlusView = 0x7f0a085f;

        public static int filter = 0x7f0a088a;

        public static int flow = 0x7f0a08ba;

        public static int goToFavorites = 0x7f0a0909;

        public static int gotToBasket = 0x7f0a090b;

        public static int has_pet = 0x7f0a093a;

        public static int hide_question = 0x7f0a0967;

        public static int icBack = 0x7f0a0996;

        public static int ic_camera = 0x7f0a09af;

        public static int ic_close = 0x7f0a09b0;

        public static int ic_search = 0x7f0a09b9;

        public static int imageViewToolbarMyFavorite = 0x7f0a09f9;

        public static int isbank_label = 0x7f0a0b0a;

        public static int likeIcon = 0x7f0a0dab;

        public static int linearLAyoutImage = 0x7f0a0dcb;

        public static int linearLayoutToolbarBack = 0x7f0a0dec;

        public static int marketTabBasket = 0x7f0a0fed;

        public static int marketTabCampaigns = 0x7f0a0fee;

        public static int marketTabHelp = 0x7f0a0fef;

        public static int marketTabHome = 0x7f0a0ff0;

        public static int marketTabOrders = 0x7f0a0ff1;

        public static int materialCardView = 0x7f0a0ff8;

        public static int message_hide = 0x7f0a1045;

        public static int notifications = 0x7f0a1107;

        public static int profile = 0x7f0a1385;

        public static int pzBackButton = 0x7f0a13a6;

        public static int pz_rate_and_review_attr_desc = 0x7f0a1430;

        public static int pz_rate_and_review_attr_title = 0x7f0a1431;

        public static int pz_wrap_with_divider = 0x7f0a145b;

        public static int search = 0x7f0a17fd;

        public static int searchArea = 0x7f0a17fe;

        public static int searchCount = 0x7f0a1802;

        public static int searchLayout = 0x7f0a180a;

        public static int search_layout = 0x7f0a181a;

        public static int shadow = 0x7f0a18a9;

        public static int shareIconToolbar = 0x7f0a18ac;

        public static int start = 0x7f0a1b02;

        public static int tabBasket = 0x7f0a1b81;

        public static int tabCampaignsMM = 0x7f0a1b83;

        public static int tabCategories = 0x7f0a1b84;

        public static int tabFavorites = 0x7f0a1b86;

        public static int tabHome = 0x7f0a1b87;

        public static int tabProfile = 0x7f0a1b95;

        public static int title = 0x7f0a1e4d;

        public static int toolbar = 0x7f0a1e92;

        public static int toolbarContainer = 0x7f0a1e98;

        public static int toolbarLogo = 0x7f0a1ea4;

        public static int toolbarSubtitle = 0x7f0a1ead;

        public static int toolbarTitle = 0x7f0a1eae;

        public static int toolbarUserMerge = 0x7f0a1eb1;

        public static int tvExplorePlus = 0x7f0a202a;

        private id() {}
    }
    public static final class integer {
        public static int pz_fragment_slide_duration = 0x7f0b0068;

        public static int pz_notication_view_alpha_duration = 0x7f0b0069;

        private integer() {}
    }
    public static final class layout {
        private layout() {}

        public static int pz_basket_badge = 0x7f0d0512;

        public static int pz_custom_dialog = 0x7f0d0581;

        public static int pz_deposit_toolbar_title = 0x7f0d0585;

        public static int pz_item_badge_separator = 0x7f0d05b2;

        public static int pz_item_category_virtual_campaign = 0x7f0d05b8;

        public static int pz_item_category_virtual_campaign_concat = 0x7f0d05b9;

        public static int pz_item_shop = 0x7f0d05be;

        public static int pz_item_shop_virtual = 0x7f0d05bf;

        public static int pz_layout_button_red_bg_white_title = 0x7f0d05c3;

        public static int pz_layout_button_white_bg_red_stroke_red_title = 0x7f0d05c4;

        public static int pz_layout_item_campaign_badge = 0x7f0d05ca;

        public static int pz_layout_item_info = 0x7f0d05cb;

        public static int pz_layout_login_isbank_button = 0x7f0d05cc;

        public static int pz_layout_updated_agreements_header = 0x7f0d05d2;

        public static int pz_plus_toolbar_title = 0x7f0d0702;

        public static int pz_product_social_toolbar_title = 0x7f0d0755;

        public static int pz_rate_and_review_comment_attr_item = 0x7f0d0759;

        public static int pz_search_layout = 0x7f0d0782;

        public static int pz_search_layout_without_basket = 0x7f0d0783;

        public static int pz_search_online_shopping = 0x7f0d0784;

        public static int pz_toolbar = 0x7f0d07c7;

        public static int pz_toolbar_account_common = 0x7f0d07c8;

        public static int pz_toolbar_categorylist = 0x7f0d07c9;

        public static int pz_toolbar_center_horizontal_with_back_button = 0x7f0d07ca;

        public static int pz_toolbar_common = 0x7f0d07cb;

        public static int pz_toolbar_common_center_horizontal = 0x7f0d07cc;

        public static int pz_toolbar_common_menuitemcoloredtext = 0x7f0d07cd;

        public static int pz_toolbar_common_shadow = 0x7f0d07ce;

        public static int pz_toolbar_common_title_left = 0x7f0d07cf;

        public static int pz_toolbar_content_page_list = 0x7f0d07d0;

        public static int pz_toolbar_dialog_agreements = 0x7f0d07d1;

        public static int pz_toolbar_filter = 0x7f0d07d2;

        public static int pz_toolbar_form = 0x7f0d07d3;

        public static int pz_toolbar_maximum_mobil_pink = 0x7f0d07d4;

        public static int pz_toolbar_online_shopping = 0x7f0d07d5;

        public static int pz_toolbar_pazarama_home = 0x7f0d07d6;

        public static int pz_toolbar_pazarama_pet = 0x7f0d07d7;

        public static int pz_toolbar_product_list = 0x7f0d07d8;

        public static int pz_toolbar_question_menu = 0x7f0d07d9;

        public static int pz_toolbar_search = 0x7f0d07da;

        public static int pz_toolbar_search_with_camera = 0x7f0d07db;

        public static int pz_toolbar_share_and_basket = 0x7f0d07dc;

        public static int pz_toolbar_usermerge = 0x7f0d07dd;

        public static int pz_toolbar_white_with_back = 0x7f0d07de;

        public static int pz_transparent_toolbar = 0x7f0d07df;
    }
    public static final class menu {
        private menu() {}

        public static int pz_bottom_navigation_home = 0x7f0f0002;

        public static int pz_bottom_navigation_market = 0x7f0f0003;

        public static int pz_bottom_navigation_mm = 0x7f0f0004;

        public static int pz_category = 0x7f0f0006;

        public static int pz_chatbot = 0x7f0f0007;

        public static int pz_close = 0x7f0f0008;

        public static int pz_close_gray = 0x7f0f0009;

        public static int pz_delete = 0x7f0f000a;

        public static int pz_filter = 0x7f0f000b;

        public static int pz_no_pets = 0x7f0f000c;

        public static int pz_order = 0x7f0f000d;

        public static int pz_pazarama_home = 0x7f0f000e;

        public static int pz_pets = 0x7f0f000f;

        public static int pz_product_list = 0x7f0f0012;

        public static int pz_question = 0x7f0f0013;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int pz_app_icon = 0x7f100006;

        public static int pz_app_icon_foreground = 0x7f100007;

        public static int pz_app_icon_round = 0x7f100008;
    }
    public static final class raw {
        private raw() {}

        public static int pz_typing_anim = 0x7f120018;
    }
    public static final class string {
        public static int pz_hint_register_first_name = 0x7f13f8a0;
        public static int pz_hint_register_last_name = 0x7f13f8a1;
        public static int pz_non_plus_continue = 0x7f13f8a2;
        public static int pz_payment_add_or_change_address = 0x7f13f8a3;
        public static int pz_payment_pp_approval_navigate_to_campaigns = 0x7f13f8a4;
        public static int pz_payment_saved_card = 0x7f13f8a5;
        public static int pz_remove = 0x7f13f8a6;
        public static int pz_seller_follow = 0x7f13f8a7;
        public static int pz_seller_unfollow = 0x7f13f8a8;
        public static int pz_sms_confirmation = 0x7f13f8a9;
        public static int pz_total_amount_paid = 0x7f13f8aa;
        public static int pz_insufficient_card_limit = 0x7f13e5a0;
        public static int pz_increase_my_limit = 0x7f13e5a1;
        public static int pz_account_customer_service_faq_campaign = 0x7f13f71c;
        public static int pz_account_deletion_subject_description = 0x7f13f71d;
        public static int pz_account_deletion_subject_title = 0x7f13f71e;
        public static int pz_account_demand_no = 0x7f13f71f;
        public static int pz_account_menu_change_password = 0x7f13f720;
        public static int pz_account_my_refunds = 0x7f13f721;
        public static int pz_account_no_refunds = 0x7f13f722;
        public static int pz_account_otp_validation_email_info_message = 0x7f13f723;
        public static int pz_account_otp_validation_gsm_info_message = 0x7f13f724;
        public static int pz_account_settings_info_logout = 0x7f13f725;
        public static int pz_account_two_factor_title = 0x7f13f726;
        public static int pz_account_two_factor_via_email_description = 0x7f13f727;
        public static int pz_account_two_factor_via_email_title = 0x7f13f728;
        public static int pz_account_two_factor_via_sms_description = 0x7f13f729;
        public static int pz_account_two_factor_via_sms_title = 0x7f13f72a;
        public static int pz_basket_digital_delivery_selected = 0x7f13f72b;
        public static int pz_complete = 0x7f13f72c;
        public static int pz_coupon_total = 0x7f13f72d;
        public static int pz_create_partial_cancel_order = 0x7f13f72e;
        public static int pz_creation_date = 0x7f13f72f;
        public static int pz_current_password = 0x7f13f730;
        public static int pz_current_plan = 0x7f13f731;
        public static int pz_delete_my_account = 0x7f13f732;
        public static int pz_delivery_address_selection = 0x7f13f733;
        public static int pz_discover_pazarama_plus = 0x7f13f734;
        public static int pz_enter_valid_tckn = 0x7f13f735;
        public static int pz_error_invalid_date_alternate = 0x7f13f736;
        public static int pz_estimated_value_of_the_price = 0x7f13f737;
        public static int pz_fragment_search_list_history_header = 0x7f13f738;
        public static int pz_go_to_category = 0x7f13f739;
        public static int pz_go_to_store = 0x7f13f73a;
        public static int pz_good_to_see_you = 0x7f13f73b;
        public static int pz_have_another_question = 0x7f13f73c;
        public static int pz_hello = 0x7f13f73d;
        public static int pz_hint_birth_date = 0x7f13f73e;
        public static int pz_hint_first_name = 0x7f13f73f;
        public static int pz_hint_gsm = 0x7f13f740;
        public static int pz_hint_last_name = 0x7f13f741;
        public static int pz_home_page_2 = 0x7f13f742;
        public static int pz_home_see_all = 0x7f13f712;
        public static int pz_hour = 0x7f13f743;
        public static int pz_in_process = 0x7f13f744;
        public static int pz_in_progress = 0x7f13f745;
        public static int pz_invalid_address = 0x7f13f746;
        public static int pz_last = 0x7f13f747;
        public static int pz_lottery_agree_kvkk = 0x7f13f748;
        public static int pz_lottery_birth_date = 0x7f13f749;
        public static int pz_lottery_buy_lottery = 0x7f13f74a;
        public static int pz_lottery_buy_ticket = 0x7f13f74b;
        public static int pz_lottery_clarification_text = 0x7f13f74c;
        public static int pz_lottery_date = 0x7f13f74d;
        public static int pz_lottery_earnings = 0x7f13f74e;
        public static int pz_lottery_empty_cart = 0x7f13f74f;
        public static int pz_lottery_get_ticket = 0x7f13f750;
        public static int pz_lottery_info_visit_mpi = 0x7f13f751;
        public static int pz_lottery_max_warning = 0x7f13f752;
        public static int pz_lottery_my_tickets = 0x7f130ae4;
        public static int pz_lottery_my_tickets_our_winners = 0x7f13f753;
        public static int pz_lottery_my_tickets_winners_count = 0x7f13f754;
        public static int pz_lottery_no_join_text = 0x7f13f755;
        public static int pz_lottery_no_won_text = 0x7f13f756;
        public static int pz_lottery_plus_cancel_membership = 0x7f13f757;
        public static int pz_lottery_plus_code_copy = 0x7f13f758;
        public static int pz_lottery_plus_coupon = 0x7f13f759;
        public static int pz_lottery_plus_earning = 0x7f13f75a;
        public static int pz_lottery_plus_earning_empty_info = 0x7f13f75b;
        public static int pz_lottery_plus_earning_not = 0x7f13f75c;
        public static int pz_lottery_plus_hold_change_plan = 0x7f13f75d;
        public static int pz_lottery_plus_info_title = 0x7f13f75e;
        public static int pz_lottery_plus_last_earning = 0x7f13f75f;
        public static int pz_lottery_plus_more = 0x7f13f760;
        public static int pz_lottery_plus_now_coupon = 0x7f13f761;
        public static int pz_lottery_plus_past_coupon = 0x7f13f762;
        public static int pz_lottery_plus_pay_day = 0x7f13f763;
        public static int pz_lottery_plus_plan_cancel = 0x7f13f764;
        public static int pz_lottery_plus_show_invoice = 0x7f13f765;
        public static int pz_lottery_plus_statu_description_cancel = 0x7f13f766;
        public static int pz_lottery_plus_subject_title = 0x7f13f767;
        public static int pz_lottery_plus_subtitle_earning = 0x7f13f768;
        public static int pz_lottery_plus_success_paynow = 0x7f13f769;
        public static int pz_lottery_plus_user = 0x7f13f76a;
        public static int pz_lottery_plus_with_earning = 0x7f13f76b;
        public static int pz_lottery_plus_yearly_membership = 0x7f13f76c;
        public static int pz_lottery_result_negative_text = 0x7f13f76d;
        public static int pz_lottery_result_positive_text = 0x7f13f76e;
        public static int pz_lottery_sold_out = 0x7f13f76f;
        public static int pz_lottery_sure_again = 0x7f13f770;
        public static int pz_lottery_updated_date = 0x7f13f771;
        public static int pz_lucky_ticket = 0x7f13f772;
        public static int pz_make_payment = 0x7f13f773;
        public static int pz_man = 0x7f13f774;
        public static int pz_maxipoints = 0x7f13f775;
        public static int pz_membership_plans = 0x7f13f776;
        public static int pz_menu_hide = 0x7f13f777;
        public static int pz_month = 0x7f13f778;
        public static int pz_more = 0x7f13f713;
        public static int pz_my_coupons = 0x7f13f779;
        public static int pz_my_registered_vehicles = 0x7f13f77a;
        public static int pz_my_resulted_raffles = 0x7f13f77b;
        public static int pz_my_seller_demands = 0x7f13f77c;
        public static int pz_my_winnings = 0x7f13f77d;
        public static int pz_new_card_add = 0x7f13f77e;
        public static int pz_new_password = 0x7f13f77f;
        public static int pz_no_messages = 0x7f13f780;
        public static int pz_no_question_for_this_product = 0x7f13f781;
        public static int pz_no_question_no_request = 0x7f13f782;
        public static int pz_notification_center_closed_alert_text = 0x7f13f783;
        public static int pz_notification_center_success_text = 0x7f13f784;
        public static int pz_notification_preference_online_shopping_title = 0x7f13f785;
        public static int pz_notification_preference_title = 0x7f13f786;
        public static int pz_opportunity_coupon = 0x7f13f787;
        public static int pz_optional_with_brackets = 0x7f13f788;
        public static int pz_order_ask = 0x7f13f789;
        public static int pz_order_ask_seller = 0x7f13f78a;
        public static int pz_order_ask_seller_choose_product = 0x7f13f78b;
        public static int pz_order_confirmation = 0x7f13f78c;
        public static int pz_order_refund_choose_count = 0x7f13f78d;
        public static int pz_orders_insurance_policy_cancel_bottom_sheet_subtitle = 0x7f13f78e;
        public static int pz_orders_insurance_policy_cancel_bottom_sheet_title = 0x7f13f78f;
        public static int pz_orders_insurance_policy_cancel_success_appbar_title = 0x7f13f790;
        public static int pz_orders_insurance_transactions = 0x7f13f791;
        public static int pz_orders_insurance_transactions_cancel_policy = 0x7f13f792;
        public static int pz_orders_insurance_transactions_show_policies = 0x7f13f793;
        public static int pz_orders_insurance_transactions_show_policies_below_links = 0x7f13f794;
        public static int pz_orders_insurance_transactions_show_policies_info_message = 0x7f13f795;
        public static int pz_orders_insurance_transactions_show_policy = 0x7f13f796;
        public static int pz_orders_make_demand_make_demand_title = 0x7f13f797;
        public static int pz_other_options = 0x7f13f798;
        public static int pz_password_changed = 0x7f13f799;
        public static int pz_pay_now = 0x7f13f79a;
        public static int pz_payment_card = 0x7f13f79b;
        public static int pz_payment_cash = 0x7f13f79c;
        public static int pz_payment_lottery_approval_title = 0x7f13f79d;
        public static int pz_payment_options = 0x7f13f714;
        public static int pz_payment_piv_approval_title = 0x7f13f79e;
        public static int pz_pazarama_plus = 0x7f13f79f;
        public static int pz_pazarama_points = 0x7f13f7a0;
        public static int pz_pending_contracts = 0x7f13f7a1;
        public static int pz_plus = 0x7f13f7a2;
        public static int pz_plus_payment_not_received = 0x7f13f7a3;
        public static int pz_plus_welcome = 0x7f13f7a4;
        public static int pz_point_amount_will_use = 0x7f13f7a5;
        public static int pz_previous_verification = 0x7f13f7a6;
        public static int pz_product_total_2 = 0x7f13f7a7;
        public static int pz_profile_isbank_info = 0x7f13f7a8;
        public static int pz_pump_number_text = 0x7f13f7a9;
        public static int pz_question = 0x7f13f7aa;
        public static int pz_question_for_this_seller = 0x7f13f7ab;
        public static int pz_recommended = 0x7f13f7ac;
        public static int pz_record_number = 0x7f13f7ad;
        public static int pz_refill_the_informations = 0x7f13f7ae;
        public static int pz_refund_add_photo_info_message = 0x7f13f7af;
        public static int pz_refund_seller_error_text = 0x7f13f7b0;
        public static int pz_registered_card_selection = 0x7f13f7b1;
        public static int pz_save = 0x7f13f7b2;
        public static int pz_search_history_category = 0x7f13f7b3;
        public static int pz_search_history_maximum = 0x7f13f7b4;
        public static int pz_select_card = 0x7f13f7b5;
        public static int pz_select_product_for_request = 0x7f13f7b6;
        public static int pz_show_product_detail = 0x7f13f7b7;
        public static int pz_special_privileges = 0x7f13f7b8;
        public static int pz_start_shopping_here = 0x7f13f7b9;
        public static int pz_store = 0x7f13f7ba;
        public static int pz_super_draw = 0x7f13f7bb;
        public static int pz_sweepstakes_information = 0x7f13f7bc;
        public static int pz_thank_you = 0x7f13f7bd;
        public static int pz_thank_you_for_choosing_pazarama = 0x7f13f7be;
        public static int pz_this_mount = 0x7f13f7bf;
        public static int pz_ticket_price = 0x7f13f7c0;
        public static int pz_ticket_purchased = 0x7f13f7c1;
        public static int pz_unknown_error_occurred = 0x7f13f7c2;
        public static int pz_user_asked_questions = 0x7f13f7c3;
        public static int pz_user_photos = 0x7f13f7c4;
        public static int pz_validity_date = 0x7f13f7c5;
        public static int pz_wallet_explanation = 0x7f13f7c6;
        public static int pz_win = 0x7f13f7c7;
        public static int pz_woman = 0x7f13f7c8;
        public static int pz_year_guarantee = 0x7f13f7c9;
        public static int pz_you_cancelled_plus_membership = 0x7f13f7ca;
        public static int pz_your_demand_received = 0x7f13f7cb;
        public static int pz_your_demand_was_not_received = 0x7f13f7cc;
        public static int pz_your_order_number_success = 0x7f13f7cd;
        public static int pz_your_payment_successful = 0x7f13f7ce;
        public static int pz_basket_btn_delete_item_and_add_favorite = 0x7f13f610;
        public static int pz_haso_incompatible_products_warning = 0x7f13f6e0;
        public static int pz_market_confirm_the_contracts = 0x7f13f6e1;
        public static int pz_payment_summary_choose_addr = 0x7f13f6e2;
        public static int pz_please_enter_info = 0x7f13f6e3;
        public static int pz_secure_payment = 0x7f13f6e4;
        public static int pz_select_delivery_time = 0x7f13f6e5;
        public static int pz_select_payment_method = 0x7f13f6e6;
        public static int pz_delivery_choice = 0x7f13f700;
        public static int pz_no_bell = 0x7f13f701;
        public static int pz_no_contact = 0x7f13f702;
        public static int pz_total_amount = 0x7f13f703;
        public static int pz_payment_plan = 0x7f13f704;
        public static int pz_show_fewer_installment_options = 0x7f13f705;
        public static int pz_installment_options = 0x7f13f706;
        public static int pz_basket_courier_info = 0x7f13f611;
        public static int pz_basket_delete_item_message = 0x7f130884;
        public static int pz_basket_delivery_selection_item_cargo_header = 0x7f13f613;
        public static int pz_basket_delivery_selection_item_courier_header = 0x7f13f614;
        public static int pz_basket_digital_delivery_option_header = 0x7f13f615;
        public static int pz_basket_digital_delivery_sms_desc = 0x7f13f616;
        public static int pz_basket_digital_delivery_sms_title = 0x7f13f617;
        public static int pz_basket_earning = 0x7f13f618;
        public static int pz_basket_favorite_products = 0x7f13f619;
        public static int pz_basket_favorite_products_empty_message = 0x7f13f61a;
        public static int pz_basket_favorite_products_empty_message_2 = 0x7f13f61b;
        public static int pz_basket_insurance_order = 0x7f13f61c;
        public static int pz_basket_insurance_text = 0x7f13f61d;
        public static int pz_basket_item_stock_error = 0x7f13f61e;
        public static int pz_basket_previously_added_products = 0x7f13f61f;
        public static int pz_basket_previously_added_products_empty_message = 0x7f13f620;
        public static int pz_basket_seller_delivery_not_selected = 0x7f13f621;
        public static int pz_basket_seller_delivery_options_continue_button_store = 0x7f13f622;
        public static int pz_basket_seller_delivery_options_district = 0x7f13f623;
        public static int pz_basket_seller_delivery_options_take_from_store = 0x7f13f624;
        public static int pz_basket_shop_detail_off_day = 0x7f13f625;
        public static int pz_basket_store_info = 0x7f13f626;
        public static int pz_basket_supported_food = 0x7f13f627;
        public static int pz_courier = 0x7f13f628;
        public static int pz_delivery_options = 0x7f13f629;
        public static int pz_payment_total_price_and_summary = 0x7f13f62a;
        public static int pz_province = 0x7f13f62b;
        public static int pz_piv_my_vehicles_delete = 0x7f13f209;
        public static int pz_product_detail_empty_rating_text = 0x7f13f6d1;
        public static int pz_search_history_brand = 0x7f13f6d0;
        public static int pz_limit_query_in_progress = 0x7f13f200;
        public static int pz_my_installments_payable = 0x7f13f201;
        public static int pz_please_enter_phone_code = 0x7f13f202;
        public static int pz_sms_verification = 0x7f13f203;
        public static int pz_start_shopping_now = 0x7f13f204;
        public static int pz_user_merge_code_title = 0x7f13f205;
        public static int pz_your_limit_cannot_be_defined = 0x7f13f206;
        public static int pz_your_query_continues = 0x7f13f207;
        public static int pz_btn_back = 0x7f13d483;
        public static int pz_delivery_zone = 0x7f13d484;
        public static int pz_hint_email = 0x7f13d485;
        public static int pz_mail_address = 0x7f13d486;
        public static int pz_more_suggestions = 0x7f13d487;
        public static int pz_myfavorites_remove_from_favorite_modal_description = 0x7f13d488;
        public static int pz_myfavorites_remove_from_favorite_modal_remove_button = 0x7f13d489;
        public static int pz_myfavorites_remove_from_favorite_modal_title = 0x7f13d48a;
        public static int pz_name = 0x7f13d48b;
        public static int pz_option = 0x7f13d48c;
        public static int pz_plus_advantages = 0x7f13d48d;
        public static int pz_product_commercial_title = 0x7f13d48e;
        public static int pz_question_answer = 0x7f13d48f;
        public static int pz_save_to_my_favorites = 0x7f13d490;
        public static int pz_saved_to_my_favorites = 0x7f13d491;
        public static int pz_product_sales_info_enter = 0x7f13d482;
        public static int pz_delete_vehicle = 0x7f13f110;
        public static int pz_fuel_point_searching = 0x7f13f111;
        public static int pz_fuel_type_2 = 0x7f13f112;
        public static int pz_hint_amount = 0x7f13f113;
        public static int pz_model_not_found = 0x7f13f114;
        public static int pz_nickname = 0x7f13f115;
        public static int pz_number_plate = 0x7f13f116;
        public static int pz_or_you_decide = 0x7f13f117;
        public static int pz_pay_and_go = 0x7f13f118;
        public static int pz_petrol_ofisi = 0x7f13f119;
        public static int pz_piv_add_vehicle_fail_status = 0x7f13f11a;
        public static int pz_piv_add_vehicle_message = 0x7f13f11b;
        public static int pz_piv_add_vehicle_waiting_status = 0x7f13f11c;
        public static int pz_piv_delete_vehicle_message = 0x7f13f11d;
        public static int pz_piv_edit_vehicle = 0x7f13f11e;
        public static int pz_piv_edit_vehicle_message = 0x7f13f11f;
        public static int pz_piv_plate_city_warn = 0x7f13f120;
        public static int pz_piv_update_provision_message = 0x7f13f121;
        public static int pz_piv_update_vehicle = 0x7f13f122;
        public static int pz_please_select_fuel_type = 0x7f13f123;
        public static int pz_search_brand = 0x7f13f124;
        public static int pz_search_model = 0x7f13f125;
        public static int pz_select_amount = 0x7f13f126;
        public static int pz_set_provision_limit = 0x7f13f127;
        public static int pz_update_delete_vehicle = 0x7f13f128;
        public static int pz_vehicle_km = 0x7f13f129;
        public static int pz_year = 0x7f13f12a;
        public static int pz_your_preferred_stations = 0x7f13f12b;
        public static int pz_your_vehicle_brand = 0x7f13f12c;
        public static int pz_your_vehicle_model = 0x7f13f12d;
        public static int pz_payment_guest_track_info = 0x7f13e800;
        public static int pz_go_to_orders = 0x7f13e801;
        public static int pz_payment_payment_final_result_text = 0x7f13e802;
        public static int pz_payment_zip_result_text = 0x7f13e803;
        public static int pz_identity_number_dialog_button_text = 0x7f13e804;
        public static int pz_identity_number_dialog_button_text_joined = 0x7f13e805;

        public static int pz_my_reviews_review_edit = 0x7f13f106;
        public static int pz_continue_paying_fuel = 0x7f13f107;
        public static int pz_lottery_updated_date_result = 0x7f13f108;
        public static int pz_lottery_date_result = 0x7f13f109;
        public static int pz_expiration_date = 0x7f13e600;
        public static int pz_super_coupons = 0x7f13e601;
        public static int pz_no_result_with = 0x7f13e602;
        public static int pz_no_result_with_categories = 0x7f13e603;
        public static int pz_open_camera = 0x7f13e604;
        public static int pz_remove_only = 0x7f13e605;
        public static int pz_favorites_add_success = 0x7f13e606;
        public static int pz_empty_text = 0x7f13e607;
        public static int pz_pet_food_donated = 0x7f13e608;
        public static int pz_pet_food_donation_title = 0x7f13e609;
        public static int pz_copied = 0x7f13e60a;
        public static int pz_copy = 0x7f13e60b;
        public static int pz_info_title = 0x7f13e500;
        public static int pz_rooted_device_info_message = 0x7f13e501;
        public static int pz_enter_a_valid_value = 0x7f13e502;
        public static int pz_enter_other_amount = 0x7f13e503;
        public static int pz_fifty_tl = 0x7f13e504;
        public static int pz_hundred_tl = 0x7f13e505;
        public static int pz_one_hundred_fifty_tl = 0x7f13e506;
        public static int pz_other = 0x7f13e507;
        public static int pz_fast_load_with_card = 0x7f13e508;
        public static int pz_wheel_title = 0x7f13e509;
        public static int pz_updated_agreement_list_description = 0x7f13e50a;
        public static int pz_dialog_agreement_list_title = 0x7f13e50b;
        public static int pz_error_2 = 0x7f13e50c;
        public static int pz_identity_number_dialog_title = 0x7f13e50d;
        public static int pz_identity_number_dialog_content_text = 0x7f13e50e;
        public static int pz_lottery_plus_campaigns = 0x7f13f103;
        public static int pz_generate_coupon = 0x7f13f104;
        public static int pz_my_past_coupon_codes = 0x7f13f105;
        public static int pz_piv_none_transaction_message = 0x7f13f101;
        public static int pz_my_past_expenses = 0x7f13f102;
        public static int pz_continue_alt = 0x7f13c100;
        public static int pz_customer_services_two_line = 0x7f13c101;
        public static int pz_document_approval_date = 0x7f13c102;
        public static int pz_error_empty_products = 0x7f13c103;
        public static int pz_error_invalid_date = 0x7f13c104;
        public static int pz_error_invalid_date_empty = 0x7f13c105;
        public static int pz_error_invalid_email = 0x7f13c106;
        public static int pz_error_invalid_email_empty = 0x7f13c107;
        public static int pz_error_invalid_first_name = 0x7f13c108;
        public static int pz_error_invalid_first_name_empty = 0x7f13c109;
        public static int pz_error_invalid_last_name = 0x7f13c10a;
        public static int pz_error_invalid_last_name_empty = 0x7f13c10b;
        public static int pz_go_basket = 0x7f13c10c;
        public static int pz_guest_user_information = 0x7f13c10d;
        public static int pz_home_search_placeholder = 0x7f13c10e;
        public static int pz_invoice_not_created_yet = 0x7f13c10f;
        public static int pz_login_or_signup = 0x7f13c110;
        public static int pz_lottery_plus_past_invoices = 0x7f13c111;
        public static int pz_lottery_plus_show_invoice_from_channel = 0x7f13c112;
        public static int pz_lottery_plus_showed_invoice = 0x7f13c113;
        public static int pz_payment_bank_credit_card = 0x7f13c114;
        public static int pz_payment_new_card = 0x7f13c115;
        public static int pz_pazarama_digital_assistant = 0x7f13c116;
        public static int pz_piv_add_vehicle = 0x7f13c117;
        public static int pz_piv_no_registered_vehicle_title = 0x7f13c118;
        public static int pz_plus_add_coupon_code_button = 0x7f13c119;
        public static int pz_plus_added_coupon_code_cancellation_info_message = 0x7f13c11a;
        public static int pz_plus_added_coupon_code_monthly_plan_change_info = 0x7f13c11b;
        public static int pz_plus_faq = 0x7f13c11c;
        public static int pz_sales_contracts_two_line = 0x7f13c11d;
        public static int pz_search_title = 0x7f130de1;
        public static int pz_seller_follower = 0x7f13c11f;
        public static int pz_seller_my_followed_stores = 0x7f13c120;
        public static int pz_seller_new = 0x7f13c121;
        public static int pz_seller_visit_store = 0x7f13c122;
        public static int pz_send_code_again = 0x7f13c123;
        public static int pz_shaking_hand_emoji = 0x7f13c124;
        public static int pz_warning = 0x7f13c125;
        public static int pz_with = 0x7f13c126;
        public static int pz_with_plus = 0x7f13c127;
        public static int pz_you_have_not_request_yet = 0x7f13c128;
        public static int pz_go_to_settings = 0x7f13b63b;
        public static int pz_menu_close = 0x7f13b63c;
        public static int pz_show_products = 0x7f13b63d;
        public static int pz_delete = 0x7f13b600;
        public static int pz_delivery = 0x7f13b601;
        public static int pz_delivery_address = 0x7f13b602;
        public static int pz_delivery_detail = 0x7f13b603;
        public static int pz_demand_type_all = 0x7f13b604;
        public static int pz_demands_title = 0x7f13b605;
        public static int pz_faq = 0x7f13b606;
        public static int pz_home_page = 0x7f13b607;
        public static int pz_home_tabHome = 0x7f13b608;
        public static int pz_info_warning_title = 0x7f13b609;
        public static int pz_market_free_text = 0x7f13b60a;
        public static int pz_market_invalid_coupon_code = 0x7f13b60b;
        public static int pz_menu_notifications = 0x7f13b60c;
        public static int pz_my_account = 0x7f13b60d;
        public static int pz_my_cancellations = 0x7f13b60e;
        public static int pz_my_returns = 0x7f13b60f;
        public static int pz_no = 0x7f13b610;
        public static int pz_no_cancelled_orders = 0x7f13b611;
        public static int pz_no_return_exists = 0x7f13b612;
        public static int pz_order_cancel_all = 0x7f13b613;
        public static int pz_order_cancel_all_title = 0x7f13b614;
        public static int pz_order_date_two_dots = 0x7f13b615;
        public static int pz_order_detail_title = 0x7f13b616;
        public static int pz_order_make_demand = 0x7f13b617;
        public static int pz_order_no_2 = 0x7f13b618;
        public static int pz_order_not_found_message = 0x7f13b619;
        public static int pz_orders_title = 0x7f13b61a;
        public static int pz_payment_enter_tckn_title = 0x7f13b61b;
        public static int pz_payment_information = 0x7f13b61c;
        public static int pz_payment_result_tckn_msg = 0x7f13b61d;
        public static int pz_provision_close_amount = 0x7f13b61e;
        public static int pz_refund_add_comment_hint_text = 0x7f13b61f;
        public static int pz_refund_add_photo_info_message_3mb = 0x7f13b620;
        public static int pz_refund_reason_text = 0x7f13b621;
        public static int pz_refund_request_approval = 0x7f13b622;
        public static int pz_refund_select_images = 0x7f13b623;
        public static int pz_refund_select_images_must = 0x7f13b624;
        public static int pz_select_return_reason = 0x7f13b625;
        public static int pz_seller_detail_info_kep_title = 0x7f13b626;
        public static int pz_seller_detail_info_mersis_title = 0x7f13b627;
        public static int pz_shipping = 0x7f13b628;
        public static int pz_show_more = 0x7f13b629;
        public static int pz_smart_sort = 0x7f13b62a;
        public static int pz_sort_by = 0x7f13b62b;
        public static int pz_start_shopping = 0x7f13b62c;
        public static int pz_store_discount = 0x7f13b62d;
        public static int pz_subtitle_select_products_to_return = 0x7f13b62e;
        public static int pz_subtitle_select_products_to_return_plus_info = 0x7f13b62f;
        public static int pz_subtotal = 0x7f13b630;
        public static int pz_title_products_to_return_reason = 0x7f13b631;
        public static int pz_title_select_product = 0x7f13b632;
        public static int pz_total = 0x7f13b633;
        public static int pz_total_new = 0x7f13b634;
        public static int pz_view_invoice_2 = 0x7f13b635;
        public static int pz_view_request_invoice = 0x7f13b636;
        public static int pz_write_review_mandatory = 0x7f13b637;
        public static int pz_write_review_optional = 0x7f13b638;
        public static int pz_yes = 0x7f13b639;
        public static int pz_you_have_no_notification = 0x7f13b63a;
        public static int pz_you_have_transaction = 0x7f137031;

        public static int pz_overdue_payment = 0x7f137030;

        public static int pz_zero_tl_2 = 0x7f13702f;

        public static int pz_used = 0x7f13702e;

        public static int pz_try_again = 0x7f13702d;

        public static int pz_transaction_fee = 0x7f13702c;

        public static int pz_transaction_detail = 0x7f13702b;

        public static int pz_state_view_see_all = 0x7f13702a;

        public static int pz_single_payment = 0x7f137029;

        public static int pz_show_more_installment_options_long_text = 0x7f137028;

        public static int pz_show_fewer_installment_options_short_text = 0x7f137027;

        public static int pz_see_your_privileges = 0x7f137026;

        public static int pz_resend_code = 0x7f137025;

        public static int pz_remaining = 0x7f137024;

        public static int pz_product_features = 0x7f137023;

        public static int pz_product_description_donation = 0x7f137022;

        public static int pz_product_description = 0x7f137021;

        public static int pz_pluxee_phone_number = 0x7f137020;

        public static int pz_pluxee_one_time_code = 0x7f13701f;

        public static int pz_pluxee_mobile_code = 0x7f13701e;

        public static int pz_plus_members_earn_more = 0x7f13701d;

        public static int pz_plus_add_coupon_code_title = 0x7f13701c;

        public static int pz_piv_refill_amount = 0x7f130d41;

        public static int pz_payment_installment_text_with_count = 0x7f13701a;

        public static int pz_payment_haso_first_payment = 0x7f137019;
        public static int pz_payment_haso_info_text_msg = 0x7f13f710;
        public static int pz_contract_forms = 0x7f13f711;

        public static int pz_payment_haso_down_payment_amount = 0x7f137018;

        public static int pz_payment_bank_save_card_info = 0x7f137017;

        public static int pz_pay_with_registered_card = 0x7f137016;

        public static int pz_pay_with_points = 0x7f137015;

        public static int pz_pay_with_my_saved_card = 0x7f137014;

        public static int pz_pay_with_mile = 0x7f137013;

        public static int pz_pay_with_haso_card = 0x7f137012;

        public static int pz_pay_with_another_card = 0x7f137011;

        public static int pz_paid_space = 0x7f137010;

        public static int pz_otp_bottom_sheet_title = 0x7f13700f;

        public static int pz_otp_bottom_sheet_info_message = 0x7f13700e;

        public static int pz_order_payment_successful = 0x7f13700d;

        public static int pz_order_no = 0x7f13700c;

        public static int pz_open = 0x7f13700b;

        public static int pz_lottery_plus_manage_title = 0x7f13700a;

        public static int pz_limit_text = 0x7f137009;

        public static int pz_learn_limit_text = 0x7f137008;

        public static int pz_last_hour = 0x7f137007;

        public static int pz_haso_installment_payment_card_view_title = 0x7f137006;

        public static int pz_haso_installment_info_text = 0x7f137005;

        public static int pz_error_unknown = 0x7f137004;

        public static int pz_error_loading = 0x7f137003;

        public static int pz_cvv_place_holder = 0x7f137002;

        public static int pz_credit_or_bank_card_info = 0x7f137001;

        public static int pz_coupon_code = 0x7f137000;


        public static int pz_about_bank_provision = 0x7f130719;

        public static int pz_about_brand = 0x7f13071a;

        public static int pz_account_addresses = 0x7f13071b;

        public static int pz_account_cards = 0x7f13071f;

        public static int pz_account_customer_services = 0x7f130730;

        public static int pz_account_favorites = 0x7f130735;

        public static int pz_account_help_and_support = 0x7f13073b;

        public static int pz_account_hide_qa_description = 0x7f13073c;

        public static int pz_account_manage_plus = 0x7f130743;

        public static int pz_account_order_number = 0x7f130753;

        public static int pz_account_orders = 0x7f130754;

        public static int pz_account_personalization_section = 0x7f130765;

        public static int pz_account_points = 0x7f130768;

        public static int pz_account_quit = 0x7f13076a;

        public static int pz_account_settings_section = 0x7f13076c;

        public static int pz_add = 0x7f13077a;

        public static int pz_add_address = 0x7f13077b;

        public static int pz_add_address_success_message = 0x7f13077c;

        public static int pz_add_and_continue = 0x7f13077d;

        public static int pz_add_basket = 0x7f13077e;

        public static int pz_add_basket_product = 0x7f13077f;

        public static int pz_add_basket_success = 0x7f130780;

        public static int pz_add_basket_success_with_product_name = 0x7f130781;

        public static int pz_add_card = 0x7f130782;

        public static int pz_add_card_card_nick_name = 0x7f130783;

        public static int pz_add_card_card_no = 0x7f130784;

        public static int pz_add_card_card_owner = 0x7f130785;

        public static int pz_add_card_deadline = 0x7f130786;

        public static int pz_add_card_enter_your_card_info = 0x7f130787;

        public static int pz_add_card_info_payment = 0x7f130788;

        public static int pz_add_card_name = 0x7f130789;

        public static int pz_add_card_security_code = 0x7f13078a;

        public static int pz_add_coupon = 0x7f13078b;

        public static int pz_add_edit_address = 0x7f13078c;

        public static int pz_add_from_this_seller = 0x7f13078d;

        public static int pz_add_new_card = 0x7f13078e;

        public static int pz_add_photo = 0x7f130790;

        public static int pz_add_plate = 0x7f130791;

        public static int pz_add_remove_favorites = 0x7f130792;

        public static int pz_add_saved_cards = 0x7f130793;

        public static int pz_add_score = 0x7f130794;

        public static int pz_additional_service_suggestion = 0x7f130796;

        public static int pz_address_location_error_title = 0x7f1307ae;

        public static int pz_address_save_fail = 0x7f1307b8;

        public static int pz_address_save_success = 0x7f1307b9;

        public static int pz_address_score = 0x7f1307ba;

        public static int pz_address_selection = 0x7f1307bc;

        public static int pz_address_title_city = 0x7f1307c3;

        public static int pz_address_title_district = 0x7f1307c5;

        public static int pz_ads = 0x7f1307cb;

        public static int pz_agreement_1 = 0x7f1307ce;

        public static int pz_ahe = 0x7f1307cf;

        public static int pz_alert_error_title_warning = 0x7f1307d0;

        public static int pz_all = 0x7f1307d1;

        public static int pz_all_categories = 0x7f1307d2;

        public static int pz_all_comments = 0x7f1307d3;

        public static int pz_all_expenses = 0x7f1307d4;

        public static int pz_all_features = 0x7f1307d5;

        public static int pz_all_my_orders = 0x7f1307d6;

        public static int pz_all_products = 0x7f1307d7;

        public static int pz_all_reviews = 0x7f1307d8;

        public static int pz_all_sellers = 0x7f1307d9;

        public static int pz_allow = 0x7f1307da;

        public static int pz_amount = 0x7f1307db;

        public static int pz_amount_to_be_used = 0x7f1307dc;

        public static int pz_and_lower_case = 0x7f1307dd;

        public static int pz_answer_liked_by_count = 0x7f1307de;

        public static int pz_app_name = 0x7f1307df;

        public static int pz_applied = 0x7f1307e0;

        public static int pz_apply = 0x7f1307e1;

        public static int pz_apply_selection = 0x7f1307e2;

        public static int pz_apply_this_selection = 0x7f1307e3;

        public static int pz_approve = 0x7f1307e4;

        public static int pz_are_you_sure_logout = 0x7f1307e5;

        public static int pz_ask_question = 0x7f1307e6;

        public static int pz_ask_question_agreement_part_1 = 0x7f1307e7;

        public static int pz_ask_question_agreement_part_2 = 0x7f1307e8;

        public static int pz_ask_question_agreement_part_3 = 0x7f1307e9;

        public static int pz_ask_question_placeholder = 0x7f1307ea;

        public static int pz_ask_question_to_store = 0x7f1307eb;

        public static int pz_auth_btn_register_and_create_wallet = 0x7f1307f4;

        public static int pz_auth_code_confirmation_title = 0x7f1307f7;

        public static int pz_auth_confirmation_description = 0x7f1307fa;

        public static int pz_auth_email_updated = 0x7f1307fd;

        public static int pz_auth_enter_email = 0x7f1307fe;

        public static int pz_auth_register_account_already_exists = 0x7f130813;

        public static int pz_auth_user_merge_description = 0x7f130824;

        public static int pz_auth_user_merge_new_register_button = 0x7f130825;

        public static int pz_auth_user_merge_small_description = 0x7f130826;

        public static int pz_auth_user_merge_title = 0x7f130827;

        public static int pz_auth_user_merge_with_mm_button = 0x7f130828;

        public static int pz_auth_user_merge_with_sms_button = 0x7f130829;

        public static int pz_auth_wrong_code = 0x7f13082e;

        public static int pz_authentication = 0x7f13082f;

        public static int pz_available_Money_Isbank = 0x7f130830;

        public static int pz_available_limit = 0x7f130831;

        public static int pz_back_to_basket = 0x7f130833;

        public static int pz_back_to_home = 0x7f130834;

        public static int pz_back_to_plus = 0x7f130835;

        public static int pz_bad = 0x7f130836;

        public static int pz_balance_title = 0x7f130837;

        public static int pz_bank_credit_card_installment_options = 0x7f130838;

        public static int pz_banner_counter = 0x7f130839;

        public static int pz_banner_counter_last_10 = 0x7f13083a;

        public static int pz_banner_discount_basket = 0x7f13083b;

        public static int pz_banner_see_all = 0x7f13083e;

        public static int pz_base_approve_code = 0x7f130857;

        public static int pz_base_confirm_phone_number = 0x7f13085a;

        public static int pz_base_enter_otp_code_title = 0x7f13085c;

        public static int pz_base_error_text = 0x7f13085d;

        public static int pz_base_send_code_again_with_seconds = 0x7f130861;

        public static int pz_base_success_text = 0x7f130862;

        public static int pz_basket_add_promotion = 0x7f130865;

        public static int pz_basket_coupon_add = 0x7f13086f;

        public static int pz_basket_coupon_campaign_info = 0x7f130874;

        public static int pz_basket_coupon_input_empty_code = 0x7f130877;

        public static int pz_basket_coupon_sheet_description = 0x7f13087b;

        public static int pz_basket_coupon_sheet_title = 0x7f13087c;

        public static int pz_basket_coupon_split = 0x7f13087d;

        public static int pz_basket_discount_text = 0x7f130890;

        public static int pz_basket_empty_message = 0x7f130896;

        public static int pz_basket_empty_title = 0x7f130898;

        public static int pz_basket_enter_info = 0x7f130899;

        public static int pz_basket_haso = 0x7f13089e;

        public static int pz_basket_insurance_quantity = 0x7f1308a0;

        public static int pz_basket_last_products = 0x7f1308a5;

        public static int pz_basket_mernis_info = 0x7f1308a6;

        public static int pz_basket_mernis_no_match = 0x7f1308a7;

        public static int pz_basket_mernis_no_match_desc = 0x7f1308a8;

        public static int pz_basket_mernis_warning = 0x7f1308a9;

        public static int pz_basket_pet_detail = 0x7f1308ac;

        public static int pz_basket_product_cart = 0x7f1308af;

        public static int pz_basket_recommendeds = 0x7f1308b0;

        public static int pz_basket_sold_out = 0x7f1308c8;

        public static int pz_basket_special_discount = 0x7f1308c9;

        public static int pz_basket_title_full_campaigns = 0x7f1308d0;

        public static int pz_basket_tools_black = 0x7f1308d3;

        public static int pz_basket_tools_cargo = 0x7f1308d4;

        public static int pz_basket_tools_price = 0x7f1308d5;

        public static int pz_basket_tools_stock = 0x7f1308d6;

        public static int pz_basket_unlimited = 0x7f1308d9;

        public static int pz_be_plus = 0x7f1308dc;

        public static int pz_be_plus_member_advice = 0x7f1308dd;

        public static int pz_be_plus_member_again = 0x7f1308de;

        public static int pz_be_plus_now = 0x7f1308df;

        public static int pz_best_seller = 0x7f1308e0;

        public static int pz_bill_address = 0x7f1308e2;

        public static int pz_bill_address_info_txt = 0x7f1308e3;

        public static int pz_billing_address = 0x7f1308e4;

        public static int pz_billing_address_selection = 0x7f1308e5;

        public static int pz_boughtToProduct = 0x7f1308e6;

        public static int pz_bought_from_seller = 0x7f1308e7;

        public static int pz_bought_the_product = 0x7f1308e8;

        public static int pz_brand = 0x7f1308e9;

        public static int pz_brand_not_found = 0x7f1308ea;

        public static int pz_brands = 0x7f1308eb;

        public static int pz_breach_notification_mail = 0x7f1308ec;

        public static int pz_breach_notification_text = 0x7f1308ed;

        public static int pz_breach_notification_title = 0x7f1308ee;

        public static int pz_breach_url = 0x7f1308ef;

        public static int pz_btn_add_review = 0x7f1308f0;

        public static int pz_btn_cancel = 0x7f1308f1;

        public static int pz_btn_click_for_details = 0x7f1308f2;

        public static int pz_btn_close = 0x7f1308f3;

        public static int pz_btn_complete = 0x7f1308f4;

        public static int pz_btn_confirm = 0x7f1308f5;

        public static int pz_btn_continue_shopping = 0x7f1308f6;

        public static int pz_btn_continue_to_membership = 0x7f1308f7;

        public static int pz_btn_deeplink_go = 0x7f1308f8;

        public static int pz_btn_delete_account = 0x7f1308f9;

        public static int pz_btn_delete_this_address = 0x7f1308fa;

        public static int pz_btn_edit = 0x7f1308fb;

        public static int pz_btn_empty_cancel_and_refund_order = 0x7f1308fc;

        public static int pz_btn_empty_order = 0x7f1308fd;

        public static int pz_btn_evaluate = 0x7f1308fe;

        public static int pz_btn_go_on = 0x7f1308ff;

        public static int pz_btn_info = 0x7f130900;

        public static int pz_btn_invoice_demand = 0x7f130901;

        public static int pz_btn_later = 0x7f130902;

        public static int pz_btn_limit = 0x7f130903;

        public static int pz_btn_login_register = 0x7f130904;

        public static int pz_btn_navigate_to_notif_settings = 0x7f130905;

        public static int pz_btn_ok = 0x7f130906;
        public static int pz_no_browser_warning_message = 0x7f13f600;

        public static int pz_btn_pass_display = 0x7f130907;

        public static int pz_btn_pay_in_vehicle = 0x7f130908;

        public static int pz_btn_return_to_wallet = 0x7f130909;

        public static int pz_btn_save = 0x7f13090a;

        public static int pz_btn_save_card = 0x7f13090b;

        public static int pz_btn_select_pump = 0x7f13090c;

        public static int pz_btn_select_station = 0x7f13090d;

        public static int pz_btn_send = 0x7f13090e;

        public static int pz_btn_update = 0x7f13090f;

        public static int pz_button_title_start_shopping = 0x7f130910;

        public static int pz_buy_again = 0x7f130911;

        public static int pz_call_number = 0x7f130912;

        public static int pz_callcenter = 0x7f130913;

        public static int pz_camera_permission = 0x7f130914;

        public static int pz_camera_permission_denied = 0x7f130915;

        public static int pz_campaigns = 0x7f130916;

        public static int pz_can_not_find_fine_location = 0x7f130918;

        public static int pz_cancel = 0x7f130919;

        public static int pz_cancel_deleting_my_account = 0x7f13091a;

        public static int pz_cancel_insurance_policy_2 = 0x7f13091b;

        public static int pz_cancel_order_cargo_refund_code = 0x7f13091c;

        public static int pz_cancel_order_cargo_refund_code_text = 0x7f13091d;

        public static int pz_cancel_order_demand_message_detail = 0x7f13091e;

        public static int pz_cancel_order_demand_message_title = 0x7f13091f;

        public static int pz_cancel_order_message_detail = 0x7f130920;

        public static int pz_cancel_order_message_title = 0x7f130921;

        public static int pz_cancel_orger_cargo_situation = 0x7f130922;

        public static int pz_cancel_product_count_text = 0x7f130923;

        public static int pz_cancel_reason_text = 0x7f130924;

        public static int pz_cancel_seller_error_text = 0x7f130925;

        public static int pz_canceled = 0x7f130926;

        public static int pz_cannot_display_info = 0x7f130927;

        public static int pz_card_add_cvv_info = 0x7f130928;

        public static int pz_card_card_number__cardview_empty_error = 0x7f130929;

        public static int pz_card_card_number_empty_error = 0x7f13092a;

        public static int pz_card_card_number_invalid_error = 0x7f13092b;

        public static int pz_card_card_owner_empty_error = 0x7f13092c;

        public static int pz_card_card_owner_invalid_error = 0x7f13092d;

        public static int pz_card_deadline_empty_error = 0x7f13092e;

        public static int pz_card_deadline_invalid_error = 0x7f13092f;

        public static int pz_card_general_input_error = 0x7f130930;

        public static int pz_card_list_empty = 0x7f130931;

        public static int pz_card_list_empty_detail = 0x7f130932;

        public static int pz_card_list_my_credit_cards = 0x7f130933;

        public static int pz_card_list_remove_button = 0x7f130934;

        public static int pz_card_list_remove_text = 0x7f130935;

        public static int pz_card_list_remove_title = 0x7f130936;

        public static int pz_card_name_optional = 0x7f130937;

        public static int pz_card_number = 0x7f130938;

        public static int pz_card_number_place_holder = 0x7f130939;

        public static int pz_card_owner_name_place_holder = 0x7f13093a;

        public static int pz_card_security_code_cardview_empty_error = 0x7f13093b;

        public static int pz_card_security_code_empty_error = 0x7f13093c;

        public static int pz_card_security_code_invalid_error = 0x7f13093d;

        public static int pz_card_selection = 0x7f13093e;

        public static int pz_cards_list_bottom_info = 0x7f130942;

        public static int pz_cargo_company = 0x7f13094a;

        public static int pz_cargo_delivery_point = 0x7f13094b;

        public static int pz_cargo_delivery_points = 0x7f13094c;

        public static int pz_cargo_movements = 0x7f13094d;

        public static int pz_cargo_price = 0x7f13094e;

        public static int pz_cargo_tracking = 0x7f13094f;

        public static int pz_cargo_tracking_number = 0x7f130950;

        public static int pz_cargo_url_title = 0x7f130951;

        public static int pz_cart = 0x7f130952;

        public static int pz_catalog_ai_comment_info = 0x7f130953;

        public static int pz_catalog_ai_comment_summary_title = 0x7f130954;

        public static int pz_catalog_in_category = 0x7f130955;

        public static int pz_catalog_text_insurance_package = 0x7f130956;

        public static int pz_catalog_title_for_you = 0x7f130957;

        public static int pz_categories_search_placeholder = 0x7f130958;

        public static int pz_category_campaign_header = 0x7f130959;

        public static int pz_category_search_placeholder = 0x7f13095a;

        public static int pz_category_suggestion_header = 0x7f13095b;

        public static int pz_category_title = 0x7f13095c;

        public static int pz_cd_add_to_wish_list = 0x7f13095d;

        public static int pz_cd_another_product_image = 0x7f13095e;

        public static int pz_cd_back = 0x7f13095f;

        public static int pz_cd_basket = 0x7f130960;

        public static int pz_cd_close = 0x7f130961;

        public static int pz_cd_decrease_product_count = 0x7f130962;

        public static int pz_cd_hide_password = 0x7f130963;

        public static int pz_cd_increase_product_count = 0x7f130964;

        public static int pz_cd_my_favorites = 0x7f130965;

        public static int pz_cd_notifications = 0x7f130966;

        public static int pz_cd_product_image = 0x7f130967;

        public static int pz_cd_search_with_camera = 0x7f130968;

        public static int pz_cd_share = 0x7f130969;

        public static int pz_cd_show_password = 0x7f13096a;

        public static int pz_cd_total_price_summary = 0x7f13096b;

        public static int pz_cell_phone_number = 0x7f13096c;

        public static int pz_cell_phone_number_3 = 0x7f13096d;

        public static int pz_change = 0x7f13096e;

        public static int pz_change_limit = 0x7f13096f;

        public static int pz_change_plan = 0x7f130970;

        public static int pz_change_plate = 0x7f130971;

        public static int pz_change_plus_plan = 0x7f130972;

        public static int pz_change_provision_amount = 0x7f130973;

        public static int pz_chatbot_bill_request_hint = 0x7f130974;

        public static int pz_chatbot_choose_seller_hint = 0x7f130975;

        public static int pz_chatbot_content = 0x7f130976;

        public static int pz_chatbot_create_bill_request = 0x7f130977;

        public static int pz_chatbot_question_about_orders = 0x7f130978;

        public static int pz_chatbot_select_order = 0x7f130979;

        public static int pz_chatbot_toolbar_title = 0x7f13097a;

        public static int pz_check_installer_notify_text = 0x7f13097b;

        public static int pz_choose_another_account = 0x7f13097c;

        public static int pz_choose_bankcard_account = 0x7f13097d;

        public static int pz_choose_order = 0x7f13097e;

        public static int pz_choose_order_address_subtitle = 0x7f13097f;

        public static int pz_choose_order_title = 0x7f130980;

        public static int pz_choose_photo_gallery = 0x7f130981;

        public static int pz_chose_address = 0x7f130982;

        public static int pz_city = 0x7f130983;

        public static int pz_clear = 0x7f130984;

        public static int pz_click_here = 0x7f130985;

        public static int pz_click_instantly = 0x7f130986;

        public static int pz_closed = 0x7f130987;

        public static int pz_colors = 0x7f130988;

        public static int pz_comment = 0x7f130989;

        public static int pz_comment_publishing_rule_web_view_title = 0x7f13098a;

        public static int pz_common_cart_updated = 0x7f13098b;

        public static int pz_common_text_insurance_promotion = 0x7f13098c;

        public static int pz_communication_agreement_description = 0x7f13098d;

        public static int pz_communication_preferences_updated = 0x7f13098e;

        public static int pz_complete_cancel_operation = 0x7f13098f;

        public static int pz_complete_selection = 0x7f130990;

        public static int pz_confetti_emoji = 0x7f130994;

        public static int pz_confirm_delete_photo = 0x7f130995;

        public static int pz_confirm_the_contracts = 0x7f130996;

        public static int pz_congrats = 0x7f130997;

        public static int pz_contact_us = 0x7f130998;
        public static int pz_count = 0x7f13d000;
        public static int pz_delivery_point = 0x7f13d001;
        public static int pz_delivery_point_information = 0x7f13d002;
        public static int pz_demand_type_answered = 0x7f13d003;
        public static int pz_demand_type_has_been_proceed = 0x7f13d004;
        public static int pz_enter_description = 0x7f13d005;
        public static int pz_explanation_hint_extra = 0x7f13d006;
        public static int pz_get_directions = 0x7f13d007;
        public static int pz_insurance_operations = 0x7f13d008;
        public static int pz_insured_products = 0x7f13d009;
        public static int pz_order_cancel_all_complete = 0x7f13d00a;
        public static int pz_order_change_andress_demand = 0x7f13d00b;
        public static int pz_order_not_found_message_chatbot = 0x7f13d00c;
        public static int pz_order_refund_details_product_count = 0x7f13d00d;
        public static int pz_orders_back_to_my_account = 0x7f13d00e;
        public static int pz_orders_cancel_reason = 0x7f13d00f;
        public static int pz_other_sellers = 0x7f13d010;
        public static int pz_payment_paymentType_additional_installment = 0x7f13d011;
        public static int pz_payment_paymentType_payment_by_installment_load = 0x7f13d012;
        public static int pz_product = 0x7f13d013;
        public static int pz_rate_and_review_rate = 0x7f13d014;
        public static int pz_rate_the_seller = 0x7f13d015;
        public static int pz_select_product_for_return = 0x7f13d016;
        public static int pz_selected_as_delivery_point = 0x7f13d017;
        public static int pz_seller_coment_no_option = 0x7f13d018;
        public static int pz_text_copied = 0x7f13d019;
        public static int pz_where_is_my_package = 0x7f13d01a;
        public static int pz_work_hours = 0x7f13d01b;
        public static int pz_zero_tl = 0x7f13d01c;
        public static int pz_default = 0x7f13e541;
        public static int pz_details = 0x7f13e542;
        public static int pz_edit_evaluation = 0x7f13e543;
        public static int pz_end_date = 0x7f13e544;
        public static int pz_filter = 0x7f13e546;
        public static int pz_filter_max = 0x7f13e547;
        public static int pz_filter_min = 0x7f13e548;
        public static int pz_filter_price_warning = 0x7f13e549;
        public static int pz_filter_search_hint = 0x7f13e54a;
        public static int pz_good = 0x7f13e54b;
        public static int pz_just_filter = 0x7f13e54c;
        public static int pz_just_me = 0x7f13e54d;
        public static int pz_make_evaluation = 0x7f13e54e;
        public static int pz_middle = 0x7f13e54f;
        public static int pz_most_recent = 0x7f13e550;
        public static int pz_no_filter = 0x7f13e551;
        public static int pz_notification_center_closed_device_perm_title = 0x7f13e552;
        public static int pz_open_to_all = 0x7f13e554;
        public static int pz_order_rateable_evaluate = 0x7f13e555;
        public static int pz_product_detail_to_product_list_redirect_text = 0x7f13e556;
        public static int pz_product_reviews = 0x7f13e557;
        public static int pz_question_asking_criteria = 0x7f13e558;
        public static int pz_rate_and_review_delete_photo_info = 0x7f13e559;
        public static int pz_rate_and_review_edit_success = 0x7f13e55a;
        public static int pz_rate_and_review_like_seller_description_order_no = 0x7f13e55b;
        public static int pz_rate_and_review_notification_text = 0x7f13e55c;
        public static int pz_rate_and_review_only_has_comment_images = 0x7f13e55d;
        public static int pz_rate_and_review_only_this_seller = 0x7f13e55e;
        public static int pz_rate_and_review_photo_rules = 0x7f13e55f;
        public static int pz_rate_and_review_success_text = 0x7f13e560;
        public static int pz_rate_and_review_success_title = 0x7f13e561;
        public static int pz_rate_seller_title = 0x7f13e562;
        public static int pz_review_past_orders_description = 0x7f13e563;
        public static int pz_review_past_orders_title = 0x7f13e564;
        public static int pz_search_in_seller_page = 0x7f13e565;
        public static int pz_see_all = 0x7f130de5;
        public static int pz_see_all_reviews = 0x7f13e566;
        public static int pz_select_all = 0x7f13e567;
        public static int pz_select_topic = 0x7f13e568;
        public static int pz_select_topic_to_ask = 0x7f13e569;
        public static int pz_seller_comment_hint = 0x7f13e56a;
        public static int pz_seller_detail_about = 0x7f13e56b;
        public static int pz_seller_follow_to_win = 0x7f13e56c;
        public static int pz_seller_rate_product = 0x7f13e56d;
        public static int pz_seller_rate_the_product_follow = 0x7f13e56e;
        public static int pz_seller_reviews = 0x7f13e56f;
        public static int pz_seller_see_my_name = 0x7f13e570;
        public static int pz_set_price_range = 0x7f13e571;
        public static int pz_share_type = 0x7f13e572;
        public static int pz_start_writing_your_review = 0x7f13e573;
        public static int pz_subject_details = 0x7f13e574;
        public static int pz_the_oldest = 0x7f13e575;
        public static int pz_very_bad = 0x7f13e576;
        public static int pz_very_good = 0x7f13e577;
        public static int pz_filter_2 = 0x7f13e580;
        public static int pz_more_products = 0x7f13e582;
        public static int pz_order_address_title = 0x7f13e583;
        public static int pz_seller_detail_donation_about = 0x7f13e584;
        public static int pz_seller_detail_info_contact_title = 0x7f13e585;
        public static int pz_seller_detail_info_contact_tool_text = 0x7f13e586;
        public static int pz_seller_detail_info_donation_name = 0x7f13e587;
        public static int pz_seller_detail_info_tax_title = 0x7f13e588;
        public static int pz_seller_detail_info_trade_name = 0x7f13e589;
    }
    public static final class style {
        public static int PzText_Lato_Bold_16 = 0x7f14e9c0;
        public static int PzText_Lato_16 = 0x7f14e9c1;
        public static int PzText_Lato_14 = 0x7f14e9c2;
        public static int PzText_Lato_12 = 0x7f14e9c3;
        public static int PzText_Lato_Bold_Primary_11 = 0x7f14e6d1;
        public static int PzText_Lato_SemiBold_Silver_11 = 0x7f14e6d0;
        public static int PzText_Lato_Bold_14 = 0x7f14e600;
        public static int PzText_Lato_SemiBold_16 = 0x7f14c100;
        public static int PzText_Lato_13 = 0x7f1402ba;
        public static int PopupMenuStyle = 0x7f14c102;
        public static int PzButton_Bold = 0x7f1401eb;
        public static int PzButton_Lato_Magenta = 0x7f14c104;
        public static int PzTextAppearance_InputError = 0x7f147000;
        public static int PzTextAppearance_InputHelper = 0x7f147001;

        public static int PzBottomSheetDialog = 0x7f140f00;
        public static int PzBottomSheetDialogNotRound = 0x7f140f01;
        public static int PzBottomSheetDialog_OverKeyboard = 0x7f140f02;
        public static int PzTheme_MM = 0x7f140f03;
        public static int PzTheme_MM_DialogFullscreen = 0x7f140f04;
        public static int PzTheme_MM_DialogFullscreen_White = 0x7f140f05;
        public static int PzTheme_Pazarama = 0x7f140f06;
        public static int PzText_Lato_SemiBold_13 = 0x7f14d000;
        public static int PzText_Lato_Bold_Secondary_13 = 0x7f14d541;
        public static int PzText_Lato_Silver_13 = 0x7f14d542;
    }
    public static final class styleable {
        public static int[] PzFavoriteView = new int[]{
            2130970054};
        public static int PzFavoriteView_pzIsFavorite = 0;
        public static int[] PzHomeButtonView = new int[]{
            16843033, 16843087, 2130970068, 2130970071};
        public static int PzHomeButtonView_android_src = 0;
        public static int PzHomeButtonView_android_text = 1;
        public static int PzHomeButtonView_pzSrcCompat = 2;
        public static int PzHomeButtonView_pzTextAppearance = 3;
        public static int[] PzInputView = new int[]{
            16842766, 16843091, 16843092, 16843094, 16843104, 16843110, 16843296, 16843364, 2130970004, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970038, 2130970043, 2130970044, 2130970045, 2130970046, 2130970062, 2130970070, 2130970073, 2130970074};
        public static int PzInputView_android_enabled = 0;
        public static int PzInputView_android_maxLines = 1;
        public static int PzInputView_android_lines = 2;
        public static int PzInputView_android_minLines = 3;
        public static int PzInputView_android_maxLength = 4;
        public static int PzInputView_android_digits = 5;
        public static int PzInputView_android_inputType = 6;
        public static int PzInputView_android_imeOptions = 7;
        public static int PzInputView_pzAllCapsEnabled = 8;
        public static int PzInputView_pzCounterEnabled = 9;
        public static int PzInputView_pzCounterMaxLength = 10;
        public static int PzInputView_pzCounterPosition = 11;
        public static int PzInputView_pzCounterText = 12;
        public static int PzInputView_pzCustomErrorImage = 13;
        public static int PzInputView_pzCustomErrorTextAppearance = 14;
        public static int PzInputView_pzCustomHelperTextAppearance = 15;
        public static int PzInputView_pzDefaultBackgroundRes = 16;
        public static int PzInputView_pzEndIcon = 17;
        public static int PzInputView_pzErrorBackgroundRes = 18;
        public static int PzInputView_pzErrorHintColor = 19;
        public static int PzInputView_pzErrorText = 20;
        public static int PzInputView_pzFocusedHintColor = 21;
        public static int PzInputView_pzHelperText = 22;
        public static int PzInputView_pzHint = 23;
        public static int PzInputView_pzHintColor = 24;
        public static int PzInputView_pzHintTextSize = 25;
        public static int PzInputView_pzPasswordEnabled = 26;
        public static int PzInputView_pzText = 27;
        public static int PzInputView_pzTextSize = 28;
        public static int PzInputView_pzUserInputEnabled = 29;
        public static int[] PzMoneyInputView = new int[]{
            2130970059};
        public static int PzMoneyInputView_pzMoneyHint = 0;
        public static int[] PzPointView = new int[]{
            2130970063, 2130970064};
        public static int PzPointView_pzPoint = 0;
        public static int PzPointView_pzPointText = 1;
        public static int[] PzStepperView = new int[]{
            2130970060};
        public static int PzStepperView_pzNumberOfSteps = 0;
        private styleable() {}
    }
    public static final class dimen {
        public static int pzLargePadding = 0x7f07f6a0;
        public static int pzSmallPadding = 0x7f07f6a1;
        public static int pzXLargePadding = 0x7f07f6a2;
        public static int pzXSmallPadding = 0x7f07f6a3;
        public static int pzXXLargePadding32 = 0x7f07f6a4;
        public static int pz_dimen_1 = 0x7f07f6a5;
        public static int pz_dimen_6 = 0x7f07f6a6;
        public static int pz_margin_48dp = 0x7f07f6a7;
        public static int pz_text_size_14sp = 0x7f07f6a8;
        public static int pz_text_size_16sp = 0x7f07f6a9;
        public static int pz_text_size_22sp = 0x7f07f6aa;
        public static int pz_dimen_44 = 0x7f07f610;
        public static int pz_dimen_16 = 0x7f07e600;
        public static int pzMediumPadding = 0x7f07b600;
        public static int pz_dimen_8 = 0x7f07b641;
        public static int pzCornerRadius = 0x7f07e800;
    }
}
