/*
 * A plain stand-in for the Droidfoot engine's Color, which no registry serves.
 */
package greenfoot.awt;

public class Color
{
    public static final Color BLACK = new Color(0, 0, 0);

    private final int rgb;

    public Color(int r, int g, int b)
    {
        rgb = android.graphics.Color.rgb(r, g, b);
    }

    /** The colour as an Android ARGB int. */
    public int getRGB()
    {
        return rgb;
    }
}
