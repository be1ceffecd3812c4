/*
 * A data-binding mapper with an empty lookup table. For every layout id, lookup returns 0, so both
 * getDataBinder overloads return null before reading any tag. The only thing it contributes is the
 * base-adapters mapper from collectDependencies.
 */
package com.zomato.ui.atomiclib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModuleDataBinderMapper;

public class DataBinderMapperImpl extends ModuleDataBinderMapper {
    /**
     * Created with capacity 0 and never filled, so get returns the default 0 for every key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The lookup yields 0, so the condition is true and null is returned without calling
        // getTag.
        if (internalId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions short-circuit in order. An empty array returns null before views[0] is
        // read, and the lookup result of 0 returns null before any tag is read.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
