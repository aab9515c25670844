package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for App Inventor's form: a screen of the app, an activity that holds its components top
 * to bottom, opens the app's other screens and hears when they close.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static final String START_VALUE = "startValue";
  private static final String RESULT = "result";
  /** The form in front, which the runtime acts on. */
  private static Form activeForm;
  private LinearLayout layout;
  /** The screen this form opened last, named when it closes. */
  private String otherScreenName;

  /**
   * Builds the form's components.
   */
  public abstract void $define();

  public static Form getActiveForm() {
    return Form.activeForm;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Form.activeForm = this;
    this.layout = new LinearLayout(this);
    this.layout.setOrientation(LinearLayout.VERTICAL);
    this.setContentView(this.layout);
    this.$define();
  }

  @Override
  protected void onResume() {
    super.onResume();
    Form.activeForm = this;
  }

  @Override
  public Form form() {
    return this;
  }

  /**
   * A child is as wide as its content until its Width says otherwise.
   */
  @Override
  public void addChild(final View child) {
    this.layout.addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public void Title(final String title) {
    this.setTitle(title);
  }

  /**
   * The app's name is the manifest's label; the form keeps no other.
   */
  public void AppName(final String name) {
  }

  /**
   * Runs the component's Initialize(), where it has one.
   */
  public void callInitialize(final Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    }
    catch (NoSuchMethodException e) {
      // Nothing to initialize.
    }
    catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Opens the app's screen of that name, handing it the start value unless that is null.
   */
  public void startNewForm(final String screenName, final Object startValue) {
    final Intent intent = new Intent().setClassName(this, this.getPackageName() + "." + screenName);
    if (startValue != null) {
      // The start value goes here as its toString() text, and not at all when null. App Inventor's
      // form always puts its start extra, JSON-encoded.
      intent.putExtra(Form.START_VALUE, startValue.toString());
    }
    this.otherScreenName = screenName;
    this.startActivityForResult(intent, 1);
  }

  /**
   * The start value this screen was opened with, empty when none.
   */
  public String getStartValue() {
    final String startValue = this.getIntent().getStringExtra(Form.START_VALUE);
    return (startValue == null) ? "" : startValue;
  }

  /**
   * Closes this screen, returning the result to the screen that opened it.
   */
  public void closeScreenWithValue(final Object result) {
    // App Inventor's form JSON-encodes the result, while here it is String.valueOf text, so a null
    // result arrives as the text null.
    this.setResult(Activity.RESULT_OK, new Intent().putExtra(Form.RESULT, String.valueOf(result)));
    this.finish();
  }

  /**
   * The screen that this form opened has closed: this form is in front again, and fires
   * OtherScreenClosed with that screen's name and its result, empty when it returned none.
   */
  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Form.activeForm = this;
    final String result = (data == null) ? null : data.getStringExtra(Form.RESULT);
    // Every result fires OtherScreenClosed here, whatever the request and result codes. App
    // Inventor's form first checks that its own screen-switch request code came back.
    EventDispatcher.dispatchEvent(this, "OtherScreenClosed", this.otherScreenName, (result == null) ? "" : result);
  }
}
