/*
 * Runs against fragment state and the head of the priority queue to update the header text,
 * progress bar and border colour, and it may trigger an automatic capture. An enabled
 * dark-or-bright filter, with either isFrontFacing or isAnalyzing set, overrides everything else
 * and ends the run early. Otherwise the head's label is located in expectedLabels. Its position
 * drives a green-to-yellow-to-red border colour, and a match with the first expected label counts
 * as success. Capture fires once the fragment's matchCount reaches 20 while the head still matches
 * that first label. It stores the head's ratio, label and the recognition map on the fragment.
 */
package unnamed

import android.graphics.Color
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import com.zomato.driver.zriderselfie.data.FilterConfig
import java.util.PriorityQueue
import kotlin.math.roundToInt

class AssetSelfieProgressUpdater(private val fragment: AssetSelfieFragment, private val queue: PriorityQueue<PercentageLabel>, private val recognition: HashMap<String, Float>) : Runnable
{
    override fun run()
    {
        val filterConfig = fragment.filterConfig
        if (filterConfig?.darkOrBrightFilterEnabled == true && (fragment.isFrontFacing || fragment.isAnalyzing)) {
            // isFrontFacing selects the too-bright message and isAnalyzing alone selects the
            // too-dark one; the border and progress are hidden before returning.
            val checkResID = if (fragment.isFrontFacing) R.string.text_image_too_bright else R.string.text_image_too_dark
            fragment.binding!!.headerText.setText(ResourceUtils.getString(checkResID))
            fragment.binding!!.bottomProgress.hide()
            fragment.binding!!.selfieBorderView.hide()
            return
        }
        val observed = queue.peek()
        if (observed?.label == fragment.expectedLabels[0]) {
            fragment.binding!!.headerText.setText(ResourceUtils.getString(R.string.selfie_processing))
            fragment.binding!!.bottomProgress.show()
        } else {
            fragment.binding!!.headerText.setText(ResourceUtils.getString(R.string.make_sure_you_are_wearing_t_shirt_and_have_bag))
            fragment.binding!!.bottomProgress.hide()
        }
        val index = fragment.expectedLabels.indexOfFirst {it==queue.peek()?.label}
        // Position over the last index: with 5 expected labels, index 2 gives 0.5, which is pure
        // yellow. The value is used only when the label was found.
        val percent = index.toFloat() / (fragment.expectedLabels.size - 1)
        if (index != -1) {
            fragment.binding!!.selfieBorderView.show()
            // Blend green to yellow over the first half, yellow to red over the second.
            val percentageNumber: Float
            val startColor: Int
            var color: Int
            if (percent <= .5f) {
                percentageNumber = percent * 2
                startColor = Color.GREEN
                color = Color.YELLOW
            } else {
                percentageNumber = (percent - 0.5f) * 2
                startColor = Color.YELLOW
                color = Color.RED
            }
            val a = Color.alpha(startColor)
            // Each channel moves linearly from start to end; at percent 0.75, percentageNumber is
            // 0.5 from yellow to red, so green is 255 + round(-127.5) = 128 while red and alpha
            // stay 255.
            val finalA = ((Color.alpha(color) - a) * percentageNumber).roundToInt() + a
            val r = Color.red(startColor)
            val finalR = ((Color.red(color) - r) * percentageNumber).roundToInt() + r
            val g = Color.green(startColor)
            val finalG = ((Color.green(color) - g) * percentageNumber).roundToInt() + g
            val b = Color.blue(startColor)
            val finalB = (percentageNumber * (Color.blue(color) - b)).roundToInt() + b
            color = Color.argb(finalA, finalR, finalG, finalB)
            fragment.binding!!.selfieBorderView.setColor(color)
        }
        if (fragment.isAutoCaptureEnabled && fragment.matchCount >= 20 && fragment.expectedLabels[0] == queue.peek()?.label) {
            // Clearing the flag first stops later runs from taking another picture while the
            // capture is in progress.
            fragment.isAutoCaptureEnabled = false
            fragment.binding!!.selfieCameraView.takePicture()
            fragment.isCaptured = true
            fragment.confidence = queue.peek()?.ratio
            fragment.selfieTag = queue.peek()?.label
            fragment.extraData = recognition
        }
    }
}
