/*
 * Type holder whose type argument captures the nullable LanguageResponse type.
 */
package unnamed

import com.calvizo.onboarding.models.language.LanguageResponse

class LanguageResponseToken : TypeHolder<LanguageResponse?>() {
}
