/*
 * Assembles an AppComponent from an Application and a Context. The builder collects both values
 * and rejects null in each setter, and build() fails unless both were set. The resulting immutable
 * implementation returns the same stored instances on every provide call.
 */
package com.melranix.pddresmi.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private final Application setApplication;

    private final Context setContext;

    private AppComponentImpl(Application setApplicationParam, Context setContextParam) {
      this.setApplication = setApplicationParam;
      this.setContext = setContextParam;
    }

    @Override
    public Application provideApplication() {
      return setApplication;
    }

    @Override
    public Context provideContext() {
      return setContext;
    }
  }

  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until its setter runs; build() checks this before constructing the component.
     */
    private Application setApplication;

    private Context setContext;

    @Override
    public Builder setApplication(Application application) {
      this.setApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.setContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build() before either setter throws instead of creating a component that would
      // return null.
      Preconditions.checkBuilderRequirement(setApplication, Application.class);
      Preconditions.checkBuilderRequirement(setContext, Context.class);
      return new AppComponentImpl(setApplication, setContext);
    }
  }
}
