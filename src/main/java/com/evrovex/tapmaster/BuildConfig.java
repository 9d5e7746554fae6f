package com.evrovex.tapmaster;

/**
 * Automatic build configuration for this project.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
