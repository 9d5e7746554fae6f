package com.evrovex.tapmaster;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;

/**
 * Main menu of TAPMaster
 */
public class Menu extends Screen
{    
    private Button start, story, help, back;
    
    /**
     * The buttons are made once and re-added by each screen method after all actors are removed.
     */
    public Menu() {
        start = new Button();
        story = new Button();
        help = new Button();
        back = new Button();
        
        //set the music to be played in this screen
        titleSound = new GreenfootSound("Menu.mp3");
        
        //initializing main menu
        MenuScreen();
    }
    
    public void MenuScreen() {
        //first we clear all the previous Actors
        removeObjects(getObjects(Actor.class));
        
        //then we set the background
        setBackground("Screen.png");
        
        //we start or continue the music
        titleSound.playLoop();
        titleSound.setVolume(75);
        
        //fill the screen with new Actors & objects
        addObject(start,130,170);start.setImage("StartButton.png");
        addObject(story,210,320);story.setImage("StoryButton.png");
        addObject(help,130,450);help.setImage("HelpButton.png");
    }
    
    /**
     * Music is paused here; MenuScreen calls playLoop again when back is pressed.
     */
    public void HelpScreen() {
        //first we clear all the previous Actors
        removeObjects(getObjects(Actor.class));
        
        //then we set the background
        setBackground("HelpScreen.png");
        
        //we pause the music
        titleSound.pause();
        
        //view the back button
        addObject(back,50,550);back.setImage("BackButton.png");
    }
    
    public void StoryScreen() {
        //first we clear all the previous Actors
        removeObjects(getObjects(Actor.class));
        
        //then we set the background
        setBackground("StoryScreen.png");
        
        //we pause the music
        titleSound.pause();
        
        //view the back button
        addObject(back,50,550);back.setImage("BackButton.png");
    }
    
    /**
     * Only the current screen's buttons are in the world, so at most one branch acts per press.
     */
    public void act() 
    {
        //press event on the buttons
        if (Greenfoot.mousePressed(start)) {
            start.press("StartButton",10,false);
            // titleSound is static, so the menu track is stopped before Game assigns its own.
            titleSound.stop();
            Greenfoot.setWorld(new Game());
        } else if (Greenfoot.mousePressed(story)) {
            story.press("StoryButton",10,false);
            StoryScreen();
        } else if (Greenfoot.mousePressed(help)) {
            help.press("HelpButton",10,false);
            HelpScreen();
        } else if (Greenfoot.mousePressed(back)) {
            back.press("BackButton",10,false);
            MenuScreen();
        }
    }
}
