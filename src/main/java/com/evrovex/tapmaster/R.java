package com.evrovex.tapmaster;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int orientationNames=0x7f080000;
        public static final int orientationValues=0x7f080001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int droidfoot_launcher=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int reset=0x7f020002;
        public static final int speed=0x7f020003;
        public static final int start=0x7f020004;
        public static final int stop=0x7f020005;
    }
    public static final class id {
        public static final int drawPanel=0x7f0b0000;
        public static final int helpView=0x7f0b0001;
        public static final int speed=0x7f0b0002;
        public static final int start_stop=0x7f0b0003;
        public static final int reset=0x7f0b0004;
        public static final int help=0x7f0b0005;
        public static final int settings=0x7f0b0006;
    }
    public static final class layout {
        public static final int activity_droidfoot=0x7f030000;
        public static final int activity_help=0x7f030001;
    }
    public static final class menu {
        public static final int menu_droidfoot=0x7f0a0000;
        public static final int menu_help=0x7f0a0001;
        public static final int menu_settings=0x7f0a0002;
    }
    public static final class raw {
        public static final int help=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int help=0x7f070001;
        public static final int start=0x7f070002;
        public static final int stop=0x7f070003;
        public static final int reset=0x7f070004;
        public static final int speed=0x7f070005;
        public static final int title_activity_help=0x7f070006;
        public static final int no_help=0x7f070007;
        public static final int title_activity_settings=0x7f070008;
        public static final int scaleTitle=0x7f070009;
        public static final int scaleSummary=0x7f07000a;
        public static final int speedTitle=0x7f07000b;
        public static final int speedSummary=0x7f07000c;
        public static final int orientationTitle=0x7f07000d;
        public static final int orientationSummary=0x7f07000e;
        public static final int usernameTitle=0x7f07000f;
        public static final int usernameSummary=0x7f070010;
        public static final int usernameDefault=0x7f070011;
        public static final int settings=0x7f070012;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
        public static final int preferences_old=0x7f040001;
    }
}
