/*
 * Stand-in for Firebase Analytics KTX's ParametersBuilder (see FirebaseAnalytics): collects an
 * event's parameters into a Bundle.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}
