package com.pellavan.app.featurePool.components.seats_segment;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int item_flight_seats_cl_header = 2131364631;

    public static int item_flight_seats_cl_journey = 2131364632;

    public static int item_flight_seats_iv_arrow = 2131364633;

    public static int item_flight_seats_iv_dotted_line = 2131364634;

    public static int item_flight_seats_ll_content = 2131364635;

    public static int item_flight_seats_rv = 2131364636;

    public static int item_flight_seats_tv_change_seats = 2131364637;

    public static int item_flight_seats_tv_destination = 2131364638;

    public static int item_flight_seats_tv_origin = 2131364639;

    public static int item_passenger_seat_cv_seat = 2131364825;

    public static int item_passenger_seat_iv_add = 2131364826;

    public static int item_passenger_seat_tv_name = 2131364827;

    public static int item_passenger_seat_tv_number = 2131364828;

    public static int item_passenger_seat_tv_type = 2131364829;

  }

  public static final class layout {
    private layout() {}

    public static int item_flight_seats = 2131558809;

    public static int item_passenger_seat = 2131558838;

  }
}
