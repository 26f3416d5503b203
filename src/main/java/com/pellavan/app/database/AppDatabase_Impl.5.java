package com.pellavan.app.database;
import com.pellavan.app.database.dao.CardEntityDao;
import com.pellavan.app.database.dao.CardEntityDao_Impl;
import com.pellavan.app.database.dao.CopyEntityDao;
import com.pellavan.app.database.dao.CopyEntityDao_Impl;
import com.pellavan.app.database.dao.CountryEntityDao;
import com.pellavan.app.database.dao.CountryEntityDao_Impl;
import com.pellavan.app.database.dao.ItemGroupEntityDao;
import com.pellavan.app.database.dao.ItemGroupEntityDao_Impl;
import com.pellavan.app.database.dao.MediaEntityDao;
import com.pellavan.app.database.dao.MediaEntityDao_Impl;
import com.pellavan.app.database.dao.MessageEntityDao;
import com.pellavan.app.database.dao.MessageEntityDao_Impl;
import com.pellavan.app.database.dao.ParentTypeDao;
import com.pellavan.app.database.dao.ParentTypeDao_Impl;
import com.pellavan.app.database.dao.ServiceEntityDao;
import com.pellavan.app.database.dao.ServiceEntityDao_Impl;
import com.pellavan.app.database.dao.StationEntityDao;
import com.pellavan.app.database.dao.StationEntityDao_Impl;
import com.pellavan.app.database.dao.TravelCardEntityDao;
import com.pellavan.app.database.dao.TravelCardEntityDao_Impl;
import com.pellavan.app.database.dao.carousel.CarouselDao;
import com.pellavan.app.database.dao.carousel.CarouselDao_Impl;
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
import com.pellavan.app.database.dao.profile.NotificationEntityDao;
import com.pellavan.app.database.dao.profile.NotificationEntityDao_Impl;
import com.pellavan.app.database.dao.profile.PreferenceDetailEntityDao;
import com.pellavan.app.database.dao.profile.PreferenceDetailEntityDao_Impl;
import com.pellavan.app.database.dao.profile.PreferenceEntityDao;
import com.pellavan.app.database.dao.profile.PreferenceEntityDao_Impl;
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

/**
 * Holds one lazily created instance of each data access object, each built around this database
 * object. Once a field is set it is never cleared here, so every later call to that getter returns
 * the same instance for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every cached field is volatile because the getters read it without holding a lock. Without
  // volatile, a thread on the unlocked path could see a non-null reference to an object whose
  // construction another thread has not yet made visible.
  private volatile TravelCardEntityDao _travelCardEntityDao;

  private volatile CopyEntityDao _copyEntityDao;

  private volatile ParentTypeDao _parentTypeDao;

  private volatile ItemGroupEntityDao _itemGroupEntityDao;

  private volatile CountryEntityDao _countryEntityDao;

  private volatile StationEntityDao _stationEntityDao;

  private volatile MediaEntityDao _mediaEntityDao;

  private volatile MessageEntityDao _messageEntityDao;

  private volatile ServiceEntityDao _serviceEntityDao;

  private volatile CarouselDao _carouselDao;

  private volatile CardEntityDao _cardEntityDao;

  private volatile TripEntityDao _tripEntityDao;

  private volatile JourneyEntityDao _journeyEntityDao;

  private volatile DestinationEntityDao _destinationEntityDao;

  private volatile UpcomingTripEntityDao _upcomingTripEntityDao;

  private volatile CheckInEntityDao _checkInEntityDao;

  private volatile CheckInDetailEntityDao _checkInDetailEntityDao;

  private volatile SegmentEntityDao _segmentEntityDao;

  private volatile BookingRulesEntityDao _bookingRulesEntityDao;

  private volatile JourneyRulesEntityDao _journeyRulesEntityDao;

  private volatile AccountEntityDao _accountEntityDao;

  private volatile AffiliationEntityDao _affiliationEntityDao;

  private volatile DetailContactEntityDao _detailContactEntityDao;

  private volatile PreferenceDetailEntityDao _preferenceDetailEntityDao;

  private volatile PreferenceEntityDao _preferenceEntityDao;

  private volatile NotificationEntityDao _notificationEntityDao;

  private volatile FundEntityDao _fundEntityDao;

  private volatile DetailContactPhoneEntityDao _detailContactPhoneEntityDao;

  private volatile ContactDetailEntityDao _contactDetailEntityDao;

  private volatile ContactPhoneEntityDao _contactPhoneEntityDao;

  // Every getter below uses the same double-checked locking: an unlocked null check, then a lock,
  // a second check, and creation only if the field is still null. All getters share the one
  // monitor on this object. A first-time creation briefly blocks first-time creation of any other
  // object here, but once a field is set its getter never locks again.
  @Override
  public TravelCardEntityDao getTravelCardEntityDao() {
    // Fast path: a non-null value is final for this object's lifetime, so it can be returned
    // without synchronizing.
    if (_travelCardEntityDao != null) {
      return _travelCardEntityDao;
    } else {
      // Locking on this object means any other code that synchronizes on the database instance
      // also contends with first-time creation in these getters.
      synchronized(this) {
        // Second check inside the lock: two threads can both see null above. Without it each would
        // construct its own instance, and the later write would replace an object the first caller
        // may already be using.
        if(_travelCardEntityDao == null) {
          // The new object is bound to this database instance, so it is only meaningful for as
          // long as this object is.
          _travelCardEntityDao = new TravelCardEntityDao_Impl(this);
        }
        // Returning the field from inside the lock hands back whichever instance was stored first,
        // so the caller never receives null.
        return _travelCardEntityDao;
      }
    }
  }

  // Same double-checked creation as the first getter; the field is set at most once under the
  // shared lock.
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

  // The method name differs from the field and type name because it must match the abstract
  // declaration it overrides. Renaming it here alone fails to compile because of the override.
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

  // The getter name is fixed by the overridden declaration and does not follow the field name.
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

  // A trip object is created on first request only. Calling this getter before any trip data is
  // used costs one lock acquisition, and later calls are lock-free.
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

  // Same pattern. Concurrent first calls from several threads still yield a single shared
  // instance.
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

  // The name lacks the Dao suffix the other getters use. It must still match the overridden
  // declaration exactly, so it cannot be renamed on this side only.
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
}
