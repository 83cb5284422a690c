package app.customtabs.service;

import android.os.IInterface;

/**
 * Callback a client hands to CustomTabsService.newSession; only its binder is sent to the service.
 */
public interface CustomTabsCallback extends IInterface {
}
