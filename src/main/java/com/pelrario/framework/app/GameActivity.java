package com.pelrario.framework.app;

import android.app.Activity;
import android.os.Bundle;
import com.pelrario.framework.Audio;

/**
 * The activity a game runs in. It makes the game's Audio when it is created.
 */
public class GameActivity extends Activity {
    
    private Audio audio;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    
        super.onCreate(savedInstanceState);
        audio = new Audio(getAssets());
        
    }
    
    public Audio getAudio() {
    
        return audio;
        
    }
}
