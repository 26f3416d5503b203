/*
 * Stores and reads remote configuration entries in the SQLite table remote_catalog_version_entity
 * through Room, one row per ConfigurationFlags value with an optional numeric version and an
 * optional description. Writes run as suspending calls inside a database transaction, while reads
 * run a query and map each cursor row back into an entity. The enum column is stored as the
 * constant's name and mapped both ways by two private switch converters, so both must list every
 * flag the table may hold. SQL text for insert, update and delete-all is set up once in the
 * constructor and reused by every call.
 */
package com.pellavan.app.database.dao.remote_config;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellavan.app.database.entities.remote_config.RemoteConfigParamsEntity;
import com.pellavan.app.enumerations.presentation.ConfigurationFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the DAO interface for remote configuration rows; all work goes through the single
 * RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteConfigParamsEntityDao_Impl implements RemoteConfigParamsEntityDao {
  // Database shared by every statement here; each write method opens and ends its own transaction
  // on it.
  private final RoomDatabase __db;

  // Writes a whole entity with insert-or-replace semantics; bound values come from the entity
  // getters in column order.
  private final EntityInsertionAdapter<RemoteConfigParamsEntity> __insertionAdapterOfRemoteConfigParamsEntity;

  // Updates a row located by its flag name, using the same flag value both as the new value and as
  // the match key.
  private final EntityDeletionOrUpdateAdapter<RemoteConfigParamsEntity> __updateAdapterOfRemoteConfigParamsEntity;

  // Reusable DELETE statement; it must be acquired and released around each use so the compiled
  // statement can be shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all write statements up front; nothing touches the database until one of the methods is
  // called.
  public RemoteConfigParamsEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteConfigParamsEntity = new EntityInsertionAdapter<RemoteConfigParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a row that conflicts with an existing row's unique key
        // removes that row and writes the new one, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `remote_catalog_version_entity` (`flag_name`,`version`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemoteConfigParamsEntity value) {
        // Each nullable field binds SQL NULL instead of calling a typed bind, which needs a
        // non-null value; for example a null version binds NULL at position 2, while a version of
        // 7 goes through bindLong as 7.
        if (value.getFlagName() == null) {
          statement.bindNull(1);
        } else {
          // The enum is stored as its constant name, so CATALOG_PROMOS_VERSION becomes the text
          // "CATALOG_PROMOS_VERSION".
          statement.bindString(1, __ConfigurationFlags_enumToString(value.getFlagName()));
        }
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getVersion());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfRemoteConfigParamsEntity = new EntityDeletionOrUpdateAdapter<RemoteConfigParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict; a flag name that matches no row
        // simply changes nothing.
        return "UPDATE OR ABORT `remote_catalog_version_entity` SET `flag_name` = ?,`version` = ?,`description` = ? WHERE `flag_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemoteConfigParamsEntity value) {
        if (value.getFlagName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, __ConfigurationFlags_enumToString(value.getFlagName()));
        }
        if (value.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getVersion());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        // Position 4 fills the WHERE clause; because it carries the same flag name as position 1,
        // the update can rewrite version and description but leaves the key itself unchanged.
        if (value.getFlagName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __ConfigurationFlags_enumToString(value.getFlagName()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_catalog_version_entity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RemoteConfigParamsEntity entity,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a write inside Room's transaction context; the suspending
    // caller receives Unit once it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction commits the row only if setTransactionSuccessful is reached; an
        // exception from the adapter skips it and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteConfigParamsEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction always closes, whether the write
          // succeeded or threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final RemoteConfigParamsEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRemoteConfigParamsEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so no other
        // caller reuses this compiled statement while it is running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; on an empty table it succeeds and deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final ConfigurationFlags flagType,
      final Continuation<? super RemoteConfigParamsEntity> continuation) {
    // Only the flag_name comparison filters rows; the SELECT * columns are looked up by name
    // below, so column order in the table does not matter.
    final String _sql = "SELECT * FROM remote_catalog_version_entity \n\t\tWHERE flag_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flag binds NULL, and in SQL flag_name = NULL is never true, so such a call finds no
    // row and returns null.
    if (flagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ConfigurationFlags_enumToString(flagType));
    }
    // The cancellation signal lets the running query be aborted when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteConfigParamsEntity>() {
      @Override
      public RemoteConfigParamsEntity call() throws Exception {
        // Runs the bound query without an explicit transaction; the cursor is always closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before reading rows; a missing column throws at once
          // rather than yielding wrong data.
          final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final RemoteConfigParamsEntity _result;
          // Only the first matching row is read; if there is none the result is null rather than
          // an exception.
          if (_cursor.moveToFirst()) {
            final ConfigurationFlags _tmpFlagName;
            final String _tmp;
            // flag_name is read without an isNull check; a NULL column gives a null string, which
            // the converter maps to a null flag.
            _tmp = _cursor.getString(_cursorIndexOfFlagName);
            _tmpFlagName = __ConfigurationFlags_stringToEnum(_tmp);
            final Long _tmpVersion;
            // isNull is checked first because getLong returns 0 for a NULL column, which would be
            // indistinguishable from a stored version of 0.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new RemoteConfigParamsEntity(_tmpFlagName,_tmpVersion,_tmpDescription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this single run, so the callable must not be executed
          // a second time with it.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<RemoteConfigParamsEntity>> continuation) {
    final String _sql = "SELECT * FROM remote_catalog_version_entity";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RemoteConfigParamsEntity>>() {
      @Override
      public List<RemoteConfigParamsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<RemoteConfigParamsEntity> _result = new ArrayList<RemoteConfigParamsEntity>(_cursor.getCount());
          // Rows are converted in cursor order, one entity per row, with the same null handling as
          // the single-row lookup in get.
          while (_cursor.moveToNext()) {
            final RemoteConfigParamsEntity _item;
            final ConfigurationFlags _tmpFlagName;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFlagName);
            _tmpFlagName = __ConfigurationFlags_stringToEnum(_tmp);
            final Long _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new RemoteConfigParamsEntity(_tmpFlagName,_tmpVersion,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because the only custom mapping, the enum, is handled by the private converters below
  // rather than by a separate type converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a flag to its stored text; null stays null, so a null flag is written as SQL NULL by the
  // binding code.
  private String __ConfigurationFlags_enumToString(final ConfigurationFlags _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SHOW_PAST_TRIPS_SECONDS: return "SHOW_PAST_TRIPS_SECONDS";
      case CATALOG_SERVICES_VERSION: return "CATALOG_SERVICES_VERSION";
      case CATALOG_COPIES_VERSION: return "CATALOG_COPIES_VERSION";
      case CATALOG_STATIONS_VERSION: return "CATALOG_STATIONS_VERSION";
      case CATALOG_COUNTRIES_VERSION: return "CATALOG_COUNTRIES_VERSION";
      case CATALOG_CONFIGURATION_VERSION: return "CATALOG_CONFIGURATION_VERSION";
      case CATALOG_PROMOS_VERSION: return "CATALOG_PROMOS_VERSION";
      case CATALOG_TRAVEL_CARDS_VERSION: return "CATALOG_TRAVEL_CARDS_VERSION";
      case CATALOG_MESSAGES_VERSION: return "CATALOG_MESSAGES_VERSION";
      case CATALOG_LANGUAGES_VERSION: return "CATALOG_LANGUAGES_VERSION";
      case CATALOG_ITEM_GROUPS_VERSION: return "CATALOG_ITEM_GROUPS_VERSION";
      case CATALOG_CURRENCIES_VERSION: return "CATALOG_CURRENCIES_VERSION";
      case CATALOG_AIRCRAFT_INFO_VERSION: return "CATALOG_AIRCRAFT_INFO_VERSION";
      case MAAC_STATIONS_JSON_VERSION: return "MAAC_STATIONS_JSON_VERSION";
      case ENABLE_CALENDAR_LOW_FARES: return "ENABLE_CALENDAR_LOW_FARES";
      case ENABLE_MAINTENANCE_BOOKING: return "ENABLE_MAINTENANCE_BOOKING";
      case ENABLE_MAINTENANCE_CHECKIN: return "ENABLE_MAINTENANCE_CHECKIN";
      case ENABLE_MAINTENANCE_LOGIN: return "ENABLE_MAINTENANCE_LOGIN";
      case ENABLE_MAINTENANCE_MANAGE: return "ENABLE_MAINTENANCE_MANAGE";
      case ENABLE_MAINTENANCE_GLOBAL: return "ENABLE_MAINTENANCE_GLOBAL";
      case IS_SOCIAL_LOGIN_ENABLED: return "IS_SOCIAL_LOGIN_ENABLED";
      case ENABLE_DOTERS_FLOWS: return "ENABLE_DOTERS_FLOWS";
      case ENABLE_NATIVE_BOOKER: return "ENABLE_NATIVE_BOOKER";
      case ENABLE_NATIVE_BOOKER_PASSENGERS: return "ENABLE_NATIVE_BOOKER_PASSENGERS";
      case ENABLE_BOOKER_MULTICITY: return "ENABLE_BOOKER_MULTICITY";
      case ENABLE_MAINTENANCE_FLIGHT_STATUS: return "ENABLE_MAINTENANCE_FLIGHT_STATUS";
      case ENABLE_FLIGHT_AUTO_TRACKING: return "ENABLE_FLIGHT_AUTO_TRACKING";
      case ENABLE_WHERE_IS_MY_PLANE: return "ENABLE_WHERE_IS_MY_PLANE";
      case ENABLE_GOOGLE_WALLET: return "ENABLE_GOOGLE_WALLET";
      case ENABLE_INAUTH_LOGGING: return "ENABLE_INAUTH_LOGGING";
      case BOOKING_SETTINGS: return "BOOKING_SETTINGS";
      case FORCE_UPGRADE: return "FORCE_UPGRADE";
      case UPLIFT_SETTINGS: return "UPLIFT_SETTINGS";
      // Any constant without a case here throws, which aborts the insert or update that needed it;
      // a new ConfigurationFlags constant needs a case in both this method and the reverse
      // converter.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps stored text back to a flag by exact, case-sensitive match on the constant name, the
  // inverse of the method above.
  private ConfigurationFlags __ConfigurationFlags_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "SHOW_PAST_TRIPS_SECONDS": return ConfigurationFlags.SHOW_PAST_TRIPS_SECONDS;
      case "CATALOG_SERVICES_VERSION": return ConfigurationFlags.CATALOG_SERVICES_VERSION;
      case "CATALOG_COPIES_VERSION": return ConfigurationFlags.CATALOG_COPIES_VERSION;
      case "CATALOG_STATIONS_VERSION": return ConfigurationFlags.CATALOG_STATIONS_VERSION;
      case "CATALOG_COUNTRIES_VERSION": return ConfigurationFlags.CATALOG_COUNTRIES_VERSION;
      case "CATALOG_CONFIGURATION_VERSION": return ConfigurationFlags.CATALOG_CONFIGURATION_VERSION;
      case "CATALOG_PROMOS_VERSION": return ConfigurationFlags.CATALOG_PROMOS_VERSION;
      case "CATALOG_TRAVEL_CARDS_VERSION": return ConfigurationFlags.CATALOG_TRAVEL_CARDS_VERSION;
      case "CATALOG_MESSAGES_VERSION": return ConfigurationFlags.CATALOG_MESSAGES_VERSION;
      case "CATALOG_LANGUAGES_VERSION": return ConfigurationFlags.CATALOG_LANGUAGES_VERSION;
      case "CATALOG_ITEM_GROUPS_VERSION": return ConfigurationFlags.CATALOG_ITEM_GROUPS_VERSION;
      case "CATALOG_CURRENCIES_VERSION": return ConfigurationFlags.CATALOG_CURRENCIES_VERSION;
      case "CATALOG_AIRCRAFT_INFO_VERSION": return ConfigurationFlags.CATALOG_AIRCRAFT_INFO_VERSION;
      case "MAAC_STATIONS_JSON_VERSION": return ConfigurationFlags.MAAC_STATIONS_JSON_VERSION;
      case "ENABLE_CALENDAR_LOW_FARES": return ConfigurationFlags.ENABLE_CALENDAR_LOW_FARES;
      case "ENABLE_MAINTENANCE_BOOKING": return ConfigurationFlags.ENABLE_MAINTENANCE_BOOKING;
      case "ENABLE_MAINTENANCE_CHECKIN": return ConfigurationFlags.ENABLE_MAINTENANCE_CHECKIN;
      case "ENABLE_MAINTENANCE_LOGIN": return ConfigurationFlags.ENABLE_MAINTENANCE_LOGIN;
      case "ENABLE_MAINTENANCE_MANAGE": return ConfigurationFlags.ENABLE_MAINTENANCE_MANAGE;
      case "ENABLE_MAINTENANCE_GLOBAL": return ConfigurationFlags.ENABLE_MAINTENANCE_GLOBAL;
      case "IS_SOCIAL_LOGIN_ENABLED": return ConfigurationFlags.IS_SOCIAL_LOGIN_ENABLED;
      case "ENABLE_DOTERS_FLOWS": return ConfigurationFlags.ENABLE_DOTERS_FLOWS;
      case "ENABLE_NATIVE_BOOKER": return ConfigurationFlags.ENABLE_NATIVE_BOOKER;
      case "ENABLE_NATIVE_BOOKER_PASSENGERS": return ConfigurationFlags.ENABLE_NATIVE_BOOKER_PASSENGERS;
      case "ENABLE_BOOKER_MULTICITY": return ConfigurationFlags.ENABLE_BOOKER_MULTICITY;
      case "ENABLE_MAINTENANCE_FLIGHT_STATUS": return ConfigurationFlags.ENABLE_MAINTENANCE_FLIGHT_STATUS;
      case "ENABLE_FLIGHT_AUTO_TRACKING": return ConfigurationFlags.ENABLE_FLIGHT_AUTO_TRACKING;
      case "ENABLE_WHERE_IS_MY_PLANE": return ConfigurationFlags.ENABLE_WHERE_IS_MY_PLANE;
      case "ENABLE_GOOGLE_WALLET": return ConfigurationFlags.ENABLE_GOOGLE_WALLET;
      case "ENABLE_INAUTH_LOGGING": return ConfigurationFlags.ENABLE_INAUTH_LOGGING;
      case "BOOKING_SETTINGS": return ConfigurationFlags.BOOKING_SETTINGS;
      case "FORCE_UPGRADE": return ConfigurationFlags.FORCE_UPGRADE;
      case "UPLIFT_SETTINGS": return ConfigurationFlags.UPLIFT_SETTINGS;
      // Unrecognised stored text throws, so a single unknown flag_name value makes get or getAll
      // fail as a whole instead of skipping that row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
