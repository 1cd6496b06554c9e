package com.mirabex.parakod;

public final class R {

    
    
    
    
    public static final class string {
		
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

	}



}
