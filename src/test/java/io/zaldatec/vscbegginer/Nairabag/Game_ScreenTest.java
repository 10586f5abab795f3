package io.zaldatec.vscbegginer.Nairabag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Game_ScreenTest {
   @Test
   public void withoutAStartValueTheGameCountsFromZero() throws Exception {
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
      game.Card_View1.getView().performClick();
      assertTrue(game.isFinishing());

      game = Robolectric.buildActivity(Game_Screen.class).setup().get();
      game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      assertTrue(game.isFinishing());
   }

   @Test
   public void theBannerShowsOnceLoaded() {
      Game_Screen game = Robolectric.buildActivity(Game_Screen.class).create().get();
      assertEquals(View.GONE, game.AdMob_Banner1.getView().getVisibility());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.VISIBLE, game.AdMob_Banner1.getView().getVisibility());
   }
}
