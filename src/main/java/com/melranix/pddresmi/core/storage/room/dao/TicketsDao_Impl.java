/*
 * Stores and reads ticket rows in the tickets table, each holding an id, a question count, an
 * answered-question count and a state string. Every public method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the suspended caller
 * through the Continuation with the result. Reads acquire a pooled RoomSQLiteQuery, map cursor
 * columns by name into TicketRoomEntity objects and release the query in a finally block. Writes
 * go through two adapters built once in the constructor and run inside a database transaction.
 */
package com.melranix.pddresmi.core.storage.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melranix.pddresmi.core.storage.room.entities.TicketRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketsDao_Impl implements TicketsDao {
  // Database shared by both adapters and every query; all statements and transactions in this
  // class run against it.
  private final RoomDatabase __db;

  // Writes a whole ticket with INSERT OR REPLACE, so inserting an id that already exists deletes
  // the old row and stores the new one instead of failing.
  private final EntityInsertionAdapter<TicketRoomEntity> __insertionAdapterOfTicketRoomEntity;

  // Rewrites every column of the row whose id matches the entity; only update uses it.
  private final EntityDeletionOrUpdateAdapter<TicketRoomEntity> __updateAdapterOfTicketRoomEntity;

  public TicketsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketRoomEntity = new EntityInsertionAdapter<TicketRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TicketRoomEntity value) {
        // Bind positions follow the column order in the INSERT text below: 1 id, 2
        // questionsQuantity, 3 answeredQuestionsQuantity, 4 state. Reordering either side alone
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionsQuantity());
        stmt.bindLong(3, value.getAnsweredQuestionsQuantity());
        stmt.bindString(4, value.getState());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tickets` (`id`,`questionsQuantity`,`answeredQuestionsQuantity`,`state`) VALUES (?,?,?,?)";
      }
    };
    this.__updateAdapterOfTicketRoomEntity = new EntityDeletionOrUpdateAdapter<TicketRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TicketRoomEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionsQuantity());
        stmt.bindLong(3, value.getAnsweredQuestionsQuantity());
        stmt.bindString(4, value.getState());
        // Position 5 is the WHERE id, so the entity's own id picks the row, while position 1
        // writes that same id back and leaves the key unchanged. For a ticket with id 3, both
        // placeholders get 3.
        stmt.bindLong(5, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an exception, and the
        // surrounding transaction then rolls back. If no row has the id, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `tickets` SET `id` = ?,`questionsQuantity` = ?,`answeredQuestionsQuantity` = ?,`state` = ? WHERE `id` = ?";
      }
    };
  }

  // Looks up one ticket by id and returns it, or null when no row matches; LIMIT 1 stops at the
  // first hit.
  @Override
  public Object getTicketById(final int id, Continuation<? super TicketRoomEntity> $completion) {
    final String _sql = "SELECT * FROM tickets WHERE id = ? LIMIT 1";
    // The second argument is the number of placeholders. The acquired query comes from a shared
    // pool and must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TicketRoomEntity>() {
      @Override
      public TicketRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read; a missing column
          // throws here rather than yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final TicketRoomEntity _result;
          // moveToFirst returns false for an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _result = new TicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if mapping throws, so the cursor
          // is not leaked and the pooled query goes back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the same SQL and mapping as getTicketById, so both return null for an unknown id.
  @Override
  public Object getNullableTicketById(final int id, Continuation<? super TicketRoomEntity> $completion) {
    final String _sql = "SELECT * FROM tickets WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TicketRoomEntity>() {
      @Override
      public TicketRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final TicketRoomEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _result = new TicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one ticket inside a transaction; true makes CoroutinesRoom run the call as
  // a transactional write.
  @Override
  public Object insert(final TicketRoomEntity ticket, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketRoomEntity.insert(ticket);
          // Only marking the transaction successful before endTransaction commits it. An exception
          // from the insert skips this line, so endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the row matching the ticket's id through the update adapter, inside a transaction.
  // The affected-row count that handle returns is dropped, so a missing row is not reported to the
  // caller.
  @Override
  public Object update(final TicketRoomEntity ticket, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTicketRoomEntity.handle(ticket);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every ticket sorted by ascending id, or an empty list when the table is empty.
  @Override
  public Object getAllTickets(Continuation<? super List<TicketRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM tickets ORDER BY id ASC";
    // Zero placeholders, since this SQL takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketRoomEntity>>() {
      @Override
      public List<TicketRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // The list is sized to the row count up front, so adding rows never grows it.
          final List<TicketRoomEntity> _result = new ArrayList<TicketRoomEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, from first
          // to last.
          while (_cursor.moveToNext()) {
            final TicketRoomEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _item = new TicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the tickets whose state string equals the argument exactly, in ascending id order; no
  // match gives an empty list.
  @Override
  public Object getTicketsByState(final String state, Continuation<? super List<TicketRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM tickets WHERE state = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // state is bound as a parameter rather than joined into the SQL, so any characters in it are
    // matched literally.
    _statement.bindString(1, state);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketRoomEntity>>() {
      @Override
      public List<TicketRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<TicketRoomEntity> _result = new ArrayList<TicketRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketRoomEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _item = new TicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
