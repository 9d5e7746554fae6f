/*
 * A plain stand-in for the Droidfoot engine's UserInfo, which no registry serves: the player's
 * score is kept in the app's SharedPreferences.
 */
package greenfoot;

import android.content.Context;
import android.content.SharedPreferences;

import org.droidfoot.DroidfootActivity;
import org.droidfoot.Settings;

public class UserInfo
{
    private final String userName;
    private int score;

    private UserInfo(String userName)
    {
        this.userName = userName;
        score = preferences().getInt(userName, 0);
    }

    public static boolean isStorageAvailable()
    {
        return DroidfootActivity.context != null && Settings.usernameDefault != null;
    }

    /** The player named by Settings.usernameDefault, or null with no player or no storage. */
    public static UserInfo getMyInfo()
    {
        return isStorageAvailable() ? new UserInfo(Settings.usernameDefault) : null;
    }

    public int getScore()
    {
        return score;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    public boolean store()
    {
        return preferences().edit().putInt(userName, score).commit();
    }

    private static SharedPreferences preferences()
    {
        return DroidfootActivity.context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }
}
