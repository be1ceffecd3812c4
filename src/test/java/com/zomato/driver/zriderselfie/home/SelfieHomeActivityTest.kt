package com.zomato.driver.zriderselfie.home

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SelfieIntentBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SelfieHomeActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun theRiderSelfieRouteFetchesTheConfigAndOffersTheCapture() {
        AppTestSupport.signIn("9000000013")
        // Opened as the rider_selfie route opens it.
        val intent = SelfieIntentBuilder.createIntent(RuntimeEnvironment.getApplication(), hashMapOf("flow_type" to "rider_selfie"))
        val activity: Activity = Robolectric.buildActivity(SelfieHomeActivity::class.java, intent).setup().get()
        AppTestSupport.waitFor {
            (activity as FragmentActivity).supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet }
        }
    }
}
