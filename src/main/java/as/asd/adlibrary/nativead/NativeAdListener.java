/*
 * Callback type for native ads with no methods; its NONE constant is null rather than an instance.
 */
package as.asd.adlibrary.nativead;

public interface NativeAdListener {
    NativeAdListener NONE = null;


}
