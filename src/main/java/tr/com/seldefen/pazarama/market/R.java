package tr.com.seldefen.pazarama.market;

public final class R {
    
    private R() {}
    
    public static final class drawable {
        public static int ic_chevron_right = 0x7f08a001;
        public static int pz_market_ic_camera_primary = 2131232545;
        public static int pz_market_ic_close_circle_bg = 2131232546;
        public static int pz_market_ic_delete = 2131232547;
        public static int pz_market_ic_edit = 2131232548;
        public static int pz_market_ic_edit_search = 2131232549;
        public static int pz_market_ic_empty_search = 2131232550;
        public static int pz_market_ic_filter = 2131232551;
        public static int pz_market_ic_free_delivery = 2131232552;
        public static int pz_market_ic_free_delivery_limit = 2131232553;
        public static int pz_market_ic_info = 2131232554;
        public static int pz_market_ic_map_pin_market = 2131232555;
        public static int pz_market_ic_no_search = 2131232556;
        public static int pz_market_ic_past_search = 2131232557;
        public static int pz_market_ic_pin = 2131232558;
        public static int pz_market_ic_plus = 2131232559;
        public static int pz_market_ic_search_category = 2131232560;
        public static int pz_market_ic_sort = 2131232561;
        public static int pz_market_ic_tazeyo = 2131232562;
        public static int pz_market_ic_time = 2131232563;
        public static int pz_market_place_holder = 2131232567;
        public static int pz_market_plus = 2131232568;
        public static int pz_market_tab_basket = 2131232572;
        public static int pz_market_tab_basket_selected = 2131232573;
        public static int pz_market_tab_favorite = 2131232574;
        public static int pz_market_tab_favorite_selected = 2131232575;
        public static int pz_market_tab_home = 2131232576;
        public static int pz_market_tab_home_selected = 2131232577;
        public static int pz_market_tab_pazarama = 2131232578;
        public static int pz_market_tab_search = 2131232579;
        public static int pz_market_tab_search_selected = 2131232580;

        private drawable() {}
    }

    public static final class id {
        public static int container = 2131363103;

        private id() {}
    }

    public static final class layout {
        public static int pz_market_activity_deep_link = 2131559931;

        private layout() {}
    }

    public static final class string {
        public static int pz_market_clear_search_history = 0x7f13a001;
        public static int pz_market_product_goto_home_button = 0x7f13a002;
        public static int pz_marketPz_bag_fee = 2131954477;
        public static int pz_marketPz_cancelled_order = 2131954478;
        public static int pz_marketPz_demand_order = 2131954479;
        public static int pz_marketPz_orders_view_invoice_link = 2131954480;
        public static int pz_marketPz_repeat_order = 2131954481;
        public static int pz_market_add_basket = 2131954484;
        public static int pz_market_add_new_address = 2131954485;
        public static int pz_market_address_building_no = 2131954486;
        public static int pz_market_address_delete_limit_message = 2131954487;
        public static int pz_market_address_delete_question = 2131954488;
        public static int pz_market_address_delete_warning = 2131954489;
        public static int pz_market_address_detail_missing_info = 2131954490;
        public static int pz_market_address_district = 2131954491;
        public static int pz_market_address_door_no = 2131954492;
        public static int pz_market_address_floor = 2131954493;
        public static int pz_market_address_neighborhood = 2131954494;
        public static int pz_market_address_search_bar_hint = 2131954495;
        public static int pz_market_address_street = 2131954496;
        public static int pz_market_address_update_required_message = 2131954497;
        public static int pz_market_basket_coupon_added = 2131954498;
        public static int pz_market_basket_earning = 2131954499;
        public static int pz_market_be_plus_now = 2131954501;
        public static int pz_market_button_clear = 2131954502;
        public static int pz_market_cant_retrieve_address = 2131954503;
        public static int pz_market_cart_updated_due_to_stock_changes = 2131954504;
        public static int pz_market_category_not_found = 2131954505;
        public static int pz_market_continue_shopping = 2131954507;
        public static int pz_market_coupon_applied_other_discounts_warning = 2131954508;
        public static int pz_market_coupons_campaign_detail = 2131954509;
        public static int pz_market_coupons_order_link = 2131954510;
        public static int pz_market_edit_address = 2131954512;
        public static int pz_market_empty_cart_question = 2131954513;
        public static int pz_market_favorite_empty = 2131954514;
        public static int pz_market_favorites = 2131954515;
        public static int pz_market_in_basket = 2131954517;
        public static int pz_market_kg = 2131954522;
        public static int pz_market_location_permission_description = 2131954523;
        public static int pz_market_location_permission_question = 2131954524;
        public static int pz_market_location_settings_description = 2131954525;
        public static int pz_market_location_settings_question = 2131954526;
        public static int pz_market_max_quantity_gram_warning = 2131954527;
        public static int pz_market_max_quantity_unit_warning = 2131954528;
        public static int pz_market_my_location = 2131954529;
        public static int pz_market_no_delivery_message = 2131954530;
        public static int pz_market_no_delivery_message_short_ver = 2131954531;
        public static int pz_market_no_search = 2131954532;
        public static int pz_market_no_search_result = 2131954533;
        public static int pz_market_onboarding_address_info = 2131954534;
        public static int pz_market_order_total_summary = 2131954535;
        public static int pz_market_phone_validation = 2131954536;
        public static int pz_market_piece = 2131954537;
        public static int pz_market_product_information = 2131954538;
        public static int pz_market_product_list_basket = 2131954539;
        public static int pz_market_product_stock_off = 2131954540;
        public static int pz_market_products_title = 2131954541;
        public static int pz_market_remaining_coupon_amount = 2131954542;
        public static int pz_market_search = 2131954543;
        public static int pz_market_search_history = 2131954544;
        public static int pz_market_see_all = 2131954545;
        public static int pz_market_see_less = 2131954546;
        public static int pz_market_select_delivery_type = 2131954547;
        public static int pz_market_select_or_edit_address = 2131954548;
        public static int pz_market_seller_about = 2131954549;
        public static int pz_market_seller_name_label = 2131954550;
        public static int pz_market_seller_title_label = 2131954551;
        public static int pz_market_settings_section = 2131954552;
        public static int pz_market_show_products = 2131954553;
        public static int pz_market_sold_out = 2131954554;
        public static int pz_market_tazeyo_guarantee = 2131954555;
        public static int pz_market_text_home_search_placeholder = 2131954556;
        public static int pz_market_text_search_placeholder = 2131954557;
        public static int pz_market_title_filter = 2131954558;
        public static int pz_market_title_sort = 2131954559;
        public static int pz_market_update_your_address = 2131954561;
        public static int pz_market_use_this_location = 2131954562;
        public static int pz_market_used_coupon_amount = 2131954563;
        public static int pz_market_view_categories = 2131954564;
        public static int pz_market_your_earning = 2131954565;

        private string() {}
    }

    public static final class style {
        public static int Theme_PazaramaApp = 2132018621;

        private style() {}
    }

    public static final class color {
        public static int black = 2131099700;
        public static int purple_200 = 2131100599;
        public static int purple_500 = 2131100600;
        public static int purple_700 = 2131100601;
        public static int teal_200 = 2131101087;
        public static int teal_700 = 2131101088;
        public static int white = 2131101158;

        private color() {}
    }
}
