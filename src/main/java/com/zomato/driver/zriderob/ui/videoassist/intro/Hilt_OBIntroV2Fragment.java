/*
 * Adds context wrapping and once-only injection on top of OBVideoFragment. Both attach overrides,
 * j0 and k0, build the wrapper and then call inject. inject uses the injected flag and casts
 * generatedComponent() to OBIntroV2Injector. U and q0 expose the wrapper in place of the
 * superclass context.
 */
package com.zomato.driver.zriderob.ui.videoassist.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment;

import dagger.hilt.internal.Preconditions;

import unnamed.ViewComponentManager$FragmentContextWrapper;

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.OBIntroV2Injector;

public abstract class Hilt_OBIntroV2Fragment extends OBVideoFragment {
    /**
     * Built once from super.U() and kept afterwards. j0 uses it to detect an attach to a different
     * activity.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Context U() {
        // Returns null while the superclass value is null, unless the flag is true. The flag is
        // only set after the wrapper exists, so that branch returns the earlier wrapper.
        if (super.U() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.U(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.U());
        }
    }

    /**
     * inject is public and overridable from outside the class chain, so any caller can trigger it.
     * The flag makes every call after the first a no-op.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OBIntroV2Injector) generatedComponent()).inject();
        }
    }

    @Override
    public final void j0(Activity activity) {
        // The superclass j0 runs before the activity check and before the wrapper is built.
        super.j0(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // The check fails only when a wrapper already exists and resolves to a different activity
        // object.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void k0(Context context) {
        super.k0(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater q0(Bundle bundle) {
        LayoutInflater inflater = super.q0(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
