/*
 * Drives MainActivity under Robolectric with shadowed media players to check that each of its
 * twelve buttons swaps in a smiling, shaking image and starts its own clip from the packaged
 * assets. It also checks that the stopped resting animation comes back running once a clip ends or
 * fails to load. setUp records every player shadow in creation order, and pressAndCheck empties
 * that list before each press. Clips are matched by the start offset of their asset file
 * descriptor, which the transform in setUp turns into the data-source key.
 */
package com.jalnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Length every shadowed clip reports, so idling the main looper this long lets a started clip
     * finish and fire its completion.
     */
    private static final int CLIP_MS = 500;

    /**
     * Filled by the create listener in creation order, so index 0 is the first player made after
     * the last clear.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivity activity;
    private ImageView simpleAnim;

    @Before
    public void setUp() {
        // Host set-up: the shadow player is told each clip's length, names a clip by its offset in
        // the packaged assets, and acts as a device does on a call in the wrong state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        // Registered before the activity is built, so every player created from then on is
        // captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        simpleAnim = activity.findViewById(com.test.R.id.simple_anim);
    }

    @Test
    public void mainScreenOpensWithTwelveQuietButtonsAndStoppedRestingAnimation() {
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        // Ids are found by name with two-digit padding, so j = 7 looks up "Button07".
        for (int j = 1; j <= 12; j++) {
            Button button = activity.findViewById(
                    activity.getResources().getIdentifier(String.format("Button%02d", j), "id", "com.test"));
            assertFalse(button.isSoundEffectsEnabled());
            assertTrue(button.hasOnClickListeners());
        }
        assertShows(com.test.R.drawable.patata);
        assertFalse(((AnimationDrawable) simpleAnim.getDrawable()).isRunning());
    }

    @Test
    public void eachButtonSmilesShakesAndPlaysItsOwnClip() throws IOException {
        pressAndCheck(com.test.R.id.Button01, 0);
        // Kept so that, after the next press, the test can require that the earlier player was
        // released (END) rather than left playing.
        ShadowMediaPlayer first = players.get(0);
        // Button n plays entry n - 1, so Button12 maps to entry 11.
        pressAndCheck(com.test.R.id.Button12, 11);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
    }

    @Test
    public void finishedClipBringsBackTheRunningRestingAnimation() throws IOException {
        activity.findViewById(com.test.R.id.Button05).performClick();
        // Advances 500 ms so the clip completes and its completion callback runs on the main
        // looper.
        ShadowLooper.idleMainLooper(CLIP_MS, TimeUnit.MILLISECONDS);

        assertNull(simpleAnim.getAnimation());
        assertShows(com.test.R.drawable.patata);
        assertTrue(((AnimationDrawable) simpleAnim.getDrawable()).isRunning());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // The same button must still work after a completed clip; pressAndCheck clears the list,
        // so the new player is again index 0.
        pressAndCheck(com.test.R.id.Button05, 4);
    }

    @Test
    public void missingClipIsCaughtAndTheRestingAnimationRunsAgain() {
        // The name has no asset, so opening it fails before any data source is set.
        MainActivity.playAudio(activity, "no_such_clip.wav");
        ShadowLooper.idleMainLooper();

        // A player still exists, but it never received a data source.
        assertNull(players.get(0).getDataSource());
        assertShows(com.test.R.drawable.patata);
        assertTrue(((AnimationDrawable) simpleAnim.getDrawable()).isRunning());
    }

    private void pressAndCheck(int buttonId, int entry) throws IOException {
        // Clearing first lets size 1 prove that this press created exactly one player.
        players.clear();
        Button button = activity.findViewById(buttonId);
        assertTrue(button.performClick());

        assertShows(com.test.R.drawable.pou_sonriendo);
        assertNotNull(simpleAnim.getAnimation());
        String clip = activity.getResources().getStringArray(com.test.R.array.audio_names_array)[entry];
        // Opens the same asset the activity should open; because of the transform, equal "offset
        // N" keys mean the same clip.
        long offset = activity.getAssets().openFd(clip).getStartOffset();
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource("offset " + offset), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    private void assertShows(int drawableId) {
        Drawable drawable = simpleAnim.getDrawable();
        // Compares the resource the current drawable was inflated from, not the drawable object.
        assertEquals(drawableId, shadowOf(drawable).getCreatedFromResId());
    }
}
