package com.pellavan.app.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
 * Concrete database class. It reports which converters and migration specs its DAOs need, and
 * hands out one lazily built DAO instance per database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Must stay volatile. Without it, a thread on the unlocked fast path could see the reference
   * before the DAO's constructor has finished and use a half-built object.
   */
  private volatile AlertEntityDao _alertEntityDao;

  /**
   * Keyed by DAO interface. Each value lists the converter classes that DAO's queries use. Room
   * checks these against the converters supplied when the database is built and rejects a missing
   * one, so a DAO that gains a converter must still appear here.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A HashMap is used, so the order of the puts below carries no meaning. A repeated key would
    // silently replace the earlier list rather than merge with it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // The value comes from the implementation class, not the interface, because only the
    // implementation knows which converters its query code touches.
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
    _typeConvertersMap.put(TravelChargesDao.class, TravelChargesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * An empty set means no AutoMigrationSpec class is expected for this database. A spec passed in
   * at build time would therefore match nothing here.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new set is created on each call, so callers may change the result without affecting later
    // calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The supplied spec map is not read, because there are no automatic migrations to configure from
   * it.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList returns a fixed-size list. Calling add or remove on this result throws
    // UnsupportedOperationException instead of registering a migration. Any schema version step
    // must be covered by migrations given elsewhere.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns the same AlertEntityDao_Impl on every call for this database object, building it on
   * first use. Double-checked locking keeps later calls free of the monitor.
   */
  @Override
  public AlertEntityDao getAlertEntityDao() {
    // This is the unlocked fast path. It is correct only because the field is volatile and is
    // assigned once and never reset.
    if (_alertEntityDao != null) {
      return _alertEntityDao;
    } else {
      // Locks on the database object itself. Any other code that synchronizes on this instance
      // will contend with the first creation of the DAO.
      synchronized(this) {
        // Checked again under the lock. Two threads can both miss on the fast path. Without this
        // second test, each would construct its own DAO and one caller would keep a different
        // instance.
        if(_alertEntityDao == null) {
          // The DAO is tied to this database, so it must not be shared with or reused by another
          // database object.
          _alertEntityDao = new AlertEntityDao_Impl(this);
        }
        // The return stays inside the block so that the value read is the one this thread just saw
        // or set under the lock.
        return _alertEntityDao;
      }
    }
  }
}
