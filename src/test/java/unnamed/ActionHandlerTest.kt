package unnamed

import android.app.Activity
import android.content.Intent
import com.calvizo.onboarding.OnboardingApplication
import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ActionHandlerTest {

    @Test
    fun clickedDeeplinkActionIsParsedByTypeAndOpened() {
        val action = Gson().fromJson(
            """{"type": "deeplink", "deeplink": {"url": "storeonboarding://form"}}""",
            ActionItemData::class.java
        )
        assertTrue(action.actionData is DeeplinkActionData)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app hands its action handler to the kits at start.
        TrackingRegistry.logger!!.let { (it as ActionHandler).performAction(activity, action) }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("storeonboarding://form", started.dataString)
    }
}
