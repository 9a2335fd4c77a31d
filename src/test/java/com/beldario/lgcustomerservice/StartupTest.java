package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToHomeWithItsMenu() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("countryNm", "Kenya").commit();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();

        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash starts the next screen", next);
        assertEquals("com.tutorial.CLEARSCREEN", next.getAction());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        assertEquals(HomeDisplayActivity.class.getName(), target.activityInfo.name);

        HomeDisplayActivity home = Robolectric.buildActivity(HomeDisplayActivity.class, next).setup().get();
        Button track = home.findViewById(R.id.tracksvcmenubutton);
        assertEquals(View.VISIBLE, track.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.whatsappmenubutton).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.talktousmenubutton).getVisibility());
        track.performClick();
        assertEquals(TrackServiceActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
