/*
 * Supplies the app-wide Amplitude client: the library's default instance, initialized with the
 * application and the key constant below, created once per component because of @Singleton.
 */
package com.melranix.pddresmi.core.di.analytics

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAmplitude(application: Application): AmplitudeClient =
        Amplitude.getInstance().initialize(application, AMPLITUDE_API_KEY)

    companion object {
        private const val AMPLITUDE_API_KEY = "AMPLITUDE_API_KEY"
    }
}
