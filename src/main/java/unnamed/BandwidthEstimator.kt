/*
 * Wraps a SampledBandwidthMeter so the player sees a bitrate estimate that is fixed, seeded or
 * capped. Construction writes two private fields of the meter by reflection and sets a flag that
 * makes the first estimate come from the video config. Transfer start, byte and end callbacks, and
 * listener registration, pass straight to the meter. Each transfer end also folds the meter's
 * current estimate into a running average kept in SyncState.
 */
package unnamed

import android.os.Handler
import com.zomato.ui.lib.data.video.VideoConfig

class BandwidthEstimator(
    @JvmField val bandwidthMeter: SampledBandwidthMeter,
    @JvmField val fixedBitrate: Long?
) : BandwidthTracker, TransferMonitor {

    @JvmField var initialized = false
    @JvmField var videoConfig: VideoConfig? = null

    init {
        // Reflection writes 1500 into the meter's private field u and 262144 into v, so
        // construction throws if the meter class lacks either field.
        val key = SampledBandwidthMeter::class.java.getDeclaredField("u")
        key.isAccessible = true
        key.set(bandwidthMeter, 1500)

        val value = SampledBandwidthMeter::class.java.getDeclaredField("v")
        value.isAccessible = true
        value.set(bandwidthMeter, 262144)
        initialized = true
    }

    override fun onBytesTransferred(source: TransferSource, dataSpec: TransferSpec, isNetwork: Boolean, bytesTransferred: Int) {
        bandwidthMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
    }

    /**
     * Touches neither the meter nor the initialized flag, so a reset does not bring the initial
     * bitrate back.
     */
    override fun reset() {
        // no-op
    }

    override fun addEventListener(eventHandler: Handler, eventListener: BitrateEventListener) {
        bandwidthMeter.addEventListener(eventHandler, eventListener)
    }

    override fun onTransferInitializing(source: TransferSource, dataSpec: TransferSpec, isNetwork: Boolean) {
        // no-op
    }

    override fun getTransferMonitor(): TransferMonitor? {
        return this
    }

    override fun removeEventListener(eventListener: BitrateEventListener) {
        bandwidthMeter.removeEventListener(eventListener)
    }

    /**
     * A non-null fixedBitrate always wins; otherwise the first call returns the configured initial
     * bitrate or 120000 and clears the flag, and later calls cap the meter's estimate, e.g.
     * 2000000 with no config returns 1028000.
     */
    override fun getBitrateEstimate(): Long {
        return fixedBitrate?.let { fixed ->
            return fixed
        } ?: run {
            if (initialized) {
                initialized = false
                videoConfig?.initialBitrate?.let {
                    return it
                } ?: run {
                    return 120000
                }
            } else {
                val bitRate = bandwidthMeter.getBitrateEstimate()
                val max = videoConfig?.maxBitrate ?: 1028000
                if (bitRate > max) {
                    return max
                }
                return bitRate
            }
        }
    }

    override fun onTransferEnd(source: TransferSource, dataSpec: TransferSpec, isNetwork: Boolean) {
        bandwidthMeter.onTransferEnd(source, dataSpec, isNetwork)
        // running average of the bitrate estimates, kept per token
        SyncState.apply {
            var oldAverage = timestamps.get(token) ?: 0
            lastSyncTime += 1
            // The counter is incremented first, so the old average is weighted by the previous
            // count, e.g. average 100 with count 1 and a new estimate of 300 gives (1*100+300)/2 =
            // 200.
            var newTimestamp = (lastSyncTime - 1) * oldAverage + bandwidthMeter.getBitrateEstimate()
            newTimestamp /= lastSyncTime
            timestamps.put(token, newTimestamp)
        }

    }

    override fun onTransferStart(source: TransferSource, dataSpec: TransferSpec, isNetwork: Boolean) {
        bandwidthMeter.onTransferStart(source, dataSpec, isNetwork)
    }
}
