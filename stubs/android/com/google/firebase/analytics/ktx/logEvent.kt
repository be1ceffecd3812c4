/*
 * Stand-in for Firebase Analytics KTX's logEvent extension (see FirebaseAnalytics): builds the
 * parameters and hands the event on to FirebaseAnalytics.logEvent.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
