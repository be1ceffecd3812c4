/*
 * Holds the views of the media picker screen: camera preview, album name, permission prompts, the
 * media grid and the selected count. The constructor takes views that are already found. The three
 * placeholders are not fields; they are getters that look up their id under the root each time
 * they are read.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.activity_select_media, with the views SelectMediaActivity looks up; the
 * grid placeholders that MediaPickerViewModel sizes are found under the root.
 */
class ActivitySelectMediaBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val albumName: ZTextView,
    @JvmField val albumNameIcon: ZIconFontTextView,
    @JvmField val albumNameLayout: LinearLayout,
    @JvmField val backArrow: ZIconFontTextView,
    @JvmField val buttonPreview: ZButton,
    @JvmField val cameraPreview: PreviewView,
    @JvmField val cameraPreviewContainer: FrameLayout,
    @JvmField val cameraPreviewLayoutContainer: FrameLayout,
    @JvmField val grantPermission: LinearLayout,
    @JvmField val manageAccess: ZButton,
    @JvmField val noContentView: NoContentView,
    @JvmField val partialMediaAccess: LinearLayout,
    @JvmField val partialSelectedMessage: ZTextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val selectedMediaCount: ZTextView,
) : ViewBinding {

    /**
     * Another name for buttonPreview, so both names give the same button.
     */
    val previewButton: ZButton get() = buttonPreview
    /**
     * Looked up anew on every read, searching the root's view tree. The two placeholders below
     * work the same way, so a caller using one often can keep it in a local.
     */
    val mediaPlaceholder1: View get() = rootView.findViewById(R.id.media_placeholder_1)
    val mediaPlaceholder2: View get() = rootView.findViewById(R.id.media_placeholder_2)
    val mediaPlaceholder3: View get() = rootView.findViewById(R.id.media_placeholder_3)

    /**
     * Returned as a plain View, not as the LinearLayout that the field holds.
     */
    override fun getRoot(): View = rootView
}
