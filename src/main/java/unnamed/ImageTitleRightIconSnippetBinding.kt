package unnamed

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Data binding of R.layout.image_title_right_icon_snippet_type_1, with the views that
 * ImageTitleRightIconSnippetType1 reads. ImageTitleRightIconSnippetType1Binding binds it.
 */
abstract class ImageTitleRightIconSnippetBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val container: ZDrawableConstraintLayout,
    @JvmField val bgImageZView: ZRoundedImageView,
    @JvmField val leftImageZView: ZRoundedImageView,
    @JvmField val tvLeftImageIcon: ZIconFontTextView,
    @JvmField val leftImageIcon2: ZRoundedImageView,
    @JvmField val tvLeftImageIcon2: ZIconFontTextView,
    @JvmField val title: ZTextView,
    @JvmField val subtitle: ZTextView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val tvRightIcon: ZIconFontTextView,
) : ViewDataBinding(bindingComponent, root, 0)
