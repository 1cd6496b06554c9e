package tr.com.seldefen.pazarama.resources;

public final class R {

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
    }
}
