/*
 * Runs one of two UI setup tasks chosen by taskId, casting the untyped target and arguments to the
 * types that task needs. Task 0 sizes and shows a story fragment's animation container around a
 * title, then styles the circular icon in the given colour or a default. Any other id takes the
 * camera provider from a future, picks a camera if none was passed, and binds the selfie view's
 * use cases. A wrong type for target or an argument throws a ClassCastException when run.
 */
package unnamed

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData

class ViewTaskRunnable(
    val target: Any?,
    val argument1: Any?,
    val argument2: Any?,
    val taskId: Int
): Runnable {


    override fun run() {

        // task 0 sets up the story title container, any other task sets up the selfie camera
        when(taskId) {
            0 -> {
                // The constructor does not check types, so callers must pass exactly these for
                // task 0.
                val storyZt4Fragment = target as ZStoryFragmentType4
                val titleText = argument1 as ZTextView
                val iconColor = argument2 as ColorData?

                // The circle's colour until the icon colour is known: the volume icon's circle.
                val defaultSize = ResourceUtils.getColor(R.color.color_black_trans_fifty)
                val minBackgroundWidth = ResourceUtils.getDimension(R.dimen.size_38)
                // container width is the icon size plus the title width plus extra spacing
                val extraTitleWidth = ResourceUtils.getDimension(R.dimen.dimen_10)
                // Example: with size_38 at 38px, dimen_10 at 10px and a 100px-wide title, the
                // container is 148px wide.
                val finalWidth = minBackgroundWidth + titleText.width + extraTitleWidth
                // binding is forced non-null, so this must run while the fragment's view binding
                // exists.
                storyZt4Fragment.binding!!.flAnimationContainer.setViewWidth(finalWidth)
                storyZt4Fragment.binding!!.swipeHint.visibility = View.INVISIBLE
                // The offset is the title width plus spacing, without the icon's size_38 part.
                storyZt4Fragment.swipeOffset = ResourceUtils.getDimension(R.dimen.dimen_10) + titleText.width
                storyZt4Fragment.binding!!.flAnimationContainer.visibility = View.VISIBLE
                val iconContainer = storyZt4Fragment.binding!!.circleContainer
                iconContainer.setCircleBackground(defaultSize, null, null)

                // Stays true unless a context exists and the colour resolves, so the icon
                // otherwise falls back to the default colour.
                var setDefaultSize = true
                if(iconColor != null) {
                    storyZt4Fragment.context?.let {
                        it.resolveColor(iconColor)?.let { color ->
                            val customColor = color
                            setSize(ResourceUtils.getDimension(R.dimen.size_38),
                                customColor, customColor, storyZt4Fragment.binding!!.iconView)
                            setDefaultSize = false
                        }
                    }
                }
                if(setDefaultSize) {
                    setSize(ResourceUtils.getDimension(R.dimen.size_38), defaultSize,
                        defaultSize, storyZt4Fragment.binding!!.iconView)
                }
            }
            else -> {
                val selfieCameraView = target as SelfieCameraView
                // get() below blocks this thread until the future completes.
                val cameraProviderFuture = argument1 as ListenableCameraFuture<*>
                var cameraSelector = argument2 as CameraSelector?

                selfieCameraView.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider?

                if(cameraSelector == null) {
                    // Prefers the front camera, then the back; if neither exists, it logs and
                    // still uses the front selector.
                    cameraSelector = when {
                        selfieCameraView.cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true -> CameraSelector.DEFAULT_FRONT_CAMERA
                        selfieCameraView.cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true -> CameraSelector.DEFAULT_BACK_CAMERA
                        else -> {
                            TrackingHelper.logException(Throwable("No camera found"))
                            CameraSelector.DEFAULT_FRONT_CAMERA
                        }
                    }

                }

                selfieCameraView.cameraSelector = cameraSelector
                selfieCameraView.bindUseCases()
            }
        }

    }

    /** Makes view a size x size circle in bgColor, edged in strokeColor. */
    private fun setSize(size: Float, bgColor: Int, strokeColor: Int, view: View) {
        view.setViewWidth(size)
        view.layoutParams?.let {
            // Height is set only when the view already has layout params, and the size is
            // truncated to whole pixels.
            it.height = size.toInt()
            view.layoutParams = it
        }
        view.setCircleBackground(bgColor, strokeColor, null)
    }
}
