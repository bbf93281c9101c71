package com.elnelio.theelectricianchallenge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plays the host's part for MainActivity under Robolectric: the renderer's calls with a stand-in
 * GL10 that only hands out texture ids, frames stepped by hand (GameBase's own thread is stopped),
 * main-looper idling, and touches given in virtual-screen units (480 x 800, as drawn).
 */
class Host {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final GameBase view;
    final ElectritianGameBase game;
    final GL10 gl;
    private int textureIds = 0;

    Host() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        view = activity.gameBase;
        game = view.elGameBase;
        view.setRunning(false);
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("glGenTextures")) {
                ((int[]) args[1])[(Integer) args[2]] = ++textureIds;
            }
            Class<?> type = method.getReturnType();
            return type == int.class ? 0 : type == boolean.class ? Boolean.FALSE : null;
        });
        view.dModule.onSurfaceCreated(gl, null);
        view.dModule.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
        for (int i = 0; i < 10 && game.appState == AppState.LOADING_APP; i++) {
            frame();
        }
    }

    /** One pass of the game thread, then one frame of the renderer. */
    void frame() {
        if (SpecificGameBase.textureStorage.allGraphicsLoaded) {
            game.mainUpdate();
        }
        view.dModule.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void waitSeconds(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            frame();
            SystemClock.sleep(15);
        }
        frame();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        float scale = game.infoPackage.scale;
        MotionEvent event = MotionEvent.obtain(now, now, action, (x + game.infoPackage.horizontalOffcet) * scale, y * scale, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    void tap(float x, float y) {
        drag(x, y);
    }

    /** Finger down on the first point, moves through the others in short steps, up on the last. */
    void drag(float... points) {
        float x = points[0];
        float y = points[1];
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int i = 2; i < points.length; i += 2) {
            int steps = (int) Math.ceil(Math.max(Math.abs(points[i] - x), Math.abs(points[i + 1] - y)) / 8);
            for (int s = 1; s <= steps; s++) {
                touch(MotionEvent.ACTION_MOVE, x + (points[i] - x) * s / steps, y + (points[i + 1] - y) * s / steps);
            }
            x = points[i];
            y = points[i + 1];
        }
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    void swipe(boolean right) {
        if (right) {
            drag(60, 760, 420, 760);
        } else {
            drag(420, 760, 60, 760);
        }
    }

    /** Picks Save level or Load level in the options menu and answers SaveMenu with name. */
    void menu(boolean save, String name) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(save ? R.string.save_level : R.string.load_level);
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        Activity saveMenu = Robolectric.buildActivity(SaveMenu.class, intent).setup().get();
        EditText field = saveMenu.findViewById(R.id.save_name);
        field.setText(name);
        ((ViewGroup) field.getParent()).getChildAt(1).performClick();
        shadow.receiveResult(intent, shadowOf(saveMenu).getResultCode(), shadowOf(saveMenu).getResultIntent());
        frame();
        frame();
    }

    /** Centre of board tile index, in virtual-screen units. */
    static float[] tileCentre(int index) {
        return new float[]{48 + 32 * (index % ElectritianGameBase.COLUMNS), 184 + 32 * (index / ElectritianGameBase.COLUMNS)};
    }

    /** Drags through the centres of the given tiles. */
    void dragTiles(int... indices) {
        float[] points = new float[indices.length * 2];
        for (int i = 0; i < indices.length; i++) {
            float[] centre = tileCentre(indices[i]);
            points[2 * i] = centre[0];
            points[2 * i + 1] = centre[1];
        }
        drag(points);
    }

    String status() {
        return "appState=" + game.appState + " menuType=" + game.menuType + " level=" + game.level + " tool=" + game.gameState;
    }

    void close() {
        controller.pause().stop().destroy();
    }
}
