/*
 * Builds ProcessRecord values through ProcessRecord.Builder, either for one named process or for
 * each running process that shares this app's uid.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

import java.util.ArrayList

fun createProcessInfo(
  processName: String,
  pid: Int = 0,
  importance: Int = 0,
): ProcessRecord {
  val builder = ProcessRecord.Builder()
  builder.processName = processName
  builder.pid = pid
  builder.importance = importance
  builder.defaultProcess = false
  return builder.build()
}

fun getSameUidProcesses(context: Context): ArrayList<ProcessRecord> {
  val uid = context.applicationInfo.uid
  val defaultProcess = context.applicationInfo.processName

  val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
  // A missing ActivityManager or a null process list gives an empty result, and null entries are
  // dropped.
  val processes = am?.runningAppProcesses.orEmpty().filterNotNull()
  val sameUidProcesses = processes.filter { uid == it.uid }

  return sameUidProcesses.mapTo(ArrayList<ProcessRecord>(sameUidProcesses.size)) {
    val builder = ProcessRecord.Builder()
    // A same-uid process with no name aborts the whole listing with NullPointerException.
    builder.processName = it.processName ?: throw NullPointerException("Null processName")
    builder.pid = it.pid
    builder.importance = it.importance
    // defaultProcess is true only for the process whose name equals the application's processName.
    builder.defaultProcess = it.processName == defaultProcess
    builder.build()
  }
}
