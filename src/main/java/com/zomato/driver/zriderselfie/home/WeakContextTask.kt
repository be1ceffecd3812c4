/*
 * Passes a weak context to SnippetActionHandler, replacing a null reference with an empty
 * WeakReference.
 */
package com.zomato.driver.zriderselfie.home

import android.content.Context

import java.lang.ref.WeakReference

import unnamed.SnippetActionHandler

class WeakContextTask(context: WeakReference<Context>?) : SnippetActionHandler(context ?: WeakReference<Context>(null))
