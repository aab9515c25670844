/*
 * Routes calls made through Screen1's ModuleMethod objects back into Screen1. Each ModuleMethod
 * carries a selector number: the matchN methods (N is the argument count) check the arguments for
 * that selector, store them in the CallContext and return 0, and the applyN methods cast the
 * arguments and call the matching Screen1 instance or static method. A selector is handled in the
 * switch of its arity, and selector 3 appears in both the one- and two-argument switches. Any
 * selector not listed falls through to the ModuleBody superclass. Every instance call goes through
 * the mainScreen back-reference, which must be set before the first call.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody
{
    /**
     * Back-reference set by the Screen1 constructor right after it creates this frame and before
     * it builds any ModuleMethod. Every instance case dereferences it, so a frame used without it
     * would throw NullPointerException on the first such call.
     */
    Screen1 mainScreen;
    
    /**
     * Dispatches one-argument calls. Where the Screen1 method needs a Symbol, a failed cast
     * becomes a WrongType naming the Scheme-level procedure and argument position 1, so the error
     * is reported against the procedure the caller invoked. Other selectors pass the value through
     * unchecked. Void Screen1 methods are answered with Values.empty, meaning the call yields no
     * value.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 1 forwards to androidLogForm. Any object, null included, is accepted as the
            // message.
            case 1: {
                this.mainScreen.androidLogForm(value1);
                return Values.empty;
            }
            // Selector 3 with one argument uses the lookup overload whose default is
            // Boolean.FALSE, so an unbound symbol yields FALSE rather than an exception.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return this.mainScreen.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
                // Boxes the Java boolean into the shared Boolean.TRUE or Boolean.FALSE objects,
                // which the Scheme side compares by identity against Boolean.FALSE.
                return this.mainScreen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 10, 11 and 12 take any object. Screen1 decides what to do with it: queue a
            // start-up thunk, report an error string, or show an exception.
            case 10: {
                this.mainScreen.addToFormDoAfterCreation(value1);
                return Values.empty;
            }
            case 11: {
                this.mainScreen.sendError(value1);
                return Values.empty;
            }
            case 12: {
                this.mainScreen.processException(value1);
                return Values.empty;
            }
            // Unlisted selectors, including those handled in another arity's switch, are left to
            // ModuleBody.
            default: {
                return super.apply1(moduleMethod, value1);
            }
        }
    }
    
    /**
     * Checks whether a one-argument call fits a selector before apply1 runs. On a match it stores
     * the argument, the ModuleMethod and pc = 1 (the argument count) in the CallContext and
     * returns 0. Selectors 3 and 5 reject non-Symbol values before writing anything, so the
     * context is left unchanged.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 1 accepts any value because androidLogForm takes Object.
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3: {
                // Only a Symbol matches for selectors 3 and 5. Selectors 1, 10, 11 and 12 accept any
                // value.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // The negative code marks argument 1 as having the wrong type. match4 returns
                // values one higher for arguments 2, 3 and 4, so the code identifies the failing
                // position.
                return -786431;
            }
            case 5: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 10: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, value1, callContext);
            }
        }
    }
    
    /**
     * Dispatches two-argument calls. Only the first argument is ever cast, and only for selectors
     * whose Screen1 method takes a Symbol key (2, 3 and 6). The second argument is passed on
     * untyped, so any object can be stored in the environments.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object value1, final Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                this.mainScreen.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            // With two arguments the caller supplies the default for an unbound symbol. For
            // example, looking up an unbound key with default 0 returns 0, whereas the
            // one-argument form in apply1 returns FALSE.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return this.mainScreen.lookupInFormEnvironment(symbol, value2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)value1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                this.mainScreen.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            // Selectors 7 and 9 only queue entries that $define processes later. Neither argument
            // is type-checked here.
            case 7: {
                this.mainScreen.addToEvents(value1, value2);
                return Values.empty;
            }
            case 9: {
                this.mainScreen.addToGlobalVars(value1, value2);
                return Values.empty;
            }
            // Returns the handler bound under the built event name, or Boolean.FALSE when none is
            // bound.
            case 14: {
                return this.mainScreen.lookupHandler(value1, value2);
            }
            // Selector 18 is the screen's OtherScreenClosed handler. It takes the closed screen's
            // name and its result and returns whatever the handler returns.
            case 18: {
                return this.mainScreen.Screen1$OtherScreenClosed(value1, value2);
            }
            default: {
                return super.apply2(moduleMethod, value1, value2);
            }
        }
    }
    
    /**
     * Validates two-argument calls. For selectors 2, 3 and 6 the first argument must be a Symbol,
     * or the apply2 cast would fail; the check returns before the CallContext is touched. Every
     * matching case stores both values, the method and pc = 2, then returns 0.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 3: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            // Selectors 7, 9, 14 and 18 accept any pair of values, matching their Object
            // parameters in Screen1.
            case 7: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 14: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 18: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, value1, value2, callContext);
            }
        }
    }
    
    /**
     * Dispatches four-argument calls. Selector 8 queues a component descriptor with no checks.
     * Selector 13 casts each argument in turn and, on the first failing cast, throws WrongType
     * with that argument's position (1 to 4), so later arguments are not examined.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.mainScreen.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }
            case 13: {
                Component component;
                try {
                    component = (Component)value1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String componentName;
                try {
                    componentName = (String)value2;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try {
                    eventName = (String)value3;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                // The fourth argument must be a Java array of a reference type. A Scheme list is
                // rejected, but something like a String[] passes, because Java arrays are
                // covariant.
                Object[] args;
                try {
                    args = (Object[])value4;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                // Boxes the handled flag from Screen1.dispatchEvent into Boolean.TRUE or
                // Boolean.FALSE.
                return this.mainScreen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        }
    }
    
    /**
     * For selector 13 the four type checks run in argument order. Each value is written into the
     * CallContext before the next one is checked, so a failure on a later argument leaves the
     * earlier values stored. The returned code, one per position, names the argument that failed.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 8 accepts any four values, matching addToComponents' Object parameters.
            case 8: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
            }
        }
    }
    
    /**
     * Dispatches zero-argument calls: the null-value thunk, $define, the app name and title
     * setter, a pair of property initialisers per component (the lower selector is the REPL
     * variant, the next one the deferred variant), and the four click handlers. The initialisers,
     * the setter and the null thunk are static and never touch mainScreen. $define and the click
     * handlers run on the Screen1 instance.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 15 returns Java null. $define uses it as the value thunk for the
            // *the-null-value* global.
            case 15: {
                return Screen1.nullValueThunkBody();
            }
            // Selector 16 runs the whole form setup. Since $define is void, Values.empty is
            // returned.
            case 16: {
                this.mainScreen.$define();
                return Values.empty;
            }
            case 17: {
                return Screen1.setAppNameAndTitle();
            }
            case 19: {
                return Screen1.initLabel3();
            }
            case 20: {
                return Screen1.initLabel3Deferred();
            }
            case 21: {
                return Screen1.initHorizontalArrangement1();
            }
            case 22: {
                return Screen1.initHorizontalArrangement1Deferred();
            }
            case 23: {
                return Screen1.initButton1();
            }
            case 24: {
                return Screen1.initButton1Deferred();
            }
            // Click handlers (selectors 25, 34, 43 and 48) are instance methods and return
            // whatever result the runtime call they make returns.
            case 25: {
                return this.mainScreen.Button1$Click();
            }
            case 26: {
                return Screen1.initLabel1();
            }
            case 27: {
                return Screen1.initLabel1Deferred();
            }
            case 28: {
                return Screen1.initLabel4();
            }
            case 29: {
                return Screen1.initLabel4Deferred();
            }
            case 30: {
                return Screen1.initHorizontalArrangement2();
            }
            case 31: {
                return Screen1.initHorizontalArrangement2Deferred();
            }
            case 32: {
                return Screen1.initButton2();
            }
            case 33: {
                return Screen1.initButton2Deferred();
            }
            case 34: {
                return this.mainScreen.Button2$Click();
            }
            case 35: {
                return Screen1.initLabel2();
            }
            case 36: {
                return Screen1.initLabel2Deferred();
            }
            case 37: {
                return Screen1.initTextBox1();
            }
            case 38: {
                return Screen1.initTextBox1Deferred();
            }
            case 39: {
                return Screen1.initLabel5();
            }
            case 40: {
                return Screen1.initLabel5Deferred();
            }
            case 41: {
                return Screen1.initButton3();
            }
            case 42: {
                return Screen1.initButton3Deferred();
            }
            case 43: {
                return this.mainScreen.Button3$Click();
            }
            case 44: {
                return Screen1.initLabel6();
            }
            case 45: {
                return Screen1.initLabel6Deferred();
            }
            case 46: {
                return Screen1.initButton4();
            }
            case 47: {
                return Screen1.initButton4Deferred();
            }
            case 48: {
                return this.mainScreen.Button4$Click();
            }
            case 49: {
                return Screen1.initActivityStarter1();
            }
            case 50: {
                return Screen1.initActivityStarter1Deferred();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    /**
     * Zero-argument calls have nothing to check, so every listed selector matches: the method and
     * pc = 0 are stored and 0 is returned. A new zero-argument selector must be added both here
     * and in apply0, or its calls fall through to the superclass.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 26: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 27: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 28: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 29: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 30: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 31: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 32: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 33: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 34: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 35: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 36: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 37: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 38: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 39: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 40: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 41: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 42: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 43: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 44: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 45: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 46: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 47: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 48: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 49: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 50: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
}
