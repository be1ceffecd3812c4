/*
 * Supplies a Handler bound to the main looper for lazy initialization.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
