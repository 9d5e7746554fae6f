package com.evrovex.tapmaster;

import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;
import greenfoot.World;

/**
 * Base class for all the screens,
 * holding the shared titleSound MP3 music player
 */
abstract class Screen extends World
{
    public static GreenfootSound titleSound;
    
    /**
     * Game and Menu coordinates assume a 330 by 600 world of one-pixel cells.
     */
    public Screen()
    {    
        //create a new Screen
        super(330, 600, 1);
        
        //run at a moderate speed
        Greenfoot.setSpeed(50);
    }
}
