// Stand-in for the Xiaomi game SDK's MiAppEntry (com.xiaomi.gamecenter.sdk.entry): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.entry;

/** The app as the SDK's reports name it. */
public class MiAppEntry {
}
