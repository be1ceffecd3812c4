/*
 * Resolves a layout id and an inflated view to one of five binding classes. A layout id maps to a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the
 * expected tag string before the matching binding is built. Unknown ids return null, so other
 * mappers can handle them. The single-view overload handles all five layouts; the view-array
 * overload only builds the separator binding.
 */
package com.zomato.ridersnippetkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvizo.storeob.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExoPlaybackControlViewTrainingFullscreenBinding;
import unnamed.GenericBottomsheetLayoutBinding;
import unnamed.ImageTitleRightIconSnippetType1Binding;
import unnamed.ItemWalkerDetailsLayoutBinding;
import unnamed.LayoutGenericSeparatorViewBinding;
import unnamed.ModuleDataBinderMapper;

/**
 * Maps this module's data-binding layouts to their generated binding classes. Layouts from other
 * modules go to the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {
    /**
     * Filled once in the static block with one entry for each of the five layouts. It is not
     * changed afterwards.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Keys are layout resource ids, and the values 1 to 5 choose the branch in getDataBinder.
        // A new layout needs both an entry here and a branch below.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.exo_playback_control_view_training_fullscreen, 1);
        sparseIntArray.put(R.layout.generic_bottomsheet_layout, 2);
        sparseIntArray.put(R.layout.image_title_right_icon_snippet_type_1, 3);
        sparseIntArray.put(R.layout.item_walker_details_layout, 4);
        sparseIntArray.put(R.layout.layout_generic_separator_view, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The five mappers listed here are the dependencies this mapper reports, beside its own
        // lookup.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList.add(new com.zomato.driver.core.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout from another module gets 0
        // and returns null here before its tag is read.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // The tag must be the exact string "layout/<layout name>_0". For example,
        // generic_bottomsheet_layout maps to 2, and only the tag
        // "layout/generic_bottomsheet_layout_0" builds GenericBottomsheetLayoutBinding. Any other
        // non-null tag throws IllegalArgumentException, and a null tag throws RuntimeException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (internalId == 1) {
            if ("layout/exo_playback_control_view_training_fullscreen_0".equals(tag)) {
                return new ExoPlaybackControlViewTrainingFullscreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for exo_playback_control_view_training_fullscreen is invalid. Received: " + tag);
        } else if (internalId == 2) {
            if ("layout/generic_bottomsheet_layout_0".equals(tag)) {
                return new GenericBottomsheetLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for generic_bottomsheet_layout is invalid. Received: " + tag);
        } else if (internalId == 3) {
            if ("layout/image_title_right_icon_snippet_type_1_0".equals(tag)) {
                return new ImageTitleRightIconSnippetType1Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for image_title_right_icon_snippet_type_1 is invalid. Received: " + tag);
        } else if (internalId == 4) {
            if ("layout/item_walker_details_layout_0".equals(tag)) {
                return new ItemWalkerDetailsLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_walker_details_layout is invalid. Received: " + tag);
        } else if (internalId != 5) {
            return null;
        } else {
            if ("layout/layout_generic_separator_view_0".equals(tag)) {
                // The separator binding's constructor takes a View array, so the single view is
                // wrapped in a one-element array. The view-array overload below passes its array
                // straight through.
                return new LayoutGenericSeparatorViewBinding(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_generic_separator_view is invalid. Received: " + tag);
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int internalId;
        // Checking for an empty array first means views[0] is only read when at least one view
        // exists.
        if (views.length == 0 || (internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0) {
            return null;
        }
        // Only the first view's tag is checked. The rest of the array is passed to the binding
        // unchecked.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (internalId != 5) {
            return null;
        } else {
            if ("layout/layout_generic_separator_view_0".equals(tag)) {
                return new LayoutGenericSeparatorViewBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_generic_separator_view is invalid. Received: " + tag);
        }
    }
}
