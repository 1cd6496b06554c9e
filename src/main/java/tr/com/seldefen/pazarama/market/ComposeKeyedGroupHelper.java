package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeKeyedGroupHelper {
    public static void invokeKeyedContent(int key, Composer composer, int value, Function2 content) {
        // Calls updateRememberedValue with key first, then apply with value and content.
        composer.updateRememberedValue(key);
        composer.apply(value, content);
    }
}
