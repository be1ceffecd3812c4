package unnamed

/**
 * Result of a verification step.
 *
 * - [PASSED] — the step succeeded.
 * - [FAILED] — the step failed.
 */
enum class VerificationResult {
    /**
     * There are only two outcomes, so a when over this enum needs no else branch.
     */
    PASSED,
    FAILED,
}
