package tr.com.seldefen.pazarama.sharedPlatform;

///CHECKSTYLE:OFF
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static  int pz_shared_ic_clock=2131232872;

    public static  int pz_shared_product_list_indicator_dot_black=2131232873;

    public static  int pz_shared_product_list_indicator_dot_gray=2131232874;
  }

  public static final class id {
    private id() {}

    public static  int addBasketButton=2131361952;

    public static  int alertImageView=2131362033;

    public static  int alertTextViewDescription=2131362034;

    public static  int alertTextViewTitle=2131362035;

    public static  int appbar=2131362082;

    public static  int applyButton=2131362091;

    public static  int applyChoose=2131362093;

    public static  int applyCoupon=2131362094;

    public static  int badges=2131362170;

    public static  int bestSellingProductSubtitle=2131362240;

    public static  int bottomHorizontalLayout=2131362273;

    public static  int bottomVerticalLayout=2131362281;

    public static  int browser=2131362318;

    public static  int btnAddBasket=2131362329;

    public static  int btnCancel=2131362355;

    public static  int btnChooseCard=2131362371;

    public static  int btn_age_control_over=2131362539;

    public static  int btn_age_control_under=2131362540;

    public static  int btn_negative=2131362554;

    public static  int btn_positive=2131362558;

    public static  int btn_vertical_negative=2131362568;

    public static  int buttonLayout=2131362581;

    public static  int cancelButton=2131362684;

    public static  int cancelCoupon=2131362685;

    public static  int cardCheckBox=2131362711;

    public static  int cardViewDescription=2131362761;

    public static  int cardViewTitle=2131362768;

    public static  int closeIcon=2131363048;

    public static  int commentCount=2131363060;

    public static  int confirmBtn=2131363083;

    public static  int countDownLabel=2131363197;

    public static  int countDownLayout=2131363198;

    public static  int countDownRoot=2131363199;

    public static  int countDownText=2131363200;

    public static  int couponInput=2131363213;

    public static  int coupon_input_view=2131363228;

    public static  int customContentLayout=2131363272;

    public static  int detailsRow=2131363456;

    public static  int dialogMsg=2131363470;

    public static  int firstVariantPropertyName=2131363994;

    public static  int firstVariantPropertyNameLabel=2131363995;

    public static  int firstvariantList=2131364000;

    public static  int groupAgreement=2131364117;

    public static  int guidelineVerticalCenter=2131364143;

    public static  int ic_bottom_info=2131364270;

    public static  int ic_close=2131364272;

    public static  int identityInput=2131364303;

    public static  int imageLike=2131364317;

    public static  int imageLikeButton=2131364318;

    public static  int imageView=2131364326;

    public static  int insuranceAddButton=2131364569;

    public static  int insuranceBackButton=2131364571;

    public static  int insuranceButtonLl=2131364572;

    public static  int insuranceCardPrice=2131364574;

    public static  int insuranceCardRv=2131364575;

    public static  int insuranceCardYear=2131364576;

    public static  int insuranceConButton=2131364577;

    public static  int insuranceDescription=2131364578;

    public static  int insuranceRv=2131364591;

    public static  int insuranceSheetItemOptionLayout=2131364592;

    public static  int insuranceSubTitle=2131364594;

    public static  int insuranceTitle=2131364596;

    public static  int itemTextTextView=2131364650;

    public static  int ivBottomSheetIndicator=2131364942;

    public static  int ivCardBrand=2131364948;

    public static  int ivCardType=2131364953;

    public static  int iv_bottom_sheet_age_control_icon=2131365093;

    public static  int iv_bottom_sheet_age_control_indicator=2131365094;

    public static  int iv_bottom_sheet_indicator=2131365096;

    public static  int iv_image=2131365102;

    public static  int layoutCreditCardItem=2131365182;

    public static  int layoutInsuranceInfo=2131365204;

    public static  int legislativeIcon=2131365284;

    public static  int listRecyclerView=2131365456;

    public static  int llButtons=2131365516;

    public static  int llCont=2131365543;

    public static  int llDots=2131365558;

    public static  int loading=2131365792;

    public static  int loadingImage=2131365793;

    public static  int loopingImageViewPager=2131365802;

    public static  int nestedScrollView=2131366088;

    public static  int productAttributesLayout=2131366714;

    public static  int productCardPriceView=2131366716;

    public static  int productImage=2131366748;

    public static  int productImageCardView=2131366749;

    public static  int productListCv=2131366755;

    public static  int productNameLabel=2131366760;

    public static  int productSubtitle=2131366773;

    public static  int pz_information_label=2131366873;

    public static  int pz_product_list_bottom_sheet_variant_root=2131366952;

    public static  int pz_product_list_viewpager_image_view=2131366953;

    public static  int pz_product_list_viewpager_image_views=2131366954;

    public static  int pz_title_label=2131366994;

    public static  int ratingBar=2131367139;

    public static  int ratingBarLayout=2131367140;

    public static  int rbCreditCard=2131367157;

    public static  int recyclerView=2131367252;

    public static  int rvCardList=2131367732;

    public static  int secondVariantPropertyName=2131367973;

    public static  int secondVariantPropertyNameLabel=2131367974;

    public static  int secondvariantList=2131367978;

    public static  int securityInfoText=2131367990;

    public static  int sellerTagCard=2131368065;

    public static  int sellerTagCardText=2131368066;

    public static  int stamps=2131368702;

    public static  int successInsuranceLl=2131368783;

    public static  int successInsuranceTitle=2131368784;

    public static  int title=2131369549;

    public static  int toolbarContainer=2131369624;

    public static  int toolbarTitle=2131369646;

    public static  int topBarrier=2131369683;

    public static  int tvAddNewCard=2131369746;

    public static  int tvCardName=2131369860;

    public static  int tvCardNumberLabel=2131369869;

    public static  int tvHeader=2131370080;

    public static  int tvInfoMessage=2131370114;

    public static  int tvProductName=2131370419;

    public static  int tvText=2131370581;

    public static  int tvTitle=2131370597;

    public static  int tv_age_control_warning_description=2131370717;

    public static  int tv_age_control_warning_title=2131370718;

    public static  int tv_subtitle=2131370775;

    public static  int tv_title=2131370786;

    public static  int variantGoProductDetail=2131370998;

    public static  int variantListGroup=2131370999;

    public static  int variantSellerName=2131371000;

    public static  int view=2131371028;

    public static  int viewVariantListBottom=2131371066;

    public static  int viewVariantListTop=2131371067;

    public static  int webView=2131371133;
  }

  public static final class layout {
    private layout() {}

    public static  int pz_shared_alert_button_first=2131560336;

    public static  int pz_shared_alert_button_second=2131560337;

    public static  int pz_shared_bottom_sheet_adult_control=2131560338;

    public static  int pz_shared_bottom_sheet_image_with_two_buttons=2131560339;

    public static  int pz_shared_bottom_sheet_product_list_variant=2131560340;

    public static  int pz_shared_bottom_sheet_with_two_buttons=2131560341;

    public static  int pz_shared_card_list_item=2131560342;

    public static  int pz_shared_fragment_alert=2131560343;

    public static  int pz_shared_fragment_card_list_bottom_sheet=2131560344;

    public static  int pz_shared_fragment_list=2131560345;

    public static  int pz_shared_fragment_payment_3d=2131560346;

    public static  int pz_shared_fragment_pdf_viewer=2131560347;

    public static  int pz_shared_fragment_webview=2131560348;

    public static  int pz_shared_fragment_webview_common=2131560349;

    public static  int pz_shared_identity_bottom_sheet_view=2131560350;

    public static  int pz_shared_insurance_bottom_sheet=2131560351;

    public static  int pz_shared_insurance_card_item=2131560352;

    public static  int pz_shared_insurance_item=2131560353;

    public static  int pz_shared_item_payment_information=2131560354;

    public static  int pz_shared_item_seller_tags=2131560355;

    public static  int pz_shared_item_text=2131560356;

    public static  int pz_shared_layout_count_down=2131560357;

    public static  int pz_shared_plus_coupon_bottom_sheet=2131560358;

    public static  int pz_shared_product_list_item=2131560359;

    public static  int pz_shared_product_list_item_product_viewpager_image=2131560360;
  }

  public static final class string {
    private string() {}

    public static  int pz_shared_adult_control_over=2131955228;

    public static  int pz_shared_adult_control_under=2131955229;

    public static  int pz_shared_extra_warranty=2131955230;
  }
}
