/*
 * Supplies ExamTicketsDao to Dagger by passing the database from its provider to DatabaseModule.
 * Each get() reads the provider again; DaggerDatabaseComponent wraps the factory in DoubleCheck,
 * so the DAO is created on first use and then reused by both exam tickets and exam questions
 * interactors.
 */
package com.melranix.pddresmi.core.di.database;

import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideExamTicketsDaoFactory implements Factory<ExamTicketsDao> {
  private final DatabaseModule module;

  private final Provider<PddDatabaseContract> databaseProvider;

  public DatabaseModule_ProvideExamTicketsDaoFactory(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExamTicketsDao get() {
    return provideExamTicketsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideExamTicketsDaoFactory create(DatabaseModule module,
      Provider<PddDatabaseContract> databaseProvider) {
    return new DatabaseModule_ProvideExamTicketsDaoFactory(module, databaseProvider);
  }

  /**
   * Static form of the same lookup; a null from the module fails with a NullPointerException
   * rather than being returned.
   */
  public static ExamTicketsDao provideExamTicketsDao(DatabaseModule instance,
      PddDatabaseContract database) {
    return Preconditions.checkNotNullFromProvides(instance.provideExamTicketsDao(database));
  }
}
