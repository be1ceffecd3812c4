package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable of this drawable resource id, or null when it can't be loaded. */
fun Int.drawable(): Drawable? = ContextCompat.getDrawable(ResourceUtils.getContext(), this)
