package com.pelrario.framework.graphics;

import android.graphics.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * An animation whose frames are each drawn shifted by their own offset.
 */
public class OffsetAnimation {
    
    public final float frameDuration;
    public final boolean looping;
    public final TextureRegion[] keyFrames;
    public final List<Point> offsets = new ArrayList<>();
    
    public OffsetAnimation(float frameDuration, boolean looping, TextureRegion... keyFrames) {
    
        this.frameDuration = frameDuration;
        this.looping = looping;
        this.keyFrames = keyFrames;
        
    }
    
    /**
     * Appends the offset of the next frame, in frame order, and returns this animation.
     */
    public OffsetAnimation addOffset(int x, int y) {
    
        offsets.add(new Point(x, y));
        return this;
        
    }
}
