package unnamed

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The interaction of the background verification page's type-89 rows. It is built with no
 * fragment or context, so it is the snippet action handler over an empty context reference.
 */
class Snippet89Interaction : SnippetActionHandler(WeakReference<Context>(null))
