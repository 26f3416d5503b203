package com.pellavan.app.authentication;

public final class R {

    public static final class drawable {
        public static int auth_background = 2131230947;
        public static int auth_with_email_background = 2131230948;
        public static int vb_logo_guestfee = 2131231781;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountConfirmationFragment = 2131361913;
        public static int action_createAccountFragment_to_userInformationFragment = 2131361981;
        public static int action_loginFragment_to_createAccountFragment = 2131362023;
        public static int action_loginFragment_to_forgotPasswordFragment = 2131362024;
        public static int action_userInformationFragment_to_accountConfirmationFragment = 2131362088;
        public static int changePasswordFragment = 2131362574;
        public static int change_password_fragment_btn_save = 2131362576;
        public static int change_password_fragment_et_password = 2131362577;
        public static int change_password_fragment_mtb_include = 2131362578;
        public static int change_password_fragment_progress_include = 2131362579;
        public static int change_password_fragment_til_password = 2131362580;
        public static int change_password_fragment_tv_characters = 2131362581;
        public static int change_password_fragment_tv_one_lower_case = 2131362582;
        public static int change_password_fragment_tv_one_number = 2131362583;
        public static int change_password_fragment_tv_one_upper_case = 2131362584;
        public static int change_password_fragment_tv_without_special_character = 2131362585;
        public static int codeVerificationFragment = 2131362674;
        public static int createAccountFragment = 2131362896;
        public static int create_account_fragment_btn_continue = 2131362897;
        public static int create_account_fragment_cb_promo_email = 2131362898;
        public static int create_account_fragment_cl_main_container = 2131362899;
        public static int create_account_fragment_et_confirm_password = 2131362900;
        public static int create_account_fragment_et_email = 2131362901;
        public static int create_account_fragment_et_password = 2131362902;
        public static int create_account_fragment_ll_sub_container = 2131362903;
        public static int create_account_fragment_mtb_include = 2131362904;
        public static int create_account_fragment_progress_include = 2131362905;
        public static int create_account_fragment_til_confirm_password = 2131362906;
        public static int create_account_fragment_til_email = 2131362907;
        public static int create_account_fragment_til_password = 2131362908;
        public static int create_account_fragment_tv_characters = 2131362909;
        public static int create_account_fragment_tv_one_lower_case = 2131362910;
        public static int create_account_fragment_tv_one_number = 2131362911;
        public static int create_account_fragment_tv_one_upper_case = 2131362912;
        public static int create_account_fragment_tv_without_special_character = 2131362913;
        public static int forgotPasswordFragment = 2131363299;
        public static int forgot_password_fragment_btn_continue = 2131363300;
        public static int forgot_password_fragment_et_email = 2131363301;
        public static int forgot_password_fragment_ll_sub_container = 2131363302;
        public static int forgot_password_fragment_mtb_include = 2131363303;
        public static int forgot_password_fragment_progress_include = 2131363304;
        public static int forgot_password_fragment_til_email = 2131363305;
        public static int forgot_password_tv_label_enter_email = 2131363306;
        public static int forgot_password_tv_label_enter_email_support = 2131363307;
        public static int fragment_authentication_main_container_f = 2131363364;
        public static int fragment_authentication_main_container_fl = 2131363365;
        public static int fragment_login_btn_create_account = 2131363760;
        public static int fragment_login_btn_forgot_password = 2131363761;
        public static int fragment_login_btn_login = 2131363762;
        public static int fragment_login_btn_login_google = 2131363763;
        public static int fragment_login_cl_main_container = 2131363764;
        public static int fragment_login_et_email = 2131363765;
        public static int fragment_login_et_password = 2131363766;
        public static int fragment_login_i_guest_fee_alert = 2131363767;
        public static int fragment_login_ll_sub_container = 2131363768;
        public static int fragment_login_mtb_include = 2131363769;
        public static int fragment_login_progress_include = 2131363770;
        public static int fragment_login_til_email = 2131363771;
        public static int fragment_login_til_password = 2131363772;
        public static int fragment_login_tv_label_login = 2131363773;
        public static int fragment_login_tv_label_login_mail = 2131363774;
        public static int fragment_login_tv_label_login_support = 2131363775;
        public static int ll_conteainer_check_list = 2131365152;
        public static int loginFragment = 2131365157;
        public static int navigation_graph_login = 2131365319;
        public static int title_viva_account = 2131366218;
        public static int userInformationFragment = 2131366404;
        public static int user_information_fragment_actv_gender = 2131366405;
        public static int user_information_fragment_btn_continue = 2131366406;
        public static int user_information_fragment_et_birthday = 2131366407;
        public static int user_information_fragment_et_first_name = 2131366408;
        public static int user_information_fragment_et_last_name = 2131366409;
        public static int user_information_fragment_i_phone_number = 2131366410;
        public static int user_information_fragment_ll_sub_container = 2131366411;
        public static int user_information_fragment_ll_terms = 2131366412;
        public static int user_information_fragment_mtb_include = 2131366413;
        public static int user_information_fragment_progress_include = 2131366414;
        public static int user_information_fragment_til_birthday = 2131366415;
        public static int user_information_fragment_til_fist_name = 2131366416;
        public static int user_information_fragment_til_gender = 2131366417;
        public static int user_information_fragment_til_last_name = 2131366418;
        public static int user_information_fragment_tv_label_personal_info_support = 2131366419;
        public static int user_information_fragment_wv_terms = 2131366420;

        private id() {
        }
    }

    public static final class layout {
        public static int change_password_fragment = 2131558500;
        public static int code_verification_fragment = 2131558515;
        public static int create_account_fragment = 2131558561;
        public static int forgot_password_fragment = 2131558639;
        public static int fragment_authentication_main_container = 2131558642;
        public static int fragment_login = 2131558688;
        public static int user_information_fragment = 2131559079;

        private layout() {
        }
    }

    public static final class navigation {
        public static int navigation_graph_login = 2131820557;

        private navigation() {
        }
    }

    public static final class string {
        public static int auth_alert_data_missing_title = 2132017222;
        public static int auth_dialog_date_missing_message = 2132017223;
        public static int auth_dialog_date_missing_ok_action = 2132017224;
        public static int auth_with_email = 2132017225;
        public static int auth_with_logun_action = 2132017226;
        public static int authentication_auth_with_email = 2132017227;
        public static int authentication_subtitle = 2132017228;
        public static int authentication_title = 2132017229;
        public static int google_web_client_id = 2132017415;

        private string() {
        }
    }

    private R() {
    }
}
