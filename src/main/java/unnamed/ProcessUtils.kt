/*
 * Reads process information for the calling app. One method lists the processes that share its
 * user id, flagging each one whose name equals the app's main process name; the other returns the
 * current process name from the newest platform API available, with a fallback reader.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    @JvmStatic
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val myPackageName = context.applicationInfo.processName

        // A missing ActivityManager or a null process list both give an empty list, so the result
        // is never null.
        val runningAppProcessInfos =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses.orEmpty()

        return runningAppProcessInfos
            .filterNotNull()
            .filter { processInfo ->
                processInfo.uid == myUid
            }
            .map { processInfo ->
                ProcessDetails(
                    processInfo.pid,
                    processInfo.importance,
                    processInfo.processName,
                    processInfo.processName == myPackageName,
                )
            }
    }

    /**
     * Returns the name of the current process, or an empty string if it cannot be determined.
     */
    @JvmStatic
    fun getProcessName(): String {
        // API 33 and up answer directly; API 28 to 32 use Application.getProcessName; a null from
        // there, or any older release, falls through to ProcessNameReader.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else {
            val processName =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
            processName
                ?: ProcessNameReader.readProcessName()
                ?: ""
        }
    }
}
