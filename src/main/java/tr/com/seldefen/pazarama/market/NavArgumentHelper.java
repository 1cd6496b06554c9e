/*
 * Sets the type, the nullability and the default value on the builder, in that order. It returns
 * nothing because the builder itself is changed.
 */
package tr.com.seldefen.pazarama.market;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public abstract class NavArgumentHelper {
    public static void addNavArgument(NavArgumentBuilder builder, NavType navType, boolean nullable, Object defaultValue) {
        builder.setType(navType);
        builder.setNullable(nullable);
        builder.setDefaultValue(defaultValue);
    }
}
