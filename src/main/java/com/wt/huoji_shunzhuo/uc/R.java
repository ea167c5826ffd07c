package com.wt.huoji_shunzhuo.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int hand=0x7f020000;
        public static final int hand0=0x7f020001;
        public static final int hand1=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int jiankang=0x7f020004;
        public static final int jiaoxue=0x7f020005;
        public static final int load0=0x7f020006;
        public static final int load1=0x7f020007;
        public static final int loading=0x7f020008;
        public static final int logo_sz=0x7f020009;
        public static final int oldjiankang=0x7f02000a;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bar_getitem=0x7f040000;
        public static final int bar_tingxia=0x7f040001;
        public static final int bolorushui=0x7f040002;
        public static final int boloza=0x7f040003;
        public static final int cairun=0x7f040004;
        public static final int cg_dasuiboli=0x7f040005;
        public static final int cg_kaimen=0x7f040006;
        public static final int chushidao=0x7f040007;
        public static final int chushidaxiao=0x7f040008;
        public static final int dahu=0x7f040009;
        public static final int diaoxiaqu=0x7f04000a;
        public static final int eatbiggold=0x7f04000b;
        public static final int eatgold=0x7f04000c;
        public static final int gameloss=0x7f04000d;
        public static final int gamepass=0x7f04000e;
        public static final int gamestart=0x7f04000f;
        public static final int gamewin=0x7f040010;
        public static final int hitcar=0x7f040011;
        public static final int hitman=0x7f040012;
        public static final int hitwoman=0x7f040013;
        public static final int huachuan=0x7f040014;
        public static final int jibehit=0x7f040015;
        public static final int jump=0x7f040016;
        public static final int jumpdown=0x7f040017;
        public static final int kan=0x7f040018;
        public static final int laohujistart=0x7f040019;
        public static final int laoshujia=0x7f04001a;
        public static final int music_cg=0x7f04001b;
        public static final int music_gamebg0=0x7f04001c;
        public static final int music_gamebg1=0x7f04001d;
        public static final int music_gamebg2=0x7f04001e;
        public static final int music_gamebg3=0x7f04001f;
        public static final int saiche=0x7f040020;
        public static final int shanbi=0x7f040021;
        public static final int shoot=0x7f040022;
        public static final int usefast=0x7f040023;
        public static final int useice=0x7f040024;
        public static final int usewudi=0x7f040025;
        public static final int usexijin=0x7f040026;
        public static final int xiangjiaopi=0x7f040027;
        public static final int yabian=0x7f040028;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
