package unnamed

import android.view.View

import kotlin.jvm.internal.Intrinsics

/**
 * Resolves dimension resources against a view's context. Its listener-notifier half stands in
 * DimensionResolverLibraryInternals.
 */
object DimensionResolver {
    // Resolves a value against the view's context; message names the context in the null check.
    @JvmStatic
    fun resolveViewDimension(view: View, message: String, value: Int): Int {
        val context = view.context
        // A missing context fails here, before the resources are read.
        Intrinsics.checkNotNullExpressionValue(context, message)
        return context.resolveDimension(value)
    }
}
