package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for App Inventor's runtime error: a message for the user, and the kind of error.
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(final String message, final String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return this.errorType;
  }
}
