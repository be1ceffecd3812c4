package unnamed;

import android.view.View;

/**
 * Adds nothing to SnippetViewHolder2 (DataViewHolder) and only gives the type its own name.
 */
public final class SnippetViewHolder<D> extends DataViewHolder<D> {

    public SnippetViewHolder(View itemView, DataBindable<D> dataBinder) {
        super(itemView, dataBinder);
    }

    /**
     * A view that is no DataBindable binds nothing.
     */
    @SuppressWarnings("unchecked")
    public SnippetViewHolder(View itemView) {
        super(itemView, itemView instanceof DataBindable ? (DataBindable<D>) itemView : data -> { });
    }
}
