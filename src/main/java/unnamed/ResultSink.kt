package unnamed

/**
 * A holder that takes the rebind payloads of the data [U] it shows (ResBottomContainerDelegate
 * hands each payload to getPayloadTarget()).
 */
interface ResultSink<U> {
    fun handlePayloads(payload: Any?, data: U?)

    fun getPayloadTarget(): ResultSink<U>? = this
}
