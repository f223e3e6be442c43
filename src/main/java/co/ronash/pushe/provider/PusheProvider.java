package co.ronash.pushe.provider;

import android.support.v4.content.FileProvider;

/**
 * Shares the library's downloaded files with the installer.
 */
public class PusheProvider extends FileProvider {
}
