package tr.com.seldefen.pazarama.banner;

public final class R {
  private R() {}

  public static final class dimen {
    public static int pz_banner_product_list_horizontal_height=0x7f070407;

    public static int pz_banner_product_list_horizontal_width=0x7f070408;

    private dimen() {}
  }

  public static final class drawable {
    public static int pz_banner_count_down_timer_border=0x7f0804cc;

    public static int pz_banner_line=0x7f0804d4;

    public static int pz_banner_new_icon=0x7f0804d5;

    public static int pz_banner_product_count_down_timer_border=0x7f0804d6;

    public static int pz_banner_see_all=0x7f0804d7;

    public static int pz_banner_wallet_emoji=0x7f0804d8;

    private drawable() {}
  }

  public static final class id {
    public static int adsTitle=0x7f0a00dd;

    public static int ads_product_list=0x7f0a00de;

    public static int amountLayout=0x7f0a010a;

    public static int arrow=0x7f0a0138;

    public static int badges=0x7f0a017a;

    public static int bannerIcon=0x7f0a017f;

    public static int bannerStyle=0x7f0a0183;

    public static int banner_count=0x7f0a0187;

    public static int barrier=0x7f0a018d;

    public static int baseBannerView=0x7f0a0193;

    public static int bestSellingProductSubtitle=0x7f0a01c0;

    public static int btn_see_all=0x7f0a0302;

    public static int campaignListPrice=0x7f0a0372;

    public static int campaignSalePrice=0x7f0a0373;

    public static int card_view=0x7f0a03db;

    public static int carousel_recyclerview=0x7f0a0408;

    public static int category_image_area=0x7f0a0417;

    public static int commentCount=0x7f0a04f4;

    public static int countDownLayout=0x7f0a057e;

    public static int countDownTimerLayout=0x7f0a0581;

    public static int cvAdsCardView=0x7f0a05d4;

    public static int description=0x7f0a066b;

    public static int detailsButton=0x7f0a067f;

    public static int discountBasket=0x7f0a06a6;

    public static int discountRate=0x7f0a06a7;

    public static int donatedAmountTitle=0x7f0a06c5;

    public static int donationAgreement=0x7f0a06c6;

    public static int donationAgreementLayout=0x7f0a06c7;

    public static int donationAmountProgressLayout=0x7f0a06c8;

    public static int donationBannerTitle=0x7f0a06c9;

    public static int downArrow=0x7f0a06d2;

    public static int downArrowSecond=0x7f0a06d3;

    public static int foodDonationProgressBar=0x7f0a08c6;

    public static int homeBannerTitle=0x7f0a0970;

    public static int homeOnlineBannerTitle=0x7f0a0975;

    public static int horizontalLayout=0x7f0a098a;

    public static int icon=0x7f0a09bc;

    public static int iconHeart=0x7f0a09bf;

    public static int imageBanner=0x7f0a09d8;

    public static int imageCard=0x7f0a09da;

    public static int imageLikeButton=0x7f0a09de;

    public static int imageView=0x7f0a09e6;

    public static int imageViewFirst=0x7f0a09ef;

    public static int imageViewFirstDown=0x7f0a09f0;

    public static int imageViewSecond=0x7f0a09f7;

    public static int imageViewSecondDown=0x7f0a09f8;

    public static int imageViewWrapper=0x7f0a09fa;

    public static int imgLogo=0x7f0a0a54;

    public static int ivAllRightArrow=0x7f0a0c37;

    public static int ivBannerImage=0x7f0a0c46;

    public static int layoutCampaignAmount=0x7f0a0d38;

    public static int layoutPredictedDiscount=0x7f0a0d67;

    public static int layoutRoot=0x7f0a0d6a;

    public static int layoutSeeAll=0x7f0a0d6c;

    public static int linearLayoutSeeAll=0x7f0a0de6;

    public static int listPrice=0x7f0a0e4f;

    public static int llDotsPlus=0x7f0a0eb7;

    public static int lowPriceInfo=0x7f0a0fc5;

    public static int low_price_info=0x7f0a0fc6;

    public static int mb1=0x7f0a1020;

    public static int mb2=0x7f0a1021;

    public static int mb3=0x7f0a1022;

    public static int order_count=0x7f0a1160;

    public static int pagerIndicator=0x7f0a11d6;

    public static int playFl=0x7f0a12c8;

    public static int plusDiscount=0x7f0a12dc;

    public static int price_barrier=0x7f0a132e;

    public static int productAdsList=0x7f0a1338;

    public static int productCardPriceView=0x7f0a133c;

    public static int productHourList=0x7f0a135b;

    public static int productImage=0x7f0a135c;

    public static int productImageView=0x7f0a135e;

    public static int productName=0x7f0a1367;

    public static int productSubtitle=0x7f0a1375;

    public static int pzBaseBannerView=0x7f0a13a9;

    public static int pz_bannerLinearlayoutCompat=0x7f0a13c4;

    public static int ratingBar=0x7f0a14e3;

    public static int recyclerView=0x7f0a1554;

    public static int recyclerViewBig=0x7f0a1557;

    public static int recyclerViewContainer=0x7f0a1559;

    public static int rvBanner=0x7f0a1727;

    public static int salePrice=0x7f0a1797;

    public static int seeAllText=0x7f0a183c;

    public static int seeAllTitle=0x7f0a183d;

    public static int sellerButton=0x7f0a1865;

    public static int sellerImage=0x7f0a186f;

    public static int sellerLogo=0x7f0a1875;

    public static int sellerName=0x7f0a1876;

    public static int sellerPoint=0x7f0a187a;

    public static int socialDescription=0x7f0a1acb;

    public static int socialProfileLl=0x7f0a1acd;

    public static int socialProfileName=0x7f0a1ace;

    public static int socialProfilePhoto=0x7f0a1acf;

    public static int socialVideoCv=0x7f0a1ad0;

    public static int socialVideoIv=0x7f0a1ad1;

    public static int socialVideoLike=0x7f0a1ad2;

    public static int socialVideoLikeCv=0x7f0a1ad3;

    public static int socialVideoView=0x7f0a1ad4;

    public static int socialVideoViewCv=0x7f0a1ad5;

    public static int stamps=0x7f0a1afe;

    public static int staticTitleContainerCl=0x7f0a1b11;

    public static int superCardView=0x7f0a1b56;

    public static int targetDonationAmount=0x7f0a1bb4;

    public static int textView=0x7f0a1c1b;

    public static int timer_count=0x7f0a1e44;

    public static int timer_day=0x7f0a1e45;

    public static int timer_double_dot=0x7f0a1e46;

    public static int timer_double_dot_three=0x7f0a1e47;

    public static int timer_double_dot_two=0x7f0a1e48;

    public static int timer_hour=0x7f0a1e49;

    public static int timer_minute=0x7f0a1e4a;

    public static int timer_name=0x7f0a1e4b;

    public static int timer_second=0x7f0a1e4c;

    public static int title=0x7f0a1e4d;

    public static int title_icon=0x7f0a1e65;

    public static int topBarrier=0x7f0a1ed3;

    public static int tvAds=0x7f0a1f22;

    public static int tvGoToStore=0x7f0a2053;

    public static int tvPazaramaTitle=0x7f0a217c;

    public static int tvProductName=0x7f0a21b3;

    public static int tvSeeAll=0x7f0a21f4;

    public static int tvTitle=0x7f0a2265;

    public static int tvViewAll=0x7f0a22c0;

    public static int tvsAdsTitle=0x7f0a2327;

    public static int verticalLayout=0x7f0a2407;

    public static int viewPagerBanner=0x7f0a242c;

    public static int viewPagerBannerWithTitle=0x7f0a242d;

    public static int viewPagerPlusBannerWithTitle=0x7f0a2431;

    private id() {}
  }

  public static final class layout {
    public static int pz_banner_ads_layout=0x7f0d04b9;

    public static int pz_banner_ads_title=0x7f0d04ba;

    public static int pz_banner_banner_list=0x7f0d04bb;

    public static int pz_banner_base_online_header_item=0x7f0d04bc;

    public static int pz_banner_category_ads_seller=0x7f0d04be;

    public static int pz_banner_category_product_item=0x7f0d04bf;

    public static int pz_banner_category_product_list=0x7f0d04c0;

    public static int pz_banner_count_down_timer_item=0x7f0d04c1;

    public static int pz_banner_count_down_timer_layout=0x7f0d04c2;

    public static int pz_banner_count_down_timer_product_item=0x7f0d04c3;

    public static int pz_banner_count_down_timer_product_list=0x7f0d04c4;

    public static int pz_banner_ecosystem_category=0x7f0d04c5;

    public static int pz_banner_ecosystem_major=0x7f0d04c6;

    public static int pz_banner_ecosystem_minor=0x7f0d04c7;

    public static int pz_banner_ecosystem_minor_grid=0x7f0d04c8;

    public static int pz_banner_group=0x7f0d04c9;

    public static int pz_banner_home_banner=0x7f0d04ca;

    public static int pz_banner_home_banner_category_list=0x7f0d04cb;

    public static int pz_banner_home_banner_with_title=0x7f0d04cc;

    public static int pz_banner_home_carousel=0x7f0d04cd;

    public static int pz_banner_home_carousel_item=0x7f0d04ce;

    public static int pz_banner_home_grid_minor_scrollable_item=0x7f0d04cf;

    public static int pz_banner_home_sized_category=0x7f0d04d0;

    public static int pz_banner_home_sized_category_item=0x7f0d04d1;

    public static int pz_banner_item_banner_group_title=0x7f0d04d2;

    public static int pz_banner_item_ecosystem_category=0x7f0d04d3;

    public static int pz_banner_item_ecosystem_minor=0x7f0d04d4;

    public static int pz_banner_item_ecosystem_minor_grid=0x7f0d04d5;

    public static int pz_banner_item_home_banner=0x7f0d04d6;

    public static int pz_banner_item_home_banner_large=0x7f0d04d7;

    public static int pz_banner_item_home_banner_large_list=0x7f0d04d8;

    public static int pz_banner_item_home_banner_title=0x7f0d04d9;

    public static int pz_banner_item_home_brands=0x7f0d04da;

    public static int pz_banner_item_home_brands_item=0x7f0d04db;

    public static int pz_banner_item_home_brands_item_grid=0x7f0d04dc;

    public static int pz_banner_item_home_brands_triple_grids=0x7f0d04dd;

    public static int pz_banner_item_home_content_buttons=0x7f0d04de;

    public static int pz_banner_item_home_content_buttons_item=0x7f0d04df;

    public static int pz_banner_item_home_contents=0x7f0d04e0;

    public static int pz_banner_item_home_contents_item=0x7f0d04e1;

    public static int pz_banner_item_home_images=0x7f0d04e2;

    public static int pz_banner_item_home_images_item=0x7f0d04e3;

    public static int pz_banner_item_home_images_title=0x7f0d04e4;

    public static int pz_banner_item_home_images_title_item=0x7f0d04e5;

    public static int pz_banner_item_home_product_list_vertical=0x7f0d04e6;

    public static int pz_banner_item_home_seller_grid=0x7f0d04e7;

    public static int pz_banner_item_home_sellers=0x7f0d04e8;

    public static int pz_banner_item_home_sellers_item=0x7f0d04e9;

    public static int pz_banner_item_home_virtual_category=0x7f0d04ea;

    public static int pz_banner_item_home_virtual_category_item=0x7f0d04eb;

    public static int pz_banner_item_online_shopping_categories_title=0x7f0d04ec;

    public static int pz_banner_item_online_shopping_category=0x7f0d04ed;

    public static int pz_banner_item_online_shopping_category_big=0x7f0d04ee;

    public static int pz_banner_item_online_shopping_horizontal=0x7f0d04ef;

    public static int pz_banner_item_plus_banner_title=0x7f0d04f0;

    public static int pz_banner_item_product_list_horizontal=0x7f0d04f1;

    public static int pz_banner_item_see_all=0x7f0d04f2;

    public static int pz_banner_item_social_commerce=0x7f0d04f3;

    public static int pz_banner_item_vip_banner=0x7f0d04f4;

    public static int pz_banner_large_banner_title=0x7f0d04f5;

    public static int pz_banner_large_title=0x7f0d04f6;

    public static int pz_banner_layout_low_price_info_banner=0x7f0d04f7;

    public static int pz_banner_maximum_changeable=0x7f0d04f8;

    public static int pz_banner_maximum_changeable_item=0x7f0d04f9;

    public static int pz_banner_online_shopping_categories=0x7f0d04fa;

    public static int pz_banner_pet_food_donation_item=0x7f0d04fb;

    public static int pz_banner_plus=0x7f0d04fc;

    public static int pz_banner_plus_item=0x7f0d04fd;

    public static int pz_banner_plus_viewpage=0x7f0d04fe;

    public static int pz_banner_plus_wiewpage_item=0x7f0d04ff;

    public static int pz_banner_product_list_horizontal=0x7f0d0500;

    public static int pz_banner_products_with_brands_layout=0x7f0d0501;

    public static int pz_banner_rectangle=0x7f0d0502;

    public static int pz_banner_super_hours_layout=0x7f0d0503;

    public static int pz_banner_super_hours_title=0x7f0d0504;

    public static int pz_banner_text=0x7f0d0505;

    private layout() {}
  }

  public static final class string {
    public static int pz_banner_discount_basket=0x7f13083b;
    public static int pz_banner_double_dot=0x7f13083c;

    public static int pz_banner_my_visited_products_seo_url=0x7f13083d;

    private string() {}
  }
}
