/*
 * Checks the string that FilterConfig builds from its settings. Steps always come in a fixed order
 * whatever order they were set in: lut, blend, contrast, saturation, level.
 */
package gartevex;

import static org.junit.Assert.assertEquals;

import gartevex.edithandle.filters.FilterType;
import org.junit.Test;

public class FilterConfigTest {

    @Test
    public void combinedSettingsInRuleOrder() {
        FilterConfig c = new FilterConfig();
        c.getParam(FilterType.LEVEL_Dark).value = 0.25f;
        // Strength maps to parameter values, for example saturation 0.25 gives 0.5, contrast 0.75
        // gives 3.0 and an add-blend strength of 0.3 gives 30.
        c.applyStrength(0.25f, FilterType.SATURATION, null);
        c.setStrength(0.3f, FilterType.AddBlend);
        c.setLookup("lightshadowfilter/lightleak_7.jpg");
        c.applyStrength(0.75f, FilterType.CONTRAST, null);
        c.setLookupPath("lookupfilter/lookup_4.png");
        assertEquals("@adjust lut lookupfilter/lookup_4.png @blend add lightshadowfilter/lightleak_7.jpg 30"
                + " @adjust contrast 3.0 @adjust saturation 0.5 @adjust level 0.25 1.0 1.0", c.getConfig());
    }

    @Test
    public void levelZeroIsUnset() {
        FilterConfig c = new FilterConfig();
        c.getParam(FilterType.LEVEL_Light).value = 0.5f;
        assertEquals("@adjust level 0.0 0.5 1.0", c.getConfig());
        // Setting light back to 0 with dark still at 0 drops the whole level step, so the config
        // becomes empty.
        c.getParam(FilterType.LEVEL_Light).value = 0f;
        assertEquals("", c.getConfig());
    }
}
