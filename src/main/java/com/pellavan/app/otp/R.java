package com.pellavan.app.otp;

public final class R {
  private R(){}

  public static final class drawable {
    public static int ic_padlock = 2131231509;

    private drawable(){}
  }

  public static final class id {
    public static int action_otpConfirmationMethodFragment_to_otpValidationFragment = 2131362035;

    public static int action_otpValidationFragment_to_successOtpConfirmationFragment = 2131362036;

    public static int doters_to_redeem_section_ll_new_balance = 2131363054;

    public static int fragment_otp_confirmation_method_cl_sub_container = 2131363817;

    public static int fragment_otp_confirmation_method_i_doters_to_redeem_section = 2131363818;

    public static int fragment_otp_confirmation_method_i_footer = 2131363819;

    public static int fragment_otp_confirmation_method_i_toolbar = 2131363820;

    public static int fragment_otp_confirmation_method_pb_confirmation_methods = 2131363821;

    public static int fragment_otp_confirmation_method_rb_email = 2131363822;

    public static int fragment_otp_confirmation_method_rg_methods = 2131363823;

    public static int fragment_otp_main_container_cl = 2131363824;

    public static int fragment_otp_main_container_f = 2131363825;

    public static int fragment_otp_validation_cl_sub_container = 2131363826;

    public static int fragment_otp_validation_i_footer = 2131363827;

    public static int fragment_otp_validation_i_otp_fields = 2131363828;

    public static int fragment_otp_validation_i_resend_snackbar = 2131363829;

    public static int fragment_otp_validation_i_toolbar = 2131363830;

    public static int fragment_otp_validation_tv_countdown = 2131363831;

    public static int fragment_otp_validation_tv_resend_code = 2131363832;

    public static int fragment_success_otp_confirmation_cl_sub_container = 2131363999;

    public static int fragment_success_otp_confirmation_i_doters_to_redeem_section = 2131364000;

    public static int fragment_success_otp_confirmation_i_footer = 2131364001;

    public static int fragment_success_otp_confirmation_i_toolbar = 2131364002;

    public static int otpConfirmationMethodFragment = 2131365414;

    public static int otpValidationFragment = 2131365415;

    public static int otp_navigation_graph = 2131365418;

    public static int successOtpConfirmationFragment = 2131366158;

    private id(){}
  }

  public static final class layout {
    public static int doters_to_redeem_section = 2131558597;

    public static int fragment_otp_confirmation_method = 2131558695;

    public static int fragment_otp_main_container = 2131558696;

    public static int fragment_otp_validation = 2131558697;

    public static int fragment_success_otp_confirmation = 2131558717;

    private layout(){}
  }

  public static final class navigation {
    public static int otp_navigation_graph = 2131820567;

    private navigation(){}
  }
}
