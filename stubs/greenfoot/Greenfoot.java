/*
 * A plain stand-in for the Droidfoot engine (Greenfoot for Android), which no registry serves.
 * It holds what TAPMaster calls, and the hooks its own DroidfootActivity uses to run the act loop.
 */
package greenfoot;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.droidfoot.DroidfootActivity;

public class Greenfoot
{
    private static final Random random = new Random();
    private static World world;
    private static boolean running, touched;
    private static int speed = 50, touchX, touchY;
    private static Actor pressed;

    public static void start()
    {
        running = true;
    }

    public static void setSpeed(int speed)
    {
        Greenfoot.speed = speed;
    }

    /** Milliseconds that one act step takes: 25 steps a second at speed 50. */
    public static long stepMillis()
    {
        return 2000 / speed;
    }

    public static void delay(int steps)
    {
        SystemClock.sleep(steps * stepMillis());
    }

    public static void setWorld(World world)
    {
        Greenfoot.world = world;
    }

    public static World getWorld()
    {
        return world;
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    /** True during the step after a touch, for the topmost actor whose image covers its point. */
    public static boolean mousePressed(Object obj)
    {
        return pressed != null && pressed == obj;
    }

    /** Opens the sound to check it is there; the speaker is a device, so nothing is heard. */
    public static void playSound(String soundFile)
    {
        find("sounds/" + soundFile);
    }

    /** A touch at the world point (x, y), which the next step hands to the actor on top there. */
    public static void touch(int x, int y)
    {
        touchX = x;
        touchY = y;
        touched = true;
    }

    /** One step of the act loop: the world acts, then each of its actors, in the order added. */
    public static void step()
    {
        World current = world;
        if (!running || current == null) return;
        pressed = touched ? current.actorAt(touchX, touchY) : null;
        touched = false;
        current.act();
        for (Actor actor : current.getObjects(Actor.class)) {
            if (actor.getWorld() == current) actor.act();
        }
        pressed = null;
    }

    /** Opens an asset of the app, failing as Greenfoot does when it is missing. */
    static InputStream open(String path)
    {
        try {
            return DroidfootActivity.context.getAssets().open(path);
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not open " + path, e);
        }
    }

    static void find(String path)
    {
        try {
            open(path).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not open " + path, e);
        }
    }
}
