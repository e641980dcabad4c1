/*
 * Robolectric tests drive the launcher activity by tapping rows of its track list, clicking its
 * play button and running its lifecycle. They then check the activity's current player field, the
 * play button's icon and the banner's visibility. start runs before each test and builds a fresh
 * activity from the launcher intent. The tap and icon helpers turn list clicks and icon checks
 * into one call each.
 */
package jaguar.studio.vitaalvia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class layout2Test {

    /**
     * Raw resource ids in list order, so row i is expected to play TRACKS[i]; the length of 14
     * matches the row count checked below.
     */
    static final int[] TRACKS = {R.raw.cintakubukandiataskertas, R.raw.losdolremix, R.raw.kupujapuja,
            R.raw.bojomusemangatku, R.raw.banyumoto, R.raw.berbezakasta, R.raw.perlahan, R.raw.lilaknolungaku,
            R.raw.djninggaltatu, R.raw.hareudang, R.raw.seacawanmadu, R.raw.relademicinta, R.raw.gaunmerah,
            R.raw.apakahitucinta};

    ActivityController<layout2> controller;
    layout2 screen;

    @Before
    public void start() {
        // Robolectric decodes no audio: every track is described as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jaguar.studio.vitaalvia");
        // Checking the resolved class means the tests exercise the real launcher entry point.
        assertEquals(layout2.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(layout2.class, launch).setup();
        screen = controller.get();
    }

    void tap(int position) {
        // The row view is built from the adapter and passed with the position as both position and
        // id, which fires the list's item-click listener.
        screen.trackList.performItemClick(screen.adapter.getView(position, null, screen.trackList), position, position);
    }

    int icon() {
        // Icons are compared by the resource id their drawable was loaded from.
        return shadowOf(screen.playButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensTheListOfTracksAndTheBanner() {
        assertEquals(14, screen.trackList.getCount());
        assertEquals("1.Cintaku bukan diatas kertas", screen.trackList.getItemAtPosition(0).toString());
        assertEquals("14.Apakah itu cinta", screen.trackList.getItemAtPosition(13).toString());
        assertEquals(R.drawable.player, icon());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void eachRowPlaysItsOwnTrackAndReleasesThePreviousOne() {
        String[] titles = screen.getResources().getStringArray(R.array.musik);
        MediaPlayer previous = null;
        for (int i = 0; i < TRACKS.length; i++) {
            tap(i);
            assertEquals(titles[i], screen.textplay.getText().toString());
            assertEquals(TRACKS[i], shadowOf(screen.mp).getSourceResId());
            assertTrue(screen.mp.isPlaying());
            assertEquals(R.drawable.stop, icon());
            if (previous != null) {
                // Tapping a row must leave the prior player released, in the END state.
                assertEquals(State.END, shadowOf(previous).getState());
            }
            previous = screen.mp;
        }
        // Row 0 is tapped after the button press, so the last track's player must be released even
        // when it is no longer playing.
        screen.playButton.performClick();
        tap(0);
        assertEquals(State.END, shadowOf(previous).getState());
    }

    @Test
    public void buttonPausesAndResumes() {
        tap(1);
        screen.playButton.performClick();
        assertFalse(screen.mp.isPlaying());
        assertEquals(R.drawable.player, icon());
        screen.playButton.performClick();
        assertTrue(screen.mp.isPlaying());
        assertEquals(R.drawable.stop, icon());
    }

    @Test
    public void closingReleasesTheLastPlayer() {
        tap(2);
        // The full teardown path must release the player from row 2.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(screen.mp).getState());
    }

    @Test
    public void buttonBeforeAnyTrackPlaysNothing() {
        // EMULATE moves the player to ERROR instead of ignoring the call, so a click before any
        // track is chosen shows up as an error state.
        shadowOf(screen.mp).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        screen.playButton.performClick();
        assertFalse(screen.mp.isPlaying());
        assertEquals(State.ERROR, shadowOf(screen.mp).getState());
    }
}
