/*
 * A plain stand-in for the Droidfoot engine's activity, which no registry serves: it shows the
 * world in one view and runs the act loop on the main looper.
 */
package org.droidfoot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class DroidfootActivity extends Activity
{
    /** The first world's class, set by the game before onCreate. */
    public static Class<? extends World> worldClass;
    /** The app's context, for assets and storage. */
    public static Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            Greenfoot.step();
            view.invalidate();
            handler.postDelayed(this, Greenfoot.stepMillis());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        setRequestedOrientation(Settings.orientationDefault);
        try {
            Greenfoot.setWorld(worldClass.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view = new WorldView();
        setContentView(view);
        handler.postDelayed(loop, Greenfoot.stepMillis());
    }

    @Override
    protected void onDestroy()
    {
        handler.removeCallbacks(loop);
        super.onDestroy();
    }

    /** Draws the world's background and its actors' images, later ones on top. */
    private class WorldView extends View
    {
        private final Paint paint = new Paint();

        WorldView()
        {
            super(DroidfootActivity.this);
        }

        private float scale()
        {
            World world = Greenfoot.getWorld();
            return Settings.scaleDefault ? Math.min(getWidth() / (float) world.getWidth(),
                    getHeight() / (float) world.getHeight()) : 1;
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            canvas.drawColor(Settings.backgroundColor);
            float scale = scale();
            canvas.scale(scale, scale);
            World world = Greenfoot.getWorld();
            canvas.drawBitmap(world.getBackground().getBitmap(), 0, 0, null);
            for (Actor actor : world.getObjects(Actor.class)) {
                GreenfootImage image = actor.getImage();
                if (image == null) continue;
                paint.setAlpha(image.getTransparency());
                canvas.drawBitmap(image.getBitmap(), actor.getX() - image.getWidth() / 2f,
                        actor.getY() - image.getHeight() / 2f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float scale = scale();
                Greenfoot.touch((int) (event.getX() / scale), (int) (event.getY() / scale));
            }
            return true;
        }
    }
}
