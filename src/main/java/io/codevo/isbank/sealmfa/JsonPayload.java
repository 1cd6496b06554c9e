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
            // Each variant is the payload whose serial name is its number; no payload with serial
            // name "9" is in the tree, so that pair is left out.
            // The subclass and serializer arrays are paired by position. A new variant goes into
            // both at the same index, and SealedClassSerializer rejects arrays of different
            // lengths.
            KClass baseClass = Reflection.getOrCreateKotlinClass(JsonPayload.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ActivationPayload.class),
                    Reflection.getOrCreateKotlinClass(DocumentPayload.class),
                    Reflection.getOrCreateKotlinClass(AuthorizationPayload.class),
                    Reflection.getOrCreateKotlinClass(PersistedPayload.class),
                    Reflection.getOrCreateKotlinClass(MTLSKeyStorePayload.class),
                    Reflection.getOrCreateKotlinClass(ChangePinPayload.class),
                    Reflection.getOrCreateKotlinClass(PushAcknowledgementPayload.class),
                    Reflection.getOrCreateKotlinClass(SanityCheckPayload.class),
                    Reflection.getOrCreateKotlinClass(BankPinPayload.class),
                    Reflection.getOrCreateKotlinClass(PinPayload.class)};
            KSerializer[] serializers = {ActivationPayload.Companion.serializer(), DocumentPayload.Companion.serializer(),
                    AuthorizationPayload.Companion.serializer(), PersistedPayload.Companion.serializer(),
                    MTLSKeyStorePayload.Companion.serializer(), ChangePinPayload.Companion.serializer(),
                    PushAcknowledgementPayload.Companion.serializer(), SanityCheckPayload.Companion.serializer(),
                    BankPinPayload.Companion.serializer(),
                    PinPayload.Companion.serializer()};
            // No class annotations are attached to the descriptor.
            Annotation[] annotations = new Annotation[0];
            // This serial name is the descriptor name and need not match the Java package of this
            // interface.
            return new SealedClassSerializer<>("io.codevo.isbank.sealmfa.core.token.payload.JSONPayload", baseClass,
                    subclasses, serializers, annotations);
        }

    }
}
