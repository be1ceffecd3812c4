/*
 * View binding for a layout whose root is a TitleBottomContainerType80View. It holds a subtitle
 * text, a spacer, three ImageTitleSnippetType22View snippets, and a button, separator and label
 * for the icon. The constructor only stores the views it is given and does no lookups or null
 * checks beyond the annotations, and getRoot hands back the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ImageTitleType22Binding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final View spacerView;
    @NonNull
    public final ImageTitleSnippetType22View firstSnippet;
    @NonNull
    public final ImageTitleSnippetType22View secondSnippet;
    @NonNull
    public final ImageTitleSnippetType22View thirdSnippet;
    @NonNull
    public final ZButton iconCtaButton;
    @NonNull
    public final ZSeparator iconDivider;
    @NonNull
    public final ZTextView iconLabel;

    /**
     * The root arrives as a TitleBottomContainerType80View but is stored and returned as a plain
     * View, so callers that need the concrete type must cast.
     */
    public ImageTitleType22Binding(@NonNull TitleBottomContainerType80View rootView,
                                   @NonNull ZTextView subtitleText,
                                   @NonNull View spacerView,
                                   @NonNull ImageTitleSnippetType22View firstSnippet,
                                   @NonNull ImageTitleSnippetType22View secondSnippet,
                                   @NonNull ImageTitleSnippetType22View thirdSnippet,
                                   @NonNull ZButton iconCtaButton,
                                   @NonNull ZSeparator iconDivider,
                                   @NonNull ZTextView iconLabel) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.spacerView = spacerView;
        // The three snippet fields keep the constructor's argument order, so swapping arguments
        // swaps which snippet each field names.
        this.firstSnippet = firstSnippet;
        this.secondSnippet = secondSnippet;
        this.thirdSnippet = thirdSnippet;
        this.iconCtaButton = iconCtaButton;
        this.iconDivider = iconDivider;
        this.iconLabel = iconLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
