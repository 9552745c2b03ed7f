/*
 * Holds Android package-name strings as public static fields, grouped by blank lines into sets of
 * four, three, three and four. Nothing in this class reads them.
 */
package as.asd.adlibrary;

public class PackageNames {
    /**
     * The fields are not final, so any code can reassign one at runtime and every later reader
     * sees the new value.
     */
    public static String funcyPackage = "cn.analog.real.camera.photo.filter.funcy";
    public static String parisPackage = "com.analog.photo.editor.beauty.funcy.camera.filter.paris";
    public static String galaxyCameraPackage = "net.hdcamera.takepicture.samsungcamera.galaxycamera";
    public static String dustPackage = "com.analoglook.kdak.filter.camera.dust.highquality.random";

    public static String pinkLightLeakPackage = "com.pinkanaloglook.analoglightleak";
    public static String pinkLightFilterPackage = "com.analoglook.pinklightfilter";//pinklightfilter
    public static String videoDownloaderPackage = "com.analogpink.videodownloaderfor";

    public static String lomoPackage = "com.pinkanaloglook.lomofilter";
    public static String freshMilkPackage = "com.analoglook.freshmilkfilter";
    public static String marrsGreenPackage = "com.analoglook.marrsgreenfilter";

    public static String babyPicsPackage = "com.pinkanaloglook.stickerfilter.babypics";
    public static String girlStoryPackage = "com.pinkanaloglook.girlstory.stickerfilter";
    public static String lightPinkFilterPackage = "com.analoglook.lightpink.filter2";
    public static String newAnalogFilterPackage = "com.analoglook.newanalogfilter2";
}
