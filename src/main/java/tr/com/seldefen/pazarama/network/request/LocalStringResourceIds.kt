/*
 * Holds, as compile-time String constants on one stateless object, the keys that identify
 * localized texts, so callers name a text by a Kotlin identifier instead of retyping a string
 * literal. Only the string value matters to any lookup: many constants carry names that differ
 * from their keys, and the PZ_ prefix on some names has no effect on the key. Every value shown
 * begins with pz_. There are no methods, no shared mutable state and no call order to respect,
 * because a const val needs no initialization at run time.
 */
package tr.com.seldefen.pazarama.network.request

/**
 * Contains string keys of the application's localized texts.
 *
 *
 * These keys are used getting translations of application.
 */
object LocalStringResourceIds {
    /**
     * Each const val is a compile-time constant, so the compiler copies the string into every
     * place that reads it, and it can appear in annotation arguments and when branches. Renaming a
     * constant leaves its key unchanged. Editing a value points every user at a different
     * translation, and code in another module sees the new value only after it is recompiled.
     */
    const val AMOUNT_TO_BE_USED: String = "pz_amount_to_be_used"
    /**
     * Declared without an explicit type, like PAZARAMA_POINTS, PLUS_MEMBERS_EARN_MORE,
     * MY_PLUS_EARNINGS and the cart trio further down. The type is still inferred as String, so
     * these behave exactly like the typed constants.
     */
    const val USERS_ASKED_QUESTIONS = "pz_user_asked_questions"
    const val QUESTION_ANSWER: String = "pz_question_answer"
    const val BOUGHT_FROM_SELLER: String = "pz_bought_from_seller"
    const val GOOD_TO_SEE_YOU: String = "pz_good_to_see_you"
    const val HELLO: String = "pz_hello"
    const val COLORS: String = "pz_colors"
    const val CASH_PAYMENT: String = "pz_payment_cash"
    const val MANDATORY: String = "pz_mandatory"
    /**
     * One of three separate see-all keys, with SEE_ALL_TWOLINE and ALL_UPPER_CASE. Each key can
     * carry its own wording, so changing one translation leaves the other two untouched.
     */
    const val VIEW_ALL_TWO_LINE: String = "pz_banner_see_all"
    const val OTHER_SELLERS: String = "pz_other_sellers"
    const val BACK_TO_BASKET: String = "pz_back_to_basket"
    const val RECOMMENDED: String = "pz_recommended"
    const val CONTINUING: String = "pz_continuing"
    const val PAYMENT: String = "pz_payment_string"
    /**
     * The key names a rate-and-review text while the constant is called EVALUATION. To trace which
     * text a screen shows, search for the value rather than the constant name.
     */
    const val EVALUATION: String = "pz_rate_and_review_rate"
    const val GO_TO_STORE: String = "pz_go_to_store"
    const val PRODUCT_IMAGES: String = "pz_products_images"
    const val DELIVERY: String = "pz_delivery"
    const val START_SHOPING: String = "pz_start_shopping"
    /**
     * TOTAL_PAYMENT, PZ_TOTAL_AMOUNT and TOTAL_AMOUNT_PAID resolve to three different keys, even
     * though the first value is only pz_total. Swapping one constant for another changes which
     * translation appears.
     */
    const val TOTAL_PAYMENT: String = "pz_total"
    const val YEAR_WARRANTY: String = "pz_year_guarantee"
    const val CLICK_HERE: String = "pz_click_here"
    const val COUNT: String = "pz_count"
    const val PAYMENT_CARD: String = "pz_payment_card"
    const val ADD_EDIT_ADDRESS: String = "pz_add_edit_address"
    const val INSTALLMENT: String = "pz_payment_installment_text"
    const val ESTIMATED_VALUE_OF_THE_PRICE: String = "pz_estimated_value_of_the_price"
    const val DELIVERY_DETAIL: String = "pz_delivery_detail"
    /**
     * Here the numeric suffix in the name is also in the key, so FILTER_2 is a separate entry from
     * any unnumbered filter key. HOME_PAGE_2 against PZ_HOME_PAGE follows the same pattern, while
     * MORE_2 does not.
     */
    const val FILTER_2: String = "pz_filter_2"
    const val BACK_TO_PLUS: String = "pz_back_to_plus"
    const val NO_QUESTION_FOR_PRODUCTS: String = "pz_no_question_for_this_product"
    const val TRANSACTION_FEE: String = "pz_transaction_fee"
    const val MEMBERSHIP_PLANS: String = "pz_membership_plans"
    const val NO_FILTER: String = "pz_no_filter"
    /**
     * The value sits under a customer-service FAQ key path, not under a coupon key. The constant
     * name describes the text and does not reflect where the key lives.
     */
    const val CAMPAIGN_COUPON_USAGE: String = "pz_account_customer_service_faq_campaign"
    const val AND_LOWER_CASE: String = "pz_and_lower_case"
    const val ENTER_ADDRESS_INFO: String = "pz_please_enter_info"
    const val COMMENT: String = "pz_comment"
    const val LUCKY_TICKET: String = "pz_lucky_ticket"
    const val USER_PHOTOS: String = "pz_user_photos"
    const val OPTIONAL_WITH_BRACKETS: String = "pz_optional_with_brackets"
    /**
     * Like MY_COUPON_CODES, CURRENT_COUPON_CODE, CANCEL_PLUS_MEMBERSHIP and many of the PLUS-named
     * constants, this one resolves to a key starting with pz_lottery_plus_. To find those texts in
     * the key set, search under that prefix.
     */
    const val HAS_PLUS_POINTS: String = "pz_lottery_plus_subtitle_earning"
    /**
     * The key is an address error text, so this constant names a validation message rather than a
     * field label. ENTER_YOUR_NAME follows the same pattern with pz_address_name_error.
     */
    const val ENTER_ADDRESS_NAME: String = "pz_address_nickname_error"
    const val PAY_NOW: String = "pz_pay_now"
    const val LOGIN_OR_SIGNUP: String = "pz_login_or_signup"
    const val ONLINE_SHOPPING: String = "pz_online_shopping"
    /**
     * IN_PROGRESS, PZ_IN_PROCESS and FILLING_PROCESS_IS_IN_PROGRESS are three distinct keys. Code
     * that shows one of them cannot substitute another without changing the visible text.
     */
    const val IN_PROGRESS: String = "pz_in_progress"
    const val PRODUCT_REVIEWS: String = "pz_product_reviews"
    const val PLUS_EARNING_START_SHOPPING_NOW: String = "pz_lottery_plus_earning_empty_info"
    const val MY_COUPON_CODES: String = "pz_lottery_plus_coupon"
    const val COPIED: String = "pz_copied"
    const val CURRENT_PLAN: String = "pz_current_plan"
    const val PLUS: String = "pz_plus"
    const val FILLING_PROCESS_IS_IN_PROGRESS: String = "pz_filling_process_is_in_progress"
    /**
     * This key and HIDE_MESSAGE are separate. The first holds the description and the second the
     * menu label, judging by their key paths, so either translation can change on its own.
     */
    const val MESSAGE_WILL_NOT_DISPLAY_AGAIN: String = "pz_account_hide_qa_description"
    const val MORE: String = "pz_more"
    const val SAVE_TO_MY_FAVORITES: String = "pz_save_to_my_favorites"
    const val HOME_PAGE_2: String = "pz_home_page_2"
    const val CURRENT_COUPON_CODE: String = "pz_lottery_plus_now_coupon"
    const val REFILL_THE_INFORMATIONS: String = "pz_refill_the_informations"
    const val HIDE_MESSAGE: String = "pz_menu_hide"
    const val LOSE_ALL_PROVOLEGES_OF_PLUS: String = "pz_lottery_plus_statu_description_cancel"
    const val CONFIRM_THE_CONTRACTS: String = "pz_confirm_the_contracts"
    const val CHANGE_PLUS_PLAN: String = "pz_change_plus_plan"
    const val GO_TO_CATEGORY: String = "pz_go_to_category"
    const val PAY_WITH_ZIP: String = "pz_payment_zip_title"
    const val MAKE_PAYMENT: String = "pz_make_payment"
    /**
     * SEARCH resolves to a toolbar-title key of the search list, while SEARCH_SELLER and
     * SEARCH_PRODUCT_THREE_DOTS hold other keys. The short name does not make this a general
     * search string.
     */
    const val SEARCH: String = "pz_search_fragment_list_toolbar_title"
    /**
     * LOG_OUT, LOGGED_OUT and ARE_YOU_SURE_YOU_WANT_TO_LOG_OUT point at three unrelated key paths:
     * account_quit, account_settings_info_logout and are_you_sure_logout.
     */
    const val LOG_OUT: String = "pz_account_quit"
    const val PAZARAMA_POINTS = "pz_pazarama_points"
    const val RETURN_CARGO_TRACKING_CODE: String = "pz_return_cargo_tracking_code"
    const val CANCEL_PLUS_MEMBERSHIP: String = "pz_lottery_plus_cancel_membership"
    const val PLUS_PAYMENT_NOT_RECEIVED: String = "pz_plus_payment_not_received"
    const val CANCEL_DELETING_MY_ACCOUNT: String = "pz_cancel_deleting_my_account"
    const val TICKET_PURCHASED: String = "pz_ticket_purchased"
    /**
     * The PZ_ prefix on a constant name has no bearing on the key. Prefixed and unprefixed
     * constants alike hold values beginning with pz_, so the prefix cannot be used to tell groups
     * of keys apart.
     */
    const val PZ_STORE_DISCOUNT: String = "pz_store_discount"
    const val TICKET_PRICE: String = "pz_ticket_price"
    const val PREVIOUS_VERIFICATION: String = "pz_previous_verification"
    const val LOGGED_OUT: String = "pz_account_settings_info_logout"
    const val MY_PAST_BILLS: String = "pz_lottery_plus_past_invoices"
    const val CITY: String = "pz_city"
    const val ASK_QUESTION: String = "pz_ask_question"
    const val SELECT_CARD: String = "pz_select_card"
    const val CARGO_TRACKING_NUMBER: String = "pz_cargo_tracking_number"
    const val ORDER_NO: String = "pz_order_no"
    const val YOUR_ORDER_NUMBER_HAS_BEEN_SUCCESSFULLY_RECEIVED: String = "pz_your_order_number_success"
    /**
     * The initializer continues on the next line. The line break is only layout, and the
     * constant's value is just that one literal.
     */
    const val WHY_YOU_WANT_TO_DELETE_YOUR_ACCOUNT: String =
        "pz_why_you_want_to_delete_your_account"
    const val TICKET_INFO: String = "pz_ticket_info"
    /**
     * PAZARAMA_PLUS_MEMBERSHIP and PAZARAMA_PLUS use different keys: one under pz_lottery_plus_,
     * the other a plain key. They are not interchangeable.
     */
    const val PAZARAMA_PLUS_MEMBERSHIP: String = "pz_lottery_plus_user"
    const val STAGE_ISSUE: String = "pz_stage_issue"
    const val RETURN_CARGO_CODE: String = "pz_return_cargo_code"
    const val CANCELED: String = "pz_canceled"
    const val PLUS_PRIVILEGES_WITH_YOU: String = "pz_lottery_plus_info_title"
    const val PZ_IN_PROCESS: String = "pz_in_process"
    const val PLUS_PAYMENT_METHOD_UPDATE: String = "pz_lottery_plus_hold_change_plan"
    const val CHANGE_PLAN: String = "pz_change_plan"
    const val CANCEL_INSURANCE_POLICY_2: String = "pz_cancel_insurance_policy_2"
    const val WHAT_WE_GAINED: String = "pz_lottery_my_tickets_our_winners"
    const val PAZARAMA_PLUS: String = "pz_pazarama_plus"
    const val OTHER_OPTIONS: String = "pz_other_options"
    /**
     * PAYMENT_DATE is tied to a pz_lottery_plus_ key rather than a general payment key. For a date
     * label in another context, check whether a separate key such as END_DATE or VALIDITY_DATE
     * fits instead.
     */
    const val PAYMENT_DATE: String = "pz_lottery_plus_pay_day"
    const val SELECT_PAYMENT_METHOD: String = "pz_select_payment_method"
    const val DISCOVER_PAZARAMA_PLUS: String = "pz_discover_pazarama_plus"
    const val PRODUCT_TOTAL_2: String = "pz_product_total_2"
    const val PLUS_CANCEL_HINT: String = "pz_lottery_plus_cancel_hilt"
    const val AUTHENTICATION: String = "pz_authentication"
    const val THANK_YOU_FOR_CHOOSING_MARKETPLACE: String =
        "pz_thank_you_for_choosing_pazarama"
    /**
     * The constant name and the key path describe different things. Only the value,
     * pz_product_remote_control, decides which translation is returned.
     */
    const val AUDIT_REGULATION_INFORMATION: String = "pz_product_remote_control"
    const val SPECIAL_PRIVILEGES: String = "pz_special_privileges"
    const val PZ_FAQ: String = "pz_faq"
    const val REGISTERED_CARD_SELECTION: String = "pz_registered_card_selection"
    const val ASK_QUESTION_ORDER_NUMBER: String = "pz_account_order_number"
    const val HOUR: String = "pz_hour"
    const val DETAILS: String = "pz_details"
    const val MAXIPOINTS: String = "pz_maxipoints"
    const val QUESTION_FOR_THIS_SELLER: String = "pz_question_for_this_seller"
    const val ORIGIN_OF_PRODUCT: String = "pz_product_made_country"
    const val SELLER_RATE_PRODUCT: String = "pz_seller_rate_product"
    /**
     * The short name AD holds the plural-form key pz_ads. Short constant names here can still map
     * to longer or differently worded keys.
     */
    const val AD: String = "pz_ads"
    const val PAY_WITH_POINTS: String = "pz_pay_with_points"
    const val ANSWER_LIKED_BY_COUNT: String = "pz_answer_liked_by_count"
    const val END_DATE: String = "pz_end_date"
    const val MORE_PRODUCTS: String = "pz_more_products"
    const val ENTER_YOUR_NAME: String = "pz_address_name_error"
    const val MY_SELLER_DEMANDS: String = "pz_my_seller_demands"
    const val PRODUCT: String = "pz_product"
    const val YOUR_BIRTH_DATE: String = "pz_hint_birth_date"
    const val SELECT_CITY: String = "pz_select_city"
    const val PZ_NO_RETURN_EXISTS: String = "pz_no_return_exists"
    const val PZ_HOME_PAGE: String = "pz_home_page"
    const val YOUR_TICKETS: String = "pz_your_tickets"
    const val TOTAL_AMOUNT_PAID: String = "pz_total_amount_paid"
    const val MONTH: String = "pz_month"
    const val POINT_AMOUNT_TO_BE_USED: String = "pz_point_amount_will_use"
    const val VALIDITY_DATE: String = "pz_validity_date"
    /**
     * CARGO_DELIVERY_POINTS and CARGO_DELIVERY_POINT, four lines apart, are separate singular and
     * plural keys. Nothing in this object picks between them by count; the caller must choose the
     * right one.
     */
    const val CARGO_DELIVERY_POINTS: String = "pz_cargo_delivery_points"
    const val PLUS_MEMBERS_EARN_MORE = "pz_plus_members_earn_more"
    const val WITH_EARNINGS: String = "pz_lottery_plus_with_earning"
    const val PZ_WHERE_IS_MY_PACKAGE: String = "pz_where_is_my_package"
    const val CARGO_DELIVERY_POINT: String = "pz_cargo_delivery_point"
    const val IMEI_AND_SERIAL_NUMBER: String = "pz_imei_and_serial_number"
    const val MY_REGISTERED_VEHICLES: String = "pz_my_registered_vehicles"
    const val PAYMENT_METHOD: String = "pz_payment_method"
    const val MY_RETURNS: String = "pz_my_returns"
    const val ALL_MY_ORDERS: String = "pz_all_my_orders"
    const val WARNING_SECURITY_STATEMENT: String = "pz_product_warning_security"
    const val PROFILE_ISBANK_INFO: String = "pz_profile_isbank_info"
    const val CANCEL_PLUS_PLAN_CHANGES: String = "pz_lottery_plus_plan_cancel"
    const val NO_EARNINGS_YET: String = "pz_lottery_plus_earning_not"
    const val STORE_INFO: String = "pz_seller_detail_about"
    const val WIN: String = "pz_win"
    /**
     * This key and PZ_SHOW_FEWER_INSTALLMENT_OPTIONS form a show-more and show-fewer pair with
     * different key roots. Changing the wording of one does not update the other.
     */
    const val PZ_SHOW_ALL_INSTALLMENTS: String = "pz_show_more_installment_options_long_text"
    const val MY_REQUESTS: String = "pz_demands_title"
    const val PZ_SHOW_PRODUCT_DETAIL: String = "pz_show_product_detail"
    const val START_SHOPPING_HERE: String = "pz_start_shopping_here"
    const val CREATION_DATE: String = "pz_creation_date"
    const val RECENT_GAINS: String = "pz_lottery_plus_last_earning"
    const val REQUEST_HAS_BEEN_RECEIVED: String = "pz_your_demand_received"
    const val DELIVERY_POINT_FOUND: String = "pz_delivery_point_found"
    /**
     * The constant holds only a key. Any upper casing its name suggests must come from the
     * translated text or from the caller, because this value carries no case formatting.
     */
    const val ALL_UPPER_CASE: String = "pz_home_see_all"
    /**
     * This constant and PZ_NO_DELIVERY_POINTS_IN_AREA use pz_payment_ktn_ keys, the same root as
     * the PZ_PAYMENT_KTN_ constants further down. Their names drop that root, so search by value
     * to group them.
     */
    const val PZ_ENTER_LOCATION_FOR_DELIVERY_POINTS: String =
        "pz_payment_ktn_dialog_error_field"
    const val LOTTERY_INFO_VISIT_MPI: String = "pz_lottery_info_visit_mpi"
    const val SKIP_INTRO: String = "pz_home_pass_display"
    const val PZ_NO_DELIVERY_POINTS_IN_AREA: String = "pz_payment_ktn_point_error_field"
    const val RETURN_INFORMATION: String = "pz_return_information"
    const val SEE_ALL_REVIEWS: String = "pz_see_all_reviews"
    const val SELECT_REQUEST_SUBJECT: String = "pz_select_request_subject"
    const val QUESTION: String = "pz_question"
    const val BEST_SELLER: String = "pz_best_seller"
    /**
     * The three COMMON_TEXT_ constants all resolve to pz_basket_ keys.
     * COMMON_TEXT_DELIVERY_OPTIONS holds a not-selected key, so the selected and not-selected
     * states map to different translations.
     */
    const val COMMON_TEXT_DELIVERY_SELECTED: String = "pz_basket_digital_delivery_selected"
    const val COMMON_TEXT_ADD_PROMOTION: String = "pz_basket_add_promotion"
    const val COMMON_TEXT_DELIVERY_OPTIONS: String = "pz_basket_seller_delivery_not_selected"
    const val DRAW_DATE: String = "pz_lottery_date"
    const val ARE_YOU_SURE_YOU_WANT_TO_LOG_OUT: String = "pz_are_you_sure_logout"
    const val WITH_PLUS: String = "pz_with_plus"
    const val PZ_CANCEL: String = "pz_cancel"
    const val SEND_CODE_AGAIN: String = "pz_send_code_again"
    const val SHOW_MORE: String = "pz_show_more"
    /**
     * PZ_OK resolves to a pz_btn_ key, like PZ_BTN_GO_ON, PZ_BTN_SAVE and INFORMATION. A button
     * key can therefore sit behind a constant whose name carries no BTN marker.
     */
    const val PZ_OK: String = "pz_btn_ok"
    const val REQUEST_WASNOT_RECEIVED: String = "pz_your_demand_was_not_received"
    /**
     * This is the second see-all key whose name mentions two lines. Its key comes from a state
     * view, not a banner, so it does not share wording with VIEW_ALL_TWO_LINE.
     */
    const val SEE_ALL_TWOLINE: String = "pz_state_view_see_all"
    const val CLOSE: String = "pz_menu_close"
    const val HAVE_ANOTHER_QUESTION: String = "pz_have_another_question"
    const val DELIVERY_ZONE: String = "pz_delivery_zone"
    const val WITH: String = "pz_with"
    const val YOU_CANCELLED_PLUS_MEMBERSHIP: String = "pz_you_cancelled_plus_membership"
    const val PZ_LOTTERY_EMPTY_CART: String = "pz_lottery_empty_cart"
    const val ENTER_VALID_TCKN: String = "pz_enter_valid_tckn"
    const val WINNING_TICKET_INFO: String = "pz_winning_ticket_info"
    const val BE_PLUS_MEMBER_AGAIN: String = "pz_be_plus_member_again"
    const val ERROR_2: String = "pz_error_2"
    const val WORKING_HOURS: String = "pz_work_hours"
    const val INSTITUTION_INFORMATION: String = "pz_seller_detail_donation_about"
    const val PZ_SHIPPING: String = "pz_shipping"
    const val CARGO_TRACKING: String = "pz_cargo_tracking"
    /**
     * Here the _2 suffix appears only in the constant name. The key is pz_lottery_plus_more,
     * unrelated to MORE's pz_more, so the number in a name does not reliably mirror the key.
     */
    const val MORE_2: String = "pz_lottery_plus_more"
    const val LOTTERY_AGREE_KVKK: String = "pz_lottery_agree_kvkk"
    const val PZ_EMAIL_VERIFICATION: String = "pz_email_verification"
    const val SEE_YOUR_PRIVILEGES: String = "pz_see_your_privileges"
    const val PZ_PAYMENT_INFORMATION: String = "pz_payment_information"
    /**
     * The long descriptive name maps to the short key pz_time_out. Searching the key set for the
     * constant's wording will not find it.
     */
    const val YOU_DIDNOT_TAKE_ACTION_FOR_A_LONG_TIME: String = "pz_time_out"
    /**
     * The key is an account chat order-loading text, so the constant name describes the message
     * content rather than the key's location.
     */
    const val PZ_CARGO_INFORMATION_LISTED: String = "pz_account_chat_order_loading"
    const val PZ_LOTTERY_PLUS_CANCEL_NOW = "pz_lottery_plus_cancel_now"
    const val COUPON_CODE_COPIED: String = "pz_lottery_plus_code_copy"
    const val SELECT_FROM_GALLERY: String = "pz_choose_photo_gallery"
    const val PZ_ORDER_REFERENCE_CODE: String = "pz_order_reference_code"
    const val SORT_BY: String = "pz_sort_by"
    const val DELETE_MY_ACCOUNT: String = "pz_delete_my_account"
    const val SEARCH_SELLER: String = "pz_search_seller"
    const val TOTAL_LOAN_PAYMENT: String = "pz_total_loan_payment"
    const val PZ_BTN_GO_ON: String = "pz_btn_go_on"
    const val COMPLETE_PAYMENT: String = "pz_payment_complete_payment"
    const val YOUR_PAYMENT_WAS_SUCCESSFULLY: String = "pz_your_payment_successful"
    const val OPEN_CAMERA: String = "pz_open_camera"
    const val SUPER_DRAW: String = "pz_super_draw"
    const val YOUR_PASSWORD_UPDATED: String = "pz_your_password_updated"
    const val MY_RESULTED_RAFFLES: String = "pz_my_resulted_raffles"
    const val INSURED_PRODUCTS: String = "pz_insured_products"
    const val YOU_HAVE_NO_NOTIFICATION: String = "pz_you_have_no_notification"
    const val LAST: String = "pz_last"
    const val MY_PLUS_EARNINGS = "pz_lottery_plus_earning"
    /**
     * PZ_CREATE_RETURN_REQUEST, PZ_CREATE_REQUEST and PZ_ORDERS_CREATE_MAKE_DEMAND_TITLE resolve
     * to three different make-demand keys. Pick by the exact key wanted, not by the closest name.
     */
    const val PZ_CREATE_RETURN_REQUEST: String = "pz_orders_make_demand_make_demand_title"
    const val ALL_PRODUCTS: String = "pz_all_products"
    const val WINNING: String = "pz_winning"
    /**
     * The generic name PZ_ALL resolves to a demand-type key, so it is scoped to demand filtering
     * text. It is not a general all label; ALL_PRODUCTS and ALL_MY_ORDERS hold separate keys.
     */
    const val PZ_ALL: String = "pz_demand_type_all"
    const val LOTTERY_CLARIFICATION_TEXT: String = "pz_lottery_clarification_text"
    const val LOSER: String = "pz_loser"
    const val PZ_AMOUNT: String = "pz_amount"
    const val UNKNOWN_ERROR_OCCURRED: String = "pz_unknown_error_occurred"
    /**
     * The value uses camelCase inside the key, as do PZ_LOTTERY_ADULT_WARNING_TEXT and
     * SHOW_MY_TICKETS. Kotlin String comparison and hashing are case-sensitive, so any lower-cased
     * form of this value would be a different key.
     */
    const val LOTTERY_NAME: String = "pz_lotteryName"
    /**
     * Pairs with SUPER_HOURS_REMAINING_MINUTE near the end of the object. The two are separate
     * keys for the second and minute forms, and the caller selects one.
     */
    const val SUPER_HOURS_REMAINING_SECOND: String = "pz_super_hours_second"

    /**
     * The constants from here to the next blank line mostly use pz_payment_ keys. PZ_VIEW_TICKETS
     * maps to a payment lottery approval-title key, not to any key naming tickets directly.
     */
    const val PZ_VIEW_TICKETS: String = "pz_payment_lottery_approval_title"
    /**
     * The key is a limit-error button text, while the name describes the destination. The same key
     * serves wherever that button appears.
     */
    const val PZ_RETURN_TO_SECURE_PAYMENT: String = "pz_payment_limit_error_button_text"
    const val PZ_TRANSACTION_APPROVAL: String = "pz_payment_haso_info_text_msg"
    const val PZ_PAYMENT_OPTIONS: String = "pz_payment_options"
    const val PZ_SHOW_FEWER_INSTALLMENT_OPTIONS: String = "pz_show_fewer_installment_options"
    const val PZ_PAYMENT_TOTAL_PRICE_AND_SUMMARY: String = "pz_payment_total_price_and_summary"

    /**
     * This constant and PAY_WITH_REGISTERED_CARD have different keys. This one is
     * pz_pay_with_registered_card and the other has a pz_lottery_plus_ prefix, so the
     * similar-sounding names cannot be swapped.
     */
    const val PZ_PAY_WITH_SAVED_CARD: String = "pz_pay_with_registered_card"
    const val PZ_PAYMENT_SECURE_PAYMENT: String = "pz_secure_payment"
    /**
     * PZ_CARD_GENERAL_INPUT_ERROR holds the same value, so both constants resolve to one
     * translation. Editing that translation changes the text for users of either name, while
     * editing either value here splits them apart.
     */
    const val PZ_CHECK_INPUT_DETAILS: String = "pz_card_general_input_error"
    const val PZ_NOTIFICATION_PREFERENCE_TITLE: String = "pz_notification_preference_title"
    /**
     * The four notification-preference constants are wrapped only because of their length. Each
     * key repeats the constant name in lower case, so name and key can be matched directly.
     */
    const val PZ_NOTIFICATION_PREFERENCE_INFORMATION: String =
        "pz_notification_preference_information"
    const val PZ_NOTIFICATION_PREFERENCE_DESCRIPTION: String =
        "pz_notification_preference_description"
    const val PZ_NOTIFICATION_PREFERENCE_ONLINE_SHOPPING_TITLE: String =
        "pz_notification_preference_online_shopping_title"
    const val PZ_BTN_SAVE: String = "pz_btn_save"
    const val PZ_ERROR_INVALID_DATE_ALTERNATE: String = "pz_error_invalid_date_alternate"
    /**
     * The name says cart and the key says basket. PZ_CART also exists with its own key, pz_cart,
     * so the two words do not map to one entry.
     */
    const val PZ_ADD_TO_CART: String = "pz_add_basket"
    const val PZ_ORDER_REFUND_CHOOSE_COUNT: String = "pz_order_refund_choose_count"

    /**
     * Starts the notification-center keys. The closed-state texts are split into a general alert
     * and a device-permission pair of title and text, each with its own key.
     */
    const val PZ_NOTIFICATION_CENTER_SUCCESS_TEXT: String = "pz_notification_center_success_text"
    const val PZ_NOTIFICATION_CENTER_CLOSED_ALERT_TEXT: String =
        "pz_notification_center_closed_alert_text"
    const val PZ_APPLIED: String = "pz_applied"
    const val PZ_APPROVE: String = "pz_approve"
    const val PZ_NOTIFICATION_CENTER_CLOSED_DEVICE_PERM_TEXT: String =
        "pz_notification_center_closed_device_perm_text"
    const val PZ_NOTIFICATION_CENTER_CLOSED_DEVICE_PERM_TITLE: String =
        "pz_notification_center_closed_device_perm_title"
    const val PZ_GO_TO_ORDERS: String = "pz_go_to_orders"
    /**
     * The key is specific to navigating to notification settings, although the name says only
     * settings. For other settings screens, check whether a different key is needed.
     */
    const val PZ_GO_TO_SETTINGS: String = "pz_btn_navigate_to_notif_settings"

    const val PZ_CLEAR: String = "pz_clear"

    const val PZ_PAYMENT_PP_APPROVAL_NAVIGATE_TO_CAMPAIGNS: String =
        "pz_payment_pp_approval_navigate_to_campaigns"

    /**
     * Begins the account, cancellation and refund keys. Several names here, such as
     * PZ_REQUEST_RECEIVED_WITH_INFO and PZ_ORDERS_REFUND_BACK_CONFIRMATION_TITLE, map to
     * account_chatbot or orders key paths rather than to their wording.
     */
    const val PZ_ACCOUNT_MATCH_ACOOUNT: String = "pz_account_match_account"
    const val PZ_ACCOUNT_ORDERS: String = "pz_account_orders"
    const val PZ_ACCOUNT_CUSTOMER_SERVICE_TITLE: String = "pz_account_customer_service_title"
    const val PZ_ACCOUNT_CHATBOT_ADD_ADDRESS_TITLE: String =
        "pz_account_chatbot_add_address_title"
    const val PZ_CANCEL_ORDER_DEMAND_MESSAGE_TITLE: String =
        "pz_cancel_order_demand_message_title"
    const val PZ_CANCEL_ORDER_CARGO_REFUND_CODE_TEXT: String =
        "pz_cancel_order_cargo_refund_code_text"
    const val PZ_CANCEL_SELLER_ERROR_TEXT: String = "pz_cancel_seller_error_text"
    const val PZ_REFUND_SELLER_ERROR_TEXT: String = "pz_refund_seller_error_text"
    /**
     * The key ends in _argument and belongs to the chatbot success description. The constant only
     * identifies the text; any value inserted into it is supplied elsewhere.
     */
    const val PZ_REQUEST_RECEIVED_WITH_INFO: String = "pz_account_chatbot_success_description_argument"
    const val PZ_ACCOUNT_CUSTOMER_SERVICE_CONTACT_US: String = "pz_account_customer_service_contact_us"
    const val PZ_ACCOUNT_CARDS: String = "pz_account_cards"
    const val PZ_ACCOUNT_CHATBOT_CARGO_TRACKING_NUMBER: String = "pz_account_chatbot_cargo_tracking_number"
    const val PZ_ORDERS_REFUND_BACK_CONFIRMATION_TITLE: String = "pz_orders_refund_back_confirmation_title"
    const val PZ_ACCOUNT_ADDRESS : String = "pz_account_addresses"
    const val PZ_ADDRESS_ADD_ADDRESS_TAX_NUMBER : String = "pz_address_add_address_tax_number"
    const val PZ_ADDRESS_ADD_COMPANY_INFORMATION_TITLE : String = "pz_address_add_company_information_title"

    /**
     * PZ_CART, PZ_SUBTOTAL and PZ_STORE rely on type inference. Their keys follow the constant
     * names directly.
     */
    const val PZ_CART = "pz_cart"
    const val PZ_SUBTOTAL = "pz_subtotal"
    const val PZ_STORE = "pz_store"

    /**
     * From here to the end, the constants are listed in name order, with underscore sorting after
     * letters, so PAYMENT_ names come before PAY_. A new constant keeps the list searchable if
     * inserted at its place in that order.
     */
    const val ANNUAL_PLUS_MEMBERSHIP: String = "pz_lottery_plus_yearly_membership"
    const val APPLY_SELECTION: String = "pz_apply_this_selection"
    const val BE_PLUS_NOW: String = "pz_be_plus_now"
    const val COMPLETE_CANCEL_OPERATION: String = "pz_complete_cancel_operation"
    const val CONTROL_YOUR_INFO_TRY_AGAIN: String = "pz_lottery_sure_again"
    /**
     * CREATE_CANCELLATION_REQUEST resolves to a partial-cancel key, so the text it names covers
     * cancelling part of an order.
     */
    const val CREATE_CANCELLATION_REQUEST: String = "pz_create_partial_cancel_order"
    const val IDENTITY_BUTTON_BREACH_NOTIFICATION: String = "pz_breach_notification_title"
    const val IDENTITY_INFO_BREACH_MAIL: String = "pz_breach_notification_mail"
    const val IDENTITY_INFO_BREACH_NOTIFICATION: String = "pz_breach_notification_text"
    /**
     * Like every other member, this holds a key string, not a URL. The constant itself contains no
     * link.
     */
    const val IDENTITY_INFO_BREACH_URL: String = "pz_breach_url"
    const val INFORMATION: String = "pz_btn_info"
    const val MOST_RECENT: String = "pz_most_recent"
    const val MY_CANCELLATIONS: String = "pz_my_cancellations"
    const val MY_WINNINGS: String = "pz_my_winnings"
    const val NO_QUESTION_NO_REQUEST: String = "pz_no_question_no_request"
    const val OPPORTUNITY_COUPON: String = "pz_opportunity_coupon"
    /**
     * PAYMENT_SUCCESSFULLY_RECEIVED, PAYMENT_SUCCESSFUL_2 and YOUR_PAYMENT_WAS_SUCCESSFULLY are
     * three different keys. Reusing one in place of another changes the shown text.
     */
    const val PAYMENT_SUCCESSFULLY_RECEIVED: String = "pz_lottery_plus_success_paynow"
    const val PAYMENT_SUCCESSFUL_2: String = "pz_payment_successful_2"
    const val PAYMENT_TEXT_GPAY_NOT_INSTALLED: String = "pz_payment_garanti_pay_not_installed"
    const val PAYMENT_TEXT_PIV_COMPLETED: String = "pz_payment_piv_approval_title"
    const val PAY_WITH_REGISTERED_CARD: String = "pz_lottery_plus_pay_with_registered_card"
    const val PUMP_NUMBER: String = "pz_pump_number_text"
    const val PZ_ACCOUNT_AGREEMENTS: String = "pz_account_agreements"
    const val PZ_ACCOUNT_CHANGE_PASSWORD_INFO: String = "pz_account_change_password_info"
    const val PZ_ACCOUNT_CHANGE_PW: String = "pz_account_change_pw"
    const val PZ_ACCOUNT_COMMUNICATION_PERMISSIONS: String = "pz_account_communication_permissions"
    const val PZ_ACCOUNT_COUPONS: String = "pz_account_coupons"
    const val PZ_ACCOUNT_DEMANDS_QUESTION: String = "pz_account_demands_questions"
    const val PZ_ACCOUNT_FAVORITES: String = "pz_account_my_favorites"
    const val PZ_ACCOUNT_MANAGE_PLUS: String = "pz_account_manage_plus"
    const val PZ_ACCOUNT_MY_AGREEMENTS_TITLE: String = "pz_account_my_agreements_title"
    const val PZ_ACCOUNT_MY_MESSAGES: String = "pz_account_messages_title"
    /**
     * Wrapped because of its length. The key is the constant name in lower case.
     */
    const val PZ_ACCOUNT_MY_PROFILE_UPDATE_RESULT_SUCCESS: String =
        "pz_account_my_profile_update_result_success"
    const val PZ_ACCOUNT_MY_REVIEWS: String = "pz_account_myreviews"
    const val PZ_ACCOUNT_NOTIFICATION_MISSING_PHONE_BS_DESCRIPTION: String =
        "pz_account_notification_missing_phone_bs_description"
    const val PZ_ACCOUNT_NOTIFICATION_MISSING_PHONE_BS_TITLE: String =
        "pz_account_notification_missing_phone_bs_title"
    const val PZ_ACCOUNT_PAZARAMA_LIMIT_TITLE: String = "pz_account_pazarama_limit_title"
    const val PZ_ACCOUNT_PERSONALIZATION_SECTION: String = "pz_account_personalization_section"
    const val PZ_ACCOUNT_PERSONAL_INFORMATIONS: String = "pz_account_personal_informations"
    const val PZ_ACCOUNT_PHONE_VALIDATION_INFO_TEXT: String = "pz_account_phone_validation_info_text"
    const val PZ_ACCOUNT_POINTS: String = "pz_account_points"
    const val PZ_ACCOUNT_SETTINGS_SECTION: String = "pz_account_settings_section"
    const val PZ_ADDRESS_ADDRESS_LITTLE_TITLE: String = "pz_address_address_little_title"
    const val PZ_ADDRESS_ADD_ADDRESS_ADDRESS_TYPE: String = "pz_address_add_address_address_type"
    const val PZ_ADDRESS_ADD_ADDRESS_ADDRESS_TYPE_COMMERCIAL: String =
        "pz_address_add_address_address_type_commercial"
    const val PZ_ADDRESS_ADD_ADDRESS_ADDRESS_TYPE_INDIVIDUAL: String =
        "pz_address_add_address_address_type_individual"
    const val PZ_ADDRESS_ADD_ADDRESS_DEFINE_DEFAULT_ADDRESS: String =
        "pz_address_add_address_define_default_address"
    const val PZ_ADDRESS_ADD_ADDRESS_TC_NO: String = "pz_address_add_address_tc_no"
    /**
     * The key is an account chat address-success detail message, though the name says change
     * request. Trace it by value.
     */
    const val PZ_ADDRESS_CHANGE_REQUEST: String = "pz_account_chat_address_success_detail_message"
    const val PZ_ADDRESS_LIST_ADD_ADDRESS: String = "pz_address_list_add_address"
    const val PZ_ADDRESS_LIST_EDIT_ADDRESS: String = "pz_address_list_edit_address"
    const val PZ_ADDRESS_LIST_TITLE: String = "pz_address_list_title"
    const val PZ_ADDRESS_ONLINE_ADDRESS_MIN_LIMIT_ERROR: String =
        "pz_address_online_address_min_limit_error"
    const val PZ_ADDRESS_ONLINE_ADD_ADDRESS_ADDRESS_NAME: String =
        "pz_address_online_add_address_address_name"
    const val PZ_ADDRESS_ONLINE_LITTLE_TAX_OFFICE: String = "pz_address_online_little_tax_office"
    const val PZ_ADDRESS_TITLE_DISTRICT: String = "pz_address_title_district"
    const val PZ_ADDRESS_TITLE_NEIGHBORHOOD: String = "pz_address_title_neighborhood"
    const val PZ_ADD_ADDRESS_SUCCESS_MESSAGE: String = "pz_add_address_success_message"
    /**
     * The key is an empty card list detail text. This is the message for when no card is saved,
     * not a button label.
     */
    const val PZ_ADD_CARD_FOR_EASY_PAYMENT: String = "pz_card_list_empty_detail"
    const val PZ_APPLY: String = "pz_apply"
    /**
     * PZ_BACK_TO_MAIN_PAGE uses pz_back_to_home. It is separate from BACK_TO_BASKET and
     * BACK_TO_PLUS, which each have their own key.
     */
    const val PZ_BACK_TO_MAIN_PAGE: String = "pz_back_to_home"
    const val PZ_BANNER_DISCOUNT_BASKET: String = "pz_banner_discount_basket"
    const val PZ_BASE_VERIFY_PHONE: String = "pz_base_confirm_phone_number"
    const val PZ_BASKET_ADD_COUPON_TITLE: String = "pz_basket_add_coupon_title"
    const val PZ_BASKET_BTN_DELETE_ITEM_CANCEL: String = "pz_basket_btn_delete_item_cancel"
    const val PZ_BASKET_COUPON_ADD: String = "pz_basket_coupon_add"
    const val PZ_BASKET_COUPON_RESULT_SUCCESS: String = "pz_basket_coupon_result_success"
    const val PZ_BASKET_COUPON_TITLE: String = "pz_basket_coupon_title"
    const val PZ_BASKET_DELETE_ITEM_MESSAGE: String = "pz_basket_delete_item_message"
    const val PZ_BASKET_DISCOUNT_CAMPAIGN_RETURN_BUTTON: String =
        "pz_basket_dicount_campaign_return_button"
    const val PZ_BASKET_DONATION: String = "pz_basket_donation"
    const val PZ_BASKET_EARNING: String = "pz_basket_earning"
    const val PZ_BASKET_SHOP_DETAIL_ADDRESS: String = "pz_basket_shop_detail_address"
    const val PZ_BASKET_SHOP_DETAIL_WORKING_HOURS_CHANGES: String =
        "pz_basket_shop_detail_working_hours_changes"
    const val PZ_BASKET_USE_COUPON: String = "pz_basket_use_coupon"
    const val PZ_BILLING_ADDRESS: String = "pz_bill_address"
    const val PZ_BTN_CONTINUE_SHOPPING: String = "pz_btn_continue_shopping"
    const val PZ_BTN_SEND: String = "pz_btn_send"
    const val PZ_BTN_UPDATE: String = "pz_btn_update"
    /**
     * Shares its value with PZ_CHECK_INPUT_DETAILS, so both names read the same translation.
     */
    const val PZ_CARD_GENERAL_INPUT_ERROR: String = "pz_card_general_input_error"
    const val PZ_CARGO_COMPANY: String = "pz_cargo_company"
    const val PZ_CHANGE: String = "pz_change"
    /**
     * The name says complete order, but the key is a pay-in-cashier description. The value decides
     * which text is shown.
     */
    const val PZ_COMPLETE_ORDER: String = "pz_pay_in_cashier_description"
    const val PZ_COMPLETE_SELECTION: String = "pz_complete_selection"
    const val PZ_CONFIRM_DELETE_PHOTO: String = "pz_confirm_delete_photo"
    const val PZ_CONTACT_US: String = "pz_contact_us"
    const val PZ_CONTRACT_FORMS: String = "pz_contract_forms"
    const val PZ_COUPONS_ADDED_COUPONS: String = "pz_coupons_added_coupons"
    const val PZ_COUPONS_TITLE: String = "pz_coupons_title"
    const val PZ_COUPON_CODE: String = "pz_coupon_code"
    const val PZ_CREATE_INVOICE_REQUEST: String = "pz_btn_invoice_demand"
    const val PZ_CREATE_REQUEST: String = "pz_order_make_demand"
    const val PZ_DELETE: String = "pz_delete"
    const val PZ_DELIVERY_ADDRESS: String = "pz_delivery_address"
    const val PZ_DELIVERY_ADDRESS_SELECTION: String = "pz_delivery_address_selection"
    const val PZ_DIALOG_AGREEMENT_LIST_TITLE: String = "pz_dialog_agreement_list_title"
    const val PZ_DIFFERENT_BILLING_ADDRESS: String = "pz_different_billing_address"
    const val PZ_DOCUMENT_APPROVAL_DATE: String = "pz_document_approval_date"
    const val PZ_ENTER_DESCRIPTION: String = "pz_enter_description"
    /**
     * The word SIX appears only in the constant name. Nothing here sets or checks a code length;
     * the constant just names the text.
     */
    const val PZ_ENTER_SMS_CODE_SIX: String = "pz_account_enter_otp_code_info"
    const val PZ_ERROR_INVALID_PASSWORD_EMPTY_ACCOUNT: String =
        "pz_error_invalid_password_empty_account"
    const val PZ_FAVORITES_MY_FAVORITES: String = "pz_favorites_my_favorites"
    const val PZ_FRAGMENT_SEARCH_LIST_HISTORY_HEADER: String = "pz_fragment_search_list_history_header"
    const val PZ_GENDER: String = "pz_gender"
    const val PZ_GENERATE_COUPON: String = "pz_generate_coupon"
    const val PZ_HINT_COUPON_CODE: String = "pz_hint_coupon_code"
    const val PZ_HINT_EMAIL: String = "pz_hint_email"
    const val PZ_HINT_FIRST_NAME: String = "pz_hint_first_name"
    const val PZ_HINT_GSM: String = "pz_hint_gsm"
    const val PZ_HINT_LAST_NAME: String = "pz_hint_last_name"
    /**
     * PZ_INCREASE_LIMIT and PZ_INCREASE_LIMIT_WISH differ only in the last part of their keys.
     * Choosing between the two texts is up to the caller.
     */
    const val PZ_INCREASE_LIMIT: String = "pz_payment_increase_limit_info_text_mm"
    const val PZ_INCREASE_LIMIT_WISH: String = "pz_payment_increase_limit_info_text_pz"
    const val PZ_INCREASE_MY_LIMIT: String = "pz_increase_my_limit"
    const val PZ_INFORMATION_NOT_SAVED_WARNING: String = "pz_orders_refund_back_confirmation_sub_title"
    const val PZ_INSTALLMENT_OPTIONS: String = "pz_installment_options"
    const val PZ_INVALID_ADDRESS: String = "pz_invalid_address"
    const val PZ_INVOICE_REQUEST_CREATED: String = "pz_account_chat_bill_success_message"
    /**
     * Another camelCase key. It must keep its exact casing to stay the same String.
     */
    const val PZ_LOTTERY_ADULT_WARNING_TEXT: String = "pz_lotteryAdultWarningText"
    const val PZ_LOTTERY_BIRTH_DATE: String = "pz_lottery_birth_date"
    const val PZ_LOTTERY_BUY_LOTTERY: String = "pz_lottery_buy_lottery"
    const val PZ_LOTTERY_BUY_TICKET: String = "pz_lottery_buy_ticket"
    const val PZ_LOTTERY_EARNINGS: String = "pz_lottery_earnings"
    const val PZ_LOTTERY_GET_TICKET: String = "pz_lottery_get_ticket"
    const val PZ_LOTTERY_MAX_WARNING: String = "pz_lottery_max_warning"
    const val PZ_LOTTERY_MY_TICKETS_WINNERS_COUNT: String = "pz_lottery_my_tickets_winners_count"
    const val PZ_LOTTERY_NO_JOIN_TEXT: String = "pz_lottery_no_join_text"
    const val PZ_LOTTERY_NO_RESULTED_TEXT: String = "pz_lottery_no_resulted_text"
    const val PZ_LOTTERY_NO_WON_TEXT: String = "pz_lottery_no_won_text"
    const val PZ_LOTTERY_PLUS_CAMPAIGNS: String = "pz_lottery_plus_campaigns"
    const val PZ_LOTTERY_PLUS_MANAGE_TITLE: String = "pz_lottery_plus_manage_title"
    const val PZ_LOTTERY_PLUS_PAST_COUPON: String = "pz_lottery_plus_past_coupon"
    const val PZ_LOTTERY_PLUS_SUBJECT_TITLE: String = "pz_lottery_plus_subject_title"
    const val PZ_LOTTERY_PLUS_UPDATE_PAYMENT: String = "pz_lottery_plus_update_payment"
    const val PZ_LOTTERY_RESULT_NEGATIVE_TEXT: String = "pz_lottery_result_negative_text"
    const val PZ_LOTTERY_RESULT_POSITIVE_TEXT: String = "pz_lottery_result_positive_text"
    const val PZ_LOTTERY_SOLD_OUT: String = "pz_lottery_sold_out"
    const val PZ_LOTTERY_UPDATED_DATE: String = "pz_lottery_updated_date"
    /**
     * PZ_MAN and PZ_WOMAN sit apart from PZ_GENDER in the sorted list. Together they form the
     * label and option keys for one field.
     */
    const val PZ_MAN: String = "pz_man"
    const val PZ_MY_ACCOUNT: String = "pz_my_account"
    const val PZ_MY_COUPONS: String = "pz_my_coupons"
    const val PZ_MY_PAST_COUPON_CODES: String = "pz_my_past_coupon_codes"
    /**
     * PZ_NO and PZ_YES are plain answer keys, separate from the button keys such as PZ_OK, which
     * uses pz_btn_ok.
     */
    const val PZ_NO: String = "pz_no"
    const val PZ_NO_CANCELLED_ORDERS: String = "pz_no_cancelled_orders"
    const val PZ_NO_MESSAGES: String = "pz_no_messages"
    const val PZ_ORDERS_CANCEL_REASON: String = "pz_orders_cancel_reason"
    const val PZ_ORDERS_CREATE_MAKE_DEMAND_TITLE: String = "pz_orders_create_make_demand_title"
    const val PZ_ORDERS_DELETE_IMAGE_BOTTOM_SHEET_SUB_TITLE: String =
        "pz_orders_delete_image_bottom_sheet_sub_title"
    const val PZ_ORDERS_END_STATUS_DELIVERY_HEADER: String = "pz_orders_end_status_delivery_header"
    const val PZ_ORDERS_INSURANCE_POLICY_CANCEL_BOTTOM_SHEET_SUBTITLE: String =
        "pz_orders_insurance_policy_cancel_bottom_sheet_subtitle"
    const val PZ_ORDERS_INSURANCE_POLICY_CANCEL_BOTTOM_SHEET_TITLE: String =
        "pz_orders_insurance_policy_cancel_bottom_sheet_title"
    const val PZ_ORDERS_INSURANCE_POLICY_CANCEL_SUCCESS_APPBAR_TITLE: String =
        "pz_orders_insurance_policy_cancel_success_appbar_title"
    const val PZ_ORDERS_INSURANCE_TRANSACTIONS: String = "pz_orders_insurance_transactions"
    const val PZ_ORDERS_INSURANCE_TRANSACTIONS_CANCEL_POLICY: String =
        "pz_orders_insurance_transactions_cancel_policy"
    const val PZ_ORDERS_INSURANCE_TRANSACTIONS_SHOW_POLICIES: String =
        "pz_orders_insurance_transactions_show_policies"
    const val PZ_ORDERS_INSURANCE_TRANSACTIONS_SHOW_POLICY: String =
        "pz_orders_insurance_transactions_show_policy"
    const val PZ_ORDERS_TITLE: String = "pz_orders_title"
    const val PZ_ORDER_ASK: String = "pz_order_ask"
    const val PZ_ORDER_ASK_SELLER: String = "pz_order_ask_seller"
    const val PZ_ORDER_ASK_SELLER_CHOOSE_PRODUCT: String = "pz_order_ask_seller_choose_product"
    const val PZ_ORDER_CONFIRMATION: String = "pz_order_confirmation"
    const val PZ_PAYMENT_HASO_LEARN_LIMIT: String = "pz_payment_haso_learn_limit"
    /**
     * The name suggests an increase-limit title, but the key names an insufficient card limit. It
     * is distinct from PZ_INCREASE_MY_LIMIT.
     */
    const val PZ_PAYMENT_INCREASE_LIMIT_TITLE: String = "pz_insufficient_card_limit"
    const val PZ_PAYMENT_KTN_SELECT_DISTRICT: String = "pz_payment_ktn_select_district"
    const val PZ_PAYMENT_KTN_SELECT_NEIGHBORHOOD: String = "pz_payment_ktn_select_neighborhood"
    const val PZ_PAYMENT_KTN_WORK_HOUES: String = "pz_payment_ktn_work_hours"
    /**
     * The key for the order-approval coupon discount is pz_coupon_total, so this text is stored as
     * a coupon total entry.
     */
    const val PZ_PAYMENT_ORDER_APPROVAL_COUPON_DISCOUNT: String = "pz_coupon_total"
    const val PZ_PAYMENT_PLAN: String = "pz_payment_plan"
    const val PZ_PAYMENT_PLAN_THREE_MONTH: String = "pz_payment_zip_payment_plan_three_month"
    const val PZ_PENDING_APPROVAL: String = "pz_pending_approval"
    const val PZ_PENDING_CONTRACTS: String = "pz_pending_contracts"
    /**
     * This key and PZ_VIEW_POLICY_LINK share the insurance show-policies key root. Their names do
     * not show that they belong together.
     */
    const val PZ_POLICY_CREATED_AFTER_DELIVERY: String =
        "pz_orders_insurance_transactions_show_policies_info_message"
    const val PZ_PRODUCT_DESCRIPTION: String = "pz_product_description"
    const val PZ_PRODUCT_DETAIL_STOCK_TEXT: String = "pz_product_detail_stock_text"
    const val PZ_PRODUCT_FEATURES: String = "pz_product_features"
    const val PZ_PROVINCE: String = "pz_province"
    const val PZ_RECORD_NUMBER: String = "pz_record_number"
    const val PZ_REFUND_ADD_COMMENT_HINT_TEXT: String = "pz_refund_add_comment_hint_text"
    const val PZ_REFUND_ADD_PHOTO_INFO_MESSAGE: String = "pz_refund_add_photo_info_message"
    const val PZ_REFUND_REQUEST_APPROVED: String = "pz_refund_request_approved"
    const val PZ_REFUND_REQUEST_REJECTED: String = "pz_refund_request_rejected"
    const val PZ_REFUND_SELECT_IMAGES: String = "pz_refund_select_images"
    const val PZ_REFUND_SELECT_IMAGES_MUST: String = "pz_refund_select_images_must"
    const val PZ_REFUND_SHIPMENT_TRACKING_NUMBER: String = "pz_refund_shipment_tracking_number"
    const val PZ_REMOVE_ONLY: String = "pz_remove_only"
    const val PZ_SEARCH_HISTORY_CATEGORY: String = "pz_search_history_category"
    /**
     * Only the key for a text about the history limit is stored here. No maximum count is defined
     * in this object.
     */
    const val PZ_SEARCH_HISTORY_MAXIMUM: String = "pz_search_history_maximum"
    const val PZ_SELECT_BILLING_ADDRESS: String = "pz_select_billing_address"
    const val PZ_SELLER_COMENT_NO_OPTION: String = "pz_seller_coment_no_option"
    const val PZ_SELLER_NEW: String = "pz_seller_new"
    const val PZ_SELLER_REVIEWS: String = "pz_seller_reviews"
    const val PZ_SHIPMENT_TRACKING_NUMBER: String = "pz_shipment_tracking_number"
    const val PZ_SUPER_COUPONS: String = "pz_super_coupons"
    const val PZ_TOTAL_AMOUNT: String = "pz_total_amount"
    const val PZ_VIEW_POLICY_LINK: String =
        "pz_orders_insurance_transactions_show_policies_below_links"
    const val PZ_WALLET_EXPLANATION: String = "pz_wallet_explanation"
    const val PZ_WOMAN: String = "pz_woman"
    const val PZ_YES: String = "pz_yes"
    const val PZ_YOUR_PROFILE_INFORMATION: String = "pz_account_my_profile_subtitle"
    const val REFUND_INVOICE_DATE: String = "pz_orders_refund_invoice_date"
    const val REFUND_INVOICE_NUMBER: String = "pz_orders_refund_invoice_numbers"
    const val REFUND_REQUEST_APPROVAL: String = "pz_refund_request_approval"
    /**
     * Across these keys, demand stands where the names say request, as in MY_REQUESTS and
     * REQUEST_HAS_BEEN_RECEIVED. Search for demand when looking up request texts by value.
     */
    const val REQUEST_NUMBER: String = "pz_account_demand_no"
    const val RESEND_CODE: String = "pz_resend_code"
    const val SEARCH_PRODUCT_THREE_DOTS: String = "pz_search_product_three_dots"
    const val SELECT_ADDRESS_TITLE: String = "pz_chose_address"
    /**
     * SELECT_ADDRESS_TITLE and SELECT_DELIVERY_ADDRESS use different keys, a chose_address key and
     * a payment summary key. The two can diverge in wording.
     */
    const val SELECT_DELIVERY_ADDRESS: String = "pz_payment_summary_choose_addr"
    const val SELECT_PRODUCT_FOR_REQUEST: String = "pz_select_product_for_request"
    /**
     * The name reads as a selection prompt, but the key is an address tax error text. Both follow
     * the validation-message pattern of ENTER_ADDRESS_NAME.
     */
    const val SELECT_TAX_OFFICE: String = "pz_address_tax_address_error"
    const val SHOW_MY_TICKETS: String = "pz_lotteryShowTickets"
    const val SUPER_HOURS_REMAINING_MINUTE: String = "pz_super_hours_minute"
    const val SWEEPSTAKES_INFORMATION: String = "pz_sweepstakes_information"
    const val THANK_YOU: String = "pz_thank_you"
    const val THIS_MONTH: String = "pz_this_mount"
    const val VIEW_INVOICE: String = "pz_lottery_plus_show_invoice"
    /**
     * WARNING resolves to an alert error-title key. It is unrelated to ERROR_2 or
     * UNKNOWN_ERROR_OCCURRED, which hold their own keys.
     */
    const val WARNING: String = "pz_alert_error_title_warning"
    /**
     * The last constant in the sorted block. A constant added after it breaks that order unless
     * its name sorts last.
     */
    const val WELCOME_TO_PLUS: String = "pz_plus_welcome"
}
