package com.pelrario.framework;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

/**
 * One music track, streamed by a MediaPlayer that is prepared on the asset's file descriptor.
 */
public class Music {
    
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    
    public Music(AssetFileDescriptor descriptor) throws IOException {
    
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
            descriptor.getLength());
        mediaPlayer.prepare();
        
    }
    
    /**
     * Music that already plays keeps playing.
     */
    public void play() {
    
        mediaPlayer.start();
        
    }
    
    /**
     * Music that does not play is left as it is, since the MediaPlayer only pauses from playback.
     */
    public void pause() {
    
        if(mediaPlayer.isPlaying())
            mediaPlayer.pause();
        
    }
    
    public void setLooping(boolean looping) {
    
        mediaPlayer.setLooping(looping);
        
    }
    
    public void setVolume(float volume) {
    
        mediaPlayer.setVolume(volume, volume);
        
    }
    
    /**
     * Releases the MediaPlayer. A second call does nothing more.
     */
    public void dispose() {
    
        mediaPlayer.release();
        
    }
}
