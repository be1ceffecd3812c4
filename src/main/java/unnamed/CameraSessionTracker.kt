package unnamed

/**
 * Sends the camera screen's events to the app's analytics tracker: a photo taken, a recording
 * started or stopped, the screen left with back, the picks confirmed. The camera's screen, click
 * handlers and dialog call it under several names (AnalyticsHub, RecordingHelper,
 * CaptureSessionTracker); this is the one.
 */
object CameraSessionTracker {

    @JvmStatic
    fun getInstance(): CameraSessionTracker = this

    /** A photo capture starts. */
    fun reset() = track("camera_photo_clicked")

    /** A video recording starts. */
    fun prepare() = track("camera_recording_started")

    /** The recording is stopped. */
    fun flush() = track("camera_recording_stopped")

    /** The camera is left with back. */
    fun clear() = track("camera_back_pressed")

    /** The picks are done with (the done button). */
    fun release() = track("camera_done_clicked")

    /** The picked media are confirmed in the dialog. */
    fun onCaptureConfirmed() = track("camera_capture_confirmed")

    private fun track(eventName: String) {
        AnalyticsTracker2.track(linkedMapOf("event_name" to eventName))
    }
}
