/*
 * Loads image regions and sounds into static fields and holds them there. loadTextures cuts the
 * main sprite atlas into named TextureRegion fields and builds frame animations from some of them,
 * loadAudio opens the music and sound effects, and loadSplash loads a separate splash atlas.
 * Callers read the public fields directly, so the matching load call must run before a field is
 * used, and reloadTextures and dispose expect both atlases to exist. The play helpers check
 * GameData.TOGGLE_SOUND before starting audio, while the pause helpers act regardless of it.
 * dispose frees every texture and sound and nulls the four sound arrays, so it can run only once
 * per load.
 */
package com.pelrario.stickman.warriors.smash;

import com.pelrario.framework.Music;
import com.pelrario.framework.Sound;
import com.pelrario.framework.app.GameActivity;
import com.pelrario.framework.graphics.OffsetAnimation;
import com.pelrario.framework.graphics.Texture;
import com.pelrario.framework.graphics.TextureRegion;

public class GameAssets {
    
    /**
     * Every field is static and stays null until a load method assigns it. loadSplash fills
     * splashAtlas and splashBackground, loadTextures fills spriteAtlas and all other regions and
     * animations, and loadAudio fills the music and sound fields.
     */
    public static TextureRegion tinyIconA;
    public static TextureRegion tinyIconB;
    /**
     * figureFrames and figureLarge each hold five regions, and both are filled in the same loop of
     * loadTextures.
     */
    public static TextureRegion[] figureFrames;
    public static TextureRegion[] figureLarge;
    public static TextureRegion tallFigure;
    public static TextureRegion sliderLeft;
    public static TextureRegion sliderRight;
    public static TextureRegion wideButton;
    public static TextureRegion squareButton;
    public static TextureRegion roundButtonA;
    public static TextureRegion roundButtonB;
    public static TextureRegion roundButtonC;
    public static TextureRegion roundButtonD;
    public static TextureRegion[] barPieces;
    public static TextureRegion[] standingPoses;
    public static TextureRegion[] tallPoses;
    public static TextureRegion tallLastPose;
    public static TextureRegion[] hammerFrames;
    /**
     * Built from hammerFrames[1] to hammerFrames[4], so frame n of this animation is
     * hammerFrames[n + 1].
     */
    public static Animation hammerAnim;
    public static TextureRegion[] axeFrames;
    public static Animation axeAnim;
    public static TextureRegion[] heavyFrames;
    public static Animation heavyAnim;
    public static TextureRegion[] smashIcons;
    public static TextureRegion[] smashIconsSmall;
    /**
     * Indexed [row][frame], with four rows of three frames. Each row is passed as the frames of
     * the fighterShapes entry at the same index.
     */
    public static TextureRegion[][] fighterSprites;
    /**
     * Assigned only by loadSplash, not by load. reloadTextures and dispose both dereference it, so
     * they throw a NullPointerException if loadSplash never ran.
     */
    public static Texture splashAtlas;
    /**
     * Assigned by loadTextures. Every region except splashBackground is cut from this texture.
     */
    public static Texture spriteAtlas;
    public static TextureRegion splashBackground;
    public static TextureRegion logoBadge;
    public static TextureRegion bigCircle;
    public static TextureRegion barShort;
    public static TextureRegion barShortAlt;
    public static TextureRegion buttonWideLarge;
    public static TextureRegion buttonWideSmall;
    public static TextureRegion tallPanel;
    public static TextureRegion iconSmallA;
    public static TextureRegion iconSmallB;
    public static TextureRegion banner;
    public static TextureRegion[] trioSquares;
    public static TextureRegion tileIcon1;
    public static TextureRegion tileIcon2;
    public static TextureRegion tileIcon3;
    public static TextureRegion tileIcon4;
    public static TextureRegion tileIcon5;
    public static TextureRegion tileIcon6;
    public static TextureRegion tileIcon7;
    public static TextureRegion tileIcon8;
    public static TextureRegion tileIcon9;
    public static TextureRegion smallMarker;
    public static TextureRegion panelWide;
    public static TextureRegion panelSmall;
    public static TextureRegion[][] fighterSpritesAlt;
    public static TextureRegion[][] fighterGrid;
    /**
     * loadTextures gives each entry three offsets, added in frame order, one for each of its three
     * frames.
     */
    public static OffsetAnimation[] fighterShapes;
    public static OffsetAnimation[] fighterShapesAlt;
    /**
     * Each entry plays one row of fighterGrid, index for index, at 0.05 per frame.
     */
    public static Animation[] fighterAnims;
    public static TextureRegion[] poseFrames;
    public static Animation poseAnim;
    public static TextureRegion[] strikeFrames;
    public static Animation strikeAnim;
    public static TextureRegion[] poseFramesSmall;
    public static TextureRegion portraitA;
    public static TextureRegion portraitB;
    public static TextureRegion gameOverPanel;
    public static TextureRegion menuBackdrop;
    public static TextureRegion titleBanner;
    public static TextureRegion levelBackdrop;
    public static TextureRegion hudButtonA;
    public static TextureRegion hudButtonB;
    public static TextureRegion hudButtonC;
    public static TextureRegion hudButtonD;
    public static TextureRegion hudButtonE;
    public static TextureRegion hudButtonF;
    public static TextureRegion menuBarWide;
    public static TextureRegion menuBarWideAlt;
    public static TextureRegion menuBarShort;
    public static TextureRegion bannerLarge;
    public static TextureRegion cornerA;
    public static TextureRegion cornerB;
    public static TextureRegion[] menuRows;
    public static TextureRegion[] labelRows;
    public static TextureRegion labelSmallA;
    public static TextureRegion labelSmallB;
    public static TextureRegion labelSmallC;
    public static TextureRegion labelMediumA;
    public static TextureRegion labelLongA;
    public static TextureRegion labelMediumB;
    public static TextureRegion iconTinyA;
    public static TextureRegion iconTinyB;
    public static TextureRegion iconTinyC;
    public static TextureRegion labelSmallD;
    public static TextureRegion labelSmallE;
    public static TextureRegion labelSmallF;
    public static TextureRegion labelMediumC;
    public static TextureRegion labelLongB;
    public static TextureRegion labelMediumD;
    public static TextureRegion iconTinyD;
    public static TextureRegion iconTinyE;
    public static TextureRegion iconTinyF;
    public static TextureRegion checkIconA;
    public static TextureRegion checkIconB;
    public static TextureRegion iconTinyG;
    public static TextureRegion iconTinyH;
    public static TextureRegion dotLarge;
    public static TextureRegion dotSmall;
    public static TextureRegion[][] gridCells;
    public static TextureRegion[] gridSide;
    public static TextureRegion[][] gridRows;
    public static TextureRegion chipA;
    public static TextureRegion chipB;
    public static TextureRegion chipC;
    public static TextureRegion chipD;
    public static TextureRegion chipE;
    public static TextureRegion chipF;
    public static TextureRegion counterA;
    public static TextureRegion counterB;
    public static TextureRegion counterC;
    public static TextureRegion counterD;
    public static TextureRegion[] pips;
    /**
     * Plays the ten pips in reverse order, while pipAnimDown plays them from pips[0] to pips[9] at
     * the same frame duration.
     */
    public static Animation pipAnimUp;
    public static Animation pipAnimDown;
    public static TextureRegion pipExtra;
    /**
     * loadAudio sets this to loop at volume 1.0. pauseFightMusic acts on this field alone.
     */
    public static Music fightMusic;
    public static Sound keyPressSound;
    public static Sound achievedSound;
    public static Sound errorSound;
    /**
     * Each of the four sound arrays holds exactly four entries. dispose frees indices 0 to 3 one
     * by one and then sets the array to null.
     */
    public static Sound[] hitMetalSounds;
    public static Sound[] decapSounds;
    public static Sound[] axeHitSounds;
    public static Sound[] metalStrikeSounds;
    public static Sound smashSound;
    public static Sound achievedSoundAlt;
    public static Sound boneCrushSound;
    
    /**
     * Reloads both atlases in place. The regions were built against these same Texture objects, so
     * they are not rebuilt here. Both loadSplash and loadTextures must have run first, or one of
     * the two calls dereferences null.
     */
    public static void reloadTextures() {
    
        spriteAtlas.reload();
        splashAtlas.reload();
        
    }
    
    /**
     * Kept apart from load, so the splash region can be drawn before the main atlas or any audio
     * has been loaded. splashBackground covers the region from 0,0, 800 wide and 480 high.
     */
    public static void loadSplash(GameActivity activity) {
    
        splashAtlas = new Texture(activity, "atlasSplashSWS.png");
        splashBackground = new TextureRegion(splashAtlas, 0, 0, 800, 480);
        
    }
    
    /**
     * When GameData.TOGGLE_SOUND is clear the call does nothing, so music that is already playing
     * keeps playing.
     */
    public static void playMusic(Music music) {
    
        if(GameData.TOGGLE_SOUND)
            music.play();
        
    }
    
    /**
     * Uses the same gate as playMusic, and every sound plays at volume 1.0.
     */
    public static void playSound(Sound sound) {
    
        if(GameData.TOGGLE_SOUND)
            sound.play(1.0f);
        
    }
    
    /**
     * Pauses whatever the sound flag says. It throws if loadAudio has not run yet, since
     * fightMusic is still null.
     */
    public static void pauseFightMusic() {
    
        fightMusic.pause();
        
    }
    
    /**
     * Loads textures first, then audio. It does not load the splash atlas, which needs its own
     * loadSplash call before reloadTextures or dispose will work.
     */
    public static void load(GameActivity activity) {
    
        loadTextures(activity);
        loadAudio(activity);
        
    }
    
    /**
     * The general form of pauseFightMusic for any Music object; it also ignores the sound flag.
     */
    public static void pauseMusic(Music music) {
        
        music.pause();
        
    }
    
    /**
     * Frees the two atlases and every music and sound object. Only the Texture objects are
     * disposed, not the regions cut from them. The four sound arrays are nulled after their
     * entries are freed, while the other fields keep their disposed objects, so a second call
     * without a fresh loadAudio fails at hitMetalSounds[0].
     */
    public static void dispose() {
    
        spriteAtlas.dispose();
        splashAtlas.dispose();
        fightMusic.dispose();
        keyPressSound.dispose();
        achievedSound.dispose();
        errorSound.dispose();
        // Indices 1 to 3 were loaded from the same file, but each is its own Sound object and
        // needs its own dispose call.
        hitMetalSounds[0].dispose();
        hitMetalSounds[1].dispose();
        hitMetalSounds[2].dispose();
        hitMetalSounds[3].dispose();
        // Once the array is null, indexing it, as in playSound(hitMetalSounds[i]), throws until
        // loadAudio runs again.
        hitMetalSounds = null;
        decapSounds[0].dispose();
        decapSounds[1].dispose();
        decapSounds[2].dispose();
        decapSounds[3].dispose();
        decapSounds = null;
        axeHitSounds[0].dispose();
        axeHitSounds[1].dispose();
        axeHitSounds[2].dispose();
        axeHitSounds[3].dispose();
        axeHitSounds = null;
        metalStrikeSounds[0].dispose();
        metalStrikeSounds[1].dispose();
        metalStrikeSounds[2].dispose();
        metalStrikeSounds[3].dispose();
        metalStrikeSounds = null;
        smashSound.dispose();
        achievedSoundAlt.dispose();
        boneCrushSound.dispose();
        
    }
    
    /**
     * Each region is given as x, y, width and height in atlas pixels. Most strips step one pixel
     * further than the region size, which leaves a one-pixel gap between neighbours. For example,
     * trioSquares uses a stride of 49 for 48-pixel squares placed at x = 0, 49 and 98.
     */
    public static void loadTextures(GameActivity activity) {
    
        spriteAtlas = new Texture(activity, "atlasSWS.png");
        
        logoBadge = new TextureRegion(spriteAtlas, 583, 147, 180, 120);
        bigCircle = new TextureRegion(spriteAtlas, 947, 1396, 120, 120);
        barShort = new TextureRegion(spriteAtlas, 0, 996, 184, 32);
        barShortAlt = new TextureRegion(spriteAtlas, 0, 1029, 184, 32);
        buttonWideLarge = new TextureRegion(spriteAtlas, 246, 1020, 360, 72);
        buttonWideSmall = new TextureRegion(spriteAtlas, 245, 947, 360, 72);
        tallPanel = new TextureRegion(spriteAtlas, 1188, 0, 112, 192);
        iconSmallA = new TextureRegion(spriteAtlas, 582, 113, 64, 64);
        iconSmallB = new TextureRegion(spriteAtlas, 647, 113, 64, 64);
        banner = new TextureRegion(spriteAtlas, 0, 146, 416, 80);
        
        trioSquares = new TextureRegion[3];
        
        for(int i = 0; i < 3; i++)
            trioSquares[i] = new TextureRegion(spriteAtlas, i * 49, 227, 48, 48);
        
        // The nine tile icons lie on one row at y = 97 with the same 49-pixel stride, running from
        // x = 49 to x = 441.
        tileIcon1 = new TextureRegion(spriteAtlas, 49, 97, 48, 48);
        tileIcon2 = new TextureRegion(spriteAtlas, 98, 97, 48, 48);
        tileIcon3 = new TextureRegion(spriteAtlas, 147, 97, 48, 48);
        tileIcon4 = new TextureRegion(spriteAtlas, 196, 97, 48, 48);
        tileIcon5 = new TextureRegion(spriteAtlas, 245, 97, 48, 48);
        tileIcon6 = new TextureRegion(spriteAtlas, 294, 97, 48, 48);
        tileIcon7 = new TextureRegion(spriteAtlas, 343, 97, 48, 48);
        tileIcon8 = new TextureRegion(spriteAtlas, 392, 97, 48, 48);
        tileIcon9 = new TextureRegion(spriteAtlas, 441, 97, 48, 48);
        
        smallMarker = new TextureRegion(spriteAtlas, 185, 996, 32, 40);
        panelWide = new TextureRegion(spriteAtlas, 417, 146, 112, 80);
        panelSmall = new TextureRegion(spriteAtlas, 417, 227, 96, 48);
        
        tinyIconA = new TextureRegion(spriteAtlas, 740, 429, 16, 16);
        tinyIconB = new TextureRegion(spriteAtlas, 757, 429, 16, 16);
        
        figureFrames = new TextureRegion[5];
        figureLarge = new TextureRegion[5];
        
        // The shared index places figureFrames at x = 0 to 196 on y = 947. figureLarge steps 97
        // from x = 801, so its last region starts at 1189.
        for(int i = 0; i < 5; i++) {
            figureFrames[i] = new TextureRegion(spriteAtlas, i * 49, 947, 48, 48);
            figureLarge[i] = new TextureRegion(spriteAtlas, 801 + i * 97, 290, 96, 96);
        }
        
        tallFigure = new TextureRegion(spriteAtlas, 1542, 1695, 152, 320);
        sliderLeft = new TextureRegion(spriteAtlas, 34, 416, 8, 32);
        sliderRight = new TextureRegion(spriteAtlas, 45, 416, 8, 32);
        wideButton = new TextureRegion(spriteAtlas, 1784, 1838, 256, 64);
        squareButton = new TextureRegion(spriteAtlas, 1719, 1838, 64, 64);
        roundButtonA = new TextureRegion(spriteAtlas, 937, 387, 104, 104);
        roundButtonB = new TextureRegion(spriteAtlas, 937, 492, 104, 104);
        roundButtonC = new TextureRegion(spriteAtlas, 1824, 1733, 104, 104);
        roundButtonD = new TextureRegion(spriteAtlas, 1929, 1733, 104, 104);
        
        barPieces = new TextureRegion[5];
        
        // Five strips, 8 by 480, at x = 883, 894, 905, 916 and 927. The 11-pixel stride leaves
        // three pixels between strips.
        for(int i = 0; i < 5; i++)
            barPieces[i] = new TextureRegion(spriteAtlas, 883 + i * 11, 388, 8, 480);
        
        standingPoses = new TextureRegion[6];
        tallPoses = new TextureRegion[6];
        
        // Both arrays share the index. standingPoses steps 123 for regions 120 wide, and tallPoses
        // steps 105 for regions 104 wide, from x = 1313 to x = 1838.
        for(int i = 0; i < 6; i++) {
            standingPoses[i] = new TextureRegion(spriteAtlas, 1311 + i * 123, 1356, 120, 160);
            tallPoses[i] = new TextureRegion(spriteAtlas, 1313 + i * 105, 994, 104, 360);
        }
        
        // Sits at x = 1943, which is 1313 + 6 * 105, the seventh slot of the tallPoses strip, yet
        // it is kept out of that six-entry array.
        tallLastPose = new TextureRegion(spriteAtlas, 1943, 994, 104, 360);
        
        hammerFrames = new TextureRegion[5];
        axeFrames = new TextureRegion[5];
        heavyFrames = new TextureRegion[3];
        
        // Five frames, 56 by 112, on the top edge at y = 0, from x = 582 to x = 810.
        for(int i = 0; i < 5; i++)
            hammerFrames[i] = new TextureRegion(spriteAtlas, 582 + i * 57, 0, 56, 112);
        
        // the first frame is left out of the animation
        hammerAnim = new Animation(0.07f, hammerFrames[1], hammerFrames[2], hammerFrames[3],
            hammerFrames[4]);
        
        for(int i = 0; i < 5; i++)
            axeFrames[i] = new TextureRegion(spriteAtlas, 867 + i * 57, 0, 56, 112);
        
        // Frame 0 is left out here as well. It is still loaded into axeFrames and can be drawn on
        // its own.
        axeAnim = new Animation(0.07f, axeFrames[1], axeFrames[2], axeFrames[3], axeFrames[4]);
        
        for(int i = 0; i < 3; i++)
            heavyFrames[i] = new TextureRegion(spriteAtlas, 801 + i * 129, 113, 128, 176);
        
        // Uses all three frames, with a shorter frame duration (0.05) than the hammer and axe
        // animations (0.07).
        heavyAnim = new Animation(0.05f, heavyFrames);
        smashIcons = new TextureRegion[8];
        smashIconsSmall = new TextureRegion[3];
        
        // One loop fills both arrays. The i < 3 guard keeps smashIconsSmall, which has three
        // slots, in range, while smashIcons takes all eight, from x = 644 to x = 1155.
        for(int i = 0; i < 8; i++) {
            smashIcons[i] = new TextureRegion(spriteAtlas, 644 + i * 73, 968, 72, 72);
            
            if(i < 3)
                smashIconsSmall[i] = new TextureRegion(spriteAtlas, 582 + i * 73, 186, 72, 72);
        }
        
        // Filled one entry at a time because each region has its own position and size. In every
        // row, frames 0 and 2 are wider than tall and frame 1 is taller than wide; row 0, for
        // example, is 136 by 88, then 88 by 136, then 136 by 96.
        fighterSprites = new TextureRegion[4][3];
        fighterSprites[0][0] = new TextureRegion(spriteAtlas, 1525, 0, 136, 88);
        fighterSprites[0][1] = new TextureRegion(spriteAtlas, 1434, 452, 88, 136);
        fighterSprites[0][2] = new TextureRegion(spriteAtlas, 1525, 89, 136, 96);
        fighterSprites[1][0] = new TextureRegion(spriteAtlas, 1388, 0, 136, 88);
        fighterSprites[1][1] = new TextureRegion(spriteAtlas, 1434, 589, 88, 136);
        fighterSprites[1][2] = new TextureRegion(spriteAtlas, 1388, 89, 136, 96);
        fighterSprites[2][0] = new TextureRegion(spriteAtlas, 1662, 0, 176, 120);
        fighterSprites[2][1] = new TextureRegion(spriteAtlas, 1612, 452, 120, 176);
        fighterSprites[2][2] = new TextureRegion(spriteAtlas, 1662, 121, 176, 104);
        fighterSprites[3][0] = new TextureRegion(spriteAtlas, 1839, 0, 208, 128);
        fighterSprites[3][1] = new TextureRegion(spriteAtlas, 1854, 452, 96, 200);
        fighterSprites[3][2] = new TextureRegion(spriteAtlas, 1839, 129, 208, 96);
        // Each OffsetAnimation gets the three regions of the fighterSprites row with the same
        // index.
        fighterShapes = new OffsetAnimation[4];
        fighterShapes[0] = new OffsetAnimation(0.05f, false, fighterSprites[0]);
        fighterShapes[1] = new OffsetAnimation(0.05f, false, fighterSprites[1]);
        fighterShapes[2] = new OffsetAnimation(0.05f, false, fighterSprites[2]);
        fighterShapes[3] = new OffsetAnimation(0.05f, false, fighterSprites[3]);
        // one offset per frame
        fighterShapes[0].addOffset(-101, 45).addOffset(-25, 79).addOffset(-12, 0);
        fighterShapes[1].addOffset(-101, 45).addOffset(-25, 79).addOffset(-12, 0);
        // Rows 0 and 1 use the same offsets and the same frame sizes. Rows 2 and 3 differ from
        // them in both.
        fighterShapes[2].addOffset(-144, 12).addOffset(-58, 78).addOffset(-16, 0);
        fighterShapes[3].addOffset(-161, 0).addOffset(-25, 72).addOffset(-21, 0);
        // Uses the same sizes and the same row and frame layout as fighterSprites, at other atlas
        // positions; row 0 frame 0, for example, moves from y = 0 to y = 186. The alt animations
        // below reuse the same offsets row by row.
        fighterSpritesAlt = new TextureRegion[4][3];
        fighterSpritesAlt[0][0] = new TextureRegion(spriteAtlas, 1525, 186, 136, 88);
        fighterSpritesAlt[0][1] = new TextureRegion(spriteAtlas, 1523, 452, 88, 136);
        fighterSpritesAlt[0][2] = new TextureRegion(spriteAtlas, 1525, 275, 136, 96);
        fighterSpritesAlt[1][0] = new TextureRegion(spriteAtlas, 1388, 186, 136, 88);
        fighterSpritesAlt[1][1] = new TextureRegion(spriteAtlas, 1523, 589, 88, 136);
        fighterSpritesAlt[1][2] = new TextureRegion(spriteAtlas, 1388, 275, 136, 96);
        fighterSpritesAlt[2][0] = new TextureRegion(spriteAtlas, 1662, 226, 176, 120);
        fighterSpritesAlt[2][1] = new TextureRegion(spriteAtlas, 1733, 452, 120, 176);
        fighterSpritesAlt[2][2] = new TextureRegion(spriteAtlas, 1662, 347, 176, 104);
        fighterSpritesAlt[3][0] = new TextureRegion(spriteAtlas, 1839, 226, 208, 128);
        fighterSpritesAlt[3][1] = new TextureRegion(spriteAtlas, 1951, 452, 96, 200);
        fighterSpritesAlt[3][2] = new TextureRegion(spriteAtlas, 1839, 355, 208, 96);
        fighterShapesAlt = new OffsetAnimation[4];
        fighterShapesAlt[0] = new OffsetAnimation(0.05f, false, fighterSpritesAlt[0]);
        fighterShapesAlt[1] = new OffsetAnimation(0.05f, false, fighterSpritesAlt[1]);
        fighterShapesAlt[2] = new OffsetAnimation(0.05f, false, fighterSpritesAlt[2]);
        fighterShapesAlt[3] = new OffsetAnimation(0.05f, false, fighterSpritesAlt[3]);
        fighterShapesAlt[0].addOffset(-101, 45).addOffset(-25, 79).addOffset(-12, 0);
        fighterShapesAlt[1].addOffset(-101, 45).addOffset(-25, 79).addOffset(-12, 0);
        fighterShapesAlt[2].addOffset(-144, 12).addOffset(-58, 78).addOffset(-16, 0);
        fighterShapesAlt[3].addOffset(-161, 0).addOffset(-25, 72).addOffset(-21, 0);
        fighterGrid = new TextureRegion[4][3];
        
        // Each row has its own stride: 129 for the 128-wide rows 0 and 1, 249 for row 2 and 297
        // for row 3. Row 3 therefore starts at x = 1134, 1431 and 1728.
        for(int i = 0; i < 3; i++) {
            fighterGrid[0][i] = new TextureRegion(spriteAtlas, 0 + i * 129, 1518, 128, 176);
            fighterGrid[1][i] = new TextureRegion(spriteAtlas, 1661 + i * 129, 653, 128, 176);
            fighterGrid[2][i] = new TextureRegion(spriteAtlas, 387 + i * 249, 1518, 248, 176);
            fighterGrid[3][i] = new TextureRegion(spriteAtlas, 1134 + i * 297, 1518, 296, 176);
        }
        
        fighterAnims = new Animation[4];
        fighterAnims[0] = new Animation(0.05f, fighterGrid[0]);
        fighterAnims[1] = new Animation(0.05f, fighterGrid[1]);
        fighterAnims[2] = new Animation(0.05f, fighterGrid[2]);
        fighterAnims[3] = new Animation(0.05f, fighterGrid[3]);
        poseFrames = new TextureRegion[6];
        strikeFrames = new TextureRegion[5];
        poseFramesSmall = new TextureRegion[4];
        
        // The nested guards match the array sizes 6, 5 and 4. At i = 5 only poseFrames[5] is set,
        // at i = 4 poseFrames and strikeFrames are set, and poseFramesSmall is filled for i = 0 to
        // 3 only.
        for(int i = 0; i < 6; i++) {
            poseFrames[i] = new TextureRegion(spriteAtlas, 0 + i * 257, 1733, 256, 256);
            
            if(i < 5) {
                strikeFrames[i] = new TextureRegion(spriteAtlas, 0 + i * 257, 1990, 256,
                    48);
                
                if(i < 4)
                    poseFramesSmall[i] = new TextureRegion(spriteAtlas, 0 + i * 161, 786,
                        160, 160);
                
            }
            
        }
        
        // poseAnim plays all six poseFrames at 0.06 per frame, and strikeAnim plays all five
        // strikeFrames at 0.07.
        poseAnim = new Animation(0.06f, poseFrames);
        strikeAnim = new Animation(0.07f, strikeFrames);
        portraitA = new TextureRegion(spriteAtlas, 658, 711, 80, 128);
        portraitB = new TextureRegion(spriteAtlas, 739, 711, 80, 128);
        gameOverPanel = new TextureRegion(spriteAtlas, 1069, 1213, 240, 304);
        menuBackdrop = new TextureRegion(spriteAtlas, 0, 1133, 576, 384);
        titleBanner = new TextureRegion(spriteAtlas, 481, 478, 400, 232);
        levelBackdrop = new TextureRegion(spriteAtlas, 0, 478, 480, 288);
        hudButtonA = new TextureRegion(spriteAtlas, 0, 0, 96, 96);
        hudButtonB = new TextureRegion(spriteAtlas, 97, 0, 96, 96);
        hudButtonC = new TextureRegion(spriteAtlas, 194, 0, 96, 96);
        hudButtonD = new TextureRegion(spriteAtlas, 291, 0, 96, 96);
        hudButtonE = new TextureRegion(spriteAtlas, 388, 0, 96, 96);
        hudButtonF = new TextureRegion(spriteAtlas, 485, 0, 96, 96);
        menuBarWide = new TextureRegion(spriteAtlas, 1042, 519, 376, 32);
        menuBarWideAlt = new TextureRegion(spriteAtlas, 1042, 552, 376, 32);
        menuBarShort = new TextureRegion(spriteAtlas, 1042, 585, 152, 32);
        bannerLarge = new TextureRegion(spriteAtlas, 1719, 1903, 272, 128);
        cornerA = new TextureRegion(spriteAtlas, 0, 1062, 64, 64);
        cornerB = new TextureRegion(spriteAtlas, 65, 1062, 64, 64);
        menuRows = new TextureRegion[4];
        
        // A vertical strip at x = 1042, with rows at y = 387, 420, 453 and 486, each 32 high on a
        // 33-pixel stride.
        for(int i = 0; i < 4; i++)
            menuRows[i] = new TextureRegion(spriteAtlas, 1042, 387 + i * 33, 384, 32);
        
        labelRows = new TextureRegion[5];
        
        // Five regions, 368 by 80, stacked at y = 1113 to y = 1437 on an 81-pixel stride.
        for(int i = 0; i < 5; i++)
            labelRows[i] = new TextureRegion(spriteAtlas, 577, 1113 + i * 81, 368, 80);
        
        // Two rows at y = 379 and y = 404 share x positions. labelSmallA and labelSmallD both
        // start at x = 279, and so on up to iconTinyC and iconTinyF at x = 752.
        labelSmallA = new TextureRegion(spriteAtlas, 279, 379, 32, 24);
        labelSmallB = new TextureRegion(spriteAtlas, 312, 379, 32, 24);
        labelSmallC = new TextureRegion(spriteAtlas, 345, 379, 32, 24);
        labelMediumA = new TextureRegion(spriteAtlas, 403, 379, 96, 24);
        labelLongA = new TextureRegion(spriteAtlas, 500, 379, 112, 24);
        labelMediumB = new TextureRegion(spriteAtlas, 613, 379, 88, 24);
        iconTinyA = new TextureRegion(spriteAtlas, 702, 379, 24, 24);
        iconTinyB = new TextureRegion(spriteAtlas, 727, 379, 24, 24);
        iconTinyC = new TextureRegion(spriteAtlas, 752, 379, 24, 24);
        labelSmallD = new TextureRegion(spriteAtlas, 279, 404, 32, 24);
        labelSmallE = new TextureRegion(spriteAtlas, 312, 404, 32, 24);
        labelSmallF = new TextureRegion(spriteAtlas, 345, 404, 32, 24);
        labelMediumC = new TextureRegion(spriteAtlas, 403, 404, 96, 24);
        labelLongB = new TextureRegion(spriteAtlas, 500, 404, 112, 24);
        labelMediumD = new TextureRegion(spriteAtlas, 613, 404, 88, 24);
        iconTinyD = new TextureRegion(spriteAtlas, 702, 404, 24, 24);
        iconTinyE = new TextureRegion(spriteAtlas, 727, 404, 24, 24);
        iconTinyF = new TextureRegion(spriteAtlas, 752, 404, 24, 24);
        checkIconA = new TextureRegion(spriteAtlas, 1195, 585, 32, 32);
        checkIconB = new TextureRegion(spriteAtlas, 1228, 585, 32, 32);
        // Continue the y = 404 row past iconTinyF on the same 25-pixel stride, at x = 777 and x =
        // 802.
        iconTinyG = new TextureRegion(spriteAtlas, 777, 404, 24, 24);
        iconTinyH = new TextureRegion(spriteAtlas, 802, 404, 24, 24);
        dotLarge = new TextureRegion(spriteAtlas, 785, 430, 8, 8);
        dotSmall = new TextureRegion(spriteAtlas, 796, 430, 8, 8);
        
        gridCells = new TextureRegion[3][10];
        gridSide = new TextureRegion[3];
        
        // Each of the three rows holds ten 24-pixel cells from x = 388 on a 25-pixel stride.
        // gridSide takes x = 638, which is 388 + 10 * 25, the eleventh slot of the same row.
        for(int r = 0; r < 3; r++) {
            for(int c = 0; c < 10; c++)
                gridCells[r][c] = new TextureRegion(spriteAtlas, 388 + c * 25, 282 + r * 25, 24,
                    24);
            
            gridSide[r] = new TextureRegion(spriteAtlas, 638, 282 + r * 25, 24, 24);
        }
        
        gridRows = new TextureRegion[2][10];
        
        // Two rows of ten 48-pixel cells at y = 870 and y = 919, on a 49-pixel stride from x =
        // 644.
        for(int r = 0; r < 2; r++) {
            for(int c = 0; c < 10; c++)
                gridRows[r][c] = new TextureRegion(spriteAtlas, 644 + c * 49, 870 + r * 49,
                    48, 48);
            
        }
        
        // Six chips in two rows of three, at x = 1134, 1199 and 1264 and y = 870 and 919.
        chipA = new TextureRegion(spriteAtlas, 1134, 870, 64, 48);
        chipB = new TextureRegion(spriteAtlas, 1199, 870, 64, 48);
        chipC = new TextureRegion(spriteAtlas, 1264, 870, 64, 48);
        chipD = new TextureRegion(spriteAtlas, 1134, 919, 64, 48);
        chipE = new TextureRegion(spriteAtlas, 1199, 919, 64, 48);
        chipF = new TextureRegion(spriteAtlas, 1264, 919, 64, 48);
        counterA = new TextureRegion(spriteAtlas, 0, 282, 96, 96);
        counterB = new TextureRegion(spriteAtlas, 97, 282, 96, 96);
        counterC = new TextureRegion(spriteAtlas, 194, 282, 96, 96);
        counterD = new TextureRegion(spriteAtlas, 291, 282, 96, 96);
        pips = new TextureRegion[10];
        
        // Ten 8-pixel pips on an 11-pixel stride, from x = 1 to x = 100.
        for(int i = 0; i < 10; i++)
            pips[i] = new TextureRegion(spriteAtlas, 1 + i * 11, 405, 8, 8);
        
        pipAnimDown = new Animation(0.030000001f, pips);
        // same frames in reverse order
        pipAnimUp = new Animation(0.030000001f, pips[9], pips[8], pips[7], pips[6], pips[5], pips[4],
            pips[3], pips[2], pips[1], pips[0]);
        // Lies at x = 111, which is 1 + 10 * 11, the eleventh slot of the pip row, but it is not
        // in pips or in either pip animation.
        pipExtra = new TextureRegion(spriteAtlas, 111, 405, 8, 8);
        
    }
    
    /**
     * Unlike playMusic, this also pauses when the flag is clear, so the music's play state follows
     * GameData.TOGGLE_SOUND.
     */
    public static void updateMusic(Music music) {
    
        if(GameData.TOGGLE_SOUND)
            music.play();
        else
            music.pause();
        
    }
    
    /**
     * Every sound is created through the activity's audio object. This must run before dispose,
     * and before any play helper is given one of these fields.
     */
    public static void loadAudio(GameActivity activity) {
    
        fightMusic = activity.getAudio().newMusic("loopEndThisFightLow10sSWS.ogg");
        // Set once here, so the fight music starts over each time it reaches its end, for as long
        // as it plays.
        fightMusic.setLooping(true);
        fightMusic.setVolume(1.0f);
        keyPressSound = activity.getAudio().newSound("keyPressedSWS.ogg");
        achievedSound = activity.getAudio().newSound("achievedNotice3SWS.ogg");
        errorSound = activity.getAudio().newSound("error2SWS.ogg");
        hitMetalSounds = new Sound[4];
        hitMetalSounds[0] = activity.getAudio().newSound("hitMetal1SWS.ogg");
        // Indices 1 to 3 load the same file, and each call creates a separate Sound object.
        hitMetalSounds[1] = activity.getAudio().newSound("hammerHitCement4SWS.ogg");
        hitMetalSounds[2] = activity.getAudio().newSound("hammerHitCement4SWS.ogg");
        hitMetalSounds[3] = activity.getAudio().newSound("hammerHitCement4SWS.ogg");
        decapSounds = new Sound[4];
        decapSounds[0] = activity.getAudio().newSound("decap3SWS.ogg");
        decapSounds[1] = activity.getAudio().newSound("hammerHit6SWS.ogg");
        decapSounds[2] = activity.getAudio().newSound("hammerHit6SWS.ogg");
        decapSounds[3] = activity.getAudio().newSound("hammerHit6SWS.ogg");
        axeHitSounds = new Sound[4];
        axeHitSounds[0] = activity.getAudio().newSound("axeHit1SWS.ogg");
        axeHitSounds[1] = activity.getAudio().newSound("hammerHit2SWS.ogg");
        axeHitSounds[2] = activity.getAudio().newSound("hammerHit2SWS.ogg");
        axeHitSounds[3] = activity.getAudio().newSound("hammerHit2SWS.ogg");
        metalStrikeSounds = new Sound[4];
        metalStrikeSounds[0] = activity.getAudio().newSound("metalStrike1_1SWS.ogg");
        metalStrikeSounds[1] = activity.getAudio().newSound("metalStrike3_1SWS.ogg");
        metalStrikeSounds[2] = activity.getAudio().newSound("metalStrike4_1SWS.ogg");
        metalStrikeSounds[3] = activity.getAudio().newSound("metalStrike6_1SWS.ogg");
        smashSound = activity.getAudio().newSound("smash3SWS.ogg");
        // Loads the same file as achievedSound but as a separate object, which dispose frees on
        // its own.
        achievedSoundAlt = activity.getAudio().newSound("achievedNotice3SWS.ogg");
        boneCrushSound = activity.getAudio().newSound("boneCrushing1SWS.ogg");
        
    }
}
