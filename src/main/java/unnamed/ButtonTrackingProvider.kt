package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Gives the button's data as the tracking data of its tap (ZV3ImageTextSnippetType63's bottom
 * button).
 */
class ButtonTrackingProvider(val buttonData: ButtonData?) : () -> ButtonData? {
    override fun invoke(): ButtonData? = buttonData
}
