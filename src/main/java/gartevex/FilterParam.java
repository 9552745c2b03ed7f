/*
 * Mutable range, default and current value for one filter parameter.
 */
package gartevex;

public class FilterParam {
    public float value;
    public float minValue;
    public float maxValue;
    public float defaultValue;
    public boolean locked;
}
