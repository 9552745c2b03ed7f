/*
 * Holds the state of one image edit and serializes it into the rule string described below. That
 * state is twelve ranged parameters plus an optional lookup asset, blend asset and color filter.
 * Setters only change fields, and getConfig rebuilds the whole string on each call. applyStrength
 * both updates a parameter and pushes the rebuilt string to an ImageGLSurfaceView. Adjust
 * parameters left at their defaults add no step.
 */
package gartevex;

import java.util.EnumMap;

import gartevex.edithandle.filters.ColorFilter;
import gartevex.edithandle.filters.FilterType;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * The effect chain as a CGE (android-gpuimage-plus) rule string. Steps, in this order and only when set:
 * {@code @adjust lut <asset> [<intensity>]} (the trailing lookup intensity, 0-100, only when below full strength),
 * {@code @blend add <asset> <intensity>}, {@code @pixblend color <r> <g> <b> <a> <intensity>},
 * {@code @adjust contrast|saturation|brightness|exposure|sharpen|hue <v>}, {@code @adjust level <dark> <light> <gamma>},
 * {@code @style emboss <mix> <stride> <angle>}. Intensities are written as round(value * 100), other numbers
 * with String.valueOf(float).
 */
public class FilterConfig {
    /**
     * Only the twelve types added in the constructor are present, so getParam returns null for any
     * other FilterType.
     */
    private final EnumMap<FilterType, FilterParam> params = new EnumMap<>(FilterType.class);
    private String lookupPath;
    /**
     * Asset for the add-blend step, set through setLookup; null leaves that step out.
     */
    private String blendPath;
    private ColorFilter colorFilter;

    public FilterConfig() {
        // Each value starts at its default, so a fresh config yields an empty string until a path,
        // color filter or value is set.
        addParam(FilterType.FILTER_LOOKUP, 0f, 1f, 1f);
        addParam(FilterType.AddBlend, 0f, 1f, 1f);
        addParam(FilterType.ColorBlend, 0f, 1f, 0f);
        addParam(FilterType.ThreeD_Effect, 0f, 1f, 0f);
        addParam(FilterType.CONTRAST, 0f, 4f, 1f);
        addParam(FilterType.EXPOSURE, -10f, 10f, 0f);
        addParam(FilterType.SATURATION, 0f, 2f, 1f);
        addParam(FilterType.SHARPEN, -4f, 4f, 0f);
        addParam(FilterType.BRIGHTNESS, -1f, 1f, 0f);
        addParam(FilterType.HUE, 0f, 100f, 0f);
        addParam(FilterType.LEVEL_Light, 0f, 1f, 0f);
        addParam(FilterType.LEVEL_Dark, 0f, 1f, 0f);
    }

    private void addParam(FilterType type, float min, float max, float def) {
        FilterParam param = new FilterParam();
        param.minValue = min;
        param.maxValue = max;
        param.defaultValue = def;
        param.value = def;
        params.put(type, param);
    }

    public FilterParam getParam(FilterType type) {
        return params.get(type);
    }

    public void setLookupPath(String asset) {
        lookupPath = asset;
    }

    public void setLookup(String asset) {
        blendPath = asset;
    }

    public void addColorFilter(ColorFilter filter) {
        colorFilter = filter;
    }

    /**
     * Stores the value as given, without mapping or clamping, and refreshes no view.
     */
    public void setStrength(float value, FilterType type) {
        FilterParam param = getParam(type);
        if (param != null) {
            param.value = value;
        }
    }

    public void applyStrength(float percent, FilterType type, ImageGLSurfaceView view) {
        FilterParam param = getParam(type);
        if (param == null) {
            return;
        }
        // Maps percent linearly onto the range; for example, 0.25 for EXPOSURE gives -10 + 0.25 *
        // 20 = -5. Percent is not clamped, so values outside 0..1 leave the range.
        param.value = param.minValue + percent * (param.maxValue - param.minValue);
        if (view != null) {
            view.setFilterWithConfig(getConfig());
        }
    }

    public String getConfig() {
        StringBuilder sb = new StringBuilder();
        if (lookupPath != null) {
            float lookup = value(FilterType.FILTER_LOOKUP);
            // The intensity suffix is added only below 1; for example, lookup 0.8 appends 80. At
            // the default of 1 no suffix is written.
            step(sb, "@adjust lut " + lookupPath + (lookup < 1f ? " " + intensity(lookup) : ""));
        }
        if (blendPath != null) {
            step(sb, "@blend add " + blendPath + " " + intensity(value(FilterType.AddBlend)));
        }
        float colorBlend = value(FilterType.ColorBlend);
        // Requires both a color filter and a positive strength, and the strength defaults to 0.
        if (colorFilter != null && colorBlend > 0f) {
            step(sb, "@pixblend color " + colorFilter.getRed() + " " + colorFilter.getGreen() + " "
                    + colorFilter.getBlue() + " " + colorFilter.getAlpha() + " " + intensity(colorBlend));
        }
        adjust(sb, "contrast", FilterType.CONTRAST);
        adjust(sb, "saturation", FilterType.SATURATION);
        adjust(sb, "brightness", FilterType.BRIGHTNESS);
        adjust(sb, "exposure", FilterType.EXPOSURE);
        adjust(sb, "sharpen", FilterType.SHARPEN);
        adjust(sb, "hue", FilterType.HUE);
        float light = value(FilterType.LEVEL_Light);
        float dark = value(FilterType.LEVEL_Dark);
        if (light != 0f || dark != 0f) {
            // A zero light value is written as 1, so dark 0.2 with light 0 gives "@adjust level
            // 0.2 1.0 1.0".
            step(sb, "@adjust level " + dark + " " + (light != 0f ? light : 1f) + " " + 1f);
        }
        float threeD = value(FilterType.ThreeD_Effect);
        if (threeD > 0f) {
            step(sb, "@style emboss " + threeD + " " + 2f + " " + 2f);
        }
        return sb.toString();
    }

    private float value(FilterType type) {
        // Would fail for an unregistered type, but every caller passes one added in the
        // constructor.
        return params.get(type).value;
    }

    private static int intensity(float value) {
        return Math.round(value * 100f);
    }

    private void adjust(StringBuilder sb, String name, FilterType type) {
        FilterParam param = params.get(type);
        // Uses exact float comparison, so only a value equal to the default drops the step.
        if (param.value != param.defaultValue) {
            step(sb, "@adjust " + name + " " + param.value);
        }
    }

    private static void step(StringBuilder sb, String rule) {
        // Separates steps with single spaces, with none before the first.
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(rule);
    }
}
