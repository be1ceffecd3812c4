/*
 * Holds an optional bitmap together with optional text data.
 */
package unnamed

import android.graphics.Bitmap
import com.zomato.ui.atomiclib.data.text.TextData

class ImageTextPair(val image: Bitmap?, val text: TextData?)
