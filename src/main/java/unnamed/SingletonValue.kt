/*
 * A flag payload that is always enabled and returns itself as its payload.
 */
package unnamed

class SingletonValue : FalseFlagBase(), PayloadProvider2 {
	public override fun getPayload(): SingletonValue {
		val self = this
		return self
	}

	public override fun isEnabled(): Boolean {
		return true
	}

	public override fun toString(): String {
		val text = super.toString()
		return text
	}
}
