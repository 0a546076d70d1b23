/*
 * Supplies an AmplitudeClient by calling AnalyticsModule.provideAmplitude with an Application
 * taken from its provider. get() and the static create and provideAmplitude methods all lead to
 * that call. The module instance is fixed at construction, while the Application is fetched on
 * each call.
 */
package com.melranix.pddresmi.core.di.analytics;

import android.app.Application;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAmplitudeFactory implements Factory<AmplitudeClient> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAmplitudeFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitude(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAmplitudeFactory(module, applicationProvider);
  }

  public static AmplitudeClient provideAmplitude(AnalyticsModule instance,
      Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitude(application));
  }
}
