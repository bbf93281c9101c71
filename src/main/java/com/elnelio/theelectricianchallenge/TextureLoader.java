package com.elnelio.theelectricianchallenge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class TextureLoader
{
    /**
     * Static, so decoded bitmaps from all loader instances queue in this one list until uploaded.
     * Synchronized, and the flags volatile, as the background decode and the GL thread share them.
     */
    protected static final List<Bitmap> bitmaps = Collections.synchronizedList(new ArrayList<Bitmap>());

    public volatile boolean loadBitmap = true;
    public volatile boolean nextBitmap = false;
    public volatile boolean start = true;
    public int texNum = 1;
    public volatile boolean done = true;


    public void loadBitmadAsync(final Context context, final int texture)
    {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params)
            {
                //decode the next bitmap into the shared list
                if (done&&(nextBitmap || start))
                {
                    // Decoding only runs when done is true and this is either the first load or an
                    // upload has set nextBitmap.
                    done = false;
                    Bitmap b = BitmapFactory.decodeResource(context.getResources(), texture);
                    loadBitmap = true;
                    nextBitmap = false;
                    start = false;
                    // Queued after the flags, so that the upload's nextBitmap = true is not undone.
                    bitmaps.add(b);
                    // This decode is over; the next one waits for the upload to set nextBitmap.
                    done = true;

                }



                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {

            }

        }.execute();
    }

    public void loadTexInOpenGlFromBitmap(Context context, GL10 gl, int[] texStorage, int texture)
    {
        if(!bitmaps.isEmpty())
            {
            //upload the decoded bitmap as a linear filtered texture
            Bitmap b = bitmaps.get(0);
            // Must run on the thread that owns the GL context; texStorage[0] receives the new
            // texture name.
            gl.glGenTextures(1, texStorage, 0);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, texStorage[0]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D,
                    GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D,
                    GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);


            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, b, 0);
            // The pixels have already been uploaded, so the bitmap can be recycled here but not
            // before texImage2D.
            b.recycle();
            bitmaps.remove(b);
            // Only the first bitmap is uploaded; any others are dropped.
            bitmaps.clear();
            nextBitmap = true;
            texNum++;
        }
    }

    public void loadTextureProcess(Context context,final GL10 gl, int[] texStorage, int texture)
    {
        // The decode runs in the background, so this upload may use a bitmap queued by an earlier
        // call.
        loadBitmadAsync(context, texture);
        loadTexInOpenGlFromBitmap(context, gl, texStorage, texture);
    }
}
