/*
 * Handles a result for the hosting BaseVpnActivity. True cancels the countdown and moves on to
 * HotVideosActivity. False resets the server label and tries connecting again. An error is shown
 * as a long toast.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.VPNActivity;

public class VpnConnectCallback implements e.c.d.a.e.b_2 {
    public final BaseVpnActivity host;

    public VpnConnectCallback(BaseVpnActivity host) {
        this.host = host;
    }

    @Override
    public void b(Object result) {
        // The result must be a Boolean. Another type fails the cast, and null fails the unboxing.
        if (((Boolean) result).booleanValue()) {
            // removeCallbacks runs only when a countdown runnable exists, so the countdown cannot
            // fire after this screen finishes.
            if (this.host.countdownRunnable != null) {
                this.host.countdownHandler.removeCallbacks(this.host.countdownRunnable);
            }
            Intent intent = new Intent(this.host, HotVideosActivity.class);
            this.host.startActivity(intent);
            this.host.finish();
            return;
        }
        // serverName is static, so every reader of VPNActivity.serverName sees this label.
        VPNActivity.serverName = "Connect";
        this.host.refreshStatus();
        this.host.connectVpn();
    }

    @Override
    public void a(e.c.d.b.d_2 error) {
        Context context = this.host.getApplicationContext();
        StringBuilder message = new StringBuilder("");
        message.append(error.getMessage());
        Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show();
    }
}
