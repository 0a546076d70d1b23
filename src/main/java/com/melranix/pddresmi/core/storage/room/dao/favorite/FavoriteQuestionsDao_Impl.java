/*
 * Stores favorite questions as rows of the SQLite table favoriteQuestions through a Room database,
 * keyed by id and also looked up by ticketId. The constructor prepares four reusable statement
 * helpers on the shared database: insert, update, delete-by-id and delete-all. Every public method
 * wraps its work in a Callable and hands it to CoroutinesRoom.execute, which runs it away from the
 * caller and resumes the supplied continuation with the result. Writes run inside an explicit
 * begin/success/end transaction. Reads map each cursor row, by column name, into a
 * FavoriteQuestionRoomEntity built from the same nine columns in the same order.
 */
package com.melranix.pddresmi.core.storage.room.dao.favorite;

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

import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteQuestionsDao_Impl implements FavoriteQuestionsDao {
  // The single database that every helper and every call runs against. It supplies transactions
  // and query execution, so all methods share its connection handling.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose id already exists replaces that
  // row instead of failing. For example, inserting id 5 twice leaves one row holding the second
  // entity's values.
  private final EntityInsertionAdapter<FavoriteQuestionRoomEntity> __insertionAdapterOfFavoriteQuestionRoomEntity;

  // Writes a whole entity over the row with the same id. If no row has that id, the UPDATE matches
  // nothing and the table is unchanged.
  private final EntityDeletionOrUpdateAdapter<FavoriteQuestionRoomEntity> __updateAdapterOfFavoriteQuestionRoomEntity;

  // Reusable statements: each must be acquired before binding and released afterwards so that
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and defines each helper's SQL through createQuery. The helpers are
  // used later by the suspend methods below.
  public FavoriteQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteQuestionRoomEntity = new EntityInsertionAdapter<FavoriteQuestionRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteQuestionRoomEntity value) {
        // Bind positions 1 to 9 follow the column order in createQuery below. Reordering either
        // side silently writes values into the wrong columns. The int id and ticketId are widened
        // to long for bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        // Each nullable string goes through bindNull when absent, so the column stores SQL NULL
        // rather than handing null to bindString.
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
        // All nine columns are written, so any field left null on the entity overwrites an
        // existing value with NULL when a row is replaced.
        return "INSERT OR REPLACE INTO `favoriteQuestions` (`id`,`ticketId`,`question`,`questionKZ`,`animationType`,`animationQuestionUrl`,`animationAnswerUrl`,`answerDesc`,`answerDescKZ`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfFavoriteQuestionRoomEntity = new EntityDeletionOrUpdateAdapter<FavoriteQuestionRoomEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteQuestionRoomEntity value) {
        // Positions 1 to 9 fill the SET list in the same column order as the insert. Position 10
        // feeds the WHERE clause.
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
        // The WHERE id takes the same value as the SET id, so an update rewrites the row it finds
        // and cannot move it to another id.
        stmt.bindLong(10, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement; the caller's transaction then
        // ends without being marked successful.
        return "UPDATE OR ABORT `favoriteQuestions` SET `id` = ?,`ticketId` = ?,`question` = ?,`questionKZ` = ?,`animationType` = ?,`animationQuestionUrl` = ?,`animationAnswerUrl` = ?,`answerDesc` = ?,`answerDescKZ` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row with the given id, since update and insert key rows by id. An
        // unknown id deletes nothing and is not an error.
        final String _query = "DELETE FROM favoriteQuestions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table with no condition; it is used only by deleteAll.
        final String _query = "DELETE FROM favoriteQuestions";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FavoriteQuestionRoomEntity question,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run this Callable as a write in a transaction. The Unit return is
    // how a Kotlin suspend function with no result completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction to commit. If insert throws,
        // that step is skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteQuestionRoomEntity.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FavoriteQuestionRoomEntity question,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. The count of changed rows it produces is
          // dropped, so callers cannot tell whether a row with that id existed.
          __updateAdapterOfFavoriteQuestionRoomEntity.handle(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBy(final int questionId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: acquire and bind first, then begin, execute, mark success and end the
        // transaction, and release last. The outer finally returns the statement even when the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
        int _argIndex = 1;
        // The int questionId is bound as a long at the only placeholder.
        _stmt.bindLong(_argIndex, questionId);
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
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind; otherwise this follows the same acquire, transaction and release
        // pattern as deleteBy.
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

  @Override
  public Object getAllFavoriteQuestions(
      Continuation<? super List<FavoriteQuestionRoomEntity>> continuation) {
    // SELECT * relies on the table holding exactly the columns looked up by name below. Extra
    // columns are ignored; missing ones fail.
    final String _sql = "SELECT * FROM favoriteQuestions";
    // Takes a pooled query object sized for zero arguments. It must be released after the cursor
    // closes, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine interrupt this read. It is
    // given to execute, not to the query call itself.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without a transaction, unlike the write methods above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteQuestionRoomEntity>>() {
      @Override
      public List<FavoriteQuestionRoomEntity> call() throws Exception {
        // The cursor is read straight from the database (no copy flag, no signal) and must be
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query rather than per row.
          // getColumnIndexOrThrow throws if any of the nine names is absent, before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuestionKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKZ");
          final int _cursorIndexOfAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "animationType");
          final int _cursorIndexOfAnimationQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationQuestionUrl");
          final int _cursorIndexOfAnimationAnswerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "animationAnswerUrl");
          final int _cursorIndexOfAnswerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDesc");
          final int _cursorIndexOfAnswerDescKZ = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDescKZ");
          // Presized from the row count. An empty table yields an empty list, never null.
          final List<FavoriteQuestionRoomEntity> _result = new ArrayList<FavoriteQuestionRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteQuestionRoomEntity _item;
            final int _tmpId;
            // id and ticketId are read as plain ints with no null check, while the string columns
            // below each check isNull first.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpQuestion;
            // isNull is tested before getString so a SQL NULL becomes a Java null explicitly,
            // matching how the adapters bind null strings.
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
            // Constructor arguments follow the column order used in the SQL: id, ticketId,
            // question, questionKZ, the three animation fields, answerDesc, answerDescKZ.
            _item = new FavoriteQuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query returns both resources on success and on
          // any exception thrown while mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFavoriteQuestionsBy(final int ticketId,
      Continuation<? super List<FavoriteQuestionRoomEntity>> continuation) {
    // Same mapping as getAllFavoriteQuestions, restricted to one ticket. A ticketId with no rows
    // gives an empty list.
    final String _sql = "SELECT * FROM favoriteQuestions WHERE ticketId = ?";
    // Sized for one argument, the ticketId placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before execute, on the calling thread, so the Callable only runs the
    // already-bound query.
    _statement.bindLong(_argIndex, ticketId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteQuestionRoomEntity>>() {
      @Override
      public List<FavoriteQuestionRoomEntity> call() throws Exception {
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
          // Every matching row becomes one entity, in whatever order SQLite returns them, since
          // the query has no ORDER BY.
          final List<FavoriteQuestionRoomEntity> _result = new ArrayList<FavoriteQuestionRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteQuestionRoomEntity _item;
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
            _item = new FavoriteQuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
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

  @Override
  public Object getFavoriteQuestionById(final int id,
      Continuation<? super FavoriteQuestionRoomEntity> continuation) {
    // Looks up a single favorite by id; the result is nullable rather than a list.
    final String _sql = "SELECT * FROM favoriteQuestions WHERE id = ?";
    // Sized for the single id argument bound on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteQuestionRoomEntity>() {
      @Override
      public FavoriteQuestionRoomEntity call() throws Exception {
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
          final FavoriteQuestionRoomEntity _result;
          // Only the first row is mapped. If several rows matched, the others would be ignored,
          // though insert-or-replace by id keeps one row per id.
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
            _result = new FavoriteQuestionRoomEntity(_tmpId,_tmpTicketId,_tmpQuestion,_tmpQuestionKZ,_tmpAnimationType,_tmpAnimationQuestionUrl,_tmpAnimationAnswerUrl,_tmpAnswerDesc,_tmpAnswerDescKZ);
          } else {
            // No row with that id: the continuation resumes with null, so callers must handle a
            // missing favorite.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here exactly as in the list queries, whether or not a row was found.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this store needs no type converters: every column maps directly to an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
