/*
 * Stores and loads question rows in the `questions` table of a Room database, mapping each
 * nine-column row to and from a QuestionRoomEntity. The constructor builds three reusable write
 * statements: an insert-or-replace adapter, an update-by-id adapter and a delete-all statement.
 * Each write runs inside its own database transaction, so a failure rolls it back instead of
 * leaving a partial change. Each read builds a fresh parameterized query per call and reads the
 * cursor by column name, so the order of columns in the table does not matter. Every method is a
 * coroutine-style suspend call: it returns Object and delivers its real result through the
 * Continuation passed by CoroutinesRoom.execute.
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

import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionsDao_Impl implements QuestionsDao {
  // Database shared by every statement, transaction and query below; all adapters are bound to it
  // in the constructor, so this object must be constructed before any DAO call is made.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE statement; its bind method fills the nine placeholders in the same
  // order as the column list in its SQL.
  private final EntityInsertionAdapter<QuestionRoomEntity> __insertionAdapterOfQuestionRoomEntity;

  // Reusable UPDATE statement keyed on id; it binds ten values, nine for the SET list plus the id
  // again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<QuestionRoomEntity> __updateAdapterOfQuestionRoomEntity;

  // Reusable delete-everything statement; callers must pair every acquire with a release so the
  // compiled statement can be shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL runs here, so constructing the DAO has no effect on
  // the stored data.
  public QuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionRoomEntity = new EntityInsertionAdapter<QuestionRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionRoomEntity value) {
        // Placeholders are 1-based; id and ticketId are Java ints widened to long for binding, so
        // every int value round-trips without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        // Android's statement binding rejects a null string, so each nullable text field takes an
        // explicit bindNull branch; a null question is stored as SQL NULL, not as the text "null".
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getQuestionKZ() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionKZ());
        }
        if (value.getAnimationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnimationType());
        }
        if (value.getAnimationQuestionUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnimationQuestionUrl());
        }
        if (value.getAnimationAnswerUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnimationAnswerUrl());
        }
        if (value.getAnswerDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswerDesc());
        }
        if (value.getAnswerDescKZ() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerDescKZ());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key deletes the old
        // row and writes the new one, so inserting a question whose id already exists overwrites
        // it instead of throwing.
        return "INSERT OR REPLACE INTO `questions` (`id`,`ticketId`,`question`,`questionKZ`,`animationType`,`animationQuestionUrl`,`animationAnswerUrl`,`answerDesc`,`answerDescKZ`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfQuestionRoomEntity = new EntityDeletionOrUpdateAdapter<QuestionRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionRoomEntity value) {
        // Same nine bindings as the insert adapter, in the same order, because the SET list below
        // names the columns in that order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getQuestionKZ() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionKZ());
        }
        if (value.getAnimationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnimationType());
        }
        if (value.getAnimationQuestionUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnimationQuestionUrl());
        }
        if (value.getAnimationAnswerUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnimationAnswerUrl());
        }
        if (value.getAnswerDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswerDesc());
        }
        if (value.getAnswerDescKZ() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerDescKZ());
        }
        // The tenth placeholder is the WHERE id; since SET also writes the same id, the key never
        // changes. For an entity with id 7 the statement ends "WHERE id = 7", and if no row has id
        // 7 nothing is changed and no error is raised.
        stmt.bindLong(10, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation during the update abort the statement and throw,
        // which the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `questions` SET `id` = ?,`ticketId` = ?,`question` = ?,`questionKZ` = ?,`animationType` = ?,`animationQuestionUrl` = ?,`animationAnswerUrl` = ?,`answerDesc` = ?,`answerDescKZ` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every question row is removed; the table itself remains.
        final String _query = "DELETE FROM questions";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final QuestionRoomEntity question, Continuation<? super Unit> $completion) {
    // The true flag tells Room this work is a transaction, so it runs on Room's transaction
    // executor and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: setTransactionSuccessful is reached only if insert returns normally, so
        // an exception skips it and endTransaction in the finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionRoomEntity.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final QuestionRoomEntity question, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here, so callers cannot
          // tell whether a row with that id existed.
          __updateAdapterOfQuestionRoomEntity.handle(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; the outer finally returns it even if the
        // transaction throws, so the next deleteAll call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The transaction is nested inside the acquire/release block so the statement is
          // released only after the transaction has ended.
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; an already empty table simply deletes zero
            // rows.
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

  @Override
  public Object getAllQuestions(Continuation<? super List<QuestionRoomEntity>> $completion) {
    // Selecting every column with * is why the cursor indices below are looked up by name rather
    // than assumed by position.
    final String _sql = "SELECT * FROM questions";
    // The query holder is taken from Room's pool with room for zero arguments and is returned to
    // the pool in the finally block after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a plain read, so no transaction is opened around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionRoomEntity>>() {
      @Override
      public List<QuestionRoomEntity> call() throws Exception {
        // The false argument asks for the live cursor rather than a copied one, so it must stay
        // open until every row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop; a column missing from the result
          // set makes getColumnIndexOrThrow throw instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKZ");
          final int _cursorIndexOfAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "animationType");
          final int _cursorIndexOfAnimationQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationQuestionUrl");
          final int _cursorIndexOfAnimationAnswerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationAnswerUrl");
          final int _cursorIndexOfAnswerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDesc");
          final int _cursorIndexOfAnswerDescKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDescKZ");
          // The list is sized from the row count so it never has to grow; an empty table yields an
          // empty list, never null.
          final List<QuestionRoomEntity> _result = new ArrayList<QuestionRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionRoomEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion;
            // Each text column is checked with isNull first so that SQL NULL maps to a Java null
            // rather than depending on what getString returns for a null cell.
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionKZ;
            if (_cursor.isNull(_cursorIndexOfQuestionKZ)) {
              _tmpQuestionKZ = null;
            } else {
              _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            }
            final String _tmpAnimationType;
            if (_cursor.isNull(_cursorIndexOfAnimationType)) {
              _tmpAnimationType = null;
            } else {
              _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            }
            final String _tmpAnimationQuestionUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationQuestionUrl)) {
              _tmpAnimationQuestionUrl = null;
            } else {
              _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            }
            final String _tmpAnimationAnswerUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationAnswerUrl)) {
              _tmpAnimationAnswerUrl = null;
            } else {
              _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            }
            final String _tmpAnswerDesc;
            if (_cursor.isNull(_cursorIndexOfAnswerDesc)) {
              _tmpAnswerDesc = null;
            } else {
              _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            }
            final String _tmpAnswerDescKZ;
            if (_cursor.isNull(_cursorIndexOfAnswerDescKZ)) {
              _tmpAnswerDescKZ = null;
            } else {
              _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            }
            // Constructor arguments follow the column order id, ticketId, the two question texts,
            // the animation type and two URLs, then the two answer descriptions.
            _item = new QuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen in finally so that a mapping failure
          // on any row still frees both; the released query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuestionsByTicket(final int ticketId,
      Continuation<? super List<QuestionRoomEntity>> $completion) {
    // Only rows whose ticketId equals the argument are returned; the mapping below is identical to
    // getAllQuestions.
    final String _sql = "SELECT * FROM questions WHERE ticketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before the work is dispatched; ticketId 3 selects only rows with
    // ticketId 3, and a ticket with no questions gives an empty list.
    _statement.bindLong(_argIndex, ticketId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionRoomEntity>>() {
      @Override
      public List<QuestionRoomEntity> call() throws Exception {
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
          // Sized from this ticket's row count, not the whole table's.
          final List<QuestionRoomEntity> _result = new ArrayList<QuestionRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionRoomEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionKZ;
            if (_cursor.isNull(_cursorIndexOfQuestionKZ)) {
              _tmpQuestionKZ = null;
            } else {
              _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            }
            final String _tmpAnimationType;
            if (_cursor.isNull(_cursorIndexOfAnimationType)) {
              _tmpAnimationType = null;
            } else {
              _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            }
            final String _tmpAnimationQuestionUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationQuestionUrl)) {
              _tmpAnimationQuestionUrl = null;
            } else {
              _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            }
            final String _tmpAnimationAnswerUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationAnswerUrl)) {
              _tmpAnimationAnswerUrl = null;
            } else {
              _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            }
            final String _tmpAnswerDesc;
            if (_cursor.isNull(_cursorIndexOfAnswerDesc)) {
              _tmpAnswerDesc = null;
            } else {
              _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            }
            final String _tmpAnswerDescKZ;
            if (_cursor.isNull(_cursorIndexOfAnswerDescKZ)) {
              _tmpAnswerDescKZ = null;
            } else {
              _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            }
            _item = new QuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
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

  @Override
  public Object getQuestionById(final int id, Continuation<? super QuestionRoomEntity> $completion) {
    // Looks up a question by id; the result is a single entity or null rather than a list.
    final String _sql = "SELECT * FROM questions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For id 42 the query becomes "WHERE id = 42"; the int is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestionRoomEntity>() {
      @Override
      public QuestionRoomEntity call() throws Exception {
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
          final QuestionRoomEntity _result;
          // Only the first row is mapped; if several rows matched, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionKZ;
            if (_cursor.isNull(_cursorIndexOfQuestionKZ)) {
              _tmpQuestionKZ = null;
            } else {
              _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            }
            final String _tmpAnimationType;
            if (_cursor.isNull(_cursorIndexOfAnimationType)) {
              _tmpAnimationType = null;
            } else {
              _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            }
            final String _tmpAnimationQuestionUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationQuestionUrl)) {
              _tmpAnimationQuestionUrl = null;
            } else {
              _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            }
            final String _tmpAnimationAnswerUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationAnswerUrl)) {
              _tmpAnimationAnswerUrl = null;
            } else {
              _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            }
            final String _tmpAnswerDesc;
            if (_cursor.isNull(_cursorIndexOfAnswerDesc)) {
              _tmpAnswerDesc = null;
            } else {
              _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            }
            final String _tmpAnswerDescKZ;
            if (_cursor.isNull(_cursorIndexOfAnswerDescKZ)) {
              _tmpAnswerDescKZ = null;
            } else {
              _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            }
            // Builds the entity from the first row using the same column order as the list
            // queries.
            _result = new QuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
          } else {
            // No matching row gives null, so a missing id such as 999 reaches the caller as a null
            // result instead of an exception.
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
  public Object getNullableQuestionById(final int id, Continuation<? super QuestionRoomEntity> $completion) {
    // Runs the same query and row mapping as getQuestionById, and like it returns null when no row
    // has the given id.
    final String _sql = "SELECT * FROM questions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestionRoomEntity>() {
      @Override
      public QuestionRoomEntity call() throws Exception {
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
          final QuestionRoomEntity _result;
          // Only the first row is read; an empty result leaves the cursor unmoved and takes the
          // null branch below.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuestionKZ;
            if (_cursor.isNull(_cursorIndexOfQuestionKZ)) {
              _tmpQuestionKZ = null;
            } else {
              _tmpQuestionKZ = _cursor.getString(_cursorIndexOfQuestionKZ);
            }
            final String _tmpAnimationType;
            if (_cursor.isNull(_cursorIndexOfAnimationType)) {
              _tmpAnimationType = null;
            } else {
              _tmpAnimationType = _cursor.getString(_cursorIndexOfAnimationType);
            }
            final String _tmpAnimationQuestionUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationQuestionUrl)) {
              _tmpAnimationQuestionUrl = null;
            } else {
              _tmpAnimationQuestionUrl = _cursor.getString(_cursorIndexOfAnimationQuestionUrl);
            }
            final String _tmpAnimationAnswerUrl;
            if (_cursor.isNull(_cursorIndexOfAnimationAnswerUrl)) {
              _tmpAnimationAnswerUrl = null;
            } else {
              _tmpAnimationAnswerUrl = _cursor.getString(_cursorIndexOfAnimationAnswerUrl);
            }
            final String _tmpAnswerDesc;
            if (_cursor.isNull(_cursorIndexOfAnswerDesc)) {
              _tmpAnswerDesc = null;
            } else {
              _tmpAnswerDesc = _cursor.getString(_cursorIndexOfAnswerDesc);
            }
            final String _tmpAnswerDescKZ;
            if (_cursor.isNull(_cursorIndexOfAnswerDescKZ)) {
              _tmpAnswerDescKZ = null;
            } else {
              _tmpAnswerDescKZ = _cursor.getString(_cursorIndexOfAnswerDescKZ);
            }
            _result = new QuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
          } else {
            // An absent id yields null here too, so callers of either lookup must handle a null
            // result.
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

  // Every column is read and written as a plain int or string, so this DAO needs no type
  // converters and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
