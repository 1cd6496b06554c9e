// Stand-in for the legacy AndroidX Emoji library (androidx.emoji:emoji 1.1.0, not served; its
// successor androidx.emoji2 has another package). There is no bundled emoji font here, so emoji
// are drawn with the system font: init() records the config and reports success to its
// callbacks on the main thread.
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        EmojiCompat compat = new EmojiCompat(config);
        final List<InitCallback> callbacks = new ArrayList<>(config.callbacks);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback c : callbacks) c.onInitialized();
        });
        return compat;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public abstract static class Config {
        final List<InitCallback> callbacks = new ArrayList<>();
        boolean replaceAll;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback callback) {
            callbacks.add(callback);
            return this;
        }
    }
}
