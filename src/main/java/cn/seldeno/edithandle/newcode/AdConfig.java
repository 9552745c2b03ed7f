/*
 * Keeps one ad entry, with a title, image and link, in static fields parsed from JSON whose raw
 * text is cached in shared preferences. fetchRemoteConfig applies the cached copy at once, then
 * downloads a fresh one with OkHttp. On success it caches and reparses that copy on OkHttp's
 * callback thread.
 */
package cn.seldeno.edithandle.newcode;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import util.SharedPrefsUtil;

public class AdConfig {
  public static String adTitle = "";
  public static String adImage = "";
  public static String adUrl = "";
  public static String configUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/testnew.txt?alt=media&token=YOUR_ACCESS_TOKEN";

  // Reads the cached config and takes the ad entry stored under this app's package name.
  public static String loadConfig() {
    String configString = SharedPrefsUtil.getString2(PicApplication.appContext, "currentconfiginfo", "");
    boolean hasChangeFirstRun = SharedPrefsUtil.getBoolean2(PicApplication.appContext, "haschangefirstrun", false);

    // notfirsttimerun is cleared only when a config is cached and haschangefirstrun is still
    // false, and that flag is set just below.
    if (configString.length() > 0) {
      if (!hasChangeFirstRun) {
        SharedPrefsUtil.setBoolean(PicApplication.appContext, "notfirsttimerun", false);
      }
    }
    SharedPrefsUtil.setBoolean(PicApplication.appContext, "haschangefirstrun", true);
    String packageName = PicApplication.appContext.getPackageName();
    // An empty cache or a missing key makes the parse throw. The error is printed, and any field
    // not yet assigned keeps its earlier value.
    try {
      JSONObject jsonObject = new JSONObject(configString);
      JSONObject appConfig = jsonObject.getJSONObject(packageName);
      adTitle = appConfig.getString("adtitle");
      adImage = appConfig.getString("adimage");
      adUrl = appConfig.getString("adurl");
    } catch (Throwable t) {
      t.printStackTrace();
    }
    // The result is always empty, and the parsed values live in the static fields.
    return "";
  }

  public static void saveConfig(String json) {
    SharedPrefsUtil.setString(PicApplication.appContext, "currentconfiginfo", json);
  }

  public static void fetchRemoteConfig() {
    loadConfig();

    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder().url(configUrl).build();
    client.newCall(request).enqueue(new Callback() {
      @Override public void onFailure(Call call, IOException e) {
      }

      @Override public void onResponse(Call call, Response response) {
        try {
          if (response.isSuccessful()) {
            // string() reads and closes the body, so only the unsuccessful branch closes the
            // response directly.
            saveConfig(response.body().string());
            loadConfig();
          } else {
            response.close();
          }
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    });
  }
}
