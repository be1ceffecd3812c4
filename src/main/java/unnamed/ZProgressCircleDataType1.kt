/*
 * Snippet data whose spacing configuration is always null and whose only state is a mutable span
 * layout config, which alone decides equality. Its toString prints that config among fields shown
 * as null.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class ZProgressCircleDataType1 : BaseSnippetData(), SnippetData, SpacingConfigurable, SpanLayoutAware {

    override val spacingConfiguration: SpacingConfig?
        get() = null

    override var spanLayoutConfig: NumberTextPair? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZProgressCircleDataType1) {
            return false
        }
        // Two instances with equal spanLayoutConfig, including both being null, are equal.
        return spanLayoutConfig == other.spanLayoutConfig
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "ZProgressCircleDataType1(cardDetailData=null, ribbonData=null, titleData=null, subTitleData=null, footerData=null, progressData=null, spacingConfiguration=null, spanLayoutConfig=" +
            spanLayoutConfig + ", progressCircleSize=null)"
    }
}
