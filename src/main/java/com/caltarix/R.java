package com.caltarix;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int close=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int info=0x7f020002;
        public static final int infoicon=0x7f020003;
        public static final int splash=0x7f020004;
    }
    public static final class id {
        public static final int browWebView=0x7f070003;
        public static final int checkBoxRemember=0x7f070002;
        public static final int editEmailAddress=0x7f070000;
        public static final int editPassword=0x7f070001;
        public static final int frameLayout1=0x7f070007;
        public static final int frameLayout_main=0x7f070004;
        public static final int imageView1=0x7f070008;
        public static final int imageView2=0x7f07000a;
        public static final int linearlayout_logo=0x7f070009;
        public static final int progressBar1=0x7f07000b;
        public static final int text_progress=0x7f07000c;
        public static final int wv1=0x7f070006;
        public static final int wv1_LinearLayout=0x7f070005;
    }
    public static final class layout {
        public static final int authenticate=0x7f030000;
        public static final int brow=0x7f030001;
        public static final int empty=0x7f030002;
        public static final int main=0x7f030003;
        public static final int splash=0x7f030004;
    }
    public static final class raw {
        public static final int index=0x7f050000;
        public static final int privacy=0x7f050001;
    }
    public static final class string {
        public static final int Cancel=0x7f060011;
        public static final int Cancel_=0x7f060010;
        public static final int Ensure=0x7f06000f;
        public static final int OK=0x7f060012;
        public static final int app_name=0x7f060000;
        public static final int check_sign_failed=0x7f06000a;
        public static final int confirm_install=0x7f060009;
        public static final int confirm_install_hint=0x7f060008;
        public static final int content_update=0x7f060013;
        public static final int dialog_message=0x7f06000e;
        public static final int dialog_show_never=0x7f06000d;
        public static final int dialog_tips=0x7f06000c;
        public static final int invalid_parameter=0x7f060007;
        public static final int lng=0x7f060014;
        public static final int loading=0x7f060001;
        public static final int login_button_cancel=0x7f06001b;
        public static final int login_button_login=0x7f06001a;
        public static final int login_dialog_emailAddress=0x7f060017;
        public static final int login_dialog_intro=0x7f060016;
        public static final int login_dialog_password=0x7f060018;
        public static final int login_dialog_remember=0x7f060019;
        public static final int login_dialog_title=0x7f060015;
        public static final int pp_payment_failed=0x7f060005;
        public static final int pp_payment_success=0x7f060006;
        public static final int remote_call_failed=0x7f06000b;
        public static final int sure_to_exit_game=0x7f060004;
        public static final int updating=0x7f060002;
        public static final int wait_msg=0x7f060003;
    }
    public static final class xml {
        public static final int cordova=0x7f040000;
        public static final int plugins=0x7f040001;
    }
}
