package unnamed

import android.view.View
import androidx.databinding.DataBindingComponent
import com.calvizo.storeob.R

/**
 * The binding that the data binding mapper makes for R.layout.image_title_right_icon_snippet_type_1.
 * The layout has no variables, so there is nothing to execute.
 */
class ImageTitleRightIconSnippetType1Binding(bindingComponent: DataBindingComponent?, root: View) :
    ImageTitleRightIconSnippetBinding(
        bindingComponent,
        root,
        root.findViewById(R.id.container),
        root.findViewById(R.id.bg_image_z_view),
        root.findViewById(R.id.left_image_z_view),
        root.findViewById(R.id.tv_left_image_icon),
        root.findViewById(R.id.left_image_icon2),
        root.findViewById(R.id.tv_left_image_icon2),
        root.findViewById(R.id.title),
        root.findViewById(R.id.subtitle),
        root.findViewById(R.id.right_title),
        root.findViewById(R.id.tv_right_icon),
    ) {

    init {
        // The mapper matched this layout by its tag, which is cleared once bound.
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit
}
