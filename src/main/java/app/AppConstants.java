/*
 * Exposes adPackageName, a mutable static set from PackageNames.pinkLightFilterPackage.
 */
package app;

import as.asd.adlibrary.PackageNames;

public class AppConstants {
    public static String adPackageName = PackageNames.pinkLightFilterPackage;
}
