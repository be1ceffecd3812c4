package unnamed

class RemoteConfigActivateListener (binder: PlayerEventListener.PlaybackServiceBinder? = null, event: ActionEvent? = null) : EventListenerSet.ButtonEventListener, kl4<Boolean>{
	override fun invoke(listener: Any?) {
		(listener as PlayerEventListener).onEvent()
	}

	override fun onComplete(task: Task<Boolean>) {
		// Updates are applied only on the success branch; failure is only logged.
		if (task.o()) {
			AnalyticsTracker.logEvent(AnalyticsEventType.RC_ACTIVATE_SUCCESS, null)
			CoreKitDeepLinkHandler.instance.remoteConfig.applyUpdates()
		} else AnalyticsTracker.logEvent(AnalyticsEventType.RC_ACTIVATE_FAIL, null)
	}
}
