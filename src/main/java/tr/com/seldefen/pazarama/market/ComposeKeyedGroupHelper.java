package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeKeyedGroupHelper {
    public static void invokeKeyedContent(int key, Composer composer, int value, Function2 content) {
        // Calls J with key first, then d with value and content.
        composer.J(key);
        composer.d(value, content);
    }
}
