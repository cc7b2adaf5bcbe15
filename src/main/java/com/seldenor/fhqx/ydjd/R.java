package com.seldenor.fhqx.ydjd;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
    }

    public static final class id {
        public static final int action_settings = 2131165186;
        public static final int btn_enter_the_game = 2131165185;
        public static final int tx_info = 2131165184;
    }

    public static final class layout {
        public static final int tipactivity = 2130903040;
    }

    public static final class menu {
        public static final int main = 2131099648;
    }

    public static final class string {
        public static final int app_name_this = 2130968576;
    }

    public static final class style {
        public static final int GdxTheme = 2131034112;
    }
}
