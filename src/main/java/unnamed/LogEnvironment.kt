/*
 * Log environments, each reporting its fixed integer value as its number.
 */
package unnamed

enum class LogEnvironment constructor(val value: Int) : NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    override fun getNumber(): Int = this.value
}
