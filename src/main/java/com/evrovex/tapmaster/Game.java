package com.evrovex.tapmaster;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;
import greenfoot.UserInfo;
import greenfoot.awt.Color;

/**
 * Game
 */

public class Game extends Screen
{
    //most of the objects needs to be accessed in any other classes are made static
    public static Button menu = new Button(), saveshield = new Button();
    /**
     * Static so Square can read and change them; they outlive each Game, so GameScreen must reset
     * their values on every round.
     */
    public static Counter taps = new Counter("", 50, 25, 12);
    public static Counter mult = new Counter("", 50, 25, 12);
    public static Counter second = new Counter(100, 80, 47);
    
    private UserInfo info = UserInfo.getMyInfo();
    
    /**
     * Each allow flag is true while that power is not held, and false while it is held and its
     * icon shows.
     */
    private boolean onreset, onpause, allowturbo;
    public static boolean onplay, allowshield;
    private boolean allowpower;
    /**
     * actime counts act cycles per second of game time; order starts at 1 so the game-over block
     * runs once per round.
     */
    private int order, actime;
    
    private Square S [][] = new Square[3][3];
    private Button play = new Button(), pause = new Button(), reset = new Button();
    private Button playagain = new Button(), saveturbo = new Button(), savepower = new Button();
    private Counter score = new Counter("", 70, 35, 17);
    
    private Click firststar = new Click(), star = new Click();
    private Extra antistar = new Extra(), multinc = new Extra(), multdec = new Extra(), turbo = new Extra();
    private Extra shield = new Extra(), antishield = new Extra(), power = new Extra();
    
    /**
     * titleSound is static and shared, so this replaces the menu's player, which Menu stops before
     * switching.
     */
    public Game() {
        //define the music that will be played in this Screen
        titleSound = new GreenfootSound("Game.mp3");
        
        //set up the game screen
        GameScreen();
    }    
    
    /**
     * Rebuilds the whole round for the constructor, reset and play again, so every flag and
     * counter is restored here.
     */
    public void GameScreen() {
        //first we clear all the previous Actors
        removeObjects(getObjects(Actor.class));
        
        //then we set the background
        setBackground("Screen.png");
        
        //we start or continue the music
        titleSound.playLoop();
        titleSound.setVolume(75);
        
        //fill the space with new Actors & Objects
        addObject(play,60,25);play.setImage("PlayButton.png");
        addObject(pause,165,25);pause.setImage("PauseButton.png");
        addObject(reset,270,25);reset.setImage("ResetButton.png");
        
        int x = 60, y = 250; 
        for (int i = 0 ; i < 3 ; i++) {
            for (int j = 0 ; j < 3 ; j++) {
                S[i][j] = new Square();
                // i is the column and j the row, so x is 60, 165, 270 and y is 250, 355, 460.
                addObject(S[i][j],i*105+x,j*105+y);
            }
        }
        
        Label time = new Label("TIME",12);
        addObject(time,60,130);
        time.setFillColor(Color.BLACK);
        
        Label scorelabel = new Label("SCORE",12);
        addObject(scorelabel,284,130);
        scorelabel.setFillColor(Color.BLACK);
        
        Label dot = new Label("x",12);
        addObject(dot,174,160);
        dot.setFillColor(Color.BLACK);
        
        Label equal = new Label("=",12);
        addObject(equal,240,160);
        equal.setFillColor(Color.BLACK);
        
        addObject(second,S[0][0].getX(),160); second.setValue(60);
        addObject(taps,140,160); taps.setValue(0);
        addObject(mult,207,160); mult.setValue(1);
        // Score is taps times multiplier, e.g. 12 taps at x2 gives 24.
        addObject(score,284,160); score.setValue(taps.getValue()*mult.getValue());
        // The first star always sits on the centre square at (165, 355).
        addObject(firststar,S[1][1].getX(),S[1][1].getY());
        
        antistar.setImage("AntiStarClick.png");antistar.getImage().setTransparency(100);
        multinc.setImage("MultClick.png");multinc.getImage().setTransparency(100);
        multdec.setImage("AntiMultClick.png");multdec.getImage().setTransparency(100);
        turbo.setImage("TurboClick.png");turbo.getImage().setTransparency(100);
        shield.setImage("ShieldClick.png");shield.getImage().setTransparency(100);
        antishield.setImage("AntiShieldClick.png");antishield.getImage().setTransparency(100);
        power.setImage("PowerClick.png");power.getImage().setTransparency(100);
        
        saveturbo.setImage("SaveTurbo.png");
        saveshield.setImage("SaveShield.png");
        savepower.setImage("SavePower.png");
        
        onplay = true;
        onpause = false;
        onreset = true;
        allowturbo = true;
        allowshield = true;
        allowpower = true;
        
        actime = 25;
        order = 1;
    }
    
    public void spawn(Actor obj) {
        //this method is to spawn a click randomly in the square area
        int spawntime = Greenfoot.getRandomNumber(9); 
        // The number n from 0 to 8 picks S[n/3][n%3], e.g. 5 gives S[1][2].
        if (spawntime == 0) addObject(obj,S[0][0].getX(),S[0][0].getY());
        else if (spawntime == 1) addObject(obj,S[0][1].getX(),S[0][1].getY());
        else if (spawntime == 2) addObject(obj,S[0][2].getX(),S[0][2].getY());
        else if (spawntime == 3) addObject(obj,S[1][0].getX(),S[1][0].getY());
        else if (spawntime == 4) addObject(obj,S[1][1].getX(),S[1][1].getY());
        else if (spawntime == 5) addObject(obj,S[1][2].getX(),S[1][2].getY());
        else if (spawntime == 6) addObject(obj,S[2][0].getX(),S[2][0].getY());
        else if (spawntime == 7) addObject(obj,S[2][1].getX(),S[2][1].getY());
        else if (spawntime == 8) addObject(obj,S[2][2].getX(),S[2][2].getY());
    }
    
    public void act() 
    {
        if (onplay && second.getValue() > 0) {
            //the play rule
            actime --;
            // Score is refreshed before this act's presses, so a change shows one act later, or at
            // once when the round ends.
            score.setValue(taps.getValue()*mult.getValue());
            
            // The clock runs only after the first star is pressed, since that press drops it below
            // 60; 25 act cycles make one second.
            if (second.getValue() < 60 && actime <= 0) {
                second.add(-1);
                actime = 25;
            }
            
            if (Greenfoot.mousePressed(firststar)) {
                //if you press the first click
                second.add(-1);
                actime = 25;
                taps.add(1);
                Greenfoot.playSound("StarClick.mp3");
                removeObject(firststar);
                spawn(star);
            } else if (Greenfoot.mousePressed(star)) {
                //if you press the click
                taps.add(1);
                // Every tenth tap adds one multiplier, e.g. at 10, 20 and 30 taps.
                if (taps.getValue()%10 == 0) mult.add(1);
                Greenfoot.playSound("StarClick.mp3");
                // Clearing all Click and Extra objects keeps a single star on screen and drops any
                // power-up not taken.
                removeObjects(getObjects(Click.class));
                removeObjects(getObjects(Extra.class));
                if (second.getValue() != 0) { 
                    //the next random extra power spawn rule
                    //if you press a click then spawn another click
                    spawn(star);
                    // Extras appear only once the multiplier is above 1, with a 1 in 4 chance per
                    // tap.
                    if (mult.getValue() > 1) {
                        int spawntime = Greenfoot.getRandomNumber(4);
                        int option = Greenfoot.getRandomNumber(4);
                        if (spawntime == 0) {
                            //there is chance to spawn an extra power
                            if (option == 0) spawn(multinc);
                            else if (option == 1) spawn(multdec);
                            else if (option == 2) spawn(antistar);
                            else if (option == 3) {
                                //pick one of the special powers; a power
                                //already in use is replaced by another extra
                                int choice = Greenfoot.getRandomNumber(4);
                                // Without braces each else pairs with the nearest if: the first
                                // else belongs to the allow test, the second to the choice test.
                                if (choice == 0) 
                                    if (allowturbo) spawn(turbo);
                                    else spawn(multinc);
                                else if (choice == 1) 
                                    if (allowshield) spawn(shield);
                                    else spawn(antishield);
                                else if (choice == 2) 
                                    if (allowpower) spawn(power);
                                    else spawn(multdec);
                                else if (choice == 3) 
                                    spawn(antistar);
                            }
                        }
                    }
                }
            } else if (Greenfoot.mousePressed(antistar)) {
                //pressing the anti-star reduces the multiplier by one
                //unless a shield is held, which is used up instead
                Greenfoot.playSound("StarClick.mp3");
                removeObject(antistar);
                // allowshield false means a shield is held.
                if (allowshield == false) {
                    allowshield = true;
                    removeObject(saveshield);
                }
                else mult.add(-1);
            } else if (Greenfoot.mousePressed(multinc)) {
                mult.add(1);
                Greenfoot.playSound("MultClick.mp3");
                removeObject(multinc);
            } else if (Greenfoot.mousePressed(multdec)) {
                //pressing anti-multiplier reduces the multiplier by one
                //unless a shield is held, which is used up instead
                Greenfoot.playSound("MultClick.mp3");
                removeObject(multdec);
                if (allowshield == false) {
                    allowshield = true;
                    removeObject(saveshield);
                }
                else mult.add(-1);
            } else if (Greenfoot.mousePressed(turbo)) {
                //turbo power effect : when the taps next reach a
                //multiple of 10 it gives one additional
                //multiplier and 5 extra taps
                allowturbo = false;
                Greenfoot.playSound("TurboClick.mp3");
                removeObject(turbo);
                addObject(saveturbo,110,95);
            } else if (Greenfoot.mousePressed(shield)) {
                //shield power effect : while a shield is held,
                //the next anti-star or anti-multiplier will have
                //no effect towards the multiplier value
                allowshield = false;
                Greenfoot.playSound("ShieldClick.mp3");
                removeObject(shield);
                addObject(saveshield,165,95);
            } else if (Greenfoot.mousePressed(antishield)) {
                allowshield = true;
                Greenfoot.playSound("ShieldClick.mp3");
                removeObject(antishield);
                removeObject(saveshield);
            } else if (Greenfoot.mousePressed(power)) {
                //power effect : when the taps next reach a
                //multiple of 20 it gives one additional multiplier
                allowpower = false;
                Greenfoot.playSound("PowerClick.mp3");
                removeObject(power);
                addObject(savepower,220,95);
            }
            
            // Checked every act, so a turbo taken while taps are already a multiple of 10 fires at
            // once. Held at 19 taps, the tap to 20 adds one multiplier by the tenth-tap rule, then
            // this adds another and 5 taps, giving 25.
            if (allowturbo == false && taps.getValue()%10 == 0) {
                taps.add(5);
                mult.add(1);
                allowturbo = true;
                removeObject(saveturbo);
            }
            
            // Checked after turbo: if turbo lifts taps from 20 to 25 in the same act, power waits
            // for 40.
            if (allowpower == false && taps.getValue()%20 == 0) {
                mult.add(1);
                allowpower = true;
                removeObject(savepower);
            }
            
            if (second.getValue() == 0)
            {
                // Once time reaches zero this drops order to 0 and the block below ends the round.
                order--;
                if (order == 0) {
                    score.setValue(taps.getValue()*mult.getValue());
                    //if time is zero, and high score is made then store it
                    //in the high score box
                    if (UserInfo.isStorageAvailable())
                        if (score.getValue() > info.getScore()) {
                            info.setScore(score.getValue());
                            info.store();
                        }
                    //at the end of the screen,
                    //remove all possible objects on the current screen
                    removeObjects(getObjects(Click.class));
                    removeObjects(getObjects(Extra.class));
                    removeObjects(getObjects(Square.class));
                    //make all the visual display
                    Button gameover = new Button();addObject(gameover,165,355);
                    gameover.setImage("GameOver.png");
                    Label finish = new Label("THIS SCORE : "+score.getValue()+(info != null ? "\nHIGH SCORE : "+info.getScore() : ""),25);
                    addObject(finish,165,305);
                    finish.setFillColor(Color.BLACK);
                    addObject(playagain,165,360);playagain.setImage("PlayAgainButton.png");
                    addObject(menu,165,410);menu.setImage("MenuButton.png");
                    //all button disabled
                    onplay = false;play.getImage().setTransparency(100);
                    onpause = false;pause.getImage().setTransparency(100);
                    onreset = false;reset.getImage().setTransparency(100);
                }
            }
        }
        
        // These buttons are only added at game over, so no onplay test is needed.
        if (Greenfoot.mousePressed(playagain)) {
            playagain.press("PlayAgainButton",10,false);
            // Stopped first because GameScreen calls playLoop again.
            titleSound.stop();
            GameScreen();
        } else if (Greenfoot.mousePressed(menu)) {
            menu.press("MenuButton",10,false);
            titleSound.stop();
            Greenfoot.setWorld(new Menu());
        }
        
        // Pausing clears onplay, which also halts the clock, the stars and Square presses.
        if (onplay) {
            pause.setImage("PauseButton.png");
            play.getImage().setTransparency(100);
            if (Greenfoot.mousePressed(pause)) {
                onplay = false;
                onpause = true;
            }
        }
        if (onpause) {
            play.setImage("PlayButton.png");
            pause.getImage().setTransparency(100);
            if (Greenfoot.mousePressed(play)) {
                onplay = true;
                onpause = false;
            }
        }
        if (onreset) {
            reset.setImage("ResetButton.png");
            // Reset works only while onreset is true, that is until the round ends.
            if (Greenfoot.mousePressed(reset)) {
                GameScreen();
            }
        }
    }
}
