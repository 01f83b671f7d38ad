package com.pelrario.stickman.warriors.smash;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Test stand-in for the native part of SoundPool, which Robolectric leaves out: hands out a sound
 * id for each load, from 1 up, and records the plays and the unloads.
 */
@Implements(SoundPool.class)
public class RecordingSoundPool extends ShadowSoundPool {
    
    static int loaded;
    static final List<Playback> played = new ArrayList<>();
    static final List<Integer> unloaded = new ArrayList<>();
    
    static void reset() {
    
        loaded = 0;
        played.clear();
        unloaded.clear();
        
    }
    
    @Implementation
    protected int load(AssetFileDescriptor descriptor, int priority) {
    
        return ++loaded;
        
    }
    
    @Implementation
    protected int play(int soundId, float leftVolume, float rightVolume, int priority, int loop,
        float rate) {
    
        played.add(new Playback(soundId, leftVolume, rightVolume, priority, loop, rate));
        return played.size();
        
    }
    
    @Implementation
    protected boolean unload(int soundId) {
    
        unloaded.add(soundId);
        return true;
        
    }
}
