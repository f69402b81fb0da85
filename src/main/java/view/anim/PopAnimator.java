/*
 * Gives a view a short pop. The view is shrunk to 90% on both axes, then animated back to full
 * size over 60 ms with an overshoot, so it briefly grows past its normal size before settling. A
 * null view is ignored.
 */
package view.anim;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.video.model.MediaItem;

import java.util.ArrayList;

public class PopAnimator {
    public static ArrayList<MediaItem> playlist;
    public static Interpolator interpolator = new OvershootInterpolator();

    public static void animatePop(View view) {
        if(view == null) {return;}
        view.setScaleY(0.90f);
        view.setScaleX(0.90f);

        view.animate().scaleY(1f).scaleX(1f).setDuration(60).setInterpolator(interpolator).start();

    }
}
