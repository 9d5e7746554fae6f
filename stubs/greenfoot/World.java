/*
 * A plain stand-in for the Droidfoot engine's World, which no registry serves.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class World
{
    private final int width, height;
    private final List<Actor> actors = new ArrayList<>();
    private GreenfootImage background;

    /** TAPMaster's cells are one pixel, so the cell size changes nothing here. */
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
    }

    public void act()
    {
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public GreenfootImage getBackground()
    {
        return background;
    }

    public void setBackground(String filename)
    {
        background = new GreenfootImage(filename);
    }

    /** An actor still in another world is taken out of it first. */
    public void addObject(Actor object, int x, int y)
    {
        if (object.world != null) object.world.removeObject(object);
        object.world = this;
        object.x = x;
        object.y = y;
        actors.add(object);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object)) object.world = null;
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : objects) removeObject(object);
    }

    /** The actors of that class (Actor.class gives all), in the order added. */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls.isInstance(actor)) found.add(cls.cast(actor));
        }
        return found;
    }

    /** The last added actor whose image covers the point, or null. */
    Actor actorAt(int x, int y)
    {
        for (int i = actors.size() - 1; i >= 0; i--) {
            if (actors.get(i).covers(x, y)) return actors.get(i);
        }
        return null;
    }
}
