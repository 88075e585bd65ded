/*
 * Handles one sound button. Each click starts the shake animation and then plays the audio asset
 * named at entry index of the shared name array.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.jalnolix.MainActivity;

public class ButtonClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final TypedArray audioNames;
    final int index;

    public ButtonClickListener(MainActivity mainActivity, TypedArray audioNames, int index) {
        this.mainActivity = mainActivity;
        this.audioNames = audioNames;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        MainActivity.playHappyAnimation(this.mainActivity);
        // The asset name is read when the button is clicked, not when the listener is built, so
        // the array must still be readable at that point.
        MainActivity.playAudio(this.mainActivity, audioNames.getString(index));

    }
}
