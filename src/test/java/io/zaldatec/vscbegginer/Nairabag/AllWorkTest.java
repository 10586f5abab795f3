/*
 * Drives the AllWork screen under Robolectric and checks what a user sees. It covers the
 * components built from their designer properties, the balance read from FirebaseDB, the hand-off
 * to Game_Screen, referral codes, sharing and the ad timers. Clicks go through the real Android
 * views, so each one travels from the view's listener through EventDispatcher to the screen's
 * handlers. FirebaseDB's store is static, so a value written by one launched screen is what the
 * next one reads.
 */
package io.zaldatec.vscbegginer.Nairabag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllWorkTest {
   /**
    * setup() takes the activity through create, start, resume and visible, so the screen's
    * start-up handlers have run by the time it is returned.
    */
   static AllWork launch() {
      return Robolectric.buildActivity(AllWork.class).setup().get();
   }

   /**
    * Works for Labels and Buttons alike, since an android.widget.Button is a TextView; any other
    * kind of view fails the cast.
    */
   static String text(AndroidViewComponent component) {
      return ((TextView)component.getView()).getText().toString();
   }

   /**
    * The key is Symbol.valueOf of the name, such as g$Earned, so the name must match the one the
    * screen defines; an unknown name gives null.
    */
   static Object global(Map<Symbol, Object> environment, String name) {
      return environment.get(Symbol.valueOf(name));
   }

   /** What the FirebaseDB stand-in holds in a bucket under a tag. */
   static Object stored(String bucket, String tag) throws Exception {
      // Reads the private static map by reflection; the key joins bucket and tag with a slash, as
      // StoreValue forms it.
      Field store = FirebaseDB.class.getDeclaredField("store");
      store.setAccessible(true);
      return ((Map<?, ?>)store.get(null)).get(bucket + "/" + tag);
   }

   @Test
   public void startMakesEachComponentWithItsDesignerProperties() throws Exception {
      // Only create() runs here, so nothing posted to the main looper has happened yet.
      AllWork screen = Robolectric.buildActivity(AllWork.class).create().get();
      assertSame(screen, AllWork.AllWork);
      assertEquals("AllWork", screen.getTitle());
      // Each public field must be the very object the form environment holds under the same name;
      // the name is the assertion message, so a failure tells which one.
      for (String name : "Label1 Button2 Text_Box1 Referral Label2 GenNERate Button1 Share_Now_Button Sharing1 Notifier1 ReferralDB AdMob_Interstitial1 Clock1 EarnediMon_Db Clock2 AdMob_Banner1".split(" ")) {
         Object component = AllWork.class.getField(name).get(screen);
         assertSame(name, component, screen.lookupInFormEnvironment(Symbol.valueOf(name)));
      }

      assertEquals("Refresh balance", text(screen.Button2));
      assertEquals("Redeem referral code", text(screen.Referral));
      assertEquals("Generate my code", text(screen.GenNERate));
      assertEquals("Play game", text(screen.Button1));
      assertEquals("Share now", text(screen.Share_Now_Button));
      assertEquals("", text(screen.Label2));
      // Still hidden, because the banner's AdLoaded is only posted by LoadAd and has not run.
      assertEquals(View.GONE, screen.AdMob_Banner1.getView().getVisibility());
   }

   @Test
   public void aModuleMethodRefusesAnArgumentOfTheWrongTypeAtItsPosition() throws Throwable {
      AllWork screen = launch();
      // Each ModuleMethod below is built on this frame; its index picks which of the frame's
      // procedures apply runs.
      AllWork$frame frame = new AllWork$frame();
      frame.$main = screen;
      try {
         // Index 4 wants a Symbol, so a String is refused with WrongType, whose number is the
         // argument's position, here 1.
         new ModuleMethod(frame, 4, Symbol.valueOf("lookup-in-form-environment"), 8193).apply1("Label1");
         throw new AssertionError("a string taken for a symbol");
      } catch (WrongType refused) {
         assertEquals(1, refused.number);
      }

      try {
         // The fourth argument must be an array of event arguments, so a String there is refused
         // at position 4.
         new ModuleMethod(frame, 14, Symbol.valueOf("dispatchEvent"), 16388).applyN(new Object[] { screen.Button2, "Button2", "Click", "" });
         throw new AssertionError("a string taken for the arguments");
      } catch (WrongType refused) {
         assertEquals(4, refused.number);
      }

      // With the right types the same indexes run: 4 finds Label1, 14 dispatches Button2's Click
      // and reports it handled, 15 runs the generic handler and returns Values.empty, and 13 shows
      // the exception's message as a toast.
      assertSame(screen.Label1, new ModuleMethod(frame, 4, null, 8193).apply1(Symbol.valueOf("Label1")));
      assertSame(Boolean.TRUE, new ModuleMethod(frame, 14, null, 16388).applyN(new Object[] { screen.Button2, "Button2", "Click", new Object[0] }));
      assertSame(Values.empty, new ModuleMethod(frame, 15, null, 16388).applyN(new Object[] { screen.Button2, "Click", Boolean.TRUE, new Object[0] }));
      new ModuleMethod(frame, 13, null, 4097).apply1(new IllegalStateException("Lost"));
      assertEquals("Lost", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void theBalanceShowsAtStartAndOnRefresh() {
      // The first screen only writes 40 to the shared store; the second screen reads it at start.
      launch().EarnediMon_Db.StoreValue("Earned", 40);
      AllWork screen = launch();
      assertEquals("₦40", text(screen.Label1));
      assertEquals(40, global(screen.global$Mnvar$Mnenvironment, "g$Earned"));

      // Writing the store does not change the label by itself; ₦75 after the click shows that
      // Button2 fetches the value again.
      screen.EarnediMon_Db.StoreValue("Earned", 75);
      screen.Button2.getView().performClick();
      assertEquals("₦75", text(screen.Label1));
      assertEquals(75, global(screen.global$Mnvar$Mnenvironment, "g$Earned"));
   }

   @Test
   public void playOpensTheGameWithTheBalanceAndTheTapsComeBackOnRefresh() {
      // Seeds a balance of 40 for the screen launched next.
      launch().EarnediMon_Db.StoreValue("Earned", 40);
      AllWork screen = launch();
      screen.Button1.getView().performClick();
      // Play starts Game_Screen with the balance as its start value, carried as a string intent
      // extra.
      Intent started = shadowOf(screen).getNextStartedActivity();
      assertEquals(Game_Screen.class.getName(), started.getComponent().getClassName());

      // Built from the same intent, the game counts on from 40; each tap adds 5, so two taps give
      // ₦50.
      Game_Screen game = Robolectric.buildActivity(Game_Screen.class, started).setup().get();
      assertEquals("₦40", text(game.Label1));
      game.Baller.getView().performClick();
      game.Baller.getView().performClick();
      assertEquals("₦50", text(game.Label1));

      // The game wrote 50 to the shared store, and refresh reads it back into AllWork.
      screen.Button2.getView().performClick();
      assertEquals("₦50", text(screen.Label1));
   }

   @Test
   public void aGeneratedCodeIsSharedOnlyOnceMade() {
      AllWork screen = launch();
      // Before a code exists, sharing warns and starts nothing.
      screen.Share_Now_Button.getView().performClick();
      assertEquals("Generate your referral code first", ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(screen).getNextStartedActivity());

      screen.GenNERate.getView().performClick();
      String code = (String)global(screen.global$Mnvar$Mnenvironment, "g$Code");
      // A code is NB followed by four digits, the first of them 1 to 9, so it lies between NB1000
      // and NB9999; the code is also the assertion message.
      assertTrue(code, code.matches("NB[1-9][0-9]{3}"));
      assertEquals("Your code: " + code, text(screen.Label2));

      screen.Share_Now_Button.getView().performClick();
      // Sharing opens a chooser wrapping an ACTION_SEND intent whose text carries the code.
      Intent chooser = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("Earn naira with me. Use my referral code " + code, send.getStringExtra(Intent.EXTRA_TEXT));
   }

   @Test
   public void redeemingAKnownCodeCountsItAndAddsTheBonus() throws Exception {
      AllWork screen = launch();
      // With the text box empty, redeeming only warns.
      screen.Referral.getView().performClick();
      assertEquals("Enter a referral code", ShadowToast.getTextOfLatestToast());

      screen.EarnediMon_Db.StoreValue("Earned", 200);
      // Refresh loads the 200 into the screen, so the later bonuses have a known balance to add
      // to.
      screen.Button2.getView().performClick();
      ((TextView)screen.Text_Box1.getView()).setText("NB0000");
      // NB0000 can never be a generated code, because a generated code never starts with 0, so it
      // is refused and the balance stays ₦200.
      screen.Referral.getView().performClick();
      assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
      assertEquals("₦200", text(screen.Label1));

      screen.GenNERate.getView().performClick();
      String code = (String)global(screen.global$Mnvar$Mnenvironment, "g$Code");
      // Generating records the code in bucket Referral with a count of 0.
      assertEquals(0, stored("Referral", code));
      ((TextView)screen.Text_Box1.getView()).setText(code);
      screen.Referral.getView().performClick();
      assertEquals("₦100 referral bonus added", ShadowToast.getTextOfLatestToast());
      // Redeeming the same code again is not refused: each redeem adds one to the count and ₦100
      // to the balance, so 200 + 100 + 100 = 400, which is also written back to Earned.
      screen.Referral.getView().performClick();
      assertEquals(2, stored("Referral", code));
      assertEquals("₦400", text(screen.Label1));
      assertEquals(400, stored("Earned", "Earned"));

      // A count that is not a number fails in the handler: the screen shows the error and goes on.
      screen.ReferralDB.StoreValue("NB0001", "many");
      ((TextView)screen.Text_Box1.getView()).setText("NB0001");
      // The toast's message names java.lang.Number, and the balance stays at ₦400.
      screen.Referral.getView().performClick();
      assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("java.lang.Number"));
      assertEquals("₦400", text(screen.Label1));
   }

   @Test
   public void theInterstitialLoadsEachMinuteAndShowsOnceLoaded() {
      launch();
      // Cleared so that only ads shown while idling are counted.
      ShadowLog.clear();
      // Nothing shows in the first 59 s; at 60 s the load posts AdLoaded, which runs in the same
      // idle and shows the ad once, and another minute gives a second show.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
      assertEquals(0, ShadowLog.getLogsForTag("AdmobInterstitial").size());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(1, ShadowLog.getLogsForTag("AdmobInterstitial").size());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
      assertEquals(2, ShadowLog.getLogsForTag("AdmobInterstitial").size());
   }

   @Test
   public void theBannerShowsOnceLoadedAndReloadsEveryHalfMinute() {
      // Only created, so the banner's AdLoaded is still waiting on the main looper.
      AllWork screen = Robolectric.buildActivity(AllWork.class).create().get();
      assertEquals(View.GONE, screen.AdMob_Banner1.getView().getVisibility());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.VISIBLE, screen.AdMob_Banner1.getView().getVisibility());

      // After being hidden by hand, the banner is visible again 30 s later, so the reload's
      // AdLoaded shows it once more.
      screen.AdMob_Banner1.Visible(false);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
      assertEquals(View.VISIBLE, screen.AdMob_Banner1.getView().getVisibility());
   }
}
