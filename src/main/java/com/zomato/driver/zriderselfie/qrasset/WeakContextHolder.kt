/*
 * Gives SnippetActionHandler a weakly held Context for snippet actions.
 */
package com.zomato.driver.zriderselfie.qrasset

import android.content.Context
import java.lang.ref.WeakReference
import unnamed.SnippetActionHandler

class WeakContextHolder(ref: WeakReference<Context>) : SnippetActionHandler(ref)
