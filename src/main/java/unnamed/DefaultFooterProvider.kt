/*
 * Footer provider for a LoadMoreAdapter whose footer data always carries the footer logo drawable
 * and whose holder wraps a new DefaultFooterView. Both methods are final, so subclasses change
 * neither.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.android.zcommons.footer.DefaultFooterView
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data

abstract class DefaultFooterProvider : LoadMoreAdapter.FooterProvider {

    final override fun getFooterData(): FooterSnippetType2Data? = FooterSnippetType2Data(
        defaultImageRes = R.drawable.zomato_footer_logo
    )

    final override fun createFooterHolder(context: Context): DataViewHolder<ProviderSnippetDelegate.ViewHolderFactory> {
        val defaultFooterView = DefaultFooterView(context)
        defaultFooterView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The one footer view instance is passed as both constructor arguments.
        return DataViewHolder(defaultFooterView, defaultFooterView)
    }
}
