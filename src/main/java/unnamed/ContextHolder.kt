/*
 * Open base class that keeps an Android Context for subclasses.
 */
package unnamed

import android.content.Context

open class ContextHolder(val context: Context)
