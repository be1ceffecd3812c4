package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.calvizo.onboarding.OnboardingApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class GenericListingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun showsTheListingFragmentForTheIntentItIsStartedWith() {
        AppTestSupport.signIn("9000000001")
        // As GenericListingOpener starts it: the listing URL, its query and the commons tag.
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericListingActivity::class.java)
            .putExtra("GENERIC_URL", "v2/generic-listing-page")
            .putExtra("GENERIC_QUERY_PARAMS", "page_type=documents")
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val activity = Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().resume().get()

        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as GenericListingFragment
        assertEquals("v2/generic-listing-page", fragment.url)
        assertEquals("page_type=documents", fragment.queryParams)
        assertEquals(CommonsKitCommunicatorImpl.COMMONS_TAG, fragment.commonsTag)
    }
}
