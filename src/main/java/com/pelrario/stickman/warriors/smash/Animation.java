/*
 * Pairs a frame duration with its key-frame regions in the order given; unlike OffsetAnimation it
 * keeps no looping flag or offsets.
 */
package com.pelrario.stickman.warriors.smash;

import com.pelrario.framework.graphics.TextureRegion;

public class Animation {
    
    public final float frameDuration;
    public final TextureRegion[] keyFrames;
    
    public Animation(float frameDuration, TextureRegion... keyFrames) {
    
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
        
    }
}
