package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in part of App Inventor's components: a component shown as one Android view in its
 * container.
 */
public abstract class VisibleComponent<V extends View> implements Component {
  private final V view;

  protected VisibleComponent(final ComponentContainer container, final V view) {
    this.view = view;
    container.addChild(view);
  }

  public V getView() {
    return this.view;
  }
}
