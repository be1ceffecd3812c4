/*
 * Runs one of three tasks picked by kind. Kind 0 calls onRelease on the view's g, cast to
 * SurfaceReleaseListener, and clears it. Kind 1 fetches font info, builds a typeface and the emoji
 * metadata from the mapped font file inside nested tracing sections, then passes the result or any
 * throwable to h while holding d's lock and calls b afterwards. Other kinds hand the payload to
 * AlarmPingSenderV2.a.
 */
package unnamed

import org.eclipse.paho.android.service.AlarmPingSenderV2

/**
 * Moved from TaskRunnable2, unchanged: its kinds 0, 1 and the last (a CameraX view's surface
 * release, emoji2's font-request loader, paho's alarm ping), library internals that no file of
 * the app starts, written against obfuscated names that no served library holds. It stays out of
 * the build.
 */
class TaskRunnable2LibraryInternals(val kind: Int, val payload: Any?) : Runnable {

    override fun run() {
        // Every kind except 0 and 1 takes the last branch.
        when (kind) {
            0 -> {
                val view = payload as androidx.camera.view.d
                val listener = view.g
                if (listener != null) {
                    (listener as SurfaceReleaseListener).onRelease()
                    // Clearing g means a later run on the same view skips the call.
                    view.g = null
                }
            }
            1 -> {
                val loader = payload as androidx.emoji2.text.g.b
                synchronized(loader.d) {
                    if (loader.h == null) {
                        // With h null the run returns before fetching, so b is not called.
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
                    // Any nonzero result code throws; the catch below hands it to h.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each begin pairs with a finally that ends the section, even when mapping
                    // fails.
                    val repo = try {
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.a
                        val fonts = arrayOf(fontInfo)
                        val typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0)
                        val buffer = FontFileUtils.mapFile(loader.a, fontInfo.uri)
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
            else -> AlarmPingSenderV2.a(payload as AlarmPingSenderV2)
        }
    }
}
