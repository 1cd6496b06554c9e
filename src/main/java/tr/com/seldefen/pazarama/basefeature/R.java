package tr.com.seldefen.pazarama.basefeature;

public final class R {
  private R() {
  }

  public static final class animator {
    public static int pz_home_scale_with_alpha = 2130837542;

    private animator() {
    }
  }

  public static final class array {
    public static int pz_basket_delete_item = 2130903047;

    private array() {
    }
  }

  public static final class attr {
    public static int autoScroll = 2130968672;

    public static int isInfinite = 2130969458;

    public static int itemAspectRatio = 2130969467;

    public static int pz_home_ci_animator = 2130970075;

    public static int pz_home_ci_animator_reverse = 2130970076;

    public static int pz_home_ci_drawable = 2130970077;

    public static int pz_home_ci_drawable_unselected = 2130970078;

    public static int pz_home_ci_gravity = 2130970079;

    public static int pz_home_ci_height = 2130970080;

    public static int pz_home_ci_margin = 2130970081;

    public static int pz_home_ci_orientation = 2130970082;

    public static int pz_home_ci_width = 2130970083;

    public static int scrollInterval = 2130970141;

    public static int viewpagerAspectRatio = 2130970842;

    public static int wrap_content = 2130970864;

    private attr() {
    }
  }

  public static final class color {
    public static int pz_auth_text_pin = 2131100699;

    private color() {
    }
  }

  public static final class dimen {
    public static int pz_online_shopping_item_image_size = 2131166442;

    public static int pz_online_shopping_item_start_margin = 2131166443;

    public static int pz_quantity_circle_end_margin = 2131166466;

    public static int pz_quantity_circle_minus_end_margin = 2131166467;

    public static int pz_quantity_circle_minus_top_margin = 2131166468;

    public static int pz_quantity_circle_size = 2131166469;

    public static int pz_quantity_circle_stroke = 2131166470;

    public static int pz_quantity_circle_top_margin = 2131166471;

    public static int pz_quantity_elevation = 2131166472;

    public static int pz_template_separator_height = 2131166478;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int pz_basket_item_quantity_circle = 2131231983;

    public static int pz_checkbox_on_disabled = 2131232069;

    public static int pz_dots_credit_cards_icon = 2131232105;

    public static int pz_haso_search_icon = 2131232115;

    public static int pz_ic_haso_no_waiting_payment = 2131232270;

    public static int pz_ic_play_video = 2131232390;

    public static int pz_ic_tab_wallet_my_limit = 2131232467;

    public static int pz_item_social_gradient = 2131232506;

    public static int pz_order_ic_delivery_point_choice = 2131232599;

    public static int pz_orders_ic_delivery_point = 2131232630;

    public static int pz_payment_card_list_rounded_background_grayscale_stroke = 2131232651;

    public static int pz_payment_rounded_background_grayscale_stroke_8 = 2131232669;

    public static int pz_rounded_background_white_bg_grayscale_stroke = 2131232850;

    public static int pz_small_arrow_icon = 2131232886;

    public static int pz_social_like_icon = 2131232891;

    public static int pz_social_video_pink_round_button = 2131232893;

    public static int pz_social_views_icon = 2131232895;

    public static int pz_wallet_postpone_icon = 2131232924;

    private drawable() {
    }
  }

  public static final class id {
    public static int agreement_list = 2131362023;

    public static int appbar = 2131362082;

    public static int approve = 2131362097;

    public static int approveLayout = 2131362098;

    public static int campaignText = 2131362676;

    public static int campaignValue = 2131362677;

    public static int container = 2131363103;

    public static int description = 2131363435;

    public static int divider_top = 2131363513;

    public static int guidelineEnd = 2131364139;

    public static int guidelineStart = 2131364140;

    public static int horizontal = 2131364233;

    public static int loading = 2131365792;

    public static int loadingImage = 2131365793;

    public static int pzBackButton = 2131366822;

    public static int scrollView = 2131367915;

    public static int searchTi = 2131367952;

    public static int toolbar = 2131369618;

    public static int vertical = 2131371014;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_dialog_loading = 2131559814;

    public static int pz_dialog_updated_agreement_list = 2131559815;

    public static int pz_filter_search_layout = 2131559825;

    public static int pz_fragment_tab = 2131559836;

    public static int pz_layout_discount_amount = 2131559877;

    public static int pz_template_loading = 2131560390;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_account_points = 2131953512;

    public static int pz_adult_control_over = 2131953612;

    public static int pz_adult_control_under = 2131953613;

    public static int pz_base_bottom_sheet_image_with_two_buttons_subtitle = 2131953752;

    public static int pz_base_bottom_sheet_image_with_two_buttons_title = 2131953753;

    public static int pz_base_confirm_phone_number = 2131953754;

    public static int pz_base_enter_otp_code_info = 2131953755;

    public static int pz_base_gsm_bottom_sheet_description = 2131953758;

    public static int pz_base_gsm_bottom_sheet_title = 2131953759;

    public static int pz_base_gsm_validation_success_message = 2131953760;

    public static int pz_basket_delete_item_message = 2131953796;

    public static int pz_card_settings = 2131953983;

    public static int pz_coupon_campaign_discount_value = 2131954087;

    public static int pz_coupon_campaign_text = 2131954088;

    public static int pz_home_fragment_name = 2131954314;

    public static int pz_low_price = 2131954462;

    public static int pz_low_price_info = 2131954463;

    public static int pz_maps_delivery_point_dummy_name = 2131954475;

    public static int pz_maps_deliverypoint_dummy = 2131954476;

    public static int pz_mm_home_fragment_name = 2131954579;

    public static int pz_orders_delivery_point_example_address = 2131954727;

    public static int pz_orders_delivery_point_example_name = 2131954728;

    public static int pz_orders_delivery_point_example_work_day = 2131954729;

    public static int pz_orders_delivery_point_example_work_hours = 2131954730;

    public static int pz_orders_delivery_point_work_hours = 2131954731;

    public static int pz_payment_haso_postponed_options = 2131954824;

    public static int pz_payment_installment_rule_text = 2131954828;

    public static int pz_payment_limit_error_button_text = 2131954844;

    public static int pz_payment_limit_error_title = 2131954845;

    public static int pz_payment_payment_with_maxi_mile_will_use = 2131954863;

    public static int pz_payment_three_month_postpone = 2131954885;

    public static int pz_payment_why_can_not_install = 2131954891;

    public static int pz_piv_refill_amount = 2131955009;

    public static int pz_product_detail_plus_price_placeholder = 2131955056;

    public static int pz_rate_seller_point_title = 2131955098;

    private string() {
    }
  }

  public static final class style {
    public static int PzBaseButton_Confirmation_SendAgain = 2132017629;

    public static int PzText_Agreement = 2132017796;

    public static int PzTheme_AppAuthTheme = 2132018073;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] PzHomePzBaseCircleIndicator = { 2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083 };

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_animator = 0;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_animator_reverse = 1;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_drawable = 2;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_drawable_unselected = 3;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_gravity = 4;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_height = 5;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_margin = 6;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_orientation = 7;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_width = 8;

    public static int[] PzLoopingViewPager = { 2130968672, 2130969458, 2130969467, 2130970141, 2130970842, 2130970864 };

    public static int PzLoopingViewPager_autoScroll = 0;

    public static int PzLoopingViewPager_isInfinite = 1;

    public static int PzLoopingViewPager_itemAspectRatio = 2;

    public static int PzLoopingViewPager_scrollInterval = 3;

    public static int PzLoopingViewPager_viewpagerAspectRatio = 4;

    public static int PzLoopingViewPager_wrap_content = 5;

    private styleable() {
    }
  }
}
