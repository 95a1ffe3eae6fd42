package brararo.medica.skeleto;

public final class R {
    public static final class anim {
        public static final int zoom_enter=0x7f030000;
        public static final int zoom_exit=0x7f030001;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_debug=0x7f050002;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class drawable {
        public static final int drawer_shadow=0x7f020000;
        public static final int ic_drawer_gray=0x7f020001;
        public static final int ic_drawer_white=0x7f020002;
        public static final int ic_overflow_gray=0x7f020003;
        public static final int ic_overflow_white=0x7f020004;
        public static final int ic_up_gray=0x7f020005;
        public static final int ic_up_white=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int loading=0x7f020008;
        public static final int loading_1=0x7f020009;
        public static final int loading_10=0x7f02000a;
        public static final int loading_11=0x7f02000b;
        public static final int loading_12=0x7f02000c;
        public static final int loading_2=0x7f02000d;
        public static final int loading_3=0x7f02000e;
        public static final int loading_4=0x7f02000f;
        public static final int loading_5=0x7f020010;
        public static final int loading_6=0x7f020011;
        public static final int loading_7=0x7f020012;
        public static final int loading_8=0x7f020013;
        public static final int loading_9=0x7f020014;
        public static final int shadow=0x7f020015;
    }
    public static final class string {
        public static final int ga_trackingId=0x7f040000;
    }
}
