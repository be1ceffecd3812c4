package unnamed

import java.io.IOException

/**
 * The exception itself is ignored; any IOException just sets the flag.
 */
class SetFlagOnIoError(private val target: IoErrorHolder) : ArityLambda(1), Function1<IOException, Unit> {
    override fun invoke(it: IOException) {
        // value unused; the read only triggers class initialization
        HttpUrlUtil.defaultInstance
        target.hasIoErrors = true
    }
}
