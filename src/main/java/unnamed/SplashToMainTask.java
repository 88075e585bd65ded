/*
 * Runs once the splash delay has passed. It opens MainActivity and then finishes the splash
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.jalnolix.MainActivity;
import com.jalnolix.SplashActivity;

public class SplashToMainTask implements Runnable {
    final SplashActivity splashActivity;

    public SplashToMainTask(final SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(this.splashActivity, MainActivity.class));
        // Finishing the splash activity takes it off the back stack, so pressing Back from the
        // main screen does not return to it.
        splashActivity.finish();
    }
}
