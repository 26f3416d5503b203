package com.pellavan.app.onboarding;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int action_authenticationIntFragment_to_authenticationWithEmailFragment = 2131361922;

    public static int action_chooseAuthenticationModeFragment_to_loaderFragment = 2131361968;

    public static int action_chooseCurrencyFragment_to_onboardingFragment = 2131361969;

    public static int action_chooseLanguageFragment_to_chooseCurrencyFragment = 2131361970;

    public static int action_configurationOnBoardingFragment_to_chooseAuthenticationModeFragment = 2131361978;

    public static int action_onboardingFragment_to_configurationOnBoardingFragment = 2131362034;

    public static int activity_authentication_init_root_view = 2131362093;

    public static int activity_on_boarding_root_view = 2131362113;

    public static int auth_nav_host = 2131362361;

    public static int authenticationIntFragment = 2131362362;

    public static int authenticationWithEmailFragment = 2131362363;

    public static int chooseAuthenticationModeFragment = 2131362648;

    public static int chooseCurrencyFragment = 2131362650;

    public static int chooseLanguageFragment = 2131362651;

    public static int choose_authentication_mode_fragment_btn_login_or_register = 2131362652;

    public static int choose_authentication_mode_fragment_tv_sign_in_anonymously = 2131362653;

    public static int choose_authentication_mode_fragment_wv_privacy = 2131362654;

    public static int configurationOnBoardingFragment = 2131362835;

    public static int configuration_on_boarding_fragment_iv_location = 2131362836;

    public static int configuration_on_boarding_fragment_iv_location_check = 2131362837;

    public static int configuration_on_boarding_fragment_iv_notifications = 2131362838;

    public static int configuration_on_boarding_fragment_iv_notifications_check = 2131362839;

    public static int configuration_on_boarding_fragment_ll_items = 2131362840;

    public static int configuration_on_boarding_fragment_ll_texts = 2131362841;

    public static int configuration_on_boarding_fragment_mb_skip = 2131362842;

    public static int configuration_on_boarding_fragment_tv_location_active = 2131362843;

    public static int configuration_on_boarding_fragment_tv_notifications_active = 2131362844;

    public static int configuration_on_boarding_fragment_tv_title = 2131362845;

    public static int fragment_auth_btn_create_account = 2131363357;

    public static int fragment_auth_btn_forgot_password = 2131363358;

    public static int fragment_auth_btn_login = 2131363359;

    public static int fragment_auth_et_email = 2131363360;

    public static int fragment_auth_et_password = 2131363361;

    public static int fragment_auth_til_email = 2131363362;

    public static int fragment_auth_til_password = 2131363363;

    public static int fragment_choose_currency_cl_footer = 2131363501;

    public static int fragment_choose_currency_lav_card = 2131363502;

    public static int fragment_choose_currency_mb_back = 2131363503;

    public static int fragment_choose_currency_mb_continue = 2131363504;

    public static int fragment_choose_currency_rv_currencies = 2131363505;

    public static int fragment_choose_currency_tv_title = 2131363506;

    public static int fragment_choose_language_i_english = 2131363507;

    public static int fragment_choose_language_i_spanish = 2131363508;

    public static int fragment_choose_language_lav_card = 2131363509;

    public static int fragment_choose_language_mb_continue = 2131363510;

    public static int fragment_choose_language_tv_title = 2131363511;

    public static int fragment_loader_vp2_carousel = 2131363759;

    public static int include_auth_with_email_progress = 2131364314;

    public static int include_authentication_progress = 2131364315;

    public static int item_currencies_iv_check = 2131364551;

    public static int item_currencies_tv_title = 2131364552;

    public static int item_language_iv_check = 2131364723;

    public static int item_language_tv_lang = 2131364725;

    public static int ll_content_items = 2131365153;

    public static int loaderFragment = 2131365154;

    public static int lottie_on_boarding = 2131365159;

    public static int mb_auth_with_email = 2131365198;

    public static int mb_auth_with_google = 2131365199;

    public static int mt_toolbar = 2131365260;

    public static int navigation_graph_auth = 2131365309;

    public static int navigation_graph_choose_authentication_mode = 2131365315;

    public static int on_boarding_nav_host = 2131365361;

    public static int onboardingFragment = 2131365362;

    public static int onboarding_fragment_buttons_container = 2131365363;

    public static int onboarding_fragment_mb_action_skip = 2131365364;

    public static int onboarding_fragment_mb_continue = 2131365365;

    public static int onboarding_fragment_tv_onboarding_title = 2131365366;

    public static int tab_on_boarding = 2131366164;

    public static int tv_auth_email_title = 2131366366;

    public static int tv_auth_subtitle = 2131366367;

    public static int tv_auth_title = 2131366368;

    public static int tv_choose_auth_title = 2131366371;

    public static int tv_onboarding_subtitle = 2131366379;

    public static int tv_pager_subtitle = 2131366380;

    public static int tv_pager_title = 2131366381;

    public static int viewpager_on_boarding = 2131366447;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_authentication_init = 2131558429;

    public static int activity_on_boarding = 2131558439;

    public static int authentication_fragment_int = 2131558471;

    public static int authentication_with_email_fragment = 2131558472;

    public static int choose_authentication_mode_fragment = 2131558505;

    public static int configuration_on_boarding_fragment = 2131558552;

    public static int fragment_choose_currency = 2131558658;

    public static int fragment_choose_language = 2131558659;

    public static int fragment_loader = 2131558687;

    public static int item_choose_lang = 2131558789;

    public static int item_currencies = 2131558792;

    public static int onboarding_fragment = 2131558986;

    public static int onboarding_page_fragment = 2131558987;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int navigation_graph_auth = 2131820547;

    public static int navigation_graph_choose_authentication_mode = 2131820553;
  }
}
