package com.evrovex.tapmaster;

/**
 * All Power Up objects
 */

public class Extra extends Button
{
    /**
     * Does nothing itself; Game tells each power-up apart by instance.
     */
    public void act()
    {
    } 
}
