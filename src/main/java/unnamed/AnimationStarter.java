/*
 * Starts MainActivity's current frame animation when run. It is posted after playback ends.
 */
package unnamed;

import com.jalnolix.MainActivity;

public class AnimationStarter implements Runnable {

    final MainActivity activity;

    public AnimationStarter(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getAnimationDrawable(this.activity).start();
    }
}
