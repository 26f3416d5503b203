package com.pellavan.app.more;

public final class R {
    private R() { }

    public static final class id {
        private id() { }

        public static int fragment_configuration_iv_notifications = 2131363525;
        public static int fragment_configuration_view_currency = 2131363537;
        public static int fragment_configuration_view_language_country = 2131363538;
        public static int fragment_configuration_tv_notifications_detail = 2131363536;
        public static int fragment_configuration_iv_next_language_country = 2131363523;
        public static int fragment_configuration_tv_notifications = 2131363535;
        public static int fragment_configuration_cv_language_country = 2131363518;
        public static int fragment_configuration_tv_currency = 2131363530;
        public static int fragment_language_progress_include = 2131363757;
        public static int fragment_configuration_mtb_include = 2131363527;
        public static int fragment_currency_mtb_include = 2131363545;
        public static int fragment_configuration_iv_next_notifications = 2131363524;
        public static int fragment_configuration_cv_notifications = 2131363519;
        public static int fragment_configuration_cl_language_country = 2131363515;
        public static int fragment_configuration_cl_notifications = 2131363516;
        public static int fragment_configuration_tv_currency_detail = 2131363531;
        public static int fragment_configuration_tv_language_country = 2131363533;
        public static int fragment_configuration_cl_currency = 2131363514;
        public static int fragment_configuration_tv_description = 2131363532;
        public static int fragment_configuration_iv_language_country = 2131363521;
        public static int fragment_language_recyclerView = 2131363758;
        public static int fragment_configuration_iv_next_currency = 2131363522;
        public static int fragment_currency_rv = 2131363547;
        public static int fragment_language_mtb_include = 2131363756;
        public static int fragment_configuration_tv_language_country_detail = 2131363534;
        public static int fragment_configuration_ll_options_container = 2131363526;
        public static int fragment_configuration_cv_currency = 2131363517;
        public static int fragment_more_rv_header = 2131363778;
        public static int fragment_more_rv_items = 2131363779;
        public static int fragment_configuration_tv_app_version = 2131363528;
        public static int fragment_more_tv_title = 2131363781;
        public static int fragment_more_iv_configuration_icon = 2131363776;
        public static int fragment_more_tv_configuration_title = 2131363780;
        public static int fragment_more_ll_configuration = 2131363777;
        public static int fragment_currency_progress_include = 2131363546;
        public static int fragment_configuration_tv_braze_id = 2131363529;
        public static int fragment_configuration_iv_currency = 2131363520;

        public static int item_currency_civ_flag = 2131364553;
        public static int item_currency_tv_description = 2131364556;
        public static int item_currency_cl_container = 2131364554;
        public static int item_currency_tv_title = 2131364557;
        public static int item_currency_iv_check = 2131364555;
        public static int item_language_localeName = 2131364724;
        public static int item_language_civ_flag = 2131364722;
        public static int item_language_checkIv = 2131364721;
        public static int header_item_more_mb = 2131364262;
        public static int item_more_tv_title = 2131364754;

        public static int fragment_viva_bot_iv_image = 2131364076;
        public static int fragment_viva_bot_i_toolbar = 2131364075;
        public static int fragment_viva_bot_tv_description = 2131364078;
        public static int fragment_viva_bot_mb_begin_chat = 2131364077;

        public static int action_moreFragment_to_vivaBotFragment = 2131362032;
        public static int action_moreFragment_to_configurationFragment2 = 2131362031;
        public static int currencyFragment = 2131362920;
        public static int moreFragment = 2131365258;
        public static int configurationFragment = 2131362834;
        public static int action_configurationFragment_to_languageFragment = 2131361977;
        public static int action_configurationFragment_to_currencyFragment = 2131361976;
        public static int materialCardView = 2131365175;
        public static int vivaBotFragment = 2131366452;
        public static int imageView2 = 2131364301;
        public static int imageView = 2131364300;
        public static int languageFragment = 2131365128;
    }
    public static final class layout {
        private layout() { }

        public static int fragment_more = 2131558689;
        public static int item_header = 2131558815;
        public static int fragment_currency = 2131558663;
        public static int fragment_configuration = 2131558661;
        public static int item_more = 2131558825;
        public static int item_currency = 2131558793;
        public static int item_language = 2131558818;
        public static int fragment_viva_bot = 2131558726;
        public static int fragment_language = 2131558686;
    }
    public static final class drawable {

        private drawable() {}

        public static int ic_notification = 2131231502;
        public static int ic_viva_logo_color = 2131231620;
    }

    public static final class navigation {
        private navigation(){}

        public static int navigation_graph_more = 2131820558;
    }
}
