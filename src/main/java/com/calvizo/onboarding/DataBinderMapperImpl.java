/*
 * Maps two layout resources to their generated binding classes. The static table turns a layout id
 * into a private index, where 0 means the layout is not handled here. getDataBinder uses that
 * index and checks the view's tag before it builds the binding. collectDependencies returns the
 * mappers of six other modules, so their layouts can be resolved alongside these.
 */
package com.calvizo.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvizo.storeob.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDownloadApkBindingImpl;
import unnamed.GenericToolBarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the lookups
     * treat 0 as unknown.
     */
    public static final SparseIntArray layoutIds;

    // Maps layout resource ids to the binding they inflate
    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_download_apk, 1);
        sparseIntArray.put(R.layout.generic_tool_bar, 2);
    }

    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList.add(new com.zomato.driver.core.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ridersnippetkit.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        return arrayList;
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int i2 = layoutIds.get(i);
        // An unmapped layout id gives 0 here, so the method returns null instead of throwing.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout, an untagged view is an error rather than a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (i2 == 1) {
            // The tag must equal this exact string. Any other non-null tag throws with the
            // received value in the message.
            if ("layout/activity_download_apk_0".equals(tag)) {
                return new ActivityDownloadApkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_download_apk is invalid. Received: " + tag);
        } else if (i2 != 2) {
            return null;
        } else {
            if ("layout/generic_tool_bar_0".equals(tag)) {
                return new GenericToolBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for generic_tool_bar is invalid. Received: " + tag);
        }
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Returns null if the array is empty, the layout is unknown or the first view is tagged.
        // Only a known layout whose first view has no tag reaches the throw.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
