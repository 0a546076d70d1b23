/*
 * Supplies AnalyticsKit instances built around an AmplitudeClient. get() resolves the client from
 * its provider on each call and passes it to newInstance, so whether clients are shared depends on
 * that provider, not on this factory.
 */
package com.melranix.pddresmi.core.analytics;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsKit_Factory implements Factory<AnalyticsKit> {
  private final Provider<AmplitudeClient> amplitudeProvider;

  public AnalyticsKit_Factory(Provider<AmplitudeClient> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public AnalyticsKit get() {
    return newInstance(amplitudeProvider.get());
  }

  public static AnalyticsKit_Factory create(Provider<AmplitudeClient> amplitudeProvider) {
    return new AnalyticsKit_Factory(amplitudeProvider);
  }

  public static AnalyticsKit newInstance(AmplitudeClient amplitude) {
    return new AnalyticsKit(amplitude);
  }
}
