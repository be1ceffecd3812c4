/*
 * Handles cancellation of a CancellableContinuation2: invoke casts its argument to Throwable and
 * runs onCancel, which either parks the cancellation exception in a claimed reusable
 * continuation's state or cancels the continuation directly.
 */
package unnamed

class ContinuationResumeHandler2(@JvmField val continuation: CancellableContinuation2<*>) :
   BaseTransformer() {

   override fun invoke(p1: Any?) {
      val throwable = p1 as Throwable?
      onCancel(throwable)
   }

   override fun onCancel(cause: Throwable?) {
      val cancellationException = continuation.getCancellationException(job)
      var postponed = false
      if (continuation.isReusable()) {
         val dispatched = continuation.delegate as DispatchedContinuation2<*>
         // A claimed reusable continuation keeps the cause for later instead of being cancelled here
         while (true) {
            val updater = DispatchedContinuation2.reusableStateUpdater
            val state = updater.get(dispatched)
            // A claimed state is swapped for the exception; a failed swap means the state changed,
            // so the loop reads it again.
            if (state == REUSABLE_CLAIMED_MARKER) {
               if (updater.compareAndSet(dispatched, REUSABLE_CLAIMED_MARKER, cancellationException)) {
                  postponed = true
                  break
               }
            } else if (state is Throwable) {
               postponed = true
               break
            } else if (updater.compareAndSet(dispatched, state, null)) {
               break
            }
         }
      }
      if (!postponed) {
         continuation.cancel(cancellationException)
         if (!continuation.isReusable()) continuation.releaseResources()
      }
   }
}
