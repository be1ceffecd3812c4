/*
 * Checks three paths of token handling against BackendStandIn: an access token the server has
 * expired is replaced while FormSelectionActivity's call still succeeds, a refresh token the
 * server never issued yields null and stores no access token, and a call without any tokens
 * publishes LogoutEvent on EventBus. Each test clears the static preferences first.
 */
package com.calvizo.onboarding

import backend.BackendStandIn
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.NetworkHolder
import unnamed.Event
import unnamed.EventBus
import unnamed.LogoutEvent
import unnamed.ValueReceiver

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SessionRefreshTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun anExpiredAccessTokenIsRotatedAndTheCallGoesOn() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        // Signs in over HTTP without the login screen, storing both tokens.
        AppTestSupport.signIn("9000000003")
        val expired = AppPreferences.getString("access_token", "")
        // Stored tokens stop being accepted, so form selection's first call must rotate them
        // before it can succeed.
        BackendStandIn.expireAccessTokens()

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        // The activity finishes only after its call has gone through.
        AppTestSupport.waitFor { activity.isFinishing }

        assertNotEquals(expired, AppPreferences.getString("access_token", ""))
        // A stored form_id shows that the call itself completed after the rotation.
        assertNotEquals("", AppPreferences.getString("form_id", ""))
    }

    @Test
    fun aRefreshTokenTheServerRefusesGivesNoNewToken() {
        AppPreferences.preferences.edit().clear().commit()
        AppPreferences.putStringSync("refresh_token", "ended") // one the server never gave
        // The rotation that the app's interceptors ask for on a refused call, off the main thread as there.
        val rotation = CompletableFuture.supplyAsync { runBlocking { NetworkHolder.communicator.refreshToken() } }
        AppTestSupport.waitFor { rotation.isDone }
        // Null stands for no new token.
        assertNull(rotation.get())
        assertEquals("", AppPreferences.getString("access_token", ""))
    }

    @Test
    fun withoutATokenTheCallPublishesTheLogoutEvent() {
        AppPreferences.preferences.edit().clear().commit() // no access token, no refresh token
        // Only the first event completes the future; later calls to complete are ignored.
        val logouts = CompletableFuture<Event<*>>()
        val listener = object : ValueReceiver<Event<*>> { override fun accept(value: Event<*>) { logouts.complete(value) } }
        EventBus.subscribe(LogoutEvent, listener)
        try {
            // The form-type fetch: the refresh before it and the one after its 401 both fail.
            Robolectric.buildActivity(FormSelectionActivity::class.java).setup()
            AppTestSupport.waitFor { logouts.isDone }
            assertEquals(LogoutEvent, logouts.get().type)
        } finally {
            // Unsubscribed in finally so the listener never outlives this test, even on failure.
            EventBus.unsubscribe(LogoutEvent, listener)
        }
    }
}
