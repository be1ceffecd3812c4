/*
 * Takes the controller's settings-writer lock and then the controller monitor, in that order, so
 * replacing the in-memory settings and writing them out happen as one step for other writers.
 * Adjusting the streams happens only after both locks are released, each stream under its own
 * monitor.
 */
package unnamed

import java.io.IOException

/**
 * Merges the received settings into the controller's current ones (unless [reset] is set),
 * writes them out and adjusts every open stream by the resulting size delta.
 */
class SettingsUpdateTask(
    val source: MediaDownloadController.SettingsUpdate,
    val settings: FlaggedIntRegister,
) : Function0<Unit> {
    /**
     * Fixed at false, so invoke always merges.
     */
    val reset: Boolean = false

    override fun invoke() {
        var newSettings = settings
        val merged = ValueHolder<FlaggedIntRegister>()
        val controller = source.outer
        val delta: Long
        val streamsToUpdate: Array<StreamState>?
        synchronized(controller.settingsWriter) {
            synchronized(controller) {
                val previous = controller.currentSettings
                if (!reset) {
                    val combined = FlaggedIntRegister()
                    // There are ten slots. A slot is copied from previous when its flag bit is
                    // set, then overwritten by the new flagged slots, so new values win. For
                    // example, previous flags 0b011 and new 0b110 give slot 0 from previous and
                    // slots 1 and 2 from new.
                    for (i in 0 until 10) {
                        if (((1 shl i) and previous.flags) != 0) {
                            combined.setValue(i, previous.values[i])
                        }
                    }
                    for (i in 0 until 10) {
                        if (((1 shl i) and newSettings.flags) != 0) {
                            combined.setValue(i, newSettings.values[i])
                        }
                    }
                    newSettings = combined
                }
                merged.element = newSettings
                // Streams are snapshotted only when the flagged value actually changed and at
                // least one stream exists; otherwise the later loop is skipped.
                delta = newSettings.getFlaggedValue().toLong() - previous.getFlaggedValue()
                streamsToUpdate = if (delta != 0L && controller.streams.isNotEmpty()) {
                    controller.streams.values.toTypedArray()
                } else {
                    null
                }
                controller.currentSettings = merged.element as FlaggedIntRegister
                // The onSettings task is queued while the controller monitor is still held, and it
                // gets the same holder whose element is written below.
                TaskQueue.schedule(
                    controller.taskQueue,
                    controller.tag + " onSettings",
                    ShowPageAction(controller, merged)
                )
            }
            try {
                // A write failure goes to handleFailure instead of propagating; by this point the
                // in-memory settings are already replaced and the task queued.
                controller.settingsWriter.applySettings(merged.element as FlaggedIntRegister)
            } catch (e: IOException) {
                controller.handleFailure(e)
            }
        }
        if (streamsToUpdate != null) {
            for (stream in streamsToUpdate) {
                synchronized(stream) {
                    // Only growth wakes threads waiting on the stream; a shrink just lowers
                    // pendingBytes.
                    stream.pendingBytes += delta
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
    }
}
