// Stand-in for Facebook Audience Network's AdError: why a load failed.
package com.facebook.ads;

/**
 * Carries no error code, unlike the real AdError.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
