/*
 * Runs a smiley builder on a canvas. init loads fonts, bars, arrows and the numbered face, eye and
 * lip images, then its dispatch loop shows one screen at a time. Each screen method reads and
 * clears the key code in M.KC, redraws into M.G and pushes the frame with repaint and
 * serviceRepaints. A screen leaves by calling another, which, with run set, only records itself
 * and its arguments in next and the n-fields. The step screens pick a face, then eyes, then lips,
 * carrying the three indices along; step4 layers them into one image, save browses folders and
 * saveas writes a PNG and reports the result.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class smilegenerator {
public static Arrows str=new Arrows();
public static Pictures img=new Pictures();
public static Keys k=new Keys();
public static Texts lan=new Texts();
public static LastIndex n=new LastIndex();
/**
 * Screen size read from M.I in init; every layout below is computed from it, so all positions are
 * zero until init has run.
 */
public static int hi=0,wi=0;
// The screen to show next (1 start, 2 exit, 3-6 step1-step4, 7 save, 8 saveas, 9 about) and its
// values. A screen called while another runs is only noted here, and init shows it once the
// running one has returned, so screen switches don't pile up on the stack.
public static boolean run=false;
public static int next=1,nf=0,ne=0,nl=0;
/**
 * Path, file name and image of a deferred save or saveas call, read back by the dispatch loop in
 * init.
 */
public static String np=new String(),ns=new String();
public static Image ni;
/**
 * 101 slots, indices 0 to 100, so the last indices in n must stay at or below 100 for the loading
 * loops in init.
 */
public static Image[] ime=new Image[100+1];
public static Image[] iml=new Image[100+1];
public static Image[] imf=new Image[100+1];
// every slot gets a 1x1 placeholder image until the real ones are loaded
static
{
int i=0;
while (true)
{
ime[i]=Image.createImage(1, 1);
i++;
if (i>100) break;
}
i=0;
while (true)
{
iml[i]=Image.createImage(1, 1);
i++;
if (i>100) break;
}
i=0;
while (true)
{
imf[i]=Image.createImage(1, 1);
i++;
if (i>100) break;
}
}
/**
 * Builds the progress text from lan.load with w in place of $i and a in place of $all; anything
 * after $all in the template is dropped.
 */
public static void load(int w,int a) throws Exception
{
String ss=new String();
ss=new String(lan.load.substring(0, lan.load.indexOf("$i")).concat(Integer.toString(w)).concat(lan.load.substring(lan.load.indexOf("$i")+2, lan.load.indexOf("$all"))).concat(Integer.toString(a)));
M.G.setColor(255, 255, 255);
M.G.fillRect(0, 0, wi, hi);
// Anchor 20 is Graphics.TOP (16) plus LEFT (4), so x and y give the image's upper-left corner;
// centring comes from subtracting half its size.
M.G.drawImage(img.logo, (wi-img.logo.getWidth())/2, (hi-img.logo.getHeight())/2, 20);
Lib_font32.font(0);
Lib_font32.drawstring(ss, (wi-Lib_font32.textwidth(ss))/2, hi-2*Lib_font32.textheight()-2);
Lib_font32.drawstring("(c)2010 demo project", 0, hi-Lib_font32.textheight());
// serviceRepaints makes the frame appear before the next resource is read, so the counter advances
// visibly during loading.
M.T.repaint();
M.T.serviceRepaints();
}
public static void init() throws Exception
{
int i=0,key=0;
lan.load="Загрузка $i из $all";
lan.loads="Загружено!";
lan.key="Жми куды нить)))";
lan.startzag="SmileGen v1.0";
lan.about="О проге";
lan.go="Начать!";
lan.exit="Выход";
lan.exitzag="Выйти?(((";
lan.yes="Да";
lan.no="Нет";
lan.exittext="Ты уверен что хочешь выйти???7";
lan.choosef="Выбр лица";
lan.choosee="Выбр глаз";
lan.choosel="Выбр рта";
lan.choose="Выбрать";
lan.back="Назад";
lan.vibr="Выбр $i из $all";
lan.zags4="Готова!!!!)))";
lan.save="Сохранить";
lan.zanovo="Заново";
lan.s4text="Вот такой смайлик получился)))";
lan.savezag="Сохранение";
lan.saveas="Сохр.тут";
lan.open="Открыть";
lan.ok="OK";
lan.save_error="Произошла ошибка при сохранении файла.Файл НЕ сохранён(";
lan.save_ok="Файл $f успешно сохранён в директории $d !";
lan.about_txt="SmileGen - \"генератор смайлов\" - программма для создания своих смайлов и сохранения их в фс телефона"+(char)13+
"Автор Иван Иванов (demo)"+(char)13+"Контакты:"+(char)13+"ICQ 123456789"+(char)13+"Mail dev@mail.example"+(char)13+"Сайт http://smilegen.example"+(char)13+
"(c) demo project все права зашешины)";
lan.insite="На сайт!";
// These are last indices, not counts: the loops load 0 through each value, giving 44 eyes, 43 lips
// and 11 faces.
n.e=43;
n.l=42;
n.f=10;
wi=M.I.getWidth();
hi=M.I.getHeight();
k.pl=Lib_scodes.get_platform();
k.l=Lib_scodes.get_leftsoftkeycode();
k.r=Lib_scodes.get_rightsoftkeycode();
Lib_font32.init(3);
Lib_font32.font(0);Lib_font32.loadfont("Verdana_7");
Lib_font32.font(1);Lib_font32.loadfont("Verdana_10");
Lib_font32.font(2);Lib_font32.loadfont("Verdana_10w");
img.logo=Image.createImage("/logo.png");
img.bar=Lib_canvas.resize_image(Image.createImage("/bar.png"), wi, 16);
img.icon=Lib_canvas.resize_image(Image.createImage("/icon.png"), 16, 16);
// The left arrow is the right one turned 180 degrees; the 16x16 copies ra and la are drawn in the
// frame where a move key was read.
str.r=Image.createImage("/str.png");
str.l=Lib_turn.rotate(str.r, 180);
str.ra=Lib_canvas.resize_image(str.r, 16, 16);
str.la=Lib_canvas.resize_image(str.l, 16, 16);
// The cursor is wi-10 wide, matching the menu window width that save sets.
img.cur=Lib_menu32.createcursor(wi-10, 16, 0xff0000aa);
while (true)
{
load(i,n.e);
// The exit check comes after the draw, so the last progress frame is drawn with i one past the
// last index.
if (i==n.e+1) break;
ime[i]=Image.createImage("/eyes/"+i+".gif");
i++;
}
i=0;
while (true)
{
load(i,n.l);
if (i==n.l+1) break;
iml[i]=Image.createImage("/lips/"+i+".gif");
i++;
}
i=0;
while (true)
{
load(i,n.f);
if (i==n.f+1) break;
imf[i]=Image.createImage("/faces/"+i+".gif");
i++;
}
M.G.setColor(255, 255, 255);
M.G.fillRect(0, 0, wi, hi);
M.G.drawImage(img.logo, (wi-img.logo.getWidth())/2, (hi-img.logo.getHeight())/2, 20);
Lib_font32.font(0);
Lib_font32.drawstring(lan.key, (wi-Lib_font32.textwidth(lan.key))/2, (hi-img.logo.getHeight())/2+img.logo.getHeight());
Lib_font32.drawstring(lan.loads, (wi-Lib_font32.textwidth(lan.loads))/2, hi-2*Lib_font32.textheight()-2);
Lib_font32.drawstring("(c)2010 demo project", 0, hi-Lib_font32.textheight());
M.T.repaint();
M.T.serviceRepaints();
// wait for any key
while (true) {key=M.KC;M.KC=0;if (key!=0) break;}
// shows each screen in turn as the one before notes it
while (true)
{
// Clearing run lets the chosen screen run its own loop instead of only recording itself again.
run=false;
if (next==1) start();
else if (next==2) exit();
else if (next==3) step1(nf,ne,nl);
else if (next==4) step2(nf,ne,nl);
else if (next==5) step3(nf,ne,nl);
else if (next==6) step4(nf,ne,nl);
else if (next==7) save(np,ni,nf,ne,nl);
else if (next==8) saveas(ni,np,ns);
else if (next==9) about();
}
}
public static void start() throws Exception
{
if (run) {next=1;return;} run=true;
int key=0;
// Screens switch by calling the next screen's method, which notes it and returns (see run).
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.startzag, lan.about, lan.go, lan.exit);
M.G.drawImage(img.logo, (wi-img.logo.getWidth())/2, (hi-img.logo.getHeight())/2, 20);
// Right soft key asks to exit, fire or 5 begins a new smiley with all three indices 0, and the
// left soft key opens about.
if (key==k.r) {exit();return;}
else if (key==-5|key==Canvas.KEY_NUM5) {step1(0,0,0);return;}
else if (key==k.l) {about();return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
/**
 * Paints the frame all screens share: white background, 16-pixel bars at top and bottom, the icon
 * with the title at x 18, then three soft key labels left, centred and right-aligned 2 pixels from
 * the edge. It also erases the previous frame.
 */
public static void drawfon(String title,String left,String center,String right) throws Exception
{
M.G.setColor(255, 255, 255);
M.G.fillRect(0, 0, wi, hi);
M.G.drawImage(img.bar, 0, 0, 20);
M.G.drawImage(img.bar, 0, hi-16, 20);
M.G.drawImage(img.icon, 0, 0, 20);
Lib_font32.font(1);
Lib_font32.drawstring(title, 18, 0);
Lib_font32.drawstring(left, 0, hi-16);
Lib_font32.drawstring(center, (wi-Lib_font32.textwidth(center))/2, hi-16);
Lib_font32.drawstring(right, wi-Lib_font32.textwidth(right)-2, hi-16);
}
public static void exit() throws Exception
{
if (run) {next=2;return;} run=true;
int key=0;
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.exitzag, lan.yes, "", lan.no);
// The text window keeps 5-pixel side margins and 20 pixels at top and bottom, clear of the
// 16-pixel bars.
Lib_font32.textwindow(5, 20, wi-5*2, hi-20*2);
Lib_font32.format(lan.exittext, 0);
Lib_font32.drawtextwindow();
// Left soft key ends the application through FW.fw.destroyApp; right soft key goes back to start.
if (key==k.l)
{
FW.fw.destroyApp(true);
Thread.currentThread().join();
Thread.sleep(1000);
}
if (key==k.r) {start();return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
public static void step1(int f,int e,int l) throws Exception
{
if (run) {next=3;nf=f;ne=e;nl=l;return;} run=true;
int key=0;
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.choosef, lan.back, lan.choose, "");
// The wrap runs at the top of the next pass, before f indexes imf: right at f=10 makes 11, which
// becomes 0 here, and left at 0 gives -1, then 10. So the value drawn and handed to step2 lies in
// 0..n.f.
if (f<0) f=n.f;
if (f>n.f) f=0;
Lib_font32.font(1);
// Caption from lan.vibr with f for $i and n.f for $all, so choosing face 3 shows 3 and 10.
Lib_font32.drawstring(lan.vibr.substring(0, lan.vibr.indexOf("$i")).concat(Integer.toString(f)).concat(lan.vibr.substring(lan.vibr.indexOf("$i")+2, lan.vibr.indexOf("$all"))).concat(Integer.toString(n.f)), 5, 20);
M.G.drawImage(imf[f], (wi-imf[f].getWidth())/2, (hi-imf[f].getHeight())/2, 20);
if (key==-4|key==Canvas.KEY_NUM6)
{
f=f+1;
M.G.drawImage(str.ra, wi-30-str.ra.getWidth(), (hi-str.ra.getHeight())/2, 20);
}
else M.G.drawImage(str.r, wi-30-str.r.getWidth(), (hi-str.r.getHeight())/2, 20);
if (key==-3|key==Canvas.KEY_NUM4) 
{
f=f-1;
M.G.drawImage(str.la, 30, (hi-str.la.getHeight())/2, 20);
}
else M.G.drawImage(str.l, 30, (hi-str.l.getHeight())/2, 20);
// Back to start drops the choices; fire hands f with the current e and l on to step2.
if (key==k.l) {start();return;}
else if (key==-5|key==Canvas.KEY_NUM5) {step2(f,e,l);return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
public static void step2(int f,int e,int l) throws Exception
{
if (run) {next=4;nf=f;ne=e;nl=l;return;} run=true;
int key=0;
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.choosee, lan.back, lan.choose, "");
if (e<0) e=n.e;
if (e>n.e) e=0;
Lib_font32.font(1);
Lib_font32.drawstring(lan.vibr.substring(0, lan.vibr.indexOf("$i")).concat(Integer.toString(e)).concat(lan.vibr.substring(lan.vibr.indexOf("$i")+2, lan.vibr.indexOf("$all"))).concat(Integer.toString(n.e)), 5, 20);
M.G.drawImage(imf[f], (wi-imf[f].getWidth())/2, (hi-imf[f].getHeight())/2, 20);
// Eyes are placed at the face's upper-left corner, computed from the face's size, so the layers
// line up as they do in step4, where all three sit at 0,0.
M.G.drawImage(ime[e], (wi-imf[f].getWidth())/2, (hi-imf[f].getHeight())/2, 20);
if (key==-4|key==Canvas.KEY_NUM6)
{
e=e+1;
M.G.drawImage(str.ra, wi-30-str.ra.getWidth(), (hi-str.ra.getHeight())/2, 20);
}
else M.G.drawImage(str.r, wi-30-str.r.getWidth(), (hi-str.r.getHeight())/2, 20);
if (key==-3||key==Canvas.KEY_NUM4)
{
e=e-1;
M.G.drawImage(str.la, 30, (hi-str.la.getHeight())/2, 20);
}
else M.G.drawImage(str.l, 30, (hi-str.l.getHeight())/2, 20);
// Back keeps e and l, so returning to step1 and then forward again restores the eye choice.
if (key==k.l) {step1(f,e,l);return;}
else if (key==-5|key==Canvas.KEY_NUM5) {step3(f,e,l);return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
public static void step3(int f,int e,int l) throws Exception
{
if (run) {next=5;nf=f;ne=e;nl=l;return;} run=true;
int key=0;
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.choosel, lan.back, lan.choose, "");
if (l<0) l=n.l;
if (l>n.l) l=0;
Lib_font32.font(1);
Lib_font32.drawstring(lan.vibr.substring(0, lan.vibr.indexOf("$i")).concat(Integer.toString(l)).concat(lan.vibr.substring(lan.vibr.indexOf("$i")+2, lan.vibr.indexOf("$all"))).concat(Integer.toString(n.l)), 5, 20);
M.G.drawImage(imf[f], (wi-imf[f].getWidth())/2, (hi-imf[f].getHeight())/2, 20);
M.G.drawImage(ime[e], (wi-imf[f].getWidth())/2, (hi-imf[f].getHeight())/2, 20);
M.G.drawImage(iml[l], (wi-imf[f].getWidth())/2, (hi-imf[f].getHeight())/2, 20);
if (key==-4|key==Canvas.KEY_NUM6)
{
l=l+1;
M.G.drawImage(str.ra, wi-30-str.ra.getWidth(), (hi-str.ra.getHeight())/2, 20);
}
else M.G.drawImage(str.r, wi-30-str.r.getWidth(), (hi-str.r.getHeight())/2, 20);
if (key==-3||key==Canvas.KEY_NUM4)
{
l=l-1;
M.G.drawImage(str.la, 30, (hi-str.la.getHeight())/2, 20);
}
else M.G.drawImage(str.l, 30, (hi-str.l.getHeight())/2, 20);
if (key==k.l) {step2(f,e,l);return;}
else if (key==-5|key==Canvas.KEY_NUM5) {step4(f,e,l);return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
public static void step4(int f,int e,int l) throws Exception
{
if (run) {next=6;nf=f;ne=e;nl=l;return;} run=true;
int key=0;
Image ii;
Lib_beta.createimage(imf[f].getWidth(), imf[f].getHeight());
Lib_beta.replace();
M.G.setColor(255, 255, 254);
M.G.fillRect(0, 0, imf[f].getWidth(), imf[f].getHeight());
M.G.drawImage(imf[f], 0, 0, 20);
M.G.drawImage(ime[e], 0, 0, 20);
M.G.drawImage(iml[l], 0, 0, 20);
Lib_beta.replace();
ii=Lib_beta.getimage();
// the corner pixel's colour becomes transparent
ii=Lib_alpha.replacecolor(ii, Lib_alpha.getcolor(ii, 0, 0), 0);
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.zags4, lan.back, lan.save, lan.zanovo);
Lib_font32.textwindow(5, 20, wi-5*2, hi-20*2);
Lib_font32.format(lan.s4text, 0);
Lib_font32.drawtextwindow();
M.G.drawImage(ii, (wi-ii.getWidth())/2, (hi-ii.getHeight())/2, 20);
// Back keeps the choices for step3; right soft key starts over at 0,0,0; fire opens save at the
// root list (empty path) with the composed image.
if (key==k.l) {step3(f,e,l);return;}
else if (key==k.r) {step1(0,0,0);return;}
else if (key==-5|key==Canvas.KEY_NUM5) {save("",ii,f,e,l);return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
public static void save(String path,Image ii,int f,int e,int l) throws Exception
{
if (run) {next=7;np=path;ni=ii;nf=f;ne=e;nl=l;return;} run=true;
int i=0;
String ss=new String(),ss2=new String(),path2=new String();
// A path of just "/" becomes empty, since path2 is still empty here, which lists the roots.
if (path.compareTo(String.valueOf('/'))==0) path=path2;
Lib_menu32.init();
drawfon(lan.savezag, lan.back, lan.open , lan.saveas);
Lib_menu32.loadcursor(img.cur);
Lib_menu32.setmenuwindow(5, 17, wi-10, hi-34);
Lib_menu32.menufonts(1, 2);
// The first row added is "..", and the key handling below treats selected()==0 as that row.
Lib_menu32.additem2(Lib_menu32.none(), "..", "");
// The listing is one string of names, each followed by '|'; the loop cuts off one name per pass.
// For "a/|b/|" it adds "a/" and "b/", then the empty rest ends it; a rest of only "|" ends it too.
if (path.compareTo("")==0) ss=new String(Lib_jsr75.get_roots());
else ss=new String(Lib_jsr75.get_dirs(path));
while (true)
{
if (ss.compareTo("")==0|ss.compareTo(String.valueOf('|'))==0) break;
ss2=new String(ss.substring(0, ss.indexOf(String.valueOf('|'))));
ss=new String(ss.substring(ss.indexOf(String.valueOf('|'))+1, ss.length()));
Lib_menu32.additem2(Lib_menu32.none(), ss2, "");
}
drawfon(lan.savezag, lan.back, lan.open , lan.saveas);
Lib_menu32.drawmenu();
M.T.repaint();
M.T.serviceRepaints();
while (true)
{
i=M.KC;
M.KC=0;
if (i==-2|i==Canvas.KEY_NUM8)
{
Lib_menu32.cursordown();
drawfon(lan.savezag, lan.back, lan.open , lan.saveas);
Lib_menu32.drawmenu();
M.T.repaint();
M.T.serviceRepaints();
}
if (i==-1|i==Canvas.KEY_NUM2)
{
Lib_menu32.cursorup();
drawfon(lan.savezag, lan.back, lan.open , lan.saveas);
Lib_menu32.drawmenu();
M.T.repaint();
M.T.serviceRepaints();
}
if (i==k.r)
{
// Saves into the current path under Smile_f_e_l, so f=3, e=12, l=7 gives Smile_3_12_7, to which
// saveas adds .png.
saveas(ii,path,"Smile_".concat(Integer.toString(f)).concat(String.valueOf('_')).concat(Integer.toString(e)).concat(String.valueOf('_')).concat(Integer.toString(l)));
break;
}
else if (i==-5|i==Canvas.KEY_NUM5|i==k.l)
{
// Fire on any row but ".." opens it by appending its name to path; left soft key, or fire on "..",
// goes one level up, or at the root back to step4.
if (Lib_menu32.selected()!=0&i!=k.l)
{
save(path.concat(Lib_menu32.selecteditem()), ii, f, e, l);
break;
}
else
{
if (path.compareTo("")==0) {step4(f,e,l);break;}
else
{
// find the last directory of the path to go one level up
path2=new String(path);
while (true)
{
if (path2.indexOf(String.valueOf('/'))+1==path2.length()) break;
path2=new String(path2.substring(path2.indexOf(String.valueOf('/'))+1, path2.length()));
}
// Example: for path "root/dir/" one pass leaves path2 as "dir/", and cutting those 4 characters
// off path gives "root/".
save(path.substring(0,path.length()-path2.length()), ii, f, e, l);
break;
}
}
}
Thread.sleep(2);
// scroll runs on every pass of the poll loop, also when no key came.
Lib_menu32.scroll();
}
}
public static void saveas(Image kk,String path,String ss2) throws Exception
{
if (run) {next=8;ni=kk;np=path;ns=ss2;return;} run=true;
int key=0,i=0;
String ss=new String();
// The result picks the message: -1 shows the error text, 1 the success text, and any other value
// leaves ss empty so the window shows nothing.
i=Lib_png3.save_png(kk, path.concat(ss2).concat(".png"));
while (true)
{
key=M.KC;
M.KC=0;
drawfon(lan.savezag, "", lan.ok, lan.zanovo);
if (i==-1) ss=new String(lan.save_error);
else if (i==1) ss=new String(lan.save_ok.substring(0, lan.save_ok.indexOf("$f")).concat(ss2).concat(".png").concat(lan.save_ok.substring(lan.save_ok.indexOf("$f")+2, lan.save_ok.indexOf("$d"))).concat(path).concat(lan.save_ok.substring(lan.save_ok.indexOf("$d")+2, lan.save_ok.length())));
Lib_font32.textwindow(5, 20, wi-5*2, hi-20*2);
Lib_font32.format(ss, 0);
Lib_font32.drawtextwindow();
// Fire returns to start; right soft key begins a new smiley at 0,0,0.
if (key==-5|key==Canvas.KEY_NUM5) {start();return;}
else if (key==k.r) {step1(0,0,0);return;}
M.T.repaint();
M.T.serviceRepaints();
}
}
public static void about() throws Exception
{
if (run) {next=9;return;} run=true;
int key=0;
String ss=new String();
ss=lan.startzag.concat(" - ").concat(lan.about);
// The screen is drawn once before the loop because nothing on it changes; the loop below only
// polls keys.
drawfon(ss, lan.insite, "", lan.back);
Lib_font32.font(0);
Lib_font32.textwindow(5, 20, wi-5*2, hi-20*2);
Lib_font32.format(lan.about_txt, 0);
Lib_font32.drawtextwindow();
M.T.repaint();
M.T.serviceRepaints();
while (true)
{
key=M.KC;
M.KC=0;
// Right soft key returns to start; left soft key hands the site address to Lib_m2.platform_request
// and stays on this screen.
if (key==k.r) {start();return;}
else if (key==k.l) Lib_m2.platform_request("http://smilegen.example");
// a pause between polls, as in save(), so a key is not lost between the read and the clear of KC
Thread.sleep(2);
}
}
}
