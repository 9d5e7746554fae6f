package com.evrovex.tapmaster;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays TAPMaster as a player would: touches on the activity's view, time on its looper.
 */
final class Play
{
    private static View view;
    
    /** Starts the app and waits out the welcome screen. */
    static Menu menu()
    {
        TAPMasterActivity activity = Robolectric.buildActivity(TAPMasterActivity.class).setup().get();
        view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        steps(1);
        return (Menu) Greenfoot.getWorld();
    }
    
    /** Starts the app and presses START. */
    static Game round()
    {
        menu();
        tap(130, 170);
        return (Game) Greenfoot.getWorld();
    }
    
    static void steps(int count)
    {
        ShadowLooper.idleMainLooper(40L * count, MILLISECONDS);
    }
    
    /** A touch at the world point (x, y), then one step. */
    static void tap(int x, int y)
    {
        float scale = Math.min(view.getWidth() / 330f, view.getHeight() / 600f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * scale, y * scale, 0));
        steps(1);
    }
    
    static void tap(Actor actor)
    {
        tap(actor.getX(), actor.getY());
    }
    
    /** Taps the star until done, within a round's worth of taps. */
    static void tapStarsUntil(Game game, BooleanSupplier done)
    {
        Click star = field(game, "star");
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("not done in time", i < 1500 && Game.second.getValue() > 0);
            tap(star);
        }
    }
    
    /** Taps stars until that extra of the game shows. */
    static Extra await(Game game, String name)
    {
        Extra extra = field(game, name);
        tapStarsUntil(game, () -> extra.getWorld() == game);
        return extra;
    }
    
    /** A square that no star or extra covers. */
    static Square freeSquare(Game game)
    {
        for (Square square : game.getObjects(Square.class)) {
            boolean free = true;
            for (Button other : game.getObjects(Button.class)) {
                if (other != square && other.getX() == square.getX() && other.getY() == square.getY()) free = false;
            }
            if (free) return square;
        }
        throw new AssertionError("no free square");
    }
    
    static boolean shows(GreenfootImage image, String file)
    {
        return image.getBitmap().sameAs(new GreenfootImage(file).getBitmap());
    }
    
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name)
    {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
