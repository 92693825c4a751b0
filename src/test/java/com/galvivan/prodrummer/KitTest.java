/*
 * Opens each drum kit screen under Robolectric in landscape. One test clicks every pad and checks,
 * through the shadow of the kit's soundPool field, that exactly the matching sample played. The
 * other checks that slide starts the next kit in KITS order, while quit starts nothing and leaves
 * the pool released after destroy.
 */
package com.galvivan.prodrummer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.widget.Button;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class KitTest {
    /**
     * Order matters: slide on KITS[k] must start KITS[(k + 1) % 3], so kit3 wraps round to kit1.
     */
    private static final Class<?>[] KITS = {kit1.class, kit2.class, kit3.class};
    // Each pad and the sample that it plays, as the kits' switch maps them.
    private static final int[] PADS = {R.id.cy, R.id.cy2, R.id.cy3, R.id.drum, R.id.drum2,
            R.id.drum3, R.id.drum4, R.id.drum7, R.id.drum9, R.id.drum6, R.id.drum10};
    /**
     * Index-aligned with PADS, so pad i must play SAMPLES[i]; entries must be distinct or the
     * only-its-own check cannot tell pads apart.
     */
    private static final int[] SAMPLES = {R.raw.crash, R.raw.crash2, R.raw.crash3, R.raw.snare2,
            R.raw.snare3, R.raw.snare4, R.raw.snare, R.raw.clap, R.raw.tom, R.raw.kick, R.raw.stick};

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> open(Class<?> kit) {
        // The cast is needed because KITS holds Class<?>; setup() runs create, start and resume so
        // views get a layout.
        return Robolectric.buildActivity((Class<Activity>) kit).setup();
    }

    @Test
    public void everyPadOfEachKitShowsAndPlaysOnlyItsOwnSample() throws Exception {
        // Root background colours, one per kit; the final check needs as many distinct colours as
        // kits.
        Set<Integer> backgrounds = new HashSet<>();
        for (Class<?> kit : KITS) {
            Activity activity = open(kit).get();
            FrameLayout content = activity.findViewById(android.R.id.content);
            backgrounds.add(((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
            assertTrue(MainTest.shownWhole(activity.findViewById(R.id.slide)));
            assertTrue(MainTest.shownWhole(activity.findViewById(R.id.quit)));
            ShadowSoundPool pool = shadowOf((SoundPool) kit.getDeclaredField("soundPool").get(activity));
            for (int i = 0; i < PADS.length; i++) {
                Button pad = activity.findViewById(PADS[i]);
                assertTrue(MainTest.shownWhole(pad) && pad.getText().length() > 0);
                pad.performClick();
                for (int sample : SAMPLES) {
                    // For pad 0 only crash may report played; anything else fails, naming the kit
                    // and pad index.
                    assertEquals(kit.getSimpleName() + " pad " + i, sample == SAMPLES[i],
                            pool.wasResourcePlayed(sample));
                }
                // Forget this pad's plays so the next pad is judged on its own click.
                pool.clearPlayed();
            }
        }
        assertEquals(KITS.length, backgrounds.size());
    }

    @Test
    public void slideStartsTheNextKitAndFinishesWhileQuitFinishesAndReleasesTheSamples() throws Exception {
        for (int k = 0; k < KITS.length; k++) {
            Activity activity = open(KITS[k]).get();
            activity.findViewById(R.id.slide).performClick();
            // For k = 2 this expects kit1, closing the cycle.
            assertEquals(KITS[(k + 1) % KITS.length].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());

            // A fresh kit, kept as a controller so it can be destroyed below.
            ActivityController<Activity> quitting = open(KITS[k]);
            activity = quitting.get();
            activity.findViewById(R.id.quit).performClick();
            assertTrue(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Once the kit is destroyed its SoundPool is released.
            SoundPool pool = (SoundPool) KITS[k].getDeclaredField("soundPool").get(activity);
            quitting.destroy();
            // The state lives in a private field of SoundPool's parent class, hence getSuperclass
            // and setAccessible.
            Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
            state.setAccessible(true);
            assertEquals(KITS[k].getSimpleName(),
                    AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, state.getInt(pool));
        }
    }
}
