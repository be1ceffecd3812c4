/*
 * Fails a pending Update message's ack with the given cause, or with a new CancellationException
 * when the cause is null; other message kinds are ignored.
 */
package unnamed

import java.util.concurrent.CancellationException

object DataStoreCancelHandler : Function2<CacheEntryHolder.Msg, Throwable?, Unit> {
  override fun invoke(msg: CacheEntryHolder.Msg, cause: Throwable?) {
    when (msg) {
      is CacheEntryHolder.Msg.Update<*> -> {
        msg.ack.completeExceptionally(
          cause
            ?: CancellationException(
              "DataStore scope was cancelled before updateData could complete",
            ),
        )
      }
      else -> {}
    }
  }
}
