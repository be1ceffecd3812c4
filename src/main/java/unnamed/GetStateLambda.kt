/*
 * A no-argument function that returns the data of the snippet state it holds.
 */
package unnamed

class GetStateLambda(@JvmField val state: CrystalHeaderBannerSnippetType1) : ArityLambda(0), Function0<Any?> {
    override fun invoke(): Any? {
        return state.data
    }
}
