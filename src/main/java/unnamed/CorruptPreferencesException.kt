/*
 * IOException for unparseable preferences, optionally carrying the InvalidProtoException as cause.
 */
package unnamed

import java.io.IOException

class CorruptPreferencesException : IOException {
    constructor(message: String) : super(message, null)
    constructor(cause: InvalidProtoException?) : super("Unable to parse preferences proto.", cause)
}
