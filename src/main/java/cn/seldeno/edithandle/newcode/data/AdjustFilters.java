/*
 * Builds the adjustment sliders in a fixed order, one FloatFilter per effect, each with an icon,
 * label, filter type, value range and starting value. Every call makes a fresh list and fresh
 * filters, so callers can change their entries without touching another caller's copy.
 */
package cn.seldeno.edithandle.newcode.data;

import com.analoglook.marrsgreenfilter.R;

import java.util.ArrayList;

import gartevex.edithandle.filters.FilterType;
import gartevex.edithandle.filters.FloatFilter;

public class AdjustFilters {

  public static ArrayList<FloatFilter> createAdjustFilters() {
    ArrayList<FloatFilter> filters = new ArrayList<>();

    FloatFilter contrast = new FloatFilter();
    contrast.iconResId = R.drawable.adjust_contrast_light;
    contrast.name = "Contrast";
    contrast.type = FilterType.CONTRAST;
    contrast.maxValue = 4f;
    contrast.minValue = 0f;
    contrast.defaultValue = 1.0f;
    // Most steps are the range divided by 100, so a slider spans 100 steps: contrast gets (4 - 0)
    // / 100 = 0.04 per step.
    contrast.step = (contrast.maxValue - contrast.minValue) / 100f;
    filters.add(contrast);

    FloatFilter exposure = new FloatFilter();
    exposure.iconResId = R.drawable.adjust_exposure_light;
    exposure.name = "Exposure";
    exposure.type = FilterType.EXPOSURE;
    exposure.maxValue = 10.0f;
    exposure.minValue = -10f;
    exposure.defaultValue = 0f;
    // The range is symmetric around zero, giving (10 - (-10)) / 100 = 0.2 per step, with the
    // default at the midpoint.
    exposure.step = (exposure.maxValue - exposure.minValue) / 100f;
    filters.add(exposure);

    FloatFilter saturation = new FloatFilter();
    saturation.iconResId = R.drawable.adjust_saturation_light;
    saturation.name = "Saturation";
    saturation.type = FilterType.SATURATION;
    saturation.maxValue = 2.0f;
    saturation.minValue = 0f;
    saturation.defaultValue = 1.0f;
    saturation.step = (saturation.maxValue - saturation.minValue) / 100f;
    filters.add(saturation);


    FloatFilter sharp = new FloatFilter();
    sharp.iconResId = R.drawable.adjust_sharpness_light;
    sharp.name = "Sharpness";
    sharp.type = FilterType.SHARPEN;
    sharp.maxValue = 4.0f;
    sharp.minValue = -4f;
    sharp.defaultValue = 0f;
    // The same rule gives (4 - (-4)) / 100 = 0.08 per step.
    sharp.step = (sharp.maxValue - sharp.minValue) / 100f;
    filters.add(sharp);

    FloatFilter brightness = new FloatFilter();
    brightness.iconResId = R.drawable.adjust_highlight_light;
    brightness.name = "Brightness";
    brightness.type = FilterType.BRIGHTNESS;
    brightness.maxValue = 1.0f;
    brightness.minValue = -1f;
    brightness.defaultValue = 0f;
    // (1 - (-1)) / 100 = 0.02 per step, so the default of 0 sits 50 steps from either end.
    brightness.step = (brightness.maxValue - brightness.minValue) / 100f;
    filters.add(brightness);

    FloatFilter hue = new FloatFilter();
    hue.iconResId = R.drawable.adjust_hue_light;
    hue.name = "HUE";
    hue.type = FilterType.HUE;
    hue.maxValue = 100.0f;
    hue.minValue = 0.0f;
    hue.defaultValue = 0.0f;
    // Hue divides by 100.0f, giving exactly 1.0 per step from 0 to 100.
    hue.step = (hue.maxValue - hue.minValue) / 100.0f;
    filters.add(hue);

    FloatFilter light = new FloatFilter();
    light.iconResId = R.drawable.adjust_level_light;
    light.name = "Light";
    light.type = FilterType.LEVEL_Light;
    light.maxValue = 3.0f;
    light.minValue = 0f;
    light.defaultValue = 1.0f;
    // (3 - 0) / 100 = 0.03 per step, with the default of 1.0 one third of the way along.
    light.step = (light.maxValue - light.minValue) / 100f;
    filters.add(light);

    FloatFilter dark = new FloatFilter();
    dark.iconResId = R.drawable.adjust_vignettestrong_light;
    dark.name = "Dark";
    dark.type = FilterType.LEVEL_Dark;
    dark.maxValue = 80f;
    dark.minValue = 0f;
    dark.defaultValue = 0f;
    filters.add(dark);

    return filters;
  }
}
