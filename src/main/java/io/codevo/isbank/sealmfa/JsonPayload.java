package io.codevo.isbank.sealmfa;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * This is a form of "Sealed class" which allows for predetermined JsonPayloads with
 * Kotlin Serialization.
 */

@Serializable

public interface JsonPayload {
    /**
     * Exposes the companion singleton, so callers reach serializer() as
     * JsonPayload.Companion.serializer().
     */
    @NotNull public static final io.codevo.isbank.sealmfa.JsonPayload.Companion Companion = JsonPayload.Companion.INSTANCE;

    static final class Companion {


        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final KSerializer<JsonPayload> serializer() {
            // The subclass and serializer arrays are paired by position. A new variant goes into
            // both at the same index, and SealedClassSerializer rejects arrays of different
            // lengths.
            KClass baseClass = Reflection.getOrCreateKotlinClass(JsonPayload.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(PayloadVariant1.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant2.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant3.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant4.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant5.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant6.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant7.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant8.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant9.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant10.class),
                    Reflection.getOrCreateKotlinClass(PayloadVariant11.class)};
            KSerializer[] serializers = {PayloadVariant1.$serializer.INSTANCE, PayloadVariant2.$serializer.INSTANCE,
                    PayloadVariant3.$serializer.INSTANCE, PayloadVariant4.$serializer.INSTANCE,
                    PayloadVariant5.$serializer.INSTANCE, PayloadVariant6.$serializer.INSTANCE,
                    PayloadVariant7.$serializer.INSTANCE, PayloadVariant8.$serializer.INSTANCE,
                    PayloadVariant9.$serializer.INSTANCE, PayloadVariant10.$serializer.INSTANCE,
                    PayloadVariant11.$serializer.INSTANCE};
            // No class annotations are attached to the descriptor.
            Annotation[] annotations = new Annotation[0];
            // This serial name is the descriptor name and need not match the Java package of this
            // interface.
            return new SealedClassSerializer<>("io.codevo.isbank.sealmfa.core.token.payload.JSONPayload", baseClass,
                    subclasses, serializers, annotations);
        }

    }
}
