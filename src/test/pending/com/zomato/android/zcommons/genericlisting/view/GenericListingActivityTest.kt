package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calvizo.onboarding.OnboardingApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class GenericListingActivityTest {

    @Test
    fun showsTheListingFragmentForTheIntentItIsStartedWith() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GenericListingActivity::class.java)
            .putExtra("GENERIC_URL", "v2/rider/documents")
            .putExtra("GENERIC_QUERY_PARAMS", "city_id=4")
        val activity = Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as GenericListingFragment
        assertEquals("v2/rider/documents", fragment.url)
        assertEquals("city_id=4", fragment.queryParams)
    }
}
