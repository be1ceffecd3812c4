/*
 * A NullPointerException subtype, built with or without a message.
 */
package unnamed

class NullCheckException : NullPointerException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
