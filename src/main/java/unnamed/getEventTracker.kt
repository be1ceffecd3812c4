package unnamed

/** The event tracker that the app registered, or null while there is none. */
fun getEventTracker(): EventTracker? = TrackingRegistry.getEventTracker()
