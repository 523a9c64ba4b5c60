// Stand-in for React Native's ViewManager: the type only, since this project has no views.
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {}
