package com.telnenix.sdk;

public final class R {
  private R() {}

  public static final class attr {
    public static int civ_border = 2130968918;

    public static int civ_border_color = 2130968919;

    public static int civ_border_color_direction = 2130968920;

    public static int civ_border_color_end = 2130968921;

    public static int civ_border_color_start = 2130968922;

    public static int civ_border_width = 2130968923;

    public static int civ_circle_color = 2130968924;

    public static int civ_circle_color_direction = 2130968925;

    public static int civ_circle_color_end = 2130968926;

    public static int civ_circle_color_start = 2130968927;

    public static int civ_shadow = 2130968928;

    public static int civ_shadow_color = 2130968929;

    public static int civ_shadow_gravity = 2130968930;

    public static int civ_shadow_radius = 2130968931;

    public static int progressCount = 2130970003;

    private attr() {}
  }

  public static final class color {
    public static int colorPrimary = 2131099750;

    public static int colorPrimaryDark = 2131099751;

    public static int telnenix_color_black = 2131099785;

    public static int telnenix_color_white = 2131099786;

    public static int dff = 2131099825;

    public static int gray_scale = 2131099866;

    public static int progress_max_active = 2131100596;

    public static int progress_primary = 2131100597;

    public static int progress_secondary = 2131100598;

    public static int white = 2131101158;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int telnenix_page_margin_medium = 2131165326;

    public static int telnenix_page_margin_small = 2131165327;

    public static int telnenix_text_size_large = 2131165328;

    public static int telnenix_text_size_medium = 2131165329;

    public static int telnenix_text_size_small = 2131165330;

    public static int progress_height = 2131166175;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_circle_shadow = 2131230959;

    public static int ic_baseline_close_24 = 2131231314;

    public static int story_top_shadow = 2131233275;

    private drawable() {}
  }

  public static final class id {
    public static int back_progress = 2131362155;

    public static int btnAppTrackingTimeReset = 2131362337;

    public static int btnBanner1 = 2131362348;

    public static int btnBanner2 = 2131362349;

    public static int btnCarousel = 2131362360;

    public static int btnDeviceCacheTest = 2131362400;

    public static int btnDeviceInfoTest = 2131362401;

    public static int btnFetchTimeResetTest = 2131362410;

    public static int btnFullScreen1 = 2131362418;

    public static int btnFullScreen2 = 2131362419;

    public static int btnInAppFetchTimeReset = 2131362432;

    public static int btnInAppShowTimeReset = 2131362433;

    public static int btnInAppTest = 2131362434;

    public static int btnInboxFetchTimeReset = 2131362435;

    public static int btnModal1 = 2131362456;

    public static int btnModal2 = 2131362457;

    public static int btnModal3 = 2131362458;

    public static int btnModal4 = 2131362459;

    public static int btnNormal = 2131362464;

    public static int btnPushTest = 2131362489;

    public static int btnRich = 2131362493;

    public static int btnSdkParametersFetchTimeReset = 2131362499;

    public static int btnShowLogsTest = 2131362513;

    public static int btn_story = 2131362566;

    public static int cardInAppMessage = 2131362732;

    public static int civ_story = 2131363011;

    public static int fl_circle = 2131364016;

    public static int front_progress = 2131364082;

    public static int ll_story = 2131365723;

    public static int max_progress = 2131365906;

    public static int next = 2131366100;

    public static int previous = 2131366690;

    public static int progress = 2131366790;

    public static int recyclerViewInfo = 2131367260;

    public static int recyclerViewLogs = 2131367261;

    public static int storiesProgressView = 2131368757;

    public static int storyCloseButton = 2131368758;

    public static int storyDisplayImage = 2131368759;

    public static int storyDisplayNick = 2131368760;

    public static int storyDisplayProfile = 2131368761;

    public static int storyDisplayProfilePicture = 2131368762;

    public static int storyDisplayVideo = 2131368763;

    public static int storyDisplayVideoProgress = 2131368764;

    public static int storyOverlay = 2131368765;

    public static int swipe_refresh = 2131368824;

    public static int textViewAppTrackingTimeMessage = 2131369002;

    public static int textViewAppTrackingTimeTitle = 2131369003;

    public static int textViewInAppFetchTimeMessage = 2131369019;

    public static int textViewInAppFetchTimeTitle = 2131369020;

    public static int textViewInAppShowTimeMessage = 2131369021;

    public static int textViewInAppShowTimeTitle = 2131369022;

    public static int textViewInboxFetchTimeMessage = 2131369023;

    public static int textViewInboxFetchTimeTitle = 2131369024;

    public static int textViewMessage = 2131369025;

    public static int textViewSdkParametersFetchTimeMessage = 2131369052;

    public static int textViewSdkParametersFetchTimeTitle = 2131369053;

    public static int textViewTitle = 2131369059;

    public static int toolbar = 2131369618;

    public static int tv_story_name = 2131370774;

    public static int vHtmlContent = 2131370954;

    public static int vHtmlWidthContainer = 2131370955;

    public static int vInAppMessage = 2131370956;

    public static int vInAppMessageContainer = 2131370957;

    public static int viewPager = 2131371051;

    public static int webView = 2131371133;

    public static int webview = 2131371135;

    private id() {}
  }

  public static final class layout {
    public static int activity_telnenix_fetch_time_reset_test = 2131558541;

    public static int activity_telnenix_test = 2131558542;

    public static int activity_telnenix_test_device_info = 2131558543;

    public static int activity_telnenix_test_in_app = 2131558544;

    public static int activity_telnenix_test_push = 2131558545;

    public static int activity_telnenix_test_show_logs = 2131558546;

    public static int activity_in_app_browser = 2131558632;

    public static int activity_in_app_message = 2131558633;

    public static int activity_notification_navigation_decider = 2131558757;

    public static int activity_story = 2131558859;

    public static int fragment_story_display = 2131559136;

    public static int pausable_progress = 2131559430;

    public static int recycler_item_telnenix_info = 2131560426;

    public static int story_item = 2131560605;

    private layout() {}
  }

  public static final class string {
    public static int sdk_name = 2131955413;

    public static int show_stories_list = 2131955524;

    private string() {}
  }

  public static final class style {
    public static int BrowserTheme = 2132017470;

    public static int BrowserTheme_AppBarOverlay = 2132017471;

    public static int BrowserTheme_NoActionBar = 2132017472;

    public static int BrowserTheme_PopupOverlay = 2132017473;

    public static int Theme_AppCompat_Translucent = 2132018532;

    public static int Theme_AppCompat_Transparent_NoActionBar = 2132018534;

    public static int Theme_AppCompat_Transparent_NoActionBar_noFloating = 2132018535;

    public static int Theme_TelnenixAndroid = 2132018536;

    public static int Theme_TelnenixAndroid_NoActionBar = 2132018537;

    public static int Theme_Transparent = 2132018631;

    public static int Toolbar_SubtitleText = 2132018749;

    public static int Toolbar_TitleText = 2132018750;

    private style() {}
  }

  public static final class styleable {
    public static int CircularImageView_civ_border = 0;

    public static int CircularImageView_civ_border_color = 1;

    public static int CircularImageView_civ_border_color_direction = 2;

    public static int CircularImageView_civ_border_color_end = 3;

    public static int CircularImageView_civ_border_color_start = 4;

    public static int CircularImageView_civ_border_width = 5;

    public static int CircularImageView_civ_circle_color = 6;

    public static int CircularImageView_civ_circle_color_direction = 7;

    public static int CircularImageView_civ_circle_color_end = 8;

    public static int CircularImageView_civ_circle_color_start = 9;

    public static int CircularImageView_civ_shadow = 10;

    public static int CircularImageView_civ_shadow_color = 11;

    public static int CircularImageView_civ_shadow_gravity = 12;

    public static int CircularImageView_civ_shadow_radius = 13;

    public static int StoriesProgressView_progressCount = 0;

    public static int[] CircularImageView = new int[] {
      2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931
    };

    public static int[] StoriesProgressView = new int[] {
      2130970003
    };

    private styleable() {}
  }
}
