package unnamed

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * AndroidX data binding's DataBinderMapper under its reader-given name and member names:
 * a collectDependencies, b and c getDataBinder for one view and for several. The data binding
 * library's calls are handed on to them.
 */
abstract class u61 : DataBinderMapper() {

    abstract fun a(): List<DataBinderMapper>

    abstract fun b(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding?

    abstract fun c(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding?

    override fun collectDependencies(): List<DataBinderMapper> = a()

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        b(bindingComponent, view, layoutId)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        c(bindingComponent, views, layoutId)

    /** No layout is looked up by tag. */
    override fun getLayoutId(tag: String?): Int = 0

    /** No binding-adapter ids are named. */
    override fun convertBrIdToString(id: Int): String? = null
}
