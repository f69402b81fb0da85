/*
 * Countdown that drives the Splash screen. When the duration passed to the constructor ends,
 * onFinish starts Home and then finishes Splash, so Back does not return to it. The tick interval
 * only sets how often onTick runs.
 */
package app.screens;

import android.content.Intent;
import android.os.CountDownTimer;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

public class SplashTimer extends CountDownTimer {
   public final Splash splash;

   public SplashTimer(Splash splash, long totalMillis, long tickInterval) {
      super(totalMillis, tickInterval);
      this.splash = splash;
   }

   @Override
   public void onFinish() {
      Intent intent = new Intent(this.splash, Home.class);
      this.splash.startActivity(intent);
      this.splash.finish();
   }

   @Override
   public void onTick(long milliSecondsLeft) {
      try {
         long secondsLeft = milliSecondsLeft / 1000L;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
