package com.pellavan.app.paymentReference;

/**
 * Helper class to access generated resources.
 */
public final class R {
  private R() {}

  /**
   * Contains all navigation resources.
   */
  public static final class navigation {
    private navigation() {}

    /**
     * The navigation graph used at this package
     */
    public static int navigation_graph_payment_reference=2131820562;
  }

  /**
   * Contains all layout resources.
   */
  public static final class layout {
    private layout() {}

    public static int fragment_payment_reference=2131558704;

    public static int fragment_other_stores=2131558694;

    public static int fragment_oxxo_reference=2131558698;
  }

  /**
   * Contains all ID resources.
   */
  public static final class id {
    private id() {}

    public static int paymentReferenceFragment=2131365544;

    public static int payment_reference_nav_graph=2131365663;

    public static int fragment_oxxo_reference_mcv_reference=2131363834;

    public static int fragment_oxxo_reference_tv_simbol=2131363840;

    public static int fragment_oxxo_reference_v_separator=2131363842;

    public static int fragment_other_stores_tv_price=2131363813;

    public static int fragment_oxxo_reference_tv_reference=2131363839;

    public static int fragment_oxxo_reference_tv_label_date=2131363837;

    public static int fragment_oxxo_reference_tv_viva=2131363841;

    public static int fragment_other_stores_tv_label_date=2131363812;

    public static int fragment_other_stores_tv_date=2131363811;

    public static int fragment_payment_reference_i_header=2131363874;

    public static int fragment_other_stores_iv_barcode=2131363808;

    public static int fragment_other_stores_tv_reference=2131363814;

    public static int fragment_payment_reference_tv_tl_options=2131363878;

    public static int fragment_oxxo_reference_iv_logo=2131363833;

    public static int fragment_other_stores_rv_stores=2131363809;

    public static int fragment_payment_reference_tv_subtitle=2131363877;

    public static int fragment_payment_reference_vp2_references=2131363879;

    public static int fragment_other_stores_tv_currency=2131363810;

    public static int fragment_other_stores_tv_simbol=2131363815;

    public static int fragment_oxxo_reference_tv_currency=2131363835;

    public static int fragment_payment_reference_mb_done=2131363875;

    public static int fragment_other_stores_v_separator=2131363816;

    public static int fragment_oxxo_reference_tv_date=2131363836;

    public static int fragment_oxxo_reference_tv_price=2131363838;

    public static int fragment_payment_reference_mb_dowload=2131363876;
  }
}
