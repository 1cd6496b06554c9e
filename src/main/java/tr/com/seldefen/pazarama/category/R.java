package tr.com.seldefen.pazarama.category;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int pz_kategori_list = 2131232507;
    }

    public static final class id {
        private id() {
        }

        public static int banner_category_recyclerView = 2131362182;
        public static int campaign_header = 2131362679;
        public static int campaign_title = 2131362682;
        public static int category_campaign_concat = 2131362835;
        public static int category_campaign_image = 2131362836;
        public static int category_campaign_separator = 2131362837;
        public static int category_image = 2131362838;
        public static int category_image_area = 2131362839;
        public static int category_recyclerView = 2131362840;
        public static int category_suggestion_brand_concat = 2131362841;
        public static int category_suggestion_concat = 2131362842;
        public static int category_suggestion_separator = 2131362843;
        public static int category_title = 2131362844;
        public static int divider = 2131363500;
        public static int guidelineBottom = 2131364138;
        public static int guidelineEnd = 2131364139;
        public static int guidelineStart = 2131364140;
        public static int guidelineTop = 2131364142;
        public static int icon = 2131364284;
        public static int linearLayoutSeeAll = 2131365350;
        public static int linearLayoutSubCategory = 2131365353;
        public static int pzSearchOnlineShopping = 2131366845;
        public static int pzToolbarOnlineShopping = 2131366847;
        public static int recyclerView = 2131367252;
        public static int section = 2131367979;
        public static int seeAll = 2131367991;
        public static int skeletonView = 2131368636;
        public static int suggestion_header = 2131368789;
        public static int title = 2131369549;
        public static int view = 2131371028;
    }

    public static final class layout {
        private layout() {
        }

        public static int pz_category_list_fragment = 2131559755;
        public static int pz_fragment_category_list = 2131559828;
        public static int pz_item_category = 2131559860;
        public static int pz_item_category_list = 2131559861;
        public static int pz_item_category_suggestion_brand_concat = 2131559862;
        public static int pz_item_category_suggestion_concat = 2131559863;
        public static int pz_item_category_virtual_campaign = 2131559864;
        public static int pz_item_category_virtual_campaign_concat = 2131559865;
        public static int pz_item_subcategory = 2131559874;
    }

    public static final class string {
        private string() {
        }

        public static int pz_search_title = 2131955169;
        public static int pz_tumunu_gor = 2131955313;
    }
}
