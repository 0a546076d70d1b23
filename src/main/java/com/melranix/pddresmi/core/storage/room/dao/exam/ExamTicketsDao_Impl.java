/*
 * Stores and reads exam ticket rows in the examTickets table through Room, as suspend calls that
 * take a Continuation and run their work through CoroutinesRoom.execute. The constructor builds
 * two statement adapters on the shared RoomDatabase, and insert and update pass an entity to them
 * inside a transaction. The two reads bind arguments to a pooled RoomSQLiteQuery, walk a Cursor
 * and rebuild each ExamTicketRoomEntity column by column. They close the cursor and release the
 * query in a finally block, so the query goes back to the pool whether the mapping succeeds or
 * throws.
 */
package com.melranix.pddresmi.core.storage.room.dao.exam;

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

import com.melranix.pddresmi.core.storage.room.entities.exam.ExamTicketRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamTicketsDao_Impl implements ExamTicketsDao {
  // Shared database handle; every adapter, query and transaction in this class runs against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; its bind order must match the
  // column list in its query.
  private final EntityInsertionAdapter<ExamTicketRoomEntity> __insertionAdapterOfExamTicketRoomEntity;

  private final EntityDeletionOrUpdateAdapter<ExamTicketRoomEntity> __updateAdapterOfExamTicketRoomEntity;

  public ExamTicketsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamTicketRoomEntity = new EntityInsertionAdapter<ExamTicketRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ExamTicketRoomEntity value) {
        // Parameters 1 to 4 follow the column order id, questionsQuantity,
        // answeredQuestionsQuantity, state in the INSERT below, so reordering either side writes
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionsQuantity());
        stmt.bindLong(3, value.getAnsweredQuestionsQuantity());
        stmt.bindString(4, value.getState());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes inserting a ticket whose id already exists overwrite that row instead
        // of failing: inserting id 3 twice leaves one row holding the second ticket's values.
        return "INSERT OR REPLACE INTO `examTickets` (`id`,`questionsQuantity`,`answeredQuestionsQuantity`,`state`) VALUES (?,?,?,?)";
      }
    };
    this.__updateAdapterOfExamTicketRoomEntity = new EntityDeletionOrUpdateAdapter<ExamTicketRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ExamTicketRoomEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionsQuantity());
        stmt.bindLong(3, value.getAnsweredQuestionsQuantity());
        stmt.bindString(4, value.getState());
        // Parameter 5 feeds the WHERE clause with the same id that parameter 1 binds to SET, so
        // the row is found by its current id and keeps it.
        stmt.bindLong(5, value.getId());
      }

      @Override
      protected String createQuery() {
        // An UPDATE that matches no id changes nothing and raises no error, so updating a ticket
        // that was never inserted has no effect; OR ABORT only comes into play when a constraint
        // is broken.
        return "UPDATE OR ABORT `examTickets` SET `id` = ?,`questionsQuantity` = ?,`answeredQuestionsQuantity` = ?,`state` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object getTicketById(final int id, Continuation<? super ExamTicketRoomEntity> $completion) {
    final String _sql = "SELECT * FROM examTickets WHERE id = ? LIMIT 1";
    // Takes a query from Room's pool sized for one bound argument; it must be released once the
    // cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can signal the running
    // read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExamTicketRoomEntity>() {
      @Override
      public ExamTicketRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if a column is absent rather than returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final ExamTicketRoomEntity _result;
          // moveToFirst is false on an empty result, which is how a missing id becomes a null
          // result.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _result = new ExamTicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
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

  @Override
  public Object insert(final ExamTicketRoomEntity ticket, Continuation<? super Unit> $completion) {
    // The true flag has CoroutinesRoom run the block as a write in a transaction context; the
    // block still opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExamTicketRoomEntity.insert(ticket);
          // The write commits only because success is marked before endTransaction; if insert
          // throws first, endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ExamTicketRoomEntity ticket, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity; the count of changed rows it yields is not
          // used.
          __updateAdapterOfExamTicketRoomEntity.handle(ticket);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTickets(Continuation<? super List<ExamTicketRoomEntity>> $completion) {
    // Ordered by id ascending, so stored ids 5, 1, 3 come back as 1, 3, 5; an empty table yields
    // an empty list, not null.
    final String _sql = "SELECT * FROM examTickets ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExamTicketRoomEntity>>() {
      @Override
      public List<ExamTicketRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsQuantity");
          final int _cursorIndexOfAnsweredQuestionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredQuestionsQuantity");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // Pre-sized with the row count so that adding every row needs no growth of the list.
          final List<ExamTicketRoomEntity> _result = new ArrayList<ExamTicketRoomEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to each row and
          // ends the loop after the last one.
          while (_cursor.moveToNext()) {
            final ExamTicketRoomEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionsQuantity = _cursor.getInt(_cursorIndexOfQuestionsQuantity);
            final int _tmpAnsweredQuestionsQuantity = _cursor.getInt(_cursorIndexOfAnsweredQuestionsQuantity);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _item = new ExamTicketRoomEntity(_tmpId,_tmpQuestionsQuantity,_tmpAnsweredQuestionsQuantity,_tmpState);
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

  // Returns an empty list because every column here is bound and read directly as int or String,
  // with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
