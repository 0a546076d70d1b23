/*
 * Forwards each event name, with optional JSON properties, unchanged to the injected Amplitude
 * client.
 */
package com.melranix.pddresmi.core.analytics

import com.amplitude.api.AmplitudeClient
import javax.inject.Inject
import org.json.JSONObject

class AnalyticsKit @Inject constructor(private val amplitude: AmplitudeClient) {
    fun logEvent(event: String, properties: JSONObject? = null) {
        amplitude.logEvent(event, properties)
    }
}
