/*
 * Stores and reads rows of the mistakeTickets table for suspending callers. The constructor builds
 * two statement adapters once, and both bind an entity's four fields (id, questionsQuantity,
 * answeredQuestionsQuantity, state) by position. insert and update run these adapters inside a
 * write transaction through CoroutinesRoom.execute. getAllTickets and getTicketById bind a query,
 * run it through a cancellable execute, and map each cursor row back into an entity by column
 * name. Every method uses the single RoomDatabase passed to the constructor, and the trailing
 * Continuation makes each one a Kotlin suspend function whose Object return carries the result.
 */
package com.melranix.pddresmi.core.storage.room.dao.mistake;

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

import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeTicketRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MistakeTicketsDao_Impl implements MistakeTicketsDao {
  // Shared by both adapters and all four query methods; the adapters receive it in the
  // constructor, so it must be set first.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, inserting an entity whose id already exists
  // overwrites that row instead of failing on the conflict.
  private final EntityInsertionAdapter<MistakeTicketRoomEntity> __insertionAdapterOfMistakeTicketRoomEntity;

  private final EntityDeletionOrUpdateAdapter<MistakeTicketRoomEntity> __updateAdapterOfMistakeTicketRoomEntity;

  public MistakeTicketsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMistakeTicketRoomEntity = new EntityInsertionAdapter<MistakeTicketRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MistakeTicketRoomEntity value) {
        // Bind positions 1 to 4 follow the column order in createQuery, so reordering either side
        // silently swaps values between columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getQuestionsQuantity());
        statement.bindLong(3, value.getAnsweredQuestionsQuantity());
        // state is the only column that may be null, so it is bound as SQL NULL rather than passed
        // to bindString.
        if (value.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getState());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `mistakeTickets` (`id`,`questionsQuantity`,`answeredQuestionsQuantity`,`state`) VALUES (?,?,?,?)";
      }
    };
    this.__updateAdapterOfMistakeTicketRoomEntity = new EntityDeletionOrUpdateAdapter<MistakeTicketRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MistakeTicketRoomEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getQuestionsQuantity());
        statement.bindLong(3, value.getAnsweredQuestionsQuantity());
        if (value.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getState());
        }
        // The fifth parameter fills the WHERE clause with the same id that is SET, so the row's
        // key never changes; if no row has that id, nothing is written.
        statement.bindLong(5, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `mistakeTickets` SET `id` = ?,`questionsQuantity` = ?,`answeredQuestionsQuantity` = ?,`state` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insert(final MistakeTicketRoomEntity ticket,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Data is committed only if setTransactionSuccessful is reached; an exception from the
        // adapter skips it, and endTransaction in finally then rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMistakeTicketRoomEntity.insert(ticket);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final MistakeTicketRoomEntity ticket,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is ignored here, so updating a
          // missing ticket completes without any signal.
          __updateAdapterOfMistakeTicketRoomEntity.handle(ticket);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllTickets(Continuation<? super List<MistakeTicketRoomEntity>> continuation) {
    final String _sql = "SELECT * FROM mistakeTickets";
    // The pooled statement is released in the finally block after the query, so each call acquires
    // a fresh one instead of keeping it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction, unlike insert and update.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MistakeTicketRoomEntity>>() {
      @Override
      public List<MistakeTicketRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once by column name before the loop, so the mapping does not
          // depend on the column order returned by SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<MistakeTicketRoomEntity> _result = new ArrayList<MistakeTicketRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MistakeTicketRoomEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity;
            _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity;
            _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item = new MistakeTicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both cleanups run even when mapping throws, so the cursor is not leaked and the
          // statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTicketById(final int id,
      Continuation<? super MistakeTicketRoomEntity> continuation) {
    final String _sql = "SELECT * FROM mistakeTickets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MistakeTicketRoomEntity>() {
      @Override
      public MistakeTicketRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final MistakeTicketRoomEntity _result;
          // Only the first matching row is read; when no row has the id, the result is null rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity;
            _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity;
            _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _result = new MistakeTicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to an int or a String, so no type converters
  // are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
