package com.evrovex.tapmaster;

/**
 * Main Click effects
 */

public class Click extends Button
{
    public Click() {
        setImage("StarClick.png");
        // Transparency runs 0 to 255, so 100 leaves the star image partly see-through.
        getImage().setTransparency(100);
    }
    
    public void act()
    {
        if (isTouching(Extra.class)) {
            //if this click overlaps any Extra object
            //then remove all Extra objects in the screen
            getWorld().removeObjects(getWorld().getObjects(Extra.class));
        }
    } 
}
