/*
 * Pairs a bitmap with an optional color as two read-only fields.
 */
package unnamed

import android.graphics.Bitmap

import com.zomato.ui.atomiclib.data.ColorData

class BitmapWithColor(val bitmap: Bitmap, val color: ColorData?)
