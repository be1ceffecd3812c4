package com.calvizo.onboarding

import backend.BackendStandIn
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Starts the backend stand-in before Robolectric creates the application of any test: all test
 * classes share one JVM, and the app's network tags keep the base URL that the first application saw.
 */
class BackendStartPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        BackendStandIn.start()
    }
}
