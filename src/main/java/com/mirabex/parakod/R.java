package com.mirabex.parakod;

public final class R {
    public static final class drawable {
        public static int hce_tutorial_screen1 = 0x7f080232;
        public static int hce_tutorial_screen2 = 0x7f080233;
        public static int hce_tutorial_screen3 = 0x7f080234;
        public static int hce_tutorial_screen3_2 = 0x7f080235;
        public static int hce_tutorial_screen3_3 = 0x7f080236;
        public static int hce_tutorial_screen5 = 0x7f080237;
        public static int hce_tutorial_screen6 = 0x7f080238;
        public static int hce_tutorial_screen7 = 0x7f080239;
        public static int hce_tutorial_screen8 = 0x7f08023a;
        public static int hce_tutorial_screen9 = 0x7f08023b;
        public static int hce_tutorial_screen_4_1 = 0x7f08023c;
        public static int help = 0x7f08023d;
        public static int hizli_kart_islemler = 0x7f08023e;
        public static int hobi = 0x7f08023f;
        public static int home = 0x7f080240;
        public static int ic_aninda_kart_olustur = 0x7f080247;
        public static int ic_approved_id_card = 0x7f080248;
        public static int ic_araba = 0x7f080249;
        public static int ic_arrow_down_white = 0x7f08024d;
        public static int ic_arrow_right = 0x7f08024e;
        public static int ic_back_navigation_facelift = 0x7f080251;
        public static int ic_baseline_keyboard_arrow_down_24 = 0x7f080253;
        public static int ic_baseline_keyboard_arrow_up_24 = 0x7f080254;
        public static int ic_big_info = 0x7f080255;
        public static int ic_bildirim_yetki = 0x7f080256;
        public static int ic_bottom_navigation_maximum = 0x7f080257;
        public static int ic_camera = 0x7f08025e;
        public static int ic_card_operations = 0x7f08025f;
        public static int ic_cashback = 0x7f080260;
        public static int ic_close = 0x7f080264;
        public static int ic_close_white = 0x7f080265;
        public static int ic_contacts = 0x7f080267;
        public static int ic_document = 0x7f080270;
        public static int ic_document_pink = 0x7f080271;
        public static int ic_dolum = 0x7f080273;
        public static int ic_facelift_back = 0x7f080276;
        public static int ic_facelift_search = 0x7f080277;
        public static int ic_hamburger_menu_facelift = 0x7f08027c;
        public static int ic_hgs_ogs_canvazsiz = 0x7f080281;
        public static int ic_how_can_i_do = 0x7f080282;
        public static int ic_icon_arrow_right_light_black = 0x7f080283;
        public static int ic_icon_background_clear_black = 0x7f080284;
        public static int ic_icon_filter_color = 0x7f080285;
        public static int ic_islemlerim_para_yukleme = 0x7f08028f;
        public static int ic_islemlerim_talimat_iptal = 0x7f080290;
        public static int ic_islemlerim_talimat_tan_mlama = 0x7f080291;
        public static int ic_kampanyalarim = 0x7f080292;
        public static int ic_kart_ = 0x7f080293;
        public static int ic_kart_ayarlari_other = 0x7f080294;
        public static int ic_kart_ayarlarim = 0x7f080295;
        public static int ic_kart_harcamalar = 0x7f080297;
        public static int ic_kart_islemleri = 0x7f080298;
        public static int ic_kart_sil = 0x7f080299;
        public static int ic_kartlarim = 0x7f08029a;
        public static int ic_khareketleri = 0x7f08029c;
        public static int ic_limit_art_rma = 0x7f08029f;
        public static int ic_logo_pink = 0x7f0802a0;
        public static int ic_maxi_check_pink = 0x7f0802a6;
        public static int ic_maximapartalimat_iptal = 0x7f0802a8;
        public static int ic_maxipara = 0x7f0802aa;
        public static int ic_maxipara_talimat_tanimla = 0x7f0802ab;
        public static int ic_minus_button_pink = 0x7f0802ad;
        public static int ic_mmmobil = 0x7f0802ae;
        public static int ic_more_horizontal = 0x7f0802b0;
        public static int ic_more_toolbar = 0x7f0802b1;
        public static int ic_nav_close = 0x7f0802b6;
        public static int ic_para_gonder_qr = 0x7f0802ba;
        public static int ic_para_gonder_qr_ikon = 0x7f0802bb;
        public static int ic_para_iste = 0x7f0802bc;
        public static int ic_para_yatir = 0x7f0802bd;
        public static int ic_pdf = 0x7f0802be;
        public static int ic_pink_car = 0x7f0802bf;
        public static int ic_pink_help = 0x7f0802c0;
        public static int ic_plus_button_pink = 0x7f0802c1;
        public static int ic_pompa = 0x7f0802c2;
        public static int ic_search = 0x7f0802d5;
        public static int ic_search_pazarama = 0x7f0802d7;
        public static int ic_sirala = 0x7f0802d8;
        public static int ic_spending_limit_circle = 0x7f0802d9;
        public static int ic_spending_limits = 0x7f0802da;
        public static int ic_splash = 0x7f0802db;
        public static int ic_stories_swipeup = 0x7f0802dc;
        public static int ic_story_thumbnail = 0x7f0802dd;
        public static int ic_tab_home = 0x7f0802de;
        public static int ic_tabkazanclarim = 0x7f0802df;
        public static int ic_talimat_parayukle = 0x7f0802e0;
        public static int ic_toggle_button_off = 0x7f0802e1;
        public static int ic_toggle_button_on = 0x7f0802e2;
        public static int ic_transaction_box_pink = 0x7f0802e4;
        public static int ic_unselected = 0x7f0802e5;
        public static int ic_uygulama_hareketleri = 0x7f0802e6;
        public static int ic_watch = 0x7f0802e8;
        public static int ic_withdraw_without_card = 0x7f0802e9;
        public static int icon_actions_white = 0x7f0802ea;
        public static int icon_approved = 0x7f0802eb;
        public static int icon_arrow_left_black = 0x7f0802ec;
        public static int icon_arrow_right_black = 0x7f0802ed;
        public static int icon_background_add_color = 0x7f0802ee;
        public static int icon_background_arrow_back_android_black = 0x7f0802ef;
        public static int icon_background_arrow_back_android_color = 0x7f0802f0;
        public static int icon_background_arrow_back_android_white = 0x7f0802f1;
        public static int icon_background_check_color = 0x7f0802f2;
        public static int icon_background_clear_android_white = 0x7f0802f3;
        public static int icon_background_map_black = 0x7f0802f4;
        public static int icon_background_share_turquoise = 0x7f0802f5;
        public static int icon_card_black = 0x7f0802f6;
        public static int icon_card_contactless = 0x7f0802f7;
        public static int icon_card_disabled_black = 0x7f0802f8;
        public static int icon_clear_black = 0x7f0802f9;
        public static int icon_clear_color = 0x7f0802fa;
        public static int icon_clear_white = 0x7f0802fb;
        public static int icon_code_black = 0x7f0802fc;
        public static int icon_date_black = 0x7f0802fd;
        public static int icon_denied = 0x7f0802fe;
        public static int icon_dialog_check = 0x7f0802ff;
        public static int icon_dialog_warning = 0x7f080300;
        public static int icon_email_black = 0x7f080301;
        public static int icon_eye_color = 0x7f080302;
        public static int icon_fatura = 0x7f080303;
        public static int icon_fatura_secili = 0x7f080304;
        public static int icon_filter_color = 0x7f080305;
        public static int icon_filter_white = 0x7f080306;
        public static int icon_heart_color = 0x7f080307;
        public static int icon_heart_outline_black = 0x7f080308;
        public static int icon_home_firsatlar = 0x7f080309;
        public static int icon_kurum_secimi = 0x7f08030a;
        public static int icon_kurum_secimi_secili = 0x7f08030b;
        public static int icon_lock_black = 0x7f08030c;
        public static int icon_musteri_numarasi = 0x7f08030d;
        public static int icon_musteri_numarasi_secili = 0x7f08030e;
        public static int icon_n_f_c_black = 0x7f08030f;
        public static int icon_n_f_c_on = 0x7f080310;
        public static int icon_pazarama = 0x7f080312;
        public static int icon_phone_black = 0x7f080313;
        public static int icon_refresh = 0x7f080314;
        public static int icon_s_m_s_black = 0x7f080315;
        public static int icon_scan_card_black = 0x7f080316;
        public static int icon_scan_white = 0x7f080317;
        public static int icon_search_color = 0x7f080318;
        public static int icon_search_white = 0x7f080319;
        public static int icon_share_color_android = 0x7f08031b;
        public static int icon_tckn = 0x7f08031e;
        public static int icon_triangle_down_black = 0x7f08031f;
        public static int icon_triangle_down_black2 = 0x7f080320;
        public static int icon_user_black = 0x7f080322;
        public static int icon_waiting = 0x7f080323;
        public static int icon_wallet_white = 0x7f080324;
        public static int ikon_maxipuan = 0x7f080325;
        public static int info = 0x7f080329;
        public static int info_svg = 0x7f08032a;
        public static int info_svg_white = 0x7f08032b;
        public static int installments = 0x7f08032c;
        public static int is_logo = 0x7f08032d;
        public static int iskart_ani_2021 = 0x7f08032e;
        public static int islogo = 0x7f08032f;
        public static int ist_kart_makine = 0x7f080330;
        public static int istnabulkart_ekleme = 0x7f080335;
        public static int k_a_r_t_e_k_l_e = 0x7f080336;
        public static int kadoil_station = 0x7f080337;
        public static int kampanya_icon_benzin = 0x7f080338;
        public static int kampanya_placeholder = 0x7f080339;
        public static int kampanyalar_ys = 0x7f08033a;
        public static int kapat_pink = 0x7f08033b;
        public static int kapat_pink2 = 0x7f08033c;
        public static int kart = 0x7f08033d;
        public static int kart_ayarlari = 0x7f08033e;
        public static int kart_basvuru_yap = 0x7f08033f;
        public static int kart_empty_state = 0x7f080340;
        public static int kart_sil = 0x7f080341;
        public static int kategori_arackiralamservis_gri = 0x7f080342;
        public static int kategori_bireysele_gri = 0x7f080343;
        public static int kategori_giyim_gri = 0x7f080344;
        public static int kategori_saglik_gri = 0x7f080345;
        public static int kategori_sigorta_gri = 0x7f080346;
        public static int kategori_tag = 0x7f080347;
        public static int kategori_yeme_icme_gri = 0x7f080348;
        public static int kazanilan_maxipuan = 0x7f080349;
        public static int keyboard = 0x7f08034a;
        public static int keyboard_disabled = 0x7f08034b;
        public static int kk_basvuru_banner = 0x7f08034d;
        public static int kuyumcular = 0x7f08034e;
        public static int limit_artisi_logo = 0x7f08034f;
        public static int limit_indirimi_logo = 0x7f080350;
        public static int lukoil_station = 0x7f080354;
        public static int maestro = 0x7f080360;
        public static int makro_badge = 0x7f080361;
        public static int marker = 0x7f080375;
        public static int marker_selected = 0x7f080376;
        public static int marker_selected_pink = 0x7f080377;
        public static int market = 0x7f080378;
        public static int max_icon_qr = 0x7f080383;
        public static int maximil_ikon = 0x7f080384;
        public static int maximum_basvuru_gorseli = 0x7f080385;
        public static int maximum_header_logo = 0x7f080386;
        public static int maximum_kilit = 0x7f080387;
        public static int maximum_login_icon = 0x7f080388;
        public static int maximum_logo_new_tab = 0x7f080389;
        public static int maximum_mercedes_basvuru = 0x7f08038a;
        public static int maximum_new_logo = 0x7f08038b;
        public static int maxipara = 0x7f08038d;
        public static int maxipuan = 0x7f08038e;
        public static int maxipuan_badge = 0x7f08038f;
        public static int maxipuan_pn = 0x7f080390;
        public static int mc = 0x7f080391;
        public static int mc_black = 0x7f080392;
        public static int mc_card_icon = 0x7f080393;
        public static int mm_close = 0x7f080396;
        public static int mm_maxipuan = 0x7f080397;
        public static int n_f_c_odeme_sonuc = 0x7f0803c1;
        public static int nakit_avans_detay = 0x7f0803c2;
        public static int nfc_vector = 0x7f0803c4;
        public static int not_ekle = 0x7f0803c5;
        public static int notification_icon = 0x7f0803cd;
        public static int odemeler = 0x7f0803d7;
        public static int opet = 0x7f0803d8;
        public static int opet_benzin_dolum = 0x7f0803d9;
        public static int opet_boarding_1 = 0x7f0803da;
        public static int opet_boarding_2 = 0x7f0803db;
        public static int opet_boarding_3 = 0x7f0803dc;
        public static int opet_grafik = 0x7f0803dd;
        public static int opetodegec = 0x7f0803de;
        public static int ornek_gorsel = 0x7f0803df;
        public static int oval_6 = 0x7f0803e1;
        public static int p_f_m_01 = 0x7f0803e3;
        public static int p_f_m_01_b = 0x7f0803e4;
        public static int p_f_m_01_g = 0x7f0803e5;
        public static int p_f_m_01_s = 0x7f0803e6;
        public static int p_f_m_02 = 0x7f0803e7;
        public static int p_f_m_02_b = 0x7f0803e8;
        public static int p_f_m_02_g = 0x7f0803e9;
        public static int p_f_m_02_s = 0x7f0803ea;
        public static int p_f_m_03 = 0x7f0803eb;
        public static int p_f_m_03_b = 0x7f0803ec;
        public static int p_f_m_03_g = 0x7f0803ed;
        public static int p_f_m_03_s = 0x7f0803ee;
        public static int p_f_m_04 = 0x7f0803ef;
        public static int p_f_m_04_b = 0x7f0803f0;
        public static int p_f_m_04_g = 0x7f0803f1;
        public static int p_f_m_04_s = 0x7f0803f2;
        public static int p_f_m_05 = 0x7f0803f3;
        public static int p_f_m_05_b = 0x7f0803f4;
        public static int p_f_m_05_g = 0x7f0803f5;
        public static int p_f_m_05_s = 0x7f0803f6;
        public static int p_f_m_06 = 0x7f0803f7;
        public static int p_f_m_06_b = 0x7f0803f8;
        public static int p_f_m_06_g = 0x7f0803f9;
        public static int p_f_m_06_s = 0x7f0803fa;
        public static int p_f_m_07 = 0x7f0803fb;
        public static int p_f_m_07_b = 0x7f0803fc;
        public static int p_f_m_07_g = 0x7f0803fd;
        public static int p_f_m_07_s = 0x7f0803fe;
        public static int p_f_m_08 = 0x7f0803ff;
        public static int p_f_m_08_b = 0x7f080400;
        public static int p_f_m_08_g = 0x7f080401;
        public static int p_f_m_08_s = 0x7f080402;
        public static int p_f_m_09 = 0x7f080403;
        public static int p_f_m_09_b = 0x7f080404;
        public static int p_f_m_09_g = 0x7f080405;
        public static int p_f_m_09_s = 0x7f080406;
        public static int p_f_m_10 = 0x7f080407;
        public static int p_f_m_10_b = 0x7f080408;
        public static int p_f_m_10_g = 0x7f080409;
        public static int p_f_m_10_s = 0x7f08040a;
        public static int p_f_m_11 = 0x7f08040b;
        public static int p_f_m_11_b = 0x7f08040c;
        public static int p_f_m_11_g = 0x7f08040d;
        public static int p_f_m_11_s = 0x7f08040e;
        public static int p_f_m_12 = 0x7f08040f;
        public static int p_f_m_12_b = 0x7f080410;
        public static int p_f_m_12_g = 0x7f080411;
        public static int p_f_m_12_s = 0x7f080412;
        public static int p_f_m_13 = 0x7f080413;
        public static int p_f_m_13_b = 0x7f080414;
        public static int p_f_m_13_g = 0x7f080415;
        public static int p_f_m_13_s = 0x7f080416;
        public static int p_f_m_14 = 0x7f080417;
        public static int p_f_m_14_b = 0x7f080418;
        public static int p_f_m_14_g = 0x7f080419;
        public static int p_f_m_14_s = 0x7f08041a;
        public static int p_f_m_15 = 0x7f08041b;
        public static int p_f_m_15_b = 0x7f08041c;
        public static int p_f_m_15_g = 0x7f08041d;
        public static int p_f_m_15_s = 0x7f08041e;
        public static int p_f_m_16 = 0x7f08041f;
        public static int p_f_m_16_b = 0x7f080420;
        public static int p_f_m_16_g = 0x7f080421;
        public static int p_f_m_16_s = 0x7f080422;
        public static int p_f_m_17_g = 0x7f080423;
        public static int p_f_m_17_s = 0x7f080424;
        public static int p_f_m_none = 0x7f080425;
        public static int para_gonder = 0x7f080426;
        public static int para_iste_qr_ikon = 0x7f080427;
        public static int para_transferi = 0x7f080428;
        public static int para_transferi_v2 = 0x7f080429;
        public static int paray = 0x7f08042a;
        public static int pati = 0x7f08042b;
        public static int payments = 0x7f08042c;
        public static int paywmax_pfm = 0x7f08042d;
        public static int petrol_ofisi_logo = 0x7f080430;
        public static int placeholder_digit_active_color = 0x7f080437;
        public static int placeholder_digit_active_filled_color = 0x7f080438;
        public static int placeholder_digit_active_higlight_color = 0x7f080439;
        public static int placeholder_digit_no_input_black = 0x7f08043a;
        public static int placeholder_dynamic_list = 0x7f08043b;
        public static int placeholder_static_menu = 0x7f08043c;
        public static int po_logo = 0x7f08043d;
        public static int poas1_android = 0x7f08043e;
        public static int poas2_android = 0x7f08043f;
        public static int poas3_android = 0x7f080440;
        public static int poas_2 = 0x7f080441;
        public static int poas_grafik = 0x7f080442;
        public static int poas_new = 0x7f080443;
        public static int poas_splash = 0x7f080444;
        public static int popular_search_bg = 0x7f080445;
        public static int privia_black = 0x7f080448;
        public static int progress_2_1 = 0x7f080449;
        public static int progress_2_2 = 0x7f08044a;
        public static int pz_bg_mm_rounded_pink = 0x7f08050c;
        public static int pz_button_background = 0x7f080523;
        public static int pz_card_eye_hidden = 0x7f08053b;
        public static int pz_card_show_eye = 0x7f08053c;
        public static int pz_circle_fill_white = 0x7f080549;
        public static int pz_home_quit = 0x7f08057c;
        public static int pz_ic_arrow_down = 0x7f08058e;
        public static int pz_ic_arrow_down_white = 0x7f080595;
        public static int pz_ic_arrow_left = 0x7f080599;
        public static int pz_ic_arrow_up_white = 0x7f0805a6;
        public static int pz_ic_back_pink = 0x7f0805ae;
        public static int pz_ic_checkbox_checked = 0x7f0805c7;
        public static int pz_ic_checkbox_disabled = 0x7f0805ca;
        public static int pz_ic_checkbox_unchecked = 0x7f0805cc;
        public static int pz_ic_home_cards = 0x7f080618;
        public static int pz_ic_home_mm_campaign = 0x7f08061a;
        public static int pz_ic_home_pay_bills = 0x7f08061b;
        public static int pz_ic_home_send_money = 0x7f08061c;
        public static int pz_ic_mm_menu = 0x7f080656;
        public static int pz_ic_notification_white_icon = 0x7f08065d;
        public static int pz_ic_search_camera = 0x7f0806a2;
        public static int pz_ic_search_gray = 0x7f0806a4;
        public static int pz_logo_maximum_white = 0x7f080708;
        public static int pz_logo_pazarama_blue_magenta = 0x7f080709;
        public static int pz_right_arrow_gray_new = 0x7f080850;
        public static int pz_search_blue = 0x7f080855;
        public static int pz_shadow = 0x7f080864;
        public static int qr = 0x7f08089d;
        public static int qr_black = 0x7f08089f;
        public static int qr_vector = 0x7f0808a0;
        public static int radius_delete_popup = 0x7f0808a5;
        public static int rating_happy = 0x7f0808a6;
        public static int rating_happy_grey = 0x7f0808a7;
        public static int rating_notbad = 0x7f0808a8;
        public static int rating_notbad_grey = 0x7f0808a9;
        public static int rating_unhappy = 0x7f0808aa;
        public static int rating_unhappy_grey = 0x7f0808ab;
        public static int refresh = 0x7f0808ae;
        public static int rotate = 0x7f0808af;
        public static int rounded_10_background_white_fa_stroke_e2e2e2 = 0x7f0808b4;
        public static int rounded_11_background_white_fa_stroke_d8d8d8 = 0x7f0808b5;
        public static int rounded_14_background_deeppink_stroke_white = 0x7f0808b7;
        public static int rounded_18_background_white_fa_stroke_e2e2e2 = 0x7f0808b8;
        public static int rounded_6dp_f4d8e5_background = 0x7f0808ba;
        public static int rounded_background_stroke_8dp = 0x7f0808bc;
        public static int rounded_blue_iscep_background = 0x7f0808bf;
        public static int rounded_bottom_gray_background = 0x7f0808c1;
        public static int rounded_dark_pink_background = 0x7f0808c4;
        public static int rounded_eight_radius_pink = 0x7f0808c5;
        public static int rounded_eight_radius_pink_with_shadow = 0x7f0808c6;
        public static int rounded_eight_radius_with_shadow = 0x7f0808c7;
        public static int rounded_gray_background = 0x7f0808c8;
        public static int rounded_green_background = 0x7f0808c9;
        public static int rounded_light_gray_background = 0x7f0808ca;
        public static int rounded_pink_background = 0x7f0808cd;
        public static int rounded_pink_progress_bar = 0x7f0808ce;
        public static int rounded_regular_pink_background = 0x7f0808cf;
        public static int rounded_right_blue_background = 0x7f0808d0;
        public static int rounded_sag_ust_alt_light_grey_background = 0x7f0808d1;
        public static int rounded_soft_gray_background = 0x7f0808d3;
        public static int rounded_sol_ust_alt_dark_pink_background = 0x7f0808d6;
        public static int rounded_sol_ust_alt_grey_background = 0x7f0808d7;
        public static int rounded_sol_ust_alt_pink_eightdp = 0x7f0808d8;
        public static int rounded_stroke_wallet_pink = 0x7f0808d9;
        public static int rounded_tekrar_gonder_gray_background = 0x7f0808dc;
        public static int rounded_tekrar_gonder_pink_background = 0x7f0808dd;
        public static int rounded_top_left_and_right = 0x7f0808df;
        public static int rounded_transparent_white_background = 0x7f0808e0;
        public static int rounded_wallet_white_background = 0x7f0808e1;
        public static int rounded_white_background = 0x7f0808e3;
        public static int rounded_white_bg_dark_gray_stroke = 0x7f0808e4;
        public static int rounded_white_bg_gray_stroke = 0x7f0808e5;
        public static int rounded_white_bottom_radius_eight_background = 0x7f0808e6;
        public static int rounded_white_radius_eight_background = 0x7f0808e7;
        public static int rounded_white_stroke_inactive_gray = 0x7f0808e8;
        public static int rounded_white_stroke_pink_background = 0x7f0808e9;
        public static int rounded_white_top_radius_eight_background = 0x7f0808ea;
        public static int sanal_kart_icon = 0x7f0809d9;
        public static int scan_bg = 0x7f0809da;
        public static int seans = 0x7f0809db;
        public static int selector_switch = 0x7f0809e3;
        public static int semi_circle = 0x7f0809e5;
        public static int settings_hce_item = 0x7f0809e6;
        public static int sgk = 0x7f0809e7;
        public static int shadow_copy = 0x7f0809e8;
        public static int shadow_light = 0x7f0809e9;
        public static int shape = 0x7f0809ea;
        public static int share_iban = 0x7f0809ec;
        public static int siniflandirilmamish = 0x7f0809f0;
        public static int sozlesm_guncellendi = 0x7f0809f2;
        public static int square_layout = 0x7f0809f6;
        public static int sube1 = 0x7f0809fc;
        public static int sube2 = 0x7f0809fd;
        public static int tab_bg = 0x7f0809ff;
        public static int taksit_kapatma_colored = 0x7f080a01;
        public static int tarih = 0x7f080a02;
        public static int tatil = 0x7f080a03;
        public static int tektus_buton = 0x7f080a04;
        public static int tektus_tanimla_arti = 0x7f080a05;
        public static int temassiz_aktif = 0x7f080a06;
        public static int termo_station = 0x7f080a07;
        public static int tik = 0x7f080a09;
        public static int tirtikli = 0x7f080a0a;
        public static int toggle_gray = 0x7f080a0c;
        public static int toggle_gray2 = 0x7f080a0d;
        public static int toggle_graycitycard = 0x7f080a0e;
        public static int toggle_pink = 0x7f080a0f;
        public static int toggle_pink_citycard = 0x7f080a10;
        public static int toggle_switch_off = 0x7f080a11;
        public static int toggle_switch_on = 0x7f080a12;
        public static int toggle_switch_selector = 0x7f080a13;
        public static int top_keyboard = 0x7f080a16;
        public static int toplam_maximil = 0x7f080a17;
        public static int triangle = 0x7f080a19;
        public static int troy_card_icon = 0x7f080a1a;
        public static int troy_color = 0x7f080a1b;
        public static int u_c_g_e_n = 0x7f080a1e;
        public static int u_c_g_e_n_top = 0x7f080a1f;
        public static int ucgen2 = 0x7f080a20;
        public static int ucgen_pembe_yukari = 0x7f080a21;
        public static int uk_1 = 0x7f080a23;
        public static int uk_2 = 0x7f080a24;
        public static int uk_3 = 0x7f080a25;
        public static int uk_4 = 0x7f080a26;
        public static int uk_5 = 0x7f080a27;
        public static int ulasim_kart_ekle = 0x7f080a28;
        public static int uncheck = 0x7f080a29;
        public static int vergi = 0x7f080a2b;
        public static int visa = 0x7f080a2c;
        public static int visa_beyaz = 0x7f080a2d;
        public static int visa_card_icon = 0x7f080a2e;
        public static int visa_lacivert = 0x7f080a2f;
        public static int walk1 = 0x7f080a30;
        public static int walk2 = 0x7f080a31;
        public static int walk3 = 0x7f080a32;
        public static int walk4 = 0x7f080a33;
        public static int walk5 = 0x7f080a34;
        public static int wallet = 0x7f080a35;
        public static int watch_background_detail = 0x7f080a36;
        public static int watch_switch_off = 0x7f080a37;
        public static int watch_switch_on = 0x7f080a38;
        public static int widget = 0x7f080a3b;
        public static int x = 0x7f080a3c;
        public static int yeni_badge = 0x7f080a3e;
        public static int yol_tarifi = 0x7f080a3f;
        public static int yolcu_ekle = 0x7f080a40;
        public static int zero_px_transparent = 0x7f080a42;
        public static int back_arrow_left_pink_white = 0x7f0851b0;
    }
    public static final class raw {
        public static int nfc_info = 0x7f1251b0;
        public static int nfc_loading = 0x7f1251b1;
        public static int nfc_success = 0x7f1251b2;
        public static int nfc_failed = 0x7f1251b3;
    }
    public static final class font {
        public static int mulish_bold = 0x7f090001;
        public static int mulish_medium = 0x7f090002;
        public static int mulish_regular = 0x7f090003;
        public static int mulish_semibold = 0x7f090004;
        public static int pz_bold = 0x7f090012;
        public static int pz_lato_bold = 0x7f090019;
        public static int pz_lato_regular = 0x7f090024;
        public static int pz_lato_semibold = 0x7f090025;
        public static int pz_regular = 0x7f09002b;
        public static int pz_semibold = 0x7f09002c;
    }
    public static final class id {
        public static int dialog_title = 0x7f0a0693;
        public static int dialog_message = 0x7f0a0692;
        public static int dialog_image = 0x7f0a2f12;
        public static int dialog_first_button = 0x7f0a2f13;
        public static int dialog_second_button = 0x7f0a2f14;
        public static int message = 2131365947;
        public static int id = 0x7f0a09cc;
        public static int CARD_DETAILS_DGK_FAILURE_POP_UP = 0x7f0a0005;
        public static int CARD_DETAILS_OTHER_CARD_REMOVE_CARD_POP_UP = 0x7f0a0006;
        public static int CARD_DETAILS_THIRD_PERSON_DELIVERY_ACCEPTED_POP_UP = 0x7f0a0007;
        public static int CARD_DETAILS_THIRD_PERSON_DELIVERY_POP_UP = 0x7f0a0008;
        public static int CARD_DETAILS_THIRD_PERSON_DELIVERY_REJECTION_POP_UP = 0x7f0a0009;
        public static int CREDIT_CARD_LIST_TAB_FRAGMENT_MAXI_AGREEMENT_POP_UP = 0x7f0a000a;
        public static int EightStar = 0x7f0a0011;
        public static int EightStarY = 0x7f0a0012;

        public static int FiveStar = 0x7f0a0016;
        public static int FiveStarY = 0x7f0a0017;
        public static int FourStar = 0x7f0a001a;
        public static int FourStarY = 0x7f0a001b;
        public static int ImageViewGetCurrentLoc = 0x7f0a001f;

        public static int LinearSliding = 0x7f0a0024;
        public static int LinearSlidingBes = 0x7f0a0025;
        public static int LinearSlidingObjects = 0x7f0a0026;
        public static int LinearSlidingObjectsBottom = 0x7f0a0027;
        public static int MonthlyAverageContainer = 0x7f0a0029;
        public static int NineStar = 0x7f0a002b;
        public static int NineStarY = 0x7f0a002c;
        public static int NoneStarY = 0x7f0a002d;
        public static int OneStar = 0x7f0a002e;
        public static int OneStarY = 0x7f0a002f;
        public static int SevenStar = 0x7f0a0037;
        public static int SevenStarY = 0x7f0a0038;
        public static int SixStar = 0x7f0a0039;
        public static int SixStarY = 0x7f0a003a;
        public static int TenStar = 0x7f0a003f;
        public static int TenStarY = 0x7f0a0040;
        public static int ThreeStar = 0x7f0a0041;
        public static int ThreeStarY = 0x7f0a0042;
        public static int TwoStar = 0x7f0a0043;
        public static int TwoStarY = 0x7f0a0044;
        public static int abroad_net_usage_preferences_text = 0x7f0a0048;
        public static int abroad_usage_preferences_text = 0x7f0a0049;
        public static int accrued_number_text = 0x7f0a006d;
        public static int accrued_number_title_text = 0x7f0a006e;
        public static int aciklama_musteri_limiti = 0x7f0a006f;
        public static int activityFaceliftDebitTransactionsLayoutError = 0x7f0a008a;
        public static int activityFaceliftDebitTransactionsViewSwitcher = 0x7f0a008b;
        public static int activityNfcSucces_tvStatus = 0x7f0a008c;
        public static int activityNfcSuccess_btnOk = 0x7f0a008d;
        public static int activityNfcSuccess_ivCardType = 0x7f0a008e;
        public static int activityNfcSuccess_ivSuccess = 0x7f0a008f;
        public static int activityNfcSuccess_tvAmount = 0x7f0a0090;
        public static int activityNfcSuccess_tvDate = 0x7f0a0091;
        public static int activityTransactionsImeceFaizLayoutError = 0x7f0a0092;
        public static int activityTransactionsImeceFaizViewSwitcher = 0x7f0a0093;
        public static int activity_all_transactions_recyclerview = 0x7f0a0094;

        public static int activity_password_expire = 0x7f0a0096;
        public static int activity_pay_bill_three_dsecure = 0x7f0a0097;
        public static int activity_po_pay_to_go = 0x7f0a0098;
        public static int activity_poas_payment_question_dialog = 0x7f0a0099;
        public static int activity_three_dsecure_pay = 0x7f0a009a;
        public static int addChk = 0x7f0a00ac;

        public static int addNote = 0x7f0a00b2;

        public static int add_note = 0x7f0a00bd;
        public static int add_note_text = 0x7f0a00be;

        public static int address_header = 0x7f0a00ce;
        public static int address_il_recycle = 0x7f0a00cf;

        public static int address_period_text = 0x7f0a00d3;
        public static int address_phone_layout = 0x7f0a00d4;
        public static int address_text = 0x7f0a00d7;
        public static int address_title_text = 0x7f0a00d8;
        public static int adressLayout = 0x7f0a00dc;
        public static int amount = 0x7f0a0105;
        public static int amount1_text = 0x7f0a0106;
        public static int amount1_title_text = 0x7f0a0107;
        public static int amount2_text = 0x7f0a0108;
        public static int amount2_title_text = 0x7f0a0109;
        public static int amountTitle = 0x7f0a010b;
        public static int amountTxt = 0x7f0a010c;
        public static int amount_layout = 0x7f0a010d;
        public static int amount_text = 0x7f0a010e;
        public static int amount_tf_container = 0x7f0a010f;
        public static int amount_title_text = 0x7f0a0110;
        public static int animation_view = 0x7f0a0116;
        public static int answerLabel = 0x7f0a0118;
        public static int appbar = 0x7f0a0122;
        public static int april = 0x7f0a0136;
        public static int arrow = 0x7f0a0138;
        public static int arrowImg = 0x7f0a013e;
        public static int arrowImg2 = 0x7f0a013f;
        public static int arrow_image_belge = 0x7f0a0141;
        public static int arrow_image_tip = 0x7f0a0142;
        public static int arrow_image_ulke = 0x7f0a0143;
        public static int august = 0x7f0a0150;
        public static int automaticRadio = 0x7f0a0158;
        public static int availableLimit = 0x7f0a0159;
        public static int availableMaxLimit = 0x7f0a015b;
        public static int background_relative = 0x7f0a016c;
        public static int bakiye_linear = 0x7f0a017b;
        public static int barbottom = 0x7f0a0189;
        public static int barcode_image = 0x7f0a018a;
        public static int barcode_zoom = 0x7f0a018b;
        public static int barobject = 0x7f0a018c;
        public static int belbimInfo = 0x7f0a01b5;
        public static int belbim_container = 0x7f0a01b6;
        public static int bill_type_text = 0x7f0a01c5;
        public static int birthDayTxt = 0x7f0a01cf;
        public static int birthPlaceTxt = 0x7f0a01d0;
        public static int boarding_image = 0x7f0a01da;
        public static int bornEdt = 0x7f0a01db;
        public static int bottomLnl = 0x7f0a01e2;
        public static int bottom_container = 0x7f0a01eb;
        public static int bottom_layout = 0x7f0a01ec;
        public static int branchCheckBoxLayout = 0x7f0a01f9;
        public static int branchNameTxt = 0x7f0a01fb;
        public static int branchSelectionCheckBoxLayout = 0x7f0a01fc;
        public static int branchTxt = 0x7f0a01fd;
        public static int branch_Check_box_header = 0x7f0a01fe;
        public static int branch_check_box_arrow = 0x7f0a01ff;
        public static int branch_selection_chceck_box_header = 0x7f0a0200;
        public static int branch_selection_check_box_arrow = 0x7f0a0201;
        public static int branch_selection_view = 0x7f0a0202;
        public static int browser = 0x7f0a020e;
        public static int btn1 = 0x7f0a0215;
        public static int btnAcceptDocument = 0x7f0a0216;
        public static int btnAdvancePoint = 0x7f0a021d;
        public static int btnBakiyeGuncelle = 0x7f0a022b;
        public static int btnCancel = 0x7f0a0233;
        public static int btnCardsMenu = 0x7f0a0237;
        public static int btnCashAdvanceConfirm = 0x7f0a0239;
        public static int btnCashAdvanceConfirmCancel = 0x7f0a023a;
        public static int btnCashAdvanceContinue = 0x7f0a023b;
        public static int btnCashAdvanceSelect = 0x7f0a023c;
        public static int btnCashAdvanceSelectIntallment = 0x7f0a023d;
        public static int btnCashBack = 0x7f0a023e;
        public static int btnChangeAmount = 0x7f0a0240;
        public static int btnChoose = 0x7f0a0241;
        public static int btnChooseCardDevam = 0x7f0a0244;
        public static int btnChooseType = 0x7f0a0245;
        public static int btnClosedAdvancePoint = 0x7f0a024b;
        public static int btnConfirm = 0x7f0a024c;
        public static int btnContinue = 0x7f0a024e;
        public static int btnDahaSonra = 0x7f0a0252;
        public static int btnDecreaseLimitDevam = 0x7f0a0255;
        public static int btnDekontGoruntule = 0x7f0a0256;
        public static int btnDetail = 0x7f0a025d;
        public static int btnDevam = 0x7f0a025e;
        public static int btnDevamHce = 0x7f0a025f;
        public static int btnFiltrele = 0x7f0a026c;
        public static int btnFixAddess = 0x7f0a026e;
        public static int btnForgetMe = 0x7f0a0270;
        public static int btnForgotPassword = 0x7f0a0271;
        public static int btnGiveUp = 0x7f0a0274;
        public static int btnGoSettings = 0x7f0a0276;
        public static int btnGosterme = 0x7f0a027a;
        public static int btnGuncelle = 0x7f0a027b;
        public static int btnHowCanIDo = 0x7f0a027d;
        public static int btnIncreaseLimitDevam = 0x7f0a0287;
        public static int btnIslemDetayi = 0x7f0a0288;
        public static int btnIslemGecmisi = 0x7f0a0289;
        public static int btnItemSize = 0x7f0a028a;
        public static int btnJoin = 0x7f0a028c;
        public static int btnKaydet = 0x7f0a028d;
        public static int btnKkptCancel = 0x7f0a028e;
        public static int btnKkptConfirm = 0x7f0a028f;
        public static int btnLater = 0x7f0a0290;
        public static int btnLeft = 0x7f0a0291;
        public static int btnLoginContinue = 0x7f0a0294;
        public static int btnMakeCall = 0x7f0a0297;
        public static int btnNewCode = 0x7f0a029e;
        public static int btnOdemePlani = 0x7f0a02a1;
        public static int btnOk = 0x7f0a02a2;
        public static int btnOnayla = 0x7f0a02a3;
        public static int btnOpetComplateRegistration = 0x7f0a02a5;
        public static int btnPay = 0x7f0a02a8;
        public static int btnPaymentPlan = 0x7f0a02ab;
        public static int btnPoBoardingContinue = 0x7f0a02b0;
        public static int btnPoBoardingSearchAgain = 0x7f0a02b1;
        public static int btnPoComplateRegistration = 0x7f0a02b2;
        public static int btnPoContinue = 0x7f0a02b3;
        public static int btnPoFinalOk = 0x7f0a02b4;
        public static int btnPuanVer = 0x7f0a02b8;
        public static int btnRate = 0x7f0a02ba;
        public static int btnRemove = 0x7f0a02bb;
        public static int btnRight = 0x7f0a02be;
        public static int btnSave = 0x7f0a02bf;
        public static int btnScan = 0x7f0a02c1;
        public static int btnSearch = 0x7f0a02c4;
        public static int btnSecond = 0x7f0a02c7;
        public static int btnSelect = 0x7f0a02cd;
        public static int btnSelectCard = 0x7f0a02cf;
        public static int btnShowReceipt = 0x7f0a02d3;
        public static int btnTalimalIptal = 0x7f0a02d5;
        public static int btnTalimatGoruntule = 0x7f0a02d6;
        public static int btnTalimatVer = 0x7f0a02d7;
        public static int btnTamam = 0x7f0a02d8;
        public static int btnTanitimiGec = 0x7f0a02d9;
        public static int btnThird = 0x7f0a02da;
        public static int btnTop = 0x7f0a02dd;
        public static int btnTransferLimit = 0x7f0a02df;
        public static int btnUsedPoint = 0x7f0a02e3;
        public static int btnVazgec = 0x7f0a02e4;
        public static int btnYukleme = 0x7f0a02ea;
        public static int btn_change_amount = 0x7f0a02ef;
        public static int btn_continue = 0x7f0a02f0;
        public static int btn_debt_inquiry = 0x7f0a02f1;
        public static int btn_devam = 0x7f0a02f4;
        public static int btn_information_input = 0x7f0a02f6;
        public static int btn_logout = 0x7f0a02f7;
        public static int btn_ok = 0x7f0a02fc;
        public static int btn_onayla = 0x7f0a02fd;
        public static int btn_review_contract = 0x7f0a0301;
        public static int btn_share_qr = 0x7f0a0303;
        public static int btn_show_receipt = 0x7f0a0305;
        public static int btn_update = 0x7f0a0307;
        public static int buttonContainer = 0x7f0a0310;
        public static int button_approve = 0x7f0a031e;
        public static int button_biletleri_goruntule = 0x7f0a031f;

        public static int button_constrain_time = 0x7f0a0322;
        public static int button_continue = 0x7f0a0324;
        public static int button_devam = 0x7f0a0328;
        public static int button_eft_maxipara = 0x7f0a0329;
        public static int button_ertele = 0x7f0a032a;
        public static int button_giris_yap = 0x7f0a032b;
        public static int button_information = 0x7f0a032c;
        public static int button_kart_ekle = 0x7f0a032d;
        public static int button_kart_gecici_kapat = 0x7f0a032e;
        public static int button_kart_sec = 0x7f0a032f;
        public static int button_katil = 0x7f0a0330;
        public static int button_katildin = 0x7f0a0331;
        public static int button_kaydet = 0x7f0a0332;
        public static int button_limit_sifirla = 0x7f0a0334;
        public static int button_moi = 0x7f0a0335;
        public static int button_odemeyi_atlat = 0x7f0a0336;
        public static int button_onayla = 0x7f0a0339;
        public static int button_password_change = 0x7f0a033a;
        public static int button_taksitlendir = 0x7f0a0341;
        public static int button_talimat_iptal = 0x7f0a0342;
        public static int button_tamam = 0x7f0a0343;
        public static int buttons = 0x7f0a0345;
        public static int buttons_wrapper = 0x7f0a0348;
        public static int cVV = 0x7f0a0352;
        public static int cachBackText = 0x7f0a0353;
        public static int call_to_action = 0x7f0a0358;
        public static int cameraContainer = 0x7f0a035e;
        public static int cameraPreview = 0x7f0a0369;
        public static int campaign_progress_ruler_helper = 0x7f0a0378;
        public static int campaign_progress_ruler_main = 0x7f0a0379;
        public static int captchaImage = 0x7f0a0393;
        public static int captchaInput = 0x7f0a0394;
        public static int captchaLayout = 0x7f0a0395;
        public static int cardContainer = 0x7f0a0399;
        public static int cardDetailsCardInfoLayout = 0x7f0a039d;
        public static int cardDetailsExchangeTabLayout = 0x7f0a039e;
        public static int cardDetailsFragmentGridMenu = 0x7f0a039f;
        public static int cardDetailsFragmentUsableLayout = 0x7f0a03a0;
        public static int cardDetailsFragmentUsablePoints = 0x7f0a03a1;
        public static int cardDetailsShowHideUserInfoSwitchLayout = 0x7f0a03a2;
        public static int cardDetailsSwitch = 0x7f0a03a3;
        public static int cardDetailsUsablePointsDescription = 0x7f0a03a4;
        public static int cardDetailsUsablePointsImage = 0x7f0a03a5;
        public static int cardDetailsUsablePointsPoints = 0x7f0a03a6;
        public static int cardExpirationDate = 0x7f0a03a9;
        public static int cardInfoTxt = 0x7f0a03b0;
        public static int cardNumber = 0x7f0a03bb;
        public static int cardSelectionImageViewCancel = 0x7f0a03c2;
        public static int cardSelectionRecyclerViewCards = 0x7f0a03c3;
        public static int cardSelectionViewLine = 0x7f0a03c4;
        public static int cardTitle = 0x7f0a03c6;
        public static int cardView = 0x7f0a03c7;
        public static int cardViewDHO = 0x7f0a03c8;
        public static int cardViewMOI = 0x7f0a03cc;
        public static int cardViewPdf = 0x7f0a03cd;
        public static int cardViewSelectAccount = 0x7f0a03ce;
        public static int cardViewSelectCard = 0x7f0a03cf;
        public static int card_operation = 0x7f0a03d2;
        public static int card_operation_arrowImg = 0x7f0a03d3;
        public static int card_operation_icon = 0x7f0a03d4;
        public static int card_operation_title = 0x7f0a03d5;

        public static int card_preferences = 0x7f0a03d6;

        public static int card_setting_list = 0x7f0a03d7;
        public static int card_transactions_tablayout = 0x7f0a03d8;
        public static int card_transactions_viewpager = 0x7f0a03d9;
        public static int card_type_imageview = 0x7f0a03da;
        public static int card_view = 0x7f0a03db;
        public static int cardrelative = 0x7f0a03dc;
        public static int cardview_card = 0x7f0a03dd;
        public static int cardview_maxipara = 0x7f0a03de;
        public static int cardview_nfc = 0x7f0a03df;
        public static int cardview_qr = 0x7f0a03e0;
        public static int cardview_select_card = 0x7f0a03e1;
        public static int cardview_select_inst_no = 0x7f0a03e2;
        public static int cardview_select_installment = 0x7f0a03e3;
        public static int cardview_select_paymentplan = 0x7f0a03e4;
        public static int cashBackItem = 0x7f0a040b;
        public static int category = 0x7f0a0410;
        public static int category_title = 0x7f0a041c;
        public static int cb1 = 0x7f0a041d;
        public static int cb1Text = 0x7f0a041e;
        public static int cb1_container = 0x7f0a041f;
        public static int cb2 = 0x7f0a0420;
        public static int cb2Text = 0x7f0a0421;
        public static int cb2_container = 0x7f0a0422;
        public static int cbAgreement = 0x7f0a0426;
        public static int cbContract = 0x7f0a042b;
        public static int cbForm = 0x7f0a0430;
        public static int cbOneClick = 0x7f0a043e;
        public static int cbRememberMe = 0x7f0a0444;
        public static int cbSwitch = 0x7f0a044b;
        public static int cbView = 0x7f0a044c;
        public static int cbYurtDisi = 0x7f0a044e;
        public static int cbYurtDisiCerceve = 0x7f0a044f;
        public static int cb_AdditionalMtv = 0x7f0a0450;
        public static int cb_agreement = 0x7f0a0451;
        public static int cb_agreement_text = 0x7f0a0452;
        public static int cb_approve = 0x7f0a0453;
        public static int center = 0x7f0a0455;

        public static int cerceveTxt = 0x7f0a045a;
        public static int cercevechck = 0x7f0a045b;
        public static int changeAmountTransfer = 0x7f0a0460;
        public static int changeCurrentTime = 0x7f0a0461;

        public static int chc = 0x7f0a0464;
        public static int chcAgreement = 0x7f0a0465;
        public static int chcAgreement1 = 0x7f0a0466;
        public static int chcAgreement2 = 0x7f0a0467;
        public static int chcCardNo = 0x7f0a0468;
        public static int chcEposta = 0x7f0a0469;
        public static int chcItem = 0x7f0a046a;
        public static int chcMuvaffatname = 0x7f0a046b;
        public static int chcOneClick = 0x7f0a046c;
        public static int chcOpenClose = 0x7f0a046d;
        public static int chcPoint = 0x7f0a046e;
        public static int chcShareInfo = 0x7f0a046f;
        public static int chckApprove = 0x7f0a0471;
        public static int chckBox = 0x7f0a0472;
        public static int chckBoxMyCard = 0x7f0a0473;
        public static int chckOpetUserAuthorization = 0x7f0a0474;
        public static int chckPoUserAggrement = 0x7f0a0475;
        public static int chckPoUserAuthorization = 0x7f0a0476;
        public static int checkBox = 0x7f0a0477;
        public static int checkBoxArrow = 0x7f0a0478;
        public static int checkBoxMyChild = 0x7f0a0479;
        public static int checkBoxMyChild2 = 0x7f0a047a;
        public static int check_no_tc_nation = 0x7f0a0480;
        public static int check_one_click = 0x7f0a0481;
        public static int check_payment_confirmation = 0x7f0a0482;
        public static int check_remember = 0x7f0a0483;
        public static int check_save_passenger = 0x7f0a0484;
        public static int checkboxMaxipara = 0x7f0a048a;
        public static int checkboxOneMonth = 0x7f0a048b;
        public static int checkboxSixMonths = 0x7f0a048c;
        public static int checkboxThreeMonths = 0x7f0a048d;
        public static int checkbox_alti_ay = 0x7f0a048f;
        public static int checkbox_asgari_odeme = 0x7f0a0490;
        public static int checkbox_bilgi_talep_formu = 0x7f0a0491;
        public static int checkbox_bilgi_talep_formu2 = 0x7f0a0492;
        public static int checkbox_bir_ay = 0x7f0a0493;
        public static int checkbox_bir_hafta = 0x7f0a0494;
        public static int checkbox_create_qr = 0x7f0a0498;
        public static int checkbox_donem_borcu_odeme = 0x7f0a0499;
        public static int checkbox_edit_constrain = 0x7f0a049a;
        public static int checkbox_ek_kart_limit = 0x7f0a049b;
        public static int checkbox_ekstre_gonderim = 0x7f0a049c;
        public static int checkbox_ertele = 0x7f0a049d;
        public static int checkbox_ertelenebilir_hob = 0x7f0a049e;
        public static int checkbox_first_condition = 0x7f0a049f;
        public static int checkbox_for_gift = 0x7f0a04a0;
        public static int checkbox_installment = 0x7f0a04a1;
        public static int checkbox_item = 0x7f0a04a2;
        public static int checkbox_kart_basvur = 0x7f0a04a3;
        public static int checkbox_kendin_belirle = 0x7f0a04a4;
        public static int checkbox_kullanici_sozlesmesi = 0x7f0a04a5;
        public static int checkbox_link_to_account = 0x7f0a04a6;
        public static int checkbox_muvafakat_sozlesmesi = 0x7f0a04a7;
        public static int checkbox_never_show_again = 0x7f0a04a8;
        public static int checkbox_one_click = 0x7f0a04a9;
        public static int checkbox_only_direct_flights = 0x7f0a04aa;
        public static int checkbox_otomatik_limit_artis = 0x7f0a04ab;
        public static int checkbox_pay_bill = 0x7f0a04ac;
        public static int checkbox_preprovision = 0x7f0a04ad;
        public static int checkbox_remember_me = 0x7f0a04ae;
        public static int checkbox_second_condition = 0x7f0a04af;
        public static int checkbox_selection = 0x7f0a04b0;
        public static int checkbox_sms_bilgilendirme = 0x7f0a04b1;
        public static int checkbox_sms_sozlesmesi = 0x7f0a04b2;
        public static int checkbox_sozlesme_bilet = 0x7f0a04b3;
        public static int checkbox_taksitlenebilir_borc = 0x7f0a04b4;
        public static int checkbox_toplam_borc = 0x7f0a04b5;
        public static int checkbox_uc_ay = 0x7f0a04b6;
        public static int checkbox_varsayilan_card = 0x7f0a04b7;
        public static int cinemaAmount = 0x7f0a04be;
        public static int cinemaName = 0x7f0a04bf;
        public static int cinemaSeat = 0x7f0a04c0;
        public static int clAmountInTL = 0x7f0a04c7;
        public static int clError = 0x7f0a04cf;

        public static int cl_main = 0x7f0a04d8;
        public static int clear_sil_kart = 0x7f0a04de;
        public static int closeIcon = 0x7f0a04e8;
        public static int comment_text = 0x7f0a04f8;
        public static int company_name = 0x7f0a04fe;
        public static int company_text1 = 0x7f0a04ff;
        public static int composeContainer = 0x7f0a0508;
        public static int constraintlayout_top = 0x7f0a0511;
        public static int container = 0x7f0a051f;

        public static int containerCardInfoVisibility = 0x7f0a0521;
        public static int container_address = 0x7f0a0560;
        public static int content = 0x7f0a0561;
        public static int copyCardNumber = 0x7f0a0574;
        public static int corporation_select = 0x7f0a0579;
        public static int corporation_select_text = 0x7f0a057a;
        public static int coverImage = 0x7f0a05a8;
        public static int cpCard = 0x7f0a05a9;
        public static int crAdd = 0x7f0a05aa;
        public static int crCard = 0x7f0a05ab;
        public static int crCreate = 0x7f0a05ae;
        public static int crTaxOffice = 0x7f0a05b0;
        public static int crTerm = 0x7f0a05b1;
        public static int crdRoot = 0x7f0a05b4;
        public static int creditCardList = 0x7f0a05b8;

        public static int creditCardListNestedScrollView = 0x7f0a05b9;
        public static int creditCardsBannerListRecyclerView = 0x7f0a05ba;
        public static int creditCardsDynamicListRecyclerView = 0x7f0a05bb;
        public static int ctiCustomerNo = 0x7f0a05bf;
        public static int ctiPassword = 0x7f0a05c0;
        public static int currency = 0x7f0a05c1;
        public static int currentDate = 0x7f0a05c3;
        public static int custom_Pin_Image = 0x7f0a05ca;
        public static int custom_progress_bar = 0x7f0a05cb;
        public static int custom_switch = 0x7f0a05cc;
        public static int cvAkaryakitPayment = 0x7f0a05d5;
        public static int cvAmount = 0x7f0a05d6;
        public static int cvBalanceUpgrade = 0x7f0a05d8;
        public static int cvCodes = 0x7f0a05dc;
        public static int cvDefinite = 0x7f0a05dd;
        public static int cvDeletePlate = 0x7f0a05de;
        public static int cvHgsSecin = 0x7f0a05df;
        public static int cvPaymentCard = 0x7f0a05e3;
        public static int cvSelectCard = 0x7f0a05e4;
    public static int iv10_DoluYildiz4Y=0x7f0a0b73;
    public static int iv10_DoluYildiz5=0x7f0a0b74;
    public static int iv10_DoluYildiz5Y=0x7f0a0b75;
    public static int iv10_DoluYildiz6=0x7f0a0b76;
    public static int iv10_DoluYildiz6Y=0x7f0a0b77;
    public static int iv10_DoluYildiz7=0x7f0a0b78;
    public static int iv10_DoluYildiz7Y=0x7f0a0b79;
    public static int iv10_DoluYildiz8=0x7f0a0b7a;
    public static int iv10_DoluYildiz8Y=0x7f0a0b7b;
    public static int iv10_DoluYildiz9=0x7f0a0b7c;
    public static int iv10_DoluYildiz9Y=0x7f0a0b7d;
    public static int iv1_BosYildiz1=0x7f0a0b7e;
    public static int iv1_BosYildiz1Y=0x7f0a0b7f;
    public static int iv1_BosYildiz2=0x7f0a0b80;
    public static int iv1_BosYildiz2Y=0x7f0a0b81;
    public static int iv1_BosYildiz3=0x7f0a0b82;
    public static int iv1_BosYildiz3Y=0x7f0a0b83;
    public static int iv1_BosYildiz4=0x7f0a0b84;
    public static int iv1_BosYildiz4Y=0x7f0a0b85;
    public static int iv1_BosYildiz5=0x7f0a0b86;
    public static int iv1_BosYildiz5Y=0x7f0a0b87;
    public static int iv1_BosYildiz6=0x7f0a0b88;
    public static int iv1_BosYildiz6Y=0x7f0a0b89;
    public static int iv1_BosYildiz7=0x7f0a0b8a;
    public static int iv1_BosYildiz7Y=0x7f0a0b8b;
    public static int iv1_BosYildiz8=0x7f0a0b8c;
    public static int iv1_BosYildiz8Y=0x7f0a0b8d;
    public static int iv1_BosYildiz9=0x7f0a0b8e;
    public static int iv1_BosYildiz9Y=0x7f0a0b8f;
    public static int iv1_DoluYildiz=0x7f0a0b90;
    public static int iv1_DoluYildizY=0x7f0a0b91;
    public static int iv2_BosYildiz1=0x7f0a0b93;
    public static int iv2_BosYildiz1Y=0x7f0a0b94;
    public static int iv2_BosYildiz2=0x7f0a0b95;
    public static int iv2_BosYildiz2Y=0x7f0a0b96;
    public static int iv2_BosYildiz3=0x7f0a0b97;
    public static int iv2_BosYildiz3Y=0x7f0a0b98;
    public static int iv2_BosYildiz4=0x7f0a0b99;
    public static int iv2_BosYildiz4Y=0x7f0a0b9a;
    public static int iv2_BosYildiz5=0x7f0a0b9b;
    public static int iv2_BosYildiz5Y=0x7f0a0b9c;
    public static int iv2_BosYildiz6=0x7f0a0b9d;
    public static int iv2_BosYildiz6Y=0x7f0a0b9e;
    public static int iv2_BosYildiz7=0x7f0a0b9f;
    public static int iv2_BosYildiz7Y=0x7f0a0ba0;
    public static int iv2_BosYildiz8=0x7f0a0ba1;
    public static int iv2_BosYildiz8Y=0x7f0a0ba2;
    public static int iv2_DoluYildiz1=0x7f0a0ba3;
    public static int iv2_DoluYildiz1Y=0x7f0a0ba4;
    public static int iv2_DoluYildiz2=0x7f0a0ba5;
    public static int iv2_DoluYildiz2Y=0x7f0a0ba6;
    public static int iv3_BosYildiz1=0x7f0a0ba8;
    public static int iv3_BosYildiz1Y=0x7f0a0ba9;
    public static int iv3_BosYildiz2=0x7f0a0baa;
    public static int iv3_BosYildiz2Y=0x7f0a0bab;
    public static int iv3_BosYildiz3=0x7f0a0bac;
    public static int iv3_BosYildiz3Y=0x7f0a0bad;
    public static int iv3_BosYildiz4=0x7f0a0bae;
    public static int iv3_BosYildiz4Y=0x7f0a0baf;
    public static int iv3_BosYildiz5=0x7f0a0bb0;
    public static int iv3_BosYildiz5Y=0x7f0a0bb1;
    public static int iv3_BosYildiz6=0x7f0a0bb2;
    public static int iv3_BosYildiz6Y=0x7f0a0bb3;
    public static int iv3_BosYildiz7=0x7f0a0bb4;
    public static int iv3_BosYildiz7Y=0x7f0a0bb5;
    public static int iv3_DoluYildiz1=0x7f0a0bb6;
    public static int iv3_DoluYildiz1Y=0x7f0a0bb7;
    public static int iv3_DoluYildiz2=0x7f0a0bb8;
    public static int iv3_DoluYildiz2Y=0x7f0a0bb9;
    public static int iv3_DoluYildiz3=0x7f0a0bba;
    public static int iv3_DoluYildiz3Y=0x7f0a0bbb;
    public static int iv4_BosYildiz1=0x7f0a0bbc;
    public static int iv4_BosYildiz1Y=0x7f0a0bbd;
    public static int iv4_BosYildiz2=0x7f0a0bbe;
    public static int iv4_BosYildiz2Y=0x7f0a0bbf;
    public static int iv4_BosYildiz3=0x7f0a0bc0;
    public static int iv4_BosYildiz3Y=0x7f0a0bc1;
    public static int iv4_BosYildiz4=0x7f0a0bc2;
    public static int iv4_BosYildiz4Y=0x7f0a0bc3;
    public static int iv4_BosYildiz5=0x7f0a0bc4;
    public static int iv4_BosYildiz5Y=0x7f0a0bc5;
    public static int iv4_BosYildiz6=0x7f0a0bc6;
    public static int iv4_BosYildiz6Y=0x7f0a0bc7;
    public static int iv4_DoluYildiz1=0x7f0a0bc8;
    public static int iv4_DoluYildiz1Y=0x7f0a0bc9;
    public static int iv4_DoluYildiz2=0x7f0a0bca;
    public static int iv4_DoluYildiz2Y=0x7f0a0bcb;
    public static int iv4_DoluYildiz3=0x7f0a0bcc;
    public static int iv4_DoluYildiz3Y=0x7f0a0bcd;
    public static int iv4_DoluYildiz4=0x7f0a0bce;
    public static int iv4_DoluYildiz4Y=0x7f0a0bcf;
    public static int iv5_BosYildiz1=0x7f0a0bd0;
    public static int iv5_BosYildiz1Y=0x7f0a0bd1;
    public static int iv5_BosYildiz2=0x7f0a0bd2;
    public static int iv5_BosYildiz2Y=0x7f0a0bd3;
    public static int iv5_BosYildiz3=0x7f0a0bd4;
    public static int iv5_BosYildiz3Y=0x7f0a0bd5;
    public static int iv5_BosYildiz4=0x7f0a0bd6;
    public static int iv5_BosYildiz4Y=0x7f0a0bd7;
    public static int iv5_BosYildiz5=0x7f0a0bd8;
    public static int iv5_BosYildiz5Y=0x7f0a0bd9;
    public static int iv5_DoluYildiz1=0x7f0a0bda;
    public static int iv5_DoluYildiz1Y=0x7f0a0bdb;
    public static int iv5_DoluYildiz2=0x7f0a0bdc;
    public static int iv5_DoluYildiz2Y=0x7f0a0bdd;
    public static int iv5_DoluYildiz3=0x7f0a0bde;
    public static int iv5_DoluYildiz3Y=0x7f0a0bdf;
    public static int iv5_DoluYildiz4=0x7f0a0be0;
    public static int iv5_DoluYildiz4Y=0x7f0a0be1;
    public static int iv5_DoluYildiz5=0x7f0a0be2;
    public static int iv5_DoluYildiz5Y=0x7f0a0be3;
    public static int iv6_BosYildiz1=0x7f0a0be4;
    public static int iv6_BosYildiz1Y=0x7f0a0be5;
    public static int iv6_BosYildiz2=0x7f0a0be6;
    public static int iv6_BosYildiz2Y=0x7f0a0be7;
    public static int iv6_BosYildiz3=0x7f0a0be8;
    public static int iv6_BosYildiz3Y=0x7f0a0be9;
    public static int iv6_BosYildiz4=0x7f0a0bea;
    public static int iv6_BosYildiz4Y=0x7f0a0beb;
    public static int iv6_DoluYildiz1=0x7f0a0bec;
    public static int iv6_DoluYildiz1Y=0x7f0a0bed;
    public static int iv6_DoluYildiz2=0x7f0a0bee;
    public static int iv6_DoluYildiz2Y=0x7f0a0bef;
    public static int iv6_DoluYildiz3=0x7f0a0bf0;
    public static int iv6_DoluYildiz3Y=0x7f0a0bf1;
    public static int iv6_DoluYildiz4=0x7f0a0bf2;
    public static int iv6_DoluYildiz4Y=0x7f0a0bf3;
    public static int iv6_DoluYildiz5=0x7f0a0bf4;
    public static int iv6_DoluYildiz5Y=0x7f0a0bf5;
    public static int iv6_DoluYildiz6=0x7f0a0bf6;
    public static int iv6_DoluYildiz6Y=0x7f0a0bf7;
    public static int iv7_BosYildiz1=0x7f0a0bf8;
    public static int iv7_BosYildiz1Y=0x7f0a0bf9;
    public static int iv7_BosYildiz2=0x7f0a0bfa;
    public static int iv7_BosYildiz2Y=0x7f0a0bfb;
    public static int iv7_BosYildiz3=0x7f0a0bfc;
    public static int iv7_BosYildiz3Y=0x7f0a0bfd;
    public static int iv7_DoluYildiz1=0x7f0a0bfe;
    public static int iv7_DoluYildiz1Y=0x7f0a0bff;
    public static int iv7_DoluYildiz2=0x7f0a0c00;
    public static int iv7_DoluYildiz2Y=0x7f0a0c01;
    public static int iv7_DoluYildiz3=0x7f0a0c02;
    public static int iv7_DoluYildiz3Y=0x7f0a0c03;
    public static int iv7_DoluYildiz4=0x7f0a0c04;
    public static int iv7_DoluYildiz4Y=0x7f0a0c05;
    public static int iv7_DoluYildiz5=0x7f0a0c06;
    public static int iv7_DoluYildiz5Y=0x7f0a0c07;
    public static int iv7_DoluYildiz6=0x7f0a0c08;
    public static int iv7_DoluYildiz6Y=0x7f0a0c09;
    public static int iv7_DoluYildiz7=0x7f0a0c0a;
    public static int iv7_DoluYildiz7Y=0x7f0a0c0b;
    public static int iv8_BosYildiz1=0x7f0a0c0c;
    public static int iv8_BosYildiz1Y=0x7f0a0c0d;
    public static int iv8_BosYildiz2=0x7f0a0c0e;
    public static int iv8_BosYildiz2Y=0x7f0a0c0f;
    public static int iv8_DoluYildiz1=0x7f0a0c10;
    public static int iv8_DoluYildiz1Y=0x7f0a0c11;
    public static int iv8_DoluYildiz2=0x7f0a0c12;
    public static int iv8_DoluYildiz2Y=0x7f0a0c13;
    public static int iv8_DoluYildiz3=0x7f0a0c14;
    public static int iv8_DoluYildiz3Y=0x7f0a0c15;
    public static int iv8_DoluYildiz4=0x7f0a0c16;
    public static int iv8_DoluYildiz4Y=0x7f0a0c17;
    public static int iv8_DoluYildiz5=0x7f0a0c18;
    public static int iv8_DoluYildiz5Y=0x7f0a0c19;
    public static int iv8_DoluYildiz6=0x7f0a0c1a;
    public static int iv8_DoluYildiz6Y=0x7f0a0c1b;
    public static int iv8_DoluYildiz7=0x7f0a0c1c;
    public static int iv8_DoluYildiz7Y=0x7f0a0c1d;
    public static int iv8_DoluYildiz8=0x7f0a0c1e;
    public static int iv8_DoluYildiz8Y=0x7f0a0c1f;
    public static int iv9_BosYildiz1=0x7f0a0c20;
    public static int iv9_BosYildiz1Y=0x7f0a0c21;
    public static int iv9_DoluYildiz1=0x7f0a0c22;
    public static int iv9_DoluYildiz1Y=0x7f0a0c23;
    public static int iv9_DoluYildiz2=0x7f0a0c24;
    public static int iv9_DoluYildiz2Y=0x7f0a0c25;
    public static int iv9_DoluYildiz3=0x7f0a0c26;
    public static int iv9_DoluYildiz3Y=0x7f0a0c27;
    public static int iv9_DoluYildiz4=0x7f0a0c28;
    public static int iv9_DoluYildiz4Y=0x7f0a0c29;
    public static int iv9_DoluYildiz5=0x7f0a0c2a;
    public static int iv9_DoluYildiz5Y=0x7f0a0c2b;
    public static int iv9_DoluYildiz6=0x7f0a0c2c;
    public static int iv9_DoluYildiz6Y=0x7f0a0c2d;
    public static int iv9_DoluYildiz7=0x7f0a0c2e;
    public static int iv9_DoluYildiz7Y=0x7f0a0c2f;
    public static int iv9_DoluYildiz8=0x7f0a0c30;
    public static int iv9_DoluYildiz8Y=0x7f0a0c31;
    public static int iv9_DoluYildiz9=0x7f0a0c32;
    public static int iv9_DoluYildiz9Y=0x7f0a0c33;
    public static int ivASBanner=0x7f0a0c34;
    public static int ivArrow=0x7f0a0c39;
    public static int ivArrowDown=0x7f0a0c3a;
    public static int ivBackButton=0x7f0a0c41;
    public static int ivBadge=0x7f0a0c43;
    public static int ivBelgeSil=0x7f0a0c48;
    public static int ivBelgeSil_2=0x7f0a0c49;
    public static int ivBelgeSil_3=0x7f0a0c4a;
    public static int ivBelgeSil_4=0x7f0a0c4b;
    public static int ivBelgeSil_5=0x7f0a0c4c;
    public static int ivCamera=0x7f0a0c50;
    public static int ivCar=0x7f0a0c52;
    public static int ivCard=0x7f0a0c53;
    public static int ivCardImage=0x7f0a0c56;
    public static int ivCardLogo=0x7f0a0c58;
    public static int ivCashback=0x7f0a0c5a;
    public static int ivCategory=0x7f0a0c5b;
    public static int ivCategoryClear=0x7f0a0c5c;
    public static int ivCheck=0x7f0a0c5f;
    public static int ivClear=0x7f0a0c61;
    public static int ivClearCustomerNo=0x7f0a0c62;
    public static int ivClose=0x7f0a0c63;
    public static int ivContract=0x7f0a0c67;
    public static int ivCopy=0x7f0a0c68;
    public static int ivCover=0x7f0a0c6a;
    public static int ivCurrencySelectionDownArrow=0x7f0a0c6b;
    public static int ivCustomer=0x7f0a0c6e;
    public static int ivCustomerNo=0x7f0a0c6f;
    public static int ivCvvInfo=0x7f0a0c70;
    public static int ivDocument=0x7f0a0c76;
    public static int ivDokumanMavi=0x7f0a0c77;
    public static int ivDokumanMavi_2=0x7f0a0c78;
    public static int ivDokumanMavi_3=0x7f0a0c79;
    public static int ivDokumanMavi_4=0x7f0a0c7a;
    public static int ivDokumanMavi_5=0x7f0a0c7b;
    public static int ivDokumanSiyah=0x7f0a0c7c;
    public static int ivDoldurGec=0x7f0a0c7d;
    public static int ivDownArrow=0x7f0a0c7e;
    public static int ivFaq=0x7f0a0c87;
    public static int ivGif=0x7f0a0c89;
    public static int ivGordumAldim=0x7f0a0c8a;
    public static int ivGraduation=0x7f0a0c8b;
    public static int ivIcon=0x7f0a0c90;
    public static int ivIcona=0x7f0a0c91;
    public static int ivIconb=0x7f0a0c92;
    public static int ivImage=0x7f0a0c94;
    public static int ivImageDiscovery=0x7f0a0c95;
    public static int ivImportantReminders=0x7f0a0c96;
    public static int ivInfo=0x7f0a0c98;
    public static int ivInfoIcon=0x7f0a0c9c;
    public static int ivInfoIconFirst=0x7f0a0c9d;
    public static int ivInfoIconSec=0x7f0a0c9e;
    public static int ivIsCepBanner=0x7f0a0ca1;
    public static int ivItem=0x7f0a0ca2;
    public static int ivKkptQr=0x7f0a0ca4;
    public static int ivKrediKartiBasvuruBanner=0x7f0a0ca5;
    public static int ivLogo=0x7f0a0ca8;
    public static int ivMaxi=0x7f0a0ca9;
    public static int ivMaxiGaming=0x7f0a0caa;
    public static int ivMaxiPuan=0x7f0a0cab;
    public static int ivMcm=0x7f0a0cac;
    public static int ivNewBudged=0x7f0a0cae;
    public static int ivOpetResultCardType=0x7f0a0cb1;
    public static int ivPDFIcon=0x7f0a0cb3;
    public static int ivPaymentAnim=0x7f0a0cb5;
    public static int ivPfm=0x7f0a0cb8;
    public static int ivPfmIcon=0x7f0a0cb9;
    public static int ivPhone=0x7f0a0cba;
    public static int ivPoPump=0x7f0a0cbc;
    public static int ivPoResultCardType=0x7f0a0cbd;
    public static int ivProfile=0x7f0a0cc2;
    public static int ivPump=0x7f0a0cc4;
    public static int ivRate=0x7f0a0cc5;
    public static int ivResultCardType=0x7f0a0cc6;
    public static int ivSearch=0x7f0a0cc9;
    public static int ivSelectCardDownArrow=0x7f0a0ccb;
    public static int ivSelectCardDownArrow2=0x7f0a0ccc;
    public static int ivSelectCardDownArrow3=0x7f0a0ccd;
    public static int ivSteps=0x7f0a0ccf;
    public static int ivSuccess=0x7f0a0cd2;
    public static int ivSync=0x7f0a0cd3;
    public static int ivTaxIcon=0x7f0a0cd4;
    public static int ivTermArrow=0x7f0a0cd6;
    public static int ivTeslimAdresiInfo=0x7f0a0cd7;
    public static int ivTick=0x7f0a0cd8;
    public static int ivTransferTypeDownArrow=0x7f0a0cdc;
    public static int ivType=0x7f0a0cdd;
    public static int ivWhiteLine=0x7f0a0ce1;
    public static int iv_bottom_line=0x7f0a0ce4;
    public static int iv_brand_banner=0x7f0a0cea;
    public static int iv_card=0x7f0a0ceb;
    public static int iv_card_qr=0x7f0a0cec;
    public static int iv_hgs_ogs=0x7f0a0ced;
    public static int iv_info=0x7f0a0cef;
    public static int iv_maxi_para=0x7f0a0cf0;
    public static int iv_opet=0x7f0a0cf1;
    public static int iv_opet_dolum_gif=0x7f0a0cf2;
    public static int iv_qr=0x7f0a0cf3;
    public static int iv_send_money=0x7f0a0cf4;
    public static int january=0x7f0a0cf6;
    public static int july=0x7f0a0cf8;
    public static int june=0x7f0a0cfc;
    public static int kampanya_iv_big=0x7f0a0cfd;
    public static int kampanya_joined_recycle=0x7f0a0cfe;
    public static int kampanya_near_me_recycle=0x7f0a0cff;
    public static int kampanya_recycle=0x7f0a0d00;
    public static int kartBasvuru=0x7f0a0d01;
    public static int kart_info_text=0x7f0a0d02;
    public static int kart_kapat=0x7f0a0d03;
    public static int kategorize_image=0x7f0a0d04;
    public static int kategorize_text=0x7f0a0d05;
    public static int kaydet_button=0x7f0a0d06;
    public static int key_0=0x7f0a0d0a;
    public static int key_1=0x7f0a0d0b;
    public static int key_2=0x7f0a0d0c;
    public static int key_3=0x7f0a0d0d;
    public static int key_4=0x7f0a0d0e;
    public static int key_5=0x7f0a0d0f;
    public static int key_6=0x7f0a0d10;
    public static int key_7=0x7f0a0d11;
    public static int key_8=0x7f0a0d12;
    public static int key_9=0x7f0a0d13;
    public static int key_del=0x7f0a0d14;
    public static int key_value_layout_key=0x7f0a0d15;
    public static int key_value_layout_value=0x7f0a0d16;
    public static int kurum_icon=0x7f0a0d19;
    public static int kurum_info_text=0x7f0a0d1a;
    public static int kurum_secimi_layout=0x7f0a0d1b;
    public static int kurum_secimi_text=0x7f0a0d1c;
    public static int kurum_tipi_selection_list=0x7f0a0d1d;
    public static int labelRegularPeriod=0x7f0a0d24;
    public static int labelSelectedDay=0x7f0a0d25;
    public static int layoutAccountSelection=0x7f0a0d33;
    public static int layoutAddress=0x7f0a0d34;
    public static int layoutCardSelection=0x7f0a0d3a;
    public static int layoutCreditCardsHorizontalBar=0x7f0a0d3f;
    public static int layoutCreditCardsList=0x7f0a0d40;
    public static int layoutCreditCardsRecyclerViewSections=0x7f0a0d41;
    public static int layoutDebtPaymentFragment=0x7f0a0d42;
    public static int layoutErrorButtonAction=0x7f0a0d4b;
    public static int layoutErrorTextViewTitle=0x7f0a0d4c;
    public static int layoutHCEOff=0x7f0a0d4e;
    public static int layoutHCEOn=0x7f0a0d4f;
    public static int layoutMinPaymentAmount=0x7f0a0d58;
    public static int layoutPaymentAccount=0x7f0a0d5e;
    public static int layoutPeriodEndDebt=0x7f0a0d62;
    public static int layoutSelfAmount=0x7f0a0d6d;
    public static int layoutTempAddress=0x7f0a0d70;
    public static int layoutTotalDebt=0x7f0a0d72;
    public static int layout_agreement=0x7f0a0d79;
    public static int layout_amount=0x7f0a0d7a;
    public static int layout_available_limit=0x7f0a0d7b;
    public static int layout_card=0x7f0a0d7e;
    public static int layout_card_application=0x7f0a0d7f;
    public static int layout_card_error=0x7f0a0d80;
    public static int layout_card_info=0x7f0a0d81;
    public static int layout_card_money_info=0x7f0a0d82;
    public static int layout_card_operation_buttons=0x7f0a0d83;
    public static int layout_contact_information=0x7f0a0d84;
    public static int layout_contactless=0x7f0a0d85;
    public static int layout_debt_selection=0x7f0a0d86;
    public static int layout_ek_hesap=0x7f0a0d87;
    public static int layout_fare_info=0x7f0a0d88;
    public static int layout_group_subtitle=0x7f0a0d89;
    public static int layout_header_info=0x7f0a0d8a;
    public static int layout_increase_limit=0x7f0a0d8b;
    public static int layout_kullanici_sms_onay=0x7f0a0d8c;
    public static int layout_maxi_card_application=0x7f0a0d8d;
    public static int layout_one_click=0x7f0a0d8e;
    public static int layout_person_count=0x7f0a0d8f;
    public static int layout_person_count_main=0x7f0a0d90;
    public static int layout_remove=0x7f0a0d92;
    public static int layout_save_passenger=0x7f0a0d93;
    public static int layout_select_depart_date=0x7f0a0d94;
    public static int layout_select_end_time=0x7f0a0d95;
    public static int layout_select_from=0x7f0a0d96;
    public static int layout_select_return_date=0x7f0a0d97;
    public static int layout_select_start_time=0x7f0a0d98;
    public static int layout_select_to=0x7f0a0d99;
    public static int layout_tckn=0x7f0a0d9a;
    public static int layout_title=0x7f0a0d9b;
    public static int layout_tutar_text=0x7f0a0d9c;
    public static int layout_watch_info=0x7f0a0d9d;
    public static int lblCurrencySymbol=0x7f0a0d9e;
    public static int left=0x7f0a0da0;
    public static int limitTxt=0x7f0a0db5;
    public static int limit_artisi=0x7f0a0db9;
    public static int limit_artisi_text=0x7f0a0dba;
    public static int limit_indirimi=0x7f0a0dbb;
    public static int limit_indirimi_text=0x7f0a0dbc;
    public static int limit_yonetim_linear=0x7f0a0dbd;
    public static int linBakiye=0x7f0a0dbf;
    public static int line=0x7f0a0dc0;
    public static int line1=0x7f0a0dc1;
    public static int line2=0x7f0a0dc2;
    public static int line3=0x7f0a0dc3;
    public static int lineBottom=0x7f0a0dc4;
    public static int lineTop=0x7f0a0dc5;
    public static int lineView=0x7f0a0dc6;
    public static int linear=0x7f0a0dc7;
    public static int linear2=0x7f0a0dc8;
    public static int linearAddress=0x7f0a0dc9;
    public static int linearCardAgreement=0x7f0a0dca;
    public static int linearLayoutError=0x7f0a0dd6;
    public static int linearLayoutMain=0x7f0a0dda;
    public static int linearLayoutPastSearchListTitle=0x7f0a0ddf;
    public static int linearLoadMoney=0x7f0a0dee;
    public static int linearLoadMoneyInst=0x7f0a0def;
    public static int linearMyTckn=0x7f0a0df0;
    public static int linearNotifications=0x7f0a0df1;
    public static int linearOrderNote=0x7f0a0df2;
    public static int linearPlaka=0x7f0a0df3;
    public static int linearShowMoneyInst=0x7f0a0dfa;
    public static int linearSomeone=0x7f0a0dfb;
    public static int linearTaxPeriod=0x7f0a0dfc;
    public static int linearTotalPrice=0x7f0a0dfd;
    public static int linearWhoseCar=0x7f0a0dfe;
    public static int linear_addres=0x7f0a0dff;
    public static int linear_agreement=0x7f0a0e00;
    public static int linear_agreement1=0x7f0a0e01;
    public static int linear_agreement2=0x7f0a0e02;
    public static int linear_bar_viewgroup=0x7f0a0e03;
    public static int linear_belge_foto=0x7f0a0e04;
    public static int linear_belge_foto_2=0x7f0a0e05;
    public static int linear_belge_foto_3=0x7f0a0e06;
    public static int linear_belge_foto_4=0x7f0a0e07;
    public static int linear_belge_foto_5=0x7f0a0e08;
    public static int linear_child_items=0x7f0a0e09;
    public static int linear_debitkart_basvuru=0x7f0a0e0a;
    public static int linear_debitkart_basvuru_resim=0x7f0a0e0b;
    }
    public static final class layout {
        public static int header_info_information_change = 2131559157;
        public static int header_info_layout = 2131559158;
        public static int header_info_layout_k_c_sreen = 2131559159;
        public static int header_info_layout_kart_basvur = 2131559160;
        public static int header_info_layout_mtv_payment = 2131559161;
        public static int header_info_layout_mtv_payment_confirmation = 2131559162;
        public static int header_info_layout_no_margin = 2131559163;
        public static int header_info_layout_pay_bill = 2131559164;
        public static int header_info_layout_ys = 2131559165;
        public static int help_activity = 2131559166;
        public static int hide_credit_card_object = 2131559167;
        public static int holder_expired_campaign = 2131559170;
        public static int home_page = 2131559171;
        public static int installment_selection_row = 2131559186;
        public static int installments_recycle_item = 2131559187;
        public static int internet_islem_yetki_item = 2131559188;
        public static int iscep_info_message_view = 2131559189;
        public static int iscep_redirection_dialog = 2131559190;
        public static int islem_list_item_layout = 2131559191;
        public static int item_all_transactions = 2131559192;
        public static int item_banner_brand = 2131559193;
        public static int item_captcha_layout = 2131559195;
        public static int item_card_details_grid = 2131559196;
        public static int item_card_details_other_card_operations = 2131559197;
        public static int item_card_details_usable_points = 2131559198;
        public static int item_card_selection = 2131559199;
        public static int item_cashback_campaign_discount = 2131559200;
        public static int item_cashback_cards = 2131559201;
        public static int item_credit_card_agreement = 2131559202;
        public static int item_credit_cards_banner = 2131559203;
        public static int item_credit_cards_dynamic = 2131559204;
        public static int item_debit_card_agreement = 2131559205;
        public static int item_debt_account = 2131559206;
        public static int item_debt_credit_card = 2131559207;
        public static int item_debt_selection_list = 2131559208;
        public static int item_definite_point = 2131559210;
        public static int item_face_lift_other_card_details = 2131559211;
        public static int item_facelift_credit_card_item = 2131559212;
        public static int item_facelift_debit_donem_ici_islemler_recycle_transactions = 2131559213;
        public static int item_header_desc = 2131559214;
        public static int item_home_facelift = 2131559216;
        public static int item_home_page_campaign = 2131559217;
        public static int item_home_spending_item = 2131559218;
        public static int item_home_tab = 2131559219;
        public static int item_maxi_para_automatic_load_money = 2131559220;
        public static int item_maxi_para_regular_load_money = 2131559221;
        public static int item_maxi_para_talimat_day = 2131559222;
        public static int item_maxi_para_talimat_period = 2131559223;
        public static int item_maximil_cards = 2131559224;
        public static int item_maximumpay_detail = 2131559225;
        public static int item_maxipuan_notification = 2131559226;
        public static int item_maxipuan_previous_point = 2131559227;
        public static int item_maxipuan_used_point = 2131559228;
        public static int item_mtv_document_list = 2131559230;
        public static int item_new_credit_card = 2131559231;
        public static int item_otc = 2131559232;
        public static int item_popular_search = 2131559233;
        public static int item_radio_button = 2131559235;
        public static int item_restrictions_switch = 2131559236;
        public static int item_search = 2131559237;
        public static int item_transaction_sign_key_value = 2131559240;
        public static int item_upload_file = 2131559241;
        public static int kart_ayarlari_hkt_gunsec = 2131559242;
        public static int kart_ayarlari_list_item = 2131559243;
        public static int kart_basvur_belge_tip_object = 2131559244;
        public static int kart_basvuru_detail_list_item = 2131559245;
        public static int kart_basvuru_list_item = 2131559246;
        public static int kart_ucreti_odemesi_item = 2131559247;
        public static int kartbasvuru_viewpager_item = 2131559248;
        public static int kkpt_result = 2131559250;
        public static int kvkk_agreements_include = 2131559251;
        public static int layout_button_accept_cancel = 2131559252;
        public static int layout_campaigns_home_page = 2131559253;
        public static int layout_campaigns_title = 2131559254;
        public static int layout_card_details_card_info = 2131559255;
        public static int layout_card_details_switch = 2131559256;
        public static int layout_card_details_usable_points = 2131559257;
        public static int layout_clear_edit_text = 2131559258;
        public static int layout_credit_cards_horizontal_bar = 2131559259;
        public static int layout_credit_cards_list = 2131559260;
        public static int layout_credit_cards_static_item = 2131559261;
        public static int layout_credit_cards_static_menu = 2131559262;
        public static int layout_dgk_bottom_sheet = 2131559264;
        public static int layout_dgk_bottom_sheet_card = 2131559265;
        public static int layout_error_full = 2131559266;
        public static int layout_face_lift_other_card_details_error = 2131559267;
        public static int layout_face_lift_other_card_operations = 2131559268;
        public static int layout_facelift_card_points_pool = 2131559269;
        public static int layout_facelift_key_value = 2131559270;
        public static int layout_homepage_campaigns_layout = 2131559271;
        public static int layout_movements = 2131559272;
        public static int layout_penalty_information = 2131559274;
        public static int layout_personal_information = 2131559275;
        public static int layout_qr_information_text = 2131559276;
        public static int layout_qrcode_information_item = 2131559277;
        public static int layout_search = 2131559278;
        public static int layout_search_home_page = 2131559279;
        public static int layout_spending_limit_home_page = 2131559281;
        public static int layout_tax_information = 2131559282;
        public static int layout_toolbar_facelift = 2131559283;
        public static int layout_toolbar_search = 2131559284;
        public static int list_item_facelift_card_section = 2131559286;
        public static int list_item_transactions_menu = 2131559287;
        public static int loading_dialog = 2131559292;
        public static int material_picker_item = 2131559311;
        public static int maxi_delivery_address = 2131559319;
        public static int maxi_para_last_page_activity = 2131559320;
        public static int maxi_para_select_adress_activity = 2131559321;
        public static int maxi_para_select_card_account = 2131559322;
        public static int maxi_point_view = 2131559323;
        public static int maximum_combobox = 2131559324;
        public static int maximum_datebox = 2131559325;
        public static int maximum_file_upload = 2131559326;
        public static int maximum_helptext_item = 2131559327;
        public static int maximum_label_view = 2131559328;
        public static int maximum_radio_group = 2131559329;
        public static int maximum_summary_item = 2131559330;
        public static int maximum_text_input_edittext = 2131559331;
        public static int maxipara_boarding_item = 2131559332;
        public static int maxipara_instruction_main = 2131559333;
        public static int maxipara_instruction_result = 2131559334;
        public static int maxipara_select_address_adapter_row = 2131559335;
        public static int maxipara_select_card_or_account_header = 2131559336;
        public static int maxipara_select_card_or_account_item = 2131559337;
        public static int maxipara_select_delivery_adress = 2131559338;
        public static int maxipara_taksit_last_page = 2131559339;
        public static int maxipara_talimat_item = 2131559340;
        public static int maxipara_yukle_activity = 2131559341;
        public static int maxipuan_campaign_item = 2131559342;
        public static int maxipuan_definite_point_activity = 2131559343;
        public static int maxipuan_detay_activity = 2131559344;
        public static int maxipuan_item_layout = 2131559345;
        public static int maxipuan_main_item_layout = 2131559346;
        public static int maxipuan_single_item_layout = 2131559347;
        public static int menu_layout_activity = 2131559348;
        public static int mm_child_hamburger_menu_fragment = 2131559349;
        public static int mm_fragment_tab = 2131559350;
        public static int mm_hamburger_menu_child_item = 2131559351;
        public static int mm_hamburger_menu_parent_item = 2131559352;
        public static int mm_home_button_view = 2131559353;
        public static int mm_magenta_menu_item = 2131559354;
        public static int mm_parent_hamburger_menu_fragment = 2131559355;
        public static int mtv_confirmation_activity = 2131559391;
        public static int mtv_confirmation_header_view = 2131559392;
        public static int mtv_confirmation_item_view = 2131559393;
        public static int mtv_home_activity = 2131559394;
        public static int mtv_installment_number_activity = 2131559395;
        public static int mtv_installment_selection_item = 2131559396;
        public static int mtv_payment_information = 2131559397;
        public static int mtv_payment_selections = 2131559398;
        public static int mtv_paymentplan_recycler_item = 2131559399;
        public static int mtv_pre_information_screen = 2131559400;
        public static int mtv_pre_select_installment = 2131559401;
        public static int mtv_set_plaka_info_activity = 2131559402;
        public static int mtv_tax_information = 2131559403;
        public static int mtv_tax_installment_activity = 2131559404;
        public static int mtv_tax_installment_item = 2131559405;
        public static int mtv_tax_payable_information = 2131559406;
        public static int mtv_user_information_change = 2131559407;
        public static int mtv_vehicle_owner_information = 2131559408;
        public static int notification_pop_up_msg = 2131559413;
        public static int activity_po_pay_to_go = 2131558796;
        public static int activity_poas_app_transaction_detail = 2131558797;
        public static int activity_poas_boarding = 2131558798;
        public static int activity_poas_finalize_payment = 2131558799;
        public static int activity_poas_find_pump = 2131558800;
        public static int activity_poas_home = 2131558801;
        public static int activity_poas_muvafakatname = 2131558802;
        public static int activity_poas_payment_question_dialog = 2131558803;
        public static int activity_poas_plate_success = 2131558804;
        public static int activity_poas_pre_provision = 2131558805;
        public static int activity_poas_pre_provision_list_activity = 2131558806;
        public static int activity_poas_select_card = 2131558807;
        public static int activity_postpone_debt = 2131558809;
        public static int activity_postpone_debt_confirm = 2131558810;
        public static int activity_prepaid_basvuru_iletisim_bil = 2131558811;
        public static int activity_prepaid_basvuru_onay_activity = 2131558812;
        public static int activity_prepaid_basvuru_tutar = 2131558813;
        public static int activity_prepaidkart_basvuru = 2131558814;
        public static int activity_product_detail_about = 2131558815;
        public static int activity_puan_ver = 2131558816;
        public static int activity_qr_payment_isyerim_cancel = 2131558817;
        public static int activity_qr_payment_isyerim_step1 = 2131558818;
        public static int activity_qr_payment_merchant_step1 = 2131558819;
        public static int activity_qr_payment_merchant_step2 = 2131558820;
        public static int activity_qrcode_information = 2131558821;
        public static int activity_rating_comment = 2131558822;
        public static int activity_rating_general = 2131558823;
        public static int activity_restrictions_card = 2131558825;
        public static int activity_restrictions_landing = 2131558826;
        public static int activity_restrictions_withdraw = 2131558827;
        public static int activity_result_maxipara = 2131558829;
        public static int activity_seal_password_expire = 2131558831;
        public static int activity_search = 2131558832;
        public static int activity_sec_notifications = 2131558834;
        public static int activity_select_card_or_account = 2131558836;
        public static int activity_select_ogs_hgs_transaction = 2131558837;
        public static int activity_select_product_for_qr = 2131558838;
        public static int activity_send_money_transfer_selection = 2131558839;
        public static int activity_set_card_pin = 2131558840;
        public static int activity_settings = 2131558841;
        public static int activity_sign_up_non_isbank = 2131558845;
        public static int activity_spending_limit_category = 2131558846;
        public static int activity_spending_limits_home = 2131558847;
        public static int activity_spending_limits_total = 2131558848;
        public static int activity_spendings = 2131558849;
        public static int activity_spendings_cards = 2131558850;
        public static int activity_spendings_cur_month = 2131558851;
        public static int activity_spendings_monthly = 2131558852;
        public static int activity_spendings_new = 2131558853;
        public static int activity_spendings_pfm_payment = 2131558854;
        public static int activity_spendings_pfm_time_period = 2131558855;
        public static int activity_splash_screen = 2131558856;
        public static int activity_split_installments = 2131558857;
        public static int activity_split_installments_confirm = 2131558858;
        public static int activity_taksit_kapama_step1 = 2131558861;
        public static int activity_taxpayment_confirm = 2131558862;
        public static int activity_taxpayment_home = 2131558863;
        public static int activity_taxpayment_step_one = 2131558864;
        public static int activity_taxpayment_step_two = 2131558865;
        public static int activity_temporary_password_info = 2131558866;
        public static int activity_three_dsecure = 2131558867;
        public static int activity_three_dsecure_pay = 2131558868;
        public static int activity_time_selection = 2131558869;
        public static int activity_tna_na_kullanici_sozlesmesi = 2131558870;
        public static int activity_tna_na_sozlesme = 2131558871;
        public static int activity_tpc_confirmation = 2131558872;
        public static int activity_tpc_debt_selection = 2131558873;
        public static int activity_tpc_home = 2131558874;
        public static int activity_tpc_information_and_card_selection = 2131558875;
        public static int activity_tpc_result = 2131558876;
        public static int activity_transaciton_add_note = 2131558882;
        public static int activity_transaciton_pfm_select_category = 2131558883;
        public static int activity_transaction_cancel = 2131558884;
        public static int activity_transaction_details = 2131558885;
        public static int activity_transaction_permission = 2131558887;
        public static int activity_transaction_pfm_details = 2131558888;
        public static int activity_transaction_sign = 2131558890;
        public static int activity_transactions = 2131558891;
        public static int activity_transactions_imece = 2131558892;
        public static int activity_transactions_imece_faiz = 2131558893;
        public static int activity_ulasim_kart_inst_result = 2131558900;
        public static int activity_ulasim_kart_pdf = 2131558901;
        public static int activity_ulasim_kart_result = 2131558902;
        public static int activity_ulasim_kart_tutorial = 2131558903;
        public static int activity_ulasimcard_transaction_detail = 2131558904;
        public static int activity_ulasimkart_addcardbycard = 2131558905;
        public static int activity_ulasimkart_bakiye_yukle = 2131558906;
        public static int activity_ulasimkart_dashboard = 2131558907;
        public static int activity_ulasimkart_instruc_summary = 2131558908;
        public static int activity_ulasimkart_main_dashboard = 2131558909;
        public static int activity_ulasimkart_privileged_card_step1 = 2131558910;
        public static int activity_ulasimkart_sample_image = 2131558911;
        public static int activity_ulasimkart_selectcardtype = 2131558912;
        public static int activity_ulasimkart_summary = 2131558913;
        public static int activity_ulasimkart_talimat = 2131558914;
        public static int activity_ulasimkart_yukleme_gecmisi = 2131558915;
        public static int activity_user_information_web_view = 2131558917;
        public static int activity_virtual_card_detail = 2131558918;
        public static int activity_virtual_card_limit_aktarma = 2131558919;
        public static int activity_virtual_card_limit_aktarma_onay = 2131558920;
        public static int activity_virtual_card_limit_aktarma_otomatik_onay = 2131558921;
        public static int activity_virtual_card_limit_suresi = 2131558922;
        public static int activity_virtual_card_transactions = 2131558923;
        public static int activity_virtual_otomatik_card_limit_aktarma = 2131558924;
        public static int activity_wallet_created_walk_through = 2131558925;
        public static int activity_watch_change_card_limit = 2131558926;
        public static int activity_watch_otp_verification = 2131558927;
        public static int activity_watch_sss = 2131558928;
        public static int activity_watch_wallet_how_can_i_do = 2131558929;
        public static int activity_yb_card_info = 2131558930;
        public static int activity_ybcard_details = 2131558931;
        public static int activity_young_card_info = 2131558932;
        public static int activity_yurt_disi_para_transferi_result = 2131558933;
        public static int activity_yurt_disi_para_transferi_step1 = 2131558934;
        public static int activity_yurt_disi_para_transferi_summary = 2131558935;
        public static int activityqr_settings = 2131558941;
        public static int atm_transaction_payment_method_item = 2131558947;
        public static int barview_installment_object = 2131558948;
        public static int barview_object = 2131558949;
        public static int barview_spend_object = 2131558950;
        public static int barview_total_object = 2131558951;
        public static int bill_type_row = 2131558953;
        public static int borc_ertele_list_row = 2131558955;
        public static int campaign_near_recycle_item = 2131558965;
        public static int campaign_recycler_special_item = 2131558966;
        public static int campaigns_slider_item_layout = 2131558967;
        public static int card_application_activity = 2131558968;
        public static int card_details_exchange_tab_item = 2131558969;
        public static int card_installment_list_row = 2131558970;
        public static int card_or_account_selection_row = 2131558971;
        public static int card_setting_qr_activity = 2131558972;
        public static int card_tna_installment_list_row = 2131558973;
        public static int card_transaction_date_object_layout = 2131558974;
        public static int carddetail_skt_pop_up_msg = 2131558975;
        public static int cardview_select_button = 2131558977;
        public static int cash_advance_inst_row = 2131558978;
        public static int cashback_item_layout = 2131558979;
        public static int category_item_gridview = 2131558980;
        public static int category_subscription_layout = 2131558981;
        public static int category_subscription_recycler_item = 2131558982;
        public static int chip = 2131558983;
        public static int cinema_city_list_item_layout = 2131558984;
        public static int cinema_sozlesme_webview = 2131558985;
        public static int close_installments_recyleritem = 2131558986;
        public static int code_input_layout = 2131558987;
        public static int component_card = 2131558989;
        public static int component_notification_badge = 2131558995;
        public static int contactless_card_settings = 2131559001;
        public static int corporation_type_row = 2131559002;
        public static int credit_card_view = 2131559003;
        public static int custom_marker = 2131559007;
        public static int date_cell_view = 2131559008;
        public static int debit_donem_ici_islemler_recycle_item_transactions = 2131559009;
        public static int debitcard_transactions_filter_item_layout = 2131559010;
        public static int debitcard_transactions_item_layout = 2131559011;
        public static int debt_payment_home_item = 2131559012;
        public static int debt_payment_home_item1 = 2131559013;
        public static int debt_payment_home_item2 = 2131559014;
        public static int debt_payment_home_item3 = 2131559015;
        public static int diaglog_with_three_button_2 = 2131559031;
        public static int dialog_one_button_image_no_title = 2131559032;
        public static int dialog_one_button_no_image = 2131559034;
        public static int dialog_one_button_with_check_image = 2131559036;
        public static int dialog_one_button_with_image = 2131559037;
        public static int dialog_one_button_with_point_info_desc = 2131559038;
        public static int dialog_rating_general = 2131559039;
        public static int dialog_rating_operation = 2131559040;
        public static int dialog_three_butons = 2131559042;
        public static int dialog_two_button_error = 2131559043;
        public static int dialog_two_button_no_image = 2131559045;
        public static int dialog_two_button_top_of_another = 2131559047;
        public static int dialog_two_button_top_of_another_dif_colors = 2131559048;
        public static int dialog_two_button_with_image = 2131559049;
        public static int discover_fragment_item = 2131559052;
        public static int donem_ici_faiz_islemler_item_transactions = 2131559053;
        public static int donem_ici_islemler_recycle_item_transactions = 2131559054;
        public static int fragment_activation_intro = 2131559067;
        public static int fragment_campaigns_all = 2131559069;
        public static int fragment_campaigns_around_me = 2131559070;
        public static int fragment_campaigns_enrolled_me = 2131559071;
        public static int fragment_campaigns_home = 2131559072;
        public static int fragment_card_detail_info_bottom_sheet = 2131559073;
        public static int fragment_cash_advance_card_or_account_selection = 2131559074;
        public static int fragment_cash_advance_confirm = 2131559075;
        public static int fragment_cash_advance_installment = 2131559076;
        public static int fragment_cash_advance_installment_detail = 2131559077;
        public static int fragment_cash_advance_main = 2131559078;
        public static int fragment_cinema_transaction_detail = 2131559079;
        public static int fragment_cinemax_result_dialog = 2131559080;
        public static int fragment_coming_soon_film = 2131559081;
        public static int fragment_credit_cards_list = 2131559082;
        public static int fragment_demo_view_pager = 2131559088;
        public static int fragment_discover_dynamic = 2131559089;
        public static int fragment_document_sign = 2131559090;
        public static int fragment_earnings = 2131559091;
        public static int fragment_easy_ticket_movies = 2131559092;
        public static int fragment_entas_main_selection = 2131559093;
        public static int fragment_entas_passenger_info = 2131559094;
        public static int fragment_expenses = 2131559095;
        public static int fragment_facelift_card_details = 2131559096;
        public static int fragment_facelift_card_installments = 2131559097;
        public static int fragment_facelift_credit_card_current_period_transactions = 2131559098;
        public static int fragment_facelift_home_page = 2131559099;
        public static int fragment_facelift_transactions_menu = 2131559100;
        public static int fragment_home_debt = 2131559104;
        public static int fragment_login = 2131559106;
        public static int fragment_login_intro = 2131559107;
        public static int fragment_material_picker = 2131559108;
        public static int fragment_maximil_transfer_details = 2131559109;
        public static int fragment_maximil_transfer_select_card = 2131559110;
        public static int fragment_maximil_transfer_summary = 2131559111;
        public static int fragment_new_authentication_nfc = 2131559113;
        public static int fragment_new_authentication_ocr = 2131559114;
        public static int fragment_pfm_spendings = 2131559121;
        public static int fragment_po_pay_go_boarding = 2131559122;
        public static int fragment_po_pay_to_go_finalize = 2131559123;
        public static int fragment_po_pay_to_go_find_pump = 2131559124;
        public static int fragment_po_pay_to_go_operations = 2131559125;
        public static int fragment_po_pay_to_go_register_plate = 2131559126;
        public static int fragment_po_pay_to_go_result = 2131559127;
        public static int fragment_po_pay_to_go_select_card = 2131559128;
        public static int fragment_po_pay_to_go_select_card_with_bonus = 2131559129;
        public static int fragment_poas_summary = 2131559130;
        public static int fragment_sinemalar = 2131559132;
        public static int fragment_spendings = 2131559133;
        public static int fragment_spendings_layout = 2131559134;
        public static int fragment_spendings_without_filter = 2131559135;
        public static int fragment_validate_otp = 2131559140;
        public static int fragment_verification_ocr = 2131559141;
        public static int fragment_verification_ocr_info = 2131559142;
        public static int fragment_verification_otp = 2131559143;
        public static int grid_layout = 2131559145;
        public static int guidance_activity = 2131559147;
        public static int hce_tutorial_screen1 = 2131559148;
        public static int hce_tutorial_screen2 = 2131559149;
        public static int hce_tutorial_screen3 = 2131559150;
        public static int hce_tutorial_screen4 = 2131559151;
        public static int hce_tutorial_screen5 = 2131559152;
        public static int hce_tutorial_screen6 = 2131559153;
        public static int hce_tutorial_screen7 = 2131559154;
        public static int hce_tutorial_screen8 = 2131559155;
        public static int hce_tutorial_screen9 = 2131559156;
    }
    public static final class string {
        public static int text_tamam_buyuk = 2131956685;
        public static int text_devam_buyuk = 2131956282;
        public static int text_info = 0x7f131f02;
		
		public static int debt_payment_header = 0x7f130202;

		public static int debt_serial_sequence_number = 0x7f130203;

		public static int debuggerWarning = 0x7f130204;

		public static int default_notification_channel_id = 0x7f130209;

		public static int default_web_client_id = 0x7f13020b;

		public static int define_mobil_contactless_pay = 0x7f13020c;

		public static int define_watch_contactless_pay = 0x7f13020d;

		public static int delete_plate_info = 0x7f13020f;

		public static int demandMsg = 0x7f130210;

		public static int demandTL = 0x7f130211;

		public static int desc_ode_gec = 0x7f130213;

		public static int detailedInfo = 0x7f130215;

		public static int details_header = 0x7f130216;

		public static int detayliBilgi = 0x7f130217;

		public static int dgk_bottom_sheet_card_no_label = 0x7f130219;

		public static int dgk_bottom_sheet_info = 0x7f13021a;

		public static int dgk_due_date_info = 0x7f13021b;

		public static int dgk_label = 0x7f13021c;

		public static int dialogClose = 0x7f13021d;

		public static int dialogSettings = 0x7f13021e;

		public static int digitalPayment = 0x7f13021f;

		public static int digits1 = 0x7f130221;

		public static int digits2 = 0x7f130222;

		public static int digits_english = 0x7f130224;

		public static int dijital_ekstre_tum_kartlar_info = 0x7f130225;

		public static int dijital_hesap_ozeti = 0x7f130226;

		public static int dijital_hesap_ozetlerim = 0x7f130227;

		public static int discount = 0x7f130228;

		public static int discount_amount = 0x7f130229;

		public static int discount_interest = 0x7f13022a;

		public static int dispute_diff_currency_error = 0x7f13022c;

		public static int dispute_reason01_error = 0x7f13022d;

		public static int dispute_reason02_error = 0x7f13022e;

		public static int document_number = 0x7f130234;

		public static int document_type = 0x7f130235;

		public static int dolarSymbol = 0x7f130236;

		public static int dueDate = 0x7f13023e;

		public static int earned_my_discount = 0x7f13023f;

		public static int ecoBasketEmpty = 0x7f130241;

		public static int editDevices = 0x7f130242;

		public static int editDevicesDelete = 0x7f130243;

		public static int editDevicesDeleteCurrent = 0x7f130244;

		public static int editDevicesDesc = 0x7f130245;

		public static int editDevicesInfo = 0x7f130246;

		public static int efAgreement = 0x7f130249;

		public static int efAmountMaxWarning = 0x7f13024a;

		public static int efAmountMinWarning = 0x7f13024b;

		public static int efAmountRangeWarning = 0x7f13024c;

		public static int efForeignPhone = 0x7f13024d;

		public static int efItunesDesc = 0x7f13024e;

		public static int efPaymentResultMessage = 0x7f13024f;

		public static int efPromotion = 0x7f130250;

		public static int efReEnterError = 0x7f130251;

		public static int efReEnterErrorTitle = 0x7f130252;

		public static int efSameTcOrPhone = 0x7f130253;

		public static int efVendorName = 0x7f130254;

		public static int efVendorNameNew = 0x7f130255;

		public static int efWrongPhone = 0x7f130256;

		public static int ek_kart = 0x7f130257;

		public static int ek_kart_basvuru = 0x7f130258;

		public static int ek_kart_basvuru_success = 0x7f130259;

		public static int ek_kart_basvuru_success_details = 0x7f13025a;

		public static int empty = 0x7f13025b;

		public static int emulatorWarning = 0x7f13025c;

		public static int entas_desc = 0x7f130260;

		public static int entas_title = 0x7f130261;

		public static int enter_bigger_value = 0x7f130262;

		public static int enter_description = 0x7f130263;

		public static int enter_dif_value = 0x7f130264;

		public static int enter_maximil_transfer_amount = 0x7f130265;

		public static int enter_plaque = 0x7f130266;

		public static int enter_receiver_card_no = 0x7f130267;

		public static int enter_tckn = 0x7f130268;

		public static int eposta = 0x7f130269;

		public static int err_bad_url = 0x7f13026a;

		public static int error_addcard_ = 0x7f13026c;

		public static int error_desc = 0x7f13026e;

		public static int error_desc_card = 0x7f13026f;

		public static int error_login_wrong_entry = 0x7f130273;

		public static int error_msg_connectivity = 0x7f130274;

		public static int error_msg_invalid_token = 0x7f130275;

		public static int error_msg_no_card = 0x7f130276;

		public static int error_msg_no_card_simple = 0x7f130277;

		public static int error_msg_restart_app = 0x7f130278;

		public static int error_msg_rooted = 0x7f130279;

		public static int error_msg_session_timeout = 0x7f13027a;

		public static int error_msg_wiped_hce = 0x7f13027b;

		public static int error_puan = 0x7f13027c;

		public static int error_title = 0x7f13027d;

		public static int evadresi = 0x7f13027e;

		public static int evet = 0x7f13027f;

		public static int expense_add_card = 0x7f1302b8;

		public static int expense_app_trans = 0x7f1302b9;

		public static int expense_application_status = 0x7f1302ba;

		public static int expense_apply_card = 0x7f1302bb;

		public static int expense_card_account_matching = 0x7f1302bc;

		public static int expense_card_history = 0x7f1302bd;

		public static int expense_card_installments = 0x7f1302be;

		public static int expense_card_trans = 0x7f1302bf;

		public static int expense_cash_advance = 0x7f1302c0;

		public static int expense_close_installment = 0x7f1302c1;

		public static int expense_create_bussiness_virtual_card = 0x7f1302c2;

		public static int expense_dcvv = 0x7f1302c3;

		public static int expense_dispute = 0x7f1302c4;

		public static int expense_increase_limit = 0x7f1302c5;

		public static int expense_spending_card_limit = 0x7f1302c6;

		public static int expense_spending_limits = 0x7f1302c7;

		public static int expiredCampaigns = 0x7f1302c8;

		public static int facebook_app_id = 0x7f1302cf;

		public static int faizis_donem_alis_veris_bilgisi = 0x7f1302d0;

		public static int faizis_donem_ici = 0x7f1302d1;

		public static int fatura_tipi_icon = 0x7f1302d5;

		public static int firebase_database_url = 0x7f1302e9;

		public static int foreign = 0x7f1302ed;

		public static int foreign_number = 0x7f1302ee;

		public static int fuel_type = 0x7f1302f1;

		public static int gaShelterTitle = 0x7f1302f2;

		public static int gaTitle = 0x7f1302f3;

		public static int ga_canusemil_desc = 0x7f1302f4;

		public static int ga_canusepoint_desc = 0x7f1302f5;

		public static int ga_mil_desc = 0x7f1302f6;

		public static int ga_point_desc = 0x7f1302f8;

		public static int ga_usemil_desc = 0x7f1302f9;

		public static int ga_usepoint_desc = 0x7f1302fa;

		public static int gaming_maxipuan_detail_header = 0x7f1302fb;

		public static int gcm_defaultSenderId = 0x7f1302fc;

		public static int geciciadres = 0x7f1302fd;

		public static int generalEmptyMsg = 0x7f1302ff;

		public static int general_error_message = 0x7f130300;

		public static int google_api_key = 0x7f130303;

		public static int google_app_id = 0x7f130304;

		public static int google_crash_reporting_api_key = 0x7f130305;

		public static int google_storage_bucket = 0x7f130306;

		public static int guvenlikBilgi = 0x7f130308;

		public static int hayir = 0x7f13030a;

		public static int hce_card_closed = 0x7f13030b;

		public static int hce_card_opened = 0x7f13030c;

		public static int hce_critical_number_message = 0x7f13030d;

		public static int hce_not_online_message = 0x7f13030e;

		public static int hce_please_update_message = 0x7f13030f;

		public static int hce_set_other_as_default = 0x7f130310;

		public static int hce_under_min_number_message = 0x7f130311;

		public static int header_kart_basvuru_diger_banka_musterisi = 0x7f130312;

		public static int header_text_choose_order_type = 0x7f130313;

		public static int header_text_confirm_order = 0x7f130314;

		public static int header_text_facebook_login = 0x7f130315;

		public static int header_text_isteuni_card_dosya_yukleme = 0x7f130316;

		public static int header_text_maximum_menu = 0x7f130317;

		public static int header_text_mercedes_card_dosya_yukleme = 0x7f130318;

		public static int header_text_most_popular_order_type = 0x7f130319;

		public static int header_text_youth_card_dosya_yukleme = 0x7f13031a;

		public static int hello = 0x7f13031b;

		public static int hello_blank_fragment = 0x7f13031c;

		public static int hes_ozet_asgari = 0x7f13031d;

		public static int hes_ozet_toplam = 0x7f13031e;

		public static int hesap_sec = 0x7f13031f;

		public static int hgs_ogs_etiket_no = 0x7f130320;

		public static int hgs_ogs_filterText_1_ay = 0x7f130321;

		public static int hgs_ogs_filterText_1_hafta = 0x7f130322;

		public static int hgs_ogs_filterText_3_ay = 0x7f130323;

		public static int hgs_ogs_filterText_detayli_filtreleme = 0x7f130324;

		public static int hint_select_account = 0x7f130326;

		public static int hint_select_installment = 0x7f130327;

		public static int hkt2_header = 0x7f130328;

		public static int hkt_header = 0x7f130329;

		public static int hkt_info_text = 0x7f13032a;

		public static int hoe_aciklama_first = 0x7f130334;

		public static int hoe_aciklama_second = 0x7f130335;

		public static int hoe_header = 0x7f130337;

		public static int home_search_placeholder = 0x7f130338;

		public static int home_tabCampaigns = 0x7f130339;

		public static int homepage_campaign_join = 0x7f13033a;

		public static int homepage_campaign_joined = 0x7f13033b;

		public static int homepage_campaigns_title = 0x7f13033c;

		public static int homepage_isailem_campaigns_title = 0x7f13033d;

		public static int homepage_movements = 0x7f13033e;

		public static int homepage_search = 0x7f13033f;

		public static int homepage_search_clear = 0x7f130340;

		public static int homepage_search_past_title = 0x7f130341;

		public static int homepage_search_populer_title = 0x7f130342;

		public static int homepage_select_card = 0x7f130343;

		public static int homepage_special_campaigns_for_you = 0x7f130344;

		public static int homepage_spending_limit_all_spendings = 0x7f130345;

		public static int homepage_spending_limit_spendings = 0x7f130346;

		public static int homepage_spending_limit_spendings_limit = 0x7f130347;

		public static int homepage_spending_limit_title = 0x7f130348;

		public static int hopb_header = 0x7f130349;

		public static int hopb_hesap_ozeti_para_birimi_step_1 = 0x7f13034a;

		public static int hopb_hesap_ozeti_para_birimi_step_1_des = 0x7f13034b;

		public static int hopb_hesap_ozeti_para_birimi_step_2 = 0x7f13034c;

		public static int hopb_hesap_ozeti_para_birimi_step_3 = 0x7f13034d;

		public static int hopb_hesap_ozeti_para_birimi_step_3_des = 0x7f13034e;

		public static int iala_approve_success = 0x7f130351;

		public static int iala_summary_header = 0x7f130352;

		public static int iala_summary_headerInfoText = 0x7f130353;

		public static int identity_type_selection = 0x7f13035e;

		public static int identity_type_selection_info = 0x7f13035f;

		public static int ikAgreement = 0x7f130360;

		public static int ikCardSelectionTitle = 0x7f130361;

		public static int ikDetailDiscountMsg = 0x7f130362;

		public static int ikDetailShipmentDiscountMsg = 0x7f130363;

		public static int ikDetailTitle = 0x7f130364;

		public static int ikShipmentAddressDetail = 0x7f130365;

		public static int ikShipmentCitySelection = 0x7f130366;

		public static int ikShipmentCitySelection2 = 0x7f130367;

		public static int ikShipmentTitle = 0x7f130368;

		public static int ikShipmentTownSelection = 0x7f130369;

		public static int ikSummaryTitle = 0x7f13036a;

		public static int iletisim_bilgileri = 0x7f13036b;

		public static int imece_puan = 0x7f13036c;

		public static int importantReminders = 0x7f13036d;

		public static int important_information = 0x7f13036e;

		public static int in_3_steps_mobile_contactless_payment = 0x7f13036f;

		public static int information = 0x7f130378;

		public static int information_and_card_selection_info = 0x7f130379;

		public static int information_input = 0x7f13037b;

		public static int information_input_amount_warning = 0x7f13037c;

		public static int information_input_date_warning = 0x7f13037d;

		public static int information_input_step1_desc = 0x7f13037e;

		public static int information_input_step2_info1 = 0x7f13037f;

		public static int information_input_step2_info2 = 0x7f130380;

		public static int inquire_debt = 0x7f130384;

		public static int inquire_debt_popup_info = 0x7f130385;

		public static int installmentAmount = 0x7f130387;

		public static int installmentInfo = 0x7f130388;

		public static int installmentPrincipal = 0x7f130389;

		public static int installment_interest = 0x7f130393;

		public static int interestAmount = 0x7f130399;

		public static int interestCharge = 0x7f13039a;

		public static int interestChargeAmount = 0x7f13039b;

		public static int interestChargeInterest = 0x7f13039c;

		public static int interestRate = 0x7f13039d;

		public static int invalidPhoto = 0x7f13039e;

		public static int ipCardPasswordInfoText = 0x7f1303a0;

		public static int ipCardPasswordInfoTextview = 0x7f1303a1;

		public static int ipCardSelectionInfoText = 0x7f1303a2;

		public static int ipDateSelectionBirthDate = 0x7f1303a3;

		public static int ipDateSelectionHeaderInfo = 0x7f1303a4;

		public static int ipMainTitle = 0x7f1303a5;

		public static int ipSuccessDialogMsg = 0x7f1303a6;

		public static int ipSuccessDialogTitle = 0x7f1303a7;

		public static int isadresi = 0x7f1303a8;

		public static int isbank_call_center_title = 0x7f1303a9;

		public static int isbank_call_center_value = 0x7f1303aa;

		public static int isbank_kart_basvur = 0x7f1303ab;

		public static int isbank_kart_ekleme_baska_banka = 0x7f1303ac;

		public static int isbank_kart_ekleme_musteri_giris = 0x7f1303ad;

		public static int islemler = 0x7f1303b4;

		public static int istanbulkart_numarasi = 0x7f1303ba;

		public static int join = 0x7f1303bf;

		public static int joined = 0x7f1303c0;

		public static int joinlessCapaignText = 0x7f1303c1;

		public static int kart_ayarlari_kart_acik_mesaj = 0x7f1303c2;

		public static int kart_ayarlari_kart_kapali_mesaj = 0x7f1303c3;

		public static int kart_basvuru_alindi = 0x7f1303c4;

		public static int kart_basvuru_bilgi_talep_formu = 0x7f1303c5;

		public static int kart_basvuru_bilgi_talep_formu_mercedes = 0x7f1303c6;

		public static int kart_basvuru_ek_bilgi_secenek = 0x7f1303c7;

		public static int kart_basvuru_eposta_subeden_guncelle = 0x7f1303c8;

		public static int kart_basvuru_mevcut_limit_secenek = 0x7f1303c9;

		public static int kart_basvuru_posta_secme_cevre_mesaji = 0x7f1303ca;

		public static int kart_basvuru_sozlesme = 0x7f1303cb;

		public static int kart_basvuru_sozlesme_link = 0x7f1303cc;

		public static int kart_basvuru_tafima_ulas_secenek = 0x7f1303cd;

		public static int kart_basvuru_ulasim = 0x7f1303ce;

		public static int kart_basvuru_yeni_limit_secenek = 0x7f1303cf;

		public static int kart_limit = 0x7f1303d0;

		public static int kart_puanlarım = 0x7f1303d1;

		public static int kart_sifresi_belirlendi = 0x7f1303d2;

		public static int kartinizin_son_dort_hanesi = 0x7f1303d3;

		public static int kayip_calinti_branch_warning = 0x7f1303e3;

		public static int kayip_calinti_is_adresi_warning_msg = 0x7f1303e4;

		public static int kayip_calinti_nfc_disabled = 0x7f1303e5;

		public static int kayip_calinti_nfc_disabled_digital = 0x7f1303e6;

		public static int kayip_calinti_nfc_enabled = 0x7f1303e7;

		public static int kayip_calinti_nfc_enabled_digital = 0x7f1303e8;

		public static int kayip_calinti_nfc_no = 0x7f1303e9;

		public static int kayip_calinti_nfc_no_digital = 0x7f1303ea;

		public static int kcb_info_text = 0x7f1303eb;

		public static int kkpt_scan_qr_info = 0x7f1303ec;

		public static int kktp_bussines_rent = 0x7f1303ed;

		public static int kktp_card_payment = 0x7f1303ee;

		public static int kktp_housing_rent = 0x7f1303ef;

		public static int kktp_other = 0x7f1303f0;

		public static int kktp_other_rent = 0x7f1303f1;

		public static int konum_izinleri = 0x7f1303f2;

		public static int kredi_kart = 0x7f1303f3;

		public static int kredi_kart_basvur = 0x7f1303f4;

		public static int kredi_karti_yeni_sifre_tanimlanmistir = 0x7f1303f5;

		public static int kredi_karti_yeni_sifre_tanimlanmistir_no_hce = 0x7f1303f6;

		public static int kull_nakit_cekim_tutari = 0x7f1303f7;

		public static int kullanabilsin = 0x7f1303f8;

		public static int kullanamasin = 0x7f1303f9;

		public static int kullanim_sozlesmesi_kucuk = 0x7f1303fa;

		public static int kuo_header = 0x7f1303fb;

		public static int kurum_secimi_text = 0x7f1303fc;

		public static int kvkBankMessage = 0x7f1303fd;

		public static int kvkDetailInfoTitle = 0x7f1303fe;

		public static int kvkMessage = 0x7f1303ff;

		public static int kvkMessage2 = 0x7f130400;

		public static int kvkMuvafakatname = 0x7f130401;

		public static int kvkMuvafakatnameTitle = 0x7f130402;

		public static int kvkRemoteTitleCN = 0x7f130403;

		public static int kvkRemoteTitleEF = 0x7f130404;

		public static int kvkRemoteTitleIK = 0x7f130405;

		public static int kvkShareInfoTitle = 0x7f130406;

		public static int last_day = 0x7f130408;

		public static int legal = 0x7f130409;

		public static int limit_decrease_info = 0x7f130413;

		public static int limit_decrease_success_message_hint = 0x7f130414;

		public static int limit_decrease_toolbar = 0x7f130415;

		public static int limit_inc_reset = 0x7f130416;

		public static int limit_increase_info = 0x7f130417;

		public static int limit_increase_request = 0x7f130418;

		public static int limit_indirimi = 0x7f130419;

		public static int limit_transactions = 0x7f13041a;

		public static int loading = 0x7f1304e4;

		public static int locationNotFound = 0x7f1304e5;

		public static int login_forgot_password = 0x7f1304e6;

		public static int login_inside_info_text = 0x7f1304e7;

		public static int makeChooseToTakePhoto = 0x7f130540;

		public static int make_card_app = 0x7f130541;

		public static int makro_maxipuan_detail_header = 0x7f130542;

		public static int maksimumReward = 0x7f130543;

		public static int mapApiKey = 0x7f130544;

		public static int maturity = 0x7f130562;

		public static int maxiPoints = 0x7f130563;

		public static int maxi_para_kart_numarası = 0x7f130564;

		public static int maximil_detail_header = 0x7f130565;

		public static int maximil_info = 0x7f130566;

		public static int maximil_sent_amount = 0x7f130567;

		public static int maximil_success_message = 0x7f130568;

		public static int maximil_transfer_amount = 0x7f130569;

		public static int maximil_transfer_commission = 0x7f13056a;

		public static int maximil_transfer_header_info = 0x7f13056b;

		public static int maximil_transfer_header_info2 = 0x7f13056c;

		public static int maximil_transfer_header_info_select_card = 0x7f13056d;

		public static int maximil_transfer_select_card_toolbar_header = 0x7f13056e;

		public static int maximil_transfer_toolbar_header = 0x7f13056f;

		public static int maximiles_maxipuan_detail_header = 0x7f130570;

		public static int maxipara_yb_card_message = 0x7f130571;

		public static int maxipuan = 0x7f130572;

		public static int maxipuan_detail_header = 0x7f130573;

		public static int mcm_cookie_formatter = 0x7f130574;

		public static int mercedesMuvaffakatname = 0x7f130575;

		public static int mercedesPopup = 0x7f130576;

		public static int mercedes_kart_basvuru_bilgi_talep_formu = 0x7f130577;

		public static int mobile_contactless_card_number_message = 0x7f13057c;

		public static int moi_nfc_info = 0x7f13059c;

		public static int money_send_aggrement_text = 0x7f1305b1;

		public static int money_symbol = 0x7f1305b2;

		public static int monthly_average_income_hint = 0x7f1305b4;

		public static int mtv_approve = 0x7f1305f6;

		public static int mtv_card_selection_title = 0x7f1305f7;

		public static int mtv_change_tel_number = 0x7f1305f8;

		public static int mtv_confirmation_header = 0x7f1305f9;

		public static int mtv_debt_to_pay = 0x7f1305fa;

		public static int mtv_document_info = 0x7f1305fb;

		public static int mtv_gib_info = 0x7f1305fc;

		public static int mtv_info = 0x7f1305fd;

		public static int mtv_installment_selection_header = 0x7f1305fe;

		public static int mtv_name_surname = 0x7f1305ff;

		public static int mtv_operation_title = 0x7f130600;

		public static int mtv_payment_cash = 0x7f130601;

		public static int mtv_payment_with_installment = 0x7f130602;

		public static int mtv_plaka_info_header = 0x7f130603;

		public static int mtv_plate = 0x7f130604;

		public static int mtv_send_mail_desc = 0x7f130605;

		public static int mtv_tax_identification_number = 0x7f130606;

		public static int mtv_tax_period = 0x7f130607;

		public static int mtv_tckn_ykn = 0x7f130608;

		public static int mtv_title = 0x7f130609;

		public static int mulish_medium_font = 0x7f13060a;

		public static int mulish_regular_font = 0x7f13060b;

		public static int mulish_semibold_font = 0x7f13060c;

		public static int museumCardInfo = 0x7f13060d;

		public static int museumDesc = 0x7f13060e;

		public static int museumDescriptionInfoTitle = 0x7f13060f;

		public static int museumDetailContactTitle = 0x7f130610;

		public static int museumDetailInfoTitle = 0x7f130611;

		public static int museumDetailTitle = 0x7f130612;

		public static int museumEmpty = 0x7f130613;

		public static int museumInfo = 0x7f130614;

		public static int museumListTitle = 0x7f130615;

		public static int museumMapTitle = 0x7f130616;

		public static int museumTitle = 0x7f130617;

		public static int myOperations = 0x7f130618;

		public static int my_account = 0x7f130619;

		public static int my_app_info = 0x7f13061a;

		public static int my_applications = 0x7f13061b;

		public static int my_documents = 0x7f13061c;

		public static int my_documents_and_digital_extensions = 0x7f13061d;

		public static int my_earnings = 0x7f13061e;

		public static int name = 0x7f130620;

		public static int name_on_the_card_desc = 0x7f130622;

		public static int name_on_the_card_text = 0x7f130623;

		public static int name_on_the_card_text_desc = 0x7f130624;

		public static int name_on_the_card_text_header = 0x7f130625;

		public static int name_on_the_card_title = 0x7f130626;

		public static int name_surname_title = 0x7f130628;

		public static int name_write_on_card = 0x7f130629;

		public static int nearBranchesLocationNotEnabledMessage = 0x7f13062d;

		public static int nearBranchesResponseEmpty = 0x7f13062e;

		public static int nearBranchesSearch = 0x7f13062f;

		public static int nearBranchesTitle = 0x7f130630;

		public static int nearCampaigns = 0x7f130631;

		public static int noCampaignAround = 0x7f13063e;

		public static int noCampaignMessage = 0x7f13063f;

		public static int no_card_for_process = 0x7f130640;

		public static int no_installment = 0x7f130641;

		public static int no_installment_payment = 0x7f130642;

		public static int no_installment_payment_caps = 0x7f130643;

		public static int no_play_service = 0x7f130645;

		public static int no_suitable_tl_account = 0x7f130646;

		public static int no_transaction = 0x7f130647;

		public static int none_login_campaign_text = 0x7f130648;

		public static int normal = 0x7f130649;

		public static int note = 0x7f13064c;

		public static int notification_permission_text = 0x7f13064d;

		public static int notification_type = 0x7f13064e;

		public static int ocpCardNotFound = 0x7f13064f;

		public static int ocpCardSelectInfo = 0x7f130650;

		public static int ocpEdit = 0x7f130651;

		public static int ocpHelpText1 = 0x7f130652;

		public static int ocpHelpText2 = 0x7f130653;

		public static int ocpHelpText3 = 0x7f130654;

		public static int ocpHelpTitle = 0x7f130655;

		public static int ocpListEmptyMsg = 0x7f130656;

		public static int ocpListTitle = 0x7f130657;

		public static int ocpNoCard = 0x7f130658;

		public static int ocpRemoveMessage = 0x7f130659;

		public static int ocpRemoveTitle = 0x7f13065a;

		public static int odegec_location_perm_message = 0x7f13065b;

		public static int odegec_walk_through_desc_1 = 0x7f13065c;

		public static int odegec_walk_through_desc_2 = 0x7f13065d;

        public static int odegec_walk_through_desc_3=0x7f13065e;
        public static int odegec_walk_through_title_1=0x7f13065f;
        public static int odegec_walk_through_title_2=0x7f130660;
        public static int odegec_walk_through_title_3=0x7f130661;
        public static int odeme_basarili=0x7f130663;
        public static int odeme_basarili_pos=0x7f130664;
        public static int odeme_turu_01=0x7f130665;
        public static int odeme_turu_02=0x7f130666;
        public static int odeme_turu_03=0x7f130667;
        public static int odeme_turu_04=0x7f130668;
        public static int odeme_turu_05=0x7f130669;
        public static int ogrenim_durumu=0x7f13066a;
        public static int one_click_name_button=0x7f13066c;
        public static int oot_header=0x7f130670;
        public static int oot_hesap_sec=0x7f130671;
        public static int operationSummary=0x7f130673;
        public static int opet=0x7f130675;
        public static int opet_aracta_odeme=0x7f130676;
        public static int opet_aracta_odeme_yap=0x7f130677;
        public static int opet_basarili=0x7f130678;
        public static int opet_before_use_point_text=0x7f130679;
        public static int opet_dolum_islemi_start=0x7f13067a;
        public static int opet_maxi_mil_label=0x7f13067b;
        public static int opet_maxi_point_label=0x7f13067c;
        public static int opet_maxipuan_detail_header=0x7f13067d;
        public static int opet_muvafakatname_metni=0x7f13067e;
        public static int opet_ode_gec=0x7f13067f;
        public static int opet_odeme_islemine_aracilik=0x7f130680;
        public static int opet_odeme_karti_sec=0x7f130681;
        public static int opet_odeme_ozeti=0x7f130682;
        public static int opet_odemesi=0x7f130683;
        public static int opet_on_boarding_text_1=0x7f130684;
        public static int opet_on_boarding_text_2=0x7f130685;
        public static int opet_on_boarding_text_3=0x7f130686;
        public static int opet_on_boarding_title_1=0x7f130687;
        public static int opet_on_boarding_title_2=0x7f130688;
        public static int opet_on_boarding_title_3=0x7f130689;
        public static int opet_payment_card=0x7f13068a;
        public static int opet_payment_request=0x7f13068b;
        public static int opet_pazarama_point_label=0x7f13068c;
        public static int opet_plaka_bilgilerini_girin=0x7f13068d;
        public static int opet_plaka_ekle=0x7f13068e;
        public static int opet_plaka_ekleme_basarili=0x7f13068f;
        public static int opet_plaka_sil=0x7f130690;
        public static int opet_plaka_sil_basarili=0x7f130691;
        public static int opet_plaka_silme_metni=0x7f130692;
        public static int other_card_info=0x7f13069d;
        public static int other_operation=0x7f13069e;
        public static int oturdugunuz_ev=0x7f1306a1;
        public static int password_update_success=0x7f1306a3;
        public static int pati_maxipuan_detail_header=0x7f1306a9;
        public static int payment_information=0x7f1306b4;
        public static int payment_plan=0x7f1306b6;
        public static int payment_plan_title=0x7f1306b7;
        public static int payment_success=0x7f1306ba;
        public static int payment_success_detail=0x7f1306bb;
        public static int payment_successfully=0x7f1306bc;
        public static int pazarama_call_center_title=0x7f1306be;
        public static int pazarama_call_center_value=0x7f1306bf;
        public static int pazarama_maxipuan_detail_header=0x7f1306c0;
        public static int pazarama_puan_info_header=0x7f1306c1;
        public static int penalty_amount=0x7f1306c3;
        public static int penalty_date=0x7f1306c4;
        public static int penalty_information=0x7f1306c5;
        public static int penalty_serial_number=0x7f1306c6;
        public static int personal_info_rights=0x7f1306d2;
        public static int personal_information=0x7f1306d3;
        public static int personal_information_cap=0x7f1306d4;
        public static int personal_information_info_debt_inquiry=0x7f1306d5;
        public static int personal_information_info_information_input=0x7f1306d6;
        public static int phone=0x7f1306ec;
        public static int phonePermMessage=0x7f1306ed;
        public static int phonePermMessageSettings=0x7f1306ee;
        public static int plaque=0x7f1306f6;
        public static int please_fill_hce_limit=0x7f1306fa;
        public static int please_select=0x7f1306fb;
        public static int plussInstallmentCancelMessage=0x7f1306fc;
        public static int plussInstallmentConfirmMessage=0x7f1306fd;
        public static int po_maxipuan_detail_header=0x7f1306fe;
        public static int pob_address_error_message=0x7f1306ff;
        public static int pob_location_declined_error_message=0x7f130700;
        public static int pob_location_settings_error_message=0x7f130701;
        public static int posta=0x7f130709;
        public static int privia_black_title=0x7f13070d;
        public static int process_not_completed=0x7f13070e;
        public static int process_succeed=0x7f13070f;
        public static int process_succeed_new=0x7f130710;
        public static int process_success_completed=0x7f130711;
        public static int project_id=0x7f130714;
        public static int pzCustomerServicePhone=0x7f130718;
        public static int pz_deeplink=0x7f1309d2;
        public static int pz_deeplink_extended=0x7f1309d3;
        public static int pz_deeplink_host=0x7f1309d4;
        public static int pz_deeplink_pisano=0x7f1309d5;
        public static int pz_deeplink_pisano_extended=0x7f1309d6;
        public static int pz_deeplink_pisano_node_id=0x7f1309d7;
        public static int pz_deeplink_pisano_path=0x7f1309d8;
        public static int pz_deeplink_pisano_query=0x7f1309d9;
        public static int pz_home_account_quit=0x7f130a87;
        public static int qr_create_info=0x7f130eaf;
        public static int qr_info_text=0x7f130eb0;
        public static int qr_iptal_message=0x7f130eb1;
        public static int qr_ulasim_info_text=0x7f130eb4;
        public static int rateLater=0x7f130eb7;
        public static int rateMessage=0x7f130eb8;
        public static int real=0x7f130ebc;
        public static int receiver_card_no=0x7f130ebd;
        public static int receiver_name=0x7f130ebe;
        public static int registered_plates=0x7f130ec0;
        public static int restrictions_card_menu=0x7f130ec2;
        public static int restrictions_card_title=0x7f130ec3;
        public static int restrictions_info=0x7f130ec4;
        public static int restrictions_landing_title=0x7f130ec5;
        public static int restrictions_withdraw_primary_text=0x7f130ec6;
        public static int restrictions_withdraw_secondary_text=0x7f130ec7;
        public static int restrictions_withdraw_title=0x7f130ec8;
        public static int restrictions_without_card_menu=0x7f130ec9;
        public static int saleMessage=0x7f130ecc;
        public static int sample_pdf=0x7f130ece;
        public static int sans_serif=0x7f130ecf;
        public static int save_profile_warning=0x7f130ed1;
        public static int save_your_plate=0x7f130ed2;
        public static int scanThisArea=0x7f130ed3;
        public static int seal_transaction_confirm_header=0x7f130ed6;
        public static int sec_notif=0x7f130edb;
        public static int secim=0x7f130edc;
        public static int security_question_details=0x7f130edd;
        public static int security_question_header=0x7f130ede;
        public static int security_question_message=0x7f130edf;
        public static int security_question_read_accept=0x7f130ee0;
        public static int security_webview_header=0x7f130ee1;
        public static int select=0x7f130ee2;
        public static int select_fuel_type=0x7f130eed;
        public static int select_taxpayer_type=0x7f130ef1;
        public static int send_money_approve_title=0x7f130efa;
        public static int send_money_header=0x7f130efb;
        public static int send_money_one_click_title=0x7f130efc;
        public static int send_money_qr_auth=0x7f130efd;
        public static int send_money_qr_header=0x7f130efe;
        public static int send_money_title=0x7f130eff;
        public static int sender_card_no=0x7f130f00;
        public static int sequence_number=0x7f130f01;
        public static int serial_sequence_number=0x7f130f02;
        public static int servicedesc1=0x7f130f03;
        public static int set_as_default=0x7f130f26;
        public static int set_hce_as_default=0x7f130f27;
        public static int setoran=0x7f130f28;
        public static int sgkCancelTitle=0x7f130f2d;
        public static int sgkTitle=0x7f130f33;
        public static int share=0x7f130f34;
        public static int shareAccountNo=0x7f130f35;
        public static int shareDialogButton=0x7f130f36;
        public static int shareDialogMessage=0x7f130f37;
        public static int shareDialogTitle=0x7f130f38;
        public static int shareMenu=0x7f130f39;
        public static int shareMessage=0x7f130f3a;
        public static int shareTitle=0x7f130f3b;
        public static int share_gr_code=0x7f130f3c;
        public static int shortcutCampaignId=0x7f130f3e;
        public static int shortcutCampaignTitle=0x7f130f3f;
        public static int showInstallmentDetail=0x7f130f40;
        public static int sign_in_with_isbank_informations=0x7f130f47;
        public static int sms=0x7f130f49;
        public static int spendingLimitCardInfo=0x7f130f4b;
        public static int spendingLimitCategoryInfo=0x7f130f4c;
        public static int spendingLimitDesc=0x7f130f4d;
        public static int spendingLimitEditTitle=0x7f130f4e;
        public static int spendingLimitTotalDesc=0x7f130f4f;
        public static int strAutoAccountCurrencyDifferent=0x7f130f57;
        public static int str_account_card=0x7f130f58;
        public static int str_add_card=0x7f130f59;
        public static int str_add_card_caps=0x7f130f5a;
        public static int str_add_card_caps_2=0x7f130f5b;
        public static int str_add_card_nfc=0x7f130f5c;
        public static int str_add_card_nfc_info=0x7f130f5d;
        public static int str_add_card_qr=0x7f130f5e;
        public static int str_add_card_qr_info=0x7f130f5f;
        public static int str_add_card_target=0x7f130f60;
        public static int str_add_category_target=0x7f130f61;
        public static int str_add_success_message=0x7f130f62;
        public static int str_additional_mtv=0x7f130f63;
        public static int str_address=0x7f130f64;
        public static int str_adress=0x7f130f65;
        public static int str_adult=0x7f130f66;
        public static int str_adult_info=0x7f130f67;
        public static int str_agency_rules=0x7f130f68;
        public static int str_airline_company=0x7f130f69;
        public static int str_airport=0x7f130f6a;
        public static int str_all_airline_companies=0x7f130f6b;
        public static int str_all_airports=0x7f130f6c;
        public static int str_amount=0x7f130f6d;
        public static int str_aninda_kart_olustur=0x7f130f6e;
        public static int str_aninda_maxi_puan_ile_odeme=0x7f130f6f;
        public static int str_aninda_maxi_puan_ile_odeme_info=0x7f130f70;
        public static int str_apply=0x7f130f71;
        public static int str_approve_address=0x7f130f72;
        public static int str_asis_ulasim_kart_title=0x7f130f73;
        public static int str_atm_qr_header=0x7f130f74;
        public static int str_atm_qr_info=0x7f130f75;
        public static int str_atm_qr_withraw_desc=0x7f130f76;
        public static int str_atm_qr_withraw_header=0x7f130f77;
        public static int str_aytemiz=0x7f130f78;
        public static int str_ba_select_cinema=0x7f130f79;
        public static int str_baby=0x7f130f7a;
        public static int str_baby_info=0x7f130f7b;
        public static int str_baggage_amount=0x7f130f7c;
        public static int str_baggage_piece_amount=0x7f130f7d;
        public static int str_balance=0x7f130f7e;
        public static int str_biletix_info=0x7f130f7f;
        public static int str_bill_info=0x7f130f80;
        public static int str_body_size=0x7f130f81;
        public static int str_boy=0x7f130f82;
        public static int str_branch=0x7f130f83;
        public static int str_branch_selection=0x7f130f84;
        public static int str_bugun_itibari_odenecek_tutari=0x7f130f85;
        public static int str_business=0x7f130f86;
        public static int str_buy_ticket_count_info=0x7f130f87;
        public static int str_call_center_caps=0x7f130f88;
        public static int str_cancel_instruct=0x7f130f89;
        public static int str_cancel_instruction_conf_desc=0x7f130f8a;
        public static int str_card_application=0x7f130f8b;
        public static int str_card_application_info=0x7f130f8c;
        public static int str_card_aprrove=0x7f130f8d;
        public static int str_card_aprrove_span=0x7f130f8e;
        public static int str_card_delivery=0x7f130f8f;
        public static int str_card_delivery_address=0x7f130f90;
        public static int str_card_delivery_header=0x7f130f91;
        public static int str_card_fragment_info_text=0x7f130f92;
        public static int str_card_id_information=0x7f130f93;
        public static int str_card_kvk=0x7f130f94;
        public static int str_card_kvk_for_my_child=0x7f130f95;
        public static int str_card_kvk_for_my_child_span=0x7f130f96;
        public static int str_card_kvk_span=0x7f130f97;
        public static int str_card_last_page_header=0x7f130f98;
        public static int str_card_load_money=0x7f130f99;
        public static int str_card_load_money_info=0x7f130f9a;
        public static int str_card_number=0x7f130f9b;
        public static int str_card_production_info=0x7f130f9c;
        public static int str_card_request=0x7f130f9d;
        public static int str_card_request_text=0x7f130f9e;
        public static int str_card_settings_close_card_info=0x7f130f9f;
        public static int str_card_settings_close_card_settings=0x7f130fa0;
        public static int str_card_settings_closed_card_info=0x7f130fa1;
        public static int str_card_settings_info=0x7f130fa2;
        public static int str_card_skt_text=0x7f130fa3;
        public static int str_cargo_selection=0x7f130fa4;
        public static int str_carrier_name_with_info=0x7f130fa5;
        public static int str_carrier_name_with_info_shorter=0x7f130fa6;
        public static int str_category_spendings_target=0x7f130fa7;
        public static int str_cekilcek_hesap=0x7f130fa8;
        public static int str_cekilcek_kart=0x7f130fa9;
        public static int str_change_address=0x7f130faa;
        public static int str_change_address_desc=0x7f130fab;
        public static int str_change_address_title=0x7f130fac;
        public static int str_change_all=0x7f130fad;
        public static int str_cheapest=0x7f130fae;
        public static int str_child=0x7f130faf;
        public static int str_child_info=0x7f130fb0;
        public static int str_cinema_need_login=0x7f130fb1;
        public static int str_city=0x7f130fb2;
        public static int str_class_selection=0x7f130fb3;
        public static int str_close_card_temp=0x7f130fb4;
        public static int str_company_name=0x7f130fb5;
        public static int str_complate_registration=0x7f130fb6;
        public static int str_complate_registration_done=0x7f130fb7;
        public static int str_complate_registration_header=0x7f130fb8;
        public static int str_complate_registration_info=0x7f130fb9;
        public static int str_complate_registration_information=0x7f130fba;
        public static int str_complate_registration_information2=0x7f130fbb;
        public static int str_complate_update_header=0x7f130fbc;
        public static int str_country=0x7f130fbd;
        public static int str_country_selection=0x7f130fbe;
        public static int str_credit_card_spendings_target=0x7f130fbf;
        public static int str_currency_select=0x7f130fc0;
        public static int str_currency_selection=0x7f130fc1;
        public static int str_debt_payable_card=0x7f130fc2;
        public static int str_debt_payment_account_info=0x7f130fc3;
        public static int str_debt_payment_card_info=0x7f130fc4;
        public static int str_debt_payment_info=0x7f130fc5;
        public static int str_debt_payment_select_account=0x7f130fc6;
        public static int str_debt_payment_select_card=0x7f130fc7;
        public static int str_debt_payment_success=0x7f130fc8;
        public static int str_debt_selected_account=0x7f130fc9;
        public static int str_delete_capital=0x7f130fca;
        public static int str_delivery_address=0x7f130fcb;
        public static int str_delivery_fee=0x7f130fcc;
        public static int str_depart=0x7f130fcd;
        public static int str_depart_date=0x7f130fce;
        public static int str_deposit_money=0x7f130fcf;
        public static int str_detail_departure_info=0x7f130fd0;
        public static int str_detail_destination_info=0x7f130fd1;
        public static int str_detailedInfo_underline=0x7f130fd2;
        public static int str_digital_buy_game=0x7f130fd3;
        public static int str_digital_buy_in_game=0x7f130fd4;
        public static int str_digital_code_title=0x7f130fd5;
        public static int str_digital_contact_warn=0x7f130fd6;
        public static int str_digital_define_amount=0x7f130fd7;
        public static int str_digital_for_gift=0x7f130fd8;
        public static int str_digital_for_myself=0x7f130fd9;
        public static int str_digital_freq_asked_questions=0x7f130fda;
        public static int str_digital_no_product=0x7f130fdb;
        public static int str_digital_pay=0x7f130fdc;
        public static int str_digital_payment=0x7f130fdd;
        public static int str_digital_platform_subscription=0x7f130fde;
        public static int str_digital_popular_products=0x7f130fdf;
        public static int str_digital_user_info=0x7f130fe0;
        public static int str_document_number=0x7f130fe1;
        public static int str_document_type=0x7f130fe2;
        public static int str_dogum_tarihi=0x7f130fe3;
        public static int str_doldur_gec=0x7f130fe4;
        public static int str_doldur_gec_mobile_payment=0x7f130fe5;
        public static int str_donation_payments=0x7f130fe6;
        public static int str_earliest=0x7f130fe7;
        public static int str_easy_ticket=0x7f130fe8;
        public static int str_easy_ticket_buy_ticket=0x7f130fe9;
        public static int str_easy_ticket_header=0x7f130fea;
        public static int str_easy_ticket_info=0x7f130feb;
        public static int str_easy_ticket_info_long=0x7f130fec;
        public static int str_economy=0x7f130fed;
        public static int str_ecosystem_campagin_header=0x7f130fee;
        public static int str_ecosystem_header=0x7f130fef;
        public static int str_ecosystem_header_mastercard=0x7f130ff0;
        public static int str_ecosystem_header_mastercard_info=0x7f130ff1;
        public static int str_ecosystem_header_pob_info=0x7f130ff2;
        public static int str_egitim_payments=0x7f130ff3;
        public static int str_ekkart_yurtici_info_text=0x7f130ff4;
        public static int str_empty_seat_count=0x7f130ff5;
        public static int str_end_time_selection_header=0x7f130ff6;
        public static int str_entas=0x7f130ff7;
        public static int str_entas_boarding_info_1=0x7f130ff8;
        public static int str_entas_boarding_info_2=0x7f130ff9;
        public static int str_entas_boarding_info_3=0x7f130ffa;
        public static int str_entas_boarding_title_1=0x7f130ffb;
        public static int str_entas_boarding_title_2=0x7f130ffc;
        public static int str_entas_boarding_title_3=0x7f130ffd;
        public static int str_entas_from=0x7f130ffe;
        public static int str_entas_header=0x7f130fff;
        public static int str_entas_tax=0x7f131000;
        public static int str_entas_ticket_service_fee=0x7f131001;
        public static int str_entas_to=0x7f131002;
        public static int str_entas_warning=0x7f131003;
        public static int str_enter_card_number=0x7f131004;
        public static int str_enter_id_info=0x7f131005;
        public static int str_enter_passport_info=0x7f131006;
        public static int str_enter_your_plate=0x7f131007;
        public static int str_enter_your_updated_plate=0x7f131008;
        public static int str_eposta_adresi=0x7f131009;
        public static int str_err_your_plate=0x7f13100a;
        public static int str_es_cargo_price=0x7f13100b;
        public static int str_es_costomize_product=0x7f13100c;
        public static int str_es_discounted_price=0x7f13100d;
        public static int str_es_total_price=0x7f13100e;
        public static int str_es_unit_price=0x7f13100f;
        public static int str_faq=0x7f131010;
        public static int str_fastest=0x7f131011;
        public static int str_faturasiz_hat_payments=0x7f131012;
        public static int str_filter_flight_after_time_value=0x7f131013;
        public static int str_filter_flight_before_time_value=0x7f131014;
        public static int str_filter_flight_duration_value=0x7f131015;
        public static int str_filter_flight_time_desc=0x7f131016;
        public static int str_filter_header=0x7f131017;
        public static int str_filters=0x7f131018;
        public static int str_find_flight=0x7f131019;
        public static int str_firm_name=0x7f13101a;
        public static int str_first=0x7f13101b;
        public static int str_flight_credit_card_rules=0x7f13101c;
        public static int str_flight_credit_card_rules_agrement=0x7f13101d;
        public static int str_flight_duration=0x7f13101e;
        public static int str_flight_information=0x7f13101f;
        public static int str_flight_place=0x7f131020;
        public static int str_flight_rules=0x7f131021;
        public static int str_flight_rules_agreement=0x7f131022;
        public static int str_flight_rules_detail_header=0x7f131023;
        public static int str_flight_rules_info=0x7f131024;
        public static int str_flight_time=0x7f131025;
        public static int str_flight_time_title=0x7f131026;
        public static int str_ga_usemiles=0x7f131027;
        public static int str_girl=0x7f131028;
        public static int str_go_card_for_payment=0x7f131029;
        public static int str_go_company_name=0x7f13102a;
        public static int str_go_payment_dialog_header=0x7f13102b;
        public static int str_go_payment_dialog_info=0x7f13102c;
        public static int str_go_payment_header=0x7f13102d;
        public static int str_go_payment_info=0x7f13102e;
        public static int str_hce_payment_button=0x7f13102f;
        public static int str_hce_screen1_str1=0x7f131030;
        public static int str_hce_screen2_str1=0x7f131031;
        public static int str_hce_screen3_str1=0x7f131032;
        public static int str_hce_screen3_str2=0x7f131033;
        public static int str_hce_screen3_str3=0x7f131034;
        public static int str_hce_screen4_str1=0x7f131035;
        public static int str_hce_screen4_str2=0x7f131036;
        public static int str_hce_screen5_str1=0x7f131037;
        public static int str_hce_screen6_str1=0x7f131038;
        public static int str_hce_screen7_str1=0x7f131039;
        public static int str_hce_screen8_str1=0x7f13103a;
        public static int str_hce_screen9_str1=0x7f13103b;
        public static int str_hce_screen9_str2=0x7f13103c;
        public static int str_hce_screen9_str3=0x7f13103d;
        public static int str_hce_screen9_str4=0x7f13103e;
        public static int str_hce_step1=0x7f13103f;
        public static int str_hce_step2=0x7f131040;
        public static int str_hce_step3=0x7f131041;
        public static int str_hce_step4=0x7f131042;
        public static int str_hce_step5=0x7f131043;
        public static int str_hce_step6=0x7f131044;
        public static int str_hce_step7=0x7f131045;
        public static int str_hce_step8=0x7f131046;
        public static int str_header_boarding=0x7f131047;
        public static int str_header_for_my_child=0x7f131048;
        public static int str_header_last_page=0x7f131049;
        public static int str_header_maxipara=0x7f13104a;
        public static int str_header_maxipara_instruct=0x7f13104b;
        public static int str_header_select_card=0x7f13104c;
        public static int str_help_is_destek_hatti=0x7f13104d;
        public static int str_help_pzr=0x7f13104e;
        public static int str_hesap_bakiyem_yetersiz=0x7f13104f;
        public static int str_hesap_ozetlerim=0x7f131050;
        public static int str_hesap_ozetlerim_pdf_name=0x7f131051;
        public static int str_hgs_ogs_payments=0x7f131052;
        public static int str_hkt=0x7f131053;
        public static int str_hour=0x7f131054;
        public static int str_iban=0x7f131055;
        public static int str_identification=0x7f131056;
        public static int str_info=0x7f131057;
        public static int str_info_i_read=0x7f131058;
        public static int str_info_maxi_para=0x7f131059;
        public static int str_installement_count=0x7f13105a;
        public static int str_installement_date=0x7f13105b;
        public static int str_installement_info=0x7f13105c;
        public static int str_installement_pay_now_info=0x7f13105d;
        public static int str_installment_count=0x7f13105e;
        public static int str_instruct_money=0x7f13105f;
        public static int str_instruction=0x7f131060;
        public static int str_instruction_definition_info=0x7f131061;
        public static int str_instruction_header=0x7f131062;
        public static int str_instruction_info=0x7f131063;
        public static int str_instruction_info_bottom=0x7f131064;
        public static int str_instruction_title=0x7f131065;
        public static int str_instruction_type1=0x7f131066;
        public static int str_instruction_type2=0x7f131067;
        public static int str_intruction_info_min=0x7f131068;
        public static int str_intruction_info_pymnt=0x7f131069;
        public static int str_islem_dijital_kart_bilgileri_gizle=0x7f13106a;
        public static int str_islem_dijital_kart_bilgileri_goster=0x7f13106b;
        public static int str_islem_ertele=0x7f13106c;
		public static int str_make_application_2 = 2131955852;
		public static int str_islem_ertele_cancel = 2131955821;
		public static int str_islem_ertele_cancel_info = 2131955822;
		public static int str_islem_ertele_success = 2131955823;
		public static int str_islem_taksit_cancel = 2131955824;
		public static int str_islem_taksit_cancel_info = 2131955825;
		public static int str_islem_taksitlendir = 2131955826;
		public static int str_islem_taksitlendir_success = 2131955827;
		public static int str_islemler = 2131955828;
		public static int str_istanbul_subesi = 2131955829;
		public static int str_k_limit = 2131955830;
		public static int str_kalkıs = 2131955831;
		public static int str_kart_numarası_koylandı = 2131955832;
		public static int str_kart_numarası_yok = 2131955833;
		public static int str_kazanclarim = 2131955834;
		public static int str_kuo_error_message = 2131955835;
		public static int str_label_instructiontype = 2131955836;
		public static int str_landing = 2131955837;
		public static int str_last_page_info = 2131955838;
		public static int str_latest = 2131955839;
		public static int str_legal_entity = 2131955840;
		public static int str_limit = 2131955841;
		public static int str_limit_req = 2131955842;
		public static int str_load_money = 2131955843;
		public static int str_load_money_complete = 2131955844;
		public static int str_load_money_complete_info = 2131955845;
		public static int str_load_money_header = 2131955846;
		public static int str_load_money_mp = 2131955847;
		public static int str_load_money_title = 2131955848;
		public static int str_load_money_with_instructions = 2131955849;
		public static int str_lutfen_tckn_giriniz = 2131955850;
		public static int str_make_application = 2131955851;
		public static int str_maksimum_kart_tahsis_info = 2131955853;
		public static int str_maksimum_maximilesblack_kart_tahsis_info = 2131955854;
		public static int str_man = 2131955855;
		public static int str_maxi_card_application = 2131955856;
		public static int str_maxi_para_karitiniz = 2131955857;
		public static int str_maxi_para_karitiniz_cocugum = 2131955858;
		public static int str_maxi_para_last_page_header = 2131955859;
		public static int str_maxi_para_last_page_tool_bar = 2131955860;
		public static int str_maxi_puan_ile_odeme_talimati = 2131955861;
		public static int str_maxi_puan_ile_odeme_talimati_info = 2131955862;
		public static int str_maxi_puan_ile_odeme_talimati_view_info = 2131955863;
		public static int str_maxi_puan_ile_odeme_talimati_view_info2 = 2131955864;
		public static int str_maximil_agreement = 2131955865;
		public static int str_maximil_agreement_title = 2131955866;
		public static int str_maximiles_black_tahsis_title = 2131955867;
		public static int str_maximiles_tahsis_title = 2131955868;
		public static int str_maxipara_apply = 2131955869;
		public static int str_maxipara_boarding = 2131955870;
		public static int str_maxipara_card_application = 2131955871;
		public static int str_maxipara_card_apply = 2131955872;
		public static int str_maxipara_cards_mine = 2131955873;
		public static int str_maxipara_cards_others = 2131955874;
		public static int str_maxipara_dont = 2131955875;
		public static int str_maxipara_faq = 2131955876;
		public static int str_maxipara_hello = 2131955877;
		public static int str_maxipara_illumination_text = 2131955878;
		public static int str_maxipara_info = 2131955879;
		public static int str_maxipara_info_2 = 2131955880;
		public static int str_maxipara_instruct_detail = 2131955881;
		public static int str_maxipara_instruct_detail_header = 2131955882;
		public static int str_maxipara_instruct_detail_title_a = 2131955883;
		public static int str_maxipara_instruct_detail_title_b = 2131955884;
		public static int str_maxipara_instruct_detail_title_c = 2131955885;
		public static int str_maxipara_instruct_detail_title_d = 2131955886;
		public static int str_maxipara_instruct_detail_title_e = 2131955887;
		public static int str_maxipara_instruct_detail_title_f = 2131955888;
		public static int str_maxipara_instruct_detail_title_g = 2131955889;
		public static int str_maxipara_instruction_additional_account = 2131955890;
		public static int str_maxipara_instruction_success = 2131955891;
		public static int str_maxipara_legal_limit = 2131955892;
		public static int str_maxipara_load_money_success = 2131955893;
		public static int str_maxipara_moi = 2131955894;
		public static int str_maxipara_moi_desc = 2131955895;
		public static int str_maxipara_share = 2131955896;
		public static int str_maxipara_show_instruct = 2131955897;
		public static int str_maxipara_show_instruct_header = 2131955898;
		public static int str_maxipara_show_instruct_title = 2131955899;
		public static int str_maxipara_total_amount = 2131955900;
		public static int str_maxipara_transactions = 2131955901;
		public static int str_maxipara_under_eighteen = 2131955902;
		public static int str_maxipara_user_menues = 2131955903;
		public static int str_maxipara_wishing_customer = 2131955904;
		public static int str_maxipara_yukle = 2131955905;
		public static int str_min_payment_amount = 2131955906;
		public static int str_minute = 2131955907;
		public static int str_money_bottom = 2131955908;
		public static int str_money_bottom_load_money = 2131955909;
		public static int str_money_send_success = 2131955910;
		public static int str_money_send_title = 2131955911;
		public static int str_most_expensive = 2131955912;
		public static int str_mount = 2131955913;
		public static int str_mp_ekonomik = 2131955914;
		public static int str_mtv_header_confirmation = 2131955915;
		public static int str_mtv_header_info = 2131955916;
		public static int str_mtv_user_inf_change = 2131955917;
		public static int str_my_vehicle = 2131955918;
		public static int str_no_account_info = 2131955919;
		public static int str_no_airline_company = 2131955920;
		public static int str_no_airport = 2131955921;
		public static int str_no_cinema_ticket = 2131955922;
		public static int str_no_instruct = 2131955923;
		public static int str_no_maxipara_card_continue_with_apply = 2131955924;
		public static int str_no_pump_found = 2131955925;
		public static int str_no_tc_citizen = 2131955926;
		public static int str_no_transaction_in_period = 2131955927;
		public static int str_notif_pop_up_text = 2131955928;
		public static int str_notif_pop_up_title = 2131955929;
		public static int str_notif_warn = 2131955930;
		public static int str_notif_warn_not_login = 2131955931;
		public static int str_notification_device_list = 2131955932;
		public static int str_notification_header = 2131955933;
		public static int str_notification_sending = 2131955934;
		public static int str_notifications = 2131955935;
		public static int str_odeme = 2131955936;
		public static int str_odeme_btn = 2131955937;
		public static int str_odeme_header = 2131955938;
		public static int str_odeme_talimati = 2131955939;
		public static int str_odeme_talimati_info = 2131955940;
		public static int str_odeme_talimati_view_info = 2131955941;
		public static int str_odeme_turunu_seciniz = 2131955942;
		public static int str_one_click_desc = 2131955943;
		public static int str_one_way = 2131955944;
		public static int str_otc_header = 2131955945;
		public static int str_otc_title = 2131955946;
		public static int str_paid_installment_count = 2131955947;
		public static int str_para_yukleme = 2131955948;
		public static int str_para_yukleme_bilgileri = 2131955949;
		public static int str_para_yukleme_islemi = 2131955950;
		public static int str_paranin_cekilecegi = 2131955951;
		public static int str_passaport = 2131955952;
		public static int str_passenge_info = 2131955953;
		public static int str_passenge_info_caps = 2131955954;
		public static int str_passenger_ = 2131955955;
		public static int str_passenger_count = 2131955956;
		public static int str_passenger_info_warning = 2131955957;
		public static int str_pay = 2131955958;
		public static int str_paying_amount = 2131955959;
		public static int str_payment_complete = 2131955960;
		public static int str_payment_complete_info = 2131955961;
		public static int str_payment_confirmation = 2131955962;
		public static int str_period_end_debt = 2131955963;
		public static int str_personolize_food = 2131955964;
		public static int str_phone_country_code = 2131955965;
		public static int str_phone_number = 2131955966;
		public static int str_plate_update_header = 2131955967;
		public static int str_po_boarding_info_1 = 2131955968;
		public static int str_po_boarding_info_2 = 2131955969;
		public static int str_po_boarding_info_3 = 2131955970;
		public static int str_po_boarding_title_1 = 2131955971;
		public static int str_po_boarding_title_2 = 2131955972;
		public static int str_po_boarding_title_3 = 2131955973;
		public static int str_po_delete_confirmation = 2131955974;
		public static int str_po_plate_city_warn = 2131955975;
		public static int str_po_update_plate_confirmation = 2131955976;
		public static int str_poas = 2131955977;
		public static int str_poas_card_selection_bonus_header = 2131955978;
		public static int str_poas_card_selection_bonus_info = 2131955979;
		public static int str_poas_card_selection_bonus_value = 2131955980;
		public static int str_poas_delete_plate = 2131955981;
		public static int str_poas_info = 2131955982;
		public static int str_poas_kredi_kart_onerme = 2131955983;
		public static int str_poas_kredi_kart_onerme_btn = 2131955984;
		public static int str_poas_maxipuan_info = 2131955985;
		public static int str_poas_plate_deleted = 2131955986;
		public static int str_poas_pre_provision_basarili_islem = 2131955987;
		public static int str_poas_pre_provision_bir_tutar = 2131955988;
		public static int str_poas_pre_provision_header = 2131955989;
		public static int str_poas_pre_provision_mevcut_on_provision = 2131955990;
		public static int str_poas_pre_provision_petrol_ofisi_mobil_öde_gec = 2131955991;
		public static int str_poas_pre_provision_tool_bar = 2131955992;
		public static int str_poas_result_gps_info = 2131955993;
		public static int str_poas_update_plate = 2131955994;
		public static int str_post_code = 2131955998;
		public static int str_premium_economy = 2131955999;
		public static int str_price_interval = 2131956000;
		public static int str_price_interval_text = 2131956001;
		public static int str_price_type_count = 2131956002;
		public static int str_product_detail = 2131956003;
		public static int str_public_transport_card_title = 2131956004;
		public static int str_pump_searcing = 2131956005;
		public static int str_purchase_detail = 2131956006;
		public static int str_qr_ask_money = 2131956007;
		public static int str_qr_create = 2131956008;
		public static int str_qr_put_money = 2131956009;
		public static int str_qr_put_money_header_info = 2131956010;
		public static int str_qr_withdraw_success = 2131956011;
		public static int str_real_person = 2131956012;
		public static int str_regular_preiod = 2131956013;
		public static int str_remained_base_value = 2131956014;
		public static int str_remained_installement_value = 2131956015;
		public static int str_remained_interest_tax_value = 2131956016;
		public static int str_remaining_amount = 2131956017;
		public static int str_remove_success_message = 2131956018;
		public static int str_restart_search = 2131956019;
		public static int str_return = 2131956020;
		public static int str_return_date = 2131956021;
		public static int str_salla_kazan_desc = 2131956022;
		public static int str_salla_kazan_result_desc = 2131956023;
		public static int str_salla_kazan_title = 2131956024;
		public static int str_save_passenger = 2131956025;
		public static int str_select = 2131956026;
		public static int str_select_account_for_pay_money = 2131956027;
		public static int str_select_account_for_pay_money_without_select = 2131956028;
		public static int str_select_account_header = 2131956029;
		public static int str_select_account_without_select = 2131956030;
		public static int str_select_address_type = 2131956031;
		public static int str_select_adress_info = 2131956032;
		public static int str_select_all = 2131956033;
		public static int str_select_branch = 2131956034;
		public static int str_select_card = 2131956035;
		public static int str_select_card_or_account_header = 2131956036;
		public static int str_select_city = 2131956037;
		public static int str_select_country = 2131956038;
		public static int str_select_county = 2131956039;
		public static int str_select_day = 2131956040;
		public static int str_select_day_header = 2131956041;
		public static int str_select_depart_airport = 2131956042;
		public static int str_select_departure_flight = 2131956043;
		public static int str_select_destination_flight = 2131956044;
		public static int str_select_donem = 2131956045;
		public static int str_select_flight = 2131956046;
		public static int str_select_from_camera = 2131956047;
		public static int str_select_from_gallery = 2131956048;
		public static int str_select_gun = 2131956049;
		public static int str_select_instruct = 2131956050;
		public static int str_select_maxicard_for_load_money = 2131956051;
		public static int str_select_maxicard_for_load_money_without_select = 2131956052;
		public static int str_select_new_hkt_date = 2131956053;
		public static int str_select_passengers = 2131956054;
		public static int str_select_period = 2131956055;
		public static int str_select_period_header = 2131956056;
		public static int str_select_quantitity = 2131956057;
		public static int str_select_return_airport = 2131956058;
		public static int str_select_this_flight = 2131956059;
		public static int str_selected_device = 2131956060;
		public static int str_semt = 2131956061;
		public static int str_send_other_address = 2131956062;
		public static int str_service_fee = 2131956063;
		public static int str_setting_header = 2131956064;
		public static int str_sil = 2131956065;
		public static int str_someone_else_vehicle = 2131956066;
		public static int str_sort_header = 2131956067;
		public static int str_sports_card_application = 2131956068;
		public static int str_start_registration = 2131956069;
		public static int str_start_time_selection_header = 2131956070;
		public static int str_taksit_kapama = 2131956071;
		public static int str_tax_included_not_service_fee = 2131956072;
		public static int str_tax_number = 2131956073;
		public static int str_tax_office_name = 2131956074;
		public static int str_tax_period = 2131956075;
		public static int str_tckn = 2131956076;
		public static int str_terms_cond = 2131956077;
		public static int str_ticket = 2131956078;
		public static int str_ticket_value = 2131956079;
		public static int str_time_constrain_confirmation_info = 2131956080;
		public static int str_time_constrain_header = 2131956081;
		public static int str_time_constrain_info = 2131956082;
		public static int str_time_constrain_ready_info = 2131956083;
		public static int str_time_selection_header = 2131956084;
		public static int str_timer_error = 2131956085;
		public static int str_title_instructiontype = 2131956086;
		public static int str_toolbar_title = 2131956087;
		public static int str_total_amount = 2131956088;
		public static int str_total_debt = 2131956089;
		public static int str_total_installement_value = 2131956090;
		public static int str_traffic_penalty_payments = 2131956091;
		public static int str_transaction_amount = 2131956092;
		public static int str_transaction_time = 2131956093;
		public static int str_transfer = 2131956094;
		public static int str_transfer_count = 2131956095;
		public static int str_transfer_count_text = 2131956096;
		public static int str_transfer_tipi = 2131956097;
		public static int str_trip = 2131956098;
		public static int str_try_again = 2131956099;
		public static int str_tutar_giriniz = 2131956100;
		public static int str_tutarlara_bsmv_dahildir = 2131956101;
		public static int str_tutarlara_bsmv_kkdf_dahildir = 2131956102;
		public static int str_two_way = 2131956103;
		public static int str_ulasim_add_card = 2131956104;
		public static int str_ulasim_add_success = 2131956105;
		public static int str_ulasim_button = 2131956106;
		public static int str_ulasim_info_text = 2131956107;
		public static int str_ulasim_inst_button = 2131956108;
		public static int str_ulasim_inst_success = 2131956109;
		public static int str_ulasim_kart_menu_title = 2131956110;
		public static int str_ulasim_nfc_info_text = 2131956111;
		public static int str_ulasim_nfc_info_text_bot = 2131956112;
		public static int str_update = 2131956113;
		public static int str_update_plate_success = 2131956114;
		public static int str_update_your_plate = 2131956115;
		public static int str_usable_limit = 2131956116;
		public static int str_used_advance_point_type = 2131956117;
		public static int str_used_point_type = 2131956118;
		public static int str_validity_period = 2131956119;
		public static int str_varsiyilan_kart = 2131956120;
		public static int str_varsiyilan_kart_acıklama = 2131956121;
		public static int str_vergi_payments = 2131956122;
		public static int str_week = 2131956123;
		public static int str_withraw_money = 2131956124;
		public static int str_woman = 2131956125;
		public static int str_write_pet_name = 2131956126;
		public static int str_your_process_continues = 2131956127;
		public static int str_yuklenek_tutar = 2131956128;
		public static int str_yurt_disi_checkbox = 2131956129;
		public static int str_zero_limit_info_maximiles = 2131956130;
		public static int str_zero_limit_info_maximiles_black = 2131956131;
		public static int str_zero_limit_info_normal = 2131956132;
		public static int str_zero_limit_maksimum_black_kart_error = 2131956133;
		public static int str_zero_limit_maksimum_kart_error = 2131956134;
		public static int str_zip_code = 2131956135;
		public static int sube = 2131956137;
		public static int sube_seciniz = 2131956138;
		public static int surname = 2131956140;
		public static int takePhoto = 2131956144;
		public static int tax_amount = 2131956146;
		public static int tax_apartment = 2131956147;
		public static int tax_identification_no = 2131956148;
		public static int tax_identification_number = 2131956149;
		public static int tax_information = 2131956150;
		public static int tax_name = 2131956151;
		public static int tax_payment_info = 2131956152;
		public static int tax_payment_info_title = 2131956153;
		public static int tax_payment_pop_up = 2131956154;
		public static int tax_term = 2131956155;
		public static int taxpayer_type = 2131956156;
		public static int taxpayment_header = 2131956157;
		public static int taxpayments_operation_title = 2131956158;
		public static int taxpayments_title = 2131956159;
		public static int tckn_number = 2131956163;
		public static int tckn_ykn = 2131956164;
		public static int technical_error = 2131956166;
		public static int termsOfUse = 2131956169;
		public static int text_abone_numarasi = 2131956172;
		public static int text_activate_nfc = 2131956173;
		public static int text_activate_ulasim_nfc = 2131956174;
		public static int text_ad_soyad = 2131956175;
		public static int text_add_eposta_cinema = 2131956176;
		public static int text_add_one_tap = 2131956177;
		public static int text_adres_ekle_buyuk = 2131956178;
		public static int text_adres_yok = 2131956179;
		public static int text_again_request = 2131956180;
		public static int text_akaryakit = 2131956181;
		public static int text_aktivasyon_kodu = 2131956182;
		public static int text_alti_Ay = 2131956183;
		public static int text_alti_hane_pin_degistir = 2131956184;
		public static int text_aninda_basvuru = 2131956186;
		public static int text_aninda_basvuru_desc = 2131956187;
		public static int text_aninda_kart = 2131956188;
		public static int text_aninda_kart_olustur = 2131956189;
		public static int text_application_followup_title = 2131956190;
		public static int text_application_type = 2131956191;
		public static int text_aracta_ode = 2131956192;
		public static int text_aracta_odeme = 2131956193;
		public static int text_aracta_odeme_desc = 2131956194;
		public static int text_available_limit = 2131956195;
		public static int text_available_limit_info = 2131956196;
		public static int text_ayarlar = 2131956197;
		public static int text_ayarlara_git = 2131956198;
		public static int text_aylik_gelir_uyari = 2131956199;
		public static int text_bakiye_buyuk = 2131956200;
		public static int text_barcode_read_info = 2131956201;
		public static int text_baska_adres_ekle_buyuk = 2131956202;
		public static int text_baska_banka_musterisiyim = 2131956203;
		public static int text_basvur = 2131956204;
		public static int text_basvuru_ek_hesap_bilgi = 2131956205;
		public static int text_basvuru_ekstre_tercih = 2131956206;
		public static int text_basvuru_uni_kart_uyari = 2131956207;
		public static int text_ben_degilim = 2131956208;
		public static int text_bildirim_ayarlari = 2131956209;
		public static int text_bildirimler = 2131956210;
		public static int text_bilet_Al = 2131956211;
		public static int text_bilet_Sec = 2131956212;
		public static int text_bilet_goruntule = 2131956213;
		public static int text_biletix_conditions = 2131956214;
		public static int text_biletix_pass = 2131956215;
		public static int text_biletix_tab1 = 2131956216;
		public static int text_biletix_tab2 = 2131956217;
		public static int text_biletix_tab3 = 2131956218;
		public static int text_bilgi = 2131956219;
		public static int text_bir_ay = 2131956220;
		public static int text_birdaha_gosterme_buyuk = 2131956221;
		public static int text_bletix_enter_email = 2131956222;
		public static int text_borc_ertele = 2131956223;
		public static int text_borc_ertele_buyuk = 2131956224;
		public static int text_borc_ertele_info = 2131956225;
		public static int text_borc_miktari_sec = 2131956226;
		public static int text_borc_ode_buyuk = 2131956227;
		public static int text_borc_taksitlendirme = 2131956228;
		public static int text_borc_taksitlendirme_basarili = 2131956229;
		public static int text_borc_taksitlendirme_basarisiz = 2131956230;
		public static int text_borc_taksitlendirme_confirm = 2131956231;
		public static int text_calinti = 2131956232;
		public static int text_call = 2131956233;
		public static int text_call_to_action_campaign = 2131956234;
		public static int text_call_to_action_cinema = 2131956235;
		public static int text_card_info_error = 2131956238;
		public static int text_cargo_desc = 2131956240;
		public static int text_cash_advance_confirmation = 2131956241;
		public static int text_cash_advance_fee = 2131956242;
		public static int text_cash_advance_info = 2131956243;
		public static int text_cash_advance_select_account_info = 2131956244;
		public static int text_cash_advance_select_card_info = 2131956245;
		public static int text_cash_advance_select_installment_info = 2131956246;
		public static int text_cash_avans_fee_caps = 2131956247;
		public static int text_cash_avans_fee_capss = 2131956248;
		public static int text_change_password_header_info = 2131956249;
		public static int text_change_password_ip_header_info = 2131956250;
		public static int text_check_sec_notif = 2131956251;
		public static int text_check_sec_notif_desc = 2131956252;
		public static int text_choose_card = 2131956253;
		public static int text_choose_card_lost_password = 2131956254;
		public static int text_choose_city = 2131956255;
		public static int text_choose_locality = 2131956256;
		public static int text_choose_ticket = 2131956257;
		public static int text_cihaz_duzenle = 2131956258;
		public static int text_cikis_yap = 2131956259;
		public static int text_cinema = 2131956260;
		public static int text_cinema_biletlerim = 2131956261;
		public static int text_cinema_max_seat_selection = 2131956262;
		public static int text_cinema_seat_ticket_numbers_doesnot_match = 2131956263;
		public static int text_cinema_select_seat = 2131956264;
		public static int text_cinema_ticket = 2131956265;
		public static int text_cinema_yakinda = 2131956266;
		public static int text_cinemaximum = 2131956267;
		public static int text_close_big = 2131956268;
        public static int text_uyari=2131956711;
        public static int text_uyari_kart_ekle=2131956712;
        public static int text_uyari_kart_ekle_info=2131956713;
        public static int text_uygulama_hareketleri=2131956714;
        public static int text_vade_miktari_sec=2131956715;
        public static int text_vazgec=2131956716;
        public static int text_vazgec_buyuk=2131956717;
        public static int text_visa=2131956718;
        public static int text_warm_acccept_terms_of_use=2131956719;
        public static int text_yakinimdakiler_buyuk=2131956720;
        public static int text_yardim=2131956721;
        public static int text_yeni_musteri_sifreniz=2131956722;
        public static int text_yeni_musteri_sifreniz_tekrar=2131956723;
        public static int text_yeni_pin_kodu_giris=2131956724;
        public static int text_yeni_pin_kodu_giris_tekrar=2131956725;
        public static int text_yes_terms_of_use=2131956726;
        public static int text_your_password=2131956727;
        public static int text_your_password_again=2131956728;
        public static int text_yurtdisi_fiziki_alisveris=2131956729;
        public static int text_yurtdisi_internet_alisveris=2131956730;
        public static int text_yurtici_internet_alisveris=2131956731;
        public static int time_period=2131956733;
        public static int title_activity_cash_advance_main=2131956734;
        public static int title_activity_cinemax_add_email=2131956735;
        public static int title_activity_maxipara_instruction_main=2131956736;
        public static int title_activity_po_pay_to_go=2131956737;
        public static int title_activity_select_product_for_qr=2131956738;
        public static int title_cinema_ticket_sale_agreement=2131956739;
        public static int title_hdr_activity_po_pay_to_go=2131956740;
        public static int title_yemek_sepeti=2131956741;
        public static int title_yemek_sepeti_order_summary=2131956742;
        public static int tmsf_info=2131956743;
        public static int toolbarwithouttelno=2131956745;
        public static int totalSpendingLimitEditTitle=2131956748;
        public static int traffic_penalty_agreement=2131956751;
        public static int traffic_penalty_desc=2131956752;
        public static int traffic_penalty_info=2131956753;
        public static int traffic_penalty_operation_title=2131956754;
        public static int traffic_penalty_title=2131956755;
        public static int traffic_penalty_title_other=2131956756;
        public static int transaction_digital_extensions=2131956769;
        public static int transaction_not_founded=2131956771;
        public static int transaction_succeed=2131956772;
        public static int transactions_business_card_current_transactions=2131956773;
        public static int transactions_credit_card_bank_statement_title=2131956774;
        public static int transactions_credit_card_current_transactions=2131956775;
        public static int transactions_credit_card_error_description=2131956776;
        public static int transactions_credit_card_foreign_currency_title=2131956777;
        public static int transactions_credit_card_installments=2131956778;
        public static int transactions_credit_card_installments_empty=2131956779;
        public static int transactions_credit_card_title=2131956780;
        public static int transactions_debit_card_no_transaction_for_period=2131956781;
        public static int transactions_debit_card_transactions=2131956782;
        public static int transactions_debit_card_transactions_info_text=2131956783;
        public static int transactions_empty=2131956784;
        public static int transactions_filter_empty=2131956785;
        public static int transfer_tipi_sec=2131956787;
        public static int transferred_amount=2131956788;
        public static int turkishLiraSymbol=2131956790;
        public static int tutar_giriniz=2131956791;
        public static int txtMinOrderAmount=2131956793;
        public static int txtTransaction=2131956794;
        public static int txt_apply=2131956795;
        public static int txt_auto_upgrade_amount=2131956796;
        public static int txt_auto_upgrade_limit=2131956797;
        public static int txt_available_date=2131956798;
        public static int txt_balance_upgrade_success=2131956799;
        public static int txt_bb_connecting_state=2131956800;
        public static int txt_bb_intallment_isbank_warning=2131956801;
        public static int txt_cgv_cinema_club=2131956802;
        public static int txt_cinema_cgv_logout=2131956803;
        public static int txt_cinema_empty_session=2131956804;
        public static int txt_cinema_gift_ticket_count=2131956805;
        public static int txt_cinema_mars_club_message=2131956806;
        public static int txt_cinema_used_gift_ticket=2131956807;
        public static int txt_close=2131956808;
        public static int txt_complete_payment=2131956809;
        public static int txt_discount_price=2131956810;
        public static int txt_enter_eposta_info=2131956811;
        public static int txt_enter_phone_no=2131956812;
        public static int txt_enter_plate=2131956813;
        public static int txt_eposta_capital=2131956814;
        public static int txt_es_address_info=2131956815;
        public static int txt_es_complete_payment=2131956816;
        public static int txt_es_payment_success=2131956817;
        public static int txt_es_transactıon_success=2131956818;
        public static int txt_finish_date=2131956819;
        public static int txt_first_upgrade_balance=2131956820;
        public static int txt_gift_ticket_result_msg=2131956821;
        public static int txt_go_invalid_order=2131956822;
        public static int txt_go_payment_success_header=2131956823;
        public static int txt_go_payment_success_text=2131956824;
        public static int txt_hgs_ogs_balance_upgrade_info_text=2131956825;
        public static int txt_hgs_ogs_basvuru=2131956826;
        public static int txt_hgs_ogs_islemleri=2131956827;
        public static int txt_hgs_ogs_step1_info=2131956828;
        public static int txt_hgs_ogs_transactions_info_text=2131956829;
        public static int txt_hgs_upgrade=2131956830;
        public static int txt_hgsogs_customDialog_info=2131956831;
        public static int txt_hint_cgv_cinema_club=2131956832;
        public static int txt_info_maxipay_result=2131956833;
        public static int txt_instruction_info=2131956834;
        public static int txt_islem_gecmisi=2131956835;
        public static int txt_islem_gecmisi_capital=2131956836;
        public static int txt_keep_saved_account=2131956837;
        public static int txt_last_balance_capital=2131956838;
        public static int txt_last_expire_date=2131956839;
        public static int txt_mars_cvg_card_desc=2131956840;
        public static int txt_maximum_gift_ticket_info=2131956841;
        public static int txt_maximumpay_desc=2131956842;
        public static int txt_maxipay_no_item=2131956843;
        public static int txt_maxipay_no_item_approve=2131956844;
        public static int txt_mobile_phone_capital=2131956845;
        public static int txt_ogs_upgrade=2131956846;
        public static int txt_order_update_success=2131956847;
        public static int txt_paranin_cekilecegi_kart=2131956848;
        public static int txt_pay_digital_code=2131956849;
        public static int txt_pay_instant_payments=2131956850;
        public static int txt_pay_qr=2131956851;
        public static int txt_payment_prefence=2131956852;
        public static int txt_payment_prefence_header=2131956853;
        public static int txt_plate_and_contact_info=2131956854;
        public static int txt_plate_no=2131956855;
        public static int txt_plate_not_founded=2131956856;
        public static int txt_seat_disable_warning_msg=2131956857;
        public static int txt_select_payment_card=2131956858;
        public static int txt_start_date=2131956859;
        public static int txt_take_eposta_transaction_passing=2131956860;
        public static int txt_talimat_guncelleme=2131956861;
        public static int txt_title_maximum_pay=2131956862;
        public static int txt_transaction_history_detailed_filtering=2131956863;
        public static int txt_transaction_not_founded=2131956864;
        public static int txt_transition_system=2131956865;
        public static int txt_unavailable_date=2131956866;
        public static int txt_uygun_islem_bulunamadi=2131956867;
        public static int txt_uygun_plaka_bulunamadi=2131956868;
        public static int txt_vehicle_class=2131956869;
        public static int txt_vehicle_class_selection=2131956870;
        public static int txt_web_result_desc=2131956871;
        public static int txt_yukleme=2131956872;
        public static int tümü=2131956874;
        public static int talviren_ocr_button_retake_title=2131956901;
        public static int talviren_ocr_button_use_title=2131956902;
        public static int talviren_ocr_review_instruction_text_back_side=2131956906;
        public static int talviren_ocr_review_instruction_text_front_side=2131956907;
        public static int talviren_ocr_review_title_back_side=2131956908;
        public static int talviren_ocr_review_title_front_side=2131956909;
        public static int talviren_ocr_status_view_title_back_side=2131956910;
        public static int talviren_ocr_status_view_title_default=2131956911;
        public static int talviren_ocr_status_view_title_front_side=2131956912;
        public static int ulasim_add_card_info=2131956925;
        public static int ulasim_info_text=2131956931;
        public static int ulasim_load_point_inst_msg=2131956936;
        public static int ulasim_load_point_msg=2131956937;
        public static int ulasim_load_point_msg2=2131956938;
        public static int ulasim_load_point_nfc_msg=2131956939;
        public static int update_fuel_type=2131956942;
        public static int upgrade_balance=2131956943;
        public static int usablePoints=2131956944;
        public static int usable_maximil=2131956945;
        public static int useortak=2131956948;
        public static int userInformation=2131956949;
        public static int user_has_no_google_wear_os_app=2131956951;
        public static int user_has_no_watch_app=2131956952;
        public static int uygun_sonuc_bulunamadi=2131956954;
        public static int validMailMessage=2131956959;
        public static int vehicle_information=2131956962;
        public static int verification_info=2131956963;
        public static int verification_nfc_bullet1=2131956964;
        public static int verification_nfc_bullet2=2131956965;
        public static int verification_nfc_bullet3=2131956966;
        public static int verification_nfc_button=2131956967;
        public static int verification_nfc_header=2131956968;
        public static int verification_nfc_sub_title=2131956969;
        public static int verification_nfc_title=2131956970;
        public static int virtual_card_not_founded=2131956972;
        public static int vkn=2131956973;
        public static int vuforia_frame_message=2131956974;
        public static int watch_account_to_which_the_card_will_be_linked=2131956980;
        public static int watch_btn_start=2131956981;
        public static int watch_card_detail_switch=2131956982;
        public static int watch_contactless_card_number_message=2131956983;
        public static int watch_contactless_title=2131956984;
        public static int watch_create_success_title2=2131956985;
        public static int watch_create_wallet_error_title=2131956986;
        public static int watch_create_wallet_success_desc=2131956987;
        public static int watch_create_wallet_success_desc2=2131956988;
        public static int watch_create_wallet_success_title=2131956989;
        public static int watch_day_card_limit=2131956990;
        public static int watch_detail_description=2131956991;
        public static int watch_detail_info_title=2131956992;
        public static int watch_faq_toolbar_text=2131956993;
        public static int watch_go_to_store=2131956994;
        public static int watch_hce_card_no_title=2131956995;
        public static int watch_how_can_i_do=2131956996;
        public static int watch_new_otp_code_text=2131956997;
        public static int watch_no_device_desc=2131956998;
        public static int watch_no_device_title=2131956999;
        public static int watch_notification_permission_info=2131957000;
        public static int watch_notification_permission_text=2131957001;
        public static int watch_otp_error_popup_desc=2131957002;
        public static int watch_otp_error_popup_title=2131957003;
        public static int watch_otp_verification_text=2131957004;
        public static int watch_text_available_limit=2131957005;
        public static int watch_text_mobil_temassiz_acma=2131957006;
        public static int watch_text_mobil_temassiz_statu_update=2131957007;
        public static int watch_toolbar_title=2131957008;
        public static int watch_total_card_limit=2131957009;
        public static int yasalBilgilendirme=2131957014;
        public static int ybAgreement1=2131957015;
        public static int ybAgreement2=2131957016;
        public static int ybCardMessage=2131957017;
        public static int ybMaxiparaCardMessage=2131957018;
        public static int yillik=2131957030;
        public static int youngCardInfo=2131957032;
        public static int youngCardTitle=2131957033;
        public static int youngChooseDoc=2131957034;
        public static int youngGraduationDate=2131957035;
        public static int youngStudentDocument=2131957036;
        public static int yourInformationSaved=2131957037;
        public static int youthCardUpdateSuccess=2131957045;
        public static int youthcard_popup=2131957046;
        public static int ys_select_card=2131957047;
        public static int yurt_disi_kktp_info_text=2131957048;
        public static int zubBarcodeInfo=2131957052;
        public static int zubBarcodeUserMsg=2131957053;
        public static int zubDetail=2131957054;
        public static int zubMatching=2131957055;
        public static int zubRemoveUser=2131957056;
        public static int zubTitle=2131957057;
    }
    public static final class style {
        public static int AppTheme=2132017169;
        public static int AppTheme_NoActionBar=2132017182;
        public static int AppTheme_NoActionBar_Fullscreen=2132017183;
        public static int Cinema_Seat_Text_Style=2132017483;
        public static int CodeDelButton=2132017484;
        public static int CodeInputButton=2132017485;
        public static int DashboardTabTextAppearance=2132017487;
        public static int DialogTheme=2132017491;
        public static int EntasSelectionHeader=2132017495;
        public static int EntasSelectionValue=2132017496;
        public static int EntasTabStyle=2132017497;
        public static int EntasTabTextAppearance=2132017498;
        public static int HomePageTheme=2132017535;
        public static int LegacyHomePageTheme=2132017537;
        public static int PassengerInfoText=2132017565;
        public static int PassengerInfoTextWithImage=2132017566;
        public static int PzButton=2132017641;
        public static int PzButton_Bold=2132017643;
        public static int PzCheckBox=2132017706;
        public static int PzImageView=2132017732;
        public static int PzImageView_Round=2132017733;
        public static int PzShapeAppearanceOverlay_Round=2132017777;
        public static int PzText=2132017785;
        public static int PzText_Bold=2132017802;
        public static int PzText_Bold_Primary=2132017818;
        public static int PzText_Bold_Primary_16=2132017819;
        public static int PzText_Input=2132017844;
        public static int PzText_Lato=2132017846;
        public static int PzText_Lato_13=2132017850;
        public static int PzText_Lato_SemiBold=2132017930;
        public static int PzText_Lato_SemiBold_17=2132017937;
        public static int PzText_SemiBold=2132017996;
        public static int PzText_SemiBold_TextPink=2132018018;
        public static int PzText_SemiBold_TextPink_10=2132018019;
        public static int PzText_SemiBold_White=2132018039;
        public static int PzText_SemiBold_White_10=2132018040;
        public static int RadioButton=2132018120;
        public static int SCBSwitch=2132018143;
        public static int SplashTheme=2132018375;
        public static int StoriesActivityTheme=2132018376;
        public static int TabLayoutTextStyle=2132018380;
        public static int TabStyle=2132018381;
        public static int TextAppearance_App_CustomTextInputLayout=2132018382;
        public static int TextAppearance_App_TextInputLayout=2132018383;
        public static int confirmHeader=2132019147;
        public static int confirmValue=2132019148;
        public static int hce_styles_credit_card_bankname=2132019149;
        public static int hce_styles_credit_card_number=2132019150;
        public static int hce_styles_credit_card_skt=2132019151;
        public static int hce_styles_credit_card_surname=2132019152;
        public static int installmentHeader=2132019153;
        public static int rowInstallmentDetail=2132019158;
        public static int styles_non_isbank_button=2132019159;
        public static int transparentTheme=2132019160;
    }
    public static final class styleable {
        public static int[] ChipCloud={2130968644, 2130969167, 2130969168, 2130969169, 2130969382, 2130969514, 2130969846, 2130970157, 2130970158, 2130970162, 2130970166, 2130970686, 2130970803, 2130970833};
        public static int ChipCloud_allCaps=0;
        public static int ChipCloud_deselectTransitionMS=1;
        public static int ChipCloud_deselectedColor=2;
        public static int ChipCloud_deselectedFontColor=3;
        public static int ChipCloud_gravity=4;
        public static int ChipCloud_labels=5;
        public static int ChipCloud_minHorizontalSpacing=6;
        public static int ChipCloud_selectMode=7;
        public static int ChipCloud_selectTransitionMS=8;
        public static int ChipCloud_selectedColor=9;
        public static int ChipCloud_selectedFontColor=10;
        public static int ChipCloud_textSize=11;
        public static int ChipCloud_typeface_chip=12;
        public static int ChipCloud_verticalSpacing=13;
        public static int[] CircularImageView={2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931};
        public static int CircularImageView_civ_border=0;
        public static int CircularImageView_civ_border_color=1;
        public static int CircularImageView_civ_border_color_direction=2;
        public static int CircularImageView_civ_border_color_end=3;
        public static int CircularImageView_civ_border_color_start=4;
        public static int CircularImageView_civ_border_width=5;
        public static int CircularImageView_civ_circle_color=6;
        public static int CircularImageView_civ_circle_color_direction=7;
        public static int CircularImageView_civ_circle_color_end=8;
        public static int CircularImageView_civ_circle_color_start=9;
        public static int CircularImageView_civ_shadow=10;
        public static int CircularImageView_civ_shadow_color=11;
        public static int CircularImageView_civ_shadow_gravity=12;
        public static int CircularImageView_civ_shadow_radius=13;
        public static int[] ClearableEditText={2130969413, 2130969834, 2130970246, 2130970619, 2130970694, 2130970695};
        public static int ClearableEditText_hint=0;
        public static int ClearableEditText_max_text_lenght=1;
        public static int ClearableEditText_single_line_enabled=2;
        public static int ClearableEditText_text=3;
        public static int ClearableEditText_text_color=4;
        public static int ClearableEditText_text_color_hint=5;
        public static int[] DashboardTabLayout={2130969140};
        public static int DashboardTabLayout_customFont=0;
        public static int[] DayPickerView={2130968777, 2130968967, 2130968968, 2130968971, 2130968972, 2130968996, 2130969011, 2130969012, 2130969128, 2130969205, 2130969239, 2130969319, 2130969400, 2130969518, 2130970163, 2130970687, 2130970688, 2130970690};
        public static int DayPickerView_calendarHeight=0;
        public static int DayPickerView_colorCurrentDay=1;
        public static int DayPickerView_colorDayName=2;
        public static int DayPickerView_colorMonthName=3;
        public static int DayPickerView_colorNormalDay=4;
        public static int DayPickerView_colorPreviousDay=5;
        public static int DayPickerView_colorSelectedDayBackground=6;
        public static int DayPickerView_colorSelectedDayText=7;
        public static int DayPickerView_currentDaySelected=8;
        public static int DayPickerView_drawRoundRect=9;
        public static int DayPickerView_enablePreviousDay=10;
        public static int DayPickerView_firstMonth=11;
        public static int DayPickerView_headerMonthHeight=12;
        public static int DayPickerView_lastMonth=13;
        public static int DayPickerView_selectedDayRadius=14;
        public static int DayPickerView_textSizeDay=15;
        public static int DayPickerView_textSizeDayName=16;
        public static int DayPickerView_textSizeMonth=17;
        public static int[] HomeButtonView={16843033, 16843087, 2130970068, 2130970071};
        public static int HomeButtonView_android_src=0;
        public static int HomeButtonView_android_text=1;
        public static int HomeButtonView_pzSrcCompat=2;
        public static int HomeButtonView_pzTextAppearance=3;
        public static int[] KeyValueLayout={16842948, 2130969500, 2130969501, 2130969502, 2130969503, 2130969505, 2130969506, 2130970824, 2130970825, 2130970826, 2130970827, 2130970828, 2130970829};
        public static int KeyValueLayout_android_orientation=0;
        public static int KeyValueLayout_keyAllCaps=1;
        public static int KeyValueLayout_keyColor=2;
        public static int KeyValueLayout_keyFontSize=3;
        public static int KeyValueLayout_keyLabel=4;
        public static int KeyValueLayout_keyTypeface=5;
        public static int KeyValueLayout_keyWeight=6;
        public static int KeyValueLayout_valueAllCaps=7;
        public static int KeyValueLayout_valueColor=8;
        public static int KeyValueLayout_valueFontSize=9;
        public static int KeyValueLayout_valueLabel=10;
        public static int KeyValueLayout_valueTypeface=11;
        public static int KeyValueLayout_valueWeight=12;
        public static int[] MaksimumEdittext={2130969464, 2130970802};
        public static int MaksimumEdittext_isSecureInput=0;
        public static int MaksimumEdittext_typeface=1;
        public static int[] MaksimumMoneyEditText={2130969126, 2130969397};
        public static int MaksimumMoneyEditText_currency=0;
        public static int MaksimumMoneyEditText_hasFraction=1;
        public static int[] SelectableRoundedImageView={16843037, 2130970511, 2130970512, 2130970513, 2130970514, 2130970515, 2130970516, 2130970517};
        public static int SelectableRoundedImageView_android_scaleType=0;
        public static int SelectableRoundedImageView_sriv_border_color=1;
        public static int SelectableRoundedImageView_sriv_border_width=2;
        public static int SelectableRoundedImageView_sriv_left_bottom_corner_radius=3;
        public static int SelectableRoundedImageView_sriv_left_top_corner_radius=4;
        public static int SelectableRoundedImageView_sriv_oval=5;
        public static int SelectableRoundedImageView_sriv_right_bottom_corner_radius=6;
        public static int SelectableRoundedImageView_sriv_right_top_corner_radius=7;
        public static int[] bottomMenuLayout={2130968741, 2130969942};
        public static int bottomMenuLayout_bottomMenuEnum=0;
        public static int bottomMenuLayout_page=1;
    }
    public static final class xml {
        public static int apduservice=2132213760;
        public static int network_security_config=2132213763;
        public static int nfc_tech_filter=2132213764;
        public static int provider_paths=2132213765;
    }
}
