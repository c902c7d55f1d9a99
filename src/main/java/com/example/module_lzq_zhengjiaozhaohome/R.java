package com.example.module_lzq_zhengjiaozhaohome;

public final class R {
    private R() {
    }

    public static final class color {
        public static int banhei = 2131099690;
        public static int black = 2131099691;
        public static int white = 2131100703;

        private color() {
        }
    }

    public static final class mipmap {
        public static int a_lcgl_ban_1 = 2131689480;
        public static int a_qbcy_ban_1 = 2131689481;
        public static int a_shouye2_ban_1 = 2131689482;
        public static int a_shouye2_ban_10 = 2131689483;
        public static int a_shouye2_ban_11 = 2131689484;
        public static int a_shouye2_ban_12 = 2131689485;
        public static int a_shouye2_ban_13 = 2131689486;
        public static int a_shouye2_ban_2 = 2131689487;
        public static int a_shouye2_ban_3 = 2131689488;
        public static int a_shouye2_ban_4 = 2131689489;
        public static int a_shouye2_ban_5 = 2131689490;
        public static int a_shouye2_ban_6 = 2131689491;
        public static int a_shouye2_ban_7 = 2131689492;
        public static int a_shouye2_ban_8 = 2131689493;
        public static int a_shouye2_ban_9 = 2131689494;
        public static int a_shouye_ban_1 = 2131689495;
        public static int a_shouye_ban_10 = 2131689496;
        public static int a_shouye_ban_2 = 2131689497;
        public static int a_shouye_ban_3 = 2131689498;
        public static int a_shouye_ban_4 = 2131689499;
        public static int a_shouye_ban_5 = 2131689500;
        public static int a_shouye_ban_6 = 2131689501;
        public static int a_shouye_ban_7 = 2131689502;
        public static int a_shouye_ban_8 = 2131689503;
        public static int a_shouye_ban_9 = 2131689504;
        public static int a_sszjz_ban_1 = 2131689505;
        public static int a_sszjz_ban_3 = 2131689506;
        public static int a_sszjz_ban_4 = 2131689507;
        public static int a_sszjz_ban_5 = 2131689508;
        public static int a_sszjz_ban_8 = 2131689509;
        public static int a_wdzp2_ban_1 = 2131689516;
        public static int a_wdzp_ban_1 = 2131689517;
        public static int a_wdzp_ban_3 = 2131689518;
        public static int a_wdzp_ban_4 = 2131689519;
        public static int ic_launcher = 2131689727;
        public static int ic_launcher_round = 2131689728;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231042;
        public static int ic_launcher_foreground = 2131231043;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492914;
        public static int activity_sousuomore_layout = 2131492929;
        public static int activity_zhaopianmore_layout = 2131492937;
        public static int fragment_zjzhome_layout = 2131493018;
        public static int fragmeny_jilu_layout = 2131493019;
        public static int item_jilu_layout = 2131493042;
        public static int item_sousuo_layout = 2131493048;
        public static int item_zjznumber_layout = 2131493052;
        public static int item_zjztype_layout = 2131493053;
        public static int listfragment_layout = 2131493244;
        public static int tab_item = 2131493405;

        private layout() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131296398;
        public static int fl_main = 2131297588;
        public static int iv_1 = 2131296856;
        public static int iv_itemjilu_icon = 2131296866;
        public static int iv_itemss1 = 2131296867;
        public static int iv_itemzjztype_icon = 2131296868;
        public static int iv_sosuomore_back = 2131296884;
        public static int iv_zhaopianmore_back = 2131296889;
        public static int iv_zhengjianzhaohome_numbermore = 2131296890;
        public static int iv_zhengjianzhaohome_typemore = 2131296891;
        public static int ll_jilu_nodata = 2131297548;
        public static int ll_zhengjianzhaohome_toss = 2131297553;
        public static int llgg3 = 2131297554;
        public static int main = 2131297587;
        public static int rl_itemtop = 2131297889;
        public static int rl_jilutop = 2131297890;
        public static int rl_sousuotop1 = 2131297899;
        public static int rl_ss = 2131297900;
        public static int rl_tlcvbg = 2131297902;
        public static int rlcv_biaoqingbaomore = 2131297903;
        public static int rlcv_jilu = 2131297904;
        public static int rlcv_zhaopianmore = 2131297905;
        public static int rlcv_zhengjianzhaonumber = 2131297906;
        public static int rlcv_zhengjianzhaotype = 2131297907;
        public static int tab_icon = 2131298091;
        public static int tab_text = 2131298093;
        public static int tb_biaoqingbaomore = 2131298109;
        public static int tv_item_jilu_date = 2131298291;
        public static int tv_main_home = 2131297589;
        public static int tv_main_jilu = 2131297590;
        public static int tv_itemzjznumber_mml = 2131298292;
        public static int tv_itemzjznumber_name = 2131298293;
        public static int tv_itemzjznumber_px = 2131298294;
        public static int tv_itemzjztype_name = 2131298295;
        public static int tv_sousuo_name = 2131298326;
        public static int tv_sousuo_px = 2131298327;
        public static int vp_biaoqingbaoxq = 2131298439;

        private id() {
        }
    }

    public static final class string {
        public static int app_name = 2131886111;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_TmpV4 = 2131951735;
        public static int Theme_TmpV4 = 2131952332;

        private style() {
        }
    }
}
