/*
 * Single object that answers several interfaces with fixed, mostly empty results, while create
 * assembles ComponentArgs from two container lookups and getResource delegates to the current
 * ResourceSuppliers entry.
 */
package unnamed

import android.graphics.Canvas

object DefaultHandler : RequestInterceptor, ResourceProvider, BlurProvider, Releasable, ComponentFactory {
	@JvmStatic
	fun priorityName(i: Int) = when (i) {
		100 -> "HIGH_ACCURACY"
		102 -> "BALANCED_POWER_ACCURACY"
		104 -> "LOW_POWER"
		105 -> "PASSIVE"
		else -> throw IllegalArgumentException()
	}

	override fun draw(canvas: Canvas): Boolean {
		return true
	}

	override fun create(container: ComponentContainer): Any {
		return ComponentArgs(
				container.resolve(ComponentSource::class.java),
				container.resolve(ConfigHolder2::class.java)
		)
	}

	override fun setAutoUpdate(enabled: Boolean): BlurAttachable {
		return this
	}

	override fun release() {
	}

	override fun authenticate(route: RequestChain?, response: HttpResponse): HttpRequest? {
		return null
	}

	override fun reset() {
	}

	override fun getResource(): Any {
        return ResourceSuppliers.current.get().fetch()
    }
}
