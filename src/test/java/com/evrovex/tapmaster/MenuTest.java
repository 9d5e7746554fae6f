/*
 * Checks the menu: its background, buttons and looping music, the story and help screens with
 * BACK, the pressed-image hold, and START opening a round. The state of a sound is read from the
 * private fields of GreenfootSound.
 */
package com.evrovex.tapmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    private static boolean playing(GreenfootSound sound)
    {
        return Play.<Boolean>field(sound, "playing");
    }
    
    @Test
    public void theMenuLoopsItsMusicBehindItsButtons()
    {
        Menu menu = Play.menu();
        assertTrue(Play.shows(menu.getBackground(), "Screen.png"));
        assertTrue(Play.shows(Play.<Button>field(menu, "story").getImage(), "StoryButton.png"));
        assertTrue(playing(Screen.titleSound));
        // The menu plays its music at volume 75 instead of the default 100.
        assertEquals(75, (int) Play.field(Screen.titleSound, "volume"));
    }
    
    /** The button at (x, y) shows the screen with BACK alone and pauses the music; BACK returns. */
    private static void opensScreenWithBack(int x, int y, String screen)
    {
        Menu menu = Play.menu();
        Play.tap(x, y);
        assertTrue(Play.shows(menu.getBackground(), screen));
        // Only BACK is left, and the tap at (50, 550) below presses it, which brings back the
        // menu's three buttons and its music.
        assertEquals(1, menu.getObjects(Button.class).size());
        assertFalse(playing(Screen.titleSound));
        Play.tap(50, 550);
        assertTrue(Play.shows(menu.getBackground(), "Screen.png"));
        assertEquals(3, menu.getObjects(Button.class).size());
        assertTrue(playing(Screen.titleSound));
    }
    
    @Test
    public void storyShowsItsScreenAndBackReturns()
    {
        opensScreenWithBack(210, 320, "StoryScreen.png");
    }
    
    @Test
    public void helpShowsItsScreenAndBackReturns()
    {
        opensScreenWithBack(130, 450, "HelpScreen.png");
    }
    
    @Test
    public void aPressedButtonHoldsItsPressedImageBeforeTheScreenChanges()
    {
        Menu menu = Play.menu();
        Button help = Play.field(menu, "help");
        long before = SystemClock.uptimeMillis();
        Play.tap(help);
        // The press must hold for at least 11 steps of 40 ms, 440 ms, on the clock. Because press
        // is called without restoring, the pressed image is still shown afterwards.
        assertTrue(SystemClock.uptimeMillis() - before >= 11 * 40);
        assertTrue(Play.shows(help.getImage(), "HelpButtonPressed.png"));
    }
    
    @Test
    public void startStopsTheMenuMusicAndOpensARound()
    {
        Play.menu();
        // Keeps the menu's own sound object, because after START Screen.titleSound refers to the
        // round's music instead.
        GreenfootSound menuMusic = Screen.titleSound;
        Play.tap(130, 170);
        Game game = (Game) Greenfoot.getWorld();
        assertFalse(playing(menuMusic));
        assertTrue(playing(Screen.titleSound));
        assertEquals(75, (int) Play.field(Screen.titleSound, "volume"));
        assertSame(game, Play.<Button>field(game, "reset").getWorld());
        assertEquals(9, game.getObjects(Square.class).size());
        Bitmap square = game.getObjects(Square.class).get(0).getImage().getBitmap();
        // The pixels at (2, 50) and (50, 97) are the square's black border, and its middle is
        // fully opaque.
        assertEquals(Color.BLACK, square.getPixel(2, 50));
        assertEquals(Color.BLACK, square.getPixel(50, 97));
        assertEquals(255, Color.alpha(square.getPixel(50, 50)));
        assertEquals(60, Game.second.getValue());
        assertEquals(0, Game.taps.getValue());
        assertEquals(1, Game.mult.getValue());
        assertEquals(0, Play.<Counter>field(game, "score").getValue());
        Click first = Play.field(game, "firststar");
        assertSame(game, first.getWorld());
        // This is the point other tests tap to take the first star.
        assertEquals(165, first.getX());
        assertEquals(355, first.getY());
    }
}
