/*
 * Shows the welcome image, starts the simulation, then on its first act pauses and opens the menu.
 */
package com.evrovex.tapmaster;

import greenfoot.Greenfoot;

/**
 * Starting screen
 */
public class Display extends Screen
{    
    public Display()
    {
        setBackground("Welcome.png");
        Greenfoot.start();
    }
    public void act()
    {
        Greenfoot.delay(250);
        Greenfoot.setWorld(new Menu());
    }
}
