package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.os.Build

// Moved from AndroidUtils, unchanged: copies of CameraX and Play-services statics and the
// ReadyListenerRegistry/ValueSupplier members, written with names that no served library holds and
// called by no file. It stays out of the build.
class AndroidUtilsLibraryInternals : ReadyListenerRegistry, ValueSupplier {

    companion object {

        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            // For inputs in 0..359, adding 360 keeps the difference non-negative; opposite facing
            // with source 90 and dest 270 gives 180, same facing gives (90 + 270) % 360 = 0.
            val result =
                if (isOppositeFacing) {
                    (sourceRotationDegrees - destRotationDegrees + 360) % 360
                } else {
                    (sourceRotationDegrees + destRotationDegrees) % 360
                }
            if (Logger2.isDebugEnabled("CameraOrientationUtil")) {
                Logger2.debug(
                    "CameraOrientationUtil",
                    String.format(
                        "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                        destRotationDegrees,
                        sourceRotationDegrees,
                        isOppositeFacing,
                        result
                    )
                )
            }
            return result
        }

        // Watches below Android N always pass; everything else needs the "cn.google" feature
        // and must not be an older platform that fails the version check.
        @TargetApi(Build.VERSION_CODES.O)
        @JvmStatic
        fun isSupportedPlatform(context: Context): Boolean {
            if (!isWatch(context) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The feature lookup is cached, so the first answer holds for every later call.
                if (cnGoogleFeatureCache == null) {
                    cnGoogleFeatureCache =
                        context.packageManager.hasSystemFeature("cn.google")
                }
                if (!cnGoogleFeatureCache!! || VersionCheck.meetsMinimumVersion() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun mergeResults(
            target: MergeableResult?,
            names: Array<String>?,
            nameToResults: Map<String, MergeableResult>
        ): MergeableResult? {
            // Without a target, a single named result is returned as is and several are merged into a new one
            if (target === null) {
                if (names === null) {
                    return null
                }
                if (names.size == 1) {
                    // The map entry itself is returned, or null when the name has no entry.
                    return nameToResults[names[0]]
                }
                if (names.size > 1) {
                    val mergedResult = MergeableResult()
                    for (source in names) {
                        // A name with no entry passes null to merge.
                        mergedResult.merge(nameToResults[source])
                    }
                    return mergedResult
                }
                // No names given: there is nothing to merge.
                return target
            }
            // If a target is given, merge the source results into the provided target
            if (names != null && names.size == 1) {
                target.merge(nameToResults[names[0]])
                return target
            }
            if (names != null && names.size > 1) {
                for (source in names) {
                    target.merge(nameToResults[source])
                }
            }
            return target
        }
    }

    // Nothing to undo: listeners are notified as soon as they are added.
    override fun removeListener(listener: ReadyListener) {
    }

    override fun get(): Any? {
        // The value held for the current thread must be a HeldValue; null or any other type makes
        // the cast throw.
        return (ThreadLocalHolder.current.get() as HeldValue).resolve()
    }

    override fun addListener(listener: ReadyListener) {
        // The listener runs at once on the caller's thread, inside addListener.
        listener.onReady()
    }
}
