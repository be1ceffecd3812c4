/*
 * Tests the training video step, the first step of the form. openVideoStep opens it through
 * StepStart and waits for its data. playerAt puts a ForwardingPlayer over the fragment's own
 * player into the player view; it reports a 100 s video at the given position, so running
 * progressTicker by hand turns seconds into a percentage. The tests check several points: the
 * button unlocks at the enabled percentage, pausing reports progress to the backend, and
 * completion links on to select_city_v2. They also check that a mandatory video can't be dragged
 * past the watched progress or completed before the backend has enough.
 */
package com.zomato.driver.zriderob.ui.videoassist.intro

import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.google.android.exoplayer2.ForwardingPlayer
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.driver.zriderob.ui.videoassist.StepStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class OBIntroV2FragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /** The onboarding screen opened as form selection opens it, on the form's first step: the video. */
    private fun openVideoStep(phone: String): Pair<ActivityController<OnboardingActivity>, OBIntroV2Fragment> {
        val (controller, fragment) = StepStart.open(phone, "diy_training_video", OBIntroV2Fragment::class.java)
        StepStart.waitFor({ fragment.viewModel.genericObLiveData.value }) { fragment.onboardingData != null }
        return controller to fragment
    }

    /** What the player answers: a 100 s video at the given second. */
    private fun OBIntroV2Fragment.playerAt(seconds: Long) {
        // Only the view's player is replaced; videoPlayer stays the real player, and every call
        // other than these two goes through to it.
        binding.playerViewFullscreen.player = object : ForwardingPlayer(videoPlayer!!) {
            override fun getDuration() = 100_000L
            override fun getCurrentPosition() = seconds * 1000
        }
    }

    @Test
    fun playsTheVideoEnablesTheButtonAtItsPercentageReportsTheProgressAndCompletesTheStep() {
        val (controller, fragment) = openVideoStep("9000001101")
        val step = BackendStandIn.rider("9000001101")!!.forms.values.single().steps.first()
        assertEquals(BackendStandIn.baseUrl + "media/training_video.mp4", fragment.lastVideoUrl)
        assertTrue(fragment.binding.playerViewFullscreen.player === fragment.videoPlayer)
        assertFalse(fragment.binding.bottomButton.isEnabled) // mandatory video

        fragment.playerAt(50)
        // One tick by hand: 50 s of 100 s puts the seek bar at 50.
        fragment.progressTicker.run()
        assertEquals(50, fragment.binding.seekBar.progress)
        assertFalse(fragment.binding.bottomButton.isEnabled) // enabled_percentage is 80
        fragment.playerAt(85)
        fragment.progressTicker.run()
        // 85 is above 80, so the button is now enabled.
        assertTrue(fragment.binding.bottomButton.isEnabled)

        // Leaving the screen reports how far the video was watched.
        controller.pause()
        // The last tick's 85 percent is stored by the backend as the string "85".
        StepStart.waitFor({ step.values }) { step.values["video_progress"] == "85" }
        // Resumes the screen before the button is tapped.
        controller.resume()

        fragment.binding.bottomButton.performClick()
        StepStart.waitFor({ fragment.viewModel.completeStepResultLiveData.value }) { step.completed }
        lateinit var next: List<android.content.Intent>
        AppTestSupport.waitFor { StepStart.links(controller.get()).also { next = it }.isNotEmpty() }
        // Exactly one link is started, and its host names the next step.
        assertEquals(listOf("select_city_v2"), next.map { it.data!!.host })
    }

    @Test
    fun aMandatoryVideoIsNotSkippedPastWhatWasWatchedNorCompletedBeforeIt() {
        val (_, fragment) = openVideoStep("9000001102")
        fragment.playerAt(30)
        // A drag forward past the watched progress (0 at the server) snaps back to it; back is allowed.
        fragment.seekBarListener.onProgressChanged(fragment.binding.seekBar, 90, true)
        assertEquals(0, fragment.binding.seekBar.progress)
        fragment.seekBarListener.onProgressChanged(fragment.binding.seekBar, 10, true)
        // 10 lies behind the player's 30 s position, a drag back, so it is kept.
        assertEquals(10, fragment.binding.seekBar.progress)
        fragment.progressTicker.run()
        // After a tick the forward button stays hidden on a mandatory video.
        assertEquals(android.view.View.GONE, fragment.forwardButton.visibility) // no skipping ahead

        // The step can't be completed before the server has the progress it needs.
        fragment.viewModel.completeStep(fragment.sourceName, fragment.stepId!!)
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Watch the training video first", ShadowToast.getTextOfLatestToast())
    }
}
