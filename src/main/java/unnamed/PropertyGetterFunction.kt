/*
 * Zero-argument lambda yielding the owner's snippetData bottomButton, or null without snippet
 * data.
 */
package unnamed

class PropertyGetterFunction(val owner: ResSnippetType10View) : ArityLambda(0), () -> Any? {
    override fun invoke(): Any? {
        val snippetData = owner.snippetData
        return snippetData?.bottomButton
    }
}
