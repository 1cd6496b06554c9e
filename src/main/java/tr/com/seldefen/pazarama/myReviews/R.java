package tr.com.seldefen.pazarama.myReviews;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int pz_my_reviews_broken_image_black_small = 2131232590;
        public static int pz_my_reviews_green_ok = 2131232591;
        public static int pz_my_reviews_red_warning = 2131232592;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnCreatePreview = 2131362385;
        public static int btnDeletePreview = 2131362393;
        public static int btnDeleteSellerPreview = 2131362394;
        public static int btnEditPreview = 2131362406;
        public static int btnEditSellerPreview = 2131362407;
        public static int groupApprovedButtonsProductPreview = 2131364118;
        public static int groupApprovedButtonsSellerPreview = 2131364119;
        public static int groupMiddleInfoAreaProductPreview = 2131364121;
        public static int groupMiddleInfoAreaSellerPreview = 2131364122;
        public static int groupNotActiveSellerInfo = 2131364123;
        public static int groupNotActiveSellerOfProductInfoNotRateableTab = 2131364124;
        public static int groupNotActiveSellerOfProductInfoRateableTab = 2131364125;
        public static int groupRateProductPreview = 2131364127;
        public static int groupRateSellerPreview = 2131364128;
        public static int groupRejectedButtonsSellerPreview = 2131364129;
        public static int groupRejectedProductPreview = 2131364130;
        public static int myReviewsAppbar = 2131366052;
        public static int my_reviews_product_state = 2131366057;
        public static int my_reviews_seller_state = 2131366058;
        public static int pointLabelProduct = 2131366663;
        public static int productComment = 2131366719;
        public static int productCommentDate = 2131366720;
        public static int productCommentDateLabel = 2131366721;
        public static int productCommentLabel = 2131366722;
        public static int productDelivered = 2131366726;
        public static int productDeliveredDate = 2131366727;
        public static int productImage = 2131366748;
        public static int productName = 2131366759;
        public static int productOrderNo = 2131366761;
        public static int productOrderNoLabel = 2131366762;
        public static int productOrderNoView = 2131366763;
        public static int productPhotoReviewCountLabel = 2131366764;
        public static int pzMyReviewSellerItemConstraint = 2131366831;
        public static int pz_my_review_order_no = 2131366879;
        public static int pz_my_review_order_no_label = 2131366880;
        public static int pz_my_review_order_no_label_other = 2131366881;
        public static int pz_my_review_order_no_other = 2131366882;
        public static int pz_my_review_product_comment_seller_not_active_not_rate_tab = 2131366883;
        public static int pz_my_review_product_comment_seller_not_active_rate_tab = 2131366884;
        public static int pz_my_review_product_not_active_description_not_rate_tab = 2131366885;
        public static int pz_my_review_product_not_active_description_rate_tab = 2131366886;
        public static int pz_my_review_seller_barrier_bottom = 2131366887;
        public static int pz_my_review_seller_barrier_top = 2131366888;
        public static int pz_my_review_seller_comment = 2131366889;
        public static int pz_my_review_seller_comment_label = 2131366890;
        public static int pz_my_review_seller_comment_seller_not_active = 2131366891;
        public static int pz_my_review_seller_delivered = 2131366892;
        public static int pz_my_review_seller_delivered_date = 2131366893;
        public static int pz_my_review_seller_last_action = 2131366894;
        public static int pz_my_review_seller_last_action_label = 2131366895;
        public static int pz_my_review_seller_not_active_description = 2131366896;
        public static int pz_my_review_seller_rejected_reason = 2131366897;
        public static int pz_my_review_seller_rejected_reason_label = 2131366898;
        public static int pz_my_reviewsLinearlayout = 2131366899;
        public static int pz_my_reviews_btn_filter = 2131366900;
        public static int pz_my_reviews_item_product = 2131366901;
        public static int pz_my_reviews_label_rejected_warning = 2131366902;
        public static int pz_my_reviews_rejected_reason = 2131366903;
        public static int ratingBarProduct = 2131367141;
        public static int rvMyProductReviews = 2131367785;
        public static int rvMyReviewsProductFilters = 2131367786;
        public static int rvMyReviewsSellerFilters = 2131367787;
        public static int rvMySellerReviews = 2131367788;
        public static int sellerImage = 2131368047;
        public static int sellerName = 2131368054;
        public static int sellerRate = 2131368059;
        public static int tabLayout = 2131368843;
        public static int viewPager = 2131371051;

        private id() {
        }
    }

    public static final class layout {
        public static int pz_my_reviews_fragment = 2131559932;
        public static int pz_my_reviews_fragment_product = 2131559933;
        public static int pz_my_reviews_fragment_seller = 2131559934;
        public static int pz_my_reviews_fragment_tab = 2131559935;
        public static int pz_my_reviews_item_filter = 2131559936;
        public static int pz_my_reviews_item_product = 2131559937;
        public static int pz_my_reviews_item_seller = 2131559938;

        private layout() {
        }
    }

    public static final class string {
        public static int pz_my_reviews_add_comment = 2131954598;
        public static int pz_my_reviews_comment_photos_comment = 2131954599;
        public static int pz_my_reviews_comment_rules = 2131954600;
        public static int pz_my_reviews_deleted_date = 2131954601;
        public static int pz_my_reviews_filter_text = 2131954602;
        public static int pz_my_reviews_label_deleted_warning = 2131954603;
        public static int pz_my_reviews_last_edit_date = 2131954604;
        public static int pz_my_reviews_order_number = 2131954605;
        public static int pz_my_reviews_product_delete_warning_description = 2131954606;
        public static int pz_my_reviews_product_preview = 2131954607;
        public static int pz_my_reviews_publish_rules = 2131954608;
        public static int pz_my_reviews_review = 2131954609;
        public static int pz_my_reviews_review_rejected_static_reason = 2131954611;
        public static int pz_my_reviews_seller_delete_warning_description = 2131954612;
        public static int pz_my_reviews_seller_not_active_description = 2131954613;
        public static int pz_my_reviews_seller_not_active_label = 2131954614;
        public static int pz_my_reviews_seller_preview = 2131954615;
        public static int pz_my_reviews_tab_product = 2131954616;
        public static int pz_my_reviews_tab_seller = 2131954617;
        public static int pz_my_reviews_there_is_no_comment = 2131954618;
        public static int pz_my_reviews_there_is_no_rateable_all = 2131954619;
        public static int pz_my_reviews_there_is_no_rateable_status = 2131954620;
        public static int pz_my_reviews_title = 2131954621;
        public static int pz_my_reviews_was_delivered = 2131954622;

        private string() {
        }
    }

    public static final class style {
        public static int pz_my_reviews_Text = 2132019156;
        public static int pz_my_reviews_tab_style = 2132019157;

        private style() {
        }
    }
}
