/*
 * Sets up and serves one SQLite database of twelve tables in four groups (plain, favorite, exam
 * and mistake), each group holding a tickets, a questions and an answers table of the same shape.
 * createOpenHelper gives the platform helper a RoomOpenHelper whose delegate creates, drops and
 * validates those tables. On open, that delegate stores the connection and starts the invalidation
 * tracker, which createInvalidationTracker sets to watch the same twelve names. Each DAO getter
 * builds its implementation lazily, at most once per database instance, under a lock on this
 * object that all twelve getters share. clearAllTables empties every table in one transaction,
 * then checkpoints and compacts the file.
 */
package com.melranix.pddresmi.core.storage.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melranix.pddresmi.core.storage.room.dao.AnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteTicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteTicketsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao_Impl;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeTicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeTicketsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind PddDatabase. Table names, column lists, the schema version and the
 * identity hash appear several times in this class: in the create SQL, the drop SQL, the
 * validation maps, the tracker's table list and the clear SQL. A change to one table must be made
 * in every one of those places, or opening an existing file fails validation or leaves a table
 * unwatched.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PddDatabase_Impl extends PddDatabase {
  // Holds the cached tickets DAO. Like every DAO field below, it is written only by its getter
  // inside synchronized(this). It is volatile so that the unlocked null check in the getter sees
  // either null or a fully constructed instance, never a half-built one.
  private volatile TicketsDao _ticketsDao;

  // Cached questions DAO, filled on first call to questionsDao().
  private volatile QuestionsDao _questionsDao;

  // Cached answers DAO, filled on first call to answersDao().
  private volatile AnswersDao _answersDao;

  // Cached favorite-tickets DAO, filled on first call to favoriteTicketsDao().
  private volatile FavoriteTicketsDao _favoriteTicketsDao;

  // Cached favorite-questions DAO, filled on first call to favoriteQuestionsDao().
  private volatile FavoriteQuestionsDao _favoriteQuestionsDao;

  // Cached favorite-answers DAO, filled on first call to favoriteAnswersDao().
  private volatile FavoriteAnswersDao _favoriteAnswersDao;

  // Cached exam-tickets DAO, filled on first call to examTicketsDao().
  private volatile ExamTicketsDao _examTicketsDao;

  // Cached exam-questions DAO, filled on first call to examQuestionsDao().
  private volatile ExamQuestionsDao _examQuestionsDao;

  // Cached exam-answers DAO, filled on first call to examAnswersDao().
  private volatile ExamAnswersDao _examAnswersDao;

  // Cached mistake-tickets DAO, filled on first call to mistakeTicketsDao().
  private volatile MistakeTicketsDao _mistakeTicketsDao;

  // Cached mistake-questions DAO, filled on first call to mistakeQuestionsDao().
  private volatile MistakeQuestionsDao _mistakeQuestionsDao;

  // Cached mistake-answers DAO, filled on first call to mistakeAnswersDao().
  private volatile MistakeAnswersDao _mistakeAnswersDao;

  // Builds the platform open helper that owns the database file. The RoomOpenHelper callback
  // decides, when the file is opened, whether to create tables, run migrations or validate the
  // schema. All of that work goes through the delegate defined inline here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 1. The first string passed after the delegate is
    // the same identity hash that createAllTables writes into room_master_table. On later opens,
    // RoomOpenHelper compares the stored value with it to see whether the file matches this
    // schema, so the two copies must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only for a brand-new file or after dropAllTables. It issues the twelve CREATE
      // statements and then the master-table insert. IF NOT EXISTS makes a repeated run leave
      // existing tables and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tickets shape: id is the sole primary key, so inserting a second row with an existing id
        // conflicts instead of adding a row. All four columns are NOT NULL, which matches the
        // notNull true flags in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` INTEGER NOT NULL, `questionsQuantity` INTEGER NOT NULL, `answeredQuestionsQuantity` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Questions shape: id is the primary key, and ticketId is a plain integer with no foreign
        // key or index. Nothing in the schema stops a question from naming a ticket id that has no
        // row in tickets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER NOT NULL, `ticketId` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionKZ` TEXT NOT NULL, `animationType` TEXT NOT NULL, `animationQuestionUrl` TEXT NOT NULL, `animationAnswerUrl` TEXT NOT NULL, `answerDesc` TEXT NOT NULL, `answerDescKZ` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Answers shape: the key is autoGenerateId with AUTOINCREMENT, and id is an ordinary
        // column. Two answers may therefore share the same id, for example id 1 under question 5
        // and id 1 under question 6, and each still gets its own row. AUTOINCREMENT also keeps
        // SQLite from reusing key values of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `answerKZ` TEXT NOT NULL, `correct` INTEGER NOT NULL, `isUserChoice` INTEGER NOT NULL)");
        // The favorite group repeats the tickets, questions and answers shapes exactly, column for
        // column. Only the table names differ, so rows can move between groups without any
        // conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteTickets` (`id` INTEGER NOT NULL, `questionsQuantity` INTEGER NOT NULL, `answeredQuestionsQuantity` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteQuestions` (`id` INTEGER NOT NULL, `ticketId` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionKZ` TEXT NOT NULL, `animationType` TEXT NOT NULL, `animationQuestionUrl` TEXT NOT NULL, `animationAnswerUrl` TEXT NOT NULL, `answerDesc` TEXT NOT NULL, `answerDescKZ` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteAnswers` (`autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `answerKZ` TEXT NOT NULL, `correct` INTEGER NOT NULL, `isUserChoice` INTEGER NOT NULL)");
        // The exam group uses the same three shapes under the exam table names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examTickets` (`id` INTEGER NOT NULL, `questionsQuantity` INTEGER NOT NULL, `answeredQuestionsQuantity` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examQuestions` (`id` INTEGER NOT NULL, `ticketId` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionKZ` TEXT NOT NULL, `animationType` TEXT NOT NULL, `animationQuestionUrl` TEXT NOT NULL, `animationAnswerUrl` TEXT NOT NULL, `answerDesc` TEXT NOT NULL, `answerDescKZ` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examAnswers` (`autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `answerKZ` TEXT NOT NULL, `correct` INTEGER NOT NULL, `isUserChoice` INTEGER NOT NULL)");
        // The mistake group uses the same three shapes under the mistake table names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mistakeTickets` (`id` INTEGER NOT NULL, `questionsQuantity` INTEGER NOT NULL, `answeredQuestionsQuantity` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mistakeQuestions` (`id` INTEGER NOT NULL, `ticketId` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionKZ` TEXT NOT NULL, `animationType` TEXT NOT NULL, `animationQuestionUrl` TEXT NOT NULL, `animationAnswerUrl` TEXT NOT NULL, `answerDesc` TEXT NOT NULL, `answerDescKZ` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mistakeAnswers` (`autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `answerKZ` TEXT NOT NULL, `correct` INTEGER NOT NULL, `isUserChoice` INTEGER NOT NULL)");
        // The master table keeps the schema identity that RoomOpenHelper reads back when it checks
        // an existing file against this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the master table at a single row, even if this
        // method runs again after a destructive rebuild.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f38f33f57c0ff1b791a590fb3a62ab5')");
      }

      // Drops every data table so createAllTables can rebuild from scratch, then tells each
      // registered callback about the destructive migration. The room_master_table is not dropped
      // here. Its row is replaced when createAllTables runs afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `questions`");
        _db.execSQL("DROP TABLE IF EXISTS `answers`");
        _db.execSQL("DROP TABLE IF EXISTS `favoriteTickets`");
        _db.execSQL("DROP TABLE IF EXISTS `favoriteQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `favoriteAnswers`");
        _db.execSQL("DROP TABLE IF EXISTS `examTickets`");
        _db.execSQL("DROP TABLE IF EXISTS `examQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `examAnswers`");
        _db.execSQL("DROP TABLE IF EXISTS `mistakeTickets`");
        _db.execSQL("DROP TABLE IF EXISTS `mistakeQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `mistakeAnswers`");
        // mCallbacks is inherited from the base database and stays null when the builder
        // registered no callbacks, so every loop over it is guarded.
        if (mCallbacks != null) {
          // Size is read once before the loop and elements are fetched by index, so no iterator
          // object is created for the callback list.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file. It forwards the event to registered callbacks,
      // which see the tables already created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after creation or migration and validation have
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection must be stored before the tracker is initialised, because the tracker and
        // the base class's transaction methods use it.
        mDatabase = _db;
        // Installs the tracking needed for the twelve tables named in createInvalidationTracker,
        // so observers of those tables can be told when rows change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It clears full-text-search sync triggers so that table
      // rewrites during migration do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the tables found in an opened file with the shape this class expects. It checks
      // the twelve tables in a fixed order and stops at the first mismatch. A pass is returned
      // only after all twelve match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, a not-null flag, the primary-key position
        // (1 for the single key column, 0 for every other column), no default value and a marker
        // that it comes from an entity. The map's initial capacity equals the column count, 4
        // here.
        final HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(4);
        _columnsTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("questionsQuantity", new TableInfo.Column("questionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("answeredQuestionsQuantity", new TableInfo.Column("answeredQuestionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty for every table in this schema. An existing
        // file that has an extra index or foreign key on one of these tables therefore fails the
        // comparison just as a missing column would.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        // TableInfo.read inspects the live table. A missing table reads back with no columns, so
        // equals fails and the table is reported.
        final TableInfo _existingTickets = TableInfo.read(_db, "tickets");
        // For example, if isUserChoice had been removed from answers, the read-back map would hold
        // 6 columns instead of 7. The equality check would fail, and the method would return at
        // that table without checking the later ones.
        if (!_infoTickets.equals(_existingTickets)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found descriptions so the differing column can be spotted. The open helper then
          // refuses the file.
          return new RoomOpenHelper.ValidationResult(false, "tickets(com.melranix.pddresmi.core.storage.room.entities.TicketRoomEntity).\n"
                  + " Expected:\n" + _infoTickets + "\n"
                  + " Found:\n" + _existingTickets);
        }
        // Questions check: nine columns with id at key position 1, mirroring the CREATE statement
        // for questions.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("questionKZ", new TableInfo.Column("questionKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("animationType", new TableInfo.Column("animationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("animationQuestionUrl", new TableInfo.Column("animationQuestionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("animationAnswerUrl", new TableInfo.Column("animationAnswerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("answerDesc", new TableInfo.Column("answerDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("answerDescKZ", new TableInfo.Column("answerDescKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(_db, "questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questions(com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // Answers check: seven columns. autoGenerateId holds key position 1, and id is an ordinary
        // not-null column at position 0.
        final HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<String, TableInfo.Column>(7);
        _columnsAnswers.put("autoGenerateId", new TableInfo.Column("autoGenerateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("answerKZ", new TableInfo.Column("answerKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("isUserChoice", new TableInfo.Column("isUserChoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswers = new TableInfo("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
        final TableInfo _existingAnswers = TableInfo.read(_db, "answers");
        if (!_infoAnswers.equals(_existingAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "answers(com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity).\n"
                  + " Expected:\n" + _infoAnswers + "\n"
                  + " Found:\n" + _existingAnswers);
        }
        // Favorite tickets are checked with the same four-column description as tickets. Only the
        // table name and the entity named in the message differ.
        final HashMap<String, TableInfo.Column> _columnsFavoriteTickets = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTickets.put("questionsQuantity", new TableInfo.Column("questionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTickets.put("answeredQuestionsQuantity", new TableInfo.Column("answeredQuestionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteTickets.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteTickets = new TableInfo("favoriteTickets", _columnsFavoriteTickets, _foreignKeysFavoriteTickets, _indicesFavoriteTickets);
        final TableInfo _existingFavoriteTickets = TableInfo.read(_db, "favoriteTickets");
        if (!_infoFavoriteTickets.equals(_existingFavoriteTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteTickets(com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteTicketRoomEntity).\n"
                  + " Expected:\n" + _infoFavoriteTickets + "\n"
                  + " Found:\n" + _existingFavoriteTickets);
        }
        // Favorite questions use the nine-column questions description.
        final HashMap<String, TableInfo.Column> _columnsFavoriteQuestions = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("questionKZ", new TableInfo.Column("questionKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("animationType", new TableInfo.Column("animationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("animationQuestionUrl", new TableInfo.Column("animationQuestionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("animationAnswerUrl", new TableInfo.Column("animationAnswerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("answerDesc", new TableInfo.Column("answerDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuestions.put("answerDescKZ", new TableInfo.Column("answerDescKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteQuestions = new TableInfo("favoriteQuestions", _columnsFavoriteQuestions, _foreignKeysFavoriteQuestions, _indicesFavoriteQuestions);
        final TableInfo _existingFavoriteQuestions = TableInfo.read(_db, "favoriteQuestions");
        if (!_infoFavoriteQuestions.equals(_existingFavoriteQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteQuestions(com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity).\n"
                  + " Expected:\n" + _infoFavoriteQuestions + "\n"
                  + " Found:\n" + _existingFavoriteQuestions);
        }
        // Favorite answers use the seven-column answers description, keyed by autoGenerateId.
        final HashMap<String, TableInfo.Column> _columnsFavoriteAnswers = new HashMap<String, TableInfo.Column>(7);
        _columnsFavoriteAnswers.put("autoGenerateId", new TableInfo.Column("autoGenerateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAnswers.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAnswers.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAnswers.put("answerKZ", new TableInfo.Column("answerKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAnswers.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteAnswers.put("isUserChoice", new TableInfo.Column("isUserChoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteAnswers = new TableInfo("favoriteAnswers", _columnsFavoriteAnswers, _foreignKeysFavoriteAnswers, _indicesFavoriteAnswers);
        final TableInfo _existingFavoriteAnswers = TableInfo.read(_db, "favoriteAnswers");
        if (!_infoFavoriteAnswers.equals(_existingFavoriteAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteAnswers(com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity).\n"
                  + " Expected:\n" + _infoFavoriteAnswers + "\n"
                  + " Found:\n" + _existingFavoriteAnswers);
        }
        // Exam tickets use the four-column tickets description.
        final HashMap<String, TableInfo.Column> _columnsExamTickets = new HashMap<String, TableInfo.Column>(4);
        _columnsExamTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamTickets.put("questionsQuantity", new TableInfo.Column("questionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamTickets.put("answeredQuestionsQuantity", new TableInfo.Column("answeredQuestionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamTickets.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamTickets = new TableInfo("examTickets", _columnsExamTickets, _foreignKeysExamTickets, _indicesExamTickets);
        final TableInfo _existingExamTickets = TableInfo.read(_db, "examTickets");
        if (!_infoExamTickets.equals(_existingExamTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "examTickets(com.melranix.pddresmi.core.storage.room.entities.exam.ExamTicketRoomEntity).\n"
                  + " Expected:\n" + _infoExamTickets + "\n"
                  + " Found:\n" + _existingExamTickets);
        }
        // Exam questions use the nine-column questions description.
        final HashMap<String, TableInfo.Column> _columnsExamQuestions = new HashMap<String, TableInfo.Column>(9);
        _columnsExamQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("questionKZ", new TableInfo.Column("questionKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("animationType", new TableInfo.Column("animationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("animationQuestionUrl", new TableInfo.Column("animationQuestionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("animationAnswerUrl", new TableInfo.Column("animationAnswerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("answerDesc", new TableInfo.Column("answerDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("answerDescKZ", new TableInfo.Column("answerDescKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamQuestions = new TableInfo("examQuestions", _columnsExamQuestions, _foreignKeysExamQuestions, _indicesExamQuestions);
        final TableInfo _existingExamQuestions = TableInfo.read(_db, "examQuestions");
        if (!_infoExamQuestions.equals(_existingExamQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "examQuestions(com.melranix.pddresmi.core.storage.room.entities.exam.ExamQuestionRoomEntity).\n"
                  + " Expected:\n" + _infoExamQuestions + "\n"
                  + " Found:\n" + _existingExamQuestions);
        }
        // Exam answers use the seven-column answers description, keyed by autoGenerateId.
        final HashMap<String, TableInfo.Column> _columnsExamAnswers = new HashMap<String, TableInfo.Column>(7);
        _columnsExamAnswers.put("autoGenerateId", new TableInfo.Column("autoGenerateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamAnswers.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamAnswers.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamAnswers.put("answerKZ", new TableInfo.Column("answerKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamAnswers.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamAnswers.put("isUserChoice", new TableInfo.Column("isUserChoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamAnswers = new TableInfo("examAnswers", _columnsExamAnswers, _foreignKeysExamAnswers, _indicesExamAnswers);
        final TableInfo _existingExamAnswers = TableInfo.read(_db, "examAnswers");
        if (!_infoExamAnswers.equals(_existingExamAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "examAnswers(com.melranix.pddresmi.core.storage.room.entities.exam.ExamAnswerRoomEntity).\n"
                  + " Expected:\n" + _infoExamAnswers + "\n"
                  + " Found:\n" + _existingExamAnswers);
        }
        // Mistake tickets use the four-column tickets description.
        final HashMap<String, TableInfo.Column> _columnsMistakeTickets = new HashMap<String, TableInfo.Column>(4);
        _columnsMistakeTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeTickets.put("questionsQuantity", new TableInfo.Column("questionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeTickets.put("answeredQuestionsQuantity", new TableInfo.Column("answeredQuestionsQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeTickets.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMistakeTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMistakeTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMistakeTickets = new TableInfo("mistakeTickets", _columnsMistakeTickets, _foreignKeysMistakeTickets, _indicesMistakeTickets);
        final TableInfo _existingMistakeTickets = TableInfo.read(_db, "mistakeTickets");
        if (!_infoMistakeTickets.equals(_existingMistakeTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "mistakeTickets(com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeTicketRoomEntity).\n"
                  + " Expected:\n" + _infoMistakeTickets + "\n"
                  + " Found:\n" + _existingMistakeTickets);
        }
        // Mistake questions use the nine-column questions description.
        final HashMap<String, TableInfo.Column> _columnsMistakeQuestions = new HashMap<String, TableInfo.Column>(9);
        _columnsMistakeQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("questionKZ", new TableInfo.Column("questionKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("animationType", new TableInfo.Column("animationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("animationQuestionUrl", new TableInfo.Column("animationQuestionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("animationAnswerUrl", new TableInfo.Column("animationAnswerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("answerDesc", new TableInfo.Column("answerDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeQuestions.put("answerDescKZ", new TableInfo.Column("answerDescKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMistakeQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMistakeQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMistakeQuestions = new TableInfo("mistakeQuestions", _columnsMistakeQuestions, _foreignKeysMistakeQuestions, _indicesMistakeQuestions);
        final TableInfo _existingMistakeQuestions = TableInfo.read(_db, "mistakeQuestions");
        if (!_infoMistakeQuestions.equals(_existingMistakeQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "mistakeQuestions(com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity).\n"
                  + " Expected:\n" + _infoMistakeQuestions + "\n"
                  + " Found:\n" + _existingMistakeQuestions);
        }
        // Mistake answers use the seven-column answers description, keyed by autoGenerateId.
        final HashMap<String, TableInfo.Column> _columnsMistakeAnswers = new HashMap<String, TableInfo.Column>(7);
        _columnsMistakeAnswers.put("autoGenerateId", new TableInfo.Column("autoGenerateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeAnswers.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeAnswers.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeAnswers.put("answerKZ", new TableInfo.Column("answerKZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeAnswers.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMistakeAnswers.put("isUserChoice", new TableInfo.Column("isUserChoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMistakeAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMistakeAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMistakeAnswers = new TableInfo("mistakeAnswers", _columnsMistakeAnswers, _foreignKeysMistakeAnswers, _indicesMistakeAnswers);
        final TableInfo _existingMistakeAnswers = TableInfo.read(_db, "mistakeAnswers");
        if (!_infoMistakeAnswers.equals(_existingMistakeAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "mistakeAnswers(com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity).\n"
                  + " Expected:\n" + _infoMistakeAnswers + "\n"
                  + " Found:\n" + _existingMistakeAnswers);
        }
        // Reached only when all twelve tables matched, so a success result means the whole schema
        // agrees with this class.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f38f33f57c0ff1b791a590fb3a62ab5", "990408f12ae1f3ae29aac496f2854488");
    // The helper is given the context and file name from the builder's configuration, with the
    // callback above attached. Under SupportSQLiteOpenHelper, a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the actual SQLite implementation can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Declares which tables the invalidation tracker watches. The two maps are empty because this
  // schema has no full-text shadow tables and no views. A new table must be added to this name
  // list, or queries observing it will never be told about changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tickets","questions","answers","favoriteTickets","favoriteQuestions","favoriteAnswers","examTickets","examQuestions","examAnswers","mistakeTickets","mistakeQuestions","mistakeAnswers");
  }

  // Deletes every row from all twelve tables but keeps their structure. It must not run on the
  // main thread, and assertNotMainThread enforces that before any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // getWritableDatabase may open or create the file, which can run createAllTables or migrations
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database's own begin, success and end calls rather than
      // the raw connection, so all twelve deletes commit together. If any delete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every earlier delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `answers`");
      _db.execSQL("DELETE FROM `favoriteTickets`");
      _db.execSQL("DELETE FROM `favoriteQuestions`");
      _db.execSQL("DELETE FROM `favoriteAnswers`");
      _db.execSQL("DELETE FROM `examTickets`");
      _db.execSQL("DELETE FROM `examQuestions`");
      _db.execSQL("DELETE FROM `examAnswers`");
      _db.execSQL("DELETE FROM `mistakeTickets`");
      _db.execSQL("DELETE FROM `mistakeQuestions`");
      _db.execSQL("DELETE FROM `mistakeAnswers`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete failed, so the checkpoint and VACUUM below are
      // also tried after a rollback, and the exception still propagates afterwards.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves pending pages into the main file before
      // compaction. The query's cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had wrapped this method in an outer
      // transaction, the connection is still in one here, so compaction is skipped rather than
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. The base
  // database uses this to check the converters supplied at build time. All twelve DAOs are listed,
  // and each list comes from the matching implementation's getRequiredConverters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TicketsDao.class, TicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionsDao.class, QuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswersDao.class, AnswersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteTicketsDao.class, FavoriteTicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteQuestionsDao.class, FavoriteQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteAnswersDao.class, FavoriteAnswersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamTicketsDao.class, ExamTicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamQuestionsDao.class, ExamQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamAnswersDao.class, ExamAnswersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MistakeTicketsDao.class, MistakeTicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MistakeQuestionsDao.class, MistakeQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MistakeAnswersDao.class, MistakeAnswersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so the builder is never asked for any auto-migration spec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared. Going beyond schema version 1 therefore depends entirely
  // on migrations or fallback settings given to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy getter using double-checked locking. The first check avoids locking once the DAO exists.
  // The second check, under the lock, keeps two threads that both saw null from each building an
  // instance. Every getter below follows this pattern with its own field.
  @Override
  public TicketsDao ticketsDao() {
    if (_ticketsDao != null) {
      return _ticketsDao;
    } else {
      // All twelve getters lock this same object, so first-time creation of different DAOs is
      // serialised. Once a field is set, its getter no longer takes the lock.
      synchronized(this) {
        if(_ticketsDao == null) {
          // The DAO gets this database instance, so its queries and transactions run on the
          // connection set up by this class.
          _ticketsDao = new TicketsDao_Impl(this);
        }
        return _ticketsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single QuestionsDao_Impl for this instance.
  @Override
  public QuestionsDao questionsDao() {
    if (_questionsDao != null) {
      return _questionsDao;
    } else {
      synchronized(this) {
        if(_questionsDao == null) {
          _questionsDao = new QuestionsDao_Impl(this);
        }
        return _questionsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single AnswersDao_Impl for this instance.
  @Override
  public AnswersDao answersDao() {
    if (_answersDao != null) {
      return _answersDao;
    } else {
      synchronized(this) {
        if(_answersDao == null) {
          _answersDao = new AnswersDao_Impl(this);
        }
        return _answersDao;
      }
    }
  }

  // Same lazy pattern. It returns the single FavoriteTicketsDao_Impl for this instance.
  @Override
  public FavoriteTicketsDao favoriteTicketsDao() {
    if (_favoriteTicketsDao != null) {
      return _favoriteTicketsDao;
    } else {
      synchronized(this) {
        if(_favoriteTicketsDao == null) {
          _favoriteTicketsDao = new FavoriteTicketsDao_Impl(this);
        }
        return _favoriteTicketsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single FavoriteQuestionsDao_Impl for this instance.
  @Override
  public FavoriteQuestionsDao favoriteQuestionsDao() {
    if (_favoriteQuestionsDao != null) {
      return _favoriteQuestionsDao;
    } else {
      synchronized(this) {
        if(_favoriteQuestionsDao == null) {
          _favoriteQuestionsDao = new FavoriteQuestionsDao_Impl(this);
        }
        return _favoriteQuestionsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single FavoriteAnswersDao_Impl for this instance.
  @Override
  public FavoriteAnswersDao favoriteAnswersDao() {
    if (_favoriteAnswersDao != null) {
      return _favoriteAnswersDao;
    } else {
      synchronized(this) {
        if(_favoriteAnswersDao == null) {
          _favoriteAnswersDao = new FavoriteAnswersDao_Impl(this);
        }
        return _favoriteAnswersDao;
      }
    }
  }

  // Same lazy pattern. It returns the single ExamTicketsDao_Impl for this instance.
  @Override
  public ExamTicketsDao examTicketsDao() {
    if (_examTicketsDao != null) {
      return _examTicketsDao;
    } else {
      synchronized(this) {
        if(_examTicketsDao == null) {
          _examTicketsDao = new ExamTicketsDao_Impl(this);
        }
        return _examTicketsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single ExamQuestionsDao_Impl for this instance.
  @Override
  public ExamQuestionsDao examQuestionsDao() {
    if (_examQuestionsDao != null) {
      return _examQuestionsDao;
    } else {
      synchronized(this) {
        if(_examQuestionsDao == null) {
          _examQuestionsDao = new ExamQuestionsDao_Impl(this);
        }
        return _examQuestionsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single ExamAnswersDao_Impl for this instance.
  @Override
  public ExamAnswersDao examAnswersDao() {
    if (_examAnswersDao != null) {
      return _examAnswersDao;
    } else {
      synchronized(this) {
        if(_examAnswersDao == null) {
          _examAnswersDao = new ExamAnswersDao_Impl(this);
        }
        return _examAnswersDao;
      }
    }
  }

  // Same lazy pattern. It returns the single MistakeTicketsDao_Impl for this instance.
  @Override
  public MistakeTicketsDao mistakeTicketsDao() {
    if (_mistakeTicketsDao != null) {
      return _mistakeTicketsDao;
    } else {
      synchronized(this) {
        if(_mistakeTicketsDao == null) {
          _mistakeTicketsDao = new MistakeTicketsDao_Impl(this);
        }
        return _mistakeTicketsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single MistakeQuestionsDao_Impl for this instance.
  @Override
  public MistakeQuestionsDao mistakeQuestionsDao() {
    if (_mistakeQuestionsDao != null) {
      return _mistakeQuestionsDao;
    } else {
      synchronized(this) {
        if(_mistakeQuestionsDao == null) {
          _mistakeQuestionsDao = new MistakeQuestionsDao_Impl(this);
        }
        return _mistakeQuestionsDao;
      }
    }
  }

  // Same lazy pattern. It returns the single MistakeAnswersDao_Impl for this instance.
  @Override
  public MistakeAnswersDao mistakeAnswersDao() {
    if (_mistakeAnswersDao != null) {
      return _mistakeAnswersDao;
    } else {
      synchronized(this) {
        if(_mistakeAnswersDao == null) {
          _mistakeAnswersDao = new MistakeAnswersDao_Impl(this);
        }
        return _mistakeAnswersDao;
      }
    }
  }
}
