package com.pelrario.framework;

import android.media.SoundPool;

/**
 * One sound loaded into the SoundPool of the Audio that made it.
 */
public class Sound {
    
    private final SoundPool soundPool;
    private final int soundId;
    
    public Sound(SoundPool soundPool, int soundId) {
    
        this.soundPool = soundPool;
        this.soundId = soundId;
        
    }
    
    public void play(float volume) {
    
        soundPool.play(soundId, volume, volume, 0, 0, 1);
        
    }
    
    public void dispose() {
    
        soundPool.unload(soundId);
        
    }
}
