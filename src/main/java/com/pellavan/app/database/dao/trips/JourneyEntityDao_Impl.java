/*
 * Persists JourneyEntity rows in the journey_entity table through Room and reads them back as
 * JourneyWithRelationships graphs, which bundle destinations, check-in, booking, segments,
 * passengers, booking and journey rules, irop data and ssrs. Writes use an insertion adapter, an
 * update adapter and a shared delete statement, and each write runs inside a database transaction.
 * Each read first walks the journey cursor and collects its journey_id and booking_id keys into
 * ArrayMaps. The private fetch methods then fill those maps with batched IN queries, calling one
 * another for nested relations such as stations, check-in details and irop journeys. A second pass
 * over the same cursor builds each result from the filled maps. The fetch methods share only the
 * database handle and the converter fields, and every shown caller runs them while its own
 * transaction is open, so all sub-queries read one consistent state.
 */
package com.pellavan.app.database.dao.trips;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellavan.app.database.entities.CoordinatesEntity;
import com.pellavan.app.database.entities.StationEntity;
import com.pellavan.app.database.entities.booking.BookingEntity;
import com.pellavan.app.database.entities.booking.BookingIropEntity;
import com.pellavan.app.database.entities.booking.BookingRulesEntity;
import com.pellavan.app.database.entities.booking.CheckInDetailEntity;
import com.pellavan.app.database.entities.booking.CheckInEntity;
import com.pellavan.app.database.entities.booking.DestinationEntity;
import com.pellavan.app.database.entities.booking.IropJourneyEntity;
import com.pellavan.app.database.entities.booking.IropJourneyStationEntity;
import com.pellavan.app.database.entities.booking.IropSegmentEntity;
import com.pellavan.app.database.entities.booking.JourneyEntity;
import com.pellavan.app.database.entities.booking.JourneyRulesEntity;
import com.pellavan.app.database.entities.booking.PassengerEntity;
import com.pellavan.app.database.entities.booking.SegmentEntity;
import com.pellavan.app.database.entities.booking.ServiceBookingEntity;
import com.pellavan.app.database.entities.booking.TuaEntity;
import com.pellavan.app.database.entities.booking.relationships.IropJourneyStationWithContentfulStation;
import com.pellavan.app.database.entities.booking.relationships.IropJourneyWithRelationships;
import com.pellavan.app.database.entities.booking.relationships.IropWithRelationships;
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships;
import com.pellavan.app.database.entities.booking.relationships.SegmentEntityWithStation;
import com.pellavan.app.database.entities.relationships.DestinationWithStation;
import com.pellavan.app.database.entities.trips.relationships.CheckInWithDetails;
import com.pellavan.app.database.typeConverters.BoardingPassStatusTypeConverter;
import com.pellavan.app.database.typeConverters.BookingFullStatusTypeConverter;
import com.pellavan.app.database.typeConverters.CheckInDetailStatusTypeConverter;
import com.pellavan.app.database.typeConverters.CheckInStatusTypeConverter;
import com.pellavan.app.database.typeConverters.DestinationTypeConverter;
import com.pellavan.app.database.typeConverters.IropEventTypeConverter;
import com.pellavan.app.database.typeConverters.IropStatusTypeConverter;
import com.pellavan.app.database.typeConverters.ListOfStringConverter;
import com.pellavan.app.database.typeConverters.PaidStatusConverter;
import com.pellavan.app.database.typeConverters.PassengerCheckInStatusTypeConverter;
import com.pellavan.app.database.typeConverters.StationTypeConverter;
import com.pellavan.app.database.typeConverters.TuaStatusTypeConverter;
import com.pellavan.app.enumerations.presentation.BoardingPassStatusType;
import com.pellavan.app.enumerations.presentation.BookingFullStatusType;
import com.pellavan.app.enumerations.presentation.BookingRuleType;
import com.pellavan.app.enumerations.presentation.CheckInStatusType;
import com.pellavan.app.enumerations.presentation.DestinationType;
import com.pellavan.app.enumerations.presentation.IropEventType;
import com.pellavan.app.enumerations.presentation.IropStatusType;
import com.pellavan.app.enumerations.presentation.PaidStatus;
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType;
import com.pellavan.app.enumerations.presentation.SegmentStatus;
import com.pellavan.app.enumerations.presentation.StationType;
import com.pellavan.app.enumerations.presentation.StatusDetailCode;
import com.pellavan.app.enumerations.presentation.TuaStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements JourneyEntityDao on one RoomDatabase. The unchecked warning covers the casts in the
 * batching branches, where an ArrayMap is passed to putAll as a plain Map.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JourneyEntityDao_Impl implements JourneyEntityDao {
  // Database handle used for every statement, transaction and cursor in the class. It is also the
  // handle the adapters and the shared delete statement were built on.
  private final RoomDatabase __db;

  // Writes one JourneyEntity with INSERT OR REPLACE. insert is its only caller.
  private final EntityInsertionAdapter<JourneyEntity> __insertionAdapterOfJourneyEntity;

  // Updates the row whose journey_id matches the entity's id. update is its only caller.
  private final EntityDeletionOrUpdateAdapter<JourneyEntity> __updateAdapterOfJourneyEntity;

  // Reusable compiled DELETE by journey_key. It is acquired and released around each delete call
  // and is never rebuilt per call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts IropStatusType to and from its stored string. Both adapters use it on write, and the
  // journey reads use it when the irop_status column is not NULL.
  private final IropStatusTypeConverter __iropStatusTypeConverter = new IropStatusTypeConverter();

  // Converts TuaStatus for the `status` column, which holds the status of the journey's TuaEntity.
  private final TuaStatusTypeConverter __tuaStatusTypeConverter = new TuaStatusTypeConverter();

  // Turns the list columns of station_entity (aliases, galleryUrl, preferredDestinationsCodes)
  // back into List<String> values while stations are read.
  private final ListOfStringConverter __listOfStringConverter = new ListOfStringConverter();

  // Used only when destination rows are read, to turn the `type` column into a StationType.
  private final StationTypeConverter __stationTypeConverter = new StationTypeConverter();

  // Turns `destination_type` strings into DestinationType. Both destination rows and irop journey
  // station rows use it.
  private final DestinationTypeConverter __destinationTypeConverter = new DestinationTypeConverter();

  // Converts the `code` column of check_in_detail_entity into a StatusDetailCode.
  private final CheckInDetailStatusTypeConverter __checkInDetailStatusTypeConverter = new CheckInDetailStatusTypeConverter();

  // Converts the check-in `status` column into a CheckInStatusType.
  private final CheckInStatusTypeConverter __checkInStatusTypeConverter = new CheckInStatusTypeConverter();

  // Converts the booking `paidStatus` column into a PaidStatus.
  private final PaidStatusConverter __paidStatusConverter = new PaidStatusConverter();

  // Converts the booking `status` column into a BookingFullStatusType.
  private final BookingFullStatusTypeConverter __bookingFullStatusTypeConverter = new BookingFullStatusTypeConverter();

  // Converts the passenger `status` column into a PassengerCheckInStatusType.
  private final PassengerCheckInStatusTypeConverter __passengerCheckInStatusTypeConverter = new PassengerCheckInStatusTypeConverter();

  // Converts the passenger `boarding_pass_status` column into a BoardingPassStatusType.
  private final BoardingPassStatusTypeConverter __boardingPassStatusTypeConverter = new BoardingPassStatusTypeConverter();

  // Converts the `irop_event` column of booking_irop_entity into an IropEventType.
  private final IropEventTypeConverter __iropEventTypeConverter = new IropEventTypeConverter();

  // Builds the two entity adapters and the delete statement on the given database. None of them
  // touches the database until a DAO method runs.
  public JourneyEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds the eleven columns in the order the INSERT lists them. Its bind
    // callback must keep that order, because the placeholders are positional.
    this.__insertionAdapterOfJourneyEntity = new EntityInsertionAdapter<JourneyEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an entity whose key already exists removes the old row and
        // writes the new one, so insert also works as an upsert.
        return "INSERT OR REPLACE INTO `journey_entity` (`journey_id`,`journey_key`,`departure_date`,`departure_date_utc`,`arrival_date`,`arrival_date_utc`,`stops`,`irop_status`,`booking_id`,`status`,`amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity to placeholders 1 to 11. The seven String fields bind NULL when null, so
      // the table receives NULL rather than an empty string.
      @Override
      public void bind(final SupportSQLiteStatement statement, final JourneyEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getDepartureDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDepartureDate());
        }
        if (entity.getDepartureDateUtc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDepartureDateUtc());
        }
        if (entity.getArrivalDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArrivalDate());
        }
        if (entity.getArrivalDateUtc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getArrivalDateUtc());
        }
        // stops is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(7, entity.getStops());
        // The status is converted only when present. A null IropStatusType skips the converter and
        // is stored as NULL in irop_status.
        final String _tmp = entity.getIropStatus() == null ? null : __iropStatusTypeConverter.toPrimitiveType(entity.getIropStatus());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getBookingId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBookingId());
        }
        // TuaEntity is flattened into the `status` and `amount` columns of the same row, not
        // stored in a table of its own.
        final TuaEntity _tmpTua = entity.getTua();
        if (_tmpTua != null) {
          // The TuaStatus is handed to the converter without a null check, and a null result from
          // the converter becomes a NULL column.
          final String _tmp_1 = __tuaStatusTypeConverter.toPrimitiveType(_tmpTua.getStatus());
          if (_tmp_1 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_1);
          }
          // amount is a double and is bound directly. Only a missing TuaEntity makes this column
          // NULL.
          statement.bindDouble(11, _tmpTua.getAmount());
        } else {
          // With no TuaEntity, both of its columns are set to NULL together.
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // The update adapter binds the same eleven SET values in the same order as the insert adapter,
    // plus the WHERE key as placeholder 12.
    this.__updateAdapterOfJourneyEntity = new EntityDeletionOrUpdateAdapter<JourneyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, which the exception then
        // carries out of the transaction in update. The WHERE clause matches on journey_id, so a
        // row can be updated even when its journey_id itself is being set to a new value only if
        // that id is the one bound at 12.
        return "UPDATE OR ABORT `journey_entity` SET `journey_id` = ?,`journey_key` = ?,`departure_date` = ?,`departure_date_utc` = ?,`arrival_date` = ?,`arrival_date_utc` = ?,`stops` = ?,`irop_status` = ?,`booking_id` = ?,`status` = ?,`amount` = ? WHERE `journey_id` = ?";
      }

      // Placeholders 1 to 11 mirror the insert binding exactly. Any column added to one adapter
      // must be added to the other, and 12 must stay last.
      @Override
      public void bind(final SupportSQLiteStatement statement, final JourneyEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getDepartureDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDepartureDate());
        }
        if (entity.getDepartureDateUtc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDepartureDateUtc());
        }
        if (entity.getArrivalDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArrivalDate());
        }
        if (entity.getArrivalDateUtc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getArrivalDateUtc());
        }
        statement.bindLong(7, entity.getStops());
        final String _tmp = entity.getIropStatus() == null ? null : __iropStatusTypeConverter.toPrimitiveType(entity.getIropStatus());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getBookingId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBookingId());
        }
        final TuaEntity _tmpTua = entity.getTua();
        if (_tmpTua != null) {
          final String _tmp_1 = __tuaStatusTypeConverter.toPrimitiveType(_tmpTua.getStatus());
          if (_tmp_1 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_1);
          }
          statement.bindDouble(11, _tmpTua.getAmount());
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The entity's id is bound a second time as the WHERE value, so the row updated is the one
        // whose stored journey_id equals the entity's current id. An entity with a null id binds
        // NULL here, and NULL never equals anything in SQL, so no row is updated.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    // The statement deletes by journey_key, not by the journey_id primary column, so every row
    // sharing that key is removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journey_entity WHERE journey_key = ?";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute runs the callable off the caller's thread and
  // resumes the continuation with Unit when it finishes.
  @Override
  public Object insert(final JourneyEntity data, final Continuation<? super Unit> arg0) {
    // The true flag marks the work as transactional for Room's executor choice. The callable still
    // opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opens the transaction. Only setTransactionSuccessful, reached after the insert succeeds,
        // lets endTransaction commit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfJourneyEntity.insert(data);
          // Reached only when the insert did not throw. An exception skips this line, so the
          // finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path. Without setTransactionSuccessful the write is rolled back and the
          // exception propagates to the coroutine.
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  // Suspending update with the same transaction shape as insert. A row that matches no journey_id
  // simply updates nothing and raises no error.
  @Override
  public Object update(final JourneyEntity data, final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. Its returned row count is ignored, and
          // Unit is returned whatever that count is.
          __updateAdapterOfJourneyEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  // Blocking delete by journey key. It returns the number of rows removed, so 0 means no row had
  // that key, and a null key also yields 0 because it is bound as NULL.
  @Override
  public int delete(final String journeyKey) {
    // Throws if called on a thread where a suspending transaction is active, since a blocking call
    // there could deadlock with it.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be returned with release in the
    // finally so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the key. NULL is bound when the key is null, and `journey_key = NULL`
    // matches no row.
    if (journeyKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, journeyKey);
    }
    // The transaction opens after binding and before execution, so a failure inside
    // executeUpdateDelete leaves the table unchanged.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, and that count becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. The statement is released
      // afterwards even when the delete threw.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Blocking read of every journey with all of its relations. An empty table gives an empty list:
  // every collection map stays empty, so each fetch method returns at once without querying.
  @Override
  public List<JourneyWithRelationships> getAll() {
    final String _sql = "SELECT * FROM journey_entity";
    // A pooled query object with zero arguments. It goes back to the pool in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run where a suspending transaction is active, as delete does, because the whole
    // read blocks.
    __db.assertNotSuspendingTransaction();
    // A single transaction spans the journey query and every relation query, so no write can land
    // between them and mismatch the assembled graph.
    __db.beginTransaction();
    try {
      // The copy flag passed as true is the one used wherever a cursor is walked twice, as this
      // one is. Leaf fetch methods that read their cursor once pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if the table lacks a column this read depends on,
        // rather than reading the wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
        final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
        final int _cursorIndexOfDepartureDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date_utc");
        final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date");
        final int _cursorIndexOfArrivalDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date_utc");
        final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
        final int _cursorIndexOfIropStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "irop_status");
        final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        // Nine key maps, one per relation. Destinations, check-in, segments and journey rules are
        // keyed by journey_id. Booking, passengers, booking rules, irops and ssrs are keyed by
        // booking_id. Values start as empty lists or null and are filled by the fetch calls below.
        final ArrayMap<String, ArrayList<DestinationWithStation>> _collectionDestinations = new ArrayMap<String, ArrayList<DestinationWithStation>>();
        final ArrayMap<String, CheckInWithDetails> _collectionCheckIn = new ArrayMap<String, CheckInWithDetails>();
        final ArrayMap<String, BookingEntity> _collectionBooking = new ArrayMap<String, BookingEntity>();
        final ArrayMap<String, ArrayList<SegmentEntityWithStation>> _collectionSegments = new ArrayMap<String, ArrayList<SegmentEntityWithStation>>();
        final ArrayMap<String, ArrayList<PassengerEntity>> _collectionPassengers = new ArrayMap<String, ArrayList<PassengerEntity>>();
        final ArrayMap<String, ArrayList<BookingRulesEntity>> _collectionBookingRules = new ArrayMap<String, ArrayList<BookingRulesEntity>>();
        final ArrayMap<String, ArrayList<JourneyRulesEntity>> _collectionJourneyRules = new ArrayMap<String, ArrayList<JourneyRulesEntity>>();
        final ArrayMap<String, IropWithRelationships> _collectionIrops = new ArrayMap<String, IropWithRelationships>();
        final ArrayMap<String, ArrayList<ServiceBookingEntity>> _collectionSsrs = new ArrayMap<String, ArrayList<ServiceBookingEntity>>();
        // First pass: it only records keys and creates the empty lists. No entity is built yet,
        // because relation data is not loaded until after this loop.
        while (_cursor.moveToNext()) {
          // The get-then-put keeps one list per distinct journey_id. If two rows share a key, the
          // second row finds the list already there and reuses it.
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<DestinationWithStation> _tmpDestinationsCollection = _collectionDestinations.get(_tmpKey);
          if (_tmpDestinationsCollection == null) {
            _tmpDestinationsCollection = new ArrayList<DestinationWithStation>();
            _collectionDestinations.put(_tmpKey, _tmpDestinationsCollection);
          }
          // Single-valued relations store a null placeholder. The key set is what the fetch method
          // binds into its IN list, and it later replaces the null with the loaded object.
          _collectionCheckIn.put(_cursor.getString(_cursorIndexOfId), null);
          // Journeys of the same booking share one key here. ArrayMap keeps a single entry, so
          // booking 7 appearing on three journeys is bound once and loaded once.
          _collectionBooking.put(_cursor.getString(_cursorIndexOfBookingId), null);
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          ArrayList<SegmentEntityWithStation> _tmpSegmentsCollection = _collectionSegments.get(_tmpKey_3);
          if (_tmpSegmentsCollection == null) {
            _tmpSegmentsCollection = new ArrayList<SegmentEntityWithStation>();
            _collectionSegments.put(_tmpKey_3, _tmpSegmentsCollection);
          }
          // The passenger, booking rule and ssr lists are keyed by booking_id. Every journey of a
          // booking therefore receives the same list instance in the second pass.
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfBookingId);
          ArrayList<PassengerEntity> _tmpPassengersCollection = _collectionPassengers.get(_tmpKey_4);
          if (_tmpPassengersCollection == null) {
            _tmpPassengersCollection = new ArrayList<PassengerEntity>();
            _collectionPassengers.put(_tmpKey_4, _tmpPassengersCollection);
          }
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfBookingId);
          ArrayList<BookingRulesEntity> _tmpBookingRulesCollection = _collectionBookingRules.get(_tmpKey_5);
          if (_tmpBookingRulesCollection == null) {
            _tmpBookingRulesCollection = new ArrayList<BookingRulesEntity>();
            _collectionBookingRules.put(_tmpKey_5, _tmpBookingRulesCollection);
          }
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          ArrayList<JourneyRulesEntity> _tmpJourneyRulesCollection = _collectionJourneyRules.get(_tmpKey_6);
          if (_tmpJourneyRulesCollection == null) {
            _tmpJourneyRulesCollection = new ArrayList<JourneyRulesEntity>();
            _collectionJourneyRules.put(_tmpKey_6, _tmpJourneyRulesCollection);
          }
          // A journey row with a NULL booking_id puts a null key. It is bound as NULL in the IN
          // list, and since `x IN (NULL)` is never true in SQL, the irop for that journey stays
          // null.
          _collectionIrops.put(_cursor.getString(_cursorIndexOfBookingId), null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfBookingId);
          ArrayList<ServiceBookingEntity> _tmpSsrsCollection = _collectionSsrs.get(_tmpKey_8);
          if (_tmpSsrsCollection == null) {
            _tmpSsrsCollection = new ArrayList<ServiceBookingEntity>();
            _collectionSsrs.put(_tmpKey_8, _tmpSsrsCollection);
          }
        }
        // Rewinds to before the first row so the second while loop, which calls moveToNext, starts
        // again at row one.
        _cursor.moveToPosition(-1);
        // Fills each map in place. The order of these calls does not matter, because each call
        // reads and writes only its own map.
        __fetchRelationshipdestinationEntityAscomPellavanAppDatabaseEntitiesRelationshipsDestinationWithStation(_collectionDestinations);
        __fetchRelationshipcheckInEntityAscomPellavanAppDatabaseEntitiesTripsRelationshipsCheckInWithDetails(_collectionCheckIn);
        __fetchRelationshipbookingEntityAscomPellavanAppDatabaseEntitiesBookingBookingEntity(_collectionBooking);
        __fetchRelationshipsegmentEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsSegmentEntityWithStation(_collectionSegments);
        __fetchRelationshippassengerEntityAscomPellavanAppDatabaseEntitiesBookingPassengerEntity(_collectionPassengers);
        __fetchRelationshipbookingRulesEntityAscomPellavanAppDatabaseEntitiesBookingBookingRulesEntity(_collectionBookingRules);
        __fetchRelationshipjourneyRulesEntityAscomPellavanAppDatabaseEntitiesBookingJourneyRulesEntity(_collectionJourneyRules);
        __fetchRelationshipbookingIropEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropWithRelationships(_collectionIrops);
        __fetchRelationshipserviceBookingEntityAscomPellavanAppDatabaseEntitiesBookingServiceBookingEntity(_collectionSsrs);
        // Presizes the list to the row count, one JourneyWithRelationships per journey row.
        final List<JourneyWithRelationships> _result = new ArrayList<JourneyWithRelationships>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final JourneyWithRelationships _item;
          final String _tmpId;
          // Each nullable text column is checked with isNull before reading, so a NULL stays null
          // in the entity.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpKey_9;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpDepartureDate;
          if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
            _tmpDepartureDate = null;
          } else {
            _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
          }
          final String _tmpDepartureDateUtc;
          if (_cursor.isNull(_cursorIndexOfDepartureDateUtc)) {
            _tmpDepartureDateUtc = null;
          } else {
            _tmpDepartureDateUtc = _cursor.getString(_cursorIndexOfDepartureDateUtc);
          }
          final String _tmpArrivalDate;
          if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
            _tmpArrivalDate = null;
          } else {
            _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
          }
          final String _tmpArrivalDateUtc;
          if (_cursor.isNull(_cursorIndexOfArrivalDateUtc)) {
            _tmpArrivalDateUtc = null;
          } else {
            _tmpArrivalDateUtc = _cursor.getString(_cursorIndexOfArrivalDateUtc);
          }
          final int _tmpStops;
          // stops is read with getInt and no NULL check, matching its primitive type in
          // JourneyEntity.
          _tmpStops = _cursor.getInt(_cursorIndexOfStops);
          final IropStatusType _tmpIropStatus;
          final String _tmp;
          // Two-step read: a NULL column gives a null IropStatusType without calling the
          // converter, mirroring the write side, which also skips the converter for null.
          if (_cursor.isNull(_cursorIndexOfIropStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIropStatus);
          }
          if (_tmp == null) {
            _tmpIropStatus = null;
          } else {
            _tmpIropStatus = __iropStatusTypeConverter.toIropStatusType(_tmp);
          }
          final String _tmpBookingId;
          if (_cursor.isNull(_cursorIndexOfBookingId)) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final TuaStatus _tmpStatus_1;
          // The TuaStatus converter is called even when the `status` column is NULL, so its result
          // for a null string decides the status in that case.
          _tmpStatus_1 = __tuaStatusTypeConverter.toTuaStatusType(_tmpStatus);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final TuaEntity _tmpTua;
          // A TuaEntity is built for every row from `status` and `amount`. Its amount comes from
          // getDouble, which is read without a NULL check.
          _tmpTua = new TuaEntity(_tmpStatus_1,_tmpAmount);
          final JourneyEntity _tmpJourney;
          // JourneyEntity takes the ten values in constructor order: id, key, the four dates,
          // stops, irop status, booking id and Tua.
          _tmpJourney = new JourneyEntity(_tmpId,_tmpKey_9,_tmpDepartureDate,_tmpDepartureDateUtc,_tmpArrivalDate,_tmpArrivalDateUtc,_tmpStops,_tmpIropStatus,_tmpBookingId,_tmpTua);
          // The maps are looked up again with the same keys the first pass used. A missing entry
          // falls back to a new empty list, so list fields are never null.
          ArrayList<DestinationWithStation> _tmpDestinationsCollection_1 = _collectionDestinations.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpDestinationsCollection_1 == null) {
            _tmpDestinationsCollection_1 = new ArrayList<DestinationWithStation>();
          }
          // Single-valued relations get no fallback. A journey without a check_in_entity row, or a
          // booking id without a booking row, passes null to JourneyWithRelationships.
          CheckInWithDetails _tmpCheckInCollection_1 = _collectionCheckIn.get(_cursor.getString(_cursorIndexOfId));
          // Looked up by this row's booking_id. Every journey of one booking receives the same
          // BookingEntity instance.
          BookingEntity _tmpBookingCollection_1 = _collectionBooking.get(_cursor.getString(_cursorIndexOfBookingId));
          ArrayList<SegmentEntityWithStation> _tmpSegmentsCollection_1 = _collectionSegments.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpSegmentsCollection_1 == null) {
            _tmpSegmentsCollection_1 = new ArrayList<SegmentEntityWithStation>();
          }
          ArrayList<PassengerEntity> _tmpPassengersCollection_1 = _collectionPassengers.get(_cursor.getString(_cursorIndexOfBookingId));
          if (_tmpPassengersCollection_1 == null) {
            _tmpPassengersCollection_1 = new ArrayList<PassengerEntity>();
          }
          ArrayList<BookingRulesEntity> _tmpBookingRulesCollection_1 = _collectionBookingRules.get(_cursor.getString(_cursorIndexOfBookingId));
          if (_tmpBookingRulesCollection_1 == null) {
            _tmpBookingRulesCollection_1 = new ArrayList<BookingRulesEntity>();
          }
          ArrayList<JourneyRulesEntity> _tmpJourneyRulesCollection_1 = _collectionJourneyRules.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpJourneyRulesCollection_1 == null) {
            _tmpJourneyRulesCollection_1 = new ArrayList<JourneyRulesEntity>();
          }
          // IropWithRelationships is null when no booking_irop_entity row matches the booking id.
          IropWithRelationships _tmpIropsCollection_1 = _collectionIrops.get(_cursor.getString(_cursorIndexOfBookingId));
          ArrayList<ServiceBookingEntity> _tmpSsrsCollection_1 = _collectionSsrs.get(_cursor.getString(_cursorIndexOfBookingId));
          if (_tmpSsrsCollection_1 == null) {
            _tmpSsrsCollection_1 = new ArrayList<ServiceBookingEntity>();
          }
          // Argument order must match the JourneyWithRelationships constructor: journey,
          // destinations, check-in, booking, segments, passengers, booking rules, journey rules,
          // irops, ssrs.
          _item = new JourneyWithRelationships(_tmpJourney,_tmpDestinationsCollection_1,_tmpCheckInCollection_1,_tmpBookingCollection_1,_tmpSegmentsCollection_1,_tmpPassengersCollection_1,_tmpBookingRulesCollection_1,_tmpJourneyRulesCollection_1,_tmpIropsCollection_1,_tmpSsrsCollection_1);
          _result.add(_item);
        }
        // Marks the read-only transaction successful so endTransaction ends it normally. An
        // exception thrown while building skips this line.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query after the cursor is closed. Both steps sit in the inner finally
        // so they run even when a relation fetch throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of one journey by journey key and booking id. It resumes with null when no
  // row matches, and with the first row's graph when several do.
  @Override
  public Object get(final String journeyKey, final String bookingId,
      final Continuation<? super JourneyWithRelationships> arg2) {
    final String _sql = "SELECT * FROM journey_entity WHERE journey_key = ? AND booking_id = ?";
    // Two positional arguments: placeholder 1 is journeyKey and placeholder 2 is bookingId.
    // Binding happens on the calling thread, before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (journeyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journeyKey);
    }
    // Null inputs bind NULL, and `= NULL` never matches, so a null key or booking id always yields
    // null.
    _argIndex = 2;
    if (bookingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingId);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs on Room's executor. The statement object it captures is released inside
    // it, so it must not be reused after this call.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<JourneyWithRelationships>() {
      @Override
      public JourneyWithRelationships call() throws Exception {
        // As in getAll, one transaction covers the journey query and every relation query that
        // follows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_key");
            final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
            final int _cursorIndexOfDepartureDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date_utc");
            final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date");
            final int _cursorIndexOfArrivalDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date_utc");
            final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
            final int _cursorIndexOfIropStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "irop_status");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final ArrayMap<String, ArrayList<DestinationWithStation>> _collectionDestinations = new ArrayMap<String, ArrayList<DestinationWithStation>>();
            final ArrayMap<String, CheckInWithDetails> _collectionCheckIn = new ArrayMap<String, CheckInWithDetails>();
            final ArrayMap<String, BookingEntity> _collectionBooking = new ArrayMap<String, BookingEntity>();
            final ArrayMap<String, ArrayList<SegmentEntityWithStation>> _collectionSegments = new ArrayMap<String, ArrayList<SegmentEntityWithStation>>();
            final ArrayMap<String, ArrayList<PassengerEntity>> _collectionPassengers = new ArrayMap<String, ArrayList<PassengerEntity>>();
            final ArrayMap<String, ArrayList<BookingRulesEntity>> _collectionBookingRules = new ArrayMap<String, ArrayList<BookingRulesEntity>>();
            final ArrayMap<String, ArrayList<JourneyRulesEntity>> _collectionJourneyRules = new ArrayMap<String, ArrayList<JourneyRulesEntity>>();
            final ArrayMap<String, IropWithRelationships> _collectionIrops = new ArrayMap<String, IropWithRelationships>();
            final ArrayMap<String, ArrayList<ServiceBookingEntity>> _collectionSsrs = new ArrayMap<String, ArrayList<ServiceBookingEntity>>();
            // Keys are collected from every matching row, not only the first. Relations are
            // therefore fetched for all matches even though only the first is returned.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DestinationWithStation> _tmpDestinationsCollection = _collectionDestinations.get(_tmpKey);
              if (_tmpDestinationsCollection == null) {
                _tmpDestinationsCollection = new ArrayList<DestinationWithStation>();
                _collectionDestinations.put(_tmpKey, _tmpDestinationsCollection);
              }
              _collectionCheckIn.put(_cursor.getString(_cursorIndexOfId), null);
              _collectionBooking.put(_cursor.getString(_cursorIndexOfBookingId), null);
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<SegmentEntityWithStation> _tmpSegmentsCollection = _collectionSegments.get(_tmpKey_3);
              if (_tmpSegmentsCollection == null) {
                _tmpSegmentsCollection = new ArrayList<SegmentEntityWithStation>();
                _collectionSegments.put(_tmpKey_3, _tmpSegmentsCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfBookingId);
              ArrayList<PassengerEntity> _tmpPassengersCollection = _collectionPassengers.get(_tmpKey_4);
              if (_tmpPassengersCollection == null) {
                _tmpPassengersCollection = new ArrayList<PassengerEntity>();
                _collectionPassengers.put(_tmpKey_4, _tmpPassengersCollection);
              }
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfBookingId);
              ArrayList<BookingRulesEntity> _tmpBookingRulesCollection = _collectionBookingRules.get(_tmpKey_5);
              if (_tmpBookingRulesCollection == null) {
                _tmpBookingRulesCollection = new ArrayList<BookingRulesEntity>();
                _collectionBookingRules.put(_tmpKey_5, _tmpBookingRulesCollection);
              }
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
              ArrayList<JourneyRulesEntity> _tmpJourneyRulesCollection = _collectionJourneyRules.get(_tmpKey_6);
              if (_tmpJourneyRulesCollection == null) {
                _tmpJourneyRulesCollection = new ArrayList<JourneyRulesEntity>();
                _collectionJourneyRules.put(_tmpKey_6, _tmpJourneyRulesCollection);
              }
              _collectionIrops.put(_cursor.getString(_cursorIndexOfBookingId), null);
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfBookingId);
              ArrayList<ServiceBookingEntity> _tmpSsrsCollection = _collectionSsrs.get(_tmpKey_8);
              if (_tmpSsrsCollection == null) {
                _tmpSsrsCollection = new ArrayList<ServiceBookingEntity>();
                _collectionSsrs.put(_tmpKey_8, _tmpSsrsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdestinationEntityAscomPellavanAppDatabaseEntitiesRelationshipsDestinationWithStation(_collectionDestinations);
            __fetchRelationshipcheckInEntityAscomPellavanAppDatabaseEntitiesTripsRelationshipsCheckInWithDetails(_collectionCheckIn);
            __fetchRelationshipbookingEntityAscomPellavanAppDatabaseEntitiesBookingBookingEntity(_collectionBooking);
            __fetchRelationshipsegmentEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsSegmentEntityWithStation(_collectionSegments);
            __fetchRelationshippassengerEntityAscomPellavanAppDatabaseEntitiesBookingPassengerEntity(_collectionPassengers);
            __fetchRelationshipbookingRulesEntityAscomPellavanAppDatabaseEntitiesBookingBookingRulesEntity(_collectionBookingRules);
            __fetchRelationshipjourneyRulesEntityAscomPellavanAppDatabaseEntitiesBookingJourneyRulesEntity(_collectionJourneyRules);
            __fetchRelationshipbookingIropEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropWithRelationships(_collectionIrops);
            __fetchRelationshipserviceBookingEntityAscomPellavanAppDatabaseEntitiesBookingServiceBookingEntity(_collectionSsrs);
            final JourneyWithRelationships _result;
            // moveToFirst after the rewind picks row one. Any later rows are ignored when the
            // result is built.
            if (_cursor.moveToFirst()) {
              final JourneyWithRelationships _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfKey);
              }
              final String _tmpDepartureDate;
              if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
                _tmpDepartureDate = null;
              } else {
                _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
              }
              final String _tmpDepartureDateUtc;
              if (_cursor.isNull(_cursorIndexOfDepartureDateUtc)) {
                _tmpDepartureDateUtc = null;
              } else {
                _tmpDepartureDateUtc = _cursor.getString(_cursorIndexOfDepartureDateUtc);
              }
              final String _tmpArrivalDate;
              if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
                _tmpArrivalDate = null;
              } else {
                _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
              }
              final String _tmpArrivalDateUtc;
              if (_cursor.isNull(_cursorIndexOfArrivalDateUtc)) {
                _tmpArrivalDateUtc = null;
              } else {
                _tmpArrivalDateUtc = _cursor.getString(_cursorIndexOfArrivalDateUtc);
              }
              final int _tmpStops;
              _tmpStops = _cursor.getInt(_cursorIndexOfStops);
              final IropStatusType _tmpIropStatus;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfIropStatus)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIropStatus);
              }
              if (_tmp == null) {
                _tmpIropStatus = null;
              } else {
                _tmpIropStatus = __iropStatusTypeConverter.toIropStatusType(_tmp);
              }
              final String _tmpBookingId;
              if (_cursor.isNull(_cursorIndexOfBookingId)) {
                _tmpBookingId = null;
              } else {
                _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final TuaStatus _tmpStatus_1;
              _tmpStatus_1 = __tuaStatusTypeConverter.toTuaStatusType(_tmpStatus);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final TuaEntity _tmpTua;
              _tmpTua = new TuaEntity(_tmpStatus_1,_tmpAmount);
              final JourneyEntity _tmpJourney;
              _tmpJourney = new JourneyEntity(_tmpId,_tmpKey_9,_tmpDepartureDate,_tmpDepartureDateUtc,_tmpArrivalDate,_tmpArrivalDateUtc,_tmpStops,_tmpIropStatus,_tmpBookingId,_tmpTua);
              ArrayList<DestinationWithStation> _tmpDestinationsCollection_1 = _collectionDestinations.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpDestinationsCollection_1 == null) {
                _tmpDestinationsCollection_1 = new ArrayList<DestinationWithStation>();
              }
              CheckInWithDetails _tmpCheckInCollection_1 = _collectionCheckIn.get(_cursor.getString(_cursorIndexOfId));
              BookingEntity _tmpBookingCollection_1 = _collectionBooking.get(_cursor.getString(_cursorIndexOfBookingId));
              ArrayList<SegmentEntityWithStation> _tmpSegmentsCollection_1 = _collectionSegments.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpSegmentsCollection_1 == null) {
                _tmpSegmentsCollection_1 = new ArrayList<SegmentEntityWithStation>();
              }
              ArrayList<PassengerEntity> _tmpPassengersCollection_1 = _collectionPassengers.get(_cursor.getString(_cursorIndexOfBookingId));
              if (_tmpPassengersCollection_1 == null) {
                _tmpPassengersCollection_1 = new ArrayList<PassengerEntity>();
              }
              ArrayList<BookingRulesEntity> _tmpBookingRulesCollection_1 = _collectionBookingRules.get(_cursor.getString(_cursorIndexOfBookingId));
              if (_tmpBookingRulesCollection_1 == null) {
                _tmpBookingRulesCollection_1 = new ArrayList<BookingRulesEntity>();
              }
              ArrayList<JourneyRulesEntity> _tmpJourneyRulesCollection_1 = _collectionJourneyRules.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpJourneyRulesCollection_1 == null) {
                _tmpJourneyRulesCollection_1 = new ArrayList<JourneyRulesEntity>();
              }
              IropWithRelationships _tmpIropsCollection_1 = _collectionIrops.get(_cursor.getString(_cursorIndexOfBookingId));
              ArrayList<ServiceBookingEntity> _tmpSsrsCollection_1 = _collectionSsrs.get(_cursor.getString(_cursorIndexOfBookingId));
              if (_tmpSsrsCollection_1 == null) {
                _tmpSsrsCollection_1 = new ArrayList<ServiceBookingEntity>();
              }
              _item = new JourneyWithRelationships(_tmpJourney,_tmpDestinationsCollection_1,_tmpCheckInCollection_1,_tmpBookingCollection_1,_tmpSegmentsCollection_1,_tmpPassengersCollection_1,_tmpBookingRulesCollection_1,_tmpJourneyRulesCollection_1,_tmpIropsCollection_1,_tmpSsrsCollection_1);
              _result = _item;
            } else {
              // Empty result: the relation maps were empty, the fetch calls returned without
              // querying, and the continuation receives null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  // Suspending lookup of the journey_key values of one booking. It returns an empty list when
  // nothing matches, including when bookingId is null.
  @Override
  public Object getByBookingId(final String bookingId, final Continuation<? super List<String>> arg1) {
    final String _sql = "SELECT journey_key FROM journey_entity WHERE booking_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is false because this cursor is read once, front to back.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The list is presized to the cursor's row count, one key per row.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              // Column 0 is the only selected column, journey_key. A NULL key is added to the list
              // as null rather than skipped.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Reports that the DAO needs no converter instances supplied from outside. The converters it
  // uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads stations by code into a map whose keys are station codes and whose values start as null.
  // A code with no station_entity row keeps its null value, which the callers pass on as a missing
  // station.
  private void __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(
      final ArrayMap<String, StationEntity> _map) {
    // An empty map needs no query. Returning here also avoids building `IN ()` with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // A single IN query may bind at most MAX_BIND_PARAMETER_CNT arguments, so larger maps are
    // split. With a limit of L and 2L+5 keys, the loop recurses on L keys twice and the final
    // block on 5, and no query exceeds L placeholders.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, StationEntity> _tmpInnerMap = new ArrayMap<String, StationEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map gets only the keys, with null values. The recursive call writes the loaded
        // stations into this inner map, not into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(_tmpInnerMap);
          // Copies the chunk's results back into the caller's map, overwriting the null
          // placeholders for those codes. Without it, loaded stations would be lost with the inner
          // map.
          _map.putAll((Map<String, StationEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, StationEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(_tmpInnerMap);
        _map.putAll((Map<String, StationEntity>) _tmpInnerMap);
      }
      return;
    }
    // Builds `... IN (?,?,...)` with one placeholder per key, so a map of three codes gives `IN
    // (?,?,?)`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `code`,`contentful_id`,`shortName`,`aliases`,`activeForBooking`,`airportName`,`name`,`country_name`,`country_code`,`galleryUrl`,`preferredDestinationsCodes`,`terminal`,`support_text`,`lat`,`lng` FROM `station_entity` WHERE `code` IN (");
    final int _inputSize = _map.size();
    // The placeholder count must equal the bind count, so both come from the same _inputSize.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count is exactly the number of keys, since the query has no parameters besides
    // the IN list.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's iteration order. Order does not matter to IN, but each key needs its
    // own slot, which _argIndex advances.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is false because stations have no nested relation here and the cursor is read
    // once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case the method returns and
      // every station stays null, instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "code");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indices 0 to 14 follow the column order of the SELECT above. Adding or
      // reordering a column there means renumbering these.
      final int _cursorIndexOfCode = 0;
      final int _cursorIndexOfContentfulId = 1;
      final int _cursorIndexOfShortName = 2;
      final int _cursorIndexOfAliases = 3;
      final int _cursorIndexOfActiveForBooking = 4;
      final int _cursorIndexOfAirportName = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfCountryName = 7;
      final int _cursorIndexOfCountryCode = 8;
      final int _cursorIndexOfGalleryUrl = 9;
      final int _cursorIndexOfPreferredDestinationsCodes = 10;
      final int _cursorIndexOfTerminal = 11;
      final int _cursorIndexOfSupportText = 12;
      final int _cursorIndexOfLat = 13;
      final int _cursorIndexOfLng = 14;
      while (_cursor.moveToNext()) {
        // The cursor's code column is the map key. Only codes already in the map are kept, and a
        // duplicate row for one code overwrites the earlier station.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final StationEntity _item_1;
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpContentfulId;
          if (_cursor.isNull(_cursorIndexOfContentfulId)) {
            _tmpContentfulId = null;
          } else {
            _tmpContentfulId = _cursor.getString(_cursorIndexOfContentfulId);
          }
          final String _tmpShortName;
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
          }
          final List<String> _tmpAliases;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAliases)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAliases);
          }
          if (_tmp == null) {
            _tmpAliases = null;
          } else {
            // aliases stays null when its column is NULL. The two list columns below are instead
            // passed to the converter even when NULL, so the converter's handling of null decides
            // their value.
            _tmpAliases = __listOfStringConverter.fromString(_tmp);
          }
          final boolean _tmpActiveForBooking;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActiveForBooking);
          // Booleans are stored as integers. Any non-zero value reads as true, and a NULL reads as
          // whatever getInt returns for it.
          _tmpActiveForBooking = _tmp_1 != 0;
          final String _tmpAirportName;
          if (_cursor.isNull(_cursorIndexOfAirportName)) {
            _tmpAirportName = null;
          } else {
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCountryName;
          if (_cursor.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final List<String> _tmpGalleryUrl;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfGalleryUrl)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfGalleryUrl);
          }
          _tmpGalleryUrl = __listOfStringConverter.fromString(_tmp_2);
          final List<String> _tmpPreferredDestinationsCodes;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPreferredDestinationsCodes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPreferredDestinationsCodes);
          }
          _tmpPreferredDestinationsCodes = __listOfStringConverter.fromString(_tmp_3);
          final String _tmpTerminal;
          if (_cursor.isNull(_cursorIndexOfTerminal)) {
            _tmpTerminal = null;
          } else {
            _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
          }
          final String _tmpSupportText;
          if (_cursor.isNull(_cursorIndexOfSupportText)) {
            _tmpSupportText = null;
          } else {
            _tmpSupportText = _cursor.getString(_cursorIndexOfSupportText);
          }
          final CoordinatesEntity _tmpGps;
          // Coordinates are null only when both lat and lng are NULL. If just one is NULL, a
          // CoordinatesEntity is still built and that side is read with getDouble anyway.
          if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) {
            _tmpGps = null;
          } else {
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _tmpGps = new CoordinatesEntity(_tmpLat,_tmpLng);
          }
          _item_1 = new StationEntity(_tmpCode,_tmpContentfulId,_tmpShortName,_tmpAliases,_tmpActiveForBooking,_tmpAirportName,_tmpName,_tmpCountryName,_tmpCountryCode,_tmpGalleryUrl,_tmpPreferredDestinationsCodes,_tmpTerminal,_tmpSupportText,_tmpGps);
          // Replaces the null placeholder for this code with the loaded station. The map's key set
          // is unchanged.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DestinationWithStation rows to the list stored under each journey_id. A journey with
  // no destination rows keeps the empty list its caller created.
  private void __fetchRelationshipdestinationEntityAscomPellavanAppDatabaseEntitiesRelationshipsDestinationWithStation(
      final ArrayMap<String, ArrayList<DestinationWithStation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the station fetch, but for a map whose values are lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<DestinationWithStation>> _tmpInnerMap = new ArrayMap<String, ArrayList<DestinationWithStation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's own list is put in the inner map, so rows the recursive call adds land in
        // _map's list directly. That is why this branch, unlike the single-valued fetches, needs
        // no putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdestinationEntityAscomPellavanAppDatabaseEntitiesRelationshipsDestinationWithStation(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DestinationWithStation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdestinationEntityAscomPellavanAppDatabaseEntitiesRelationshipsDestinationWithStation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `destination_id`,`type`,`destination_type`,`code`,`journey_id` FROM `destination_entity` WHERE `journey_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true because this cursor is read twice: once for station codes, once to
    // build destinations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "journey_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDestinationId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfDestinationType = 2;
      final int _cursorIndexOfCode = 3;
      final int _cursorIndexOfJourneyId = 4;
      {
        // Collects every destination's station code so all stations for this batch load in one
        // station fetch. It avoids a separate query per destination.
        final ArrayMap<String, StationEntity> _map_1 = new ArrayMap<String, StationEntity>();
        while (_cursor.moveToNext()) {
          // Duplicate codes collapse into one key. Ten destinations at the same station code
          // trigger a single station lookup.
          _map_1.put(_cursor.getString(_cursorIndexOfCode), null);
        }
        // Rewinds to the start so the building loop sees every row again after the station fetch.
        _cursor.moveToPosition(-1);
        __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(_map_1);
        while (_cursor.moveToNext()) {
          // The journey_id of the row selects which list to append to. Rows whose journey_id is
          // not a key in _map are skipped.
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DestinationWithStation> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DestinationWithStation _item_1;
            final DestinationEntity _tmpDestination;
            final String _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getString(_cursorIndexOfDestinationId);
            }
            final StationType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // StationType and DestinationType are converted even when their column is NULL, so the
            // converter's handling of null sets the value.
            _tmpType = __stationTypeConverter.toStationConverter(_tmp);
            final DestinationType _tmpDestinationType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDestinationType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDestinationType);
            }
            _tmpDestinationType = __destinationTypeConverter.toDestinationType(_tmp_1);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpJourneyId;
            if (_cursor.isNull(_cursorIndexOfJourneyId)) {
              _tmpJourneyId = null;
            } else {
              _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
            }
            _tmpDestination = new DestinationEntity(_tmpDestinationId,_tmpType,_tmpDestinationType,_tmpCode,_tmpJourneyId);
            final StationEntity _tmpStation;
            // The station is matched by the destination's code. It is null when no station_entity
            // row has that code.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
            _tmpStation = _map_1.get(_tmpKey_1);
            _item_1 = new DestinationWithStation(_tmpDestination,_tmpStation);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends CheckInDetailEntity rows to the list stored under each check_in_id. Only the check-in
  // fetch below calls it, with lists it created.
  private void __fetchRelationshipcheckInDetailEntityAscomPellavanAppDatabaseEntitiesBookingCheckInDetailEntity(
      final ArrayMap<String, ArrayList<CheckInDetailEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<CheckInDetailEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<CheckInDetailEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcheckInDetailEntityAscomPellavanAppDatabaseEntitiesBookingCheckInDetailEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CheckInDetailEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcheckInDetailEntityAscomPellavanAppDatabaseEntitiesBookingCheckInDetailEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `detail_id`,`code`,`description`,`check_in_id` FROM `check_in_detail_entity` WHERE `check_in_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is false because detail rows have no nested relation and the cursor is read
    // once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "check_in_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDetailId = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfCheckInId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null list means the row's check_in_id was not requested, so the row is skipped.
        final ArrayList<CheckInDetailEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CheckInDetailEntity _item_1;
          final String _tmpDetailId;
          if (_cursor.isNull(_cursorIndexOfDetailId)) {
            _tmpDetailId = null;
          } else {
            _tmpDetailId = _cursor.getString(_cursorIndexOfDetailId);
          }
          final StatusDetailCode _tmpCode;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCode);
          }
          // The detail `code` is converted to StatusDetailCode even when its column is NULL.
          _tmpCode = __checkInDetailStatusTypeConverter.toCheckInDetailStatusType(_tmp);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpCheckInId;
          if (_cursor.isNull(_cursorIndexOfCheckInId)) {
            _tmpCheckInId = null;
          } else {
            _tmpCheckInId = _cursor.getString(_cursorIndexOfCheckInId);
          }
          _item_1 = new CheckInDetailEntity(_tmpDetailId,_tmpCode,_tmpDescription,_tmpCheckInId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads at most one CheckInWithDetails per journey_id into a map whose values start as null.
  // Journeys with no check_in_entity row keep null.
  private void __fetchRelationshipcheckInEntityAscomPellavanAppDatabaseEntitiesTripsRelationshipsCheckInWithDetails(
      final ArrayMap<String, CheckInWithDetails> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, CheckInWithDetails> _tmpInnerMap = new ArrayMap<String, CheckInWithDetails>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Single-valued relation: the inner map gets keys with null values, and the loaded objects
        // are copied back with putAll below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcheckInEntityAscomPellavanAppDatabaseEntitiesTripsRelationshipsCheckInWithDetails(_tmpInnerMap);
          // Copies the chunk's results into _map. Without this, the check-ins loaded for that
          // chunk would be discarded with the inner map.
          _map.putAll((Map<String, CheckInWithDetails>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CheckInWithDetails>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcheckInEntityAscomPellavanAppDatabaseEntitiesTripsRelationshipsCheckInWithDetails(_tmpInnerMap);
        _map.putAll((Map<String, CheckInWithDetails>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `check_in_id`,`status`,`check_in_open_time`,`check_in_open_time_utc`,`online_check_in_allowed`,`journey_id` FROM `check_in_entity` WHERE `journey_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true because this cursor is read twice: once for check-in ids, once to
    // build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "journey_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCheckInId = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfCheckInOpenTime = 2;
      final int _cursorIndexOfCheckInOpenTimeUtc = 3;
      final int _cursorIndexOfOnlineCheckInAllowed = 4;
      final int _cursorIndexOfJourneyId = 5;
      {
        // Maps each check_in_id to an empty detail list. The detail fetch then fills those lists
        // in place.
        final ArrayMap<String, ArrayList<CheckInDetailEntity>> _map_1 = new ArrayMap<String, ArrayList<CheckInDetailEntity>>();
        while (_cursor.moveToNext()) {
          // Keys here are check_in_id, not journey_id, because details hang off the check-in, one
          // level below the journey.
          final String _tmpKey = _cursor.getString(_cursorIndexOfCheckInId);
          ArrayList<CheckInDetailEntity> _tmpRelation = _map_1.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CheckInDetailEntity>();
            _map_1.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Must run before the second pass, so that each CheckInWithDetails receives a list that is
        // already filled.
        __fetchRelationshipcheckInDetailEntityAscomPellavanAppDatabaseEntitiesBookingCheckInDetailEntity(_map_1);
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested journeys are kept. If a journey has several check-in rows, each
          // overwrites the previous one and the last row read wins.
          if (_map.containsKey(_tmpKey)) {
            final CheckInWithDetails _item_1;
            final CheckInEntity _tmpCheckIn;
            final String _tmpCheckInId;
            if (_cursor.isNull(_cursorIndexOfCheckInId)) {
              _tmpCheckInId = null;
            } else {
              _tmpCheckInId = _cursor.getString(_cursorIndexOfCheckInId);
            }
            final CheckInStatusType _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __checkInStatusTypeConverter.toCheckInStatusType(_tmp);
            final String _tmpCheckInOpenTime;
            if (_cursor.isNull(_cursorIndexOfCheckInOpenTime)) {
              _tmpCheckInOpenTime = null;
            } else {
              _tmpCheckInOpenTime = _cursor.getString(_cursorIndexOfCheckInOpenTime);
            }
            final String _tmpCheckInOpenTimeUtc;
            if (_cursor.isNull(_cursorIndexOfCheckInOpenTimeUtc)) {
              _tmpCheckInOpenTimeUtc = null;
            } else {
              _tmpCheckInOpenTimeUtc = _cursor.getString(_cursorIndexOfCheckInOpenTimeUtc);
            }
            final boolean _tmpOnlineCheckInAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineCheckInAllowed);
            // Stored as an integer flag. Any non-zero value means online check-in is allowed.
            _tmpOnlineCheckInAllowed = _tmp_1 != 0;
            final String _tmpJourneyId;
            if (_cursor.isNull(_cursorIndexOfJourneyId)) {
              _tmpJourneyId = null;
            } else {
              _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
            }
            _tmpCheckIn = new CheckInEntity(_tmpCheckInId,_tmpStatus,_tmpCheckInOpenTime,_tmpCheckInOpenTimeUtc,_tmpOnlineCheckInAllowed,_tmpJourneyId);
            // The detail list is found by this row's check_in_id. It falls back to an empty list
            // so details are never null.
            ArrayList<CheckInDetailEntity> _tmpDetailsCollection = _map_1.get(_cursor.getString(_cursorIndexOfCheckInId));
            if (_tmpDetailsCollection == null) {
              _tmpDetailsCollection = new ArrayList<CheckInDetailEntity>();
            }
            _item_1 = new CheckInWithDetails(_tmpCheckIn,_tmpDetailsCollection);
            // Replaces the null placeholder for this journey_id with the assembled check-in.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one BookingEntity per booking_id into a map whose values start as null. Unknown ids stay
  // null.
  private void __fetchRelationshipbookingEntityAscomPellavanAppDatabaseEntitiesBookingBookingEntity(
      final ArrayMap<String, BookingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, BookingEntity> _tmpInnerMap = new ArrayMap<String, BookingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbookingEntityAscomPellavanAppDatabaseEntitiesBookingBookingEntity(_tmpInnerMap);
          _map.putAll((Map<String, BookingEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, BookingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbookingEntityAscomPellavanAppDatabaseEntitiesBookingBookingEntity(_tmpInnerMap);
        _map.putAll((Map<String, BookingEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `booking_id`,`pnr`,`last_name`,`paidStatus`,`status`,`passenger_count`,`currencyCode`,`expiration_date` FROM `booking_entity` WHERE `booking_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is false because bookings have no nested relation and the cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is booking_id, which is also the first selected column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookingId = 0;
      final int _cursorIndexOfPnr = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfPaidStatus = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfPassengerCount = 5;
      final int _cursorIndexOfCurrencyCode = 6;
      final int _cursorIndexOfExpirationDate = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only booking ids already in the map are filled. A booking id is unique in this map, so
        // each key receives one entity.
        if (_map.containsKey(_tmpKey)) {
          final BookingEntity _item_1;
          final String _tmpBookingId;
          if (_cursor.isNull(_cursorIndexOfBookingId)) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          final String _tmpPnr;
          if (_cursor.isNull(_cursorIndexOfPnr)) {
            _tmpPnr = null;
          } else {
            _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final PaidStatus _tmpPaidStatus;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPaidStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPaidStatus);
          }
          // paidStatus and status go through their converters even when the column is NULL.
          _tmpPaidStatus = __paidStatusConverter.toPaidStatus(_tmp);
          final BookingFullStatusType _tmpStatus;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __bookingFullStatusTypeConverter.toBookingFullStatus(_tmp_1);
          final int _tmpPassengerCount;
          // passenger_count is read as a primitive int with no NULL check.
          _tmpPassengerCount = _cursor.getInt(_cursorIndexOfPassengerCount);
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final String _tmpExpirationDate;
          if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
          }
          _item_1 = new BookingEntity(_tmpBookingId,_tmpPnr,_tmpLastName,_tmpPaidStatus,_tmpStatus,_tmpPassengerCount,_tmpCurrencyCode,_tmpExpirationDate);
          // Replaces the placeholder. Every journey of this booking then reads the same
          // BookingEntity from the map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the stored leg status name to SegmentStatus by exact, case-sensitive name. Null in gives
  // null out.
  private SegmentStatus __SegmentStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    // The string must equal a constant's name exactly. "NORMAL" gives NORMAL, while "normal" falls
    // to the default branch.
    switch (_value) {
      case "UNKNOWN": return com.pellavan.app.enumerations.presentation.SegmentStatus.UNKNOWN;
      case "BLOCK_ALL_ACTIVITIES": return com.pellavan.app.enumerations.presentation.SegmentStatus.BLOCK_ALL_ACTIVITIES;
      case "CANCELED": return com.pellavan.app.enumerations.presentation.SegmentStatus.CANCELED;
      case "SUSPENDED": return com.pellavan.app.enumerations.presentation.SegmentStatus.SUSPENDED;
      case "MISHAP": return com.pellavan.app.enumerations.presentation.SegmentStatus.MISHAP;
      case "CLOSED_PENDING": return com.pellavan.app.enumerations.presentation.SegmentStatus.CLOSED_PENDING;
      case "CLOSED": return com.pellavan.app.enumerations.presentation.SegmentStatus.CLOSED;
      case "NORMAL": return com.pellavan.app.enumerations.presentation.SegmentStatus.NORMAL;
      // Any other value throws IllegalArgumentException, which aborts the whole read that is
      // assembling the segments.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Appends SegmentEntityWithStation rows, each with its origin and destination stations, to the
  // list stored under each journey_id.
  private void __fetchRelationshipsegmentEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsSegmentEntityWithStation(
      final ArrayMap<String, ArrayList<SegmentEntityWithStation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<SegmentEntityWithStation>> _tmpInnerMap = new ArrayMap<String, ArrayList<SegmentEntityWithStation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsegmentEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsSegmentEntityWithStation(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SegmentEntityWithStation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsegmentEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsSegmentEntityWithStation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `segment_id`,`originCode`,`destinationCode`,`leg_status`,`journey_id`,`operatingCarrier`,`flight_number`,`departure_date` FROM `segment_entity` WHERE `journey_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true because this cursor is walked twice, around the two station fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "journey_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSegmentId = 0;
      final int _cursorIndexOfOriginCode = 1;
      final int _cursorIndexOfDestinationCode = 2;
      final int _cursorIndexOfLegStatus = 3;
      final int _cursorIndexOfJourneyId = 4;
      final int _cursorIndexOfOperatingCarrier = 5;
      final int _cursorIndexOfFlightNumber = 6;
      final int _cursorIndexOfDepartureDate = 7;
      {
        // Origin and destination codes go into separate maps, so the station fetch runs twice,
        // once per map. A code used as both origin and destination is loaded by both queries.
        final ArrayMap<String, StationEntity> _map_1 = new ArrayMap<String, StationEntity>();
        final ArrayMap<String, StationEntity> _map_2 = new ArrayMap<String, StationEntity>();
        while (_cursor.moveToNext()) {
          // Duplicate codes collapse. Five segments departing from one code need a single origin
          // lookup.
          _map_1.put(_cursor.getString(_cursorIndexOfOriginCode), null);
          _map_2.put(_cursor.getString(_cursorIndexOfDestinationCode), null);
        }
        _cursor.moveToPosition(-1);
        // Both station maps must be filled before the second pass reads them. The two calls are
        // independent of each other.
        __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(_map_1);
        __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(_map_2);
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<SegmentEntityWithStation> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SegmentEntityWithStation _item_1;
            final SegmentEntity _tmpSegment;
            final String _tmpSegmentId;
            if (_cursor.isNull(_cursorIndexOfSegmentId)) {
              _tmpSegmentId = null;
            } else {
              _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfOriginCode)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfOriginCode);
            }
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfDestinationCode)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfDestinationCode);
            }
            final SegmentStatus _tmpLegStatus;
            // The leg status is read with getString and no isNull check. For a NULL column, a null
            // string reaches the early return and the status stays null, while an unknown name
            // throws.
            _tmpLegStatus = __SegmentStatus_stringToEnum(_cursor.getString(_cursorIndexOfLegStatus));
            final String _tmpJourneyId;
            if (_cursor.isNull(_cursorIndexOfJourneyId)) {
              _tmpJourneyId = null;
            } else {
              _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
            }
            final String _tmpOperatingCarrier;
            if (_cursor.isNull(_cursorIndexOfOperatingCarrier)) {
              _tmpOperatingCarrier = null;
            } else {
              _tmpOperatingCarrier = _cursor.getString(_cursorIndexOfOperatingCarrier);
            }
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            final String _tmpDepartureDate;
            if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
              _tmpDepartureDate = null;
            } else {
              _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
            }
            _tmpSegment = new SegmentEntity(_tmpSegmentId,_tmpId,_tmpId_1,_tmpLegStatus,_tmpJourneyId,_tmpOperatingCarrier,_tmpFlightNumber,_tmpDepartureDate);
            final StationEntity _tmpOrigin;
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOriginCode);
            // Each station is matched by its code column and is null when no station_entity row
            // has that code.
            _tmpOrigin = _map_1.get(_tmpKey_1);
            final StationEntity _tmpDestination;
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfDestinationCode);
            _tmpDestination = _map_2.get(_tmpKey_2);
            _item_1 = new SegmentEntityWithStation(_tmpSegment,_tmpOrigin,_tmpDestination);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends PassengerEntity rows to the list stored under each booking_id. The lists are shared by
  // every journey of that booking.
  private void __fetchRelationshippassengerEntityAscomPellavanAppDatabaseEntitiesBookingPassengerEntity(
      final ArrayMap<String, ArrayList<PassengerEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<PassengerEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippassengerEntityAscomPellavanAppDatabaseEntitiesBookingPassengerEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippassengerEntityAscomPellavanAppDatabaseEntitiesBookingPassengerEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `passenger_id`,`first_name`,`last_name`,`passenger_key`,`status`,`boarding_pass_status`,`booking_id` FROM `passenger_entity` WHERE `booking_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Passengers are matched by booking_id, not by journey. Every journey of a booking therefore
      // lists the booking's full passenger set.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPassengerId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfPassengerKey = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfBoardingPassStatus = 5;
      final int _cursorIndexOfBookingId = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PassengerEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PassengerEntity _item_1;
          final String _tmpPassengerId;
          if (_cursor.isNull(_cursorIndexOfPassengerId)) {
            _tmpPassengerId = null;
          } else {
            _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpPassengerKey;
          if (_cursor.isNull(_cursorIndexOfPassengerKey)) {
            _tmpPassengerKey = null;
          } else {
            _tmpPassengerKey = _cursor.getString(_cursorIndexOfPassengerKey);
          }
          final PassengerCheckInStatusType _tmpStatus;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStatus);
          }
          // Both passenger status columns go through their converters even when NULL.
          _tmpStatus = __passengerCheckInStatusTypeConverter.toPassengerCheckInStatus(_tmp);
          final BoardingPassStatusType _tmpBoardingPassStatus;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfBoardingPassStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfBoardingPassStatus);
          }
          _tmpBoardingPassStatus = __boardingPassStatusTypeConverter.toBoardingPassStatusType(_tmp_1);
          final String _tmpBookingId;
          if (_cursor.isNull(_cursorIndexOfBookingId)) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          _item_1 = new PassengerEntity(_tmpPassengerId,_tmpFirstName,_tmpLastName,_tmpPassengerKey,_tmpStatus,_tmpBoardingPassStatus,_tmpBookingId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the stored rule type name to BookingRuleType by exact, case-sensitive name. Null returns
  // null. Both the booking rule and the journey rule fetches use it.
  private BookingRuleType __BookingRuleType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "CHANGE_SERVICES": return com.pellavan.app.enumerations.presentation.BookingRuleType.CHANGE_SERVICES;
      case "CHANGE_SEATS": return com.pellavan.app.enumerations.presentation.BookingRuleType.CHANGE_SEATS;
      case "DISPLAY_PAYMENTS": return com.pellavan.app.enumerations.presentation.BookingRuleType.DISPLAY_PAYMENTS;
      case "CHANGE_JOURNEYS": return com.pellavan.app.enumerations.presentation.BookingRuleType.CHANGE_JOURNEYS;
      case "NO_IROP_REDIRECT": return com.pellavan.app.enumerations.presentation.BookingRuleType.NO_IROP_REDIRECT;
      case "CHANGE_JOURNEYS_FLY_AHEAD": return com.pellavan.app.enumerations.presentation.BookingRuleType.CHANGE_JOURNEYS_FLY_AHEAD;
      case "UPSELL_ZERO": return com.pellavan.app.enumerations.presentation.BookingRuleType.UPSELL_ZERO;
      case "UNKNOWN": return com.pellavan.app.enumerations.presentation.BookingRuleType.UNKNOWN;
      case "FLY_AHEAD_CDMX": return com.pellavan.app.enumerations.presentation.BookingRuleType.FLY_AHEAD_CDMX;
      case "UPSELL_LIGHT": return com.pellavan.app.enumerations.presentation.BookingRuleType.UPSELL_LIGHT;
      // An unrecognised name throws, aborting the enclosing read rather than dropping the rule.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Appends BookingRulesEntity rows to the list stored under each booking_id.
  private void __fetchRelationshipbookingRulesEntityAscomPellavanAppDatabaseEntitiesBookingBookingRulesEntity(
      final ArrayMap<String, ArrayList<BookingRulesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<BookingRulesEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingRulesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbookingRulesEntityAscomPellavanAppDatabaseEntitiesBookingBookingRulesEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingRulesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbookingRulesEntityAscomPellavanAppDatabaseEntitiesBookingBookingRulesEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rules_id`,`type`,`isEnabled`,`booking_id` FROM `booking_rules_entity` WHERE `booking_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRulesId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfIsEnabled = 2;
      final int _cursorIndexOfBookingId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BookingRulesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingRulesEntity _item_1;
          final String _tmpRulesId;
          if (_cursor.isNull(_cursorIndexOfRulesId)) {
            _tmpRulesId = null;
          } else {
            _tmpRulesId = _cursor.getString(_cursorIndexOfRulesId);
          }
          final BookingRuleType _tmpType;
          // The type is read with getString and no isNull check, so a NULL column reaches the null
          // branch of the converter.
          _tmpType = __BookingRuleType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          // isEnabled is stored as an integer, and any non-zero value is true.
          _tmpIsEnabled = _tmp != 0;
          final String _tmpBookingId;
          if (_cursor.isNull(_cursorIndexOfBookingId)) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          _item_1 = new BookingRulesEntity(_tmpRulesId,_tmpType,_tmpIsEnabled,_tmpBookingId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends JourneyRulesEntity rows to the list stored under each journey_id. The shape matches
  // booking rules but uses its own table and key.
  private void __fetchRelationshipjourneyRulesEntityAscomPellavanAppDatabaseEntitiesBookingJourneyRulesEntity(
      final ArrayMap<String, ArrayList<JourneyRulesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<JourneyRulesEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<JourneyRulesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipjourneyRulesEntityAscomPellavanAppDatabaseEntitiesBookingJourneyRulesEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<JourneyRulesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipjourneyRulesEntityAscomPellavanAppDatabaseEntitiesBookingJourneyRulesEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rules_id`,`type`,`isEnabled`,`journey_id` FROM `journey_rules_entity` WHERE `journey_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "journey_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRulesId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfIsEnabled = 2;
      final int _cursorIndexOfJourneyId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<JourneyRulesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final JourneyRulesEntity _item_1;
          final String _tmpRulesId;
          if (_cursor.isNull(_cursorIndexOfRulesId)) {
            _tmpRulesId = null;
          } else {
            _tmpRulesId = _cursor.getString(_cursorIndexOfRulesId);
          }
          final BookingRuleType _tmpType;
          // Journey rules share the BookingRuleType names with booking rules, so one unknown name
          // in either table makes the read throw.
          _tmpType = __BookingRuleType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpIsEnabled = _tmp != 0;
          final String _tmpJourneyId;
          if (_cursor.isNull(_cursorIndexOfJourneyId)) {
            _tmpJourneyId = null;
          } else {
            _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
          }
          _item_1 = new JourneyRulesEntity(_tmpRulesId,_tmpType,_tmpIsEnabled,_tmpJourneyId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends IropSegmentEntity rows to the list stored under each irop_journey_id. Only the irop
  // journey fetch calls it.
  private void __fetchRelationshipiropSegmentEntityAscomPellavanAppDatabaseEntitiesBookingIropSegmentEntity(
      final ArrayMap<String, ArrayList<IropSegmentEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<IropSegmentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<IropSegmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipiropSegmentEntityAscomPellavanAppDatabaseEntitiesBookingIropSegmentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<IropSegmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipiropSegmentEntityAscomPellavanAppDatabaseEntitiesBookingIropSegmentEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `irop_segment_id`,`irop_journey_id`,`flight_number`,`scheduled_arrival`,`scheduled_arrival_utc`,`scheduled_departure`,`scheduled_departure_utc` FROM `irop_segment_entity` WHERE `irop_journey_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by irop_journey_id, the parent irop journey's own key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "irop_journey_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIropSegmentId = 0;
      final int _cursorIndexOfIropJourneyId = 1;
      final int _cursorIndexOfFlightNumber = 2;
      final int _cursorIndexOfScheduledArrival = 3;
      final int _cursorIndexOfScheduledArrivalUtc = 4;
      final int _cursorIndexOfScheduledDeparture = 5;
      final int _cursorIndexOfScheduledDepartureUtc = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<IropSegmentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final IropSegmentEntity _item_1;
          final String _tmpIropSegmentId;
          if (_cursor.isNull(_cursorIndexOfIropSegmentId)) {
            _tmpIropSegmentId = null;
          } else {
            _tmpIropSegmentId = _cursor.getString(_cursorIndexOfIropSegmentId);
          }
          final String _tmpIropJourneyId;
          if (_cursor.isNull(_cursorIndexOfIropJourneyId)) {
            _tmpIropJourneyId = null;
          } else {
            _tmpIropJourneyId = _cursor.getString(_cursorIndexOfIropJourneyId);
          }
          final String _tmpFlightNumber;
          if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
            _tmpFlightNumber = null;
          } else {
            _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
          }
          final String _tmpScheduledArrival;
          if (_cursor.isNull(_cursorIndexOfScheduledArrival)) {
            _tmpScheduledArrival = null;
          } else {
            _tmpScheduledArrival = _cursor.getString(_cursorIndexOfScheduledArrival);
          }
          final String _tmpScheduledArrivalUtc;
          if (_cursor.isNull(_cursorIndexOfScheduledArrivalUtc)) {
            _tmpScheduledArrivalUtc = null;
          } else {
            _tmpScheduledArrivalUtc = _cursor.getString(_cursorIndexOfScheduledArrivalUtc);
          }
          final String _tmpScheduledDeparture;
          if (_cursor.isNull(_cursorIndexOfScheduledDeparture)) {
            _tmpScheduledDeparture = null;
          } else {
            _tmpScheduledDeparture = _cursor.getString(_cursorIndexOfScheduledDeparture);
          }
          final String _tmpScheduledDepartureUtc;
          if (_cursor.isNull(_cursorIndexOfScheduledDepartureUtc)) {
            _tmpScheduledDepartureUtc = null;
          } else {
            _tmpScheduledDepartureUtc = _cursor.getString(_cursorIndexOfScheduledDepartureUtc);
          }
          _item_1 = new IropSegmentEntity(_tmpIropSegmentId,_tmpIropJourneyId,_tmpFlightNumber,_tmpScheduledArrival,_tmpScheduledArrivalUtc,_tmpScheduledDeparture,_tmpScheduledDepartureUtc);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends irop journey stations, each paired with its station_entity row by code, to the list
  // stored under each irop_journey_id.
  private void __fetchRelationshipiropJourneyStationEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyStationWithContentfulStation(
      final ArrayMap<String, ArrayList<IropJourneyStationWithContentfulStation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<IropJourneyStationWithContentfulStation>> _tmpInnerMap = new ArrayMap<String, ArrayList<IropJourneyStationWithContentfulStation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipiropJourneyStationEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyStationWithContentfulStation(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<IropJourneyStationWithContentfulStation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipiropJourneyStationEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyStationWithContentfulStation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `irop_journey_station_id`,`destination_type`,`code`,`irop_journey_id` FROM `irop_journey_station_entity` WHERE `irop_journey_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "irop_journey_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIropJourneyStationId = 0;
      final int _cursorIndexOfDestinationType = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfIropJourneyId = 3;
      {
        // Collects every irop station code so that one station fetch serves all rows of this
        // batch.
        final ArrayMap<String, StationEntity> _map_1 = new ArrayMap<String, StationEntity>();
        while (_cursor.moveToNext()) {
          _map_1.put(_cursor.getString(_cursorIndexOfCode), null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipstationEntityAscomPellavanAppDatabaseEntitiesStationEntity(_map_1);
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<IropJourneyStationWithContentfulStation> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final IropJourneyStationWithContentfulStation _item_1;
            final IropJourneyStationEntity _tmpStation;
            final String _tmpIropJourneyStationId;
            if (_cursor.isNull(_cursorIndexOfIropJourneyStationId)) {
              _tmpIropJourneyStationId = null;
            } else {
              _tmpIropJourneyStationId = _cursor.getString(_cursorIndexOfIropJourneyStationId);
            }
            final DestinationType _tmpDestinationType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDestinationType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDestinationType);
            }
            _tmpDestinationType = __destinationTypeConverter.toDestinationType(_tmp);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpIropJourneyId;
            if (_cursor.isNull(_cursorIndexOfIropJourneyId)) {
              _tmpIropJourneyId = null;
            } else {
              _tmpIropJourneyId = _cursor.getString(_cursorIndexOfIropJourneyId);
            }
            _tmpStation = new IropJourneyStationEntity(_tmpIropJourneyStationId,_tmpDestinationType,_tmpCode,_tmpIropJourneyId);
            final StationEntity _tmpContentfulStation;
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
            // The StationEntity is null when no station_entity row has the irop station's code.
            _tmpContentfulStation = _map_1.get(_tmpKey_1);
            _item_1 = new IropJourneyStationWithContentfulStation(_tmpStation,_tmpContentfulStation);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends IropJourneyWithRelationships, each with its segments and stations, to the list stored
  // under each booking_id.
  private void __fetchRelationshipiropJourneyEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyWithRelationships(
      final ArrayMap<String, ArrayList<IropJourneyWithRelationships>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<IropJourneyWithRelationships>> _tmpInnerMap = new ArrayMap<String, ArrayList<IropJourneyWithRelationships>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipiropJourneyEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyWithRelationships(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<IropJourneyWithRelationships>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipiropJourneyEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyWithRelationships(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `irop_journey_id`,`journey_key`,`booking_id` FROM `irop_journey_entity` WHERE `booking_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true because the cursor is walked twice around the nested segment and
    // station fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIropJourneyId = 0;
      final int _cursorIndexOfJourneyKey = 1;
      final int _cursorIndexOfBookingId = 2;
      {
        // Both nested maps are keyed by irop_journey_id, one for segments and one for stations.
        // Each key gets its own empty list.
        final ArrayMap<String, ArrayList<IropSegmentEntity>> _map_1 = new ArrayMap<String, ArrayList<IropSegmentEntity>>();
        final ArrayMap<String, ArrayList<IropJourneyStationWithContentfulStation>> _map_2 = new ArrayMap<String, ArrayList<IropJourneyStationWithContentfulStation>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIropJourneyId);
          ArrayList<IropSegmentEntity> _tmpRelation = _map_1.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<IropSegmentEntity>();
            _map_1.put(_tmpKey, _tmpRelation);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIropJourneyId);
          ArrayList<IropJourneyStationWithContentfulStation> _tmpRelation_1 = _map_2.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<IropJourneyStationWithContentfulStation>();
            _map_2.put(_tmpKey_1, _tmpRelation_1);
          }
        }
        _cursor.moveToPosition(-1);
        // Segments and stations are loaded before the second pass, so the lists handed to each
        // IropJourneyWithRelationships are already filled.
        __fetchRelationshipiropSegmentEntityAscomPellavanAppDatabaseEntitiesBookingIropSegmentEntity(_map_1);
        __fetchRelationshipiropJourneyStationEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyStationWithContentfulStation(_map_2);
        while (_cursor.moveToNext()) {
          // Rows are appended to the list for their booking_id. Several irop journeys of one
          // booking end up in the same list.
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<IropJourneyWithRelationships> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final IropJourneyWithRelationships _item_1;
            final IropJourneyEntity _tmpJourney;
            final String _tmpIropJourneyId;
            if (_cursor.isNull(_cursorIndexOfIropJourneyId)) {
              _tmpIropJourneyId = null;
            } else {
              _tmpIropJourneyId = _cursor.getString(_cursorIndexOfIropJourneyId);
            }
            final String _tmpJourneyKey;
            if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
              _tmpJourneyKey = null;
            } else {
              _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
            }
            final String _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            _tmpJourney = new IropJourneyEntity(_tmpIropJourneyId,_tmpJourneyKey,_tmpBookingId);
            // Falls back to an empty list when no entry exists, so the segment and station lists
            // are never null.
            ArrayList<IropSegmentEntity> _tmpSegmentsCollection = _map_1.get(_cursor.getString(_cursorIndexOfIropJourneyId));
            if (_tmpSegmentsCollection == null) {
              _tmpSegmentsCollection = new ArrayList<IropSegmentEntity>();
            }
            ArrayList<IropJourneyStationWithContentfulStation> _tmpStationsCollection = _map_2.get(_cursor.getString(_cursorIndexOfIropJourneyId));
            if (_tmpStationsCollection == null) {
              _tmpStationsCollection = new ArrayList<IropJourneyStationWithContentfulStation>();
            }
            _item_1 = new IropJourneyWithRelationships(_tmpJourney,_tmpSegmentsCollection,_tmpStationsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads at most one IropWithRelationships per booking_id into a map whose values start as null.
  // Bookings without a booking_irop_entity row keep null.
  private void __fetchRelationshipbookingIropEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropWithRelationships(
      final ArrayMap<String, IropWithRelationships> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, IropWithRelationships> _tmpInnerMap = new ArrayMap<String, IropWithRelationships>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Single-valued relation: chunks start with null values, and their results are copied back
        // with putAll below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbookingIropEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropWithRelationships(_tmpInnerMap);
          _map.putAll((Map<String, IropWithRelationships>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, IropWithRelationships>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbookingIropEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropWithRelationships(_tmpInnerMap);
        _map.putAll((Map<String, IropWithRelationships>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `booking_id`,`irop_event`,`rule_code` FROM `booking_irop_entity` WHERE `booking_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookingId = 0;
      final int _cursorIndexOfEvent = 1;
      final int _cursorIndexOfRuleCode = 2;
      {
        // Keys are the irop rows' booking_id. The irop journeys belong to the same booking as the
        // irop record.
        final ArrayMap<String, ArrayList<IropJourneyWithRelationships>> _map_1 = new ArrayMap<String, ArrayList<IropJourneyWithRelationships>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfBookingId);
          ArrayList<IropJourneyWithRelationships> _tmpRelation = _map_1.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<IropJourneyWithRelationships>();
            _map_1.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Fills the irop journey lists, including their segments and stations, before any
        // IropWithRelationships is built.
        __fetchRelationshipiropJourneyEntityAscomPellavanAppDatabaseEntitiesBookingRelationshipsIropJourneyWithRelationships(_map_1);
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested bookings are kept. If several irop rows share a booking_id, the last
          // one read overwrites the others.
          if (_map.containsKey(_tmpKey)) {
            final IropWithRelationships _item_1;
            final BookingIropEntity _tmpIrop;
            final String _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            }
            final IropEventType _tmpEvent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEvent = __iropEventTypeConverter.toIropEventType(_tmp);
            final String _tmpRuleCode;
            if (_cursor.isNull(_cursorIndexOfRuleCode)) {
              _tmpRuleCode = null;
            } else {
              _tmpRuleCode = _cursor.getString(_cursorIndexOfRuleCode);
            }
            _tmpIrop = new BookingIropEntity(_tmpBookingId,_tmpEvent,_tmpRuleCode);
            // The journeys list is looked up by the irop row's booking_id and falls back to an
            // empty list when none was collected.
            ArrayList<IropJourneyWithRelationships> _tmpJourneysCollection = _map_1.get(_cursor.getString(_cursorIndexOfBookingId));
            if (_tmpJourneysCollection == null) {
              _tmpJourneysCollection = new ArrayList<IropJourneyWithRelationships>();
            }
            _item_1 = new IropWithRelationships(_tmpIrop,_tmpJourneysCollection);
            // Replaces the null placeholder. Every journey of the booking then shares this
            // IropWithRelationships.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ServiceBookingEntity rows to the list stored under each booking_id.
  private void __fetchRelationshipserviceBookingEntityAscomPellavanAppDatabaseEntitiesBookingServiceBookingEntity(
      final ArrayMap<String, ArrayList<ServiceBookingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<ServiceBookingEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ServiceBookingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipserviceBookingEntityAscomPellavanAppDatabaseEntitiesBookingServiceBookingEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ServiceBookingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipserviceBookingEntityAscomPellavanAppDatabaseEntitiesBookingServiceBookingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are selected by booking_id only. The journey_key column is loaded but not used for
    // filtering, so every journey of a booking gets all of the booking's ssr rows.
    _stringBuilder.append("SELECT `id`,`booking_id`,`ssr_code`,`journey_key` FROM `service_booking_entity` WHERE `booking_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBookingId = 1;
      final int _cursorIndexOfSsrCode = 2;
      final int _cursorIndexOfJourneyKey = 3;
      while (_cursor.moveToNext()) {
        // The list is found by the row's booking_id, and rows for unrequested bookings are
        // skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ServiceBookingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ServiceBookingEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBookingId;
          if (_cursor.isNull(_cursorIndexOfBookingId)) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          final String _tmpSsrCode;
          if (_cursor.isNull(_cursorIndexOfSsrCode)) {
            _tmpSsrCode = null;
          } else {
            _tmpSsrCode = _cursor.getString(_cursorIndexOfSsrCode);
          }
          final String _tmpJourneyKey;
          if (_cursor.isNull(_cursorIndexOfJourneyKey)) {
            _tmpJourneyKey = null;
          } else {
            _tmpJourneyKey = _cursor.getString(_cursorIndexOfJourneyKey);
          }
          _item_1 = new ServiceBookingEntity(_tmpId,_tmpBookingId,_tmpSsrCode,_tmpJourneyKey);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
