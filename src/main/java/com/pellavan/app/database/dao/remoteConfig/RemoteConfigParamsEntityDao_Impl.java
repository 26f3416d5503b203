/*
 * Stores and reads remote configuration rows in the SQLite table remote_catalog_version_entity,
 * whose columns are flag_name, version and description, on behalf of the
 * RemoteConfigParamsEntityDao interface. The constructor builds one insert adapter, one update
 * adapter and one shared delete statement, all bound to the same RoomDatabase. The write methods
 * reuse these objects inside a transaction, and the read methods build a fresh query per call. A
 * ConfigurationFlags value is stored as the exact text of its constant name, using the private
 * converter pair at the end of the class. Each public method returns through a coroutine
 * Continuation, because CoroutinesRoom.execute runs the Callable off the caller's thread.
 */
package com.pellavan.app.database.dao.remoteConfig;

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

import com.pellavan.app.database.entities.remoteConfig.RemoteConfigParamsEntity;
import com.pellavan.app.enumerations.presentation.ConfigurationFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteConfigParamsEntityDao_Impl implements RemoteConfigParamsEntityDao {
  // Database that every adapter, shared statement and query in this class is tied to, used both to
  // open transactions and to run cursor queries.
  private final RoomDatabase __db;

  // Reused by insert, with its SQL compiled once and rebound for each entity, so the column order
  // in createQuery must match the bind indexes 1 to 3.
  private final EntityInsertionAdapter<RemoteConfigParamsEntity> __insertionAdapterOfRemoteConfigParamsEntity;

  // Reused by update, where binds 1 to 3 fill the SET list and bind 4 fills the WHERE key.
  private final EntityDeletionOrUpdateAdapter<RemoteConfigParamsEntity> __updateAdapterOfRemoteConfigParamsEntity;

  // Shared statement for deleteAll, acquired and released around each use so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RemoteConfigParamsEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteConfigParamsEntity = new EntityInsertionAdapter<RemoteConfigParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert delete the clashing row and write the new one
        // instead of failing. Which columns can conflict depends on the table's constraints.
        return "INSERT OR REPLACE INTO `remote_catalog_version_entity` (`flag_name`,`version`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteConfigParamsEntity value) {
        // A null flag is bound as SQL NULL, and any other value goes through the same enum-to-text
        // mapping that get uses, so written and queried keys always match in form.
        if (value.getFlagName() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp;
          _tmp = __ConfigurationFlags_enumToString(value.getFlagName());
          stmt.bindString(1, _tmp);
        }
        // The null check must come first because bindLong takes a primitive, and unboxing a null
        // Long would throw a NullPointerException.
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfRemoteConfigParamsEntity = new EntityDeletionOrUpdateAdapter<RemoteConfigParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rolls back this statement if a constraint fails, and the failure surfaces as an
        // exception from update. If no row has the given flag_name, nothing is changed and no
        // error is raised.
        return "UPDATE OR ABORT `remote_catalog_version_entity` SET `flag_name` = ?,`version` = ?,`description` = ? WHERE `flag_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteConfigParamsEntity value) {
        if (value.getFlagName() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp;
          _tmp = __ConfigurationFlags_enumToString(value.getFlagName());
          stmt.bindString(1, _tmp);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The flag is bound a second time as the WHERE key, so the update can only rewrite the row
        // that already carries this flag. A null flag gives WHERE flag_name = NULL, which in SQL
        // matches no row.
        if (value.getFlagName() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp_1;
          _tmp_1 = __ConfigurationFlags_enumToString(value.getFlagName());
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no arguments, so each call empties the whole table.
        final String _query = "DELETE FROM remote_catalog_version_entity";
        return _query;
      }
    };
  }

  // Writes one entity in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls the write back.
  @Override
  public Object insert(final RemoteConfigParamsEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteConfigParamsEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the row matching the entity's flag_name. The count of changed rows returned by
  // handle is dropped, so callers cannot tell a match from a miss.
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

  // Removes every row, acquiring the shared statement before the transaction opens and releasing
  // it in the outer finally. That order keeps the statement returned even when beginTransaction or
  // the delete throws.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one row by flag and resumes with null when no row matches, including when flagType
  // itself is null.
  @Override
  public Object get(final ConfigurationFlags flagType,
      final Continuation<? super RemoteConfigParamsEntity> continuation) {
    final String _sql = "SELECT * FROM remote_catalog_version_entity \n"
            + "\t\tWHERE flag_name = ?";
    // The 1 is the number of bind arguments, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp;
      _tmp = __ConfigurationFlags_enumToString(flagType);
      _statement.bindString(_argIndex, _tmp);
    }
    // The signal is passed to CoroutinesRoom.execute so that cancelling the coroutine can also
    // cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteConfigParamsEntity>() {
      @Override
      public RemoteConfigParamsEntity call() throws Exception {
        // The false argument means the query does not run inside a transaction. Only one table is
        // read, so a consistent multi-step view is not needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast with an exception if SELECT * does not return a
          // column of that name, which can happen when the entity and the table schema drift
          // apart.
          final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final RemoteConfigParamsEntity _result;
          // Only the first row is read, and any further rows with the same flag_name are ignored.
          if (_cursor.moveToFirst()) {
            final ConfigurationFlags _tmpFlagName;
            final String _tmp;
            // flag_name is read without an isNull check. A NULL column gives a null string, which
            // stringToEnum turns into a null flag.
            _tmp = _cursor.getString(_cursorIndexOfFlagName);
            _tmpFlagName = __ConfigurationFlags_stringToEnum(_tmp);
            final Long _tmpVersion;
            // isNull is checked before getLong because getLong returns 0 for a NULL column.
            // Without the check, a missing version would come back as 0 instead of null.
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
          // The cursor is closed and the query statement released in the finally block, so both
          // happen on success, on an exception and on a conversion failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row in table order. With an empty table it resumes with an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<RemoteConfigParamsEntity>> continuation) {
    final String _sql = "SELECT * FROM remote_catalog_version_entity";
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
          // The list is presized to the cursor's row count, so filling it never has to grow the
          // backing array.
          final List<RemoteConfigParamsEntity> _result = new ArrayList<RemoteConfigParamsEntity>(_cursor.getCount());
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
            // Each row is mapped the same way as in get. A flag_name text with no matching
            // constant throws IllegalArgumentException and aborts the whole list.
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

  // Returns an empty list because the only non-primitive column, the flag, is converted by the
  // private methods below rather than by a separate converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its own name, for example ENABLE_VIP_MODE becomes the text
  // ENABLE_VIP_MODE. Renaming a constant changes what is written, and rows already stored under
  // the old name stop matching and no longer convert.
  private String __ConfigurationFlags_enumToString(final ConfigurationFlags _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case ENABLE_CALENDAR_LOW_FARES: return "ENABLE_CALENDAR_LOW_FARES";
      case ENABLE_MAINTENANCE_BOOKING: return "ENABLE_MAINTENANCE_BOOKING";
      case ENABLE_MAINTENANCE_BOOKING_SOFT: return "ENABLE_MAINTENANCE_BOOKING_SOFT";
      case ENABLE_MAINTENANCE_CHECKIN: return "ENABLE_MAINTENANCE_CHECKIN";
      case ENABLE_MAINTENANCE_LOGIN: return "ENABLE_MAINTENANCE_LOGIN";
      case ENABLE_MAINTENANCE_MANAGE: return "ENABLE_MAINTENANCE_MANAGE";
      case ENABLE_MAINTENANCE_GLOBAL: return "ENABLE_MAINTENANCE_GLOBAL";
      case ENABLE_MAINTENANCE_GLOBAL_ALL: return "ENABLE_MAINTENANCE_GLOBAL_ALL";
      case ENABLE_DOTERS_FLOWS: return "ENABLE_DOTERS_FLOWS";
      case ENABLE_NATIVE_BOOKER: return "ENABLE_NATIVE_BOOKER";
      case ENABLE_NATIVE_BOOKER_PASSENGERS: return "ENABLE_NATIVE_BOOKER_PASSENGERS";
      case ENABLE_NATIVE_BOOKER_EXTRAS: return "ENABLE_NATIVE_BOOKER_EXTRAS";
      case ENABLE_BOOKER_MULTICITY: return "ENABLE_BOOKER_MULTICITY";
      case ENABLE_MAINTENANCE_FLIGHT_STATUS: return "ENABLE_MAINTENANCE_FLIGHT_STATUS";
      case ENABLE_FLIGHT_AUTO_TRACKING: return "ENABLE_FLIGHT_AUTO_TRACKING";
      case ENABLE_WHERE_IS_MY_PLANE: return "ENABLE_WHERE_IS_MY_PLANE";
      case ENABLE_GOOGLE_WALLET: return "ENABLE_GOOGLE_WALLET";
      case ENABLE_INAUTH_LOGGING: return "ENABLE_INAUTH_LOGGING";
      case ENABLE_VIP_MODE: return "ENABLE_VIP_MODE";
      case ENABLE_VIVA_BOT: return "ENABLE_VIVA_BOT";
      case ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS: return "ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS";
      case ENABLE_ZERO_RATE_AIFA: return "ENABLE_ZERO_RATE_AIFA";
      case ENABLE_CARBON_OFFSET_MODAL: return "ENABLE_CARBON_OFFSET_MODAL";
      case ENABLE_NATIVE_DOTERS_PROFILE: return "ENABLE_NATIVE_DOTERS_PROFILE";
      case ENABLE_ZERO_ALERT_BOARDING_PASS: return "ENABLE_ZERO_ALERT_BOARDING_PASS";
      case SHOW_PAST_TRIPS_SECONDS: return "SHOW_PAST_TRIPS_SECONDS";
      case CATALOG_COPIES_VERSION: return "CATALOG_COPIES_VERSION";
      case CATALOG_SERVICES_VERSION: return "CATALOG_SERVICES_VERSION";
      case CATALOG_STATIONS_VERSION: return "CATALOG_STATIONS_VERSION";
      case CATALOG_COUNTRIES_VERSION: return "CATALOG_COUNTRIES_VERSION";
      case CATALOG_CONFIGURATION_VERSION: return "CATALOG_CONFIGURATION_VERSION";
      case CATALOG_PROMOS_VERSION: return "CATALOG_PROMOS_VERSION";
      case CATALOG_TRAVEL_CARDS_VERSION: return "CATALOG_TRAVEL_CARDS_VERSION";
      case CATALOG_MESSAGES_VERSION: return "CATALOG_MESSAGES_VERSION";
      case CATALOG_LANGUAGES_VERSION: return "CATALOG_LANGUAGES_VERSION";
      case CATALOG_ITEM_GROUPS_VERSION: return "CATALOG_ITEM_GROUPS_VERSION";
      case CATALOG_CURRENCIES_VERSION: return "CATALOG_CURRENCIES_VERSION";
      case APP_ICON: return "APP_ICON";
      case CATALOG_AIRCRAFT_INFO_VERSION: return "CATALOG_AIRCRAFT_INFO_VERSION";
      case MAAC_STATIONS_JSON_VERSION: return "MAAC_STATIONS_JSON_VERSION";
      case IS_SOCIAL_LOGIN_ENABLED: return "IS_SOCIAL_LOGIN_ENABLED";
      case SERVICES_VIEWED_IN_HOME: return "SERVICES_VIEWED_IN_HOME";
      case BOOKING_SETTINGS: return "BOOKING_SETTINGS";
      case FORCE_UPGRADE: return "FORCE_UPGRADE";
      case PROFILE_SETTINGS: return "PROFILE_SETTINGS";
      case UPLIFT_SETTINGS: return "UPLIFT_SETTINGS";
      // Reached by any ConfigurationFlags constant not listed above, so a new constant must be
      // added here and in stringToEnum before it can be stored.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }}
  }

  // Inverse of enumToString, matching the stored text exactly and case-sensitively. For example,
  // ENABLE_VIP_MODE returns the constant, while enable_vip_mode falls to the default branch and
  // throws.
  private ConfigurationFlags __ConfigurationFlags_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "ENABLE_CALENDAR_LOW_FARES": return ConfigurationFlags.ENABLE_CALENDAR_LOW_FARES;
      case "ENABLE_MAINTENANCE_BOOKING": return ConfigurationFlags.ENABLE_MAINTENANCE_BOOKING;
      case "ENABLE_MAINTENANCE_BOOKING_SOFT": return ConfigurationFlags.ENABLE_MAINTENANCE_BOOKING_SOFT;
      case "ENABLE_MAINTENANCE_CHECKIN": return ConfigurationFlags.ENABLE_MAINTENANCE_CHECKIN;
      case "ENABLE_MAINTENANCE_LOGIN": return ConfigurationFlags.ENABLE_MAINTENANCE_LOGIN;
      case "ENABLE_MAINTENANCE_MANAGE": return ConfigurationFlags.ENABLE_MAINTENANCE_MANAGE;
      case "ENABLE_MAINTENANCE_GLOBAL": return ConfigurationFlags.ENABLE_MAINTENANCE_GLOBAL;
      case "ENABLE_MAINTENANCE_GLOBAL_ALL": return ConfigurationFlags.ENABLE_MAINTENANCE_GLOBAL_ALL;
      case "ENABLE_DOTERS_FLOWS": return ConfigurationFlags.ENABLE_DOTERS_FLOWS;
      case "ENABLE_NATIVE_BOOKER": return ConfigurationFlags.ENABLE_NATIVE_BOOKER;
      case "ENABLE_NATIVE_BOOKER_PASSENGERS": return ConfigurationFlags.ENABLE_NATIVE_BOOKER_PASSENGERS;
      case "ENABLE_NATIVE_BOOKER_EXTRAS": return ConfigurationFlags.ENABLE_NATIVE_BOOKER_EXTRAS;
      case "ENABLE_BOOKER_MULTICITY": return ConfigurationFlags.ENABLE_BOOKER_MULTICITY;
      case "ENABLE_MAINTENANCE_FLIGHT_STATUS": return ConfigurationFlags.ENABLE_MAINTENANCE_FLIGHT_STATUS;
      case "ENABLE_FLIGHT_AUTO_TRACKING": return ConfigurationFlags.ENABLE_FLIGHT_AUTO_TRACKING;
      case "ENABLE_WHERE_IS_MY_PLANE": return ConfigurationFlags.ENABLE_WHERE_IS_MY_PLANE;
      case "ENABLE_GOOGLE_WALLET": return ConfigurationFlags.ENABLE_GOOGLE_WALLET;
      case "ENABLE_INAUTH_LOGGING": return ConfigurationFlags.ENABLE_INAUTH_LOGGING;
      case "ENABLE_VIP_MODE": return ConfigurationFlags.ENABLE_VIP_MODE;
      case "ENABLE_VIVA_BOT": return ConfigurationFlags.ENABLE_VIVA_BOT;
      case "ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS": return ConfigurationFlags.ENABLE_LOCAL_CHECK_IN_NOTIFICATIONS;
      case "ENABLE_ZERO_RATE_AIFA": return ConfigurationFlags.ENABLE_ZERO_RATE_AIFA;
      case "ENABLE_CARBON_OFFSET_MODAL": return ConfigurationFlags.ENABLE_CARBON_OFFSET_MODAL;
      case "ENABLE_NATIVE_DOTERS_PROFILE": return ConfigurationFlags.ENABLE_NATIVE_DOTERS_PROFILE;
      case "ENABLE_ZERO_ALERT_BOARDING_PASS": return ConfigurationFlags.ENABLE_ZERO_ALERT_BOARDING_PASS;
      case "SHOW_PAST_TRIPS_SECONDS": return ConfigurationFlags.SHOW_PAST_TRIPS_SECONDS;
      case "CATALOG_COPIES_VERSION": return ConfigurationFlags.CATALOG_COPIES_VERSION;
      case "CATALOG_SERVICES_VERSION": return ConfigurationFlags.CATALOG_SERVICES_VERSION;
      case "CATALOG_STATIONS_VERSION": return ConfigurationFlags.CATALOG_STATIONS_VERSION;
      case "CATALOG_COUNTRIES_VERSION": return ConfigurationFlags.CATALOG_COUNTRIES_VERSION;
      case "CATALOG_CONFIGURATION_VERSION": return ConfigurationFlags.CATALOG_CONFIGURATION_VERSION;
      case "CATALOG_PROMOS_VERSION": return ConfigurationFlags.CATALOG_PROMOS_VERSION;
      case "CATALOG_TRAVEL_CARDS_VERSION": return ConfigurationFlags.CATALOG_TRAVEL_CARDS_VERSION;
      case "CATALOG_MESSAGES_VERSION": return ConfigurationFlags.CATALOG_MESSAGES_VERSION;
      case "CATALOG_LANGUAGES_VERSION": return ConfigurationFlags.CATALOG_LANGUAGES_VERSION;
      case "CATALOG_ITEM_GROUPS_VERSION": return ConfigurationFlags.CATALOG_ITEM_GROUPS_VERSION;
      case "CATALOG_CURRENCIES_VERSION": return ConfigurationFlags.CATALOG_CURRENCIES_VERSION;
      case "APP_ICON": return ConfigurationFlags.APP_ICON;
      case "CATALOG_AIRCRAFT_INFO_VERSION": return ConfigurationFlags.CATALOG_AIRCRAFT_INFO_VERSION;
      case "MAAC_STATIONS_JSON_VERSION": return ConfigurationFlags.MAAC_STATIONS_JSON_VERSION;
      case "IS_SOCIAL_LOGIN_ENABLED": return ConfigurationFlags.IS_SOCIAL_LOGIN_ENABLED;
      case "SERVICES_VIEWED_IN_HOME": return ConfigurationFlags.SERVICES_VIEWED_IN_HOME;
      case "BOOKING_SETTINGS": return ConfigurationFlags.BOOKING_SETTINGS;
      case "FORCE_UPGRADE": return ConfigurationFlags.FORCE_UPGRADE;
      case "PROFILE_SETTINGS": return ConfigurationFlags.PROFILE_SETTINGS;
      case "UPLIFT_SETTINGS": return ConfigurationFlags.UPLIFT_SETTINGS;
      // Any stored text that is not a listed name throws instead of returning null, and that makes
      // get or getAll fail for the row it appears in.
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
