package tr.com.seldefen.pazarama.resources;

public final class R {
    public static final class drawable {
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

        private drawable() {
        }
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

        private font() {
        }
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

        private id() {
        }
    }

    public static final class integer {
        public static int pz_fragment_slide_duration = 0x7f0b0068;

        public static int pz_notication_view_alpha_duration = 0x7f0b0069;

        private integer() {
        }
    }
}
