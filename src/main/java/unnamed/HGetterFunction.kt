/*
 * Zero-argument function that returns the owner's holder element when invoked.
 */
package unnamed

class HGetterFunction(val owner: V3ImageTextViewHolder) : ArityLambda(0), Function0<Any?> {
    override fun invoke(): Any? {
        return owner.holder.element
    }
}
