/*
 * Starts the app through its launcher entry and turns the first screen into text. startApp
 * resolves the package's launch intent to an Activity class and runs it through Robolectric's
 * lifecycle. describe walks the view tree into the listing that Screen1Test.SCREEN1 spells out.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does, under Robolectric, and prints what its first screen shows.
 * Run with mvn -q test -Dtest=Launch; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    System.out.print(Launch.describe(Launch.startApp()));
  }

  /**
   * Asks the package manager for the app's launcher activity and starts it.
   */
  static Activity startApp() throws Exception {
    final Context context = RuntimeEnvironment.getApplication();
    final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the manifest's launcher class is not an Activity.
    final Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, post-create, resume and visible, so the
    // form's $define has run before the activity is returned.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /**
   * The title, then each view top to bottom with its text or hint; a row's views follow it,
   * indented.
   */
  static String describe(final Activity activity) {
    final StringBuilder out = new StringBuilder(activity.getTitle() + "\n");
    // For a form, the first child of the content frame is the vertical layout that holds its
    // components.
    Launch.describeChildren((ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0), "", out);
    return out.toString();
  }

  private static void describeChildren(final ViewGroup group, final String indent, final StringBuilder out) {
    for (int i = 0; i < group.getChildCount(); i++) {
      final View view = group.getChildAt(i);
      out.append(indent);
      if (view instanceof LinearLayout) {
        // Only the vertical part of the gravity is compared, so a row that also has horizontal
        // gravity still counts as centred.
        final boolean centred = (((LinearLayout)view).getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL;
        out.append(centred ? "Row, centred vertically\n" : "Row\n");
        Launch.describeChildren((ViewGroup)view, indent + "  ", out);
        continue;
      }
      // Every view outside a row is cast to TextView, which Button and EditText both are.
      final TextView text = (TextView)view;
      out.append(view.getClass().getSimpleName());
      // A hint, when set, replaces the text, so typing into a text box leaves its line unchanged.
      out.append((text.getHint() != null) ? " hint \"" + text.getHint() + "\"" : " \"" + text.getText() + "\"");
      out.append((view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) ? ", as wide as the screen\n" : "\n");
    }
  }
}
