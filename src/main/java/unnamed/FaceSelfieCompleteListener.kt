/*
 * Closes the held ImageProxy when the DetectedFace list task completes, whatever the task's
 * outcome, without reading its result.
 */
package unnamed

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FaceSelfieCompleteListener(val imageProxy: ImageProxy) : OnCompleteListener<List<DetectedFace>> {
    override fun onComplete(task: Task<List<DetectedFace>>) {
        imageProxy.close()
    }
}
