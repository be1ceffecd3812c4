package unnamed

/**
 * Told after each network response has come back.
 */
fun interface ResponseListener {
    fun onResponse()
}
