/*
 * A plain stand-in for the Droidfoot engine's GreenfootImage, on an Android Bitmap; no registry
 * serves the engine.
 */
package greenfoot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import greenfoot.awt.Color;

import java.io.IOException;
import java.io.InputStream;

public class GreenfootImage
{
    private final Bitmap bitmap;
    private final Paint paint = new Paint();
    private int transparency = 255;

    /** Loads images/filename from the app's assets. */
    public GreenfootImage(String filename)
    {
        try (InputStream in = Greenfoot.open("images/" + filename)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalArgumentException(filename, e);
        }
    }

    /** A transparent image. */
    public GreenfootImage(int width, int height)
    {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** The text in the foreground colour, a line for each \n, on the background (null: none). */
    public GreenfootImage(String string, int size, Color foreground, Color background)
    {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(size);
        text.setColor(foreground.getRGB());
        String[] lines = string.split("\n");
        float width = 1;
        for (String line : lines) width = Math.max(width, text.measureText(line));
        int lineHeight = (int) Math.ceil(text.getFontSpacing());
        bitmap = Bitmap.createBitmap((int) Math.ceil(width), lineHeight * lines.length,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) canvas.drawColor(background.getRGB());
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * lineHeight - text.ascent(), text);
        }
    }

    public void setColor(Color color)
    {
        paint.setColor(color.getRGB());
    }

    public void fillRect(int x, int y, int width, int height)
    {
        new Canvas(bitmap).drawRect(x, y, x + width, y + height, paint);
    }

    public void setColorAt(int x, int y, Color color)
    {
        bitmap.setPixel(x, y, color.getRGB());
    }

    public void drawImage(GreenfootImage image, int x, int y)
    {
        new Canvas(bitmap).drawBitmap(image.bitmap, x, y, null);
    }

    /** 0 (invisible) to 255 (opaque), used when the image is drawn. */
    public void setTransparency(int t)
    {
        // No range check is made here, unlike Greenfoot, which throws IllegalArgumentException for
        // values outside 0 to 255.
        transparency = t;
    }

    public int getTransparency()
    {
        return transparency;
    }

    public int getWidth()
    {
        return bitmap.getWidth();
    }

    public int getHeight()
    {
        return bitmap.getHeight();
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }
}
