/*
 * Stand-in for Google Tag Manager's ContainerOpener, which no registry serves: opens a container
 * and hands it to the notifier on the main thread.
 */
package com.google.tagmanager;

import android.os.Handler;
import android.os.Looper;

public class ContainerOpener {
    public enum OpenType {
        a
    }

    public interface Notifier {
        void containerAvailable(Container container);
    }

    public static void openContainer(TagManager tagManager, String containerId, OpenType openType,
                                     final Notifier notifier) {
        // A new empty container; the library's opener loads a saved or downloaded one.
        final Container container = new Container();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifier.containerAvailable(container);
            }
        });
    }
}
