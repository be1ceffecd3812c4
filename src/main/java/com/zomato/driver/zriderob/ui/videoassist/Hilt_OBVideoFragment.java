/*
 * Stand-in for the base class that Hilt's annotation processor generates for OBVideoFragment: no
 * annotation processor runs in this build, so it is written by hand. The component comes from
 * FragmentComponentManager and the view models from DefaultViewModelFactories; subclasses' bases
 * inject through inject().
 */
package com.zomato.driver.zriderob.ui.videoassist;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;

public abstract class Hilt_OBVideoFragment<B extends ViewBinding> extends BaseOnboardingFragment<B> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    @Override
    public Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
    }

    @Override
    public ViewModelProvider.Factory l() {
        return DefaultViewModelFactories.getFactory(this, super.l());
    }
}
