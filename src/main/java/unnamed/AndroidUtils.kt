/*
 * Static Android helpers: recursive file deletion, child view lookup, a cached watch-device check,
 * rotation to degrees conversion, range-checked reading of numeric system properties, and lenient
 * %s string formatting. All of them sit in a companion object with @JvmStatic and @JvmField, so
 * Java callers use them as plain statics. The helpers do not call each other. The only shared
 * state is the nullable feature caches, and isWatch fills one of them on its first call.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.google.android.apps.common.proguard.SideEffectFree
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

@Deprecated("")
class AndroidUtils {

    companion object {
        /**
         * Null means not yet checked. isWatch stores the PackageManager answer here on its first
         * call and returns it from then on, so setting it back to null forces a new query.
         */
        @JvmField
        var watchFeatureCache: Boolean? = null

        @JvmField
        var cnGoogleFeatureCache: Boolean? = null

        @JvmField
        var secondaryFlagCache: Boolean? = null

        @JvmField
        var tertiaryFlagCache: Boolean? = null

        @JvmStatic
        fun deleteRecursively(file: File?) {
            // Children are deleted before the file itself because a directory must be empty to be
            // deleted. For a plain file, listFiles returns null, so only delete runs. A null file
            // does nothing.
            file?.listFiles()?.forEach { deleteRecursively(it) }
            file?.delete()
        }

        @JvmStatic
        fun findChildViewById(view: View?, @IdRes id: Int): View? {
            // Only the children are searched, each with its own findViewById, which checks the
            // child and its descendants. The passed view itself is never matched, and the first
            // match in child order wins. A null view or one that is not a ViewGroup gives null.
            if (view !is ViewGroup) return null
            (0 until view.childCount).forEach {
                val found = view.getChildAt(it).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /** The same lookup, typed as the caller names it. */
        @JvmStatic
        @JvmName("findTypedChildViewById")
        fun <T : View> findChildViewById(view: View?, @IdRes id: Int): T? =
            androidx.viewbinding.ViewBindings.findChildViewById<T>(view, id)

        @SideEffectFree
        @TargetApi(20)
        @JvmStatic
        fun isWatch(context: Context): Boolean {
            val pm = context.packageManager
            // The package manager is fetched on every call but queried only while the cache is
            // empty.
            if (watchFeatureCache == null) {
                watchFeatureCache = pm.hasSystemFeature(PackageManager.FEATURE_WATCH)
            }
            return watchFeatureCache!!
        }

        /** Converts surface rotation to degrees.  */
        @JvmStatic
        fun getRotationDegrees(surfaceRotation: Int): Int {
            // Any value other than the four Surface constants throws, for example 4.
            return when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
            }
        }

        @JvmStatic
        fun getSystemPropertyLong(
            name: String,
            default: Long,
            min: Long,
            max: Long
        ): Long {
            // A SecurityException while reading counts as an unset property, so the default is
            // returned.
            val raw: String? = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }
            // The range is only checked for a value read from the property
            val value = if (raw != null) {
                // A present value that cannot be parsed fails instead of falling back, so "12x"
                // throws. "12" with min 0 and max 10 fails the range check below. The bounds are
                // inclusive, so "10" passes.
                val parsed = raw.toLongOrNull() ?: throw IllegalStateException("System property '$name' has unrecognized value '$raw'")
                if (!(min <= parsed && parsed <= max)) {
                    throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$parsed'")
                }
                parsed
            } else {
                default
            }
            return value
        }

        @JvmStatic
        fun getSystemPropertyInt(
            name: String,
            default: Int,
            min: Int,
            max: Int,
            flags: Int
        ): Int {
            return getSystemPropertyLong(
                name,
                default.toLong(),
                if ((flags and SYSTEM_PROP_NONNEGATIVE) != 0) 1L else min.toLong(),
                if ((flags and SYSTEM_PROP_POSITIVE) != 0) Int.MAX_VALUE.toLong() else max.toLong()
            ).toInt()
        }

        private const val SYSTEM_PROP_NONNEGATIVE = 1 shl 2
        private const val SYSTEM_PROP_POSITIVE = 1 shl 3

        @JvmStatic
        fun startInBackground(block: () -> Unit) {
            FunctionThread(block).start()
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // The arguments are replaced by their string forms in place
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val obj = values[i]
                // A null argument becomes the text "null". If toString throws, the value becomes a
                // marker naming the class, identity hash and exception class, and a warning is
                // logged, so one bad argument does not abort the formatting.
                values[i] = when (obj) {
                    null -> "null"
                    else -> try {
                        obj.toString()
                    } catch (e: Exception) {
                        val classNameIfAvailable =
                            obj.javaClass.name + '@' + Integer.toHexString(
                                System.identityHashCode(
                                    obj
                                )
                            )
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        logger.logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $classNameIfAvailable", e
                        )
                        val className = e.javaClass.name
                        "<$classNameIfAvailable threw $className>"
                    }
                }
            }
            val builder = StringBuilder(16 * values.size + template.length)
            var i = 0
            var templateStart = 0
            // Each %s is replaced by the next argument in order. Template "a %s b %s" with args 1,
            // 2, 3 gives "a 1 b 2", and i stays at 2 because no third placeholder is found.
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart).append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)
            // Leftover arguments are appended in brackets, giving "a 1 b 2 [3]". Leftover
            // placeholders stay in the text as %s when the arguments run out.
            if (i < values.size) {
                builder.append(" [").append(values[i++])
                while (i < values.size) {
                    builder.append(", ").append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
