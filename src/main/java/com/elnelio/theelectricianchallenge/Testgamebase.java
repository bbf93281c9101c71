/*
 * A GLSurfaceView subclass whose only constructor passes the context up and adds nothing.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public class Testgamebase extends GLSurfaceView implements SurfaceHolder.Callback
{
    public Testgamebase(Context context)
    {
        super(context);

    }


}
