/*
 * Typed activity contract: subclasses build the launch Intent from an input and parse the returned
 * Intent and result code into an output; getSynchronousResult returns null unless overridden.
 */
package unnamed

import android.content.Intent

import androidx.activity.ComponentActivity

import java.io.Serializable

abstract class ActivityContract<I, O>() {

    abstract fun createIntent(context: ComponentActivity, input: I): Intent
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): ParsedResult<O>? {
        return null
    }

    class ParsedResult<T>(value: Serializable) {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val value: T = value as T
    }
}
