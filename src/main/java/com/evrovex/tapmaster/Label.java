/*
 * Shows a text fixed at construction as its image. setFillColor redraws that same text in another
 * colour with no background, and the constructor starts it in black.
 */
package com.evrovex.tapmaster;

import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.awt.Color;

/**
 * A text on screen, a line for each \n
 */
public class Label extends Actor
{
    private String text;
    private int fontSize;
    
    public Label(String text, int fontSize)
    {
        this.text = text;
        this.fontSize = fontSize;
        setFillColor(Color.BLACK);
    }
    
    public void setFillColor(Color fillColor)
    {
        setImage(new GreenfootImage(text, fontSize, fillColor, null));
    }
}
