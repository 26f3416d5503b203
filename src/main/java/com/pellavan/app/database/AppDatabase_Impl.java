/*
 * Implements the application's Room database on SQLite. It builds, checks, drops and empties 62
 * tables, and hands out one lazily created object per DAO interface. Room drives the schema work
 * through createOpenHelper. Its delegate creates every table in a new file, compares each live
 * table with an expected TableInfo when asked, and turns on foreign keys whenever a connection
 * opens. The 62 table names appear in the same order in the CREATE statements, the DROP
 * statements, the validation blocks, the invalidation tracker and clearAllTables. DAO getters
 * cache their objects in volatile fields guarded by this object's monitor.
 */
package com.pellavan.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.pellavan.app.database.dao.AlertEntityDao;
import com.pellavan.app.database.dao.AlertEntityDao_Impl;
import com.pellavan.app.database.dao.AvailabilityZIPPDao;
import com.pellavan.app.database.dao.AvailabilityZIPPDao_Impl;
import com.pellavan.app.database.dao.CardEntityDao;
import com.pellavan.app.database.dao.CardEntityDao_Impl;
import com.pellavan.app.database.dao.CopyEntityDao;
import com.pellavan.app.database.dao.CopyEntityDao_Impl;
import com.pellavan.app.database.dao.CountryEntityDao;
import com.pellavan.app.database.dao.CountryEntityDao_Impl;
import com.pellavan.app.database.dao.FareSummaryDetailsDao;
import com.pellavan.app.database.dao.FareSummaryDetailsDao_Impl;
import com.pellavan.app.database.dao.InsuranceBenefitsDao;
import com.pellavan.app.database.dao.InsuranceBenefitsDao_Impl;
import com.pellavan.app.database.dao.ItemGroupEntityDao;
import com.pellavan.app.database.dao.ItemGroupEntityDao_Impl;
import com.pellavan.app.database.dao.MediaEntityDao;
import com.pellavan.app.database.dao.MediaEntityDao_Impl;
import com.pellavan.app.database.dao.MessageEntityDao;
import com.pellavan.app.database.dao.MessageEntityDao_Impl;
import com.pellavan.app.database.dao.PackageFareDao;
import com.pellavan.app.database.dao.PackageFareDao_Impl;
import com.pellavan.app.database.dao.ParentTypeDao;
import com.pellavan.app.database.dao.ParentTypeDao_Impl;
import com.pellavan.app.database.dao.ScheduleNotificationDao;
import com.pellavan.app.database.dao.ScheduleNotificationDao_Impl;
import com.pellavan.app.database.dao.ServiceEntityDao;
import com.pellavan.app.database.dao.ServiceEntityDao_Impl;
import com.pellavan.app.database.dao.StationEntityDao;
import com.pellavan.app.database.dao.StationEntityDao_Impl;
import com.pellavan.app.database.dao.TravelCardEntityDao;
import com.pellavan.app.database.dao.TravelCardEntityDao_Impl;
import com.pellavan.app.database.dao.TravelChargesDao;
import com.pellavan.app.database.dao.TravelChargesDao_Impl;
import com.pellavan.app.database.dao.aircraftInformation.PlaneImagesDao;
import com.pellavan.app.database.dao.aircraftInformation.PlaneImagesDao_Impl;
import com.pellavan.app.database.dao.aircraftInformation.PlaneSpecsDao;
import com.pellavan.app.database.dao.aircraftInformation.PlaneSpecsDao_Impl;
import com.pellavan.app.database.dao.aircraftInformation.PlanesDao;
import com.pellavan.app.database.dao.aircraftInformation.PlanesDao_Impl;
import com.pellavan.app.database.dao.boardingPass.BoardingPassBagDao;
import com.pellavan.app.database.dao.boardingPass.BoardingPassBagDao_Impl;
import com.pellavan.app.database.dao.boardingPass.BoardingPassEntityDao;
import com.pellavan.app.database.dao.boardingPass.BoardingPassEntityDao_Impl;
import com.pellavan.app.database.dao.boardingPass.BoardingPassServiceDao;
import com.pellavan.app.database.dao.boardingPass.BoardingPassServiceDao_Impl;
import com.pellavan.app.database.dao.booking.BookingEntityDao;
import com.pellavan.app.database.dao.booking.BookingEntityDao_Impl;
import com.pellavan.app.database.dao.booking.BookingIropDao;
import com.pellavan.app.database.dao.booking.BookingIropDao_Impl;
import com.pellavan.app.database.dao.booking.CubaModalDao;
import com.pellavan.app.database.dao.booking.CubaModalDao_Impl;
import com.pellavan.app.database.dao.booking.IropJourneyDao;
import com.pellavan.app.database.dao.booking.IropJourneyDao_Impl;
import com.pellavan.app.database.dao.booking.IropJourneyStationDao;
import com.pellavan.app.database.dao.booking.IropJourneyStationDao_Impl;
import com.pellavan.app.database.dao.booking.IropSegmentDao;
import com.pellavan.app.database.dao.booking.IropSegmentDao_Impl;
import com.pellavan.app.database.dao.booking.PassengerDao;
import com.pellavan.app.database.dao.booking.PassengerDao_Impl;
import com.pellavan.app.database.dao.booking.ServiceBookingDao;
import com.pellavan.app.database.dao.booking.ServiceBookingDao_Impl;
import com.pellavan.app.database.dao.carousel.CarouselDao;
import com.pellavan.app.database.dao.carousel.CarouselDao_Impl;
import com.pellavan.app.database.dao.currency.CurrencyEntityDao;
import com.pellavan.app.database.dao.currency.CurrencyEntityDao_Impl;
import com.pellavan.app.database.dao.lockedNotificationsTrips.LockedNotificationsDao;
import com.pellavan.app.database.dao.lockedNotificationsTrips.LockedNotificationsDao_Impl;
import com.pellavan.app.database.dao.multiAirport.MaacStationsDao;
import com.pellavan.app.database.dao.multiAirport.MaacStationsDao_Impl;
import com.pellavan.app.database.dao.profile.AccountEntityDao;
import com.pellavan.app.database.dao.profile.AccountEntityDao_Impl;
import com.pellavan.app.database.dao.profile.AffiliationEntityDao;
import com.pellavan.app.database.dao.profile.AffiliationEntityDao_Impl;
import com.pellavan.app.database.dao.profile.ContactDetailEntityDao;
import com.pellavan.app.database.dao.profile.ContactDetailEntityDao_Impl;
import com.pellavan.app.database.dao.profile.ContactPhoneEntityDao;
import com.pellavan.app.database.dao.profile.ContactPhoneEntityDao_Impl;
import com.pellavan.app.database.dao.profile.DetailContactEntityDao;
import com.pellavan.app.database.dao.profile.DetailContactEntityDao_Impl;
import com.pellavan.app.database.dao.profile.DetailContactPhoneEntityDao;
import com.pellavan.app.database.dao.profile.DetailContactPhoneEntityDao_Impl;
import com.pellavan.app.database.dao.profile.FundEntityDao;
import com.pellavan.app.database.dao.profile.FundEntityDao_Impl;
import com.pellavan.app.database.dao.profile.IdEntityDao;
import com.pellavan.app.database.dao.profile.IdEntityDao_Impl;
import com.pellavan.app.database.dao.profile.NotificationEntityDao;
import com.pellavan.app.database.dao.profile.NotificationEntityDao_Impl;
import com.pellavan.app.database.dao.profile.PreferenceDetailEntityDao;
import com.pellavan.app.database.dao.profile.PreferenceDetailEntityDao_Impl;
import com.pellavan.app.database.dao.profile.PreferenceEntityDao;
import com.pellavan.app.database.dao.profile.PreferenceEntityDao_Impl;
import com.pellavan.app.database.dao.profile.TermEntityDao;
import com.pellavan.app.database.dao.profile.TermEntityDao_Impl;
import com.pellavan.app.database.dao.promoCodes.DefaultPromoCodeDao;
import com.pellavan.app.database.dao.promoCodes.DefaultPromoCodeDao_Impl;
import com.pellavan.app.database.dao.remoteConfig.RemoteConfigParamsEntityDao;
import com.pellavan.app.database.dao.remoteConfig.RemoteConfigParamsEntityDao_Impl;
import com.pellavan.app.database.dao.searchHistory.SearchHistoryDao;
import com.pellavan.app.database.dao.searchHistory.SearchHistoryDao_Impl;
import com.pellavan.app.database.dao.stationResources.StationDestinationsEntityDao;
import com.pellavan.app.database.dao.stationResources.StationDestinationsEntityDao_Impl;
import com.pellavan.app.database.dao.stationResources.StationResourcesEntityDao;
import com.pellavan.app.database.dao.stationResources.StationResourcesEntityDao_Impl;
import com.pellavan.app.database.dao.trips.BookingRulesEntityDao;
import com.pellavan.app.database.dao.trips.BookingRulesEntityDao_Impl;
import com.pellavan.app.database.dao.trips.CheckInDetailEntityDao;
import com.pellavan.app.database.dao.trips.CheckInDetailEntityDao_Impl;
import com.pellavan.app.database.dao.trips.CheckInEntityDao;
import com.pellavan.app.database.dao.trips.CheckInEntityDao_Impl;
import com.pellavan.app.database.dao.trips.DestinationEntityDao;
import com.pellavan.app.database.dao.trips.DestinationEntityDao_Impl;
import com.pellavan.app.database.dao.trips.JourneyEntityDao;
import com.pellavan.app.database.dao.trips.JourneyEntityDao_Impl;
import com.pellavan.app.database.dao.trips.JourneyRulesEntityDao;
import com.pellavan.app.database.dao.trips.JourneyRulesEntityDao_Impl;
import com.pellavan.app.database.dao.trips.SegmentEntityDao;
import com.pellavan.app.database.dao.trips.SegmentEntityDao_Impl;
import com.pellavan.app.database.dao.trips.TripEntityDao;
import com.pellavan.app.database.dao.trips.TripEntityDao_Impl;
import com.pellavan.app.database.dao.trips.UpcomingTripEntityDao;
import com.pellavan.app.database.dao.trips.UpcomingTripEntityDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase with the schema callbacks Room needs and one getter per DAO. The unchecked
 * and deprecation warnings are silenced for the whole class, which covers its use of the inherited
 * callback list and library calls. The class is final, so no subclass can replace the getters or
 * schema callbacks. Every table list in this class has to change together. A table added to
 * createAllTables but left out of dropAllTables, the tracker list or clearAllTables would survive
 * a destructive migration, notify no observers, or keep its rows after clearing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the 61 DAO fields starts null and is filled by its getter on the first call. No shown
  // code writes null back, so the first object created serves every later caller for the life of
  // this database object. Field order here differs from the getter order further down and from the
  // order in getRequiredTypeConverters, so find a field by name, not by position.
  private volatile CurrencyEntityDao _currencyEntityDao;

  // Filled by getCubaModalDao. The matching table, cuba_modal_entity, has three NOT NULL text
  // columns and no foreign keys.
  private volatile CubaModalDao _cubaModalDao;

  // Filled by getCountryDao, not by a getter named getCountryEntityDao. Several fields in this
  // class are filled by getters whose names differ from the field, so trace a field through its
  // assignment inside the getter, not through its name.
  private volatile CountryEntityDao _countryEntityDao;

  private volatile MessageEntityDao _messageEntityDao;

  private volatile CopyEntityDao _copyEntityDao;

  // Filled by getRemoteConfigEntityDao. The getter's name drops the Params part that both the
  // field and its type carry, so a text search for the type name will not find the getter.
  private volatile RemoteConfigParamsEntityDao _remoteConfigParamsEntityDao;

  private volatile StationEntityDao _stationEntityDao;

  // Filled by getAvailabilityZIPPDao. The field keeps the same ZIPP capitalisation as its type,
  // and that spelling appears unchanged in the getter and in the converter map.
  private volatile AvailabilityZIPPDao _availabilityZIPPDao;

  private volatile PackageFareDao _packageFareDao;

  private volatile FareSummaryDetailsDao _fareSummaryDetailsDao;

  private volatile InsuranceBenefitsDao _insuranceBenefitsDao;

  // Filled by getAccountEntityDao. account_entity is the parent of nine other tables through
  // customer_number.
  private volatile AccountEntityDao _accountEntityDao;

  private volatile ScheduleNotificationDao _scheduleNotificationDao;

  private volatile NotificationEntityDao _notificationEntityDao;

  private volatile DetailContactEntityDao _detailContactEntityDao;

  // Filled by getDetailContactPhoneEntity. That getter lacks the Dao suffix that most getters here
  // use, though it still returns the DAO type.
  private volatile DetailContactPhoneEntityDao _detailContactPhoneEntityDao;

  private volatile ContactDetailEntityDao _contactDetailEntityDao;

  private volatile ContactPhoneEntityDao _contactPhoneEntityDao;

  private volatile PreferenceDetailEntityDao _preferenceDetailEntityDao;

  private volatile PreferenceEntityDao _preferenceEntityDao;

  // Filled by getTravelCardEntityDao. That getter sits directly under the shared comment that
  // explains the locking pattern for all getters.
  private volatile TravelCardEntityDao _travelCardEntityDao;

  private volatile TermEntityDao _termEntityDao;

  private volatile IdEntityDao _idEntityDao;

  private volatile PlaneSpecsDao _planeSpecsDao;

  private volatile PlanesDao _planesDao;

  private volatile PlaneImagesDao _planeImagesDao;

  private volatile StationResourcesEntityDao _stationResourcesEntityDao;

  // Filled by getStationDestinationEntityDao. The getter uses singular Destination while this
  // field and its type use plural Destinations.
  private volatile StationDestinationsEntityDao _stationDestinationsEntityDao;

  private volatile TripEntityDao _tripEntityDao;

  private volatile CheckInDetailEntityDao _checkInDetailEntityDao;

  private volatile UpcomingTripEntityDao _upcomingTripEntityDao;

  private volatile FundEntityDao _fundEntityDao;

  private volatile AffiliationEntityDao _affiliationEntityDao;

  private volatile CheckInEntityDao _checkInEntityDao;

  private volatile JourneyEntityDao _journeyEntityDao;

  private volatile DestinationEntityDao _destinationEntityDao;

  private volatile SegmentEntityDao _segmentEntityDao;

  private volatile BookingRulesEntityDao _bookingRulesEntityDao;

  private volatile JourneyRulesEntityDao _journeyRulesEntityDao;

  // Filled by getSearchHistoryDao. No separate DAO field exists for route_multi_city, the table
  // that hangs off search_history.
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ParentTypeDao _parentTypeDao;

  private volatile AlertEntityDao _alertEntityDao;

  private volatile BookingIropDao _bookingIropDao;

  private volatile IropSegmentDao _iropSegmentDao;

  private volatile IropJourneyDao _iropJourneyDao;

  // Filled by getIropJourneyStationEntity, another getter that ends in Entity although it returns
  // a DAO.
  private volatile IropJourneyStationDao _iropJourneyStationDao;

  // Filled by getPassengerEntityDao, although the field and its type are named PassengerDao
  // without Entity.
  private volatile PassengerDao _passengerDao;

  private volatile BookingEntityDao _bookingEntityDao;

  // Filled by getItemGroupDao. The getter drops Entity from the name that this field and its type
  // carry.
  private volatile ItemGroupEntityDao _itemGroupEntityDao;

  private volatile ServiceEntityDao _serviceEntityDao;

  private volatile BoardingPassEntityDao _boardingPassEntityDao;

  private volatile BoardingPassServiceDao _boardingPassServiceDao;

  private volatile BoardingPassBagDao _boardingPassBagDao;

  private volatile TravelChargesDao _travelChargesDao;

  private volatile ServiceBookingDao _serviceBookingDao;

  private volatile CardEntityDao _cardEntityDao;

  private volatile MediaEntityDao _mediaEntityDao;

  private volatile CarouselDao _carouselDao;

  private volatile LockedNotificationsDao _lockedNotificationsDao;

  private volatile MaacStationsDao _maacStationsDao;

  // Last of the 61 DAO fields. There are 62 tables but 61 fields and 61 converter-map entries, so
  // the count of fields is not the count of tables.
  private volatile DefaultPromoCodeDao _defaultPromoCodeDao;

  // Builds the open helper that creates, drops, opens and validates the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets schema version 28. After the anonymous class closes, two hash strings
    // follow. The first is the identity hash that createAllTables also writes into
    // room_master_table, and the second is the legacy hash. When opening an existing file, the
    // open helper compares the stored identity hash with the first string. The two copies must
    // therefore always be edited together, or every open fails the integrity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Runs against a new database file. Every table statement uses IF NOT EXISTS, so an existing
      // table is skipped, not altered. A pre-existing table with a different shape stays as it is,
      // and only onValidateSchema would notice the difference. Tables are created in an order that
      // ignores foreign-key dependencies, which SQLite allows because it checks parent tables only
      // when rows change.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each alert row needs a parent_type row whose id equals parent_id, because parent_id is
        // NOT NULL and foreign keys are on once onOpen runs. Deleting that parent_type row also
        // deletes the alert. parent_type is created three statements later, which SQLite accepts
        // because a declared foreign key is not resolved until data is written. Only url may be
        // null; the other six columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alert_entity` (`id` TEXT NOT NULL, `display_type` TEXT NOT NULL, `urgency` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `url` TEXT, `parent_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) REFERENCES `parent_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // travel_card has no foreign keys and no parent, so its rows are removed only by direct
        // deletes, by clearAllTables or by dropping the table. Only id and image_url are NOT NULL,
        // so a card can lack title, url, target and action text, but not an image URL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `travel_card` (`id` TEXT NOT NULL, `title` TEXT, `image_url` TEXT NOT NULL, `url` TEXT, `target` TEXT, `action_text` TEXT, PRIMARY KEY(`id`))");
        // copy_entity hangs off parent_type in the same way as alert_entity, with ON DELETE
        // CASCADE. Its content columns collection, text, html and type are all nullable, so a row
        // can carry any mix of them, or none beyond its key and parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `copy_entity` (`id` TEXT NOT NULL, `collection` TEXT, `text` TEXT, `html` TEXT, `type` TEXT, `parent_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) REFERENCES `parent_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // parent_type is the direct parent of five tables: alert_entity, copy_entity,
        // item_group_entity, message_entity and service_entity, all with ON DELETE CASCADE.
        // Deleting one parent_type row removes its children in all five. Through item_group_entity
        // and service_entity, it also removes the media_entity rows that point at those children.
        // That is two levels of cascade from one delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parent_type` (`id` TEXT NOT NULL, `tag` TEXT NOT NULL, `content_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // item_group_entity holds only a key and its parent link. media_entity rows attach to it
        // through item_group_id, so deleting an item group removes its media rows. Deleting its
        // parent_type row removes both the group and that media.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_group_entity` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) REFERENCES `parent_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // country stands alone, with no foreign keys in either direction. All three columns,
        // including phone_code, are NOT NULL TEXT, so a country row cannot be stored without a
        // name and a phone code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // station_entity is keyed by code. It mixes required text columns with optional ones such
        // as aliases, airportName, terminal and support_text. lat and lng are nullable REAL, so a
        // station may have no coordinates. No other table declares a foreign key to
        // station_entity, even where other tables store station codes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `station_entity` (`code` TEXT NOT NULL, `contentful_id` TEXT NOT NULL, `shortName` TEXT NOT NULL, `aliases` TEXT, `activeForBooking` INTEGER NOT NULL, `airportName` TEXT, `name` TEXT NOT NULL, `country_name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `galleryUrl` TEXT NOT NULL, `preferredDestinationsCodes` TEXT NOT NULL, `terminal` TEXT, `support_text` TEXT, `lat` REAL, `lng` REAL, PRIMARY KEY(`code`))");
        // code is already the primary key, and this named unique index is also created on it.
        // onValidateSchema expects exactly this index name, with unique set and ascending order.
        // Dropping it here alone would make station_entity fail validation on databases created
        // afterwards.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_station_entity_code` ON `station_entity` (`code`)");
        // media_entity has three nullable foreign keys. In SQLite a child row whose key column is
        // NULL satisfies its constraint, so a media row can point at an item group, a service, a
        // carousel, several of them, or none. Example: a row with item_group_id g1, service_id
        // NULL and carousel_id c1 is deleted when either g1 or c1 is deleted. service_entity and
        // carousel_entity are created after this statement, which SQLite permits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_entity` (`media_id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `item_group_id` TEXT, `service_id` TEXT, `carousel_id` TEXT, PRIMARY KEY(`media_id`), FOREIGN KEY(`item_group_id`) REFERENCES `item_group_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`service_id`) REFERENCES `service_entity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`carousel_id`) REFERENCES `carousel_entity`(`carousel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // message_entity is the widest child of parent_type, with 16 columns. Only id, type and
        // parent_id are NOT NULL, so every display field, link and image field may be missing.
        // Deleting its parent_type row deletes the message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_entity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `text` TEXT, `displayColor` TEXT, `badgeColor` TEXT, `customBadgeColor` TEXT, `parent_id` TEXT NOT NULL, `url` TEXT, `target` TEXT, `action_text` TEXT, `customImageDescription` TEXT, `customImageTitle` TEXT, `imageFileUrl` TEXT, `fileName` TEXT, `contentType` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) REFERENCES `parent_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // service_entity is a child of parent_type and a parent of media_entity through
        // service_id. A parent_type delete therefore reaches media rows two levels down. Its two
        // show flags are NOT NULL INTEGER columns, so an insert must supply both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_entity` (`id` TEXT NOT NULL, `code` TEXT, `text` TEXT, `description` TEXT, `shortDescription` TEXT, `subtitle` TEXT, `fullDetail` TEXT, `imageUrl` TEXT, `landingPageUrl` TEXT, `landingPageText` TEXT, `showBasketDescriptionInBasket` INTEGER NOT NULL, `showBasketDescriptionInConfirmation` INTEGER NOT NULL, `currencyCode` TEXT, `instructions` TEXT, `termsAndConditions` TEXT, `parent_id` TEXT NOT NULL, `basketDescription` TEXT, `url` TEXT, `target` TEXT, `action_text` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parent_id`) REFERENCES `parent_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // carousel_entity has no parent and is referenced by media_entity.carousel_id with ON
        // DELETE CASCADE. fetch_date is a required INTEGER. amount is nullable REAL and
        // currency_code nullable TEXT, so a carousel can exist without a price.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carousel_entity` (`carousel_id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `disclaimer` TEXT, `header_text` TEXT NOT NULL, `browser_url` TEXT, `fetch_date` INTEGER NOT NULL, `action_title` TEXT, `amount` REAL, `currency_code` TEXT, PRIMARY KEY(`carousel_id`))");
        // card_entity has no declared foreign keys. parent_contentful_id is plain nullable TEXT,
        // so nothing in the database ties it to any other table, and deleting rows elsewhere never
        // removes cards. fetch_date, description and media_url must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_entity` (`card_id` TEXT NOT NULL, `title` TEXT, `origin_city` TEXT, `destination_city` TEXT, `parent_contentful_id` TEXT, `fetch_date` INTEGER NOT NULL, `description` TEXT NOT NULL, `url` TEXT, `target` TEXT, `action_text` TEXT, `media_url` TEXT NOT NULL, `media_title` TEXT, PRIMARY KEY(`card_id`))");
        // trip_entity has no foreign keys and no children. It is not linked to booking_entity or
        // account_entity by any constraint, so its rows survive deletes in those tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_entity` (`trip_id` TEXT NOT NULL, `last_name` TEXT NOT NULL, `trip_type` TEXT NOT NULL, `passenger_count` INTEGER NOT NULL, PRIMARY KEY(`trip_id`))");
        // journey_entity belongs to a booking through booking_id, with ON DELETE CASCADE. It is
        // the parent of destination_entity, check_in_entity, segment_entity and
        // journey_rules_entity. Departure and arrival are stored twice as TEXT, once plain and
        // once in a _utc column, and all four are required. amount is a required REAL.
        // booking_entity is created later in this method, which SQLite allows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `journey_entity` (`journey_id` TEXT NOT NULL, `journey_key` TEXT, `departure_date` TEXT NOT NULL, `departure_date_utc` TEXT NOT NULL, `arrival_date` TEXT NOT NULL, `arrival_date_utc` TEXT NOT NULL, `stops` INTEGER NOT NULL, `irop_status` TEXT, `booking_id` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` REAL NOT NULL, PRIMARY KEY(`journey_id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // destination_entity rows belong to one journey. Deleting the journey, or the booking
        // above it, deletes them. type, destination_type and code are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `destination_entity` (`destination_id` TEXT NOT NULL, `type` TEXT NOT NULL, `destination_type` TEXT NOT NULL, `code` TEXT NOT NULL, `journey_id` TEXT NOT NULL, PRIMARY KEY(`destination_id`), FOREIGN KEY(`journey_id`) REFERENCES `journey_entity`(`journey_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // upcoming_trip hangs off account_entity through customer_number, not off booking_entity.
        // Deleting an account removes its upcoming trips, while deleting a booking leaves them
        // untouched. All nine columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upcoming_trip` (`upcoming_trip_id` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `arrivalDate` TEXT NOT NULL, `trip_type` TEXT NOT NULL, `passenger_count` INTEGER NOT NULL, `status` TEXT NOT NULL, `customer_number` TEXT NOT NULL, PRIMARY KEY(`upcoming_trip_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // check_in_entity is both a child of journey_entity and a parent of
        // check_in_detail_entity. Deleting booking B1 removes its journeys, then their check-ins,
        // then those check-ins' detail rows, three levels in one statement.
        // online_check_in_allowed is a required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_entity` (`check_in_id` TEXT NOT NULL, `status` TEXT NOT NULL, `check_in_open_time` TEXT NOT NULL, `check_in_open_time_utc` TEXT NOT NULL, `online_check_in_allowed` INTEGER NOT NULL, `journey_id` TEXT NOT NULL, PRIMARY KEY(`check_in_id`), FOREIGN KEY(`journey_id`) REFERENCES `journey_entity`(`journey_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // check_in_detail_entity is the deepest level of the booking chain: booking, journey,
        // check-in, detail. Only description may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_detail_entity` (`detail_id` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT, `check_in_id` TEXT NOT NULL, PRIMARY KEY(`detail_id`), FOREIGN KEY(`check_in_id`) REFERENCES `check_in_entity`(`check_in_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // segment_entity belongs to a journey. Its originCode and destinationCode are plain TEXT,
        // with no foreign key to station_entity, so unknown station codes can still be stored.
        // leg_status is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segment_entity` (`segment_id` TEXT NOT NULL, `originCode` TEXT NOT NULL, `destinationCode` TEXT NOT NULL, `leg_status` TEXT, `journey_id` TEXT NOT NULL, `operatingCarrier` TEXT NOT NULL, `flight_number` TEXT NOT NULL, `departure_date` TEXT NOT NULL, PRIMARY KEY(`segment_id`), FOREIGN KEY(`journey_id`) REFERENCES `journey_entity`(`journey_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // booking_rules_entity and journey_rules_entity below have identical columns but different
        // parents. This one attaches to booking_entity directly, while the other attaches to
        // journey_entity. Deleting a booking removes both kinds, the journey rules via the journey
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_rules_entity` (`rules_id` TEXT NOT NULL, `type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `booking_id` TEXT NOT NULL, PRIMARY KEY(`rules_id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // journey_rules_entity shares the shape of booking_rules_entity but keys to journey_id.
        // Its rules_id values live in a separate table, so the same id may appear in both tables
        // without conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `journey_rules_entity` (`rules_id` TEXT NOT NULL, `type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `journey_id` TEXT NOT NULL, PRIMARY KEY(`rules_id`), FOREIGN KEY(`journey_id`) REFERENCES `journey_entity`(`journey_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // account_entity is keyed by customer_number and has nine direct children: upcoming_trip,
        // affiliation_entity, detail_contact_entity, fund_entity, notification_entity,
        // preference_entity, contact_detail_entity, id_entity and term_entity. Three of these have
        // children of their own: phone_entity, preference_detail_entity and contact_phone_entity.
        // Deleting one account row therefore cascades into twelve tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_entity` (`customer_number` TEXT NOT NULL, `accountType` TEXT NOT NULL, `username` TEXT, `avatarId` TEXT, `social_type` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `is_editable` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` TEXT, `is_birthdate_editable` INTEGER NOT NULL, `gender_type` TEXT NOT NULL, `is_gender_editable` INTEGER NOT NULL, `country` TEXT, `is_country_editable` INTEGER NOT NULL, PRIMARY KEY(`customer_number`))");
        // affiliation_entity rows belong to an account. Apart from the key and customer_number,
        // every column, including the start and end dates, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `affiliation_entity` (`affiliation_id` TEXT NOT NULL, `code` TEXT, `level` TEXT, `start_date` TEXT, `end_date` TEXT, `customer_number` TEXT NOT NULL, PRIMARY KEY(`affiliation_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // detail_contact_entity has a similar shape to contact_detail_entity further down, but
        // differs: email is nullable here, and the flag is named is_contact_editable. It is the
        // parent of phone_entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `detail_contact_entity` (`contact_id` TEXT NOT NULL, `email` TEXT, `type` TEXT, `is_contact_editable` INTEGER NOT NULL, `customer_number` TEXT NOT NULL, PRIMARY KEY(`contact_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // phone_entity's foreign key joins columns with different names: detail_contact_id here
        // points at contact_id in detail_contact_entity. Deleting the contact, or the account
        // above it, deletes the phone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_entity` (`contact_phone_id` TEXT NOT NULL, `number` TEXT, `type` TEXT NOT NULL, `is_primary` INTEGER NOT NULL, `is_phone_editable` INTEGER NOT NULL, `detail_contact_id` TEXT NOT NULL, PRIMARY KEY(`contact_phone_id`), FOREIGN KEY(`detail_contact_id`) REFERENCES `detail_contact_entity`(`contact_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // fund_entity belongs to an account. total_amount is nullable REAL, so a fund row can
        // exist without an amount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fund_entity` (`fund_id` TEXT NOT NULL, `type` TEXT, `total_amount` REAL, `code` TEXT, `customer_number` TEXT NOT NULL, PRIMARY KEY(`fund_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // notification_entity belongs to an account. Only description may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_entity` (`notification_id` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `customer_number` TEXT NOT NULL, PRIMARY KEY(`notification_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // preference_entity belongs to an account and is the parent of preference_detail_entity
        // through preference_id. An account delete removes both levels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preference_entity` (`preference_id` TEXT NOT NULL, `currency_code` TEXT, `language` TEXT, `customer_number` TEXT NOT NULL, PRIMARY KEY(`preference_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // preference_detail_entity is two levels below account_entity. preference_type and
        // is_editable are required, while code and value may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preference_detail_entity` (`preference_detail_id` TEXT NOT NULL, `is_editable` INTEGER NOT NULL, `code` TEXT, `value` TEXT, `preference_type` TEXT NOT NULL, `preference_id` TEXT NOT NULL, PRIMARY KEY(`preference_detail_id`), FOREIGN KEY(`preference_id`) REFERENCES `preference_entity`(`preference_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // contact_detail_entity requires email and names its flag is_email_editable. It is the
        // parent of contact_phone_entity through contact_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_detail_entity` (`contact_id` TEXT NOT NULL, `email` TEXT NOT NULL, `type` TEXT, `is_email_editable` INTEGER NOT NULL, `customer_number` TEXT NOT NULL, PRIMARY KEY(`contact_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // contact_phone_entity has the same six-column shape as phone_entity, but its own column
        // names (phone_id, is_editable, contact_id) and a different parent table. The two tables
        // do not share rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_phone_entity` (`phone_id` TEXT NOT NULL, `number` TEXT, `type` TEXT NOT NULL, `is_primary` INTEGER NOT NULL, `is_editable` INTEGER NOT NULL, `contact_id` TEXT NOT NULL, PRIMARY KEY(`phone_id`), FOREIGN KEY(`contact_id`) REFERENCES `contact_detail_entity`(`contact_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key column is named id_entity, the same as the table, so SQL that refers to
        // id_entity.id_entity is correct. Rows belong to an account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `id_entity` (`id_entity` TEXT NOT NULL, `type` TEXT NOT NULL, `customer_number` TEXT NOT NULL, PRIMARY KEY(`id_entity`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // term_entity belongs to an account. prompt_terms is a required INTEGER, while
        // version_accepted and acceptance_date may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `term_entity` (`term_id` TEXT NOT NULL, `type` TEXT NOT NULL, `prompt_terms` INTEGER NOT NULL, `version_accepted` TEXT, `acceptance_date` TEXT, `customer_number` TEXT NOT NULL, PRIMARY KEY(`term_id`), FOREIGN KEY(`customer_number`) REFERENCES `account_entity`(`customer_number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // currency_entity is keyed by code and has no links. Nothing in the schema ties the
        // currencyCode and currency_code columns of other tables to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_entity` (`code` TEXT NOT NULL, `culture_code` TEXT NOT NULL, `symbol` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // booking_entity has seven direct children: journey_entity, booking_rules_entity,
        // passenger_entity, boarding_pass_entity, booking_irop_entity, service_booking_entity and
        // travelChargers. Deleting one booking also reaches the journey, boarding pass and
        // irregular-operation subtrees, removing rows up to three levels down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_entity` (`booking_id` TEXT NOT NULL, `pnr` TEXT NOT NULL, `last_name` TEXT NOT NULL, `paidStatus` TEXT NOT NULL, `status` TEXT NOT NULL, `passenger_count` INTEGER NOT NULL, `currencyCode` TEXT, `expiration_date` TEXT, PRIMARY KEY(`booking_id`))");
        // passenger_entity belongs to a booking. Both names and passenger_key may be null, while
        // status and boarding_pass_status are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passenger_entity` (`passenger_id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `passenger_key` TEXT, `status` TEXT NOT NULL, `boarding_pass_status` TEXT NOT NULL, `booking_id` TEXT NOT NULL, PRIMARY KEY(`passenger_id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // station_resources_entity has no parent and is referenced by station_destinations_entity.
        // Only name and time_zone_code may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `station_resources_entity` (`station_resource_id` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `country_code` TEXT NOT NULL, `product_type` TEXT NOT NULL, `operated_by` TEXT NOT NULL, `time_zone_code` TEXT, PRIMARY KEY(`station_resource_id`))");
        // station_resources_id is nullable, so a destination row may exist with no resource at
        // all, and its constraint is then satisfied. Rows that do name a resource are deleted with
        // it. The parent's key column is spelled station_resource_id, without the s.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `station_destinations_entity` (`station_destinations_id` TEXT NOT NULL, `name` TEXT, `transportation_type` TEXT NOT NULL, `travel_type` TEXT NOT NULL, `product_type` TEXT NOT NULL, `code` TEXT NOT NULL, `operated_by` TEXT NOT NULL, `station_resources_id` TEXT, PRIMARY KEY(`station_destinations_id`), FOREIGN KEY(`station_resources_id`) REFERENCES `station_resources_entity`(`station_resource_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // search_history is the parent of route_multi_city through search_id. The three passenger
        // counts are required INTEGERs. is_doter_search and search_history_type may be null, so
        // older rows can lack them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`search_id` TEXT NOT NULL, `departure_date` TEXT NOT NULL, `return_date` TEXT, `adult_passenger_quantity` INTEGER NOT NULL, `children_passenger_quantity` INTEGER NOT NULL, `infant_passenger_quantity` INTEGER NOT NULL, `origin_station_code` TEXT NOT NULL, `origin_resource_id` TEXT NOT NULL, `destination_station_code` TEXT NOT NULL, `is_doter_search` INTEGER, `search_history_type` TEXT, PRIMARY KEY(`search_id`))");
        // remote_catalog_version_entity is keyed by flag_name, so one row per flag. version is a
        // nullable INTEGER and description a required TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_catalog_version_entity` (`flag_name` TEXT NOT NULL, `version` INTEGER, `description` TEXT NOT NULL, PRIMARY KEY(`flag_name`))");
        // boarding_pass_entity has 45 columns. Arrival, departure and boarding times are required
        // INTEGERs, unlike the TEXT dates of journey_entity. Its only foreign key is booking_id.
        // customer_number is nullable and not tied to account_entity, so passes survive account
        // deletes. It is the parent of boarding_pass_bag and boarding_pass_service.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass_entity` (`boarding_pass_id` TEXT NOT NULL, `journey_key` TEXT, `segment_key` TEXT, `booking_id` TEXT NOT NULL, `pnr` TEXT NOT NULL, `arrival_time` INTEGER NOT NULL, `departureTime` INTEGER NOT NULL, `boardingTime` INTEGER NOT NULL, `bar_code` TEXT NOT NULL, `bar_code_image` TEXT NOT NULL, `boarding_group` TEXT NOT NULL, `boarding_group_sequence` INTEGER NOT NULL, `is_tsa_checked` INTEGER NOT NULL, `departure_gate` TEXT, `is_connecting` INTEGER NOT NULL, `has_infant` INTEGER NOT NULL, `is_stand_by` INTEGER NOT NULL, `cabin_class` TEXT NOT NULL, `operating_carrier` TEXT NOT NULL, `operating_code` TEXT NOT NULL, `marketing_carrier` TEXT NOT NULL, `marketing_code` TEXT NOT NULL, `origin_code` TEXT NOT NULL, `destination_code` TEXT NOT NULL, `connecting_station_code` TEXT NOT NULL, `fetch_date` INTEGER NOT NULL, `seat_brand` TEXT NOT NULL, `seat_type` TEXT NOT NULL, `seat_column` TEXT NOT NULL, `seat_row` INTEGER NOT NULL, `seat_number` TEXT, `customer_number` TEXT, `passenger_type` TEXT, `passenger_full_name` TEXT NOT NULL, `passenger_iso_full_name` TEXT NOT NULL, `passenger_gender` TEXT, `passenger_key` TEXT, `infant_full_name` TEXT, `infant_iso_full_name` TEXT, `class_of_service` TEXT NOT NULL, `fare_code` TEXT NOT NULL, `fare_type` TEXT NOT NULL, `type_name` TEXT, `bundle_type` TEXT, `bundle_type_name` TEXT, PRIMARY KEY(`boarding_pass_id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Bag rows belong to one boarding pass. Deleting the pass, or its booking, removes them.
        // Only the key and boarding_pass_id are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass_bag` (`bag_id` TEXT NOT NULL, `tag` TEXT, `status` TEXT, `tagged_to_station` TEXT, `boarding_pass_id` TEXT NOT NULL, PRIMARY KEY(`bag_id`), FOREIGN KEY(`boarding_pass_id`) REFERENCES `boarding_pass_entity`(`boarding_pass_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // boarding_pass_service has service_id as its primary key, and it does not reference
        // service_entity. The two share a name only, and deleting a service_entity row does not
        // touch these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass_service` (`service_id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `ssr_code` TEXT, `boarding_pass_id` TEXT NOT NULL, PRIMARY KEY(`service_id`), FOREIGN KEY(`boarding_pass_id`) REFERENCES `boarding_pass_entity`(`boarding_pass_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each multi-city leg belongs to one search_history row and is deleted with it.
        // departure_date is INTEGER here, while search_history.departure_date is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_multi_city` (`route_multi_city_id` TEXT NOT NULL, `departure_date` INTEGER NOT NULL, `origin_station_code` TEXT NOT NULL, `destination_station_code` TEXT NOT NULL, `search_id` TEXT NOT NULL, PRIMARY KEY(`route_multi_city_id`), FOREIGN KEY(`search_id`) REFERENCES `search_history`(`search_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // package_fare has no links. All five columns are NOT NULL, so every fare row must carry
        // its type, item type and both texts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `package_fare` (`id` TEXT NOT NULL, `fare_type` TEXT NOT NULL, `item_type_fare` TEXT NOT NULL, `fare_top_text` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // fare_summary_details has no links and five required TEXT columns. Rows are keyed only by
        // id, so several rows can share a fare_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fare_summary_details` (`id` TEXT NOT NULL, `fare_type` TEXT NOT NULL, `icon` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // cuba_modal_entity is a small standalone table of id, code and text, all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cuba_modal_entity` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // maac_stations is standalone. station_code, area_code and search_code are required, and
        // none is declared unique, so several rows may share a station code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maac_stations` (`id` TEXT NOT NULL, `station_code` TEXT NOT NULL, `area_code` TEXT NOT NULL, `search_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // plane_specs is keyed by type and is referenced by planes.specs_type. Deleting a spec row
        // deletes every plane that uses it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plane_specs` (`type` TEXT NOT NULL, `note` TEXT NOT NULL, `speed` TEXT NOT NULL, `altitude` TEXT NOT NULL, `capacity` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // plane_images is keyed by name and is referenced by planes.image. Deleting an image row
        // deletes every plane that uses it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plane_images` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // planes has two required foreign keys, so inserting a plane needs both its specs row and
        // its image row to exist first. Deleting either parent removes the plane. Example: planes
        // P1 and P2 share image img1, so deleting img1 removes both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `planes` (`id` TEXT NOT NULL, `image` TEXT NOT NULL, `specs_type` TEXT NOT NULL, `registration` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`specs_type`) REFERENCES `plane_specs`(`type`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`image`) REFERENCES `plane_images`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // locked_notifications_trips is keyed by flight_number alone, so it can hold at most one
        // row per flight number, whatever the arrival date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locked_notifications_trips` (`flight_number` TEXT NOT NULL, `arrival_date` TEXT NOT NULL, PRIMARY KEY(`flight_number`))");
        // availability_zipp is standalone, with three required TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `availability_zipp` (`id` TEXT NOT NULL, `fare_type` TEXT NOT NULL, `class_of_service` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // booking_irop_entity uses booking_id as both primary key and foreign key, so a booking
        // has at most one row here. It is the parent of irop_journey_entity. Deleting booking B1
        // removes this row, then its irregular-operation journeys, then their segments and
        // stations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_irop_entity` (`booking_id` TEXT NOT NULL, `irop_event` TEXT NOT NULL, `rule_code` TEXT, PRIMARY KEY(`booking_id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // insurance_benefits is standalone. savingAmount is a required REAL and isIncluded a
        // required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_benefits` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `titleId` TEXT NOT NULL, `savingAmount` REAL NOT NULL, `isIncluded` INTEGER NOT NULL, `iconColor` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // irop_journey_entity points at booking_irop_entity, not at booking_entity. An
        // irregular-operation journey can only be stored after the booking_irop_entity row for
        // that booking exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irop_journey_entity` (`irop_journey_id` TEXT NOT NULL, `journey_key` TEXT, `booking_id` TEXT NOT NULL, PRIMARY KEY(`irop_journey_id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_irop_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // irop_segment_entity belongs to an irregular-operation journey. Every column except the
        // key and irop_journey_id is nullable, including the flight number and all four scheduled
        // times.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irop_segment_entity` (`irop_segment_id` TEXT NOT NULL, `irop_journey_id` TEXT NOT NULL, `flight_number` TEXT, `scheduled_arrival` TEXT, `scheduled_arrival_utc` TEXT, `scheduled_departure` TEXT, `scheduled_departure_utc` TEXT, PRIMARY KEY(`irop_segment_id`), FOREIGN KEY(`irop_journey_id`) REFERENCES `irop_journey_entity`(`irop_journey_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // default_promo_codes_entity is keyed by accountType, so it holds one promo code per
        // account type. It has no foreign key to account_entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_promo_codes_entity` (`accountType` TEXT NOT NULL, `promoCode` TEXT NOT NULL, PRIMARY KEY(`accountType`))");
        // irop_journey_station_entity is the second child of irop_journey_entity. It is deleted
        // together with irop_segment_entity rows when their journey goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irop_journey_station_entity` (`irop_journey_station_id` TEXT NOT NULL, `destination_type` TEXT NOT NULL, `code` TEXT NOT NULL, `irop_journey_id` TEXT NOT NULL, PRIMARY KEY(`irop_journey_station_id`), FOREIGN KEY(`irop_journey_id`) REFERENCES `irop_journey_entity`(`irop_journey_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // schedule_notification_entity is keyed by work_notification_tag. last_update is a
        // nullable INTEGER, so a tag can be recorded before any update time exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_notification_entity` (`work_notification_tag` TEXT NOT NULL, `last_update` INTEGER, PRIMARY KEY(`work_notification_tag`))");
        // service_booking_entity belongs to a booking. All four columns, including journey_key,
        // are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_booking_entity` (`id` TEXT NOT NULL, `booking_id` TEXT NOT NULL, `ssr_code` TEXT NOT NULL, `journey_key` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The table name is spelled travelChargers, and the same spelling is used in the drop,
        // validation, tracker and clear lists. Renaming it anywhere means renaming it everywhere,
        // or validation fails and the old table keeps its rows. Every column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `travelChargers` (`id` TEXT NOT NULL, `journey_key` TEXT NOT NULL, `booking_id` TEXT NOT NULL, `segment_key` TEXT NOT NULL, `passenger_key` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `is_included` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`booking_id`) REFERENCES `booking_entity`(`booking_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // room_master_table holds one row that records the identity hash. It is missing from the
        // drop list, the tracker list and clearAllTables, so clearing data leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id overwrites the single row instead of adding rows when
        // this runs again. The hash text written here must match the first hash string passed to
        // RoomOpenHelper at the end of this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c18ac6feb2fac9764a5c7c30ea716868')");
      }

      // Drops every table this class creates, then tells callbacks about it. RoomOpenHelper calls
      // this when it falls back to destructive migration and afterwards calls createAllTables, so
      // data is lost but the schema comes back at version 28.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops run in the same order as creation, not in dependency order. IF EXISTS keeps a drop
        // from failing when a table is absent, for example in a file from a schema that never had
        // it.
        _db.execSQL("DROP TABLE IF EXISTS `alert_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `travel_card`");
        _db.execSQL("DROP TABLE IF EXISTS `copy_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `parent_type`");
        _db.execSQL("DROP TABLE IF EXISTS `item_group_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `station_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `media_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `message_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `service_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `carousel_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `card_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `journey_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `destination_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `upcoming_trip`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_detail_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `segment_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_rules_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `journey_rules_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `account_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `affiliation_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `detail_contact_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `fund_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `preference_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `preference_detail_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_detail_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_phone_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `id_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `term_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `currency_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `passenger_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `station_resources_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `station_destinations_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_catalog_version_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `boarding_pass_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `boarding_pass_bag`");
        _db.execSQL("DROP TABLE IF EXISTS `boarding_pass_service`");
        _db.execSQL("DROP TABLE IF EXISTS `route_multi_city`");
        _db.execSQL("DROP TABLE IF EXISTS `package_fare`");
        _db.execSQL("DROP TABLE IF EXISTS `fare_summary_details`");
        _db.execSQL("DROP TABLE IF EXISTS `cuba_modal_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `maac_stations`");
        _db.execSQL("DROP TABLE IF EXISTS `plane_specs`");
        _db.execSQL("DROP TABLE IF EXISTS `plane_images`");
        _db.execSQL("DROP TABLE IF EXISTS `planes`");
        _db.execSQL("DROP TABLE IF EXISTS `locked_notifications_trips`");
        _db.execSQL("DROP TABLE IF EXISTS `availability_zipp`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_irop_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `insurance_benefits`");
        _db.execSQL("DROP TABLE IF EXISTS `irop_journey_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `irop_segment_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `default_promo_codes_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `irop_journey_station_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_notification_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `service_booking_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `travelChargers`");
        // The callback list may be null when none were registered, hence the check. The size is
        // read once before the loop, and each callback's onDestructiveMigration runs only after
        // all 62 drops have finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist in a new file and only forwards the event to registered
      // callbacks. It changes no schema itself.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run in registration order. A callback that throws stops the remaining ones
        // from running.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after creation or migration. The order matters. The
      // database reference is stored first, foreign keys are switched on, and the invalidation
      // tracker is prepared before any callback can run queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the inherited field so the rest of RoomDatabase can reach
        // it. This happens before the callbacks below run.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection by default. Every ON
        // DELETE CASCADE in this schema depends on this statement. Without it, deleting a booking
        // or account would leave its child rows behind, and NOT NULL parent keys could point at
        // rows that do not exist.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker built by createInvalidationTracker on this connection, so later
        // writes to the listed tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so any query they issue sees foreign keys on and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, DBUtil drops the sync triggers that Room keeps for full-text
      // tables. This schema creates no virtual tables, so the step has an effect only on files
      // that contain such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks all 62 tables in creation order and returns at the first mismatch, so a failure
      // names only the first wrong table even when several differ. Each block builds the expected
      // columns, foreign keys and indices, reads the live definition and compares them with
      // equals. Only when every block matches does it return a valid result. An invalid result
      // makes the open helper raise an error carrying the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // source. Example: id is TEXT, required, and column 1 of the key. url is TEXT, nullable
        // and not in the key, so position 0. Every table here has a single-column key, so each map
        // has exactly one column at position 1. The map size passed in is only a capacity hint.
        final HashMap<String, TableInfo.Column> _columnsAlertEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAlertEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("display_type", new TableInfo.Column("display_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("urgency", new TableInfo.Column("urgency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the referenced table, the delete action, the update action, the
        // child columns and the parent columns. CASCADE and NO ACTION must stay in that order to
        // mirror ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE statement; swapping them
        // would fail this block on every check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAlertEntity.add(new TableInfo.ForeignKey("parent_type", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        // An empty index set still takes part in the comparison, so an extra index created on the
        // live alert_entity table would make it mismatch.
        final HashSet<TableInfo.Index> _indicesAlertEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertEntity = new TableInfo("alert_entity", _columnsAlertEntity, _foreignKeysAlertEntity, _indicesAlertEntity);
        // TableInfo.read asks SQLite for the live columns, foreign keys and indices. A missing
        // table reads back with no columns and is therefore reported as a mismatch too.
        final TableInfo _existingAlertEntity = TableInfo.read(_db, "alert_entity");
        if (!_infoAlertEntity.equals(_existingAlertEntity)) {
          // The message names the table and, in parentheses, the entity class, then prints the
          // expected and found definitions so the differing column, key or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "alert_entity(com.pellavan.app.database.entities.AlertEntity).\n"
                  + " Expected:\n" + _infoAlertEntity + "\n"
                  + " Found:\n" + _existingAlertEntity);
        }
        // travel_card expects six columns, no foreign keys and no indices. If a column's NOT NULL
        // changes in the CREATE statement but its flag here does not, this block fails on every
        // check.
        final HashMap<String, TableInfo.Column> _columnsTravelCard = new HashMap<String, TableInfo.Column>(6);
        _columnsTravelCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelCard = new TableInfo("travel_card", _columnsTravelCard, _foreignKeysTravelCard, _indicesTravelCard);
        final TableInfo _existingTravelCard = TableInfo.read(_db, "travel_card");
        if (!_infoTravelCard.equals(_existingTravelCard)) {
          return new RoomOpenHelper.ValidationResult(false, "travel_card(com.pellavan.app.database.entities.TravelCardEntity).\n"
                  + " Expected:\n" + _infoTravelCard + "\n"
                  + " Found:\n" + _existingTravelCard);
        }
        // copy_entity expects the same parent_type foreign key as alert_entity. Only id and
        // parent_id are required, matching the nullable text, html, collection and type columns
        // created above.
        final HashMap<String, TableInfo.Column> _columnsCopyEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCopyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyEntity.put("collection", new TableInfo.Column("collection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyEntity.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCopyEntity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCopyEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCopyEntity.add(new TableInfo.ForeignKey("parent_type", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCopyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCopyEntity = new TableInfo("copy_entity", _columnsCopyEntity, _foreignKeysCopyEntity, _indicesCopyEntity);
        final TableInfo _existingCopyEntity = TableInfo.read(_db, "copy_entity");
        if (!_infoCopyEntity.equals(_existingCopyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "copy_entity(com.pellavan.app.database.entities.CopyEntity).\n"
                  + " Expected:\n" + _infoCopyEntity + "\n"
                  + " Found:\n" + _existingCopyEntity);
        }
        // parent_type expects three required columns and no keys of its own. Its children's keys
        // are checked in their own blocks, not here.
        final HashMap<String, TableInfo.Column> _columnsParentType = new HashMap<String, TableInfo.Column>(3);
        _columnsParentType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentType.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentType.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentType = new TableInfo("parent_type", _columnsParentType, _foreignKeysParentType, _indicesParentType);
        final TableInfo _existingParentType = TableInfo.read(_db, "parent_type");
        if (!_infoParentType.equals(_existingParentType)) {
          return new RoomOpenHelper.ValidationResult(false, "parent_type(com.pellavan.app.database.entities.ParentType).\n"
                  + " Expected:\n" + _infoParentType + "\n"
                  + " Found:\n" + _existingParentType);
        }
        // item_group_entity expects just two columns and one foreign key to parent_type.
        final HashMap<String, TableInfo.Column> _columnsItemGroupEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsItemGroupEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemGroupEntity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemGroupEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysItemGroupEntity.add(new TableInfo.ForeignKey("parent_type", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesItemGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemGroupEntity = new TableInfo("item_group_entity", _columnsItemGroupEntity, _foreignKeysItemGroupEntity, _indicesItemGroupEntity);
        final TableInfo _existingItemGroupEntity = TableInfo.read(_db, "item_group_entity");
        if (!_infoItemGroupEntity.equals(_existingItemGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "item_group_entity(com.pellavan.app.database.entities.ItemGroupEntity).\n"
                  + " Expected:\n" + _infoItemGroupEntity + "\n"
                  + " Found:\n" + _existingItemGroupEntity);
        }
        // country expects three required TEXT columns with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(3);
        _columnsCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phone_code", new TableInfo.Column("phone_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.pellavan.app.database.entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // station_entity expects 15 columns. lat and lng are nullable REAL, and activeForBooking
        // is a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStationEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsStationEntity.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("contentful_id", new TableInfo.Column("contentful_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("aliases", new TableInfo.Column("aliases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("activeForBooking", new TableInfo.Column("activeForBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("airportName", new TableInfo.Column("airportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("galleryUrl", new TableInfo.Column("galleryUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("preferredDestinationsCodes", new TableInfo.Column("preferredDestinationsCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("support_text", new TableInfo.Column("support_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationEntity.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationEntity = new HashSet<TableInfo.ForeignKey>(0);
        // station_entity is the only table here whose expected index set is not empty.
        final HashSet<TableInfo.Index> _indicesStationEntity = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the columns and their sort orders.
        // Creation declares no order, so ASC is expected, and the name must be exactly
        // index_station_entity_code.
        _indicesStationEntity.add(new TableInfo.Index("index_station_entity_code", true, Arrays.asList("code"), Arrays.asList("ASC")));
        final TableInfo _infoStationEntity = new TableInfo("station_entity", _columnsStationEntity, _foreignKeysStationEntity, _indicesStationEntity);
        final TableInfo _existingStationEntity = TableInfo.read(_db, "station_entity");
        if (!_infoStationEntity.equals(_existingStationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "station_entity(com.pellavan.app.database.entities.StationEntity).\n"
                  + " Expected:\n" + _infoStationEntity + "\n"
                  + " Found:\n" + _existingStationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMediaEntity.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("item_group_id", new TableInfo.Column("item_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("service_id", new TableInfo.Column("service_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("carousel_id", new TableInfo.Column("carousel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // media_entity expects three foreign keys in a set, so the order in which they are added
        // does not matter, but each referenced table and column pair must match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEntity = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysMediaEntity.add(new TableInfo.ForeignKey("item_group_entity", "CASCADE", "NO ACTION", Arrays.asList("item_group_id"), Arrays.asList("id")));
        _foreignKeysMediaEntity.add(new TableInfo.ForeignKey("service_entity", "CASCADE", "NO ACTION", Arrays.asList("service_id"), Arrays.asList("id")));
        // The carousel key joins carousel_id to carousel_id, while the other two keys join to a
        // parent column named id.
        _foreignKeysMediaEntity.add(new TableInfo.ForeignKey("carousel_entity", "CASCADE", "NO ACTION", Arrays.asList("carousel_id"), Arrays.asList("carousel_id")));
        final HashSet<TableInfo.Index> _indicesMediaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaEntity = new TableInfo("media_entity", _columnsMediaEntity, _foreignKeysMediaEntity, _indicesMediaEntity);
        final TableInfo _existingMediaEntity = TableInfo.read(_db, "media_entity");
        if (!_infoMediaEntity.equals(_existingMediaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "media_entity(com.pellavan.app.database.entities.MediaEntity).\n"
                  + " Expected:\n" + _infoMediaEntity + "\n"
                  + " Found:\n" + _existingMediaEntity);
        }
        // message_entity expects 16 columns. Only id, type and parent_id are marked required,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsMessageEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("displayColor", new TableInfo.Column("displayColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("badgeColor", new TableInfo.Column("badgeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("customBadgeColor", new TableInfo.Column("customBadgeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("customImageDescription", new TableInfo.Column("customImageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("customImageTitle", new TableInfo.Column("customImageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("imageFileUrl", new TableInfo.Column("imageFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageEntity.add(new TableInfo.ForeignKey("parent_type", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("message_entity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(_db, "message_entity");
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "message_entity(com.pellavan.app.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        // service_entity expects 20 columns, including two required INTEGER flags.
        final HashMap<String, TableInfo.Column> _columnsServiceEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsServiceEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("fullDetail", new TableInfo.Column("fullDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("landingPageUrl", new TableInfo.Column("landingPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("landingPageText", new TableInfo.Column("landingPageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("showBasketDescriptionInBasket", new TableInfo.Column("showBasketDescriptionInBasket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("showBasketDescriptionInConfirmation", new TableInfo.Column("showBasketDescriptionInConfirmation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("basketDescription", new TableInfo.Column("basketDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEntity.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServiceEntity.add(new TableInfo.ForeignKey("parent_type", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesServiceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceEntity = new TableInfo("service_entity", _columnsServiceEntity, _foreignKeysServiceEntity, _indicesServiceEntity);
        final TableInfo _existingServiceEntity = TableInfo.read(_db, "service_entity");
        if (!_infoServiceEntity.equals(_existingServiceEntity)) {
          // The entity class named in this message sits in a service sub-package, unlike most
          // entity classes named in these messages.
          return new RoomOpenHelper.ValidationResult(false, "service_entity(com.pellavan.app.database.entities.service.ServiceEntity).\n"
                  + " Expected:\n" + _infoServiceEntity + "\n"
                  + " Found:\n" + _existingServiceEntity);
        }
        // carousel_entity expects 11 columns, with fetch_date a required INTEGER and amount a
        // nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsCarouselEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsCarouselEntity.put("carousel_id", new TableInfo.Column("carousel_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("header_text", new TableInfo.Column("header_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("browser_url", new TableInfo.Column("browser_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("fetch_date", new TableInfo.Column("fetch_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("action_title", new TableInfo.Column("action_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselEntity.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarouselEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarouselEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarouselEntity = new TableInfo("carousel_entity", _columnsCarouselEntity, _foreignKeysCarouselEntity, _indicesCarouselEntity);
        final TableInfo _existingCarouselEntity = TableInfo.read(_db, "carousel_entity");
        if (!_infoCarouselEntity.equals(_existingCarouselEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "carousel_entity(com.pellavan.app.database.entities.carousel.CarouselEntity).\n"
                  + " Expected:\n" + _infoCarouselEntity + "\n"
                  + " Found:\n" + _existingCarouselEntity);
        }
        // card_entity expects 12 columns and no foreign keys, so parent_contentful_id is checked
        // only as a nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsCardEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsCardEntity.put("card_id", new TableInfo.Column("card_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("origin_city", new TableInfo.Column("origin_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("destination_city", new TableInfo.Column("destination_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("parent_contentful_id", new TableInfo.Column("parent_contentful_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("fetch_date", new TableInfo.Column("fetch_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("media_url", new TableInfo.Column("media_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("media_title", new TableInfo.Column("media_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardEntity = new TableInfo("card_entity", _columnsCardEntity, _foreignKeysCardEntity, _indicesCardEntity);
        final TableInfo _existingCardEntity = TableInfo.read(_db, "card_entity");
        if (!_infoCardEntity.equals(_existingCardEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "card_entity(com.pellavan.app.database.entities.CardEntity).\n"
                  + " Expected:\n" + _infoCardEntity + "\n"
                  + " Found:\n" + _existingCardEntity);
        }
        // trip_entity expects four required columns and no links.
        final HashMap<String, TableInfo.Column> _columnsTripEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsTripEntity.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripEntity.put("trip_type", new TableInfo.Column("trip_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripEntity.put("passenger_count", new TableInfo.Column("passenger_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripEntity = new TableInfo("trip_entity", _columnsTripEntity, _foreignKeysTripEntity, _indicesTripEntity);
        final TableInfo _existingTripEntity = TableInfo.read(_db, "trip_entity");
        if (!_infoTripEntity.equals(_existingTripEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_entity(com.pellavan.app.database.entities.trips.TripEntity).\n"
                  + " Expected:\n" + _infoTripEntity + "\n"
                  + " Found:\n" + _existingTripEntity);
        }
        // journey_entity expects 11 columns. irop_status and journey_key are the only nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsJourneyEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsJourneyEntity.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("journey_key", new TableInfo.Column("journey_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("departure_date", new TableInfo.Column("departure_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("departure_date_utc", new TableInfo.Column("departure_date_utc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("arrival_date", new TableInfo.Column("arrival_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("arrival_date_utc", new TableInfo.Column("arrival_date_utc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("stops", new TableInfo.Column("stops", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("irop_status", new TableInfo.Column("irop_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyEntity = new HashSet<TableInfo.ForeignKey>(1);
        // This key joins booking_id to booking_id with delete cascade. The same pattern appears in
        // the blocks of the other six children of booking_entity.
        _foreignKeysJourneyEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesJourneyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyEntity = new TableInfo("journey_entity", _columnsJourneyEntity, _foreignKeysJourneyEntity, _indicesJourneyEntity);
        final TableInfo _existingJourneyEntity = TableInfo.read(_db, "journey_entity");
        if (!_infoJourneyEntity.equals(_existingJourneyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "journey_entity(com.pellavan.app.database.entities.booking.JourneyEntity).\n"
                  + " Expected:\n" + _infoJourneyEntity + "\n"
                  + " Found:\n" + _existingJourneyEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDestinationEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsDestinationEntity.put("destination_id", new TableInfo.Column("destination_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationEntity.put("destination_type", new TableInfo.Column("destination_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationEntity.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDestinationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDestinationEntity.add(new TableInfo.ForeignKey("journey_entity", "CASCADE", "NO ACTION", Arrays.asList("journey_id"), Arrays.asList("journey_id")));
        final HashSet<TableInfo.Index> _indicesDestinationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDestinationEntity = new TableInfo("destination_entity", _columnsDestinationEntity, _foreignKeysDestinationEntity, _indicesDestinationEntity);
        final TableInfo _existingDestinationEntity = TableInfo.read(_db, "destination_entity");
        if (!_infoDestinationEntity.equals(_existingDestinationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "destination_entity(com.pellavan.app.database.entities.booking.DestinationEntity).\n"
                  + " Expected:\n" + _infoDestinationEntity + "\n"
                  + " Found:\n" + _existingDestinationEntity);
        }
        // upcoming_trip expects nine required columns. Its foreign key targets account_entity, not
        // booking_entity.
        final HashMap<String, TableInfo.Column> _columnsUpcomingTrip = new HashMap<String, TableInfo.Column>(9);
        _columnsUpcomingTrip.put("upcoming_trip_id", new TableInfo.Column("upcoming_trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("trip_type", new TableInfo.Column("trip_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("passenger_count", new TableInfo.Column("passenger_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpcomingTrip.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpcomingTrip = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUpcomingTrip.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesUpcomingTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpcomingTrip = new TableInfo("upcoming_trip", _columnsUpcomingTrip, _foreignKeysUpcomingTrip, _indicesUpcomingTrip);
        final TableInfo _existingUpcomingTrip = TableInfo.read(_db, "upcoming_trip");
        if (!_infoUpcomingTrip.equals(_existingUpcomingTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "upcoming_trip(com.pellavan.app.database.entities.trips.UpcomingTripEntity).\n"
                  + " Expected:\n" + _infoUpcomingTrip + "\n"
                  + " Found:\n" + _existingUpcomingTrip);
        }
        // check_in_entity expects a foreign key to journey_entity, while its own child's key is
        // checked in the next block.
        final HashMap<String, TableInfo.Column> _columnsCheckInEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCheckInEntity.put("check_in_id", new TableInfo.Column("check_in_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInEntity.put("check_in_open_time", new TableInfo.Column("check_in_open_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInEntity.put("check_in_open_time_utc", new TableInfo.Column("check_in_open_time_utc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInEntity.put("online_check_in_allowed", new TableInfo.Column("online_check_in_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInEntity.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCheckInEntity.add(new TableInfo.ForeignKey("journey_entity", "CASCADE", "NO ACTION", Arrays.asList("journey_id"), Arrays.asList("journey_id")));
        final HashSet<TableInfo.Index> _indicesCheckInEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInEntity = new TableInfo("check_in_entity", _columnsCheckInEntity, _foreignKeysCheckInEntity, _indicesCheckInEntity);
        final TableInfo _existingCheckInEntity = TableInfo.read(_db, "check_in_entity");
        if (!_infoCheckInEntity.equals(_existingCheckInEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "check_in_entity(com.pellavan.app.database.entities.booking.CheckInEntity).\n"
                  + " Expected:\n" + _infoCheckInEntity + "\n"
                  + " Found:\n" + _existingCheckInEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckInDetailEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckInDetailEntity.put("detail_id", new TableInfo.Column("detail_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInDetailEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInDetailEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckInDetailEntity.put("check_in_id", new TableInfo.Column("check_in_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckInDetailEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCheckInDetailEntity.add(new TableInfo.ForeignKey("check_in_entity", "CASCADE", "NO ACTION", Arrays.asList("check_in_id"), Arrays.asList("check_in_id")));
        final HashSet<TableInfo.Index> _indicesCheckInDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckInDetailEntity = new TableInfo("check_in_detail_entity", _columnsCheckInDetailEntity, _foreignKeysCheckInDetailEntity, _indicesCheckInDetailEntity);
        final TableInfo _existingCheckInDetailEntity = TableInfo.read(_db, "check_in_detail_entity");
        if (!_infoCheckInDetailEntity.equals(_existingCheckInDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "check_in_detail_entity(com.pellavan.app.database.entities.booking.CheckInDetailEntity).\n"
                  + " Expected:\n" + _infoCheckInDetailEntity + "\n"
                  + " Found:\n" + _existingCheckInDetailEntity);
        }
        // segment_entity expects eight columns. Only leg_status may be null.
        final HashMap<String, TableInfo.Column> _columnsSegmentEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSegmentEntity.put("segment_id", new TableInfo.Column("segment_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("originCode", new TableInfo.Column("originCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("destinationCode", new TableInfo.Column("destinationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("leg_status", new TableInfo.Column("leg_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("operatingCarrier", new TableInfo.Column("operatingCarrier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("flight_number", new TableInfo.Column("flight_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentEntity.put("departure_date", new TableInfo.Column("departure_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegmentEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSegmentEntity.add(new TableInfo.ForeignKey("journey_entity", "CASCADE", "NO ACTION", Arrays.asList("journey_id"), Arrays.asList("journey_id")));
        final HashSet<TableInfo.Index> _indicesSegmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegmentEntity = new TableInfo("segment_entity", _columnsSegmentEntity, _foreignKeysSegmentEntity, _indicesSegmentEntity);
        final TableInfo _existingSegmentEntity = TableInfo.read(_db, "segment_entity");
        if (!_infoSegmentEntity.equals(_existingSegmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "segment_entity(com.pellavan.app.database.entities.booking.SegmentEntity).\n"
                  + " Expected:\n" + _infoSegmentEntity + "\n"
                  + " Found:\n" + _existingSegmentEntity);
        }
        // booking_rules_entity and the journey rules block below differ only in the parent column
        // and table they expect.
        final HashMap<String, TableInfo.Column> _columnsBookingRulesEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsBookingRulesEntity.put("rules_id", new TableInfo.Column("rules_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingRulesEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingRulesEntity.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingRulesEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingRulesEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookingRulesEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesBookingRulesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingRulesEntity = new TableInfo("booking_rules_entity", _columnsBookingRulesEntity, _foreignKeysBookingRulesEntity, _indicesBookingRulesEntity);
        final TableInfo _existingBookingRulesEntity = TableInfo.read(_db, "booking_rules_entity");
        if (!_infoBookingRulesEntity.equals(_existingBookingRulesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_rules_entity(com.pellavan.app.database.entities.booking.BookingRulesEntity).\n"
                  + " Expected:\n" + _infoBookingRulesEntity + "\n"
                  + " Found:\n" + _existingBookingRulesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyRulesEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsJourneyRulesEntity.put("rules_id", new TableInfo.Column("rules_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyRulesEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyRulesEntity.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyRulesEntity.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyRulesEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJourneyRulesEntity.add(new TableInfo.ForeignKey("journey_entity", "CASCADE", "NO ACTION", Arrays.asList("journey_id"), Arrays.asList("journey_id")));
        final HashSet<TableInfo.Index> _indicesJourneyRulesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyRulesEntity = new TableInfo("journey_rules_entity", _columnsJourneyRulesEntity, _foreignKeysJourneyRulesEntity, _indicesJourneyRulesEntity);
        final TableInfo _existingJourneyRulesEntity = TableInfo.read(_db, "journey_rules_entity");
        if (!_infoJourneyRulesEntity.equals(_existingJourneyRulesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "journey_rules_entity(com.pellavan.app.database.entities.booking.JourneyRulesEntity).\n"
                  + " Expected:\n" + _infoJourneyRulesEntity + "\n"
                  + " Found:\n" + _existingJourneyRulesEntity);
        }
        // account_entity expects 15 columns and no foreign keys of its own. Several editable flags
        // are required INTEGERs, while names, username, avatar, date and country may be null.
        final HashMap<String, TableInfo.Column> _columnsAccountEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsAccountEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("avatarId", new TableInfo.Column("avatarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("social_type", new TableInfo.Column("social_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("is_editable", new TableInfo.Column("is_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("is_birthdate_editable", new TableInfo.Column("is_birthdate_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("gender_type", new TableInfo.Column("gender_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("is_gender_editable", new TableInfo.Column("is_gender_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("is_country_editable", new TableInfo.Column("is_country_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountEntity = new TableInfo("account_entity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity);
        final TableInfo _existingAccountEntity = TableInfo.read(_db, "account_entity");
        if (!_infoAccountEntity.equals(_existingAccountEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "account_entity(com.pellavan.app.database.entities.profile.AccountEntity).\n"
                  + " Expected:\n" + _infoAccountEntity + "\n"
                  + " Found:\n" + _existingAccountEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAffiliationEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAffiliationEntity.put("affiliation_id", new TableInfo.Column("affiliation_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationEntity.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationEntity.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationEntity.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffiliationEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffiliationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAffiliationEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesAffiliationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffiliationEntity = new TableInfo("affiliation_entity", _columnsAffiliationEntity, _foreignKeysAffiliationEntity, _indicesAffiliationEntity);
        final TableInfo _existingAffiliationEntity = TableInfo.read(_db, "affiliation_entity");
        if (!_infoAffiliationEntity.equals(_existingAffiliationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "affiliation_entity(com.pellavan.app.database.entities.profile.AffiliationEntity).\n"
                  + " Expected:\n" + _infoAffiliationEntity + "\n"
                  + " Found:\n" + _existingAffiliationEntity);
        }
        // detail_contact_entity expects email to be nullable, while contact_detail_entity further
        // down expects email to be required.
        final HashMap<String, TableInfo.Column> _columnsDetailContactEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsDetailContactEntity.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailContactEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailContactEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailContactEntity.put("is_contact_editable", new TableInfo.Column("is_contact_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailContactEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailContactEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDetailContactEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesDetailContactEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailContactEntity = new TableInfo("detail_contact_entity", _columnsDetailContactEntity, _foreignKeysDetailContactEntity, _indicesDetailContactEntity);
        final TableInfo _existingDetailContactEntity = TableInfo.read(_db, "detail_contact_entity");
        if (!_infoDetailContactEntity.equals(_existingDetailContactEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "detail_contact_entity(com.pellavan.app.database.entities.profile.DetailContactEntity).\n"
                  + " Expected:\n" + _infoDetailContactEntity + "\n"
                  + " Found:\n" + _existingDetailContactEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPhoneEntity.put("contact_phone_id", new TableInfo.Column("contact_phone_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("is_phone_editable", new TableInfo.Column("is_phone_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("detail_contact_id", new TableInfo.Column("detail_contact_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The expected key joins the child column detail_contact_id to the parent column
        // contact_id. Both names must be kept exactly.
        _foreignKeysPhoneEntity.add(new TableInfo.ForeignKey("detail_contact_entity", "CASCADE", "NO ACTION", Arrays.asList("detail_contact_id"), Arrays.asList("contact_id")));
        final HashSet<TableInfo.Index> _indicesPhoneEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneEntity = new TableInfo("phone_entity", _columnsPhoneEntity, _foreignKeysPhoneEntity, _indicesPhoneEntity);
        final TableInfo _existingPhoneEntity = TableInfo.read(_db, "phone_entity");
        if (!_infoPhoneEntity.equals(_existingPhoneEntity)) {
          // The message pairs table phone_entity with the DetailContactPhoneEntity class, so an
          // error for this table will not mention phone in the class name's leading part.
          return new RoomOpenHelper.ValidationResult(false, "phone_entity(com.pellavan.app.database.entities.profile.DetailContactPhoneEntity).\n"
                  + " Expected:\n" + _infoPhoneEntity + "\n"
                  + " Found:\n" + _existingPhoneEntity);
        }
        // fund_entity expects total_amount as a nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsFundEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsFundEntity.put("fund_id", new TableInfo.Column("fund_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundEntity.put("total_amount", new TableInfo.Column("total_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFundEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFundEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesFundEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFundEntity = new TableInfo("fund_entity", _columnsFundEntity, _foreignKeysFundEntity, _indicesFundEntity);
        final TableInfo _existingFundEntity = TableInfo.read(_db, "fund_entity");
        if (!_infoFundEntity.equals(_existingFundEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "fund_entity(com.pellavan.app.database.entities.profile.FundEntity).\n"
                  + " Expected:\n" + _infoFundEntity + "\n"
                  + " Found:\n" + _existingFundEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationEntity.put("notification_id", new TableInfo.Column("notification_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNotificationEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("notification_entity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(_db, "notification_entity");
        if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_entity(com.pellavan.app.database.entities.profile.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // preference_entity expects a foreign key to account_entity. preference_detail_entity's
        // key back to this table is checked in the next block.
        final HashMap<String, TableInfo.Column> _columnsPreferenceEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPreferenceEntity.put("preference_id", new TableInfo.Column("preference_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceEntity.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPreferenceEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesPreferenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferenceEntity = new TableInfo("preference_entity", _columnsPreferenceEntity, _foreignKeysPreferenceEntity, _indicesPreferenceEntity);
        final TableInfo _existingPreferenceEntity = TableInfo.read(_db, "preference_entity");
        if (!_infoPreferenceEntity.equals(_existingPreferenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "preference_entity(com.pellavan.app.database.entities.profile.PreferenceEntity).\n"
                  + " Expected:\n" + _infoPreferenceEntity + "\n"
                  + " Found:\n" + _existingPreferenceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPreferenceDetailEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPreferenceDetailEntity.put("preference_detail_id", new TableInfo.Column("preference_detail_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceDetailEntity.put("is_editable", new TableInfo.Column("is_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceDetailEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceDetailEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceDetailEntity.put("preference_type", new TableInfo.Column("preference_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceDetailEntity.put("preference_id", new TableInfo.Column("preference_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenceDetailEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPreferenceDetailEntity.add(new TableInfo.ForeignKey("preference_entity", "CASCADE", "NO ACTION", Arrays.asList("preference_id"), Arrays.asList("preference_id")));
        final HashSet<TableInfo.Index> _indicesPreferenceDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferenceDetailEntity = new TableInfo("preference_detail_entity", _columnsPreferenceDetailEntity, _foreignKeysPreferenceDetailEntity, _indicesPreferenceDetailEntity);
        final TableInfo _existingPreferenceDetailEntity = TableInfo.read(_db, "preference_detail_entity");
        if (!_infoPreferenceDetailEntity.equals(_existingPreferenceDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "preference_detail_entity(com.pellavan.app.database.entities.profile.PreferenceDetailEntity).\n"
                  + " Expected:\n" + _infoPreferenceDetailEntity + "\n"
                  + " Found:\n" + _existingPreferenceDetailEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsContactDetailEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsContactDetailEntity.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDetailEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDetailEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDetailEntity.put("is_email_editable", new TableInfo.Column("is_email_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDetailEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactDetailEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContactDetailEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesContactDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactDetailEntity = new TableInfo("contact_detail_entity", _columnsContactDetailEntity, _foreignKeysContactDetailEntity, _indicesContactDetailEntity);
        final TableInfo _existingContactDetailEntity = TableInfo.read(_db, "contact_detail_entity");
        if (!_infoContactDetailEntity.equals(_existingContactDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_detail_entity(com.pellavan.app.database.entities.profile.ContactDetailEntity).\n"
                  + " Expected:\n" + _infoContactDetailEntity + "\n"
                  + " Found:\n" + _existingContactDetailEntity);
        }
        // contact_phone_entity expects a key to contact_detail_entity, not to
        // detail_contact_entity, even though its columns resemble phone_entity's.
        final HashMap<String, TableInfo.Column> _columnsContactPhoneEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsContactPhoneEntity.put("phone_id", new TableInfo.Column("phone_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPhoneEntity.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPhoneEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPhoneEntity.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPhoneEntity.put("is_editable", new TableInfo.Column("is_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPhoneEntity.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactPhoneEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContactPhoneEntity.add(new TableInfo.ForeignKey("contact_detail_entity", "CASCADE", "NO ACTION", Arrays.asList("contact_id"), Arrays.asList("contact_id")));
        final HashSet<TableInfo.Index> _indicesContactPhoneEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactPhoneEntity = new TableInfo("contact_phone_entity", _columnsContactPhoneEntity, _foreignKeysContactPhoneEntity, _indicesContactPhoneEntity);
        final TableInfo _existingContactPhoneEntity = TableInfo.read(_db, "contact_phone_entity");
        if (!_infoContactPhoneEntity.equals(_existingContactPhoneEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_phone_entity(com.pellavan.app.database.entities.profile.ContactPhoneEntity).\n"
                  + " Expected:\n" + _infoContactPhoneEntity + "\n"
                  + " Found:\n" + _existingContactPhoneEntity);
        }
        // id_entity expects a primary-key column also named id_entity.
        final HashMap<String, TableInfo.Column> _columnsIdEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsIdEntity.put("id_entity", new TableInfo.Column("id_entity", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIdEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesIdEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdEntity = new TableInfo("id_entity", _columnsIdEntity, _foreignKeysIdEntity, _indicesIdEntity);
        final TableInfo _existingIdEntity = TableInfo.read(_db, "id_entity");
        if (!_infoIdEntity.equals(_existingIdEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "id_entity(com.pellavan.app.database.entities.profile.IdEntity).\n"
                  + " Expected:\n" + _infoIdEntity + "\n"
                  + " Found:\n" + _existingIdEntity);
        }
        // term_entity expects prompt_terms to be a required INTEGER, while version_accepted and
        // acceptance_date are nullable.
        final HashMap<String, TableInfo.Column> _columnsTermEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsTermEntity.put("term_id", new TableInfo.Column("term_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermEntity.put("prompt_terms", new TableInfo.Column("prompt_terms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermEntity.put("version_accepted", new TableInfo.Column("version_accepted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermEntity.put("acceptance_date", new TableInfo.Column("acceptance_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTermEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTermEntity.add(new TableInfo.ForeignKey("account_entity", "CASCADE", "NO ACTION", Arrays.asList("customer_number"), Arrays.asList("customer_number")));
        final HashSet<TableInfo.Index> _indicesTermEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTermEntity = new TableInfo("term_entity", _columnsTermEntity, _foreignKeysTermEntity, _indicesTermEntity);
        final TableInfo _existingTermEntity = TableInfo.read(_db, "term_entity");
        if (!_infoTermEntity.equals(_existingTermEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "term_entity(com.pellavan.app.database.entities.profile.TermEntity).\n"
                  + " Expected:\n" + _infoTermEntity + "\n"
                  + " Found:\n" + _existingTermEntity);
        }
        // The message for this table names a class in a currencies package.
        final HashMap<String, TableInfo.Column> _columnsCurrencyEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrencyEntity.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyEntity.put("culture_code", new TableInfo.Column("culture_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyEntity.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyEntity = new TableInfo("currency_entity", _columnsCurrencyEntity, _foreignKeysCurrencyEntity, _indicesCurrencyEntity);
        final TableInfo _existingCurrencyEntity = TableInfo.read(_db, "currency_entity");
        if (!_infoCurrencyEntity.equals(_existingCurrencyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "currency_entity(com.pellavan.app.database.entities.currencies.CurrencyEntity).\n"
                  + " Expected:\n" + _infoCurrencyEntity + "\n"
                  + " Found:\n" + _existingCurrencyEntity);
        }
        // booking_entity expects eight columns and no foreign keys. Its seven children declare
        // keys pointing at it.
        final HashMap<String, TableInfo.Column> _columnsBookingEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsBookingEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("pnr", new TableInfo.Column("pnr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("paidStatus", new TableInfo.Column("paidStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("passenger_count", new TableInfo.Column("passenger_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingEntity = new TableInfo("booking_entity", _columnsBookingEntity, _foreignKeysBookingEntity, _indicesBookingEntity);
        final TableInfo _existingBookingEntity = TableInfo.read(_db, "booking_entity");
        if (!_infoBookingEntity.equals(_existingBookingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_entity(com.pellavan.app.database.entities.booking.BookingEntity).\n"
                  + " Expected:\n" + _infoBookingEntity + "\n"
                  + " Found:\n" + _existingBookingEntity);
        }
        // passenger_entity expects both names and passenger_key to be nullable.
        final HashMap<String, TableInfo.Column> _columnsPassengerEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsPassengerEntity.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerEntity.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerEntity.put("passenger_key", new TableInfo.Column("passenger_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerEntity.put("boarding_pass_status", new TableInfo.Column("boarding_pass_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPassengerEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesPassengerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengerEntity = new TableInfo("passenger_entity", _columnsPassengerEntity, _foreignKeysPassengerEntity, _indicesPassengerEntity);
        final TableInfo _existingPassengerEntity = TableInfo.read(_db, "passenger_entity");
        if (!_infoPassengerEntity.equals(_existingPassengerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "passenger_entity(com.pellavan.app.database.entities.booking.PassengerEntity).\n"
                  + " Expected:\n" + _infoPassengerEntity + "\n"
                  + " Found:\n" + _existingPassengerEntity);
        }
        // station_resources_entity expects eight columns and no links of its own.
        final HashMap<String, TableInfo.Column> _columnsStationResourcesEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsStationResourcesEntity.put("station_resource_id", new TableInfo.Column("station_resource_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("operated_by", new TableInfo.Column("operated_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationResourcesEntity.put("time_zone_code", new TableInfo.Column("time_zone_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationResourcesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStationResourcesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStationResourcesEntity = new TableInfo("station_resources_entity", _columnsStationResourcesEntity, _foreignKeysStationResourcesEntity, _indicesStationResourcesEntity);
        final TableInfo _existingStationResourcesEntity = TableInfo.read(_db, "station_resources_entity");
        if (!_infoStationResourcesEntity.equals(_existingStationResourcesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "station_resources_entity(com.pellavan.app.database.entities.stationResources.StationResourcesEntity).\n"
                  + " Expected:\n" + _infoStationResourcesEntity + "\n"
                  + " Found:\n" + _existingStationResourcesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStationDestinationsEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsStationDestinationsEntity.put("station_destinations_id", new TableInfo.Column("station_destinations_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("transportation_type", new TableInfo.Column("transportation_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("travel_type", new TableInfo.Column("travel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("operated_by", new TableInfo.Column("operated_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStationDestinationsEntity.put("station_resources_id", new TableInfo.Column("station_resources_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationDestinationsEntity = new HashSet<TableInfo.ForeignKey>(1);
        // This key's child column is nullable, which the column map above expects as false for
        // station_resources_id.
        _foreignKeysStationDestinationsEntity.add(new TableInfo.ForeignKey("station_resources_entity", "CASCADE", "NO ACTION", Arrays.asList("station_resources_id"), Arrays.asList("station_resource_id")));
        final HashSet<TableInfo.Index> _indicesStationDestinationsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStationDestinationsEntity = new TableInfo("station_destinations_entity", _columnsStationDestinationsEntity, _foreignKeysStationDestinationsEntity, _indicesStationDestinationsEntity);
        final TableInfo _existingStationDestinationsEntity = TableInfo.read(_db, "station_destinations_entity");
        if (!_infoStationDestinationsEntity.equals(_existingStationDestinationsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "station_destinations_entity(com.pellavan.app.database.entities.stationResources.StationDestinationsEntity).\n"
                  + " Expected:\n" + _infoStationDestinationsEntity + "\n"
                  + " Found:\n" + _existingStationDestinationsEntity);
        }
        // search_history expects 11 columns. is_doter_search is the only nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsSearchHistory.put("search_id", new TableInfo.Column("search_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("departure_date", new TableInfo.Column("departure_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("return_date", new TableInfo.Column("return_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("adult_passenger_quantity", new TableInfo.Column("adult_passenger_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("children_passenger_quantity", new TableInfo.Column("children_passenger_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("infant_passenger_quantity", new TableInfo.Column("infant_passenger_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("origin_station_code", new TableInfo.Column("origin_station_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("origin_resource_id", new TableInfo.Column("origin_resource_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("destination_station_code", new TableInfo.Column("destination_station_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("is_doter_search", new TableInfo.Column("is_doter_search", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_history_type", new TableInfo.Column("search_history_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // remote_catalog_version_entity expects version as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRemoteCatalogVersionEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsRemoteCatalogVersionEntity.put("flag_name", new TableInfo.Column("flag_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteCatalogVersionEntity.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteCatalogVersionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteCatalogVersionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteCatalogVersionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteCatalogVersionEntity = new TableInfo("remote_catalog_version_entity", _columnsRemoteCatalogVersionEntity, _foreignKeysRemoteCatalogVersionEntity, _indicesRemoteCatalogVersionEntity);
        final TableInfo _existingRemoteCatalogVersionEntity = TableInfo.read(_db, "remote_catalog_version_entity");
        if (!_infoRemoteCatalogVersionEntity.equals(_existingRemoteCatalogVersionEntity)) {
          // The message pairs table remote_catalog_version_entity with the
          // RemoteConfigParamsEntity class, so the table and class names do not match.
          return new RoomOpenHelper.ValidationResult(false, "remote_catalog_version_entity(com.pellavan.app.database.entities.remoteConfig.RemoteConfigParamsEntity).\n"
                  + " Expected:\n" + _infoRemoteCatalogVersionEntity + "\n"
                  + " Found:\n" + _existingRemoteCatalogVersionEntity);
        }
        // boarding_pass_entity expects 45 columns. A single column change in the CREATE statement,
        // such as making departure_gate required, has to be mirrored here too.
        final HashMap<String, TableInfo.Column> _columnsBoardingPassEntity = new HashMap<String, TableInfo.Column>(45);
        _columnsBoardingPassEntity.put("boarding_pass_id", new TableInfo.Column("boarding_pass_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("journey_key", new TableInfo.Column("journey_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("segment_key", new TableInfo.Column("segment_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("pnr", new TableInfo.Column("pnr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("arrival_time", new TableInfo.Column("arrival_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("departureTime", new TableInfo.Column("departureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("boardingTime", new TableInfo.Column("boardingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("bar_code", new TableInfo.Column("bar_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("bar_code_image", new TableInfo.Column("bar_code_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("boarding_group", new TableInfo.Column("boarding_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("boarding_group_sequence", new TableInfo.Column("boarding_group_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("is_tsa_checked", new TableInfo.Column("is_tsa_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("departure_gate", new TableInfo.Column("departure_gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("is_connecting", new TableInfo.Column("is_connecting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("has_infant", new TableInfo.Column("has_infant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("is_stand_by", new TableInfo.Column("is_stand_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("cabin_class", new TableInfo.Column("cabin_class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("operating_carrier", new TableInfo.Column("operating_carrier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("operating_code", new TableInfo.Column("operating_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("marketing_carrier", new TableInfo.Column("marketing_carrier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("marketing_code", new TableInfo.Column("marketing_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("origin_code", new TableInfo.Column("origin_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("destination_code", new TableInfo.Column("destination_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("connecting_station_code", new TableInfo.Column("connecting_station_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("fetch_date", new TableInfo.Column("fetch_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("seat_brand", new TableInfo.Column("seat_brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("seat_type", new TableInfo.Column("seat_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("seat_column", new TableInfo.Column("seat_column", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("seat_row", new TableInfo.Column("seat_row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("seat_number", new TableInfo.Column("seat_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("customer_number", new TableInfo.Column("customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("passenger_type", new TableInfo.Column("passenger_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("passenger_full_name", new TableInfo.Column("passenger_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("passenger_iso_full_name", new TableInfo.Column("passenger_iso_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("passenger_gender", new TableInfo.Column("passenger_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("passenger_key", new TableInfo.Column("passenger_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("infant_full_name", new TableInfo.Column("infant_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("infant_iso_full_name", new TableInfo.Column("infant_iso_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("class_of_service", new TableInfo.Column("class_of_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("fare_code", new TableInfo.Column("fare_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("fare_type", new TableInfo.Column("fare_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("bundle_type", new TableInfo.Column("bundle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassEntity.put("bundle_type_name", new TableInfo.Column("bundle_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Although boarding_pass_entity stores customer_number, only the booking key is expected,
        // so no key to account_entity may exist on the live table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBoardingPassEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesBoardingPassEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPassEntity = new TableInfo("boarding_pass_entity", _columnsBoardingPassEntity, _foreignKeysBoardingPassEntity, _indicesBoardingPassEntity);
        final TableInfo _existingBoardingPassEntity = TableInfo.read(_db, "boarding_pass_entity");
        if (!_infoBoardingPassEntity.equals(_existingBoardingPassEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_pass_entity(com.pellavan.app.database.entities.boardingPass.BoardingPassEntity).\n"
                  + " Expected:\n" + _infoBoardingPassEntity + "\n"
                  + " Found:\n" + _existingBoardingPassEntity);
        }
        // boarding_pass_bag expects a key to boarding_pass_entity, so bags are checked after their
        // parent table's block.
        final HashMap<String, TableInfo.Column> _columnsBoardingPassBag = new HashMap<String, TableInfo.Column>(5);
        _columnsBoardingPassBag.put("bag_id", new TableInfo.Column("bag_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassBag.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassBag.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassBag.put("tagged_to_station", new TableInfo.Column("tagged_to_station", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassBag.put("boarding_pass_id", new TableInfo.Column("boarding_pass_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassBag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBoardingPassBag.add(new TableInfo.ForeignKey("boarding_pass_entity", "CASCADE", "NO ACTION", Arrays.asList("boarding_pass_id"), Arrays.asList("boarding_pass_id")));
        final HashSet<TableInfo.Index> _indicesBoardingPassBag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPassBag = new TableInfo("boarding_pass_bag", _columnsBoardingPassBag, _foreignKeysBoardingPassBag, _indicesBoardingPassBag);
        final TableInfo _existingBoardingPassBag = TableInfo.read(_db, "boarding_pass_bag");
        if (!_infoBoardingPassBag.equals(_existingBoardingPassBag)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_pass_bag(com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity).\n"
                  + " Expected:\n" + _infoBoardingPassBag + "\n"
                  + " Found:\n" + _existingBoardingPassBag);
        }
        final HashMap<String, TableInfo.Column> _columnsBoardingPassService = new HashMap<String, TableInfo.Column>(5);
        _columnsBoardingPassService.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassService.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassService.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassService.put("ssr_code", new TableInfo.Column("ssr_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassService.put("boarding_pass_id", new TableInfo.Column("boarding_pass_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassService = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBoardingPassService.add(new TableInfo.ForeignKey("boarding_pass_entity", "CASCADE", "NO ACTION", Arrays.asList("boarding_pass_id"), Arrays.asList("boarding_pass_id")));
        final HashSet<TableInfo.Index> _indicesBoardingPassService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPassService = new TableInfo("boarding_pass_service", _columnsBoardingPassService, _foreignKeysBoardingPassService, _indicesBoardingPassService);
        final TableInfo _existingBoardingPassService = TableInfo.read(_db, "boarding_pass_service");
        if (!_infoBoardingPassService.equals(_existingBoardingPassService)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_pass_service(com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity).\n"
                  + " Expected:\n" + _infoBoardingPassService + "\n"
                  + " Found:\n" + _existingBoardingPassService);
        }
        // route_multi_city expects departure_date as a required INTEGER and a cascade key to
        // search_history.
        final HashMap<String, TableInfo.Column> _columnsRouteMultiCityEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsRouteMultiCityEntity.put("route_multi_city_id", new TableInfo.Column("route_multi_city_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteMultiCityEntity.put("departure_date", new TableInfo.Column("departure_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteMultiCityEntity.put("origin_station_code", new TableInfo.Column("origin_station_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteMultiCityEntity.put("destination_station_code", new TableInfo.Column("destination_station_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteMultiCityEntity.put("search_id", new TableInfo.Column("search_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteMultiCityEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRouteMultiCityEntity.add(new TableInfo.ForeignKey("search_history", "CASCADE", "NO ACTION", Arrays.asList("search_id"), Arrays.asList("search_id")));
        final HashSet<TableInfo.Index> _indicesRouteMultiCityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteMultiCityEntity = new TableInfo("route_multi_city", _columnsRouteMultiCityEntity, _foreignKeysRouteMultiCityEntity, _indicesRouteMultiCityEntity);
        final TableInfo _existingRouteMultiCityEntity = TableInfo.read(_db, "route_multi_city");
        if (!_infoRouteMultiCityEntity.equals(_existingRouteMultiCityEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "route_multi_city(com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity).\n"
                  + " Expected:\n" + _infoRouteMultiCityEntity + "\n"
                  + " Found:\n" + _existingRouteMultiCityEntity);
        }
        // package_fare expects five required TEXT columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsPackageFareEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPackageFareEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageFareEntity.put("fare_type", new TableInfo.Column("fare_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageFareEntity.put("item_type_fare", new TableInfo.Column("item_type_fare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageFareEntity.put("fare_top_text", new TableInfo.Column("fare_top_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageFareEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageFareEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageFareEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageFareEntity = new TableInfo("package_fare", _columnsPackageFareEntity, _foreignKeysPackageFareEntity, _indicesPackageFareEntity);
        final TableInfo _existingPackageFareEntity = TableInfo.read(_db, "package_fare");
        if (!_infoPackageFareEntity.equals(_existingPackageFareEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "package_fare(com.pellavan.app.database.entities.PackageFareEntity).\n"
                  + " Expected:\n" + _infoPackageFareEntity + "\n"
                  + " Found:\n" + _existingPackageFareEntity);
        }
        // fare_summary_details expects five required TEXT columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsFareSummaryDetailsEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsFareSummaryDetailsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFareSummaryDetailsEntity.put("fare_type", new TableInfo.Column("fare_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFareSummaryDetailsEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFareSummaryDetailsEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFareSummaryDetailsEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFareSummaryDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFareSummaryDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFareSummaryDetailsEntity = new TableInfo("fare_summary_details", _columnsFareSummaryDetailsEntity, _foreignKeysFareSummaryDetailsEntity, _indicesFareSummaryDetailsEntity);
        final TableInfo _existingFareSummaryDetailsEntity = TableInfo.read(_db, "fare_summary_details");
        if (!_infoFareSummaryDetailsEntity.equals(_existingFareSummaryDetailsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "fare_summary_details(com.pellavan.app.database.entities.FareSummaryDetailsEntity).\n"
                  + " Expected:\n" + _infoFareSummaryDetailsEntity + "\n"
                  + " Found:\n" + _existingFareSummaryDetailsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCubaModalEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCubaModalEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCubaModalEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCubaModalEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCubaModalEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCubaModalEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCubaModalEntity = new TableInfo("cuba_modal_entity", _columnsCubaModalEntity, _foreignKeysCubaModalEntity, _indicesCubaModalEntity);
        final TableInfo _existingCubaModalEntity = TableInfo.read(_db, "cuba_modal_entity");
        if (!_infoCubaModalEntity.equals(_existingCubaModalEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "cuba_modal_entity(com.pellavan.app.database.entities.booking.CubaModalEntity).\n"
                  + " Expected:\n" + _infoCubaModalEntity + "\n"
                  + " Found:\n" + _existingCubaModalEntity);
        }
        // maac_stations expects four required TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsMaacStationsEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMaacStationsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaacStationsEntity.put("station_code", new TableInfo.Column("station_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaacStationsEntity.put("area_code", new TableInfo.Column("area_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaacStationsEntity.put("search_code", new TableInfo.Column("search_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaacStationsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaacStationsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaacStationsEntity = new TableInfo("maac_stations", _columnsMaacStationsEntity, _foreignKeysMaacStationsEntity, _indicesMaacStationsEntity);
        final TableInfo _existingMaacStationsEntity = TableInfo.read(_db, "maac_stations");
        if (!_infoMaacStationsEntity.equals(_existingMaacStationsEntity)) {
          // The class named in this message sits under a maacStations package directly below
          // database, unlike the entities package used by most other messages.
          return new RoomOpenHelper.ValidationResult(false, "maac_stations(com.pellavan.app.database.maacStations.MaacStationsEntity).\n"
                  + " Expected:\n" + _infoMaacStationsEntity + "\n"
                  + " Found:\n" + _existingMaacStationsEntity);
        }
        // plane_specs expects type as its primary key, which planes references.
        final HashMap<String, TableInfo.Column> _columnsPlaneSpecsEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPlaneSpecsEntity.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaneSpecsEntity.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaneSpecsEntity.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaneSpecsEntity.put("altitude", new TableInfo.Column("altitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaneSpecsEntity.put("capacity", new TableInfo.Column("capacity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaneSpecsEntity.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaneSpecsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaneSpecsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaneSpecsEntity = new TableInfo("plane_specs", _columnsPlaneSpecsEntity, _foreignKeysPlaneSpecsEntity, _indicesPlaneSpecsEntity);
        final TableInfo _existingPlaneSpecsEntity = TableInfo.read(_db, "plane_specs");
        if (!_infoPlaneSpecsEntity.equals(_existingPlaneSpecsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "plane_specs(com.pellavan.app.database.entities.aircraftInformation.PlaneSpecsEntity).\n"
                  + " Expected:\n" + _infoPlaneSpecsEntity + "\n"
                  + " Found:\n" + _existingPlaneSpecsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaneImagesEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaneImagesEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaneImagesEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaneImagesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaneImagesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaneImagesEntity = new TableInfo("plane_images", _columnsPlaneImagesEntity, _foreignKeysPlaneImagesEntity, _indicesPlaneImagesEntity);
        final TableInfo _existingPlaneImagesEntity = TableInfo.read(_db, "plane_images");
        if (!_infoPlaneImagesEntity.equals(_existingPlaneImagesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "plane_images(com.pellavan.app.database.entities.aircraftInformation.PlaneImagesEntity).\n"
                  + " Expected:\n" + _infoPlaneImagesEntity + "\n"
                  + " Found:\n" + _existingPlaneImagesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanesEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPlanesEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanesEntity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanesEntity.put("specs_type", new TableInfo.Column("specs_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanesEntity.put("registration", new TableInfo.Column("registration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // planes expects two foreign keys, so both must exist on the live table for this block to
        // pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanesEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPlanesEntity.add(new TableInfo.ForeignKey("plane_specs", "CASCADE", "NO ACTION", Arrays.asList("specs_type"), Arrays.asList("type")));
        _foreignKeysPlanesEntity.add(new TableInfo.ForeignKey("plane_images", "CASCADE", "NO ACTION", Arrays.asList("image"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesPlanesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanesEntity = new TableInfo("planes", _columnsPlanesEntity, _foreignKeysPlanesEntity, _indicesPlanesEntity);
        final TableInfo _existingPlanesEntity = TableInfo.read(_db, "planes");
        if (!_infoPlanesEntity.equals(_existingPlanesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "planes(com.pellavan.app.database.entities.aircraftInformation.PlanesEntity).\n"
                  + " Expected:\n" + _infoPlanesEntity + "\n"
                  + " Found:\n" + _existingPlanesEntity);
        }
        // locked_notifications_trips expects flight_number at key position 1 and arrival_date as a
        // plain required column.
        final HashMap<String, TableInfo.Column> _columnsLockedNotificationsTripsEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsLockedNotificationsTripsEntity.put("flight_number", new TableInfo.Column("flight_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockedNotificationsTripsEntity.put("arrival_date", new TableInfo.Column("arrival_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLockedNotificationsTripsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLockedNotificationsTripsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLockedNotificationsTripsEntity = new TableInfo("locked_notifications_trips", _columnsLockedNotificationsTripsEntity, _foreignKeysLockedNotificationsTripsEntity, _indicesLockedNotificationsTripsEntity);
        final TableInfo _existingLockedNotificationsTripsEntity = TableInfo.read(_db, "locked_notifications_trips");
        if (!_infoLockedNotificationsTripsEntity.equals(_existingLockedNotificationsTripsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "locked_notifications_trips(com.pellavan.app.database.entities.lockedNotificationsTrips.LockedNotificationsTripsEntity).\n"
                  + " Expected:\n" + _infoLockedNotificationsTripsEntity + "\n"
                  + " Found:\n" + _existingLockedNotificationsTripsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAvailabilityZIPPEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAvailabilityZIPPEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailabilityZIPPEntity.put("fare_type", new TableInfo.Column("fare_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailabilityZIPPEntity.put("class_of_service", new TableInfo.Column("class_of_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailabilityZIPPEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailabilityZIPPEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailabilityZIPPEntity = new TableInfo("availability_zipp", _columnsAvailabilityZIPPEntity, _foreignKeysAvailabilityZIPPEntity, _indicesAvailabilityZIPPEntity);
        final TableInfo _existingAvailabilityZIPPEntity = TableInfo.read(_db, "availability_zipp");
        if (!_infoAvailabilityZIPPEntity.equals(_existingAvailabilityZIPPEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "availability_zipp(com.pellavan.app.database.entities.AvailabilityZIPPEntity).\n"
                  + " Expected:\n" + _infoAvailabilityZIPPEntity + "\n"
                  + " Found:\n" + _existingAvailabilityZIPPEntity);
        }
        // booking_irop_entity expects booking_id at key position 1 and also as the child column of
        // a foreign key, the one-row-per-booking shape created above.
        final HashMap<String, TableInfo.Column> _columnsBookingIropEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBookingIropEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingIropEntity.put("irop_event", new TableInfo.Column("irop_event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingIropEntity.put("rule_code", new TableInfo.Column("rule_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingIropEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookingIropEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesBookingIropEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingIropEntity = new TableInfo("booking_irop_entity", _columnsBookingIropEntity, _foreignKeysBookingIropEntity, _indicesBookingIropEntity);
        final TableInfo _existingBookingIropEntity = TableInfo.read(_db, "booking_irop_entity");
        if (!_infoBookingIropEntity.equals(_existingBookingIropEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_irop_entity(com.pellavan.app.database.entities.booking.BookingIropEntity).\n"
                  + " Expected:\n" + _infoBookingIropEntity + "\n"
                  + " Found:\n" + _existingBookingIropEntity);
        }
        // insurance_benefits expects savingAmount as a required REAL and isIncluded as a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInsuranceBenefitsEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsInsuranceBenefitsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceBenefitsEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceBenefitsEntity.put("titleId", new TableInfo.Column("titleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceBenefitsEntity.put("savingAmount", new TableInfo.Column("savingAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceBenefitsEntity.put("isIncluded", new TableInfo.Column("isIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceBenefitsEntity.put("iconColor", new TableInfo.Column("iconColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceBenefitsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceBenefitsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceBenefitsEntity = new TableInfo("insurance_benefits", _columnsInsuranceBenefitsEntity, _foreignKeysInsuranceBenefitsEntity, _indicesInsuranceBenefitsEntity);
        final TableInfo _existingInsuranceBenefitsEntity = TableInfo.read(_db, "insurance_benefits");
        if (!_infoInsuranceBenefitsEntity.equals(_existingInsuranceBenefitsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "insurance_benefits(com.pellavan.app.database.entities.insuranceDetails.InsuranceBenefitsEntity).\n"
                  + " Expected:\n" + _infoInsuranceBenefitsEntity + "\n"
                  + " Found:\n" + _existingInsuranceBenefitsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsIropJourneyEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsIropJourneyEntity.put("irop_journey_id", new TableInfo.Column("irop_journey_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropJourneyEntity.put("journey_key", new TableInfo.Column("journey_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropJourneyEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIropJourneyEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The expected parent is booking_irop_entity. If it pointed straight at booking_entity
        // instead, this block would fail.
        _foreignKeysIropJourneyEntity.add(new TableInfo.ForeignKey("booking_irop_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesIropJourneyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIropJourneyEntity = new TableInfo("irop_journey_entity", _columnsIropJourneyEntity, _foreignKeysIropJourneyEntity, _indicesIropJourneyEntity);
        final TableInfo _existingIropJourneyEntity = TableInfo.read(_db, "irop_journey_entity");
        if (!_infoIropJourneyEntity.equals(_existingIropJourneyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "irop_journey_entity(com.pellavan.app.database.entities.booking.IropJourneyEntity).\n"
                  + " Expected:\n" + _infoIropJourneyEntity + "\n"
                  + " Found:\n" + _existingIropJourneyEntity);
        }
        // irop_segment_entity expects seven columns, with all five scheduling and flight fields
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsIropSegmentEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsIropSegmentEntity.put("irop_segment_id", new TableInfo.Column("irop_segment_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropSegmentEntity.put("irop_journey_id", new TableInfo.Column("irop_journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropSegmentEntity.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropSegmentEntity.put("scheduled_arrival", new TableInfo.Column("scheduled_arrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropSegmentEntity.put("scheduled_arrival_utc", new TableInfo.Column("scheduled_arrival_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropSegmentEntity.put("scheduled_departure", new TableInfo.Column("scheduled_departure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropSegmentEntity.put("scheduled_departure_utc", new TableInfo.Column("scheduled_departure_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIropSegmentEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIropSegmentEntity.add(new TableInfo.ForeignKey("irop_journey_entity", "CASCADE", "NO ACTION", Arrays.asList("irop_journey_id"), Arrays.asList("irop_journey_id")));
        final HashSet<TableInfo.Index> _indicesIropSegmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIropSegmentEntity = new TableInfo("irop_segment_entity", _columnsIropSegmentEntity, _foreignKeysIropSegmentEntity, _indicesIropSegmentEntity);
        final TableInfo _existingIropSegmentEntity = TableInfo.read(_db, "irop_segment_entity");
        if (!_infoIropSegmentEntity.equals(_existingIropSegmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "irop_segment_entity(com.pellavan.app.database.entities.booking.IropSegmentEntity).\n"
                  + " Expected:\n" + _infoIropSegmentEntity + "\n"
                  + " Found:\n" + _existingIropSegmentEntity);
        }
        // default_promo_codes_entity expects accountType as its key and promoCode as a required
        // column.
        final HashMap<String, TableInfo.Column> _columnsDefaultPromoCodesEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultPromoCodesEntity.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultPromoCodesEntity.put("promoCode", new TableInfo.Column("promoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultPromoCodesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultPromoCodesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultPromoCodesEntity = new TableInfo("default_promo_codes_entity", _columnsDefaultPromoCodesEntity, _foreignKeysDefaultPromoCodesEntity, _indicesDefaultPromoCodesEntity);
        final TableInfo _existingDefaultPromoCodesEntity = TableInfo.read(_db, "default_promo_codes_entity");
        if (!_infoDefaultPromoCodesEntity.equals(_existingDefaultPromoCodesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "default_promo_codes_entity(com.pellavan.app.database.entities.promoCodes.DefaultPromoCodeEntity).\n"
                  + " Expected:\n" + _infoDefaultPromoCodesEntity + "\n"
                  + " Found:\n" + _existingDefaultPromoCodesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsIropJourneyStationEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsIropJourneyStationEntity.put("irop_journey_station_id", new TableInfo.Column("irop_journey_station_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropJourneyStationEntity.put("destination_type", new TableInfo.Column("destination_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropJourneyStationEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIropJourneyStationEntity.put("irop_journey_id", new TableInfo.Column("irop_journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIropJourneyStationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIropJourneyStationEntity.add(new TableInfo.ForeignKey("irop_journey_entity", "CASCADE", "NO ACTION", Arrays.asList("irop_journey_id"), Arrays.asList("irop_journey_id")));
        final HashSet<TableInfo.Index> _indicesIropJourneyStationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIropJourneyStationEntity = new TableInfo("irop_journey_station_entity", _columnsIropJourneyStationEntity, _foreignKeysIropJourneyStationEntity, _indicesIropJourneyStationEntity);
        final TableInfo _existingIropJourneyStationEntity = TableInfo.read(_db, "irop_journey_station_entity");
        if (!_infoIropJourneyStationEntity.equals(_existingIropJourneyStationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "irop_journey_station_entity(com.pellavan.app.database.entities.booking.IropJourneyStationEntity).\n"
                  + " Expected:\n" + _infoIropJourneyStationEntity + "\n"
                  + " Found:\n" + _existingIropJourneyStationEntity);
        }
        // schedule_notification_entity expects last_update as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsScheduleNotificationEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsScheduleNotificationEntity.put("work_notification_tag", new TableInfo.Column("work_notification_tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleNotificationEntity.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleNotificationEntity = new TableInfo("schedule_notification_entity", _columnsScheduleNotificationEntity, _foreignKeysScheduleNotificationEntity, _indicesScheduleNotificationEntity);
        final TableInfo _existingScheduleNotificationEntity = TableInfo.read(_db, "schedule_notification_entity");
        if (!_infoScheduleNotificationEntity.equals(_existingScheduleNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_notification_entity(com.pellavan.app.database.entities.ScheduleNotificationEntity).\n"
                  + " Expected:\n" + _infoScheduleNotificationEntity + "\n"
                  + " Found:\n" + _existingScheduleNotificationEntity);
        }
        // service_booking_entity expects four required columns and a cascade key to
        // booking_entity.
        final HashMap<String, TableInfo.Column> _columnsServiceBookingEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsServiceBookingEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBookingEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBookingEntity.put("ssr_code", new TableInfo.Column("ssr_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBookingEntity.put("journey_key", new TableInfo.Column("journey_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceBookingEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServiceBookingEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesServiceBookingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceBookingEntity = new TableInfo("service_booking_entity", _columnsServiceBookingEntity, _foreignKeysServiceBookingEntity, _indicesServiceBookingEntity);
        final TableInfo _existingServiceBookingEntity = TableInfo.read(_db, "service_booking_entity");
        if (!_infoServiceBookingEntity.equals(_existingServiceBookingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "service_booking_entity(com.pellavan.app.database.entities.booking.ServiceBookingEntity).\n"
                  + " Expected:\n" + _infoServiceBookingEntity + "\n"
                  + " Found:\n" + _existingServiceBookingEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTravelChargesEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsTravelChargesEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("journey_key", new TableInfo.Column("journey_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("segment_key", new TableInfo.Column("segment_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("passenger_key", new TableInfo.Column("passenger_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelChargesEntity.put("is_included", new TableInfo.Column("is_included", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelChargesEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTravelChargesEntity.add(new TableInfo.ForeignKey("booking_entity", "CASCADE", "NO ACTION", Arrays.asList("booking_id"), Arrays.asList("booking_id")));
        final HashSet<TableInfo.Index> _indicesTravelChargesEntity = new HashSet<TableInfo.Index>(0);
        // Both the expected name and the lookup use the travelChargers spelling, matching the
        // CREATE, DROP, tracker and clear statements.
        final TableInfo _infoTravelChargesEntity = new TableInfo("travelChargers", _columnsTravelChargesEntity, _foreignKeysTravelChargesEntity, _indicesTravelChargesEntity);
        final TableInfo _existingTravelChargesEntity = TableInfo.read(_db, "travelChargers");
        if (!_infoTravelChargesEntity.equals(_existingTravelChargesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "travelChargers(com.pellavan.app.database.entities.TravelChargesEntity).\n"
                  + " Expected:\n" + _infoTravelChargesEntity + "\n"
                  + " Found:\n" + _existingTravelChargesEntity);
        }
        // Reached only when all 62 blocks matched. A null message is passed because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations. No statement in this schema creates a virtual table, so
      // there are no full-text sync triggers to restore here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c18ac6feb2fac9764a5c7c30ea716868", "64dbb86b086ba93d0bea2fa35eb45bfe");
    // The SQLite configuration takes the context and file name from Room's configuration and
    // attaches the callback built above, so every open goes through createAllTables, onOpen and
    // validation. In the Android open helper, a null name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory held in the configuration, not from a fixed class, so
    // whoever builds the configuration chooses the underlying SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that Room should watch for changes, so observers of these tables can be told
  // when a write touches them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text shadow tables and no views. A table
    // listed below is watched directly under its own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 62 names are in the same order as createAllTables. room_master_table is not listed, and
    // a new table left out of this list would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alert_entity","travel_card","copy_entity","parent_type","item_group_entity","country","station_entity","media_entity","message_entity","service_entity","carousel_entity","card_entity","trip_entity","journey_entity","destination_entity","upcoming_trip","check_in_entity","check_in_detail_entity","segment_entity","booking_rules_entity","journey_rules_entity","account_entity","affiliation_entity","detail_contact_entity","phone_entity","fund_entity","notification_entity","preference_entity","preference_detail_entity","contact_detail_entity","contact_phone_entity","id_entity","term_entity","currency_entity","booking_entity","passenger_entity","station_resources_entity","station_destinations_entity","search_history","remote_catalog_version_entity","boarding_pass_entity","boarding_pass_bag","boarding_pass_service","route_multi_city","package_fare","fare_summary_details","cuba_modal_entity","maac_stations","plane_specs","plane_images","planes","locked_notifications_trips","availability_zipp","booking_irop_entity","insurance_benefits","irop_journey_entity","irop_segment_entity","default_promo_codes_entity","irop_journey_station_entity","schedule_notification_entity","service_booking_entity","travelChargers");
  }

  // Empties every data table but keeps the schema and room_master_table. It then checkpoints the
  // write-ahead log and compacts the file. All work runs on a writable connection inside one
  // transaction.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file first. When it does, the create or migration
    // callbacks and onOpen above run before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all 62 deletes, so either every table is emptied or, if any
      // statement throws, none of them are.
      super.beginTransaction();
      // Foreign-key checks are deferred until commit. Deletes run in creation order, which
      // sometimes removes a parent before its children, and deferring avoids a failure partway
      // through. By commit every table is empty, so no violation remains, and SQLite resets this
      // setting when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `alert_entity`");
      _db.execSQL("DELETE FROM `travel_card`");
      _db.execSQL("DELETE FROM `copy_entity`");
      // With foreign keys on, this delete cascades. Alert and copy rows are already gone, but item
      // group, message and service rows, and through them the matching media rows, are removed
      // here. Their own DELETE statements further down then find nothing.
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
      // Deleting journeys cascades into destination, check-in, check-in detail, segment and
      // journey rules rows before those tables' own deletes run.
      _db.execSQL("DELETE FROM `journey_entity`");
      _db.execSQL("DELETE FROM `destination_entity`");
      _db.execSQL("DELETE FROM `upcoming_trip`");
      _db.execSQL("DELETE FROM `check_in_entity`");
      _db.execSQL("DELETE FROM `check_in_detail_entity`");
      _db.execSQL("DELETE FROM `segment_entity`");
      _db.execSQL("DELETE FROM `booking_rules_entity`");
      _db.execSQL("DELETE FROM `journey_rules_entity`");
      // Deleting accounts cascades into the nine tables that hang off account_entity.
      // upcoming_trip was emptied earlier, but the profile tables below are emptied here by
      // cascade.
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
      // By this point journeys and booking rules are already gone. The cascade from booking_entity
      // now removes passengers, boarding passes with their bags and services, booking irop rows
      // with their journeys, service bookings and travelChargers rows.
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
      // Marked successful only after all 62 deletes have run. An exception before this line leaves
      // the transaction unmarked, so endTransaction rolls it back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the connection is never left inside this
      // transaction. It commits if marked successful and rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction only closed the inner level, inTransaction stays true, and
      // compaction is skipped; the deletes then commit with the caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters. Room uses the map to check that the converters those implementations
  // need were supplied. It has 61 entries, one per DAO field.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers can modify the result without affecting this
    // object.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(AlertEntityDao.class, AlertEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelCardEntityDao.class, TravelCardEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CopyEntityDao.class, CopyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParentTypeDao.class, ParentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemGroupEntityDao.class, ItemGroupEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryEntityDao.class, CountryEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationEntityDao.class, StationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaEntityDao.class, MediaEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageEntityDao.class, MessageEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceEntityDao.class, ServiceEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarouselDao.class, CarouselDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardEntityDao.class, CardEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripEntityDao.class, TripEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JourneyEntityDao.class, JourneyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DestinationEntityDao.class, DestinationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpcomingTripEntityDao.class, UpcomingTripEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInEntityDao.class, CheckInEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInDetailEntityDao.class, CheckInDetailEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SegmentEntityDao.class, SegmentEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingRulesEntityDao.class, BookingRulesEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JourneyRulesEntityDao.class, JourneyRulesEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountEntityDao.class, AccountEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AffiliationEntityDao.class, AffiliationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailContactEntityDao.class, DetailContactEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferenceDetailEntityDao.class, PreferenceDetailEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferenceEntityDao.class, PreferenceEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationEntityDao.class, NotificationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FundEntityDao.class, FundEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailContactPhoneEntityDao.class, DetailContactPhoneEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDetailEntityDao.class, ContactDetailEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactPhoneEntityDao.class, ContactPhoneEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdEntityDao.class, IdEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TermEntityDao.class, TermEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyEntityDao.class, CurrencyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingEntityDao.class, BookingEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PassengerDao.class, PassengerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationResourcesEntityDao.class, StationResourcesEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationDestinationsEntityDao.class, StationDestinationsEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteConfigParamsEntityDao.class, RemoteConfigParamsEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardingPassEntityDao.class, BoardingPassEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardingPassBagDao.class, BoardingPassBagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardingPassServiceDao.class, BoardingPassServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackageFareDao.class, PackageFareDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FareSummaryDetailsDao.class, FareSummaryDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CubaModalDao.class, CubaModalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaacStationsDao.class, MaacStationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanesDao.class, PlanesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaneSpecsDao.class, PlaneSpecsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaneImagesDao.class, PlaneImagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LockedNotificationsDao.class, LockedNotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailabilityZIPPDao.class, AvailabilityZIPPDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceBenefitsDao.class, InsuranceBenefitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingIropDao.class, BookingIropDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IropJourneyDao.class, IropJourneyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IropSegmentDao.class, IropSegmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultPromoCodeDao.class, DefaultPromoCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IropJourneyStationDao.class, IropJourneyStationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleNotificationDao.class, ScheduleNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceBookingDao.class, ServiceBookingDao_Impl.getRequiredConverters());
    // Each key is the interface class and each value comes from the matching implementation class.
    // A DAO added to the getters but not to this map is left out of the converter check.
    _typeConvertersMap.put(TravelChargesDao.class, TravelChargesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This database declares no auto-migration specs, so the returned set is empty. It is a new
  // HashSet on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives an empty fixed-size list, so adding to it
    // throws. No automatic migrations exist, and upgrades to version 28 depend on migrations
    // supplied when the database is built.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the AlertEntityDao_Impl held in the field, creating it on first call with this
  // database object as its constructor argument. The return type is the interface, so callers
  // never see the implementation class.
  @Override
  public AlertEntityDao getAlertEntityDao() {
    // The field is read twice on this path. Because no shown code sets these fields back to null,
    // the second read returns the same object as the first.
    if (_alertEntityDao != null) {
      return _alertEntityDao;
    } else {
      synchronized(this) {
        if(_alertEntityDao == null) {
          _alertEntityDao = new AlertEntityDao_Impl(this);
        }
        // Returns from inside the lock. A thread that waited here while another created the object
        // gets that other thread's object, not a second instance.
        return _alertEntityDao;
      }
    }
  }

  // Every cached field is volatile because the getters read it without holding a lock. Without
  // volatile, a thread on the unlocked path could see a non-null reference to an object whose
  // construction another thread has not yet made visible.
  // Every getter below uses the same double-checked locking: an unlocked null check, then a lock,
  // a second check, and creation only if the field is still null. All getters share the one
  // monitor on this object. A first-time creation briefly blocks first-time creation of any other
  // object here, but once a field is set its getter never locks again.
  @Override
  public TravelCardEntityDao getTravelCardEntityDao() {
    if (_travelCardEntityDao != null) {
      return _travelCardEntityDao;
    } else {
      synchronized(this) {
        if(_travelCardEntityDao == null) {
          _travelCardEntityDao = new TravelCardEntityDao_Impl(this);
        }
        return _travelCardEntityDao;
      }
    }
  }

  @Override
  public CopyEntityDao getCopyEntityDao() {
    if (_copyEntityDao != null) {
      return _copyEntityDao;
    } else {
      synchronized(this) {
        if(_copyEntityDao == null) {
          _copyEntityDao = new CopyEntityDao_Impl(this);
        }
        return _copyEntityDao;
      }
    }
  }

  @Override
  public ParentTypeDao getParentTypeDao() {
    if (_parentTypeDao != null) {
      return _parentTypeDao;
    } else {
      synchronized(this) {
        if(_parentTypeDao == null) {
          _parentTypeDao = new ParentTypeDao_Impl(this);
        }
        return _parentTypeDao;
      }
    }
  }

  // The getter is named getItemGroupDao, but it fills and returns _itemGroupEntityDao. Callers
  // must use this exact name, because no getItemGroupEntityDao exists in this class.
  @Override
  public ItemGroupEntityDao getItemGroupDao() {
    if (_itemGroupEntityDao != null) {
      return _itemGroupEntityDao;
    } else {
      synchronized(this) {
        if(_itemGroupEntityDao == null) {
          _itemGroupEntityDao = new ItemGroupEntityDao_Impl(this);
        }
        return _itemGroupEntityDao;
      }
    }
  }

  // Named getCountryDao, it fills _countryEntityDao. CountryEntityDao_Impl is also the class
  // consulted for converters under CountryEntityDao.
  @Override
  public CountryEntityDao getCountryDao() {
    if (_countryEntityDao != null) {
      return _countryEntityDao;
    } else {
      synchronized(this) {
        if(_countryEntityDao == null) {
          _countryEntityDao = new CountryEntityDao_Impl(this);
        }
        return _countryEntityDao;
      }
    }
  }

  // Returns the StationEntityDao implementation for the only table here that has an extra named
  // index.
  @Override
  public StationEntityDao getStationEntityDao() {
    if (_stationEntityDao != null) {
      return _stationEntityDao;
    } else {
      synchronized(this) {
        if(_stationEntityDao == null) {
          _stationEntityDao = new StationEntityDao_Impl(this);
        }
        return _stationEntityDao;
      }
    }
  }

  // Creates MediaEntityDao_Impl. Its rows are the ones most often removed by cascades from other
  // tables, since media_entity has three parents.
  @Override
  public MediaEntityDao getMediaEntityDao() {
    if (_mediaEntityDao != null) {
      return _mediaEntityDao;
    } else {
      synchronized(this) {
        if(_mediaEntityDao == null) {
          _mediaEntityDao = new MediaEntityDao_Impl(this);
        }
        return _mediaEntityDao;
      }
    }
  }

  @Override
  public MessageEntityDao getMessageEntityDao() {
    if (_messageEntityDao != null) {
      return _messageEntityDao;
    } else {
      synchronized(this) {
        if(_messageEntityDao == null) {
          _messageEntityDao = new MessageEntityDao_Impl(this);
        }
        return _messageEntityDao;
      }
    }
  }

  @Override
  public ServiceEntityDao getServiceEntityDao() {
    if (_serviceEntityDao != null) {
      return _serviceEntityDao;
    } else {
      synchronized(this) {
        if(_serviceEntityDao == null) {
          _serviceEntityDao = new ServiceEntityDao_Impl(this);
        }
        return _serviceEntityDao;
      }
    }
  }

  @Override
  public CarouselDao getCarouselDao() {
    if (_carouselDao != null) {
      return _carouselDao;
    } else {
      synchronized(this) {
        if(_carouselDao == null) {
          _carouselDao = new CarouselDao_Impl(this);
        }
        return _carouselDao;
      }
    }
  }

  @Override
  public CardEntityDao getCardEntityDao() {
    if (_cardEntityDao != null) {
      return _cardEntityDao;
    } else {
      synchronized(this) {
        if(_cardEntityDao == null) {
          _cardEntityDao = new CardEntityDao_Impl(this);
        }
        return _cardEntityDao;
      }
    }
  }

  // Creates TripEntityDao_Impl. trip_entity has no links, so rows written through this DAO are
  // never removed by cascades.
  @Override
  public TripEntityDao getTripEntityDao() {
    if (_tripEntityDao != null) {
      return _tripEntityDao;
    } else {
      synchronized(this) {
        if(_tripEntityDao == null) {
          _tripEntityDao = new TripEntityDao_Impl(this);
        }
        return _tripEntityDao;
      }
    }
  }

  // Creates JourneyEntityDao_Impl. Rows in journey_entity need an existing booking_entity row once
  // foreign keys are on.
  @Override
  public JourneyEntityDao getJourneyEntityDao() {
    if (_journeyEntityDao != null) {
      return _journeyEntityDao;
    } else {
      synchronized(this) {
        if(_journeyEntityDao == null) {
          _journeyEntityDao = new JourneyEntityDao_Impl(this);
        }
        return _journeyEntityDao;
      }
    }
  }

  @Override
  public DestinationEntityDao getDestinationEntityDao() {
    if (_destinationEntityDao != null) {
      return _destinationEntityDao;
    } else {
      synchronized(this) {
        if(_destinationEntityDao == null) {
          _destinationEntityDao = new DestinationEntityDao_Impl(this);
        }
        return _destinationEntityDao;
      }
    }
  }

  @Override
  public UpcomingTripEntityDao getUpcomingTripEntityDao() {
    if (_upcomingTripEntityDao != null) {
      return _upcomingTripEntityDao;
    } else {
      synchronized(this) {
        if(_upcomingTripEntityDao == null) {
          _upcomingTripEntityDao = new UpcomingTripEntityDao_Impl(this);
        }
        return _upcomingTripEntityDao;
      }
    }
  }

  @Override
  public CheckInEntityDao getCheckInEntityDao() {
    if (_checkInEntityDao != null) {
      return _checkInEntityDao;
    } else {
      synchronized(this) {
        if(_checkInEntityDao == null) {
          _checkInEntityDao = new CheckInEntityDao_Impl(this);
        }
        return _checkInEntityDao;
      }
    }
  }

  @Override
  public CheckInDetailEntityDao getCheckInDetailEntityDao() {
    if (_checkInDetailEntityDao != null) {
      return _checkInDetailEntityDao;
    } else {
      synchronized(this) {
        if(_checkInDetailEntityDao == null) {
          _checkInDetailEntityDao = new CheckInDetailEntityDao_Impl(this);
        }
        return _checkInDetailEntityDao;
      }
    }
  }

  @Override
  public SegmentEntityDao getSegmentEntityDao() {
    if (_segmentEntityDao != null) {
      return _segmentEntityDao;
    } else {
      synchronized(this) {
        if(_segmentEntityDao == null) {
          _segmentEntityDao = new SegmentEntityDao_Impl(this);
        }
        return _segmentEntityDao;
      }
    }
  }

  @Override
  public BookingRulesEntityDao getBookingRulesEntityDao() {
    if (_bookingRulesEntityDao != null) {
      return _bookingRulesEntityDao;
    } else {
      synchronized(this) {
        if(_bookingRulesEntityDao == null) {
          _bookingRulesEntityDao = new BookingRulesEntityDao_Impl(this);
        }
        return _bookingRulesEntityDao;
      }
    }
  }

  @Override
  public JourneyRulesEntityDao getJourneyRulesEntityDao() {
    if (_journeyRulesEntityDao != null) {
      return _journeyRulesEntityDao;
    } else {
      synchronized(this) {
        if(_journeyRulesEntityDao == null) {
          _journeyRulesEntityDao = new JourneyRulesEntityDao_Impl(this);
        }
        return _journeyRulesEntityDao;
      }
    }
  }

  // Creates AccountEntityDao_Impl. A delete of an account row cascades into twelve other tables,
  // whichever DAO issues it.
  @Override
  public AccountEntityDao getAccountEntityDao() {
    if (_accountEntityDao != null) {
      return _accountEntityDao;
    } else {
      synchronized(this) {
        if(_accountEntityDao == null) {
          _accountEntityDao = new AccountEntityDao_Impl(this);
        }
        return _accountEntityDao;
      }
    }
  }

  @Override
  public AffiliationEntityDao getAffiliationEntityDao() {
    if (_affiliationEntityDao != null) {
      return _affiliationEntityDao;
    } else {
      synchronized(this) {
        if(_affiliationEntityDao == null) {
          _affiliationEntityDao = new AffiliationEntityDao_Impl(this);
        }
        return _affiliationEntityDao;
      }
    }
  }

  @Override
  public DetailContactEntityDao getDetailContactEntityDao() {
    if (_detailContactEntityDao != null) {
      return _detailContactEntityDao;
    } else {
      synchronized(this) {
        if(_detailContactEntityDao == null) {
          _detailContactEntityDao = new DetailContactEntityDao_Impl(this);
        }
        return _detailContactEntityDao;
      }
    }
  }

  @Override
  public PreferenceDetailEntityDao getPreferenceDetailEntityDao() {
    if (_preferenceDetailEntityDao != null) {
      return _preferenceDetailEntityDao;
    } else {
      synchronized(this) {
        if(_preferenceDetailEntityDao == null) {
          _preferenceDetailEntityDao = new PreferenceDetailEntityDao_Impl(this);
        }
        return _preferenceDetailEntityDao;
      }
    }
  }

  @Override
  public PreferenceEntityDao getPreferenceEntityDao() {
    if (_preferenceEntityDao != null) {
      return _preferenceEntityDao;
    } else {
      synchronized(this) {
        if(_preferenceEntityDao == null) {
          _preferenceEntityDao = new PreferenceEntityDao_Impl(this);
        }
        return _preferenceEntityDao;
      }
    }
  }

  @Override
  public NotificationEntityDao getNotificationEntityDao() {
    if (_notificationEntityDao != null) {
      return _notificationEntityDao;
    } else {
      synchronized(this) {
        if(_notificationEntityDao == null) {
          _notificationEntityDao = new NotificationEntityDao_Impl(this);
        }
        return _notificationEntityDao;
      }
    }
  }

  @Override
  public FundEntityDao getFundEntityDao() {
    if (_fundEntityDao != null) {
      return _fundEntityDao;
    } else {
      synchronized(this) {
        if(_fundEntityDao == null) {
          _fundEntityDao = new FundEntityDao_Impl(this);
        }
        return _fundEntityDao;
      }
    }
  }

  // Named getDetailContactPhoneEntity without a Dao suffix, yet it returns the
  // DetailContactPhoneEntityDao held in _detailContactPhoneEntityDao.
  @Override
  public DetailContactPhoneEntityDao getDetailContactPhoneEntity() {
    if (_detailContactPhoneEntityDao != null) {
      return _detailContactPhoneEntityDao;
    } else {
      synchronized(this) {
        if(_detailContactPhoneEntityDao == null) {
          _detailContactPhoneEntityDao = new DetailContactPhoneEntityDao_Impl(this);
        }
        return _detailContactPhoneEntityDao;
      }
    }
  }

  @Override
  public ContactDetailEntityDao getContactDetailEntityDao() {
    if (_contactDetailEntityDao != null) {
      return _contactDetailEntityDao;
    } else {
      synchronized(this) {
        if(_contactDetailEntityDao == null) {
          _contactDetailEntityDao = new ContactDetailEntityDao_Impl(this);
        }
        return _contactDetailEntityDao;
      }
    }
  }

  @Override
  public ContactPhoneEntityDao getContactPhoneEntityDao() {
    if (_contactPhoneEntityDao != null) {
      return _contactPhoneEntityDao;
    } else {
      synchronized(this) {
        if(_contactPhoneEntityDao == null) {
          _contactPhoneEntityDao = new ContactPhoneEntityDao_Impl(this);
        }
        return _contactPhoneEntityDao;
      }
    }
  }

  @Override
  public IdEntityDao getIdEntityDao() {
    if (_idEntityDao != null) {
      return _idEntityDao;
    } else {
      synchronized(this) {
        if(_idEntityDao == null) {
          _idEntityDao = new IdEntityDao_Impl(this);
        }
        return _idEntityDao;
      }
    }
  }

  @Override
  public TermEntityDao getTermEntityDao() {
    if (_termEntityDao != null) {
      return _termEntityDao;
    } else {
      synchronized(this) {
        if(_termEntityDao == null) {
          _termEntityDao = new TermEntityDao_Impl(this);
        }
        return _termEntityDao;
      }
    }
  }

  @Override
  public CurrencyEntityDao getCurrencyEntityDao() {
    if (_currencyEntityDao != null) {
      return _currencyEntityDao;
    } else {
      synchronized(this) {
        if(_currencyEntityDao == null) {
          _currencyEntityDao = new CurrencyEntityDao_Impl(this);
        }
        return _currencyEntityDao;
      }
    }
  }

  // Creates BookingEntityDao_Impl. booking_entity is the root of the largest cascade tree in this
  // schema.
  @Override
  public BookingEntityDao getBookingEntityDao() {
    if (_bookingEntityDao != null) {
      return _bookingEntityDao;
    } else {
      synchronized(this) {
        if(_bookingEntityDao == null) {
          _bookingEntityDao = new BookingEntityDao_Impl(this);
        }
        return _bookingEntityDao;
      }
    }
  }

  // Named getPassengerEntityDao, while both the field and the returned type are PassengerDao.
  @Override
  public PassengerDao getPassengerEntityDao() {
    if (_passengerDao != null) {
      return _passengerDao;
    } else {
      synchronized(this) {
        if(_passengerDao == null) {
          _passengerDao = new PassengerDao_Impl(this);
        }
        return _passengerDao;
      }
    }
  }

  @Override
  public StationResourcesEntityDao getStationResourcesEntityDao() {
    if (_stationResourcesEntityDao != null) {
      return _stationResourcesEntityDao;
    } else {
      synchronized(this) {
        if(_stationResourcesEntityDao == null) {
          _stationResourcesEntityDao = new StationResourcesEntityDao_Impl(this);
        }
        return _stationResourcesEntityDao;
      }
    }
  }

  // Named getStationDestinationEntityDao in the singular, while the field and the type use
  // StationDestinations.
  @Override
  public StationDestinationsEntityDao getStationDestinationEntityDao() {
    if (_stationDestinationsEntityDao != null) {
      return _stationDestinationsEntityDao;
    } else {
      synchronized(this) {
        if(_stationDestinationsEntityDao == null) {
          _stationDestinationsEntityDao = new StationDestinationsEntityDao_Impl(this);
        }
        return _stationDestinationsEntityDao;
      }
    }
  }

  // Creates SearchHistoryDao_Impl. Deleting search_history rows also removes route_multi_city
  // rows, which have no DAO field of their own here.
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // Named getRemoteConfigEntityDao, while the field and the type include Params in their names.
  @Override
  public RemoteConfigParamsEntityDao getRemoteConfigEntityDao() {
    if (_remoteConfigParamsEntityDao != null) {
      return _remoteConfigParamsEntityDao;
    } else {
      synchronized(this) {
        if(_remoteConfigParamsEntityDao == null) {
          _remoteConfigParamsEntityDao = new RemoteConfigParamsEntityDao_Impl(this);
        }
        return _remoteConfigParamsEntityDao;
      }
    }
  }

  // Creates BoardingPassEntityDao_Impl. Inserting a pass requires its booking row to exist,
  // because booking_id is a required foreign key.
  @Override
  public BoardingPassEntityDao getBoardingPassEntityDao() {
    if (_boardingPassEntityDao != null) {
      return _boardingPassEntityDao;
    } else {
      synchronized(this) {
        if(_boardingPassEntityDao == null) {
          _boardingPassEntityDao = new BoardingPassEntityDao_Impl(this);
        }
        return _boardingPassEntityDao;
      }
    }
  }

  @Override
  public BoardingPassBagDao getBoardingPassBagDao() {
    if (_boardingPassBagDao != null) {
      return _boardingPassBagDao;
    } else {
      synchronized(this) {
        if(_boardingPassBagDao == null) {
          _boardingPassBagDao = new BoardingPassBagDao_Impl(this);
        }
        return _boardingPassBagDao;
      }
    }
  }

  @Override
  public BoardingPassServiceDao getBoardingPassServiceDao() {
    if (_boardingPassServiceDao != null) {
      return _boardingPassServiceDao;
    } else {
      synchronized(this) {
        if(_boardingPassServiceDao == null) {
          _boardingPassServiceDao = new BoardingPassServiceDao_Impl(this);
        }
        return _boardingPassServiceDao;
      }
    }
  }

  @Override
  public PackageFareDao getPackageFareDao() {
    if (_packageFareDao != null) {
      return _packageFareDao;
    } else {
      synchronized(this) {
        if(_packageFareDao == null) {
          _packageFareDao = new PackageFareDao_Impl(this);
        }
        return _packageFareDao;
      }
    }
  }

  @Override
  public FareSummaryDetailsDao getFareSummaryDetailsDao() {
    if (_fareSummaryDetailsDao != null) {
      return _fareSummaryDetailsDao;
    } else {
      synchronized(this) {
        if(_fareSummaryDetailsDao == null) {
          _fareSummaryDetailsDao = new FareSummaryDetailsDao_Impl(this);
        }
        return _fareSummaryDetailsDao;
      }
    }
  }

  @Override
  public CubaModalDao getCubaModalDao() {
    if (_cubaModalDao != null) {
      return _cubaModalDao;
    } else {
      synchronized(this) {
        if(_cubaModalDao == null) {
          _cubaModalDao = new CubaModalDao_Impl(this);
        }
        return _cubaModalDao;
      }
    }
  }

  @Override
  public MaacStationsDao getMaacStationsDao() {
    if (_maacStationsDao != null) {
      return _maacStationsDao;
    } else {
      synchronized(this) {
        if(_maacStationsDao == null) {
          _maacStationsDao = new MaacStationsDao_Impl(this);
        }
        return _maacStationsDao;
      }
    }
  }

  // Creates PlanesDao_Impl. A plane row can only be inserted after its plane_specs and
  // plane_images rows exist.
  @Override
  public PlanesDao getPlanesDao() {
    if (_planesDao != null) {
      return _planesDao;
    } else {
      synchronized(this) {
        if(_planesDao == null) {
          _planesDao = new PlanesDao_Impl(this);
        }
        return _planesDao;
      }
    }
  }

  // Creates PlaneSpecsDao_Impl. Deleting a spec through any DAO also removes the planes that
  // reference it.
  @Override
  public PlaneSpecsDao getPlaneSpecsDao() {
    if (_planeSpecsDao != null) {
      return _planeSpecsDao;
    } else {
      synchronized(this) {
        if(_planeSpecsDao == null) {
          _planeSpecsDao = new PlaneSpecsDao_Impl(this);
        }
        return _planeSpecsDao;
      }
    }
  }

  @Override
  public PlaneImagesDao getPlaneImagesDao() {
    if (_planeImagesDao != null) {
      return _planeImagesDao;
    } else {
      synchronized(this) {
        if(_planeImagesDao == null) {
          _planeImagesDao = new PlaneImagesDao_Impl(this);
        }
        return _planeImagesDao;
      }
    }
  }

  @Override
  public LockedNotificationsDao getLockedNotificationsDao() {
    if (_lockedNotificationsDao != null) {
      return _lockedNotificationsDao;
    } else {
      synchronized(this) {
        if(_lockedNotificationsDao == null) {
          _lockedNotificationsDao = new LockedNotificationsDao_Impl(this);
        }
        return _lockedNotificationsDao;
      }
    }
  }

  @Override
  public AvailabilityZIPPDao getAvailabilityZIPPDao() {
    if (_availabilityZIPPDao != null) {
      return _availabilityZIPPDao;
    } else {
      synchronized(this) {
        if(_availabilityZIPPDao == null) {
          _availabilityZIPPDao = new AvailabilityZIPPDao_Impl(this);
        }
        return _availabilityZIPPDao;
      }
    }
  }

  @Override
  public InsuranceBenefitsDao getInsuranceBenefitsDao() {
    if (_insuranceBenefitsDao != null) {
      return _insuranceBenefitsDao;
    } else {
      synchronized(this) {
        if(_insuranceBenefitsDao == null) {
          _insuranceBenefitsDao = new InsuranceBenefitsDao_Impl(this);
        }
        return _insuranceBenefitsDao;
      }
    }
  }

  // Creates BookingIropDao_Impl. Its table allows at most one row per booking because booking_id
  // is the primary key.
  @Override
  public BookingIropDao getBookingIropDao() {
    if (_bookingIropDao != null) {
      return _bookingIropDao;
    } else {
      synchronized(this) {
        if(_bookingIropDao == null) {
          _bookingIropDao = new BookingIropDao_Impl(this);
        }
        return _bookingIropDao;
      }
    }
  }

  // Creates IropJourneyDao_Impl. Inserting needs the booking_irop_entity row for the same booking,
  // not just the booking_entity row.
  @Override
  public IropJourneyDao getIropJourneyDao() {
    if (_iropJourneyDao != null) {
      return _iropJourneyDao;
    } else {
      synchronized(this) {
        if(_iropJourneyDao == null) {
          _iropJourneyDao = new IropJourneyDao_Impl(this);
        }
        return _iropJourneyDao;
      }
    }
  }

  @Override
  public IropSegmentDao getIropSegmentDao() {
    if (_iropSegmentDao != null) {
      return _iropSegmentDao;
    } else {
      synchronized(this) {
        if(_iropSegmentDao == null) {
          _iropSegmentDao = new IropSegmentDao_Impl(this);
        }
        return _iropSegmentDao;
      }
    }
  }

  @Override
  public DefaultPromoCodeDao getDefaultPromoCodeDao() {
    if (_defaultPromoCodeDao != null) {
      return _defaultPromoCodeDao;
    } else {
      synchronized(this) {
        if(_defaultPromoCodeDao == null) {
          _defaultPromoCodeDao = new DefaultPromoCodeDao_Impl(this);
        }
        return _defaultPromoCodeDao;
      }
    }
  }

  // Named getIropJourneyStationEntity without a Dao suffix, yet it fills and returns
  // _iropJourneyStationDao.
  @Override
  public IropJourneyStationDao getIropJourneyStationEntity() {
    if (_iropJourneyStationDao != null) {
      return _iropJourneyStationDao;
    } else {
      synchronized(this) {
        if(_iropJourneyStationDao == null) {
          _iropJourneyStationDao = new IropJourneyStationDao_Impl(this);
        }
        return _iropJourneyStationDao;
      }
    }
  }

  @Override
  public ScheduleNotificationDao getScheduleNotificationDao() {
    if (_scheduleNotificationDao != null) {
      return _scheduleNotificationDao;
    } else {
      synchronized(this) {
        if(_scheduleNotificationDao == null) {
          _scheduleNotificationDao = new ScheduleNotificationDao_Impl(this);
        }
        return _scheduleNotificationDao;
      }
    }
  }

  // Creates ServiceBookingDao_Impl. Its rows are removed with their booking through the cascade on
  // booking_id.
  @Override
  public ServiceBookingDao getServiceBookingDao() {
    if (_serviceBookingDao != null) {
      return _serviceBookingDao;
    } else {
      synchronized(this) {
        if(_serviceBookingDao == null) {
          _serviceBookingDao = new ServiceBookingDao_Impl(this);
        }
        return _serviceBookingDao;
      }
    }
  }

  // Last getter. Creates TravelChargesDao_Impl for the travelChargers table, and the interface
  // name uses Charges while the table uses Chargers.
  @Override
  public TravelChargesDao getTravelChargesDao() {
    if (_travelChargesDao != null) {
      return _travelChargesDao;
    } else {
      synchronized(this) {
        if(_travelChargesDao == null) {
          _travelChargesDao = new TravelChargesDao_Impl(this);
        }
        return _travelChargesDao;
      }
    }
  }
}
