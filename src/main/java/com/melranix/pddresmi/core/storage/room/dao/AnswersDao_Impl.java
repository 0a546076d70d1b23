/*
 * Room implementation of the answers DAO over the `answers` table. Writes map AnswerRoomEntity to
 * fixed column positions, reads look columns up by name, and booleans are stored as 0 or 1
 * integers. Each read acquires a pooled query, runs it as a suspending call through
 * CoroutinesRoom.execute, maps the cursor, and then closes the cursor and releases the query. Each
 * write runs inside an explicit transaction and reuses a precompiled shared statement. Marking an
 * answer as the user's choice does not clear earlier choices for the same question;
 * resetUserChoiceBy does that separately.
 */
package com.melranix.pddresmi.core.storage.room.dao;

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

import com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswersDao_Impl implements AnswersDao {
  // Database that every statement and transaction below runs against.
  private final RoomDatabase __db;

  // Writes all seven columns with INSERT OR REPLACE; see its createQuery for how the key is
  // handled.
  private final EntityInsertionAdapter<AnswerRoomEntity> __insertionAdapterOfAnswerRoomEntity;

  // Rewrites every column of the row matched by autoGenerateId.
  private final EntityDeletionOrUpdateAdapter<AnswerRoomEntity> __updateAdapterOfAnswerRoomEntity;

  // The shared statements are compiled once and reused. Each use acquires one and must release it
  // afterward so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserChoiceToTrueBy;

  private final SharedSQLiteStatement __preparedStmtOfResetUserChoiceBy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statement holders; no SQL is compiled until a statement is first
  // acquired.
  public AnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerRoomEntity = new EntityInsertionAdapter<AnswerRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, AnswerRoomEntity value) {
        // Bind positions follow the column list in createQuery; reordering one without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getAutoGenerateId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getQuestionId());
        // Both text columns are bound with bindString and no null branch, unlike nullable columns,
        // which would need bindNull.
        stmt.bindString(4, value.getAnswer());
        stmt.bindString(5, value.getAnswerKZ());
        // Booleans become 1 or 0, matching the != 0 test used when reading them back.
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.isUserChoice() ? 1 : 0);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an autoGenerateId of 0 into NULL, so SQLite assigns a fresh key. For
        // example, inserting an entity with autoGenerateId 0 gets a new key, while autoGenerateId
        // 5 replaces any existing row with key 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `answers` (`autoGenerateId`,`id`,`questionId`,`answer`,`answerKZ`,`correct`,`isUserChoice`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfAnswerRoomEntity = new EntityDeletionOrUpdateAdapter<AnswerRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, AnswerRoomEntity value) {
        stmt.bindLong(1, value.getAutoGenerateId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getQuestionId());
        stmt.bindString(4, value.getAnswer());
        stmt.bindString(5, value.getAnswerKZ());
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.isUserChoice() ? 1 : 0);
        // Position 8 is the WHERE key, so the row is found by its current autoGenerateId; an
        // entity whose key is not in the table updates nothing.
        stmt.bindLong(8, value.getAutoGenerateId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, instead of
        // replacing another row.
        return "UPDATE OR ABORT `answers` SET `autoGenerateId` = ?,`id` = ?,`questionId` = ?,`answer` = ?,`answerKZ` = ?,`correct` = ?,`isUserChoice` = ? WHERE `autoGenerateId` = ?";
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every answer that belongs to one question.
        final String _query = "DELETE FROM answers WHERE questionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserChoiceToTrueBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on one answer only; other answers of the same question keep whatever flag
        // they had.
        final String _query = "UPDATE answers SET isUserChoice = 1 WHERE questionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUserChoiceBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag for all answers of a question, the counterpart of the statement above.
        final String _query = "UPDATE answers SET isUserChoice = 0 WHERE questionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table in one statement.
        final String _query = "DELETE FROM answers";
        return _query;
      }
    };
  }

  // Returns a question's answers ordered by id ascending, or an empty list when the question has
  // none. The query is taken from Room's pool with one bind slot and, like the cursor, is released
  // in the finally block after mapping.
  @Override
  public Object getAnswersBy(final int questionId, Continuation<? super List<AnswerRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM answers WHERE questionId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, questionId);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read opens no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnswerRoomEntity>>() {
      @Override
      public List<AnswerRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on the column order of SELECT *. A missing column throws here.
          final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerKZ");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfIsUserChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserChoice");
          // getCount() presizes the list to the exact number of rows.
          final List<AnswerRoomEntity> _result = new ArrayList<AnswerRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnswerRoomEntity _item;
            final int _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpAnswerKZ = _cursor.getString(_cursorIndexOfAnswerKZ);
            // Any non-zero integer reads as true.
            final boolean _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect) != 0;
            final boolean _tmpIsUserChoice = _cursor.getInt(_cursorIndexOfIsUserChoice) != 0;
            _item = new AnswerRoomEntity(_tmpAutoGenerateId,_tmpId,_tmpQuestionId,_tmpAnswer,_tmpAnswerKZ,_tmpCorrect,_tmpIsUserChoice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is always closed and the pooled
          // query returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one answer by question id and answer id, and returns null when no row matches. If
  // duplicates exist, LIMIT 1 returns only the first row found.
  @Override
  public Object getNullableAnswerBy(final int questionId, final int answerId, Continuation<? super AnswerRoomEntity> $completion) {
    final String _sql = "SELECT * FROM answers WHERE questionId = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, questionId);
    _statement.bindLong(2, answerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnswerRoomEntity>() {
      @Override
      public AnswerRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerKZ");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfIsUserChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserChoice");
          final AnswerRoomEntity _result;
          // moveToFirst is false on an empty result, which takes the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpAnswerKZ = _cursor.getString(_cursorIndexOfAnswerKZ);
            final boolean _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect) != 0;
            final boolean _tmpIsUserChoice = _cursor.getInt(_cursorIndexOfIsUserChoice) != 0;
            _result = new AnswerRoomEntity(_tmpAutoGenerateId,_tmpId,_tmpQuestionId,_tmpAnswer,_tmpAnswerKZ,_tmpCorrect,_tmpIsUserChoice);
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

  // Inserts or replaces one answer inside its own transaction; true routes the call to Room's
  // transaction executor.
  @Override
  public Object insert(final AnswerRoomEntity answer, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw; otherwise
        // endTransaction in the finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnswerRoomEntity.insert(answer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AnswerRoomEntity answer, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() runs the UPDATE for this entity. A row that does not exist is not an error;
          // nothing changes.
          __updateAdapterOfAnswerRoomEntity.handle(answer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every answer of the given question; a question with no answers leaves the table
  // unchanged.
  @Override
  public Object deleteBy(final int questionId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction and released in the
        // outer finally block, so it goes back for reuse whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
        _stmt.bindLong(1, questionId);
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
          __preparedStmtOfDeleteBy.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every stored answer. The query has no ORDER BY, so unlike getAnswersBy the row order
  // is not guaranteed.
  @Override
  public Object getAllAnswers(Continuation<? super List<AnswerRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM answers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnswerRoomEntity>>() {
      @Override
      public List<AnswerRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerKZ");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfIsUserChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserChoice");
          final List<AnswerRoomEntity> _result = new ArrayList<AnswerRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnswerRoomEntity _item;
            final int _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpAnswerKZ = _cursor.getString(_cursorIndexOfAnswerKZ);
            final boolean _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect) != 0;
            final boolean _tmpIsUserChoice = _cursor.getInt(_cursorIndexOfIsUserChoice) != 0;
            _item = new AnswerRoomEntity(_tmpAutoGenerateId,_tmpId,_tmpQuestionId,_tmpAnswer,_tmpAnswerKZ,_tmpCorrect,_tmpIsUserChoice);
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

  // Marks one answer of a question as the user's choice; an unknown question and answer pair
  // changes no rows and raises no error.
  @Override
  public Object updateUserChoiceToTrueBy(final int questionId, final int answerId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserChoiceToTrueBy.acquire();
        _stmt.bindLong(1, questionId);
        _stmt.bindLong(2, answerId);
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
          __preparedStmtOfUpdateUserChoiceToTrueBy.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the user's choice on all answers of the question. Call it before marking a new answer
  // if only one answer should stay selected.
  @Override
  public Object resetUserChoiceBy(final int questionId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetUserChoiceBy.acquire();
        _stmt.bindLong(1, questionId);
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
          __preparedStmtOfResetUserChoiceBy.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row in the table within one transaction.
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

  // The entity needs no type converters, since every column maps to an int, a String or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
