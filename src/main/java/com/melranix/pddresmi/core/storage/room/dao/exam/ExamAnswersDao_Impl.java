/*
 * Manages exam answer rows in examAnswers, each tied to a question by questionId and carrying two
 * text variants, a correct flag and a user-choice flag. Whole-entity writes use an insert adapter
 * keyed on autoGenerateId and an update adapter that matches on that key. Four shared statements,
 * compiled once, handle the bulk operations: marking one answer chosen, clearing all choices of a
 * question, deleting a question's answers and emptying the table. Each method runs its work
 * through CoroutinesRoom.execute, and writes commit only if their statement completes without
 * throwing. Booleans are stored as 1 or 0.
 */
package com.melranix.pddresmi.core.storage.room.dao.exam;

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

import com.melranix.pddresmi.core.storage.room.entities.exam.ExamAnswerRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamAnswersDao_Impl implements ExamAnswersDao {
  // Database that both adapters, the four shared statements and the query run against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExamAnswerRoomEntity> __insertionAdapterOfExamAnswerRoomEntity;

  private final EntityDeletionOrUpdateAdapter<ExamAnswerRoomEntity> __updateAdapterOfExamAnswerRoomEntity;

  // Each SharedSQLiteStatement below holds one compiled statement that is reused across calls;
  // acquire hands it out and release makes it available again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserChoiceToTrueBy;

  private final SharedSQLiteStatement __preparedStmtOfResetUserChoiceBy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamAnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamAnswerRoomEntity = new EntityInsertionAdapter<ExamAnswerRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ExamAnswerRoomEntity value) {
        // Position 1 is the surrogate key; the INSERT wraps it in nullif, so a value of 0 is
        // stored as NULL.
        stmt.bindLong(1, value.getAutoGenerateId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getQuestionId());
        stmt.bindString(4, value.getAnswer());
        stmt.bindString(5, value.getAnswerKZ());
        // Booleans become 1 or 0 because SQLite has no boolean type; reads turn them back with !=
        // 0.
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.isUserChoice() ? 1 : 0);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) yields NULL when the bound key is 0 and the value itself otherwise. An
        // entity with autoGenerateId 0 is therefore inserted with NULL in that column, which
        // SQLite replaces with a new rowid when the column is an INTEGER PRIMARY KEY. An entity
        // with 12 is written as row 12 and, through OR REPLACE, replaces any row already holding
        // 12.
        return "INSERT OR REPLACE INTO `examAnswers` (`autoGenerateId`,`id`,`questionId`,`answer`,`answerKZ`,`correct`,`isUserChoice`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfExamAnswerRoomEntity = new EntityDeletionOrUpdateAdapter<ExamAnswerRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ExamAnswerRoomEntity value) {
        stmt.bindLong(1, value.getAutoGenerateId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getQuestionId());
        stmt.bindString(4, value.getAnswer());
        stmt.bindString(5, value.getAnswerKZ());
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.isUserChoice() ? 1 : 0);
        // Position 8 feeds WHERE autoGenerateId, so the row is found by its surrogate key, not by
        // id or questionId. An entity still holding 0 matches no row unless one has key 0.
        stmt.bindLong(8, value.getAutoGenerateId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `examAnswers` SET `autoGenerateId` = ?,`id` = ?,`questionId` = ?,`answer` = ?,`answerKZ` = ?,`correct` = ?,`isUserChoice` = ? WHERE `autoGenerateId` = ?";
      }
    };
    this.__preparedStmtOfUpdateUserChoiceToTrueBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on one answer only, and the other answers of the same question keep
        // theirs. To leave exactly one answer chosen, resetUserChoiceBy must run first.
        final String _query = "UPDATE examAnswers SET isUserChoice = 1 WHERE questionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUserChoiceBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every answer of the question.
        final String _query = "UPDATE examAnswers SET isUserChoice = 0 WHERE questionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all answers of one question, not a single answer.
        final String _query = "DELETE FROM examAnswers WHERE questionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM examAnswers";
        return _query;
      }
    };
  }

  // Lists a question's answers in ascending id order. Answers sharing an id come back in no fixed
  // order, and an unknown questionId gives an empty list.
  @Override
  public Object getExamAnswersBy(final int questionId, Continuation<? super List<ExamAnswerRoomEntity>> $completion) {
    final String _sql = "SELECT * FROM examAnswers WHERE questionId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, questionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExamAnswerRoomEntity>>() {
      @Override
      public List<ExamAnswerRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerKZ");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfIsUserChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserChoice");
          final List<ExamAnswerRoomEntity> _result = new ArrayList<ExamAnswerRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExamAnswerRoomEntity _item;
            final int _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpAnswerKZ = _cursor.getString(_cursorIndexOfAnswerKZ);
            // Any nonzero stored value reads as true.
            final boolean _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect) != 0;
            final boolean _tmpIsUserChoice = _cursor.getInt(_cursorIndexOfIsUserChoice) != 0;
            _item = new ExamAnswerRoomEntity(_tmpAutoGenerateId,_tmpId,_tmpQuestionId,_tmpAnswer,_tmpAnswerKZ,_tmpCorrect,_tmpIsUserChoice);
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

  // Inserts or replaces one answer inside a transaction that commits only if the insert does not
  // throw.
  @Override
  public Object insert(final ExamAnswerRoomEntity answer, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExamAnswerRoomEntity.insert(answer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites all columns of the row with the answer's autoGenerateId; no matching row means no
  // change and no error.
  @Override
  public Object update(final ExamAnswerRoomEntity answer, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfExamAnswerRoomEntity.handle(answer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Marks the answer with id answerId under questionId as the user's choice. The binding order
  // must match the SQL: questionId first, answerId second.
  @Override
  public Object updateUserChoiceToTrueBy(final int questionId, final int answerId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it whether or not the transaction throws, so the shared statement is never left
        // checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserChoiceToTrueBy.acquire();
        _stmt.bindLong(1, questionId);
        _stmt.bindLong(2, answerId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Reached only when the update ran without an exception; otherwise endTransaction
            // rolls it back.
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

  // Sets isUserChoice to 0 for every answer of the question and touches no other question.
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

  // Removes every answer of the given question in one transaction; having no matching row is not
  // an error.
  @Override
  public Object deleteBy(final int questionId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // Empties the examAnswers table; the statement takes no arguments, so nothing is bound.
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

  // No type converters are used, because every column maps to an int, a String or a boolean stored
  // as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
