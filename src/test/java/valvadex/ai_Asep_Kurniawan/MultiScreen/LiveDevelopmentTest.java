/*
 * Checks Screen1 built into the live-development companion, and calls Screen1's Scheme procedures
 * directly against their Java methods. The first test runs a new Screen1 into a ReplForm and
 * collects its results through the CallContext consumer. The others work on a launched Screen1 and
 * on Screen1$frame's argument matching.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen1 built at once in the live-development companion, and Screen1's Scheme procedures.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDevelopmentTest {
  @Test
  public void theCompanionBuildsScreen1AtOnce() throws Throwable {
    // Setting up the ReplForm turns on the runtime's REPL flag and makes the companion the
    // runtime's current form.
    final ReplForm companion = Robolectric.buildActivity(ReplForm.class).setup().get();
    try {
      // The host step: a Screen1 runs its code into the companion, handing it each result.
      final List<Object> results = new ArrayList<>();
      final CallContext context = CallContext.getInstance();
      // Every result the run hands on goes to this consumer, so the list keeps the results in
      // order.
      context.consumer = results::add;
      new Screen1().run(context);
      assertEquals(Screen1Test.SCREEN1, Launch.describe(companion));
      assertEquals(15, results.size());
      // Fifteen results are expected, the last being the very component bound as ActivityStarter1
      // in the companion.
      assertSame(companion.lookupInFormEnvironment(Screen1.activityStarter1Symbol), results.get(14));
      ((Button)companion.lookupInFormEnvironment(Screen1.button1Symbol)).getView().performClick();
      assertEquals(Screen2.class.getName(), shadowOf(companion).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
    finally {
      // The flag is a static of the runtime and outlives this test in the same JVM, so it is
      // cleared even when an assertion above fails.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void screen1ProceduresGiveWhatTheirMethodsGive() throws Throwable {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    final SimpleSymbol unbound = misc.string$To$Symbol("Nothing");
    // lookup-in-form-environment returns the bound component for a symbol and Boolean.FALSE for an
    // unbound one; given a second argument, it returns that argument for an unbound one.
    assertSame(screen1.Label6, screen1.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.label6Symbol));
    assertSame(Boolean.FALSE, screen1.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("default", screen1.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
    // The name must be a Symbol; a String is rejected with WrongType.
    assertThrows(WrongType.class, () -> screen1.lookup$Mnin$Mnform$Mnenvironment.apply1("Label6"));
    assertSame(Boolean.TRUE, screen1.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(Screen1.label6Symbol));
    // lookup-handler takes the component and event names as strings and returns the handler
    // procedure itself.
    assertSame(screen1.Button1$Click, screen1.lookup$Mnhandler.apply2("Button1", "Click"));
    screen1.add$Mnto$Mnform$Mnenvironment.apply2(unbound, "bound");
    assertEquals("bound", screen1.lookupInFormEnvironment(unbound));
    // Dispatching Button1's Click through the procedure returns Boolean.TRUE and starts Screen2
    // for a result.
    assertSame(Boolean.TRUE, screen1.dispatchEvent.apply4(screen1.Button1, "Button1", "Click", new Object[0]));
    assertEquals(Screen2.class.getName(), shadowOf(screen1).getNextStartedActivityForResult().intent.getComponent().getClassName());
    // The frame's match steps accept the arguments that its apply steps take.
    final CallContext context = CallContext.getInstance();
    final Screen1$frame frame = new Screen1$frame();
    // match4 returns 0 when the procedure accepts the four arguments and leaves them in
    // context.value1 to value4, which the next line passes back unchanged.
    assertEquals(0, frame.match4(screen1.dispatchEvent, screen1.Button1, "Button1", "Click", new Object[0], context));
    assertSame(Boolean.TRUE, screen1.dispatchEvent.apply4(context.value1, context.value2, context.value3, context.value4));
    // process-exception accepts any Throwable as its single argument.
    assertEquals(0, frame.match1(screen1.process$Mnexception, new RuntimeException("failed"), context));
    // A Screen1 that has not run yet has no environment: the default answers.
    assertEquals("default", new Screen1().lookupInFormEnvironment(unbound, "default"));
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRejectsOtherValues() throws Throwable {
    final Object[] symbols = { misc.string$To$Symbol("foo"), misc.string$To$Symbol("bar"), misc.string$To$Symbol("baz") };
    // string->symbol interns names, so joining foo, bar and baz gives the very symbol for
    // foobarbaz, and assertSame holds.
    assertSame(misc.string$To$Symbol("foobarbaz"), Screen1.symbolAppend(symbols));
    final WrongType wrong = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { symbols[0], "bar" }));
    // A non-symbol element fails inside symbol->string, and the error message names that
    // procedure.
    assertTrue(wrong.getMessage().contains("'symbol->string'"));
  }
}
