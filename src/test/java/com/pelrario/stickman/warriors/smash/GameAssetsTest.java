/*
 * Runs against a MainActivity built through create, start and resume, with SoundPool calls
 * answered by the recording shadow. Before each test the shadow's static counters are cleared and
 * a create listener is set, so sound ids count from 1 and the players list holds this test's
 * MediaPlayers in creation order. Tests that flip GameData.TOGGLE_SOUND restore it in finally,
 * since that switch is global and outlives each test.
 */
package com.pelrario.stickman.warriors.smash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.media.MediaPlayer;
import com.pelrario.framework.Sound;
import com.pelrario.framework.graphics.OffsetAnimation;
import com.pelrario.framework.graphics.Texture;
import com.pelrario.framework.graphics.TextureRegion;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * Each job of GameAssets on a started MainActivity, and the error path that loading rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingSoundPool.class)
public class GameAssetsTest {
    
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;
    
    @Before
    public void startTheGame() {
    
        // Cleared before the activity is built; the load count and lists are static, so without
        // this the ids and plays of earlier tests would leak in.
        RecordingSoundPool.reset();
        // Gives every MediaPlayer data source a 10000 ms length with no preparation delay, so the
        // Music constructor can prepare its player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Index 0 is therefore the first player this test's activity makes, the fight music.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // setup() runs create, start and resume, so the assets are loaded and onResume has already
        // asked for the fight music.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        
    }
    
    @Test
    public void loadSplashCutsTheSplashFromItsAtlas() {
    
        // The splash is 800 by 480 pixels at the atlas corner; on the 1024 by 512 atlas that gives
        // u2 = 800/1024 = 0.78125 and v2 = 480/512 = 0.9375.
        TextureRegion splash = GameAssets.splashBackground;
        assertSame(GameAssets.splashAtlas, splash.texture);
        assertEquals(0f, splash.u1, 0f);
        assertEquals(0f, splash.v1, 0f);
        assertEquals(800f / 1024, splash.u2, 0f);
        assertEquals(480f / 512, splash.v2, 0f);
        
    }
    
    @Test
    public void loadTexturesCutsEveryRegionInsideTheAtlasAndBuildsTheAnimations() throws Exception {
    
        List<TextureRegion> regions = new ArrayList<>();
        
        // Reads each public field with a null receiver, which reads static fields; the splash
        // region is left out because it lies on the splash atlas.
        for(Field field : GameAssets.class.getFields())
            if(field.get(null) != GameAssets.splashBackground)
                collectRegions(field.get(null), regions);
        
        // A floor on the count, so the checks below cannot pass by finding no regions.
        assertTrue(regions.size() > 200);
        
        for(TextureRegion region : regions) {
            assertSame(GameAssets.spriteAtlas, region.texture);
            // Each region needs a positive width and height and must end at or before 1, so a
            // rectangle cut past the 2048-pixel edge fails here.
            assertTrue(0 <= region.u1 && region.u1 < region.u2 && region.u2 <= 1);
            assertTrue(0 <= region.v1 && region.v1 < region.v2 && region.v2 <= 1);
        }
        
        // copyOfRange's end index is exclusive, so the hammer and axe animations use frames 1 to 4
        // and leave out frame 0.
        assertArrayEquals(Arrays.copyOfRange(GameAssets.hammerFrames, 1, 5),
            GameAssets.hammerAnim.keyFrames);
        assertArrayEquals(Arrays.copyOfRange(GameAssets.axeFrames, 1, 5),
            GameAssets.axeAnim.keyFrames);
        assertArrayEquals(GameAssets.heavyFrames, GameAssets.heavyAnim.keyFrames);
        // The up animation is the down one reversed: pips a, b, c give down a, b, c and up c, b,
        // a.
        List<TextureRegion> pipsUp = new ArrayList<>(Arrays.asList(GameAssets.pips));
        Collections.reverse(pipsUp);
        assertArrayEquals(GameAssets.pips, GameAssets.pipAnimDown.keyFrames);
        assertEquals(pipsUp, Arrays.asList(GameAssets.pipAnimUp.keyFrames));
        
        // Each of the four shapes reuses its sprite row as key frames and carries three offsets
        // added by addOffset.
        for(int i = 0; i < 4; i++) {
            OffsetAnimation shape = GameAssets.fighterShapes[i];
            assertArrayEquals(GameAssets.fighterSprites[i], shape.keyFrames);
            assertEquals(3, shape.offsets.size());
        }
        
        // Offsets are compared in the order they were added; Point equality compares x and y.
        assertEquals(Arrays.asList(new Point(-144, 12), new Point(-58, 78), new Point(-16, 0)),
            GameAssets.fighterShapes[2].offsets);
        
    }
    
    @Test
    public void loadAudioLoopsTheMusicAndLoadsFourSoundsInEachArray() {
    
        // The fight music must loop at full volume on both channels.
        MediaPlayer music = players.get(0);
        assertTrue(music.isLooping());
        assertEquals(1f, Shadows.shadowOf(music).getLeftVolume(), 0f);
        assertEquals(1f, Shadows.shadowOf(music).getRightVolume(), 0f);
        Set<Integer> soundIds = new HashSet<>();
        
        // Four arrays of four sounds give 16 distinct ids only if no two sounds share an id, since
        // the shadow hands out a new id on each load.
        for(Sound[] sounds : new Sound[][] {GameAssets.hitMetalSounds, GameAssets.decapSounds,
            GameAssets.axeHitSounds, GameAssets.metalStrikeSounds}) {
            assertEquals(4, sounds.length);
            
            for(Sound sound : sounds)
                sound.play(1f);
        }
        
        for(RecordingSoundPool.Playback playback : RecordingSoundPool.played)
            soundIds.add(playback.soundId);
        
        assertEquals(16, soundIds.size());
        
    }
    
    @Test
    public void withTheSoundOnMusicAndSoundsPlayAndPausingPauses() {
    
        ShadowMediaPlayer music = Shadows.shadowOf(players.get(0));
        // Saved so the finally block can put the global switch back for later tests.
        boolean toggle = GameData.TOGGLE_SOUND;
        
        try {
            GameData.TOGGLE_SOUND = true;
            // onResume during setup started the music, so this finds it playing and pauses it.
            GameAssets.pauseFightMusic();
            assertEquals(State.PAUSED, music.getState());
            GameAssets.playMusic(GameAssets.fightMusic);
            assertEquals(State.STARTED, music.getState());
            GameAssets.pauseMusic(GameAssets.fightMusic);
            assertEquals(State.PAUSED, music.getState());
            // With the sound on, updateMusic starts paused music again.
            GameAssets.updateMusic(GameAssets.fightMusic);
            assertEquals(State.STARTED, music.getState());
            GameAssets.playSound(GameAssets.smashSound);
            // A single play reaches the pool, at volume 1.
            assertEquals(1, RecordingSoundPool.played.size());
            assertEquals(1f, RecordingSoundPool.played.get(0).leftVolume, 0f);
        } finally {
            GameData.TOGGLE_SOUND = toggle;
        }
        
    }
    
    @Test
    public void withTheSoundOffNothingPlaysAndPlayingMusicPauses() {
    
        boolean toggle = GameData.TOGGLE_SOUND;
        
        try {
            GameData.TOGGLE_SOUND = false;
            // With the sound off, updateMusic pauses the music that onResume started.
            GameAssets.updateMusic(GameAssets.fightMusic);
            assertEquals(State.PAUSED, Shadows.shadowOf(players.get(0)).getState());
            // A game started with the sound off: its music never plays, and pausing keeps it ready.
            ActivityController<MainActivity> silent =
                Robolectric.buildActivity(MainActivity.class).setup();
            // Index 1 is the second activity's music, as the first activity's player took index 0.
            ShadowMediaPlayer music = Shadows.shadowOf(players.get(1));
            GameAssets.playSound(GameAssets.smashSound);
            GameAssets.pauseFightMusic();
            // Music.pause checks isPlaying, so a player that was never started is not paused.
            assertEquals(State.PREPARED, music.getState());
            assertTrue(RecordingSoundPool.played.isEmpty());
            // Started directly, around the switch, so that the activity's onPause can be seen
            // pausing it even with the sound off.
            GameAssets.fightMusic.play();
            silent.pause();
            assertEquals(State.PAUSED, music.getState());
            GameAssets.fightMusic.play();
            // pauseMusic pauses playing music whatever the switch says.
            GameAssets.pauseMusic(GameAssets.fightMusic);
            assertEquals(State.PAUSED, music.getState());
        } finally {
            GameData.TOGGLE_SOUND = toggle;
        }
        
    }
    
    @Test
    public void reloadTexturesUploadsBothAtlasesAgain() throws Exception {
    
        // Old names are captured first; load generates a new GL name each time, so after
        // reloadTextures each atlas must hold a different one.
        int spriteId = textureId(GameAssets.spriteAtlas);
        int splashId = textureId(GameAssets.splashAtlas);
        GameAssets.reloadTextures();
        assertNotEquals(spriteId, textureId(GameAssets.spriteAtlas));
        assertNotEquals(splashId, textureId(GameAssets.splashAtlas));
        
    }
    
    @Test
    public void disposeReleasesTheAtlasesTheMusicAndEverySound() throws Exception {
    
        GameAssets.dispose();
        // Disposing a texture sets its GL name to 0.
        assertEquals(0, textureId(GameAssets.spriteAtlas));
        assertEquals(0, textureId(GameAssets.splashAtlas));
        assertEquals(State.END, Shadows.shadowOf(players.get(0)).getState());
        // loadAudio loads 22 sounds, with the ids 1 to 22.
        assertEquals(22, RecordingSoundPool.loaded);
        // Counting distinct ids means a repeated unload cannot make up for a missed one.
        assertEquals(22, new HashSet<>(RecordingSoundPool.unloaded).size());
        // Disposal leaves the four sound arrays null.
        assertNull(GameAssets.hitMetalSounds);
        assertNull(GameAssets.decapSounds);
        assertNull(GameAssets.axeHitSounds);
        assertNull(GameAssets.metalStrikeSounds);
        
    }
    
    @Test
    public void loadingAFileTheAssetsLackThrowsNamingIt() {
    
        // Music, sound and texture loading each surface a missing asset as a RuntimeException
        // naming the file.
        assertThrowsNaming("none.ogg", () -> activity.getAudio().newMusic("none.ogg"));
        assertThrowsNaming("none.ogg", () -> activity.getAudio().newSound("none.ogg"));
        assertThrowsNaming("none.png", () -> new Texture(activity, "none.png"));
        
    }
    
    /**
     * Recurses through one- and two-dimensional arrays with java.lang.reflect.Array, so nested
     * regions flatten into one list; animations, textures, sounds and other values add nothing.
     */
    private static void collectRegions(Object value, List<TextureRegion> regions) {
    
        if(value instanceof TextureRegion)
            regions.add((TextureRegion) value);
        else if(value instanceof TextureRegion[] || value instanceof TextureRegion[][])
            for(int i = 0; i < Array.getLength(value); i++)
                collectRegions(Array.get(value, i), regions);
        
    }
    
    private static int textureId(Texture texture) throws Exception {
    
        // The GL name is a private field, so it is read by reflection after setAccessible.
        Field field = Texture.class.getDeclaredField("textureId");
        field.setAccessible(true);
        return field.getInt(texture);
        
    }
    
    private static void assertThrowsNaming(String fileName, ThrowingRunnable load) {
    
        // assertThrows returns the exception it caught, so its message can be searched for the
        // file name.
        assertTrue(assertThrows(RuntimeException.class, load).getMessage().contains(fileName));
        
    }
}
