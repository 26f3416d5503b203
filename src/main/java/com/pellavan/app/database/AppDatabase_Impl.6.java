package com.pellavan.app.database;

import com.pellavan.app.database.dao.AvailabilityZIPPDao;
import com.pellavan.app.database.dao.AvailabilityZIPPDao_Impl;
import com.pellavan.app.database.dao.FareSummaryDetailsDao;
import com.pellavan.app.database.dao.FareSummaryDetailsDao_Impl;
import com.pellavan.app.database.dao.InsuranceBenefitsDao;
import com.pellavan.app.database.dao.InsuranceBenefitsDao_Impl;
import com.pellavan.app.database.dao.PackageFareDao;
import com.pellavan.app.database.dao.PackageFareDao_Impl;
import com.pellavan.app.database.dao.ScheduleNotificationDao;
import com.pellavan.app.database.dao.ScheduleNotificationDao_Impl;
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
import com.pellavan.app.database.dao.currency.CurrencyEntityDao;
import com.pellavan.app.database.dao.currency.CurrencyEntityDao_Impl;
import com.pellavan.app.database.dao.lockedNotificationsTrips.LockedNotificationsDao;
import com.pellavan.app.database.dao.lockedNotificationsTrips.LockedNotificationsDao_Impl;
import com.pellavan.app.database.dao.multiAirport.MaacStationsDao;
import com.pellavan.app.database.dao.multiAirport.MaacStationsDao_Impl;
import com.pellavan.app.database.dao.profile.IdEntityDao;
import com.pellavan.app.database.dao.profile.IdEntityDao_Impl;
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

/**
 * Keeps one lazily created instance per DAO type. Every getter below follows the same
 * double-checked locking shape. A new DAO needs its own volatile field and a getter written the
 * same way, or it loses the guarantees noted on getIdEntityDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile is what makes the unlocked null check in the getters sound. Without it, another
  // thread could see a non-null reference before the writes made by the DAO's constructor are
  // visible, and use a half-built object. Every DAO field below relies on this.
  private volatile IdEntityDao _idEntityDao;

  private volatile TermEntityDao _termEntityDao;

  private volatile CurrencyEntityDao _currencyEntityDao;

  private volatile BookingEntityDao _bookingEntityDao;

  private volatile PassengerDao _passengerDao;

  private volatile StationResourcesEntityDao _stationResourcesEntityDao;

  private volatile StationDestinationsEntityDao _stationDestinationsEntityDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile RemoteConfigParamsEntityDao _remoteConfigParamsEntityDao;

  private volatile BoardingPassEntityDao _boardingPassEntityDao;

  private volatile BoardingPassBagDao _boardingPassBagDao;

  private volatile BoardingPassServiceDao _boardingPassServiceDao;

  private volatile PackageFareDao _packageFareDao;

  private volatile FareSummaryDetailsDao _fareSummaryDetailsDao;

  private volatile CubaModalDao _cubaModalDao;

  private volatile MaacStationsDao _maacStationsDao;

  private volatile PlanesDao _planesDao;

  private volatile PlaneSpecsDao _planeSpecsDao;

  private volatile PlaneImagesDao _planeImagesDao;

  private volatile LockedNotificationsDao _lockedNotificationsDao;

  private volatile AvailabilityZIPPDao _availabilityZIPPDao;

  private volatile InsuranceBenefitsDao _insuranceBenefitsDao;

  private volatile BookingIropDao _bookingIropDao;

  private volatile IropJourneyDao _iropJourneyDao;

  private volatile IropSegmentDao _iropSegmentDao;

  private volatile DefaultPromoCodeDao _defaultPromoCodeDao;

  private volatile IropJourneyStationDao _iropJourneyStationDao;

  private volatile ScheduleNotificationDao _scheduleNotificationDao;

  private volatile ServiceBookingDao _serviceBookingDao;

  private volatile TravelChargesDao _travelChargesDao;

  @Override
  public IdEntityDao getIdEntityDao() {
    // Fast path without the lock. Once the DAO exists, every later call returns here, so the lock
    // is only taken by the calls that find the field still null.
    if (_idEntityDao != null) {
      return _idEntityDao;
    } else {
      // All getters lock on this database object, so they share one monitor. First-time creation
      // of one DAO briefly blocks first-time creation of any other. Calls that already took the
      // fast path are never blocked.
      synchronized(this) {
        // Second check inside the lock. Two threads can both pass the first check while the field
        // is null. Without this re-check, each would build its own IdEntityDao_Impl, and the later
        // write would replace the earlier one while the first caller keeps a different instance.
        if(_idEntityDao == null) {
          // Each DAO is built with this database instance. Nothing here ever sets the field back
          // to null, so each getter hands out one DAO for the life of this object.
          _idEntityDao = new IdEntityDao_Impl(this);
        }
        // Returning the field from inside the lock, rather than a local copy of the new object,
        // gives every thread that waited on the lock the same instance.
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

  // Getter and field names differ here: getPassengerEntityDao returns _passengerDao. The same
  // holds for getStationDestinationEntityDao, getRemoteConfigEntityDao and
  // getIropJourneyStationEntity. These getters override AppDatabase methods, so their names are
  // fixed by that type. Match a getter to its field by the DAO type, not by name.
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
