/*
 * Builds the filter descriptors for the lookup and light-leak lists, deriving every asset path
 * from a running index. The lookup list is cached in a static field, while the light-leak list is
 * rebuilt on each call. Both read lock state through UnlockPrefs using PicApplication.appContext,
 * which is only set in PicApplication.onCreate.
 */
package cn.seldeno.edithandle.newcode.data;

import as.asd.adlibrary.UnlockPrefs;

import cn.seldeno.edithandle.newcode.PicApplication;

import java.util.ArrayList;
import java.util.Locale;

import gartevex.edithandle.filters.FilterType;
import gartevex.edithandle.filters.NamedFilter;
import gartevex.edithandle.filters.TextFilter;

public class LookupFilters extends AdjustFilters {

  /**
   * Stays null until the first getLookupFilters call, and every call after that returns this same
   * list instance.
   */
  static ArrayList<NamedFilter> lookupCache;

  private static NamedFilter createLookupFilter(int index) {
    return createLookupFilter(index, false);
  }

  private static NamedFilter createLookupFilter(int index, boolean locked) {
    String urlPath = String.format(Locale.US, "file:///android_asset/filtericon/icon_%d.jpeg", index);
    String filterPath = String.format(Locale.US, "lookupfilter/lookup_%d.png", index);

    NamedFilter f = new NamedFilter();
    f.iconUrl = urlPath;
    f.label = filterPath;
    f.name = String.valueOf(index);
    f.type = FilterType.FILTER_LOOKUP;
    f.locked = locked;
    return f;
  }

  // Filters 1-15 are free; 16-25 stay locked until the lookup pack is unlocked.
  public static ArrayList<NamedFilter> getLookupFilters() {
    if (lookupCache != null) {
      return lookupCache;
    } else {
      lookupCache = new ArrayList<>();
      // The lock flag is read only once, when the cache is first built, so a later change in
      // UnlockPrefs does not reach the cached entries.
      boolean locked = !UnlockPrefs.isFilterLocked(PicApplication.appContext);

      for (int i = 1; i <= 15; i++) {
        NamedFilter nf = createLookupFilter(i);
        lookupCache.add(nf);
      }

      for (int i = 16; i <= 25; i++) {
        NamedFilter nf = createLookupFilter(i);
        nf.locked = locked;

        lookupCache.add(nf);
      }
      return lookupCache;
    }
  }

  /**
   * Returns a fresh list of 34 entries on each call. Entries 1 to 15 keep the default locked
   * value, and entries 16 to 34 share one flag read from isColorEffectLocked; for example, i = 20
   * gives the name "L20" and the text "lightshadowfilter/lightleak_20.jpg".
   */
  public static ArrayList<TextFilter> getLightLeakFilters() {
    ArrayList<TextFilter> lightShadowFilters = new ArrayList<>();
    for (int i = 1; i <= 15; i++) {
      TextFilter sf = new TextFilter();
      sf.text = "lightshadowfilter/lightleak_" + i + ".jpg";
      sf.iconUrl = "file:///android_asset/lightshadowfilter/lightleak_" + i + ".jpg";
      sf.name = "L" + i;
      sf.type = FilterType.BLEND_SHADOW;
      lightShadowFilters.add(sf);
    }

    boolean lockedAll = !UnlockPrefs.isColorEffectLocked(PicApplication.appContext);
    for (int i = 16; i <= 34; i++) {
      TextFilter sf = new TextFilter();
      sf.text = "lightshadowfilter/lightleak_" + i + ".jpg";
      sf.iconUrl = "file:///android_asset/lightshadowfilter/lightleak_" + i + ".jpg";
      sf.name = "L" + i;
      sf.locked = lockedAll;
      sf.type = FilterType.BLEND_SHADOW;
      lightShadowFilters.add(sf);
    }
    return lightShadowFilters;
  }
}
