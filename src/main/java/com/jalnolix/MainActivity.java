/*
 * Runs a soundboard screen: twelve buttons each play an audio asset while a shake animation runs
 * on an image, and when playback ends a frame animation starts again. onCreate gives each button a
 * ButtonClickListener that carries the button's index. That listener calls the static helpers
 * playHappyAnimation and playAudio to reach the private methods. The activity keeps a single
 * mediaPlayer field, and each new clip releases the previous player. onCompletion reassigns the
 * animationDrawable field before it posts an AnimationStarter, which reads that field through
 * getAnimationDrawable when it runs.
 */
package com.jalnolix;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AnimationStarter;
import unnamed.ButtonClickListener;

public class MainActivity extends Activity implements MediaPlayer.OnCompletionListener {

    /**
     * Constants
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * The order of this list sets each button's index, so the button at position j plays entry j
     * of audio_names_array. For example, Button03 plays entry 2.
     */
    private final ArrayList<Integer> buttonIds = new ArrayList<Integer>(Arrays.asList(
            com.test.R.id.Button01, com.test.R.id.Button02, com.test.R.id.Button03,
            com.test.R.id.Button04, com.test.R.id.Button05, com.test.R.id.Button06,
            com.test.R.id.Button07, com.test.R.id.Button08, com.test.R.id.Button09,
            com.test.R.id.Button10, com.test.R.id.Button11, com.test.R.id.Button12));

    /**
     * Fields
     */
    private ImageView simpleAnimView;
    private AnimationDrawable animationDrawable;
    private Animation shakeAnimation;
    /**
     * Holds at most one player at a time, and each click replaces it.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Methods
     */
    public static void playHappyAnimation(MainActivity activity) {
        // A static bridge that lets the listener in another package trigger the private animation
        // method.
        activity.showHappyAnimation();
    }

    public static void playAudio(MainActivity activity, String audioName) {
        activity.playAudioAsset(audioName);
    }

    /**
     * Returns the field's value at call time, so callers see the drawable that onCompletion
     * assigned most recently.
     */
    public static AnimationDrawable getAnimationDrawable(MainActivity activity) {
        return activity.animationDrawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the volume keys change the media stream even while no clip is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setContentView(com.test.R.layout.activity_main);

        simpleAnimView = findViewById(com.test.R.id.simple_anim);

        // The cast requires the layout's image to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) simpleAnimView.getDrawable();

        shakeAnimation = AnimationUtils.loadAnimation(this, com.test.R.anim.shake);

        // The listeners keep this array and read from it at click time, so it has to stay valid
        // for as long as the buttons can be clicked.
        final TypedArray audioNames = getResources().obtainTypedArray(com.test.R.array.audio_names_array);

        for (int j = 0; j < buttonIds.size(); j++) {
            Button button = findViewById(buttonIds.get(j));
            // Turns off the click sound so it does not play over the clip.
            button.setSoundEffectsEnabled(false);
            button.setOnClickListener(new ButtonClickListener(this, audioNames, j));
        }

        // Stops the frame animation so the screen opens on a still frame.
        animationDrawable.setVisible(false, true);


    }

    /**
     * The shake started here is cleared again in onCompletion.
     */
    private void showHappyAnimation() {
        simpleAnimView.setImageResource(com.test.R.drawable.pou_sonriendo);
        simpleAnimView.startAnimation(shakeAnimation);
    }

    private void playAudioAsset(String audioFile) {

        Log.d(TAG, "startSound " + audioFile);

        // Releases the earlier player so that a second click stops the clip already playing
        // instead of playing both together.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Completion is reported to this activity, which then resets the image and the animation.
        mediaPlayer.setOnCompletionListener(this);

        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd(audioFile);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            // prepare() is synchronous, so the clip is ready when start() is called below.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "onCompletion");
        // Releases the player that has just finished.
        mp.release();

        // Clears the shake before the resting image replaces the smiling one.
        simpleAnimView.clearAnimation();
        simpleAnimView.setImageResource(com.test.R.drawable.patata);
        // The field must be read again because setImageResource has replaced the drawable, and
        // AnimationStarter reads this field.
        animationDrawable = (AnimationDrawable) simpleAnimView.getDrawable();
        animationDrawable.setVisible(false, true);
        // Posting puts the start on a later pass of the UI message loop rather than running it
        // inside this callback.
        simpleAnimView.post(new AnimationStarter(this));
    }
}
