/*
 * One object serves two unrelated callbacks, and what target must be depends on which one is used.
 * As an EventStore.Function it groups cursor rows into a map. As an activity result callback it
 * re-checks storage permission on the activity.
 */
package unnamed

import android.database.Cursor

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity

import java.util.HashSet

class DownloadApkResultHandler(private val target: Any) : ActivityResultCallback<ActivityResult>, EventStore.Function {
    override fun apply(t: Any?): Any? {
        t as Cursor
        val destination = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
        // Each row adds a Metadata built from columns 1 and 2 to the set for the id in column 0.
        // For example, rows (7, a, b) and (7, c, d) both go into the set for key 7.
        while (t.moveToNext()) {
            val srcId = t.getLong(0)
            // On the first row for an id, a new set is created and stored, so later rows with that
            // id add to the same set.
            val query = destination[srcId] ?: HashSet<EventStore.Metadata>()
                .also { destination[srcId] = it }
            query += EventStore.Metadata(
                t.getString(1),
                t.getString(2)
            )
        }
        // The filled map is the real output; the return value is always null.
        return null
    }

    override fun onActivityResult(result: ActivityResult) {
        // Back from the app's settings: the storage permission is checked again.
        target as DownloadApkActivity
        target.checkStoragePermission()
    }
}
