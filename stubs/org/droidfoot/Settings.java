/*
 * A plain stand-in for the Droidfoot engine's Settings, which no registry serves. The stand-in
 * has no menus, so help, speed, scale, orientation and username, which turn the engine's own menu
 * and settings entries on or off, only hold their values.
 */
package org.droidfoot;

import android.content.pm.ActivityInfo;

public class Settings
{
    public static final int PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static boolean help, speed, scale, orientation, username;
    public static boolean scaleDefault;
    public static int backgroundColor, orientationDefault;
    public static String usernameDefault;
}
