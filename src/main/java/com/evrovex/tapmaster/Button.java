package com.evrovex.tapmaster;

import greenfoot.Actor;
import greenfoot.Greenfoot;

/**
 * Base of every button on screen, and of Click, Extra and Square
 */
public class Button extends Actor
{
    /**
     * Shows the pressed image, name + "Pressed.png", for delay steps; name + ".png" comes back
     * only when restore is true.
     */
    public void press(String name, int delay, boolean restore)
    {
        setImage(name + "Pressed.png");
        Greenfoot.delay(delay);
        if (restore) setImage(name + ".png");
    }
}
