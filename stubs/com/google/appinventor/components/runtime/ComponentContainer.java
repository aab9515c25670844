package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in part of App Inventor's components: what holds components, a form or an arrangement.
 */
public interface ComponentContainer {
  /**
   * The form that the container is on.
   */
  Form form();

  /**
   * Shows a child's view in this container, after the children before it.
   */
  void addChild(final View child);
}
