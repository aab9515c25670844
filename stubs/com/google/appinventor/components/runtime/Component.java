package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's component type: what every component is, visible or not.
 */
public interface Component {
}
