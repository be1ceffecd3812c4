/*
 * Holds deprecated static helpers: one returns the application context from the communicator on
 * CoreKitDeepLinkHandler, and two resolve a media type's charset, falling back to UTF-8.
 */
package unnamed

import android.content.Context
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.nio.charset.Charset
import kotlin.text.Charsets

@Deprecated("")
class WorkManagerSetup() {

    constructor(value: Int) : this()

    companion object {

        @JvmField
        val INSTANCE = WorkManagerSetup()

        @JvmStatic
        fun getAppContext(): Context =
            CoreKitDeepLinkHandler.communicator.getAppContext()

        @JvmStatic
        fun charsetOrDefault(mediaType: MediaType4?): Charset
        {
            val charset = mediaType?.charset(Charsets.UTF_8) ?: return Charsets.UTF_8
            return charset
        }

        // Returns a declared charset with the type unchanged. Otherwise it returns UTF-8 and the
        // type reparsed with charset=utf-8 appended, which becomes null if unparsable. A null type
        // stays null.
        @JvmStatic
        fun contentTypeWithCharset(mediaType: MediaType4?): Pair<Charset?, MediaType4?> {
            var charset: Charset = Charsets.UTF_8

            var mediaType = mediaType
            if (mediaType != null) {
                val declaredCharset = mediaType.charset(null)
                if (declaredCharset == null) {
                    mediaType = (mediaType.toString() + "; charset=utf-8").toMediaTypeOrNull()
                } else {
                    charset = declaredCharset
                }
            }
            return Pair(charset, mediaType)
        }
    }
}
