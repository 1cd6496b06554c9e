package tr.com.seldefen.pazarama.utils;

public final class R {
    private R() {
    }

    public static final class bool {
        public static int debug = 2131034116;

        private bool() {
        }
    }

    public static final class drawable {
        public static int pz_adresses_ic_marker = 2131231871;
        public static int pz_ic_ktn_market = 2131232306;
        public static int pz_ic_triangle = 2131232483;
        public static int pz_wallet_haso_info_card_background = 2131232919;

        private drawable() {
        }
    }

    public static final class id {
        public static int pz_paymentImageview = 2131366910;
        public static int pz_triangle = 2131366995;
        public static int tvDeliveryPointAddress = 2131369962;
        public static int tvDeliveryPointName = 2131369965;

        private id() {
        }
    }

    public static final class layout {
        public static int pz_layout_marker_info = 2131559886;

        private layout() {
        }
    }

    public static final class raw {
        public static int jingle = 2131886093;

        private raw() {
        }
    }
}
