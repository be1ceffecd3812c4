/*
 * View binding for a layout whose root is a TitleSubtitleLeftImageType79View. It holds two
 * drawable linear layout containers, a rounded image and six text views: title, right top, right
 * bottom and three tag labels. Each field is assigned once from the constructor, and getRoot
 * returns the root as a plain View.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.zomato.uikit.views.ZDrawableLinearLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ZDrawableLinearLayout leftContainer;
    @NonNull
    public final ZTextView titleTv;
    @NonNull
    public final ZRoundedImageView leftImage;
    @NonNull
    public final ZDrawableLinearLayout rightContainer;
    @NonNull
    public final ZTextView rightTopTv;
    @NonNull
    public final ZTextView rightBottomTv;
    @NonNull
    public final ZTextView tagBgColorLabel;
    @NonNull
    public final ZTextView tagTextColorLabel;
    @NonNull
    public final ZTextView tagTextStyleLabel;

    /**
     * The root is typed as TitleSubtitleLeftImageType79View here but kept as a View, so getRoot
     * callers lose the concrete type.
     */
    public ItemViewBinding(@NonNull TitleSubtitleLeftImageType79View rootView,
                           @NonNull ZDrawableLinearLayout leftContainer,
                           @NonNull ZTextView titleTv,
                           @NonNull ZRoundedImageView leftImage,
                           @NonNull ZDrawableLinearLayout rightContainer,
                           @NonNull ZTextView rightTopTv,
                           @NonNull ZTextView rightBottomTv,
                           @NonNull ZTextView tagBgColorLabel,
                           @NonNull ZTextView tagTextColorLabel,
                           @NonNull ZTextView tagTextStyleLabel) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.titleTv = titleTv;
        this.leftImage = leftImage;
        this.rightContainer = rightContainer;
        this.rightTopTv = rightTopTv;
        this.rightBottomTv = rightBottomTv;
        // The three tag label fields are separate text views filled in the constructor's argument
        // order, so mixing up arguments silently swaps labels.
        this.tagBgColorLabel = tagBgColorLabel;
        this.tagTextColorLabel = tagTextColorLabel;
        this.tagTextStyleLabel = tagTextStyleLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
