/*
 * Robolectric tests start FullPageAnimationActivity with its FullPageAnimationData under the
 * "init_model" extra, run the main looper until the screen finishes, and check which events
 * reached the EventBus. Each test instance subscribes one receiver to Preconditions3 and
 * AppThemeUpdateKey when it is built and unsubscribes it after the test, so events holds only the
 * event types published during that test. Lottie's cache is cleared before each test, so every
 * animation URL is fetched again from the backend that startBackend runs once for the class.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.content.Intent
import android.os.Looper
import com.airbnb.lottie.LottieCompositionFactory
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppThemeUpdateKey
import unnamed.Event
import unnamed.EventBus
import unnamed.KeyedItem
import unnamed.Preconditions3
import unnamed.ValueReceiver

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class FullPageAnimationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once per class; the tests call startBackend again to get the base URL that they
            // put in front of animation paths.
            AppTestSupport.startBackend()
        }
    }

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time; it records
     * only each event's type, in the order the events arrive.
     */
    private val events = ArrayList<KeyedItem>()
    private val receiver = object : ValueReceiver<Event<*>> {
        override fun accept(value: Event<*>) { events.add(value.type) }
    }

    init {
        EventBus.subscribe(Preconditions3, receiver)
        EventBus.subscribe(AppThemeUpdateKey, receiver)
    }

    /** Lottie keeps compositions and fetch tasks by URL across tests: each test fetches its own. */
    @Before
    fun clearLottieCache() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun unsubscribe() {
        EventBus.unsubscribe(Preconditions3, receiver)
        EventBus.unsubscribe(AppThemeUpdateKey, receiver)
    }

    /**
     * A null data adds no extra at all, which is how the no-data case is tested; setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private fun open(data: FullPageAnimationData?): FullPageAnimationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullPageAnimationActivity::class.java)
        data?.let { intent.putExtra("init_model", it) }
        return Robolectric.buildActivity(FullPageAnimationActivity::class.java, intent).setup().get()
    }

    /** Lets the animation fetch finish and its frames run until the screen closes. */
    private fun playUntilClosed(activity: FullPageAnimationActivity) =
        AppTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }

    @Test
    fun playsTheAnimationThenRunsItsDismissActionsAndCloses() {
        val activity = open(FullPageAnimationData(
            animation = AnimationData(url = AppTestSupport.startBackend() + "animations/thanks.json"),
            dismissActionList = listOf(ActionItemData("dismiss"))
        ))
        playUntilClosed(activity)
        // The single "dismiss" action shows up as exactly one Preconditions3 event, and no
        // AppThemeUpdateKey event arrives.
        assertEquals(listOf<KeyedItem>(Preconditions3), events)
    }

    @Test
    fun closesWithoutDismissActionsWhenThereIsNoAnimationOrItCantBeFetched() {
        // Without data, or with a null animation, the screen finishes during setup, so it is
        // already finishing and no looper time is needed.
        assertTrue(open(null).isFinishing)
        assertTrue(open(FullPageAnimationData(animation = null)).isFinishing)

        val missing = open(FullPageAnimationData(
            animation = AnimationData(url = AppTestSupport.startBackend() + "animations/none.json"),
            dismissActionList = listOf(ActionItemData("dismiss"))
        ))
        // The missing URL fails to fetch and the screen still closes, but the dismiss action never
        // runs, so no event is recorded.
        playUntilClosed(missing)
        assertEquals(emptyList<KeyedItem>(), events)
    }

    @Test
    fun backClosesTheScreenAndOtherActionsGoToTheApp() {
        val activity = open(FullPageAnimationData(animation = AnimationData(url = AppTestSupport.startBackend() + "animations/thanks.json")))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // The action is handled even though the activity is already finishing.
        activity.handleActionItem(ActionItemData("deeplink", DeeplinkActionData("storeonboarding://home", null, null, null)))
        // The app opens it from its own context, in a task of its own.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("storeonboarding://home", opened.dataString)
        // Kotlin ranks the infix and above !=, so this reads (flags and FLAG_ACTIVITY_NEW_TASK) !=
        // 0; Android needs that flag when an activity is started from the application context.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
