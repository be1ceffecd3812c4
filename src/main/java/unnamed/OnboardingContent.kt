package unnamed

import java.io.Serializable

/**
 * The "data" of a step page response (GenericObResponse); BaseOnboardingData is its one kind.
 */
interface OnboardingContent : Serializable
