/*
 * Option algorithm specs whose identifier, label, name and code all come from SecretStrings
 * entries passed through Messages.decodeBase64Object. Option supplies the shared algorithm name
 * and label, each Kind subclass fixes the code, and each leaf class fixes the name. The source
 * SealAlgorithm is only held here.
 */
package io.codevo.isbank.sealmfa

// Names and codes are kept encoded and decoded on access
sealed class Option(val source: SealAlgorithm) : AlgorithmSpec {
    override fun getAlgorithmName(): String =
        ((SecretStrings.OPTION_IDENTIFIER).run {
            Messages.decodeBase64Object(encoded, seed)
        } as String)

    /**
     * Unlike the getters, label is decoded once, when the instance is constructed.
     */
    val label: String = ((SecretStrings.OPTION_LABEL).run {
        Messages.decodeBase64Object(encoded, seed)
    } as String)

    abstract val code: Int

    sealed class TextKind(source: SealAlgorithm) : Option(source) {

        /**
         * The decoded object must be a Number, which toInt then narrows; any other type makes the
         * cast throw ClassCastException.
         */
        override val code: Int
            get() = ((SecretStrings.TEXT_CODE).run {
                Messages.decodeBase64Object(encoded, seed)
            } as Number).toInt()

        class TextOption(source: SealAlgorithm) : TextKind(source) {

            // Decoded afresh on every read, so each access repeats the decoding work.
            override val name: String
                get() = ((SecretStrings.TEXT_OPTION_NAME).run {
                    Messages.decodeBase64Object(encoded, seed)
                } as String)
        }
    }

    sealed class NumberKind(source: SealAlgorithm) : Option(source) {

        override val code: Int
            get() = ((SecretStrings.NUMBER_CODE).run {
                Messages.decodeBase64Object(encoded, seed)
            } as Number).toInt()

        class NumberOption(source: SealAlgorithm) : NumberKind(source) {

            override val name: String
                get() = ((SecretStrings.NUMBER_OPTION_NAME).run {
                    Messages.decodeBase64Object(encoded, seed)
                } as String)
        }
    }

    sealed class FlagKind(source: SealAlgorithm) : Option(source) {

        override val code: Int
            get() = ((SecretStrings.FLAG_CODE).run {
                Messages.decodeBase64Object(encoded, seed)
            } as Number).toInt()

        class FlagOption(source: SealAlgorithm) : FlagKind(source) {

            override val name: String
                get() = ((SecretStrings.FLAG_OPTION_NAME).run {
                    Messages.decodeBase64Object(encoded, seed)
                } as String)
        }
    }
}
