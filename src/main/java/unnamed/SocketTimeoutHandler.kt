package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Timeout that closes the given socket once it fires.
 */
class SocketTimeoutHandler(val socket: Socket) : WatchdogTimeout() {

    private val log: Logger = Logger.getLogger(SocketTimeoutHandler::class.java.name)

    /**
     * Always returns a SocketTimeoutException with the message "timeout", chaining the cause only
     * when one is given.
     */
    public override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    /**
     * Closing the socket is the whole timeout action. Exceptions from close are logged instead of
     * propagated.
     */
    public override fun timedOut() {
        val socket = this.socket
        try {
            socket.close()
        } catch (gsn: AssertionError) {
            // only an AssertionError from a getsockname failure is logged, any other one is rethrown
            if (!gsn.isGetsockNameFailure()) throw gsn
            log.log(Level.WARNING, "Failed to close timed out socket $socket", gsn)
        } catch (e: Exception) {
            log.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
