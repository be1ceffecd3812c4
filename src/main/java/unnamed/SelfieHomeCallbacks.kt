/*
 * Answers story player events for the selfie home screen. Only a reset has an effect: it sets
 * RESULT_OK and closes the activity. Every other callback is left empty.
 */
package unnamed

import android.app.Activity
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeCallbacks(private val activity: SelfieHomeActivity) : ZStoryActionListener {
    override fun onResume() {
    }

    override fun onReset() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()

    }

    override fun onPause() {
    }

    override fun onSkipForward() {
    }

    override fun onSkipBackward() {
    }

    override fun setPlayerListener(playerListener: TextSnippetData2?) {
    }

    override fun setAdListener(adListener: TextSnippetData2?) {
    }

    override fun onClose() {
    }
}
