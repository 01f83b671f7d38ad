/*
 * Builds a MainActivity through create, start and resume, then checks the atlas sizes and shared
 * regions, that one music player exists and plays, and that pause and destroy move it to PAUSED
 * and END.
 */
package com.pelrario.stickman.warriors.smash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * Starts the game as Android starts it: the assets load and the fight music plays.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    
    @Test
    public void startLoadsTheAssetsAndPlaysTheFightMusic() {
    
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Media info lets the music's player take its asset data source and prepare; the listener
        // records each player's shadow in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) ->
            players.add(shadow));
        ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
        
        // Sizes come from the decoded PNGs, and every TextureRegion divides its pixel rectangle by
        // them.
        assertEquals(1024, GameAssets.splashAtlas.width);
        assertEquals(512, GameAssets.splashAtlas.height);
        assertEquals(2048, GameAssets.spriteAtlas.width);
        assertEquals(2048, GameAssets.spriteAtlas.height);
        assertSame(GameAssets.spriteAtlas, GameAssets.logoBadge.texture);
        assertSame(GameAssets.heavyFrames[2], GameAssets.heavyAnim.keyFrames[2]);
        // One player means onResume starts the same music that loading created.
        assertEquals(1, players.size());
        assertEquals(State.STARTED, players.get(0).getState());
        controller.pause();
        assertEquals(State.PAUSED, players.get(0).getState());
        // Destroy disposes the assets, which releases the player into END.
        controller.destroy();
        assertEquals(State.END, players.get(0).getState());
        
    }
}
