package androidx.databinding;

import android.view.View;

import com.calvizo.storeob.R;

import unnamed.ImageTitleRightIconSnippetType1Binding;

/**
 * The app's data binding mapper, which the data binding compiler generates and DataBindingUtil
 * loads by this name (this build runs no such compiler). It maps the one layout that the app
 * inflates through DataBindingUtil, as its module's mapper does (ridersnippetkit's
 * DataBinderMapperImpl, left out).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.image_title_right_icon_snippet_type_1
                && "layout/image_title_right_icon_snippet_type_1_0".equals(view.getTag())) {
            return new ImageTitleRightIconSnippetType1Binding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/image_title_right_icon_snippet_type_1_0".equals(tag) ? R.layout.image_title_right_icon_snippet_type_1 : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
