// Stand-in for unimodules' ReactModuleRegistryProvider: it keeps the unimodule packages.
package org.unimodules.adapters.react;

import org.unimodules.core.interfaces.Package;

import java.util.List;

public class ReactModuleRegistryProvider {

  private final List<Package> mPackages;

  /**
   * Ignores singletonModules, which unimodules keeps.
   */
  public ReactModuleRegistryProvider(List<Package> initialPackages, List<?> singletonModules) {
    mPackages = initialPackages;
  }

  public List<Package> getPackages() {
    return mPackages;
  }
}
