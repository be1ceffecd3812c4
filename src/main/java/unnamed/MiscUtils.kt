/*
 * Collects unrelated static helpers that share no state. They bridge a cancellable continuation to
 * an OutcomeReceiver and find the Application behind a Context to resolve an entry point. They
 * also list camera quirks for the current device and a camera, and check indexes against a size,
 * throwing IndexOutOfBoundsException with formatted messages.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.OutcomeReceiver
import java.util.Locale
import unnamed.LenientFormat.format

object MiscUtils {
    @JvmStatic
    fun <T> toOutcomeReceiver(
        continuation: CancellableContinuation<T>
    ): OutcomeReceiver<T, Throwable> = ContinuationOutcomeReceiver(continuation)

    @JvmStatic
    fun resolveEntryPoint(context: Context, entryPoint: Class<*>): Any? {
        // Uses applicationContext if it is an Application. Otherwise it walks baseContext through
        // ContextWrappers, starting with applicationContext itself, and takes the first
        // Application found. The walk stops at a non-wrapper, and finding none throws
        // IllegalStateException.
        val applicationContext = context.applicationContext
        val application =
            applicationContext as? Application
            ?: generateSequence(applicationContext) {
                (it as? ContextWrapper)?.baseContext
            }.filterIsInstance<Application>().firstOrNull()
            ?: throw IllegalStateException("Could not find an Application in the given context: $applicationContext")

        return ApplicationEntryPointResolver.get(entryPoint, application)
    }

    @JvmStatic
    fun getCameraQuirks(characteristics: CameraCharacteristicsWrapper): CameraQuirks {
        // The checks are independent, so a camera can collect several quirks, listed in check
        // order.
        val quirks = mutableListOf<CameraQuirk>()

        val hardwareLevel = characteristics[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]
        if (hardwareLevel != null && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            quirks.add(HardwareLevelQuirk(characteristics))
        }

        val infoSupportedHardwareLevel = characteristics[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]
        // Needs both LEGACY hardware and exactly API level 21.
        if (infoSupportedHardwareLevel != null && infoSupportedHardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY && Build.VERSION.SDK_INT == 21) {
            quirks.add(Api21Quirk())
        }

        // Locale.US keeps the case conversion independent of the default locale.
        if (DeviceQuirk.DEVICES.contains(Build.DEVICE.lowercase(Locale.US))) {
            quirks.add(DeviceQuirk())
        }

        val cameraInfo = characteristics[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]
        if (cameraInfo != null && cameraInfo == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            quirks.add(LegacyHardwareLevelQuirk(characteristics))
        }

        // LENS_FACING 1 is CameraCharacteristics.LENS_FACING_BACK; the model must be in the listed
        // set, compared in upper case.
        if ("SAMSUNG".equals(Build.BRAND.uppercase(Locale.US)) &&
            Build.MODEL.uppercase(Locale.US) in SamsungLensQuirk.MODELS &&
            characteristics[CameraCharacteristics.LENS_FACING] == 1
        ) {
            quirks.add(SamsungLensQuirk())
        }

        // Any model starting with SM-N920 qualifies here.
        if ("SAMSUNG".equals(Build.BRAND.uppercase(Locale.US)) &&
            Build.MODEL.uppercase(Locale.US).startsWith("SM-N920") &&
            characteristics[CameraCharacteristics.LENS_FACING] == 1
        ) {
            quirks.add(SamsungN920Quirk())
        }

        return CameraQuirks(quirks)
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes run from 0 up to but not including size: index 3 with size 3 fails with
        // "index (3) must be less than size (3)". A negative size is only noticed when the index
        // is out of range and non-negative. In that case IllegalArgumentException is thrown
        // instead, as index 0 with size -1 shows.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                when {
                    index < 0 -> format("%s (%s) must not be negative", "index", index)
                    size < 0 -> {
                        throw IllegalArgumentException(
                            StringFormatter.concat(
                                "negative size: ",
                                size
                            )
                        )
                    }

                    else -> format("%s (%s) must be less than size (%s)", "index", index, size)
                }
            )
        }
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, one past the last element: with size 3, index 3 passes and
        // index 4 fails.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(
                badPositionIndex(index = index, size = size, desc = "index")
            )
        }
    }

    @JvmStatic
    fun checkPositionIndexes(startIndex: Int, endIndex: Int, size: Int) {
        // Requires 0 <= start <= end <= size. The message blames the start index first, then the
        // end index, and names the order only when both are in range: start 2, end 1, size 5 gives
        // "end index (1) must not be less than start index (2)".
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            throw IndexOutOfBoundsException(
                if (startIndex < 0 || startIndex > size)
                    badPositionIndex(index = startIndex, size = size, desc = "start index")
                else if (endIndex < 0 || endIndex > size)
                    badPositionIndex(index = endIndex, size = size, desc = "end index")
                else
                    format(
                        "end index (%s) must not be less than start index (%s)",
                        endIndex,
                        startIndex
                    )
            )
        }
    }

    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, desc: String): String = when {
        index < 0 -> format("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException(StringFormatter.concat("negative size: ", size))
        else -> format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}
