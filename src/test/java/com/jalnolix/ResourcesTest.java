/*
 * Checks that the app's generated resource classes and the com.test ones hold identical constants
 * for each resource type, and that all twelve audio names resolve to packaged assets. idsOf turns
 * a class's public fields into a name-sorted map, so one assertEquals compares whole sets and the
 * message names the type that differs.
 */
package com.jalnolix;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void generatedIdsMatchTheAppsOwnResourceClasses() throws ClassNotFoundException {
        for (String type : new String[] {"anim", "array", "attr", "color", "drawable", "id", "layout", "string", "style"}) {
            assertEquals(type, idsOf(Class.forName("com.jalnolix.R$" + type)), idsOf(Class.forName("com.test.R$" + type)));
        }
    }

    @Test
    public void everyAudioNameHasItsClipInTheAssets() throws IOException {
        String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(com.test.R.array.audio_names_array);
        assertEquals(12, names.length);
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (String name : names) {
            // openFd throws IOException for a missing or compressed asset, which fails the test.
            assets.openFd(name);
        }
    }

    private static Map<String, Object> idsOf(Class<?> type) {
        Map<String, Object> ids = new TreeMap<>();
        for (Field field : type.getFields()) {
            try {
                // Passing null reads the static value; the TreeMap makes the order returned by
                // getFields irrelevant.
                ids.put(field.getName(), field.get(null));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so an unreadable field fails the test instead of being
                // skipped.
                throw new AssertionError(e);
            }
        }
        return ids;
    }
}
