/*
 * Plays bundled audio tracks picked from a list through one shared MediaPlayer held in mp.
 * onCreate wires the banner ad, the play/pause button and the row listener, then fills the list
 * from the string array. A row tap tears down the current player, builds a new one from the raw
 * resource whose title matches the row text, and starts it at once. The play button only toggles
 * whichever player mp holds at that moment, and onDestroy frees the last one.
 */
package jaguar.studio.vitaalvia;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

/**
 * Screen that lists the tracks from R.array.musik. Tapping a row loads the matching raw resource
 * into mp and plays it, and playButton toggles pause and resume.
 */
public class layout2 extends AppCompatActivity {

    /**
     * Starts in onCreate as a bare player with no source. Every row tap releases it and assigns a
     * new instance, so code must read this field each time rather than keep a local copy.
     */
    MediaPlayer mp;
    ListView trackList;
    TextView textplay;
    ArrayAdapter<CharSequence> adapter;
    ImageButton playButton;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutkedua);
        // The banner view id is registered before show, so the ad goes into that view of the
        // layout inflated just above.
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        mp = new MediaPlayer();
        playButton = findViewById(R.id.imo);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is keyed on the player's current state: when it is not playing, start
                // is called, and when it is playing, it is paused.
                if (!mp.isPlaying()) {
                    mp.start();
                    // The icon turns to stop only if start actually left the player playing;
                    // otherwise the icon stays as it was.
                    if (mp.isPlaying()) {
                        playButton.setImageResource(R.drawable.stop);
                    }
                } else {
                    playButton.setImageResource(R.drawable.player);
                    mp.pause();
                }
            }
        });
        textplay = findViewById(R.id.textplay);
        trackList = findViewById(R.id.lilis);
        trackList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The label comes from the adapter item, but matching below uses the tapped row's
                // text. Each string compared must equal an entry of R.array.musik exactly, number
                // prefix included. A row with no match leaves the current player released.
                textplay.setText(String.valueOf(adapter.getItem(position)));
                // The cast holds because simple_list_item_1 rows are TextViews, so this text is
                // the array entry shown in the tapped row.
                String title = String.valueOf(((TextView) view).getText());

                // A playing player is reset here, and the old player, paused or not, is released
                // before mp is reassigned below.
                if(mp.isPlaying()){
                    mp.reset();
                }
                // Release runs whether or not the player was playing, so the old instance is dead
                // from here until mp is reassigned.
                mp.release();
                // These are separate ifs rather than else-if, so title is compared with every
                // literal. Since the titles all differ, at most one branch runs. For example,
                // tapping "2.Los dol" fails this test, matches the next one and plays losdolremix.
                if (title.equals("1.Cintaku bukan diatas kertas")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.cintakubukandiataskertas);
                    // showStopIcon() only switches the icon to stop. Playback itself begins with
                    // the start() call that follows.
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("2.Los dol")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.losdolremix);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("3.Ku puja puja")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.kupujapuja);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("4.Bojomu semangatku")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.bojomusemangatku);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("5.Banyu moto")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.banyumoto);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("6.Berbeza kasta")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.berbezakasta);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("7.Perlahan")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.perlahan);
                    showStopIcon();
                    mp.start();
                }

                if (title.equals("8.Lilakno lungaku")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.lilaknolungaku);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("9.Ninggal tatu")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.djninggaltatu);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("10.Hareudang")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.hareudang);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("11.Secawan matu")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.seacawanmadu);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("12.Rela demi cinta")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.relademicinta);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("13.Gaun merah")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.gaunmerah);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("14.Apakah itu cinta")) {
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.apakahitucinta);
                    showStopIcon();
                    mp.start();
                }
            }
        });
        // The adapter is built after the listener is set. This order works because the listener
        // reads adapter only on a tap, and no tap can come before setAdapter below.
        adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.musik, android.R.layout.simple_list_item_1);
        trackList.setAdapter(adapter);
    }

    private void showStopIcon() {
        playButton.setImageResource(R.drawable.stop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player that mp holds last, whether it was created in onCreate or by a row tap.
        mp.reset();
        mp.release();
    }
}
