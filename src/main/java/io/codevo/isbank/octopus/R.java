package io.codevo.isbank.octopus;

public final class R {

    public static final class attr {
        public static int alpha = 2130968649;
        public static int buttonSize = 2130968771;
        public static int circleCrop = 2130968905;
        public static int colorScheme = 2130969005;
        public static int coordinatorLayoutStyle = 2130969059;
        public static int font = 2130969357;
        public static int fontProviderAuthority = 2130969359;
        public static int fontProviderCerts = 2130969360;
        public static int fontProviderFetchStrategy = 2130969362;
        public static int fontProviderFetchTimeout = 2130969363;
        public static int fontProviderPackage = 2130969364;
        public static int fontProviderQuery = 2130969365;
        public static int fontProviderSystemFontFamily = 2130969366;
        public static int fontStyle = 2130969367;
        public static int fontVariationSettings = 2130969369;
        public static int fontWeight = 2130969370;
        public static int imageAspectRatio = 2130969435;
        public static int imageAspectRatioAdjust = 2130969436;
        public static int keylines = 2130969508;
        public static int lStar = 2130969509;
        public static int layout_anchor = 2130969530;
        public static int layout_anchorGravity = 2130969531;
        public static int layout_behavior = 2130969532;
        public static int layout_dodgeInsetEdges = 2130969581;
        public static int layout_insetEdge = 2130969597;
        public static int layout_keyline = 2130969598;
        public static int nestedScrollViewStyle = 2130969914;
        public static int queryPatterns = 2130970089;
        public static int scopeUris = 2130970137;
        public static int shortcutMatchRequired = 2130970206;
        public static int statusBarBackground = 2130970539;
        public static int ttcIndex = 2130970801;
    }

    public static final class bool {
        public static int enable_system_alarm_service_default = 2131034117;
        public static int enable_system_foreground_service_default = 2131034118;
        public static int enable_system_job_service_default = 2131034119;
        public static int workmanager_test_configuration = 2131034121;
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099684;
        public static int androidx_core_secondary_text_default_material_light = 2131099685;
        public static int browser_actions_bg_grey = 2131099713;
        public static int browser_actions_divider_color = 2131099714;
        public static int browser_actions_text_color = 2131099715;
        public static int browser_actions_title_color = 2131099716;
        public static int common_google_signin_btn_text_dark = 2131099756;
        public static int common_google_signin_btn_text_dark_default = 2131099757;
        public static int common_google_signin_btn_text_dark_disabled = 2131099758;
        public static int common_google_signin_btn_text_dark_focused = 2131099759;
        public static int common_google_signin_btn_text_dark_pressed = 2131099760;
        public static int common_google_signin_btn_text_light = 2131099761;
        public static int common_google_signin_btn_text_light_default = 2131099762;
        public static int common_google_signin_btn_text_light_disabled = 2131099763;
        public static int common_google_signin_btn_text_light_focused = 2131099764;
        public static int common_google_signin_btn_text_light_pressed = 2131099765;
        public static int common_google_signin_btn_tint = 2131099766;
        public static int emui_color_gray_1 = 2131099839;
        public static int emui_color_gray_10 = 2131099840;
        public static int emui_color_gray_7 = 2131099841;
        public static int notification_action_color_filter = 2131100577;
        public static int notification_icon_bg_color = 2131100578;
        public static int ripple_material_light = 2131100809;
        public static int secondary_text_default_material_light = 2131100817;
    }

    public static final class dimen {
        public static int browser_actions_context_menu_max_width = 2131165288;
        public static int browser_actions_context_menu_min_padding = 2131165289;
        public static int compat_button_inset_horizontal_material = 2131165312;
        public static int compat_button_inset_vertical_material = 2131165313;
        public static int compat_button_padding_horizontal_material = 2131165314;
        public static int compat_button_padding_vertical_material = 2131165315;
        public static int compat_control_corner_material = 2131165316;
        public static int compat_notification_large_icon_max_height = 2131165317;
        public static int compat_notification_large_icon_max_width = 2131165318;
        public static int notification_action_icon_size = 2131166136;
        public static int notification_action_text_size = 2131166137;
        public static int notification_big_circle_margin = 2131166138;
        public static int notification_content_margin_start = 2131166139;
        public static int notification_large_icon_height = 2131166140;
        public static int notification_large_icon_width = 2131166141;
        public static int notification_main_column_padding_top = 2131166142;
        public static int notification_media_narrow_margin = 2131166143;
        public static int notification_right_icon_size = 2131166144;
        public static int notification_right_side_padding_top = 2131166145;
        public static int notification_small_icon_background_padding = 2131166146;
        public static int notification_small_icon_size_as_large = 2131166147;
        public static int notification_subtext_size = 2131166148;
        public static int notification_top_pad = 2131166149;
        public static int notification_top_pad_large_text = 2131166150;
    }

    public static final class drawable {
        public static int common_full_open_on_phone = 2131231072;
        public static int common_google_signin_btn_icon_dark = 2131231073;
        public static int common_google_signin_btn_icon_dark_focused = 2131231074;
        public static int common_google_signin_btn_icon_dark_normal = 2131231075;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131231076;
        public static int common_google_signin_btn_icon_disabled = 2131231077;
        public static int common_google_signin_btn_icon_light = 2131231078;
        public static int common_google_signin_btn_icon_light_focused = 2131231079;
        public static int common_google_signin_btn_icon_light_normal = 2131231080;
        public static int common_google_signin_btn_icon_light_normal_background = 2131231081;
        public static int common_google_signin_btn_text_dark = 2131231082;
        public static int common_google_signin_btn_text_dark_focused = 2131231083;
        public static int common_google_signin_btn_text_dark_normal = 2131231084;
        public static int common_google_signin_btn_text_dark_normal_background = 2131231085;
        public static int common_google_signin_btn_text_disabled = 2131231086;
        public static int common_google_signin_btn_text_light = 2131231087;
        public static int common_google_signin_btn_text_light_focused = 2131231088;
        public static int common_google_signin_btn_text_light_normal = 2131231089;
        public static int common_google_signin_btn_text_light_normal_background = 2131231090;
        public static int googleg_disabled_color_18 = 2131231253;
        public static int googleg_standard_color_18 = 2131231254;
        public static int notification_action_background = 2131231686;
        public static int notification_bg = 2131231687;
        public static int notification_bg_low = 2131231688;
        public static int notification_bg_low_normal = 2131231689;
        public static int notification_bg_low_pressed = 2131231690;
        public static int notification_bg_normal = 2131231691;
        public static int notification_bg_normal_pressed = 2131231692;
        public static int notification_icon_background = 2131231694;
        public static int notification_template_icon_bg = 2131231696;
        public static int notification_template_icon_low_bg = 2131231697;
        public static int notification_tile_bg = 2131231698;
        public static int notify_panel_notification_icon_bg = 2131231699;
        public static int octopus_ic_down = 2131231700;
        public static int octopus_ic_launcher_background = 2131231701;
        public static int octopus_ic_launcher_foreground = 2131231702;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361867;
        public static int accessibility_custom_action_0 = 2131361868;
        public static int accessibility_custom_action_1 = 2131361869;
        public static int accessibility_custom_action_10 = 2131361870;
        public static int accessibility_custom_action_11 = 2131361871;
        public static int accessibility_custom_action_12 = 2131361872;
        public static int accessibility_custom_action_13 = 2131361873;
        public static int accessibility_custom_action_14 = 2131361874;
        public static int accessibility_custom_action_15 = 2131361875;
        public static int accessibility_custom_action_16 = 2131361876;
        public static int accessibility_custom_action_17 = 2131361877;
        public static int accessibility_custom_action_18 = 2131361878;
        public static int accessibility_custom_action_19 = 2131361879;
        public static int accessibility_custom_action_2 = 2131361880;
        public static int accessibility_custom_action_20 = 2131361881;
        public static int accessibility_custom_action_21 = 2131361882;
        public static int accessibility_custom_action_22 = 2131361883;
        public static int accessibility_custom_action_23 = 2131361884;
        public static int accessibility_custom_action_24 = 2131361885;
        public static int accessibility_custom_action_25 = 2131361886;
        public static int accessibility_custom_action_26 = 2131361887;
        public static int accessibility_custom_action_27 = 2131361888;
        public static int accessibility_custom_action_28 = 2131361889;
        public static int accessibility_custom_action_29 = 2131361890;
        public static int accessibility_custom_action_3 = 2131361891;
        public static int accessibility_custom_action_30 = 2131361892;
        public static int accessibility_custom_action_31 = 2131361893;
        public static int accessibility_custom_action_4 = 2131361894;
        public static int accessibility_custom_action_5 = 2131361895;
        public static int accessibility_custom_action_6 = 2131361896;
        public static int accessibility_custom_action_7 = 2131361897;
        public static int accessibility_custom_action_8 = 2131361898;
        public static int accessibility_custom_action_9 = 2131361899;
        public static int action_container = 2131361917;
        public static int action_divider = 2131361919;
        public static int action_image = 2131361920;
        public static int action_text = 2131361927;
        public static int actions = 2131361928;
        public static int adjust_height = 2131362010;
        public static int adjust_width = 2131362011;
        public static int async = 2131362125;
        public static int auto = 2131362129;
        public static int blocking = 2131362265;
        public static int bottom = 2131362270;
        public static int browser_actions_header_text = 2131362319;
        public static int browser_actions_menu_item_icon = 2131362320;
        public static int browser_actions_menu_item_text = 2131362321;
        public static int browser_actions_menu_items = 2131362322;
        public static int browser_actions_menu_view = 2131362323;
        public static int chronometer = 2131363005;
        public static int content_layout = 2131363174;
        public static int dark = 2131363319;
        public static int dialog_button = 2131363473;
        public static int divider = 2131363500;
        public static int enable_service_text = 2131363712;
        public static int end = 2131363714;
        public static int forever = 2131364045;
        public static int icon = 2131364284;
        public static int icon_group = 2131364293;
        public static int icon_only = 2131364296;
        public static int info = 2131364468;
        public static int italic = 2131364619;
        public static int layout = 2131365170;
        public static int left = 2131365280;
        public static int light = 2131365289;
        public static int line1 = 2131365313;
        public static int line3 = 2131365315;
        public static int none = 2131366126;
        public static int normal = 2131366134;
        public static int notification_background = 2131366147;
        public static int notification_main_column = 2131366148;
        public static int notification_main_column_container = 2131366149;
        public static int right = 2131367528;
        public static int right_icon = 2131367531;
        public static int right_side = 2131367532;
        public static int standard = 2131368705;
        public static int start = 2131368706;
        public static int tag_accessibility_actions = 2131368863;
        public static int tag_accessibility_clickable_spans = 2131368864;
        public static int tag_accessibility_heading = 2131368865;
        public static int tag_accessibility_pane_title = 2131368866;
        public static int tag_on_apply_window_listener = 2131368869;
        public static int tag_on_receive_content_listener = 2131368870;
        public static int tag_on_receive_content_mime_types = 2131368871;
        public static int tag_screen_reader_focusable = 2131368872;
        public static int tag_state_description = 2131368873;
        public static int tag_transition_group = 2131368875;
        public static int tag_unhandled_key_event_manager = 2131368876;
        public static int tag_unhandled_key_listeners = 2131368877;
        public static int tag_window_insets_animation_callback = 2131368878;
        public static int text = 2131368930;
        public static int text2 = 2131368931;
        public static int time = 2131369538;
        public static int title = 2131369549;
        public static int top = 2131369681;
        public static int view_tree_lifecycle_owner = 2131371096;
        public static int wide = 2131371142;
    }

    public static final class integer {
        public static int google_play_services_version = 2131427360;
        public static int status_bar_notification_info_maxnum = 2131427437;
    }

    public static final class layout {
        public static int activity_endisable_service = 2131558569;
        public static int browser_actions_context_menu_page = 2131558957;
        public static int browser_actions_context_menu_row = 2131558958;
        public static int custom_dialog = 2131559006;
        public static int hwpush_trans_activity = 2131559172;
        public static int notification_action = 2131559409;
        public static int notification_action_tombstone = 2131559410;
        public static int notification_template_custom_big = 2131559418;
        public static int notification_template_icon_group = 2131559419;
        public static int notification_template_part_chronometer = 2131559423;
        public static int notification_template_part_time = 2131559424;
    }

    public static final class raw {
        public static int firebase_common_keep = 2131886087;
    }

    public static final class string {
        public static int androidx_startup = 2131951756;
        public static int common_google_play_services_enable_button = 2131952049;
        public static int common_google_play_services_enable_text = 2131952050;
        public static int common_google_play_services_enable_title = 2131952051;
        public static int common_google_play_services_install_button = 2131952052;
        public static int common_google_play_services_install_text = 2131952053;
        public static int common_google_play_services_install_title = 2131952054;
        public static int common_google_play_services_notification_channel_name = 2131952055;
        public static int common_google_play_services_notification_ticker = 2131952056;
        public static int common_google_play_services_unknown_issue = 2131952057;
        public static int common_google_play_services_unsupported_text = 2131952058;
        public static int common_google_play_services_update_button = 2131952059;
        public static int common_google_play_services_update_text = 2131952060;
        public static int common_google_play_services_update_title = 2131952061;
        public static int common_google_play_services_updating_text = 2131952062;
        public static int common_google_play_services_wear_update_text = 2131952063;
        public static int common_open_on_phone = 2131952064;
        public static int common_signin_button_text = 2131952065;
        public static int common_signin_button_text_long = 2131952066;
        public static int copy_toast_msg = 2131952080;
        public static int fallback_menu_item_copy_link = 2131952338;
        public static int fallback_menu_item_open_in_browser = 2131952339;
        public static int fallback_menu_item_share_link = 2131952340;
        public static int fcm_fallback_notification_channel_label = 2131952342;
        public static int hms_bindfaildlg_message = 2131952428;
        public static int hms_bindfaildlg_title = 2131952429;
        public static int hms_confirm = 2131952430;
        public static int hms_is_spoof = 2131952431;
        public static int hms_push_channel = 2131952432;
        public static int hms_spoof_hints = 2131952433;
        public static int push_cat_body = 2131953430;
        public static int push_cat_head = 2131953431;
        public static int status_bar_notification_info_overflow = 2131955542;
    }

    public static final class style {
        public static int Base_Translucent = 2132017466;
        public static int TextAppearance_Compat_Notification = 2132018432;
        public static int TextAppearance_Compat_Notification_Info = 2132018433;
        public static int TextAppearance_Compat_Notification_Line2 = 2132018435;
        public static int TextAppearance_Compat_Notification_Time = 2132018438;
        public static int TextAppearance_Compat_Notification_Title = 2132018440;
        public static int Widget_Compat_NotificationActionContainer = 2132018835;
        public static int Widget_Compat_NotificationActionText = 2132018836;
        public static int Widget_Support_CoordinatorLayout = 2132019145;
    }

    public static final class styleable {
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] Capability = {R.attr.queryPatterns, R.attr.shortcutMatchRequired};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
        public static int CoordinatorLayout_keylines;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static int CoordinatorLayout_Layout_android_layout_gravity;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int[] CoordinatorLayout_Layout = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, 2130969361, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int LoadingImageView_circleCrop;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static int SignInButton_buttonSize;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class xml {
        public static int image_share_filepaths = 2132213761;
    }
}
