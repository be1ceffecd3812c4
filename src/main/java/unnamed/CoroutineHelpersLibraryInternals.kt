package unnamed

/**
 * Moved from CoroutineHelpers, unchanged: copies of kotlinx.coroutines internals (awaitAll, the
 * reusable cancellable call, yield) that no file of the app calls, written against internal names
 * that no served library holds. It stays out of the build.
 */
object CoroutineHelpersLibraryInternals {
	/**
	 * Starts every value of [collection] and waits until all of them complete or the call is cancelled.
	 * Returns the suspended marker or the result of the call.
	 */
	@JvmStatic
	fun awaitAll(collection: Collection<AwaitableValue>, frame: CallFrame): Any? {
		// Nothing to wait for, so return at once without creating a call or suspending.
		if (collection.isEmpty()) {
			return EmptyListHolder.instance
		}
		// Snapshot the collection so later changes to it cannot affect the handler count.
		val values = collection.toTypedArray()
		val state = AwaitAllState(values)
		val call = CancellableCall(1, ContinuationIntrinsics.intercepted(frame))
		call.prepare()
		val length = values.size
		val handlers = arrayOfNulls<AwaitAllState.Handler>(length)
		for (i in 0 until length) {
			val value: DeferredObject = values[i]
			// Each value is started before its completion handler is registered.
			value.start()
			val handler = state.Handler(call)
			// The registration handle is kept so the handler can be removed if the call ends
			// first.
			handler.handle = value.invokeOnCompletion(handler)
			handlers[i] = handler
		}
		// The disposer is attached only after every handler exists, so it covers all of them.
		val disposer = AwaitAllState.Disposer(handlers)
		for (i in 0 until length) {
			val handler = handlers[i]
			AwaitAllState.Handler.disposerUpdater.set(handler, disposer)
		}
		// If the call already finished during registration, remove the handlers now; otherwise
		// remove them when the call is cancelled.
		if (CancellableCall.stateUpdater.get(call) !is NotCompletedState) {
			disposer.disposeAll()
		} else {
			call.onCancel(disposer)
		}
		return call.getResult()
	}

	/**
	 * Reuses the cancellable call held by a dispatched frame when it can be claimed,
	 * otherwise creates a new one.
	 */
	@JvmStatic
	fun obtainCancellable(frame: CallFrame): CancellableCall {
		// Only a dispatched frame can hold a reusable call.
		if (frame !is DispatchedCall) {
			return CancellableCall(1, frame)
		}
		var claimed: CancellableCall? = null
		while (true) {
			val updater = DispatchedCall.reusableUpdater
			val current = updater.get(frame)
			val marker = ReusableMarkers.claimed
			// Nothing held: leave the claimed marker and create a fresh call below.
			if (current == null) {
				updater.set(frame, marker)
				break
			}
			if (current is CancellableCall) {
				var swapped = false
				while (true) {
					// Retry the swap only while the field still holds the same call; if it
					// changed, re-read from the top.
					if (updater.compareAndSet(frame, current, marker)) {
						swapped = true
						break
					}
					if (updater.get(frame) !== current) {
						swapped = false
						break
					}
				}
				if (swapped) {
					claimed = current
					break
				}
				continue
			}
			// The marker or a pending error means another claim is in progress; spin until it settles
			if (current !== marker && current !is Throwable) {
				throw IllegalStateException("Inconsistent state $current")
			}
		}
		if (claimed != null) {
			val stateUpdater = CancellableCall.stateUpdater
			val callState = stateUpdater.get(claimed)
			val reusable: Boolean
			// A call still holding a cancel handler cannot be reused, so it is detached and
			// replaced.
			if (callState is CompletedWithHandler && callState.cancelHandler != null) {
				claimed.detach()
				reusable = false
			} else {
				// Reset decision and state so the reused call starts out active.
				CancellableCall.decisionUpdater.set(claimed, 536870911)
				stateUpdater.set(claimed, ActiveState.instance)
				reusable = true
			}
			if (reusable) {
				return claimed
			}
		}
		return CancellableCall(2, frame)
	}

	/**
	 * Gives other work on the current dispatcher a chance to run before the frame continues.
	 */
	@JvmStatic
	fun yieldUndispatched(frame: SuspendFrame): Any? {
		val context = frame.context
		// Throws if the job in this context is already cancelled, before any yielding.
		JobChecks.ensureActive(context)
		val dispatched = ContinuationIntrinsics.intercepted(frame) as? DispatchedCall
		val result: Any?
		if (dispatched == null) {
			result = Unit
		} else {
			val dispatcher = dispatched.dispatcher
			if (dispatcher.isDispatchNeeded(context)) {
				dispatched.pendingState = Unit
				dispatched.resumeMode = 1
				dispatcher.dispatch(context, dispatched)
				result = SuspendMarker.COROUTINE_SUSPENDED
			} else {
				// The marker context lets the dispatcher report that it ran unconfined.
				val markerContext = YieldMarkerContext()
				val newContext = context + markerContext
				dispatched.pendingState = Unit
				dispatched.resumeMode = 1
				dispatcher.dispatch(newContext, dispatched)
				if (markerContext.unconfined) {
					val loop = EventLoopHolder.current()
					val queue = loop.queue
					var suspended = true
					// An empty unconfined queue means nothing else can run, so the frame continues
					// without suspending.
					if (queue != null && !queue.isEmpty()) {
						if (loop.isUnconfinedLoopActive()) {
							dispatched.pendingState = Unit
							dispatched.resumeMode = 1
							loop.dispatchUnconfined(dispatched)
						} else {
							// The use count is decremented on every exit path, including when
							// handleFatal itself throws.
							loop.incrementUseCount(true)
							try {
								dispatched.run()
								// Drain every queued unconfined event before returning.
								while (loop.processUnconfinedEvent()) {}
							} catch (e1: Throwable) {
								try {
									dispatched.handleFatal(e1, null)
								} catch (e2: Throwable) {
									loop.decrementUseCount(true)
									throw e2
								}
							}
							loop.decrementUseCount(true)
							suspended = false
						}
					} else {
						suspended = false
					}
					result = if (suspended) SuspendMarker.COROUTINE_SUSPENDED else Unit
				} else {
					result = SuspendMarker.COROUTINE_SUSPENDED
				}
			}
		}
		if (result === SuspendMarker.COROUTINE_SUSPENDED) {
			return result
		}
		return Unit
	}
}
