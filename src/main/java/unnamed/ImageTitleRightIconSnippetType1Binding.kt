/*
 * Binds the type 1 image-title-right-icon layout by looking up its ten views by id in the
 * constructor, each through ViewCompat.requireViewById, which throws if an id is missing instead
 * of leaving a null field. The init block then clears the root's tag, makes this binding the
 * root's tag and asks for a rebind. The layout declares no variables or observables, so every
 * override reports nothing pending or accepted, and a bind pass does no work.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The binding that the data binding mapper makes for R.layout.image_title_right_icon_snippet_type_1.
 * The layout has no variables, so there is nothing to execute.
 */
class ImageTitleRightIconSnippetType1Binding(bindingComponent: DataBindingComponent?, root: View) :
    ImageTitleRightIconSnippetBinding(
        bindingComponent,
        root,
        ViewCompat.requireViewById<ZDrawableConstraintLayout>(root, R.id.container),
        ViewCompat.requireViewById<ZRoundedImageView>(root, R.id.bg_image_z_view),
        ViewCompat.requireViewById<ZRoundedImageView>(root, R.id.left_image_z_view),
        ViewCompat.requireViewById<ZIconFontTextView>(root, R.id.tv_left_image_icon),
        ViewCompat.requireViewById<ZRoundedImageView>(root, R.id.left_image_icon2),
        ViewCompat.requireViewById<ZIconFontTextView>(root, R.id.tv_left_image_icon2),
        ViewCompat.requireViewById<ZTextView>(root, R.id.title),
        ViewCompat.requireViewById<ZTextView>(root, R.id.subtitle),
        ViewCompat.requireViewById<ZTextView>(root, R.id.right_title),
        ViewCompat.requireViewById<ZIconFontTextView>(root, R.id.tv_right_icon),
    ) {

    init {
        // The mapper matched this layout by its tag, which is cleared once bound.
        root.tag = null
        // Tags the root with this binding; it must come after the tag is cleared above, or the
        // cleared value would overwrite it.
        setRootTag(root)
        // Schedules a bind pass; since executeBindings is empty, this only runs the framework's
        // pass once.
        invalidateAll()
    }

    override fun invalidateAll() {
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = false

    /**
     * Refuses every variable id, because the layout declares none.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit
}
