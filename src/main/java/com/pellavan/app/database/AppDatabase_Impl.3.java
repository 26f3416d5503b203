package com.pellavan.app.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are only notified about the tables named here, so every entity table must be
    // listed both here and in clearAllTables. The empty maps mean there are no shadow tables and
    // no views to track.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alert_entity","travel_card","copy_entity","parent_type","item_group_entity","country","station_entity","media_entity","message_entity","service_entity","carousel_entity","card_entity","trip_entity","journey_entity","destination_entity","upcoming_trip","check_in_entity","check_in_detail_entity","segment_entity","booking_rules_entity","journey_rules_entity","account_entity","affiliation_entity","detail_contact_entity","phone_entity","fund_entity","notification_entity","preference_entity","preference_detail_entity","contact_detail_entity","contact_phone_entity","id_entity","term_entity","currency_entity","booking_entity","passenger_entity","station_resources_entity","station_destinations_entity","search_history","remote_catalog_version_entity","boarding_pass_entity","boarding_pass_bag","boarding_pass_service","route_multi_city","package_fare","fare_summary_details","cuba_modal_entity","maac_stations","plane_specs","plane_images","planes","locked_notifications_trips","availability_zipp","booking_irop_entity","insurance_benefits","irop_journey_entity","irop_segment_entity","default_promo_codes_entity","irop_journey_station_entity","schedule_notification_entity","service_booking_entity","travelChargers");
  }

  @Override
  public void clearAllTables() {
    // This rejects calls from the main thread because it deletes every table and may run VACUUM,
    // which can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign key checks until commit lets these deletes run in any order; a child row
      // whose parent is removed first does not fail the statement.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `alert_entity`");
      _db.execSQL("DELETE FROM `travel_card`");
      _db.execSQL("DELETE FROM `copy_entity`");
      _db.execSQL("DELETE FROM `parent_type`");
      _db.execSQL("DELETE FROM `item_group_entity`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `station_entity`");
      _db.execSQL("DELETE FROM `media_entity`");
      _db.execSQL("DELETE FROM `message_entity`");
      _db.execSQL("DELETE FROM `service_entity`");
      _db.execSQL("DELETE FROM `carousel_entity`");
      _db.execSQL("DELETE FROM `card_entity`");
      _db.execSQL("DELETE FROM `trip_entity`");
      _db.execSQL("DELETE FROM `journey_entity`");
      _db.execSQL("DELETE FROM `destination_entity`");
      _db.execSQL("DELETE FROM `upcoming_trip`");
      _db.execSQL("DELETE FROM `check_in_entity`");
      _db.execSQL("DELETE FROM `check_in_detail_entity`");
      _db.execSQL("DELETE FROM `segment_entity`");
      _db.execSQL("DELETE FROM `booking_rules_entity`");
      _db.execSQL("DELETE FROM `journey_rules_entity`");
      _db.execSQL("DELETE FROM `account_entity`");
      _db.execSQL("DELETE FROM `affiliation_entity`");
      _db.execSQL("DELETE FROM `detail_contact_entity`");
      _db.execSQL("DELETE FROM `phone_entity`");
      _db.execSQL("DELETE FROM `fund_entity`");
      _db.execSQL("DELETE FROM `notification_entity`");
      _db.execSQL("DELETE FROM `preference_entity`");
      _db.execSQL("DELETE FROM `preference_detail_entity`");
      _db.execSQL("DELETE FROM `contact_detail_entity`");
      _db.execSQL("DELETE FROM `contact_phone_entity`");
      _db.execSQL("DELETE FROM `id_entity`");
      _db.execSQL("DELETE FROM `term_entity`");
      _db.execSQL("DELETE FROM `currency_entity`");
      _db.execSQL("DELETE FROM `booking_entity`");
      _db.execSQL("DELETE FROM `passenger_entity`");
      _db.execSQL("DELETE FROM `station_resources_entity`");
      _db.execSQL("DELETE FROM `station_destinations_entity`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `remote_catalog_version_entity`");
      _db.execSQL("DELETE FROM `boarding_pass_entity`");
      _db.execSQL("DELETE FROM `boarding_pass_bag`");
      _db.execSQL("DELETE FROM `boarding_pass_service`");
      _db.execSQL("DELETE FROM `route_multi_city`");
      _db.execSQL("DELETE FROM `package_fare`");
      _db.execSQL("DELETE FROM `fare_summary_details`");
      _db.execSQL("DELETE FROM `cuba_modal_entity`");
      _db.execSQL("DELETE FROM `maac_stations`");
      _db.execSQL("DELETE FROM `plane_specs`");
      _db.execSQL("DELETE FROM `plane_images`");
      _db.execSQL("DELETE FROM `planes`");
      _db.execSQL("DELETE FROM `locked_notifications_trips`");
      _db.execSQL("DELETE FROM `availability_zipp`");
      _db.execSQL("DELETE FROM `booking_irop_entity`");
      _db.execSQL("DELETE FROM `insurance_benefits`");
      _db.execSQL("DELETE FROM `irop_journey_entity`");
      _db.execSQL("DELETE FROM `irop_segment_entity`");
      _db.execSQL("DELETE FROM `default_promo_codes_entity`");
      _db.execSQL("DELETE FROM `irop_journey_station_entity`");
      _db.execSQL("DELETE FROM `schedule_notification_entity`");
      _db.execSQL("DELETE FROM `service_booking_entity`");
      _db.execSQL("DELETE FROM `travelChargers`");
      // If any DELETE throws, this is skipped and endTransaction rolls back every deletion,
      // leaving all tables unchanged.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even if a delete failed. It copies the write-ahead log back into the main
      // database file and closes the returned cursor.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already holds an outer transaction,
      // the endTransaction above only closed the nested one, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

}
