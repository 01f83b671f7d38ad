package com.pelrario.framework.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import com.pelrario.framework.app.GameActivity;
import java.io.IOException;
import java.io.InputStream;

/**
 * An OpenGL ES texture decoded from a PNG in the app's assets.
 */
public class Texture {
    
    private final GameActivity activity;
    private final String fileName;
    private int textureId;
    public int width;
    public int height;
    
    /**
     * Throws a RuntimeException that names the file when the assets lack it.
     */
    public Texture(GameActivity activity, String fileName) {
    
        this.activity = activity;
        this.fileName = fileName;
        load();
        
    }
    
    private void load() {
    
        Bitmap bitmap;
        
        try(InputStream in = activity.getAssets().open(fileName)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch(IOException e) {
            throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
        }
        
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_NEAREST);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        bitmap.recycle();
        
    }
    
    /**
     * Decodes and uploads the PNG again, as the GL context that held the texture is lost.
     */
    public void reload() {
    
        load();
        
    }
    
    /**
     * Deletes the GL texture. A second call deletes nothing, as GL ignores the texture name 0.
     */
    public void dispose() {
    
        GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        textureId = 0;
        
    }
}
