/*
 * Checks the launcher menu and the about screen under Robolectric in landscape, and provides
 * shownWhole, the visibility check that KitTest also uses. Navigation is judged from the intents
 * the shadow activity records rather than by running the started screens, except for about, which
 * is built from its recorded intent.
 */
package com.galvivan.prodrummer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainTest {

    @Test
    public void launcherOpensMenuWhoseButtonsOpenEachScreenAndQuitClosesIt() {
        // The manifest's launcher entry must resolve to Main.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvivan.prodrummer");
        assertEquals(Main.class.getName(), launch.getComponent().getClassName());
        Main main = Robolectric.buildActivity(Main.class, launch).setup().get();

        // ids and screens are index-aligned: button i must start screens[i].
        int[] ids = {R.id.kit1, R.id.kit2, R.id.kit3, R.id.about};
        Class<?>[] screens = {kit1.class, kit2.class, kit3.class, about.class};
        for (int i = 0; i < ids.length; i++) {
            Button button = main.findViewById(ids[i]);
            assertTrue(shownWhole(button) && button.getText().length() > 0);
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Opening a screen leaves the menu running.
            assertFalse(main.isFinishing());
        }
        Button quit = main.findViewById(R.id.quit);
        assertTrue(shownWhole(quit) && quit.getText().length() > 0);
        quit.performClick();
        assertTrue(main.isFinishing());
        // Null confirms quit finished the menu without starting anything.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutOnTheMenuOpensTheAboutScreenShowingTheAppName() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.about).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        about screen = Robolectric.buildActivity(about.class, started).setup().get();
        FrameLayout content = screen.findViewById(android.R.id.content);
        // The about layout's root view must itself be the TextView holding the name.
        TextView name = (TextView) content.getChildAt(0);
        assertTrue(shownWhole(name));
        assertEquals(screen.getString(R.string.app_name), name.getText().toString());
    }

    /** True when the view lies whole inside the visible window and is not squeezed below its minimum height. */
    static boolean shownWhole(View view) {
        Rect visible = new Rect();
        // getGlobalVisibleRect is false when nothing shows; matching sizes rule out partial
        // clipping, e.g. a 96 px tall button with 40 px below the window edge gives a visible
        // height of 56 and fails.
        return view.isShown() && view.getGlobalVisibleRect(visible) && view.getHeight() >= view.getMinimumHeight()
                && visible.width() == view.getWidth() && visible.height() == view.getHeight();
    }
}
