/*
 * Gson TypeToken that keeps ImageTitleSubtitleType15Data as a full runtime type for
 * deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data

class ImageTitleSubtitleType15TypeToken : TypeToken<ImageTitleSubtitleType15Data>()
