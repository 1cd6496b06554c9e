package tr.com.seldefen.pazarama.socialCommerce;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int exo_styled_controls_pause = 2131231215;
        public static int exo_styled_controls_play = 2131231216;
        public static int pz_social_c_pause_video = 2131232888;
        public static int pz_social_c_video_error = 2131232889;
        public static int pz_social_ic_whatsapp = 2131232890;
        public static int pz_social_pink_social = 2131232892;
        public static int pz_social_video_scrubber = 2131232894;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionView = 2131361909;
        public static int appbar = 2131362082;
        public static int applyCoupon = 2131362094;
        public static int bottomContainer = 2131362272;
        public static int btnAddBasket = 2131362329;
        public static int btnTurnBack = 2131362528;
        public static int cancelCoupon = 2131362685;
        public static int clRoot = 2131363030;
        public static int container = 2131363103;
        public static int copyLl = 2131363191;
        public static int copyText = 2131363192;
        public static int coupon_input_view = 2131363228;
        public static int errorDescription = 2131363722;
        public static int errorTitle = 2131363724;
        public static int exo_duration = 2131363874;
        public static int exo_play_pause = 2131363892;
        public static int exo_position = 2131363894;
        public static int exo_progress = 2131363896;
        public static int hideProducts = 2131364191;
        public static int hideProductsIcon = 2131364192;
        public static int hideProductsTitle = 2131364193;
        public static int icBack = 2131364246;
        public static int icErrorVideo = 2131364251;
        public static int icErrorVideoPip = 2131364252;
        public static int icLikeVideo = 2131364257;
        public static int icNavigateBasket = 2131364258;
        public static int icShareVideo = 2131364266;
        public static int influencerAvatar = 2131364466;
        public static int influencerUsername = 2131364467;
        public static int layoutCards = 2131365179;
        public static int layoutLikeCard = 2131365206;
        public static int layoutVideoCard = 2131365237;
        public static int layoutViewCard = 2131365238;
        public static int likeCount = 2131365290;
        public static int playFl = 2131366600;
        public static int playerView = 2131366604;
        public static int priceText = 2131366696;
        public static int priceValue = 2131366699;
        public static int productImage = 2131366748;
        public static int productList = 2131366754;
        public static int pzBackButton = 2131366822;
        public static int showCollection = 2131368124;
        public static int showCollectionIcon = 2131368125;
        public static int showCollectionText = 2131368126;
        public static int socialCommerceRv = 2131368650;
        public static int socialDescription = 2131368651;
        public static int socialProfileLl = 2131368653;
        public static int socialProfileName = 2131368654;
        public static int socialProfilePhoto = 2131368655;
        public static int socialVideoCv = 2131368656;
        public static int socialVideoIv = 2131368657;
        public static int socialVideoLike = 2131368658;
        public static int socialVideoLikeCv = 2131368659;
        public static int socialVideoView = 2131368660;
        public static int socialVideoViewCv = 2131368661;
        public static int statsLayout = 2131368722;
        public static int title = 2131369549;
        public static int topBarContainer = 2131369682;
        public static int videoCardText = 2131371021;
        public static int videoErrorView = 2131371023;
        public static int videoProductList = 2131371024;
        public static int videoViewPager = 2131371025;
        public static int video_actions_container = 2131371026;
        public static int viewCount = 2131371045;
        public static int whatsappLl = 2131371139;
        public static int whatsappText = 2131371140;

        private id() {
        }
    }

    public static final class layout {
        public static int pz_social_bottom_sheet_share_url = 2131560376;
        public static int pz_social_commerce_list_fragment = 2131560377;
        public static int pz_social_item_video_card = 2131560378;
        public static int pz_social_layout_error_video = 2131560379;
        public static int pz_social_layout_video_bottom_container = 2131560380;
        public static int pz_social_layout_video_controls = 2131560381;
        public static int pz_social_layout_video_top_bar = 2131560382;
        public static int pz_social_video_activity = 2131560383;
        public static int pz_social_video_fragment = 2131560384;
        public static int pz_social_video_item = 2131560385;
        public static int pz_social_video_product_list = 2131560386;
        public static int pz_social_video_product_list_item = 2131560387;

        private layout() {
        }
    }

    public static final class string {
        public static int pz_social_commerce_error_button = 2131955247;
        public static int pz_social_commerce_error_description = 2131955248;
        public static int pz_social_commerce_error_title = 2131955249;
        public static int pz_social_commerce_hide_products = 2131955250;
        public static int pz_social_commerce_one_thousand_view = 2131955251;
        public static int pz_social_commerce_show_collection = 2131955252;
        public static int pz_social_commerce_video_title = 2131955253;
        public static int pz_social_share = 2131955254;
        public static int pz_social_videos_title = 2131955255;
        public static int pz_social_whatsapp = 2131955256;
        public static int pz_social_whatsapp_not = 2131955257;

        private string() {
        }
    }

    public static final class style {
        public static int PzSocialProductCardTopRoundedCornersImageView = 2132017782;

        private style() {
        }
    }
}
