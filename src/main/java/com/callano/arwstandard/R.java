package com.callano.arwstandard;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070001;
        public static final int activity_vertical_margin=0x7f070002;
    }
    public static final class drawable {
        public static final int arw_background=0x7f020043;
        public static final int ic_launcher=0x7f02017b;
    }
    public static final class id {
        public static final int action_settings=0x7f0b0091;
        public static final int scrollView1=0x7f0b0031;
        public static final int textAdd=0x7f0b004a;
        public static final int textCompany22=0x7f0b0047;
        public static final int textD=0x7f0b0049;
        public static final int textVersion=0x7f0b0048;
    }
    public static final class layout {
        public static final int arw_about=0x7f03000f;
    }
    public static final class menu {
        public static final int main=0x7f0d0000;
    }
    public static final class string {
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int hello_world=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
}
