/*
 * Stores and queries rows of the mistakeQuestions table, one row per question keyed by id and
 * tagged with a ticketId. Each row holds question text and its KZ variant, an animation type,
 * question and answer animation URLs, and answer descriptions with a KZ variant. Whole entities
 * are written through the insert and update adapters, and two shared statements delete one
 * question by id or empty the table. Reads select one question by id, all questions of a ticket,
 * or every row. Writes run in a transaction within CoroutinesRoom.execute, and reads map cursor
 * columns by name into MistakeQuestionRoomEntity.
 */
package com.melranix.pddresmi.core.storage.room.dao.mistake;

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

import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MistakeQuestionsDao_Impl implements MistakeQuestionsDao {
  private final RoomDatabase __db;

  // Binds nine entity fields by position for an INSERT OR REPLACE keyed on id.
  private final EntityInsertionAdapter<MistakeQuestionRoomEntity> __insertionAdapterOfMistakeQuestionRoomEntity;

  private final EntityDeletionOrUpdateAdapter<MistakeQuestionRoomEntity> __updateAdapterOfMistakeQuestionRoomEntity;

  // Compiled DELETE by id, acquired and released on each deleteBy call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  // Compiled DELETE of every row, acquired and released on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MistakeQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMistakeQuestionRoomEntity = new EntityInsertionAdapter<MistakeQuestionRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, MistakeQuestionRoomEntity value) {
        // Placeholder order here must match the column list in createQuery below; the nine string
        // and integer fields are bound in the order id, ticketId, question, questionKZ,
        // animationType, animationQuestionUrl, animationAnswerUrl, answerDesc, answerDescKZ.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        stmt.bindString(3, value.getQuestion());
        stmt.bindString(4, value.getQuestionKZ());
        stmt.bindString(5, value.getAnimationType());
        stmt.bindString(6, value.getAnimationQuestionUrl());
        stmt.bindString(7, value.getAnimationAnswerUrl());
        stmt.bindString(8, value.getAnswerDesc());
        stmt.bindString(9, value.getAnswerDescKZ());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes inserting a question whose id already exists overwrite the stored row,
        // so saving the same question twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `mistakeQuestions` (`id`,`ticketId`,`question`,`questionKZ`,`animationType`,`animationQuestionUrl`,`animationAnswerUrl`,`answerDesc`,`answerDescKZ`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds ten values: nine for the SET list and the id once more for the WHERE clause.
    this.__updateAdapterOfMistakeQuestionRoomEntity = new EntityDeletionOrUpdateAdapter<MistakeQuestionRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, MistakeQuestionRoomEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        stmt.bindString(3, value.getQuestion());
        stmt.bindString(4, value.getQuestionKZ());
        stmt.bindString(5, value.getAnimationType());
        stmt.bindString(6, value.getAnimationQuestionUrl());
        stmt.bindString(7, value.getAnimationAnswerUrl());
        stmt.bindString(8, value.getAnswerDesc());
        stmt.bindString(9, value.getAnswerDescKZ());
        // Placeholder 10 feeds the WHERE clause. A question with id 42 produces SET id = 42, ...
        // WHERE id = 42, so only that row changes and its key stays the same. If no row has id 42,
        // nothing is updated and no error is raised.
        stmt.bindLong(10, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, which skips
        // setTransactionSuccessful in update so the transaction rolls back.
        return "UPDATE OR ABORT `mistakeQuestions` SET `id` = ?,`ticketId` = ?,`question` = ?,`questionKZ` = ?,`animationType` = ?,`animationQuestionUrl` = ?,`animationAnswerUrl` = ?,`answerDesc` = ?,`answerDescKZ` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL for deleteBy: the argument is compared with the id column.
        final String _query = "DELETE FROM mistakeQuestions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mistakeQuestions";
        return _query;
      }
    };
  }

  // Returns the question with the given id, or null when no row matches; only the first row of the
  // cursor is read.
  @Override
  public Object getMistakeQuestionById(final int id, Continuation<? super MistakeQuestionRoomEntity> $completion) {
    final String _sql = "SELECT * FROM mistakeQuestions WHERE id = ?";
    // The 1 is the placeholder count. The pooled query is released in the Callable's finally block
    // and must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MistakeQuestionRoomEntity>() {
      @Override
      public MistakeQuestionRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is resolved by name before rows are read; if a column is absent
          // the call throws instead of mapping the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKZ");
          final int _cursorIndexOfAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "animationType");
          final int _cursorIndexOfAnimationQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationQuestionUrl");
          final int _cursorIndexOfAnimationAnswerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationAnswerUrl");
          final int _cursorIndexOfAnswerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDesc");
          final int _cursorIndexOfAnswerDescKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDescKZ");
          final MistakeQuestionRoomEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            final String _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            final String _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            final String _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            final String _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            final String _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            // The constructor arguments follow the same nine-field order that the adapters bind.
            _result = new MistakeQuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all questions whose ticketId matches, in cursor order; a ticket with no stored
  // questions gives an empty list, not null.
  @Override
  public Object getMistakeQuestionsBy(final int ticketId, Continuation<? super List<MistakeQuestionRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM mistakeQuestions WHERE ticketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ticketId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MistakeQuestionRoomEntity>>() {
      @Override
      public List<MistakeQuestionRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKZ");
          final int _cursorIndexOfAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "animationType");
          final int _cursorIndexOfAnimationQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationQuestionUrl");
          final int _cursorIndexOfAnimationAnswerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationAnswerUrl");
          final int _cursorIndexOfAnswerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDesc");
          final int _cursorIndexOfAnswerDescKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDescKZ");
          // Sizing the list to the row count up front means it never has to grow while it is
          // filled.
          final List<MistakeQuestionRoomEntity> _result = new ArrayList<MistakeQuestionRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MistakeQuestionRoomEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            final String _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            final String _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            final String _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            final String _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            final String _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            _item = new MistakeQuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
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

  // Inserts or replaces one question inside a transaction; if the adapter throws, endTransaction
  // runs without the success mark and the insert is rolled back.
  @Override
  public Object insert(final MistakeQuestionRoomEntity question, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMistakeQuestionRoomEntity.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the row whose id equals the entity's id. Missing rows are left alone
  // rather than created, so new questions must go through insert.
  @Override
  public Object update(final MistakeQuestionRoomEntity question, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMistakeQuestionRoomEntity.handle(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The argument named questionId is bound to the id column, so this removes the question rows
  // whose id equals it; rows are not selected by ticketId.
  @Override
  public Object deleteBy(final int questionId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens, and it is
        // handed back in the outer finally block whether or not the delete commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
        _stmt.bindLong(1, questionId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is not used; deleting
            // an absent id is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBy.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table inside one transaction; it uses the same acquire, execute and release
  // sequence as deleteBy, with nothing to bind.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  // Returns every stored question regardless of ticket. The statement has no placeholders, so the
  // count passed to acquire is 0.
  @Override
  public Object getAllMistakeQuestions(Continuation<? super List<MistakeQuestionRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM mistakeQuestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MistakeQuestionRoomEntity>>() {
      @Override
      public List<MistakeQuestionRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKZ");
          final int _cursorIndexOfAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "animationType");
          final int _cursorIndexOfAnimationQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationQuestionUrl");
          final int _cursorIndexOfAnimationAnswerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationAnswerUrl");
          final int _cursorIndexOfAnswerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDesc");
          final int _cursorIndexOfAnswerDescKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDescKZ");
          // Sizing the list to the row count up front means it never has to grow while it is
          // filled.
          final List<MistakeQuestionRoomEntity> _result = new ArrayList<MistakeQuestionRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MistakeQuestionRoomEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            final String _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            final String _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            final String _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            final String _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            final String _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            _item = new MistakeQuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released after the last row, or on any
          // exception while reading.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are required, because every column is read directly as an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
