// Stand-in for unimodules' Package: an Expo module package; the modules themselves are not here.
package org.unimodules.core.interfaces;

/**
 * No methods here, unlike unimodules.
 */
public interface Package {}
