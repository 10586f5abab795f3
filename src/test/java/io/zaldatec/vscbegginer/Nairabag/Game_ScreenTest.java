/*
 * Drives Game_Screen under Robolectric and checks its texts, the tap that adds 5 to the balance
 * and stores it, the card and back key that close it, the banner that appears once loaded, and the
 * frame's procedures called directly. Screens here are built without an intent extra, so the start
 * value is the empty string and the balance starts at ₦0. The text and stored helpers come from
 * AllWorkTest.
 */
package io.zaldatec.vscbegginer.Nairabag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Game_ScreenTest {
   @Test
   public void withoutAStartValueTheGameCountsFromZero() throws Exception {
      // No start value is given, so the count starts at ₦0; one tap shows ₦5 and writes 5 to tag
      // Earned in bucket Earned.
      Game_Screen game = Robolectric.buildActivity(Game_Screen.class).setup().get();
      assertEquals("Game", game.getTitle());
      assertEquals("Back to dashboard", AllWorkTest.text(game.Label2));
      assertEquals("Tap the baller", AllWorkTest.text(game.Baller));
      assertEquals("₦0", AllWorkTest.text(game.Label1));
      game.Baller.getView().performClick();
      assertEquals("₦5", AllWorkTest.text(game.Label1));
      assertEquals(5, AllWorkTest.stored("Earned", "Earned"));
   }

   @Test
   public void theCardAndTheBackKeyCloseTheGame() {
      Game_Screen game = Robolectric.buildActivity(Game_Screen.class).setup().get();
      // A click on the card finishes the screen.
      game.Card_View1.getView().performClick();
      assertTrue(game.isFinishing());

      game = Robolectric.buildActivity(Game_Screen.class).setup().get();
      // Both the down and the up event are sent, as a real key press would be; after them the
      // screen is finishing.
      game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      assertTrue(game.isFinishing());
   }

   @Test
   public void theBannerShowsOnceLoaded() {
      Game_Screen game = Robolectric.buildActivity(Game_Screen.class).create().get();
      assertEquals(View.GONE, game.AdMob_Banner1.getView().getVisibility());
      // Idling runs the posted AdLoaded, which makes the banner visible.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.VISIBLE, game.AdMob_Banner1.getView().getVisibility());
   }

   @Test
   public void theFrameAppliesTheDispatchAndExceptionProcedures() throws Throwable {
      Game_Screen game = Robolectric.buildActivity(Game_Screen.class).setup().get();
      Game_Screen$frame frame = new Game_Screen$frame();
      frame.$main = game;
      // Index 14 runs the Baller's Click handler directly, which adds 5 just as a tap does; index
      // 15 runs the generic handler and returns Values.empty, and index 13 shows the exception's
      // message as a toast.
      assertSame(Boolean.TRUE, new ModuleMethod(frame, 14, null, 16388).applyN(new Object[] { game.Baller, "Baller", "Click", new Object[0] }));
      assertEquals("₦5", AllWorkTest.text(game.Label1));
      assertSame(Values.empty, new ModuleMethod(frame, 15, null, 16388).applyN(new Object[] { game.Baller, "Click", Boolean.TRUE, new Object[0] }));
      new ModuleMethod(frame, 13, null, 4097).apply1(new IllegalStateException("Lost"));
      assertEquals("Lost", ShadowToast.getTextOfLatestToast());
   }
}
