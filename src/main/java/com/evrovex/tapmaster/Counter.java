/*
 * Keeps one integer and redraws its whole image, the prefix followed by the value and centred in a
 * fixed box, each time the value changes through setValue or add. The value starts at 0 because
 * neither constructor sets it, so a new counter shows its prefix followed by 0.
 */
package com.evrovex.tapmaster;

import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.awt.Color;

/**
 * A number shown after its prefix, centred in a box
 */
public class Counter extends Actor
{
    private String prefix;
    private int width, height, fontSize, value;
    
    public Counter(int width, int height, int fontSize)
    {
        this("", width, height, fontSize);
    }
    
    public Counter(String prefix, int width, int height, int fontSize)
    {
        this.prefix = prefix;
        this.width = width;
        this.height = height;
        this.fontSize = fontSize;
        updateImage();
    }
    
    public int getValue()
    {
        return value;
    }
    
    public void setValue(int newValue)
    {
        value = newValue;
        updateImage();
    }
    
    public void add(int score)
    {
        setValue(value + score);
    }
    
    private void updateImage()
    {
        GreenfootImage image = new GreenfootImage(width, height);
        GreenfootImage text = new GreenfootImage(prefix + value, fontSize, Color.BLACK, null);
        // The leftover space is halved to centre the text: a box 100 wide and text 40 wide give x
        // = 30. Text wider than the box gets a negative offset and is cut off at both sides.
        image.drawImage(text, (width - text.getWidth()) / 2, (height - text.getHeight()) / 2);
        setImage(image);
    }
}
