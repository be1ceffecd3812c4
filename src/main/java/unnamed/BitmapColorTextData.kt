/*
 * Groups optional icon and badge bitmaps with color and text data, and any field may be null.
 */
package unnamed

import android.graphics.Bitmap
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

class BitmapColorTextData(
    val iconBitmap: Bitmap?,
    val badgeBitmap: Bitmap?,
    val colorData: ColorData?,
    val textData: TextData?
)
