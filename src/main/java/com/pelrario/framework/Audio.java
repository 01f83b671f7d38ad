package com.pelrario.framework;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;
import java.io.IOException;

/**
 * Opens music and sounds from the app's assets. All sounds share one SoundPool.
 */
public class Audio {
    
    private final AssetManager assets;
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    
    public Audio(AssetManager assets) {
    
        this.assets = assets;
        
    }
    
    /**
     * Throws a RuntimeException that names the file when the assets lack it.
     */
    public Music newMusic(String fileName) {
    
        try(AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            return new Music(descriptor);
        } catch(IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
        
    }
    
    /**
     * Throws a RuntimeException that names the file when the assets lack it.
     */
    public Sound newSound(String fileName) {
    
        try(AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            return new Sound(soundPool, soundPool.load(descriptor, 0));
        } catch(IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
        
    }
}
