/*
 * A plain stand-in for the Droidfoot engine's GreenfootSound, which no registry serves. The
 * speaker is a device, so nothing is heard: it keeps the sound's playing state and volume.
 */
package greenfoot;

public class GreenfootSound
{
    private boolean playing;
    private int volume = 100;

    /** Opens sounds/filename from the app's assets, failing when it is missing. */
    public GreenfootSound(String filename)
    {
        Greenfoot.find("sounds/" + filename);
    }

    public void playLoop()
    {
        playing = true;
    }

    public void pause()
    {
        playing = false;
    }

    public void stop()
    {
        playing = false;
    }

    public void setVolume(int level)
    {
        volume = level;
    }
}
