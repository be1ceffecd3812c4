/*
 * Adapter delegate for items implementing the nested ViewHolderFactory interface. It gets every
 * holder from the footer provider, using the parent's context.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProviderSnippetDelegate(provider: LoadMoreAdapter.FooterProvider) : BaseSnippetAdapter<ProviderSnippetDelegate.ViewHolderFactory>(
    ViewHolderFactory::class.java
) {
    private val provider: LoadMoreAdapter.FooterProvider = provider

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return provider.createFooterHolder(parent.context)
    }

    interface ViewHolderFactory : UniversalItemData
}
