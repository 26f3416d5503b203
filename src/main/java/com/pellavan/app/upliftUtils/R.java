package com.pellavan.app.upliftUtils;

public final class R {
    private R() {
    }

    public static final class id {
        public static int fragment_checkout_bottom_sheet_iv_close = 0x7f0a06ab;
        public static int fragment_checkout_bottom_sheet_ll_content_checkout = 0x7f0a06ac;
        public static int fragment_offer_bottom_sheet_fl_container = 0x7f0a07d9;
        public static int fragment_offer_bottom_sheet_parent = 0x7f0a07da;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_checkout_bottom_sheet = 0x7f0d0101;
        public static int fragment_offer_bottom_sheet = 0x7f0d0124;

        private layout() {
        }
    }
}
