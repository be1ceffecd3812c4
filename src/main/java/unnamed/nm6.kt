package unnamed

import java.util.concurrent.CancellationException

class nm6(message: String, @JvmField @Transient val a: fe3?) : CancellationException(message)
