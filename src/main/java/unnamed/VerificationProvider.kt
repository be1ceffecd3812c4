/*
 * Fixed set of two verification providers, compared by identity as enum constants.
 */
package unnamed

enum class VerificationProvider {
    DIGILOCKER,
    SUREPASS
}
