/*
 * Android entry point: before calling Droidfoot's onCreate, it sets Display as the first world, a
 * black background, portrait orientation and scaleDefault on, and sets the help, speed, scale,
 * orientation and username flags to false.
 */
package com.evrovex.tapmaster;

import android.graphics.Color;
import android.os.Bundle;

import org.droidfoot.DroidfootActivity;
import org.droidfoot.Settings;

/**
 * Opening activity
 */

public class TAPMasterActivity extends DroidfootActivity 
{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        DroidfootActivity.worldClass = Display.class;
        
        Settings.help = false;
        Settings.speed = false;

        Settings.backgroundColor = Color.BLACK;

        Settings.scale = false;
        Settings.scaleDefault = true;

        Settings.orientation = false;
        Settings.orientationDefault = Settings.PORTRAIT;

        Settings.username = false;
        Settings.usernameDefault = "Default";
        
        super.onCreate(savedInstanceState);
    }
    
}
