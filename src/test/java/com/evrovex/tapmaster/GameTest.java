/*
 * Plays whole rounds through Play and checks what the game shows and counts. The field initializer
 * runs for each new test instance, so each test gets a freshly started app sitting in a round.
 * Time passes only through Play.steps, at 40 ms a step, and the tests treat 25 steps as one clock
 * second. Game's counters and shield state are static and are read directly, while private fields
 * are reached by name through Play.field.
 */
package com.evrovex.tapmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import greenfoot.Greenfoot;
import greenfoot.UserInfo;

import org.droidfoot.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
    private Game game = Play.round();
    
    private Click star()
    {
        return Play.field(game, "star");
    }
    
    private static int colour(Square square)
    {
        // Samples the middle pixel of the square. MenuTest shows that a square's border is black
        // at (2, 50) and (50, 97), so this point lies inside the coloured part.
        return square.getImage().getBitmap().getPixel(50, 50);
    }
    
    @Test
    public void theFirstStarStartsTheClockAndAStarAppears()
    {
        // The first star sits at (165, 355), as MenuTest checks. This tap counts one tap and moves
        // the clock to 59 within the tap's own step.
        Play.tap(165, 355);
        assertEquals(1, Game.taps.getValue());
        assertEquals(59, Game.second.getValue());
        assertNull(Play.<Click>field(game, "firststar").getWorld());
        assertSame(game, star().getWorld());
    }
    
    @Test
    public void everyTenthStarRaisesTheMultiplierAndTheScoreIsTheirProduct()
    {
        Play.tap(165, 355);
        // Nine more taps plus the first star make ten.
        for (int i = 1; i < 10; i++) Play.tap(star());
        assertEquals(10, Game.taps.getValue());
        assertEquals(2, Game.mult.getValue());
        assertEquals(1, game.getObjects(Click.class).size());
        // The score counter catches up one step later, at 10 taps times a multiplier of 2, which
        // gives 20.
        Play.steps(1);
        assertEquals(20, Play.<Counter>field(game, "score").getValue());
    }
    
    @Test
    public void theClockTicksEvery25StepsOnceTheFirstStarIsTaken()
    {
        // Fifty steps, or two seconds, pass before any star is taken, and the clock must not move.
        Play.steps(50);
        assertEquals(60, Game.second.getValue());
        Play.tap(165, 355);
        // The tap's own step already showed 59. The next tick comes 25 steps after that, so 24
        // steps leave the clock at 59.
        Play.steps(24);
        assertEquals(59, Game.second.getValue());
        Play.steps(1);
        assertEquals(58, Game.second.getValue());
    }
    
    @Test
    public void aSquareChangesColourClearsExtrasAndCostsAMultiplierNeverBelowZero()
    {
        Square square = Play.freeSquare(game);
        int before = colour(square);
        // Before the first star, tapping a square leaves its colour unchanged.
        Play.tap(square);
        assertEquals(before, colour(square));
        Play.tap(165, 355);
        Play.tapStarsUntil(game, () -> !game.getObjects(Extra.class).isEmpty());
        int mult = Game.mult.getValue();
        square = Play.freeSquare(game);
        before = colour(square);
        Play.tap(square);
        assertNotEquals(before, colour(square));
        assertTrue(game.getObjects(Extra.class).isEmpty());
        assertEquals(mult - 1, Game.mult.getValue());
        // Only mult - 1 taps are needed after the first to reach 0. The extra tap checks that zero
        // is a floor: with mult 3, the values run 2, then 1, 0, 0.
        for (int i = 0; i < mult; i++) Play.tap(square);
        assertEquals(0, Game.mult.getValue());
    }
    
    /** Taps the extra once it shows and gives the multiplier it brings. */
    private int take(String extra)
    {
        Extra shown = Play.await(game, extra);
        int mult = Game.mult.getValue();
        Play.tap(shown);
        // The tap's effect on the multiplier, so multinc gives +1 and multdec -1.
        return Game.mult.getValue() - mult;
    }
    
    @Test
    public void multAddsOneAndAHeldShieldTakesTheCostOfAntiExtrasAndSquares()
    {
        Play.tap(165, 355);
        assertEquals(1, take("multinc"));
        assertEquals(-1, take("multdec"));
        assertEquals(-1, take("antistar"));
        take("shield");
        assertSame(game, Game.saveshield.getWorld());
        // While a shield is held, antistar costs nothing and spends the shield.
        assertEquals(0, take("antistar"));
        assertNull(Game.saveshield.getWorld());
        take("shield");
        assertEquals(0, take("multdec"));
        take("shield");
        int mult = Game.mult.getValue();
        // A square tap with a shield held also keeps the multiplier, and the shield is spent
        // again.
        Play.tap(Play.freeSquare(game));
        assertEquals(mult, Game.mult.getValue());
        assertNull(Game.saveshield.getWorld());
        assertTrue(Game.allowshield);
    }
    
    /**
     * Takes the power a few taps past a multiple of every; the next multiple pays one multiplier
     * and the bonus taps.
     */
    private void paysAtTheNextMultiple(String power, String icon, int every, int bonus)
    {
        Extra extra = Play.field(game, power);
        // Waits until the extra is on screen and the tap count is 1 to 9 past a multiple of every,
        // so the next multiple is still ahead.
        Play.tapStarsUntil(game, () -> extra.getWorld() == game && Game.taps.getValue() % every > 0
                && Game.taps.getValue() % every < 10);
        int taps = Game.taps.getValue(), mult = Game.mult.getValue();
        // For example, with taps 23 and every 10, next is 30. With taps 43 and every 20, next is
        // 60.
        int next = (taps / every + 1) * every;
        Play.tap(extra);
        Button held = Play.field(game, icon);
        assertSame(game, held.getWorld());
        Play.tapStarsUntil(game, () -> held.getWorld() == null);
        assertEquals(next + bonus, Game.taps.getValue());
        // The multiplier rises once for each multiple of ten passed, plus one from the power. For
        // turbo, 23 taps become 35 with m + 3 - 2 + 1, or m + 2. For power, 43 becomes 60 with m +
        // 6 - 4 + 1, or m + 3.
        assertEquals(mult + next / 10 - taps / 10 + 1, Game.mult.getValue());
    }
    
    @Test
    public void turboPaysAtTheNextMultipleOfTenAndPowerOfTwenty()
    {
        Play.tap(165, 355);
        paysAtTheNextMultiple("turbo", "saveturbo", 10, 5);
        paysAtTheNextMultiple("power", "savepower", 20, 0);
    }
    
    @Test
    public void antiShieldDropsAHeldShield()
    {
        Play.tap(165, 355);
        take("shield");
        take("antishield");
        assertNull(Game.saveshield.getWorld());
        assertTrue(Game.allowshield);
    }
    
    @Test
    public void aStarLandingOnAnExtraClearsTheExtras()
    {
        Play.tap(165, 355);
        Play.tapStarsUntil(game, () -> !game.getObjects(Extra.class).isEmpty());
        Extra extra = game.getObjects(Extra.class).get(0);
        // Places the star at the extra's point so that the next step finds them together.
        game.addObject(star(), extra.getX(), extra.getY());
        Play.steps(1);
        assertTrue(game.getObjects(Extra.class).isEmpty());
    }
    
    @Test
    public void pauseStopsTheClockStarsAndSquaresAndPlayGoesOn()
    {
        Play.tap(165, 355);
        // The tap at (165, 25) pauses the round, and the tap at (60, 25) below resumes it.
        Play.tap(165, 25);
        Square square = Play.freeSquare(game);
        int before = colour(square);
        Play.steps(50);
        Play.tap(star());
        Play.tap(square);
        assertEquals(59, Game.second.getValue());
        assertEquals(1, Game.taps.getValue());
        assertEquals(before, colour(square));
        Play.tap(60, 25);
        // After the resume, one second of steps moves the clock on from 59 to 58.
        Play.steps(25);
        assertEquals(58, Game.second.getValue());
    }
    
    @Test
    public void resetStartsTheRoundAgain()
    {
        Play.tap(165, 355);
        Play.tap(star());
        Play.steps(30);
        // The tap at (270, 25) resets the round.
        Play.tap(270, 25);
        assertEquals(60, Game.second.getValue());
        assertEquals(0, Game.taps.getValue());
        assertEquals(1, Game.mult.getValue());
        assertNull(star().getWorld());
        assertSame(game, Play.<Click>field(game, "firststar").getWorld());
    }
    
    private String gameOverText()
    {
        // The last label added is the end-of-round text.
        Label label = game.getObjects(Label.class).get(game.getObjects(Label.class).size() - 1);
        return Play.field(label, "text");
    }
    
    @Test
    public void theRoundEndsAtZeroAndStoresANewHighScoreOnce()
    {
        Play.tap(165, 355);
        Play.tap(star());
        Play.tap(star());
        // 1500 steps make sixty seconds. Three taps at multiplier 1 score 3.
        Play.steps(60 * 25);
        assertEquals(0, Game.second.getValue());
        assertTrue(game.getObjects(Square.class).isEmpty());
        assertTrue(game.getObjects(Click.class).isEmpty());
        assertEquals("THIS SCORE : 3\nHIGH SCORE : 3", gameOverText());
        // The stored high score is read back for the player named in Settings.usernameDefault.
        assertEquals(3, UserInfo.getMyInfo().getScore());
        int labels = game.getObjects(Label.class).size();
        for (String name : new String[] {"play", "pause", "reset"}) {
            Button button = Play.field(game, name);
            Play.tap(button);
            // At the end, each of these buttons shows at transparency 100 even after being tapped.
            assertEquals(100, button.getImage().getTransparency());
        }
        // More steps add no label, so the end text appears only once.
        Play.steps(50);
        assertEquals(0, Game.second.getValue());
        assertEquals(labels, game.getObjects(Label.class).size());
    }
    
    @Test
    public void withNoPlayerTheRoundStillEndsAndShowsItsScore()
    {
        Play.menu();
        // With no player name, UserInfo.getMyInfo gives null, so the text has no high score line.
        Settings.usernameDefault = null;
        // The tap at (130, 170) presses START on the menu.
        Play.tap(130, 170);
        game = (Game) Greenfoot.getWorld();
        Play.tap(165, 355);
        Play.steps(60 * 25);
        assertEquals("THIS SCORE : 1", gameOverText());
    }
    
    @Test
    public void playAgainStartsANewRoundWhoseLowerScoreLeavesTheHighScoreAndMenuLeaves()
    {
        Play.tap(165, 355);
        Play.tap(star());
        Play.steps(60 * 25);
        // The tap at (165, 360) on the end screen starts a new round, and the tap at (165, 410)
        // later goes back to the menu.
        Play.tap(165, 360);
        assertEquals(60, Game.second.getValue());
        assertEquals(9, game.getObjects(Square.class).size());
        Play.tap(165, 355);
        Play.steps(60 * 25);
        // The first round scored 2, from two taps at multiplier 1. This round's 1 leaves the high
        // score at 2.
        assertEquals("THIS SCORE : 1\nHIGH SCORE : 2", gameOverText());
        assertEquals(2, UserInfo.getMyInfo().getScore());
        Play.tap(165, 410);
        assertTrue(Greenfoot.getWorld() instanceof Menu);
    }
}
