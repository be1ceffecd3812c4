/*
 * Groups unrelated helpers behind three interfaces: unwrapping a finished Task into a Bundle,
 * reading an SDK version from the current scope, and shortening stack traces that contain
 * repeating frame cycles. A second constructor checks a number string and applies a camera
 * resolution quirk. Apart from the companion fields, the methods keep no state between calls.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import com.google.android.gms.tasks.Task
import com.razorpay.R
import java.io.IOException
import java.util.HashMap

public final class ApiUtils : TaskResultParser, MessageParser, Function {
    constructor()

    /**
     * A successful task may still yield a null Bundle. A failed task raises IOException with
     * message SERVICE_NOT_AVAILABLE and the task's exception as cause, so callers must catch
     * rather than test for null.
     */
    override fun getResult(task: Task<*>): Any? {
        if (task.isSuccessful) {
            return task.result as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            val message = "Error making request: ${task.exception}"
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    override fun getSdkVersion(): Int {
        // The current scope value must be a ScopeImpl, or a ClassCastException is thrown; its
        // sdkVersion is narrowed to Int.
        return (ScopeRegistry.scope.get() as ScopeImpl).sdkVersion.toInt()
    }

    // Keeps at most 10 consecutive repeats of a recurring frame sequence
    override fun collapseRepeatedFrames(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index of the latest step that began with it. Frames inside a
        // copied repeat block are skipped and never recorded.
        val hashMap = HashMap<StackTraceElement, Int>()
        val trimmed = elements.copyOf()
        var count = 0
        var repetitions = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = hashMap[element]
            var lastIndex = index
            var repeated = false
            if (previousIndex != null) {
                // A repeat means the distance frames starting at index equal the block that ended
                // just before it. Example: A,B,A,B,A,B,C matches the A,B block at index 2 and
                // again at 4, so repetitions reaches only 3 and all seven frames are kept.
                val distance = index - previousIndex
                var matches = false
                if (index + distance <= elements.size) {
                    var offset = 0
                    while (true) {
                        if (offset >= distance) {
                            matches = true
                            break
                        } else if (elements[previousIndex + offset] != elements[index + offset]) {
                            break
                        } else {
                            offset++
                        }
                    }
                }
                if (matches) {
                    val length = index - previousIndex
                    // The count includes the first copy, so ten copies survive and later ones are
                    // dropped; it resets to 1 only when a frame does not start a repeat.
                    if (repetitions < 10) {
                        System.arraycopy(elements, index, trimmed, count, length)
                        count += length
                        repetitions++
                    }
                    lastIndex = (length - 1) + index
                    repeated = true
                }
            }
            if (!repeated) {
                trimmed[count] = elements[index]
                count++
                repetitions = 1
            }
            hashMap.put(element, index)
            index = lastIndex + 1
        }
        val result = trimmed.copyOfRange(0, count)
        // When nothing was dropped, the original array is returned rather than the copy.
        return if (count < elements.size) result else elements
    }

    constructor(str: String?, cameraInfo: CameraInfoSource?) {
        try {
            // The parsed value is discarded. A non-numeric str is only logged, and construction
            // continues.
            Integer.parseInt(str)
        } catch (e: NumberFormatException) {
            Logger2.logError("Camera2CamcorderProfileProvider")
        }
        val quirk = MiscUtils.getCameraQuirks(cameraInfo).get(ResolutionQuirk::class.java)
        kc4(quirk)
    }


    public companion object {
        /**
         * These companion values are created once, when the companion initialises, and are shared
         * by every caller.
         */
        @JvmField
        val instance: ApiUtils = ApiUtils()
        @JvmField
        val fileStore: FileStore = FileStore()
        @JvmField
        val cacheStore: CacheStore = CacheStore()

        @JvmStatic
        public fun setBackPressedDispatcherOwner(
            view: View,
            onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner
        ) {
            // Stores the owner as a view tag under this id, replacing any earlier tag with the
            // same id.
            view.setTag(
                R.id.view_tree_on_back_pressed_dispatcher_owner,
                onBackPressedDispatcherOwner
            )
        }

        @JvmField
        var sInstance: CachedComponent? = null
    }
}
