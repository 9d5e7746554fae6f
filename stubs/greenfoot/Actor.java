/*
 * A plain stand-in for the Droidfoot engine's Actor, which no registry serves.
 */
package greenfoot;

public abstract class Actor
{
    World world;
    int x, y;
    private GreenfootImage image;

    public void act()
    {
    }

    /** A fresh image on each call, so changing one actor's image leaves the others alone. */
    public void setImage(String filename)
    {
        image = new GreenfootImage(filename);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    /** The x of the image's centre. */
    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public World getWorld()
    {
        return world;
    }

    /** True when the image overlaps that of another actor of the class in the same world. */
    protected boolean isTouching(Class<?> cls)
    {
        for (Object object : world.getObjects(cls)) {
            Actor other = (Actor) object;
            if (other != this && image != null && other.image != null
                    && Math.abs(x - other.x) * 2 < image.getWidth() + other.image.getWidth()
                    && Math.abs(y - other.y) * 2 < image.getHeight() + other.image.getHeight()) {
                return true;
            }
        }
        return false;
    }

    boolean covers(int px, int py)
    {
        return image != null && Math.abs(px - x) * 2 < image.getWidth()
                && Math.abs(py - y) * 2 < image.getHeight();
    }
}
