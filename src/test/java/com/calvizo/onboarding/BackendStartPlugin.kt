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
        // Retrofit tells Android by the VM's name, and only there hands enqueued calls' callbacks to
        // the main thread: its platform is set up once, as Android's, before the app builds a service.
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, Thread.currentThread().contextClassLoader)
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
    }
}
