/*
 * Ties the game's assets to the activity lifecycle: creation loads the splash and then the rest,
 * resume plays the fight music, pause pauses it, and destroy disposes the assets.
 */
package com.pelrario.stickman.warriors.smash;

import android.os.Bundle;
import com.pelrario.framework.app.GameActivity;

public class MainActivity extends GameActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    
        // Must run first, because GameActivity creates the Audio here and getAudio returns null
        // until it has.
        super.onCreate(savedInstanceState);
        GameAssets.loadSplash(this);
        GameAssets.load(this);
        
    }
    
    @Override
    protected void onResume() {
    
        super.onResume();
        GameAssets.playMusic(GameAssets.fightMusic);
        
    }
    
    @Override
    protected void onPause() {
    
        super.onPause();
        GameAssets.pauseFightMusic();
        
    }
    
    @Override
    protected void onDestroy() {
    
        super.onDestroy();
        GameAssets.dispose();
        
    }
}
