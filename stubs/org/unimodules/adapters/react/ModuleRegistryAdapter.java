// Stand-in for unimodules' ModuleRegistryAdapter: the ReactPackage behind which the unimodule
// packages stand. It keeps its provider and gives no modules or views, since the Expo modules
// themselves are not here.
package org.unimodules.adapters.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ModuleRegistryAdapter implements ReactPackage {

  private final ReactModuleRegistryProvider mModuleRegistryProvider;

  public ModuleRegistryAdapter(ReactModuleRegistryProvider moduleRegistryProvider) {
    mModuleRegistryProvider = moduleRegistryProvider;
  }

  public ReactModuleRegistryProvider getModuleRegistryProvider() {
    return mModuleRegistryProvider;
  }

  /**
   * Unlike unimodules, where the adapter builds these from the provider's module registry.
   */
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
