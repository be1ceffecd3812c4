package unnamed

import androidx.databinding.DataBinderMapper

/**
 * The base of a module's DataBinderMapperImpl: AndroidX data binding's DataBinderMapper with the
 * two members that the modules' mappers don't declare. The modules' mappers declare
 * collectDependencies and getDataBinder for one view and for several themselves.
 */
abstract class ModuleDataBinderMapper : DataBinderMapper() {

    /** No layout is looked up by tag. */
    override fun getLayoutId(tag: String?): Int = 0

    /** No binding-adapter ids are named. */
    override fun convertBrIdToString(id: Int): String? = null
}
