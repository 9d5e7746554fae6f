/*
 * A tile of the 3x3 board in Game, drawn as a random solid colour inside a black frame. Each act
 * reads and writes Game's static state (onplay, second, allowshield, saveshield, mult) to decide
 * whether a press counts and what it costs. The constructor and newSquare draw the same pattern.
 */
package com.evrovex.tapmaster;

import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.awt.Color;

/**
 * Class of Square Map
 * This class fills the grid map with random colored boxes
 */

public class Square extends Button
{
    private Color outline = Color.BLACK;
    private int size = 100;
    
    public Square() {
        //the squares has 100 pixels width and height
        GreenfootImage img = new GreenfootImage(size,size);
        img.setColor(new Color(Greenfoot.getRandomNumber(256),Greenfoot.getRandomNumber(256),Greenfoot.getRandomNumber(256)));
        img.fillRect(0,0,size,size);
        
        // For each i along an edge, j paints rows and columns 0-2 and k paints rows and columns
        // 97-99 (size 100), giving a 3-pixel frame on all four sides.
        for (int i = 0 ; i < size ; i++) {
            for (int j = 0 ; j < 3 ; j++) {
                img.setColorAt(i,j,outline);
                img.setColorAt(j,i,outline);
            }
            for (int k = size-3 ; k < size ; k++) {
                img.setColorAt(i,k,outline);
                img.setColorAt(k,i,outline);
            }
        }
        
        setImage(img);
    }
    
    /**
     * Repaints the current image in place, so the frame has to be redrawn after fillRect covers
     * it.
     */
    private void newSquare() {
        getImage().setColor(new Color(Greenfoot.getRandomNumber(256),Greenfoot.getRandomNumber(256),Greenfoot.getRandomNumber(256)));
        getImage().fillRect(0,0,size,size);
        
        for (int i = 0 ; i < size ; i++) {
            for (int j = 0 ; j < 3 ; j++) {
                getImage().setColorAt(i,j,outline);
                getImage().setColorAt(j,i,outline);
            }
            for (int k = size-3 ; k < size ; k++) {
                getImage().setColorAt(i,k,outline);
                getImage().setColorAt(k,i,outline);
            }
        }
    }
    
    public void act()
    {
        // second starts at 60 and only falls below it once the first star is pressed, so squares
        // ignore presses before the round starts and while onplay is false during a pause.
        if (Game.onplay && Game.second.getValue() < 60 && Greenfoot.mousePressed(this)) {
            //pressing a square box changes its color,
            //removes the presented powerups and costs one
            //multiplier unless a shield is held
            Greenfoot.playSound("SquareClick.mp3");
            newSquare();
            getWorld().removeObjects(getWorld().getObjects(Extra.class));
            if (Game.allowshield == false) {
                Game.allowshield = true;
                getWorld().removeObject(Game.saveshield);
            }
            else Game.mult.add(-1);
            // Keeps the multiplier from going negative: with mult at 0, an unshielded press makes
            // it -1, and this line brings it back to 0.
            if (Game.mult.getValue() < 0) Game.mult.add(1);
        }
    }   
}
