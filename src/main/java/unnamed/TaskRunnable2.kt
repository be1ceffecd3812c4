package unnamed

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24

import org.eclipse.paho.android.service.AlarmPingSenderV2

/**
 * Runs one of several tasks chosen by kind. Each kind needs its own payload type, and a mismatch
 * throws ClassCastException.
 */
class TaskRunnable2(val kind: Int, val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view = payload as androidx.camera.view.d
                val listener = view.g
                // The listener is cleared after release, so a repeated run does nothing.
                if (listener != null) {
                    (listener as SurfaceReleaseListener).onRelease()
                    view.g = null
                }
            }
            1 -> {
                val loader = payload as androidx.emoji2.text.g.b
                // The check is made under the lock on d. When h is null, the task ends without
                // fetching.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }
                    // Any non-zero result throws. The catch below reports it through h and still
                    // calls b.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repo = try {
                        // Each Tracing begin is paired with an end in finally, so sections stay
                        // balanced on failure.
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.a
                        val fonts = arrayOf(fontInfo)
                        val typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0)
                        val buffer = FontFileUtils.mapFile(loader.a, fontInfo.uri)
                        // Both the typeface and the mapped buffer are required. A missing one
                        // fails the load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.h(typeface, MetadataReader.read(buffer))
                        } finally {
                            Tracing.Section.end()
                        }
                    } finally {
                        Tracing.Section.end()
                    }
                    // Results are delivered under the lock, and only if h is still set.
                    synchronized(loader.d) {
                        loader.h?.b(repo)
                    }
                    // b runs on both the success and the failure path.
                    loader.b()
                } catch (th: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(th)
                    }
                    loader.b()
                }
            }
            2 -> {
                val tracking = payload as AppDebugEventsTracking
                // Tracking errors are logged and never escape the runnable.
                try {
                    AnalyticsTracker2.trackEvent("app_debug_events", null, AppDebugEventsTracking.buildPayload(tracking))
                } catch (th2: Throwable) {
                    AnalyticsTracker2.logError(th2)
                }
            }
            3 -> {
                val imageText24VH = payload as ZImageTextSnippetType24.ImageText24VH
                val interaction = imageText24VH.interaction
                // A null interaction skips the click.
                interaction?.onItemClick(imageText24VH.data)
            }
            else -> AlarmPingSenderV2.a(payload as AlarmPingSenderV2)
        }
    }
}
