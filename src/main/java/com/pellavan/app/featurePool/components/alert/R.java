package com.pellavan.app.featurePool.components.alert;

public final class R {
  private R() {}

  public static final class dimen {
    public static int alert_container_height_size = 0x7f070053;

    public static int alert_container_margin_bottom_size = 0x7f070054;

    public static int alert_container_margin_end_size = 0x7f070055;

    public static int alert_container_margin_start_size = 0x7f070056;

    public static int alert_container_padding_size = 0x7f070057;

    public static int alert_title_margin_end_size = 0x7f070058;

    public static int alert_title_margin_start_size = 0x7f070059;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_strong = 0x7f08035b;

    public static int ic_warning = 0x7f08038f;

    private drawable() {}
  }

  public static final class id {
    public static int alert_with_ellipsize_iv_arrow = 0x7f0a0223;

    public static int alert_with_ellipsize_iv_icon = 0x7f0a0224;

    public static int alert_with_ellipsize_tv_description = 0x7f0a0225;

    public static int alert_with_ellipsize_tv_title = 0x7f0a0226;

    public static int carrier_card_iv_arrow = 0x7f0a02f8;

    public static int carrier_card_iv_logo = 0x7f0a02f9;

    public static int carrier_card_md_divider = 0x7f0a02fa;

    public static int carrier_card_tv_body = 0x7f0a02fb;

    public static int carrier_card_tv_cta = 0x7f0a02fc;

    public static int flex_pass_card_cl_image = 0x7f0a0573;

    public static int flex_pass_card_iv_logo = 0x7f0a0574;

    public static int flex_pass_cv_header_tag = 0x7f0a0575;

    public static int flex_pass_iv_arrow = 0x7f0a0576;

    public static int flex_pass_iv_media = 0x7f0a0577;

    public static int flex_pass_tv_description = 0x7f0a0578;

    public static int flex_pass_tv_header_tag = 0x7f0a0579;

    public static int flex_pass_tv_title = 0x7f0a057a;

    public static int fragment_custom_bottom_sheet_iv_close = 0x7f0a06dc;

    public static int fragment_travel_warning_button_accept = 0x7f0a08a3;

    public static int fragment_travel_warning_iv_close = 0x7f0a08a4;

    public static int fragment_travel_warning_lav_anim = 0x7f0a08a5;

    public static int fragment_travel_warning_ll_footer = 0x7f0a08a6;

    public static int fragment_travel_warning_outlined_green_button_accept = 0x7f0a08a7;

    public static int fragment_travel_warning_tv_cancel = 0x7f0a08a8;

    public static int fragment_travel_warning_tv_subtitle = 0x7f0a08a9;

    public static int fragment_travel_warning_tv_title = 0x7f0a08aa;

    public static int generic_alert_cl_main_container = 0x7f0a0960;

    public static int generic_alert_cl_sub_container = 0x7f0a0961;

    public static int generic_alert_cv_1 = 0x7f0a0962;

    public static int generic_alert_iv_icon = 0x7f0a0963;

    public static int generic_alert_ll_text = 0x7f0a0964;

    public static int generic_alert_tv_text = 0x7f0a0965;

    public static int generic_alert_tv_title = 0x7f0a0966;

    public static int generic_alert_with_title_iv_arrow = 0x7f0a0967;

    public static int generic_alert_with_title_iv_title_icon = 0x7f0a0968;

    public static int generic_alert_with_title_ll_sub_container = 0x7f0a0969;

    public static int generic_alert_with_title_mcv_main_container = 0x7f0a096a;

    public static int generic_alert_with_title_tv_body = 0x7f0a096b;

    public static int generic_alert_with_title_tv_cta = 0x7f0a096c;

    public static int generic_alert_with_title_tv_html_body = 0x7f0a096d;

    public static int generic_alert_with_title_tv_title = 0x7f0a096e;

    public static int item_viva_alert_arrow_corner = 0x7f0a0ce3;

    public static int item_viva_alert_description = 0x7f0a0ce4;

    public static int item_viva_alert_iv = 0x7f0a0ce5;

    public static int item_viva_alert_title_alert = 0x7f0a0ce6;

    public static int recycler_divider_v_divider = 0x7f0a0ffb;

    public static int zero_rate_aifa_card_cl_image = 0x7f0a1259;

    public static int zero_rate_aifa_iv_arrow = 0x7f0a125a;

    public static int zero_rate_aifa_iv_media = 0x7f0a125b;

    public static int zero_rate_aifa_tv_description = 0x7f0a125c;

    public static int zero_rate_aifa_tv_title = 0x7f0a125d;

    private id() {}
  }

  public static final class layout {
    public static int alert_with_ellipsize = 0x7f0d0045;

    public static int carrier_card = 0x7f0d0061;

    public static int flex_pass_card = 0x7f0d00d1;

    public static int fragment_custom_bottom_sheet = 0x7f0d0108;

    public static int fragment_travel_warning = 0x7f0d013e;

    public static int generic_alert = 0x7f0d0152;

    public static int generic_alert_with_title = 0x7f0d0153;

    public static int recycler_divider = 0x7f0d0273;

    public static int view_holder_alert = 0x7f0d02a8;

    public static int zero_rate_aifa_card = 0x7f0d02ad;

    private layout() {}
  }
}
