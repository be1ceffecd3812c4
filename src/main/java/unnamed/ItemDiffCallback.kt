package unnamed

import java.lang.reflect.ParameterizedType

/**
 * Diff callback that compares items of one kind T (the type argument of the subclass). Items of
 * other kinds are the same item when they are of the same class, and never the same content.
 */
abstract class ItemDiffCallback<T : UniversalItemData> : DiffingCallback<UniversalItemData>() {

    private val itemClass: Class<*>? =
        ((javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>)

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    @Suppress("UNCHECKED_CAST")
    override fun isSameItem(oldItem: UniversalItemData, newItem: UniversalItemData): Boolean =
        if (isOfKind(oldItem) && isOfKind(newItem)) areItemsTheSame(oldItem as T, newItem as T)
        else oldItem.javaClass == newItem.javaClass

    @Suppress("UNCHECKED_CAST")
    override fun isSameContent(oldItem: UniversalItemData, newItem: UniversalItemData): Boolean =
        isOfKind(oldItem) && isOfKind(newItem) && areContentsTheSame(oldItem as T, newItem as T)

    private fun isOfKind(item: UniversalItemData) = itemClass?.isInstance(item) ?: true
}
