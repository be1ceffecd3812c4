/*
 * Handles image-load events for a ZV2ImageTextSnippetType70. On success it hides the snippet's
 * gradient placeholder, shows the bitmap and decides whether the bottom gradient appears. When the
 * snippet's current data asks for a gradient, the data's dimensions value colours it if present;
 * otherwise a Palette built from the bitmap goes to a ColorExtractTask on the AsyncTask thread
 * pool, with a SnippetTaskCallback holding this context and snippet. Start and failure events
 * change nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.view.View
import androidx.palette.graphics.Palette

import com.zomato.ui.lib.utils.setGradientColorsDefault

import unnamed.ColorExtractTask
import unnamed.ImageLoadHelper
import unnamed.SnippetTaskCallback

class ImageLoadCallback(
    private val context: Context,
    private val snippet: ZV2ImageTextSnippetType70
) : ImageLoadHelper.ImageLoadListener {

    override fun onLoadFailed() {}

    override fun onLoadStarted() {}

    override fun onLoadSucceeded(bitmap: Bitmap?) {
        snippet.gradientView.visibility = View.GONE
        snippet.image.setImageBitmap(bitmap)
        (snippet.currentData?.let { data -> data.shouldShowGradient == true } ?: false)
            .let {
                // True only when currentData is non-null and shouldShowGradient is exactly true;
                // null data or a null flag counts as false and hides the bottom gradient.
                if (it) {
                    snippet.bottomGradientView.visibility = View.VISIBLE
                    snippet.apply {
                        currentData?.dimensions?.apply {
                            bottomGradientView.setGradientColorsDefault(this)
                        } ?: let {
                            // No gradient colours in the data: derive them from the loaded bitmap
                            val processor = Palette.Builder(
                                bitmap ?: return@let
                            )
                            // Runs only with a non-null bitmap, because a null one returns from
                            // the let first. Extraction runs off the main thread, and
                            // SnippetTaskCallback receives the result.
                            ColorExtractTask(
                                processor,
                                SnippetTaskCallback(
                                    this@ImageLoadCallback.context,
                                    snippet
                                )
                            )
                                .executeOnExecutor(
                                    AsyncTask.THREAD_POOL_EXECUTOR,
                                    bitmap
                                )
                        }
                    }

                } else {
                    snippet.bottomGradientView.visibility = View.GONE
                }
            }
    }
}
