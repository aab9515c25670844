/*
 * Defines Screen1, a Form whose setup runs in two phases. run(CallContext) walks the screen's
 * components, event handlers and start-up actions in a fixed order. In REPL mode it applies each
 * one to the runtime at once; otherwise it only records them on the list fields and in the form
 * environment. $define then replays those records: it registers events, creates global variables,
 * forces queued start-up thunks, constructs each component inside its container, runs each
 * property initialiser and passes each component to callInitialize. Incoming events reach
 * dispatchEvent, which looks up the handler bound under the event's full name in the form
 * environment and applies it, sending failures to processException.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Holds one field per component, which $define fills by reflection using the component's name, and
 * ModuleMethod objects that route through Screen1$frame by selector. The static thunk fields are
 * reassigned by every constructor call, so they always refer to the frame of the most recently
 * built instance.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * run sets it to null and $define sets it to this only after run returns, so it is null while
   * run executes.
   */
  public static Screen1 Screen1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to form-level objects: the screen itself, each created component and each event
   * handler ModuleMethod. It is created in run. Lookups treat a null environment as empty, but
   * addToFormEnvironment and isBoundInFormEnvironment need run to have set it.
   */
  public Environment form$Mnenvironment;
  /**
   * These queue fields grow by consing onto the front, so they hold entries newest first. $define
   * reverses the components, global variables and start-up thunks before use, but walks the events
   * list as is.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values. run names it after the screen symbol's text followed by
   * -global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Each ModuleMethod field wraps a selector handled by Screen1$frame, letting Scheme code call
   * the matching Java method as a first-class value.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  /**
   * Symbols built once in the static initialiser. The first group names the ModuleMethods created
   * in the constructor; the rest are component, property and type names passed to the runtime.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Component fields are cleared by run and assigned in $define by SlotSet using the component
   * symbol's text. Each field name must therefore equal its symbol, as ActivityStarter1 does here.
   */
  public ActivityStarter ActivityStarter1;
  /**
   * Each component has two equal class-name strings: the plain one is passed in REPL mode and the
   * Deferred one is queued for $define.
   */
  static final FString activityStarter1ClassNameDeferred;
  static final SimpleSymbol dataUriSymbol;
  static final SimpleSymbol actionSymbol;
  static final FString activityStarter1ClassName;
  static final SimpleSymbol button4ClickHandlerSymbol;
  static final SimpleSymbol startActivitySymbol;
  static final SimpleSymbol activityStarter1Symbol;
  public Button Button1;
  public Button Button4;
  static final FString button4ClassNameDeferred;
  static final IntNum widthValue;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol button4Symbol;
  static final FString button4ClassName;
  public Label Label6;
  static final FString label6ClassNameDeferred;
  static final FString label6ClassName;
  static final SimpleSymbol button3ClickHandlerSymbol;
  /**
   * The type symbols text and number are passed to setAndCoerceProperty$Ex and callYailPrimitive
   * as the coercion type for a value.
   */
  static final SimpleSymbol textTypeSymbol;
  /**
   * A call site is a list of argument type symbols handed to callYailPrimitive with the arguments.
   * The static initialiser shows what each one contains.
   */
  static final PairWithPosition button3ClickSite;
  public Button Button2;
  public Button Button3;
  static final FString button3ClassNameDeferred;
  static final SimpleSymbol button3Symbol;
  static final FString button3ClassName;
  public HorizontalArrangement HorizontalArrangement3;
  static final FString horizontalArrangement3ClassNameDeferred;
  static final SimpleSymbol horizontalArrangement3Symbol;
  static final FString horizontalArrangement3ClassName;
  public Label Label5;
  static final FString label5ClassNameDeferred;
  static final SimpleSymbol label5Symbol;
  static final FString label5ClassName;
  public TextBox TextBox1;
  static final FString textBox1ClassNameDeferred;
  static final SimpleSymbol hintSymbol;
  static final FString textBox1ClassName;
  public Label Label2;
  static final FString label2ClassNameDeferred;
  static final SimpleSymbol label2Symbol;
  static final FString label2ClassName;
  static final SimpleSymbol button2ClickHandlerSymbol;
  static final PairWithPosition button2ClickSite;
  static final SimpleSymbol textBox1Symbol;
  public HorizontalArrangement HorizontalArrangement2;
  static final FString button2ClassNameDeferred;
  static final SimpleSymbol button2Symbol;
  static final FString button2ClassName;
  public Label Label1;
  static final FString horizontalArrangement2ClassNameDeferred;
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangement2ClassName;
  public Label Label4;
  static final FString label4ClassNameDeferred;
  static final SimpleSymbol label4Symbol;
  static final FString label4ClassName;
  static final FString label1ClassNameDeferred;
  static final SimpleSymbol label1Symbol;
  static final FString label1ClassName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickHandlerSymbol;
  static final PairWithPosition button1ClickSite;
  public HorizontalArrangement HorizontalArrangement1;
  static final FString button1ClassNameDeferred;
  static final SimpleSymbol button1Symbol;
  static final FString button1ClassName;
  static final FString horizontalArrangement1ClassNameDeferred;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangement1ClassName;
  public Label Label3;
  static final FString label3ClassNameDeferred;
  static final SimpleSymbol label3Symbol;
  static final FString label3ClassName;
  static final SimpleSymbol otherScreenClosedSymbol;
  static final SimpleSymbol screen1OtherScreenClosedSymbol;
  static final PairWithPosition joinSite;
  static final SimpleSymbol resultSymbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol label6Symbol;
  static final PairWithPosition textEqualsSite;
  static final SimpleSymbol otherScreenNameSymbol;
  /**
   * Static thunk handles stay null until a constructor runs, and are replaced each time one does.
   */
  static ModuleMethod setAppNameAndTitleThunk = null;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol appNameSymbol;
  /**
   * Handler for the screen's OtherScreenClosed event, bound in the form environment under
   * screen1OtherScreenClosedSymbol.
   */
  public final ModuleMethod Screen1$OtherScreenClosed;
  static ModuleMethod label3ReplInit = null;
  static ModuleMethod label3Init = null;
  static ModuleMethod horizontalArrangement1ReplInit = null;
  static ModuleMethod horizontalArrangement1Init = null;
  static ModuleMethod button1ReplInit = null;
  static ModuleMethod button1Init = null;
  public final ModuleMethod Button1$Click;
  static ModuleMethod label1ReplInit = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod label4ReplInit = null;
  static ModuleMethod label4Init = null;
  static ModuleMethod horizontalArrangement2ReplInit = null;
  static ModuleMethod horizontalArrangement2Init = null;
  static ModuleMethod button2ReplInit = null;
  static ModuleMethod button2Init = null;
  public final ModuleMethod Button2$Click;
  static ModuleMethod label2ReplInit = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod textBox1ReplInit = null;
  static ModuleMethod textBox1Init = null;
  static ModuleMethod label5ReplInit = null;
  static ModuleMethod label5Init = null;
  static ModuleMethod button3ReplInit = null;
  static ModuleMethod button3Init = null;
  public final ModuleMethod Button3$Click;
  static ModuleMethod label6ReplInit = null;
  static ModuleMethod label6Init = null;
  static ModuleMethod button4ReplInit = null;
  static ModuleMethod button4Init = null;
  public final ModuleMethod Button4$Click;
  static ModuleMethod activityStarter1ReplInit = null;
  static ModuleMethod activityStarter1Init = null;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screen1Symbol;
  static ModuleMethod nullValueThunk = null;
  /**
   * Wraps $define as selector 16 so the setup can be invoked as a zero-argument procedure.
   */
  public final ModuleMethod $define;
  
  /**
   * Creates the single Screen1$frame used by all the ModuleMethods and links it back to this
   * instance before any ModuleMethod exists. Each selector passed here must equal a case in the
   * frame's switch for the right arity. The last constructor argument must stay consistent with
   * that arity; for example, selector 8 sits in apply4 and selector 3 in both apply1 and apply2.
   */
  public Screen1() {
    ModuleInfo.register(this);
    final Screen1$frame screen1$frame = new Screen1$frame();
    screen1$frame.mainScreen = this;
    this.android$Mnlog$Mnform = new ModuleMethod(screen1$frame, 1, Screen1.androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 2, Screen1.addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 3, Screen1.lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 5, Screen1.isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1$frame, 6, Screen1.addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(screen1$frame, 7, Screen1.addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(screen1$frame, 8, Screen1.addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1$frame, 9, Screen1.addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1$frame, 10, Screen1.addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(screen1$frame, 11, Screen1.sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(screen1$frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(screen1$frame, 13, Screen1.dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(screen1$frame, 14, Screen1.lookupHandlerSymbol, 8194);
    (Screen1.nullValueThunk = new ModuleMethod(screen1$frame, 15, null, 0)).setProperty("source-location", "/tmp/runtime6655739631083442360.scm:553");
    this.$define = new ModuleMethod(screen1$frame, 16, "$define", 0);
    Screen1.setAppNameAndTitleThunk = new ModuleMethod(screen1$frame, 17, null, 0);
    this.Screen1$OtherScreenClosed = new ModuleMethod(screen1$frame, 18, Screen1.screen1OtherScreenClosedSymbol, 8194);
    Screen1.label3ReplInit = new ModuleMethod(screen1$frame, 19, null, 0);
    Screen1.label3Init = new ModuleMethod(screen1$frame, 20, null, 0);
    Screen1.horizontalArrangement1ReplInit = new ModuleMethod(screen1$frame, 21, null, 0);
    Screen1.horizontalArrangement1Init = new ModuleMethod(screen1$frame, 22, null, 0);
    Screen1.button1ReplInit = new ModuleMethod(screen1$frame, 23, null, 0);
    Screen1.button1Init = new ModuleMethod(screen1$frame, 24, null, 0);
    this.Button1$Click = new ModuleMethod(screen1$frame, 25, Screen1.button1ClickHandlerSymbol, 0);
    Screen1.label1ReplInit = new ModuleMethod(screen1$frame, 26, null, 0);
    Screen1.label1Init = new ModuleMethod(screen1$frame, 27, null, 0);
    Screen1.label4ReplInit = new ModuleMethod(screen1$frame, 28, null, 0);
    Screen1.label4Init = new ModuleMethod(screen1$frame, 29, null, 0);
    Screen1.horizontalArrangement2ReplInit = new ModuleMethod(screen1$frame, 30, null, 0);
    Screen1.horizontalArrangement2Init = new ModuleMethod(screen1$frame, 31, null, 0);
    Screen1.button2ReplInit = new ModuleMethod(screen1$frame, 32, null, 0);
    Screen1.button2Init = new ModuleMethod(screen1$frame, 33, null, 0);
    this.Button2$Click = new ModuleMethod(screen1$frame, 34, Screen1.button2ClickHandlerSymbol, 0);
    Screen1.label2ReplInit = new ModuleMethod(screen1$frame, 35, null, 0);
    Screen1.label2Init = new ModuleMethod(screen1$frame, 36, null, 0);
    Screen1.textBox1ReplInit = new ModuleMethod(screen1$frame, 37, null, 0);
    Screen1.textBox1Init = new ModuleMethod(screen1$frame, 38, null, 0);
    Screen1.label5ReplInit = new ModuleMethod(screen1$frame, 39, null, 0);
    Screen1.label5Init = new ModuleMethod(screen1$frame, 40, null, 0);
    Screen1.button3ReplInit = new ModuleMethod(screen1$frame, 41, null, 0);
    Screen1.button3Init = new ModuleMethod(screen1$frame, 42, null, 0);
    this.Button3$Click = new ModuleMethod(screen1$frame, 43, Screen1.button3ClickHandlerSymbol, 0);
    Screen1.label6ReplInit = new ModuleMethod(screen1$frame, 44, null, 0);
    Screen1.label6Init = new ModuleMethod(screen1$frame, 45, null, 0);
    Screen1.button4ReplInit = new ModuleMethod(screen1$frame, 46, null, 0);
    Screen1.button4Init = new ModuleMethod(screen1$frame, 47, null, 0);
    this.Button4$Click = new ModuleMethod(screen1$frame, 48, Screen1.button4ClickHandlerSymbol, 0);
    Screen1.activityStarter1ReplInit = new ModuleMethod(screen1$frame, 49, null, 0);
    Screen1.activityStarter1Init = new ModuleMethod(screen1$frame, 50, null, 0);
  }
  
  // Concatenates the names of the given symbols into one new symbol.
  public static SimpleSymbol symbolAppend(final Object[] args) throws Throwable {
    // Turns the varargs array into a Scheme list and converts each element to its name string,
    // collecting the names newest first. It then reverses them in place and applies string-append.
    // For example, symbols foo and Bar produce ("Bar" "foo"), which reverses to ("foo" "Bar") and
    // joins to the symbol fooBar. A non-Symbol element throws WrongType naming symbol->string.
    final LList symbols = LList.makeList(args, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      final Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)element;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // reverseInPlace is used because names is a fresh list built only by this method, so no other
    // holder sees the mutation.
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)joined;
    }
    catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Body of the null-value thunk (selector 15), whose result becomes the value of
   * *the-null-value*.
   */
  static Object nullValueThunkBody() {
    return null;
  }
  
  /**
   * Records or applies, in a fixed order, everything the screen declares. Each step tests
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, and any value other than Boolean.FALSE means REPL mode.
   * In REPL mode properties are set, handlers bound and components added immediately, with results
   * written to the consumer; otherwise the same items are queued for $define. Components are
   * recorded container first (HorizontalArrangement1 before Button1 and Label1), which $define
   * relies on when it looks up each container.
   */
  public final void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    // Loads and runs the runtime module before any of its fields are read, so the REPL flag and
    // helpers used below are initialised. A module that is not a Runnable causes a WrongType.
    final Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Reassigns all per-instance state, so running again starts with empty queues and fresh
    // environments instead of adding to the old ones.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen1.screen1Symbol));
    final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Screen1.screen1Symbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    Screen1.Screen1 = null;
    this.form$Mnname$Mnsymbol = Screen1.screen1Symbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Same module lookup and run as above, repeated after the form state has been reset.
    final Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable)runtimeModule2;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // In REPL mode the app name and title are set at once. Otherwise a Promise wrapping the setter
    // thunk is queued, and $define forces it after the global variables are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.appNameSymbol, "MultiScreen - Demosite.example", Screen1.textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.titleSymbol, "MultiScreen - Demosite.example", Screen1.textTypeSymbol), consumer);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(Screen1.setAppNameAndTitleThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The OtherScreenClosed handler is bound under the Screen1$OtherScreenClosed symbol, the
      // name lookupHandler must produce for component Screen1 and event OtherScreenClosed.
      runtime.addToCurrentFormEnvironment(Screen1.screen1OtherScreenClosedSymbol, this.Screen1$OtherScreenClosed);
    }
    else {
      this.addToFormEnvironment(Screen1.screen1OtherScreenClosedSymbol, this.Screen1$OtherScreenClosed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with EventDispatcher directly. Otherwise the pair
      // (Screen1 . OtherScreenClosed) is queued and registered later by $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "OtherScreenClosed");
    }
    else {
      this.addToEvents(Screen1.screen1Symbol, Screen1.otherScreenClosedSymbol);
    }
    // Clearing the field means it stays null until $define, or the REPL runtime, supplies the
    // component.
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode adds the component right away with its ReplInit thunk. Deferred mode queues a
      // descriptor (container, class name, component symbol, init thunk) for $define.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.label3ClassName, Screen1.label3Symbol, Screen1.label3ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.label3ClassNameDeferred, Screen1.label3Symbol, Screen1.label3Init);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.horizontalArrangement1ClassName, Screen1.horizontalArrangement1Symbol, Screen1.horizontalArrangement1ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.horizontalArrangement1ClassNameDeferred, Screen1.horizontalArrangement1Symbol, Screen1.horizontalArrangement1Init);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is HorizontalArrangement1, recorded just above, so that container is
      // already in the form environment when $define creates Button1.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement1Symbol, Screen1.button1ClassName, Screen1.button1Symbol, Screen1.button1ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement1Symbol, Screen1.button1ClassNameDeferred, Screen1.button1Symbol, Screen1.button1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.button1ClickHandlerSymbol, this.Button1$Click);
    }
    else {
      this.addToFormEnvironment(Screen1.button1ClickHandlerSymbol, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
      this.addToEvents(Screen1.button1Symbol, Screen1.clickSymbol);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement1Symbol, Screen1.label1ClassName, Screen1.label1Symbol, Screen1.label1ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement1Symbol, Screen1.label1ClassNameDeferred, Screen1.label1Symbol, Screen1.label1Init);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.label4ClassName, Screen1.label4Symbol, Screen1.label4ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.label4ClassNameDeferred, Screen1.label4Symbol, Screen1.label4Init);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.horizontalArrangement2ClassName, Screen1.horizontalArrangement2Symbol, Screen1.horizontalArrangement2ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.horizontalArrangement2ClassNameDeferred, Screen1.horizontalArrangement2Symbol, Screen1.horizontalArrangement2Init);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement2Symbol, Screen1.button2ClassName, Screen1.button2Symbol, Screen1.button2ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement2Symbol, Screen1.button2ClassNameDeferred, Screen1.button2Symbol, Screen1.button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.button2ClickHandlerSymbol, this.Button2$Click);
    }
    else {
      this.addToFormEnvironment(Screen1.button2ClickHandlerSymbol, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    }
    else {
      this.addToEvents(Screen1.button2Symbol, Screen1.clickSymbol);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement2Symbol, Screen1.label2ClassName, Screen1.label2Symbol, Screen1.label2ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement2Symbol, Screen1.label2ClassNameDeferred, Screen1.label2Symbol, Screen1.label2Init);
    }
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement2Symbol, Screen1.textBox1ClassName, Screen1.textBox1Symbol, Screen1.textBox1ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement2Symbol, Screen1.textBox1ClassNameDeferred, Screen1.textBox1Symbol, Screen1.textBox1Init);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.label5ClassName, Screen1.label5Symbol, Screen1.label5ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.label5ClassNameDeferred, Screen1.label5Symbol, Screen1.label5Init);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement3 has no property initialiser, so it passes Boolean.FALSE as its init
      // thunk, which $define's init pass skips.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.horizontalArrangement3ClassName, Screen1.horizontalArrangement3Symbol, Boolean.FALSE), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.horizontalArrangement3ClassNameDeferred, Screen1.horizontalArrangement3Symbol, Boolean.FALSE);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button3 is placed inside HorizontalArrangement3, which must therefore stay recorded before
      // it.
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.horizontalArrangement3Symbol, Screen1.button3ClassName, Screen1.button3Symbol, Screen1.button3ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.horizontalArrangement3Symbol, Screen1.button3ClassNameDeferred, Screen1.button3Symbol, Screen1.button3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.button3ClickHandlerSymbol, this.Button3$Click);
    }
    else {
      this.addToFormEnvironment(Screen1.button3ClickHandlerSymbol, this.Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    }
    else {
      this.addToEvents(Screen1.button3Symbol, Screen1.clickSymbol);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.label6ClassName, Screen1.label6Symbol, Screen1.label6ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.label6ClassNameDeferred, Screen1.label6Symbol, Screen1.label6Init);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.button4ClassName, Screen1.button4Symbol, Screen1.button4ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.button4ClassNameDeferred, Screen1.button4Symbol, Screen1.button4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.button4ClickHandlerSymbol, this.Button4$Click);
    }
    else {
      this.addToFormEnvironment(Screen1.button4ClickHandlerSymbol, this.Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
    }
    else {
      this.addToEvents(Screen1.button4Symbol, Screen1.clickSymbol);
    }
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.screen1Symbol, Screen1.activityStarter1ClassName, Screen1.activityStarter1Symbol, Screen1.activityStarter1ReplInit), consumer);
    }
    else {
      this.addToComponents(Screen1.screen1Symbol, Screen1.activityStarter1ClassNameDeferred, Screen1.activityStarter1Symbol, Screen1.activityStarter1Init);
    }
    // initRuntime is called last, after every item has been applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * Deferred form of the app name and title step. It sets AppName first and returns the result of
   * setting Title, both to the same text.
   */
  static Object setAppNameAndTitle() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.appNameSymbol, "MultiScreen - Demosite.example", Screen1.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.screen1Symbol, Screen1.titleSymbol, "MultiScreen - Demosite.example", Screen1.textTypeSymbol);
  }
  
  /**
   * Handles the OtherScreenClosed event. Both arguments are sanitised first, and a sanitised value
   * that is a Package is treated as an unbound variable, raising a runtime error that names it. If
   * the closed screen's name text-equals Screen4, Label6's Text becomes the fixed prefix joined
   * with the result; for example, a result of 7 gives the prefix followed by 7. Any other name
   * leaves Label6 alone and returns Values.empty, and in that case the result is never checked.
   */
  public Object Screen1$OtherScreenClosed(final Object otherScreenName, final Object result) throws Throwable {
    final Object sanitizedName = runtime.sanitizeComponentData(otherScreenName);
    final Object sanitizedResult = runtime.sanitizeComponentData(result);
    // Sets the current form before the runtime calls below, as each handler here does.
    runtime.setThisForm();
    return (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2((sanitizedName instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.otherScreenNameSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedName, "Screen4"), Screen1.textEqualsSite, "text=") != Boolean.FALSE) ? runtime.setAndCoerceProperty$Ex(Screen1.label6Symbol, Screen1.textPropertySymbol, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Nilai balik dari Screen keempat = ", (sanitizedResult instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.resultSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedResult), Screen1.joinSite, "join"), Screen1.textTypeSymbol) : Values.empty;
  }
  
  /**
   * Each component's REPL and deferred initialisers are identical: each sets fixed property values
   * and returns the runtime's result for the last one. A change to a component's design properties
   * must be made in both copies.
   */
  static Object initLabel3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label3Symbol, Screen1.textPropertySymbol, "Tanpa nilai awal dan nilai balik", Screen1.textTypeSymbol);
  }
  
  static Object initLabel3Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label3Symbol, Screen1.textPropertySymbol, "Tanpa nilai awal dan nilai balik", Screen1.textTypeSymbol);
  }
  
  /**
   * AlignVertical is given alignVerticalValue, coerced as a number. HorizontalArrangement2 uses
   * the same value.
   */
  static Object initHorizontalArrangement1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement1Symbol, Screen1.alignVerticalSymbol, Screen1.alignVerticalValue, Screen1.numberTypeSymbol);
  }
  
  static Object initHorizontalArrangement1Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement1Symbol, Screen1.alignVerticalSymbol, Screen1.alignVerticalValue, Screen1.numberTypeSymbol);
  }
  
  static Object initButton1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.button1Symbol, Screen1.textPropertySymbol, "Screen kedua", Screen1.textTypeSymbol);
  }
  
  static Object initButton1Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.button1Symbol, Screen1.textPropertySymbol, "Screen kedua", Screen1.textTypeSymbol);
  }
  
  /**
   * Opens Screen2 with no start value. button1ClickSite supplies one text type for the single
   * screen-name argument.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), Screen1.button1ClickSite, "open another screen");
  }
  
  static Object initLabel1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label1Symbol, Screen1.textPropertySymbol, "Tanpa nilai", Screen1.textTypeSymbol);
  }
  
  static Object initLabel1Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label1Symbol, Screen1.textPropertySymbol, "Tanpa nilai", Screen1.textTypeSymbol);
  }
  
  static Object initLabel4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label4Symbol, Screen1.textPropertySymbol, "Dengan nilai awal dan tanpa nilai balik", Screen1.textTypeSymbol);
  }
  
  static Object initLabel4Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label4Symbol, Screen1.textPropertySymbol, "Dengan nilai awal dan tanpa nilai balik", Screen1.textTypeSymbol);
  }
  
  static Object initHorizontalArrangement2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.alignVerticalSymbol, Screen1.alignVerticalValue, Screen1.numberTypeSymbol);
  }
  
  static Object initHorizontalArrangement2Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.horizontalArrangement2Symbol, Screen1.alignVerticalSymbol, Screen1.alignVerticalValue, Screen1.numberTypeSymbol);
  }
  
  static Object initButton2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.button2Symbol, Screen1.textPropertySymbol, "Screen ketiga", Screen1.textTypeSymbol);
  }
  
  static Object initButton2Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.button2Symbol, Screen1.textPropertySymbol, "Screen ketiga", Screen1.textTypeSymbol);
  }
  
  /**
   * Opens Screen3 and passes TextBox1's Text, read at the moment of the click, as the start value.
   * button2ClickSite types the two arguments as text and any.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Screen3", runtime.getProperty$1(Screen1.textBox1Symbol, Screen1.textPropertySymbol)), Screen1.button2ClickSite, "open another screen with start value");
  }
  
  static Object initLabel2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label2Symbol, Screen1.textPropertySymbol, "dengan nilai", Screen1.textTypeSymbol);
  }
  
  static Object initLabel2Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label2Symbol, Screen1.textPropertySymbol, "dengan nilai", Screen1.textTypeSymbol);
  }
  
  static Object initTextBox1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.textBox1Symbol, Screen1.hintSymbol, "Nilai awal?", Screen1.textTypeSymbol);
  }
  
  static Object initTextBox1Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.textBox1Symbol, Screen1.hintSymbol, "Nilai awal?", Screen1.textTypeSymbol);
  }
  
  static Object initLabel5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label5Symbol, Screen1.textPropertySymbol, "Tanpa nilai awal dan dengan nilai balik", Screen1.textTypeSymbol);
  }
  
  static Object initLabel5Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label5Symbol, Screen1.textPropertySymbol, "Tanpa nilai awal dan dengan nilai balik", Screen1.textTypeSymbol);
  }
  
  static Object initButton3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.button3Symbol, Screen1.textPropertySymbol, "Screen keempat", Screen1.textTypeSymbol);
  }
  
  static Object initButton3Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.button3Symbol, Screen1.textPropertySymbol, "Screen keempat", Screen1.textTypeSymbol);
  }
  
  /**
   * Opens Screen4, whose closing is handled by Screen1$OtherScreenClosed, which then writes the
   * returned value into Label6.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), Screen1.button3ClickSite, "open another screen");
  }
  
  static Object initLabel6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label6Symbol, Screen1.textPropertySymbol, "Nilai balik dari Screen keempat = ", Screen1.textTypeSymbol);
  }
  
  static Object initLabel6Deferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.label6Symbol, Screen1.textPropertySymbol, "Nilai balik dari Screen keempat = ", Screen1.textTypeSymbol);
  }
  
  /**
   * Sets Width before Text. Width is widthValue, coerced as a number.
   */
  static Object initButton4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.button4Symbol, Screen1.widthSymbol, Screen1.widthValue, Screen1.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.button4Symbol, Screen1.textPropertySymbol, "http://www.demosite.example/project/", Screen1.textTypeSymbol);
  }
  
  static Object initButton4Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.button4Symbol, Screen1.widthSymbol, Screen1.widthValue, Screen1.numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.button4Symbol, Screen1.textPropertySymbol, "http://www.demosite.example/project/", Screen1.textTypeSymbol);
  }
  
  /**
   * Calls StartActivity on ActivityStarter1 with an empty argument list and an empty type list.
   * The activity it starts is determined by the Action and DataUri set by initActivityStarter1.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Screen1.activityStarter1Symbol, Screen1.startActivitySymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Sets Action to the Android view intent action and DataUri to the page address. Both are text.
   */
  static Object initActivityStarter1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.activityStarter1Symbol, Screen1.actionSymbol, "android.intent.action.VIEW", Screen1.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.activityStarter1Symbol, Screen1.dataUriSymbol, "http://www.demosite.example/project/", Screen1.textTypeSymbol);
  }
  
  static Object initActivityStarter1Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.activityStarter1Symbol, Screen1.actionSymbol, "android.intent.action.VIEW", Screen1.textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(Screen1.activityStarter1Symbol, Screen1.dataUriSymbol, "http://www.demosite.example/project/", Screen1.textTypeSymbol);
  }
  
  /**
   * The body is empty, so the messages its callers format are not used anywhere.
   */
  public void androidLogForm(final Object message) {
  }
  
  /**
   * Logs the binding, then binds key to value, so a later put with the same key replaces the
   * earlier binding. form$Mnenvironment must have been set by run beforehand.
   */
  public void addToFormEnvironment(final Symbol key, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", key, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(key, value);
  }
  
  /**
   * Returns the bound value if the environment exists and binds symbol; otherwise returns
   * defaultValue. A null environment is treated as empty.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }
  
  /**
   * Uses Boolean.FALSE as the default, which Scheme code reads as false.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Requires form$Mnenvironment to have been created by run.
   */
  public boolean isBoundInFormEnvironment(final Symbol key) {
    return this.form$Mnenvironment.isBound(key);
  }
  
  /**
   * Same as addToFormEnvironment, but for the global variable environment, which run must also
   * have created.
   */
  public void addToGlobalVarEnvironment(final Symbol key, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", key, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(key, value);
  }
  
  /**
   * Prepends a (component . event) pair. $define walks the list without reversing it, so events
   * are registered newest first.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Prepends a four-element descriptor (container, class name, component symbol, init thunk or
   * FALSE). $define reverses the list to restore the order of the calls.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Prepends a (variable thunk) list. $define reverses the list and applies each thunk to get the
   * variable's initial value.
   */
  public void addToGlobalVars(final Object variable, final Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(variable, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Queues a thunk or Promise. $define forces them in the order they were added.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Reports the error's text through RetValManager. A null error is passed on as null.
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Fetches the exception's getMessage through Kawa's named-part lookup and calls it. It then
   * raises a RuntimeErrorAlert on this form with that message, with the YailRuntimeError's error
   * type or, for any other exception, Runtime Error, and with End Application as the last
   * argument. Any Throwable raised along the way is rethrown unchecked.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.getMessageSymbol));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  /**
   * Handles an event only when the registered name is bound in the form environment to this very
   * component object, compared by identity. In that case the handler is looked up and applied to
   * args as a Scheme list: success returns true, while a throw is logged, printed and passed to
   * processException, returning false. A name bound to some other object returns false and stays
   * registered. An unbound name is unregistered from EventDispatcher for that event.
   */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    boolean handled = false;
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      if (this.lookupInFormEnvironment(componentSymbol) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // makeList with start 0 turns the whole args array into the handler's argument list, so
          // the array length must match the handler's parameter count.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable t) {
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
        }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }
  
  /**
   * Builds the full event name from the two arguments' toString values (null stays null), turns it
   * into a symbol and looks it up, returning Boolean.FALSE when nothing is bound. Handlers are
   * stored under symbols such as Button1$Click, so the built name must take that form to be found.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }
  
  /**
   * Runs the screen's deferred setup in a fixed order. run queues everything, the form is bound
   * under Screen1, events are registered, global variables are created and queued start-up thunks
   * forced. Components are then created, initialised and passed to callInitialize in three
   * separate passes, so every component exists before any init thunk runs. A YailRuntimeError in
   * the later steps is passed to processException; any other Throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception escaping run is logged and shown, and setup then continues with whatever
        // run managed to queue.
        this.run();
      }
      catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }
      // Binding the form under the screen symbol here lets the creation pass resolve the container
      // Screen1, which top-level components name as their parent, to this form.
      Screen1.Screen1 = this;
      this.addToFormEnvironment(Screen1.screen1Symbol, this);
      Pair eventPair;
      // Each entry is a (component . event) pair of symbols, whose names are passed to
      // EventDispatcher as strings.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair)events;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final String componentNameText = (componentName == null) ? null : componentName.toString();
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, (eventName == null) ? null : eventName.toString());
      }
      try {
        // Because it is added last, this entry ends up last after the reverse below, so
        // *the-null-value* is created after every other global, holding the null returned by
        // nullValueThunk.
        this.addToGlobalVars(Screen1.theNullValueSymbol, Screen1.nullValueThunk);
        final LList varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object vars = varValuePairs; vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair)vars;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          final Object varValue = varPair.getCar();
          final Object variable = lists.car.apply1(varValue);
          final Object valueThunk = lists.cadr.apply1(varValue);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol)variable;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, variable);
          }
          // Each thunk is applied now, in the order the variables were added, and its result is
          // stored under the variable symbol.
          this.addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // misc.force evaluates each queued Promise, such as the app name and title setter, in the
        // order it was queued.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)thunks;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }
        // The list is reversed once and reused by all three passes below, so each pass sees
        // components in declaration order, containers before their children.
        final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
          try {
            createPair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = createPair.getCar();
          // The descriptor layout is car = container, cadr = class name, caddr = component symbol,
          // cadddr = init thunk.
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, either as Screen1 itself or as a component
          // created earlier in this pass. If it is not bound, the lookup yields Boolean.FALSE.
          final Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as its constructor argument.
          // For Button1 that means a Button whose container is HorizontalArrangement1.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the Java field named by the component symbol, for example
          // field Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // The binding makes the component available as a container for later descriptors and
          // lets dispatchEvent match it by identity.
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // Descriptors with Boolean.FALSE in the thunk slot, such as HorizontalArrangement3, are
          // skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = initializePair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to the inherited
          // callInitialize, after all property initialisers have run.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t) {
      // Any other Throwable, including one from the event registration loop, leaves $define
      // unchanged and unchecked.
      throw rethrow(t);
    }
  }
  
  /**
   * Throws t unchanged, whether checked or not, without declaring it: T is inferred as an
   * unchecked type at each call site and the cast is erased. It never returns, and the
   * RuntimeException return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }
  
  /**
   * Runnable entry point. It swaps the current CallContext's consumer for VoidConsumer, so
   * REPL-mode output from run(CallContext) goes nowhere. It captures any Throwable instead of
   * letting it escape, and hands the saved consumer and the failure to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    final CallContext context = CallContext.getInstance();
    final Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(context);
      failure = null;
    }
    catch (Throwable t) {
      failure = t;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  static {
    // Builds the class's constants once. Each SimpleSymbol goes through readResolve so the shared
    // symbol for that name is used, and any failure is rethrown unchecked.
    try {
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      // Class names are fully qualified strings, queued with each descriptor and used as the class
      // argument of Invoke.make in $define.
      activityStarter1ClassNameDeferred = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      dataUriSymbol = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
      actionSymbol = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
      activityStarter1ClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      button4ClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Button4$Click").readResolve();
      startActivitySymbol = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
      activityStarter1Symbol = (SimpleSymbol)new SimpleSymbol("ActivityStarter1").readResolve();
      button4ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Button");
      // widthValue is Button4's Width, set with the number type.
      widthValue = IntNum.make(-2);
      widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      button4Symbol = (SimpleSymbol)new SimpleSymbol("Button4").readResolve();
      button4ClassName = new FString("com.google.appinventor.components.runtime.Button");
      label6ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Label");
      label6ClassName = new FString("com.google.appinventor.components.runtime.Label");
      button3ClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Button3$Click").readResolve();
      textTypeSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // button3ClickSite is the one-element type list (text), for Screen4's name. Each pair in a
      // site also carries a source file name and position.
      button3ClickSite = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 421966);
      button3ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Button");
      button3Symbol = (SimpleSymbol)new SimpleSymbol("Button3").readResolve();
      button3ClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement3ClassNameDeferred = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement3Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement3").readResolve();
      horizontalArrangement3ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      label5ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Label");
      label5Symbol = (SimpleSymbol)new SimpleSymbol("Label5").readResolve();
      label5ClassName = new FString("com.google.appinventor.components.runtime.Label");
      textBox1ClassNameDeferred = new FString("com.google.appinventor.components.runtime.TextBox");
      hintSymbol = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      textBox1ClassName = new FString("com.google.appinventor.components.runtime.TextBox");
      label2ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Label");
      label2Symbol = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
      label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
      button2ClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      // button2ClickSite is (text any): text for the screen name, any for the start value taken
      // from TextBox1.
      button2ClickSite = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(new SimpleSymbol("any").readResolve(), LList.Empty, "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 278660), "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 278654);
      textBox1Symbol = (SimpleSymbol)new SimpleSymbol("TextBox1").readResolve();
      button2ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Button");
      button2Symbol = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement2ClassNameDeferred = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      label4ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Label");
      label4Symbol = (SimpleSymbol)new SimpleSymbol("Label4").readResolve();
      label4ClassName = new FString("com.google.appinventor.components.runtime.Label");
      label1ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Label");
      label1Symbol = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button1ClickHandlerSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      button1ClickSite = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 155726);
      button1ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Button");
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement1ClassNameDeferred = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      numberTypeSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      // alignVerticalValue is shared by both arrangements' AlignVertical setting.
      alignVerticalValue = IntNum.make(2);
      alignVerticalSymbol = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      label3ClassNameDeferred = new FString("com.google.appinventor.components.runtime.Label");
      label3Symbol = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();
      label3ClassName = new FString("com.google.appinventor.components.runtime.Label");
      otherScreenClosedSymbol = (SimpleSymbol)new SimpleSymbol("OtherScreenClosed").readResolve();
      screen1OtherScreenClosedSymbol = (SimpleSymbol)new SimpleSymbol("Screen1$OtherScreenClosed").readResolve();
      // joinSite and textEqualsSite are both (text text), one type per argument of join and of
      // text= in the OtherScreenClosed handler.
      joinSite = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 61739), "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 61733);
      // These two symbols name the event parameters in the unbound-variable error messages built
      // by Screen1$OtherScreenClosed.
      resultSymbol = (SimpleSymbol)new SimpleSymbol("$result").readResolve();
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      label6Symbol = (SimpleSymbol)new SimpleSymbol("Label6").readResolve();
      textEqualsSite = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 61550), "/tmp/1527794274141_0.4111111591346611-0/youngandroidproject/../src/valvadex/ai_Demo_User/MultiScreen/Screen1.yail", 61544);
      otherScreenNameSymbol = (SimpleSymbol)new SimpleSymbol("$otherScreenName").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      theNullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // screen1Symbol is the key under which $define binds the form, the container symbol for
      // top-level components, and the base name of both environments.
      screen1Symbol = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }
}
