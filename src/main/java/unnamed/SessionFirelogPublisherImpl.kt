/*
 * Publishes a session event on a background coroutine when session logging is enabled and the
 * session passes sampling. It builds the event from the session details, the installation id, each
 * subscriber's data-collection state, the sampling rate and the application info. Settings are
 * refreshed before each decision, and publishing errors never reach the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SessionFirelogPublisherImpl(
    private val firebaseApp: FirebaseApp,
    private val firebaseInstallations: FirebaseInstallations,
    private val sessionSettings: SessionSettings,
    private val eventGDTLogger: SessionEventReporter,
    private val backgroundDispatcher: CoroutineContext
) : SessionFirelogPublisher {
    override fun logSession(sessionDetails: SessionDetails) {
        // Each call starts a new scope on the given dispatcher, so logSession returns at once and
        // nothing holds or cancels the job afterwards.
        CoroutineScope(backgroundDispatcher).launch {
            val isSessionLoggingEnabled: Boolean = shouldLogSession()
            if (isSessionLoggingEnabled) {
                val installationId =
                    InstallationId.create(firebaseInstallations)
                val subscribers = SessionSubscribers.registeredSubscribers()
                val sessionInfo =
                    SessionInfo(
                        sessionId = sessionDetails.sessionId,
                        firstSessionId = sessionDetails.firstSessionId,
                        sessionIndex = sessionDetails.sessionIndex,
                        eventTimestampUs = sessionDetails.eventTimestampUs,
                        performanceCollectionStatus = PerformanceCollectionStatus(
                            performances = when (val subscriber =
                                subscribers[SessionSubscriber.SubscriberType.PERFORMANCE]) {
                                // A missing subscriber means its SDK is absent; a present one
                                // reports enabled or disabled based on its own flag.
                                null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                                else -> if (subscriber.isDataCollectionEnabled) {
                                    DataCollectionState.COLLECTION_ENABLED
                                } else {
                                    DataCollectionState.COLLECTION_DISABLED
                                }
                            },
                            crashlytics = when (val subscriber =
                                subscribers[SessionSubscriber.SubscriberType.CRASHLYTICS]) {
                                null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                                else -> if (subscriber.isDataCollectionEnabled) {
                                    DataCollectionState.COLLECTION_ENABLED
                                } else {
                                    DataCollectionState.COLLECTION_DISABLED
                                }
                            },
                            samplingRate = sessionSettings.samplingRate()
                        ),
                        firebaseInstallationId = installationId.firebaseInstallationId,
                        firebaseAuthenticationToken = installationId.firebaseAuthenticationToken
                    )
                val sessionEvent =
                    SessionEvent(
                        sessionData = sessionInfo,
                        applicationInfo = FirelogEventFactory.applicationInfo(firebaseApp = firebaseApp)
                    )
                // A RuntimeException from publishing is caught and dropped, so it never escapes
                // the coroutine.
                try {
                    eventGDTLogger.publishSession(sessionEvent = sessionEvent)
                } catch (cause: RuntimeException) {
                }
            }
        }
    }

    private suspend fun shouldLogSession(): Boolean {
        // This must run before the reads below, so that the override and default values are
        // current.
        sessionSettings.updateSettings()
        val isDataCollectionEnabled: Boolean =
            sessionSettings.overrideSettings.sessionEnabled ?: sessionSettings.defaultSettings.sessionEnabled ?: true
        return when (isDataCollectionEnabled) {
            false -> false
            else -> when {
                // Math.random lies in [0, 1), so a rate of 1 always logs. With rate 0.25, a draw
                // of 0.1 logs and a draw of 0.3 does not. Because the draw is fixed, every session
                // in a process gets the same outcome for a given rate.
                randomValueForSampling <= sessionSettings.samplingRate() -> true
                else -> false
            }
        }
    }

    private companion object {
        const val ZERO = 0

        // Drawn once per process and compared against the sampling rate for every session.
        val randomValueForSampling: Double = Math.random()
    }
}
