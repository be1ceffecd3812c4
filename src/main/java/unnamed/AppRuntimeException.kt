/*
 * Unchecked exception, built with or without a detail message.
 */
package unnamed

class AppRuntimeException : RuntimeException {
    constructor() : super()
    constructor(detailMessage: String?) : super(detailMessage)
}
