/*
 * Holds asset tables as interface constants, which Java makes public, static and final. IMG_
 * constants index imageNameStr, MUSIC_ and SOUND_ constants index MUSIC_NAME and SOUND_NAME, and
 * each *_PATH prefix pairs with its *_NAME array. packNameStr groups ranges of image indices under
 * a name. The entries in each array must stay in the same order as their constants, since only
 * position links them.
 */
package com.belreno.pak;

/**
 * Only the array references are final; their elements can still be reassigned at run time, which
 * would change what every index resolves to.
 */
public interface PAK_ASSETS {
	/**
	 * Each value is the position of its file in imageNameStr, so IMG_062 (0) resolves to 062.png
	 * and IMG_BELRENO (9) to belreno.png; inserting a name into the array shifts every later
	 * constant out of step.
	 */
	int IMG_062    =  0; 
	int IMG_063    =  1; 
	int IMG_067    =  2; 
	int IMG_CHENGSE1    =  3; 
	int IMG_CHENGSE2    =  4; 
	int IMG_CHENGSE3    =  5; 
	/**
	 * IMG_043 sits at 6, after 067 at 2 and the three chengse images, so the numbering follows the
	 * array order, not the numbers in the names.
	 */
	int IMG_043    =  6; 
	int IMG_BAIGUANGTIAO1    =  7; 
	int IMG_CHANGZI    =  8; 
	int IMG_BELRENO    =  9; 
	int IMG_HPGUANG    =  10; 
	int IMG_XIAOSHANGUANG    =  11; 
	/**
	 * From here to IMG_YBFH9 (81) come seven runs of ten consecutive indices, where digit d of a
	 * run starting at b sits at b + d; for example, IMG_GOLD_NUMBER7 = 22 + 7 = 29.
	 */
	int IMG_FUHUODAOJUSHU0    =  12; 
	int IMG_FUHUODAOJUSHU1    =  13; 
	int IMG_FUHUODAOJUSHU2    =  14; 
	int IMG_FUHUODAOJUSHU3    =  15; 
	int IMG_FUHUODAOJUSHU4    =  16; 
	int IMG_FUHUODAOJUSHU5    =  17; 
	int IMG_FUHUODAOJUSHU6    =  18; 
	int IMG_FUHUODAOJUSHU7    =  19; 
	int IMG_FUHUODAOJUSHU8    =  20; 
	int IMG_FUHUODAOJUSHU9    =  21; 
	int IMG_GOLD_NUMBER0    =  22; 
	int IMG_GOLD_NUMBER1    =  23; 
	int IMG_GOLD_NUMBER2    =  24; 
	int IMG_GOLD_NUMBER3    =  25; 
	int IMG_GOLD_NUMBER4    =  26; 
	int IMG_GOLD_NUMBER5    =  27; 
	int IMG_GOLD_NUMBER6    =  28; 
	int IMG_GOLD_NUMBER7    =  29; 
	int IMG_GOLD_NUMBER8    =  30; 
	int IMG_GOLD_NUMBER9    =  31; 
	int IMG_LISHIFEN0    =  32; 
	int IMG_LISHIFEN1    =  33; 
	int IMG_LISHIFEN2    =  34; 
	int IMG_LISHIFEN3    =  35; 
	int IMG_LISHIFEN4    =  36; 
	int IMG_LISHIFEN5    =  37; 
	int IMG_LISHIFEN6    =  38; 
	int IMG_LISHIFEN7    =  39; 
	int IMG_LISHIFEN8    =  40; 
	int IMG_LISHIFEN9    =  41; 
	int IMG_QIUSHU0    =  42; 
	int IMG_QIUSHU1    =  43; 
	int IMG_QIUSHU2    =  44; 
	int IMG_QIUSHU3    =  45; 
	int IMG_QIUSHU4    =  46; 
	int IMG_QIUSHU5    =  47; 
	int IMG_QIUSHU6    =  48; 
	int IMG_QIUSHU7    =  49; 
	int IMG_QIUSHU8    =  50; 
	int IMG_QIUSHU9    =  51; 
	int IMG_SHIJIAN0    =  52; 
	int IMG_SHIJIAN1    =  53; 
	int IMG_SHIJIAN2    =  54; 
	int IMG_SHIJIAN3    =  55; 
	int IMG_SHIJIAN4    =  56; 
	int IMG_SHIJIAN5    =  57; 
	int IMG_SHIJIAN6    =  58; 
	int IMG_SHIJIAN7    =  59; 
	int IMG_SHIJIAN8    =  60; 
	int IMG_SHIJIAN9    =  61; 
	int IMG_X0    =  62; 
	int IMG_X1    =  63; 
	int IMG_X2    =  64; 
	int IMG_X3    =  65; 
	int IMG_X4    =  66; 
	int IMG_X5    =  67; 
	int IMG_X6    =  68; 
	int IMG_X7    =  69; 
	int IMG_X8    =  70; 
	int IMG_X9    =  71; 
	int IMG_YBFH0    =  72; 
	int IMG_YBFH1    =  73; 
	int IMG_YBFH2    =  74; 
	int IMG_YBFH3    =  75; 
	int IMG_YBFH4    =  76; 
	int IMG_YBFH5    =  77; 
	int IMG_YBFH6    =  78; 
	int IMG_YBFH7    =  79; 
	int IMG_YBFH8    =  80; 
	int IMG_YBFH9    =  81; 
	int IMG_ANNIU10QITA    =  82; 
	int IMG_ANNIU11    =  83; 
	int IMG_ANNIU12    =  84; 
	int IMG_ANNIU13    =  85; 
	int IMG_ANNIU14    =  86; 
	int IMG_ANNIU1KAIJITUICHU    =  87; 
	int IMG_ANNIU2    =  88; 
	int IMG_ANNIU3    =  89; 
	int IMG_ANNIU4    =  90; 
	int IMG_ANNIU5    =  91; 
	int IMG_ANNIU6    =  92; 
	int IMG_ANNIU7    =  93; 
	/**
	 * No constant holds 94, yet imageNameStr keeps anniu8.png at that position, so IMG_ANNIU9 at
	 * 95 and everything after it still line up with the array.
	 */
	int IMG_ANNIU9    =  95; 
	int IMG_BANGZHU    =  96; 
	int IMG_BUYBUTTON    =  97; 
	int IMG_DAOJISHI1    =  98; 
	int IMG_DAOJISHI2    =  99; 
	int IMG_DAOJISHI3    =  100; 
	int IMG_DAOJISHI4    =  101; 
	int IMG_DAOJISHI5    =  102; 
	int IMG_DEFEN    =  103; 
	int IMG_DHT    =  104; 
	int IMG_FASHEQI    =  105; 
	int IMG_FUHUO    =  106; 
	int IMG_FUHUOD    =  107; 
	int IMG_GUANYU    =  108; 
	int IMG_HBM    =  109; 
	int IMG_HCHONG1    =  110; 
	int IMG_HCHONG2    =  111; 
	int IMG_HCHONG3    =  112; 
	int IMG_HCHONG4    =  113; 
	int IMG_HCHONGSIWANG1    =  114; 
	int IMG_HCHONGSIWANG2    =  115; 
	int IMG_HCHONGSIWANG3    =  116; 
	int IMG_HCHONGSIWANG4    =  117; 
	int IMG_HCHONGYINGJIE1    =  118; 
	int IMG_HCHONGYINGJIE2    =  119; 
	int IMG_HCHONGYINGJIE3    =  120; 
	int IMG_HCHONGYINGJIE4    =  121; 
	int IMG_HUOHUA1    =  122; 
	int IMG_HUOHUA2    =  123; 
	int IMG_HUOHUA3    =  124; 
	int IMG_JIAXUE    =  125; 
	int IMG_KAIJIJIEMIAN    =  126; 
	int IMG_LIBAOUI    =  127; 
	int IMG_PAODAN    =  128; 
	int IMG_SD2Y    =  129; 
	int IMG_SHANGDIAN    =  130; 
	int IMG_X    =  131; 
	int IMG_XIAOQIU    =  132; 
	int IMG_XIAOREN    =  133; 
	int IMG_XIN    =  134; 
	int IMG_XUETIAO    =  135; 
	int IMG_YOUXIJIEMIAN1    =  136; 
	int IMG_ZICHONG1    =  137; 
	int IMG_ZICHONG2    =  138; 
	int IMG_ZICHONG3    =  139; 
	int IMG_ZICHONG4    =  140; 
	int IMG_ZICHONGSIWANG1    =  141; 
	int IMG_ZICHONGSIWANG2    =  142; 
	int IMG_ZICHONGSIWANG3    =  143; 
	int IMG_ZICHONGSIWANG4    =  144; 
	int IMG_ZICHONGYINGJIE1    =  145; 
	int IMG_ZICHONGYINGJIE2    =  146; 
	int IMG_ZICHONGYINGJIE3    =  147; 
	int IMG_ZICHONGYINGJIE4    =  148; 
	/**
	 * IMG_LEN is one past the last index, 148, and equals the length of imageNameStr, which holds
	 * 149 names.
	 */
	int IMG_LEN    =  149; 
	/**
	 * Music and sound numbering each restart at 0 because each indexes its own array, MUSIC_NAME
	 * or SOUND_NAME.
	 */
	int MUSIC_BEGINMUSIC    =  0; 
	int MUSIC_BGM1    =  1; 
	int SOUND_BUTTON    =  0; 
	int SOUND_DEAD    =  1; 
	int SOUND_ENEMYDEAD    =  2; 
	int SOUND_FIRE    =  3; 
	int SOUND_FIRE2    =  4; 
	int SOUND_GAMEOVER    =  5; 
	/**
	 * Every prefix ends in a slash, so SOUND_PATH + SOUND_NAME[SOUND_FIRE] concatenates to
	 * sound/fire.mp3.
	 */
	String DATABIN_PATH    =  "dataBin/"; 
	String DATABASE_PATH    =  "database/"; 
	String DATAUI_PATH    =  "dataUI/"; 
	String DATAPARTICAL_PATH    =  "dataPartical/"; 
	String DATAMAP_PATH    =  "dataMap/"; 
	String SPINE_PATH    =  "spine/"; 
	String SOUND_PATH    =  "sound/"; 
	String MUSIC_PATH    =  "music/"; 
	String SPX2011_PATH    =  "spx2011/"; 
	/**
	 * These arrays have length 0, so any index into them throws ArrayIndexOutOfBoundsException,
	 * and a loop over them runs zero times.
	 */
	String[] DATABIN_NAME    =  new String[0]; 
	String[] DATABASE_NAME    =  new String[0]; 
	String[] DATAUI_NAME    =  new String[0]; 
	String[] DATAPARTICAL_NAME    =  new String[0]; 
	String[] DATAMAP_NAME    =  new String[0]; 
	String[] SPINE_NAME    =  new String[0]; 
	/**
	 * The order matches SOUND_BUTTON (0) through SOUND_GAMEOVER (5); MUSIC_NAME likewise matches
	 * MUSIC_BEGINMUSIC (0) and MUSIC_BGM1 (1).
	 */
	String[] SOUND_NAME  = {"button.mp3","dead.mp3","enemydead.mp3","fire.mp3","fire2.mp3","gameover.mp3"}; 
	String[] MUSIC_NAME  = {"beginmusic.mp3","BGM1.mp3"}; 
	String[] SPX2011_NAME    =  new String[0]; 
	/**
	 * Each row holds a start index, an end index and a group name, all as strings. Consecutive
	 * rows share the bounds 6 and 12, and the last row spans 12 to 82, around the digit images 12
	 * through 81. Image indices above 82 fall in no row.
	 */
	String[][] packNameStr = { 
	{"0","6","imagePartical"},
	{"6","12","imagePartical_jpg"},
	{"12","82","num"}};

	/**
	 * Position here is the id: index 126 holds kaijijiemian.jpg, the only JPEG, because
	 * IMG_KAIJIJIEMIAN is 126.
	 */
	String[] imageNameStr = {"062.png","063.png","067.png","chengse1.png","chengse2.png",
	"chengse3.png","043.png","baiguangtiao1.png","changzi.png","belreno.png","hpguang.png",
	"xiaoshanguang.png","fuhuodaojushu0.png","fuhuodaojushu1.png","fuhuodaojushu2.png",
	"fuhuodaojushu3.png","fuhuodaojushu4.png","fuhuodaojushu5.png","fuhuodaojushu6.png",
	"fuhuodaojushu7.png","fuhuodaojushu8.png","fuhuodaojushu9.png","gold_number0.png",
	"gold_number1.png","gold_number2.png","gold_number3.png","gold_number4.png","gold_number5.png",
	"gold_number6.png","gold_number7.png","gold_number8.png","gold_number9.png","lishifen0.png",
	"lishifen1.png","lishifen2.png","lishifen3.png","lishifen4.png","lishifen5.png","lishifen6.png",
	"lishifen7.png","lishifen8.png","lishifen9.png","qiushu0.png","qiushu1.png","qiushu2.png",
	"qiushu3.png","qiushu4.png","qiushu5.png","qiushu6.png","qiushu7.png","qiushu8.png","qiushu9.png",
	"shijian0.png","shijian1.png","shijian2.png","shijian3.png","shijian4.png","shijian5.png","shijian6.png",
	"shijian7.png","shijian8.png","shijian9.png","x0.png","x1.png","x2.png","x3.png","x4.png","x5.png",
	"x6.png","x7.png","x8.png","x9.png","ybfh0.png","ybfh1.png","ybfh2.png","ybfh3.png","ybfh4.png",
	"ybfh5.png","ybfh6.png","ybfh7.png","ybfh8.png","ybfh9.png","anniu10qita.png","anniu11.png","anniu12.png",
	"anniu13.png","anniu14.png","anniu1kaijituichu.png","anniu2.png","anniu3.png","anniu4.png","anniu5.png",
	"anniu6.png","anniu7.png","anniu8.png","anniu9.png","bangzhu.png","buyButton.png","daojishi1.png","daojishi2.png",
	"daojishi3.png","daojishi4.png","daojishi5.png","defen.png","dht.png","fasheqi.png","fuhuo.png","fuhuod.png",
	"guanyu.png","hbm.png","hchong1.png","hchong2.png","hchong3.png","hchong4.png","hchongsiwang1.png",
	"hchongsiwang2.png","hchongsiwang3.png","hchongsiwang4.png","hchongyingjie1.png","hchongyingjie2.png",
	"hchongyingjie3.png","hchongyingjie4.png","huohua1.png","huohua2.png","huohua3.png","jiaxue.png","kaijijiemian.jpg",
	"libaoui.png","paodan.png","sd2y.png","shangdian.png","x.png","xiaoqiu.png","xiaoren.png","xin.png",
	"xuetiao.png","youxijiemian1.png","zichong1.png","zichong2.png","zichong3.png","zichong4.png","zichongsiwang1.png",
	"zichongsiwang2.png","zichongsiwang3.png","zichongsiwang4.png","zichongyingjie1.png","zichongyingjie2.png",
	"zichongyingjie3.png","zichongyingjie4.png"};
	/**是否是debug模拟*/
	boolean isDebugMode = true;
}
