/*
 * Stand-in for the AdMob SDK's InitializationStatus (not served by any registry); callers only
 * receive it.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
