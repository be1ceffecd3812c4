package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context that the Hilt fragment bases (Hilt_*) hand out as the fragment's context and inflate
 * its views with: a wrapper tied to the fragment whose layout inflater is cloned into it. Hilt keeps
 * the constructors of its own wrapper to its package, so the bases use this one under its name.
 */
public final class ViewComponentManager$FragmentContextWrapper extends ContextWrapper {
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;
    private final Fragment fragment;

    public ViewComponentManager$FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ViewComponentManager$FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = LayoutInflater.from(getBaseContext());
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
