/*
 * Enumerates six filter kinds, including no filter and crop.
 */
package cn.seldeno.edithandle.newcode.data;

public enum  FilterKind {
    NONEFILTER,
    Crop,
    LookupFilter,
    LightShadowFilter,
    AdjustFilter,
    AD_KDAK
}
