package io.zaldatec.vscbegginer.Nairabag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, not a test: under Robolectric, opens the app as the launcher would and prints what
 * its first screen shows, when it is made and once the main looper has run what it posted.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
   @Test
   @SuppressWarnings("unchecked")
   public void start() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      // This is null, and so fails below, when the manifest names no launcher activity.
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      Class<Activity> screen = (Class<Activity>)Class.forName(launch.getComponent().getClassName());
      // Only create, so the first print shows the screen before anything posted has run.
      ActivityController<Activity> controller = Robolectric.buildActivity(screen, launch).create();
      show("As it opens", controller.get());
      controller.start().resume().visible();
      // Runs the posted work, such as ad loads, before the second print.
      shadowOf(Looper.getMainLooper()).idle();
      show("Once loaded", controller.get());
   }

   static void show(String when, Activity activity) {
      System.out.println(when + ": " + activity.getClass().getSimpleName() + ", title \"" + activity.getTitle() + "\"");
      // The content view holds the layout that the form sets.
      show(activity.findViewById(android.R.id.content), "  ");
   }

   static void show(View view, String indent) {
      System.out.println(indent + view.getClass().getSimpleName()
         + (view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "")
         + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            show(((ViewGroup)view).getChildAt(i), indent + "  ");
         }
      }
   }
}
