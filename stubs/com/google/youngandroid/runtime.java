package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Stand-in for App Inventor's YAIL runtime: the current form, and component properties and
 * methods reached by name with their values coerced to the types the blocks give.
 */
public class runtime implements Runnable {
  /** Boolean.FALSE in the app; a live-development host sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that component names are looked up in. */
  public static Object $Stthis$Mnform$St;

  /**
   * (open-another-screen name): the current form opens that screen.
   */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      ((Form)runtime.$Stthis$Mnform$St).startNewForm(args[0].toString(), null);
      return Values.empty;
    }
  };

  /**
   * (open-another-screen-with-start-value name value): the current form opens that screen with
   * that start value.
   */
  public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      ((Form)runtime.$Stthis$Mnform$St).startNewForm(args[0].toString(), args[1]);
      return Values.empty;
    }
  };

  /**
   * The runtime's definitions are all static, so there is nothing left to prepare.
   */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    runtime.setThisForm();
  }

  /**
   * Makes the form in front the current form.
   */
  public static void setThisForm() {
    runtime.$Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * A value that will not coerce, such as text like "abc" given as a number, throws
   * NumberFormatException here; App Inventor's runtime reports a YailRuntimeError naming the
   * property instead.
   */
  public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
    return runtime.call(runtime.component(component), property, runtime.coerce(value, type));
  }

  public static Object getProperty$1(final Object component, final Object property) throws Throwable {
    return runtime.call(runtime.component(component), property);
  }

  public static Object callComponentMethod(final Object component, final Object method, final Object argList, final Object typeList) throws Throwable {
    return runtime.call(runtime.component(component), method, runtime.coerceEach(argList, typeList));
  }

  /**
   * Applies the procedure to the arguments, each coerced to its type.
   */
  public static Object callYailPrimitive(final Object procedure, final Object argList, final Object typeList, final Object blockName) throws Throwable {
    return ((Procedure)procedure).applyN(runtime.coerceEach(argList, typeList));
  }

  public static Object signalRuntimeError(final Object message, final Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /**
   * Components hand over strings and numbers, which need no conversion.
   */
  public static Object sanitizeComponentData(final Object data) {
    // App Inventor's runtime turns Java collections and arrays into YAIL lists; this stub hands
    // every value back unchanged.
    return data;
  }

  public static Object getDisplayRepresentation(final Object value) {
    // App Inventor's version writes a list as its elements in parentheses, but here a list gives
    // only its Object.toString.
    return String.valueOf(value);
  }

  public static void addToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
    runtime.call(runtime.$Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /**
   * Creates the component at once in its container on the current form, binds it there under its
   * name, runs its init thunk unless that is false, then its Initialize.
   */
  public static Object addComponentWithinRepl(final Object containerName, final Object type, final Object componentName, final Object initThunk) throws Throwable {
    final Object component = Invoke.make.apply2(type, runtime.component(containerName));
    runtime.addToCurrentFormEnvironment((Symbol)componentName, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure)initThunk).apply0();
    }
    ((Form)runtime.$Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  /**
   * A component named by a symbol is the one bound to it in the current form.
   */
  private static Object component(final Object component) throws Throwable {
    return (component instanceof Symbol) ? runtime.call(runtime.$Stthis$Mnform$St, "lookupInFormEnvironment", component) : component;
  }

  private static Object call(final Object target, final Object name, final Object... args) throws Throwable {
    return ((Procedure)GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
  }

  private static Object[] coerceEach(final Object argList, final Object typeList) {
    final Object[] args = LList.toArray(argList);
    final Object[] types = LList.toArray(typeList);
    for (int i = 0; i < args.length; i++) {
      args[i] = runtime.coerce(args[i], types[i]);
    }
    return args;
  }

  /**
   * The value as the type wants it: text, a number, or any value as it is.
   */
  private static Object coerce(final Object value, final Object type) {
    // Only text and number convert here; App Inventor's runtime also coerces boolean, list and
    // other block types, which this stub passes through as they are.
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        return (value instanceof Number) ? value : Double.valueOf(value.toString());
      default:
        return value;
    }
  }
}
