/*
 * Publishes each session event as JSON on the FIREBASE_APPQUALITY_SESSION transport, scheduled at
 * default priority with a callback adapter bound to this reporter.
 */
package unnamed

class SessionEventReporter(val transportFactoryProvider: ConfigData2<TransportFactory>) : SessionEventPublisher {
    override fun publishSession(sessionEvent: SessionEvent) {
        transportFactoryProvider.get().send("FIREBASE_APPQUALITY_SESSION", Encoding("json"), CallbackAdapter(this)).schedule(Event(sessionEvent, Priority.DEFAULT, null))
    }
}
