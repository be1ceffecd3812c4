/*
 * A fragment base that injects dependencies into the fragment and serves a wrapped context. The
 * wrapped context is a ViewComponentManager$FragmentContextWrapper built lazily from the
 * superclass's U() value, and the FragmentComponentManager is created at most once under a lock.
 * j0 and k0 each build the wrapper before injecting. They share the injected flag, so the
 * SelectCityInjector inject call runs at most once, whichever of them fires first. U and q0 hand
 * out the wrapper, and l passes the superclass ViewModel factory to DefaultViewModelFactories.
 */
package com.zomato.driver.zriderob.ui.videoassist.city;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ViewComponentManager$FragmentContextWrapper;

import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.SelectCityInjector;

public abstract class Hilt_SelectCityV2ListFragment<B extends ViewBinding> extends BaseOnboardingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Null until initializeComponentContext first runs. j0 compares the activity behind it with
     * the one it is given.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Set only in the same step that creates componentContext, so when it is true a wrapper
     * already exists.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs and never reset, so a later attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final Context U() {
        // With no superclass value and the flag false, this returns null. With the flag true, the
        // earlier wrapper is returned even though the superclass value is now null.
        if (super.U() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // With double-checked locking, the volatile field lets other threads see a finished manager,
        // and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper and reads the flag, so both stay tied to the first
     * base context seen.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.U(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.U());
        }
    }

    @Override
    public final void j0(Activity activity) {
        boolean sameActivity = true;
        this.W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // With no wrapper yet, the check passes. Otherwise the activity found through the wrapper
        // must be the very object passed in.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Preconditions.checkState throws IllegalStateException with this message when
        // sameActivity is false.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SelectCityInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void k0(Context context) {
        // This path does the same once-only injection as j0, but without the activity check.
        super.k0(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SelectCityInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory l() {
        // The superclass factory is passed along so DefaultViewModelFactories can wrap it or fall
        // back to it.
        return DefaultViewModelFactories.getFactory(this, super.l());
    }

    @Override
    public final LayoutInflater q0(Bundle bundle) {
        LayoutInflater inflater = super.q0(bundle);
        // The clone's context is a wrapper built from this inflater and this fragment, so views
        // inflated through it get that wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
