// Stand-in for the legacy AndroidX Emoji bundled font config (androidx.emoji:emoji-bundled, not
// served): the config EmojiCompat.init takes; no font is bundled, the system font is used.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
    }
}
